/*
 * Holds a model's import list; containImport lets callers check a path before addImport to avoid
 * duplicates.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import java.util.List;

public interface Imports {
	
	public List getImportsList();
	
	public void addImport(String importPath);
	
	public String getImportsString();
	
	public String getIncludesString();
	
	public boolean containImport(String importPath);
	
}
