/*
 * Extends ServiceContextTrace with one more nullable string, serviceLogicTraceType, using the same
 * pattern of modified and invalidation flags, name-based get and set, and a static field property
 * map. Each method handles this one field and defers the rest to ServiceContextTrace: clone,
 * equals, hashCode, toString and the field map take the parent's result first and then add the
 * field.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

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

/**
 *
 *	이벤트 컨텍스트 트레이스 타입중 단일의 JAVA 로직의 엘리먼트들의 시퀀스ID 부모UID 및 elapsed time을 저장하는 DataObject 클래스
 *
 */
@DataObject public class ServiceLogicTrace extends ServiceContextTrace {
	private static final String DTO_LOGICAL_NAME = "ServiceLogicTrace";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Separate from the parent's private isModified: setting this class's field raises only this
	 * flag, and setting an inherited field raises only the parent's.
	 */
	private boolean isModified = false;

	private String serviceLogicTraceType = null;
	/**
	 * Always true; nothing here changes it.
	 */
	private boolean serviceLogicTraceType_nullable = true;
	private boolean serviceLogicTraceType_invalidation = false;
	private boolean serviceLogicTraceType_modified = false;

	public boolean isNullableServiceLogicTraceType() {
		return serviceLogicTraceType_nullable;
	}

	public void setInvalidationServiceLogicTraceType(boolean invalidation) {
		this.serviceLogicTraceType_invalidation = invalidation;
	}

	public boolean isInvalidationServiceLogicTraceType() {
		return serviceLogicTraceType_invalidation;
	}

	public boolean isModifiedServiceLogicTraceType() {
		return serviceLogicTraceType_modified;
	}

	public void unModifiedServiceLogicTraceType() {
		this.serviceLogicTraceType_modified = false;
	}

	public String getServiceLogicTraceType() {
		return serviceLogicTraceType;
	}

	/**
	 * Returns the inherited EMPTY_STRING constant in place of null.
	 */
	public String getNvlServiceLogicTraceType() {
		if (getServiceLogicTraceType() == null)
			return EMPTY_STRING;
		return getServiceLogicTraceType();
	}

	public void setServiceLogicTraceType(String serviceLogicTraceType) {
		if (serviceLogicTraceType == null)
			this.serviceLogicTraceType = null;
		else
			this.serviceLogicTraceType = serviceLogicTraceType;
		this.serviceLogicTraceType_modified = true;
		this.isModified = true;
	}


	/**
	 * Lowers only this class's field flag and isModified; the five inherited field flags live in
	 * ServiceContextTrace and are not touched by this method.
	 */
	public void clearAllIsModified() {
		this.serviceLogicTraceType_modified = false;
		this.isModified = false;
	}

	/**
	 * Reports only serviceLogicTraceType; inherited fields are not listed here.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(serviceLogicTraceType_modified) {
			modifiedFields.add("serviceLogicTraceType");
		}
		return modifiedFields;
	}

	/**
	 * Reflects only this class's flag, so after setElapsedTime alone it returns false.
	 */
	public boolean isModified() {
		return isModified;
	}

	/**
	 * The copy runs through the setters, so both this class's flag and the parent's flags end up
	 * set on the new object.
	 */
	public Object clone() {
		ServiceLogicTrace copyObj = new ServiceLogicTrace();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Inherited fields are copied first by ServiceContextTrace.clone, then the one own field; an
	 * argument that is not a ServiceLogicTrace fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _serviceLogicTrace) {
		if (this == _serviceLogicTrace) {
			return;
		}

		ServiceLogicTrace __serviceLogicTrace = (ServiceLogicTrace) _serviceLogicTrace;

		super.clone(__serviceLogicTrace);
		this.setServiceLogicTraceType(__serviceLogicTrace.getServiceLogicTraceType());
	}

	public String toString() {

		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("serviceLogicTraceType : ").append(serviceLogicTraceType).append("\n");

		return buffer.toString();
	}

	/**
	 * Declared before fieldPropertyMap so that it is already set when the next initializer reads
	 * its size.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ServiceContextTrace.getFieldPropertyMapByStatic();

	/**
	 * Holds the inherited entries in their order, then this field last; the capacity leaves room
	 * for the single added entry.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("serviceLogicTraceType", FieldPropertyFactory.getFieldProperty("serviceLogicTraceType", "", "", "", false, false, false, 66, 100, -1, null, null));
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "serviceLogicTraceType":
				return getServiceLogicTraceType();
			default:
				return super.get(fieldName);
		}
	}

	/**
	 * A non-String arg for serviceLogicTraceType throws ClassCastException; every other name goes
	 * to ServiceContextTrace.set.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "serviceLogicTraceType":
				setServiceLogicTraceType((String) arg);break;
			default:
				super.set(fieldName, arg);break;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj==this) return true;
		if(!(obj instanceof ServiceLogicTrace)) return false;
		// Parent fields are compared first, then the trace type with a null-aware check, so two
		// null types count as equal.
		if( !super.equals(obj) ) return false;
		ServiceLogicTrace _ServiceLogicTrace = (ServiceLogicTrace) obj;
		if( serviceLogicTraceType != null ? !serviceLogicTraceType.equals(_ServiceLogicTrace.getServiceLogicTraceType()) : _ServiceLogicTrace.getServiceLogicTraceType() != null ) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		// Mixes the parent's hash with this field's, using 0 for null.
		result = prime * result + ((serviceLogicTraceType == null) ? 0 : serviceLogicTraceType.hashCode());
		return result;
	}

	/**
	 * Writes only the default serialized form of this class's own non-transient fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
