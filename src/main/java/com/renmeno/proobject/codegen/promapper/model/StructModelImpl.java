/*
 * Builds a code-generation model for a DTO structure and answers field queries about it. Each
 * public generateModel overload resets the imports and field map, derives the package from the
 * resource path and the class name from the physical name, then drives a FieldContext that is
 * given this model and the structure's fields. Fields given to addField are kept keyed by id in
 * insertion order. The HashMap overload also keeps a resource-id lookup used for included
 * structures. getFieldList and getIncludeStructureFieldList turn the flat field list, where
 * StructStart and StructEnd entries bracket nested structures, into nested lists of indices.
 */
package com.renmeno.proobject.codegen.promapper.model;

import com.renmeno.proobject.codegen.CodeGenerationException;
import com.renmeno.proobject.codegen.promapper.FieldContext;
import com.renmeno.proobject.codegen.promapper.resource.Field;
import com.renmeno.proobject.codegen.promapper.resource.FieldContainer;
import com.renmeno.proobject.codegen.promapper.resource.ImportsImpl;
import com.renmeno.proobject.codegen.promapper.util.NamingUtil;
import com.renmeno.proobject.codegen.promapper.util.StringUtil;
import com.renmeno.proobject.model.ProObjectResource;
import com.renmeno.proobject.model.dto.DtoFieldType;
import com.renmeno.proobject.model.dto.DtoType;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StructModelImpl extends ModelImpl {
	
	private static final String JAVA_UTIL = "java.util.*";
	private static final String FIELD_PROPERTY = "proobject.tool.record.common.*";
	
	/**
	 * Field id to Field, in insertion order; replaced by a new map in every generateModel
	 * overload.
	 */
	private Map fieldModelMap = new LinkedHashMap();
	private FieldContext fieldContext = null;
	/**
	 * The structure passed to the latest generateModel call; getFieldList reads its fields, so it
	 * must run after generation.
	 */
	private DtoType doc = null;
	/**
	 * Resource id to included structure; only the HashMap overload of generateModel sets it, and
	 * the other overloads leave any earlier value in place.
	 */
	private Map resourceHashMap = null;
	
	public StructModelImpl() {
		super();
	}
	
	public void generateModel(ProObjectResource proObjectResouce, String resourceDir)
		throws CodeGenerationException {
		// Fresh imports and a fresh field map keep a reused instance from mixing the output of two
		// structures; the cast requires the resource to be a DtoType.
		imports = new ImportsImpl();
		addDefaultImports();
		fieldModelMap = new LinkedHashMap();
		doc = (DtoType) proObjectResouce;
		DtoType structure = doc;
		packageName = StringUtil.filePathToPackageName(structure.getResourcePath());	
		className = NamingUtil.getClassName(structure.getPhysicalName());
		generateModel(structure);
	}
		
	public void generateModel(ProObjectResource proObjectResouce, String resourceDir, String resourceName)
        throws CodeGenerationException {
	    imports = new ImportsImpl();
        addDefaultImports();
        fieldModelMap = new LinkedHashMap();
        doc = (DtoType) proObjectResouce;
        DtoType structure = doc;
        packageName = StringUtil.filePathToPackageName(structure.getResourcePath()); 
        className = NamingUtil.getClassName(structure.getPhysicalName());
        generateModel(structure);
	}
	
	public void generateModel(ProObjectResource proObjectResouce, HashMap hashMap)
			throws CodeGenerationException {
		imports = new ImportsImpl();
		addDefaultImports();
		fieldModelMap = new LinkedHashMap();
		doc = (DtoType) proObjectResouce;
		DtoType structure = doc;
		packageName = StringUtil.filePathToPackageName(structure.getResourcePath());	
		className = NamingUtil.getClassName(structure.getPhysicalName());
		resourceHashMap = hashMap;
		generateModel(structure);
	}
	
	private void addDefaultImports() {
		imports.addImport(JAVA_UTIL);
		imports.addImport(FIELD_PROPERTY);
	}

	private void generateModel(DtoType structure) throws CodeGenerationException {		
		// The empty-bodied loop repeats generateFieldModel until it returns false; the context is
		// given this model along with one container per field.
		fieldContext = new FieldContext(this, creatFieldContainer(structure));
		while (fieldContext.generateFieldModel());
	}
	
	private FieldContainer[] creatFieldContainer(DtoType structure) {
		// One container per DTO field, in the same order, including the StructStart, StructEnd and
		// array marker entries.
		FieldContainer[] fieldContainers = new FieldContainer[structure.getDtoField().size()];
		for(int i = 0 ; i <structure.getDtoField().size() ; i++) {
			fieldContainers[i] = new FieldContainer(structure.getDtoField().get(i));
		}
		return fieldContainers;
	}
	
	public Map getFieldModelList() {
		return fieldModelMap;
	}

	public String getIncludes() {
		return imports.getIncludesString();
	}
	
	/*
	 * @see com.renmeno.proobject.codegen.promapper.model.ModelImpl#fillDataModel(java.util.Map)
	 */
	public void fillDataModel(Map dataModel) {
		super.fillDataModel(dataModel);
		dataModel.put(KEY_INCLUDE, getIncludes());
	}
	
	/*
	 * @see com.renmeno.proobject.codegen.promapper.model.Model#getNameInMethod(java.lang.String)
	 */
	public String getNameInMethod(String fieldId) {
		// fieldId must be one stored by addField; an unknown id gives a null field and a
		// NullPointerException here, as in the array lookups below.
		Field field = (Field) fieldModelMap.get(fieldId);
		return field.getNameInMethod();
	}

	/*
	 * @see com.renmeno.proobject.codegen.promapper.model.ModelImpl#getArrayDimension(java.lang.String)
	 */
	public Integer getArrayDimension(String fieldId) {
		Field field = (Field) fieldModelMap.get(fieldId);
		return field.getArrayDimension();
	}
	
	/*
	 * @see com.renmeno.proobject.codegen.promapper.model.ModelImpl#addField(com.renmeno.proobject.codegen.promapper.resource.Field)
	 */
	public void addField(Field field) {
		// A duplicate id replaces the earlier Field but keeps its original position in the
		// LinkedHashMap.
		fieldModelMap.put(field.getFieldId(), field);
	}
	
	/*
	 * @see com.renmeno.proobject.codegen.promapper.model.Model#getArraySizes(java.lang.String)
	 */
	public List getArraySizes(String fieldId) {
		Field field = (Field) fieldModelMap.get(fieldId);
		return field.getArraySizes();
	}

	public Object getFieldList() throws CodeGenerationException {
		DtoType structure = doc;
		DtoFieldType[] structureFieldArray = structure.getDtoField().toArray(
				new DtoFieldType[structure.getDtoField().size()]);
		// Element 0 of the result lists the top-level entries; each later element is the nested
		// list for one top-level structure, in order. Example fields 0 A, 1 StructStart, 2 B, 3
		// StructEnd, 4 C give [[0,1,3,4],[[1,2,3]]].
		List fieldList = new ArrayList();
		List memberFieldList = new ArrayList();		
		fieldList.add(memberFieldList);
		int structStartCount = 0;
		for(int i = 0 ; i < structureFieldArray.length ; i++){
			// structStartCount tracks nesting depth; only entries at depth 0 go into the top-level
			// list, including the opening and closing marker of each top-level structure, while
			// deeper entries are left to the recursive call.
			if(structureFieldArray[i].getFieldType().equals("StructStart")){
				if(structStartCount == 0){
					memberFieldList.add(new Integer(i));
					fieldList.add(getFieldList(i));
				}
				structStartCount++;				
			}else if(structureFieldArray[i].getFieldType().equals("ArrayStart")){
				continue;				
			}else if(structureFieldArray[i].getFieldType().equals("ArrayEnd")){
				continue;
			}else if(structureFieldArray[i].getFieldType().equals("StructEnd")){
				structStartCount--;
				if(structStartCount == 0){
					memberFieldList.add(new Integer(i));
				}
			}else{
				if(structStartCount == 0){
					memberFieldList.add(new Integer(i));
				}				
			}
		}		
		
		return fieldList;	
	}
	
	/**
	 * startIndex should point at a StructStart: that opening index is recorded at depth 0, then
	 * entries at depth 1 are the structure's direct members. For the example above, startIndex 1
	 * yields [[1,2,3]].
	 */
	public Object getFieldList(int startIndex) throws CodeGenerationException {	    
		DtoType structure = doc;
		DtoFieldType[] structureFieldArray = structure.getDtoField().toArray(
				new DtoFieldType[structure.getDtoField().size()]);
		List fieldList = new ArrayList();
		List memberFieldList = new ArrayList();		
		fieldList.add(memberFieldList);
		int structStartCount = 0;
		for(int i = startIndex ; i < structureFieldArray.length ; i++){
			if(structureFieldArray[i].getFieldType().equals("StructStart")){
				if(structStartCount == 0)
					memberFieldList.add(new Integer(i));
				else if(structStartCount == 1 && i!=startIndex){
					memberFieldList.add(new Integer(i));
					fieldList.add(getFieldList(i));
				}
				
				structStartCount++;
			}else if(structureFieldArray[i].getFieldType().equals("ArrayStart")){
				continue;
			}else if(structureFieldArray[i].getFieldType().equals("ArrayEnd")){
				continue;
			}else if(structureFieldArray[i].getFieldType().equals("StructEnd")){
				structStartCount--;			
				// Returning to depth 0 closes the structure started at startIndex, so its
				// StructEnd is recorded and scanning stops; returning to depth 1 records a child's
				// closing marker.
				if(structStartCount == 0){
					memberFieldList.add(new Integer(i));
					break;
				}else if(structStartCount == 1)
					memberFieldList.add(new Integer(i));
			}else{
				if(structStartCount == 1)
					memberFieldList.add(new Integer(i));
			}
		}		
		
		return fieldList;	
	}
	
	public String getHashCode(String fieldName) throws CodeGenerationException {
		// String.hashCode in decimal, so the result can be negative; for example "a" gives "97".
		return Integer.toString(fieldName.hashCode());
	}
	
	public ProObjectResource getIncludeStructure(String resourceId) throws CodeGenerationException {
		try {
			// Without the map from the HashMap overload there are no included structures and null
			// is returned; a stored value that is not a DtoType surfaces as a wrapped
			// ClassCastException.
			if (resourceHashMap == null) {
				return null;
			}
			return (DtoType)resourceHashMap.get(resourceId);
		} catch (Exception e) {
			throw new CodeGenerationException(e);
		}
	}
	
	public Object getIncludeStructureFieldList(String resourceId) throws CodeGenerationException {
		try {
			// Same index-list algorithm as getFieldList, applied to the included structure under
			// resourceId; resourceHashMap must be set and contain the id, since neither is checked
			// here.
			DtoType document = (DtoType)resourceHashMap.get(resourceId);
			DtoType structure = document;
			DtoFieldType[] structureFieldArray = structure.getDtoField().toArray(
					new DtoFieldType[structure.getDtoField().size()]);
			List fieldList = new ArrayList();
			List memberFieldList = new ArrayList();		
			fieldList.add(memberFieldList);
			int structStartCount = 0;
			for(int i = 0 ; i < structureFieldArray.length ; i++){
				if(structureFieldArray[i].getFieldType().equals("StructStart")){
					if(structStartCount == 0){
						memberFieldList.add(new Integer(i));
						fieldList.add(getIncludeStructureFieldList(i, resourceId));
					}
					structStartCount++;				
				}else if(structureFieldArray[i].getFieldType().equals("ArrayStart")){
					continue;				
				}else if(structureFieldArray[i].getFieldType().equals("ArrayEnd")){
					continue;
				}else if(structureFieldArray[i].getFieldType().equals("StructEnd")){
					structStartCount--;
					if(structStartCount == 0){
						memberFieldList.add(new Integer(i));
					}
				}else{
					if(structStartCount == 0){
						memberFieldList.add(new Integer(i));
					}				
				}
			}		
			
			return fieldList;
		} catch (UnsupportedEncodingException e) {
			throw new CodeGenerationException(e);
		}
	}	
	
	public Object getIncludeStructureFieldList(int startIndex, String resourceId) throws CodeGenerationException, UnsupportedEncodingException {	    
		// Recursive counterpart of getFieldList(int) for the included structure; it looks the
		// structure up again on each call.
		DtoType document = (DtoType)resourceHashMap.get(resourceId);
		DtoType structure = document;
		DtoFieldType[] structureFieldArray = structure.getDtoField().toArray(
				new DtoFieldType[structure.getDtoField().size()]);
		List fieldList = new ArrayList();
		List memberFieldList = new ArrayList();		
		fieldList.add(memberFieldList);
		int structStartCount = 0;
		for(int i = startIndex ; i < structureFieldArray.length ; i++){
			if(structureFieldArray[i].getFieldType().equals("StructStart")){
				if(structStartCount == 0)
					memberFieldList.add(new Integer(i));
				else if(structStartCount == 1 && i!=startIndex){
					memberFieldList.add(new Integer(i));
					fieldList.add(getIncludeStructureFieldList(i, resourceId));
				}
				
				structStartCount++;
			}else if(structureFieldArray[i].getFieldType().equals("ArrayStart")){
				continue;
			}else if(structureFieldArray[i].getFieldType().equals("ArrayEnd")){
				continue;
			}else if(structureFieldArray[i].getFieldType().equals("StructEnd")){
				structStartCount--;			
				if(structStartCount == 0){
					memberFieldList.add(new Integer(i));
					break;
				}else if(structStartCount == 1)
					memberFieldList.add(new Integer(i));
			}else{
				if(structStartCount == 1)
					memberFieldList.add(new Integer(i));
			}
		}		
		
		return fieldList;	
	}
}
