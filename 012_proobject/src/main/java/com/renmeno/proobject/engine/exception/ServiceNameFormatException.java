package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

/**
 * 서비스를 요청할 때 사용하는 이름이 유효하지 않은 경우
 * 
 *
 */
public class ServiceNameFormatException extends ProObjectRuntimeException {
	private static final long serialVersionUID = -5119586448427581569L;
	private String fullName;
	private String[] partialName;
	
	public ServiceNameFormatException(String fullServiceName, String[] parsedName){
		super(ProObjectExceptionCode.RUNTIME_SERVICE_NAME_FORMAT);
		StringBuilder sb = new StringBuilder();
		// Lines end with \r\n, so the description keeps its layout whatever platform reads it.
		sb.append("Requested Service name doesn't match service name format. Please check again.\r\n");
		sb.append("  - Full   Name : ");
		sb.append(fullServiceName);
		sb.append("\r\n");
		sb.append("  - partialName : ");
		// Joins the parts with commas and no trailing comma, e.g. {"a","b","c"} gives "a,b,c". An
		// empty array leaves the label with nothing after it; a null array throws
		// NullPointerException.
		for(int i=0; i<parsedName.length; i++){
			sb.append(parsedName[i]);
			if(i<parsedName.length-1){
				sb.append(",");
			}
		}
		setExceptionDescription(sb.toString());
		
		this.fullName = fullServiceName;
		// The array itself is stored, not a copy, so later changes by the caller show through
		// getParsedNames().
		this.partialName = parsedName;
	}
	
	/**
	 * (Full Name)서비스에 대해서 명칭을 추출해내지 못함<br>
	 * 누락된 정보가 있다면 getParsedNames를 통해서 확인할 수 있음
	 * @return 요청된 서비스 전체 이름
	 */
	public String getServiceRequestName(){
		return fullName;
	}
	
	/**
	 * 추출하고자 했던 파싱이름 목록을 알려줌
	 * @return 파싱된 이름 배열
	 */
	public String[] getParsedNames(){
		return partialName;
	}

}
