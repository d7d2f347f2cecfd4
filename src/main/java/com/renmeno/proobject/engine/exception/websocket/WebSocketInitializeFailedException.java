/*
 * Checked exception for a websocket that failed to initialize. It carries the application and path
 * as message parameters, in that order, plus the underlying cause.
 */
package com.renmeno.proobject.engine.exception.websocket;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class WebSocketInitializeFailedException extends ProObjectException {
    private static final long serialVersionUID = -3993705038176926524L;

    public WebSocketInitializeFailedException(String application, String path, Throwable e) {
        super(ProObjectExceptionCode.RUNTIME_WEBSOCKET_INITIALIZE_FAILED, new String[] {
                application, path }, e);
    }
}
