/*
 * Wraps the result of an asynchronously run service, which is either its output object or the
 * throwable it failed with, and reports the service response event type code.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.servicemanager.ServiceName;

public class AsyncServiceResponseEvent extends ServiceResponseEvent
{
	@Override
	public int getType()
	{
		return EVENT_EVENT_SERVICE_RESPONSE;
	}

	public AsyncServiceResponseEvent(ServiceName name, Object output)
	{
		super(name, output);
	}
	
	public AsyncServiceResponseEvent(ServiceName name, Throwable exception)
	{
		super(name, exception);
	}

}
