package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherits the testDataField list and the data object attributes from TestDataSrcType, and adds
 * reference details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testDataObjectType", namespace = "http://www.alveria.co.kr/proobject/testsuite")
public class TestDataObjectType
    extends TestDataSrcType
{

    @XmlAttribute(name = "referenceType")
    protected String referenceType;
    @XmlAttribute(name = "reference")
    protected String reference;
    /**
     * Integer, so it is null when the attribute is absent. Unboxing it to int without a check
     * throws NullPointerException.
     */
    @XmlAttribute(name = "index")
    protected Integer index;

    /**
     * Gets the value of the referenceType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReferenceType() {
        return referenceType;
    }

    /**
     * Sets the value of the referenceType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReferenceType(String value) {
        this.referenceType = value;
    }

    /**
     * Gets the value of the reference property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReference(String value) {
        this.reference = value;
    }

    /**
     * Gets the value of the index property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setIndex(Integer value) {
        this.index = value;
    }

}
