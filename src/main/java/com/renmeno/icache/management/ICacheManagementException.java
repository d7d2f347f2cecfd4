/*
 * Signals management-layer failures as an ICacheException subtype, with constructors that pass an
 * optional message and cause straight to the superclass.
 */
package com.renmeno.icache.management;

import com.renmeno.icache.exception.ICacheException;

public class ICacheManagementException extends ICacheException {
	private static final long serialVersionUID = -1523190761900502761L;

	public ICacheManagementException() {
		super();
	}

	public ICacheManagementException(String message, Throwable cause) {
		super(message, cause);
	}

	public ICacheManagementException(String message) {
		super(message);
	}

	public ICacheManagementException(Throwable cause) {
		super(cause);
	}	
}
