/*
 * Supplies the header comment placed above a generated type: author, package, physical and logical
 * names, description, creation and last-updated dates, history and version. As an ICommentModel it
 * is also a FreeMarker root model, and every getter may throw CodeGenerationException.
 */
package com.renmeno.proobject.codegen.model.common;

import com.renmeno.proobject.codegen.CodeGenerationException;

/**
 * <pre>
 * 
 * Type 위에 붙을 comment
 * </pre>
 *   
 */
public interface ITypeCommentModel extends ICommentModel {
	
	public String getAuthor() throws CodeGenerationException;
	
	public String getPackageName() throws CodeGenerationException ;
	
	public String getPhysicalName() throws CodeGenerationException ;
	
	public String getLogicalName() throws CodeGenerationException ;
	
	public String getDescription() throws CodeGenerationException ;
	
	public String getCreationDate() throws CodeGenerationException ;
	
	public String getLastUpdatedDate() throws CodeGenerationException ;
	
	public String getHistory() throws CodeGenerationException ;
	
	public String getVersion() throws CodeGenerationException ;
	

}
