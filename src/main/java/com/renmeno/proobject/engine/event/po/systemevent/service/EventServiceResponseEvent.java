/*
 * Tags a service response as coming from the event service so its getType result differs from
 * other responses, while the base class stores the service name, result and user context.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.UserContext;

/**
 * Response with type code 20. The base constructors dereference userContext, so it must be
 * non-null.
 */
public class EventServiceResponseEvent extends ServiceResponseEvent {

    @Override
    public int getType() {
        return EVENT_EVENT_SERVICE_RESPONSE;
    }

    /**
     * Use on success to carry the service output.
     */
    public EventServiceResponseEvent(ServiceName serviceName, Object output, UserContext userContext)
    {
        super(serviceName, output, userContext);
    }

    /**
     * Use on failure to carry the throwable instead of an output.
     */
    public EventServiceResponseEvent(ServiceName serviceName, Throwable throwable,
            UserContext userContext)
    {
        super(serviceName, throwable, userContext);
    }
}
