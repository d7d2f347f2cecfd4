/*
 * Defines the callbacks a per-path websocket handler receives: creation with its path, session
 * open, outgoing writes, errors and close. Constant holds the session user-property keys for the
 * idle timeout and the query string.
 */
package com.renmeno.proobject.engine.websocket;

import javax.websocket.Session;

public interface ProObjectWebSocket {
    public void onCreate(String path);

    public void onInit(Session session);

    public void onWrite(WebSocketWriteBuffer buffer);

    public void onError(Session session, Throwable exception);

    public void onClose(Session session);

    public class Constant {
        public static final String WEBSOCKET_IDLE_TIMEOUT = "proobject.websocket.timeout.idle";

        public static final String WEBSOCKET_QUERY_STRING = "proobject.websocket.parameter.querystring";
    }
}
