/*
 * Runs PMRuleRegist as a service. The constructor makes the one instance, execute passes it the
 * input and ignores the named execution method, and no rendezvous method name is ever given.
 */
package com.renmeno.proobject.mst.cloud.pub;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class PMRuleRegistExecutor extends ServiceExecutor
{
	public PMRuleRegistExecutor() {
		serviceObject = new PMRuleRegist();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		return null;
	}

}
