/*
 * Signals a call to a service the caller may not access, reported under the
 * RUNTIME_SECURITY_SERVICE_NOT_PERMITTED code with the service's full name as the message
 * argument.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 접근이 허락되지 않은 서비스를 호출하였을 때 발생
 * 
 *
 */
public class ServiceNotPermittedException extends ProObjectException {
	private static final long serialVersionUID = -3807617714987466397L;
	private String serviceFullName;
	
	/**
	 * This form is for a denial that has no underlying exception.
	 */
	public ServiceNotPermittedException(String serviceFullName){
		super(ProObjectExceptionCode.RUNTIME_SECURITY_SERVICE_NOT_PERMITTED, new String[]{serviceFullName});
		this.serviceFullName = serviceFullName;
	}
	/**
	 * This works like the one-argument form but keeps the exception that led to the denial as the
	 * cause.
	 */
	public ServiceNotPermittedException(String serviceFullName, Throwable e){
		super(ProObjectExceptionCode.RUNTIME_SECURITY_SERVICE_NOT_PERMITTED, new String[]{serviceFullName}, e);
		this.serviceFullName = serviceFullName;
	}
	
	/**
	 * Returns the full service name given to either constructor.
	 */
	public String getServiceName(){
		return serviceFullName;
	}
}
