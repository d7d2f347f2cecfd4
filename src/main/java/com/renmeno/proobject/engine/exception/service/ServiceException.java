/*
 * General checked service exception that lets callers choose any code and any message parameters.
 */
package com.renmeno.proobject.engine.exception.service;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ServiceException extends ProObjectException {
	private static final long serialVersionUID = -6614748921961821553L;

	public ServiceException(ProObjectExceptionCode code, String... parameter) {
		// Delegates with a null cause.
		this(code, null, parameter);
	}
	
	/**
	 * Reorders the arguments for the base constructor, which expects parameters before the cause.
	 */
	public ServiceException(ProObjectExceptionCode code, Throwable cause, String... parameter) {
		super(code, parameter, cause);
	}
}
