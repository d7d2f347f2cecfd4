/*
 * Forwards a service request for scheduling to the service manager carried by the request event
 * itself.
 */
package com.renmeno.proobject.engine.servicemanager.schedule;

import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.model.event.UserContext;

public class ServiceGate {

	public static void requestServiceSchedule(UserContext userContext, ServiceRequestEvent originatingEvent, ComplexServiceRequestEvent serviceRequestEvent) throws ServiceGroupNotFoundException {
		// The user context and originating event are passed through unchanged alongside the
		// request.
		serviceRequestEvent.getServiceManager().schedule(userContext, originatingEvent, serviceRequestEvent);
	}
}
