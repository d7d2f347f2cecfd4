/*
 * Represents a service call that timed out, under code RUNTIME_SERVICE_TIMEOUT, passing the
 * service full name, the timeout type and the timeout time (as a decimal string) as message
 * parameters. It also keeps the service name and the optional TimeoutEvent, so callers can read
 * them back through the getters.
 */
package com.renmeno.proobject.engine.exception.service;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;

/**
 * 서비스 호출에 타임아웃이 발생하였을 경우 사용되는 Exception
 * 
 */
public class ServiceTimeoutException extends ProObjectException {
	private static final long serialVersionUID = -7719745731069824329L;

	private String serviceFullName;
	private TimeoutEvent timeoutEvent;

	public ServiceTimeoutException(String serviceFullName, String type, long timeoutTime, TimeoutEvent timeoutEvent) {
		super(ProObjectExceptionCode.RUNTIME_SERVICE_TIMEOUT, new String[]{serviceFullName, type, Long.toString(timeoutTime)});
		this.timeoutEvent = timeoutEvent;
		this.serviceFullName = serviceFullName;
	}

	/**
	 * Delegates with a null TimeoutEvent, so getTimeoutEvent returns null for exceptions built
	 * this way.
	 */
	public ServiceTimeoutException(String serviceFullName, String type, long timeoutTime){ 
		this(serviceFullName, type, timeoutTime, null);
	}

	/**
	 * 타임아웃이 발생한 서비스의 FQN을 반환한다.
	 * @return 서비스 이름
	 */
	public String getServiceName() {
		return this.serviceFullName;
	}
	
	/**
	 * 타임아웃이 발생할 당시의 이벤트를 반환한다.
	 * @return 이벤트
	 */
	public TimeoutEvent getTimeoutEvent() {
		return this.timeoutEvent;
	}
}
