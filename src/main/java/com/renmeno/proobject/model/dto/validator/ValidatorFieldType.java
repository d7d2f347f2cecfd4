/*
 * Describes the validation of one data-object field: its names and Java type as attributes, an
 * optional validation expression tree, and message arguments. JAXB fills it by field access,
 * writing validationRule before messageArgument. Attributes absent from the XML remain null, and
 * most are plain strings passed through without checks.
 */
package com.renmeno.proobject.model.dto.validator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validatorFieldType", propOrder = {
    "validationRule",
    "messageArgument"
})
public class ValidatorFieldType {

    // Root of this field's expression tree; null when the validationRule element is absent.
    protected ValidationExpressionInfoType validationRule;
    // Repeated messageArgument elements in document order; created lazily by getMessageArgument.
    protected List<String> messageArgument;
    // logicalName, physicalName and javaType are required by the schema but not enforced by the
    // setters, which accept null.
    @XmlAttribute(name = "logicalName", required = true)
    protected String logicalName;
    @XmlAttribute(name = "physicalName", required = true)
    protected String physicalName;
    @XmlAttribute(name = "javaType", required = true)
    protected String javaType;
    @XmlAttribute(name = "includeDOValidatorPath")
    protected String includeDOValidatorPath;
    @XmlAttribute(name = "includeDOValidatorName")
    protected String includeDOValidatorName;
    // A String, not a boolean, so any text in the attribute is kept as written.
    @XmlAttribute(name = "array")
    protected String array;
    @XmlAttribute(name = "applyArrayElement")
    protected Boolean applyArrayElement;
    @XmlAttribute(name = "defaultMessage")
    protected String defaultMessage;
    @XmlAttribute(name = "code")
    protected String code;
    @XmlAttribute(name = "metaId")
    protected String metaId;
    @XmlAttribute(name = "referenceId")
    protected String referenceId;
    @XmlAttribute(name = "nullable")
    protected Boolean nullable;

    public ValidationExpressionInfoType getValidationRule() {
        return validationRule;
    }

    public void setValidationRule(ValidationExpressionInfoType value) {
        this.validationRule = value;
    }

    // Live list: add arguments to the returned list, which stays attached to this object.
    public List<String> getMessageArgument() {
        if (messageArgument == null) {
            messageArgument = new ArrayList<String>();
        }
        return this.messageArgument;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public void setLogicalName(String value) {
        this.logicalName = value;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    public String getJavaType() {
        return javaType;
    }

    public void setJavaType(String value) {
        this.javaType = value;
    }

    public String getIncludeDOValidatorPath() {
        return includeDOValidatorPath;
    }

    public void setIncludeDOValidatorPath(String value) {
        this.includeDOValidatorPath = value;
    }

    public String getIncludeDOValidatorName() {
        return includeDOValidatorName;
    }

    public void setIncludeDOValidatorName(String value) {
        this.includeDOValidatorName = value;
    }

    public String getArray() {
        return array;
    }

    public void setArray(String value) {
        this.array = value;
    }

    // Collapses an absent attribute to false, so callers cannot tell an omitted applyArrayElement
    // from an explicit false; null gives false, TRUE gives true.
    public boolean isApplyArrayElement() {
        if (applyArrayElement == null) {
            return false;
        } else {
            return applyArrayElement;
        }
    }

    public void setApplyArrayElement(Boolean value) {
        this.applyArrayElement = value;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public void setDefaultMessage(String value) {
        this.defaultMessage = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getMetaId() {
        return metaId;
    }

    public void setMetaId(String value) {
        this.metaId = value;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String value) {
        this.referenceId = value;
    }

    // Unlike isApplyArrayElement, this returns the boxed value unchanged, so it yields null when
    // the attribute is absent, and unboxing that into a boolean throws NullPointerException.
    public Boolean isNullable() {
        return nullable;
    }

    public void setNullable(Boolean value) {
        this.nullable = value;
    }

}
