package com.renmeno.proobject.meta.servicegroup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * ObjectMeta fields are not listed in propOrder; JAXB writes them before these. Every field
 * declared here must stay listed, or context creation fails. Access is by field, so setters are
 * not called while unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-meta", propOrder = {"redirectUri", "redirectMethod", "inputDto", "outputDto", "serviceType",
	"batchType", "securityCheck", "preProcessor", "postProcessor", "transaction", "onErrorService", "retryCount",
	"rendezvousService", "rendezvous", "outboundIp", "outboundPort", "outboundTargetService", "outboundMessage",
	"outboundChannelEventHandler", "timeout"})
public class ServiceMeta extends ObjectMeta {

    // Required affects the schema only. Without validation, any of these four strings may be null
    // after unmarshalling.
    @XmlElement(name = "redirect-uri", required = true)
    protected String redirectUri;
    @XmlElement(name = "redirect-method", required = true)
    protected String redirectMethod;
    @XmlElement(name = "input-dto", required = true)
    protected String inputDto;
    @XmlElement(name = "output-dto", required = true)
    protected String outputDto;
    // Bound by constant name and declared as xs:string in the schema. COMPLEX is only the schema
    // default; a Java-built instance holds null.
    @XmlElement(name = "service-type", required = true, defaultValue = "COMPLEX")
    @XmlSchemaType(name = "string")
    protected ServiceType serviceType;
    // JOB is applied only through the schema; otherwise batchType stays null.
    @XmlElement(name = "batch-type", defaultValue = "JOB")
    @XmlSchemaType(name = "string")
    protected BatchType batchType;
    @XmlElement(name = "security-check", defaultValue = "true")
    protected Boolean securityCheck;
    @XmlElement(name = "pre-processor")
    protected String preProcessor;
    @XmlElement(name = "post-processor")
    protected String postProcessor;
    protected TransactionConfig transaction;
    @XmlElement(name = "on-error-service")
    protected String onErrorService;
    // A retry count of 0 comes from the schema alone. A new instance holds null, so code must not
    // unbox it blindly.
    @XmlElement(name = "retry-count", defaultValue = "0")
    protected Integer retryCount;
    // Each entry maps to its own rendezvous-service element. There is no setter; add through
    // getRendezvousService.
    @XmlElement(name = "rendezvous-service")
    protected List<String> rendezvousService;
    protected Boolean rendezvous;
    @XmlElement(name = "outbound-ip")
    protected String outboundIp;
    // No range is enforced; any Integer, including null or a negative value, is stored as given.
    @XmlElement(name = "outbound-port")
    protected Integer outboundPort;
    @XmlElement(name = "outbound-target-service")
    protected String outboundTargetService;
    @XmlElement(name = "outbound-message")
    protected String outboundMessage;
    @XmlElement(name = "outbound-channel-event-handler")
    protected String outboundChannelEventHandler;
    // The value 60000 appears only through the schema. Instances built in Java start with a null
    // timeout.
    @XmlElement(defaultValue = "60000")
    protected Long timeout;

    /**
     * Gets the value of the redirectUri property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getRedirectUri() {
	return redirectUri;
    }

    /**
     * Sets the value of the redirectUri property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setRedirectUri(String value) {
	this.redirectUri = value;
    }

    /**
     * Gets the value of the redirectMethod property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getRedirectMethod() {
	return redirectMethod;
    }

    /**
     * Sets the value of the redirectMethod property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setRedirectMethod(String value) {
	this.redirectMethod = value;
    }

    /**
     * Gets the value of the inputDto property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getInputDto() {
	return inputDto;
    }

    /**
     * Sets the value of the inputDto property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setInputDto(String value) {
	this.inputDto = value;
    }

    /**
     * Gets the value of the outputDto property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getOutputDto() {
	return outputDto;
    }

    /**
     * Sets the value of the outputDto property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setOutputDto(String value) {
	this.outputDto = value;
    }

    /**
     * Gets the value of the serviceType property.
     *
     * @return possible object is
     *         {@link ServiceType }
     *
     */
    public ServiceType getServiceType() {
	return serviceType;
    }

    /**
     * Sets the value of the serviceType property.
     *
     * @param value allowed object is
     *              {@link ServiceType }
     *
     */
    public void setServiceType(ServiceType value) {
	this.serviceType = value;
    }

    /**
     * Gets the value of the batchType property.
     *
     * @return possible object is
     *         {@link BatchType }
     *
     */
    public BatchType getBatchType() {
	return batchType;
    }

    /**
     * Sets the value of the batchType property.
     *
     * @param value allowed object is
     *              {@link BatchType }
     *
     */
    public void setBatchType(BatchType value) {
	this.batchType = value;
    }

    /**
     * Gets the value of the securityCheck property.
     *
     * @return possible object is
     *         {@link Boolean }
     *
     */
    public Boolean isSecurityCheck() {
	// Returns the stored Boolean, so null is possible when the element was absent and nothing was
	// set.
	return securityCheck;
    }

    /**
     * Sets the value of the securityCheck property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     *
     */
    public void setSecurityCheck(Boolean securityCheck) {
	this.securityCheck = securityCheck;
    }

    /**
     * Gets the value of the preProcessor property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPreProcessor() {
	return preProcessor;
    }

    /**
     * Sets the value of the preProcessor property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPreProcessor(String value) {
	this.preProcessor = value;
    }

    /**
     * Gets the value of the postProcessor property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPostProcessor() {
	return postProcessor;
    }

    /**
     * Sets the value of the postProcessor property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPostProcessor(String value) {
	this.postProcessor = value;
    }

    /**
     * 서비스 트랜잭션 설정
     * Gets the value of the transaction property.
     *
     * @return possible object is
     *         {@link TransactionConfig }
     *
     */
    public TransactionConfig getTransaction() {
	return transaction;
    }

    /**
     * 서비스 트랜잭션 설정
     * Sets the value of the transaction property.
     *
     * @param value allowed object is
     *              {@link TransactionConfig }
     *
     */
    public void setTransaction(TransactionConfig value) {
	this.transaction = value;
    }

    public String getOnErrorService() {
	return onErrorService;
    }

    public void setOnErrorService(String value) {
	onErrorService = value;
    }

    public Integer getRetryCount() {
	return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
	this.retryCount = retryCount;
    }

    /**
     * Gets the value of the rendezvousService property.
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rendezvousService property.
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRendezvousService().add(newItem);
     * </pre>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     * @return the live list of {@link String }
     *
     */
    public List<String> getRendezvousService() {
	// Lazy creation means this never returns null. The returned list is the field itself.
	if (rendezvousService == null) {
	    rendezvousService = new ArrayList<String>();
	}
	return this.rendezvousService;
    }

    // Unset means null here, which callers must tell apart from false.
    public Boolean isRendezvous() {
	return rendezvous;
    }

    public void setRendezvous(Boolean value) {
	rendezvous = value;
    }

    public String getOutboundIp() {
	return outboundIp;
    }

    public void setOutboundIp(String value) {
	outboundIp = value;
    }

    public Integer getOutboundPort() {
	return outboundPort;
    }

    public void setOutboundPort(Integer value) {
	outboundPort = value;
    }

    public String getOutboundTargetService() {
	return outboundTargetService;
    }

    public void setOutboundTargetService(String value) {
	outboundTargetService = value;
    }

    public String getOutboundMessage() {
	return outboundMessage;
    }

    public void setOutboundMessage(String value) {
	outboundMessage = value;
    }

    public String getOutboundChannelEventHandler() {
	return outboundChannelEventHandler;
    }

    public void setOutboundChannelEventHandler(String value) {
	outboundChannelEventHandler = value;
    }

    public Long getTimeout() {
	return timeout;
    }

    public void setTimeout(Long value) {
	timeout = value;
    }

}
