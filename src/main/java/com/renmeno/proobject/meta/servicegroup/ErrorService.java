package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> error service
 * 
 *   <pre>
 *   &lt;complexType name="error-service">
 *     &lt;complexContent>
 *       &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>anyType">
 *         &lt;all>
 *           &lt;element name="service-name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;/all>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "error-service", propOrder = {

})
public class ErrorService {

    // The empty propOrder makes this an unordered group. The element is optional, so this field is
    // null when it is missing.
    @XmlElement(name = "service-name")
    protected String serviceName;

    /**
     * <p> gets the value of the servicename property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getServiceName() {
        // Returns null when service-name was absent. Nothing in this class links it to any service
        // list.
        return serviceName;
    }

    /**
     * <p> sets the value of the servicename property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

}
