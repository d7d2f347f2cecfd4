/*
 * Runs the job service for the engine. Every call goes to CopyEmpJob's service with the input,
 * whatever method name is asked for, and no rendezvous method is named.
 */
package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class CopyEmpJobExecutor extends ServiceExecutor {

	public CopyEmpJobExecutor() {
		this.serviceObject = new CopyEmpJob();
	}

	@Override
	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return this.serviceObject.service(serviceInput);
	}

	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}
}
