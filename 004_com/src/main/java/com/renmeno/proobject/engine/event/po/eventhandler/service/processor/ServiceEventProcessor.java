/*
 * Contract for the per-kind service processors. handleServiceRequest turns a service request into
 * its kind-specific event and dispatches it, returning that event. handleServiceResponse converts
 * the matching response back into a plain service response. Both methods may throw any Throwable.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service.processor;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

public interface ServiceEventProcessor {

    public ServiceRequestEvent handleServiceRequest(ServiceRequestEvent requestEvent, ServiceGroupManager serviceManager, ServiceMeta serviceMeta,
                                                    EventContext eventContext, ProObjectLogger logger) throws Throwable;
    /**
     * The processors shown cast concreteResponse to their own response type, and the outbound
     * processor may return null.
     */
    public ServiceResponseEvent handleServiceResponse(ServiceRequestEvent requestEvent, ServiceResponseEvent concreteResponse, EventContext eventContext, ProObjectLogger logger) throws Throwable;
}
