/*
 * Exposes the headers of a WebSocket handshake response, keeping them in a
 * CaseInsensitiveHeaderNameMap built over either a new empty HashMap or a caller-supplied map;
 * getHeaders returns that same wrapper on every call.
 */
package jeus.websocket.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.websocket.HandshakeResponse;

import jeus.websocket.CaseInsensitiveHeaderNameMap;

public class WebSocketHandShakeResponseImpl implements HandshakeResponse {

	private final Map<String, List<String>> headers;

	public WebSocketHandShakeResponseImpl() {
		this(new HashMap<String, List<String>>());
	}

	public WebSocketHandShakeResponseImpl(Map<String, List<String>> headers) {
		this.headers = new CaseInsensitiveHeaderNameMap<>(headers, true);
	}

	@Override
	public Map<String, List<String>> getHeaders() {
		return headers;
	}
}
