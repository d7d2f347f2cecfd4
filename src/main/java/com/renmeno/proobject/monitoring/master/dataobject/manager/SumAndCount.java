/*
 * Holds a pair of long values, a sum and a count, and tracks which of them have been set since the
 * last clear. Each setter raises a per-field modified flag and an object-wide flag.
 * clearAllIsModified resets those flags, and getIsModifiedField reports the set fields in a fixed
 * order. The fields can also be read and written by name through get and set, using the same names
 * that key the static field property map. Equality and hash code depend only on the two values,
 * never on the flags.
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
 * SumAndCount
 */
@DataObject
public class SumAndCount extends com.renmeno.proobject.model.dataobject.DataObject {
	private final static String DTO_LOGICAL_NAME = "SumAndCount";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide modified flag, raised by every setter and cleared only by clearAllIsModified, so
	 * unModifiedSum and unModifiedCount leave it true.
	 */
	private boolean isModified = false;

	/**
	 * sum
	 */
	private long sum;
	/**
	 * Stored and returned only; no other method in this class reads the invalidation flag.
	 */
	private boolean sum_invalidation = false;

	public void setInvalidationSum(boolean invalidation) {
		this.sum_invalidation = invalidation;
	}

	public boolean isInvalidationSum() {
		return sum_invalidation;
	}

	private boolean sum_modified = false;

	public boolean isModifiedSum() {
		return sum_modified;
	}
	
	public void unModifiedSum() {
		this.sum_modified = false;
	}
	
	/**
	 * sum
	 * @return long
	 */
	public long getSum() {
		return this.sum;
	}

	/**
	 * sum
	 * @param sum
	 */
	public void setSum(long sum) {
		this.sum = sum;
		sum_modified = true;
		isModified = true;
	}

	/**
	 * sum
	 * @param sum
	 */
	public void setSum(Long sum) {
		// A null Long is stored as 0 and still counts as a modification; the flag assignments
		// after the branch repeat what setSum(long) already did.
		if (sum == null) {
			setSum(0);
		} else {
			setSum(sum.longValue());
		}
		sum_modified = true;
		isModified = true;
	}

	public void setSum(String sum) {
		// Null or empty text becomes 0; any other text must parse as a long, so "42" gives 42,
		// while "4.2" or " 42" makes Long.parseLong throw NumberFormatException before any flag
		// changes.
		if (sum == null || sum.length() == 0) {
			setSum(0);
		} else {
			setSum(Long.parseLong(sum));
		}
		sum_modified = true;
		isModified = true;
	}

	     
	/**
	 * count
	 */
	private long count;
	private boolean count_invalidation = false;

	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
	}

	public boolean isInvalidationCount() {
		return count_invalidation;
	}

	private boolean count_modified = false;

	public boolean isModifiedCount() {
		return count_modified;
	}
	
	public void unModifiedCount() {
		this.count_modified = false;
	}
	
	/**
	 * count
	 * @return long
	 */
	public long getCount() {
		return this.count;
	}

	/**
	 * count
	 * @param count
	 */
	public void setCount(long count) {
		this.count = count;
		count_modified = true;
		isModified = true;
	}

	/**
	 * count
	 * @param count
	 */
	public void setCount(Long count) {
		if (count == null) {
			setCount(0);
		} else {
			setCount(count.longValue());
		}
		count_modified = true;
		isModified = true;
	}

	public void setCount(String count) {
		if (count == null || count.length() == 0) {
			setCount(0);
		} else {
			setCount(Long.parseLong(count));
		}
		count_modified = true;
		isModified = true;
	}

	     
	
	public void clearAllIsModified() {
		sum_modified = false;
		count_modified = false;
		isModified = false;
	}


	/**
	 * The list follows the order of the checks, so with both fields set the result is ["sum",
	 * "count"]; with none set it is empty, not null.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (sum_modified) {
			modifiedFields.add("sum");
		}
		if (count_modified) {
			modifiedFields.add("count");
		}
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}
	      

	@Override
	public Object clone() {
		SumAndCount copyObj = new SumAndCount();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies through the setters, so the copy ends with both fields marked modified whatever the
	 * source's flags were; copying onto itself returns at once, and a non-SumAndCount argument
	 * fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sumAndCount) {

		if (this == _sumAndCount)  return;

		SumAndCount __sumAndCount = (SumAndCount)_sumAndCount;

		setSum(__sumAndCount.getSum());

		setCount(__sumAndCount.getCount());

	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("sum : ").append(sum).append("\n");
		buffer.append("count : ").append(count).append("\n");
		return buffer.toString();
	}

		
	/**
	 * Insertion-ordered and shared by every instance, so iteration yields sum then count; both
	 * getters return this same map object.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);

	static {
		
		fieldPropertyMap.put("sum", FieldPropertyFactory.getFieldProperty(
				"sum", 
				"", 
				"", 
				"", 
				false, 
				false, 
				false, 
				131, 
				100, 
				-1, 
				null, 
				null));
		
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty(
				"count", 
				"", 
				"", 
				"", 
				false, 
				false, 
				false, 
				131, 
				100, 
				-1, 
				null, 
				null));
		
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Values come back boxed as Long; any name other than the two fields throws
	 * FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		 switch(fieldName) {
			 
			case "sum" : return getSum();
			case "count" : return getCount();
			
			default : throw new FieldNotFoundException(fieldName);
		 }

				
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		 switch(fieldName) {
			 
			// arg must be a Long or null; null stores 0 through setSum(Long), while an Integer or
			// String fails the cast with ClassCastException.
			case "sum" : setSum((Long)arg); break;
			case "count" : setCount((Long)arg); break;
			 
			default : throw new FieldNotFoundException(fieldName);
		 }

				
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SumAndCount)) return false;
		final SumAndCount _SumAndCount = (SumAndCount) obj;
		if(!(sum == _SumAndCount.getSum()))  return false;
		if(!(count == _SumAndCount.getCount()))  return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds each 64-bit value into 32 bits by xoring its high and low halves, then mixes with
		// 31; so sum=1, count=0 gives (31+1)*31+0 = 992, but sum=0, count=1 gives 31*31+1 = 962.
		result = prime * result + (int)(sum ^ (sum >>> 32));
		result = prime * result + (int)(count ^ (count >>> 32));
		return result;
	}
	
	/**
	 * Uses the default serialized form, which includes the non-transient modified and invalidation
	 * flags along with the values.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
	throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
