/*
 * Reports a failed login under the RUNTIME_SECURITY_LOGIN_FAILED code.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 로그인 실패 예외 클래스
 *
 */
public class LoginFailedException extends ProObjectException {
	
	private static final long serialVersionUID = 341499710387308932L;

	public LoginFailedException(String message) {
		// The caller's message becomes the single argument of that code's message text.
		super(ProObjectExceptionCode.RUNTIME_SECURITY_LOGIN_FAILED, new String[]{message});
	}
}
