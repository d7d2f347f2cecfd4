/*
 * Abstract base for service-related events that holds a service name and a request context. Both
 * are set in the constructor and can be replaced through setters.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.session.ProObjectSession;

/**
 * All service-related events are extended from this.
 */
public abstract class ServiceEvent extends Event
{
    protected ServiceName serviceName;
    
    protected RequestContext requestContext;
    
    /**
     * The session argument is not stored; this delegates with a null RequestContext, so
     * requestContext stays null until setRequestContext is called.
     */
    public ServiceEvent(ServiceName serviceName, ProObjectSession session)
    {
    	this(serviceName, (RequestContext)null);
    }
    
    public ServiceEvent(ServiceName serviceName, RequestContext requestContext)
    {
        setServiceName(serviceName);
        setRequestContext(requestContext);
    }
    
    public ServiceName getServiceName()
    {
        return serviceName;
    }
    
    public void setServiceName(ServiceName serviceName)
    {
        this.serviceName = serviceName;
    }

    public RequestContext getRequestContext()
    {
        return requestContext;
    }
    
    public void setRequestContext(RequestContext requestContext)
    {
        this.requestContext = requestContext;
    }
}
