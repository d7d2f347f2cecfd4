/*
 * Describes a whole DTO as XML. It holds ordered child lists of fields, message-info entries and
 * messages, plus attributes naming a superclass and a validator class and switching options such
 * as builder pattern and encryption. JAXB fills the protected fields directly. The three lists are
 * created lazily and returned live, so callers add entries through the getters. Each boolean
 * getter either defaults an absent attribute to false or returns the boxed value, which may be
 * null.
 */
package com.renmeno.proobject.model.dto;

import com.renmeno.proobject.model.MessageType;
import com.renmeno.proobject.model.ProObjectResource;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of child elements when marshalling: all dtoField entries first, then
 * messageInfo, then message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dtoType", propOrder = {
    "dtoField",
    "messageInfo",
    "message"
})
public class DtoType
    extends ProObjectResource
{

    // Each list entry is its own repeated child element with no wrapper. The field stays null
    // until unmarshalling or the first getter call fills it.
    protected List<DtoFieldType> dtoField;
    protected List<MessageInfoType> messageInfo;
    protected List<MessageType> message;
    // The three superclass attributes are independent, and nothing here checks that they agree.
    @XmlAttribute(name = "superClassResourceId")
    protected String superClassResourceId;
    @XmlAttribute(name = "superClassName")
    protected String superClassName;
    @XmlAttribute(name = "superClassResourcePath")
    protected String superClassResourcePath;
    @XmlAttribute(name = "builderPattern")
    protected Boolean builderPattern;
    @XmlAttribute(name = "encryption")
    protected Boolean encryption;
    // The attribute text is the lowercase form of a StringDefaultValueType, either "null" or
    // "empty".
    @XmlAttribute(name = "stringDefaultValue")
    protected StringDefaultValueType stringDefaultValue;
    @XmlAttribute(name = "validatorClassResourceId")
    protected String validatorClassResourceId;
    @XmlAttribute(name = "validatorClassName")
    protected String validatorClassName;
    @XmlAttribute(name = "validatorClassResourcePath")
    protected String validatorClassResourcePath;
    @XmlAttribute(name = "ruleDto")
    protected Boolean ruleDto;
    @XmlAttribute(name = "isContext")
    protected Boolean isContext;
    @XmlAttribute(name = "stringModifiedNullable")
    protected Boolean stringModifiedNullable;
    @XmlAttribute(name = "systemHeaderFrontValue")
    protected Boolean systemHeaderFrontValue;
    @XmlAttribute(name = "systemHeaderRearValue")
    protected Boolean systemHeaderRearValue;

    // Creates the list on the first call and returns the live list, not a copy. There is no
    // setter, so adding to this list is how fields are attached.
    public List<DtoFieldType> getDtoField() {
        if (dtoField == null) {
            dtoField = new ArrayList<DtoFieldType>();
        }
        return this.dtoField;
    }

    public List<MessageInfoType> getMessageInfo() {
        if (messageInfo == null) {
            messageInfo = new ArrayList<MessageInfoType>();
        }
        return this.messageInfo;
    }

    public List<MessageType> getMessage() {
        if (message == null) {
            message = new ArrayList<MessageType>();
        }
        return this.message;
    }

    public String getSuperClassResourceId() {
        return superClassResourceId;
    }

    public void setSuperClassResourceId(String value) {
        this.superClassResourceId = value;
    }

    public String getSuperClassName() {
        return superClassName;
    }

    public void setSuperClassName(String value) {
        this.superClassName = value;
    }

    public String getSuperClassResourcePath() {
        return superClassResourcePath;
    }

    public void setSuperClassResourcePath(String value) {
        this.superClassResourcePath = value;
    }

    // An absent attribute reads as false. The same rule holds for isEncryption and isIsContext.
    public boolean isBuilderPattern() {
        if (builderPattern == null) {
            return false;
        } else {
            return builderPattern;
        }
    }

    public void setBuilderPattern(Boolean value) {
        this.builderPattern = value;
    }

    public boolean isEncryption() {
        if (encryption == null) {
            return false;
        } else {
            return encryption;
        }
    }

    public void setEncryption(Boolean value) {
        this.encryption = value;
    }

    public StringDefaultValueType getStringDefaultValue() {
        return stringDefaultValue;
    }

    public void setStringDefaultValue(StringDefaultValueType value) {
        this.stringDefaultValue = value;
    }

    public String getValidatorClassResourceId() {
        return validatorClassResourceId;
    }

    public void setValidatorClassResourceId(String value) {
        this.validatorClassResourceId = value;
    }

    public String getValidatorClassName() {
        return validatorClassName;
    }

    public void setValidatorClassName(String value) {
        this.validatorClassName = value;
    }

    public String getValidatorClassResourcePath() {
        return validatorClassResourcePath;
    }

    public void setValidatorClassResourcePath(String value) {
        this.validatorClassResourcePath = value;
    }

    // Returns the boxed value with no default, so the result is null when the attribute is absent.
    public Boolean isRuleDto() {
        return ruleDto;
    }

    public void setRuleDto(Boolean ruleDto) {
        this.ruleDto = ruleDto;
    }

    public boolean isIsContext() {
        if (isContext == null) {
            return false;
        } else {
            return isContext;
        }
    }

    public void setIsContext(Boolean value) {
        this.isContext = value;
    }

    // Like isRuleDto, this returns null when the attribute is absent. The two systemHeader getters
    // below behave the same way.
    public Boolean isStringModifiedNullable() {
        return stringModifiedNullable;
    }

    public void setStringModifiedNullable(Boolean stringModifiedNullable) {
        this.stringModifiedNullable = stringModifiedNullable;
    }

    public Boolean isSystemHeaderFrontValue() {
        return systemHeaderFrontValue;
    }

    public void setSystemHeaderFrontValue(Boolean systemHeaderFrontValue) {
        this.systemHeaderFrontValue = systemHeaderFrontValue;
    }

    public Boolean isSystemHeaderRearValue() {
        return systemHeaderRearValue;
    }

    public void setSystemHeaderRearValue(Boolean systemHeaderRearValue) {
        this.systemHeaderRearValue = systemHeaderRearValue;
    }

}
