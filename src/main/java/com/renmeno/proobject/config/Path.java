package com.renmeno.proobject.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 대부분의 경로는 시스템 루트로부터 지정하면 된다. 그외에 특수한 경우에 사용한다.
 * one of keys to start tmaxPRO
 * 
 *   <po-root>/home/user/PRO</po-root>
 *   <po-io-location>${po-root}/data/ioObject/</po-io-location>
 *   <po-do-location>${po-root}/data/biz/</po-do-location>
 *   <po-moudle-location>${po-root}/data/module/</po-moudle-location>
 *   <po-batch-location>${po-root}/data/batch/</po-batch-location>
 *   <po-application-location>${po-root}/data/application/</po-application-location>
 *   <po-component-location>${po-root}/data/component/</po-component-location>
 *   <po-webservice-context-location>${po-root}/deploy/webservice/${po-domain}/message-context/</po-webservice-context-location>
 *   <po-webservice-lib-path>${po-root}/deploy/webservice/${po-domain}/lib</po-webservice-lib-path>
 *   <user-class-path>${po-root}/data/proobject/data/biz</user-class-path>
 * 
 * <p>Java class for path complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="path">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="po-root" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="po-io-location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="po-do-location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="po-moudle-location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="po-batch-location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="po-application-location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="po-component-location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="po-webservice-context-location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="po-webservice-lib-path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="user-class-path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "path", propOrder = {
    "poRoot",
    "poIoLocation",
    "poDoLocation",
    "poMoudleLocation",
    "poBatchLocation",
    "poApplicationLocation",
    "poComponentLocation",
    "poWebserviceContextLocation",
    "poWebserviceLibPath",
    "userClassPath"
})
public class Path {

    // Element names come from the name attribute, so renaming a field only needs its propOrder
    // entry updated, while changing a name breaks existing configuration documents. required only
    // marks a generated schema; without schema validation a missing po-root unmarshals as null.
    @XmlElement(name = "po-root", required = true)
    protected String poRoot;
    
    // Values are kept as raw text; a ${po-root} or ${po-domain} reference inside them is not
    // expanded here.
    @XmlElement(name = "po-io-location", required = true)
    protected String poIoLocation;
    
    @XmlElement(name = "po-do-location", required = true)
    protected String poDoLocation;
    
    // The element name must stay spelled exactly as written to keep matching existing documents.
    @XmlElement(name = "po-moudle-location", required = true)
    protected String poMoudleLocation;
    
    // Optional: an absent po-batch-location leaves this null, so readers must handle null.
    @XmlElement(name = "po-batch-location")
    protected String poBatchLocation;
    
    // Required, between two optional elements; the schema sequence fixes its position, and
    // marshalled output follows propOrder.
    @XmlElement(name = "po-application-location", required = true)
    protected String poApplicationLocation;
    
    // This and the three fields after it are optional and stay null when absent; null fields are
    // left out when marshalling.
    @XmlElement(name = "po-component-location")
    protected String poComponentLocation;
    
    @XmlElement(name = "po-webservice-context-location")
    protected String poWebserviceContextLocation;
    
    @XmlElement(name = "po-webservice-lib-path")
    protected String poWebserviceLibPath;
    
    @XmlElement(name = "user-class-path")
    protected String userClassPath;

    /**
     * Gets the value of the poRoot property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoRoot() {
        // Returned exactly as read; no separator is added or trimmed, and the example values
        // differ on trailing slashes.
        return poRoot;
    }

    /**
     * Sets the value of the poRoot property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoRoot(String value) {
        // Changing poRoot does not rewrite the other locations; references to it in their text
        // stay as written.
        this.poRoot = value;
    }

    /**
     * Gets the value of the poIoLocation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoIoLocation() {
        return poIoLocation;
    }

    /**
     * Sets the value of the poIoLocation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoIoLocation(String value) {
        // Like every setter here, stores the value as given, null included, without checking that
        // the path exists.
        this.poIoLocation = value;
    }

    /**
     * Gets the value of the poDoLocation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoDoLocation() {
        return poDoLocation;
    }

    /**
     * Sets the value of the poDoLocation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoDoLocation(String value) {
        this.poDoLocation = value;
    }

    /**
     * Gets the value of the poMoudleLocation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoMoudleLocation() {
        return poMoudleLocation;
    }

    /**
     * Sets the value of the poMoudleLocation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoMoudleLocation(String value) {
        this.poMoudleLocation = value;
    }

    /**
     * Gets the value of the poBatchLocation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoBatchLocation() {
        // May return null, since po-batch-location is optional; the same holds for the component,
        // webservice and user-class-path getters.
        return poBatchLocation;
    }

    /**
     * Sets the value of the poBatchLocation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoBatchLocation(String value) {
        this.poBatchLocation = value;
    }

    /**
     * Gets the value of the poApplicationLocation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoApplicationLocation() {
        return poApplicationLocation;
    }

    /**
     * Sets the value of the poApplicationLocation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoApplicationLocation(String value) {
        this.poApplicationLocation = value;
    }

    /**
     * Gets the value of the poComponentLocation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoComponentLocation() {
        return poComponentLocation;
    }

    /**
     * Sets the value of the poComponentLocation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoComponentLocation(String value) {
        this.poComponentLocation = value;
    }

    /**
     * Gets the value of the poWebserviceContextLocation property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoWebserviceContextLocation() {
        return poWebserviceContextLocation;
    }

    /**
     * Sets the value of the poWebserviceContextLocation property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoWebserviceContextLocation(String value) {
        this.poWebserviceContextLocation = value;
    }

    /**
     * Gets the value of the poWebserviceLibPath property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getPoWebserviceLibPath() {
        return poWebserviceLibPath;
    }

    /**
     * Sets the value of the poWebserviceLibPath property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setPoWebserviceLibPath(String value) {
        this.poWebserviceLibPath = value;
    }

    /**
     * Gets the value of the userClassPath property.
     * 
     * @return
     *     possible object is {@link String }
     *     
     */
    public String getUserClassPath() {
        return userClassPath;
    }

    /**
     * Sets the value of the userClassPath property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setUserClassPath(String value) {
        this.userClassPath = value;
    }

}
