/*
 * Abstract base for the security exceptions. It puts the optional cause before the variable
 * message parameters.
 */
package com.renmeno.proobject.engine.exception.security;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public abstract class ProObjectSecurityException extends ProObjectException {
	private static final long serialVersionUID = -6225850038269284132L;

	public ProObjectSecurityException(ExceptionCode exception, String... parameter) {
		// Delegates with a null cause so every subclass shares the two-argument path.
		this(exception, null, parameter);
	}
	
	/**
	 * Swaps the argument order to match the base class, which takes parameters before the cause.
	 */
	public ProObjectSecurityException(ExceptionCode exception, Throwable cause, String... parameter) {
		super(exception, parameter, cause);
	}
}
