/*
 * Holds a list of IntResult entries plus an int index, with a modified flag and an invalidation
 * flag for each field and an object-wide isModified flag. Every setter, add and remove raises its
 * field's flag and isModified; clearAllIsModified drops them and getIsModifiedField reports which
 * field flags are up. The list is created once in the constructor as an ArrayList and is never
 * reassigned, so the ArrayList casts in the capacity methods hold, and list setters copy elements
 * in rather than swapping the list. Null elements passed in are always replaced by a fresh
 * IntResult. The static fieldPropertyMap describes both fields, and get/set dispatch on the same
 * two names.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class JvmMemoryUsage extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Returned by getDtoLogicalName, so it is the same for every instance.
	 */
	private final static String DTO_LOGICAL_NAME = "JvmMemoryUsage";
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	private boolean isModified;

	/**
	 * The getter below hands out this live list, so code that adds to it directly, as the JSON
	 * reader does, changes contents without raising any modified flag.
	 */
	private List<IntResult> intResultArray;

	public List<IntResult> getIntResultArrayList() {
		return intResultArray;
	}

	private boolean intResultArray_invalidation;

	public void setInvalidationIntResultArray(boolean invalidation) {
		this.intResultArray_invalidation = invalidation;
	}
	public boolean isInvalidationIntResultArray() {
		return this.intResultArray_invalidation;
	}

	private boolean intResultArray_modified;

	/**
	 * True if the list flag is up or any element reports isModified, e.g. flag false but element 2
	 * modified gives true; the object-wide isModified is not consulted.
	 */
	public boolean isModifiedIntResultArray() {
		if (this.intResultArray_modified) return this.intResultArray_modified;
		for (int index = 0; index < sizeIntResultArray(); index++)
		{
			if(getIntResultArray(index).isModified()) return true;
		}
		return false;
	}

	public void unModifiedIntResultArray() {
		this.intResultArray_modified = false;
	}

	/**
	 * Empties the list and lowers its flag, but leaves isModified unchanged.
	 */
	public void clearIntResultArray() {
		this.intResultArray.clear();
		this.intResultArray_modified = false;
	}

	/**
	 * The cast cannot fail because the constructor creates an ArrayList and the field is never
	 * reassigned.
	 */
	public void ensureCapacityIntResultArray(int minCapacity) {
		((ArrayList<IntResult>)this.intResultArray).ensureCapacity(minCapacity);
	}

	/**
	 * Only grows the list, appending empty IntResults up to _size; e.g. size 3 and _size 5 adds
	 * two, and _size 2 adds nothing. The list flag rises only if something was added, and
	 * isModified is not touched.
	 */
	public void createIntResultArray(int _size) {
		((ArrayList<IntResult>)this.intResultArray).ensureCapacity(_size);
		for(int i = this.intResultArray.size();i < _size; i++) {
			this.intResultArray.add(new IntResult());
			this.intResultArray_modified = true;
		}
	}

	/**
	 * Pads so that _index becomes a valid position; e.g. size 2 and _index 4 appends at 2, 3 and 4
	 * for size 5. Returns this for chaining.
	 */
	public JvmMemoryUsage fillIntResultArray(int _index) {
		ensureCapacityIntResultArray(_index + 1);
		for(int i = sizeIntResultArray();i < _index + 1; i++) {
			this.intResultArray.add(i, new IntResult());
			this.intResultArray_modified = true;
		}
		return this;
	}

	public int sizeIntResultArray() {
		return this.intResultArray.size();
	}

	/**
	 * Returns a fresh array snapshot, so writing into it does not change the list.
	 */
	public IntResult[] getIntResultArray() {
		return this.intResultArray.toArray(new IntResult[this.intResultArray.size()]);
	}

	public IntResult getIntResultArray(int _index) {
		return this.intResultArray.get(_index);
	}

	/**
	 * If the caller passes this object's own list, it is copied first because the clear below
	 * would otherwise empty the source. A null argument leaves the list empty and returns before
	 * any flag is raised.
	 */
	public void setIntResultArray(List<IntResult> intResultArray) {
		if (intResultArray == this.intResultArray) intResultArray = new ArrayList<IntResult>(intResultArray);
		this.intResultArray.clear();
		if(intResultArray == null) {
			return;
		}
		int n = intResultArray.size();
		for (int i = 0; i < n; i++) {
			if(intResultArray.get(i) == null)  {
				this.intResultArray.add(new IntResult());
			} else {
				this.intResultArray.add(intResultArray.get(i));
			}
		}
		this.intResultArray_modified = true;
		this.isModified = true;
	}

	/**
	 * The array is separate storage, so no alias copy is needed here; null again returns with no
	 * flags raised.
	 */
	public void setIntResultArray(IntResult[] intResultArray) {
		this.intResultArray.clear();
		if(intResultArray == null) {
			return;
		}
		((ArrayList<IntResult>)this.intResultArray).ensureCapacity(intResultArray.length);
		int n = intResultArray.length;
		for (int i = 0; i < n; i++) {
			if(intResultArray[i] == null)  {
				this.intResultArray.add(new IntResult());
			} else {
				this.intResultArray.add(intResultArray[i]);
			}
		}
		this.intResultArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces an existing slot only; an _index at or past the size throws
	 * IndexOutOfBoundsException, as List.set does.
	 */
	public void setIntResultArray(int _index, IntResult intResultArray) {
		if (intResultArray == null) {
			this.intResultArray.set(_index, new IntResult());
		} else {
			this.intResultArray.set(_index, intResultArray);
		}
		this.intResultArray_modified = true;
		this.isModified = true;
	}

	public void addIntResultArray(int _index, IntResult intResultArray) {
		if (intResultArray == null) {
			this.intResultArray.add(_index, new IntResult());
		} else {
			this.intResultArray.add(_index, intResultArray);
		}
		this.intResultArray_modified = true;
		this.isModified = true;
	}

	public void addIntResultArray(IntResult intResultArray) {
		if (intResultArray == null) {
			this.intResultArray.add(new IntResult());
		} else {
			this.intResultArray.add(intResultArray);
		}
		this.intResultArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Flags are raised before the removal, so they stay up even when remove throws on a bad index.
	 */
	public IntResult removeIntResultArray(int _index) {
		this.intResultArray_modified = true;
		this.isModified = true;
		return this.intResultArray.remove(_index);
	}

	private boolean index_invalidation;

	public void setInvalidationIndex(boolean invalidation) {
		this.index_invalidation = invalidation;
	}
	public boolean isInvalidationIndex() {
		return this.index_invalidation;
	}

	private boolean index_modified;

	/**
	 * Only the index flag counts here; there are no nested elements to check.
	 */
	public boolean isModifiedIndex() {
		if (this.index_modified) return this.index_modified;
		return false;
	}

	public void unModifiedIndex() {
		this.index_modified = false;
	}

	private int index;

	public int getIndex() {
		return this.index;
	}

	public void setIndex(int index) {
		this.index = index;
		this.index_modified = true;
		this.isModified = true;
	}

	/**
	 * A null Integer is stored as 0 and still counts as a modification.
	 */
	public void setIndex(Integer index) {
		if(index == null) {
			this.index = 0;
		} else {
			this.index = index.intValue();
		}
		this.index_modified = true;
		this.isModified = true;
	}

	/**
	 * Null or empty text gives 0; otherwise Integer.parseInt runs, and text such as "12a" throws
	 * NumberFormatException before any flag is raised.
	 */
	public void setIndex(String index) {
		if(index == null || index.length()==0) {
			this.index = 0;
		} else {
			this.index = Integer.parseInt(index);
		}
		this.index_modified = true;
		this.isModified = true;
	}

	/**
	 * Invalidation flags are left as they are, and elements keep their own modified state.
	 */
	public void clearAllIsModified() {
		this.intResultArray_modified = false;
		this.index_modified = false;
		this.isModified = false;
	}

	/**
	 * Names come out in declaration order and reflect only this object's flags, not element-level
	 * changes.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (this.intResultArray_modified) modifiedFields.add("intResultArray");
		if (this.index_modified) modifiedFields.add("index");
		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	public JvmMemoryUsage(){
		this.isModified = false;
		// The list starts with capacity 100 and no elements.
		this.intResultArray = new ArrayList<IntResult>(100);
		this.intResultArray_modified = false;
		this.index_modified = false;
	}

	@Override
	public Object clone() {
		JvmMemoryUsage copyObj = new JvmMemoryUsage();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Deep copy: each element is cloned and index copied. The self check matters because clearing
	 * first would wipe the source. Any other DataObject type throws ClassCastException, and
	 * because add and setIndex are used, the copy ends with its modified flags raised.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jvmMemoryUsage) {
		if (this == _jvmMemoryUsage) {
			return;
		}
		JvmMemoryUsage __jvmMemoryUsage = (JvmMemoryUsage)_jvmMemoryUsage;
		this.clearIntResultArray();
		for (int index = 0; index < __jvmMemoryUsage.sizeIntResultArray(); index++) {
			this.addIntResultArray(index, (IntResult)__jvmMemoryUsage.getIntResultArray(index).clone());
		}
		this.setIndex(__jvmMemoryUsage.getIndex());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("intResultArray [");
		for (int index = 0; index < sizeIntResultArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getIntResultArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("index : ").append(this.index).append("\n");
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// Built once per class and shared by both getters below; LinkedHashMap keeps
		// intResultArray ahead of index.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		fieldPropertyMap.put("intResultArray", FieldPropertyFactory.getFieldProperty("intResultArray", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult"));
		fieldPropertyMap.put("index", FieldPropertyFactory.getFieldProperty("index", "", "", "", false, false, false, 130, 100, -1, null, null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
			case "intResultArray": return getIntResultArrayList();
			case "index": return getIndex();
			default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The argument is cast without checks, so a wrong type throws ClassCastException. Index goes
	 * through the Integer overload, so null becomes 0.
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
			case "intResultArray": this.setIntResultArray((List<IntResult>)arg); break;
			case "index": this.setIndex((Integer)arg); break;
			default: throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof JvmMemoryUsage)) {
			return false;
		}
		JvmMemoryUsage _JvmMemoryUsage = (JvmMemoryUsage)obj;
		if (this.intResultArray.size() != _JvmMemoryUsage.sizeIntResultArray()) {
			return false;
		}

		int n = intResultArray.size();
		for (int i = 0; i < n; i++) {
			if(!this.getIntResultArray(i).equals(_JvmMemoryUsage.getIntResultArray(i))) {
				return false;
			}
		}

		if(this.index != _JvmMemoryUsage.getIndex()) {
			return false;
		}

		return true;
	}
	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;

		int n = intResultArray.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + getIntResultArray(i).hashCode();
		}

		result = prime * result + ((Integer)index).hashCode();
		return result;
	}

	/**
	 * Uses only default serialization of the non-transient fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
