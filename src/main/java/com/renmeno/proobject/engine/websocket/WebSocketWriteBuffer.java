/*
 * One outgoing websocket message. Each constructor fills exactly one payload field, leaving the
 * other two null, and the keyed constructors also set the session.
 */
package com.renmeno.proobject.engine.websocket;

/**
 * One message for a websocket path: text, bytes or an object, sent to the session named by its key
 * or, without a key, to every open session.
 */
public class WebSocketWriteBuffer {
	private String session;
	private String string;
	private byte[] bytes;
	private Object object;

	public WebSocketWriteBuffer(String message) {
		this.string = message;
	}

	public WebSocketWriteBuffer(byte[] message) {
		this.bytes = message;
	}

	/**
	 * The declared type picks the constructor: a String held in an Object variable lands here, in
	 * object, not in string.
	 */
	public WebSocketWriteBuffer(Object message) {
		this.object = message;
	}

	/**
	 * Each keyed constructor calls the matching single-argument one first, then sets the session.
	 */
	public WebSocketWriteBuffer(String sessionKey, String message) {
		this(message);
		this.session = sessionKey;
	}

	public WebSocketWriteBuffer(String sessionKey, byte[] message) {
		this(message);
		this.session = sessionKey;
	}

	public WebSocketWriteBuffer(String sessionKey, Object message) {
		this(message);
		this.session = sessionKey;
	}

	/**
	 * Null when the message was built without a session key.
	 */
	public String getSession() {
		return session;
	}

	public String getString() {
		return string;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public Object getObject() {
		return object;
	}
}
