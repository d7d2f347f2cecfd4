package com.renmeno.proobject.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends ProObjectResource. propOrder covers only this class's elements, and JAXB writes the
 * superclass properties before them. Every child element is qualified with the testcase namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testCaseType", namespace = "http://www.renmeno.co.kr/proobject/testcase", propOrder = {
    "extraOptions",
    "testInputDescription",
    "testOutputDescription",
    "unitTestCase"
})
@XmlSeeAlso({
    // Makes TestResultType known to any context built from TestCaseType, so an xsi:type result
    // element unmarshals as the subclass.
    TestResultType.class
})
public class TestCaseType
    extends ProObjectResource
{

    // Elements carrying another namespace do not bind to these fields and leave them unset.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected String extraOptions;
    // Input and output descriptions are declared required, but they are still null after
    // unmarshalling a document that lacks them unless a schema validates it.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase", required = true)
    protected TestInputDescriptionType testInputDescription;
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase", required = true)
    protected TestOutputDescriptionType testOutputDescription;
    // Optional and repeatable. It stays null until getUnitTestCase is called.
    @XmlElement(namespace = "http://www.renmeno.co.kr/proobject/testcase")
    protected List<UnitTestCaseType> unitTestCase;
    // The four testTarget attributes are independent optional strings. testTargetType is not an
    // enum, so any text is accepted.
    @XmlAttribute(name = "testTargetId")
    protected String testTargetId;
    @XmlAttribute(name = "testTargetPhysicalName")
    protected String testTargetPhysicalName;
    @XmlAttribute(name = "testTargetLogicalName")
    protected String testTargetLogicalName;
    @XmlAttribute(name = "testTargetType")
    protected String testTargetType;

    /**
     * Gets the value of the extraOptions property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExtraOptions() {
        return extraOptions;
    }

    /**
     * Sets the value of the extraOptions property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExtraOptions(String value) {
        this.extraOptions = value;
    }

    /**
     * Gets the value of the testInputDescription property.
     *
     * @return
     *     possible object is
     *     {@link TestInputDescriptionType }
     *
     */
    public TestInputDescriptionType getTestInputDescription() {
        return testInputDescription;
    }

    /**
     * Sets the value of the testInputDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link TestInputDescriptionType }
     *
     */
    public void setTestInputDescription(TestInputDescriptionType value) {
        this.testInputDescription = value;
    }

    /**
     * Gets the value of the testOutputDescription property.
     *
     * @return
     *     possible object is
     *     {@link TestOutputDescriptionType }
     *
     */
    public TestOutputDescriptionType getTestOutputDescription() {
        return testOutputDescription;
    }

    /**
     * Sets the value of the testOutputDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link TestOutputDescriptionType }
     *
     */
    public void setTestOutputDescription(TestOutputDescriptionType value) {
        this.testOutputDescription = value;
    }

    /**
     * Gets the value of the unitTestCase property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the unitTestCase property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnitTestCase().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UnitTestCaseType }
     *
     *
     */
    public List<UnitTestCaseType> getUnitTestCase() {
        // Created on demand and returned live. Add cases to this list, since no setter exists.
        if (unitTestCase == null) {
            unitTestCase = new ArrayList<UnitTestCaseType>();
        }
        return this.unitTestCase;
    }

    /**
     * Gets the value of the testTargetId property.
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
     * Sets the value of the testTargetId property.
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
     * Gets the value of the testTargetPhysicalName property.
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
     * Sets the value of the testTargetPhysicalName property.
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
     * Gets the value of the testTargetLogicalName property.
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
     * Sets the value of the testTargetLogicalName property.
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
     * Gets the value of the testTargetType property.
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
     * Sets the value of the testTargetType property.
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
