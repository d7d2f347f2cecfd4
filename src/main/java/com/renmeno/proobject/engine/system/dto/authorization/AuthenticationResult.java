/*
 * Carries a single token string as a data object, along with modified, invalidation and nullable
 * flags for it. setToken turns null into the inherited EMPTY_STRING constant and marks the token
 * modified until unModifiedToken clears it. Name-based get and set handle only "token", which is
 * also the sole key of the static field-property map.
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
public class AuthenticationResult extends com.renmeno.proobject.model.dataobject.DataObject {
    private final static String DTO_LOGICAL_NAME = "AuthenticationResult";

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private final static long serialVersionUID = 1L;
    // Starts as EMPTY_STRING, the value setToken stores for null input.
    private String token = AuthenticationResult.EMPTY_STRING;;
    private boolean token_nullable = true;
    public boolean isNullableToken() {
        return token_nullable;
    }
    private boolean token_invalidation = false;
    public void setInvalidationToken(boolean invalidation) {
        this.token_invalidation = invalidation;
    }
    public boolean isInvalidationToken() {
        return this.token_invalidation;
    }

    // Set by every setToken call, even when the value is unchanged.
    private boolean token_modified = false;
    public boolean isModifiedToken() {
        return this.token_modified;
    }
    public void unModifiedToken() {
        this.token_modified = false;
    }

    public String getToken() {
        return token;
    }

    public String getNvlToken() {
        if (getToken() == null) {
            return AuthenticationResult.EMPTY_STRING;
        }

        return getToken();
    }

    public void setToken(final String token) {
        if (null == token) {
            this.token = AuthenticationResult.EMPTY_STRING;
        } else {
            this.token = token;
        }
        this.token_modified = true;
    }

    // Copies the token through setToken, so the copy reports the token as modified while its
    // invalidation flag stays false.
    public Object clone() {
        
        AuthenticationResult copyObj = new AuthenticationResult();
        copyObj.clone(this);
        
        return copyObj;
        
    }

    // Returns at once when asked to copy itself; a non-AuthenticationResult argument throws
    // ClassCastException.
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _authenticationResult) {
        if (this == _authenticationResult) {
            return;
        }

        AuthenticationResult __authenticationResult = (AuthenticationResult)_authenticationResult;
        setToken(__authenticationResult.getToken());
    }

    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("token").append(" : ").append(token).append("\n");
        return buffer.toString();
    }

    // One static map shared by all instances and returned by both map getters.
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
    static {
        fieldPropertyMap.put("token", 
            FieldPropertyFactory.getFieldProperty("token", 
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
    
    public Object get(final String fieldName) throws FieldNotFoundException {
        switch (fieldName) {

            case "token":
                return getToken();

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    // A non-String arg throws ClassCastException; null is stored as EMPTY_STRING and marked
    // modified. Names other than "token" throw FieldNotFoundException.
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
        switch (fieldName) {

            case "token":
                setToken((String)arg);
                return;

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    // Compares only the token value, with two nulls counting as equal; as an overload taking
    // AuthenticationResult, Object-typed calls use Object.equals instead.
    public boolean equals(final AuthenticationResult obj) {
        if(obj == this) return true;
        if(token != null ? !token.equals(obj.getToken()) : obj.getToken() != null ) return false;

        return true;	
    }

    // Serializes the token and its flags through default field writing only.
    private void writeObject(final ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
    
}
