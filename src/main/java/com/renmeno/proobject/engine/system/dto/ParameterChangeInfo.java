/*
 * Holds three string fields (application, key, value) as a data object that overrides the base
 * DataObject hooks for generic get/set, clone, equality and field metadata. Each field has its own
 * nullable, invalidation and modified flags, plus one object-wide isModified flag. The setters
 * raise both modified flags, and clearAllIsModified and clear lower them. The initializers,
 * setters and clear all replace null with EMPTY_STRING, so the fields normally never hold null.
 * The static fieldPropertyMap describes the three fields in declaration order and is shared by
 * every instance.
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

@SuppressWarnings("unused")
@DataObject
public class ParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * Returned by getDtoLogicalName; it matches the class's simple name.
     */
    private static final String DTO_LOGICAL_NAME = "ParameterChangeInfo";
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Starts as EMPTY_STRING rather than null, so getApplication on a new object returns
     * EMPTY_STRING.
     */
    private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    /**
     * @Field nullable
     */
    private transient boolean application_nullable = true;

    /**
     * The flag starts true, and no method in this class changes it.
     */
    public boolean isNullableApplication() {
        return application_nullable;
    }

    /**
     * @Field invalidation
     */
    private transient boolean application_invalidation = false;

    /**
     * Only stores the flag; apart from isInvalidationApplication, nothing in this class reads it.
     */
    public void setInvalidationApplication(boolean invalidation) {
        this.application_invalidation = invalidation;
    }

    public boolean isInvalidationApplication() {
        return application_invalidation;
    }

    /**
     * @Field modified
     */
    private transient boolean application_modified = false;

    public boolean isModifiedApplication() {
        return application_modified;
    }

    /**
     * Lowers only this field's flag and leaves isModified true, so isModified() can report true
     * while getIsModifiedField returns an empty list.
     */
    public void unModifiedApplication() {
        this.application_modified = false;
    }

    public String getApplication() {
        return application;
    }

    /**
     * Falls back to EMPTY_STRING only when the field is null, which the initializer, setters and
     * clear never store, so it normally returns the same value as getApplication.
     */
    public String getNvlApplication() {
        if(getApplication() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        return getApplication();
    }

    /**
     * A null argument is stored as EMPTY_STRING, so setApplication(null) then getApplication()
     * gives EMPTY_STRING. Both flags are raised even when the new value equals the old one.
     */
    public void setApplication(String application) {
        if (application == null)
            this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            this.application = application;
        this.application_modified = true;
        this.isModified = true;
    }

    /**
     * Handled like application: it starts as EMPTY_STRING, setKey maps null to EMPTY_STRING, and
     * setKey raises both key_modified and isModified.
     */
    private String key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    /**
     * @Field nullable
     */
    private transient boolean key_nullable = true;

    public boolean isNullableKey() {
        return key_nullable;
    }

    /**
     * @Field invalidation
     */
    private transient boolean key_invalidation = false;

    public void setInvalidationKey(boolean invalidation) {
        this.key_invalidation = invalidation;
    }

    public boolean isInvalidationKey() {
        return key_invalidation;
    }

    /**
     * @Field modified
     */
    private transient boolean key_modified = false;

    public boolean isModifiedKey() {
        return key_modified;
    }

    public void unModifiedKey() {
        this.key_modified = false;
    }

    public String getKey() {
        return key;
    }

    public String getNvlKey() {
        if(getKey() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        return getKey();
    }

    public void setKey(String key) {
        if (key == null)
            this.key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            this.key = key;
        this.key_modified = true;
        this.isModified = true;
    }

    /**
     * Handled like application: it starts as EMPTY_STRING, setValue maps null to EMPTY_STRING, and
     * setValue raises both value_modified and isModified.
     */
    private String value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

    /**
     * @Field nullable
     */
    private transient boolean value_nullable = true;

    public boolean isNullableValue() {
        return value_nullable;
    }

    /**
     * @Field invalidation
     */
    private transient boolean value_invalidation = false;

    public void setInvalidationValue(boolean invalidation) {
        this.value_invalidation = invalidation;
    }

    public boolean isInvalidationValue() {
        return value_invalidation;
    }

    /**
     * @Field modified
     */
    private transient boolean value_modified = false;

    public boolean isModifiedValue() {
        return value_modified;
    }

    public void unModifiedValue() {
        this.value_modified = false;
    }

    public String getValue() {
        return value;
    }

    public String getNvlValue() {
        if(getValue() == null) return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        return getValue();
    }

    public void setValue(String value) {
        if (value == null)
            this.value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            this.value = value;
        this.value_modified = true;
        this.isModified = true;
    }

    /**
     * @Field isModified
     */
    private transient boolean isModified = false;

    /**
     * @Field clearAllIsModified
     */
    @Override
    public void clearAllIsModified() {
        // Resets all three per-field flags and the object flag together; the nullable and
        // invalidation flags are left as they are.
        application_modified = false;
        key_modified = false;
        value_modified = false;
        isModified = false;
    }

    /**
     * @Field getIsModifiedField
     */
    @Override
    public List<String> getIsModifiedField() {
        // A new list is built on each call, with names in declaration order; for example, setValue
        // then setKey gives ["key", "value"].
        List<String> modifiedFields = new ArrayList<String>();
        if(application_modified) modifiedFields.add("application");
        if(key_modified) modifiedFields.add("key");
        if(value_modified) modifiedFields.add("value");
        return modifiedFields;
    }

    /**
     * @Method IsModified
     */
    @Override
    public boolean isModified() {
        // Reflects only the object-wide flag, which the setters raise and only clearAllIsModified
        // or clear lowers; the unModified methods do not touch it.
        return isModified;
    }

    /**
     * @Method toString
     */
    @Override
    public String toString() {

        // Writes one "name : value" line per field; for example, values app, k and v give
        // "application : app\nkey : k\nvalue : v\n".
        StringBuilder buffer = new StringBuilder();

        buffer.append("application : ").append(application).append("\n");
        buffer.append("key : ").append(key).append("\n");
        buffer.append("value : ").append(value).append("\n");

        return buffer.toString();
    }

    /**
     * @Field fieldPropertyMap
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
    static {
        // LinkedHashMap keeps the insertion order application, key, value. The three entries
        // differ only in their names, and the map is built once in this static block and shared by
        // all instances.
        fieldPropertyMap.put("application", FieldProperty.builder().setPhysicalName("application").setLogicalName("application").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("key", FieldProperty.builder().setPhysicalName("key").setLogicalName("key").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("value", FieldProperty.builder().setPhysicalName("value").setLogicalName("value").setType(66).setLength(256).setDecimal(-1).build());
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    /**
     * Returns the same map instance as getFieldPropertyMap, so the metadata is reachable without
     * an object.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * @Method clone
     */
    @Override
    public Object clone() {
        // The copy is filled through the setters in clone(DataObject), so it reports every field
        // modified and isModified true even when the source has no changes.
        ParameterChangeInfo copyObj =  new ParameterChangeInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * @Method clone
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _parameterChangeInfo) {
        // Copying onto itself would only raise the modified flags, so the self case returns early
        // and leaves them alone.
        if(this == _parameterChangeInfo) return;

        // The argument must be a ParameterChangeInfo; any other DataObject subclass fails this
        // cast with ClassCastException.
        ParameterChangeInfo __parameterChangeInfo = (ParameterChangeInfo) _parameterChangeInfo;
        setApplication(__parameterChangeInfo.getApplication());
        setKey(__parameterChangeInfo.getKey());
        setValue(__parameterChangeInfo.getValue());
    }

    /**
     * @Method get
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // This is a String switch, so a null fieldName throws NullPointerException and an unknown
        // name falls through to FieldNotFoundException; matching is case sensitive.
        switch(fieldName) {
        case "application":
            return getApplication();
        case "key":
            return getKey();
        case "value":
            return getValue();
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * @Method set
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // arg is cast to String, so a non-String value throws ClassCastException, while null
        // reaches the setter and is stored as EMPTY_STRING.
        switch(fieldName) {
        case "application":
            setApplication((String) arg);
            return;
        case "key":
            setKey((String) arg);
            return;
        case "value":
            setValue((String) arg);
            return;
        }

        throw new FieldNotFoundException(fieldName);
    }

    /**
     * @Method equals
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if( obj == null ) return false;
        // Because getClass is compared, a subclass instance never equals a ParameterChangeInfo.
        // The modified, nullable and invalidation flags take no part in equality.
        if( getClass() != obj.getClass() ) return false;

        ParameterChangeInfo _ParameterChangeInfo = (ParameterChangeInfo) obj;
        if(application == null) {
            if(_ParameterChangeInfo.getApplication() != null) return false;
        } else if(!application.equals(_ParameterChangeInfo.getApplication())) return false;
        if(key == null) {
            if(_ParameterChangeInfo.getKey() != null) return false;
        } else if(!key.equals(_ParameterChangeInfo.getKey())) return false;
        if(value == null) {
            if(_ParameterChangeInfo.getValue() != null) return false;
        } else if(!value.equals(_ParameterChangeInfo.getValue())) return false;

        return true;
    }

    /**
     * @Method hashCode
     */
    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects hash alike. With
        // every field EMPTY_STRING (hash 0) the result is 31*31*31 = 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((application == null) ? 0 : application.hashCode());
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    /**
     * @Method clear
     */
    @Override
    public void clear() {
        // Assigns the fields directly instead of through the setters, so no flag is raised before
        // clearAllIsModified lowers them all.
        application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        key = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        value = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

        clearAllIsModified();
    }

    /**
     * defaultWriteObject writes only the three non-transient string fields; every tracking flag is
     * transient and is not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
