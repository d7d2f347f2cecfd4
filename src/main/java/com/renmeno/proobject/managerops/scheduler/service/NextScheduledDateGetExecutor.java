/*
 * Adapts NextScheduledDateGet to the service executor. The constructor installs it as the
 * inherited service object, execute passes the input straight to it whatever methodName is, and no
 * rendezvous method name is given.
 */
package com.renmeno.proobject.managerops.scheduler.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class NextScheduledDateGetExecutor extends ServiceExecutor {

	public  NextScheduledDateGetExecutor() {
		this.serviceObject = new NextScheduledDateGet();
		
	}
	
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return  serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}

}
