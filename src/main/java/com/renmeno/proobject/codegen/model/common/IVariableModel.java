/*
 * Describes one variable declaration for generated code: type, name, description, initial value,
 * primitive and final flags, modifier text and scope. isSetInitialValue reports whether an initial
 * value is present. Unlike the comment models, it does not extend the FreeMarker root model.
 */
package com.renmeno.proobject.codegen.model.common;

import com.renmeno.proobject.codegen.CodeGenerationException;

/**
 * <pre>
 * 
 * Variable선언에 대한 Model Interface
 * inner class는 지원하지 않는다.
 * </pre>
 *   
 */
public interface IVariableModel {

	public String getType() throws CodeGenerationException;

	public String getName() throws CodeGenerationException;

	public String getDescription() throws CodeGenerationException;

	public boolean isSetInitialValue() throws CodeGenerationException;

	public String getInitialValue() throws CodeGenerationException;

	public boolean isPrimitive() throws CodeGenerationException;

	public boolean isFinal() throws CodeGenerationException;

	public String getModifier() throws CodeGenerationException;
	
	public String getScope() throws CodeGenerationException;

}
