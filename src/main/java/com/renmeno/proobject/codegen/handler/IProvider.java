package com.renmeno.proobject.codegen.handler;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.model.ProObjectResource;

/**
 * 외부 Model과 Configuration 정보를 제공하는 Provider를 위한 인터페이스. 
 * 
 */
public interface IProvider {
	
	/**
	 * 외부 Model 정보를 반환한다.
	 * 
	 * @param path 외부 Model 정보가 속한 모듈의 상대 경로.
	 * @param resourceName 외부 Model 리소스의 논리적인 이름.
	 * @return 외부 Model 리소스
	 */
	public ProObjectResource getResource(String path, String resourceName) throws CodeGenerationException;

	/**
	 * Configuration 정보를 반환한다.
	 * 
	 * @param path Configuration 정보가 속한 리소스의 상대 경로.
	 * @return 외부 리소스
	 */	
	public Object getConfig(String path) throws CodeGenerationException;
	
}
