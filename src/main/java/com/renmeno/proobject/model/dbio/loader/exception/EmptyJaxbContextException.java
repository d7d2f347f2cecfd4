/*
 * Unchecked exception for a missing JAXB context. Its constructors pass the message and cause
 * straight to RuntimeException.
 */
package com.renmeno.proobject.model.dbio.loader.exception;

public class EmptyJaxbContextException extends RuntimeException {

	private static final long serialVersionUID = -3564366647835366766L;

	public EmptyJaxbContextException() {
		super();
	}

	public EmptyJaxbContextException(String msg){
		super(msg);
	}

	public EmptyJaxbContextException(Throwable th){
		super(th);
	}

	public EmptyJaxbContextException(String msg, Throwable th){
		super(msg,th);
	}
}
