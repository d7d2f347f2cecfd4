/*
 * Holds a list of SqlSimRetDTO results on top of CommDTO's fields, with change tracking and access
 * by field name. Two flags record changes: a list-level flag, set whenever the list is changed
 * through this class, and the object-level isModified, set by the set, add and remove methods.
 * clearAllIsModified resets both, along with the flags of each element. A static field property
 * map, built once from CommDTO's map plus this list's entry, describes the fields; get and set by
 * name dispatch to the typed accessors or fall through to CommDTO. The list stays null until a
 * setter, add, create or fill first builds it.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class SqlSimListServiceDTO extends CommDTO {

	private static final String DTO_LOGICAL_NAME = "SqlSimListServiceDTO";
	public String getDtoLogicalName() 
	{
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;

	/**
	 * Object-level flag. The set, add and remove methods set it; create and fill do not, and set
	 * only the list flag.
	 */
	private transient boolean isModified = false;
	private java.util.List<SqlSimRetDTO> SqlSimRetDtoArray = null;

	/**
	 * Returns the held list itself, so changes made through it are not recorded in any modified
	 * flag.
	 */
	public java.util.List<SqlSimRetDTO> getSqlSimRetDtoArrayList() {
		return SqlSimRetDtoArray;
	}

	private transient boolean	SqlSimRetDtoArray_nullable = true;
	public boolean isNullableSqlSimRetDtoArray() {
		return	SqlSimRetDtoArray_nullable;
	}

	private transient boolean SqlSimRetDtoArray_invalidation = false;
	public void setInvalidationSqlSimRetDtoArray(boolean invalidation) {
		SqlSimRetDtoArray_invalidation = invalidation;
	}
	public boolean isInvalidationSqlSimRetDtoArray() {
		return	SqlSimRetDtoArray_invalidation;
	}

	private transient boolean	SqlSimRetDtoArray_modified = false;
	/**
	 * Reports true when the list flag is set or when any non-null element reports itself modified,
	 * so an edit inside an element counts even though this object was not touched.
	 */
	public boolean isModifiedSqlSimRetDtoArray() {
		if (SqlSimRetDtoArray_modified) { return true; }
		for (int index = 0; index < sizeSqlSimRetDtoArray(); index++) {
			if (getSqlSimRetDtoArray(index) != null && (getSqlSimRetDtoArray(index)).isModified()) {
				return	true;
			}
		}
		return	false;
	}
	public void unModifiedSqlSimRetDtoArray() {
		SqlSimRetDtoArray_modified = false;
	}

	/**
	 * Empties the list but keeps it non-null, and leaves isModified as it was.
	 */
	public void clearSqlSimRetDtoArray() {
		if ( SqlSimRetDtoArray != null) {
			SqlSimRetDtoArray.clear();
		}
		SqlSimRetDtoArray_modified = false;
	}

	/**
	 * The cast holds for lists built in this class, since they are always ArrayLists.
	 */
	public void ensureCapacitySqlSimRetDtoArray(int minCapacity) {
		if (SqlSimRetDtoArray == null)
			SqlSimRetDtoArray = new java.util.ArrayList<SqlSimRetDTO>(minCapacity);
		else
			((ArrayList<SqlSimRetDTO>)SqlSimRetDtoArray).ensureCapacity(minCapacity);
	}

	/**
	 * Creates the list if needed. Pads it with new elements up to _size: from size 2 with _size 5,
	 * it adds three.
	 */
	public void createSqlSimRetDtoArray(int _size) {
		ensureCapacitySqlSimRetDtoArray(_size);
		for ( int i=SqlSimRetDtoArray.size(); i<_size; i++) {
			SqlSimRetDtoArray.add(new SqlSimRetDTO());
			SqlSimRetDtoArray_modified = true;
		}
	}

	/**
	 * Pads the list with new elements until _index is valid: with size 2 and _index 4 it adds
	 * three, at 2, 3 and 4. Returns this for chaining.
	 */
	public SqlSimListServiceDTO fillSqlSimRetDtoArray(int _index) {
		ensureCapacitySqlSimRetDtoArray(_index+1);
		for ( int i=sizeSqlSimRetDtoArray(); i < _index+1; i++) {
			SqlSimRetDtoArray.add(i, new SqlSimRetDTO());
			SqlSimRetDtoArray_modified = true;
		}
		return this;
	}

	public int sizeSqlSimRetDtoArray() {
		if (SqlSimRetDtoArray == null) {
			return	0;
		}
		return	SqlSimRetDtoArray.size();
	}

	/**
	 * Returns a new array copy. It returns null when the list was never built, and an empty array
	 * when the list is empty.
	 */
	public SqlSimRetDTO[] getSqlSimRetDtoArray() {
		if (SqlSimRetDtoArray == null) {
			return	null;
		}
		return SqlSimRetDtoArray.toArray(new SqlSimRetDTO[SqlSimRetDtoArray.size()]);
	}

	/**
	 * Needs a built list and an _index below sizeSqlSimRetDtoArray().
	 */
	public SqlSimRetDTO getSqlSimRetDtoArray(int _index) {
		return	SqlSimRetDtoArray.get(_index);
	}

	/**
	 * Elements replace any entries the held list already has. The caller's list
	 * is not kept.
	 */
	public void setSqlSimRetDtoArray(List<SqlSimRetDTO> SqlSimRetDtoArray) {
		// The field is nulled first so that ensureCapacity builds a fresh ArrayList sized to the
		// input.
		if (SqlSimRetDtoArray == null) {
			this.SqlSimRetDtoArray = null;
		} else {
			this.SqlSimRetDtoArray = null;
			ensureCapacitySqlSimRetDtoArray(SqlSimRetDtoArray.size());
			int n = SqlSimRetDtoArray.size();
			for (int i=0; i<n; i++) {
				if (SqlSimRetDtoArray.get(i) == null) {
					this.SqlSimRetDtoArray.add(null);
				} else {
					this.SqlSimRetDtoArray.add(SqlSimRetDtoArray.get(i));
				}

			}
		}
		SqlSimRetDtoArray_modified = true;
		isModified = true;
	}

	public void setSqlSimRetDtoArray(SqlSimRetDTO[] SqlSimRetDtoArray) {
		if (SqlSimRetDtoArray == null) {
			this.SqlSimRetDtoArray = null;
		} else {
			this.SqlSimRetDtoArray = null;
			ensureCapacitySqlSimRetDtoArray(SqlSimRetDtoArray.length);
			int n = SqlSimRetDtoArray.length;
			for (int i=0; i<n; i++) {
				if (SqlSimRetDtoArray[i] == null) {
					this.SqlSimRetDtoArray.add(null);
				} else {
					this.SqlSimRetDtoArray.add(SqlSimRetDtoArray[i]);
				}
			}
		}
		SqlSimRetDtoArray_modified = true;
		isModified = true;
	}

	/**
	 * Replaces an existing slot, so the list must exist and _index must be below its size.
	 */
	public void setSqlSimRetDtoArray(int _index, SqlSimRetDTO SqlSimRetDtoArray) {
		if (SqlSimRetDtoArray == null) {
			this.SqlSimRetDtoArray.set(_index, null);
		} else {
			this.SqlSimRetDtoArray.set(_index, SqlSimRetDtoArray);
		}
		SqlSimRetDtoArray_modified = true;
		isModified = true;
	}

	/**
	 * First use builds the list with capacity 2000, the same figure as the array length in the
	 * field property entry.
	 */
	public void addSqlSimRetDtoArray(int _index, SqlSimRetDTO SqlSimRetDtoArray) {
		if (this.SqlSimRetDtoArray == null) {
			this.SqlSimRetDtoArray = new java.util.ArrayList<SqlSimRetDTO>(2000);
		}
		if (SqlSimRetDtoArray == null) {
			this.SqlSimRetDtoArray.add(_index, null);
		} else {
			this.SqlSimRetDtoArray.add(_index, SqlSimRetDtoArray);
		}
		SqlSimRetDtoArray_modified = true;
		isModified = true;
	}

	public void addSqlSimRetDtoArray(SqlSimRetDTO SqlSimRetDtoArray) {
		if (this.SqlSimRetDtoArray == null) {
			this.SqlSimRetDtoArray = new java.util.ArrayList<SqlSimRetDTO>(2000);
		}
		if (SqlSimRetDtoArray == null) {
			this.SqlSimRetDtoArray.add(null);
		} else {
			this.SqlSimRetDtoArray.add(SqlSimRetDtoArray);
		}
		SqlSimRetDtoArray_modified = true;
		isModified = true;
	}

	/**
	 * The flags are set before the removal, so they stay set even when remove throws.
	 */
	public SqlSimRetDTO removeSqlSimRetDtoArray(int _index) {
		SqlSimRetDtoArray_modified = true;
		isModified = true;
		return this.SqlSimRetDtoArray.remove(_index);
	}

	/**
	 * Resets CommDTO's flags, this list flag, each non-null element and the object flag, in that
	 * order.
	 */
	public void clearAllIsModified() {
		super.clearAllIsModified();

		SqlSimRetDtoArray_modified = false;
		for (int index=0; index<sizeSqlSimRetDtoArray(); index++) {
			if (getSqlSimRetDtoArray(index) != null) {
				getSqlSimRetDtoArray(index).clearAllIsModified();
			}
		}
		isModified = false;
	}

	/**
	 * Adds this list's name only when the list flag is set. Changes held inside elements are not
	 * listed here, unlike in isModifiedSqlSimRetDtoArray.
	 */
	public java.util.List<String> getIsModifiedField() {
		java.util.List<String> modifiedFields = new ArrayList<String>();
		if (super.getIsModifiedField() != null)
			modifiedFields.addAll(super.getIsModifiedField());
		if ( SqlSimRetDtoArray_modified ) {
			modifiedFields.add("SqlSimRetDtoArray");
		}

		return	modifiedFields;
	}

	/**
	 * Checks CommDTO and then this object's flag; changes inside elements do not count here.
	 */
	public boolean isModified() {
		if (super.isModified()) {
			return true;
		}
		return isModified;
	}

	public Object clone() {
		SqlSimListServiceDTO copyObj = new SqlSimListServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Returns at once when copying from itself, since clearing first would empty the source.
	 * Elements are cloned one by one, with null kept as null. Adding them sets the modified flags,
	 * so a copy with any elements reports itself modified.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sqlSimListServiceDTO) {

		if ( this == _sqlSimListServiceDTO ) return;

		SqlSimListServiceDTO __sqlSimListServiceDTO = (SqlSimListServiceDTO)_sqlSimListServiceDTO;

		super.clone( __sqlSimListServiceDTO );

		this.clearSqlSimRetDtoArray();
		for (int index=0; index<__sqlSimListServiceDTO.sizeSqlSimRetDtoArray(); index++) { 
			SqlSimRetDTO item = __sqlSimListServiceDTO.getSqlSimRetDtoArray(index);
			this.addSqlSimRetDtoArray(index, item == null ? null : (SqlSimRetDTO)item.clone());
		}
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append( super.toString() );

		buffer.append("SqlSimRetDtoArray [");
		for (int index=0; index<this.sizeSqlSimRetDtoArray(); index++) { 
			buffer.append("(").append(index).append(") : ").append(getSqlSimRetDtoArray(index)).append(" ");
		}
		buffer.append("]");

		buffer.append("\n");

		return buffer.toString();
	}

	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>( parentfieldPropertyMap.size()+1 );
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("SqlSimRetDtoArray", FieldProperty.builder().setPhysicalName("SqlSimRetDtoArray").setLogicalName("SqlSimRetDtoArray").setType(2).setDecimal(-1).setArray("2000").setReference("com.renmeno.proobject.devserver.dto.SqlSimRetDTO").build());
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Unknown names go to CommDTO, which declares FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "SqlSimRetDtoArray":
				return	getSqlSimRetDtoArrayList();
			default:
				return super.get(fieldName);
		}
	}

	/**
	 * arg must be a List of SqlSimRetDTO or null; a value that is not a List fails the cast.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "SqlSimRetDtoArray":	setSqlSimRetDtoArray((java.util.List<SqlSimRetDTO>)arg); break;
			default:	super.set(fieldName, arg); break;
		}
	}

	/**
	 * After CommDTO's equals passes, the elements are compared in order with Objects.equals.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (!(obj instanceof SqlSimListServiceDTO)) return false;
		if (!super.equals(obj)) return false;

		SqlSimListServiceDTO _SqlSimListServiceDTO = (SqlSimListServiceDTO)obj;
		if (this.SqlSimRetDtoArray == null && _SqlSimListServiceDTO.getSqlSimRetDtoArrayList() != null) return false;
		if (this.sizeSqlSimRetDtoArray() != _SqlSimListServiceDTO.sizeSqlSimRetDtoArray()) return false;
		{
			int n = this.sizeSqlSimRetDtoArray();
			for (int i=0; i<n; i++){
				if (!java.util.Objects.equals(this.getSqlSimRetDtoArray(i), _SqlSimListServiceDTO.getSqlSimRetDtoArray(i))) return false;
			}
		}


		return true;

	}

	/**
	 * Combines CommDTO's hash with the list's own hash, which depends on each element's hashCode.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + ((SqlSimRetDtoArray == null) ? 0 : SqlSimRetDtoArray.hashCode());
		return result;
	}

	/**
	 * Drops the list, resets CommDTO, then clears every modified flag. With the list null, no
	 * element flags are touched.
	 */
	public void clear() {
		SqlSimRetDtoArray = null;

		super.clear();
		clearAllIsModified();
	}

    /**
     * Writes only non-transient fields. The list goes into the stream, and every flag comes back
     * at Java's default false, including the nullable flag.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
    	stream.defaultWriteObject();
    }
}
