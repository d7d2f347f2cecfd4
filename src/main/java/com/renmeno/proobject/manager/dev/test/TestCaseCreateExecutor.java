/*
 * Exposes TestCaseCreate as a ServiceExecutor: execute ignores methodName and forwards input to
 * service; no rendezvous method name exists.
 */
package com.renmeno.proobject.manager.dev.test;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class TestCaseCreateExecutor extends ServiceExecutor {
	public TestCaseCreateExecutor() {
		serviceObject = new TestCaseCreate();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
