/*
 * Contract for one kind of service call. handleServiceRequest turns a generic request into the
 * kind's own request event, and handleServiceResponse turns the kind's reply back into the event
 * for the caller.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service.processor;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

public interface ServiceEventProcessor {
	public ServiceEvent handleServiceRequest(ServiceRequestEvent event, ServiceGroupManager serviceManager, ServiceMeta serviceMeta, EventContext eventContext, ProObjectLogger log) throws Throwable;
	/**
	 * Implementations here may return a request instead of a response, or null while a file
	 * transfer is still pending.
	 */
	public ServiceEvent handleServiceResponse(ServiceRequestEvent event, ServiceResponseEvent concreteResponse, EventContext eventContext, ProObjectLogger log) throws Throwable;
}
