package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fileAttributeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileAttributeType", propOrder = {"recordFormat", "recordDelimiter", "delimiter"})
public class FileAttributeType {

    // Only recordFormat is a required element. The two delimiter elements may be absent, and then
    // they read as null with no default applied.
    @XmlElement(required = true)
    protected String recordFormat;
    protected String recordDelimiter;
    protected String delimiter;
    // The attributes are wrapper types, so an absent one stays null and is left out on marshal.
    // The getters below supply the defaults.
    @XmlAttribute(name = "binary")
    protected Boolean binary;
    @XmlAttribute(name = "newlineLength")
    protected Integer newlineLength;
    @XmlAttribute(name = "header")
    protected String header;
    @XmlAttribute(name = "tail")
    protected String tail;

    /**
     * Gets the value of the recordFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecordFormat() {
        return recordFormat;
    }

    /**
     * Sets the value of the recordFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecordFormat(String value) {
        this.recordFormat = value;
    }

    /**
     * Gets the value of the recordDelimiter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecordDelimiter() {
        return recordDelimiter;
    }

    /**
     * Sets the value of the recordDelimiter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecordDelimiter(String value) {
        this.recordDelimiter = value;
    }

    /**
     * Gets the value of the delimiter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * Sets the value of the delimiter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelimiter(String value) {
        this.delimiter = value;
    }

    /**
     * Gets the value of the binary property.
     * 
     */
    public boolean isBinary() {
        if (binary == null) {
            return false;
        } else {
            return binary;
        }
    }

    /**
     * Sets the value of the binary property.
     * 
     */
    public void setBinary(Boolean value) {
        this.binary = value;
    }

    /**
     * Gets the value of the newlineLength property.
     * 
     */
    public int getNewlineLength() {
        // An absent value means 1, and setNewlineLength(null) restores it. Any other stored value,
        // including 0 or a negative number, is returned as is.
        if (newlineLength == null) {
            return 1;
        } else {
            return newlineLength;
        }
    }

    /**
     * Sets the value of the newlineLength property.
     * 
     */
    public void setNewlineLength(Integer value) {
        this.newlineLength = value;
    }

    /**
     * Gets the value of the header property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHeader() {
        // An absent header reads as an empty string, so callers need no null check. The field
        // itself stays null and is not written on marshal.
        if (header == null) {
            return "";
        } else {
            return header;
        }
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHeader(String value) {
        this.header = value;
    }

    /**
     * Gets the value of the tail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTail() {
        // This follows the same rule as getHeader: null reads as an empty string but is not
        // written.
        if (tail == null) {
            return "";
        } else {
            return tail;
        }
    }

    /**
     * Sets the value of the tail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTail(String value) {
        this.tail = value;
    }

}
