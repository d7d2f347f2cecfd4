package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testOperationType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testOperationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.alveria.co.kr/proobject/testOperation}operationTestType">
 *       &lt;attribute name="physicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="logicalName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testOperationType", namespace = "http://www.alveria.co.kr/proobject/testOperation")
public class TestOperationType
    extends OperationTestType
{

    /**
     * Adds physicalName and logicalName to whatever OperationTestType maps; both stay null when
     * absent. When an instance sits in TestSuiteType's operation list, its subclass is written
     * with xsi:type only if TestOperationType is known to the JAXBContext.
     */
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    @XmlAttribute(name = "logicalName")
    protected String logicalName;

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

}
