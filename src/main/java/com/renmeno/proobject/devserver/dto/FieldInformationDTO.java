/*
 * Holds five string properties, methodName, fieldName, fieldType, type and parameter, each with a
 * getter, a setter that stores null as EMPTY_STRING, an Nvl getter and three flags: nullable,
 * invalidation and modified. Every setter marks both its own modified flag and the object-wide
 * isModified, and clearAllIsModified resets them together; invalidation flags are only set and
 * read. The by-name get and set dispatch to the typed accessors, and clone copies through the
 * setters. A static map shared by all instances gives a FieldProperty per field, and equals and
 * hashCode look only at the five values.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Service Method에 정의된 field에 대한 정보를 저장하는 DTO
 */
@DataObject
public class FieldInformationDTO extends com.renmeno.proobject.model.dataobject.DataObject{

	/**
	 * Returned by getDtoLogicalName for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "FieldInformationDTO";
	private static final long serialVersionUID = 1L;
	public String getDtoLogicalName(){
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Set by any of the five setters and cleared only by clearAllIsModified; unModified<Field>
	 * methods leave it set.
	 */
	private boolean isModified = false;
	/**
	 * Method <br>
	 */
	private String methodName = EMPTY_STRING;
	private boolean methodName_nullable = false;
	public boolean isNullableMethodName(){
		return methodName_nullable;
	}
	private boolean methodName_invalidation = false;
	public void setInvalidationMethodName(boolean invalidation){
		this.methodName_invalidation = invalidation;
	}
	public boolean isInvalidationMethodName(){
		return methodName_invalidation;
	}
	private boolean methodName_modified = false;
	public boolean isModifiedMethodName(){
		return methodName_modified;
	}
	public void unModifiedMethodName(){
		this.methodName_modified = false;
	}

	public String getMethodName() {
		return methodName;
	}
	/**
	 * Returns EMPTY_STRING in place of a null value.
	 */
	public String getNvlMethodName() {
		if(getMethodName() == null) return EMPTY_STRING;
		return getMethodName();
	}

	/**
	 * Null is stored as EMPTY_STRING, so setMethodName(null) and setMethodName(EMPTY_STRING) leave
	 * the same value; both still mark the field modified.
	 */
	public void setMethodName(String methodName){
		if(methodName == null){
			this.methodName = EMPTY_STRING;
		} else {
			this.methodName = methodName;
		}
		// The flag is raised even when the new value equals the old one.
		this.methodName_modified=true;
		isModified = true;
	}

	/**
	 * Name of the field <br>
	 */
	private String fieldName = EMPTY_STRING;
	private boolean fieldName_nullable = false;
	public boolean isNullableFieldName(){
		return fieldName_nullable;
	}
	private boolean fieldName_invalidation = false;
	public void setInvalidationFieldName(boolean invalidation){
		this.fieldName_invalidation = invalidation;
	}
	public boolean isInvalidationFieldName(){
		return fieldName_invalidation;
	}
	private boolean fieldName_modified = false;
	public boolean isModifiedFieldName(){
		return fieldName_modified;
	}
	public void unModifiedFieldName(){
		this.fieldName_modified = false;
	}

	public String getFieldName() {
		return fieldName;
	}
	public String getNvlFieldName() {
		if(getFieldName() == null) return EMPTY_STRING;
		return getFieldName();
	}

	public void setFieldName(String fieldName){
		if(fieldName == null){
			this.fieldName = EMPTY_STRING;
		} else {
			this.fieldName = fieldName;
		}
		this.fieldName_modified=true;
		isModified = true;
	}

	/**
	 * Type of the field <br>
	 */
	private String fieldType = EMPTY_STRING;
	private boolean fieldType_nullable = false;
	public boolean isNullableFieldType(){
		return fieldType_nullable;
	}
	private boolean fieldType_invalidation = false;
	public void setInvalidationFieldType(boolean invalidation){
		this.fieldType_invalidation = invalidation;
	}
	public boolean isInvalidationFieldType(){
		return fieldType_invalidation;
	}
	private boolean fieldType_modified = false;
	public boolean isModifiedFieldType(){
		return fieldType_modified;
	}
	public void unModifiedFieldType(){
		this.fieldType_modified = false;
	}

	public String getFieldType() {
		return fieldType;
	}
	public String getNvlFieldType() {
		if(getFieldType() == null) return EMPTY_STRING;
		return getFieldType();
	}

	public void setFieldType(String fieldType){
		if(fieldType == null){
			this.fieldType = EMPTY_STRING;
		} else {
			this.fieldType = fieldType;
		}
		this.fieldType_modified=true;
		isModified = true;
	}

	private String type = EMPTY_STRING;
	private boolean type_nullable = false;
	public boolean isNullableType(){
		return type_nullable;
	}
	private boolean type_invalidation = false;
	public void setInvalidationType(boolean invalidation){
		this.type_invalidation = invalidation;
	}
	public boolean isInvalidationType(){
		return type_invalidation;
	}
	private boolean type_modified = false;
	public boolean isModifiedType(){
		return type_modified;
	}
	public void unModifiedType(){
		this.type_modified = false;
	}

	public String getType() {
		return type;
	}
	public String getNvlType() {
		if(getType() == null) return EMPTY_STRING;
		return getType();
	}

	public void setType(String type){
		if(type == null){
			this.type = EMPTY_STRING;
		} else {
			this.type = type;
		}
		this.type_modified=true;
		isModified = true;
	}

	private String parameter = EMPTY_STRING;
	private boolean parameter_nullable = false;
	public boolean isNullableParameter(){
		return parameter_nullable;
	}
	private boolean parameter_invalidation = false;
	public void setInvalidationParameter(boolean invalidation){
		this.parameter_invalidation = invalidation;
	}
	public boolean isInvalidationParameter(){
		return parameter_invalidation;
	}
	private boolean parameter_modified = false;
	public boolean isModifiedParameter(){
		return parameter_modified;
	}
	public void unModifiedParameter(){
		this.parameter_modified = false;
	}

	public String getParameter() {
		return parameter;
	}
	public String getNvlParameter() {
		if(getParameter() == null) return EMPTY_STRING;
		return getParameter();
	}

	public void setParameter(String parameter){
		if(parameter == null){
			this.parameter = EMPTY_STRING;
		} else {
			this.parameter = parameter;
		}
		this.parameter_modified=true;
		isModified = true;
	}

	/**
	 * Resets the five per-field modified flags and isModified; invalidation flags are left as they
	 * are.
	 */
	public void clearAllIsModified(){
		this.methodName_modified = false;
		this.fieldName_modified = false;
		this.fieldType_modified = false;
		this.type_modified = false;
		this.parameter_modified = false;
		this.isModified = false;
	}

	/**
	 * Names come in declaration order whatever the order of the setter calls, e.g. after setType
	 * then setFieldName the list is ["fieldName", "type"].
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.methodName_modified) modifiedFields.add("methodName");
		if (this.fieldName_modified) modifiedFields.add("fieldName");
		if (this.fieldType_modified) modifiedFields.add("fieldType");
		if (this.type_modified) modifiedFields.add("type");
		if (this.parameter_modified) modifiedFields.add("parameter");
		return modifiedFields;
	}

	public boolean isModified(){
		return isModified;
	}


	/**
	 * 지정된 dto 값 clone 생성
	 */
	@Override
	public Object clone() {
		FieldInformationDTO copyObj = new FieldInformationDTO();
		// Copying goes through the setters, so the new copy starts with all five modified flags
		// and isModified set to true.
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject){

		// Copying onto itself returns at once with flags unchanged; any other argument must be a
		// FieldInformationDTO or the cast below throws ClassCastException.
		if(this == dataObject){
			return;
		}

		// 현재 객체의 각 field 에 지정된 dataObject 객체의 field 값을 복사한다.
		FieldInformationDTO dto = (FieldInformationDTO) dataObject;
		setMethodName(dto.getMethodName());
		setFieldName(dto.getFieldName());
		setFieldType(dto.getFieldType());
		setType(dto.getType());
		setParameter(dto.getParameter());
	}

	@Override
	public String toString(){

		final StringBuilder buffer = new StringBuilder();
		// One "name : value" line per field, each ending in a newline; no flags are included.
		buffer.append("methodName : ").append(methodName).append("\n");
		buffer.append("fieldName : ").append(fieldName).append("\n");
		buffer.append("fieldType : ").append(fieldType).append("\n");
		buffer.append("type : ").append(type).append("\n");
		buffer.append("parameter : ").append(parameter).append("\n");
		return buffer.toString();
	}

	/**
	 * Static, so every instance shares one map; LinkedHashMap keeps iteration in insertion order,
	 * methodName through parameter.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(5);

	static{
		// The five entries differ only in the name and in the number after 66: 1024, 1024, 30, 10
		// and 512.
		fieldPropertyMap.put("methodName",
			FieldPropertyFactory.getFieldProperty("methodName", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("fieldName",
			FieldPropertyFactory.getFieldProperty("fieldName", "", "", "", false, false, false, 66, 1024, -1, null, null));
		fieldPropertyMap.put("fieldType",
			FieldPropertyFactory.getFieldProperty("fieldType", "", "", "", false, false, false, 66, 30, -1, null, null));
		fieldPropertyMap.put("type",
			FieldPropertyFactory.getFieldProperty("type", "", "", "", false, false, false, 66, 10, -1, null, null));
		fieldPropertyMap.put("parameter",
			FieldPropertyFactory.getFieldProperty("parameter", "", "", "", false, false, false, 66, 512, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, so a change made through it is seen by every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}

	/**
	 * @return Map<String, FieldProperty> fieldPropertyMap
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException{

		// Names must match the property names exactly, case included; an unknown name throws
		// FieldNotFoundException and a null name makes the switch throw NullPointerException.
		switch(fieldName){
			case "methodName":
				return getMethodName();
			case "fieldName":
				return getFieldName();
			case "fieldType":
				return getFieldType();
			case "type":
				return getType();
			case "parameter":
				return getParameter();
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * arg is cast to String, so any other type throws ClassCastException; a null arg is allowed
	 * and, through the setter, stored as EMPTY_STRING and marked modified.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException{

		switch(fieldName){
			case "methodName" :
				setMethodName((String)arg);
				break;
			case "fieldName" :
				setFieldName((String)arg);
				break;
			case "fieldType" :
				setFieldType((String)arg);
				break;
			case "type" :
				setType((String)arg);
				break;
			case "parameter" :
				setParameter((String)arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
	    // Only the five values are compared; modified and invalidation flags are ignored, so a
	    // clone equals its source.
	    if(obj == this) return true;

	    if(!(obj instanceof FieldInformationDTO)){
	        return false;
	    }

	    final FieldInformationDTO other = (FieldInformationDTO) obj;

	    if(methodName != null ? !methodName.equals(other.getMethodName()) : other.getMethodName() != null ) return false;
	    if(fieldName != null ? !fieldName.equals(other.getFieldName()) : other.getFieldName() != null ) return false;
	    if(fieldType != null ? !fieldType.equals(other.getFieldType()) : other.getFieldType() != null ) return false;
	    if(type != null ? !type.equals(other.getType()) : other.getType() != null ) return false;
	    if(parameter != null ? !parameter.equals(other.getParameter()) : other.getParameter() != null ) return false;
	    return true;
	}

	@Override
	public int hashCode(){
	    // Combines the same five values as equals with the usual multiply-by-31 scheme, so equal
	    // objects get equal hash codes.
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + ((methodName == null) ? 0 : methodName.hashCode());
	    result = prime * result + ((fieldName == null) ? 0 : fieldName.hashCode());
	    result = prime * result + ((fieldType == null) ? 0 : fieldType.hashCode());
	    result = prime * result + ((type == null) ? 0 : type.hashCode());
	    result = prime * result + ((parameter == null) ? 0 : parameter.hashCode());
	    return result;
	}

	/**
	 * Plain default serialization: every non-static field, flags included, is written; the static
	 * property map is not.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}
}
