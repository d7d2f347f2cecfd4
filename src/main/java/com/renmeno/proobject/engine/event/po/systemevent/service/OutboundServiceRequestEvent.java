/*
 * Copies a ServiceRequestEvent into an outbound event, explicitly carrying over its service
 * metadata and its request and response message types.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;

public class OutboundServiceRequestEvent extends ServiceRequestEvent
{
	public int getType()
	{
		return EVENT_OUTBOUND_SERVICE_REQUEST;
	}
	
	public OutboundServiceRequestEvent(ServiceRequestEvent request) throws ServiceNameFormatException
	{
		super(request);
		setServiceMeta(request.getServiceMeta());
		setRequestMessageType(request.getRequestMessageType());
		setResponseMessageType(request.getResponseMessageType());
	}
}
