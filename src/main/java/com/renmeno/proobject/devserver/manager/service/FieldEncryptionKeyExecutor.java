/*
 * Routes every call to a FieldEncryptionKey service object: execute ignores the method name and
 * passes the input to service, and no rendezvous method name is given.
 */
package com.renmeno.proobject.devserver.manager.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class FieldEncryptionKeyExecutor extends ServiceExecutor {

	public FieldEncryptionKeyExecutor() {
		serviceObject = new FieldEncryptionKey();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return this.serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String methodName) {
		return null;
	}
}
