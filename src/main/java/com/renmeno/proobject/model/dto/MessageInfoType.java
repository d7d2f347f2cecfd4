/*
 * Carries one message reference of a DTO as five optional attributes and no child elements.
 * DtoType holds a list of these as repeated messageInfo elements.
 */
package com.renmeno.proobject.model.dto;

import com.renmeno.proobject.model.MessageBasicType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with no propOrder, because every field is an attribute and attribute order has no
 * meaning in XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageInfoType")
public class MessageInfoType {

    /**
     * None of the attributes is required, so each getter returns null when its attribute is
     * missing.
     */
    @XmlAttribute(name = "messageId")
    protected String messageId;
    @XmlAttribute(name = "messagePath")
    protected String messagePath;
    @XmlAttribute(name = "messagePhysicalName")
    protected String messagePhysicalName;
    @XmlAttribute(name = "messageType")
    protected MessageBasicType messageType;
    /**
     * Free text. This class enforces no set of allowed options.
     */
    @XmlAttribute(name = "messageOption")
    protected String messageOption;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    public String getMessagePath() {
        return messagePath;
    }

    public void setMessagePath(String value) {
        this.messagePath = value;
    }

    public String getMessagePhysicalName() {
        return messagePhysicalName;
    }

    public void setMessagePhysicalName(String value) {
        this.messagePhysicalName = value;
    }

    public MessageBasicType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageBasicType value) {
        this.messageType = value;
    }

    public String getMessageOption() {
        return messageOption;
    }

    public void setMessageOption(String value) {
        this.messageOption = value;
    }

}
