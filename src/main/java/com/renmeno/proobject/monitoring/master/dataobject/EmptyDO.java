package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * EmptyDO Data Object Class
 * 
 * A data object without any fields.
 * 
 */

@DataObject
public class EmptyDO extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "EmptyDO";

	/**
	 * The attribute serialVersionUID.
	 *
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Transient, so it is not serialized; a deserialized object reads false here.
	 */
	private transient boolean isModified;

	/**
	 * Constructor that initializes class attributes
	 */
	public EmptyDO() {
		super();
		isModified = false;
	}

	public void clearAllIsModified() {
		isModified = false;
	}

	/**
	 * There are no fields, so this always returns a new empty list.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	/**
	 * 
	 * full Copy
	 * 
	 * @return Object
	 * 
	 */
	@Override
	public Object clone() {
		EmptyDO copyObj = new EmptyDO();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * assign Copy
	 * 
	 * @param _emptyDO
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _emptyDO) {
		// Copying onto itself needs no work. Any argument that is not an EmptyDO fails the cast
		// with ClassCastException.
		if (this == _emptyDO)
			return;
		EmptyDO __emptyDO = (EmptyDO) _emptyDO;
		/* Not used for fieldname */
	}

	/**
	 * toString
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		return buffer.toString();
	}

	/**
	 * One empty map is shared by every instance and by the static getter. A change made through
	 * either is seen by all.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(
			0);

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * @param fieldName
	 * @return
	 * @throws FieldNotFoundException
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// There are no fields, so every name throws FieldNotFoundException. A null name throws
		// NullPointerException from the string switch.
		switch (fieldName) {
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * @param fieldName
	 * @param value
	 * @throws FieldNotFoundException
	 */
	public void set(String fieldName, Object value)
			throws FieldNotFoundException {
		switch (fieldName) {
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		// With no fields, any two EmptyDO instances are equal, which is why hashCode returns the
		// constant 1.
		if (!(obj instanceof EmptyDO))
			return false;

		EmptyDO _EmptyDO = (EmptyDO) obj;
		/* Not used for fieldname */
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		return result;
	}

	/**
	 * Method for writing objects
	 * 
	 * @param stream
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
