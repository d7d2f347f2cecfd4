package com.renmeno.proobject.meta.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type에 대한 Java 클래스입니다.
 * 
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{}object-meta">
 *       &lt;sequence>
 *         &lt;element ref="{}input-dto"/>
 *         &lt;element ref="{}output-dto"/>
 *         &lt;element ref="{}service-type"/>
 *         &lt;element ref="{}log-level" minOccurs="0"/>
 *         &lt;element ref="{}service-monitoring-level"/>
 *         &lt;element ref="{}rendezvous-service" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}rendezvous" minOccurs="0"/>
 *         &lt;element ref="{}rendezvous-host" minOccurs="0"/>
 *         &lt;element ref="{}outbound-ip" minOccurs="0"/>
 *         &lt;element ref="{}outbound-port" minOccurs="0"/>
 *         &lt;element ref="{}outbound-message" minOccurs="0"/>
 *         &lt;element ref="{}outbound-channel-event-handler" minOccurs="0"/>
 *         &lt;element ref="{}timeout" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-meta", propOrder = {
    "inputDto",
    "outputDto",
    "serviceType",
    "logLevel",
    "serviceMonitoringLevel",
    "rendezvousService",
    "rendezvous",
    "rendezvousHost",
    "outboundIp",
    "outboundPort",
    "outboundMessage",
    "outboundChannelEventHandler",
    "timeout"
})
public class ServiceMeta
    extends ObjectMeta
{

    // JAXB marshals the inherited ObjectMeta properties before these, and propOrder lists only
    // this class's thirteen elements. inputDto and outputDto are required names kept as text.
    @XmlElement(name = "input-dto", required = true)
    protected String inputDto;
    @XmlElement(name = "output-dto", required = true)
    protected String outputDto;
    // Null on an object built in code; COMPLEX is only the schema default and is not applied to
    // the field.
    @XmlElement(name = "service-type", required = true, defaultValue = "COMPLEX")
    protected ServiceType serviceType;
    // Null until set; "INFO" is only the schema default.
    @XmlElement(name = "log-level", defaultValue = "INFO")
    protected String logLevel;
    // The schema default "0" maps to OFF through ServiceMonitoringLevel's XmlEnumValue, but the
    // field itself starts null.
    @XmlElement(name = "service-monitoring-level", required = true, defaultValue = "0")
    protected ServiceMonitoringLevel serviceMonitoringLevel;
    // Holds service names as plain strings, one per rendezvous-service element, in document order.
    @XmlElement(name = "rendezvous-service")
    protected List<String> rendezvousService;
    // A Boolean, not a boolean. isRendezvous() returns null when the element is absent, so using
    // it directly in a condition throws NullPointerException on unboxing.
    protected Boolean rendezvous;
    @XmlElement(name = "rendezvous-host")
    protected String rendezvousHost;
    // outboundIp is text and is not parsed as an address here.
    @XmlElement(name = "outbound-ip")
    protected String outboundIp;
    // Null when the element is absent. The outbound fields are all optional, and none is checked
    // in this class.
    @XmlElement(name = "outbound-port")
    protected Short outboundPort;
    @XmlElement(name = "outbound-message")
    protected String outboundMessage;
    @XmlElement(name = "outbound-channel-event-handler")
    protected String outboundChannelEventHandler;
    // An Integer that is null when the element is absent, so unset can be told apart from 0.
    protected Integer timeout;

    /**
     * inputDto 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInputDto() {
        return inputDto;
    }

    /**
     * inputDto 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInputDto(String value) {
        this.inputDto = value;
    }

    /**
     * outputDto 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutputDto() {
        return outputDto;
    }

    /**
     * outputDto 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutputDto(String value) {
        this.outputDto = value;
    }

    /**
     * serviceType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ServiceType }
     *     
     */
    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * serviceType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceType }
     *     
     */
    public void setServiceType(ServiceType value) {
        this.serviceType = value;
    }

    /**
     * logLevel 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogLevel() {
        return logLevel;
    }

    /**
     * logLevel 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogLevel(String value) {
        this.logLevel = value;
    }

    /**
     * serviceMonitoringLevel 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ServiceMonitoringLevel }
     *     
     */
    public ServiceMonitoringLevel getServiceMonitoringLevel() {
        return serviceMonitoringLevel;
    }

    /**
     * serviceMonitoringLevel 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceMonitoringLevel }
     *     
     */
    public void setServiceMonitoringLevel(ServiceMonitoringLevel value) {
        this.serviceMonitoringLevel = value;
    }

    /**
     * Gets the value of the rendezvousService property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rendezvousService property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRendezvousService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRendezvousService() {
        // Created on first access, so this never returns null. It returns the live list and is the
        // only way to add names.
        if (rendezvousService == null) {
            rendezvousService = new ArrayList<String>();
        }
        return this.rendezvousService;
    }

    /**
     * rendezvous 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRendezvous() {
        // Returns the wrapper as stored; see the field note on null.
        return rendezvous;
    }

    /**
     * rendezvous 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRendezvous(Boolean value) {
        this.rendezvous = value;
    }

    /**
     * rendezvousHost 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRendezvousHost() {
        return rendezvousHost;
    }

    /**
     * rendezvousHost 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRendezvousHost(String value) {
        this.rendezvousHost = value;
    }

    /**
     * outboundIp 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutboundIp() {
        return outboundIp;
    }

    /**
     * outboundIp 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutboundIp(String value) {
        this.outboundIp = value;
    }

    /**
     * outboundPort 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getOutboundPort() {
        return outboundPort;
    }

    /**
     * outboundPort 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setOutboundPort(Short value) {
        this.outboundPort = value;
    }

    /**
     * outboundMessage 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutboundMessage() {
        return outboundMessage;
    }

    /**
     * outboundMessage 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutboundMessage(String value) {
        this.outboundMessage = value;
    }

    /**
     * outboundChannelEventHandler 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutboundChannelEventHandler() {
        return outboundChannelEventHandler;
    }

    /**
     * outboundChannelEventHandler 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutboundChannelEventHandler(String value) {
        this.outboundChannelEventHandler = value;
    }

    /**
     * timeout 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * timeout 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeout(Integer value) {
        this.timeout = value;
    }

}
