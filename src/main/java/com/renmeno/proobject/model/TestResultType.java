package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testResultType complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="testResultType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.alveria.co.kr/proobject/testresult}testCaseType">
 *       &lt;attribute name="caseTested" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="casePassed" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="caseFailed" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="caseWarned" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="caseIgnored" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="testCaseId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testResultType", namespace = "http://www.alveria.co.kr/proobject/testresult")
public class TestResultType
    extends TestCaseType
{

    /**
     * The counts are boxed Integers, so a missing attribute reads as null rather than 0. Unboxing
     * one into an int then throws NullPointerException.
     */
    @XmlAttribute(name = "caseTested")
    protected Integer caseTested;
    @XmlAttribute(name = "casePassed")
    protected Integer casePassed;
    @XmlAttribute(name = "caseFailed")
    protected Integer caseFailed;
    @XmlAttribute(name = "caseWarned")
    protected Integer caseWarned;
    @XmlAttribute(name = "caseIgnored")
    protected Integer caseIgnored;
    /**
     * The schema requires testCaseId, yet setTestCaseId() accepts null and nothing in this class
     * enforces the requirement. This attribute is added alongside whatever TestCaseType maps.
     */
    @XmlAttribute(name = "testCaseId", required = true)
    protected String testCaseId;

    /**
     * caseTested 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCaseTested() {
        return caseTested;
    }

    /**
     * caseTested 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCaseTested(Integer value) {
        this.caseTested = value;
    }

    /**
     * casePassed 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCasePassed() {
        return casePassed;
    }

    /**
     * casePassed 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCasePassed(Integer value) {
        this.casePassed = value;
    }

    /**
     * caseFailed 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCaseFailed() {
        return caseFailed;
    }

    /**
     * caseFailed 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCaseFailed(Integer value) {
        this.caseFailed = value;
    }

    /**
     * caseWarned 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCaseWarned() {
        return caseWarned;
    }

    /**
     * caseWarned 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCaseWarned(Integer value) {
        this.caseWarned = value;
    }

    /**
     * caseIgnored 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCaseIgnored() {
        return caseIgnored;
    }

    /**
     * caseIgnored 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCaseIgnored(Integer value) {
        this.caseIgnored = value;
    }

    /**
     * testCaseId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTestCaseId() {
        return testCaseId;
    }

    /**
     * testCaseId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTestCaseId(String value) {
        this.testCaseId = value;
    }

}
