package com.renmeno.proobject.codegen.handler;

import com.renmeno.proobject.codegen.CodeGenerationException;

/**
 * 코드 생성시 필요한 Configuration 정보를 제공하는 Provider에 대한 인터페이스. 
 * 
 */
public interface IConfigManager {
	
	/**
	 * Configuration 정보를 반환한다.
	 * 
	 * @param path Configuration 정보가 속한 리소스의 상대 경로.
	 * @return 외부 리소스
	 */	
	public Object getConfig(String path) throws CodeGenerationException;
	
	/**
	 * 설정정보를 갱신하며 각 Listener에게 알린다.
	 * @param path Configuration 정보가 속한 리소스의 상대 경로.
	 * @param newConfig 새 설정 객체
	 * @throws CodeGenerationException
	 */
	public void refreshConfig(String path, Object newConfig) throws CodeGenerationException;

	
	/**
	 * ConfigManagerListener 리스너 등록용 메소드이다.
	 * @param listener
	 */
	public void addConfigManagerListener(IConfigManagerListener listener);

}
