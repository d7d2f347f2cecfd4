/*
 * Returns the application named on the request behind the current service request event.
 */
package com.renmeno.proobject.engine.system.service.security;

import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;

public class SecurityUtil {

	public static String getRequesterApplication() {
		return ServiceGroupManager.getServiceContext().getServiceRequestEvent().getEventContext().getRequestContext().getRequest().getApplication();
	}

}
