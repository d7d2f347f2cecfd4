/*
 * Holds the eight common message fields, each with a per-field modified flag that its setter
 * raises together with an object-wide flag. Callers can read and write fields directly, or by name
 * through get and set, which go through the same setters and so raise the same flags.
 * clearAllIsModified resets every flag, and getIsModifiedField reports which fields were set since
 * the last reset. Per-field metadata sits in a static, ordered map that all instances share.
 */
package com.renmeno.proobject.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Common fields of the deploy service messages (caller, target and result): the fields its
 * CommDTOMsgJson sibling writes and reads.
 */
@DataObject
public class CommDTO extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "CommDTO";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * Object-wide flag: every setter raises it, and only clearAllIsModified lowers it. The
     * unModified methods clear just their own field's flag, so isModified() can stay true after
     * each of them has been called.
     */
    private boolean isModified = false;

    /**
     * String fields start as EMPTY_STRING, but setters accept null. The getNvl variants turn null
     * back into EMPTY_STRING. Example: after setApplicationId(null), getApplicationId() returns
     * null and getNvlApplicationId() returns EMPTY_STRING.
     */
    private String applicationId = EMPTY_STRING;
    private boolean applicationId_modified = false;
    public boolean isModifiedApplicationId() { return applicationId_modified; }
    public void unModifiedApplicationId() { this.applicationId_modified = false; }
    public String getApplicationId() { return this.applicationId; }
    public String getNvlApplicationId() { return this.applicationId == null ? EMPTY_STRING : this.applicationId; }
    /**
     * The flags are raised even when the new value equals the current one, so any setter call
     * counts as a change.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
        this.applicationId_modified = true;
        this.isModified = true;
    }

    private String applicationName = EMPTY_STRING;
    private boolean applicationName_modified = false;
    /**
     * Both flags are transient. Nullable has no setter, so within an instance it keeps its initial
     * true. Invalidation is only stored and returned here.
     */
    private transient boolean applicationName_nullable = true;
    private transient boolean applicationName_invalidation = false;
    public boolean isNullableApplicationName() { return applicationName_nullable; }
    public void setInvalidationApplicationName(boolean invalidation) { this.applicationName_invalidation = invalidation; }
    public boolean isInvalidationApplicationName() { return applicationName_invalidation; }
    public boolean isModifiedApplicationName() { return applicationName_modified; }
    public void unModifiedApplicationName() { this.applicationName_modified = false; }
    public String getApplicationName() { return this.applicationName; }
    public String getNvlApplicationName() { return this.applicationName == null ? EMPTY_STRING : this.applicationName; }
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        this.applicationName_modified = true;
        this.isModified = true;
    }

    private String serviceGroupId = EMPTY_STRING;
    private boolean serviceGroupId_modified = false;
    public boolean isModifiedServiceGroupId() { return serviceGroupId_modified; }
    public void unModifiedServiceGroupId() { this.serviceGroupId_modified = false; }
    public String getServiceGroupId() { return this.serviceGroupId; }
    public String getNvlServiceGroupId() { return this.serviceGroupId == null ? EMPTY_STRING : this.serviceGroupId; }
    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
        this.serviceGroupId_modified = true;
        this.isModified = true;
    }

    private String serviceGroupName = EMPTY_STRING;
    private boolean serviceGroupName_modified = false;
    public boolean isModifiedServiceGroupName() { return serviceGroupName_modified; }
    public void unModifiedServiceGroupName() { this.serviceGroupName_modified = false; }
    public String getServiceGroupName() { return this.serviceGroupName; }
    public String getNvlServiceGroupName() { return this.serviceGroupName == null ? EMPTY_STRING : this.serviceGroupName; }
    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
        this.serviceGroupName_modified = true;
        this.isModified = true;
    }

    private String userId = EMPTY_STRING;
    private boolean userId_modified = false;
    public boolean isModifiedUserId() { return userId_modified; }
    public void unModifiedUserId() { this.userId_modified = false; }
    public String getUserId() { return this.userId; }
    public String getNvlUserId() { return this.userId == null ? EMPTY_STRING : this.userId; }
    public void setUserId(String userId) {
        this.userId = userId;
        this.userId_modified = true;
        this.isModified = true;
    }

    private String passwd = EMPTY_STRING;
    private boolean passwd_modified = false;
    public boolean isModifiedPasswd() { return passwd_modified; }
    public void unModifiedPasswd() { this.passwd_modified = false; }
    public String getPasswd() { return this.passwd; }
    public String getNvlPasswd() { return this.passwd == null ? EMPTY_STRING : this.passwd; }
    public void setPasswd(String passwd) {
        this.passwd = passwd;
        this.passwd_modified = true;
        this.isModified = true;
    }

    /**
     * A primitive, so it can never hold null. It starts false, and false is also what a null
     * Boolean becomes through the overload below.
     */
    private boolean isSuccess = false;
    private boolean isSuccess_modified = false;
    public boolean isModifiedIsSuccess() { return isSuccess_modified; }
    public void unModifiedIsSuccess() { this.isSuccess_modified = false; }
    public boolean getIsSuccess() { return this.isSuccess; }
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        this.isSuccess_modified = true;
        this.isModified = true;
    }
    /**
     * Example: setIsSuccess((Boolean) null) stores false and still marks isSuccess modified.
     */
    public void setIsSuccess(Boolean isSuccess) { setIsSuccess(isSuccess == null ? false : isSuccess.booleanValue()); }

    private String errorMsg = EMPTY_STRING;
    private boolean errorMsg_modified = false;
    public boolean isModifiedErrorMsg() { return errorMsg_modified; }
    public void unModifiedErrorMsg() { this.errorMsg_modified = false; }
    public String getErrorMsg() { return this.errorMsg; }
    public String getNvlErrorMsg() { return this.errorMsg == null ? EMPTY_STRING : this.errorMsg; }
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        this.errorMsg_modified = true;
        this.isModified = true;
    }

    /**
     * Resets all eight field flags and the object-wide flag in one step. No field value changes.
     */
    public void clearAllIsModified() {
        this.applicationId_modified = false;
        this.applicationName_modified = false;
        this.serviceGroupId_modified = false;
        this.serviceGroupName_modified = false;
        this.userId_modified = false;
        this.passwd_modified = false;
        this.isSuccess_modified = false;
        this.errorMsg_modified = false;
        this.isModified = false;
    }

    /**
     * A new list on each call, ordered by field declaration, not by the order of the setter calls.
     * Example: setErrorMsg then setUserId gives [userId, errorMsg]. The list is empty when no flag
     * is raised.
     */
    public List<String> getIsModifiedField() {
        final List<String> modifiedFields = new ArrayList<String>();
        if (this.applicationId_modified) { modifiedFields.add("applicationId"); }
        if (this.applicationName_modified) { modifiedFields.add("applicationName"); }
        if (this.serviceGroupId_modified) { modifiedFields.add("serviceGroupId"); }
        if (this.serviceGroupName_modified) { modifiedFields.add("serviceGroupName"); }
        if (this.userId_modified) { modifiedFields.add("userId"); }
        if (this.passwd_modified) { modifiedFields.add("passwd"); }
        if (this.isSuccess_modified) { modifiedFields.add("isSuccess"); }
        if (this.errorMsg_modified) { modifiedFields.add("errorMsg"); }
        return modifiedFields;
    }

    public boolean isModified() { return this.isModified; }

    /**
     * Copies through the setters, so the copy reports every field modified and isModified() true,
     * even when the source had no flags raised.
     */
    public Object clone() {
        CommDTO copyObj = new CommDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copying onto itself returns at once and leaves the flags as they are. Any other object that
     * is not a CommDTO fails the cast with ClassCastException. A null argument passes the cast and
     * then throws NullPointerException at the first getter. Only values are copied; the source's
     * flags are not.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _CommDTO) {
        if (this == _CommDTO) {
            return;
        }
        CommDTO __CommDTO = (CommDTO) _CommDTO;
        this.setApplicationId(__CommDTO.getApplicationId());
        this.setApplicationName(__CommDTO.getApplicationName());
        this.setServiceGroupId(__CommDTO.getServiceGroupId());
        this.setServiceGroupName(__CommDTO.getServiceGroupName());
        this.setUserId(__CommDTO.getUserId());
        this.setPasswd(__CommDTO.getPasswd());
        this.setIsSuccess(__CommDTO.getIsSuccess());
        this.setErrorMsg(__CommDTO.getErrorMsg());
    }

    /**
     * One line per field, in declaration order. The password is always printed as a fixed mask,
     * never its value. Null fields print as "null".
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("applicationId : ").append(this.applicationId).append("\n");
        buffer.append("applicationName : ").append(this.applicationName).append("\n");
        buffer.append("serviceGroupId : ").append(this.serviceGroupId).append("\n");
        buffer.append("serviceGroupName : ").append(this.serviceGroupName).append("\n");
        buffer.append("userId : ").append(this.userId).append("\n");
        buffer.append("passwd : ").append("********").append("\n");
        buffer.append("isSuccess : ").append(this.isSuccess).append("\n");
        buffer.append("errorMsg : ").append(this.errorMsg).append("\n");
        return buffer.toString();
    }

    /**
     * Static and filled once, so all instances share it. Both getters below return this same map.
     * Being a LinkedHashMap, it iterates in put order, which is the field declaration order.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap;

    static {
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(8);
        fieldPropertyMap.put("applicationId", FieldPropertyFactory.getFieldProperty("applicationId", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("serviceGroupId", FieldPropertyFactory.getFieldProperty("serviceGroupId", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("userId", FieldPropertyFactory.getFieldProperty("userId", "", "", "", false, false, false, 66, 100, -1, null, null));
        fieldPropertyMap.put("passwd", FieldPropertyFactory.getFieldProperty("passwd", "", "", "", false, false, false, 66, 100, -1, null, null));
        // The isSuccess entry is the only one whose eighth argument differs from the seven String
        // fields.
        fieldPropertyMap.put("isSuccess", FieldPropertyFactory.getFieldProperty("isSuccess", "", "", "", false, false, false, 33, 100, -1, null, null));
        fieldPropertyMap.put("errorMsg", FieldPropertyFactory.getFieldProperty("errorMsg", "", "", "", false, false, false, 66, 100, -1, null, null));
    }

    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    /**
     * Returns the raw value, which may be null, not the getNvl form; isSuccess comes back boxed as
     * a Boolean. An unknown name throws FieldNotFoundException carrying just the name. A null name
     * throws NullPointerException from the string switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "applicationId": return getApplicationId();
            case "applicationName": return getApplicationName();
            case "serviceGroupId": return getServiceGroupId();
            case "serviceGroupName": return getServiceGroupName();
            case "userId": return getUserId();
            case "passwd": return getPasswd();
            case "isSuccess": return getIsSuccess();
            case "errorMsg": return getErrorMsg();
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Each case goes through the typed setter, so flags are raised as for a direct call. A value
     * of the wrong type throws ClassCastException. Example: set("isSuccess", "true") fails because
     * a String is not a Boolean, while set("isSuccess", null) stores false.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "applicationId": setApplicationId((String) arg); break;
            case "applicationName": setApplicationName((String) arg); break;
            case "serviceGroupId": setServiceGroupId((String) arg); break;
            case "serviceGroupName": setServiceGroupName((String) arg); break;
            case "userId": setUserId((String) arg); break;
            case "passwd": setPasswd((String) arg); break;
            case "isSuccess": setIsSuccess((Boolean) arg); break;
            case "errorMsg": setErrorMsg((String) arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }
}
