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

/**
 * Holds one nullable String field, job_ex_id, with its own modified and invalidation flags that
 * the setter and the modified-tracking methods below keep.
 */
@DataObject
public class DefaultJobParameterDataObject extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "DefaultJobParameterDataObject";
	public String getDtoLogicalName() { return "DefaultJobParameterDataObject"; }
	
	// job_ex_id
	private String job_ex_id = null;
	private boolean job_ex_id_nullable = true;
	public boolean isNullableJob_ex_id() { return this.job_ex_id_nullable; }
	private boolean job_ex_id_invalidation = false;
	public void setInvalidationJob_ex_id(boolean invalidation) { this.job_ex_id_invalidation = invalidation; }
	public boolean isInvalidationJob_ex_id() { return this.job_ex_id_invalidation; }
	private boolean job_ex_id_modified = false;
	public boolean isModifiedJob_ex_id() { return this.job_ex_id_modified; }
	public void unModifiedJob_ex_id() { this.job_ex_id_modified = false; }
	public String getJob_ex_id() { return this.job_ex_id; }
	/**
	 * Null is returned as the inherited EMPTY_STRING; the stored field itself stays null.
	 */
	public String getNvlJob_ex_id() { if(getJob_ex_id() == null) { return EMPTY_STRING; } else { return getJob_ex_id(); } }
	public void setJob_ex_id(String job_ex_id) {
		
		if(job_ex_id == null) {
			this.job_ex_id = null;
		} else {
			this.job_ex_id = job_ex_id;
		}
		// Every call marks the field modified, even when the value is null or unchanged;
		// isModified and getIsModifiedField rely on this flag.
		this.job_ex_id_modified = true;
		
	}

	public Object clone() {
		com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject copyObj = new com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject();
		// The copy is filled through the setters, so the new object's field starts out marked
		// modified.
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * to copy DTO.
	 * @param _defaultJobParameterDataObject
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _defaultJobParameterDataObject) {
		
		// Copying onto itself returns early; a source of any other DataObject class fails at the
		// cast below with ClassCastException.
		if(this == _defaultJobParameterDataObject) return;
		
		com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject __defaultJobParameterDataObject = (com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject) _defaultJobParameterDataObject;
		
		// job_ex_id
		this.setJob_ex_id(__defaultJobParameterDataObject.getJob_ex_id());
		
	}

	public String toString() {
		
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("job_ex_id").append(" : ").append(job_ex_id).append("\n");
		
		return buffer.toString();
		
	}

	//- FIELD META DATA (STATIC VARIABLE)
	private final static Map fieldPropertyMap = new LinkedHashMap(1);
	
	static {
		//- job_ex_id
		fieldPropertyMap.put("job_ex_id", FieldPropertyFactory.getFieldProperty("job_ex_id", 66 , 10 , -1, null, null));
	}
	/**
	* get All Data Field Property Meta Info map
	*/
	public Map getFieldPropertyMap() {
		
		// Returns the one static map shared by all instances, so changing it changes the metadata
		// seen by every object of this class.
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
		switch(fieldId.hashCode())	{
			default:
				// This class has no list fields, so every id throws.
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
		// Only fieldId.hashCode() is compared, never the string itself, so any id with this hash
		// reaches job_ex_id; a null fieldId throws NullPointerException.
		switch(fieldId.hashCode())	{
			
			case 1459536165:
				return getJob_ex_id();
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
		switch(fieldId.hashCode())	{
			case 1459536165:
				// A non-String arg throws ClassCastException; the field is marked modified like
				// any other setter call.
				setJob_ex_id((String)arg);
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
		 // The setter flags the field as modified, so the flags must be cleared after it; swapping
		 // these two lines would leave the field flagged.
		 setJob_ex_id((String)null);
		clearAllIsModified();
	 }
	 
	
	
	/**
	  * to 
	모든 사용자정의 Data Field의 Modified를 FALSE로 초기화한다.
	  */
	public void clearAllIsModified() {
		this.job_ex_id_modified = false;
	
	}
	
	/**
	  * to 
	Is Modified를 설정한다.
	  * @param modified
	  */
	public void set_Modified(boolean modified){
		
		this.job_ex_id_modified = modified;
		
	}
	/**
	  * to 
	Modified 된 모든 사용자정의 Data Field 명을 리턴한다.
	  * @return List
	  */
	public List getIsModifiedField() {
		
		List fieldList = new ArrayList();
		if(this.job_ex_id_modified) { fieldList.add("job_ex_id"); }
		return fieldList;
	
	}
	/**
	  * to 
	어떠한 필드라도 Modifed 되었다면, True 리턴
	  * @return
	  */
	public boolean isModified() {
		
		if(this.job_ex_id_modified) { return true; }
		return false;
	
	}
	
	/**
	  * to 
	Resultset with data, give data with javabean
	  * @param columnSet
	  * @param defaultJobParameterDataObject
	  * @param dtoRs
	  * @throws SQLException
	  */
	public void nextDto(Map columnSet, com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject defaultJobParameterDataObject, ResultSet dtoRs) throws SQLException {
		
		// Writes into the passed object, not this; if the column is not a key in columnSet, the
		// field and its modified flag stay as they were.
		if(columnSet.containsKey("job_ex_id")) { defaultJobParameterDataObject.setJob_ex_id(dtoRs.getString("job_ex_id")); }
		
	}


	public java.util.Map toPhysicalMap() {

		java.util.Map map = new java.util.HashMap();

		map.put("job_ex_id", this.job_ex_id);

		return map;

	}

	public void fromPhysicalMap(Map map) {

		// A missing key yields null, which is still stored and marked modified.
		this.setJob_ex_id((String) map.get("job_ex_id"));

	}

	public java.util.Map toLogicalMap() {

		java.util.Map map = new java.util.HashMap();

		map.put("job_ex_id", this.job_ex_id);

		return map;

	}

	public void fromLogicalMap(Map map) {

		this.setJob_ex_id((String) map.get("job_ex_id"));

	}

	public boolean equals(com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject obj) {

		if (obj == this) {

			return true;

		}

		// Two nulls count as equal; a null obj throws NullPointerException.
		if((this.job_ex_id != null) ? !(this.job_ex_id.equals(obj.getJob_ex_id())) : obj.getJob_ex_id() != null) {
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
		
		// Writes every non-transient field, the modified and invalidation flags included.
		stream.defaultWriteObject();
		
	}
}
