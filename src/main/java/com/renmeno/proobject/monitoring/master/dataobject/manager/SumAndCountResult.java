/*
 * Extends ActiveCommonResult with one nested SumAndCount and exposes its integer average through
 * getValue. The setter keeps the nested object non-null, and clone replaces it with a deep copy.
 * isModifiedSumAndCount combines this class's own flag with the nested object's flag, while
 * clearAllIsModified resets only this class's flags. Name-based get and set, the field property
 * map, equals and hashCode handle sumAndCount and fall back to, or combine with, the parent class
 * for everything else.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SumAndCountResult
 */
@DataObject
public class SumAndCountResult extends ActiveCommonResult {
	private final static String DTO_LOGICAL_NAME = "SumAndCountResult";
	
	/**
	 * Integer division truncates toward zero, so sum 10 with count 4 gives 2, and sum -7 with
	 * count 2 gives -3; a count of 0, as on a new object, throws ArithmeticException.
	 */
	public  long getValue() {
		return sumAndCount.getSum()/sumAndCount.getCount();
	}

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	private boolean isModified = false;

	/**
	 * sumAndCount
	 */
	private SumAndCount sumAndCount = new SumAndCount();
	/**
	 * Stored and returned only; nothing in this class reads it.
	 */
	private boolean sumAndCount_invalidation = false;

	public void setInvalidationSumAndCount(boolean invalidation) {
		this.sumAndCount_invalidation = invalidation;
	}

	public boolean isInvalidationSumAndCount() {
		return sumAndCount_invalidation;
	}

	private boolean sumAndCount_modified = false;

	/**
	 * Also true when the nested object was changed through its own setters after being stored
	 * here, since that flag lives in the nested object.
	 */
	public boolean isModifiedSumAndCount() {
		if(sumAndCount_modified) {
			return true;
		}
		if(sumAndCount.isModified()) {
			return true;
		}
		return false;
	}
	
	public void unModifiedSumAndCount() {
		this.sumAndCount_modified = false;
	}
	
	/**
	 * sumAndCount
	 * @return sumAndCount
	 */
	public SumAndCount getSumAndCount() {
		// Returns the held instance itself, so changes made through it show here and in
		// isModifiedSumAndCount.
		return this.sumAndCount;
	}

	/**
	 * sumAndCount
	 * @param sumAndCount
	 */
	public void setSumAndCount(SumAndCount sumAndCount) {
		// Null is replaced by a fresh zeroed object to keep the field non-null; a non-null
		// argument is stored without copying, so the caller and this object share it.
		if(sumAndCount == null) {
			this.sumAndCount = new SumAndCount();
		} else {
			this.sumAndCount = sumAndCount;
		}
		sumAndCount_modified = true;
		isModified = true;
	}

	
	@Override
	public void clearAllIsModified() {
		sumAndCount_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (sumAndCount_modified) {
			modifiedFields.add("sumAndCount");
		}
		
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}
	      

	@Override
	public Object clone() {
		SumAndCountResult copyObj = new SumAndCountResult();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sumAndCountResult) {

		if (this == _sumAndCountResult)  return;

		SumAndCountResult __sumAndCountResult = (SumAndCountResult)_sumAndCountResult;

		// Parent fields are copied first; the nested object is then cloned so the copy does not
		// share it, and setSumAndCount marks the copy modified.
		super.clone(__sumAndCountResult);

		setSumAndCount((SumAndCount)__sumAndCountResult.getSumAndCount().clone());

	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("sumAndCount : ").append(sumAndCount).append("\n");
		return buffer.toString();
	}

		
	/**
	 * Static initializers run in order, so the parent map is read before this map is sized and
	 * filled; putting the parent's entries in first keeps them ahead of sumAndCount when
	 * iterating.
	 */
	private final static Map<String, FieldProperty> parentfieldPropertyMap = ActiveCommonResult.getFieldPropertyMapByStatic();
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);

	static {
		
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		
		fieldPropertyMap.put("sumAndCount", FieldPropertyFactory.getFieldProperty(
				"sumAndCount", 
				"", 
				"", 
				"", 
				false, 
				false, 
				false, 
				2, 
				-1, 
				-1, 
				null, 
				"com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCount"));
		
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		 switch(fieldName) {
			 
			case "sumAndCount" : return getSumAndCount();
			
			default : return super.get(fieldName);
		 }

				
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		 switch(fieldName) {
			 
			// A non-SumAndCount arg throws ClassCastException; null becomes an empty nested object
			// through the setter.
			case "sumAndCount" : setSumAndCount((SumAndCount)arg); break;
			
			default : super.set(fieldName, arg);
		 }

				
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SumAndCountResult)) return false;
		if(!super.equals(obj)) return false;
		final SumAndCountResult _SumAndCountResult = (SumAndCountResult) obj;
		// Compares the nested objects by value, meaning their sum and count, only after the
		// parent's fields have matched.
		if(!getSumAndCount().equals(_SumAndCountResult.getSumAndCount()))  return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + sumAndCount.hashCode();
		return result;
	}
	
	private void writeObject(java.io.ObjectOutputStream stream)
	throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
