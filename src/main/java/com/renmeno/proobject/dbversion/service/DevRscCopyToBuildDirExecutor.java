/*
 * Runs a DevRscCopyToBuildDir created in the constructor and passes the input to its service
 * method whatever method name is given; getRendezvousMethodName always returns null.
 */
package com.renmeno.proobject.dbversion.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DevRscCopyToBuildDirExecutor extends ServiceExecutor {

	public DevRscCopyToBuildDirExecutor() {
		serviceObject = new DevRscCopyToBuildDir();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String rendezvousId) {
		return null;
	}
	

}
