/*
 * Raised when a service name cannot be matched to its service metadata.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 서비스명으로 해당 Service 메타데이터를 찾을 수 없는 예외
 *
 */
public class ServiceRecognizeFailedException extends ProObjectException {
	private static final long serialVersionUID = -7719745731024824499L;
	public ServiceRecognizeFailedException(String serviceFullName, String parameterdServiceName){
		// Both the full name and the name taken from the parameters are passed, in that order, as
		// message arguments so the message can show the two side by side.
		super(ProObjectExceptionCode.RUNTIME_SERVICE_RECOGNIZE_FAILED,new String[]{serviceFullName,parameterdServiceName});
	}
}
