/*
 * Exception built from a field name, with a message such as "[age] field cannot be null"; getField
 * returns the bare name without parsing that message.
 */
package com.renmeno.proobject.exception;

public class NullValueException extends DataObjectException {

	private static final long serialVersionUID = 1L;
	
	private String field;
	
	public NullValueException(String field) {
		super("[" + field + "] field cannot be null");
		this.field = field;
	}
	
	public String getField() {
		return this.field;
	}

}
