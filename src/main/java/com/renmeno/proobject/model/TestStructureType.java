package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testStructureType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testStructureType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}fields" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="structureId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="structurePhysicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testStructureType", namespace = "http://www.renmeno.co.kr/proobject/testcase", propOrder = {
    "fields"
})
public class TestStructureType {

    // Items are unmarshalled as TestMessageFieldType, the same item type and element name that
    // TestMessageType uses for its fields. They are kept in document order.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected List<TestMessageFieldType> fields;
    // structureId and structurePhysicalName stay null when absent. Nothing here checks that they
    // refer to an existing structure.
    @XmlAttribute(name = "structureId")
    protected String structureId;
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
        // Lazily created, so callers never receive null. Every call returns the same live list,
        // and additions made through it are marshalled.
        if (fields == null) {
            fields = new ArrayList<TestMessageFieldType>();
        }
        return this.fields;
    }

    /**
     * structureId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStructureId() {
        return structureId;
    }

    /**
     * structureId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStructureId(String value) {
        this.structureId = value;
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
