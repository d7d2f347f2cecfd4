/*
 * Carries the result of a complex service request back as an event, holding either the output or a
 * thrown exception. The two request-based constructors copy the event context and service group
 * manager from the originating ComplexServiceRequestEvent. The third constructor builds from a
 * service name, request context and message type and leaves both of those null.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

public class ComplexServiceResponseEvent extends ServiceResponseEvent
{
	private EventContext eventContext; 
	private ServiceGroupManager serviceManager;
	/**
	 * No constructor sets this, so it stays 0 until setChannelEventID is called.
	 */
	private long channelEventID;
	
	public int getType()
	{
		return 22;
	}
	
	public ComplexServiceResponseEvent(ComplexServiceRequestEvent request, Object output) throws ServiceGroupNotFoundException
	{
		super(request, output);
		this.eventContext = request.getEventContext();
		this.serviceManager = request.getServiceManager();
	}

	public ComplexServiceResponseEvent(ComplexServiceRequestEvent request, Throwable exception)
	{
		super(request, exception);
		this.eventContext = request.getEventContext();
		this.serviceManager = request.getServiceManager();
	}
	
	/**
	 * Assigns requestContext and proMapperMessageType directly after super, replacing whatever the
	 * superclass stored. eventContext and serviceManager are never assigned on this path, so their
	 * getters return null for events built this way.
	 */
	public ComplexServiceResponseEvent(ServiceName serviceName, RequestContext requestContext, ProMapperMessageType messageType, Object output)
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

	public long getChannelEventID()
	{
		return channelEventID;
	}
	public void setChannelEventID(long channelEventID)
	{
		this.channelEventID = channelEventID;
	}

	

}
