/*
 * Checked exception carrying only message text for a marshal failure.
 */
package com.renmeno.promapper.engine.exception;

public class MarshallException extends Exception {
	private static final long serialVersionUID = 1L;

	public MarshallException(String message) {
		super(message);
	}
}
