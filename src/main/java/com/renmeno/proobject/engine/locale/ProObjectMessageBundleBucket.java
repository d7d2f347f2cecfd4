package com.renmeno.proobject.engine.locale;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one message row: key, value and locale. Each field carries its own nullable, invalidation
 * and modified flags.
 */
@DataObject
public class ProObjectMessageBundleBucket extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * 해당 객체의 논리명을 반환
     * </p>
     *
     * @return (String) - 객체 논리명
     */
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME =
        "ProObjectMessageBundleBucket";

    private String key = EMPTY_STRING;
    private boolean key_nullable = true;

    public boolean isNullableKey() {
        return key_nullable;
    }

    private boolean key_invalidation = false;

    public void setInvalidationKey(boolean invalidation) {
        key_invalidation = invalidation;
    }

    public boolean isInvalidationKey() {
        return key_invalidation;
    }

    private boolean key_modified = false;

    public boolean isModifiedKey() {
        return key_modified;
    }

    public void unModifiedKey() {
        key_modified = false;
    }

    public String getKey() {
        return key;
    }

    public String getNvlKey() {
        if (getKey() == null) {
            return EMPTY_STRING;
        }
        return getKey();
    }

    /**
     * Null is stored as EMPTY_STRING, so getKey never returns null after a set. The modified flag
     * is raised even when the value is unchanged. setValue and setLocale follow the same rule.
     */
    public void setKey(String key) {
        if (key == null) {
            this.key = EMPTY_STRING;
        }
        else {
            this.key = key;
        }
        key_modified = true;
    }

    private String value = EMPTY_STRING;
    private boolean value_nullable = true;

    public boolean isNullableValue() {
        return value_nullable;
    }

    private boolean value_invalidation = false;

    public void setInvalidationValue(boolean invalidation) {
        value_invalidation = invalidation;
    }

    public boolean isInvalidationValue() {
        return value_invalidation;
    }

    private boolean value_modified = false;

    public boolean isModifiedValue() {
        return value_modified;
    }

    public void unModifiedValue() {
        value_modified = false;
    }

    public String getValue() {
        return value;
    }

    public String getNvlValue() {
        if (getValue() == null) {
            return EMPTY_STRING;
        }
        return getValue();
    }

    public void setValue(String value) {
        if (value == null) {
            this.value = EMPTY_STRING;
        }
        else {
            this.value = value;
        }
        value_modified = true;
    }

    private String locale = EMPTY_STRING;
    private boolean locale_nullable = true;

    public boolean isNullableLocale() {
        return locale_nullable;
    }

    private boolean locale_invalidation = false;

    public void setInvalidationLocale(boolean invalidation) {
        locale_invalidation = invalidation;
    }

    public boolean isInvalidationLocale() {
        return locale_invalidation;
    }

    private boolean locale_modified = false;

    public boolean isModifiedLocale() {
        return locale_modified;
    }

    public void unModifiedLocale() {
        locale_modified = false;
    }

    public String getLocale() {
        return locale;
    }

    public String getNvlLocale() {
        if (getLocale() == null) {
            return EMPTY_STRING;
        }
        return getLocale();
    }

    public void setLocale(String locale) {
        if (locale == null) {
            this.locale = EMPTY_STRING;
        }
        else {
            this.locale = locale;
        }
        locale_modified = true;
    }

    /**
     * <p>
     * Create a new DataObject and Clone me.
     * </p>
     * 
     * @return (DataObject) - new object my self cloned. If you use instanceof, you'll be able
     *         get the appropriate type.
     */
    @Override
    public Object clone() {
        ProObjectMessageBundleBucket clonedDataObject =
            new ProObjectMessageBundleBucket();
        // Copies through the setters, so the copy has all three fields marked modified. The
        // nullable and invalidation flags are not copied.
        clonedDataObject.clone(this);
        return clonedDataObject;
    }

    /**
     * <p>
     * Clone from other DataObject.
     * </p>
     * 
     * @param _proObjectMessageBundleBucket
     *            (DataObject) - ProObjectMessageBundleBucket DataObject
     */
    public void clone(
        com.renmeno.proobject.model.dataobject.DataObject _proObjectMessageBundleBucket
    ) {
        // Cloning from itself is a no-op. Any argument that is not a ProObjectMessageBundleBucket
        // fails the cast below with ClassCastException.
        if (this == _proObjectMessageBundleBucket) {
            return;
        }
        ProObjectMessageBundleBucket __proObjectMessageBundleBucket =
            (ProObjectMessageBundleBucket) _proObjectMessageBundleBucket;
        setKey(__proObjectMessageBundleBucket.getKey());
        setValue(__proObjectMessageBundleBucket.getValue());
        setLocale(__proObjectMessageBundleBucket.getLocale());
    }

    /**
     * <p>
     * Display the value of the fields
     * </p>
     * 
     * @return (String) - Displayed value
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Prints the raw fields, one "name : value" line each.
        buffer.append("key : ").append(key).append("\n");
        buffer.append("value : ").append(value).append("\n");
        buffer.append("locale : ").append(locale).append("\n");
        return buffer.toString();
    }

    /**
     * LinkedHashMap keeps the order key, value, locale. This single static map is returned to
     * every caller, so a change made through it is seen by all instances.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap =
        new LinkedHashMap<String, FieldProperty>(3);
    static {
        // All three fields are registered with identical property arguments.
        fieldPropertyMap.put(
            "key",
            FieldPropertyFactory
                .getFieldProperty("key", 66, 256, -1, null, null)
        );
        fieldPropertyMap.put(
            "value",
            FieldPropertyFactory
                .getFieldProperty("value", 66, 256, -1, null, null)
        );
        fieldPropertyMap.put(
            "locale",
            FieldPropertyFactory
                .getFieldProperty("locale", 66, 256, -1, null, null)
        );
    }

    /**
     * <p>
     * Returns the field information of DataObject.
     * </p>
     * 
     * @return (Map&lt;String, FieldProperty&gt;) - field information map.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * <p>
     * 필드 명을 이용해서 해당 필드의 값을 반환하는 기능을 수행한다.
     * </p>
     * 
     * @param fieldName
     *            - (String) 필드 명
     * @return - (Object) 필드 타입에 해당하는 객체
     * @throws FieldNotFoundException
     *             - 해당하는 필드가 없으면 FieldNotFoundException 발생
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Switching on a null fieldName throws NullPointerException, not FieldNotFoundException.
        switch (fieldName) {
            case "key":
                return getKey();
            case "value":
                return getValue();
            case "locale":
                return getLocale();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * <p>
     * 필드 명을 이용해서 필드에 값을 설정하는 기능을 수행한다.
     * </p>
     * 
     * @param fieldName
     *            - (String) 필드 명
     * @param arg
     *            - (Object) 필드 타입에 해당하는 객체
     * @throws FieldNotFoundException
     *             - 해당하는 필드가 없으면 FieldNotFoundException 발생
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "key":
                // The argument must be a String or null; any other type throws ClassCastException.
                // Null is stored as EMPTY_STRING by the setter.
                setKey((java.lang.String) arg);
                break;
            case "value":
                setValue((java.lang.String) arg);
                break;
            case "locale":
                setLocale((java.lang.String) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * <p>
     * Check if the current object is the same.
     * </p>
     * 
     * @param obj
     *            (ProObjectMessageBundleBucket) - ProObjectMessageBundleBucket DataObject
     * @return (boolean) - If the current object is identical return true, otherwise false
     */
    public boolean equals(ProObjectMessageBundleBucket obj) {
        // This overload takes the concrete type instead of overriding equals(Object). It is chosen
        // only when the argument's static type is ProObjectMessageBundleBucket. It compares the
        // three values and ignores the flags.
        if (obj == this) {
            return true;
        }
        if (key != null ? !key.equals(obj.getKey()) : obj.getKey() != null) {
            return false;
        }
        if (value != null
            ? !value.equals(obj.getValue())
            : obj.getValue() != null)
        {
            return false;
        }
        if (locale != null
            ? !locale.equals(obj.getLocale())
            : obj.getLocale() != null)
        {
            return false;
        }
        return true;
    }

    /**
     * <p>
     * DataObject 클래스의 기본 writeObject실행.
     * </p>
     * 
     * @param stream
     *            (ObjectOutputStream) - 기본 stream으로 object를 전송
     * @exception IOException
     *                - raise IO exeception
     */
    private void writeObject(ObjectOutputStream stream
    ) throws IOException
    {
        // Writes just the default serialized form. The method must stay private with this
        // signature for ObjectOutputStream to call it.
        stream.defaultWriteObject();
    }

}
