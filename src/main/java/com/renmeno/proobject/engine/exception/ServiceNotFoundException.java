/*
 * Thrown when no service metadata exists for a requested service name, which is kept for
 * getServiceName.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 실행하려는 요청에 대한 서비스를 찾을 수 없는 경우에 예외처리
 * 
 *
 */
public class ServiceNotFoundException extends ProObjectException {
	private static final long serialVersionUID = -7719745731069824499L;
	private String serviceFullName;
	public ServiceNotFoundException(String serviceName){
		// The message quotes the name, e.g. "X" gives "Failed to find Service Meta data of X."
		// followed by a hint to check the name.
		super(ProObjectExceptionCode.RUNTIME_SERVICE_NOT_FOUND,"Failed to find Service Meta data of "+serviceName+". Please make sure name of service is correct.");
		serviceFullName = serviceName;
	}
	
	public String getServiceName(){
		return serviceFullName;
	}
}
