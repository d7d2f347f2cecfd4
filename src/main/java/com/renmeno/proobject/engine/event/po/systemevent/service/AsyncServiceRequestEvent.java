/*
 * Carries a service request through asynchronous execution, adding three things to the inherited
 * service name and input: the executor that runs it, a slot for its output and the name of the
 * method to call next. Both constructors set the next method to "service". A caller can later
 * change it through setNextMethod.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.service.executor.AsyncServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.ServiceName;

public class AsyncServiceRequestEvent extends ServiceRequestEvent
{
	@Override
	public int getType()
	{
		return EVENT_EVENT_SERVICE_REQUEST;
	}
	
	private Object output;
	
	private AsyncServiceExecutor serviceExecutor;
	
	/**
	 * Stays "service" until setNextMethod replaces it, which lets the same event be sent on to a
	 * different method of the service.
	 */
	private String nextMethod;
	
	public AsyncServiceRequestEvent(ServiceName serviceName, Object object, AsyncServiceExecutor serviceExecutor) throws ServiceNameFormatException
	{
		super(serviceName, object);
		this.serviceExecutor = serviceExecutor;
		
		this.nextMethod = "service";
	}
	
	/**
	 * Only the name and input are taken from the given request, so any output or next method it
	 * already held is not carried over.
	 */
	public AsyncServiceRequestEvent(ServiceRequestEvent req, AsyncServiceExecutor serviceExecutor) throws ServiceNameFormatException
	{
		super(req.getServiceName(), req.getInput());
		this.serviceExecutor = serviceExecutor;
		
		this.nextMethod = "service";
	}
	
	public Object getOutput()
	{
		return output;
	}
	
	public void setOutput(Object output)
	{
		this.output = output;
	}
	
	public AsyncServiceExecutor getServiceExecutor()
	{
		return serviceExecutor;
	}
	
	public void setNextMethod(String nextServiceReuqestMethod)
	{
		this.nextMethod = nextServiceReuqestMethod;
	}
	
	public String getNextMethod()
	{
		return nextMethod;
	}
}
