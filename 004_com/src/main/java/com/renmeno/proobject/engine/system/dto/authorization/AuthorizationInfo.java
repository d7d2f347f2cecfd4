/*
 * Holds a token string, a resource string and an ordered list of action strings as a JSON-style
 * data object. Each field has its own modified flag, and there is one object-wide isModified flag.
 * Setters and most list mutators set these flags; clearAllIsModified, the unModified methods and
 * clearAction reset them; isModified and getIsModifiedField report them together with the
 * superclass state. Generic get and set route a field name to the typed accessors, and toString
 * renders JSON-like text. A static map in insertion order supplies per-field property metadata
 * shared by all instances.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.util.StringUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AuthorizationInfo
 */
@DataObject
public class AuthorizationInfo extends JsonDataObject {

    /**
     * <pre>
     * AuthorizationInfo의 논리명을 반환한다.
     * </pre>
     *
     * @return AuthorizationInfo의 논리명
     */
    @Override
    public String getDtoLogicalName() {
        // Returns the constant declared below, so every instance reports the same logical name.
        return DTO_LOGICAL_NAME;
    }

    /**
     * <pre>
     * AuthorizationInfo의 논리명이다.
     * </pre>
     */
    private static final String DTO_LOGICAL_NAME = "null";

    /**
     * <pre>
     * 직렬화 ID
     * </pre>
     */
    private static final long serialVersionUID = 1L;

    /**
     * Object-level dirty flag set by the string setters and most action mutators. The unModified
     * methods leave it untouched, so isModified can stay true after every per-field flag is
     * cleared.
     */
    private boolean isModified = false;

    /**
     * <pre>
     * token
     * </pre>
     */
    private String token = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * No method in this class changes it, so isNullableToken always returns true; the same holds
     * for the resource and action nullable flags.
     */
    private boolean token_nullable = true;

    public boolean isNullableToken() {
        return token_nullable;
    }

    /**
     * Only stored and returned here; it takes no part in equals, hashCode, toString or
     * getIsModifiedField, and the same holds for the other invalidation flags.
     */
    private boolean token_invalidation = false;

    /**
     * <pre>
     * token이다.
     * @param invalidation invalidation
     * </pre>
     */
    public void setInvalidationToken(boolean invalidation) {
        token_invalidation = invalidation;
    }

    /**
     * <pre>
     * token이다.
     * @return invalidation
     * </pre>
     */
    public boolean isInvalidationToken() {
        return token_invalidation;
    }

    /**
     * <pre>
     * token이다.
     * </pre>
     */
    private boolean token_modified = false;

    public boolean isModifiedToken() {
        return token_modified;
    }

    /**
     * <pre>
     * token이다.
     * </pre>
     */
    public void unModifiedToken() {
        // Clears only the token flag; isModified and the other fields' flags keep their values.
        token_modified = false;
    }

    /**
     * <pre>
     * token을 반환한다.
     * </pre>
     *
     * @return token
     */
    public String getToken() {
        return token;
    }

    /**
     * <pre>
     * token을 반환한다.
     * </pre>
     *
     * @return token
     */
    public String getNvlToken() {
        // setToken never stores null and the field starts as EMPTY_STRING, so for values set
        // through the setter this returns the same as getToken.
        if (getToken() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getToken();
    }

    /**
     * <pre>
     * token을 설정한다.
     * </pre>
     *
     * @param token
     *            token
     */
    public void setToken(String token) {
        // Null is normalized to EMPTY_STRING, so setToken(null) and setToken of the empty string
        // leave the same value; both still mark the field and the object modified.
        if (token == null) {
            this.token = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.token = token;
        }
        token_modified = true;
        isModified = true;
    }

    /**
     * <pre>
     * resource
     * </pre>
     */
    private String resource = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private boolean resource_nullable = true;

    public boolean isNullableResource() {
        return resource_nullable;
    }

    private boolean resource_invalidation = false;

    /**
     * <pre>
     * resource이다.
     * @param invalidation invalidation
     * </pre>
     */
    public void setInvalidationResource(boolean invalidation) {
        resource_invalidation = invalidation;
    }

    /**
     * <pre>
     * resource이다.
     * @return invalidation
     * </pre>
     */
    public boolean isInvalidationResource() {
        return resource_invalidation;
    }

    /**
     * <pre>
     * resource이다.
     * </pre>
     */
    private boolean resource_modified = false;

    public boolean isModifiedResource() {
        return resource_modified;
    }

    /**
     * <pre>
     * resource이다.
     * </pre>
     */
    public void unModifiedResource() {
        resource_modified = false;
    }

    /**
     * <pre>
     * resource을 반환한다.
     * </pre>
     *
     * @return resource
     */
    public String getResource() {
        return resource;
    }

    /**
     * <pre>
     * resource을 반환한다.
     * </pre>
     *
     * @return resource
     */
    public String getNvlResource() {
        if (getResource() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getResource();
    }

    /**
     * <pre>
     * resource을 설정한다.
     * </pre>
     *
     * @param resource
     *            resource
     */
    public void setResource(String resource) {
        // Same null normalization and flagging as setToken.
        if (resource == null) {
            this.resource = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.resource = resource;
        }
        resource_modified = true;
        isModified = true;
    }

    /**
     * <pre>
     * action
     * </pre>
     */
    private StringArrayList action = new StringArrayList();

    /**
     * Hands out the field reference itself; changes made through it bypass the modified flags,
     * which only this class's methods update.
     */
    public StringArrayList getActionList() {
        return action;
    }

    private boolean action_nullable = true;

    public boolean isNullableAction() {
        return action_nullable;
    }

    private boolean action_invalidation = false;

    /**
     * <pre>
     * action이다.
     * @param invalidation invalidation
     * </pre>
     */
    public void setInvalidationAction(boolean invalidation) {
        action_invalidation = invalidation;
    }

    /**
     * <pre>
     * action이다.
     * @return invalidation
     * </pre>
     */
    public boolean isInvalidationAction() {
        return action_invalidation;
    }

    /**
     * <pre>
     * action이다.
     * </pre>
     */
    private boolean action_modified = false;

    public boolean isModifiedAction() {
        return action_modified;
    }

    /**
     * <pre>
     * action이다.
     * </pre>
     */
    public void unModifiedAction() {
        action_modified = false;
    }

    /**
     * <pre>
     * action이다.
     * </pre>
     */
    public void clearAction() {
        // Empties the list and clears action_modified, so a cleared list reports as unmodified;
        // isModified is not touched.
        action.clear();
        action_modified = false;
    }

    /**
     * <pre>
     * action이다.
     * </pre>
     *
     * @param minCapacity
     *            action의 최소 capacity 값
     */
    public void ensureCapacityAction(int minCapacity) {
        action.ensureCapacity(minCapacity);
    }

    /**
     * <pre>
     * action이다.
     * </pre>
     *
     * @param _size
     *            크기
     */
    public void createAction(int _size) {
        // Marks action modified but leaves the object-level isModified unchanged, unlike the add
        // and set methods.
        action.createInNull(_size);
        action_modified = true;
    }

    /**
     * _index까지 부족한 요소를 빈 문자열로 채운다.
     *
     * @param _index
     *            _index.
     * @return this
     */
    public AuthorizationInfo fillAction(final int _index) {
        // 사이즈 확인 및 조절
        ensureCapacityAction(_index + 1);
        // Pads from the current size up to and including _index. For example, size 2 and _index 4
        // adds EMPTY_STRING at 2, 3 and 4, giving size 5. An _index below the current size adds
        // nothing and leaves the flag alone. Only action_modified is set, never isModified.
        for (int i = sizeAction(); i < _index + 1; i++) {
            action.add(i, com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING);
            action_modified = true;
        }
        return this;
    }

    /**
     * <pre>
     * size를 반환한다.
     * @return action의 size.
     * </pre>
     */
    public int sizeAction() {
        return action.size();
    }

    /**
     * <pre>
     * action를 반환한다.
     * </pre>
     *
     * @return action
     */
    public String[] getAction() {
        // Array form of the list; get("action") returns this rather than the list.
        return action.toArray();
    }

    /**
     * <pre>
     * action를 반환한다.
     * </pre>
     *
     * @param _index
     *            index.
     * @return action
     */
    public String getAction(int _index) {
        return action.get(_index);
    }

    /**
     * <pre>
     * 값이 null일 경우 빈 문자열을 반환한다.
     * </pre>
     *
     * @param _index
     *            index
     *
     * @return action
     */
    public String getNvlAction(int _index) {
        // Unlike token and resource, list elements can be null, because addAction and
        // setAction(int, String) store them as given, so this substitution matters here.
        if (getAction(_index) == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getAction(_index);
    }

    /**
     * <pre>
     * action를 설정한다.
     * </pre>
     *
     * @param action
     *            action
     */
    public void setAction(String[] action) {
        // The list is cleared first. A null array therefore leaves it empty and returns before any
        // modified flag is set. A non-null array replaces the old contents and marks the field and
        // the object modified.
        this.action.clear();
        if (action == null) {
            return;
        }
        this.action.addAll(action);
        action_modified = true;
        isModified = true;
    }

    /**
     * <pre>
     * action를 설정한다.
     * </pre>
     *
     * @param _index
     *            action의 index.
     * @param action
     *            action
     */
    public void setAction(int _index, String action) {
        // Flags are set after the list call, so they change only if set returns normally.
        this.action.set(_index, action);
        action_modified = true;
        isModified = true;
    }

    /**
     * <pre>
     * action를 설정한다.
     * </pre>
     *
     * @param _index
     *            action의 index.
     * @param action
     *            action
     */
    public void addAction(int _index, String action) {
        // Inserts at _index and shifts later elements right; clone uses this to rebuild the list
        // in order.
        this.action.add(_index, action);
        action_modified = true;
        isModified = true;
    }

    /**
     * <pre>
     * action를 설정한다.
     * </pre>
     *
     * @param action
     *            action
     */
    public void addAction(String action) {
        this.action.add(action);
        action_modified = true;
        isModified = true;
    }

    /**
     * <pre>
     * remove action.
     * </pre>
     *
     * @param _index
     *            index
     * @return 제거된 action
     */
    public String removeAction(int _index) {
        // Flags are set before the removal, so they end up set even if the list's remove call
        // throws.
        action_modified = true;
        isModified = true;
        return this.action.remove(_index);
    }

    /**
     * <pre>
     * 모든 필드의 isModified를 초기화시킨다.
     * </pre>
     */
    @Override
    public void clearAllIsModified() {
        // Superclass state is reset first, then each field flag and the object flag, so a
        // following getIsModifiedField lists none of this class's fields.
        super.clearAllIsModified();
        token_modified = false;
        resource_modified = false;
        action_modified = false;
        isModified = false;
    }

    /**
     * <pre>
     * 수정된 필드Name들을 반환한다.
     * </pre>
     *
     * @return 수정된 필드Name들
     */
    @Override
    public java.util.List<String> getIsModifiedField() {
        // Builds a fresh list: superclass names first, then token, resource and action in that
        // fixed order. For example, after only setToken and addAction it ends with "token",
        // "action".
        List<String> modifiedFields = new ArrayList<>();

        if (super.getIsModifiedField() != null) {
            modifiedFields.addAll(super.getIsModifiedField());
        }

        if (token_modified) {
            modifiedFields.add("token");
        }
        if (resource_modified) {
            modifiedFields.add("resource");
        }
        if (action_modified) {
            modifiedFields.add("action");
        }
        return modifiedFields;
    }

    /**
     * <pre>
     * 필드가 수정 되었는지 여부를 반환한다.
     * @return 필드가 수정되었는지 여부
     * </pre>
     */
    @Override
    public boolean isModified() {
        // The per-field flags are not consulted here, only the superclass and the object-level
        // flag. After unModifiedToken alone, this can still return true.
        if (super.isModified()) {
            return true;
        }
        return isModified;
    }

    @Override
    public Object clone() {

        // Fills a new instance through clone(DataObject); because that goes through the setters,
        // the copy starts with token, resource and isModified set.
        AuthorizationInfo copyObj = new AuthorizationInfo();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * <pre>
     * clone.
     * @param _authorizationInfo _authorizationInfo
     * </pre>
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _authorizationInfo) {

        // Copying from itself must return early; otherwise clearAction would empty the list before
        // it is read back.
        if (this == _authorizationInfo) {
            return;
        }

        // A DataObject of another type throws ClassCastException here.
        AuthorizationInfo __authorizationInfo = (AuthorizationInfo) _authorizationInfo;
        super.clone(__authorizationInfo);

        // Copies through the setters, so null values become EMPTY_STRING and the copy's token,
        // resource and object flags end up set.
        this.setToken(__authorizationInfo.getToken());
        this.setResource(__authorizationInfo.getResource());
        // Clears, then re-adds each element at its own index, keeping order and null elements.
        // action_modified ends true only if the source has at least one element.
        this.clearAction();
        for (int index = 0; index < __authorizationInfo.sizeAction(); index++) {
            this.addAction(index, __authorizationInfo.getAction(index));
        }

    }

    /**
     * <pre>
     * AuthorizationInfo를 문자열로 반환하다.
     * </pre>
     *
     * @return AuthorizationInfo string.
     */
    @Override
    public String toString() {
        // Builds one line: superclass text first when non-empty, then token, resource and action.
        // String values are appended as they are inside quotes, and a null string is written as
        // bare null.
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        if (StringUtil.isNotEmpty(super.toStringPlain())) {
            buffer.append(super.toStringPlain()).append(",");
        }
        if (token == null) {
            buffer.append("\"").append("token").append("\"").append(":").append("null")
                    .append(",");
        } else {
            buffer.append("\"").append("token").append("\"").append(":").append("\"").append(token)
                    .append("\"").append(",");
        }

        if (resource == null) {
            buffer.append("\"").append("resource").append("\"").append(":").append("null")
                    .append(",");
        } else {
            buffer.append("\"").append("resource").append("\"").append(":").append("\"").append(resource)
                    .append("\"").append(",");
        }

        buffer.append("\"").append("action").append("\"").append(":").append("[");
        for (int index = 0; index < sizeAction(); index++) {

            // Every element is wrapped in quotes, so a null element appears as the quoted text
            // null in this compact form.
            buffer.append("\"").append(getAction(index) != null ? getAction(index) : null).append("\"");
            if (index < sizeAction() - 1) {
                buffer.append(",");
            }
        }
        buffer.append("]");

        buffer.append("}");

        return buffer.toString();
    }

    /**
     * <pre>
     * AuthorizationInfo를 문자열로 반환하다.
     * @param prettyPrinting toString할 때 pretty printing format으로 출력할지 여부
     * </pre>
     *
     * @return AuthorizationInfo string.
     */
    @Override
    public String toString(boolean prettyPrinting) {
        // The non-pretty form delegates to toString(). The pretty form uses newlines and two-space
        // indents, and writes a null action element as bare null.
        if (!prettyPrinting) {
            return this.toString();
        }

        StringBuilder buffer = new StringBuilder();
        buffer.append("{").append("\n");
        if (StringUtil.isNotEmpty(super.toStringPretty())) {
            buffer.append(super.toStringPretty()).append(",").append("\n");
        }
        if (token == null) {
            buffer.append("  ").append("\"").append("token").append("\"").append(":").append("null")
                    .append(",");
        } else {
            buffer.append("  ").append("\"").append("token").append("\"").append(":").append("\"")
                    .append(token).append("\"").append(",");
        }

        if (resource == null) {
            buffer.append("  ").append("\"").append("resource").append("\"").append(":")
                    .append("null").append(",");
        } else {
            buffer.append("  ").append("\"").append("resource").append("\"").append(":")
                    .append("\"").append(resource).append("\"").append(",");
        }

        buffer.append("  ").append("\"").append("action").append("\"").append(":")
                .append("[").append("\n");
        for (int index = 0; index < sizeAction(); index++) {

            if (getAction(index) == null) {
                buffer.append("  ").append("null");
            } else {
                buffer.append("  ").append("\"").append(getAction(index)).append("\"");
            }
            if (index < sizeAction() - 1) {
                buffer.append(",").append("\n");
            }
        }

        // Written after the loop regardless of size, so an empty list renders as "[" followed by
        // two line breaks and "  ]".
        buffer.append("\n").append("  ").append("]");

        buffer.append("\n");

        buffer.append("}");

        return buffer.toString();
    }

    /**
     * Field property information as field name key, <br>
     * field property object as value.
     *
     */
    private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(3);

    static {
        // Filled once at class load in the order token, resource, action, which the LinkedHashMap
        // keeps for iteration; the factory arguments are passed as given.
        fieldPropertyMap.put("token", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null));
        fieldPropertyMap.put("resource", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, null, null));
        fieldPropertyMap.put("action", FieldPropertyFactory.getFieldProperty("null", 66, 256, -1, "2", null));
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so every instance and getFieldPropertyMapByStatic
        // hand out the same object.
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * <pre>
     * 필드 이름을 이용하여 필드를 반환한다.
     * @param fieldName String fieldName
     * @return 조회된 객체
     * @throws FieldNotFoundException 필드정보가 없을 경우
     * </pre>
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {

        // A String switch throws NullPointerException for a null fieldName. Any name other than
        // the three fields goes to the superclass, whose contract names FieldNotFoundException.
        switch (fieldName) {
            case "token": {
                return getToken();
            }

            case "resource": {
                return getResource();
            }

            case "action": {
                return getAction();
            }

            default:
                return super.get(fieldName);
        }

    }

    /**
     * <pre>
     * @param fieldName
     * @param arg
     * @throws FieldNotFoundException
     * </pre>
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        // Casts arg to the field's type, so a value of another type throws ClassCastException.
        // "action" expects a String[] and goes through setAction, whose null case empties the
        // list.
        switch (fieldName) {
            case "token": {
                setToken((String) arg);
                return;
            }

            case "resource": {
                setResource((String) arg);
                return;
            }

            case "action": {
                setAction((String[]) arg);
                return;
            }

            default:
                super.set(fieldName, arg);
        }

    }

    /**
     * <pre>
     * equals.
     * @param obj Object
     * @return boolean
     * </pre>
     */
    @Override
    public boolean equals(Object obj) {
        // Compares the superclass part, then token and resource by string equality, then the
        // action lists with the list's equals. The flags take no part, so two objects with equal
        // values but different dirty state are equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthorizationInfo)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        AuthorizationInfo _AuthorizationInfo = (AuthorizationInfo) obj;

        if (token == null) {
            if (_AuthorizationInfo.getToken() != null) {
                return false;
            }
        } else if (!token.equals(_AuthorizationInfo.getToken())) {
            return false;
        }

        if (resource == null) {
            if (_AuthorizationInfo.getResource() != null) {
                return false;
            }
        } else if (!resource.equals(_AuthorizationInfo.getResource())) {
            return false;
        }

        if (action == null) {
            if (_AuthorizationInfo.getActionList() != null) {
                return false;
            }
        } else if (!action.equals(_AuthorizationInfo.getActionList())) {
            return false;
        }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, starting with the superclass hash and using
        // the multiplier 31, so equal objects produce equal hashes as far as the superclass keeps
        // that rule.
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + ((token == null) ? 0 : token.hashCode());
        result = prime * result + ((resource == null) ? 0 : resource.hashCode());
        result = prime * result + action.hashCode();
        return result;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Delegates to Java's default serialization, which writes every non-static, non-transient
        // field, including the modified, nullable and invalidation flags.
        stream.defaultWriteObject();
    }
}
