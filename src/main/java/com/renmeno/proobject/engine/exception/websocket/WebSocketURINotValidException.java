/*
 * Checked exception for an invalid websocket URI, with the URI as its only message parameter and
 * no cause.
 */
package com.renmeno.proobject.engine.exception.websocket;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class WebSocketURINotValidException extends ProObjectException {
    private static final long serialVersionUID = -3993705038176926524L;

    public WebSocketURINotValidException(String uri) {
        super(ProObjectExceptionCode.RUNTIME_WEBSOCKET_URI_NOT_VALID, new String[] { uri });
    }
}
