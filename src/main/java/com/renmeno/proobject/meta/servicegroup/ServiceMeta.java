package com.renmeno.proobject.meta.servicegroup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> service meta
 * 
 *   <pre>
 *   &lt;complexType name="service-meta">
 *     &lt;complexContent>
 *       &lt;extension base="object-meta">
 *         &lt;sequence>
 *           &lt;element name="redirect-uri" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="redirect-method" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="input-dto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="output-dto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;element name="service-type" type="service-type" default="COMPLEX"/>
 *           &lt;element name="batch-type" type="batch-type" default="JOB" minOccurs="0"/>
 *           &lt;element name="security-check" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
 *           &lt;element name="pre-processor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="post-processor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="transaction" type="transaction-config" minOccurs="0"/>
 *           &lt;element name="on-error-service" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="retry-count" type="{http://www.w3.org/2001/XMLSchema}int" default="0" minOccurs="0"/>
 *           &lt;element name="rendezvous-service" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *           &lt;element name="rendezvous" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *           &lt;element name="outbound-ip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="outbound-port" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *           &lt;element name="outbound-file-port" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *           &lt;element name="outbound-target-service" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="outbound-message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="outbound-channel-event-handler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}long" default="60000" minOccurs="0"/>
 *           &lt;element name="image-log-target-service" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="is-error-service" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *           &lt;element name="is-list-input" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *           &lt;element name="is-list-output" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *           &lt;element name="list-input-element-dto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="list-output-element-dto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *           &lt;element name="marshaller" type="network-type-conversioner" minOccurs="0"/>
 *           &lt;element name="unmarshaller" type="network-type-conversioner" minOccurs="0"/>
 *           &lt;element name="service-thread-pool" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/extension>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 *   </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-meta", propOrder = {
    "redirectUri",
    "redirectMethod",
    "inputDto",
    "outputDto",
    "serviceType",
    "batchType",
    "securityCheck",
    "preProcessor",
    "postProcessor",
    "transaction",
    "onErrorService",
    "retryCount",
    "rendezvousService",
    "rendezvous",
    "outboundIp",
    "outboundPort",
    "outboundFilePort",
    "outboundTargetService",
    "outboundMessage",
    "outboundChannelEventHandler",
    "timeout",
    "imageLogTargetService",
    "isErrorService",
    "isListInput",
    "isListOutput",
    "listInputElementDto",
    "listOutputElementDto",
    "marshaller",
    "unmarshaller",
    "serviceThreadPool"
})
public class ServiceMeta
    extends ObjectMeta
{

    // Elements must follow propOrder order, after the base type's content. A field rename must be
    // repeated in propOrder, or the JAXB context fails to build.
    @XmlElement(name = "redirect-uri")
    protected String redirectUri;
    @XmlElement(name = "redirect-method")
    protected String redirectMethod;
    // input-dto and output-dto are required by the schema, yet both fields may still be null. This
    // class does not validate them.
    @XmlElement(name = "input-dto", required = true)
    protected String inputDto;
    @XmlElement(name = "output-dto", required = true)
    protected String outputDto;
    // Required with a default of COMPLEX, but the default applies only to a present, empty
    // element. If the element is absent the field stays null.
    @XmlElement(name = "service-type", required = true, defaultValue = "COMPLEX")
    @XmlSchemaType(name = "string")
    protected ServiceType serviceType;
    // Optional, and the JOB default is applied only to an empty element. Absence leaves null, not
    // JOB.
    @XmlElement(name = "batch-type", defaultValue = "JOB")
    @XmlSchemaType(name = "string")
    protected BatchType batchType;
    // Same rule as the group-level flag: null when absent, to be read as true.
    @XmlElement(name = "security-check", defaultValue = "true")
    protected Boolean securityCheck;
    @XmlElement(name = "pre-processor")
    protected String preProcessor;
    @XmlElement(name = "post-processor")
    protected String postProcessor;
    // With no annotation, the element name is the field name "transaction".
    protected TransactionConfig transaction;
    @XmlElement(name = "on-error-service")
    protected String onErrorService;
    // Boxed, so an absent retry-count reads as null rather than 0. No range is checked, so
    // negative values pass through.
    @XmlElement(name = "retry-count", defaultValue = "0")
    protected Integer retryCount;
    // Repeated rendezvous-service elements keep document order. Names here are not checked against
    // any rendezvous definition.
    @XmlElement(name = "rendezvous-service")
    protected List<String> rendezvousService;
    // The element name is "rendezvous", taken from the field. Null means unspecified.
    protected Boolean rendezvous;
    @XmlElement(name = "outbound-ip")
    protected String outboundIp;
    // Boxed and unchecked, so null and out-of-range port numbers are both accepted. The same holds
    // for outboundFilePort.
    @XmlElement(name = "outbound-port")
    protected Integer outboundPort;
    @XmlElement(name = "outbound-file-port")
    protected Integer outboundFilePort;
    @XmlElement(name = "outbound-target-service")
    protected String outboundTargetService;
    @XmlElement(name = "outbound-message")
    protected String outboundMessage;
    @XmlElement(name = "outbound-channel-event-handler")
    protected String outboundChannelEventHandler;
    // Element name "timeout" comes from the field. An absent element leaves null, and the 60000
    // default is used only for an empty element.
    @XmlElement(defaultValue = "60000")
    protected Long timeout;
    @XmlElement(name = "image-log-target-service")
    protected String imageLogTargetService;
    // Boxed, unlike the two list flags below, so this one can be null. The getter is named
    // isIsErrorService because the field already starts with "is".
    @XmlElement(name = "is-error-service", defaultValue = "false")
    protected Boolean isErrorService;
    // Primitive, so absence reads as false and marshalling always writes is-list-input.
    @XmlElement(name = "is-list-input", defaultValue = "false")
    protected boolean isListInput;
    // Primitive, so absence reads as false and marshalling always writes is-list-output.
    @XmlElement(name = "is-list-output", defaultValue = "false")
    protected boolean isListOutput;
    // Not tied to isListInput by this class. Either may be set without the other.
    @XmlElement(name = "list-input-element-dto")
    protected String listInputElementDto;
    @XmlElement(name = "list-output-element-dto")
    protected String listOutputElementDto;
    // Element names "marshaller" and "unmarshaller" come from the fields. Values are written as
    // the constant names SYSTEM or MANUAL.
    @XmlSchemaType(name = "string")
    protected NetworkTypeConversioner marshaller;
    @XmlSchemaType(name = "string")
    protected NetworkTypeConversioner unmarshaller;
    // A plain name string. Nothing here checks it against the group's thread-pool entries.
    @XmlElement(name = "service-thread-pool")
    protected String serviceThreadPool;

    /**
     * <p> gets the value of the redirectUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRedirectUri() {
        return redirectUri;
    }

    /**
     * <p> sets the value of the redirectUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRedirectUri(String value) {
        this.redirectUri = value;
    }

    /**
     * <p> gets the value of the redirectMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getRedirectMethod() {
        return redirectMethod;
    }

    /**
     * <p> sets the value of the redirectMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setRedirectMethod(String value) {
        this.redirectMethod = value;
    }

    /**
     * <p> gets the value of the inputDto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getInputDto() {
        return inputDto;
    }

    /**
     * <p> sets the value of the inputDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setInputDto(String value) {
        this.inputDto = value;
    }

    /**
     * <p> gets the value of the outputDto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOutputDto() {
        return outputDto;
    }

    /**
     * <p> sets the value of the outputDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOutputDto(String value) {
        this.outputDto = value;
    }

    /**
     * <p> gets the value of the serviceType property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceType }
     */
    public ServiceType getServiceType() {
        // May return null despite required and the COMPLEX default, when service-type was absent.
        return serviceType;
    }

    /**
     * <p> sets the value of the serviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceType }
     */
    public void setServiceType(ServiceType value) {
        this.serviceType = value;
    }

    /**
     * <p> gets the value of the batchType property.
     * 
     * @return
     *     possible object is
     *     {@link BatchType }
     */
    public BatchType getBatchType() {
        // Null when batch-type was absent, which callers should read as JOB.
        return batchType;
    }

    /**
     * <p> sets the value of the batchType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BatchType }
     */
    public void setBatchType(BatchType value) {
        this.batchType = value;
    }

    /**
     * <p> gets the value of the securityCheck property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isSecurityCheck() {
        return securityCheck;
    }

    /**
     * <p> sets the value of the securityCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setSecurityCheck(Boolean value) {
        this.securityCheck = value;
    }

    /**
     * <p> gets the value of the preProcessor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPreProcessor() {
        return preProcessor;
    }

    /**
     * <p> sets the value of the preProcessor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPreProcessor(String value) {
        this.preProcessor = value;
    }

    /**
     * <p> gets the value of the postProcessor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPostProcessor() {
        return postProcessor;
    }

    /**
     * <p> sets the value of the postProcessor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPostProcessor(String value) {
        this.postProcessor = value;
    }

    /**
     * <p> gets the value of the transaction property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionConfig }
     */
    public TransactionConfig getTransaction() {
        return transaction;
    }

    /**
     * <p> sets the value of the transaction property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionConfig }
     */
    public void setTransaction(TransactionConfig value) {
        this.transaction = value;
    }

    /**
     * <p> gets the value of the onErrorService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOnErrorService() {
        return onErrorService;
    }

    /**
     * <p> sets the value of the onErrorService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOnErrorService(String value) {
        this.onErrorService = value;
    }

    /**
     * <p> gets the value of the retryCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getRetryCount() {
        // Null when retry-count was absent. Unboxing without a check throws NullPointerException.
        return retryCount;
    }

    /**
     * <p> sets the value of the retryCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setRetryCount(Integer value) {
        this.retryCount = value;
    }

    /**
     * <p> gets the value of the rendezvousService property.
     * 
     * <p> this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the jaxb object.
     * this is why there is not a <CODE>set</CODE> method for the rendezvousService property.
     * 
     * <p> for example, to add a new item, do as follows:
     * <pre>
     *    getRendezvousService().add(newItem);
     * </pre>
     * 
     * 
     * <p> objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     the value of the rendezvousService property.
     */
    public List<String> getRendezvousService() {
        // Lazily created, so this never returns null. Additions through the returned list are
        // marshalled.
        if (rendezvousService == null) {
            rendezvousService = new ArrayList<String>();
        }
        return this.rendezvousService;
    }

    /**
     * <p> gets the value of the rendezvous property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isRendezvous() {
        return rendezvous;
    }

    /**
     * <p> sets the value of the rendezvous property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setRendezvous(Boolean value) {
        this.rendezvous = value;
    }

    /**
     * <p> gets the value of the outboundIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOutboundIp() {
        return outboundIp;
    }

    /**
     * <p> sets the value of the outboundIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOutboundIp(String value) {
        this.outboundIp = value;
    }

    /**
     * <p> gets the value of the outboundPort property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getOutboundPort() {
        return outboundPort;
    }

    /**
     * <p> sets the value of the outboundPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setOutboundPort(Integer value) {
        this.outboundPort = value;
    }

    /**
     * <p> gets the value of the outboundFilePort property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     */
    public Integer getOutboundFilePort() {
        return outboundFilePort;
    }

    /**
     * <p> sets the value of the outboundFilePort property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     */
    public void setOutboundFilePort(Integer value) {
        this.outboundFilePort = value;
    }

    /**
     * <p> gets the value of the outboundTargetService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOutboundTargetService() {
        return outboundTargetService;
    }

    /**
     * <p> sets the value of the outboundTargetService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOutboundTargetService(String value) {
        this.outboundTargetService = value;
    }

    /**
     * <p> gets the value of the outboundMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOutboundMessage() {
        return outboundMessage;
    }

    /**
     * <p> sets the value of the outboundMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOutboundMessage(String value) {
        this.outboundMessage = value;
    }

    /**
     * <p> gets the value of the outboundChannelEventHandler property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOutboundChannelEventHandler() {
        return outboundChannelEventHandler;
    }

    /**
     * <p> sets the value of the outboundChannelEventHandler property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOutboundChannelEventHandler(String value) {
        this.outboundChannelEventHandler = value;
    }

    /**
     * <p> gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     */
    public Long getTimeout() {
        // Null when timeout was absent, so callers supply the 60000 default themselves.
        return timeout;
    }

    /**
     * <p> sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     */
    public void setTimeout(Long value) {
        this.timeout = value;
    }

    /**
     * <p> gets the value of the imageLogTargetService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getImageLogTargetService() {
        return imageLogTargetService;
    }

    /**
     * <p> sets the value of the imageLogTargetService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setImageLogTargetService(String value) {
        this.imageLogTargetService = value;
    }

    /**
     * <p> gets the value of the isErrorService property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    public Boolean isIsErrorService() {
        // Can return null, unlike isIsListInput and isIsListOutput, which return primitives.
        return isErrorService;
    }

    /**
     * <p> sets the value of the isErrorService property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    public void setIsErrorService(Boolean value) {
        this.isErrorService = value;
    }

    /**
     * <p> gets the value of the isListInput property.
     * 
     */
    public boolean isIsListInput() {
        // Never null. It returns false when is-list-input was missing.
        return isListInput;
    }

    /**
     * <p> sets the value of the isListInput property.
     * 
     */
    public void setIsListInput(boolean value) {
        this.isListInput = value;
    }

    /**
     * <p> gets the value of the isListOutput property.
     * 
     */
    public boolean isIsListOutput() {
        return isListOutput;
    }

    /**
     * <p> sets the value of the isListOutput property.
     * 
     */
    public void setIsListOutput(boolean value) {
        this.isListOutput = value;
    }

    /**
     * <p> gets the value of the listInputElementDto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getListInputElementDto() {
        return listInputElementDto;
    }

    /**
     * <p> sets the value of the listInputElementDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setListInputElementDto(String value) {
        this.listInputElementDto = value;
    }

    /**
     * <p> gets the value of the listOutputElementDto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getListOutputElementDto() {
        return listOutputElementDto;
    }

    /**
     * <p> sets the value of the listOutputElementDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setListOutputElementDto(String value) {
        this.listOutputElementDto = value;
    }

    /**
     * <p> gets the value of the marshaller property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkTypeConversioner }
     */
    public NetworkTypeConversioner getMarshaller() {
        // Null when marshaller was absent. No value from NetworkTypeConversioner is implied.
        return marshaller;
    }

    /**
     * <p> sets the value of the marshaller property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkTypeConversioner }
     */
    public void setMarshaller(NetworkTypeConversioner value) {
        this.marshaller = value;
    }

    /**
     * <p> gets the value of the unmarshaller property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkTypeConversioner }
     */
    public NetworkTypeConversioner getUnmarshaller() {
        return unmarshaller;
    }

    /**
     * <p> sets the value of the unmarshaller property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkTypeConversioner }
     */
    public void setUnmarshaller(NetworkTypeConversioner value) {
        this.unmarshaller = value;
    }

    /**
     * <p> gets the value of the serviceThreadPool property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getServiceThreadPool() {
        return serviceThreadPool;
    }

    /**
     * <p> sets the value of the serviceThreadPool property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setServiceThreadPool(String value) {
        this.serviceThreadPool = value;
    }

}
