/*
 * Plain bean for one DTO field binding: the field, the field that includes it, a type name, array
 * information and a getter method name.
 */
package com.renmeno.proobject.codegen.dbio;

import com.renmeno.proobject.model.dto.DtoFieldType;

public class DTOBindingModel {
    private DtoFieldType field;
    private DtoFieldType includingField;
    private String fieldType;
    /**
     * The boolean isArray and the String array are separate properties that the overloaded
     * setArray methods set independently. The string starts as "" and the boolean starts as false.
     */
    private boolean isArray = false;
    private String array = "";
    private String getMethodName;
    public DtoFieldType getIncludingField() {
        return includingField;
    }
    public void setIncludingField(DtoFieldType includingField) {
        this.includingField = includingField;
    }
    public DtoFieldType getField() {
        return field;
    }
    public void setField(DtoFieldType field) {
        this.field = field;
    }
    public boolean isArray() {
        return isArray;
    }
    public void setArray(boolean isArray) {
        this.isArray = isArray;
    }
    public String getArray() {
        return array;
    }
    public void setArray(String array) {
        this.array = array;
    }
    public String getFieldType() {
        return fieldType;
    }
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }
    public String getGetMethodName() {
        return getMethodName;
    }
    public void setGetMethodName(String getMethodName) {
        this.getMethodName = getMethodName;
    }
}
