package com.renmeno.proobject.manager.login.dto;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a user id and password pair. Each field has its own modified flag. Every setter call sets
 * it, and only unModified*, clearAllIsModified, clear or set_Modified(false) clear it.
 */
public class UserInfoCheck extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "UserInfoCheck";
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

    private String user_id = EMPTY_STRING;
    private boolean user_id_nullable = false;

    /**
     * Check whether user_id field is nullable.
     * 
     * @return Whether user_id field is nullable
     */
    public boolean isNullableUser_id() {
        return user_id_nullable;
    }

    private boolean user_id_invalidation = false;

    /**
     * Set whether user_id field's value is invalidation.
     * 
     * @param invalidation user_id field's inv value
     */
    public void setInvalidationUser_id(boolean invalidation) {
        // Changes neither the field's value nor its modified flag.
        user_id_invalidation = invalidation;
    }

    /**
     * Check whether user_id field is invalidation.
     * 
     * @return user_id field's invalidation state
     */
    public boolean isInvalidationUser_id() {
        return user_id_invalidation;
    }

    private boolean user_id_modified = false;

    /**
     * Check whether user_id field is modified
     * 
     * @return user_id field's modification state
     */
    public boolean isModifiedUser_id() {
        return user_id_modified;
    }

    /**
     * cancel modification
     */
    public void unModifiedUser_id() {
        // Clears the flag only; the current value is kept.
        user_id_modified = false;
    }

    /**
     * get the value of 'user_id' field. length: 100 null: false default:
     * ""
     * 
     * @return user_id value
     */
    public String getUser_id() {
        return user_id;
    }

    public String getNvlUser_id() {
        // Goes through the getter rather than the field, so an overriding getUser_id() is the
        // value that gets null-checked.
        if (getUser_id() == null) {
            return EMPTY_STRING;
        } else {
            return getUser_id();
        }
    }

    /**
     * set the value of 'user_id' field. length: 100 null: false default:
     * ""
     * 
     * @param user_id user_id value
     */
    public void setUser_id(String user_id) {
        // A null argument is stored as EMPTY_STRING, so a setter never leaves the field null. The
        // flag below is set even when the new value equals the old one.
        if (user_id == null) {
            this.user_id = EMPTY_STRING;
        } else {
            this.user_id = user_id;
        }
        user_id_modified = true;
    }

    private String user_passwd = EMPTY_STRING;
    private boolean user_passwd_nullable = false;

    /**
     * Check whether user_passwd field is nullable.
     * 
     * @return Whether user_passwd field is nullable
     */
    public boolean isNullableUser_passwd() {
        return user_passwd_nullable;
    }

    private boolean user_passwd_invalidation = false;

    /**
     * Set whether user_passwd field's value is invalidation.
     * 
     * @param invalidation user_passwd field's inv value
     */
    public void setInvalidationUser_passwd(boolean invalidation) {
        user_passwd_invalidation = invalidation;
    }

    /**
     * Check whether user_passwd field is invalidation.
     * 
     * @return user_passwd field's invalidation state
     */
    public boolean isInvalidationUser_passwd() {
        return user_passwd_invalidation;
    }

    private boolean user_passwd_modified = false;

    /**
     * Check whether user_passwd field is modified
     * 
     * @return user_passwd field's modification state
     */
    public boolean isModifiedUser_passwd() {
        return user_passwd_modified;
    }

    /**
     * cancel modification
     */
    public void unModifiedUser_passwd() {
        user_passwd_modified = false;
    }

    /**
     * get the value of 'user_passwd' field. length: 100 null: false
     * default: ""
     * 
     * @return user_passwd value
     */
    public String getUser_passwd() {
        return user_passwd;
    }

    public String getNvlUser_passwd() {
        if (getUser_passwd() == null) {
            return EMPTY_STRING;
        } else {
            return getUser_passwd();
        }
    }

    /**
     * set the value of 'user_passwd' field. length: 100 null: false
     * default: ""
     * 
     * @param user_passwd user_passwd value
     */
    public void setUser_passwd(String user_passwd) {
        if (user_passwd == null) {
            this.user_passwd = EMPTY_STRING;
        } else {
            this.user_passwd = user_passwd;
        }
        user_passwd_modified = true;
    }

    /* Cloning */
    public Object clone() {
        // The copy is filled through setters, so every field of the result starts out marked
        // modified.
        UserInfoCheck copyObj = new UserInfoCheck();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _userInfoCheck) {
        // Copying onto itself would only raise the modified flags, so returning early leaves them
        // untouched.
        if (this == _userInfoCheck) {
            return;
        }
        // Any other DataObject type throws ClassCastException here. Only values are copied; the
        // copy's invalidation flags keep their defaults.
        UserInfoCheck __userInfoCheck = (UserInfoCheck) _userInfoCheck;

        this.setUser_id(__userInfoCheck.getUser_id());
        this.setUser_passwd(__userInfoCheck.getUser_passwd());
    }

    /**
     * Print all of dto's fields.
     * 
     * @return All of fields as string
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("user_id : ").append(user_id).append("\n");
        buffer.append("user_passwd : ").append(user_passwd).append("\n");
        return buffer.toString();
    }

    private static final java.util.Map _fieldPropertyMap;
    static {
        // Built once for the class, and both getters below return this same instance.
        // LinkedHashMap keeps the order user_id, user_passwd.
        _fieldPropertyMap = new java.util.LinkedHashMap(2);
        _fieldPropertyMap.put("user_id",
                              com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("user_id",
                                                                                                                66,
                                                                                                                100,
                                                                                                                -1,
                                                                                                                null,
                                                                                                                null));
        _fieldPropertyMap.put("user_passwd",
                              com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("user_passwd",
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
        // Only the hash code is compared, never the name itself. Each case constant must equal
        // String.hashCode() of its field name; for example, "user_id".hashCode() is -147132913.
        // Renaming a field means recomputing its constant in both get and set.
        switch (fieldName.hashCode()) {
            case -147132913:
                return getUser_id();
            case -253429358:
                return getUser_passwd();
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
            case -147132913:
                // A value that is not a String throws ClassCastException; null becomes
                // EMPTY_STRING through the setter.
                setUser_id((String) fieldValue);
                return;
            case -253429358:
                setUser_passwd((String) fieldValue);
                return;
        }
        throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
    }

    /**
     * Initialize all of fields
     */
    public void clear() {

        // These setters mark both fields modified, so the flags must be cleared after them. In the
        // reverse order, clear() would leave both fields reported as modified.
        setUser_id((String) null);
        setUser_passwd((String) null);

        clearAllIsModified();
    }

    /**
     * Initialize all of modified state of fields
     */
    public void clearAllIsModified() {
        user_id_modified = false;
        user_passwd_modified = false;

    }

    /**
     * Set all fields modified state.
     * 
     * @param isModified modified state
     */
    public void set_Modified(boolean isModified) {
        // Sets every flag to the same state, regardless of the current values.
        user_id_modified = isModified;
        user_passwd_modified = isModified;

    }

    /**
     * Get list of modified field of the dto.
     * 
     * @return list of modified field name
     */
    public java.util.List getIsModifiedField() {
        java.util.List fieldList = new java.util.ArrayList();
        // Returns a fresh list on each call, in declaration order; it is empty when nothing is
        // modified.
        if (user_id_modified)
            fieldList.add("user_id");
        if (user_passwd_modified)
            fieldList.add("user_passwd");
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
            // Returns true as soon as any one field's flag is set.
            if (user_id_modified)
                return true;
            if (user_passwd_modified)
                return true;
        }
        return false;
    }

    /**
     * Fills the userInfoCheck argument, not this. Only columns present as keys in columnSet are
     * read. Absent columns keep their value and flag, and a SQL NULL becomes EMPTY_STRING.
     */
    public void nextDto(java.util.Map columnSet, UserInfoCheck userInfoCheck,
                        ResultSet dtoRs) throws java.sql.SQLException {
        if (columnSet.containsKey("user_id")) {
            userInfoCheck.setUser_id(dtoRs.getString("user_id"));
        }
        if (columnSet.containsKey("user_passwd")) {
            userInfoCheck.setUser_passwd(dtoRs.getString("user_passwd"));
        }
    }

    public Map toPhysicalMap() {
        Map map = new HashMap();
        // Each call builds a new HashMap, keyed by the same field names as toLogicalMap.
        map.put("user_id", user_id);
        map.put("user_passwd", user_passwd);
        return map;
    }

    public void fromPhysicalMap(Map map) {
        // A missing key yields null, which the setter turns into EMPTY_STRING while still marking
        // the field modified.
        setUser_id((String) map.get("user_id"));
        setUser_passwd((String) map.get("user_passwd"));
    }

    public Map toLogicalMap() {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("user_passwd", user_passwd);
        return map;
    }

    public void fromLogicalMap(Map map) {
        setUser_id((String) map.get("user_id"));
        setUser_passwd((String) map.get("user_passwd"));
    }

    /**
     * Overloads rather than overrides equals(Object), so it is picked only when the argument's
     * static type is UserInfoCheck. Only values are compared; modified and invalidation flags are
     * ignored.
     */
    public boolean equals(UserInfoCheck obj) {
        if (obj == this) {
            return true;
        }
        if (user_id != null ? !user_id.equals(obj.getUser_id())
                            : obj.getUser_id() != null)
            return false;
        if (user_passwd != null ? !user_passwd.equals(obj.getUser_passwd())
                                : obj.getUser_passwd() != null)
            return false;
        return true;
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Uses default serialization only, so the modified, nullable and invalidation flags are
        // written along with the values.
        s.defaultWriteObject();
    }
}
