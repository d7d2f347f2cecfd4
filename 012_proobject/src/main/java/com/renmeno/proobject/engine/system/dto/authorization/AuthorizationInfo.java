/*
 * Holds a user id, a permission id and an action as three string fields, each with its own
 * modified, invalidation and nullable flags. Setters turn null into the inherited EMPTY_STRING
 * constant and mark the field modified, and the flag stays set until the matching unModified
 * method clears it. Access by field name goes through get and set, which switch on the same three
 * names that key the static field-property map. A new field must therefore be added to the map,
 * both switches, clone, toString and equals together.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

@DataObject
@SuppressWarnings({"rawtypes", "unchecked"})
public class AuthorizationInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    private final static String DTO_LOGICAL_NAME = "AuthorizationInfo";

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private final static long serialVersionUID = 1L;
    // Starts as EMPTY_STRING, the same value setUserId stores for null input.
    private String userId = AuthorizationInfo.EMPTY_STRING;;
    private boolean userId_nullable = true;
    public boolean isNullableUserId() {
        return userId_nullable;
    }
    // Only stored and returned here; nothing in this class reads it, and clone does not copy it.
    private boolean userId_invalidation = false;
    public void setInvalidationUserId(boolean invalidation) {
        this.userId_invalidation = invalidation;
    }
    public boolean isInvalidationUserId() {
        return this.userId_invalidation;
    }

    // Set by every setUserId call, even one that stores the current value, and cleared only by
    // unModifiedUserId.
    private boolean userId_modified = false;
    public boolean isModifiedUserId() {
        return this.userId_modified;
    }
    public void unModifiedUserId() {
        this.userId_modified = false;
    }

    public String getUserId() {
        return userId;
    }

    // Returns EMPTY_STRING when getUserId yields null, otherwise the stored value; it reads
    // through the getter, so an override of getUserId is honoured.
    public String getNvlUserId() {
        if (getUserId() == null) {
            return AuthorizationInfo.EMPTY_STRING;
        }

        return getUserId();
    }

    // Example: setUserId(null) stores EMPTY_STRING and still marks userId modified; set("userId",
    // null) and clone follow this same path.
    public void setUserId(final String userId) {
        if (null == userId) {
            this.userId = AuthorizationInfo.EMPTY_STRING;
        } else {
            this.userId = userId;
        }
        this.userId_modified = true;
    }

    private String permissionId = AuthorizationInfo.EMPTY_STRING;;
    private boolean permissionId_nullable = true;
    public boolean isNullablePermissionId() {
        return permissionId_nullable;
    }
    private boolean permissionId_invalidation = false;
    public void setInvalidationPermissionId(boolean invalidation) {
        this.permissionId_invalidation = invalidation;
    }
    public boolean isInvalidationPermissionId() {
        return this.permissionId_invalidation;
    }

    private boolean permissionId_modified = false;
    public boolean isModifiedPermissionId() {
        return this.permissionId_modified;
    }
    public void unModifiedPermissionId() {
        this.permissionId_modified = false;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public String getNvlPermissionId() {
        if (getPermissionId() == null) {
            return AuthorizationInfo.EMPTY_STRING;
        }

        return getPermissionId();
    }

    public void setPermissionId(final String permissionId) {
        if (null == permissionId) {
            this.permissionId = AuthorizationInfo.EMPTY_STRING;
        } else {
            this.permissionId = permissionId;
        }
        this.permissionId_modified = true;
    }

    private String action = AuthorizationInfo.EMPTY_STRING;;
    private boolean action_nullable = true;
    public boolean isNullableAction() {
        return action_nullable;
    }
    private boolean action_invalidation = false;
    public void setInvalidationAction(boolean invalidation) {
        this.action_invalidation = invalidation;
    }
    public boolean isInvalidationAction() {
        return this.action_invalidation;
    }

    private boolean action_modified = false;
    public boolean isModifiedAction() {
        return this.action_modified;
    }
    public void unModifiedAction() {
        this.action_modified = false;
    }

    public String getAction() {
        return action;
    }

    public String getNvlAction() {
        if (getAction() == null) {
            return AuthorizationInfo.EMPTY_STRING;
        }

        return getAction();
    }

    public void setAction(final String action) {
        if (null == action) {
            this.action = AuthorizationInfo.EMPTY_STRING;
        } else {
            this.action = action;
        }
        this.action_modified = true;
    }

    // Copies the values through clone(DataObject), which uses the setters, so every field of the
    // copy is marked modified while its invalidation flags stay false.
    public Object clone() {
        
        AuthorizationInfo copyObj = new AuthorizationInfo();
        copyObj.clone(this);
        
        return copyObj;
        
    }

    // Copying onto itself returns at once with the flags untouched; a different DataObject type
    // fails the cast with ClassCastException, and null fails at the first getter call.
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _authorizationInfo) {
        if (this == _authorizationInfo) {
            return;
        }

        AuthorizationInfo __authorizationInfo = (AuthorizationInfo)_authorizationInfo;
        setUserId(__authorizationInfo.getUserId());
        setPermissionId(__authorizationInfo.getPermissionId());
        setAction(__authorizationInfo.getAction());
    }

    // Writes one "name : value" line per field in declaration order; a null field appears as the
    // text null.
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("userId").append(" : ").append(userId).append("\n");
        buffer.append("permissionId").append(" : ").append(permissionId).append("\n");
        buffer.append("action").append(" : ").append(action).append("\n");
        return buffer.toString();
    }

    // Static and shared by all instances, in the insertion order userId, permissionId, action;
    // both map getters return this one object, so a change made through either is seen by every
    // caller.
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
    static {
        fieldPropertyMap.put("userId", 
            FieldPropertyFactory.getFieldProperty("userId", 
                    66, 
                    256, 
                    -1, 
                    null, 
                    null));

        fieldPropertyMap.put("permissionId", 
            FieldPropertyFactory.getFieldProperty("permissionId", 
                    66, 
                    256, 
                    -1, 
                    null, 
                    null));

        fieldPropertyMap.put("action", 
            FieldPropertyFactory.getFieldProperty("action", 
                    66, 
                    256, 
                    -1, 
                    null, 
                    null));

    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    // Matches the exact, case-sensitive field name; an unknown name throws FieldNotFoundException,
    // and a null name throws NullPointerException from the String switch.
    public Object get(final String fieldName) throws FieldNotFoundException {
        switch (fieldName) {

            case "userId":
                return getUserId();

            case "permissionId":
                return getPermissionId();

            case "action":
                return getAction();

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    // Casts arg to String, so a non-String value throws ClassCastException before any field
    // changes; a null arg is stored as EMPTY_STRING with the field marked modified.
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
        switch (fieldName) {

            case "userId":
                setUserId((String)arg);
                break;

            case "permissionId":
                setPermissionId((String)arg);
                break;

            case "action":
                setAction((String)arg);
                break;

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    // Compares the three values with String.equals, treating two nulls as equal, and ignores all
    // flags; its AuthorizationInfo parameter makes it an overload, so Object-typed calls use
    // Object.equals instead.
    public boolean equals(final AuthorizationInfo obj) {
        if(obj == this) return true;
        if(userId != null ? !userId.equals(obj.getUserId()) : obj.getUserId() != null ) return false;
        if(permissionId != null ? !permissionId.equals(obj.getPermissionId()) : obj.getPermissionId() != null ) return false;
        if(action != null ? !action.equals(obj.getAction()) : obj.getAction() != null ) return false;

        return true;	
    }

    // ObjectOutputStream calls this during serialization; it writes the default fields, flags
    // included, and nothing more.
    private void writeObject(final ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
    
}
