/*
 * Holds three nullable text fields, request_id, app_name and sg_name, on top of the fields
 * inherited from CommDTO, and tracks for each field whether a setter has written it since the last
 * reset. Each setter raises its own modified flag and the object-wide flag. clearAllIsModified
 * lowers them, and getIsModifiedField and isModified report them after merging in the parent's
 * state. Name-based get and set, the static field property map, equals, hashCode, toString and
 * clone each handle the parent's part through super and then these three fields. The flags are
 * transient, so default Java serialization writes only the values.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DevPartialBuildServiceDTO extends CommDTO {
	private static final String DTO_LOGICAL_NAME = "DevPartialBuildServiceDTO";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide change marker: it is set by any of the three setters and cleared only by
	 * clearAllIsModified. isModified() also consults the parent.
	 */
	private transient boolean isModified = false;

	/** Logical Name: request_id, 최대 Byte: 128 */
	/** Nullable Flag: true */
	private String request_id = null;
	/**
	 * The nullable flags start as true and no method here changes them, so isNullableRequest_id
	 * and its siblings always report true.
	 */
	private transient boolean request_id_nullable = true;

	public boolean isNullableRequest_id() {
		return request_id_nullable;
	}

	/** Invalidation Flag: false */
	private transient boolean request_id_invalidation = false;

	/**
	 * The invalidation flag is only stored and reported. Nothing in this class reads it when the
	 * value is got or set.
	 */
	public void setInvalidationRequest_id(boolean invalidation) {
		this.request_id_invalidation = invalidation;
	}

	public boolean isInvalidationRequest_id() {
		return request_id_invalidation;
	}

	/**
	 * setRequest_id sets this true even when the value is unchanged or null. unModifiedRequest_id
	 * clears only this flag and leaves isModified set.
	 */
	private transient boolean request_id_modified = false;

	public boolean isModifiedRequest_id() {
		return request_id_modified;
	}

	public void unModifiedRequest_id() {
		this.request_id_modified = false;
	}

	public String getRequest_id() {
		return request_id;
	}

	/**
	 * Null-safe read: it returns the inherited EMPTY_STRING instead of null, and the stored value
	 * stays null.
	 */
	public String getNvlRequest_id() {
		if( getRequest_id() ==  null ) {
			return EMPTY_STRING;
		} else {
			return getRequest_id();
		}
	}

	/**
	 * Both branches store the argument as given. Every call marks the field and the object
	 * modified, so clone and JSON reading also raise these flags.
	 */
	public void setRequest_id(String request_id) {
		if( request_id ==  null ) {
			this.request_id = null;
		} else {
			this.request_id = request_id;
		}
		this.request_id_modified = true;
		isModified = true;
	}

	/** Logical Name: app_name, 최대 Byte: 128 */
	/** Nullable Flag: true */
	private String app_name = null;
	private transient boolean app_name_nullable = true;

	public boolean isNullableApp_name() {
		return app_name_nullable;
	}

	/** Invalidation Flag: false */
	private transient boolean app_name_invalidation = false;

	public void setInvalidationApp_name(boolean invalidation) {
		this.app_name_invalidation = invalidation;
	}

	public boolean isInvalidationApp_name() {
		return app_name_invalidation;
	}

	private transient boolean app_name_modified = false;

	public boolean isModifiedApp_name() {
		return app_name_modified;
	}

	public void unModifiedApp_name() {
		this.app_name_modified = false;
	}

	public String getApp_name() {
		return app_name;
	}

	public String getNvlApp_name() {
		if( getApp_name() ==  null ) {
			return EMPTY_STRING;
		} else {
			return getApp_name();
		}
	}

	/**
	 * Same contract as setRequest_id: it stores the value and raises app_name_modified and
	 * isModified.
	 */
	public void setApp_name(String app_name) {
		if( app_name ==  null ) {
			this.app_name = null;
		} else {
			this.app_name = app_name;
		}
		this.app_name_modified = true;
		isModified = true;
	}

	/** Logical Name: sg_name, 최대 Byte: 128 */
	/** Nullable Flag: true */
	private String sg_name = null;
	private transient boolean sg_name_nullable = true;

	public boolean isNullableSg_name() {
		return sg_name_nullable;
	}

	/** Invalidation Flag: false */
	private transient boolean sg_name_invalidation = false;

	public void setInvalidationSg_name(boolean invalidation) {
		this.sg_name_invalidation = invalidation;
	}

	public boolean isInvalidationSg_name() {
		return sg_name_invalidation;
	}

	private transient boolean sg_name_modified = false;

	public boolean isModifiedSg_name() {
		return sg_name_modified;
	}

	public void unModifiedSg_name() {
		this.sg_name_modified = false;
	}

	public String getSg_name() {
		return sg_name;
	}

	public String getNvlSg_name() {
		if( getSg_name() ==  null ) {
			return EMPTY_STRING;
		} else {
			return getSg_name();
		}
	}

	public void setSg_name(String sg_name) {
		if( sg_name ==  null ) {
			this.sg_name = null;
		} else {
			this.sg_name = sg_name;
		}
		this.sg_name_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();

		request_id_modified = false;
		app_name_modified = false;
		sg_name_modified = false;
		isModified = false;

	}

	@Override
	public List<String> getIsModifiedField() {
		// Builds a new list on each call: the parent's modified names first, then these fields in
		// declaration order. For example, after only setApp_name the list is the parent's names
		// followed by app_name.
		List<String> modifiedFields = new ArrayList< String > ();
		if ( super.getIsModifiedField() != null ) {
			modifiedFields.addAll(super.getIsModifiedField());
		}

		if ( request_id_modified ) {
			modifiedFields.add("request_id");
		}
		if ( app_name_modified ) {
			modifiedFields.add("app_name");
		}
		if ( sg_name_modified ) {
			modifiedFields.add("sg_name");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		if ( super.isModified() ) {
			return true;
		}

		return isModified;
	}

	@Override
	public Object clone() {
		// Copies into a fresh instance through clone(DataObject). Because that copy uses the
		// setters, the new object's modified flags end up set.
		DevPartialBuildServiceDTO copyObj = new DevPartialBuildServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject arg) {
		// Copying onto itself does nothing. Any other argument must be this class, or the cast
		// below throws ClassCastException.
		if (this == arg) {
			return;
		}
		DevPartialBuildServiceDTO tmp = (DevPartialBuildServiceDTO) arg;

		super.clone(tmp);
		setRequest_id(tmp.getRequest_id());
		setApp_name(tmp.getApp_name());
		setSg_name(tmp.getSg_name());

	}


	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		// The parent's text comes first, then one "name : value" line per field, with a null value
		// printed as the word null.
		buffer.append(super.toString());
		buffer.append("request_id : "+request_id+"\n");
		buffer.append("app_name : "+app_name+"\n");
		buffer.append("sg_name : "+sg_name+"\n");
		return buffer.toString();

	}

	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * The parent's entries are copied in first, so iteration lists inherited fields before the
	 * three added here. The capacity is sized for the parent's count plus three.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap< String, FieldProperty >(
	    parentfieldPropertyMap.size() + 3
	);

	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Each field gets the same type code 66, a length of 128 matching the field comments, and
		// decimal -1.
		fieldPropertyMap.put("request_id", FieldProperty.builder()
			.setPhysicalName("request_id")
			.setLogicalName("request_id")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("app_name", FieldProperty.builder()
			.setPhysicalName("app_name")
			.setLogicalName("app_name")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
		fieldPropertyMap.put("sg_name", FieldProperty.builder()
			.setPhysicalName("sg_name")
			.setLogicalName("sg_name")
			.setType(66)
			.setLength(128)
			.setDecimal(-1)
			.build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// The instance and static accessors return the same shared map object, not a copy.
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Dispatches by field name. Names not listed here go to the parent, which may throw
		// FieldNotFoundException.
		switch(fieldName) {
			case("request_id"):
				return getRequest_id();
			case("app_name"):
				return getApp_name();
			case("sg_name"):
				return getSg_name();
			default:
				return super.get(fieldName);

		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Values are cast to String, so a non-String argument throws ClassCastException. A null
		// passes the cast, stores null and still marks the field modified.
		switch(fieldName) {
			case("request_id"):
				setRequest_id((String) arg);
				break;
			case("app_name"):
				setApp_name((String) arg);
				break;
			case("sg_name"):
				setSg_name((String) arg);
				break;
			default:
				super.set(fieldName, arg);
				break;
		}

	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof DevPartialBuildServiceDTO)) {
			return false;
		}
		// The parent's fields must be equal before the three fields are compared with null-aware
		// equals. hashCode mixes the same parts, which keeps the two consistent.
		if (!super.equals(obj)) {
			return false;
		}
		DevPartialBuildServiceDTO other = (DevPartialBuildServiceDTO) obj;
		if (request_id == null) {
			if (other.getRequest_id() != null) {
				return false;
			}
		} else if (!request_id.equals(other.getRequest_id())) {
			return false;
		}
		if (app_name == null) {
			if (other.getApp_name() != null) {
				return false;
			}
		} else if (!app_name.equals(other.getApp_name())) {
			return false;
		}
		if (sg_name == null) {
			if (other.getSg_name() != null) {
				return false;
			}
		} else if (!sg_name.equals(other.getSg_name())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the usual 31-multiplier fold: start at 1, mix in the parent hash, then each field's
		// hash, or 0 for null.
		result = prime * result + super.hashCode();
		result = prime * result + (request_id == null ? 0 : request_id.hashCode());
		result = prime * result + (app_name == null ? 0 : app_name.hashCode());
		result = prime * result + (sg_name == null ? 0 : sg_name.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Fields are nulled directly rather than through the setters. clearAllIsModified runs
		// last, so any flags set earlier, here or by the parent's clear, end up cleared.
		this.request_id = null;
		this.app_name = null;
		this.sg_name = null;
		super.clear();
		this.clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream s)
	    throws IOException {
		// Only the default serialized form is written, which leaves out every transient flag.
		s.defaultWriteObject();

	}
}
