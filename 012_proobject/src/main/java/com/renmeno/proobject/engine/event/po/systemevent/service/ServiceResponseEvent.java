/*
 * Response event carrying either the output or the failure of a service call, plus the message
 * type used to map the response. The request-based constructors take the service name, request
 * context and response message type from the originating request. The name-and-session
 * constructors leave the message type null until setProMapperMessageType is called. hasException
 * tells callers which of the two results is set.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

public class ServiceResponseEvent extends ServiceEvent {
	
	@Override
	public int getType() {
		return 17;
	}

	protected ProMapperMessageType proMapperMessageType;
	
	protected Throwable exception;
	
	protected Object output;

	public ServiceResponseEvent(ServiceRequestEvent serviceRequestEvent, Object output){
		super(serviceRequestEvent.getServiceName(),serviceRequestEvent.getRequestContext());
		// The response is mapped with the request's response message type, not its request type.
		this.proMapperMessageType = serviceRequestEvent.getResponseMessageType();
		this.output = output;
	}
	
	public ServiceResponseEvent(ServiceRequestEvent serviceRequestEvent, Throwable throwable){
		super(serviceRequestEvent.getServiceName(),serviceRequestEvent.getRequestContext());
		this.proMapperMessageType = serviceRequestEvent.getResponseMessageType();
		this.exception = throwable;
	}
	
	public ServiceResponseEvent(ServiceName serviceName, Object output, UserContext userContext){
		// Takes the session from the user context's request context, so a null context fails here.
		this(serviceName,output,userContext.getRequestContext().getSession());
	}

	public ServiceResponseEvent(ServiceName serviceName, Throwable throwable, UserContext userContext) {
		this(serviceName,throwable,userContext.getRequestContext().getSession());
	}

	public ServiceResponseEvent(ServiceName serviceName, Object output, ProObjectSession session) {
		super(serviceName
				, session);
		this.output = output;
	}

	public ServiceResponseEvent(ServiceName serviceName, Throwable throwable, ProObjectSession session) {
		super(serviceName
				, session);
		this.exception = throwable;
	}
	
	public ProMapperMessageType getProMapperMessageType() {
		return proMapperMessageType;
	}

	public void setProMapperMessageType(ProMapperMessageType proMapperMessageType) {
		this.proMapperMessageType = proMapperMessageType;
	}

	public ServiceName getServiceName() {
		return serviceName;
	}

	public void setServiceName(ServiceName serviceName) {
		this.serviceName = serviceName;
	}
	
	public Throwable getException() {
		return exception;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}

	/**
	 * Output and exception are set by different constructors, so a freshly built response holds
	 * only one. The setters can still set both, and this method checks only the exception.
	 */
	public boolean hasException()
	{
		return exception != null;
	}
	
	public Object getOutput() {
		return output;
	}

	public void setOutput(Object output) {
		this.output = output;
	}

}
