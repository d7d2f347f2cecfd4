/*
 * Holds the three strings cmdName, cmdValue and cmdResponse, each paired with a modified flag that
 * its setter raises, plus nullable and invalidation flags. Name-based get and set, map conversion,
 * ResultSet loading and cloning all write through those setters, so each of them marks the touched
 * fields modified. clear and clearAllIsModified lower the flags again, and getIsModifiedField and
 * isModified report them. Field metadata lives in one static insertion-ordered map shared by all
 * instances.
 */
package com.renmeno.proobject.batch.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class JobCmdDataObject extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "JobCmdDataObject";
	public String getDtoLogicalName() { return "JobCmdDataObject"; }
	
	// cmdName
	private String cmdName = null;
	/**
	 * Starts true and nothing in this class changes it, so isNullableCmdName reports a fixed
	 * value.
	 */
	private boolean cmdName_nullable = true;
	public boolean isNullableCmdName() { return this.cmdName_nullable; }
	/**
	 * Read and written only through its own accessor pair; clear, clone and equals leave it alone.
	 */
	private boolean cmdName_invalidation = false;
	public void setInvalidationCmdName(boolean invalidation) { this.cmdName_invalidation = invalidation; }
	public boolean isInvalidationCmdName() { return this.cmdName_invalidation; }
	/**
	 * Raised by every setCmdName call, even with null or an unchanged value; lowered by
	 * unModifiedCmdName, clearAllIsModified or set_Modified(false).
	 */
	private boolean cmdName_modified = false;
	public boolean isModifiedCmdName() { return this.cmdName_modified; }
	public void unModifiedCmdName() { this.cmdName_modified = false; }
	public String getCmdName() { return this.cmdName; }
	/**
	 * Maps null to EMPTY_STRING, a constant inherited from the base DataObject; the stored field
	 * stays null.
	 */
	public String getNvlCmdName() { if(getCmdName() == null) { return EMPTY_STRING; } else { return getCmdName(); } }
	/**
	 * Stores the argument as given, null included, and raises the modified flag whether or not the
	 * value changed.
	 */
	public void setCmdName(String cmdName) {
		
		if(cmdName == null) {
			this.cmdName = null;
		} else {
			this.cmdName = cmdName;
		}
		this.cmdName_modified = true;
		
	}
	// cmdValue
	private String cmdValue = null;
	private boolean cmdValue_nullable = true;
	public boolean isNullableCmdValue() { return this.cmdValue_nullable; }
	private boolean cmdValue_invalidation = false;
	public void setInvalidationCmdValue(boolean invalidation) { this.cmdValue_invalidation = invalidation; }
	public boolean isInvalidationCmdValue() { return this.cmdValue_invalidation; }
	private boolean cmdValue_modified = false;
	public boolean isModifiedCmdValue() { return this.cmdValue_modified; }
	public void unModifiedCmdValue() { this.cmdValue_modified = false; }
	public String getCmdValue() { return this.cmdValue; }
	public String getNvlCmdValue() { if(getCmdValue() == null) { return EMPTY_STRING; } else { return getCmdValue(); } }
	public void setCmdValue(String cmdValue) {
		
		if(cmdValue == null) {
			this.cmdValue = null;
		} else {
			this.cmdValue = cmdValue;
		}
		this.cmdValue_modified = true;
		
	}
	// cmdResponse
	private String cmdResponse = null;
	private boolean cmdResponse_nullable = true;
	public boolean isNullableCmdResponse() { return this.cmdResponse_nullable; }
	private boolean cmdResponse_invalidation = false;
	public void setInvalidationCmdResponse(boolean invalidation) { this.cmdResponse_invalidation = invalidation; }
	public boolean isInvalidationCmdResponse() { return this.cmdResponse_invalidation; }
	private boolean cmdResponse_modified = false;
	public boolean isModifiedCmdResponse() { return this.cmdResponse_modified; }
	public void unModifiedCmdResponse() { this.cmdResponse_modified = false; }
	public String getCmdResponse() { return this.cmdResponse; }
	public String getNvlCmdResponse() { if(getCmdResponse() == null) { return EMPTY_STRING; } else { return getCmdResponse(); } }
	public void setCmdResponse(String cmdResponse) {
		
		if(cmdResponse == null) {
			this.cmdResponse = null;
		} else {
			this.cmdResponse = cmdResponse;
		}
		this.cmdResponse_modified = true;
		
	}

	public Object clone() {
		com.renmeno.proobject.batch.dataobject.JobCmdDataObject copyObj = new com.renmeno.proobject.batch.dataobject.JobCmdDataObject();
		// Values are copied through the setters, so every field of the copy is marked modified
		// whatever the source's flags were; nullable and invalidation flags keep their defaults.
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * to copy DTO.
	 * @param _jobCmdDataObject
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jobCmdDataObject) {
		
		// Copying onto itself would only re-mark the flags, so it returns early and leaves them as
		// they are.
		if(this == _jobCmdDataObject) return;
		
		// A DataObject of another subtype fails this cast with ClassCastException; a null argument
		// passes the cast and throws NullPointerException on the first getter.
		com.renmeno.proobject.batch.dataobject.JobCmdDataObject __jobCmdDataObject = (com.renmeno.proobject.batch.dataobject.JobCmdDataObject) _jobCmdDataObject;
		
		// cmdName
		this.setCmdName(__jobCmdDataObject.getCmdName());
		
		// cmdValue
		this.setCmdValue(__jobCmdDataObject.getCmdValue());
		
		// cmdResponse
		this.setCmdResponse(__jobCmdDataObject.getCmdResponse());
		
	}

	/**
	 * Null fields print as the word null, so a fresh object gives lines such as cmdName : null.
	 */
	public String toString() {
		
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("cmdName").append(" : ").append(cmdName).append("\n");
		
		buffer.append("cmdValue").append(" : ").append(cmdValue).append("\n");
		
		buffer.append("cmdResponse").append(" : ").append(cmdResponse).append("\n");
		
		return buffer.toString();
		
	}

	//- FIELD META DATA (STATIC VARIABLE)
	private final static Map fieldPropertyMap = new LinkedHashMap(3);
	
	static {
		//- cmdName
		fieldPropertyMap.put("cmdName", FieldPropertyFactory.getFieldProperty("cmdName", 66 , 128 , -1, null, null));
		//- cmdValue
		fieldPropertyMap.put("cmdValue", FieldPropertyFactory.getFieldProperty("cmdValue", 66 , 128 , -1, null, null));
		//- cmdResponse
		fieldPropertyMap.put("cmdResponse", FieldPropertyFactory.getFieldProperty("cmdResponse", 66 , 128 , -1, null, null));
	}
	/**
	* get All Data Field Property Meta Info map
	*/
	public Map getFieldPropertyMap() {
		
		// Returns the one static map shared by all instances, so changes made through it affect
		// every JobCmdDataObject.
		return fieldPropertyMap;
		
	}
	/**
	* get All Data Field Property Meta Info map by Static Method
	*/
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
		
			
	/**
	  * to 
	Object Field's ArrayList Type get Method 

	  * @throws FieldNotFoundException 
	  */
	public Object getAbstractArrayList(String fieldId)
			throws FieldNotFoundException {
		// No list-valued fields exist, so every id throws FieldNotFoundException; a null id throws
		// NullPointerException from hashCode.
		switch(fieldId.hashCode())	{
			default:
				throw new FieldNotFoundException(fieldId);
		}
	}
	/**
	  * to 
	Object Field's Value Type get Method 

	  * @throws FieldNotFoundException 
	  */
	public Object get(String fieldId)
			throws FieldNotFoundException {
		// Dispatches on fieldId.hashCode() alone: a matching case constant picks the getter, and
		// any other id throws FieldNotFoundException.
		switch(fieldId.hashCode())	{
			
			case 883901157:
				return getCmdName();
			
			case 1638519895:
				return getCmdValue();
			
			case 1912807323:
				return getCmdResponse();
			default:
				throw new FieldNotFoundException(fieldId);
		}
	}
	/**
	  * to 
	Object Field's Value Type set Method
	  * @throws FieldNotFoundException 
	  */
	public void set(String fieldId, Object arg)
			throws FieldNotFoundException   {
		// Uses the same hash constants as get. arg is cast to String, so a non-String value throws
		// ClassCastException before the setter runs, and an unknown id changes nothing.
		switch(fieldId.hashCode())	{
			case 883901157:
				setCmdName((String)arg);
				break;
			case 1638519895:
				setCmdValue((String)arg);
				break;
			case 1912807323:
				setCmdResponse((String)arg);
				break;
			default:
				throw new FieldNotFoundException(fieldId);
		}
	}
	
	
	
	/**
	  * to 
	DTO 모든 사용자정의 Data Field를 초기화한다.
	  */
	 public void clear(){
		 // The setters raise every modified flag, so clearAllIsModified must run after them;
		 // swapping the order would leave all three fields marked modified.
		 setCmdName((String)null);
		 setCmdValue((String)null);
		 setCmdResponse((String)null);
		clearAllIsModified();
	 }
	 
	
	
	/**
	  * to 
	모든 사용자정의 Data Field의 Modified를 FALSE로 초기화한다.
	  */
	public void clearAllIsModified() {
		this.cmdName_modified = false;
		this.cmdValue_modified = false;
		this.cmdResponse_modified = false;
	
	}
	
	/**
	  * to 
	Is Modified를 설정한다.
	  * @param modified
	  */
	public void set_Modified(boolean modified){
		
		// Applies one value to all three flags; set_Modified(true) makes getIsModifiedField return
		// all three names.
		this.cmdName_modified = modified;
		
		this.cmdValue_modified = modified;
		
		this.cmdResponse_modified = modified;
		
	}
	/**
	  * to 
	Modified 된 모든 사용자정의 Data Field 명을 리턴한다.
	  * @return List
	  */
	public List getIsModifiedField() {
		
		// Builds a new list on each call, in declaration order; with only cmdValue modified it
		// returns [cmdValue], and with nothing modified an empty list.
		List fieldList = new ArrayList();
		if(this.cmdName_modified) { fieldList.add("cmdName"); }
		if(this.cmdValue_modified) { fieldList.add("cmdValue"); }
		if(this.cmdResponse_modified) { fieldList.add("cmdResponse"); }
		return fieldList;
	
	}
	/**
	  * to 
	어떠한 필드라도 Modifed 되었다면, True 리턴
	  * @return
	  */
	public boolean isModified() {
		
		if(this.cmdName_modified) { return true; }
		if(this.cmdValue_modified) { return true; }
		if(this.cmdResponse_modified) { return true; }
		return false;
	
	}
	
	/**
	  * to 
	Resultset with data, give data with javabean
	  * @param columnSet
	  * @param jobCmdDataObject
	  * @param dtoRs
	  * @throws SQLException
	  */
	public void nextDto(Map columnSet, com.renmeno.proobject.batch.dataobject.JobCmdDataObject jobCmdDataObject, ResultSet dtoRs) throws SQLException {
		
		// Fills the passed jobCmdDataObject, not this instance, and only for keys present in
		// columnSet, which must match the column labels; SQL NULL becomes null and still marks the
		// field modified.
		if(columnSet.containsKey("cmdName")) { jobCmdDataObject.setCmdName(dtoRs.getString("cmdName")); }
		
		if(columnSet.containsKey("cmdValue")) { jobCmdDataObject.setCmdValue(dtoRs.getString("cmdValue")); }
		
		if(columnSet.containsKey("cmdResponse")) { jobCmdDataObject.setCmdResponse(dtoRs.getString("cmdResponse")); }
		
	}


	public java.util.Map toPhysicalMap() {

		// A HashMap, so iteration order is not fixed; null fields are kept as entries with null
		// values. toLogicalMap builds the same three keys.
		java.util.Map map = new java.util.HashMap();

		map.put("cmdName", this.cmdName);

		map.put("cmdValue", this.cmdValue);

		map.put("cmdResponse", this.cmdResponse);

		return map;

	}

	/**
	 * An absent key reads as null, so calling this with an empty map nulls all three fields and
	 * marks them modified; a non-String value throws ClassCastException.
	 */
	public void fromPhysicalMap(Map map) {

		this.setCmdName((String) map.get("cmdName"));

		this.setCmdValue((String) map.get("cmdValue"));

		this.setCmdResponse((String) map.get("cmdResponse"));

	}

	public java.util.Map toLogicalMap() {

		java.util.Map map = new java.util.HashMap();

		map.put("cmdName", this.cmdName);

		map.put("cmdValue", this.cmdValue);

		map.put("cmdResponse", this.cmdResponse);

		return map;

	}

	public void fromLogicalMap(Map map) {

		this.setCmdName((String) map.get("cmdName"));

		this.setCmdValue((String) map.get("cmdValue"));

		this.setCmdResponse((String) map.get("cmdResponse"));

	}

	/**
	 * Overloads rather than overrides equals(Object), so it runs only when the argument's static
	 * type is JobCmdDataObject. Values are compared null-safely in declaration order, flags are
	 * ignored, and a null obj throws NullPointerException.
	 */
	public boolean equals(com.renmeno.proobject.batch.dataobject.JobCmdDataObject obj) {

		if (obj == this) {

			return true;

		}

		if((this.cmdName != null) ? !(this.cmdName.equals(obj.getCmdName())) : obj.getCmdName() != null) {
			return false;

		}

		if((this.cmdValue != null) ? !(this.cmdValue.equals(obj.getCmdValue())) : obj.getCmdValue() != null) {
			return false;

		}

		if((this.cmdResponse != null) ? !(this.cmdResponse.equals(obj.getCmdResponse())) : obj.getCmdResponse() != null) {
			return false;

		}

		return true;

	}
	/**
	* 직렬화 시 내부 변수 설정
	* 
	* @param stream
	* @throws java.io.IOException
	*/
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		
		// Default serialization writes every non-transient instance field, the flags included; the
		// static fieldPropertyMap is not part of the stream.
		stream.defaultWriteObject();
		
	}
}
