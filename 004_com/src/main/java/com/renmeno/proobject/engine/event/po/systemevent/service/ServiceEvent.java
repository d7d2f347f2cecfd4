/*
 * Abstract base for service events, holding the target service name and the request context. The
 * session-only constructor builds a local request context and then delegates to the two-argument
 * constructor. In that context both network contexts are LOCAL_NETWORK_CONTEXT, with a new
 * ProObjectRequest for the service's application.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.session.ProObjectSession;

public abstract class ServiceEvent extends Event
{
	/**
	 * Fields are protected, so subclasses may assign them directly without the setters, as
	 * ComplexServiceResponseEvent does.
	 */
	protected ServiceName serviceName;

	protected RequestContext requestContext;

	public ServiceEvent(ServiceName serviceName, ProObjectSession session)
	{
		// serviceName must be non-null, since getApplicationName is called on it before
		// delegation.
		this(serviceName, new RequestContext(
				NetworkContextImpl.LOCAL_NETWORK_CONTEXT, NetworkContextImpl.LOCAL_NETWORK_CONTEXT,
						new ProObjectRequest(serviceName.getApplicationName()), session));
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
