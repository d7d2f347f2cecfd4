/*
 * Checked exception for a service that ran past its time limit. It keeps the service name so
 * callers can read it back without parsing the message.
 */
package com.renmeno.proobject.engine.exception.service;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ServiceTimeoutException extends ProObjectException {
	private static final long serialVersionUID = -7719745731069824329L;
	
	private String serviceFullName;
	
	public ServiceTimeoutException(String serviceFullName , String type , long timeoutTime) {
		// Message parameters are fixed in the order name, type, timeout, with the timeout turned
		// into decimal text; for example, 3000 becomes "3000".
		super(ProObjectExceptionCode.RUNTIME_SERVICE_TIMEOUT , new String[]{serviceFullName , type , Long.toString(timeoutTime)});
		
		this.serviceFullName = serviceFullName;
	}
	
	public String getServiceName() {
		return serviceFullName;
	}
}
