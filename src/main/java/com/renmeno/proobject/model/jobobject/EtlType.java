package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for etlType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="etlType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reader" type="{}etlComponent"/>
 *         &lt;element name="transform" type="{}etlComponent"/>
 *         &lt;element name="writer" type="{}etlComponent"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "etlType", propOrder = {
    "reader",
    "transform",
    "writer"
})
public class EtlType {

    // The three stages marshal in the fixed order reader, transform, writer from propOrder. Each
    // is an EtlComponent with its own workerCount and dataSource, and each getter returns null if
    // its element was absent, since required is not enforced without a schema.
    @XmlElement(required = true)
    protected EtlComponent reader;
    @XmlElement(required = true)
    protected EtlComponent transform;
    @XmlElement(required = true)
    protected EtlComponent writer;

    /**
     * Gets the value of the reader property.
     * 
     * @return
     *     possible object is
     *     {@link EtlComponent }
     *     
     */
    public EtlComponent getReader() {
        // Returned as stored, so changes to the component show in this object.
        return reader;
    }

    /**
     * Sets the value of the reader property.
     * 
     * @param value
     *     allowed object is
     *     {@link EtlComponent }
     *     
     */
    public void setReader(EtlComponent value) {
        this.reader = value;
    }

    /**
     * Gets the value of the transform property.
     * 
     * @return
     *     possible object is
     *     {@link EtlComponent }
     *     
     */
    public EtlComponent getTransform() {
        return transform;
    }

    /**
     * Sets the value of the transform property.
     * 
     * @param value
     *     allowed object is
     *     {@link EtlComponent }
     *     
     */
    public void setTransform(EtlComponent value) {
        this.transform = value;
    }

    /**
     * Gets the value of the writer property.
     * 
     * @return
     *     possible object is
     *     {@link EtlComponent }
     *     
     */
    public EtlComponent getWriter() {
        return writer;
    }

    /**
     * Sets the value of the writer property.
     * 
     * @param value
     *     allowed object is
     *     {@link EtlComponent }
     *     
     */
    public void setWriter(EtlComponent value) {
        this.writer = value;
    }

}
