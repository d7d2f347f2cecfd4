/*
 * Executor that constructs one ResourcesCallHierarchyList and hands each input to it, ignoring
 * methodName; getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ResourcesCallHierarchyListExecutor extends ServiceExecutor {

	public ResourcesCallHierarchyListExecutor() {
		serviceObject = new ResourcesCallHierarchyList();
	}

	public Object execute(Object input, String methodName) throws Throwable {

		return serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
