/*
 * Security exception for a failed login, keeping the underlying error as its cause.
 */
package com.renmeno.proobject.engine.exception.security.authentication;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.security.ProObjectSecurityException;

public class LoginFailedException extends ProObjectSecurityException {
	private static final long serialVersionUID = 341499710387308932L;
	
	public LoginFailedException(String application , String id , Throwable e) {
		// The cause comes before the varargs, then application and id, in that order.
		super(ProObjectExceptionCode.RUNTIME_SECURITY_LOGIN_FAILED , e , application , id);
	}
}
