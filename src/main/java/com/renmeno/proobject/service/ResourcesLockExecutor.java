package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesLockExecutor extends ServiceExecutor {
	public ResourcesLockExecutor() {
		serviceObject = new ResourcesLock();
	}
	
	public Object execute(Object paramObject, String paramString) throws Throwable  {
		Object in = paramObject;
	    return serviceObject.service(in);
	}
	
	public String getRendezvousMethodName(String paramString) {
		return null;
	}	
}
