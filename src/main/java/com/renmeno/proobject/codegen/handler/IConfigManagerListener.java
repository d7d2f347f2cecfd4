/*
 * Callback interface; AbstractConfigManager.refreshConfig calls refresh with each replacement
 * configuration object.
 */
package com.renmeno.proobject.codegen.handler;

import com.renmeno.proobject.codegen.CodeGenerationException;

/**
 * IConfigManager Listener 인터페이스이다.
 * 
 */
public interface IConfigManagerListener {

	public void refresh(Object newConfig) throws CodeGenerationException;

}
