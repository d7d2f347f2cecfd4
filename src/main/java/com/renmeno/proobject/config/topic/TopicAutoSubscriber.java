package com.renmeno.proobject.config.topic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>topic-auto-subscriber complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 조각이 이 클래스에 포함되어 있는 필요한 내용을 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="topic-auto-subscriber">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}jndi-config" minOccurs="0"/>
 *         &lt;element ref="{}client-id" minOccurs="0"/>
 *         &lt;element ref="{}service" minOccurs="0"/>
 *         &lt;element ref="{}event-type" minOccurs="0"/>
 *         &lt;element ref="{}message-type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topic-auto-subscriber", propOrder = {
    "name",
    "jndiConfig",
    "clientId",
    "service",
    "eventType",
    "messageType"
})
public class TopicAutoSubscriber {

    // Elements are written in propOrder, which follows the schema sequence: client-id comes
    // between jndi-config and service. Reordering the fields does not change the output. A mapped
    // field left out of propOrder stops the JAXB context from building.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(name = "jndi-config")
    protected TopicJndiConfig jndiConfig;
    // This is null when client-id is absent.
    @XmlElement(name = "client-id")
    protected String clientId;
    // There is no @XmlElement, so the element name is the field name, service.
    protected String service;
    // Integer is used so an absent event-type is null, not 0. Check it before unboxing.
    @XmlElement(name = "event-type")
    protected Integer eventType;
    @XmlElement(name = "message-type")
    protected String messageType;

    /**
     * name 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * name 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * jndiConfig 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link TopicJndiConfig }
     *     
     */
    public TopicJndiConfig getJndiConfig() {
        return jndiConfig;
    }

    /**
     * jndiConfig 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link TopicJndiConfig }
     *     
     */
    public void setJndiConfig(TopicJndiConfig value) {
        this.jndiConfig = value;
    }

    /**
     * clientId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * clientId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientId(String value) {
        this.clientId = value;
    }

    /**
     * service 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getService() {
        return service;
    }

    /**
     * service 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setService(String value) {
        this.service = value;
    }

    /**
     * eventType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getEventType() {
        return eventType;
    }

    /**
     * eventType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setEventType(Integer value) {
        this.eventType = value;
    }

    /**
     * messageType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * messageType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageType(String value) {
        this.messageType = value;
    }

}
