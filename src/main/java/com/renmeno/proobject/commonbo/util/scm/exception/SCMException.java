/*
 * Checked exception that holds either an int error code or a message; each constructor fills only
 * one, leaving the other 0 or null.
 */
package com.renmeno.proobject.commonbo.util.scm.exception;

public class SCMException extends Exception {
	private static final long serialVersionUID = -4325170428384351561L;
	
	protected int errorCode;
	
	public SCMException( int errorCode ) {
		this.errorCode = errorCode;
	}
	
	public SCMException( String message ) {
		super( message );
	}

	public String getMessage() {
		return super.getMessage();
	}
}
