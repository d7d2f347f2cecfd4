package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name sits in the testData namespace, while the inherited testDataField elements keep
 * the testsuite namespace from TestDataSrcType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testDataType", namespace = "http://www.example.org/testData")
public class TestDataType
    extends TestDataSrcType
{

    /**
     * All three attributes are optional and null when absent. physicalName is separate from the
     * inherited dataObjectPhysicalName, and nothing keeps the two equal.
     */
    @XmlAttribute(name = "physicalName")
    protected String physicalName;
    @XmlAttribute(name = "logicalName")
    protected String logicalName;
    @XmlAttribute(name = "description")
    protected String description;

    /**
     * Gets the value of the physicalName property.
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
     * Sets the value of the physicalName property.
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
     * Gets the value of the logicalName property.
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
     * Sets the value of the logicalName property.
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
     * Gets the value of the description property.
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
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
