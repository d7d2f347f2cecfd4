/*
 * Holds one string value, the patch file class path, as a framework data object with a per-field
 * modification flag and an object-wide one. The setter raises both flags, clone copies through
 * that setter, and clearAllIsModified lowers both. A static field-property map describes the
 * single field, and get/set route by field name, throwing FieldNotFoundException for any other
 * name. Equality and hash code depend only on the path value, not on the flags.
 */
package com.renmeno.proobject.devserver.dto;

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
public class PatchFileClassPathDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "PatchFileClassPathDTO";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide flag. The setter raises it and only clearAllIsModified lowers it.
	 */
	private boolean isModified = false;
	private String patchFileClassPath = null;
	private boolean patchFileClassPath_nullable = true;

	public boolean isNullablePatchFileClassPath() {
		return patchFileClassPath_nullable;
	}

	/**
	 * Changed only through setInvalidationPatchFileClassPath and left out of clone, equals and
	 * hashCode.
	 */
	private boolean patchFileClassPath_invalidation = false;

	public void setInvalidationPatchFileClassPath(boolean invalidation) {
		this.patchFileClassPath_invalidation = invalidation;
	}

	public boolean isInvalidationPatchFileClassPath() {
		return this.patchFileClassPath_invalidation;
	}

	private boolean patchFileClassPath_modified = false;

	public boolean isModifiedPatchFileClassPath() {
		return patchFileClassPath_modified;
	}

	public void unModifiedPatchFileClassPath() {
		this.patchFileClassPath_modified = false;
	}

	public String getPatchFileClassPath() {
		return patchFileClassPath;
	}

	/**
	 * Gives EMPTY_STRING, inherited from the base class, in place of null.
	 */
	public String getNvlPatchFileClassPath() {

		if (getPatchFileClassPath() == null) {
			return EMPTY_STRING;

		} else {
			return getPatchFileClassPath();

		}
	}

	public void setPatchFileClassPath(String patchFileClassPath) {

		if (patchFileClassPath == null) {
			this.patchFileClassPath = null;
		} else
			this.patchFileClassPath = patchFileClassPath;

		// Both flags are raised on every call, even when the value is null or unchanged, so they
		// record that the setter ran, not that the value differs.
		this.patchFileClassPath_modified = true;
		this.isModified = true;
	}

	public void clearAllIsModified() {
		this.patchFileClassPath_modified = false;
		this.isModified = false;
	}

	/**
	 * Builds a new list each call, either empty or holding only "patchFileClassPath".
	 */
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<String>();

		if (this.patchFileClassPath_modified) {
			modifiedFields.add("patchFileClassPath");
		}

		return modifiedFields;
	}

	public boolean isModified() {
		return this.isModified;
	}

	@Override
	public Object clone() {

		PatchFileClassPathDTO copyObj = new PatchFileClassPathDTO();
		// The copy goes through the setter, so the new object reports itself modified until
		// clearAllIsModified is called on it.
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _patchFileClassPathDTO) {

		// Cloning from itself returns early. Any other DataObject subtype fails the cast below
		// with ClassCastException.
		if (this == _patchFileClassPathDTO)
			return;

		final PatchFileClassPathDTO __patchFileClassPathDTO = (PatchFileClassPathDTO) _patchFileClassPathDTO;

		this.setPatchFileClassPath(__patchFileClassPathDTO.getPatchFileClassPath());
	}

	@Override
	public String toString() {

		StringBuilder buffer = new StringBuilder();

		buffer.append("patchFileClassPath").append(" : ").append(this.patchFileClassPath).append("\n");

		return buffer.toString();
	}

	/**
	 * Insertion-ordered and sized for its one entry. It is static and both accessors return it
	 * directly, so every instance and caller shares the same map.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
	static {

		fieldPropertyMap.put("patchFileClassPath",
				FieldPropertyFactory.getFieldProperty("patchFileClassPath", "", "", "", false, false, false,
						66, 2048, -1, null, null));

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

		switch (fieldName) {
		case "patchFileClassPath":
			return getPatchFileClassPath();

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
		case "patchFileClassPath":
			// A non-String argument throws ClassCastException. Null clears the value and still
			// marks the field modified.
			setPatchFileClassPath((String) arg);
			return;

		default:
			throw new FieldNotFoundException(fieldName);
		}

	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;

		} else if (obj instanceof PatchFileClassPathDTO) {
			PatchFileClassPathDTO _PatchFileClassPathDTO = (PatchFileClassPathDTO) obj;

			// Two null paths compare equal. A null on only one side makes the objects unequal.
			if (this.patchFileClassPath == null) {
				if (_PatchFileClassPathDTO.getPatchFileClassPath() != null) {
					return false;
				}

			} else if (!this.patchFileClassPath.equals(_PatchFileClassPathDTO.getPatchFileClassPath())) {
				return false;
			}

		} else {
			return false;
		}

		return true;

	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		// A null path adds 0, so an object with no path hashes to 31 * 1 + 0 = 31.
		result = prime * result + ((this.patchFileClassPath == null) ? 0 : this.patchFileClassPath.hashCode());

		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {

		// Default serialization writes every non-transient instance field, including the
		// modification and invalidation flags.
		stream.defaultWriteObject();

	}

}
