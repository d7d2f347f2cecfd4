/*
 * Routes calls on its CleanUpTrace: the timer method name goes to onTimeOut and any other name
 * goes to service, and both paths return null.
 */
package com.renmeno.proobject.monitoring.master.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class CleanUpTraceExecutor extends EventServiceExecutor{	
	
	public CleanUpTraceExecutor(){
		serviceObject = new CleanUpTrace();
	}
	
	@Override
	public Object execute(Object input, String method, UserContext userContext) throws Throwable {
		
		// Any method name other than the timer name runs service, which posts a new cleanup timer.
		if(method.equals(CleanUpTrace.TIME_OUT_METHOD)){
			((CleanUpTrace)serviceObject).onTimeOut(input, userContext);
		}else{ // execute service cleanuptrace
			serviceObject.service(input, userContext);
		}
		
		return null;
	}
}
