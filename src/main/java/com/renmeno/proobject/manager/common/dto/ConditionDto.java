/*
 * Search condition with a key and a value, with per-field change tracking. Each setter marks its
 * own field and the object as modified. clearAllIsModified resets all three flags, while
 * unModifiedKey and unModifiedValue reset only their field. get, set and the static property map
 * give name-based access to the same two fields, in the order key, value.
 */
package com.renmeno.proobject.manager.common.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Search condition (key, value), the fields its ConditionDtoMsgJson sibling writes and reads.
 */
@DataObject
public class ConditionDto extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "ConditionDto";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * Set by either setter and reset only by clearAllIsModified. So after setKey and then
     * unModifiedKey, isModified() is still true while getIsModifiedField() is empty.
     */
    private boolean isModified = false;

    private String key = EMPTY_STRING;
    private boolean key_modified = false;
    public boolean isModifiedKey() { return key_modified; }
    public void unModifiedKey() { this.key_modified = false; }
    public String getKey() { return this.key; }
    /**
     * A null key reads as EMPTY_STRING here, while getKey returns the null itself.
     */
    public String getNvlKey() { return this.key == null ? EMPTY_STRING : this.key; }
    public void setKey(String key) {
        this.key = key;
        this.key_modified = true;
        this.isModified = true;
    }

    private String value = EMPTY_STRING;
    private boolean value_modified = false;
    public boolean isModifiedValue() { return value_modified; }
    public void unModifiedValue() { this.value_modified = false; }
    public String getValue() { return this.value; }
    public String getNvlValue() { return this.value == null ? EMPTY_STRING : this.value; }
    public void setValue(String value) {
        this.value = value;
        this.value_modified = true;
        this.isModified = true;
    }

    public void clearAllIsModified() {
        this.key_modified = false;
        this.value_modified = false;
        this.isModified = false;
    }

    public List<String> getIsModifiedField() {
        // Names come out in the order key, value; the list is built fresh on each call.
        final List<String> modifiedFields = new ArrayList<String>();
        if (this.key_modified) { modifiedFields.add("key"); }
        if (this.value_modified) { modifiedFields.add("value"); }
        return modifiedFields;
    }

    public boolean isModified() { return this.isModified; }

    public Object clone() {
        ConditionDto copyObj = new ConditionDto();
        // The copy goes through the setters, so both of its fields start marked modified even when
        // the source's flags are clear.
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _ConditionDto) {
        // Copying from itself returns early, leaving the modified flags as they were.
        if (this == _ConditionDto) {
            return;
        }
        // A DataObject of another class fails this cast with ClassCastException.
        ConditionDto __ConditionDto = (ConditionDto) _ConditionDto;
        this.setKey(__ConditionDto.getKey());
        this.setValue(__ConditionDto.getValue());
    }

    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("key : ").append(this.key).append("\n");
        buffer.append("value : ").append(this.value).append("\n");
        return buffer.toString();
    }

    private final static Map<String, FieldProperty> fieldPropertyMap;

    static {
        // A LinkedHashMap keeps the field order key, value; the map is built once and shared by
        // all instances.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
        fieldPropertyMap.put("key", FieldPropertyFactory.getFieldProperty("key", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("value", FieldPropertyFactory.getFieldProperty("value", "", "", "", false, false, false, 66, 100, -1, null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    public Object get(String fieldName) throws FieldNotFoundException {
        // Switching on a null name throws NullPointerException; an unknown name throws
        // FieldNotFoundException.
        switch (fieldName) {
            case "key": return getKey();
            case "value": return getValue();
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            // Goes through the setters, so a set by name also marks the field modified; a
            // non-String argument fails the cast.
            case "key": setKey((String) arg); break;
            case "value": setValue((String) arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }
}
