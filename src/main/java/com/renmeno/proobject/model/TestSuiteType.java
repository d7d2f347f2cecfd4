package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testSuiteType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testSuiteType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.alveria.co.kr/proobject/testsuite}operation" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.alveria.co.kr/proobject/testsuite}testcase" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.alveria.co.kr/proobject/testsuite}testSuite" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.alveria.co.kr/proobject/testsuite}resultTrace" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="physicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="logicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="result" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resultMessage" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testSuiteType", namespace = "http://www.alveria.co.kr/proobject/testsuite", propOrder = {
    "operation",
    "testcase",
    "testSuite",
    "resultTrace"
})
public class TestSuiteType {

    // propOrder fixes the child element order as operation, testcase, testSuite, resultTrace. JAXB
    // writes them in that order whatever order the lists were filled in. Every element field must
    // appear there, or JAXBContext creation fails.
    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected List<OperationTestType> operation;
    // The testcase entries are references carrying a reference string and a selected flag, not
    // full operations. Nothing here resolves them.
    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected List<TestOperationExternalType> testcase;
    // Other suites are held as references only, so this type never contains itself directly. The
    // reference strings are not resolved or checked for cycles here.
    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected List<TestSuiteExternalType> testSuite;
    // resultTrace is a single optional child element, not an attribute. A null value writes no
    // element, and it is always written after all list elements.
    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected String resultTrace;
    // The five attributes stay null when absent. result and resultMessage are free strings, and
    // nothing here checks them against the child elements.
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    @XmlAttribute(name = "logicalName")
    protected String logicalName;
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "result")
    protected String result;
    @XmlAttribute(name = "resultMessage")
    protected String resultMessage;

    /**
     * Gets the value of the operation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationTestType }
     * 
     * 
     */
    public List<OperationTestType> getOperation() {
        // Lazily created, so callers never see null. The same live list is returned each time and
        // is what gets marshalled.
        if (operation == null) {
            operation = new ArrayList<OperationTestType>();
        }
        return this.operation;
    }

    /**
     * Gets the value of the testcase property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testcase property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestcase().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestOperationExternalType }
     * 
     * 
     */
    public List<TestOperationExternalType> getTestcase() {
        // Same lazy creation: never null, and always the single list owned by this suite.
        if (testcase == null) {
            testcase = new ArrayList<TestOperationExternalType>();
        }
        return this.testcase;
    }

    /**
     * Gets the value of the testSuite property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testSuite property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestSuite().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestSuiteExternalType }
     * 
     * 
     */
    public List<TestSuiteExternalType> getTestSuite() {
        // Same lazy creation. Items are TestSuiteExternalType references, not TestSuiteType.
        if (testSuite == null) {
            testSuite = new ArrayList<TestSuiteExternalType>();
        }
        return this.testSuite;
    }

    /**
     * resultTrace 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultTrace() {
        return resultTrace;
    }

    /**
     * resultTrace 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultTrace(String value) {
        this.resultTrace = value;
    }

    /**
     * physicalName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhysicalName() {
        return physicalName;
    }

    /**
     * physicalName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhysicalName(String value) {
        this.physicalName = value;
    }

    /**
     * logicalName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogicalName() {
        return logicalName;
    }

    /**
     * logicalName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogicalName(String value) {
        this.logicalName = value;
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
     * result 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResult() {
        return result;
    }

    /**
     * result 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResult(String value) {
        this.result = value;
    }

    /**
     * resultMessage 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * resultMessage 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultMessage(String value) {
        this.resultMessage = value;
    }

}
