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
 * Base type for TestDataType and TestDataObjectType. XmlSeeAlso adds those subclasses to a JAXB
 * context that is built from this class alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testDataSrcType", namespace = "http://www.alveria.co.kr/proobject/testsuite", propOrder = {
    "testDataField"
})
@XmlSeeAlso({
    TestDataType.class,
    TestDataObjectType.class
})
public class TestDataSrcType {

    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected List<TestDataFieldType> testDataField;
    // Both attributes stay null when they are absent from the element.
    @XmlAttribute(name = "dataObjectResourcePath")
    protected String dataObjectResourcePath;
    @XmlAttribute(name = "dataObjectPhysicalName")
    protected String dataObjectPhysicalName;

    // Created lazily and returned live, with no setter, so add and remove entries through the
    // returned list. It never returns null, even when no testDataField elements were read.
    public List<TestDataFieldType> getTestDataField() {
        if (testDataField == null) {
            testDataField = new ArrayList<TestDataFieldType>();
        }
        return this.testDataField;
    }

    /**
     * Gets the value of the dataObjectResourcePath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDataObjectResourcePath() {
        return dataObjectResourcePath;
    }

    /**
     * Sets the value of the dataObjectResourcePath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDataObjectResourcePath(String value) {
        this.dataObjectResourcePath = value;
    }

    /**
     * Gets the value of the dataObjectPhysicalName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDataObjectPhysicalName() {
        return dataObjectPhysicalName;
    }

    /**
     * Sets the value of the dataObjectPhysicalName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDataObjectPhysicalName(String value) {
        this.dataObjectPhysicalName = value;
    }

}
