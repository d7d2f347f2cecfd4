package com.renmeno.proobject.model;

import com.renmeno.proobject.model.dto.DtoFieldType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testStructureFieldType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testStructureFieldType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.renmeno.co.kr/proobject/dto}dtoFieldType">
 *       &lt;attribute name="data" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="expectedData" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="testResult" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testStructureFieldType", namespace = "http://www.renmeno.co.kr/proobject/testcase")
public class TestStructureFieldType
    extends DtoFieldType
{

    /**
     * Adds three optional string attributes to those of DtoFieldType, written together on one
     * element. Unlike TestMessageFieldType, it has no resultData or fieldName. Each stays null
     * when absent. Nothing here derives testResult from data and expectedData.
     */
    @XmlAttribute(name = "data")
    protected String data;
    @XmlAttribute(name = "expectedData")
    protected String expectedData;
    @XmlAttribute(name = "testResult")
    protected String testResult;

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

}
