/*
 * Holds one key/value row of system context. Both values are strings, and the setters turn null
 * into EMPTY_STRING. Per-field and whole-object modified flags are raised by setKey/setValue and
 * reset by clearAllIsModified or clear. Generic access by field name goes through get/set, which
 * accept only "key" and "value" and throw FieldNotFoundException for any other name. equals and
 * hashCode compare the two strings, while clone copies them through the setters.
 */
package com.renmeno.proobject.engine.context;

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
@SuppressWarnings({"unused", "unchecked"})
public class SystemContextBucket extends com.renmeno.proobject.model.dataobject.DataObject {
    // The logical name is the four-letter string "null", not a null reference.
    private static final String DTO_LOGICAL_NAME = "null";

    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	private static final long serialVersionUID = 1L;

    // Raised by every setter call, even one that stores an unchanged value; only
    // clearAllIsModified and clear lower it.
    private transient boolean isModified = false;

	/**
     * key
     * key
	 */
    private String key = EMPTY_STRING;
    // Assigned only here, so isNullableKey returns true for any instance built through a
    // constructor.
    private transient boolean key_nullable = true;
    public boolean isNullableKey() { return key_nullable; }
    // Only stored and read back; nothing in this class acts on it.
    private transient boolean key_invalidation = false;
    public void setInvalidationKey(boolean invalidation) { key_invalidation = invalidation; }
    public boolean isInvalidationKey() { return key_invalidation; }

	private transient boolean key_modified = false;

    public boolean isModifiedKey() { return key_modified; }
    public void unModifiedKey() { key_modified = false; }
    public String getKey() { return key; }
    // Substitutes EMPTY_STRING when key is null; setKey and clear never store null themselves.
    public String getNvlKey() { if (getKey() == null) {return EMPTY_STRING;} else {return getKey();} }
    public void setKey(String key) {
    	// A null argument and an empty one end up identical, yet both still mark the field and the
    	// object modified.
    	if ( key == null ) { this.key = EMPTY_STRING; } else { this.key = key; }
        key_modified = true;
        isModified = true;
    }
    /**
     * value
     * value
	 */
    private String value = EMPTY_STRING;
    private transient boolean value_nullable = true;
    public boolean isNullableValue() { return value_nullable; }
    private transient boolean value_invalidation = false;
    public void setInvalidationValue(boolean invalidation) { value_invalidation = invalidation; }
    public boolean isInvalidationValue() { return value_invalidation; }

	private transient boolean value_modified = false;

    public boolean isModifiedValue() { return value_modified; }
    public void unModifiedValue() { value_modified = false; }
    public String getValue() { return value; }
    public String getNvlValue() { if (getValue() == null) {return EMPTY_STRING;} else {return getValue();} }
    public void setValue(String value) {
    	if ( value == null ) { this.value = EMPTY_STRING; } else { this.value = value; }
        value_modified = true;
        isModified = true;
    }

    // Lowers the flags without touching the stored values.
    public void clearAllIsModified() {
		key_modified = false;
		value_modified = false;
        isModified = false;
    }

    // Names come in fixed order, key then value; for example, after only setValue the list is
    // ["value"].
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (key_modified) { modifiedFields.add("key"); }
        if (value_modified) { modifiedFields.add("value"); }
        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }
    @Override
    public Object clone() {
    	SystemContextBucket copyObj = new SystemContextBucket();
	    // The copy is filled through the setters, so it starts with both modified flags raised.
	    copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemContextBucket) {
		// Cloning onto itself returns early; an argument of another DataObject type fails with
		// ClassCastException at the cast.
		if (this == _systemContextBucket) return;
        SystemContextBucket __systemContextBucket = (SystemContextBucket) _systemContextBucket;
	
        setKey(__systemContextBucket.getKey());
        setValue(__systemContextBucket.getValue());
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
	// Each field gets its own line, e.g. key "a" and value "b" give "key : a\nvalue : b\n".
	buffer.append("key : ").append(key).append("\n");
	buffer.append("value : ").append(value).append("\n");
        return buffer.toString();
    }

	private static final Map<String, FieldProperty> fieldPropertyMap;
    static {
        // One static LinkedHashMap, in insertion order key then value, is shared by every instance
        // and handed out as-is by both getters.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
        // Both fields share the same property settings: length 256, decimal -1 and logical name
        // "null".
        fieldPropertyMap.put("key", FieldProperty.builder().setPhysicalName("key").setLogicalName("null").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("value", FieldProperty.builder().setPhysicalName("value").setLogicalName("null").setType(66).setLength(256).setDecimal(-1).build());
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
        // Switching on a null fieldName throws NullPointerException before any case is tried.
        switch (fieldName) {
            case "key":
                return getKey();
            case "value":
                return getValue();
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "key":
                // A non-String argument throws ClassCastException; a null one becomes EMPTY_STRING
                // through the setter.
                setKey((String) arg);
                return;
            case "value":
                setValue((String) arg);
                return;
        }
        throw new FieldNotFoundException(fieldName);
    }

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of a subclass is never equal to a
		// SystemContextBucket.
		if (getClass() != obj.getClass())
			return false;
		SystemContextBucket _SystemContextBucket = (SystemContextBucket) obj;
		if (key == null) {
			if (_SystemContextBucket.getKey() != null)
				return false;
		} else if (!key.equals(_SystemContextBucket.getKey()))
			return false;
		if (value == null) {
			if (_SystemContextBucket.getValue() != null)
				return false;
		} else if (!value.equals(_SystemContextBucket.getValue()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals, so equal buckets always get equal hash codes.
		result = prime * result + ((key == null) ? 0 : key.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

    // Values are reset directly rather than through the setters, so afterwards every modified flag
    // is false.
    public void clear() {
        this.key = EMPTY_STRING;
        this.value = EMPTY_STRING;
        clearAllIsModified();
    }

	// Only the default form is written; transient flags are skipped and come back as false after
	// deserialization, including the nullable flags.
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
