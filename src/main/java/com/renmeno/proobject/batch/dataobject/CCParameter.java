/*
 * Holds three optional string fields of a batch parameter record, and pairs each one with a
 * "modified" flag that every setter raises. The class can read and write fields by name through
 * hash-code switches, copy them to and from maps and JDBC result sets, and describe them through a
 * shared static property map. clone, clear and the map loaders all go through the setters, so they
 * leave modified flags set, and clear then resets those flags as its last step.
 */
package com.renmeno.proobject.batch.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class CCParameter extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Logical name returned by getDtoLogicalName; it is the same for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "CCParameter";
	private static final long serialVersionUID = 1L;
	
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Starts true, and no shown method changes it, so isNullableCc_id always returns true; the
	 * other two fields follow the same pattern.
	 */
	private boolean cc_id_nullable = true;
	public boolean isNullableCc_id() {
		return cc_id_nullable;
	}
	
	/**
	 * Only stored and read through its accessor pair; no shown method here checks it.
	 */
	private boolean cc_id_invalidation = false;
	public void setInvalidationCc_id(boolean invalidation) {
		this.cc_id_invalidation = invalidation;
	}
	
	public boolean isInvalidationCc_id() {
		return cc_id_invalidation;
	}
	private boolean cc_id_modified = false;
	public boolean isModifiedCc_id() {
		return cc_id_modified;
	}

	public void unModifiedCc_id() {
		cc_id_modified = false;
	}

	private java.lang.String cc_id = null;

	public java.lang.String getCc_id() {
		return cc_id;
	}

	/**
	 * Returns the inherited EMPTY_STRING instead of null, so callers can concatenate or compare
	 * without a null check.
	 */
	public java.lang.String getNvlCc_id() {
		if(getCc_id() == null) 
			return EMPTY_STRING;
		else 
			return getCc_id();

	}

	/**
	 * Both branches store the argument as is, and the flag is raised even for null or an unchanged
	 * value, so "modified" means the setter was called, not that the value differs.
	 */
	public void setCc_id(java.lang.String cc_id) {
		if(cc_id == null)
			this.cc_id = null;
		else 
			this.cc_id = cc_id;

		cc_id_modified = true;
	}
			
	private boolean cc_exe_id_nullable = true;
	public boolean isNullableCc_exe_id() {
		return cc_exe_id_nullable;
	}
	
	private boolean cc_exe_id_invalidation = false;
	public void setInvalidationCc_exe_id(boolean invalidation) {
		this.cc_exe_id_invalidation = invalidation;
	}
	
	public boolean isInvalidationCc_exe_id() {
		return cc_exe_id_invalidation;
	}
	private boolean cc_exe_id_modified = false;
	public boolean isModifiedCc_exe_id() {
		return cc_exe_id_modified;
	}

	public void unModifiedCc_exe_id() {
		cc_exe_id_modified = false;
	}

	private java.lang.String cc_exe_id = null;

	public java.lang.String getCc_exe_id() {
		return cc_exe_id;
	}

	public java.lang.String getNvlCc_exe_id() {
		if(getCc_exe_id() == null) 
			return EMPTY_STRING;
		else 
			return getCc_exe_id();

	}

	public void setCc_exe_id(java.lang.String cc_exe_id) {
		if(cc_exe_id == null)
			this.cc_exe_id = null;
		else 
			this.cc_exe_id = cc_exe_id;

		cc_exe_id_modified = true;
	}
			
	private boolean retry_yn_nullable = true;
	public boolean isNullableRetry_yn() {
		return retry_yn_nullable;
	}
	
	private boolean retry_yn_invalidation = false;
	public void setInvalidationRetry_yn(boolean invalidation) {
		this.retry_yn_invalidation = invalidation;
	}
	
	public boolean isInvalidationRetry_yn() {
		return retry_yn_invalidation;
	}
	private boolean retry_yn_modified = false;
	public boolean isModifiedRetry_yn() {
		return retry_yn_modified;
	}

	public void unModifiedRetry_yn() {
		retry_yn_modified = false;
	}

	private java.lang.String retry_yn = null;

	public java.lang.String getRetry_yn() {
		return retry_yn;
	}

	public java.lang.String getNvlRetry_yn() {
		if(getRetry_yn() == null) 
			return EMPTY_STRING;
		else 
			return getRetry_yn();

	}

	public void setRetry_yn(java.lang.String retry_yn) {
		if(retry_yn == null)
			this.retry_yn = null;
		else 
			this.retry_yn = retry_yn;

		retry_yn_modified = true;
	}
			
	

	/**
	 * Copies through the setters, so the copy reports all three fields as modified whatever the
	 * source's flags were; the string references are shared, not duplicated.
	 */
	public Object clone() {
		CCParameter copyObj = new CCParameter();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _cCParameter) {
		// Returns early on self-copy; a DataObject of any other class fails the cast with
		// ClassCastException.
		if (this == _cCParameter) return;
		
		CCParameter __cCParameter = (CCParameter) _cCParameter;
		this.setCc_id(__cCParameter.getCc_id());
		this.setCc_exe_id(__cCParameter.getCc_exe_id());
		this.setRetry_yn(__cCParameter.getRetry_yn());
		
	}

	/**
	 * Unset fields print as "null", one "name : value" line per field.
	 */
	public String toString() {
	    
		StringBuilder buffer = new StringBuilder();
		buffer.append("cc_id : ").append(cc_id).append("\n");
		buffer.append("cc_exe_id : ").append(cc_exe_id).append("\n");
		buffer.append("retry_yn : ").append(retry_yn).append("\n");
		

		return buffer.toString();
	}

   	/**
   	 * Insertion order follows field declaration order, so iteration yields cc_id, cc_exe_id,
   	 * retry_yn; the factory arguments are passed through unexplained here.
   	 */
   	private static final LinkedHashMap fieldPropertyMap = new LinkedHashMap(3);
    static {
       	fieldPropertyMap.put("cc_id", FieldPropertyFactory.getFieldProperty("cc_id",                
                                                                                       66,                
                                                                                       10,                
                                                                                       -1,                
                                                                                       null,                
                                                                                       null) );
       	fieldPropertyMap.put("cc_exe_id", FieldPropertyFactory.getFieldProperty("cc_exe_id",                
                                                                                       66,                
                                                                                       14,                
                                                                                       -1,                
                                                                                       null,                
                                                                                       null) );
       	fieldPropertyMap.put("retry_yn", FieldPropertyFactory.getFieldProperty("retry_yn",                
                                                                                       66,                
                                                                                       14,                
                                                                                       -1,                
                                                                                       null,                
                                                                                       null) );
		
	}
    
    /**
     * Returns the shared static map itself, so a caller that changes it changes it for every
     * instance.
     */
    public Map getFieldPropertyMap() {
    	return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
    	return fieldPropertyMap;
    }
	
	/**
	 * No field of this class is a list, so every name, known or not, raises
	 * FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			default :
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	// case labels are the hash codes of the field names
	public Object get(String fieldName) throws FieldNotFoundException {
		// Only the hash code is compared, with no equals check, so any string sharing one of these
		// hash codes resolves to that field; a null name throws NullPointerException.
		switch(fieldName.hashCode()) {
			case 94472538 : 
			return getCc_id();
			case -685827289 : 
			return getCc_exe_id();
			case -309563380 : 
			return getRetry_yn();
			default :
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * The argument is cast to String, so a non-String value throws ClassCastException; null is
	 * accepted and stored.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			case 94472538 : 
			setCc_id((java.lang.String) arg);
			break;
			case -685827289 : 
			setCc_exe_id((java.lang.String) arg);
			break;
			case -309563380 : 
			setRetry_yn((java.lang.String) arg);
			break;
			default :
			throw new FieldNotFoundException(fieldName);
		}
	}
	
    /**
     * The setters raise each modified flag, so clearAllIsModified must come after them; swapping
     * the order would leave all three fields marked modified.
     */
    public void clear() {
		java.lang.String arg = null;
		this.setCc_id(arg);
		this.setCc_exe_id(arg);
		this.setRetry_yn(arg);
		
		
		clearAllIsModified();

	}
	
	public void clearAllIsModified() {
		this.cc_id_modified = false;
		this.cc_exe_id_modified = false;
		this.retry_yn_modified = false;
	}

	/**
	 * Forces all three flags to one value, for example true so that every field counts as changed.
	 */
	public void set_Modified(boolean modified) {
		this.cc_id_modified = modified;
		this.cc_exe_id_modified = modified;
		this.retry_yn_modified = modified;
	}

	
	
	/**
	 * Returns a new list each call, in fixed declaration order; it is empty when nothing was set
	 * since the last reset.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();

		if (cc_id_modified) fieldList.add("cc_id");
		if (cc_exe_id_modified) fieldList.add("cc_exe_id");
		if (retry_yn_modified) fieldList.add("retry_yn");
		
		return fieldList;
	}

    /**
     * True as soon as any one flag is set; the flags are checked in declaration order.
     */
    public boolean isModified() {

		if (cc_id_modified) return true;
		if (cc_exe_id_modified) return true;
		if (retry_yn_modified) return true;
		
		return false;
	}

	/**
	 * Fills the cCParameter argument, not this, and reads only columns whose names are keys of
	 * columnSet; getString yields null for SQL NULL, and the setter still marks the field
	 * modified.
	 */
	public void nextDto(java.util.Map columnSet, CCParameter cCParameter, java.sql.ResultSet dtoRs) throws java.sql.SQLException {

		
		if(columnSet.containsKey("cc_id"))
			cCParameter.setCc_id(dtoRs.getString("cc_id"));
		
		if(columnSet.containsKey("cc_exe_id"))
			cCParameter.setCc_exe_id(dtoRs.getString("cc_exe_id"));
		
		if(columnSet.containsKey("retry_yn"))
			cCParameter.setRetry_yn(dtoRs.getString("retry_yn"));
		
	}

	/**
	 * Holds the same keys and values as toLogicalMap; a HashMap keeps no order, and null fields
	 * appear as keys mapped to null.
	 */
	public java.util.Map toPhysicalMap() {
		java.util.Map map = new java.util.HashMap();

		
		map.put("cc_id", this.cc_id);
		
		map.put("cc_exe_id", this.cc_exe_id);
		
		map.put("retry_yn", this.retry_yn);
		
		return map;
	}
	
	/**
	 * A missing key reads as null and still marks the field modified; a non-String value throws
	 * ClassCastException.
	 */
	public void fromPhysicalMap(java.util.Map map) {

		
		this.setCc_id((java.lang.String) map.get("cc_id"));
		this.setCc_exe_id((java.lang.String) map.get("cc_exe_id"));
		this.setRetry_yn((java.lang.String) map.get("retry_yn"));
		
	}
		
	public java.util.Map toLogicalMap() {
		java.util.Map map = new java.util.HashMap();

		
		map.put("cc_id", this.cc_id);
		
		map.put("cc_exe_id", this.cc_exe_id);
		
		map.put("retry_yn", this.retry_yn);
		
		return map;
	}
	
	public void fromLogicalMap(java.util.Map map) {

		
		this.setCc_id((java.lang.String) map.get("cc_id"));
		this.setCc_exe_id((java.lang.String) map.get("cc_exe_id"));
		this.setRetry_yn((java.lang.String) map.get("retry_yn"));
		
	}
	
	/**
	 * Takes a CCParameter, so it overloads equals(Object) rather than overriding it and is only
	 * picked when the argument's static type is CCParameter. Only the three values are compared,
	 * not the flags, and a null obj throws NullPointerException.
	 */
	public boolean equals(CCParameter obj) {
		if (obj == this)
			return true;
		
		
		
		if ( this.cc_id == null ? obj.getCc_id() != null : !this.cc_id.equals(obj.getCc_id())) {
			return false;
		}
		
		
		
		if ( this.cc_exe_id == null ? obj.getCc_exe_id() != null : !this.cc_exe_id.equals(obj.getCc_exe_id())) {
			return false;
		}
		
		
		
		if ( this.retry_yn == null ? obj.getRetry_yn() != null : !this.retry_yn.equals(obj.getRetry_yn())) {
			return false;
		}
		
		
		
		return true;

	}
	
    /**
     * Delegates to default serialization, so the values and all nullable, invalidation and
     * modified flags are written as they stand.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
	
}
