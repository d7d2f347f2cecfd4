/*
 * Wraps any failure that happens while a WebSocket is being set up.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * WebSocket 초기화하는 단계에서 전체적으로 Exception처리
 * 
 *
 */
public class WebSocketInitializeFailedException extends ProObjectException {
	private static final long serialVersionUID = -3993705038176926524L;
	public WebSocketInitializeFailedException(String path,Throwable e){
		// The path being set up is the message argument, and the original failure is kept as the
		// cause.
		super(ProObjectExceptionCode.RUNTIME_WEBSOCKET_INITIALIZE_FAILED,new String[]{path},e);
	}
}
