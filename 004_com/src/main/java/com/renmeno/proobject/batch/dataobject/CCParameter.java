package com.renmeno.proobject.batch.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data object holding the cc_id, cc_exe_id and retry_yn parameters.
 */
@DataObject
public class CCParameter extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long serialVersionUID = 1L;

	/* get logical name for CCParameter */
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}

	private final static String DTO_LOGICAL_NAME = "CCParameter";

	// variable for cc_id
	private String cc_id = null;

	// whether nullable or not for cc_id
	private boolean cc_id_nullable = true;

	// nullable or not for cc_id
	public boolean isNullableCc_id() { return this.cc_id_nullable; }

	// variable for cc_id Invalidation or not for cc_id
	private boolean cc_id_invalidation = false;

	// setting Invalidation or not for cc_id
	public void setInvalidationCc_id( boolean cc_id_invalidation ) {
		// Kept separate from the modified flag. clear() and clearAllIsModified() never reset it.
		this.cc_id_invalidation = cc_id_invalidation;
	}

	// Invalidation or not for cc_id
	public boolean isInvalidationCc_id() { return this.cc_id_invalidation; }

	// variable for cc_id Modified or not for cc_id
	private boolean cc_id_modified = false;

	// whether Modified or not for cc_id
	public boolean isModifiedCc_id() { return this.cc_id_modified; }

	/**
	 * Clears only the flag. The stored value is kept.
	 */
	public void unModifiedCc_id() {
		this.cc_id_modified = false;
	}

	/*
	 * CCParameter getter for cc_id; may return null.
	 */
	public String getCc_id() { return this.cc_id; }

	/*
	 * CCParameter getter for cc_id; returns an empty string when the value is null.
	 */
	public String getNvlCc_id() {
		// Null is mapped to EMPTY_STRING; any non-null value, including an empty one, is returned
		// unchanged.
		if ( getCc_id() == null ) return EMPTY_STRING;
		else
			return getCc_id();
	}

	/*
	 * CCParameter setter for cc_id.
	 */
	public void setCc_id(String cc_id) {
		// Both branches store the argument as is. The modified flag is set on every call, even
		// when the value is null or unchanged.
		if (cc_id != null) this.cc_id = cc_id;
		else
			this.cc_id = null;
		this.cc_id_modified = true;
	}

	// variable for cc_exe_id
	private String cc_exe_id = null;

	// whether nullable or not for cc_exe_id
	private boolean cc_exe_id_nullable = true;

	// nullable or not for cc_exe_id
	public boolean isNullableCc_exe_id() { return this.cc_exe_id_nullable; }

	// variable for cc_exe_id Invalidation or not for cc_exe_id
	private boolean cc_exe_id_invalidation = false;

	// setting Invalidation or not for cc_exe_id
	public void setInvalidationCc_exe_id( boolean cc_exe_id_invalidation ) {
		this.cc_exe_id_invalidation = cc_exe_id_invalidation;
	}

	// Invalidation or not for cc_exe_id
	public boolean isInvalidationCc_exe_id() { return this.cc_exe_id_invalidation; }

	// variable for cc_exe_id Modified or not for cc_exe_id
	private boolean cc_exe_id_modified = false;

	// whether Modified or not for cc_exe_id
	public boolean isModifiedCc_exe_id() { return this.cc_exe_id_modified; }

	public void unModifiedCc_exe_id() {
		this.cc_exe_id_modified = false;
	}

	/*
	 * CCParameter getter for cc_exe_id; may return null.
	 */
	public String getCc_exe_id() { return this.cc_exe_id; }

	/*
	 * CCParameter getter for cc_exe_id; returns an empty string when the value is null.
	 */
	public String getNvlCc_exe_id() {
		if ( getCc_exe_id() == null ) return EMPTY_STRING;
		else
			return getCc_exe_id();
	}

	/*
	 * CCParameter setter for cc_exe_id.
	 */
	public void setCc_exe_id(String cc_exe_id) {
		if (cc_exe_id != null) this.cc_exe_id = cc_exe_id;
		else
			this.cc_exe_id = null;
		this.cc_exe_id_modified = true;
	}

	// variable for retry_yn
	private String retry_yn = null;

	// whether nullable or not for retry_yn
	private boolean retry_yn_nullable = true;

	// nullable or not for retry_yn
	public boolean isNullableRetry_yn() { return this.retry_yn_nullable; }

	// variable for retry_yn Invalidation or not for retry_yn
	private boolean retry_yn_invalidation = false;

	// setting Invalidation or not for retry_yn
	public void setInvalidationRetry_yn( boolean retry_yn_invalidation ) {
		this.retry_yn_invalidation = retry_yn_invalidation;
	}

	// Invalidation or not for retry_yn
	public boolean isInvalidationRetry_yn() { return this.retry_yn_invalidation; }

	// variable for retry_yn Modified or not for retry_yn
	private boolean retry_yn_modified = false;

	// whether Modified or not for retry_yn
	public boolean isModifiedRetry_yn() { return this.retry_yn_modified; }

	public void unModifiedRetry_yn() {
		this.retry_yn_modified = false;
	}

	/*
	 * CCParameter getter for retry_yn; may return null.
	 */
	public String getRetry_yn() { return this.retry_yn; }

	/*
	 * CCParameter getter for retry_yn; returns an empty string when the value is null.
	 */
	public String getNvlRetry_yn() {
		if ( getRetry_yn() == null ) return EMPTY_STRING;
		else
			return getRetry_yn();
	}

	/*
	 * CCParameter setter for retry_yn.
	 */
	public void setRetry_yn(String retry_yn) {
		if (retry_yn != null) this.retry_yn = retry_yn;
		else
			this.retry_yn = null;
		this.retry_yn_modified = true;
	}

	/*
	 * Replication, copies itself.
	 */
	public Object clone() {
		CCParameter copyObj = new CCParameter();
		copyObj.clone(this);
		return copyObj;
	}

	/*
	 * Copies the field values of another CCParameter instance into this object.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		// Returning early on self-copy leaves this object's modified flags untouched.
		if (this == dataObject) return;
		CCParameter src = (CCParameter)dataObject;
		// Copying goes through the setters, so the copy has all three modified flags set,
		// including for null fields.
		setCc_id(src.getCc_id());
		setCc_exe_id(src.getCc_exe_id());
		setRetry_yn(src.getRetry_yn());
	}

	/**
	 * Returns a string listing all fields and their values.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Reads the fields directly, so a null value prints as "null".
		buffer.append("cc_id").append(" : ").append(cc_id).append("\n");
		buffer.append("cc_exe_id").append(" : ").append(cc_exe_id).append("\n");
		buffer.append("retry_yn").append(" : ").append(retry_yn).append("\n");
		return buffer.toString();
	}

	/*
	 * Field information for the variables defined below, keyed by field name.
	 */
	private final static Map fieldPropertyMap = new LinkedHashMap(3);
	static { 
		// LinkedHashMap keeps this insertion order for any caller iterating the field properties.
		// The map is static and shared by every instance.
		fieldPropertyMap.put("cc_id", FieldPropertyFactory.getFieldProperty("cc_id", 66, 10, -1, null, null));
		fieldPropertyMap.put("cc_exe_id", FieldPropertyFactory.getFieldProperty("cc_exe_id", 66, 14, -1, null, null));
		fieldPropertyMap.put("retry_yn", FieldPropertyFactory.getFieldProperty("retry_yn", 66, 14, -1, null, null));
	}

	/**
	 * Returns the list of variable information defined
	 */
	public Map getFieldPropertyMap()
	{
		// Returns the shared static map, not a per-instance copy.
		return this.fieldPropertyMap;
	}

	/**
	 * Returns the field information statically.
	 */
	public static Map getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	/**
	 * Returns the list member for a 1:n relation; this object has none, so it always throws FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// No case labels exist because this object has no list members, so every name throws.
		switch (fieldName.hashCode())
		{
		default:throw new FieldNotFoundException(fieldName); 
		}
	}

	/**
	 * CCParameter getter - Returns the value of the field named fieldName. Throws FieldNotFoundException for an unknown name.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Uses the same hash constants as set(); the two switches must change together.
		switch (fieldName.hashCode())
		{
		case 94472538: return getCc_id();

		case -685827289: return getCc_exe_id();

		case -309563380: return getRetry_yn();

		default:throw new FieldNotFoundException(fieldName); 
		}
	}

	/**
	 * CCParameter setter - Sets the field named fieldName to arg. Throws FieldNotFoundException for an unknown name.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// The switch keys on fieldName.hashCode() with no follow-up string comparison, so each
		// case constant must be kept equal to the hash of the name it serves whenever a field is
		// renamed.
		switch (fieldName.hashCode())
		{
		case 94472538: setCc_id((String)arg); break;

		case -685827289: setCc_exe_id((String)arg); break;

		case -309563380: setRetry_yn((String)arg); break;

		default : throw new FieldNotFoundException(fieldName);  
		}
	}

	/**
	 * Sets every field of CCParameter to null and resets the modified flags.
	 */
	public void clear() {
		setCc_id((String)null);
		setCc_exe_id((String)null);
		setRetry_yn((String)null);
		// Must run after the setters, which have just set every modified flag. Invalidation flags
		// are not reset here.
		clearAllIsModified();
	}

	/*
	 * Resets all isModified flags of CCParameter.
	 */
	public void clearAllIsModified() {
		cc_id_modified = false;

		cc_exe_id_modified = false;

		retry_yn_modified = false;

	}

	/*
	 * Sets all isModified flags of CCParameter to the given value.
	 */
	public void set_Modified(boolean isModified) {
		cc_id_modified = isModified;

		cc_exe_id_modified = isModified;

		retry_yn_modified = isModified;

	}

	/*
	 * Returns the names of all CCParameter fields whose isModified flag is set.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		if (cc_id_modified) fieldList.add("cc_id");
		if (cc_exe_id_modified) fieldList.add("cc_exe_id");
		if (retry_yn_modified) fieldList.add("retry_yn");
		return fieldList;  
	}

	/*
	 * Returns true if any CCParameter field is modified, otherwise false.
	 */
	public boolean isModified() {
		if (cc_id_modified) return true;
		if (cc_exe_id_modified) return true;
		if (retry_yn_modified) return true;
		return false;
	}

	/*
	 * Copies the columns present in fieldSet from the current ResultSet row into dto.
	 */
	public void nextDto(Map fieldSet, CCParameter dto, ResultSet dtoRs) throws SQLException {
		// Fills the dto argument, not this object. Only keys present in fieldSet are read. An SQL
		// NULL column gives null and still marks the field modified.
		if (fieldSet.containsKey("cc_id"))
		{ 
			dto.setCc_id(dtoRs.getString("cc_id"));
		}

		if (fieldSet.containsKey("cc_exe_id"))
		{ 
			dto.setCc_exe_id(dtoRs.getString("cc_exe_id"));
		}

		if (fieldSet.containsKey("retry_yn"))
		{ 
			dto.setRetry_yn(dtoRs.getString("retry_yn"));
		}

	}

	public Map toPhysicalMap() {
		Map fields = new HashMap();
		// Reads the fields directly, so the modified flags stay as they are.
		fields.put("cc_id", this.cc_id);
		fields.put("cc_exe_id", this.cc_exe_id);
		fields.put("retry_yn", this.retry_yn);
		return fields;
	}

	public void fromPhysicalMap(Map fields) {
		// A missing key is read as null, so the field is cleared and marked modified.
		setCc_id((String)fields.get("cc_id"));
		setCc_exe_id((String)fields.get("cc_exe_id"));
		setRetry_yn((String)fields.get("retry_yn"));
	}

	public Map toLogicalMap() {
		Map fields = new HashMap();
		fields.put("cc_id", this.cc_id);
		fields.put("cc_exe_id", this.cc_exe_id);
		fields.put("retry_yn", this.retry_yn);
		return fields;
	}

	public void fromLogicalMap(Map fields) {
		setCc_id((String)fields.get("cc_id"));
		setCc_exe_id((String)fields.get("cc_exe_id"));
		setRetry_yn((String)fields.get("retry_yn"));
	}

	/**
	 * This overloads rather than overrides Object.equals, so collections and Object-typed callers
	 * never reach it. obj must be non-null unless it is this object, since its getters are called.
	 */
	public boolean equals(CCParameter obj) {
		if (obj == this) return true;    
		if (cc_id != null ? !cc_id.equals(obj.getCc_id()) : obj.getCc_id() != null) return false;  
		if (cc_exe_id != null ? !cc_exe_id.equals(obj.getCc_exe_id()) : obj.getCc_exe_id() != null) return false;  
		if (retry_yn != null ? !retry_yn.equals(obj.getRetry_yn()) : obj.getRetry_yn() != null) return false;  
		return true;
	}

	private void writeObject(ObjectOutputStream out) throws IOException 
	{
		// Default serialization writes the modified, invalidation and nullable flags along with
		// the values.
		out.defaultWriteObject();
	}	
}
