package com.renmeno.proobject.manager.login.dto;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a single string field, value, with its own modified flag. Every setValue call sets the
 * flag, and only unModifiedValue, clearAllIsModified, clear or set_Modified(false) clear it.
 */
public class UserServiceOutput extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "UserServiceOutput";
    private static final long serialVersionUID = 1L;

    /**
     * Return logical name of dto.
     * <pre>
     * example :  
     *      create table cm_order_m
     *      ( 
     *              cust_id varchar(50), 
     *              order_id varchar(20) 
     *      ) table_comment='$$order_manage'
     *      
     *      dto name = "$$order_manage"
     * </pre>
     * 
     * @return logical name
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private String value = EMPTY_STRING;
    private boolean value_nullable = false;

    /**
     * Check whether value field is nullable.
     * 
     * @return Whether value field is nullable
     */
    public boolean isNullableValue() {
        return value_nullable;
    }

    private boolean value_invalidation = false;

    /**
     * Set whether value field's value is invalidation.
     * 
     * @param invalidation value field's inv value
     */
    public void setInvalidationValue(boolean invalidation) {
        // Changes neither the value nor its modified flag.
        value_invalidation = invalidation;
    }

    /**
     * Check whether value field is invalidation.
     * 
     * @return value field's invalidation state
     */
    public boolean isInvalidationValue() {
        return value_invalidation;
    }

    private boolean value_modified = false;

    /**
     * Check whether value field is modified
     * 
     * @return value field's modification state
     */
    public boolean isModifiedValue() {
        return value_modified;
    }

    /**
     * cancel modification
     */
    public void unModifiedValue() {
        // Clears the flag only; the value is kept.
        value_modified = false;
    }

    /**
     * get the value of 'value' field. length: 100 null: false default:
     * ""
     * 
     * @return value value
     */
    public String getValue() {
        return value;
    }

    public String getNvlValue() {
        if (getValue() == null) {
            return EMPTY_STRING;
        } else {
            return getValue();
        }
    }

    /**
     * set the value of 'value' field. length: 100 null: false default:
     * ""
     * 
     * @param value value value
     */
    public void setValue(String value) {
        // A null argument is stored as EMPTY_STRING. The flag is set even when the new value
        // equals the old one.
        if (value == null) {
            this.value = EMPTY_STRING;
        } else {
            this.value = value;
        }
        value_modified = true;
    }

    /* Cloning */
    public Object clone() {
        // The copy is filled through setValue, so its value starts out marked modified.
        UserServiceOutput copyObj = new UserServiceOutput();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _userServiceOutput) {
        // Copying onto itself would only raise the modified flag, so returning early leaves it
        // untouched.
        if (this == _userServiceOutput) {
            return;
        }
        // Any other DataObject type throws ClassCastException. The invalidation flag is not
        // copied.
        UserServiceOutput __userServiceOutput = (UserServiceOutput) _userServiceOutput;

        this.setValue(__userServiceOutput.getValue());
    }

    /**
     * Print all of dto's fields.
     * 
     * @return All of fields as string
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("value : ").append(value).append("\n");
        return buffer.toString();
    }

    private static final java.util.Map _fieldPropertyMap;
    static {
        // Built once for the class, and both getters below return this same instance.
        _fieldPropertyMap = new java.util.LinkedHashMap(1);
        _fieldPropertyMap.put("value",
                              com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("value",
                                                                                                                66,
                                                                                                                100,
                                                                                                                -1,
                                                                                                                null,
                                                                                                                null));
    }

    public java.util.Map getFieldPropertyMap() {
        return _fieldPropertyMap;
    }

    public static java.util.Map getFieldPropertyMapByStatic() {
        return _fieldPropertyMap;
    }

    /**
     * get the value of specified field of the array list.
     * 
     * @param fieldName
     *            specified field
     * @return retrieved value of the specified field :java.util.List
     * @exception com.renmeno.proobject.model.exception.FieldNotFoundException
     *                specified field not found
     */
    public Object getAbstractArrayList(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        // There are no list fields, so every name ends in FieldNotFoundException.
        switch (fieldName.hashCode()) {

        default:
            throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
        }
    }

    /**
     * Get the value of specified field.
     * 
     * @param fieldName search field name
     * @return search field's value
     * @exception com.renmeno.proobject.model.exception.FieldNotFoundException
     *                occur when not invoked case
     */
    public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        // Only the hash code is compared, never the name itself. The constant equals
        // "value".hashCode(), 111972721, and must be recomputed if the field is renamed.
        switch (fieldName.hashCode()) {
            case 111972721:
                return getValue();
        }
        throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
    }

    /**
     * Set the value of specified field.
     * 
     * @param fieldName search field name
     * @param fieldValue search field's value
     * @exception com.renmeno.proobject.model.exception.FieldNotFoundException
     *                occur when not invoked case
     */
    public void set(String fieldName, Object fieldValue) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case 111972721:
                // A value that is not a String throws ClassCastException; null becomes
                // EMPTY_STRING.
                setValue((String) fieldValue);
                return;
        }
        throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
    }

    /**
     * Initialize all of fields
     */
    public void clear() {

        // setValue marks the field modified, so the flag is cleared afterwards; in the reverse
        // order clear() would leave it modified.
        setValue((String) null);

        clearAllIsModified();
    }

    /**
     * Initialize all of modified state of fields
     */
    public void clearAllIsModified() {
        value_modified = false;

    }

    /**
     * Set all fields modified state.
     * 
     * @param isModified modified state
     */
    public void set_Modified(boolean isModified) {
        value_modified = isModified;

    }

    /**
     * Get list of modified field of the dto.
     * 
     * @return list of modified field name
     */
    public java.util.List getIsModifiedField() {
        java.util.List fieldList = new java.util.ArrayList();
        if (value_modified)
            fieldList.add("value");
        return fieldList;
    }

    /**
     * Get modified state of dto.
     * 
     * @return dto's modified state
     */
    public boolean isModified() {
        // check modified flag for each fields
        {
            if (value_modified)
                return true;
        }
        return false;
    }

    /**
     * Fills the userServiceOutput argument, not this. The column is read only when "value" is a
     * key in columnSet; a SQL NULL becomes EMPTY_STRING.
     */
    public void nextDto(java.util.Map columnSet, UserServiceOutput userServiceOutput,
                        ResultSet dtoRs) throws java.sql.SQLException {
        if (columnSet.containsKey("value")) {
            userServiceOutput.setValue(dtoRs.getString("value"));
        }
    }

    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.put("value", value);
        return map;
    }

    public void fromPhysicalMap(Map map) {
        // A missing key yields null, stored as EMPTY_STRING, and the field is still marked
        // modified.
        setValue((String) map.get("value"));
    }

    public Map toLogicalMap() {
        Map map = new HashMap();
        map.put("value", value);
        return map;
    }

    public void fromLogicalMap(Map map) {
        setValue((String) map.get("value"));
    }

    /**
     * Overloads rather than overrides equals(Object), so it is picked only when the argument's
     * static type is UserServiceOutput. Only the value is compared.
     */
    public boolean equals(UserServiceOutput obj) {
        if (obj == this) {
            return true;
        }
        if (value != null ? !value.equals(obj.getValue())
                          : obj.getValue() != null)
            return false;
        return true;
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Uses default serialization only, so the flags are written along with the value.
        s.defaultWriteObject();
    }
}
