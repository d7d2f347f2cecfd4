/*
 * Holds one class-hierarchy record of three strings: the declaring class, the extended class and
 * an interface list. Each field has a value plus three flags: nullable, which starts true and has
 * no setter here; invalidation, which is set only from outside; and modified, which every setter
 * raises and unModified clears. Field access by name through get and set goes through the same
 * getters and setters, so a named set also marks the field modified. A static, insertion-ordered
 * map of FieldProperty entries describes the three fields and is shared by all instances.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
public class ClassHierarchyDO extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "ClassHierarchyDO";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	private String				declaring_class = null;
	private boolean				declaring_class_nullable = true;

	public boolean isNullableDeclaring_class() {
		return declaring_class_nullable;
	}

	private boolean				declaring_class_invalidation = false;

	public void setInvalidationDeclaring_class(boolean invalidation) {
		declaring_class_invalidation = invalidation;

	}

	public boolean isInvalidationDeclaring_class() {
		return declaring_class_invalidation;
	}

	private boolean				declaring_class_modified = false;

	/**
	 * Reports true after any setter call, even one that stored the same value, until the matching
	 * unModified call clears it.
	 */
	public boolean isModifiedDeclaring_class() {
		return declaring_class_modified;
	}

	public void unModifiedDeclaring_class() {
		declaring_class_modified = false;
	}

	public String getDeclaring_class() {
		return declaring_class;
	}

	/**
	 * Maps null to the inherited EMPTY_STRING, so callers can use the result without a null check.
	 */
	public String getNvlDeclaring_class() {
		if (getDeclaring_class() == null)
			return EMPTY_STRING;

		return getDeclaring_class();
	}

	/**
	 * Both branches store the argument as given; the flag is raised regardless of the value,
	 * including null.
	 */
	public void setDeclaring_class(String declaring_class) {
		if (declaring_class == null) {
			this.declaring_class = null;
		} else {
			this.declaring_class = declaring_class;
		}
		declaring_class_modified = true;

	}

	private String				extends_class = null;
	private boolean				extends_class_nullable = true;

	public boolean isNullableExtends_class() {
		return extends_class_nullable;
	}

	private boolean				extends_class_invalidation = false;

	public void setInvalidationExtends_class(boolean invalidation) {
		extends_class_invalidation = invalidation;

	}

	public boolean isInvalidationExtends_class() {
		return extends_class_invalidation;
	}

	private boolean				extends_class_modified = false;

	public boolean isModifiedExtends_class() {
		return extends_class_modified;
	}

	public void unModifiedExtends_class() {
		extends_class_modified = false;
	}

	public String getExtends_class() {
		return extends_class;
	}

	public String getNvlExtends_class() {
		if (getExtends_class() == null)
			return EMPTY_STRING;

		return getExtends_class();
	}

	public void setExtends_class(String extends_class) {
		if (extends_class == null) {
			this.extends_class = null;
		} else {
			this.extends_class = extends_class;
		}
		extends_class_modified = true;

	}

	private String				interfaceList = null;
	private boolean				interfaceList_nullable = true;

	public boolean isNullableInterfaceList() {
		return interfaceList_nullable;
	}

	private boolean				interfaceList_invalidation = false;

	public void setInvalidationInterfaceList(boolean invalidation) {
		interfaceList_invalidation = invalidation;

	}

	public boolean isInvalidationInterfaceList() {
		return interfaceList_invalidation;
	}

	private boolean				interfaceList_modified = false;

	public boolean isModifiedInterfaceList() {
		return interfaceList_modified;
	}

	public void unModifiedInterfaceList() {
		interfaceList_modified = false;
	}

	public String getInterfaceList() {
		return interfaceList;
	}

	public String getNvlInterfaceList() {
		if (getInterfaceList() == null)
			return EMPTY_STRING;

		return getInterfaceList();
	}

	public void setInterfaceList(String interfaceList) {
		if (interfaceList == null) {
			this.interfaceList = null;
		} else {
			this.interfaceList = interfaceList;
		}
		interfaceList_modified = true;

	}

	/**
	 * The copy goes through the setters, so all three modified flags in the new object start true;
	 * invalidation flags are not copied and keep their default false.
	 */
	@Override
	public Object clone() {
		ClassHierarchyDO copyObj = new ClassHierarchyDO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Returns early when copying onto itself, leaving flags unchanged; any argument that is not a
	 * ClassHierarchyDO fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {

		if (this == dataObject) {
			return;
		}

		ClassHierarchyDO classHierarchyDO = (ClassHierarchyDO) dataObject;
		this.setDeclaring_class(classHierarchyDO.getDeclaring_class());
		this.setExtends_class(classHierarchyDO.getExtends_class());
		this.setInterfaceList(classHierarchyDO.getInterfaceList());

	}

	@Override
	public String toString() {

		// Null fields print as the text "null", since StringBuilder.append renders a null
		// reference that way.
		StringBuilder buffer = new StringBuilder();

		buffer.append("declaring_class").append(" : ").append(this.declaring_class).append("\n");
		buffer.append("extends_class").append(" : ").append(this.extends_class).append("\n");
		buffer.append("interfaceList").append(" : ").append(this.interfaceList).append("\n");

		return buffer.toString();
	}

	/**
	 * LinkedHashMap keeps the put order, so iteration yields declaring_class, extends_class,
	 * interfaceList. The same static map is returned to every caller, so a change made through one
	 * instance is seen by all.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static {

		fieldPropertyMap.put("declaring_class",
				FieldPropertyFactory.getFieldProperty("declaring_class", 66, 30, -1, null, null));

		fieldPropertyMap.put("extends_class",
				FieldPropertyFactory.getFieldProperty("extends_class", 66, 30, -1, null, null));

		fieldPropertyMap.put("interfaceList",
				FieldPropertyFactory.getFieldProperty("interfaceList", 66, 255, -1, null, null));

	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {

		case "declaring_class":

			return getDeclaring_class();

		case "extends_class":

			return getExtends_class();

		case "interfaceList":

			return getInterfaceList();

		default:
			throw new FieldNotFoundException(fieldName);

		}
	}

	/**
	 * The argument is cast to String, so any other type throws ClassCastException; an unknown name
	 * throws FieldNotFoundException, as in get.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {

		case "declaring_class":

			setDeclaring_class((String) arg);

			break;

		case "extends_class":

			setExtends_class((String) arg);

			break;

		case "interfaceList":

			setInterfaceList((String) arg);

			break;

		default:
			throw new FieldNotFoundException(fieldName);

		}
	}

	/**
	 * Compares the three values pairwise, with two nulls counting as equal; the nullable,
	 * invalidation and modified flags are not compared. Its parameter is ClassHierarchyDO, so it
	 * is a separate overload that calls through equals(Object) do not reach.
	 */
	public boolean equals(ClassHierarchyDO obj) {
		if (obj == this)
			return true;

		if (this.declaring_class != null ? !this.declaring_class.equals(obj.getDeclaring_class())
				: obj.getDeclaring_class() != null)
			return false;

		if (this.extends_class != null ? !this.extends_class.equals(obj.getExtends_class())
				: obj.getExtends_class() != null)
			return false;

		if (this.interfaceList != null ? !this.interfaceList.equals(obj.getInterfaceList())
				: obj.getInterfaceList() != null)
			return false;

		return true;
	}

	/**
	 * Uses default serialization, so the flag fields are written along with the three values.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
