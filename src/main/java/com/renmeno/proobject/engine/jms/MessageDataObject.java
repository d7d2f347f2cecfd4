/*
 * Data object whose only content is a JMS message, handed to a service as its input.
 */
package com.renmeno.proobject.engine.jms;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

import javax.jms.Message;

/**
 * Hands a received JMS message to the service configured for a queue or topic, as its input.
 */
public class MessageDataObject extends DataObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a serialized copy arrives with a null message.
	 */
	private transient Message message;

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	@Override
	public Object clone() {
		// The clone shares the same Message instance; it does not copy the message.
		MessageDataObject cloned = new MessageDataObject();
		cloned.setMessage(message);
		return cloned;
	}

	@Override
	public <T> T get(String fieldName) throws FieldNotFoundException {
		// Field access by name is not supported here: get always returns null, set ignores its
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
