/*
 * Unchecked exception for failures in a data object's own database work.
 */
package com.renmeno.proobject.exception;

/**
 * Unchecked failure of a data object's own database work (a failed statement, a missing query, an
 * unknown field), carrying the message and the cause it was raised with.
 */
public class DataObjectException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DataObjectException(String msg) {
		super(msg);
	}

	/**
	 * With only a cause, the message is taken from the cause.
	 */
	public DataObjectException(Throwable th) {
		super(th);
	}

	public DataObjectException(String msg, Throwable th) {
		super(msg, th);
	}
}
