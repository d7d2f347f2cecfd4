/*
 * A timer setup event that also carries a service call's request context and input.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.network.RequestContext;

public class ServiceTimerSetupEvent extends TimerSetupEvent
{
    RequestContext requestContext;
    Object svcInput;

	public ServiceTimerSetupEvent(long timeout, RequestContext requestContext, Object input)
	{
		super(timeout);
		
		setRequestContext(requestContext);
		setSvcInput(input);
    }

	/**
	 * Uses an explicit start time instead of the clock: baseTime 1000 with timeout 500 gives
	 * expireTime 1500, and unlike setTimeout a non-positive timeout is not turned into 0.
	 */
	public ServiceTimerSetupEvent(long baseTime, long timeout, RequestContext requestContext, Object svcInput)
	{
		super.init(baseTime, timeout, baseTime + timeout);
        
		setRequestContext(requestContext);
        setSvcInput(svcInput);
	}

	/**
	 * Leaves the service input null.
	 */
	public ServiceTimerSetupEvent(long timeout, RequestContext requestContext)
	{
		this(timeout, requestContext, null);
	}

	public RequestContext getRequestContext()
	{
		return this.requestContext;
	}

	public void setRequestContext(RequestContext requestContext)
	{
		this.requestContext = requestContext;
	}

	public Object getSvcInput()
	{
		return svcInput;
	}

	public void setSvcInput(Object svcInput)
	{
		this.svcInput = svcInput;
	}
}
