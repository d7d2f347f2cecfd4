/*
 * Adapts LockSynchronization to ServiceExecutor: the constructor creates one LockSynchronization
 * instance, execute ignores methodName and delegates input to it, and getRendezvousMethodName
 * always returns null.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class LockSynchronizationExecutor extends ServiceExecutor{

	/**
	 * Constructor for LockSynchronizationExecutor.
	 */
	public LockSynchronizationExecutor() {
		this.serviceObject = new LockSynchronization();
	}

	public Object execute(Object input, String methodName) throws Throwable {
		
		
		
		return this.serviceObject.service(input);
	}

	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
