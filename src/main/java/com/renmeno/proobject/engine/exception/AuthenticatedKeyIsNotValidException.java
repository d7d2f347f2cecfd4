/*
 * Signals an authentication key that failed a validity check, reported under the
 * RUNTIME_AUTHENTICATED_KEY_IS_NOT_VALID code.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

/**
 * 인증키 값 유효성 체크 예외 클래스
 *
 */
public class AuthenticatedKeyIsNotValidException extends
		ProObjectRuntimeException {
	private static final long serialVersionUID = -142039077680337633L;

	public AuthenticatedKeyIsNotValidException(String authentificationKey) {
		// The rejected key is passed as the only message argument, so the text built for this code
		// can show which key was refused.
		super(ProObjectExceptionCode.RUNTIME_AUTHENTICATED_KEY_IS_NOT_VALID,new String[]{authentificationKey});
	}
}
