/*
 * Supplies the parts of a generated method's comment: method and display names, arguments as an
 * untyped List, exception and return types, and free comment text. Every getter may throw
 * CodeGenerationException.
 */
package com.renmeno.proobject.codegen.model.common;

import com.renmeno.proobject.codegen.CodeGenerationException;

import java.util.List;

/**
 * <pre>
 * 
 * Method comment Model Interface
 * </pre>
 *   
 */
public interface IMethodCommentModel extends ICommentModel{

	public String getMethodName() throws CodeGenerationException;
	
	public String getDisplayName() throws CodeGenerationException;
	
	public List getArguments() throws CodeGenerationException;
	
	public String getExceptionType() throws CodeGenerationException;
	
	public String getReturnType() throws CodeGenerationException;
	
	public String getComments() throws CodeGenerationException;
}
