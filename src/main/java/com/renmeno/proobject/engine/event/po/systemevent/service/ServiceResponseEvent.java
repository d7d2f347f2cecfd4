package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

/**
 * 서비스 응답 이벤트
 *
 */
public class ServiceResponseEvent extends ServiceEvent {
	
	@Override
	public int getType() {
		// This is distinct from ServiceRequestEvent's 17.
		return EVENT_SERVICE_RESPONSE;
	}
	
	/* 서비스 요청 이벤트 */
	protected ServiceRequestEvent requester;
	
	/* CSI IO Type */
	protected ProMapperMessageType 	proMapperMessageType;
	
	/* 예외에 대한 Exception */
	protected Throwable				exception;
	
	/* 반환값 */
	protected Object				output;
	
	/**
	 * Keeps the originating request and takes the response message type from that request's
	 * response side, so requestEvent must be non-null. The exception stays null, so hasException()
	 * is false.
	 */
	public ServiceResponseEvent(ServiceRequestEvent requestEvent, Object output) {
		super(requestEvent.getServiceName(), requestEvent.getRequestContext());
		this.requester = requestEvent;
		this.proMapperMessageType = requestEvent.getResponseMessageType();
		this.output = output;
	}
	
	/**
	 * The output stays null here; the exception marks this as a failure response.
	 */
	public ServiceResponseEvent(ServiceRequestEvent requestEvent, Throwable exception) {
		super(requestEvent.getServiceName(), requestEvent.getRequestContext());
		this.requester = requestEvent;
		this.proMapperMessageType = requestEvent.getResponseMessageType();
		this.exception = exception;
	}
	
	/**
	 * UserContext의 세션으로 ServiceResponseEvent를 생성한다.
	 * 
	 * @param serviceName 서비스명
	 * @param output output 객체 
	 * @param userContext 사용자 컨텍스트
	 */
	public ServiceResponseEvent(ServiceName serviceName, Object output, UserContext userContext) {
		// Both userContext and its request context must be non-null. Only the session is taken
		// from them.
		this(serviceName, output, userContext.getRequestContext().getSession());
	}
	
	/**
	 * UserContext의 세션으로 ServiceResponseEvent를 생성한다.
	 * 
	 * @param serviceName 서비스명
	 * @param exception Throwable
	 * @param userContext 사용자 컨텍스트
	 */
	public ServiceResponseEvent(ServiceName serviceName, Throwable exception, UserContext userContext) {
		this(serviceName, exception, userContext.getRequestContext().getSession());
	}
	
	/**
	 * @param serviceName 서비스명
	 * @param output output 객체
	 * @param session Event가 발생된 소스에서 직접 세션을 넘겨준다.
	 */
	public ServiceResponseEvent(ServiceName serviceName, Object output, ProObjectSession session) {
		// This is built without a request, so requester and proMapperMessageType stay null until
		// set.
		super(serviceName, session);
		this.output = output;
	}
	
	/**
	 * @param serviceName 서비스명
	 * @param exception Throwable
	 * @param session Event가 발생된 소스에서 직접 세션을 넘겨준다.
	 */
	public ServiceResponseEvent(ServiceName serviceName, Throwable exception, ProObjectSession session) {
		super(serviceName, session);
		this.exception = exception;
	}

	/**
	 * 요청 서비스 이벤트를 반환한다.
	 * 
	 * @return 요청 서비스 이벤트
	 */
	public ServiceRequestEvent getRequester() {
		return requester;
	}
	
	/**
	 * ProMapper IO Type을 반환한다.
	 * 
	 * @return IO Type
	 */
	public ProMapperMessageType getProMapperMessageType() {
		return proMapperMessageType;
	}
	
	/**
	 * ProMapper IO Type을 설정한다.
	 * 
	 * @param proMapperMessageType IO Type
	 */
	public void setProMapperMessageType(ProMapperMessageType proMapperMessageType) {
		this.proMapperMessageType = proMapperMessageType;
	}
	
	/**
	 * 서비스명을 반환한다.
	 * 
	 * @return 서비스명
	 */
	@Override
	public ServiceName getServiceName() {
		return serviceName;
	}

	/**
	 * 서비스명을 설정한다.
	 * 
	 * @param serviceName 서비스명
	 */
	@Override
	public void setServiceName(ServiceName serviceName) {
		this.serviceName = serviceName;
	}
	
	/**
	 * 예외를 반환한다.
	 * 
	 * @return 예외
	 */
	public Throwable getException() {
		return exception;
	}
	
	/**
	 * 예외를 설정한다.
	 * 
	 * @param exception 예외
	 */
	public void setException(Throwable exception) {
		this.exception = exception;
	}

	/**
	 * 예외가 발생되었는 지 여부를 반환한다.
	 * 
	 * @return 예외가 발생되었는 지 여부
	 */
	public boolean hasException() {
		// This is true only for a non-null exception. The output is not checked, so a response may
		// carry both.
		if (this.exception == null)
			return false;
		else
			return true;
	}
	
	/**
	 * 응답값 Object를 반환한다.
	 * 
	 * @return 응답값
	 */
	public Object getOutput() {
		return output;
	}
	
	/**
	 * 응답값 Object를 설정한다.
	 * 
	 * @param output 응답값
	 */
	public void setOutput(Object output) {
		this.output = output;
	}
	
	
	
}
