/*
 * Holds two nullable strings, name and value. Each has a modified flag that its setter raises even
 * when the new value is null or unchanged, along with nullable and invalidation flags. set, the
 * map loaders, clone, clear and nextDto all go through the typed setters, so they mark the fields
 * they write as modified; clear then resets the flags afterwards. A field property map built once
 * in a static initialiser is shared by every instance.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PropertyTypeDTO extends DataObject {
    private final static String DTO_LOGICAL_NAME = "PropertyTypeDTO";

    public String getDtoLogicalName() {
        return "PropertyTypeDTO";
    }

    private static final long serialVersionUID = 1L;

    private String name = null;
    /**
     * Nothing in this class changes it, so isNullableName returns true.
     */
    private boolean name_nullable = true;

    public boolean isNullableName() {
        return name_nullable;
    }

    /**
     * Only stored and returned; no other code in this class reads it.
     */
    private boolean name_invalidation = false;

    public void setInvalidationName(boolean invalidation) {
        this.name_invalidation = invalidation;
    }

    public boolean isInvalidationName() {
        return name_invalidation;
    }

    private boolean name_modified = false;

    public boolean isModifiedName() {
        return name_modified;
    }

    public void unModifiedName() {
        this.name_modified = false;
    }

    public String getName() {
        return name;
    }

    public String getNvlName() {
        if (getName() == null)
            return EMPTY_STRING;
        else
            return getName();
    }

    /**
     * Sets the modified flag unconditionally, so setName(getName()) still marks the field as
     * changed.
     */
    public void setName(String name) {
        if (name == null) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.name_modified = true;
    }

    private String value = null;
    private boolean value_nullable = true;

    public boolean isNullableValue() {
        return value_nullable;
    }

    private boolean value_invalidation = false;

    public void setInvalidationValue(boolean invalidation) {
        this.value_invalidation = invalidation;
    }

    public boolean isInvalidationValue() {
        return value_invalidation;
    }

    private boolean value_modified = false;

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
        if (getValue() == null)
            return EMPTY_STRING;
        else
            return getValue();
    }

    public void setValue(String value) {
        if (value == null) {
            this.value = null;
        } else {
            this.value = value;
        }
        this.value_modified = true;
    }

    /**
     * The copy is filled through the setters, so both modified flags on the copy start true
     * whatever the source's flags are.
     */
    public Object clone() {
        PropertyTypeDTO copyObj = new PropertyTypeDTO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(DataObject _propertyTypeDTO) {
        // Copying onto itself does nothing. The cast throws ClassCastException for any other
        // DataObject type.
        if (this == _propertyTypeDTO) return;

        PropertyTypeDTO __propertyTypeDTO = (PropertyTypeDTO) _propertyTypeDTO;

        this.setName(__propertyTypeDTO.getName());

        this.setValue(__propertyTypeDTO.getValue());
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("name : ").append(this.name).append("\n");

        buffer.append("value : ").append(this.value).append("\n");

        return buffer.toString();
    }

    /**
     * Built once in the static initialiser and returned by reference from both getters, so all
     * instances and callers share the same map object. LinkedHashMap keeps the insertion order,
     * name then value.
     */
    private static final Map fieldPropertyMap;

    static {
        fieldPropertyMap = new LinkedHashMap(2);

        fieldPropertyMap.put("name",
                FieldPropertyFactory.getFieldProperty("name", 66, 128, -1, null, null));

        fieldPropertyMap.put("value",
                FieldPropertyFactory.getFieldProperty("value", 66, 128, -1, null, null));
    }

    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * 단순히 이 객체의 필드 명에 대한 property 정보 Map을 반환한다.
     *
     * @return Field property Map
     */
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * With no case labels, every call throws FieldNotFoundException whatever the name.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }


    /**
     * Dispatches on fieldName.hashCode(); a hash outside the two cases throws
     * FieldNotFoundException, and a null fieldName throws NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case 3373707:
                return getName();
            case 111972721:
                return getValue();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg is cast to String, so a non-String argument throws ClassCastException before the setter
     * runs.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case 3373707:
                setName((String) arg);
                break;
            case 111972721:
                setValue((String) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    public void clear() {
        Object arg = null;

        this.setName((String) arg);

        this.setValue((String) arg);

        // Must come after the setters, because each setter call has just set its modified flag to
        // true.
        clearAllIsModified();
    }

    public void clearAllIsModified() {
        this.name_modified = false;

        this.value_modified = false;
    }


    public void set_Modified(boolean modified) {
        this.name_modified = modified;

        this.value_modified = modified;
    }


    /**
     * Names are added in declaration order, so with only value modified the list is ["value"].
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();

        if (this.name_modified)
            fieldList.add("name");

        if (this.value_modified)
            fieldList.add("value");

        return fieldList;
    }

    public boolean isModified() {
        if (this.name_modified) return true;

        if (this.value_modified) return true;

        return false;
    }

    /**
     * Fills the passed propertyTypeDTO rather than this object, and only for columns whose names
     * are keys of columnSet. A missing key leaves that field and its modified flag untouched.
     */
    public void nextDto(Map columnSet, PropertyTypeDTO propertyTypeDTO, ResultSet dtoRs) throws SQLException {
        if (columnSet.containsKey("name")) {

            propertyTypeDTO.setName(dtoRs.getString("name"));


        }

        if (columnSet.containsKey("value")) {

            propertyTypeDTO.setValue(dtoRs.getString("value"));


        }

    }

    /**
     * The physical and logical maps carry the same keys, and null fields appear as entries with
     * null values.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();

        map.put("name", name);

        map.put("value", value);

        return map;
    }

    /**
     * A missing key reads as null, so the field is set to null and still marked modified; a
     * non-String value throws ClassCastException.
     */
    public void fromPhysicalMap(Map map) {
        this.setName((String) map.get("name"));

        this.setValue((String) map.get("value"));
    }

    public Map toLogicalMap() {
        Map map = new HashMap();

        map.put("name", name);

        map.put("value", value);

        return map;
    }

    public void fromLogicalMap(Map map) {
        this.setName((String) map.get("name"));

        this.setValue((String) map.get("value"));
    }

    /**
     * Compares field by field, with two null names or two null values counting as equal; obj
     * itself must not be null.
     */
    public boolean equals(PropertyTypeDTO obj) {
        if (obj == this) return true;

        if (this.name != null ? !this.name.equals(obj.getName()) : (obj.getName() != null)) return false;

        if (this.value != null ? !this.value.equals(obj.getValue()) : (obj.getValue() != null)) return false;

        return true;
    }

    /**
     * Uses default serialization for the non-transient fields.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
