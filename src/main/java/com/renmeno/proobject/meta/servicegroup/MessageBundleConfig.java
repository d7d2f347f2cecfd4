package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> message bundle
 * 
 *   <pre>
 *   &lt;complexType name="message-bundle-config">
 *     &lt;complexContent>
 *       &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
 *         &lt;sequence>
 *           &lt;element name="class" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="dataobjectfactory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "message-bundle-config", propOrder = {
    "clazz",
    "dataobjectfactory"
})
public class MessageBundleConfig {

    // The field is named clazz because class is a Java keyword. The XML element is still named
    // "class".
    @XmlElement(name = "class")
    protected String clazz;
    // With no annotation, the element name is taken from the field name. Renaming this field
    // changes the XML and must match propOrder.
    protected String dataobjectfactory;

    /**
     * <p> gets the value of the clazz property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getClazz() {
        // Both elements are optional, so either getter may return null.
        return clazz;
    }

    /**
     * <p> sets the value of the clazz property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

    /**
     * <p> gets the value of the dataobjectfactory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getDataobjectfactory() {
        return dataobjectfactory;
    }

    /**
     * <p> sets the value of the dataobjectfactory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setDataobjectfactory(String value) {
        this.dataobjectfactory = value;
    }

}
