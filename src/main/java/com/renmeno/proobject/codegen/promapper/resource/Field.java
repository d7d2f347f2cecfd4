/*
 * Read-only view of a generated field: its id, accessor and in-method names, array dimension, size
 * lists, and the container it wraps.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import java.util.List;

public interface Field {
	
	public String getGetMethod();
	
	public String getSetMethod();
	
	public String getNameInMethod();
	
	public Integer getArrayDimension();
	
	public List getArraySizes();
	
	public List getCArraySizes();
	
	public List getCStructArraySizes();
	
	public List getCArrayNames();
	
	public String getFieldId();
	
	public FieldContainer getFieldContainer();
}
