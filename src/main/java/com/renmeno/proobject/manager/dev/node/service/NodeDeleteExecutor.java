/*
 * Adapts NodeDelete to the service executor: execute passes the input straight to its service
 * method, ignores methodName, and no rendezvous method name is provided.
 */
package com.renmeno.proobject.manager.dev.node.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class NodeDeleteExecutor extends ServiceExecutor {

	public NodeDeleteExecutor() {
		this.serviceObject = new NodeDelete();
	}
	
	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
