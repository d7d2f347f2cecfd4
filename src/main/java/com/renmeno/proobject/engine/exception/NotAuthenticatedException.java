/*
 * Signals a request whose session is not authenticated, identified by its session key.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

/**
 * 인증되지 않은 사용자 예외 클래스
 *
 */
public class NotAuthenticatedException extends ProObjectRuntimeException {
	private static final long serialVersionUID = 6133970908820500538L;
	
	public NotAuthenticatedException(String sessionKey){
		// The session key is the only message argument, so it is the value shown when this code's
		// message is built.
		super(ProObjectExceptionCode.RUNTIME_NOT_AUTHENTICATED, new String[]{sessionKey});
	}
}
