/*
 * Executor for MockServiceObjectCreate that passes any input straight to its service method. It
 * ignores the execution method name and returns null as the rendezvous method name.
 */
package com.renmeno.proobject.engine.system.service.test;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class MockServiceObjectCreateExecutor extends ServiceExecutor {

	public MockServiceObjectCreateExecutor() {
		serviceObject = new MockServiceObjectCreate();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String serviceExecutionMethod) {
		return null;
	}

}
