/*
 * Adapts NodeUpdate to the service executor: execute passes the input straight to its service
 * method, ignores methodName, and no rendezvous method name is provided.
 */
package com.renmeno.proobject.manager.dev.node.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class NodeUpdateExecutor extends ServiceExecutor {

	public NodeUpdateExecutor() {
		this.serviceObject = new NodeUpdate();
	}
	
	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
