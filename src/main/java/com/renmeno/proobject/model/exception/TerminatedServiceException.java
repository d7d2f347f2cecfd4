/*
 * Runtime exception with the worker-thread-terminated code. The named constructor passes the
 * service name as the message argument and stores it; the no-argument one keeps the empty-string
 * default.
 */
package com.renmeno.proobject.model.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class TerminatedServiceException extends ProObjectRuntimeException {

	private static final long serialVersionUID = 6822227794253413104L;

	/**
	 * Starts as "" rather than null, so getServiceName returns "" after the no-argument
	 * constructor.
	 */
	private String serviceName = "";
	
	public TerminatedServiceException(String serviceName) {
		super(ProObjectExceptionCode.RUNTIME_SERVICE_WORKER_THREAD_TERMINATED, 
				new String[] {serviceName});
		this.serviceName = serviceName;
	}
	
	public TerminatedServiceException() {
		super(ProObjectExceptionCode.RUNTIME_SERVICE_WORKER_THREAD_TERMINATED);
	}

	public String getServiceName() {
		return serviceName;
	}
	
}
