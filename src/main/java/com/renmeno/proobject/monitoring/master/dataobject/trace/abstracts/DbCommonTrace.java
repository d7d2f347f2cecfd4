/*
 * Holds the database details of a trace record (auto-commit mode, data source name, URL and a type
 * string) on top of the fields inherited from DoTrace. Each setter stores its value and raises
 * both a per-field modified flag and the object-wide isModified flag; getIsModifiedField lists the
 * raised names and clearAllIsModified lowers them. Name-based get and set, the static field
 * property map, equals, hashCode, clone and toString all chain to DoTrace, either first or for
 * unknown names, so parent and child fields act as one record.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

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

@DataObject
public class DbCommonTrace extends DoTrace
{
   private static final String DTO_LOGICAL_NAME = "DbCommonTrace";
   @Override public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Object-wide change flag, raised by every setter in this class and returned by isModified.
	 */
	private boolean isModified = false;
	
	private boolean isAutoCommit;
	/**
	 * The invalidation flags are only stored and returned by their accessors; nothing in this
	 * class reads them.
	 */
	private boolean isAutoCommit_invalidation = false;
	public void setInvalidationIsAutoCommit(boolean invalidation) { isAutoCommit_invalidation = invalidation; }
	public boolean isInvalidationIsAutoCommit() { return isAutoCommit_invalidation; }
	private boolean isAutoCommit_modified = false;
	public boolean isModifiedIsAutoCommit() { return isAutoCommit_modified; }
	public void unModifiedIsAutoCommit() { isAutoCommit_modified = false; }
	
	public boolean getIsAutoCommit() { return isAutoCommit; }
	
	public void setIsAutoCommit(boolean isAutoCommit) {
		this.isAutoCommit = isAutoCommit;
		isAutoCommit_modified = true;
		isModified = true;
	}
	
	/**
	 * Boxed overload used by set(String, Object): a null Boolean is stored as false but still
	 * counts as a modification.
	 */
	public void setIsAutoCommit(Boolean isAutoCommit) {
		if(isAutoCommit == null)
			this.isAutoCommit = false;
		else
			this.isAutoCommit = isAutoCommit;
		
		isAutoCommit_modified = true;
		isModified = true;
	}
	
	private String dataSourceName = null;
	/**
	 * Fixed at true with no setter, so isNullableDataSourceName always reports true; the dbUrl and
	 * dbCommonTraceType nullable flags follow the same pattern.
	 */
	private boolean dataSourceName_nullable = true;
	public boolean isNullableDataSourceName() { return dataSourceName_nullable; }
	private boolean dataSourceName_invalidation = false;
	public void setInvalidationDataSourceName(boolean invalidation) { dataSourceName_invalidation = invalidation; }
	public boolean isInvalidationDataSourceName() { return dataSourceName_invalidation; }
	private boolean dataSourceName_modified = false;
	public boolean isModifiedDataSourceName() { return dataSourceName_modified; }
	public void unModifiedDataSourceName() { dataSourceName_modified = false; }
	
	public String getDataSourceName() { return dataSourceName; }
	
	/**
	 * Returns the EMPTY_STRING constant in place of null so callers can skip a null check; dbUrl
	 * and dbCommonTraceType repeat this pattern.
	 */
	public String getNvlDataSourceName() {
		if( getDataSourceName() == null ) {
			return EMPTY_STRING;
		}
		return getDataSourceName();
	}
	
	/**
	 * Both branches store the argument as given, so passing null clears the field; either way the
	 * field and the object are marked modified.
	 */
	public void setDataSourceName(String dataSourceName) {
		if(dataSourceName == null)
			this.dataSourceName = null;
		else
			this.dataSourceName = dataSourceName;
		
		dataSourceName_modified = true;
		isModified = true;
	}
	
	private String dbUrl = null;
	private boolean dbUrl_nullable = true;
	public boolean isNullableDbUrl() { return dbUrl_nullable; }
	private boolean dbUrl_invalidation = false;
	public void setInvalidationDbUrl(boolean invalidation) { dbUrl_invalidation = invalidation; }
	public boolean isInvalidationDbUrl() { return dbUrl_invalidation; }
	private boolean dbUrl_modified = false;
	public boolean isModifiedDbUrl() { return dbUrl_modified; }
	public void unModifiedDbUrl() { dbUrl_modified = false; }
	
	public String getDbUrl() { return dbUrl; }
	
	public String getNvlDbUrl() {
		if( getDbUrl() == null ) {
			return EMPTY_STRING;
		}
		return getDbUrl();
	}
	
	public void setDbUrl(String dbUrl) {
		if(dbUrl == null)
			this.dbUrl = null;
		else
			this.dbUrl = dbUrl;
		
		dbUrl_modified = true;
		isModified = true;
	}
	
	private String dbCommonTraceType = null;
	private boolean dbCommonTraceType_nullable = true;
	public boolean isNullableDbCommonTraceType() { return dbCommonTraceType_nullable; }
	private boolean dbCommonTraceType_invalidation = false;
	public void setInvalidationDbCommonTraceType(boolean invalidation) { dbCommonTraceType_invalidation = invalidation; }
	public boolean isInvalidationDbCommonTraceType() { return dbCommonTraceType_invalidation; }
	private boolean dbCommonTraceType_modified = false;
	public boolean isModifiedDbCommonTraceType() { return dbCommonTraceType_modified; }
	public void unModifiedDbCommonTraceType() { dbCommonTraceType_modified = false; }
	
	public String getDbCommonTraceType() { return dbCommonTraceType; }
	
	public String getNvlDbCommonTraceType() {
		if( getDbCommonTraceType() == null ) {
			return EMPTY_STRING;
		}
		return getDbCommonTraceType();
	}
	
	public void setDbCommonTraceType(String dbCommonTraceType) {
		if(dbCommonTraceType == null)
			this.dbCommonTraceType = null;
		else
			this.dbCommonTraceType = dbCommonTraceType;
		
		dbCommonTraceType_modified = true;
		isModified = true;
	}
	
	/**
	 * Lowers the four field flags and the object flag declared in this class; DbCommonTraceMsgJson
	 * calls it after parsing.
	 */
	@Override
	public void clearAllIsModified() {
		isAutoCommit_modified = false;
		dataSourceName_modified = false;
		dbUrl_modified = false;
		dbCommonTraceType_modified = false;

		isModified = false;
	}
	
	@Override
	public List<String> getIsModifiedField() {
		// Names come out in declaration order: after setDbUrl and then setIsAutoCommit, the list
		// is isAutoCommit, dbUrl.
		List<String> modifiedFields = new ArrayList<String>();
		if(isAutoCommit_modified) {
			modifiedFields.add("isAutoCommit");
		}
		if(dataSourceName_modified) {
			modifiedFields.add("dataSourceName");
		}
		if(dbUrl_modified) {
			modifiedFields.add("dbUrl");
		}
		if(dbCommonTraceType_modified) {
			modifiedFields.add("dbCommonTraceType");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// Builds the copy through clone(DataObject), which uses the public setters, so the copy
		// starts with all four modified flags raised.
		DbCommonTrace copyObj = new DbCommonTrace();
		copyObj.clone(this);
		return copyObj;
	}
	
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		// Copying an object onto itself is skipped; any other argument must be a DbCommonTrace, or
		// the cast throws ClassCastException.
		if (this == dataObject) return;
		DbCommonTrace other = (DbCommonTrace) dataObject;
		super.clone(other);
		setIsAutoCommit(other.getIsAutoCommit());
		setDataSourceName(other.getDataSourceName());
		setDbUrl(other.getDbUrl());
		setDbCommonTraceType(other.getDbCommonTraceType());
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("isAutoCommit : ").append(isAutoCommit).append("\n");
		buffer.append("dataSourceName : ").append(dataSourceName).append("\n");
		buffer.append("dbUrl : ").append(dbUrl).append("\n");
		buffer.append("dbCommonTraceType : ").append(dbCommonTraceType).append("\n");
		return buffer.toString();
	}
	
	
	
	/**
	 * Declared before the static block, so the DoTrace map is already fetched when the block reads
	 * its size.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = DoTrace.getFieldPropertyMapByStatic();

	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		// Sized for the parent entries plus the four added below. Copying the parent first keeps
		// parent fields ahead of these in iteration order, and a later put with the same name
		// would replace the parent's entry.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 4);
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		
		fieldPropertyMap.put("isAutoCommit", FieldPropertyFactory.getFieldProperty("isAutoCommit", "",
				"", "", false, false, false, 33, 100, -1, null, null));
		fieldPropertyMap.put("dataSourceName", FieldPropertyFactory.getFieldProperty("dataSourceName", "",
				"", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("dbUrl", FieldPropertyFactory.getFieldProperty("dbUrl", "", "", "", false,
				false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("dbCommonTraceType", FieldPropertyFactory.getFieldProperty("dbCommonTraceType",
				"", "", "", false, false, false, 66, 101, -1, null, null));
	}
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {	return fieldPropertyMap; }

	/**
	 * Static access lets a subclass seed its own map from this one, as this class does with
	 * DoTrace.getFieldPropertyMapByStatic.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }
	
	@Override
	@SuppressWarnings("unchecked")
	public Object get(String fieldName) throws FieldNotFoundException {
		// Unknown names fall through to DoTrace; isAutoCommit is returned boxed as a Boolean.
		switch(fieldName){
			case "isAutoCommit":							return this.getIsAutoCommit();
			case "dataSourceName":						return this.getDataSourceName();
			case "dbUrl":							return this.getDbUrl();
			case "dbCommonTraceType":							return this.getDbCommonTraceType();
			default:														return super.get(fieldName);
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
			// Each argument is cast to its field's type, so a wrong type throws
			// ClassCastException; a null for isAutoCommit goes through the Boolean overload and
			// stores false.
			case "isAutoCommit":							this.setIsAutoCommit((Boolean) arg);						break;
			case "dataSourceName":						this.setDataSourceName((String) arg);						break;
			case "dbUrl":							this.setDbUrl((String) arg);						break;
			case "dbCommonTraceType":							this.setDbCommonTraceType((String) arg);						break;
			default:														super.set(fieldName, arg);									break;
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof DbCommonTrace)) return false;
		// Parent fields are compared first, then the four fields here, with two null Strings
		// counted as equal.
		if(!super.equals(obj)) return false;
		
		DbCommonTrace other = (DbCommonTrace) obj;
		if(isAutoCommit != other.getIsAutoCommit()) return false;
		
		if( dataSourceName != null ? ! dataSourceName.equals(other.getDataSourceName()) : other.getDataSourceName() != null) return false;
		
		if( dbUrl != null ? ! dbUrl.equals(other.getDbUrl()) : other.getDbUrl() != null) return false;
		
		if( dbCommonTraceType != null ? ! dbCommonTraceType.equals(other.getDbCommonTraceType()) : other.getDbCommonTraceType() != null) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
	    // The hash uses the same fields as equals, so equal objects hash alike; this class's
	    // modified and invalidation flags take part in neither.
	    result = prime * result + super.hashCode();
	    result = prime * result + (isAutoCommit ? 1 : 0);
	    result = prime * result + (dataSourceName == null ? 0 : dataSourceName.hashCode());
	    result = prime * result + (dbUrl == null ? 0 : dbUrl.hashCode());
	    result = prime * result + (dbCommonTraceType == null ? 0 : dbCommonTraceType.hashCode());
	    return result;
	}
	
	/**
	 * Serialization hook that only runs default serialization, so every non-transient field is
	 * written, flags included.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
