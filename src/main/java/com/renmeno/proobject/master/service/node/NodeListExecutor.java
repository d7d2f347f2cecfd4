/*
 * Adapts NodeList to the ServiceExecutor contract. Execute forwards the input to the single
 * NodeList instance created at construction.
 */
package com.renmeno.proobject.master.service.node;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class NodeListExecutor extends ServiceExecutor
{
	public NodeListExecutor() {
		serviceObject = new NodeList();
	}

	public Object execute(Object serviceInput, String serviceExecutionMethod) throws Throwable {
		return serviceObject.service(serviceInput);
	}

	public String getRendezvousMethodName(String service){
		// Null for every service.
		return null;
	}

}
