package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;

/**
 * SystemPararmeter Get Service Executor<br>
 *
 */
public class SystemParameterGetExecutor extends ServiceExecutor {

	/**
	 * class constructor
	 */
	public SystemParameterGetExecutor() {
		// serviceObject is inherited. execute casts it back to SystemParameterGet.
		serviceObject = new SystemParameterGet();
	}

	/**
	 * 
     * @param serviceInput Service Input Data Object
     * @param serviceMapping Service Mapping ID
     *
     * @return Object Service Response Data Object
    	 * @throws Throwable
	 */
	public Object execute(Object serviceInput, String serviceMapping) throws Throwable {
		// This executor passes no user context. serviceMapping is ignored.
		return ((SystemParameterGet)this.serviceObject).service((SystemParameterGetInfo)serviceInput);
	}
}
