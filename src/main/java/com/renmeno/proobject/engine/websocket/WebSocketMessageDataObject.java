/*
 * Data object that pairs a websocket path with a text message received on it.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

/**
 * Hands a text message received on a websocket path to the service configured for that path.
 */
public class WebSocketMessageDataObject extends DataObject {

	private static final long serialVersionUID = 1L;

	private String path;
	private String message;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The copy shares the same two strings; Java strings cannot change, so the copy and the
	 * original stay independent.
	 */
	@Override
	public Object clone() {
		WebSocketMessageDataObject cloned = new WebSocketMessageDataObject();
		cloned.setPath(path);
		cloned.setMessage(message);
		return cloned;
	}

	@Override
	public <T> T get(String fieldName) throws FieldNotFoundException {
		// Field access by name is not supported: get always returns null, set ignores its
		// arguments, and the property map is null.
		return null;
	}

	@Override
	public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {
	}

	@Override
	public Map getFieldPropertyMap() {
		return null;
	}
}
