/*
 * Reports a missing application as a NoSuchServiceResourceException with code
 * RUNTIME_APPLICATION_NOT_FOUND, using the application name as the message parameter and keeping
 * it for getApplicationName.
 */
package com.renmeno.proobject.engine.exception.service.nonexist;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

/**
 * Application이 없는 경우 발생하는 Exception
 * 
 */
public class ApplicationNotFoundException extends NoSuchServiceResourceException {
	private static final long serialVersionUID = -1766933969789538047L;
	private String applicationName;

	/**
	 * Passes a null cause, so no underlying throwable is chained.
	 */
	public ApplicationNotFoundException(String applicationName) { 
		this(applicationName, null);
	}

	public ApplicationNotFoundException(String applicationName, Throwable e) { 
		super(ProObjectExceptionCode.RUNTIME_APPLICATION_NOT_FOUND, e, applicationName);
		this.applicationName = applicationName;
	}

	public String getApplicationName() {
		return this.applicationName;
	}
}
