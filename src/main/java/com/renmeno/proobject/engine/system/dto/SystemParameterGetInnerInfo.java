/*
 * Holds two string fields, application and key, as a framework data object that tracks which
 * fields have been changed. Each setter stores the base class's EMPTY_STRING in place of null and
 * raises both that field's flag and the object-wide isModified flag. clearAllIsModified and clear
 * lower those flags again. Framework code can read and write the fields by name through get, set
 * and the shared static field-property map, without knowing this class.
 */
package com.renmeno.proobject.engine.system.dto;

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
public class SystemParameterGetInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * getDtoLogicalName returns this name, which matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "SystemParameterGetInnerInfo";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 전체 변경 여부
	 */
	private transient boolean isModified = false;

	/**
	 * The field holds EMPTY_STRING rather than null after construction, after setApplication(null)
	 * and after clear().
	 */
	private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * application nullable 여부
	 */
	private transient boolean application_nullable = true;

	public boolean isNullableApplication() {
		return application_nullable;
	}

	/**
	 * application 무효화 여부
	 */
	private transient boolean application_invalidation = false;

	/**
	 * This class only stores and returns the invalidation flag; none of its other methods read it.
	 */
	public void setInvalidationApplication(boolean invalidation) {
		this.application_invalidation = invalidation;
	}

	public boolean isInvalidationApplication() {
		return application_invalidation;
	}
	/**
	 * application 변경 여부
	 */
	private transient boolean application_modified = false;

	public boolean isModifiedApplication() {
		return application_modified;
	}

	/**
	 * Lowers only the per-field flag; isModified stays true, so isModified() can still report a
	 * change after this call.
	 */
	public void unModifiedApplication() {
		application_modified = false;
	}

	/**
	 * 애플리케이션
	 *
	 * @return
	 */
	public String getApplication() {
		return application;
	}

	/**
	 * 애플리케이션 Null Value Logic
	 *
	 * @return
	 */
	public String getNvlApplication() {
		// Returns EMPTY_STRING whenever the stored value is null, so callers never receive null
		// from this getter.
		if (getApplication() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		}
		return getApplication();
	}

	/**
	 * 애플리케이션
	 *
	 * @param application
	 */
	public void setApplication(String application) {
		// A null argument is turned into EMPTY_STRING, yet it still counts as a change below.
		if (application == null) {
			this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.application = application;
		}

		// Both flags are set even when the new value equals the old one, so
		// setApplication(getApplication()) marks the object as modified.
		application_modified = true;
		isModified = true;
	}

	/**
	 * The key field follows the same rules as application: it starts as EMPTY_STRING and
	 * setKey(null) stores EMPTY_STRING.
	 */
	private String key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * key nullable 여부
	 */
	private transient boolean key_nullable = true;

	public boolean isNullableKey() {
		return key_nullable;
	}

	/**
	 * key 무효화 여부
	 */
	private transient boolean key_invalidation = false;

	public void setInvalidationKey(boolean invalidation) {
		this.key_invalidation = invalidation;
	}

	public boolean isInvalidationKey() {
		return key_invalidation;
	}
	/**
	 * key 변경 여부
	 */
	private transient boolean key_modified = false;

	public boolean isModifiedKey() {
		return key_modified;
	}

	public void unModifiedKey() {
		key_modified = false;
	}

	/**
	 * 키
	 *
	 * @return
	 */
	public String getKey() {
		return key;
	}

	/**
	 * 키 Null Value Logic
	 *
	 * @return
	 */
	public String getNvlKey() {
		if (getKey() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		}
		return getKey();
	}

	/**
	 * 키
	 *
	 * @param key
	 */
	public void setKey(String key) {
		if (key == null) {
			this.key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.key = key;
		}

		key_modified = true;
		isModified = true;
	}

	/**
	 * 모든 변수의 수정여부를 초기화 한다.
	 */
	@Override
	public void clearAllIsModified() {
		// Resets the per-field flags and the object-wide flag together, so both isModified() and
		// getIsModifiedField() report no change afterwards.
		application_modified = false;
		key_modified = false;
		isModified = false;
	}

	/**
	 * 변경된 변수 정보를 반환한다.
	 */
	@Override
	public List<String> getIsModifiedField() {
		// Names are added in a fixed order, application before key, which is the same order as
		// fieldPropertyMap.
		List<String> modifiedFields = new ArrayList<String>();

		if (application_modified)
			modifiedFields.add("application");

		if (key_modified)
			modifiedFields.add("key");

		return modifiedFields;
	}

	/**
	 * 모든 변수의 수정여부 확인한다. return : boolean
	 */
	@Override
	public boolean isModified() {
		return isModified;
	}

	/**
	 * dto 를 복제한다.
	 *
	 * @return : 복제된 객체
	 */
	@Override
	public Object clone() {
		// The copy is filled through the setters, so a fresh clone reports both fields as
		// modified.
		SystemParameterGetInnerInfo copyObj = new SystemParameterGetInnerInfo();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
		// Cloning an object from itself returns at once and raises no flags.
		if (this == other)
			return;

		// Passing any other DataObject type throws ClassCastException before any field is copied.
		SystemParameterGetInnerInfo source = (SystemParameterGetInnerInfo) other;

		setApplication(source.getApplication());
		setKey(source.getKey());
	}

	/**
	 * DataObject의 모든 데이터를 문자열로 반환한다. return : String 문자열
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		// Produces two lines, "application : <value>" and "key : <value>", each ending in a
		// newline.
		buffer.append("application : ").append(application).append("\n");
		buffer.append("key : ").append(key).append("\n");

		return buffer.toString();
	}

	/**
	 * The map is static, so every instance shares it. Both getters return this same map object,
	 * and the LinkedHashMap keeps the insertion order application, key.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(2);
	static {
		// Both entries use the same type, length and decimal values; only their names differ.
		fieldPropertyMap.put("application", FieldProperty.builder().setPhysicalName("application")
				.setLogicalName("application").setType(66).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("key", FieldProperty.builder().setPhysicalName("key").setLogicalName("key").setType(66)
				.setLength(256).setDecimal(-1).build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * field 명으로 값을 가져온다.
	 *
	 * @param fieldName
	 * @return Object
	 * @throws FieldNotFoundException
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A switch on a null String throws NullPointerException, so a null fieldName fails here
		// rather than reaching FieldNotFoundException.
		switch (fieldName) {
		case "application":
			return getApplication();
		case "key":
			return getKey();
		}

		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * field 명으로 값을 설정한다.
	 *
	 * @param fieldName
	 * @param arg
	 * @throws FieldNotFoundException
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "application":
			// A non-String arg throws ClassCastException before the setter runs, so no value or
			// flag changes.
			setApplication((String) arg);
			return;
		case "key":
			setKey((String) arg);
			return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * 두 객체가 서로 같은 객체인지 비교한다.
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// The class check is exact, so an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != obj.getClass()) {
			return false;
		}

		SystemParameterGetInnerInfo other = (SystemParameterGetInnerInfo) obj;
		// Only the two values are compared; the nullable, invalidation and modified flags have no
		// effect on equality.
		if (this.application == null) {
			if (other.getApplication() != null)
				return false;
		} else if (!this.application.equals(other.getApplication())) {
			return false;
		}
		if (this.key == null) {
			if (other.getKey() != null)
				return false;
		} else if (!this.key.equals(other.getKey())) {
			return false;
		}

		return true;
	}

	/**
	 * hashCode 를 반환한다.
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// The result works out to 961 + 31*h(application) + h(key), where a null value counts as
		// 0.
		result = prime * result + ((application == null) ? 0 : this.application.hashCode());
		result = prime * result + ((key == null) ? 0 : this.key.hashCode());

		return result;
	}

	@Override
	public void clear() {
		// Assigning the fields directly bypasses the setters, so clearing raises no flags, and the
		// call below then lowers any that were set.
		application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

		clearAllIsModified();
	}

	/**
	 * Only the default field data is written; the transient flags are left out of the stream.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}
}
