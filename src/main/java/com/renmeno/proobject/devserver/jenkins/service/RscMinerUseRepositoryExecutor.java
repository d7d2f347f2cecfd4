/*
 * Lets the service engine run RscMinerUseRepository: execute ignores the method name and passes
 * the input to service, and no rendezvous method is named.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class RscMinerUseRepositoryExecutor extends ServiceExecutor {
	public RscMinerUseRepositoryExecutor () {
		this.serviceObject = new RscMinerUseRepository();
	}
	
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}
	
	public String getRendezvousMethodName(String methodName) {
		return null;
	}	
}
