/*
 * Defines the callbacks a per-path WebSocket handler implements: creation with its path, session
 * arrival, outgoing writes, errors and close, plus a query for the keys of active sessions.
 */
package com.renmeno.proobject.engine.websocket;

import java.util.Set;

import javax.websocket.Session;

public interface ProObjectWebSocket {
	
	public class Constant {

		public static final String WEBSOCKET_IDLE_TIMEOUT = "proobject.websocket.timeout.idle";
		/**
		 * User-property key for the handshake query parameter map that the endpoint reads in
		 * onOpen.
		 */
		public static final String WEBSOCKET_QUERY_STRING = "proobject.websocket.parameter.querystring";
	}
	
	public abstract void onCreate(String websocket);

	public abstract void onInit(Session session);

	public abstract void onWrite(WebSocketWriteBuffer buffer);
	
	public abstract void onError(Session session, Throwable exception);

	public abstract void onClose(Session session);

	public abstract Set<String> getActiveSessionKeys();
}
