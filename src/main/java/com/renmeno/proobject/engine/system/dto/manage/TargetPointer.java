/*
 * Holds a two-field data object (application, serviceGroup) that records which fields were written
 * since the last reset. Each setter stores its value, with null replaced by the shared
 * empty-string constant, and raises both a per-field flag and the object-wide flag;
 * clearAllIsModified and clear lower them again. Generic get and set dispatch by field name, and a
 * static ordered map describes each field for callers that work by name. Equality and hashing use
 * only the two values, never the flags.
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
public class TargetPointer extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "TargetPointer";
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	private static final long serialVersionUID = 1L;

	/**
	 * True if any of the fields in this class is modified
	 */
	private transient boolean isModified = false;



    /**
     * Starts as the empty-string constant, and the setter never stores null, so getNvlApplication
     * returns the same value as getApplication for values set through this class.
     */
    private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	/**
	 * Nothing in this class changes this flag. Because it is transient and Java deserialization
	 * does not run field initializers, an object read back from a stream reports false here, not
	 * true.
	 */
	private transient boolean application_nullable = true;

    public boolean isNullableApplication() { return application_nullable; }


    /**
     * Only stored and read back through its accessors; no other method here consults it.
     */
    private transient boolean application_invalidation = false;

    public void setInvalidationApplication(boolean invalidation) { this.application_invalidation = invalidation; }    

    public boolean isInvalidationApplication() { return application_invalidation; }
    
	private transient boolean application_modified = false;

	public boolean isModifiedApplication() { return application_modified; }

	public void unModifiedApplication() { this.application_modified = false; }

	public String getApplication() { return this.application; }
	
	public String getNvlApplication() { 
		if(getApplication() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getApplication();
		}
	}


    /**
     * Flags are raised even if the value does not change, e.g. setApplication(null) on a fresh
     * object leaves application as the empty string yet makes isModifiedApplication() and
     * isModified() true.
     */
    public void setApplication(String application) { 
		if(application == null) {
			this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.application = application;
		}
		this.application_modified = true;
		this.isModified = true; 
	}

    private String serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	private transient boolean serviceGroup_nullable = true;

    public boolean isNullableServiceGroup() { return serviceGroup_nullable; }


    private transient boolean serviceGroup_invalidation = false;

    public void setInvalidationServiceGroup(boolean invalidation) { this.serviceGroup_invalidation = invalidation; }    

    public boolean isInvalidationServiceGroup() { return serviceGroup_invalidation; }
    
	private transient boolean serviceGroup_modified = false;

	public boolean isModifiedServiceGroup() { return serviceGroup_modified; }

	public void unModifiedServiceGroup() { this.serviceGroup_modified = false; }

	public String getServiceGroup() { return this.serviceGroup; }
	
	public String getNvlServiceGroup() { 
		if(getServiceGroup() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getServiceGroup();
		}
	}


    public void setServiceGroup(String serviceGroup) { 
		if(serviceGroup == null) {
			this.serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.serviceGroup = serviceGroup;
		}
		this.serviceGroup_modified = true;
		this.isModified = true; 
	}

	/**
	 * Sets all isModified fields to 'false' in the class
	 */
	@Override
	public void clearAllIsModified() {
		 // Only the flags are reset; field values stay as they are.
		 this.application_modified = false;
		 this.serviceGroup_modified = false;
		this.isModified = false;
	}

	/**
	 * Returns a list of modified fields in this class.
	 *
	 * @return List<String> modified fields list
	 */
    @Override
	public List<String> getIsModifiedField() {
		// Names appear in declaration order, application before serviceGroup; the list is empty
		// when nothing was set since the last clear.
		List<String> modifiedFields = new ArrayList<String>();

		if (application_modified) {
    		modifiedFields.add("application");
    	}
		if (serviceGroup_modified) {
    		modifiedFields.add("serviceGroup");
    	}
		return modifiedFields;
	}

	/**
	 * Returns the value true if one of fields in this class is modified
	 * 
	 * @return boolean modified value
	 */
    @Override
	public boolean isModified() {
		return this.isModified;
	}

    /**
	 * Returns a copy of this 'TargetPointer' object.
	 */
    @Override
	public Object clone() {
    	// Copying goes through the setters, so the copy has both modified flags raised even when
    	// the source had them cleared.
    	TargetPointer copyObj = new TargetPointer();
    	copyObj.clone(this);
        return copyObj;
    }
    
	/**
	 * Clones the argument 'TargetPointer' object to this.
	 *
	 * @param _targetPointer
	 *            the object whose field values are copied
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _targetPointer) {
    	/* Checks for self-reference */
		if (this == _targetPointer) return;

		// Any other DataObject subclass passed here fails this cast with ClassCastException.
		TargetPointer __targetPointer = (TargetPointer)_targetPointer;
		setApplication(__targetPointer.getApplication());
		setServiceGroup(__targetPointer.getServiceGroup());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("application".toString()).append(" : ").append(this.application).append("\n");
		buffer.append("serviceGroup".toString()).append(" : ").append(this.serviceGroup).append("\n");
		return buffer.toString();
	}
    
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		// LinkedHashMap keeps insertion order, so iteration yields application then serviceGroup.
		// Both getters return this one static instance, not a copy, so every object shares it.
		fieldPropertyMap = new LinkedHashMap<>(2);
			fieldPropertyMap.put("application", FieldProperty.builder()
				.setPhysicalName("application")
				.setLogicalName("application")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build());
			fieldPropertyMap.put("serviceGroup", FieldProperty.builder()
				.setPhysicalName("serviceGroup")
				.setLogicalName("serviceGroup")
				.setType(66)
				.setLength(256)
				.setDecimal(-1)
				.build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
			
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * This is field by physicalName(logicalName)
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Keys are the physical names from the map above; any other name, including a logical name
		// that differs, throws FieldNotFoundException.
		switch (fieldName) {
			case "application" :
				return getApplication();		
			case "serviceGroup" :
				return getServiceGroup();		
			default : throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * This is field by physicalName(logicalName)
	 */	
	@Override
	public void set(String fieldName, Object obj) throws FieldNotFoundException {
		switch (fieldName) {
			case "application" :
				// A non-String argument fails with ClassCastException; null is accepted and stored
				// as the empty string.
				setApplication((String)obj);		
				return;		
			case "serviceGroup" :
				setServiceGroup((String)obj);		
				return;		
			default : throw new FieldNotFoundException(fieldName);
		}
	}
		
	/**
	 * Returns true if this object contains the same fields value
	 */
    @Override
	public boolean equals(Object obj) {
		// Only the two values are compared, so objects with equal values but different modified
		// flags are equal.
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;

		TargetPointer _TargetPointer = (TargetPointer)obj;
		
		if (application == null) {
			if (_TargetPointer.getApplication() != null)
				return false;
		} else {
			if (!application.equals(_TargetPointer.getApplication()) )
				return false;
		}
		if (serviceGroup == null) {
			if (_TargetPointer.getServiceGroup() != null)
				return false;
		} else {
			if (!serviceGroup.equals(_TargetPointer.getServiceGroup()) )
				return false;
		}
		
		return true;
	}

	/**
	 * Returns the hashCode value of the important fields
	 */	
    @Override
	public int hashCode() {
		// Uses the same two fields as equals, keeping the two consistent. With both fields empty:
		// "".hashCode() is 0, so result = 31*(31*1+0)+0 = 961.
		final int prime = 31;
		int result = 1;

		result = prime * result + ((application == null) ? 0 : application.hashCode());
		result = prime * result + ((serviceGroup == null) ? 0 : serviceGroup.hashCode());
		
		return result;
	}
	

	/**
	 * Resets all fields to their defaults and clears the modification flags.
	 */	
	@Override
	public void clear() {
		// Assigns the fields directly rather than through the setters, so no modified flag is
		// raised; the call below then lowers any that were set.
		this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		clearAllIsModified();
	}

	/**
	 * This is doing a custom serialization when writing objects to stream.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws IOException {
		// Writes only the non-transient fields, the two strings; every flag is transient and comes
		// back as false after reading.
		stream.defaultWriteObject();
	}
}
