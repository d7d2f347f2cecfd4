/*
 * Raised when a WebSocket is reached through a URI that is not registered.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 등록되지 않은 URI로 접근했을 때 발생
 *
 */
public class WebSocketURINotValidException extends ProObjectException {
	private static final long serialVersionUID = -3993705038176926524L;
	
	public WebSocketURINotValidException(String uri){
		// The rejected URI is the single message argument.
		super(ProObjectExceptionCode.RUNTIME_WEBSOCKET_URI_NOT_VALID,new String[]{uri});
	}
}
