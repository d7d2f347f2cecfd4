/*
 * Engine adapter for ResourcesMemberFieldList: execute forwards every input to one
 * ResourcesMemberFieldList instance, ignoring methodName, and no rendezvous method name is ever
 * returned.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesMemberFieldListExecutor extends ServiceExecutor {
	//생성자
	public ResourcesMemberFieldListExecutor() {
		serviceObject = new ResourcesMemberFieldList();
	}
	public Object execute(Object input, String methodName) throws Throwable {
	    return serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
