package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.ProObjectXmlUpdateDo;
import com.renmeno.proobject.model.event.UserContext;

/**
 * ProObjectXml Update Service Executor<br>
 */
public class ProObjectXmlUpdateExecutor extends EventServiceExecutor {

	/**
	 * class constructor
	 */
	public ProObjectXmlUpdateExecutor() {
		// serviceObject is inherited. execute casts it back to ProObjectXmlUpdate.
		serviceObject = new ProObjectXmlUpdate();
	}
	
	/**
	 * 
     * @param serviceInput 						Service Input Data Object
     * @param serviceMapping 					Service Mapping ID
    	 * @param userContext						User Context
     * @return Object 							Service Response Data Object
     * @throws Throwable
	 */
	public Object execute(Object serviceInput, String serviceMapping, UserContext userContext) throws Throwable
	{
		// serviceMapping is ignored. The input must be a ProObjectXmlUpdateDo, or the cast throws
		// ClassCastException.
		return ((ProObjectXmlUpdate)this.serviceObject).service((ProObjectXmlUpdateDo)serviceInput, userContext);
	}

}
