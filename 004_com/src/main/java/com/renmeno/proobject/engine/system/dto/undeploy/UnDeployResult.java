/*
 * Holds the single integer result count of an undeploy and tracks whether it has changed since the
 * last clear. Every setCount overload raises both the field flag and the object-wide flag, and
 * clearAllIsModified resets them. Generic access goes through get and set by field name, and the
 * static field property map describes the one field. equals, hashCode and clone all depend on
 * count alone.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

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
public class UnDeployResult extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	private static final String	DTO_LOGICAL_NAME = "UnDeployResult";
	
	public	String	getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	// dto modify boolean
	private boolean		isModified = false;
	
	// result 건수 : 초기값 0
	private		int		count;
		/**
		 * Kept apart from the modified flags: only its own setter changes it, and
		 * clearAllIsModified leaves it as it is.
		 */
		private boolean 	count_invalidation = false;
		public void         setInvalidationCount(boolean invalidation) {
		count_invalidation = invalidation;
			}
		public boolean      isInvalidationCount()  {
		return count_invalidation;
			}
	// count modified boolean
	private		boolean 	count_modified = false;
	public  	boolean 	isModifiedCount() {
		return count_modified;
	}
	public  	void 		unModifiedCount() {
		count_modified = false;
	}
	public int getCount() 
	{
		return this.count;
	}

	/**
	 * Marks the field and the whole object as modified even when the new value equals the old one.
	 */
	public void setCount(int count) 
	{
		this.count = count;
		count_modified = true;
		isModified = true;
	}
	
	/**
	 * A null Integer stores 0 instead of throwing on unboxing.
	 */
	public void setCount(Integer count) 
	{
		if (count == null) 
			this.count = 0;
		else 
			this.count = count;
		count_modified = true;
		isModified = true;
	}
	
	/**
	 * Null or empty text stores 0; other text must parse as a decimal int, so "12" gives 12 while
	 * "12a" makes Integer.parseInt throw NumberFormatException.
	 */
	public void setCount(String count) 
	{
		if (count == null || count.length() == 0)
			this.count = 0;
		else 
			this.count = Integer.parseInt(count);
		count_modified = true;
		isModified = true;
	}
	public void clearAllIsModified() {
		count_modified = false;
		isModified = false;
	}
	/**
	 * Builds a new list on each call, holding "count" only while its flag is set.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(count_modified) modifiedFields.add("count");
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// The copy is filled through setCount, so it starts with count marked as modified even
		// when the source was not.
		UnDeployResult copyObj = new UnDeployResult();
		copyObj.clone(this);
		
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _unDeployResult) {
		if (this == _unDeployResult) {
		 return;
		}
		
		// An argument that is not an UnDeployResult makes this cast throw ClassCastException.
		UnDeployResult __unDeployResult = (UnDeployResult) _unDeployResult;
		setCount(__unDeployResult.getCount());
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("count : ").append(count).append("\n");
		return buffer.toString();
	}
	
	/**
	 * One map is shared by all instances and returned directly by both getters, so a change to it
	 * is seen everywhere; LinkedHashMap keeps the insertion order as the field order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	
	static {
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", 130, 16, -1, null, null));
	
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
		// The hash only narrows the match and equals confirms the name, so any other name, even
		// one with the same hash, reaches the exception; a null name throws NullPointerException
		// here.
		switch(fieldName.hashCode()) {
			case 94851343:		if (fieldName.equals("count")) return getCount();	break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			// The argument must be an Integer or null; null stores 0, and any other type throws
			// ClassCastException.
			case 94851343:		if (fieldName.equals("count")) { setCount((Integer) arg);	return; }	break;
		}
		throw new FieldNotFoundException(fieldName);
	}
	
	/**
	 * Only count is compared; the modified and invalidation flags are ignored.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof UnDeployResult))
			return false;	

		UnDeployResult	_UnDeployResult = (UnDeployResult) obj;

		if (count != _UnDeployResult.getCount())
			return false;
				
		return true;
	}
	
	public int hashCode() {
		int prime = 31;
		int result = 1;
		// Matches equals by hashing count alone; with count 5 the result is 31 * 1 + 5 = 36.
		result = prime * result + count;
		return result;
	}
	
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		// Writes every non-static, non-transient field of this class, so the modified and
		// invalidation flags travel with the count.
		stream.defaultWriteObject();
	}
}
