package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesListExecutor extends ServiceExecutor {
	public ResourcesListExecutor() {
		serviceObject = new ResourcesList();
	  }
	
	public Object execute(Object input, String methodName) throws Throwable  {
		Object in = input;
	    return this.serviceObject.service(in);
	}
	
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}	
}
