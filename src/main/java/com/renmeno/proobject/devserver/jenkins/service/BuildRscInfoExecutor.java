/*
 * Adapts BuildRscInfo to the engine's ServiceExecutor: the constructor installs it as
 * serviceObject, and execute forwards every input to it whatever the method name.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class BuildRscInfoExecutor extends ServiceExecutor {

	public BuildRscInfoExecutor() {
		serviceObject = new BuildRscInfo();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String methodName) {
		return null;
	}
}
