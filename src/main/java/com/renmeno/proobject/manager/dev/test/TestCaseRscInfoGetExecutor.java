/*
 * Exposes TestCaseRscInfoGet as a ServiceExecutor: execute ignores methodName and forwards input
 * to service; no rendezvous method name exists.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class TestCaseRscInfoGetExecutor extends ServiceExecutor{
	public TestCaseRscInfoGetExecutor() {
		serviceObject = new TestCaseRscInfoGet();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
