/*
 * Checked exception that only wraps the cause of a failed marshal.
 */
package com.renmeno.promapper.engine.exception;

public class MarshalException extends Exception {
	private static final long serialVersionUID = 1L;

	public MarshalException(Throwable cause) {
		super(cause);
	}
}
