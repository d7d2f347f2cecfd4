/*
 * Runs ResourcesRuleUpload as a platform service, passing each request straight to it.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesRuleUploadExecutor extends ServiceExecutor {
	public ResourcesRuleUploadExecutor() {
		this.serviceObject = new ResourcesRuleUpload();
	}
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}
	
	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}


}
