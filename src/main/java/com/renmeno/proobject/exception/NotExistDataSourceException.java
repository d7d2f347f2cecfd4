/*
 * Unchecked exception type carrying an optional message and cause; each constructor passes its
 * arguments unchanged to RuntimeException, so callers need not declare it.
 */
package com.renmeno.proobject.exception;

public class NotExistDataSourceException extends RuntimeException {

	private static final long serialVersionUID = 5115042008710810033L;

	public NotExistDataSourceException() {
		super();
	}

	public NotExistDataSourceException(String msg) {
		super(msg);
	}

	public NotExistDataSourceException(Throwable th) {
		super(th);
	}

	public NotExistDataSourceException(String msg, Throwable th) {
		super(msg, th);
	}
}
