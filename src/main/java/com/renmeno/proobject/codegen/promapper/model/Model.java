/*
 * Defines what a code-generation model offers: building from a resource, filling a template data
 * model, per-field lookups by field ID (name, array dimension and sizes), import management, and
 * code fragments for get, set, copy and assign. It also gives access to field lists and included
 * structures.
 */
package com.renmeno.proobject.codegen.promapper.model;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.resource.Field;
import com.renmeno.proobject.model.ProObjectResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface Model {
	
	/**
	 * Three ways to build a model from a resource: with a resource directory, with a directory
	 * plus a file extension, or with a map of resources.
	 */
	public void generateModel(ProObjectResource params, String resourceDir) throws CodeGenerationException;
	public void generateModel(ProObjectResource params, String resourceDir, String fileExtension) throws CodeGenerationException;
	public void generateModel(ProObjectResource params, HashMap resourceHashMap) throws CodeGenerationException;
	public void fillDataModel(Map dataModel);
	public String getNameInMethod(String fieldId) throws CodeGenerationException;
	public Integer getArrayDimension(String fieldId) throws CodeGenerationException;
	public List getArraySizes(String fieldId) throws CodeGenerationException;
	public List getCArraySizes(String fieldId) throws CodeGenerationException;
	public List getCStructArraySizes(String fieldId) throws CodeGenerationException;
	public List getCArrayNames(String fieldId) throws CodeGenerationException;
	public void addField(Field field);
	/**
	 * Imports are added and queried by fully qualified class name, and getImports returns them as
	 * a single String.
	 */
	public void addImport(String classFullName);
	public boolean containImport(String classFullName);
	public String getImports();
	public String getCopyPartCode(String fieldName) throws CodeGenerationException;
	public String getAssignPartCode(String fieldName) throws CodeGenerationException;
	public String getCAssignPartCode(String fieldName) throws CodeGenerationException;
	public String getCMapAssignPartCode(String fieldName) throws CodeGenerationException;
	public Object getFieldList() throws CodeGenerationException;
	public String getCArrayExpression(String fieldName) throws CodeGenerationException;
	public String getGetExpression(String fieldName) throws CodeGenerationException;
	public String getSetExpression(String fieldName) throws CodeGenerationException;
	public String getHashCode(String fieldName) throws CodeGenerationException;
	public ProObjectResource getIncludeStructure(String fieldId) throws CodeGenerationException;
	public Object getIncludeStructureFieldList(String fieldId) throws CodeGenerationException;
}
