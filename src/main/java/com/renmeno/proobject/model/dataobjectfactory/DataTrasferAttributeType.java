package com.renmeno.proobject.model.dataobjectfactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dataTrasferAttributeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dataTrasferAttributeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="messageInfo" type="{http://www.renmeno.co.kr/proobject/dataobjectfactory}messageInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataTrasferAttributeType", propOrder = { "messageInfo" })
public class DataTrasferAttributeType {

    protected List<MessageInfoType> messageInfo;

    /**
     * Gets the value of the messageInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the messageInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMessageInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MessageInfoType }
     * 
     * 
     */
    public List<MessageInfoType> getMessageInfo() {
        // Created lazily so this never returns null. A document with no messageInfo elements
        // yields an empty list.
        if (messageInfo == null) {
            messageInfo = new ArrayList<MessageInfoType>();
        }
        // The live list is returned, so callers add or remove items through it; there is no setter
        // to replace it.
        return this.messageInfo;
    }

}
