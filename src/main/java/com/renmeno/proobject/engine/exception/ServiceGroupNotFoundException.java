package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

/**
 * 서비스를 실행할 때 요청한 서비스 그룹이 없는 경우 해당 예외가 발생함<br>
 * 
 * 해당 예외가 발생되면 system.properties의 서비스 그룹 설정을 확인해볼것
 * 
 *
 */
public class ServiceGroupNotFoundException extends ProObjectRuntimeException {
	private static final long serialVersionUID = -7761351512585785800L;
	private String serviceGroupName;
	
	public ServiceGroupNotFoundException(String serviceGroupName){
		// The name is shown in quotes; a null name shows as "null".
		super(ProObjectExceptionCode.RUNTIME_SERVICEGROUP_NOT_FOUND, "Service Group \""+serviceGroupName+"\" doesn't exsit. Please check system.properties files.");
		this.serviceGroupName = serviceGroupName;
	}
	
	/**
	 * Lets handlers see which group name was asked for without parsing the message.
	 */
	public String getServiceGroupName(){
		return serviceGroupName;
	}
}
