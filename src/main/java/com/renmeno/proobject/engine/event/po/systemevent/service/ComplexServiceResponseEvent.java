/*
 * Service response for a complex service call. Besides the result or error, it keeps the event
 * context and service group manager of the request that produced it, and a channel event id. For a
 * broken service it also keeps that service's original request context and input, plus a flag for
 * whether an error return applies. The two request-based constructors copy the context and manager
 * from the ComplexServiceRequestEvent; the third builds a response from a service name and request
 * context alone and leaves both null.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

/**
 * This event is sent service-result when service-request is complex-service
 */
public class ComplexServiceResponseEvent extends ServiceResponseEvent
{
	private EventContext eventContext;
	private ServiceGroupManager serviceManager;
	private long channelEventID;
    
    /* original request context of the broken service */
    private RequestContext brokenSVCoriginRequestContext;

	private Object brokenServiceInput;
	private boolean onErrorServiceReturn;
	
	
	public RequestContext getBrokenSVCoriginRequestContext() {
		return brokenSVCoriginRequestContext;
	}


	public void setBrokenSVCoriginRequestContext(RequestContext brokenSVCoriginRequestContext) {
		this.brokenSVCoriginRequestContext = brokenSVCoriginRequestContext;
	}


    @Override
    public int getType()
    {
        return EVENT_COMPLEX_SERVICE_RESPONSE;
    }
    
    /**
     * After the super call, the event context and service group manager are copied from the
     * request so later handlers can reach them from the response.
     */
    public ComplexServiceResponseEvent(ComplexServiceRequestEvent request,
            Object output) throws ServiceGroupNotFoundException
	{
		super( request, output );
		this.eventContext = request.getEventContext();
		this.serviceManager = request.getServiceManager();
	}

	public ComplexServiceResponseEvent(ComplexServiceRequestEvent request,
            Throwable exception)
	{
		super( request, exception );
		this.eventContext = request.getEventContext();
		this.serviceManager = request.getServiceManager();
	}

    /**
     * Passes only the session to the super constructor, then sets requestContext and
     * proMapperMessageType directly on the inherited fields. A null requestContext throws a
     * NullPointerException here when its session is read.
     */
    public ComplexServiceResponseEvent(ServiceName serviceName,
            RequestContext requestContext,
            ProMapperMessageType messageType, Object output)
    {
    	super(serviceName, output, requestContext.getSession());
        
        this.requestContext = requestContext;
        this.proMapperMessageType = messageType;
    }
	
	public EventContext getEventContext()
	{
		return eventContext;
	}
	
	public void setEventContext(EventContext eventContext)
	{
		this.eventContext = eventContext;
	}
	
	public ServiceGroupManager getServiceManager()
	{
		return serviceManager;
	}
	
	public void setServiceManager(ServiceGroupManager serviceManager)
	{
		this.serviceManager = serviceManager;
	}
    
	/**
	 * Holds whatever id was last set; it stays 0 until setChannelEventID is called.
	 */
	public long getChannelEventID()
	{
		return channelEventID;
	}

	public void setChannelEventID(long eventID)
	{
		this.channelEventID = eventID;
	}
	
	public void setOnErrorServiceReturn(boolean isReturn) {
		this.onErrorServiceReturn = isReturn;
	}
	
	public boolean isOnErrorServiceReturn() {
		return onErrorServiceReturn;
	}
	
	public void setBrokenSVCInput(Object input) {
		this.brokenServiceInput = input;
	}
	
	public Object getBrokenSVCInput() {
		return brokenServiceInput;
	}
}
