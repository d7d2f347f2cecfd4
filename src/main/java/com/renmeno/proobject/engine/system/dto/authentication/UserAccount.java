/*
 * Holds three string fields, application, userId and password, each with modified, invalidation
 * and nullable flags, on a JsonDataObject base. Setters replace null with EMPTY_STRING and raise
 * both the field flag and the object-wide isModified flag; clearAllIsModified lowers them, and
 * getIsModifiedField and isModified report them after asking the superclass. clone, toString,
 * equals, hashCode and the name-keyed get and set all treat the superclass part first. They then
 * handle the fields in the order application, userId, password, which is also the order of
 * fieldPropertyMap.
 */
package com.renmeno.proobject.engine.system.dto.authentication;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.util.StringUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class UserAccount extends JsonDataObject  {
    @Override
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
    private static final String DTO_LOGICAL_NAME = "null";    //$NON-NLS-1$
    private static final long serialVersionUID = 1L;
    @SuppressWarnings("unused")
    private boolean isModified = false;
    
    private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * Initialized true with no setter, so isNullableApplication returns true; the same holds for
     * userId_nullable and password_nullable.
     */
    private boolean application_nullable = true;
    public boolean isNullableApplication() { return application_nullable; }
    /**
     * Stored and returned by its two accessors only; nothing else in this class reads it, and the
     * userId and password invalidation flags work the same way.
     */
    private boolean application_invalidation = false;
    public void setInvalidationApplication(boolean invalidation) { application_invalidation = invalidation; }
    public boolean isInvalidationApplication() { return application_invalidation; }
    private boolean application_modified = false;
    public boolean isModifiedApplication() { return application_modified; }
    public void unModifiedApplication() { application_modified = false; }
    public String getApplication() { return application;  }
    /**
     * Returns EMPTY_STRING in place of null; setApplication maps null the same way, so the two
     * getters agree whenever the value came through the setter.
     */
    public String getNvlApplication() { if (getApplication() == null){return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} return getApplication(); }
    /**
     * Any call, even with the value already held, marks the field and the object modified; null
     * becomes EMPTY_STRING.
     */
    public void setApplication(String application) { if (application == null){this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} else{this.application = application;} application_modified = true; isModified = true; }
    private String userId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private boolean userId_nullable = true;
    public boolean isNullableUserId() { return userId_nullable; }
    private boolean userId_invalidation = false;
    public void setInvalidationUserId(boolean invalidation) { userId_invalidation = invalidation; }
    public boolean isInvalidationUserId() { return userId_invalidation; }
    private boolean userId_modified = false;
    public boolean isModifiedUserId() { return userId_modified; }
    public void unModifiedUserId() { userId_modified = false; }
    public String getUserId() { return userId;  }
    public String getNvlUserId() { if (getUserId() == null){return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} return getUserId(); }
    public void setUserId(String userId) { if (userId == null){this.userId = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} else{this.userId = userId;} userId_modified = true; isModified = true; }
    private String password = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private boolean password_nullable = true;
    public boolean isNullablePassword() { return password_nullable; }
    private boolean password_invalidation = false;
    public void setInvalidationPassword(boolean invalidation) { password_invalidation = invalidation; }
    public boolean isInvalidationPassword() { return password_invalidation; }
    private boolean password_modified = false;
    public boolean isModifiedPassword() { return password_modified; }
    public void unModifiedPassword() { password_modified = false; }
    public String getPassword() { return password;  }
    public String getNvlPassword() { if (getPassword() == null){return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} return getPassword(); }
    public void setPassword(String password) { if (password == null){this.password = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} else{this.password = password;} password_modified = true; isModified = true; }
    /**
     * Clears the superclass flags through super first, then the three field flags and the
     * object-wide one, so an object filled through setters can be made to report no changes.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();
        application_modified = false;
        userId_modified = false;
        password_modified = false;
        isModified = false;
    }
    @Override
    public List<String> getIsModifiedField() {
        // Builds a new list on each call: superclass names, then application, userId and password
        // for each raised flag, so an object with only userId set yields the superclass names
        // followed by "userId".
        List<String> modifiedFields = new ArrayList<String>();
        if (super.getIsModifiedField() != null)
            modifiedFields.addAll(super.getIsModifiedField());
        
        if(application_modified)
            modifiedFields.add("application"); //$NON-NLS-1$
        if(userId_modified)
            modifiedFields.add("userId"); //$NON-NLS-1$
        if(password_modified)
            modifiedFields.add("password"); //$NON-NLS-1$
        return modifiedFields;
    }
    @Override
    public boolean isModified() {
        if(super.isModified())
            return true;
        return isModified;
        }


    /**
     * Builds an empty UserAccount and copies into it, so the result is a distinct object whose
     * String values are the same references as this one's.
     */
    public Object clone() {
        UserAccount copyObj = new UserAccount();
        copyObj.clone(this);
        return copyObj;
        }
        
    /**
     * Copying goes through the setters, so the target ends with all three fields flagged modified
     * and isModified true. Copying from itself returns at once, and a non-UserAccount argument
     * throws ClassCastException at the cast.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _userAccount ) {
        if(this == _userAccount){
            return;
        }
        UserAccount __userAccount = (UserAccount)_userAccount;
        super.clone(__userAccount);
        setApplication(__userAccount.getApplication());
        setUserId(__userAccount.getUserId());
        setPassword(__userAccount.getPassword());
        }
        
    
    public String toString(){
        StringBuilder buffer = new StringBuilder();
        buffer.append("{"); //$NON-NLS-1$
        if(StringUtil.isNotEmpty(super.toStringPlain())){
            buffer.append(super.toStringPlain()).append(","); //$NON-NLS-1$
        }
        // application and userId each end with a comma and password does not, so password must
        // stay last; a field added after it needs a comma before it.
        if (application == null) {
            buffer.append("\"").append("application").append("\"").append(":").append("null").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        else {
            buffer.append("\"").append("application").append("\"").append(":").append("\"").append(application).append("\"").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        if (userId == null) {
            buffer.append("\"").append("userId").append("\"").append(":").append("null").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        else {
            buffer.append("\"").append("userId").append("\"").append(":").append("\"").append(userId).append("\"").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        if (password == null) {
            buffer.append("\"").append("password").append("\"").append(":").append("null"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        else {
            buffer.append("\"").append("password").append("\"").append(":").append("\"").append(password).append("\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        buffer.append("}"); //$NON-NLS-1$
        return buffer.toString();
    }
    
    
    /**
     * With true, each field is prefixed by two spaces after the opening brace and newline; with
     * false the single-line toString is used.
     */
    public String toString(boolean prettyPrinting) {
        if (prettyPrinting) {
            StringBuilder buffer = new StringBuilder();
            buffer.append("{").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$ 
            if (StringUtil.isNotEmpty(super.toStringPretty())) {
                buffer.append(super.toStringPretty()).append(",\n"); //$NON-NLS-1$
            }
            if (application == null) {
                buffer.append("  ").append("\"").append("application").append("\"").append(":").append("null").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            }
            else {
                buffer.append("  ").append("\"").append("application").append("\"").append(":").append("\"").append(application).append("\"").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            }
            if (userId == null) {
                buffer.append("  ").append("\"").append("userId").append("\"").append(":").append("null").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            }
            else {
                buffer.append("  ").append("\"").append("userId").append("\"").append(":").append("\"").append(userId).append("\"").append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            }
            if (password == null) {
                buffer.append("  ").append("\"").append("password").append("\"").append(":").append("null"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            else {
                buffer.append("  ").append("\"").append("password").append("\"").append(":").append("\"").append(password).append("\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            }
            buffer.append("}"); //$NON-NLS-1$
            return buffer.toString();
        }
        return this.toString();
    }
    
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static {
        // Capacity 3 matches the three fields, and LinkedHashMap keeps them in the order they are
        // put; the static map is shared by every instance and returned as is by both getters.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
            fieldPropertyMap.put("application", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            fieldPropertyMap.put("userId", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            fieldPropertyMap.put("password", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }
    /**
     * Returns the stored String for the three listed names and defers any other name to super.get,
     * which declares FieldNotFoundException; a null fieldName makes the switch throw
     * NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "application": return getApplication(); //$NON-NLS-1$
        case "userId": return getUserId(); //$NON-NLS-1$
        case "password": return getPassword(); //$NON-NLS-1$
        }
        return super.get(fieldName);
    }
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        // The cast to String throws ClassCastException for any other type, while a null arg passes
        // the cast and the setter stores EMPTY_STRING.
        case "application": setApplication((String)arg); return; //$NON-NLS-1$
        case "userId": setUserId((String)arg); return; //$NON-NLS-1$
        case "password": setPassword((String)arg); return; //$NON-NLS-1$
        }
        super.set(fieldName, arg);
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof UserAccount))
            return false;

        if (!super.equals(obj))
            return false;

        UserAccount _UserAccount = (UserAccount)obj;
        // After super.equals passes, each field is compared null-safely with String.equals, and
        // because the test is instanceof, a subclass instance with matching superclass part and
        // fields also compares equal.
        if (this.application==null) {
            if(_UserAccount.getApplication()!=null) {
                return false;
            }
        }
        else if(!this.application.equals(_UserAccount.getApplication())) {
            return false;
        }
        if (this.userId==null) {
            if(_UserAccount.getUserId()!=null) {
                return false;
            }
        }
        else if(!this.userId.equals(_UserAccount.getUserId())) {
            return false;
        }
        if (this.password==null) {
            if(_UserAccount.getPassword()!=null) {
                return false;
            }
        }
        else if(!this.password.equals(_UserAccount.getPassword())) {
            return false;
        }

        return true;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        // Folds the superclass hash and the three string hashes with multiplier 31; with
        // superclass hash h and all three fields "ab" (hash 3105) the value is (((31 + h) * 31 +
        // 3105) * 31 + 3105) * 31 + 3105, wrapping on int overflow.
        result = prime * result + (application==null ? 0 : application.hashCode());
        result = prime * result + (userId==null ? 0 : userId.hashCode());
        result = prime * result + (password==null ? 0 : password.hashCode());
        return result;
    }
    
    
    /**
     * Default Java serialization of the instance fields, which covers the three values and every
     * flag declared here.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException { stream.defaultWriteObject(); }
    

}
