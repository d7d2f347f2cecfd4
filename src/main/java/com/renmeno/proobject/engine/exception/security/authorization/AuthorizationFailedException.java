/*
 * Security exception for a failed authorization check. It carries no message parameters.
 */
package com.renmeno.proobject.engine.exception.security.authorization;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.security.ProObjectSecurityException;

public class AuthorizationFailedException extends ProObjectSecurityException {
	private static final long serialVersionUID = -3807617714287466397L;

	public AuthorizationFailedException() {
		// With no varargs given, Java passes an empty parameter array.
		super(ProObjectExceptionCode.RUNTIME_SECURITY_AUTHORIZATION_FAILED);
	}

	public AuthorizationFailedException(Throwable cause) {
		// A lone Throwable cannot match the String varargs overload, so this call resolves to the
		// overload that takes a cause.
		super(ProObjectExceptionCode.RUNTIME_SECURITY_AUTHORIZATION_FAILED, cause);
	}
}
