/*
 * Response counterpart of the complex request, carrying the same event context and service manager
 * plus a channel event ID. The two request-based constructors take either output or a failure
 * through the base response and copy the context and manager from the request. The third builds a
 * response straight from a service name and request context, leaving the context and manager null
 * until they are set.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

public class ComplexServiceResponseEvent extends ServiceResponseEvent {

    @Override
    public int getType() {
        return 22;
    }

    private EventContext eventContext;

    private SystemServiceManager serviceManager;

    /**
     * Not taken from the request in any constructor, so it stays 0 until setChannelEventID is
     * called.
     */
    private long channelEventID;

    public ComplexServiceResponseEvent(
            ComplexServiceRequestEvent serviceRequestEvent, Object output) throws ServiceGroupNotFoundException {
        super(serviceRequestEvent, output);
        this.eventContext = serviceRequestEvent.getEventContext();
        this.serviceManager = serviceRequestEvent.getServiceManager();
    }

    public ComplexServiceResponseEvent(
            ComplexServiceRequestEvent serviceRequestEvent, Throwable throwable) {
        super(serviceRequestEvent, throwable);
        this.eventContext = serviceRequestEvent.getEventContext();
        this.serviceManager = serviceRequestEvent.getServiceManager();
    }

    public ComplexServiceResponseEvent(ServiceName serviceName, RequestContext requestContext,
            ProMapperMessageType proMapperMessageType, Object output) {
        // The session comes from the request context, so a null requestContext fails here. The
        // inherited request context and message type fields are then filled directly.
        super(serviceName, output, requestContext.getSession());
        this.requestContext = requestContext;
        this.proMapperMessageType = proMapperMessageType;
    }

    public EventContext getEventContext() {
        return eventContext;
    }

    public void setEventContext(EventContext eventContext) {
        this.eventContext = eventContext;
    }

    public SystemServiceManager getServiceManager() {
        return serviceManager;
    }

    public void setServiceManager(SystemServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    public long getChannelEventID() {
        return channelEventID;
    }

    public void setChannelEventID(long channelEventID) {
        this.channelEventID = channelEventID;
    }
}
