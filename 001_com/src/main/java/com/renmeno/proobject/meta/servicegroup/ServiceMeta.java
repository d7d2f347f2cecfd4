package com.renmeno.proobject.meta.servicegroup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for service-meta complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-meta", propOrder = { "redirectUri", "redirectMethod", "inputDto", "outputDto",
        "serviceType", "batchType", "securityCheck", "preProcessor", "postProcessor", "transaction",
        "onErrorService", "retryCount", "rendezvousService", "rendezvous", "outboundIp", "outboundPort",
        "outboundTargetService", "outboundMessage", "outboundChannelEventHandler", "timeout",
        "imageLogTargetService", "isErrorService" })
public class ServiceMeta extends ObjectMeta {

    // Mapping is by field, and propOrder covers only the fields declared here. JAXB maps the
    // inherited ObjectMeta fields itself and places them before these in the element sequence.
    // Adding or renaming a field here requires the same propOrder update, or JAXB context creation
    // fails.
    @XmlElement(name = "redirect-uri")
    protected String               redirectUri;
    @XmlElement(name = "redirect-method")
    protected String               redirectMethod;
    // required on input-dto and output-dto affects only the schema. Without validation either
    // field can be null after unmarshalling, and the setters accept null.
    @XmlElement(name = "input-dto", required = true)
    protected String               inputDto;
    @XmlElement(name = "output-dto", required = true)
    protected String               outputDto;
    // Despite required and defaultValue COMPLEX, an absent element leaves this null. XmlSchemaType
    // string makes the schema type of the enum plain text.
    @XmlElement(name = "service-type", required = true, defaultValue = "COMPLEX")
    @XmlSchemaType(name = "string")
    protected ServiceType          serviceType;
    // Null when absent, not JOB. Callers needing the default must supply it themselves.
    @XmlElement(name = "batch-type", defaultValue = "JOB")
    @XmlSchemaType(name = "string")
    protected BatchType            batchType;
    @XmlElement(name = "security-check", defaultValue = "true")
    protected Boolean              securityCheck;
    @XmlElement(name = "pre-processor")
    protected String               preProcessor;
    @XmlElement(name = "post-processor")
    protected String               postProcessor;
    // transaction, rendezvous and timeout carry no explicit element name, so their XML names equal
    // the field names. Renaming any of them changes the document format.
    protected TransactionConfig    transaction;
    @XmlElement(name = "on-error-service")
    protected String               onErrorService;
    // An absent element gives null rather than 0, so null and 0 must both be handled. The setter
    // does not reject negative counts.
    @XmlElement(name = "retry-count", defaultValue = "0")
    protected Integer              retryCount;
    // Holds plain strings and, like the other lists, is created lazily by its getter with no
    // setter.
    @XmlElement(name = "rendezvous-service")
    protected List<String>         rendezvousService;
    // This flag and the rendezvousService list are independent. The flag may be true with an empty
    // list, or false with entries.
    protected Boolean              rendezvous;
    @XmlElement(name = "outbound-ip")
    protected String               outboundIp;
    // Stored as any Integer. No check limits it to a valid port range, and null is allowed.
    @XmlElement(name = "outbound-port")
    protected Integer              outboundPort;
    @XmlElement(name = "outbound-target-service")
    protected String               outboundTargetService;
    @XmlElement(name = "outbound-message")
    protected String               outboundMessage;
    @XmlElement(name = "outbound-channel-event-handler")
    protected String               outboundChannelEventHandler;
    // The 60000 default exists only in the schema, and an absent element leaves null. The setter
    // accepts any Long, including zero, negatives and null.
    @XmlElement(defaultValue = "60000")
    protected Long                 timeout;
    @XmlElement(name = "image-log-target-service")
    protected String               imageLogTargetService;
    // Because the field itself is named isErrorService, its accessors become isIsErrorService and
    // setIsErrorService. The element name is is-error-service.
    @XmlElement(name = "is-error-service", defaultValue = "false")
    protected Boolean              isErrorService;

    /**
     * Gets the value of the redirectUri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRedirectUri() {
        return redirectUri;
    }

    /**
     * Sets the value of the redirectUri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRedirectUri(String value) {
        this.redirectUri = value;
    }

    /**
     * Gets the value of the redirectMethod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRedirectMethod() {
        return redirectMethod;
    }

    /**
     * Sets the value of the redirectMethod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRedirectMethod(String value) {
        this.redirectMethod = value;
    }

    /**
     * Gets the value of the inputDto property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInputDto() {
        return inputDto;
    }

    /**
     * Sets the value of the inputDto property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInputDto(String value) {
        this.inputDto = value;
    }

    /**
     * Gets the value of the outputDto property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutputDto() {
        return outputDto;
    }

    /**
     * Sets the value of the outputDto property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutputDto(String value) {
        this.outputDto = value;
    }

    /**
     * Gets the value of the serviceType property.
     * 
     * @return possible object is {@link ServiceType }
     * 
     */
    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * Sets the value of the serviceType property.
     * 
     * @param value
     *            allowed object is {@link ServiceType }
     * 
     */
    public void setServiceType(ServiceType value) {
        this.serviceType = value;
    }

    /**
     * Gets the value of the batchType property.
     * 
     * @return possible object is {@link BatchType }
     * 
     */
    public BatchType getBatchType() {
        return batchType;
    }

    /**
     * Sets the value of the batchType property.
     * 
     * @param value
     *            allowed object is {@link BatchType }
     * 
     */
    public void setBatchType(BatchType value) {
        this.batchType = value;
    }

    /**
     * Gets the value of the securityCheck property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSecurityCheck() {
        return securityCheck;
    }

    /**
     * Sets the value of the securityCheck property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSecurityCheck(Boolean value) {
        this.securityCheck = value;
    }

    /**
     * Gets the value of the preProcessor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPreProcessor() {
        return preProcessor;
    }

    /**
     * Sets the value of the preProcessor property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPreProcessor(String value) {
        this.preProcessor = value;
    }

    /**
     * Gets the value of the postProcessor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPostProcessor() {
        return postProcessor;
    }

    /**
     * Sets the value of the postProcessor property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPostProcessor(String value) {
        this.postProcessor = value;
    }

    /**
     * Gets the value of the transaction property.
     * 
     * @return possible object is {@link TransactionConfig }
     * 
     */
    public TransactionConfig getTransaction() {
        return transaction;
    }

    /**
     * Sets the value of the transaction property.
     * 
     * @param value
     *            allowed object is {@link TransactionConfig }
     * 
     */
    public void setTransaction(TransactionConfig value) {
        this.transaction = value;
    }

    /**
     * Gets the value of the onErrorService property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOnErrorService() {
        return onErrorService;
    }

    /**
     * Sets the value of the onErrorService property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOnErrorService(String value) {
        this.onErrorService = value;
    }

    /**
     * Gets the value of the retryCount property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    /**
     * Sets the value of the retryCount property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setRetryCount(Integer value) {
        this.retryCount = value;
    }

    /**
     * Gets the value of the rendezvousService property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the
     * rendezvousService property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRendezvousService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getRendezvousService() {
        // Lazy creation keeps this getter from returning null. Repeated calls share one list, so
        // entries added through it are marshalled.
        if (rendezvousService == null) {
            rendezvousService = new ArrayList<String>();
        }
        return this.rendezvousService;
    }

    /**
     * Gets the value of the rendezvous property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isRendezvous() {
        // Returns null, not false, when the element was absent.
        return rendezvous;
    }

    /**
     * Sets the value of the rendezvous property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setRendezvous(Boolean value) {
        this.rendezvous = value;
    }

    /**
     * Gets the value of the outboundIp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutboundIp() {
        return outboundIp;
    }

    /**
     * Sets the value of the outboundIp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutboundIp(String value) {
        this.outboundIp = value;
    }

    /**
     * Gets the value of the outboundPort property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getOutboundPort() {
        return outboundPort;
    }

    /**
     * Sets the value of the outboundPort property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setOutboundPort(Integer value) {
        this.outboundPort = value;
    }

    /**
     * Gets the value of the outboundTargetService property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutboundTargetService() {
        return outboundTargetService;
    }

    /**
     * Sets the value of the outboundTargetService property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutboundTargetService(String value) {
        this.outboundTargetService = value;
    }

    /**
     * Gets the value of the outboundMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutboundMessage() {
        return outboundMessage;
    }

    /**
     * Sets the value of the outboundMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutboundMessage(String value) {
        this.outboundMessage = value;
    }

    /**
     * Gets the value of the outboundChannelEventHandler property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutboundChannelEventHandler() {
        return outboundChannelEventHandler;
    }

    /**
     * Sets the value of the outboundChannelEventHandler property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutboundChannelEventHandler(String value) {
        this.outboundChannelEventHandler = value;
    }

    /**
     * Gets the value of the timeout property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getTimeout() {
        // Null when absent even though the schema default is 60000. Callers must apply their own
        // fallback.
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setTimeout(Long value) {
        this.timeout = value;
    }

    /**
     * Gets the value of the imageLogTargetService property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getImageLogTargetService() {
        return imageLogTargetService;
    }

    /**
     * Sets the value of the imageLogTargetService property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setImageLogTargetService(String value) {
        this.imageLogTargetService = value;
    }

    /**
     * Gets the value of the isErrorService property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsErrorService() {
        // Null when absent despite the false default. Boolean.TRUE.equals(...) gives a null-safe
        // test.
        return isErrorService;
    }

    /**
     * Sets the value of the isErrorService property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsErrorService(Boolean value) {
        this.isErrorService = value;
    }

}
