/*
 * Default per-path socket that keeps the sessions passed to onInit and writes each outgoing buffer
 * to one of them or to all of them, closing and dropping a session when it reports an error.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.Set;

import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

/**
 * Tracks open sessions by session id in a ConcurrentHashMap. onCreate must run before any other
 * callback, since it creates the map and the logger.
 */
public class DefaultProObjectWebSocket implements ProObjectWebSocket {
	private ProObjectLogger logger;
	private String path;
	/**
	 * Keyed by Session.getId(); getActiveSessionKeys returns these same keys, and onWrite uses
	 * them to choose its target.
	 */
	private Map<String, Session> sessions;

	@Override
	public void onCreate(String websocket) {
		logger = ChannelEventLogger.getLogger();
		this.path = websocket;
		sessions = new ConcurrentHashMap<>();
	}

	@Override
	public void onInit(Session session) {
		sessions.put(session.getId(), session);
	}

	@Override
	public void onWrite(WebSocketWriteBuffer buffer) {
		// A buffer without a session key is broadcast to every tracked session that is still open.
		// A key with no tracked session, or whose session is closed, writes nothing.
		if(buffer.getSession() == null) {
			for(Session session : sessions.values()) {
				if(session != null && session.isOpen()) {
					write(session.getBasicRemote(), buffer);
				}
			}
		} else {
			Session session = sessions.get(buffer.getSession());
			if(session != null && session.isOpen()) {
				write(session.getBasicRemote(), buffer);				
			}
		}
	}

	private void write(RemoteEndpoint.Basic remote, WebSocketWriteBuffer buffer) {
		try {
			// A string goes before bytes and bytes before an object, so only the first non-null
			// payload is sent. Each failure is logged here, so one broken session does not stop a
			// broadcast.
			if(buffer.getString() != null) {
				remote.sendText(buffer.getString());
			} else if(buffer.getBytes() != null) {
				ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getBytes().length);
				byteBuffer.put(buffer.getBytes());
				// flip sets position to 0 and limit to the length, so a 5-byte array is sent as 5
				// bytes instead of leaving nothing remaining after position 5.
				byteBuffer.flip();
				remote.sendBinary(byteBuffer);
			} else {
				remote.sendObject(buffer.getObject());				
			}
		} catch (Throwable e) {
			logger.severe("[WEBSOCKET][DEFAULT] Exception while writing message!", e);
		}
	}

	@Override
	public void onError(Session session, Throwable exception) {
		logger.severe("[WEBSOCKET][{0} - {1}] got exception, so it will be closed!", path, session.getId(), exception);
		try {
			session.close();
		} catch (IOException e) {}
		sessions.remove(session.getId());
	}

	@Override
	public void onClose(Session session) {
		sessions.remove(session.getId());
	}

	@Override
	public Set<String> getActiveSessionKeys() {
		// A ConcurrentHashMap key set is a live view, so callers see sessions added or removed
		// after this call.
		return sessions.keySet();
	}
}
