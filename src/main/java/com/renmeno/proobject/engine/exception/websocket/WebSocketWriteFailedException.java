/*
 * Unchecked exception for a failed websocket write. It carries the application and path as message
 * parameters, in that order, and attaches the underlying cause.
 */
package com.renmeno.proobject.engine.exception.websocket;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class WebSocketWriteFailedException extends ProObjectRuntimeException {

    private static final long serialVersionUID = 9010957174615772392L;

    public WebSocketWriteFailedException(String application, String path, Throwable e) {
        super(ProObjectExceptionCode.RUNTIME_WEBSOCKET_WRITE_FAILED, new String[] { application,
                path }, e);
    }
}
