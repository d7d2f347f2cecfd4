/*
 * Holds six nullable String values in a framework data object. Each value has three flags: a
 * nullable flag, an invalidation flag that only the caller sets, and a modified flag that its
 * setter raises and only the matching unModified method clears. Values come in through the typed
 * setters, through set(name, value), which dispatches by field name, or through clone, which
 * copies by calling the setters and so raises every modified flag on the target. The static
 * fieldPropertyMap lists the same six names in insertion order. get, set, toString, clone and
 * equals all cover exactly those names, and get and set throw FieldNotFoundException for any other
 * name.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The annotation is the imported core DataObject, while the superclass has the same simple name,
 * so it is written with its full package name to avoid the clash.
 */
@DataObject
public class FieldDeclarationDO extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * getDtoLogicalName returns this constant, which matches the class's simple name.
     */
    private static final String DTO_LOGICAL_NAME = "FieldDeclarationDO";

    /**
     * Java serialization checks this version tag, and a stream written with a different value
     * fails to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName(){
        return DTO_LOGICAL_NAME;
    }

    private String        declaringClass       = null;

    /**
     * No shown code assigns this flag, so isNullableDeclaringClass always returns true; the same
     * holds for the other five _nullable flags.
     */
    private boolean       declaringClass_nullable = true;

    public boolean isNullableDeclaringClass() {
        return declaringClass_nullable;
    }

    /**
     * Only setInvalidationDeclaringClass changes this flag; the setter, clone and equals leave it
     * alone, so a cloned copy starts with it false.
     */
    private boolean       declaringClass_invalidation     = false;

    public void setInvalidationDeclaringClass(boolean invalidation) {
        this.declaringClass_invalidation = invalidation;
    }

    public boolean isInvalidationDeclaringClass() {
        return declaringClass_invalidation;
    }

    /**
     * Every setDeclaringClass call raises this flag, even one that stores null or the same value,
     * and clone raises it by calling that setter; only unModifiedDeclaringClass lowers it.
     */
    private boolean       declaringClass_modified     = false;

    public boolean isModifiedDeclaringClass() {
        return declaringClass_modified;
    }

    public void unModifiedDeclaringClass() {
        this.declaringClass_modified = false;
    }

    public String getDeclaringClass(){
        return this.declaringClass;
    }

    /**
     * This read never returns null. A fresh object gives the inherited EMPTY_STRING here, while
     * getDeclaringClass gives null.
     */
    public String getNvlDeclaringClass(){
        if(getDeclaringClass() == null) return EMPTY_STRING;
        return getDeclaringClass();
    }

    /**
     * Both branches store the argument as given, so passing null clears the value; either way the
     * modified flag is raised afterwards.
     */
    public void setDeclaringClass(String _declaringClass) {
        if(_declaringClass == null)
            this.declaringClass = null;
        else
            this.declaringClass = _declaringClass;

        declaringClass_modified = true;
    }

    /**
     * declaredType, fieldName, fieldModuleType, dataSourceName and isInjection repeat the
     * declaringClass pattern: a value, its three flags, an Nvl read and a setter that always
     * raises the modified flag.
     */
    private String        declaredType       = null;

    private boolean       declaredType_nullable = true;

    public boolean isNullableDeclaredType() {
        return declaredType_nullable;
    }

    private boolean       declaredType_invalidation     = false;

    public void setInvalidationDeclaredType(boolean invalidation) {
        this.declaredType_invalidation = invalidation;
    }

    public boolean isInvalidationDeclaredType() {
        return declaredType_invalidation;
    }

    private boolean       declaredType_modified     = false;

    public boolean isModifiedDeclaredType() {
        return declaredType_modified;
    }

    public void unModifiedDeclaredType() {
        this.declaredType_modified = false;
    }

    public String getDeclaredType(){
        return this.declaredType;
    }

    public String getNvlDeclaredType(){
        if(getDeclaredType() == null) return EMPTY_STRING;
        return getDeclaredType();
    }

    public void setDeclaredType(String _declaredType) {
        if(_declaredType == null)
            this.declaredType = null;
        else
            this.declaredType = _declaredType;

        declaredType_modified = true;
    }

    private String        fieldName       = null;

    private boolean       fieldName_nullable = true;

    public boolean isNullableFieldName() {
        return fieldName_nullable;
    }

    private boolean       fieldName_invalidation     = false;

    public void setInvalidationFieldName(boolean invalidation) {
        this.fieldName_invalidation = invalidation;
    }

    public boolean isInvalidationFieldName() {
        return fieldName_invalidation;
    }

    private boolean       fieldName_modified     = false;

    public boolean isModifiedFieldName() {
        return fieldName_modified;
    }

    public void unModifiedFieldName() {
        this.fieldName_modified = false;
    }

    public String getFieldName(){
        return this.fieldName;
    }

    public String getNvlFieldName(){
        if(getFieldName() == null) return EMPTY_STRING;
        return getFieldName();
    }

    public void setFieldName(String _fieldName) {
        if(_fieldName == null)
            this.fieldName = null;
        else
            this.fieldName = _fieldName;

        fieldName_modified = true;
    }

    private String        fieldModuleType       = null;

    private boolean       fieldModuleType_nullable = true;

    public boolean isNullableFieldModuleType() {
        return fieldModuleType_nullable;
    }

    private boolean       fieldModuleType_invalidation     = false;

    public void setInvalidationFieldModuleType(boolean invalidation) {
        this.fieldModuleType_invalidation = invalidation;
    }

    public boolean isInvalidationFieldModuleType() {
        return fieldModuleType_invalidation;
    }

    private boolean       fieldModuleType_modified     = false;

    public boolean isModifiedFieldModuleType() {
        return fieldModuleType_modified;
    }

    public void unModifiedFieldModuleType() {
        this.fieldModuleType_modified = false;
    }

    public String getFieldModuleType(){
        return this.fieldModuleType;
    }

    public String getNvlFieldModuleType(){
        if(getFieldModuleType() == null) return EMPTY_STRING;
        return getFieldModuleType();
    }

    public void setFieldModuleType(String _fieldModuleType) {
        if(_fieldModuleType == null)
            this.fieldModuleType = null;
        else
            this.fieldModuleType = _fieldModuleType;

        fieldModuleType_modified = true;
    }

    private String        dataSourceName       = null;

    private boolean       dataSourceName_nullable = true;

    public boolean isNullableDataSourceName() {
        return dataSourceName_nullable;
    }

    private boolean       dataSourceName_invalidation     = false;

    public void setInvalidationDataSourceName(boolean invalidation) {
        this.dataSourceName_invalidation = invalidation;
    }

    public boolean isInvalidationDataSourceName() {
        return dataSourceName_invalidation;
    }

    private boolean       dataSourceName_modified     = false;

    public boolean isModifiedDataSourceName() {
        return dataSourceName_modified;
    }

    public void unModifiedDataSourceName() {
        this.dataSourceName_modified = false;
    }

    public String getDataSourceName(){
        return this.dataSourceName;
    }

    public String getNvlDataSourceName(){
        if(getDataSourceName() == null) return EMPTY_STRING;
        return getDataSourceName();
    }

    public void setDataSourceName(String _dataSourceName) {
        if(_dataSourceName == null)
            this.dataSourceName = null;
        else
            this.dataSourceName = _dataSourceName;

        dataSourceName_modified = true;
    }

    /**
     * Despite the is prefix this is a String, not a boolean, and get, set and fieldPropertyMap all
     * treat it as a String like the other values.
     */
    private String        isInjection          = null;

    private boolean       isInjection_nullable = true;

    public boolean isNullableIsInjection() {
        return isInjection_nullable;
    }

    private boolean       isInjection_invalidation     = false;

    public void setInvalidationIsInjection(boolean invalidation) {
        this.isInjection_invalidation = invalidation;
    }

    public boolean isInvalidationIsInjection() {
        return isInjection_invalidation;
    }

    private boolean       isInjection_modified     = false;

    public boolean isModifiedIsInjection() {
        return isInjection_modified;
    }

    public void unModifiedIsInjection() {
        this.isInjection_modified = false;
    }

    public String getIsInjection(){
        return this.isInjection;
    }

    public String getNvlIsInjection(){
        if(getIsInjection() == null) return EMPTY_STRING;
        return getIsInjection();
    }

    public void setIsInjection(String _isInjection) {
        if(_isInjection == null)
            this.isInjection = null;
        else
            this.isInjection = _isInjection;

        isInjection_modified = true;
    }

    /**
     * Creates a fresh instance and fills it through clone(DataObject). The copy holds the same
     * String references, has all six modified flags raised and keeps its invalidation flags false.
     */
    public Object clone(){
        FieldDeclarationDO copyObj = new FieldDeclarationDO();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _fieldDeclarationDO){
        // This guards against cloning into itself, which would otherwise rerun every setter with
        // its own value and raise all six modified flags.
        if(this == _fieldDeclarationDO) return;
        // If the argument is any other DataObject subclass, this cast throws ClassCastException
        // before any value is copied.
        FieldDeclarationDO __fieldDeclarationDO = (FieldDeclarationDO)_fieldDeclarationDO;

        setDeclaringClass(__fieldDeclarationDO.getDeclaringClass());

        setDeclaredType(__fieldDeclarationDO.getDeclaredType());

        setFieldName(__fieldDeclarationDO.getFieldName());

        setFieldModuleType(__fieldDeclarationDO.getFieldModuleType());

        setDataSourceName(__fieldDeclarationDO.getDataSourceName());

        setIsInjection(__fieldDeclarationDO.getIsInjection());

    }

    /**
     * Writes one "name : value" line per field in fieldPropertyMap order; a null value prints as
     * the text null, and no flags are written.
     */
    public String toString(){
        StringBuilder buffer = new StringBuilder();

        buffer.append("declaringClass : ").append(declaringClass).append("\n");

        buffer.append("declaredType : ").append(declaredType).append("\n");

        buffer.append("fieldName : ").append(fieldName).append("\n");

        buffer.append("fieldModuleType : ").append(fieldModuleType).append("\n");

        buffer.append("dataSourceName : ").append(dataSourceName).append("\n");

        buffer.append("isInjection : ").append(isInjection).append("\n");

        return buffer.toString();
    }

    /**
     * This map is static and shared by every instance. LinkedHashMap keeps the six entries in
     * insertion order, the same order that toString, clone and equals use.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(6);

    static {
        // Each key is the name that get and set accept. The entries differ only in the third
        // argument, which is 5 for isInjection and 30 for the rest.
        fieldPropertyMap.put("declaringClass", FieldPropertyFactory.getFieldProperty("declaringClass", 66, 30, -1, null, null));

        fieldPropertyMap.put("declaredType", FieldPropertyFactory.getFieldProperty("declaredType", 66, 30, -1, null, null));

        fieldPropertyMap.put("fieldName", FieldPropertyFactory.getFieldProperty("fieldName", 66, 30, -1, null, null));

        fieldPropertyMap.put("fieldModuleType", FieldPropertyFactory.getFieldProperty("fieldModuleType", 66, 30, -1, null, null));

        fieldPropertyMap.put("dataSourceName", FieldPropertyFactory.getFieldProperty("dataSourceName", 66, 30, -1, null, null));

        fieldPropertyMap.put("isInjection", FieldPropertyFactory.getFieldProperty("isInjection", 66, 5, -1, null, null));

    }

    /**
     * Returns the shared static map itself, so any change made through it shows up in every
     * instance and in getFieldPropertyMapByStatic.
     */
    public Map<String, FieldProperty> getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }

    /**
     * The String switch is case-sensitive, so get("fieldName") returns getFieldName() while
     * get("FieldName") falls through to FieldNotFoundException; a null name makes the switch throw
     * NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException{
        switch(fieldName){
            case "declaringClass" : return getDeclaringClass();
            case "declaredType" : return getDeclaredType();
            case "fieldName" : return getFieldName();
            case "fieldModuleType" : return getFieldModuleType();
            case "dataSourceName" : return getDataSourceName();
            case "isInjection" : return getIsInjection();
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * arg is cast to String before any setter runs. A non-String throws ClassCastException and
     * changes nothing, while null passes the cast, stores null and raises that field's modified
     * flag.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException{
        switch(fieldName){
            case "declaringClass" : setDeclaringClass((String)arg);break;
            case "declaredType" : setDeclaredType((String)arg);break;
            case "fieldName" : setFieldName((String)arg);break;
            case "fieldModuleType" : setFieldModuleType((String)arg);break;
            case "dataSourceName" : setDataSourceName((String)arg);break;
            case "isInjection" : setIsInjection((String)arg);break;
            default :
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * This overloads equals with a FieldDeclarationDO parameter instead of overriding
     * equals(Object), so it is picked only when the argument's static type is FieldDeclarationDO.
     * It compares the six values null-safely and ignores all flags; a null argument throws
     * NullPointerException at the first comparison.
     */
    public boolean equals(FieldDeclarationDO obj){
        if(obj == this) return true;

        if(!((declaringClass==null?obj.getDeclaringClass()==null:declaringClass.equals(obj.getDeclaringClass()))        )) return false;

        if(!((declaredType==null?obj.getDeclaredType()==null:declaredType.equals(obj.getDeclaredType()))        )) return false;

        if(!((fieldName==null?obj.getFieldName()==null:fieldName.equals(obj.getFieldName()))        )) return false;

        if(!((fieldModuleType==null?obj.getFieldModuleType()==null:fieldModuleType.equals(obj.getFieldModuleType()))        )) return false;

        if(!((dataSourceName==null?obj.getDataSourceName()==null:dataSourceName.equals(obj.getDataSourceName()))        )) return false;

        if(!((isInjection==null?obj.getIsInjection()==null:isInjection.equals(obj.getIsInjection()))        )) return false;

        return true;
    }

    /**
     * Java serialization calls this private hook, and defaultWriteObject writes every non-static,
     * non-transient field, all flags included.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
