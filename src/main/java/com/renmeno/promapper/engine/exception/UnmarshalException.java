/*
 * Checked exception that only wraps the cause of a failed unmarshal.
 */
package com.renmeno.promapper.engine.exception;

public class UnmarshalException extends Exception {
	private static final long serialVersionUID = 1L;

	public UnmarshalException(Throwable cause) {
		super(cause);
	}
}
