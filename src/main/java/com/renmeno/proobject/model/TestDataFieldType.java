package com.renmeno.proobject.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All attributes are optional. includeDataObject holds a TestDataObjectType, which in turn carries
 * more TestDataFieldType entries, so fields can nest to any depth. Code walking them must recurse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testDataFieldType", namespace = "http://www.alveria.co.kr/proobject/testsuite", propOrder = {
    "includeDataObject"
})
public class TestDataFieldType {

    // Null when the field holds no nested object.
    @XmlElement(namespace = "http://www.alveria.co.kr/proobject/testsuite")
    protected TestDataObjectType includeDataObject;
    @XmlAttribute(name = "fieldName")
    protected String fieldName;
    @XmlAttribute(name = "assertType")
    protected String assertType;
    // value, expected and valueOfField are separate strings, as are field and fieldName. Nothing
    // here keeps them consistent.
    @XmlAttribute(name = "value")
    protected String value;
    @XmlAttribute(name = "expected")
    protected String expected;
    @XmlAttribute(name = "status")
    protected String status;
    // Boxed so that an absent attribute stays null and is not written back on marshal.
    @XmlAttribute(name = "nullValue")
    protected Boolean nullValue;
    @XmlAttribute(name = "resultMessage")
    protected String resultMessage;
    @XmlAttribute(name = "field")
    protected String field;
    @XmlAttribute(name = "valueOfField")
    protected String valueOfField;

    /**
     * Gets the value of the includeDataObject property.
     *
     * @return
     *     possible object is
     *     {@link TestDataObjectType }
     *
     */
    public TestDataObjectType getIncludeDataObject() {
        return includeDataObject;
    }

    /**
     * Sets the value of the includeDataObject property.
     *
     * @param value
     *     allowed object is
     *     {@link TestDataObjectType }
     *
     */
    public void setIncludeDataObject(TestDataObjectType value) {
        this.includeDataObject = value;
    }

    /**
     * Gets the value of the fieldName property.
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
     * Sets the value of the fieldName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the assertType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAssertType() {
        return assertType;
    }

    /**
     * Sets the value of the assertType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAssertType(String value) {
        this.assertType = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the expected property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExpected() {
        return expected;
    }

    /**
     * Sets the value of the expected property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExpected(String value) {
        this.expected = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the nullValue property, or false if it is not set.
     *
     */
    public boolean isNullValue() {
        // Absent and explicit false both read as false here. setNullValue(null) drops the
        // attribute on the next marshal.
        if (nullValue == null) {
            return false;
        } else {
            return nullValue;
        }
    }

    /**
     * Sets the value of the nullValue property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setNullValue(Boolean value) {
        this.nullValue = value;
    }

    /**
     * Gets the value of the resultMessage property.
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
     * Sets the value of the resultMessage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResultMessage(String value) {
        this.resultMessage = value;
    }

    /**
     * Gets the value of the field property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setField(String value) {
        this.field = value;
    }

    /**
     * Gets the value of the valueOfField property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValueOfField() {
        return valueOfField;
    }

    /**
     * Sets the value of the valueOfField property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValueOfField(String value) {
        this.valueOfField = value;
    }

}
