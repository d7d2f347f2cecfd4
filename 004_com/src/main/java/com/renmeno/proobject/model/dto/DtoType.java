/*
 * JAXB-bound DTO resource that adds an ordered list of field definitions, message info and message
 * elements to the common resource data inherited from ProObjectResource. It also carries
 * attributes naming a superclass and several string and system-header flags. The list properties
 * have no setters: callers obtain the live list from its getter and add to it.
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
 * propOrder fixes the element order in the XML: all dtoField entries first, then messageInfo, then
 * message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dtoType", propOrder = {
    "dtoField",
    "messageInfo",
    "message"
})
public class DtoType extends ProObjectResource {

    // These lists stay null until their getter is first called or JAXB fills them from the XML.
    protected List<DtoFieldType> dtoField;
    protected List<MessageInfoType> messageInfo;
    protected List<MessageType> message;
    // Superclass id, name and path are stored as three separate attributes; nothing here keeps
    // them consistent with each other.
    @XmlAttribute(name = "superClassResourceId")
    protected String superClassResourceId;
    @XmlAttribute(name = "superClassName")
    protected String superClassName;
    @XmlAttribute(name = "superClassResourcePath")
    protected String superClassResourcePath;
    @XmlAttribute(name = "stringDefaultValue")
    protected StringDefaultValueType stringDefaultValue;
    @XmlAttribute(name = "ruleDto")
    protected Boolean ruleDto;
    @XmlAttribute(name = "stringModifiedNullable")
    protected Boolean stringModifiedNullable;
    @XmlAttribute(name = "systemHeaderFrontValue")
    protected Boolean systemHeaderFrontValue;
    @XmlAttribute(name = "systemHeaderRearValue")
    protected Boolean systemHeaderRearValue;

  
    // Lazily creates an empty list on first call, so it never returns null; the returned list is
    // the stored one, and adding to it changes this DTO directly.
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

  
    public StringDefaultValueType getStringDefaultValue() {
        return stringDefaultValue;
    }

    public void setStringDefaultValue(StringDefaultValueType value) {
        this.stringDefaultValue = value;
    }

    // These Boolean accessors return the raw value with no default (unlike the field-level ones),
    // so each is null when its attribute was absent.
    public Boolean isRuleDto() {
        return ruleDto;
    }

    public void setRuleDto(Boolean value) {
        this.ruleDto = value;
    }

    public Boolean isStringModifiedNullable() {
        return stringModifiedNullable;
    }

    public void setStringModifiedNullable(Boolean value) {
        this.stringModifiedNullable = value;
    }

    public Boolean isSystemHeaderFrontValue() {
        return systemHeaderFrontValue;
    }

    public void setSystemHeaderFrontValue(Boolean value) {
        this.systemHeaderFrontValue = value;
    }

    public Boolean isSystemHeaderRearValue() {
        return systemHeaderRearValue;
    }

    public void setSystemHeaderRearValue(Boolean value) {
        this.systemHeaderRearValue = value;
    }

}
