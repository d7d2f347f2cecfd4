package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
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
 * GroupConnDTO Data Object
 * Data Object Model, Clone, Encoding/Decoding, DB, Map
 */
public class GroupConnDTO extends DataObject {	

	/**
	 * Fields start null and unmodified. Every setter marks its field modified, so the flags record
	 * setter calls, not actual changes in value.
	 */
	public GroupConnDTO() {}

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/********** Fields **********/

	private final static String DTO_LOGICAL_NAME = "GroupConnDTO";
	private final static long serialVersionUID = 1L;

	private String  groupId = null;
	private boolean groupId_nullable = true;

	/**
	 * groupId Field Nullable
	 *
	 * @return  - true, if groupId is nullable
	 */
	public boolean isNullableGroupId() {
		return this.groupId_nullable;
	}

	private boolean groupId_invalidation = false;
	/**
	 * Invalidation flag
	 *
	 * @param  invalidation
	 */
	public void setInvalidationGroupId(boolean invalidation) {
		this.groupId_invalidation = invalidation;
	}

	/**
	 * Invalidation flag
	 *
	 * @return  true : invalidation
	 */
	public boolean isInvalidationGroupId() {
		return this.groupId_invalidation;
	}

	private boolean groupId_modified  = false;
	/**
	 * groupId Field Modified Flag
	 *
	 * @return  - true, if groupId is isModified
	 */
	public boolean isModifiedGroupId() {
		return this.groupId_modified;
	}

	/**
	 * groupId Field Modified Flag Clear
	 */
	public void unModifiedGroupId() {
		this.groupId_modified = false;
	}

	/**
	 * Field groupId Get Method
	 *
	 * @return  - the String
	 */
	public String  getGroupId() {
		return this.groupId;
	}

	/**
	 * getGroupId, or EMPTY_STRING if it is null
	 *
	 * @return  - the String
	 */
	public String  getNvlGroupId() {
		if ( this.getGroupId() == null ) return EMPTY_STRING;
		return this.getGroupId();
	}

	/**
	 * groupId Field Set Method
	 *
	 * @param  groupId = the data to be SetGroupIded
	 */
	public void setGroupId(String groupId) {
		// Both branches store the argument, and the modified flag is set even when the value is
		// null or unchanged.
		if ( groupId == null )
			this.groupId = null;
		else
			this.groupId = groupId;
		this.groupId_modified = true;
	}

	private String  dbConnName = null;
	private boolean dbConnName_nullable = true;

	/**
	 * dbConnName Field Nullable
	 *
	 * @return  - true, if dbConnName is nullable
	 */
	public boolean isNullableDbConnName() {
		return this.dbConnName_nullable;
	}

	private boolean dbConnName_invalidation = false;
	/**
	 * Invalidation flag
	 *
	 * @param  invalidation
	 */
	public void setInvalidationDbConnName(boolean invalidation) {
		this.dbConnName_invalidation = invalidation;
	}

	/**
	 * Invalidation flag
	 *
	 * @return  true : invalidation
	 */
	public boolean isInvalidationDbConnName() {
		return this.dbConnName_invalidation;
	}

	private boolean dbConnName_modified  = false;
	/**
	 * dbConnName Field Modified Flag
	 *
	 * @return  - true, if dbConnName is isModified
	 */
	public boolean isModifiedDbConnName() {
		return this.dbConnName_modified;
	}

	/**
	 * dbConnName Field Modified Flag Clear
	 */
	public void unModifiedDbConnName() {
		this.dbConnName_modified = false;
	}

	/**
	 * Field dbConnName Get Method
	 *
	 * @return  - the String
	 */
	public String  getDbConnName() {
		return this.dbConnName;
	}

	/**
	 * getDbConnName, or EMPTY_STRING if it is null
	 *
	 * @return  - the String
	 */
	public String  getNvlDbConnName() {
		if ( this.getDbConnName() == null ) return EMPTY_STRING;
		return this.getDbConnName();
	}

	/**
	 * dbConnName Field Set Method
	 *
	 * @param  dbConnName = the data to be SetDbConnName
	 */
	public void setDbConnName(String dbConnName) {
		// As with setGroupId, any call marks dbConnName modified, including a call with null.
		if ( dbConnName == null )
			this.dbConnName = null;
		else
			this.dbConnName = dbConnName;
		this.dbConnName_modified = true;
	}

	/********** Data Object Methods **********/

	/**
	 * clone
	 *
	 * @return  DataObject - deep copy object
	 */
	public Object clone() {
		// The copy is filled through the setters, so both of its fields come out marked modified.
		GroupConnDTO copyObj = new GroupConnDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies the fields of the given GroupConnDTO into this object.
	 *
	 * @param _groupConnDTO = DataObject GroupConnDTO
	 */
	public void clone(DataObject _groupConnDTO) {		
		// Copying onto itself returns early and leaves the modified flags as they were. An
		// argument of any other DataObject type fails the cast with ClassCastException.
		if ( this == _groupConnDTO ) return;
		GroupConnDTO __groupConnDTO = (GroupConnDTO) _groupConnDTO;
     
		this.setGroupId(__groupConnDTO.getGroupId());
		this.setDbConnName(__groupConnDTO.getDbConnName());
	}

	/**
	 * toString
	 *
	 * @return  String - field values, one per line
	 */
	public String toString() {

		StringBuilder buffer = new StringBuilder();

		buffer.append("groupId")
		.append(" : ").append(this.groupId).append("\n");;

		buffer.append("dbConnName")
		.append(" : ").append(this.dbConnName).append("\n");;

		return buffer.toString();
	}
	
	/**
	 * Only default serialization is used. The nullable, invalidation and modified flags are not
	 * transient, so they are written along with the values.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}

	/********** get, set field property Methods **********/

	private final static Map fieldPropertyMap = new LinkedHashMap(2);

	static {

		/**
		 * groupId FieldProperty Create, Map Set
		 */
		fieldPropertyMap.put("groupId", FieldPropertyFactory.getFieldProperty("groupId", 66, 6, -1, null, null));

		/**
		 * dbConnName FieldProperty Create, Map Set
		 */
		fieldPropertyMap.put("dbConnName", FieldPropertyFactory.getFieldProperty("dbConnName", 66, 512, -1, null, null));

	}

	/**
	 * DTO field map return
	 *
	 * @return  Map - FieldProperty of each DTO field
	 */
	public Map getFieldPropertyMap() {
		// Returns the shared static map itself, not a copy, so every instance sees the same
		// entries in insertion order: groupId, then dbConnName.
		return fieldPropertyMap;
	}

	/**
	 * DTO field Map return
	 *
	 * @return  Map - FieldProperty of each DTO field
	 */
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * No field of this DTO is a list, so every name is rejected with FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String f) throws FieldNotFoundException {
		switch (f.hashCode()){
		default:
			throw new FieldNotFoundException(f);
		}
	}

	/**
	 * Dispatches on String.hashCode. Each case constant must equal the hash of the field name
	 * whose getter it calls, so renaming a field means recomputing its constant here and in set.
	 */
	public Object get(String f) throws FieldNotFoundException {
		switch (f.hashCode()){
		case 277690997:
			return getDbConnName();
		case 293428218:
			return getGroupId();
		default:
			throw new FieldNotFoundException(f);
		}
	}

	/**
	 * arg must be a String or null. Any other type throws ClassCastException before the field is
	 * touched.
	 */
	public void set(String f, Object arg) throws FieldNotFoundException 
	{
		switch (f.hashCode()){
		case 277690997:
			setDbConnName((String) arg); break;
		case 293428218:
			setGroupId((String) arg); break;
		default:
			throw new FieldNotFoundException(f);
		}
	}

	/**
	 * The setters mark both fields modified, so clearAllIsModified must run after them. In the
	 * other order, clear() would leave the object reporting changes.
	 */
	public void clear() 
	{
		String arg = null;
		setGroupId(arg);
		setDbConnName(arg);

		this.clearAllIsModified();
	}

	public void clearAllIsModified() {
		this.groupId_modified = false;
		this.dbConnName_modified = false;
	}

	public void set_Modified(boolean modified) {
		this.groupId_modified = modified;
		this.dbConnName_modified = modified;
	}
	/**
	 * Names come back in field order, groupId before dbConnName. An empty list means no field is
	 * modified.
	 */
	public List getIsModifiedField() {

		List fieldList = new ArrayList();
		if (this.groupId_modified == true) {  fieldList.add("groupId"); }
		if (this.dbConnName_modified == true) {  fieldList.add("dbConnName"); }
		return fieldList;
	}

	public boolean isModified() {
		if (this.groupId_modified == true) { return true; }	
		if (this.dbConnName_modified == true) { return true; }
		return false;
	}

	/*****************************************
	 * rs -> dto
	 * @throws SQLException
	 */
	public void nextDto(Map columnSet, GroupConnDTO groupConnDTO, ResultSet dtoRs) throws SQLException {

		// This fills the groupConnDTO argument, not this object. Only columns named among
		// columnSet's keys are read, so a field whose column is absent keeps its value and its
		// modified flag.
		if(columnSet.containsKey("groupId")) {
			groupConnDTO.setGroupId(dtoRs.getString("groupId"));		
		}
		if(columnSet.containsKey("dbConnName")) {
			groupConnDTO.setDbConnName(dtoRs.getString("dbConnName"));		
		}
	}

	/**
	 * The physical and logical maps use the same keys here. A null field is stored as a null
	 * value, not left out.
	 */
	public Map toPhysicalMap() {
		Map map = new HashMap();
		map.put("groupId", this.groupId);
		map.put("dbConnName", this.dbConnName);
		return map;
	}
	/**
	 * A missing key reads as null, so the field is set to null and marked modified. A non-String
	 * value throws ClassCastException.
	 */
	public void fromPhysicalMap(Map map) {
		this.setGroupId((String)map.get("groupId"));
		this.setDbConnName((String)map.get("dbConnName"));
	}
	public Map toLogicalMap() {
		Map map = new HashMap();
		map.put("groupId", this.groupId);
		map.put("dbConnName", this.dbConnName);
		return map;
	}
	public void fromLogicalMap(Map map) {
		this.setGroupId((String)map.get("groupId"));
		this.setDbConnName((String)map.get("dbConnName"));
	}
	/**
	 * This overloads equals(Object) rather than overriding it, so it is chosen only when the
	 * argument's static type is GroupConnDTO. Fields compare by value, two nulls count as equal,
	 * and modified flags are ignored.
	 */
	public boolean equals(GroupConnDTO obj) {
		if (obj == this) return true;
		if (this.groupId != null)
		{
			if (!this.groupId.equals(obj.getGroupId()))
			return false;
		} else if (obj.getGroupId() != null)
			return false;
		if (this.dbConnName != null)
		{
			if (!this.dbConnName.equals(obj.getDbConnName()))
			return false;
		} else if (obj.getDbConnName() != null)
			return false;
		return true;
	}
}
