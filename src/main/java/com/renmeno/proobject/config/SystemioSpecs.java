package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for systemio-specs complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="systemio-specs">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="common-header" type="record"/>
 *         &lt;element name="biz-header" type="record"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "systemio-specs", propOrder = {
    "commonHeader",
    "bizHeader"
})
public class SystemioSpecs {

    // Both headers are required and must appear in this order under the schema sequence; without
    // schema validation a missing header unmarshals as null.
    @XmlElement(name = "common-header", required = true)
    protected Record commonHeader;
    
    // Same Record type as commonHeader, but bound as a separate element; setters store the
    // reference given without copying it.
    @XmlElement(name = "biz-header", required = true)
    protected Record bizHeader;

    /**
     * Gets the value of the commonHeader property.
     * 
     * @return
     *     possible object is {@link Record }
     *     
     */
    public Record getCommonHeader() {
        // Returns the stored Record itself, so changes made through it affect this object.
        return commonHeader;
    }

    /**
     * Sets the value of the commonHeader property.
     * 
     * @param value
     *     allowed object is {@link Record }
     *     
     */
    public void setCommonHeader(Record value) {
        this.commonHeader = value;
    }

    /**
     * Gets the value of the bizHeader property.
     * 
     * @return
     *     possible object is {@link Record }
     *     
     */
    public Record getBizHeader() {
        return bizHeader;
    }

    /**
     * Sets the value of the bizHeader property.
     * 
     * @param value
     *     allowed object is {@link Record }
     *     
     */
    public void setBizHeader(Record value) {
        this.bizHeader = value;
    }

}
