package com.renmeno.proobject.model.dataobjectfactory;

import com.renmeno.proobject.model.MessageBasicType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for messageInfoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="messageInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="messageId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="messagePath" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="messagePhysicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="messageType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="messageOption" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageInfoType")
public class MessageInfoType {

    /**
     * Every property is an XML attribute, not a child element, and each attribute name equals its
     * field name, so renaming a field alone keeps the mapping.
     */
    @XmlAttribute(name = "messageId")
    protected String messageId;
    @XmlAttribute(name = "messagePath")
    protected String messagePath;
    @XmlAttribute(name = "messagePhysicalName")
    protected String messagePhysicalName;
    /**
     * Unlike the other attributes, this one is bound to MessageBasicType rather than plain text,
     * so its value must match that type's XML form to bind.
     */
    @XmlAttribute(name = "messageType")
    protected MessageBasicType messageType;
    /**
     * All five attributes are optional, so each getter returns null when its attribute is absent.
     */
    @XmlAttribute(name = "messageOption")
    protected String messageOption;

    /**
     * Gets the value of the messageId property.
     * 
     * @return possible object is {@link String }
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMessageId(String value) {
        // Setters store the value as given, with no validation or trimming.
        this.messageId = value;
    }

    /**
     * Gets the value of the messagePath property.
     * 
     * @return possible object is {@link String }
     */
    public String getMessagePath() {
        return messagePath;
    }

    /**
     * Sets the value of the messagePath property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMessagePath(String value) {
        this.messagePath = value;
    }

    /**
     * Gets the value of the messagePhysicalName property.
     * 
     * @return possible object is {@link String }
     */
    public String getMessagePhysicalName() {
        return messagePhysicalName;
    }

    /**
     * Sets the value of the messagePhysicalName property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMessagePhysicalName(String value) {
        this.messagePhysicalName = value;
    }

    /**
     * Gets the value of the messageType property.
     * 
     * @return possible object is {@link MessageBasicType }
     */
    public MessageBasicType getMessageType() {
        return messageType;
    }

    /**
     * Sets the value of the messageType property.
     * 
     * @param value allowed object is {@link MessageBasicType }
     */
    public void setMessageType(MessageBasicType value) {
        this.messageType = value;
    }

    /**
     * Gets the value of the messageOption property.
     * 
     * @return possible object is {@link String }
     */
    public String getMessageOption() {
        return messageOption;
    }

    /**
     * Sets the value of the messageOption property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setMessageOption(String value) {
        this.messageOption = value;
    }

}
