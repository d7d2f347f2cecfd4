package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Collect/Compute Component Clazz Type
 *           appName : application name
 *           service : Input(request) - Output(response) Data
 *           servicePreProcessor : from Raw Data to Request Data
 *           serviceClientResponser : from Response data to Raw Data
 *           inputHandler : handling response msg received through in DataSource
 *           responseHandler : handling response msg to send in DataSource
 *       
 * 
 * <p>Java class for ccType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ccType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="appName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="service" type="{}onlineType"/>
 *         &lt;element name="servicePreProcessor" type="{}classType"/>
 *         &lt;element name="serviceClientResponser" type="{}classType"/>
 *         &lt;element name="inputHandler" type="{}classType"/>
 *         &lt;element name="responseHandler" type="{}classType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="workerCount" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="ccOpType" type="{}ccOperationType" />
 *       &lt;attribute name="input-dataSource" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ccType", propOrder = {
    "appName",
    "service",
    "servicePreProcessor",
    "serviceClientResponser",
    "inputHandler",
    "responseHandler"
})
public class CcType {

    // All six elements marshal in the propOrder sequence. Marking them required does not make the
    // unmarshaller reject a missing one unless a schema is set, so any getter here may return
    // null.
    @XmlElement(required = true)
    protected String appName;
    @XmlElement(required = true)
    protected OnlineType service;
    // The four handler elements share ClassType, so only the element name tells them apart;
    // swapping two setters still compiles and marshals.
    @XmlElement(required = true)
    protected ClassType servicePreProcessor;
    @XmlElement(required = true)
    protected ClassType serviceClientResponser;
    @XmlElement(required = true)
    protected ClassType inputHandler;
    @XmlElement(required = true)
    protected ClassType responseHandler;
    // With field access the marshaller reads these fields directly, so an absent attribute stays
    // null and is not written back, even though getWorkerCount reports 1.
    @XmlAttribute(name = "workerCount")
    protected Integer workerCount;
    // No default is applied; getCcOpType returns null when the attribute is absent.
    @XmlAttribute(name = "ccOpType")
    protected CcOperationType ccOpType;
    // The XML name is hyphenated and differs from the field name, so renaming the field leaves the
    // document format unchanged.
    @XmlAttribute(name = "input-dataSource")
    protected String inputDataSource;

    /**
     * Gets the value of the appName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Sets the value of the appName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppName(String value) {
        this.appName = value;
    }

    /**
     * Gets the value of the service property.
     * 
     * @return
     *     possible object is
     *     {@link OnlineType }
     *     
     */
    public OnlineType getService() {
        return service;
    }

    /**
     * Sets the value of the service property.
     * 
     * @param value
     *     allowed object is
     *     {@link OnlineType }
     *     
     */
    public void setService(OnlineType value) {
        this.service = value;
    }

    /**
     * Gets the value of the servicePreProcessor property.
     * 
     * @return
     *     possible object is
     *     {@link ClassType }
     *     
     */
    public ClassType getServicePreProcessor() {
        return servicePreProcessor;
    }

    /**
     * Sets the value of the servicePreProcessor property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassType }
     *     
     */
    public void setServicePreProcessor(ClassType value) {
        this.servicePreProcessor = value;
    }

    /**
     * Gets the value of the serviceClientResponser property.
     * 
     * @return
     *     possible object is
     *     {@link ClassType }
     *     
     */
    public ClassType getServiceClientResponser() {
        return serviceClientResponser;
    }

    /**
     * Sets the value of the serviceClientResponser property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassType }
     *     
     */
    public void setServiceClientResponser(ClassType value) {
        this.serviceClientResponser = value;
    }

    /**
     * Gets the value of the inputHandler property.
     * 
     * @return
     *     possible object is
     *     {@link ClassType }
     *     
     */
    public ClassType getInputHandler() {
        return inputHandler;
    }

    /**
     * Sets the value of the inputHandler property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassType }
     *     
     */
    public void setInputHandler(ClassType value) {
        this.inputHandler = value;
    }

    /**
     * Gets the value of the responseHandler property.
     * 
     * @return
     *     possible object is
     *     {@link ClassType }
     *     
     */
    public ClassType getResponseHandler() {
        return responseHandler;
    }

    /**
     * Sets the value of the responseHandler property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClassType }
     *     
     */
    public void setResponseHandler(ClassType value) {
        this.responseHandler = value;
    }

    /**
     * Gets the value of the workerCount property.
     * 
     */
    public int getWorkerCount() {
        // An absent attribute reads as one worker. Explicit zero or negative values are returned
        // as given.
        if (workerCount == null) {
            return  1;
        } else {
            return workerCount;
        }
    }

    /**
     * Sets the value of the workerCount property.
     * 
     */
    public void setWorkerCount(Integer value) {
        // Passing null clears the attribute, so the getter falls back to 1 and marshalling omits
        // it.
        this.workerCount = value;
    }

    /**
     * Gets the value of the ccOpType property.
     * 
     * @return
     *     possible object is
     *     {@link CcOperationType }
     *     
     */
    public CcOperationType getCcOpType() {
        return ccOpType;
    }

    /**
     * Sets the value of the ccOpType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CcOperationType }
     *     
     */
    public void setCcOpType(CcOperationType value) {
        this.ccOpType = value;
    }

    /**
     * Gets the value of the inputDataSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputDataSource() {
        return inputDataSource;
    }

    /**
     * Sets the value of the inputDataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputDataSource(String value) {
        this.inputDataSource = value;
    }

}
