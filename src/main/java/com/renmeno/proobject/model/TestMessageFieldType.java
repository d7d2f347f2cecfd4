package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testMessageFieldType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testMessageFieldType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.renmeno.co.kr/proobject/message}messageFieldType">
 *       &lt;attribute name="data" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="expectedData" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="resultData" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="testResult" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="fieldName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testMessageFieldType", namespace = "http://www.renmeno.co.kr/proobject/testcase")
public class TestMessageFieldType
    extends MessageFieldType
{

    /**
     * Adds five optional string attributes to those inherited from MessageFieldType. JAXB writes
     * the inherited attributes and these together on the same element. Each stays null when
     * missing.
     */
    @XmlAttribute(name = "data")
    protected String data;
    @XmlAttribute(name = "expectedData")
    protected String expectedData;
    @XmlAttribute(name = "resultData")
    protected String resultData;
    @XmlAttribute(name = "testResult")
    protected String testResult;
    /**
     * setFieldName() assigns only this class's own field and leaves every inherited member
     * untouched.
     */
    @XmlAttribute(name = "fieldName")
    protected String fieldName;

    /**
     * data 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getData() {
        return data;
    }

    /**
     * data 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setData(String value) {
        this.data = value;
    }

    /**
     * expectedData 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpectedData() {
        return expectedData;
    }

    /**
     * expectedData 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpectedData(String value) {
        this.expectedData = value;
    }

    /**
     * resultData 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultData() {
        return resultData;
    }

    /**
     * resultData 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultData(String value) {
        this.resultData = value;
    }

    /**
     * testResult 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestResult() {
        return testResult;
    }

    /**
     * testResult 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestResult(String value) {
        this.testResult = value;
    }

    /**
     * fieldName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * fieldName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

}
