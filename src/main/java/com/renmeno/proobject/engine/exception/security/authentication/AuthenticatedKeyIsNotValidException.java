/*
 * Security exception for an authentication key that failed validation, with the key kept as the
 * only message parameter.
 */
package com.renmeno.proobject.engine.exception.security.authentication;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.security.ProObjectSecurityException;

public class AuthenticatedKeyIsNotValidException extends ProObjectSecurityException {
	private static final long serialVersionUID = -142039077680337633L;

	public AuthenticatedKeyIsNotValidException(String authentificationKey) {
		// The key goes into the message text as-is.
		super(ProObjectExceptionCode.RUNTIME_AUTHENTICATED_KEY_IS_NOT_VALID, authentificationKey);
	}
}
