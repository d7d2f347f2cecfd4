/*
 * Security exception for a service the caller may not use. It keeps the service name for later
 * reading.
 */
package com.renmeno.proobject.engine.exception.security.authorization;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.security.ProObjectSecurityException;

public class ServiceNotPermittedException extends ProObjectSecurityException {
	private static final long serialVersionUID = -3807617714987466397L;
	
	private String serviceFullName;
	
	public ServiceNotPermittedException(String serviceFullName) {
		// The name serves both as the only message parameter and as the stored field.
		super(ProObjectExceptionCode.RUNTIME_SECURITY_SERVICE_NOT_PERMITTED, serviceFullName);
		this.serviceFullName = serviceFullName;
	}

	public ServiceNotPermittedException(String serviceFullName, Throwable cause) {
		// Same as the single-argument form, except that the cause goes ahead of the varargs name.
		super(ProObjectExceptionCode.RUNTIME_SECURITY_SERVICE_NOT_PERMITTED, cause, serviceFullName);
		this.serviceFullName = serviceFullName;
	}
	
	/**
	 * Returns the name exactly as the constructor received it.
	 */
	public String getServiceName() {
		return serviceFullName;
	}
}
