package com.renmeno.proobject.cache.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for service-cache-data complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="service-cache-data">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="application" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="servicegroup" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-cache-data", propOrder = {})
public class ServiceCacheData {

	// Empty propOrder maps to xs:all, so these elements may appear in any order, each at most
	// once. Element names default to the field names.
	@XmlElement(required = true)
	protected String application;
	// required only marks the element in a generated schema; unmarshalling without schema
	// validation leaves a missing element's field null.
	@XmlElement(required = true)
	protected String servicegroup;
	@XmlElement(required = true)
	protected String ip;
	// port is kept as text; nothing here checks that it is numeric or in range.
	@XmlElement(required = true)
	protected String port;
		
	// JAXB creates instances through this no-argument constructor, so keep it if other
	// constructors are added.
	public ServiceCacheData() {
		super();
	}

    /**
     * Gets the value of the application property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getApplication() {
        return application;
    }

    /**
     * Sets the value of the application property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setApplication(String value) {
        // Setters store the value as given, null included; nothing is validated.
        this.application = value;
    }

    /**
     * Gets the value of the servicegroup property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getServicegroup() {
        return servicegroup;
    }

    /**
     * Sets the value of the servicegroup property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setServicegroup(String value) {
        this.servicegroup = value;
    }

    /**
     * Gets the value of the ip property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getIp() {
        return ip;
    }

    /**
     * Sets the value of the ip property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPort(String value) {
        this.port = value;
    }

}
