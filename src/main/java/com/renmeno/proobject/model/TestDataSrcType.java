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
 * The base for TestDataObjectType and TestDataType. XmlSeeAlso makes both known to a context built
 * from this class, so xsi:type instances unmarshal as the subclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testDataSrcType", namespace = "http://www.alveria.co.kr/proobject/testsuite", propOrder = {
    "testDataField"
})
@XmlSeeAlso({
    TestDataObjectType.class,
    TestDataType.class
})
public class TestDataSrcType {

    // Field elements are qualified with the testsuite namespace. Both subclasses inherit that
    // namespace for this list.
    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected List<TestDataFieldType> testDataField;
    // The resource path and physical name are optional and not checked against each other.
    @XmlAttribute(name = "dataObjectResourcePath")
    protected String dataObjectResourcePath;
    @XmlAttribute(name = "dataObjectPhysicalName")
    protected String dataObjectPhysicalName;

    /**
     * Gets the value of the testDataField property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testDataField property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestDataField().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestDataFieldType }
     *
     *
     */
    public List<TestDataFieldType> getTestDataField() {
        // Created on first access and returned live. An untouched list marshals to no
        // testDataField elements.
        if (testDataField == null) {
            testDataField = new ArrayList<TestDataFieldType>();
        }
        return this.testDataField;
    }

    /**
     * Gets the value of the dataObjectResourcePath property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataObjectResourcePath() {
        return dataObjectResourcePath;
    }

    /**
     * Sets the value of the dataObjectResourcePath property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataObjectResourcePath(String value) {
        this.dataObjectResourcePath = value;
    }

    /**
     * Gets the value of the dataObjectPhysicalName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataObjectPhysicalName() {
        return dataObjectPhysicalName;
    }

    /**
     * Sets the value of the dataObjectPhysicalName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataObjectPhysicalName(String value) {
        this.dataObjectPhysicalName = value;
    }

}
