/*
 * Runs the partitioner service for the engine. Every call goes to CopyEmpJobPartitioner's service
 * with the input, whatever method name is asked for, and no rendezvous method is named.
 */
package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class CopyEmpJobPartitionerExecutor extends ServiceExecutor {

	public CopyEmpJobPartitionerExecutor() {
		this.serviceObject = new CopyEmpJobPartitioner();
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
