/*
 * Holds one message bundle entry as three strings (key, value and locale) on top of the framework
 * DataObject base. Each setter turns null into EMPTY_STRING and raises both a per-field modified
 * flag and an object-wide one. Together these let getIsModifiedField and isModified report what
 * changed since the last clearAllIsModified. The generic get and set methods dispatch on the same
 * names used as keys in the static field property map, so callers can read and write fields by
 * name. equals and hashCode depend only on the three values, never on the flags.
 */
package com.renmeno.proobject.engine.messagebundlee;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see 	DataObject
 * Data object holding a message bundle entry: key, value and locale.
 * 
 */
@DataObject
public class ProObjectMessageBundleBucket extends com.renmeno.proobject.model.dataobject.DataObject{

	/**
	 * The logical name is the four-character text "null", not a null reference.
	 */
	private static final String	DTO_LOGICAL_NAME	= "null";
	
	private static final long serialVersionUID = 1L;

    public ProObjectMessageBundleBucket() {
		super();
	}
	/**
	 * Object-wide change flag, set by every setter. It is cleared only by clearAllIsModified; the
	 * unModified methods for single fields leave it set.
	 */
	private boolean isModified = false;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	///////////////////////////////////////////////////////////////
	//Fields
	private String key = EMPTY_STRING;
	
	/**
	 * @return the key
	 */
    public String getKey() {
		return key;
	}
	
    /**
	 * @return the key or default value
	 */
    public String getNvlKey() {
        if (getKey() == null)
            return EMPTY_STRING;
		else
			return getKey();
	}
	
    /**
	 * @param key the key to set
	 */
    public void setKey(String key) {
		// Mapping null to EMPTY_STRING keeps the field non-null whenever it is written through
		// this setter. The flags are raised even when the new value equals the old one.
		if (key == null)
            this.key = EMPTY_STRING;
		else
			this.key = key;
        key_modified = true;
		this.isModified = true;
	}

    /**
     * Only the declaration assigns this private flag, so isNullableKey always returns true for
     * this class.
     */
    private boolean key_nullable = true;
	
    /**
	 * @return the nullable
	 */
    public boolean isNullableKey() {
		return key_nullable;
	}

	private boolean key_invalidation = false;
	
    /**
	 * @param Invaldatable
	 */
    public void setInvalidationKey(boolean Invaldatable) {
		this.key_invalidation = Invaldatable;
	}
	
	/**
	 * @return the Invaldatable
	 */
    public boolean isInvalidationKey() {
		return key_invalidation;
	}

    private boolean key_modified = false;
	
	/**
	 * @return the isModified
	 */
    public boolean isModifiedKey() {
		return key_modified;
	}

	/**
	 * Set to modify status 'false'.
	 */
    public void unModifiedKey() {
		// Clears the key flag alone, so isModified can stay true after every field flag is
		// cleared.
		this.key_modified = false;
	}

	///////////////////////////////////////////////////////////////
	//Fields
	private String value = EMPTY_STRING;
	
	/**
	 * @return the value
	 */
    public String getValue() {
		return value;
	}
	
    /**
	 * @return the value or default value
	 */
    public String getNvlValue() {
        if (getValue() == null)
            return EMPTY_STRING;
		else
			return getValue();
	}
	
    /**
	 * @param value the value to set
	 */
    public void setValue(String value) {
		// Same null handling and flag raising as setKey.
		if (value == null)
            this.value = EMPTY_STRING;
		else
			this.value = value;
        value_modified = true;
		this.isModified = true;
	}

    private boolean value_nullable = true;
	
    /**
	 * @return the nullable
	 */
    public boolean isNullableValue() {
		return value_nullable;
	}

	private boolean value_invalidation = false;
	
    /**
	 * @param Invaldatable
	 */
    public void setInvalidationValue(boolean Invaldatable) {
		this.value_invalidation = Invaldatable;
	}
	
	/**
	 * @return the Invaldatable
	 */
    public boolean isInvalidationValue() {
		return value_invalidation;
	}

    private boolean value_modified = false;
	
	/**
	 * @return the isModified
	 */
    public boolean isModifiedValue() {
		return value_modified;
	}

	/**
	 * Set to modify status 'false'.
	 */
    public void unModifiedValue() {
		this.value_modified = false;
	}

	///////////////////////////////////////////////////////////////
	//Fields
	private String locale = EMPTY_STRING;
	
	/**
	 * @return the locale
	 */
    public String getLocale() {
		return locale;
	}
	
    /**
	 * @return the locale or default value
	 */
    public String getNvlLocale() {
        if (getLocale() == null)
            return EMPTY_STRING;
		else
			return getLocale();
	}
	
    /**
	 * @param locale the locale to set
	 */
    public void setLocale(String locale) {
		// Same null handling and flag raising as setKey.
		if (locale == null)
            this.locale = EMPTY_STRING;
		else
			this.locale = locale;
        locale_modified = true;
		this.isModified = true;
	}

    private boolean locale_nullable = true;
	
    /**
	 * @return the nullable
	 */
    public boolean isNullableLocale() {
		return locale_nullable;
	}

	private boolean locale_invalidation = false;
	
    /**
	 * @param Invaldatable
	 */
    public void setInvalidationLocale(boolean Invaldatable) {
		this.locale_invalidation = Invaldatable;
	}
	
	/**
	 * @return the Invaldatable
	 */
    public boolean isInvalidationLocale() {
		return locale_invalidation;
	}

    private boolean locale_modified = false;
	
	/**
	 * @return the isModified
	 */
    public boolean isModifiedLocale() {
		return locale_modified;
	}

	/**
	 * Set to modify status 'false'.
	 */
    public void unModifiedLocale() {
		this.locale_modified = false;
	}

	///////////////////////////////////////////////////////////
	
	/**
	 * Set to modify status 'false' of all fields.
	 */
	@Override
	public void clearAllIsModified() {
		key_modified = false;	
		value_modified = false;	
		locale_modified = false;	
		isModified = false;
	}
	
    /**
	 * @return the ArrayList
	 */
	@Override
	public java.util.List<String> getIsModifiedField(){
		// Builds a fresh list on each call in a fixed order (key, value, locale) and returns an
		// empty list when nothing changed. For example, after setLocale then setKey it returns
		// [key, locale].
		java.util.List<String> modifiedFields = new ArrayList<String>();

		if (key_modified)
			modifiedFields.add("key");
		if (value_modified)
			modifiedFields.add("value");
		if (locale_modified)
			modifiedFields.add("locale");

		return modifiedFields;
	}
	
	@Override
	public boolean isModified() {
		return isModified;
	}
	
    @Override
	public Object clone(){
        // Copies through the setters, so the returned object starts with all three field flags and
        // isModified set to true, even though nothing was edited on it.
        ProObjectMessageBundleBucket copyObj = new ProObjectMessageBundleBucket();
		copyObj.clone(this);
		return copyObj;
	}
	
    public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject){
		// Copying an object onto itself is skipped. Without this check the setters would still
		// raise the modified flags with unchanged values.
		if (this == dataObject)
			return;

        // The cast throws ClassCastException when given any other DataObject type.
        ProObjectMessageBundleBucket obj = (ProObjectMessageBundleBucket)dataObject;
		this.setKey( obj.getKey());
		this.setValue( obj.getValue());
		this.setLocale( obj.getLocale());				
	}
	
	@Override
	public String toString() {
		// Output is one "name : value" line per field, each ending in a newline, for example "key
		// : greeting\nvalue : Hello\nlocale : en\n".
		StringBuilder buffer = new StringBuilder();
		buffer.append("key : ").append(key).append("\n");
		buffer.append("value : ").append(value).append("\n");
		buffer.append("locale : ").append(locale).append("\n");
		return buffer.toString();	
	}
	
    /**
     * Insertion order (key, value, locale) is kept by LinkedHashMap. The single static map is
     * shared by every instance and is returned as the same object by both getters.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
	
	static {
        FieldProperty fieldProperty = FieldPropertyFactory.getFieldProperty("key", 66, 256, -1, null, null);
		fieldPropertyMap.put("key", fieldProperty);
        fieldProperty = FieldPropertyFactory.getFieldProperty("value", 66, 256, -1, null, null);
		fieldPropertyMap.put("value", fieldProperty);
        fieldProperty = FieldPropertyFactory.getFieldProperty("locale", 66, 256, -1, null, null);
		fieldPropertyMap.put("locale", fieldProperty);
	}
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives access to the field properties without an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}	
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {	
		// A switch on a null String throws NullPointerException. A name outside the three cases
		// falls through to FieldNotFoundException.
		switch(fieldName) {
		case "key" : 
			return getKey();	
		case "value" : 
			return getValue();	
		case "locale" : 
			return getLocale();	
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object fieldValue)
            throws FieldNotFoundException {
		switch(fieldName) {
		case "key" : 
            // A value that is not a String throws ClassCastException. A null passes the cast and
            // is stored as EMPTY_STRING.
            setKey((String)fieldValue);
            return;	
		case "value" : 
            setValue((String)fieldValue);
            return;	
		case "locale" : 
            setLocale((String)fieldValue);
            return;	
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public boolean equals(Object obj) {
		if( obj == this) 
			return true;
        // The instanceof test lets subclass instances compare equal when their three values match.
        // Modified, nullable and invalidation flags are not compared.
        if(!(obj instanceof ProObjectMessageBundleBucket)) 
			return false;
		else {
            ProObjectMessageBundleBucket target = (ProObjectMessageBundleBucket)obj;
			
			// The null branches mirror hashCode, so two objects that are equal by this method
			// produce the same hash.
			if (this.key == null) {
				if (target.getKey() != null)
					return false;
			} else if(!this.key.equals(target.getKey())) return false ;
			
			if (this.value == null) {
				if (target.getValue() != null)
					return false;
			} else if(!this.value.equals(target.getValue())) return false ;
			
			if (this.locale == null) {
				if (target.getLocale() != null)
					return false;
			} else if(!this.locale.equals(target.getLocale())) return false ;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Gives ((31 + h(key)) * 31 + h(value)) * 31 + h(locale), where a null field counts as 0.
		// Overflow wraps silently, as int arithmetic does in Java.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		result = prime * result + ((locale == null) ? 0 : locale.hashCode());

		return result;
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException{
		// Default serialization writes every non-static, non-transient field, the change flags
		// included. The static property map is not written.
		stream.defaultWriteObject();
	}
}
