/*
 * Runs RscInfo for the service engine: the constructor installs one RscInfo instance that serves
 * every request, execute ignores methodName, and no rendezvous method name is given.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * RscInfo ServiceObject 구현체 Executor Class
 *
 */
public class RscInfoExecutor extends ServiceExecutor {

	public RscInfoExecutor() {
		serviceObject = new RscInfo();
    }
	
	@Override
	public Object execute(Object requestData, String methodName) throws Throwable {
        return serviceObject.service(requestData);
	}
	
    @Override
    public String getRendezvousMethodName(String methodName) {
        return null;
    }
}
