/*
 * Signals that a service gave no response within the set time, identified by its service name.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 서비스 실행 중 설정시간 이상 응답이 없을 경우 타임아웃 발생
 * 
 *
 */
public class ServiceTimeoutException extends ProObjectException {
	private static final long serialVersionUID = -7719745731069824329L;
	private String serviceFullName;
	public ServiceTimeoutException(String serviceName, long timeoutTime){
		// The service name is the only message argument and is also stored for getServiceName.
		super(ProObjectExceptionCode.RUNTIME_SERVICE_TIMEOUT,new String[]{serviceName});
		serviceFullName = serviceName;
	}
	
	/**
	 * Returns the name given at construction.
	 */
	public String getServiceName(){
		return serviceFullName;
	}
}
