/*
 * Holds one configuration entry as five string fields (a default value, a key, a value, a resource
 * id and a group id), and tracks for each field whether it was written since the last reset. Every
 * typed setter turns null into EMPTY_STRING, stores the value, and raises both that field's
 * modified flag and the object-wide isModified flag. clearAllIsModified lowers all of these flags
 * again. Framework code reaches the fields by name through get, set and getIsModifiedField, and
 * the static fieldPropertyMap describes the fields in the same order. Equality and hashing use
 * only the five values, never the flags.
 */
package com.renmeno.proobject.manager.config.settings.dto;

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
public class ConfigDto extends com.renmeno.proobject.model.dataobject.DataObject {
    /** ConfigDto */
    private static final String DTO_LOGICAL_NAME = "ConfigDto";

    /**
     * Returns the same fixed constant for every instance, whatever the field contents.
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    public ConfigDto() {
        super();
    }

    private static final long serialVersionUID = 1L;

    /**
     * Object-wide dirty flag. Every setter raises it and only clearAllIsModified lowers it. The
     * per-field unModified methods leave it alone, so it can stay true after every field flag has
     * been lowered.
     */
    private boolean isModified = false;

    /**
     * 기본값
     */
    private String defaultValue = ConfigDto.EMPTY_STRING;
    /**
     * This flag starts false and nothing in the class assigns it, so isNullableDefaultValue always
     * reports false. The same holds for the other four *_nullable flags.
     */
    private boolean defaultValue_nullable = false;

    public boolean isNullableDefaultValue() {
        return defaultValue_nullable;
    }

    /**
     * The invalidation flag is only stored and read here. Callers set it, and no setter, clone or
     * clearAllIsModified touches it, so it survives resets and is not copied.
     */
    private boolean defaultValue_invalidation = false;

    public void setInvalidationDefaultValue(boolean invalidation) {
        defaultValue_invalidation = invalidation;
    }

    public boolean isInvalidationDefaultValue() {
        return defaultValue_invalidation;
    }

    /**
     * Raised by every setDefaultValue call, even when the new value equals the old one, so it
     * records writes rather than real changes.
     */
    private boolean defaultValue_modified = false;

    public boolean isModifiedDefaultValue() {
        return defaultValue_modified;
    }

    /**
     * Lowers only this field's flag; isModified keeps its current value.
     */
    public void unModifiedDefaultValue() {
        defaultValue_modified = false;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Returns the getter's value, or EMPTY_STRING in place of null. The Nvl getters of the other
     * four fields work the same way.
     */
    public String getNvlDefaultValue() {
        if (getDefaultValue() == null) {
            return ConfigDto.EMPTY_STRING;
        }
        return getDefaultValue();
    }

    /**
     * Null input is replaced by EMPTY_STRING, so the caller's null is never stored, and the write
     * is flagged even if the value is unchanged. The other four setters follow the same steps, and
     * clone, set and the JSON reader all go through them.
     */
    public void setDefaultValue(String defaultValue) {
        if (defaultValue == null) {
            this.defaultValue = ConfigDto.EMPTY_STRING;
        }
        else {
            this.defaultValue = defaultValue;
        }

        defaultValue_modified = true;
        isModified = true;
    }

    /**
     * Key
     */
    private String property_key = ConfigDto.EMPTY_STRING;
    private boolean property_key_nullable = false;

    public boolean isNullableProperty_key() {
        return property_key_nullable;
    }

    private boolean property_key_invalidation = false;

    public void setInvalidationProperty_key(boolean invalidation) {
        property_key_invalidation = invalidation;
    }

    public boolean isInvalidationProperty_key() {
        return property_key_invalidation;
    }

    private boolean property_key_modified = false;

    public boolean isModifiedProperty_key() {
        return property_key_modified;
    }

    public void unModifiedProperty_key() {
        property_key_modified = false;
    }

    public String getProperty_key() {
        return property_key;
    }

    public String getNvlProperty_key() {
        if (getProperty_key() == null) {
            return ConfigDto.EMPTY_STRING;
        }
        return getProperty_key();
    }

    /**
     * Works the same as setDefaultValue. For example, setProperty_key(null) stores EMPTY_STRING
     * and makes getIsModifiedField include "property_key".
     */
    public void setProperty_key(String property_key) {
        if (property_key == null) {
            this.property_key = ConfigDto.EMPTY_STRING;
        }
        else {
            this.property_key = property_key;
        }

        property_key_modified = true;
        isModified = true;
    }

    /**
     * Value
     */
    private String property_value = ConfigDto.EMPTY_STRING;
    private boolean property_value_nullable = false;

    public boolean isNullableProperty_value() {
        return property_value_nullable;
    }

    private boolean property_value_invalidation = false;

    public void setInvalidationProperty_value(boolean invalidation) {
        property_value_invalidation = invalidation;
    }

    public boolean isInvalidationProperty_value() {
        return property_value_invalidation;
    }

    private boolean property_value_modified = false;

    public boolean isModifiedProperty_value() {
        return property_value_modified;
    }

    public void unModifiedProperty_value() {
        property_value_modified = false;
    }

    public String getProperty_value() {
        return property_value;
    }

    public String getNvlProperty_value() {
        if (getProperty_value() == null) {
            return ConfigDto.EMPTY_STRING;
        }
        return getProperty_value();
    }

    public void setProperty_value(String property_value) {
        if (property_value == null) {
            this.property_value = ConfigDto.EMPTY_STRING;
        }
        else {
            this.property_value = property_value;
        }

        property_value_modified = true;
        isModified = true;
    }

    /**
     * ResourceID
     */
    private String resource_id = ConfigDto.EMPTY_STRING;
    private boolean resource_id_nullable = false;

    public boolean isNullableResource_id() {
        return resource_id_nullable;
    }

    private boolean resource_id_invalidation = false;

    public void setInvalidationResource_id(boolean invalidation) {
        resource_id_invalidation = invalidation;
    }

    public boolean isInvalidationResource_id() {
        return resource_id_invalidation;
    }

    private boolean resource_id_modified = false;

    public boolean isModifiedResource_id() {
        return resource_id_modified;
    }

    public void unModifiedResource_id() {
        resource_id_modified = false;
    }

    public String getResource_id() {
        return resource_id;
    }

    public String getNvlResource_id() {
        if (getResource_id() == null) {
            return ConfigDto.EMPTY_STRING;
        }
        return getResource_id();
    }

    public void setResource_id(String resource_id) {
        if (resource_id == null) {
            this.resource_id = ConfigDto.EMPTY_STRING;
        }
        else {
            this.resource_id = resource_id;
        }

        resource_id_modified = true;
        isModified = true;
    }

    /**
     * GroupID
     */
    private String group_id = ConfigDto.EMPTY_STRING;
    private boolean group_id_nullable = false;

    public boolean isNullableGroup_id() {
        return group_id_nullable;
    }

    private boolean group_id_invalidation = false;

    public void setInvalidationGroup_id(boolean invalidation) {
        group_id_invalidation = invalidation;
    }

    public boolean isInvalidationGroup_id() {
        return group_id_invalidation;
    }

    private boolean group_id_modified = false;

    public boolean isModifiedGroup_id() {
        return group_id_modified;
    }

    public void unModifiedGroup_id() {
        group_id_modified = false;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getNvlGroup_id() {
        if (getGroup_id() == null) {
            return ConfigDto.EMPTY_STRING;
        }
        return getGroup_id();
    }

    public void setGroup_id(String group_id) {
        if (group_id == null) {
            this.group_id = ConfigDto.EMPTY_STRING;
        }
        else {
            this.group_id = group_id;
        }

        group_id_modified = true;
        isModified = true;
    }

    /**
     * Resets the five per-field flags and the object-wide flag together. The invalidation flags
     * are left as they are.
     */
    @Override
    public void clearAllIsModified() {

        defaultValue_modified = false;
        property_key_modified = false;
        property_value_modified = false;
        resource_id_modified = false;
        group_id_modified = false;

        isModified = false;
    }

    /**
     * Builds a new list on each call, holding the names of the raised fields in declaration order.
     * For example, after setGroup_id and then setDefaultValue it returns [defaultValue, group_id].
     * The list is empty if nothing was written since the last reset.
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();

        if (defaultValue_modified) {
            modifiedFields.add("defaultValue");
        }
        if (property_key_modified) {
            modifiedFields.add("property_key");
        }
        if (property_value_modified) {
            modifiedFields.add("property_value");
        }
        if (resource_id_modified) {
            modifiedFields.add("resource_id");
        }
        if (group_id_modified) {
            modifiedFields.add("group_id");
        }

        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }

    /**
     * Creates a fresh instance and fills it through clone(DataObject). Because the copy goes
     * through the setters, it ends with all five modified flags and isModified raised, while its
     * invalidation flags stay false.
     */
    @Override
    public Object clone() {
        ConfigDto copyObj = new ConfigDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies the five values from the argument through the setters, which marks every field of
     * this object as modified. The argument must be a ConfigDto, or the cast throws
     * ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _configDto) {
        // A self-copy returns early, so cloning an object onto itself does not raise its modified
        // flags.
        if (this == _configDto) {
            return;
        }
        ConfigDto __configDto = (ConfigDto) _configDto;

        this.setDefaultValue(__configDto.getDefaultValue());
        this.setProperty_key(__configDto.getProperty_key());
        this.setProperty_value(__configDto.getProperty_value());
        this.setResource_id(__configDto.getResource_id());
        this.setGroup_id(__configDto.getGroup_id());
    }

    /**
     * Prints one "name : value" line per field in declaration order and leaves out all flags.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("defaultValue").append(" : ").append(defaultValue).append("\n");
        buffer.append("property_key").append(" : ").append(property_key).append("\n");
        buffer.append("property_value").append(" : ").append(property_value).append("\n");
        buffer.append("resource_id").append(" : ").append(resource_id).append("\n");
        buffer.append("group_id").append(" : ").append(group_id).append("\n");

        return buffer.toString();
    }

    /**
     * One map is shared by all instances, and both accessors below hand it out directly, so a
     * caller that mutates the returned map changes it for every ConfigDto. LinkedHashMap keeps
     * insertion order, which matches the field order used by getIsModifiedField and toString, and
     * the capacity hint equals the field count.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
            5
    );
    static {
        // Each entry is built by FieldPropertyFactory from the field name plus positional
        // settings. Across the five entries only the argument after 66 differs: 100, 256, 2048, 64
        // and 64.
        fieldPropertyMap.put(
                "defaultValue",
                FieldPropertyFactory.getFieldProperty(
                        "defaultValue",
                        "",
                        "",
                        "",
                        false,
                        false,
                        false,
                        66,
                        100,
                        -1,
                        null,
                        null
                )
        );

        fieldPropertyMap.put(
                "property_key",
                FieldPropertyFactory.getFieldProperty(
                        "property_key",
                        "",
                        "",
                        "",
                        false,
                        false,
                        false,
                        66,
                        256,
                        -1,
                        null,
                        null
                )
        );

        fieldPropertyMap.put(
                "property_value",
                FieldPropertyFactory.getFieldProperty(
                        "property_value",
                        "",
                        "",
                        "",
                        false,
                        false,
                        false,
                        66,
                        2048,
                        -1,
                        null,
                        null
                )
        );

        fieldPropertyMap.put(
                "resource_id",
                FieldPropertyFactory.getFieldProperty(
                        "resource_id",
                        "",
                        "",
                        "",
                        false,
                        false,
                        false,
                        66,
                        64,
                        -1,
                        null,
                        null
                )
        );

        fieldPropertyMap.put(
                "group_id",
                FieldPropertyFactory.getFieldProperty(
                        "group_id",
                        "",
                        "",
                        "",
                        false,
                        false,
                        false,
                        66,
                        64,
                        -1,
                        null,
                        null
                )
        );

    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Name-based read for framework code, and names must match the map keys exactly, case
     * included. An unknown name throws FieldNotFoundException, and a null name throws
     * NullPointerException from the string switch.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "defaultValue":
                return getDefaultValue();
            case "property_key":
                return getProperty_key();
            case "property_value":
                return getProperty_value();
            case "resource_id":
                return getResource_id();
            case "group_id":
                return getGroup_id();

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Routes to the typed setter, so the null-to-EMPTY_STRING rule and the modified flags apply
     * here too. An arg that is not a String fails the cast with ClassCastException before anything
     * is stored.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch (fieldName) {
            case "defaultValue":
                setDefaultValue((String) arg);
                break;
            case "property_key":
                setProperty_key((String) arg);
                break;
            case "property_value":
                setProperty_value((String) arg);
                break;
            case "resource_id":
                setResource_id((String) arg);
                break;
            case "group_id":
                setGroup_id((String) arg);
                break;

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares the five values only and ignores the modified, invalidation and nullable flags, so
     * a freshly cloned copy equals its source. Each comparison handles null on either side.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigDto)) {
            return false;
        }

        ConfigDto _ConfigDto = (ConfigDto) obj;

        if (defaultValue != null ? !defaultValue
                .equals(_ConfigDto.getDefaultValue()) : (_ConfigDto.getDefaultValue() != null)) {
            return false;
        }
        if (property_key != null ? !property_key.equals(_ConfigDto.getProperty_key())
                : (_ConfigDto.getProperty_key() != null)) {
            return false;
        }
        if (property_value != null ? !property_value.equals(_ConfigDto.getProperty_value())
                : (_ConfigDto.getProperty_value() != null)) {
            return false;
        }
        if (resource_id != null ? !resource_id.equals(_ConfigDto.getResource_id())
                : (_ConfigDto.getResource_id() != null)) {
            return false;
        }
        if (group_id != null ? !group_id.equals(_ConfigDto.getGroup_id())
                : (_ConfigDto.getGroup_id() != null)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same five values as equals using the 31-multiplier scheme, so objects that are
     * equal get equal hashes. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((defaultValue == null) ? 0 : defaultValue.hashCode());
        result = prime * result + ((property_key == null) ? 0 : property_key.hashCode());
        result = prime * result + ((property_value == null) ? 0 : property_value.hashCode());
        result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
        result = prime * result + ((group_id == null) ? 0 : group_id.hashCode());

        return result;
    }

    /**
     * Performs only default serialization, which writes every instance field, including all the
     * flags. The static fieldPropertyMap is not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {

        stream.defaultWriteObject();

    }
}
