/*
 * Copies an existing request into its own event type, 23, and applies the source's service meta
 * and request message type again after the base copy.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;

public class OutboundServiceRequestEvent extends ServiceRequestEvent {

	@Override
	public int getType() {
		return 23;
	}

	public OutboundServiceRequestEvent(ServiceRequestEvent serviceRequestEvent)
			throws ServiceNameFormatException {
		super(serviceRequestEvent);
		
		setServiceMeta(serviceRequestEvent.getServiceMeta());
		setRequestMessageType(serviceRequestEvent.getRequestMessageType());

	}

}
