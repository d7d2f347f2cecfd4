/*
 * Holds a list of IntResult entries and an int index, with a modified flag and an invalidation
 * flag per field plus an object-wide isModified flag. Setters, adders and remove set the field
 * flag and isModified; createIntResultArray and fillIntResultArray set only the list flag, and
 * clearIntResultArray resets it. Name-based get and set route to the typed accessors, and the
 * static fieldPropertyMap describes both fields for code that works by name. JvmHeapSizeMsgJson
 * fills instances through the live list and setIndex, then calls clearAllIsModified so parsed
 * objects start unmodified.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
public class JvmHeapSize extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "JvmHeapSize";

	/**
	 * Object-wide change flag: set by every setter, adder and remove, and reset only by
	 * clearAllIsModified.
	 */
	private boolean isModified = false;
	// JvmHeapSize.intResultArray
	private List<IntResult> intResultArray = new ArrayList<IntResult>(100);

	public List<IntResult> getIntResultArrayList() {
		return intResultArray;
	}

	/**
	 * Invalidation flags are only stored and returned here; nothing in this class reads them
	 * otherwise.
	 */
	private boolean intResultArray_invalidation = false;

	public void setInvalidationIntResultArray(boolean invalidation) {
		this.intResultArray_invalidation = invalidation;
	}

	public boolean isInvalidationIntResultArray() {
		return intResultArray_invalidation;
	}

	private boolean intResultArray_modified = false;
	// JvmHeapSize.index
	private int index;

	/**
	 * Also reports true when any element says it is modified, even if the list itself was never
	 * changed.
	 */
	public boolean isModifiedIntResultArray() {
		if (intResultArray_modified) {
			return true;
		}

		for (int index = 0; index < sizeIntResultArray(); index++) {
			if (getIntResultArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	public void unModifiedIntResultArray() {
		intResultArray_modified = false;
	}

	/**
	 * Resets only the list flag; isModified keeps its value.
	 */
	public void clearIntResultArray() {
		intResultArray.clear();
		this.intResultArray_modified = false;
	}

	public void ensureCapacityIntResultArray(int minCapacity) {
		((ArrayList<IntResult>) intResultArray).ensureCapacity(minCapacity);
	}

	/**
	 * Only grows the list: with 2 entries and _size 5 it appends 3 new IntResult objects, and with
	 * _size at or below the size it changes nothing, flag included.
	 */
	public void createIntResultArray(int _size) {
		((ArrayList<IntResult>) intResultArray).ensureCapacity(_size);
		for (int i = intResultArray.size(); i < _size; i++) {
			intResultArray.add(new IntResult());
			this.intResultArray_modified = true;
		}

	}

	/**
	 * Makes position _index exist: with 1 entry and _index 3 it adds entries at 1, 2 and 3.
	 * Returns this so calls can be chained.
	 */
	public JvmHeapSize fillIntResultArray(int _index) {
		ensureCapacityIntResultArray(_index + 1);
		for (int i = this.sizeIntResultArray(); i < _index + 1; i++) {
			intResultArray.add(i, new IntResult());
			this.intResultArray_modified = true;
		}

		return this;
	}

	public int sizeIntResultArray() {
		return intResultArray.size();
	}

	/**
	 * Returns a new array, so changing the array does not change the list.
	 */
	public IntResult[] getIntResultArray() {
		return intResultArray.toArray(new IntResult[intResultArray.size()]);
	}

	/**
	 * An index outside 0..size-1 throws IndexOutOfBoundsException.
	 */
	public IntResult getIntResultArray(int _index) {
		return intResultArray.get(_index);
	}

	public void setIntResultArray(List<IntResult> intResultArray) {
		// When the caller passes this object's own list, it is copied first; otherwise the clear
		// below would empty the source before it is read.
		if (intResultArray == this.intResultArray) intResultArray = new ArrayList<IntResult>(intResultArray);
		this.intResultArray.clear();

		// A null list leaves this list empty and sets no flags. Null entries become new IntResult
		// objects, so [a, null] is stored as [a, new IntResult].
		if (intResultArray == null) {
			return;
		}

		int n = intResultArray.size();
		for (int i = 0; i < n; i++) {
			if (intResultArray.get(i) == null) {
				this.intResultArray.add(new IntResult());
			} else {
				this.intResultArray.add(intResultArray.get(i));
			}
		}

		this.intResultArray_modified = true;
		this.isModified = true;
	}

	public void setIntResultArray(IntResult[] intResultArray) {
		// Same rules as the List version: null clears without flags, null entries become new
		// IntResult objects.
		this.intResultArray.clear();
		if (intResultArray == null) {
			return;
		}
		((ArrayList<IntResult>) this.intResultArray).ensureCapacity(intResultArray.length);

		int n = intResultArray.length;
		for (int i = 0; i < n; i++) {
			if (intResultArray[i] == null) {
				this.intResultArray.add(new IntResult());
			} else {
				this.intResultArray.add(intResultArray[i]);
			}
		}

		this.intResultArray_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces an existing entry; the index must already be in range.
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

	/**
	 * Inserts and shifts later entries right; _index may equal the size to append.
	 */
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

	public IntResult removeIntResultArray(int _index) {
		// The flags are set before the removal, so they stay set even when remove throws for an
		// out-of-range index.
		this.intResultArray_modified = true;
		this.isModified = true;
		return intResultArray.remove(_index);
	}

	private boolean index_invalidation = false;

	public void setInvalidationIndex(boolean invalidation) {
		this.index_invalidation = invalidation;
	}

	public boolean isInvalidationIndex() {
		return index_invalidation;
	}

	private boolean index_modified = false;

	public boolean isModifiedIndex() {
		return index_modified;
	}

	public void unModifiedIndex() {
		index_modified = false;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
		this.index_modified = true;
		this.isModified = true;
	}

	/**
	 * A null Integer stores 0.
	 */
	public void setIndex(Integer index) {
		if (index == null) {
			this.index = 0;
		} else {
			this.index = index.intValue();
		}
		this.index_modified = true;
		this.isModified = true;
	}

	public void setIndex(String index) {
		// Null or empty text stores 0; other text must parse as an int, else NumberFormatException
		// is thrown before any flag is set.
		if (index == null || index.length() == 0) {
			this.index = 0;
		} else {
			this.index = Integer.parseInt(index);
		}
		this.index_modified = true;
		this.isModified = true;
	}

	/**
	 * Element flags are untouched, so isModifiedIntResultArray can still return true afterwards.
	 */
	public void clearAllIsModified() {
		this.intResultArray_modified = false;
		this.index_modified = false;
		isModified = false;
	}

	/**
	 * Lists field names in declaration order, using only the field flags, not the element flags.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.intResultArray_modified)
			modifiedFields.add("intResultArray");
		if (this.index_modified)
			modifiedFields.add("index");
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		JvmHeapSize copyObj = new JvmHeapSize();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _jvmHeapSize) {
		// Copying onto itself returns early, because clearing the list first would lose the data.
		// The copy ends with its modified flags set, since it goes through addIntResultArray and
		// setIndex.
		if (this == _jvmHeapSize)
			return;

		JvmHeapSize __jvmHeapSize = (JvmHeapSize) _jvmHeapSize;

		this.clearIntResultArray();

		for (int index = 0; index < __jvmHeapSize.sizeIntResultArray(); index++) {
			this.addIntResultArray(index, (IntResult) __jvmHeapSize.getIntResultArray(index).clone());
		}

		this.setIndex(__jvmHeapSize.getIndex());

	}

	@Override
	public String toString() {

		// With two entries and index 3 the text is "intResultArray [(0) : … (1) : … ]" followed by
		// "index : 3" on its own line.
		StringBuilder buffer = new StringBuilder();
		buffer.append("intResultArray").append(" [");
		for (int index = 0; index < sizeIntResultArray(); index++) {
			buffer.append("(").append(index).append(")").append(" : ").append(getIntResultArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("index").append(" : ").append(this.index).append("\n");
		return buffer.toString();
	}

	/**
	 * Insertion-ordered metadata shared by all instances; the getters return this same map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		fieldPropertyMap
				.put("intResultArray",
						FieldPropertyFactory.getFieldProperty("intResultArray", "", "", "", false, false, false,
								2, -1, -1, "100",
								"com.renmeno.proobject.monitoring.master.dataobject.manager.IntResult"));
		fieldPropertyMap.put("index",
				FieldPropertyFactory.getFieldProperty("index", "", "", "", false, false, false,
						130, 100, -1, null, null));
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Index comes back boxed as an Integer; unknown names throw FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "intResultArray":
			return this.getIntResultArrayList();
		case "index":
			return this.getIndex();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The argument is cast without checks: a wrong type throws ClassCastException, a null list
	 * clears the entries, and a null index stores 0.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "intResultArray":
			this.setIntResultArray((List<IntResult>) arg);
			break;
		case "index":
			this.setIndex((Integer) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof JvmHeapSize)) {
			return false;
		}

		JvmHeapSize _JvmHeapSize = (JvmHeapSize) obj;

		if (intResultArray.size() != _JvmHeapSize.sizeIntResultArray()) {
			return false;
		}

		int n = intResultArray.size();
		for (int i = 0; i < n; i++) {
			if (!getIntResultArray(i).equals(_JvmHeapSize.getIntResultArray(i))) {
				return false;
			}
		}

		if (index != _JvmHeapSize.getIndex()) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Agrees with equals by hashing entries in order and then index: an empty list with index
		// 5 gives 31 * 1 + 5 = 36.
		final int prime = 31;
		int result = 1;

		int n = intResultArray.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + getIntResultArray(i).hashCode();
		}
		result = prime * result + this.index;

		return result;
	}

	/**
	 * Writes only the default serialized form of the fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
