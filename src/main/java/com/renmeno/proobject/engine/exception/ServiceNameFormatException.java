/*
 * Unchecked exception for a badly formed service name. It keeps the rejected name so callers can
 * read it back.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class ServiceNameFormatException extends ProObjectRuntimeException {
	private static final long serialVersionUID = -5119586448427581569L;
	
	private String fullName;
	
	public ServiceNameFormatException(String fullName) {
		// Delegates with a null cause so both constructors share one path that sets the field.
		this(fullName, null);
	}
	
	public ServiceNameFormatException(String fullName, Throwable cause) {
		// The raw name is handed to the base class as-is; it is not wrapped in an array.
		super(ProObjectExceptionCode.RUNTIME_SERVICE_NAME_FORMAT, fullName, cause);
		
		this.fullName = fullName;
	}
	
	public String getServiceRequestName() {
		return fullName;
	}
}
