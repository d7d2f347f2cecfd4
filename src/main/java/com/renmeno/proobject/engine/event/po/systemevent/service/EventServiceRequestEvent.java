/*
 * Wraps a service request for event-style execution, holding the group manager, an event executor,
 * an output slot, and the names of the method to run next and the one to run on error. The
 * constructor hands the source request to the parent, then keeps that same object as the origin.
 * Every field is a plain mutable slot; nothing here checks values or orders the setter calls.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;

/**
 * Holds method names for an event-style service. nextMethod starts as "service"; errorMethod stays
 * null until it is set.
 */
public class EventServiceRequestEvent extends ServiceRequestEvent
{
	/**
	 * Typed as Object, so any result can be stored; null until setOutput is called.
	 */
	private Object output;
	private EventServiceExecutor serviceExecutor;
	private ServiceGroupManager serviceGroupManager;
	private String nextMethod;
	private String errorMethod;
	private ServiceRequestEvent originServiceRequestEvent;

	public int getType()
	{
		return EVENT_EVENT_SERVICE_REQUEST;
	}

	public EventServiceRequestEvent(ServiceRequestEvent request, ServiceGroupManager serviceGroupManager) throws ServiceNameFormatException
	{
		super(request);
		setServiceGroupManager(serviceGroupManager);
		// A default only; setNextMethod replaces it with any string, including null.
		setNextMethod("service");
		
		// Keeps the source request object itself, and getOriginServiceRequestEvent returns that
		// object.
		originServiceRequestEvent = request;
	}

	public Object getOutput()
	{
		return output;
	}

	public void setOutput(Object output)
	{
		this.output = output;
	}
	
	public EventServiceExecutor getServiceExecutor()
	{
		return serviceExecutor;
	}
	
	public void setServiceExecutor(EventServiceExecutor serviceExecutor)
	{
		this.serviceExecutor = serviceExecutor;
	}
	
	/**
	 * Stores the name as given, with no check for null or empty.
	 */
	public void setNextMethod(String nextServiceReuqestMethod)
	{
		this.nextMethod = nextServiceReuqestMethod;
	}
	
	public ServiceGroupManager getServiceGroupManager()
	{
		return serviceGroupManager;
	}
	
	public void setServiceGroupManager(ServiceGroupManager serviceGroupManager)
	{
		this.serviceGroupManager = serviceGroupManager;
	}
	
	public String getNextMethod()
	{
		return nextMethod;
	}
	
	public String getErrorMethod()
	{
		return errorMethod;
	}
	
	public void setErrorMethod(String errorEventServiceReuqestMethod)
	{
		this.errorMethod = errorEventServiceReuqestMethod;
	}
	
	/**
	 * Returns the request passed to the constructor, not a copy, so later changes to that object
	 * show here.
	 */
	public ServiceRequestEvent getOriginServiceRequestEvent()
	{
		return originServiceRequestEvent;
	}
}
