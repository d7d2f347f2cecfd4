/*
 * Security exception for an unauthenticated request, with the session key as its message
 * parameter.
 */
package com.renmeno.proobject.engine.exception.security.authentication;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.security.ProObjectSecurityException;

public class NotAuthenticatedException extends ProObjectSecurityException {
	private static final long serialVersionUID = 6133970908820500538L;

	public NotAuthenticatedException(String sessionKey) {
		// Passes the session key as the only parameter.
		super(ProObjectExceptionCode.RUNTIME_NOT_AUTHENTICATED, sessionKey);
	}
}
