package com.renmeno.proobject.prominer.javaanalyzer.dto;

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
 * DofInfo data object.
 * 
 */
@DataObject
public class DofInfoDO extends com.renmeno.proobject.model.dataobject.DataObject { // $codepro.audit.disable

	/** 
	 * Logical name of data object. <code>LOGICAL_NAME</code> is annotation element class name.
	 */
	private static final String DTO_LOGICAL_NAME = "DofInfoDO";
	
	/** 
	 * UID of serializable class. It is built-in field. 
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 *  A built-in field in data object which represent object was modified or not
	 */
	private boolean isModified = false;

	/**  * 
	 * null representation of dof_name.
	*/
	private String dof_name = EMPTY_STRING;

	private boolean dof_name_nullable = false;

	/**
	 * check if dof_name is nullable
	 * 
	 * @return true - if dof_name is nullable, else false
	 * 
	 */
	public boolean isNullableDof_name() {
		return dof_name_nullable;
	}

	private boolean dof_name_invalidation = false;

	/**
	 * set invalidation
	 * 
	 * @param invalidation true/false
	 */
	public void setInvalidationDof_name(boolean invalidation) {
		// Stored as given. Setting it does not touch the modified flags.
		this.dof_name_invalidation = invalidation;
	}

	/**
	 * check dof_name invalidation - vaildation routine has been executed or not.
	 * 
	 * @return true - executed, else false
	 * 
	 */
	public boolean isInvalidationDof_name() {
		return this.dof_name_invalidation;
	}

	/** dof_name modified flag */
	private boolean dof_name_modified = false;

	/**
	 * check if dof_name is modified
	 * 
	 * @return true - if dof_name is modified, else false
	 * 
	 */
	public boolean isModifiedDof_name() {
		return dof_name_modified;
	}

	/**
	 * initialized dof_name modified flag
	 */
	public void unModifiedDof_name() {
		this.dof_name_modified = false;
	}

	/**
	 * Get dof_name
	 * 
	 * @return dof_name
	 */
	public String getDof_name() {
		return dof_name;
	}

	/**
	 * Get dof_name, or an empty string if it is null
	 * 
	 * @return dof_name
	 */
	public String getNvlDof_name() {
		if (getDof_name() == null) return EMPTY_STRING;
		else return getDof_name();
	}

	/**
	 * Set dof_name
	 * 
	 * @param dof_name
	 */
	public void setDof_name(String dof_name) {
		// A null argument is stored as EMPTY_STRING instead, so after this call the getter returns
		// EMPTY_STRING rather than null.
		if (dof_name == null) {
			this.dof_name = EMPTY_STRING;
		} else {
			this.dof_name = dof_name;
		}
		// Both the per-field flag and the object-wide flag are raised. unModifiedDof_name later
		// clears only the per-field one, so isModified() stays true until clearAllIsModified runs.
		this.dof_name_modified = true;		
		this.isModified = true;
	}

	/**  * 
	 * null representation of query_tables.
	*/
	private String query_tables = EMPTY_STRING;

	private boolean query_tables_nullable = false;

	/**
	 * check if query_tables is nullable
	 * 
	 * @return true - if query_tables is nullable, else false
	 * 
	 */
	public boolean isNullableQuery_tables() {
		return query_tables_nullable;
	}

	private boolean query_tables_invalidation = false;

	/**
	 * set invalidation
	 * 
	 * @param invalidation true/false
	 */
	public void setInvalidationQuery_tables(boolean invalidation) {
		this.query_tables_invalidation = invalidation;
	}

	/**
	 * check query_tables invalidation - vaildation routine has been executed or not.
	 * 
	 * @return true - executed, else false
	 * 
	 */
	public boolean isInvalidationQuery_tables() {
		return this.query_tables_invalidation;
	}

	/** query_tables modified flag */
	private boolean query_tables_modified = false;

	/**
	 * check if query_tables is modified
	 * 
	 * @return true - if query_tables is modified, else false
	 * 
	 */
	public boolean isModifiedQuery_tables() {
		return query_tables_modified;
	}

	/**
	 * initialized query_tables modified flag
	 */
	public void unModifiedQuery_tables() {
		this.query_tables_modified = false;
	}

	/**
	 * Get query_tables
	 * 
	 * @return query_tables
	 */
	public String getQuery_tables() {
		return query_tables;
	}

	/**
	 * Get query_tables, or an empty string if it is null
	 * 
	 * @return query_tables
	 */
	public String getNvlQuery_tables() {
		if (getQuery_tables() == null) return EMPTY_STRING;
		else return getQuery_tables();
	}

	/**
	 * Set query_tables
	 * 
	 * @param query_tables
	 */
	public void setQuery_tables(String query_tables) {
		if (query_tables == null) {
			this.query_tables = EMPTY_STRING;
		} else {
			this.query_tables = query_tables;
		}
		this.query_tables_modified = true;		
		this.isModified = true;
	}

	/**  * 
	 * null representation of do_name.
	*/
	private String do_name = EMPTY_STRING;

	private boolean do_name_nullable = false;

	/**
	 * check if do_name is nullable
	 * 
	 * @return true - if do_name is nullable, else false
	 * 
	 */
	public boolean isNullableDo_name() {
		return do_name_nullable;
	}

	private boolean do_name_invalidation = false;

	/**
	 * set invalidation
	 * 
	 * @param invalidation true/false
	 */
	public void setInvalidationDo_name(boolean invalidation) {
		this.do_name_invalidation = invalidation;
	}

	/**
	 * check do_name invalidation - vaildation routine has been executed or not.
	 * 
	 * @return true - executed, else false
	 * 
	 */
	public boolean isInvalidationDo_name() {
		return this.do_name_invalidation;
	}

	/** do_name modified flag */
	private boolean do_name_modified = false;

	/**
	 * check if do_name is modified
	 * 
	 * @return true - if do_name is modified, else false
	 * 
	 */
	public boolean isModifiedDo_name() {
		return do_name_modified;
	}

	/**
	 * initialized do_name modified flag
	 */
	public void unModifiedDo_name() {
		this.do_name_modified = false;
	}

	/**
	 * Get do_name
	 * 
	 * @return do_name
	 */
	public String getDo_name() {
		return do_name;
	}

	/**
	 * Get do_name, or an empty string if it is null
	 * 
	 * @return do_name
	 */
	public String getNvlDo_name() {
		if (getDo_name() == null) return EMPTY_STRING;
		else return getDo_name();
	}

	/**
	 * Set do_name
	 * 
	 * @param do_name
	 */
	public void setDo_name(String do_name) {
		if (do_name == null) {
			this.do_name = EMPTY_STRING;
		} else {
			this.do_name = do_name;
		}
		this.do_name_modified = true;		
		this.isModified = true;
	}

	/**
	 * clear isModified flag
	 */
	public void clearAllIsModified() {
		// Resets every per-field flag and the object-wide flag together. Invalidation flags keep
		// their values.
		dof_name_modified = false;
		query_tables_modified = false;
		do_name_modified = false;
		isModified = false;
	}

	/**
	 * get isModified field in data object
	 * 
	 * @return modified field names
	 */
	public List<String> getIsModifiedField() {
		// Builds a fresh list on each call, in the fixed order dof_name, query_tables, do_name. It
		// is empty when no field is flagged.
		List<String> modifiedFields = new ArrayList<String>();
		if (dof_name_modified) modifiedFields.add("dof_name");		
		if (query_tables_modified) modifiedFields.add("query_tables");		
		if (do_name_modified) modifiedFields.add("do_name");		
		
		return modifiedFields;
	}

	/**
	 * get isModified in data object
	 * 
	 * @return true - modified one field, else false
	 */
	public boolean isModified() {
		return isModified;
	}

	/**
	 * copy of this data object
	 * 
	 * @return data object
	 */
	@Override
	public Object clone() {
		DofInfoDO copyObj = new DofInfoDO();
		
		// Copies through the setters, so the copy starts with every per-field flag and isModified
		// set to true, whatever the source's flags were. Strings are immutable, so sharing the
		// references is enough.
		copyObj.clone(this);
		
		return copyObj;
	}

	/**
	 * set each field of given data object
	 * 
	 * @param _dofInfoDO is given data object
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _dofInfoDO) {
		
		// Copying from itself would change no value and only raise the modified flags, so it
		// returns with the state untouched.
		if (this == _dofInfoDO) {
			return;
		}
		
		// The argument must be a DofInfoDO. Any other DataObject type fails here with
		// ClassCastException before any field changes.
		DofInfoDO __dofInfoDO = (DofInfoDO) _dofInfoDO;
		
		this.setDof_name(__dofInfoDO.getDof_name()); 
		this.setQuery_tables(__dofInfoDO.getQuery_tables()); 
		this.setDo_name(__dofInfoDO.getDo_name()); 
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		// Writes one "name : value" line per field, e.g. "dof_name : A\nquery_tables : B\ndo_name
		// : C\n".
		buffer.append("dof_name : ").append(this.dof_name).append("\n");
		buffer.append("query_tables : ").append(this.query_tables).append("\n");
		buffer.append("do_name : ").append(this.do_name).append("\n");
		return buffer.toString();
	}

	/** 
	 * fieldPropertyMap holder
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap= new LinkedHashMap<String, FieldProperty>(3);
	static {
		// LinkedHashMap keeps insertion order, so iteration yields dof_name, query_tables,
		// do_name. The map is static, and every object and caller gets the same instance.
		fieldPropertyMap.put("dof_name",  FieldPropertyFactory.getFieldProperty("dof_name", "", "", "", false, false, false, 66, 200, -1, null, null));
		fieldPropertyMap.put("query_tables",  FieldPropertyFactory.getFieldProperty("query_tables", "", "", "", false, false, false, 66, 1000, -1, null, null));
		fieldPropertyMap.put("do_name",  FieldPropertyFactory.getFieldProperty("do_name", "", "", "", false, false, false, 66, 200, -1, null, null));
	}
	
	/**
	 * fielProperty getter
	 * 
	 * @return return fieldPropertyMap
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

	/**
	 * Field names must match exactly and are case-sensitive. Any other name raises
	 * FieldNotFoundException, and a null name makes the String switch throw NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException{ 
		switch (fieldName) {
		case "dof_name":
			return getDof_name();
		case "query_tables":
			return getQuery_tables();
		case "do_name":
			return getDo_name();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * arg is cast to String, so a non-String value fails with ClassCastException. Null reaches the
	 * setter and is stored as EMPTY_STRING.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException{ 
		switch (fieldName) {
		case "dof_name":
			setDof_name((String) arg);
			break;
		case "query_tables":
			setQuery_tables((String) arg);
			break;
		case "do_name":
			setDo_name((String) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Determine whether given object is equal to this object
	 * 
	 * @param obj is given object
	 * 
	 * @return true if objects are same
	 * 				false if objects are different
	 */
	@Override
	public boolean equals(Object obj) {		
		if (obj == this) return true;		
		
		if (!(obj instanceof DofInfoDO)) return false;

		DofInfoDO _DofInfoDO = (DofInfoDO)obj;

		// Only the three values take part. Modified, nullable and invalidation flags are ignored,
		// which keeps equals consistent with hashCode.
		if (dof_name != null ? !dof_name.equals(_DofInfoDO.getDof_name()) : _DofInfoDO.getDof_name() != null) return false;
		if (query_tables != null ? !query_tables.equals(_DofInfoDO.getQuery_tables()) : _DofInfoDO.getQuery_tables() != null) return false;
		if (do_name != null ? !do_name.equals(_DofInfoDO.getDo_name()) : _DofInfoDO.getDo_name() != null) return false;
		return true;
	}
	
	/**
	 * to obtain hash code value of DataObject
	 */
	@Override
	public int hashCode() {

		// This is the usual 31-based combination: result = 29791 + 961*h(dof_name) +
		// 31*h(query_tables) + h(do_name), wrapping on int overflow. A null field counts as 0.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((dof_name == null) ? 0 : dof_name.hashCode());
		result = prime * result + ((query_tables == null) ? 0 : query_tables.hashCode());
		result = prime * result + ((do_name == null) ? 0 : do_name.hashCode());
		return result;
	}
	
	private void writeObject(ObjectOutputStream stream)
	        throws IOException 		
	{
	    // Default serialization writes every non-transient instance field, including the modified
	    // and invalidation flags. The static property map is not written.
	    stream.defaultWriteObject();
	}
}
