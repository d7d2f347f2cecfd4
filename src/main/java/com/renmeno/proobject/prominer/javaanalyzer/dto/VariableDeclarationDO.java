/*
 * Holds one mutable record of nine String fields and one int field, parameterSequence, where each
 * field also carries a modified flag, an invalidation flag and, for the String fields, a nullable
 * flag. Every setter stores its value, mapping null to EMPTY_STRING or to 0, and marks both that
 * field's modified flag and the record-wide isModified flag. Callers can then read which fields
 * changed through getIsModifiedField and reset them all with clearAllIsModified. Generic code can
 * reach the fields by name through get and set, and can read their declared properties from a
 * static map that every instance shares. Equality, hashing, toString and clone work only on the
 * ten values, never on the flags.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * Class name : VariableDeclarationDO
 *
 * Description : VariableDeclarationDO Data Object
 * </pre>
 */
@DataObject
public class VariableDeclarationDO extends com.renmeno.proobject.model.dataobject.DataObject {
    /**
     * Returned by getDtoLogicalName, so every instance reports the same logical name whatever its
     * field values are.
     */
    private static final String DTO_LOGICAL_NAME = "VariableDeclarationDO";
    /**
     * Java serialization checks this value on read, so changing it makes instances written under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    /**
     * Record-level dirty flag. Every setter sets it to true, and only clearAllIsModified sets it
     * back to false. The per-field unModified methods leave it alone, so isModified() can still
     * return true after each field's own flag has been cleared.
     */
    private boolean isModified = false;
    /**
     * Starts as EMPTY_STRING instead of null, and setDeclaringClass maps null to EMPTY_STRING, so
     * the setters in this class never store null here.
     */
    private String declaringClass = EMPTY_STRING;
    /**
     * Initialized to false and only read, by isNullableDeclaringClass. No method in this class
     * assigns it, and the same holds for every other _nullable flag below.
     */
    private boolean declaringClass_nullable = false;
    /**
     * declaringClass의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableDeclaringClass() {
        return declaringClass_nullable;
    }
    /**
     * Changed only through setInvalidationDeclaringClass. The setter, clone, clearAllIsModified,
     * equals and hashCode all ignore it, so it survives value changes and is not carried into
     * copies.
     */
    private boolean declaringClass_invalidation = false;
    
    /**
     * declaringClass - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationDeclaringClass(boolean invalidation) {
        this.declaringClass_invalidation = invalidation;
    }
    
    /**
     * declaringClass - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationDeclaringClass() {
        return declaringClass_invalidation;
    }
    /**
     * Set to true by every call to setDeclaringClass, even one that stores the value already held.
     * It is cleared by unModifiedDeclaringClass or clearAllIsModified, and getIsModifiedField
     * reads it.
     */
    private boolean declaringClass_modified = false;
    
    /**
     * declaringClass - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedDeclaringClass() {
        return this.declaringClass_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedDeclaringClass() {
        // Clears only this field's flag. isModified keeps its value, so use clearAllIsModified to
        // reset the whole record.
        this.declaringClass_modified = false;
    }
    
    /**
     * <pre>
     * declaringClass를 반환함.
     *
     * @return declaringClass
     * @see #getNvlDeclaringClass() #getNvlDeclaringClass()
     * </pre>
     */
    public String getDeclaringClass() {
        return declaringClass;
    }
    
    /**
     * <pre>
     * declaringClass를 반환함. <br>
     * declaringClass가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return declaringClass
     * </pre>
     */
    public String getNvlDeclaringClass() {
        // Returns EMPTY_STRING when the getter gives null and otherwise returns the same reference
        // the getter returns. It calls the getter twice.
        if (getDeclaringClass() == null) return EMPTY_STRING;
        return getDeclaringClass();
    }
    
    /**
     * declaringClass를 설정함.
     *
     * @param declaringClass
     */
    public void setDeclaringClass(String declaringClass) {
        // A null argument becomes EMPTY_STRING, so setDeclaringClass(null) followed by
        // getDeclaringClass() yields EMPTY_STRING, not null.
        if (declaringClass == null) {
            this.declaringClass = EMPTY_STRING;
        } else {
            this.declaringClass = declaringClass;
        }
        // Both flags are set after the assignment and without comparing old and new values.
        // Calling setDeclaringClass("A") twice marks the field modified both times.
        this.declaringClass_modified = true;
        this.isModified = true;
    }
    /**
     * Follows the same pattern as declaringClass: it starts as EMPTY_STRING, its setter maps null
     * to EMPTY_STRING and marks both flags, and its key in get, set, getIsModifiedField and
     * fieldPropertyMap is the name exactly as spelled here.
     */
    private String methodMidifier = EMPTY_STRING;
    private boolean methodMidifier_nullable = false;
    /**
     * methodMidifier의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableMethodMidifier() {
        return methodMidifier_nullable;
    }
    private boolean methodMidifier_invalidation = false;
    
    /**
     * methodMidifier - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationMethodMidifier(boolean invalidation) {
        this.methodMidifier_invalidation = invalidation;
    }
    
    /**
     * methodMidifier - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationMethodMidifier() {
        return methodMidifier_invalidation;
    }
    private boolean methodMidifier_modified = false;
    
    /**
     * methodMidifier - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedMethodMidifier() {
        return this.methodMidifier_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedMethodMidifier() {
        this.methodMidifier_modified = false;
    }
    
    /**
     * <pre>
     * methodMidifier를 반환함.
     *
     * @return methodMidifier
     * @see #getNvlMethodMidifier() #getNvlMethodMidifier()
     * </pre>
     */
    public String getMethodMidifier() {
        return methodMidifier;
    }
    
    /**
     * <pre>
     * methodMidifier를 반환함. <br>
     * methodMidifier가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return methodMidifier
     * </pre>
     */
    public String getNvlMethodMidifier() {
        if (getMethodMidifier() == null) return EMPTY_STRING;
        return getMethodMidifier();
    }
    
    /**
     * methodMidifier를 설정함.
     *
     * @param methodMidifier
     */
    public void setMethodMidifier(String methodMidifier) {
        // Same null-to-EMPTY_STRING rule as setDeclaringClass, so the modified flag is set even
        // for a null argument.
        if (methodMidifier == null) {
            this.methodMidifier = EMPTY_STRING;
        } else {
            this.methodMidifier = methodMidifier;
        }
        this.methodMidifier_modified = true;
        this.isModified = true;
    }
    /**
     * Same value, flag and setter pattern as declaringClass. Its fieldPropertyMap entry differs
     * from declaringClass's only in the ninth argument.
     */
    private String declaringMethod = EMPTY_STRING;
    private boolean declaringMethod_nullable = false;
    /**
     * declaringMethod의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableDeclaringMethod() {
        return declaringMethod_nullable;
    }
    private boolean declaringMethod_invalidation = false;
    
    /**
     * declaringMethod - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationDeclaringMethod(boolean invalidation) {
        this.declaringMethod_invalidation = invalidation;
    }
    
    /**
     * declaringMethod - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationDeclaringMethod() {
        return declaringMethod_invalidation;
    }
    private boolean declaringMethod_modified = false;
    
    /**
     * declaringMethod - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedDeclaringMethod() {
        return this.declaringMethod_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedDeclaringMethod() {
        this.declaringMethod_modified = false;
    }
    
    /**
     * <pre>
     * declaringMethod를 반환함.
     *
     * @return declaringMethod
     * @see #getNvlDeclaringMethod() #getNvlDeclaringMethod()
     * </pre>
     */
    public String getDeclaringMethod() {
        return declaringMethod;
    }
    
    /**
     * <pre>
     * declaringMethod를 반환함. <br>
     * declaringMethod가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return declaringMethod
     * </pre>
     */
    public String getNvlDeclaringMethod() {
        if (getDeclaringMethod() == null) return EMPTY_STRING;
        return getDeclaringMethod();
    }
    
    /**
     * declaringMethod를 설정함.
     *
     * @param declaringMethod
     */
    public void setDeclaringMethod(String declaringMethod) {
        if (declaringMethod == null) {
            this.declaringMethod = EMPTY_STRING;
        } else {
            this.declaringMethod = declaringMethod;
        }
        this.declaringMethod_modified = true;
        this.isModified = true;
    }
    /**
     * Same value, flag and setter pattern as declaringClass, with its own independent modified and
     * invalidation flags.
     */
    private String declaredType = EMPTY_STRING;
    private boolean declaredType_nullable = false;
    /**
     * declaredType의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableDeclaredType() {
        return declaredType_nullable;
    }
    private boolean declaredType_invalidation = false;
    
    /**
     * declaredType - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationDeclaredType(boolean invalidation) {
        this.declaredType_invalidation = invalidation;
    }
    
    /**
     * declaredType - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationDeclaredType() {
        return declaredType_invalidation;
    }
    private boolean declaredType_modified = false;
    
    /**
     * declaredType - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedDeclaredType() {
        return this.declaredType_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedDeclaredType() {
        this.declaredType_modified = false;
    }
    
    /**
     * <pre>
     * declaredType를 반환함.
     *
     * @return declaredType
     * @see #getNvlDeclaredType() #getNvlDeclaredType()
     * </pre>
     */
    public String getDeclaredType() {
        return declaredType;
    }
    
    /**
     * <pre>
     * declaredType를 반환함. <br>
     * declaredType가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return declaredType
     * </pre>
     */
    public String getNvlDeclaredType() {
        if (getDeclaredType() == null) return EMPTY_STRING;
        return getDeclaredType();
    }
    
    /**
     * declaredType를 설정함.
     *
     * @param declaredType
     */
    public void setDeclaredType(String declaredType) {
        if (declaredType == null) {
            this.declaredType = EMPTY_STRING;
        } else {
            this.declaredType = declaredType;
        }
        this.declaredType_modified = true;
        this.isModified = true;
    }
    /**
     * Same value, flag and setter pattern as declaringClass. It takes part in equals, hashCode and
     * toString in declaration order, fifth of ten.
     */
    private String variableName = EMPTY_STRING;
    private boolean variableName_nullable = false;
    /**
     * variableName의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableVariableName() {
        return variableName_nullable;
    }
    private boolean variableName_invalidation = false;
    
    /**
     * variableName - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationVariableName(boolean invalidation) {
        this.variableName_invalidation = invalidation;
    }
    
    /**
     * variableName - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationVariableName() {
        return variableName_invalidation;
    }
    private boolean variableName_modified = false;
    
    /**
     * variableName - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedVariableName() {
        return this.variableName_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedVariableName() {
        this.variableName_modified = false;
    }
    
    /**
     * <pre>
     * variableName를 반환함.
     *
     * @return variableName
     * @see #getNvlVariableName() #getNvlVariableName()
     * </pre>
     */
    public String getVariableName() {
        return variableName;
    }
    
    /**
     * <pre>
     * variableName를 반환함. <br>
     * variableName가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return variableName
     * </pre>
     */
    public String getNvlVariableName() {
        if (getVariableName() == null) return EMPTY_STRING;
        return getVariableName();
    }
    
    /**
     * variableName를 설정함.
     *
     * @param variableName
     */
    public void setVariableName(String variableName) {
        if (variableName == null) {
            this.variableName = EMPTY_STRING;
        } else {
            this.variableName = variableName;
        }
        this.variableName_modified = true;
        this.isModified = true;
    }
    /**
     * Same value, flag and setter pattern as declaringClass. Its fieldPropertyMap entry has its
     * own ninth argument, distinct from the other String fields.
     */
    private String dataSourceName = EMPTY_STRING;
    private boolean dataSourceName_nullable = false;
    /**
     * dataSourceName의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableDataSourceName() {
        return dataSourceName_nullable;
    }
    private boolean dataSourceName_invalidation = false;
    
    /**
     * dataSourceName - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationDataSourceName(boolean invalidation) {
        this.dataSourceName_invalidation = invalidation;
    }
    
    /**
     * dataSourceName - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationDataSourceName() {
        return dataSourceName_invalidation;
    }
    private boolean dataSourceName_modified = false;
    
    /**
     * dataSourceName - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedDataSourceName() {
        return this.dataSourceName_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedDataSourceName() {
        this.dataSourceName_modified = false;
    }
    
    /**
     * <pre>
     * dataSourceName를 반환함.
     *
     * @return dataSourceName
     * @see #getNvlDataSourceName() #getNvlDataSourceName()
     * </pre>
     */
    public String getDataSourceName() {
        return dataSourceName;
    }
    
    /**
     * <pre>
     * dataSourceName를 반환함. <br>
     * dataSourceName가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return dataSourceName
     * </pre>
     */
    public String getNvlDataSourceName() {
        if (getDataSourceName() == null) return EMPTY_STRING;
        return getDataSourceName();
    }
    
    /**
     * dataSourceName를 설정함.
     *
     * @param dataSourceName
     */
    public void setDataSourceName(String dataSourceName) {
        if (dataSourceName == null) {
            this.dataSourceName = EMPTY_STRING;
        } else {
            this.dataSourceName = dataSourceName;
        }
        this.dataSourceName_modified = true;
        this.isModified = true;
    }
    /**
     * Held as free text, not a boolean. The setter accepts any String without parsing it, so
     * callers must agree on the text they store and compare.
     */
    private String isInjection = EMPTY_STRING;
    private boolean isInjection_nullable = false;
    /**
     * isInjection의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableIsInjection() {
        return isInjection_nullable;
    }
    private boolean isInjection_invalidation = false;
    
    /**
     * isInjection - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationIsInjection(boolean invalidation) {
        this.isInjection_invalidation = invalidation;
    }
    
    /**
     * isInjection - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationIsInjection() {
        return isInjection_invalidation;
    }
    private boolean isInjection_modified = false;
    
    /**
     * isInjection - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedIsInjection() {
        return this.isInjection_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedIsInjection() {
        this.isInjection_modified = false;
    }
    
    /**
     * <pre>
     * isInjection를 반환함.
     *
     * @return isInjection
     * @see #getNvlIsInjection() #getNvlIsInjection()
     * </pre>
     */
    public String getIsInjection() {
        return isInjection;
    }
    
    /**
     * <pre>
     * isInjection를 반환함. <br>
     * isInjection가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return isInjection
     * </pre>
     */
    public String getNvlIsInjection() {
        if (getIsInjection() == null) return EMPTY_STRING;
        return getIsInjection();
    }
    
    /**
     * isInjection를 설정함.
     *
     * @param isInjection
     */
    public void setIsInjection(String isInjection) {
        if (isInjection == null) {
            this.isInjection = EMPTY_STRING;
        } else {
            this.isInjection = isInjection;
        }
        this.isInjection_modified = true;
        this.isModified = true;
    }
    /**
     * Same value, flag and setter pattern as declaringClass, and kept separate from declaredType
     * in every method that lists the fields.
     */
    private String variableType = EMPTY_STRING;
    private boolean variableType_nullable = false;
    /**
     * variableType의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableVariableType() {
        return variableType_nullable;
    }
    private boolean variableType_invalidation = false;
    
    /**
     * variableType - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationVariableType(boolean invalidation) {
        this.variableType_invalidation = invalidation;
    }
    
    /**
     * variableType - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationVariableType() {
        return variableType_invalidation;
    }
    private boolean variableType_modified = false;
    
    /**
     * variableType - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedVariableType() {
        return this.variableType_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedVariableType() {
        this.variableType_modified = false;
    }
    
    /**
     * <pre>
     * variableType를 반환함.
     *
     * @return variableType
     * @see #getNvlVariableType() #getNvlVariableType()
     * </pre>
     */
    public String getVariableType() {
        return variableType;
    }
    
    /**
     * <pre>
     * variableType를 반환함. <br>
     * variableType가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return variableType
     * </pre>
     */
    public String getNvlVariableType() {
        if (getVariableType() == null) return EMPTY_STRING;
        return getVariableType();
    }
    
    /**
     * variableType를 설정함.
     *
     * @param variableType
     */
    public void setVariableType(String variableType) {
        if (variableType == null) {
            this.variableType = EMPTY_STRING;
        } else {
            this.variableType = variableType;
        }
        this.variableType_modified = true;
        this.isModified = true;
    }
    /**
     * Like isInjection, this is a String that the setter stores as given. Only null is replaced,
     * by EMPTY_STRING.
     */
    private String isParameter = EMPTY_STRING;
    private boolean isParameter_nullable = false;
    /**
     * isParameter의 nullable 여부를 반환함.
     * @return boolean
     */
    public boolean isNullableIsParameter() {
        return isParameter_nullable;
    }
    private boolean isParameter_invalidation = false;
    
    /**
     * isParameter - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationIsParameter(boolean invalidation) {
        this.isParameter_invalidation = invalidation;
    }
    
    /**
     * isParameter - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationIsParameter() {
        return isParameter_invalidation;
    }
    private boolean isParameter_modified = false;
    /**
     * The only primitive field. It defaults to 0 and has no nullable flag, and its invalidation
     * and modified flags are declared further down, after the isParameter accessors.
     */
    private int parameterSequence;
    
    /**
     * isParameter - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedIsParameter() {
        return this.isParameter_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedIsParameter() {
        this.isParameter_modified = false;
    }
    
    /**
     * <pre>
     * isParameter를 반환함.
     *
     * @return isParameter
     * @see #getNvlIsParameter() #getNvlIsParameter()
     * </pre>
     */
    public String getIsParameter() {
        return isParameter;
    }
    
    /**
     * <pre>
     * isParameter를 반환함. <br>
     * isParameter가 null이면 EMPTY_STRING("")를 반환함.
     *
     * @return isParameter
     * </pre>
     */
    public String getNvlIsParameter() {
        if (getIsParameter() == null) return EMPTY_STRING;
        return getIsParameter();
    }
    
    /**
     * isParameter를 설정함.
     *
     * @param isParameter
     */
    public void setIsParameter(String isParameter) {
        if (isParameter == null) {
            this.isParameter = EMPTY_STRING;
        } else {
            this.isParameter = isParameter;
        }
        this.isParameter_modified = true;
        this.isModified = true;
    }
    private boolean parameterSequence_invalidation = false;
    
    /**
     * parameterSequence - invalidation type을 설정합니다.
     * @param invalidation boolean
     */
    public void setInvalidationParameterSequence(boolean invalidation) {
        this.parameterSequence_invalidation = invalidation;
    }
    
    /**
     * parameterSequence - invalidation type을 반환합니다.
     * @return boolean
     */
    public boolean isInvalidationParameterSequence() {
        return parameterSequence_invalidation;
    }
    private boolean parameterSequence_modified = false;
    
    /**
     * parameterSequence - modified여부를 확인
     *
     * @return boolean
     */
    public boolean isModifiedParameterSequence() {
        return this.parameterSequence_modified;
    }

    /**
     * modified여부를 초기화함
     */
    public void unModifiedParameterSequence() {
        this.parameterSequence_modified = false;
    }
    
    /**
     * parameterSequence를 반환함.
     *
     * @return parameterSequence
     */
    public int getParameterSequence() {
        // Returns the primitive, so get("parameterSequence") autoboxes it and clone selects the
        // int overload of setParameterSequence.
        return this.parameterSequence;
    }
    
    /**
     * parameterSequence를 설정함.
     *
     * @param parameterSequence
     */
    public void setParameterSequence(int parameterSequence) {
        // The int overload stores the value as is, including 0 and negative numbers, and marks
        // both flags.
        this.parameterSequence = parameterSequence;
        this.parameterSequence_modified = true;
        this.isModified = true;
    }
    
    /**
     * parameterSequence를 설정함.
     *
     * @param parameterSequence
     */
    public void setParameterSequence(Integer parameterSequence) {
        // A null Integer becomes 0, so after this call a cleared value and an explicit 0 cannot be
        // told apart. set("parameterSequence", arg) reaches this overload because of its Integer
        // cast.
        if (parameterSequence == null) {
            this.parameterSequence = 0;
        } else {
            this.parameterSequence = parameterSequence;
        }
        this.parameterSequence_modified = true;
        this.isModified = true;
    }  
    
    public void setParameterSequence(String parameterSequence) {
        // Null and "" both become 0. Any other text goes to Integer.parseInt: "12" gives 12 and
        // "-3" gives -3, while " 12" or "1.0" throw NumberFormatException. Because parseInt runs
        // before the flag assignments, a failed call leaves the value and both flags unchanged.
        if (parameterSequence == null || parameterSequence.length() == 0) {
            this.parameterSequence = 0;
        } else {
            this.parameterSequence = Integer.parseInt(parameterSequence);
        }
        this.parameterSequence_modified = true;
        this.isModified = true;
    }
    
    /**
     * dto에 포함된 모든 field의 modified 여부를 모두 false로 초기화한다.
     */
    public void clearAllIsModified() {
        // Resets all ten per-field modified flags and the record-level isModified flag. Field
        // values and invalidation flags are left as they are.
        this.declaringClass_modified = false;
        this.methodMidifier_modified = false;
        this.declaringMethod_modified = false;
        this.declaredType_modified = false;
        this.variableName_modified = false;
        this.dataSourceName_modified = false;
        this.isInjection_modified = false;
        this.variableType_modified = false;
        this.isParameter_modified = false;
        this.parameterSequence_modified = false;
        this.isModified = false;
    }
    
    public List<String> getIsModifiedField(){
        
        // Builds a new list on each call, with names added in field declaration order whatever
        // order the setters ran in. After setVariableName then setDeclaringClass the list is
        // [declaringClass, variableName], and it is empty when no flag is set.
        List<String> modifiedFields = new ArrayList<String>();
        
        if (this.declaringClass_modified) {
            modifiedFields.add("declaringClass");
        }
        
        if (this.methodMidifier_modified) {
            modifiedFields.add("methodMidifier");
        }
        
        if (this.declaringMethod_modified) {
            modifiedFields.add("declaringMethod");
        }
        
        if (this.declaredType_modified) {
            modifiedFields.add("declaredType");
        }
        
        if (this.variableName_modified) {
            modifiedFields.add("variableName");
        }
        
        if (this.dataSourceName_modified) {
            modifiedFields.add("dataSourceName");
        }
        
        if (this.isInjection_modified) {
            modifiedFields.add("isInjection");
        }
        
        if (this.variableType_modified) {
            modifiedFields.add("variableType");
        }
        
        if (this.isParameter_modified) {
            modifiedFields.add("isParameter");
        }
        
        if (this.parameterSequence_modified) {
            modifiedFields.add("parameterSequence");
        }
        
        
        return modifiedFields;
    }
    
    /**
     * Reads only the record-level flag, which does not track the per-field flags after an
     * unModified call.
     */
    public boolean isModified() {
        return isModified;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() {
        // Copies through clone(this), which calls every setter. The copy therefore has isModified
        // true and all ten names in getIsModifiedField, even when the source was clean, and its
        // invalidation flags stay false.
        final VariableDeclarationDO copyObj = new VariableDeclarationDO();
        copyObj.clone(this);
        
        return copyObj;        
    }
    
    /*
     * (non-Javadoc)
     * @see
     * com.renmeno.proobject.model.dataobject.DataObject#clone(com.renmeno.proobject.model.dataobject.
     * DataObject)
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _variableDeclarationDO) {
        
        // Copying an object onto itself returns at once, so neither the values nor the flags
        // change.
        if (this == _variableDeclarationDO) return;
        
        // The cast throws ClassCastException for any other DataObject subtype. A null argument
        // passes the cast and then fails with NullPointerException at the first getter call.
        final VariableDeclarationDO __variableDeclarationDO = (VariableDeclarationDO)_variableDeclarationDO;
        
        // Each value is copied through its setter rather than by direct assignment, which marks
        // this object's modified flags for all ten fields.
        this.setDeclaringClass(__variableDeclarationDO.getDeclaringClass());
        this.setMethodMidifier(__variableDeclarationDO.getMethodMidifier());
        this.setDeclaringMethod(__variableDeclarationDO.getDeclaringMethod());
        this.setDeclaredType(__variableDeclarationDO.getDeclaredType());
        this.setVariableName(__variableDeclarationDO.getVariableName());
        this.setDataSourceName(__variableDeclarationDO.getDataSourceName());
        this.setIsInjection(__variableDeclarationDO.getIsInjection());
        this.setVariableType(__variableDeclarationDO.getVariableType());
        this.setIsParameter(__variableDeclarationDO.getIsParameter());
        // getParameterSequence returns int, so this call resolves to the int overload and never
        // goes through null handling or parsing.
        this.setParameterSequence(__variableDeclarationDO.getParameterSequence());
        
    }
    /** Overriding method */
    @Override
    public String toString() {
        // Writes one "name : value" line per field in declaration order, each ending with a
        // newline, so ten lines in all. An empty value shows as "declaringClass : ", and no flags
        // are printed.
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("declaringClass").append(" : ").append(declaringClass).append("\n");
        buffer.append("methodMidifier").append(" : ").append(methodMidifier).append("\n");
        buffer.append("declaringMethod").append(" : ").append(declaringMethod).append("\n");
        buffer.append("declaredType").append(" : ").append(declaredType).append("\n");
        buffer.append("variableName").append(" : ").append(variableName).append("\n");
        buffer.append("dataSourceName").append(" : ").append(dataSourceName).append("\n");
        buffer.append("isInjection").append(" : ").append(isInjection).append("\n");
        buffer.append("variableType").append(" : ").append(variableType).append("\n");
        buffer.append("isParameter").append(" : ").append(isParameter).append("\n");
        buffer.append("parameterSequence").append(" : ").append(parameterSequence).append("\n");
        
        return buffer.toString();
    }
    
    /**
     * Field Property의 Map.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(10);
    
    static {
        /*
         * Field Property - declaringClass 필드의 속성.
         */
        fieldPropertyMap.put("declaringClass", FieldPropertyFactory.getFieldProperty("declaringClass", "", "", "", false, false, false, 66, 200, -1, null, null));
        /*
         * Field Property - methodMidifier 필드의 속성.
         */
        fieldPropertyMap.put("methodMidifier", FieldPropertyFactory.getFieldProperty("methodMidifier", "", "", "", false, false, false, 66, 200, -1, null, null));
        /*
         * Field Property - declaringMethod 필드의 속성.
         */
        fieldPropertyMap.put("declaringMethod", FieldPropertyFactory.getFieldProperty("declaringMethod", "", "", "", false, false, false, 66, 1000, -1, null, null));
        /*
         * Field Property - declaredType 필드의 속성.
         */
        fieldPropertyMap.put("declaredType", FieldPropertyFactory.getFieldProperty("declaredType", "", "", "", false, false, false, 66, 200, -1, null, null));
        /*
         * Field Property - variableName 필드의 속성.
         */
        fieldPropertyMap.put("variableName", FieldPropertyFactory.getFieldProperty("variableName", "", "", "", false, false, false, 66, 200, -1, null, null));
        /*
         * Field Property - dataSourceName 필드의 속성.
         */
        fieldPropertyMap.put("dataSourceName", FieldPropertyFactory.getFieldProperty("dataSourceName", "", "", "", false, false, false, 66, 30, -1, null, null));
        /*
         * Field Property - isInjection 필드의 속성.
         */
        fieldPropertyMap.put("isInjection", FieldPropertyFactory.getFieldProperty("isInjection", "", "", "", false, false, false, 66, 5, -1, null, null));
        /*
         * Field Property - variableType 필드의 속성.
         */
        fieldPropertyMap.put("variableType", FieldPropertyFactory.getFieldProperty("variableType", "", "", "", false, false, false, 66, 200, -1, null, null));
        /*
         * Field Property - isParameter 필드의 속성.
         */
        fieldPropertyMap.put("isParameter", FieldPropertyFactory.getFieldProperty("isParameter", "", "", "", false, false, false, 66, 6, -1, null, null));
        /*
         * Field Property - parameterSequence 필드의 속성.
         */
        fieldPropertyMap.put("parameterSequence", FieldPropertyFactory.getFieldProperty("parameterSequence", "", "", "", false, false, false, 130, 20, -1, null, null));
        
    }
    
    /**
     * Returns the single static map itself, not a copy. A caller that adds or removes entries
     * changes it for every instance. Because it is a LinkedHashMap, iteration follows the order of
     * the static block, which matches the field declaration order.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Gives the same map object as getFieldPropertyMap without needing an instance. Its ten
     * entries share every argument except the field name and the eighth and ninth values, and
     * parameterSequence has an eighth value unlike the String fields.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    public Object get(String fieldName) throws FieldNotFoundException {
        
        // A switch on a String throws NullPointerException when fieldName is null. Names are
        // matched exactly and case-sensitively against the same ten keys used in fieldPropertyMap
        // and getIsModifiedField.
        switch (fieldName) {
        case "declaringClass":
            return getDeclaringClass();
        case "methodMidifier":
            return getMethodMidifier();
        case "declaringMethod":
            return getDeclaringMethod();
        case "declaredType":
            return getDeclaredType();
        case "variableName":
            return getVariableName();
        case "dataSourceName":
            return getDataSourceName();
        case "isInjection":
            return getIsInjection();
        case "variableType":
            return getVariableType();
        case "isParameter":
            return getIsParameter();
        case "parameterSequence":
            // The int is autoboxed, so this case returns an Integer while every other case returns
            // a String.
            return getParameterSequence();

        default:
            // Any name outside the ten keys, including a differently cased one, ends here.
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
    
        // Dispatches to the typed setters, so by-name writes set the modified flags and apply null
        // defaults exactly as direct setter calls do. A value of the wrong type, such as an
        // Integer for a String field, throws ClassCastException before any state changes.
        switch (fieldName) {
        case "declaringClass":
            setDeclaringClass((String)arg);
            break;
        case "methodMidifier":
            setMethodMidifier((String)arg);
            break;
        case "declaringMethod":
            setDeclaringMethod((String)arg);
            break;
        case "declaredType":
            setDeclaredType((String)arg);
            break;
        case "variableName":
            setVariableName((String)arg);
            break;
        case "dataSourceName":
            setDataSourceName((String)arg);
            break;
        case "isInjection":
            setIsInjection((String)arg);
            break;
        case "variableType":
            setVariableType((String)arg);
            break;
        case "isParameter":
            setIsParameter((String)arg);
            break;
        case "parameterSequence":
            // The Integer cast selects the Integer overload, so a null arg stores 0. A String such
            // as "5" fails the cast instead of being parsed, because the String overload is never
            // reached from here.
            setParameterSequence((Integer)arg);
            break;

        default:
            throw new FieldNotFoundException(fieldName);
        }
    }
    
    /**
     * Compares the ten field values only. Modified, invalidation and nullable flags are ignored,
     * so a freshly cloned copy equals its source.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;

        // instanceof is false for null, so equals(null) returns false. Instances of subclasses
        // pass this check.
        if (!(obj instanceof VariableDeclarationDO))
            return false;

        VariableDeclarationDO _VariableDeclarationDO = (VariableDeclarationDO)obj;
        
        // Each String comparison handles null on either side: two nulls match, and null against a
        // non-null value does not.
        if(this.declaringClass != null) {
            if (!this.declaringClass.equals(_VariableDeclarationDO.getDeclaringClass()))
                return false;
        } else {
            if (_VariableDeclarationDO.getDeclaringClass() != null)
		        return false;
        }
        if(this.methodMidifier != null) {
            if (!this.methodMidifier.equals(_VariableDeclarationDO.getMethodMidifier()))
                return false;
        } else {
            if (_VariableDeclarationDO.getMethodMidifier() != null)
		        return false;
        }
        if(this.declaringMethod != null) {
            if (!this.declaringMethod.equals(_VariableDeclarationDO.getDeclaringMethod()))
                return false;
        } else {
            if (_VariableDeclarationDO.getDeclaringMethod() != null)
		        return false;
        }
        if(this.declaredType != null) {
            if (!this.declaredType.equals(_VariableDeclarationDO.getDeclaredType()))
                return false;
        } else {
            if (_VariableDeclarationDO.getDeclaredType() != null)
		        return false;
        }
        if(this.variableName != null) {
            if (!this.variableName.equals(_VariableDeclarationDO.getVariableName()))
                return false;
        } else {
            if (_VariableDeclarationDO.getVariableName() != null)
		        return false;
        }
        if(this.dataSourceName != null) {
            if (!this.dataSourceName.equals(_VariableDeclarationDO.getDataSourceName()))
                return false;
        } else {
            if (_VariableDeclarationDO.getDataSourceName() != null)
		        return false;
        }
        if(this.isInjection != null) {
            if (!this.isInjection.equals(_VariableDeclarationDO.getIsInjection()))
                return false;
        } else {
            if (_VariableDeclarationDO.getIsInjection() != null)
		        return false;
        }
        if(this.variableType != null) {
            if (!this.variableType.equals(_VariableDeclarationDO.getVariableType()))
                return false;
        } else {
            if (_VariableDeclarationDO.getVariableType() != null)
		        return false;
        }
        if(this.isParameter != null) {
            if (!this.isParameter.equals(_VariableDeclarationDO.getIsParameter()))
                return false;
        } else {
            if (_VariableDeclarationDO.getIsParameter() != null)
		        return false;
        }
        // parameterSequence is compared with != because it is a primitive int.
        if(this.parameterSequence != _VariableDeclarationDO.getParameterSequence())
                return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the same ten values that equals compares, using the 31-multiplier pattern, so
        // equal objects get equal hashes. With every String empty, whose hash is 0, the result is
        // 31 after declaringClass and 961 after methodMidifier.
        final int prime = 31;
        int result = 1;
        
        result = prime * result + (declaringClass == null ? 0 : declaringClass.hashCode());
        result = prime * result + (methodMidifier == null ? 0 : methodMidifier.hashCode());
        result = prime * result + (declaringMethod == null ? 0 : declaringMethod.hashCode());
        result = prime * result + (declaredType == null ? 0 : declaredType.hashCode());
        result = prime * result + (variableName == null ? 0 : variableName.hashCode());
        result = prime * result + (dataSourceName == null ? 0 : dataSourceName.hashCode());
        result = prime * result + (isInjection == null ? 0 : isInjection.hashCode());
        result = prime * result + (variableType == null ? 0 : variableType.hashCode());
        result = prime * result + (isParameter == null ? 0 : isParameter.hashCode());
        // The int is added directly, and int arithmetic wraps silently on overflow in this and
        // every earlier step.
        result = prime * result + parameterSequence;
        return result;
    }
    
    /**
     * Called by Java serialization in place of the default mechanism. defaultWriteObject writes
     * every non-static, non-transient field, so values and all flags are written, while the static
     * fieldPropertyMap is not.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
