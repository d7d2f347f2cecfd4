/*
 * Event of type EVENT_WEBSOCKET_WRITE that pairs a websocket path with the buffer to send on it.
 * Both values are fixed at construction, so the posting thread hands them over whole.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.engine.websocket.WebSocketWriteBuffer;
import com.renmeno.proobject.model.event.Event;

/**
 * A websocket write posted from a thread other than the event loop; WebSocketWriteEventHandler
 * writes it on the loop.
 */
public class WebSocketWriteEvent extends Event {
	private String path;
	private WebSocketWriteBuffer buffer;

	public WebSocketWriteEvent(String path, WebSocketWriteBuffer buffer) {
		this.path = path;
		this.buffer = buffer;
	}

	@Override
	public int getType() {
		return EVENT_WEBSOCKET_WRITE;
	}

	public String getPath() {
		return path;
	}

	public WebSocketWriteBuffer getBuffer() {
		return buffer;
	}
}
