/*
 * Checked exception carrying only message text for an unmarshal failure.
 */
package com.renmeno.promapper.engine.exception;

public class UnmarshallException extends Exception {
	private static final long serialVersionUID = 1L;

	public UnmarshallException(String message) {
		super(message);
	}
}
