/*
 * Carries an application name and a service group name as a data object, with change tracking for
 * each field. Each setter turns null into EMPTY_STRING and raises both the field's own modified
 * flag and the object-wide isModified flag; clearAllIsModified and clear reset them. get and set
 * dispatch on a field name, so code that knows only names can read and write values. A static map
 * describes each field's properties in declaration order.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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
public class AppAndServiceGroupInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * This is the literal text "null" returned by getDtoLogicalName, not a null reference.
	 */
	private final static String DTO_LOGICAL_NAME = "null";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Set by any setter and cleared only by clearAllIsModified or clear; it is transient, so it is
	 * left out of the serialized form, as are the flags for each field.
	 */
	private transient boolean isModified = false;

	// 필드 시작 ( applicationName)
	private String applicationName = EMPTY_STRING;

	/**
	 * Read only through isNullableApplicationName; no shown code changes it.
	 */
	private transient boolean applicationName_nullable = true;

	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}

	/**
	 * Only stored and returned; nothing in this class consults it.
	 */
	private transient boolean applicationName_invalidation = false;

	public void setInvalidationApplicationName(boolean invalidation) {
		this.applicationName_invalidation = invalidation;
	}

	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}

	private transient boolean applicationName_modified = false;

	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}

	public void unModifiedApplicationName() {
		this.applicationName_modified = false;
	}


	public String getApplicationName() {
		return applicationName;
	}
	/**
	 * Setters already store EMPTY_STRING for null, so this branch returns EMPTY_STRING only when
	 * the field was made null outside those setters.
	 */
	public String getNvlApplicationName() {
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		}
		return this.getApplicationName();
	}
	public void setApplicationName(String applicationName) {
		if (applicationName == null) {
			this.applicationName = EMPTY_STRING;
		} else {
			this.applicationName = applicationName;
		}

		// Both flags are set even when the new value equals the old one, so any setter call counts
		// as a change.
		this.applicationName_modified = true;
		this.isModified = true;
	}

	// 필드 시작 ( serviceGroupName)
	private String serviceGroupName = EMPTY_STRING;

	private transient boolean serviceGroupName_nullable = true;

	public boolean isNullableServiceGroupName() {
		return serviceGroupName_nullable;
	}

	private transient boolean serviceGroupName_invalidation = false;

	public void setInvalidationServiceGroupName(boolean invalidation) {
		this.serviceGroupName_invalidation = invalidation;
	}

	public boolean isInvalidationServiceGroupName() {
		return serviceGroupName_invalidation;
	}

	private transient boolean serviceGroupName_modified = false;

	public boolean isModifiedServiceGroupName() {
		return serviceGroupName_modified;
	}

	public void unModifiedServiceGroupName() {
		this.serviceGroupName_modified = false;
	}


	public String getServiceGroupName() {
		return serviceGroupName;
	}
	public String getNvlServiceGroupName() {
		if (getServiceGroupName() == null) {
			return EMPTY_STRING;
		}
		return this.getServiceGroupName();
	}
	public void setServiceGroupName(String serviceGroupName) {
		if (serviceGroupName == null) {
			this.serviceGroupName = EMPTY_STRING;
		} else {
			this.serviceGroupName = serviceGroupName;
		}

		this.serviceGroupName_modified = true;
		this.isModified = true;
	}


	public AppAndServiceGroupInfo() {
		super();
	}


	public void clearAllIsModified() {
		applicationName_modified = false;
		serviceGroupName_modified = false;


		isModified = false;
	}

	/**
	 * Names come back in field declaration order; an object with no setter calls since its last
	 * reset gives an empty list.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (applicationName_modified) {
			modifiedFields.add("applicationName");
		}
		if (serviceGroupName_modified) {
			modifiedFields.add("serviceGroupName");
		}


		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	/**
	 * The copy is filled through the setters, so it starts with every modified flag set, unlike a
	 * freshly constructed object.
	 */
	public Object clone() {
		AppAndServiceGroupInfo copyObj = new AppAndServiceGroupInfo();

		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _appAndServiceGroupInfo) {

	    // Copying onto itself would only mark every field as modified, so it is skipped.
	    if (this == _appAndServiceGroupInfo) {
	    	return;
	    }

		// Any other DataObject type fails here with a ClassCastException.
		AppAndServiceGroupInfo __appAndServiceGroupInfo = (AppAndServiceGroupInfo) _appAndServiceGroupInfo;

		setApplicationName(__appAndServiceGroupInfo.getApplicationName());
		setServiceGroupName(__appAndServiceGroupInfo.getServiceGroupName());

	}


	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("applicationName : ").append(applicationName).append("\n");
		buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
		return buffer.toString();
	}

	/**
	 * A LinkedHashMap keeps the put order, so iteration yields applicationName and then
	 * serviceGroupName.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(2);
	static {

		fieldPropertyMap.put("applicationName", FieldProperty.builder()
						.setPhysicalName("applicationName")
						.setLogicalName("null")
						.setType(66)
						.setLength(256)
						.setDecimal(-1)
						.build());

		fieldPropertyMap.put("serviceGroupName", FieldProperty.builder()
						.setPhysicalName("serviceGroupName")
						.setLogicalName("null")
						.setType(66)
						.setLength(256)
						.setDecimal(-1)
						.build());

	}

	/**
	 * Returns the shared static map itself, so a change made through it is seen by every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "applicationName":
				return this.getApplicationName();
			case "serviceGroupName":
				return this.getServiceGroupName();
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * The cast throws ClassCastException for a value that is not a String, while a null value
	 * passes the cast and the setter stores it as EMPTY_STRING. An unknown name throws
	 * FieldNotFoundException, and a null name throws NullPointerException from the switch.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "applicationName":
				this.setApplicationName((java.lang.String) arg);
				return;
			case "serviceGroupName":
				this.setServiceGroupName((java.lang.String) arg);
				return;
		}
		throw new FieldNotFoundException(fieldName);
	}


	/**
	 * Compares only the two field values; the modified, nullable and invalidation flags play no
	 * part.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AppAndServiceGroupInfo _AppAndServiceGroupInfo = (AppAndServiceGroupInfo) obj;


		if (applicationName == null) {
			if (_AppAndServiceGroupInfo.getApplicationName() != null) {
				return false;
			}
		} else if (!applicationName.equals(_AppAndServiceGroupInfo.getApplicationName())) {
			return false;
		}
		if (serviceGroupName == null) {
			if (_AppAndServiceGroupInfo.getServiceGroupName() != null) {
				return false;
			}
		} else if (!serviceGroupName.equals(_AppAndServiceGroupInfo.getServiceGroupName())) {
			return false;
		}


		return true;
	}

	/**
	 * Uses the same two fields as equals, so equal objects hash alike; each step multiplies the
	 * running value by 31 and adds the next hash, giving 31*(31*1 + h1) + h2 for field hashes h1
	 * and h2.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());
		result = prime * result + ((serviceGroupName == null) ? 0 : serviceGroupName.hashCode());

		return result;
	}

	/**
	 * Assigns the values directly rather than through the setters, so the modified flags end
	 * cleared instead of set.
	 */
	public void clear() {

		applicationName = EMPTY_STRING;
		serviceGroupName = EMPTY_STRING;

		clearAllIsModified();
	}

    /**
     * Writes only the default serialized form, which leaves out every transient flag.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
