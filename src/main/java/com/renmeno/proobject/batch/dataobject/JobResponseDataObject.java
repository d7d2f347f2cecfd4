/*
 * Holds one job response record: an Integer status code and three strings, each paired with
 * nullable, invalidation and modified flags. Every setter marks its field modified, whatever the
 * value. clear, clearAllIsModified and set_Modified reset those flags, and isModified and
 * getIsModifiedField read them. Callers can reach a field by name through get and set, which
 * switch on the name's String hashCode, or in bulk through nextDto (a JDBC row), the physical and
 * logical maps, and clone. The static fieldPropertyMap registers the same four names, in
 * declaration order.
 */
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

@DataObject
public class JobResponseDataObject extends com.renmeno.proobject.model.dataobject.DataObject { 

	public String getDtoLogicalName() {
		return "JobResponseDataObject";
	}

	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "JobResponseDataObject";
	
	private Integer jobStatusCode = null;
	/**
	 * No shown code writes this flag, so isNullableJobStatusCode returns true. The same holds for
	 * the other three nullable flags.
	 */
	private boolean jobStatusCode_nullable = true;
	public boolean isNullableJobStatusCode() { return jobStatusCode_nullable; }

	/**
	 * Only the setter below writes this flag, and nothing in this class reads it except its
	 * getter.
	 */
	private boolean jobStatusCode_invalidation = false;
	public void setInvalidationJobStatusCode(boolean invalidation) { jobStatusCode_invalidation = invalidation; }
	public boolean isInvalidationJobStatusCode() { return jobStatusCode_invalidation; }


	/**
	 * Set to true by every setter overload, even when the new value equals the old one or is null.
	 * unModifiedJobStatusCode, clearAllIsModified and set_Modified reset it.
	 */
	private boolean jobStatusCode_modified = false;
	public boolean isModifiedJobStatusCode() { return jobStatusCode_modified; }
	public void unModifiedJobStatusCode() { this.jobStatusCode_modified = false; }
	public Integer getJobStatusCode() {
		return this.jobStatusCode;
	}
	/**
	 * Substitutes the inherited ZERO_INTEGER constant for a null value and leaves the stored field
	 * unchanged.
	 */
	public Integer getNvlJobStatusCode() {
		if (this.getJobStatusCode() == null) {
			return ZERO_INTEGER;
		} else {
			return this.getJobStatusCode();
		}
	}
	/**
	 * Both branches store the argument as given, so null is kept as null. The modified flag is
	 * raised in either case.
	 */
	public void setJobStatusCode(Integer argJobStatusCode) {
		if (argJobStatusCode == null) {
			this.jobStatusCode = null;
		} else {                    
			this.jobStatusCode = argJobStatusCode;
		}
		this.jobStatusCode_modified = true;
	}
	/**
	 * The primitive overload always boxes its argument, so after this call the field is never
	 * null.
	 */
	public void setJobStatusCode(int argJobStatusCode) {
		this.jobStatusCode = new Integer(argJobStatusCode);
		this.jobStatusCode_modified = true;
	}
	/**
	 * null or "" is stored as null. Other text is parsed by new Integer: "42" stores 42. " 42" or
	 * "abc" throws NumberFormatException before the flag line runs, which leaves both the old
	 * value and the old flag in place.
	 */
	public void setJobStatusCode(String argJobStatusCode) {
		if ((argJobStatusCode == null) || (argJobStatusCode.length() == 0)) {
			this.jobStatusCode = null;
		} else {
			this.jobStatusCode = new Integer(argJobStatusCode);
		}
		this.jobStatusCode_modified = true;
	}

	private String job_ex_id = null;
	private boolean job_ex_id_nullable = true;
	public boolean isNullableJob_ex_id() { return job_ex_id_nullable; }

	private boolean job_ex_id_invalidation = false;
	public void setInvalidationJob_ex_id(boolean invalidation) { job_ex_id_invalidation = invalidation; }
	public boolean isInvalidationJob_ex_id() { return job_ex_id_invalidation; }


	private boolean job_ex_id_modified = false;
	public boolean isModifiedJob_ex_id() { return job_ex_id_modified; }
	public void unModifiedJob_ex_id() { this.job_ex_id_modified = false; }
	public String getJob_ex_id() {
		return this.job_ex_id;
	}
	/**
	 * Substitutes the inherited EMPTY_STRING constant for null. getNvlJob_id and getNvlErr_msg
	 * below follow the same pattern.
	 */
	public String getNvlJob_ex_id() {
		if (this.getJob_ex_id() == null) {
			return EMPTY_STRING;
		} else {
			return this.getJob_ex_id();
		}
	}
	public void setJob_ex_id(String argJob_ex_id) {
		if (argJob_ex_id == null) {
			this.job_ex_id = null;
		} else {                    
			this.job_ex_id = argJob_ex_id;
		}
		this.job_ex_id_modified = true;
	}

	private String job_id = null;
	private boolean job_id_nullable = true;
	public boolean isNullableJob_id() { return job_id_nullable; }

	private boolean job_id_invalidation = false;
	public void setInvalidationJob_id(boolean invalidation) { job_id_invalidation = invalidation; }
	public boolean isInvalidationJob_id() { return job_id_invalidation; }


	private boolean job_id_modified = false;
	public boolean isModifiedJob_id() { return job_id_modified; }
	public void unModifiedJob_id() { this.job_id_modified = false; }
	public String getJob_id() {
		return this.job_id;
	}
	public String getNvlJob_id() {
		if (this.getJob_id() == null) {
			return EMPTY_STRING;
		} else {
			return this.getJob_id();
		}
	}
	public void setJob_id(String argJob_id) {
		if (argJob_id == null) {
			this.job_id = null;
		} else {                    
			this.job_id = argJob_id;
		}
		this.job_id_modified = true;
	}

	private String err_msg = null;
	private boolean err_msg_nullable = true;
	public boolean isNullableErr_msg() { return err_msg_nullable; }

	private boolean err_msg_invalidation = false;
	public void setInvalidationErr_msg(boolean invalidation) { err_msg_invalidation = invalidation; }
	public boolean isInvalidationErr_msg() { return err_msg_invalidation; }


	private boolean err_msg_modified = false;
	public boolean isModifiedErr_msg() { return err_msg_modified; }
	public void unModifiedErr_msg() { this.err_msg_modified = false; }
	public String getErr_msg() {
		return this.err_msg;
	}
	public String getNvlErr_msg() {
		if (this.getErr_msg() == null) {
			return EMPTY_STRING;
		} else {
			return this.getErr_msg();
		}
	}
	public void setErr_msg(String argErr_msg) {
		if (argErr_msg == null) {
			this.err_msg = null;
		} else {                    
			this.err_msg = argErr_msg;
		}
		this.err_msg_modified = true;
	}

	/**
	 * Fills a fresh instance through clone(DataObject). Because that path uses the setters, all
	 * four modified flags on the copy are true, whatever the source's flags were.
	 */
	public Object clone() {
		JobResponseDataObject copyObj = new JobResponseDataObject();
		copyObj.clone(this);
		return copyObj;
	}


	public void clone(com.renmeno.proobject.model.dataobject.DataObject jobResponseDataObject) {
		// Copying an object onto itself would only raise its flags, so it returns early. A
		// DataObject of another class fails the cast below with ClassCastException.
		if ( this == jobResponseDataObject ) return;

		JobResponseDataObject source = (JobResponseDataObject)jobResponseDataObject;

		// getJobStatusCode returns Integer, so the Integer overload is chosen and a null status is
		// copied as null.
		setJobStatusCode(source.getJobStatusCode());
		setJob_ex_id(source.getJob_ex_id());
		setJob_id(source.getJob_id());
		setErr_msg(source.getErr_msg());
	}

	/**
	 * StringBuilder.append(Object) writes null fields as the text "null", one "name : value" line
	 * per field.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("jobStatusCode").append(" : ").append(jobStatusCode).append("\n");
		buffer.append("job_ex_id").append(" : ").append(job_ex_id).append("\n");
		buffer.append("job_id").append(" : ").append(job_id).append("\n");
		buffer.append("err_msg").append(" : ").append(err_msg).append("\n");
		return (buffer.toString());
	}


	/**
	 * Static and shared by every instance. Both getters return this same map object, so a change
	 * made through one is seen by all. The LinkedHashMap keeps the four names in insertion order.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(4);
	static {
		fieldPropertyMap.put("jobStatusCode", FieldPropertyFactory.getFieldProperty("jobStatusCode", 162, 4, -1, null, null));
		fieldPropertyMap.put("job_ex_id", FieldPropertyFactory.getFieldProperty("job_ex_id", 66, 10, -1, null, null));
		fieldPropertyMap.put("job_id", FieldPropertyFactory.getFieldProperty("job_id", 66, 10, -1, null, null));
		fieldPropertyMap.put("err_msg", FieldPropertyFactory.getFieldProperty("err_msg", 66, 10, -1, null, null));
	}
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * The switch has only a default branch, so every name, including the four field names, throws
	 * FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		int hashValue = fieldName.hashCode();
		switch ( hashValue ) {
		default :
			{
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
			}    
		} 
	} 

	/**
	 * Each case label is the hashCode of the name in its comment, so dispatch needs one hash
	 * computation and an int switch. An unknown name throws FieldNotFoundException, and a null
	 * fieldName throws NullPointerException at hashCode.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		int hashValue = fieldName.hashCode();
		switch ( hashValue ) {

		case -1654237028 :  // 'jobStatusCode'.hashCode()
			return getJobStatusCode();

		case 1459536165 :  // 'job_ex_id'.hashCode()
			return getJob_ex_id();

		case -1154752291 :  // 'job_id'.hashCode()
			return getJob_id();

		case -1479465561 :  // 'err_msg'.hashCode()
			return getErr_msg();

		default :
			{
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
			}    
		} 
	} 

	/**
	 * arg is cast to the field's type before the setter runs. A wrong type, such as a String for
	 * jobStatusCode, throws ClassCastException and leaves the value and its flag unchanged. A null
	 * arg passes the cast, stores null and marks the field modified.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		int hashValue = fieldName.hashCode();
		switch ( hashValue ) {

		case -1654237028 :  // 'jobStatusCode'.hashCode()
			{
				Integer typeArg = (Integer)arg;
				setJobStatusCode(typeArg);
				break; 
			}

		case 1459536165 :  // 'job_ex_id'.hashCode()
			{
				String typeArg = (String)arg;
				setJob_ex_id(typeArg);
				break; 
			}

		case -1154752291 :  // 'job_id'.hashCode()
			{
				String typeArg = (String)arg;
				setJob_id(typeArg);
				break; 
			}

		case -1479465561 :  // 'err_msg'.hashCode()
			{
				String typeArg = (String)arg;
				setErr_msg(typeArg);
				break; 
			}

		default  :
			{
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
			}    
		} 
	} 

	/**
	 * The typed null picks the Integer and String overloads, since a bare null would be ambiguous
	 * among setJobStatusCode's overloads. The setters raise every flag, so clearAllIsModified must
	 * run last to leave all fields null and unmodified.
	 */
	public void clear() {

		Object arg = null;

		setJobStatusCode((Integer)arg);
		setJob_ex_id((String)arg);
		setJob_id((String)arg);
		setErr_msg((String)arg);
		this.clearAllIsModified();
	}

	public void clearAllIsModified() {
		this.jobStatusCode_modified = false;
		this.job_ex_id_modified = false;
		this.job_id_modified = false;
		this.err_msg_modified = false;

	}

	/**
	 * Gives all four flags the same value in one call. With true, isModified then reports true
	 * even if no value changed.
	 */
	public void set_Modified(boolean isModified) {
		this.jobStatusCode_modified = isModified;
		this.job_ex_id_modified = isModified;
		this.job_id_modified = isModified;
		this.err_msg_modified = isModified;

	}

	/**
	 * Names come back in declaration order, for example ["job_id", "err_msg"] after only those two
	 * setters ran. An empty list means nothing is modified.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();

		if( this.jobStatusCode_modified ) fieldList.add("jobStatusCode");

		if( this.job_ex_id_modified ) fieldList.add("job_ex_id");

		if( this.job_id_modified ) fieldList.add("job_id");

		if( this.err_msg_modified ) fieldList.add("err_msg");

		return fieldList;
	}

	public boolean isModified() {

		if( this.jobStatusCode_modified ) return true;

		if( this.job_ex_id_modified ) return true;

		if( this.job_id_modified ) return true;

		if( this.err_msg_modified ) return true;
		return false;
	}


	/**
	 * Writes into the jobResponseDataObject argument, not into this. Only keys of columnSet are
	 * checked, and their mapped values are ignored. ResultSet.getInt returns 0 for SQL NULL, so a
	 * null status column arrives as 0, while getString keeps null. Each copied field is marked
	 * modified.
	 */
	public void nextDto(Map columnSet, JobResponseDataObject jobResponseDataObject, ResultSet dtoRs) throws SQLException {

		if (columnSet.containsKey("jobStatusCode")){
			jobResponseDataObject.setJobStatusCode(dtoRs.getInt("jobStatusCode"));
		}


		if (columnSet.containsKey("job_ex_id")){
			jobResponseDataObject.setJob_ex_id(dtoRs.getString("job_ex_id"));
		}


		if (columnSet.containsKey("job_id")){
			jobResponseDataObject.setJob_id(dtoRs.getString("job_id"));
		}


		if (columnSet.containsKey("err_msg")){
			jobResponseDataObject.setErr_msg(dtoRs.getString("err_msg"));
		}



	}

	/**
	 * Null fields are still put as entries, so the map always holds all four keys. HashMap does
	 * not keep the declaration order.
	 */
	public Map toPhysicalMap() {
		Map map = new HashMap();
		map.put("jobStatusCode", jobStatusCode);
		map.put("job_ex_id", job_ex_id);
		map.put("job_id", job_id);
		map.put("err_msg", err_msg);
		return map;
	}

	/**
	 * A missing key reads as null, so every field is overwritten and marked modified even when the
	 * map holds fewer keys. A value of the wrong type throws ClassCastException.
	 */
	public void fromPhysicalMap(Map map) {

		this.setJobStatusCode((Integer)map.get("jobStatusCode"));

		this.setJob_ex_id((String)map.get("job_ex_id"));

		this.setJob_id((String)map.get("job_id"));

		this.setErr_msg((String)map.get("err_msg"));

	}

	/**
	 * Logical and physical names are identical here, so this map matches toPhysicalMap.
	 */
	public Map toLogicalMap() {
		Map map = new HashMap();
		map.put("jobStatusCode", jobStatusCode);
		map.put("job_ex_id", job_ex_id);
		map.put("job_id", job_id);
		map.put("err_msg", err_msg);
		return map;
	}

	public void fromLogicalMap(Map map) {

		this.setJobStatusCode((Integer)map.get("jobStatusCode"));

		this.setJob_ex_id((String)map.get("job_ex_id"));

		this.setJob_id((String)map.get("job_id"));

		this.setErr_msg((String)map.get("err_msg"));

	}

	/**
	 * Overloads Object.equals instead of overriding it, so only callers whose argument has this
	 * static type reach it. Values are compared field by field with null equal to null, and the
	 * flags are ignored. A null obj throws NullPointerException.
	 */
	public boolean equals (JobResponseDataObject obj) {
		if ( obj == this ) return true;

		if ( jobStatusCode == null ) {
			if ( obj.getJobStatusCode() != null ) 
				return false;
		} else if ( !jobStatusCode.equals( obj.getJobStatusCode() ) ) 
			return false;

		if ( job_ex_id == null ) {
			if ( obj.getJob_ex_id() != null ) 
				return false;
		} else if ( !job_ex_id.equals( obj.getJob_ex_id() ) ) 
			return false;

		if ( job_id == null ) {
			if ( obj.getJob_id() != null ) 
				return false;
		} else if ( !job_id.equals( obj.getJob_id() ) ) 
			return false;

		if ( err_msg == null ) {
			if ( obj.getErr_msg() != null ) 
				return false;
		} else if ( !err_msg.equals( obj.getErr_msg() ) ) 
			return false;

		return true;

	}

	/**
	 * Writes the non-transient instance fields with default serialization, including every flag.
	 * The static fieldPropertyMap is not part of the written state.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException { 
		stream.defaultWriteObject(); 
	}

}
