/*
 * Executor of the SLM system's stand-in service SlmPushReceive (see there).
 */
package slmserver;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class SlmPushReceiveExecutor extends ServiceExecutor {

	public SlmPushReceiveExecutor() {
		this.serviceObject = new SlmPushReceive();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}

	@Override
	public String getRendezvousMethodName(String serviceName) {
		return null;
	}
}
