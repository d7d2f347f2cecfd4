/*
 * Gives the service engine a ResourcesDDUpdate to run: the constructor creates one service object,
 * execute ignores methodName, and no rendezvous method name is provided.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesDDUpdateExecutor extends ServiceExecutor {

	public ResourcesDDUpdateExecutor() {
		serviceObject = new ResourcesDDUpdate();
	}

	public Object execute(Object in, String methodName) throws Throwable {
		return serviceObject.service(in);
	}

	@Override
	public String getRendezvousMethodName(String proObjectServiceName) {
		return null;
	}
}
