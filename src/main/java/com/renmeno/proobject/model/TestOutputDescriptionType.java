package com.renmeno.proobject.model;

import com.renmeno.proobject.model.dto.DtoType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testOutputDescriptionType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testOutputDescriptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}outputHeaders" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}outputMessageBody" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}outputDtoBody" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="testTargetId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="testTargetPhysicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="testTargetLogicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="testTargetType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testOutputDescriptionType", namespace = "http://www.renmeno.co.kr/proobject/testcase", propOrder = {
    "outputHeaders",
    "outputMessageBody",
    "outputDtoBody"
})
public class TestOutputDescriptionType {

    // With field access, JAXB uses these fields directly and never the getters, so a null list
    // writes nothing, the same as an empty one. propOrder must list every element field; renaming
    // one without updating it breaks JAXBContext creation.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase", required = true)
    protected List<MessageType> outputHeaders;
    // Zero or more message bodies. The field stays null until getOutputMessageBody() is first
    // called when none were read.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected List<MessageType> outputMessageBody;
    // The element is named outputDtoBody, while the matching input list is inputStructureBody;
    // both hold DtoType. In output, these entries always come after every message body, following
    // propOrder.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected List<DtoType> outputDtoBody;
    // All five attributes are optional and stay null when absent. The setters store any value
    // without checking it.
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "testTargetId")
    protected String testTargetId;
    @XmlAttribute(name = "testTargetPhysicalName")
    protected String testTargetPhysicalName;
    @XmlAttribute(name = "testTargetLogicalName")
    protected String testTargetLogicalName;
    @XmlAttribute(name = "testTargetType")
    protected String testTargetType;

    /**
     * Gets the value of the outputHeaders property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputHeaders property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputHeaders().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageType }
     * 
     * 
     */
    public List<MessageType> getOutputHeaders() {
        // Lazily creates the list, so callers never receive null. Later calls return the same live
        // instance, and whatever is added is marshalled.
        if (outputHeaders == null) {
            outputHeaders = new ArrayList<MessageType>();
        }
        return this.outputHeaders;
    }

    /**
     * Gets the value of the outputMessageBody property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputMessageBody property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputMessageBody().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageType }
     * 
     * 
     */
    public List<MessageType> getOutputMessageBody() {
        // Same lazy creation: never null, always the one list owned by this object.
        if (outputMessageBody == null) {
            outputMessageBody = new ArrayList<MessageType>();
        }
        return this.outputMessageBody;
    }

    /**
     * Gets the value of the outputDtoBody property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputDtoBody property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputDtoBody().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DtoType }
     * 
     * 
     */
    public List<DtoType> getOutputDtoBody() {
        // Same lazy creation. Items must be DtoType; MessageType entries go in
        // getOutputMessageBody().
        if (outputDtoBody == null) {
            outputDtoBody = new ArrayList<DtoType>();
        }
        return this.outputDtoBody;
    }

    /**
     * description 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * description 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * testTargetId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestTargetId() {
        return testTargetId;
    }

    /**
     * testTargetId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestTargetId(String value) {
        this.testTargetId = value;
    }

    /**
     * testTargetPhysicalName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestTargetPhysicalName() {
        return testTargetPhysicalName;
    }

    /**
     * testTargetPhysicalName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestTargetPhysicalName(String value) {
        this.testTargetPhysicalName = value;
    }

    /**
     * testTargetLogicalName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestTargetLogicalName() {
        return testTargetLogicalName;
    }

    /**
     * testTargetLogicalName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestTargetLogicalName(String value) {
        this.testTargetLogicalName = value;
    }

    /**
     * testTargetType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestTargetType() {
        return testTargetType;
    }

    /**
     * testTargetType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestTargetType(String value) {
        this.testTargetType = value;
    }

}
