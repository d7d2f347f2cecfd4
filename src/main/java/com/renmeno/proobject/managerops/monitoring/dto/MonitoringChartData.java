/*
 * Holds one chart point, an optional timestamp and a long value, and tracks which fields were set
 * through per-field modified flags plus an object-level flag. Each setter raises both flags.
 * clearAllIsModified and clear lower them, and the JSON reader calls clearAllIsModified after
 * parsing. Field access by name, a static field-metadata map, and value-based equals and hashCode
 * let generic framework code handle the object without knowing its fields.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class MonitoringChartData extends com.renmeno.proobject.model.dataobject.DataObject {

	public MonitoringChartData() {
	}

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "MonitoringChartData";

	/**
	 * Object-level flag that every setter raises and that only clearAllIsModified and clear lower.
	 */
	private transient boolean 	isModified = false;

	private java.sql.Timestamp time = null;
	private transient boolean time_nullable = false;
	private transient boolean	time_invalidation = false;

	public boolean isNullableTime() { return time_nullable; }
	public void setInvalidationTime(boolean invalidated) { time_invalidation = invalidated; }
	public boolean isInvalidationTime() { return time_invalidation; }

	private transient boolean time_modified = false;
	public boolean isModifiedTime() { return time_modified; }
	public void unModifiedTime() {
		this.time_modified = false;
	}
	public java.sql.Timestamp getTime() {
		return time;
	}
	public java.util.Date getTimeDate() {
		if(time == null) return null;
		return new java.util.Date(time.getTime());
	}
	public String getTimeString() {
		if(time == null) return null;
		SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
		return df.format(time);
	}
	public java.sql.Timestamp getNvlTime() {
		if(getTime() == null) return null;
		return getTime();
	}
	/**
	 * Stores the same Timestamp instance, so later changes to the caller's object show through.
	 * The field counts as modified even when the new value is null or equal to the old one.
	 */
	public void setTime(java.sql.Timestamp timestamp) {
		if(timestamp== null){
			time= null;
		}else{
			time = timestamp;
		}

		time_modified = true;
		isModified = true;
	}
	/**
	 * Converts through epoch milliseconds into a new Timestamp, so the caller's Date is not
	 * shared.
	 */
	public void setTime(java.util.Date date) {
		if(date== null){
			time = null;
		} else {
			time = new java.sql.Timestamp(date.getTime());
		}

			time_modified = true;
			isModified = true;
	}
	public void setTime(long value) {
		time = new java.sql.Timestamp(value);
			time_modified = true;
			isModified = true;
	}

	private long value = 0;
	private transient boolean value_nullable = false;
	private transient boolean	value_invalidation = false;

	public boolean isNullableValue() { return value_nullable; }
	public void setInvalidationValue(boolean invalidated) { value_invalidation = invalidated; }
	public boolean isInvalidationValue() { return value_invalidation; }

	private transient boolean value_modified = false;
	public boolean isModifiedValue() { return value_modified; }
	public void unModifiedValue() {
		this.value_modified = false;
	}
	public long getValue() {

		return value;
	}
	public void setValue(long value) {
			this.value = value;
			value_modified = true;
			isModified = true;
	}
	/**
	 * A null Long becomes 0, so a cleared value cannot be told apart from a real zero.
	 */
	public void setValue(Long value) {
		if(value == null) {
			this.value = 0;
		} else {
			this.value = value;
		}

		value_modified = true;
		isModified = true;
	}
	/**
	 * A null or empty string gives 0 and "42" gives 42. A non-numeric string makes Long.parseLong
	 * throw before the flags are touched, so a failed call leaves them unchanged.
	 */
	public void setValue(String value) {
		if(value == null || value.length()==0){
			this.value = 0;
		} else{
			this.value = Long.parseLong(value);
		}

			value_modified = true;
			isModified = true;
	}

	public void clearAllIsModified() {
		time_modified = false;
		value_modified = false;
		isModified = false;
	}

	/**
	 * Returns modified field names in the fixed order time, then value, and returns an empty list
	 * when nothing is modified.
	 */
	public List<String> getIsModifiedField() {
		List<String> isModifiedList = new ArrayList<String>();

		if (this.time_modified)
			isModifiedList.add("time");
		if (this.value_modified)
			isModifiedList.add("value");
		return isModifiedList;
	}

	public boolean isModified()
	{
		return isModified;
	}

	/**
	 * Copies through the setters, so the copy has both modified flags raised even when the source
	 * had none.
	 */
	@Override
	public Object clone() {
		MonitoringChartData copyObj = new MonitoringChartData();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Returns early when copying from itself. An argument of another DataObject type throws
	 * ClassCastException at the cast.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dto) {
		if (this == dto)
			return;

		MonitoringChartData from = (MonitoringChartData) dto;

		setTime(from.getTime());
		setValue(from.getValue());
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();


		buffer.append("time" + " : " + time + "\n");
		buffer.append("value" + " : " + value + "\n");

		return buffer.toString();
	}

	 // MetaData.
	private static final Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap = new LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(2);
	static {
		// Static metadata shared by all instances. The LinkedHashMap keeps time before value in
		// iteration order.
		fieldPropertyMap.put( "time", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
				.setPhysicalName( "time")
				.setLogicalName( "time")
				.setType( 71)
				.setLength( 100)
				.setDecimal( -1)
				.build() );

		fieldPropertyMap.put( "value", com.renmeno.promapper.engine.dto.record.common.FieldProperty.builder()
				.setPhysicalName( "value")
				.setLogicalName( "value")
				.setType( 131)
				.setLength( 100)
				.setDecimal( -1)
				.build() );

	}

	/**
	 * Both accessors return the same static map, so a change made through either one is seen by
	 * every instance.
	 */
	public Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

    /**
     * The value comes back boxed as a Long, and any name other than the two fields throws
     * FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "time":
                return getTime();
            case "value":
                return getValue();
			default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * The object is cast to the field's type, so a wrong type throws ClassCastException. A null
     * for value stores 0, and both fields raise the modified flags as their setters do.
     */
    public void set(String fieldName, Object object) throws FieldNotFoundException {
        switch(fieldName) {
            case "time":
                setTime((java.sql.Timestamp) object);
                break;
            case "value":
                setValue((Long) object);
                break;
			default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares only time and value and ignores every flag. Timestamp.equals includes nanoseconds,
     * so two times that format the same can still differ.
     */
    @Override
    public boolean equals(Object obj) {
    	if (this == obj) {
    		return true;
    	}
    	if ((obj == null) || (getClass() != obj.getClass())) {
    		return false;
    	}

    	MonitoringChartData other = (MonitoringChartData) obj;

    	// checking time
    	if (time == null) {
			if (other.getTime() != null) {
				return false;
    		}
		} else if (!time.equals(other.getTime())) {
    			return false;
    	}
    	// checking value
    		if (value != other.getValue()) {
				return false;
    	}

    	return true;
    }

    @Override
    public int hashCode() {
    	final int prime 	= 31;
    	int result 		= 1;

    	result = prime * result + ((time == null) ? 0 : time.hashCode());
    	// Folds the long into an int by XOR-ing its high and low halves; for a value of 1L<<32
    	// this gives 1. It uses the same two fields as equals.
    	result = prime * result + (int)(value ^ (value >>>32) );

    	return result;
    }
    
	/**
	 * Resets both fields to their constructor defaults and lowers every modified flag.
	 */
	@Override
    public void clear() {
    	time = null;
    	value = 0;
    	clearAllIsModified();
    }

	/**
	 * Only non-transient fields are written, so the modified, nullable and invalidation flags read
	 * back as false after deserialization.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
	}
}
