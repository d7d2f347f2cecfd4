package com.renmeno.proobject.model.taskobject;

import com.renmeno.proobject.resource.flow.ClassInfoType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for onlineType complex type.
 * 
 * <pre>
 * &lt;complexType name="onlineType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="appName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceGroup" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="service" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="servicePreProcessor" type="classInfoType"/>
 *         &lt;element name="inputHandler" type="classInfoType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "onlineType", propOrder = { "appName", "serviceGroup", "service", "servicePreProcessor", "inputHandler" })
public class OnlineType {

    // Unlike the block classes, this type does not extend BlockType, so it has no id, name or
    // nextEntries. propOrder writes the five elements in the fixed sequence appName, serviceGroup,
    // service, servicePreProcessor, inputHandler.
    @XmlElement(required = true)
    protected String appName;
    // required affects only generated schemas and validation. Without validation, any of these may
    // unmarshal as null.
    @XmlElement(required = true)
    protected String serviceGroup;
    @XmlElement(required = true)
    protected String service;
    // The two ClassInfoType elements are independent objects. Setting one to null leaves it out of
    // the output while the other is still written.
    @XmlElement(required = true)
    protected ClassInfoType servicePreProcessor;
    @XmlElement(required = true)
    protected ClassInfoType inputHandler;

    /**
     * Gets the value of the appName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAppName() {
        // Returns null when appName was missing. An empty appName element unmarshals as an empty
        // string instead.
        return appName;
    }

    /**
     * Sets the value of the appName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAppName(String value) {
        this.appName = value;
    }

    /**
     * Gets the value of the serviceGroup property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceGroup() {
        return serviceGroup;
    }

    /**
     * Sets the value of the serviceGroup property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceGroup(String value) {
        this.serviceGroup = value;
    }

    /**
     * Gets the value of the service property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setService(String value) {
        // Stored as given. No check ties service to serviceGroup or appName here.
        this.service = value;
    }

    /**
     * Gets the value of the servicePreProcessor property.
     * 
     * @return possible object is {@link ClassInfoType }
     * 
     */
    public ClassInfoType getServicePreProcessor() {
        return servicePreProcessor;
    }

    /**
     * Sets the value of the servicePreProcessor property.
     * 
     * @param value
     *            allowed object is {@link ClassInfoType }
     * 
     */
    public void setServicePreProcessor(ClassInfoType value) {
        this.servicePreProcessor = value;
    }

    /**
     * Gets the value of the inputHandler property.
     * 
     * @return possible object is {@link ClassInfoType }
     * 
     */
    public ClassInfoType getInputHandler() {
        return inputHandler;
    }

    /**
     * Sets the value of the inputHandler property.
     * 
     * @param value
     *            allowed object is {@link ClassInfoType }
     * 
     */
    public void setInputHandler(ClassInfoType value) {
        this.inputHandler = value;
    }

}
