/*
 * Adapts MasterNodeInfo to the engine's ServiceExecutor by creating the service once per executor
 * and forwarding each input to it.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class MasterNodeInfoExecutor extends ServiceExecutor {

    /**
     * Creates the executor for the MasterNodeInfo service.
     */
    public MasterNodeInfoExecutor() {
	this.serviceObject = new MasterNodeInfo();
    }

    /**
     * Runs the wrapped service object with the given input.
     */
    public Object execute(Object input, String methodName) throws Throwable {
	// methodName is not read, so every call reaches service() whatever method is requested.
	return serviceObject.service(input);
    }

    /**
     * No rendezvous method is used; always returns null.
     */
    public String getRendezvousMethodName(String serviceName) {
	return null;
    }
}
