/*
 * Binds MinerJavaAnalyzeCallerService to the engine: the constructor sets serviceObject, execute
 * ignores methodName and calls service, and getRendezvousMethodName returns null.
 */
package com.renmeno.proobject.prominer.javaanalyzer.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class MinerJavaAnalyzeCallerServiceExecutor extends ServiceExecutor {

	@Override
	public Object execute(Object input, String methodName) throws Throwable {

		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

	public MinerJavaAnalyzeCallerServiceExecutor() {
		serviceObject = new MinerJavaAnalyzeCallerService();
	}
}
