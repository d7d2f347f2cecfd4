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
 * <PRE>
 * Descriptions
 *    RuntimeLibClassPath DTO Code
 * </PRE>
 */
@DataObject
public class RuntimeLibClassPathDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "RuntimeLibClassPathDTO";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;
	
	/**
	* isModified field.
	*/
	private boolean isModified = false;
	
	/**
	* runtimeLibClassPath field.
	*/
	private String runtimeLibClassPath = null;
	
	/**
	* runtimeLibClassPath field is-nullable from ProMapper meta data.
	*/
	private boolean runtimeLibClassPath_nullable = true;
	/**
	 * Nothing in this class changes this flag, so it always returns true.
	 */
	public boolean isNullableRuntimeLibClassPath(){
		return runtimeLibClassPath_nullable;
	}
	
	/**
	* runtimeLibClassPath field invalidation value whether or not(true/false).
	*/
	private boolean runtimeLibClassPath_invalidation = false;
	public void setInvalidationRuntimeLibClassPath(boolean invalidation){
		runtimeLibClassPath_invalidation = invalidation;
	}
	public boolean isInvalidationRuntimeLibClassPath(){
		return runtimeLibClassPath_invalidation;
	}
	
	/**
	* runtimeLibClassPath field to check for modification value whether or not(true/false).
	*/
	private boolean runtimeLibClassPath_modified = false;
	public boolean isModifiedRuntimeLibClassPath(){
		return runtimeLibClassPath_modified;
	}
	public void unModifiedRuntimeLibClassPath(){
		runtimeLibClassPath_modified = false;
	}
	
	/**
	* Get runtimeLibClassPath field getter method.
	* @return runtimeLibClassPath field value.
	*/
	public String getRuntimeLibClassPath(){
		return runtimeLibClassPath;
	}
	
	/**
	* return runtimeLibClassPath field if value is null return to really empty string("") .
	*/
	public String getNvlRuntimeLibClassPath(){
		if(getRuntimeLibClassPath() == null){
			return EMPTY_STRING;
		}else{
			return getRuntimeLibClassPath();
		}
	}
	
	/**
	* Set runtimeLibClassPath field value and mark it as modified.
	* @param runtimeLibClassPath String to be entered.
	*/
	public void setRuntimeLibClassPath(String runtimeLibClassPath){
		if(runtimeLibClassPath == null){
			this.runtimeLibClassPath = null;
		}else{
			this.runtimeLibClassPath = runtimeLibClassPath;
		}
		// The field is marked modified on every call, even when the value is null or equal to the
		// current one.
		runtimeLibClassPath_modified = true;
		
		isModified = true;
	}
	
	/**
	* clear isModified and modified field value(all false value).
	*/
	public void clearAllIsModified(){
		// This resets the flags only. The value is kept.
		runtimeLibClassPath_modified = false;
		
		isModified = false;
	}
	
	/**
	* return the names of the modified fields.
	*/
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		// The list is empty when nothing has been set since creation or the last clear.
		if(runtimeLibClassPath_modified == true){
			modifiedFields.add("runtimeLibClassPath");
		}
		return modifiedFields;
	}
	

	/**
	 * check isModified. if return true class field value is modified(insert,update) 
	 *               if return false not modified class field value
	 */
	public boolean isModified() {
		return isModified;
	}
	
	/**
	* return copyObject.
	*/
	public Object clone() {
		RuntimeLibClassPathDTO copyObj = new RuntimeLibClassPathDTO();
		// The copy is filled through the setter, so a fresh clone always reports isModified() true
		// and lists runtimeLibClassPath as modified. The invalidation flag is not copied and stays
		// false.
		copyObj.clone(this);
		return (Object)copyObj ;
	}	
		
	/**
	 * clone fieldValue
	 * @param obj the data object
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject obj) {
		// Cloning into itself returns early. Any other type than RuntimeLibClassPathDTO fails the
		// cast with ClassCastException.
		if(this == obj) {
			return ;
		}
		RuntimeLibClassPathDTO  ovo = (RuntimeLibClassPathDTO)obj ;
		
		setRuntimeLibClassPath(ovo.getRuntimeLibClassPath());
	}	
	
	/**
	 * toString Method
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("runtimeLibClassPath").append(" : ").append(runtimeLibClassPath).append("\n");
		return buffer.toString();
	}
		
	/**
	 * fieldPropertyMap Member Set 
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;  // fieldPropertyMap  
	static{
		// A LinkedHashMap keeps the fields in the order they were put in.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	
		fieldPropertyMap.put("runtimeLibClassPath",	  					FieldPropertyFactory.getFieldProperty("runtimeLibClassPath"
    																									, ""
    																									, ""
    																									, ""
    																									, false
    																									, false
    																									, false
    																									, 66
    																									, 2048 
    																									, -1
    																									, null
    																									, null));	
	}
	
	/**
	 * return fieldPropertyMap.
	 * @return fieldPropertyMap 
	 */
	public Map<String, FieldProperty> getFieldPropertyMap(){
		// The same static map is returned to every instance, so changes made through it are seen
		// by all of them.
		return fieldPropertyMap;
	}
	
	/**
	 * return FieldPropertyMap.
	 * @return fieldPropertyMap 
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}

	/**
	 * get method
	 * @param fieldName a field name
	 * @return value
	 */
	public Object get(String fieldName) throws FieldNotFoundException{
		switch(fieldName){
			case "runtimeLibClassPath"	:	return getRuntimeLibClassPath();
			default						:	throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * set method
	 * @param fieldName a field name
	 * @param arg value
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
			// A non-String argument throws ClassCastException. A null argument clears the field
			// and still marks it modified.
			case "runtimeLibClassPath"	:	setRuntimeLibClassPath((String)arg);return;
			default						:	throw new FieldNotFoundException(fieldName);
		}
	}
	
	
	
	/**
	 * equals method 
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
	
		if (!(obj instanceof RuntimeLibClassPathDTO))
			return false;
	
		RuntimeLibClassPathDTO cvo = (RuntimeLibClassPathDTO) obj;
		
		// Only the value is compared, so the modified and invalidation flags never affect
		// equality.
		if (runtimeLibClassPath == null) {
			if (cvo.getRuntimeLibClassPath() != null)
				return false;
		} else if (!runtimeLibClassPath.equals(cvo.getRuntimeLibClassPath()))
			return false;
	
		return true;
	}
	
	/**
	 * hashCode method
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
	
		// This matches equals by hashing only the value. A null value gives 31 * 1 + 0 = 31.
		result = prime * result + ((runtimeLibClassPath == null) ? 0 : runtimeLibClassPath.hashCode());
	
		return result;
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// The value and all flags are written with the default field layout.
		stream.defaultWriteObject();
	}
}
