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
 * <p>testInputDescriptionType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testInputDescriptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}inputHeaders" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}inputMessageBody" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.renmeno.co.kr/proobject/testcase}inputStructureBody" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "testInputDescriptionType", namespace = "http://www.renmeno.co.kr/proobject/testcase", propOrder = {
    "inputHeaders",
    "inputMessageBody",
    "inputStructureBody"
})
public class TestInputDescriptionType {

    // With field access, JAXB reads and writes these fields directly and never calls the getters
    // below. A list that is still null at marshal time therefore writes no elements, exactly like
    // an empty list. propOrder above must name every element field of this class. Renaming one
    // without updating propOrder makes JAXBContext creation fail.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase", required = true)
    protected List<MessageType> inputHeaders;
    // Zero or more message bodies. When none appear in the XML, the field stays null until
    // getInputMessageBody() is first called.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected List<MessageType> inputMessageBody;
    // This list holds DtoType entries rather than MessageType, so structure bodies and message
    // bodies never mix. In the output they always follow all message bodies, as propOrder
    // requires.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected List<DtoType> inputStructureBody;
    // The five attributes are optional and stay null when absent from the XML. The setters store
    // any value, null included, without checking it.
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
     * Gets the value of the inputHeaders property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputHeaders property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputHeaders().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageType }
     * 
     * 
     */
    public List<MessageType> getInputHeaders() {
        // Creates the list on first call, so callers never get null. Every later call returns the
        // same instance, and whatever is added to it is what gets marshalled.
        if (inputHeaders == null) {
            inputHeaders = new ArrayList<MessageType>();
        }
        return this.inputHeaders;
    }

    /**
     * Gets the value of the inputMessageBody property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputMessageBody property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputMessageBody().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MessageType }
     * 
     * 
     */
    public List<MessageType> getInputMessageBody() {
        // Same lazy creation as getInputHeaders(): never null, and always the one live list held
        // by this object.
        if (inputMessageBody == null) {
            inputMessageBody = new ArrayList<MessageType>();
        }
        return this.inputMessageBody;
    }

    /**
     * Gets the value of the inputStructureBody property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputStructureBody property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInputStructureBody().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DtoType }
     * 
     * 
     */
    public List<DtoType> getInputStructureBody() {
        // Same lazy creation. Items must be DtoType; MessageType entries belong in
        // getInputMessageBody().
        if (inputStructureBody == null) {
            inputStructureBody = new ArrayList<DtoType>();
        }
        return this.inputStructureBody;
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
