/*
 * Holds a single int count as a data object, with setters taking an int, an Integer or a String,
 * each of which records a field flag and an object-wide modified flag. The flags are listed by
 * getIsModifiedField, read by isModified and reset by clearAllIsModified. Name-based get and set
 * route through getCount and the Integer setter, and equals and hashCode depend on the count
 * alone.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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
public class DelayedServiceCount extends com.renmeno.proobject.model.dataobject.DataObject {
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private boolean isModified = false;
	
	/**
	 * Has no initializer, so a new object holds Java's default of 0.
	 */
	private int  count ;
	private boolean count_invalidation = false;
	public void setInvalidationCount(boolean invalidation) {
		count_invalidation = invalidation;
	}
	public boolean isInvalidationCount() {
		return count_invalidation;
	}
	private boolean count_modified = false;
	public boolean isModifiedCount() {
		return count_modified;
	}
	public void unModifiedCount() {
		count_modified = false;
	}
	
	public int getCount(){
		return (int)this.count;
	}
	public void setCount(int count){
		this.count=count;
		count_modified = true;
		isModified = true;
	}		
	/**
	 * A null argument becomes 0, so callers cannot tell a missing value from an explicit zero.
	 */
	public void setCount(Integer count){
		if(count == null) 
			this.count = 0;
		
		else
			this.count=count;
		
		count_modified = true;
		isModified = true;
	}		
	
	/**
	 * null or "" becomes 0, and other text goes to Integer.parseInt. For example, "12" stores 12,
	 * while "abc" or "99999999999" throws NumberFormatException before any flag changes.
	 */
	public void setCount(String count){
		if(count == null || count.length() == 0) 
			this.count = 0;
		
		else
			this.count=Integer.parseInt(count);
		
		count_modified = true;
		isModified = true;
	}		
	public void clearAllIsModified() {
		this.count_modified = false;

		this.isModified = false;
	}

	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.count_modified) {
			modifiedFields.add("count");
		}

		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	public Object clone() {
		DelayedServiceCount  copyObj = new DelayedServiceCount();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * Copies through setCount(int), so the target is marked modified even when the counts already
	 * match.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _delayedServiceCount) {

		if (this == _delayedServiceCount) {
			return;
		}

		DelayedServiceCount __delayedServiceCount = (DelayedServiceCount)_delayedServiceCount;
		
		setCount(__delayedServiceCount.getCount());
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("count").append(" : ").append(this.count).append("\n");
		return buffer.toString();
	}
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "DelayedServiceCount";
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", 130, 4, -1, null, null));
	}
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Returns the count boxed as an Integer; a name that fails the hash and equals check throws
	 * FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			case 94851343:
				if(fieldName.equals("count"))
					return getCount();
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	/**
	 * Casts to Integer, so a Long or String argument throws ClassCastException, while null is
	 * stored as 0.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			case 94851343:
				if(fieldName.equals("count")) {
					setCount((Integer)arg);
					return;
				}
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof DelayedServiceCount)) {
			return false;
		}
		DelayedServiceCount _DelayedServiceCount = (DelayedServiceCount)obj;
		if(this.count!=_DelayedServiceCount.getCount()) {
			return false;
		}
		return true;
	}
	/**
	 * Example: a count of 5 gives 31 * 1 + 5 = 36; very large counts wrap under int overflow.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + this.count;
		return result;
	}
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}	
}
