package com.renmeno.proobject.model.context;

/**
 * ContextObject를 초기화하기 위한 Interface
 */
public interface ContextInitializer {
	/**
	 * Implementations may throw any exception, and the interface leaves its handling to the
	 * caller.
	 */
	public void init(String objectName, ContextObject contextEnv) throws Exception;
}
