/*
 * Checked exception whose getMessage returns the message type text given to its constructor.
 */
package com.renmeno.promapper.engine.exception;

/**
 * Thrown for a message type that has no ProMapper message class; the message names the type.
 */
public class UnsupportedMessageTypeException extends Exception {
	private static final long serialVersionUID = 1L;

	public UnsupportedMessageTypeException(String messageType) {
		super(messageType);
	}
}
