package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testMessageType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testMessageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}fields" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="messageId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="messagePhysicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="structurePhysicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testMessageType", namespace = "http://www.renmeno.co.kr/proobject/testcase", propOrder = {
    "fields"
})
public class TestMessageType {

    // Child elements named fields in the testcase namespace. Each one is unmarshalled as a
    // TestMessageFieldType and kept in document order. The three attributes below are written on
    // this type's own element, not on the children.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected List<TestMessageFieldType> fields;
    // messageId, messagePhysicalName and structurePhysicalName stay null when absent. Nothing here
    // checks that they name an existing message or structure.
    @XmlAttribute(name = "messageId")
    protected String messageId;
    @XmlAttribute(name = "messagePhysicalName")
    protected String messagePhysicalName;
    @XmlAttribute(name = "structurePhysicalName")
    protected String structurePhysicalName;

    /**
     * Gets the value of the fields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fields property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestMessageFieldType }
     * 
     * 
     */
    public List<TestMessageFieldType> getFields() {
        // Lazily created, so callers never see null. Repeated calls return this same live list,
        // and edits made through it are what gets marshalled.
        if (fields == null) {
            fields = new ArrayList<TestMessageFieldType>();
        }
        return this.fields;
    }

    /**
     * messageId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * messageId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageId(String value) {
        this.messageId = value;
    }

    /**
     * messagePhysicalName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessagePhysicalName() {
        return messagePhysicalName;
    }

    /**
     * messagePhysicalName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessagePhysicalName(String value) {
        this.messagePhysicalName = value;
    }

    /**
     * structurePhysicalName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStructurePhysicalName() {
        return structurePhysicalName;
    }

    /**
     * structurePhysicalName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStructurePhysicalName(String value) {
        this.structurePhysicalName = value;
    }

}
