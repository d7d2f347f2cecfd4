/*
 * Holds an authentication outcome: a boolean result and a string token, each with its own
 * modified, invalidation and nullable flags on top of what JsonDataObject keeps. Setters store the
 * value and raise both the per-field modified flag and the object-wide isModified flag.
 * clearAllIsModified lowers those flags, and getIsModifiedField and isModified report them, each
 * taking the superclass answer first. clone, toString, equals, hashCode and the name-keyed get and
 * set all handle the superclass part before result and token, so a new field needs an entry in
 * each of them and in fieldPropertyMap.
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
public class AuthenticationInfo extends JsonDataObject  {
    @Override
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
    private static final String DTO_LOGICAL_NAME = "null";    //$NON-NLS-1$
    private static final long serialVersionUID = 1L;
    @SuppressWarnings("unused")
    private boolean isModified = false;
    
    private boolean result;
    private boolean result_invalidation = false;
    public void setInvalidationResult(boolean invalidation) { result_invalidation = invalidation; }
    public boolean isInvalidationResult() { return result_invalidation; }
    private boolean result_modified = false;
    public boolean isModifiedResult() { return result_modified; }
    public void unModifiedResult() { result_modified = false; }
    public boolean getResult() { return result; }
    public void setResult(boolean result) { this.result = result; result_modified = true; isModified = true; }
    /**
     * Boxed overload reached from set(String, Object); a null argument stores false yet still
     * marks result as modified.
     */
    public void setResult(Boolean result) { if (result == null){this.result = false;} else{this.result = result;} result_modified = true; isModified = true; }
    private String token = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * Initialized true and never reassigned in this class, so isNullableToken returns true.
     */
    private boolean token_nullable = true;
    public boolean isNullableToken() { return token_nullable; }
    private boolean token_invalidation = false;
    public void setInvalidationToken(boolean invalidation) { token_invalidation = invalidation; }
    public boolean isInvalidationToken() { return token_invalidation; }
    private boolean token_modified = false;
    public boolean isModifiedToken() { return token_modified; }
    public void unModifiedToken() { token_modified = false; }
    public String getToken() { return token;  }
    public String getNvlToken() { if (getToken() == null){return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} return getToken(); }
    /**
     * A null argument is replaced by EMPTY_STRING, so this setter does not store null; both paths
     * mark the field and the object modified.
     */
    public void setToken(String token) { if (token == null){this.token = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;} else{this.token = token;} token_modified = true; isModified = true; }
    public void clearAllIsModified() {
        super.clearAllIsModified();
        result_modified = false;
        token_modified = false;
        isModified = false;
    }
    @Override
    public List<String> getIsModifiedField() {
        // Builds a new list on each call, superclass names first and then result and token in that
        // order, so a caller can change the list without touching this object.
        List<String> modifiedFields = new ArrayList<String>();
        if (super.getIsModifiedField() != null)
            modifiedFields.addAll(super.getIsModifiedField());
        
        if(result_modified)
            modifiedFields.add("result"); //$NON-NLS-1$
        if(token_modified)
            modifiedFields.add("token"); //$NON-NLS-1$
        return modifiedFields;
    }
    @Override
    public boolean isModified() {
        if(super.isModified())
            return true;
        return isModified;
        }


    public Object clone() {
        AuthenticationInfo copyObj = new AuthenticationInfo();
        copyObj.clone(this);
        return copyObj;
        }
        
    /**
     * Copies through the setters, so the target ends with result and token flagged modified, and a
     * copy made by clone() reports isModified true. Passing this returns at once; an object of
     * another type fails the cast with ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _authenticationInfo ) {
        if(this == _authenticationInfo){
            return;
        }
        AuthenticationInfo __authenticationInfo = (AuthenticationInfo)_authenticationInfo;
        super.clone(__authenticationInfo);
        setResult(__authenticationInfo.getResult());
        setToken(__authenticationInfo.getToken());
        }
        
    
    public String toString(){
        StringBuilder buffer = new StringBuilder();
        buffer.append("{"); //$NON-NLS-1$
        if(StringUtil.isNotEmpty(super.toStringPlain())){
            buffer.append(super.toStringPlain()).append(","); //$NON-NLS-1$
        }
        // result always gets a trailing comma because token is always written after it.
        buffer.append("\"").append("result").append("\"").append(":").append(result).append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // A null field is written as an unquoted null, any other value between double quotes.
        if (token == null) {
            buffer.append("\"").append("token").append("\"").append(":").append("null"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        else {
            buffer.append("\"").append("token").append("\"").append(":").append("\"").append(token).append("\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        }
        buffer.append("}"); //$NON-NLS-1$
        return buffer.toString();
    }
    
    
    public String toString(boolean prettyPrinting) {
        if (prettyPrinting) {
            StringBuilder buffer = new StringBuilder();
            buffer.append("{").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$ 
            if (StringUtil.isNotEmpty(super.toStringPretty())) {
                buffer.append(super.toStringPretty()).append(",\n"); //$NON-NLS-1$
            }
            buffer.append("  ").append("\"").append("result").append("\"").append(":").append(result).append(","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            if (token == null) {
                buffer.append("  ").append("\"").append("token").append("\"").append(":").append("null"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            else {
                buffer.append("  ").append("\"").append("token").append("\"").append(":").append("\"").append(token).append("\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            }
            buffer.append("}"); //$NON-NLS-1$
            return buffer.toString();
        }
        // With prettyPrinting false the text is the same single-line form as toString().
        return this.toString();
    }
    
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static {
        // LinkedHashMap keeps the insertion order result, token; the map is static, built once
        // when the class loads, and both getters below hand out this same instance.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
            fieldPropertyMap.put("result", FieldPropertyFactory.getFieldProperty("null", 33, 256, -1, null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            fieldPropertyMap.put("token", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "result": return getResult(); //$NON-NLS-1$
        case "token": return getToken(); //$NON-NLS-1$
        }
        return super.get(fieldName);
    }
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        // The casts fix the overload at compile time, so result goes to setResult(Boolean) and a
        // null arg stores false, while an arg of the wrong type throws ClassCastException. A null
        // fieldName makes the switch throw NullPointerException, and names not listed fall through
        // to super.set.
        case "result": setResult((Boolean)arg); return; //$NON-NLS-1$
        case "token": setToken((String)arg); return; //$NON-NLS-1$
        }
        super.set(fieldName, arg);
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AuthenticationInfo))
            return false;

        if (!super.equals(obj))
            return false;

        AuthenticationInfo _AuthenticationInfo = (AuthenticationInfo)obj;
        // Runs only after the superclass comparison has passed; result is compared as a primitive
        // and token with null-safe String equality.
        if (this.result != _AuthenticationInfo.getResult()) {
            return false;
        }
        if (this.token==null) {
            if(_AuthenticationInfo.getToken()!=null) {
                return false;
            }
        }
        else if(!this.token.equals(_AuthenticationInfo.getToken())) {
            return false;
        }

        return true;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        // Worked example: with superclass hash h, result true and token "ab" (hash 3105), the
        // value is ((31 + h) * 31 + 1) * 31 + 3105, wrapping on int overflow. Objects that are
        // equal hash alike because the same fields enter equals.
        result = prime * result + (this.result?1:0);
        result = prime * result + (token==null ? 0 : token.hashCode());
        return result;
    }
    
    
    /**
     * Java serialization hook that writes the non-static, non-transient fields in default form,
     * which include every flag declared here.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException { stream.defaultWriteObject(); }
    

}
