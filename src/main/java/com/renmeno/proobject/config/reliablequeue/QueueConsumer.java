package com.renmeno.proobject.config.reliablequeue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>queue-consumer complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 조각이 이 클래스에 포함되어 있는 필요한 내용을 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="queue-consumer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}jndi-config" minOccurs="0"/>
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
@XmlType(name = "queue-consumer", propOrder = {
    "name",
    "jndiConfig",
    "service",
    "eventType",
    "messageType"
})
public class QueueConsumer {

    // propOrder matches the schema sequence, and marshalling writes elements in that order. Every
    // mapped field must appear in propOrder, or the JAXB context fails to build. The schema
    // requires name, but it stays null until set.
    @XmlElement(required = true)
    protected String name;
    // This is null when jndi-config is absent.
    @XmlElement(name = "jndi-config")
    protected QueueJndiConfig jndiConfig;
    // There is no @XmlElement, so the element name is the field name, service. Renaming the field
    // changes the XML name.
    protected String service;
    // Integer is used rather than int, so an absent event-type reads as null, distinct from 0.
    // Unboxing without a check throws.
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
     *     {@link QueueJndiConfig }
     *     
     */
    public QueueJndiConfig getJndiConfig() {
        return jndiConfig;
    }

    /**
     * jndiConfig 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link QueueJndiConfig }
     *     
     */
    public void setJndiConfig(QueueJndiConfig value) {
        this.jndiConfig = value;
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
