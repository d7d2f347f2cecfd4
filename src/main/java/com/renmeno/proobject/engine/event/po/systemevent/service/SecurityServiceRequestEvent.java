/*
 * Request event for security services. It is built either from a name, input and session, or by
 * copying an existing request. It keeps the type code it inherits, since it does not override
 * getType.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.session.ProObjectSession;

public class SecurityServiceRequestEvent extends ServiceRequestEvent
{ 
	public SecurityServiceRequestEvent(ServiceName serviceName, Object input, ProObjectSession session) throws ServiceNameFormatException
	{
		super(serviceName, input, session);
	}

	public SecurityServiceRequestEvent(ServiceRequestEvent requestEvent, ServiceMeta serviceMeta) throws ServiceNameFormatException
	{
		super(requestEvent);
		// The metadata comes from the argument, not from requestEvent, unlike
		// OutboundServiceRequestEvent, which copies it from the source request.
		setServiceMeta(serviceMeta);
	}
}
