/*
 * Holds three string members, application, key and value, and records for each whether it has been
 * set since the last reset. Each setter stores its argument, or EMPTY_STRING for null, and raises
 * that member's modified flag and the object-wide isModified flag. These flags are lowered only by
 * the unModified methods or by clearAllIsModified. The name-based get and set, the static field
 * property map, equals and hashCode all cover the same three members, and none of the flags take
 * part in equality.
 */
package com.renmeno.proobject.engine.system.dto;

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
public class ParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    public String getDtoLogicalName() {
        return "ParameterChangeInfo";
    }

    private static final String DTO_LOGICAL_NAME = "ParameterChangeInfo";
    private static final long serialVersionUID = 1L;

    /**
     * Any setter raises this flag, and only clearAllIsModified lowers it; the per-member
     * unModified methods leave it raised, so isModified() can stay true after every member flag
     * has been cleared.
     */
    private boolean isModified = false;
    private String application = EMPTY_STRING;
    /**
     * Fixed at true with no setter in this class; isNullableApplication only reports it, and
     * setApplication does not consult it.
     */
    private boolean application_nullable = true;

    public boolean isNullableApplication() {
        return this.application_nullable;
    }

    /**
     * Set and read only through its own two accessors; clone does not copy it, and equals ignores
     * it.
     */
    private boolean application_invalidation = false;

    public void setInvalidationApplication(boolean invalidation) {
        this.application_invalidation = invalidation;
    }

    public boolean isInvalidationApplication() {
        return this.application_invalidation;
    }

    private boolean application_modified = false;

    public boolean isModifiedApplication() {
        return this.application_modified;
    }

    public void unModifiedApplication() {
        this.application_modified = false;
    }

    public String getApplication() {
        return this.application;
    }

    /**
     * Falls back to EMPTY_STRING when getApplication returns null; getNvlKey and getNvlValue
     * follow the same pattern.
     */
    public String getNvlApplication() {
        if (getApplication() == null) {
            return EMPTY_STRING;
        } else {
            return getApplication();
        }
    }

    /**
     * Both flags are raised even when the new value equals the old one.
     */
    public void setApplication(String application) {
        if (application == null) {
            this.application = EMPTY_STRING;
        } else {
            this.application = application;
        }
        this.application_modified = true;
        this.isModified = true;
    }
    private String key = EMPTY_STRING;
    private boolean key_nullable = true;

    public boolean isNullableKey() {
        return this.key_nullable;
    }

    private boolean key_invalidation = false;

    public void setInvalidationKey(boolean invalidation) {
        this.key_invalidation = invalidation;
    }

    public boolean isInvalidationKey() {
        return this.key_invalidation;
    }

    private boolean key_modified = false;

    public boolean isModifiedKey() {
        return this.key_modified;
    }

    public void unModifiedKey() {
        this.key_modified = false;
    }

    public String getKey() {
        return this.key;
    }

    public String getNvlKey() {
        if (getKey() == null) {
            return EMPTY_STRING;
        } else {
            return getKey();
        }
    }

    public void setKey(String key) {
        if (key == null) {
            this.key = EMPTY_STRING;
        } else {
            this.key = key;
        }
        this.key_modified = true;
        this.isModified = true;
    }
    private String value = EMPTY_STRING;
    private boolean value_nullable = true;

    public boolean isNullableValue() {
        return this.value_nullable;
    }

    private boolean value_invalidation = false;

    public void setInvalidationValue(boolean invalidation) {
        this.value_invalidation = invalidation;
    }

    public boolean isInvalidationValue() {
        return this.value_invalidation;
    }

    private boolean value_modified = false;

    public boolean isModifiedValue() {
        return this.value_modified;
    }

    public void unModifiedValue() {
        this.value_modified = false;
    }

    public String getValue() {
        return this.value;
    }

    public String getNvlValue() {
        if (getValue() == null) {
            return EMPTY_STRING;
        } else {
            return getValue();
        }
    }

    public void setValue(String value) {
        if (value == null) {
            this.value = EMPTY_STRING;
        } else {
            this.value = value;
        }
        this.value_modified = true;
        this.isModified = true;
    }

    /**
     * The JSON unmarshal path calls this after filling the object, so a freshly decoded instance
     * reports no changes.
     */
    public void clearAllIsModified() {
        this.application_modified = false;
        this.key_modified = false;
        this.value_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call in the fixed order application, key, value; for example,
     * after only setKey and setValue it yields [key, value].
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if (this.application_modified)
            modifiedFields.add("application");
        if (this.key_modified)
            modifiedFields.add("key");
        if (this.value_modified)
            modifiedFields.add("value");
        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }

    /**
     * The copy is filled through the setters, so it starts with every modified flag and isModified
     * raised, and with its invalidation flags at their defaults.
     */
    public Object clone() {
        ParameterChangeInfo copyObj = new ParameterChangeInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * The argument must be a ParameterChangeInfo, or the cast throws ClassCastException; copying
     * onto itself returns early, so no flags are raised.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
        if (this == other)
            return;
        ParameterChangeInfo source = (ParameterChangeInfo) other;
        setApplication(source.getApplication());
        setKey(source.getKey());
        setValue(source.getValue());
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("application : ").append(this.application).append("\n");
        buffer.append("key : ").append(this.key).append("\n");
        buffer.append("value : ").append(this.value).append("\n");
        return buffer.toString();
    }
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
            3);
    static {
        fieldPropertyMap.put("application",
                FieldPropertyFactory.getFieldProperty("application", 66, 256, -1, null, null));
        fieldPropertyMap.put("key", FieldPropertyFactory.getFieldProperty("key", 66, 256, -1, null, null));
        fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty("value", 66, 256, -1, null, null));
    }

    /**
     * Both this method and the static variant return the same shared map object, not a copy; its
     * LinkedHashMap keeps the order application, key, value.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Names are matched exactly, so a name in any other case, such as "Key", throws
     * FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        case "application":
            return this.getApplication();
        case "key":
            return this.getKey();
        case "value":
            return this.getValue();
        }
        throw (new FieldNotFoundException(fieldName));
    }

    /**
     * The argument is cast to String, so a value of another type throws ClassCastException; null
     * goes through the setter and is stored as EMPTY_STRING, with the member marked modified.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        case "application":
            this.setApplication((String) arg);
            return;
        case "key":
            this.setKey((String) arg);
            return;
        case "value":
            this.setValue((String) arg);
            return;
        }
        throw (new FieldNotFoundException(fieldName));
    }

    /**
     * Only the three member values are compared, so a decoded instance and a cloned instance with
     * the same values are equal even though their flags differ.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ParameterChangeInfo))
            return false;
        ParameterChangeInfo that = (ParameterChangeInfo) obj;
        if (this.application == null) {
            if (that.getApplication() != null)
                return false;
        } else if (!this.application.equals(that.getApplication())) {
            return false;
        }
        if (this.key == null) {
            if (that.getKey() != null)
                return false;
        } else if (!this.key.equals(that.getKey())) {
            return false;
        }
        if (this.value == null) {
            if (that.getValue() != null)
                return false;
        } else if (!this.value.equals(that.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * With member hashes a, b and c, and 0 for null, the result is 29791 + 961a + 31b + c in
     * wrapping int arithmetic.
     */
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (this.application == null ? 0 : this.application.hashCode());
        result = prime * result + (this.key == null ? 0 : this.key.hashCode());
        result = prime * result + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    /**
     * Default serialization writes every instance field, including all the flags, but not the
     * static map.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
