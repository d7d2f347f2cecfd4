/*
 * Routes configuration lookups: the reserved key CODE_GEN_CONFIG_WRAPPER returns the
 * code-generation config object from getCodeGenConfig, and every other path goes to the subclass's
 * getConfigInternal.
 */
package com.renmeno.proobject.codegen.handler;

import com.renmeno.proobject.codegen.CodeGenerationException;

public abstract class AbstractProvider implements IProvider {
	
	public static final String CODE_GEN_CONFIG_WRAPPER = "CODE_GEN_CONFIG_WRAPPER";
	
	public Object getConfig(String path) throws CodeGenerationException {
		
		if(CODE_GEN_CONFIG_WRAPPER.equals(path)) {
			return getCodeGenConfig();
		}
		
		return getConfigInternal(path);
	}
	
	public abstract Object getConfigInternal(String path) throws CodeGenerationException;
	
	public abstract EMBCodeGenConfig getCodeGenConfig() throws CodeGenerationException;

}
