/*
 * Marks a service name that could not be recognized as one kind of missing service resource.
 */
package com.renmeno.proobject.engine.exception.service;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;

public class ServiceRecognizeFailedException extends NoSuchServiceResourceException {
	private static final long serialVersionUID = -7719745731024824499L;
	
	public ServiceRecognizeFailedException(String serviceFullName , String parameterdServiceName) {
		// Passes the full name and the parameterized name, in that order, along with a fixed code.
		super(ProObjectExceptionCode.RUNTIME_SERVICE_RECOGNIZE_FAILED , serviceFullName , parameterdServiceName);
	}
}
