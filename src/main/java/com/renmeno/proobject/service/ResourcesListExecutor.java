package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesListExecutor extends ServiceExecutor {
	public ResourcesListExecutor() {
		serviceObject = new ResourcesList();
	  }
	
	public Object execute(Object paramObject, String paramString) throws Throwable  {
		Object in = paramObject;
	    return this.serviceObject.service(in);
	}
	
	public String getRendezvousMethodName(String paramString) {
		return null;
	}	
}
