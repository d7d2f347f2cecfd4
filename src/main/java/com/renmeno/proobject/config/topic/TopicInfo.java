package com.renmeno.proobject.config.topic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>topic-info complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 조각이 이 클래스에 포함되어 있는 필요한 내용을 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="topic-info">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}type" minOccurs="0"/>
 *         &lt;element ref="{}opms-publish-service" minOccurs="0"/>
 *         &lt;element ref="{}jndi-name"/>
 *         &lt;element ref="{}jndi-config" minOccurs="0"/>
 *         &lt;element ref="{}client-id" minOccurs="0"/>
 *         &lt;element ref="{}subscriber" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}menual-end-event" default="false" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{}transacted"/>
 *       &lt;attribute ref="{}acknowledge-mode"/>
 *       &lt;attribute ref="{}selector"/>
 *       &lt;attribute ref="{}local"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topic-info", propOrder = {
    "name",
    "type",
    "opmsPublishService",
    "jndiName",
    "jndiConfig",
    "clientId",
    "subscriber",
    "menualEndEvent"
})
public class TopicInfo {

    // propOrder follows the schema sequence, so the required jndi-name is written after the
    // optional type and opms-publish-service. The four attributes are not in propOrder because
    // attributes carry no order.
    @XmlElement(required = true)
    protected String name;
    // There is no @XmlElement, so the element name is the field name, type. Renaming the field
    // changes the XML name.
    protected String type;
    @XmlElement(name = "opms-publish-service")
    protected String opmsPublishService;
    @XmlElement(name = "jndi-name", required = true)
    protected String jndiName;
    @XmlElement(name = "jndi-config")
    protected TopicJndiConfig jndiConfig;
    @XmlElement(name = "client-id")
    protected String clientId;
    // Each entry binds to an element named subscriber, and the schema allows none.
    protected List<TopicAutoSubscriber> subscriber;
    // The false default is not an initializer. isMenualEndEvent returns null when the element is
    // absent, unlike isTransacted and isLocal, which turn null into false.
    @XmlElement(name = "menual-end-event", defaultValue = "false")
    protected Boolean menualEndEvent;
    @XmlAttribute(name = "transacted")
    protected Boolean transacted;
    @XmlAttribute(name = "acknowledge-mode")
    protected String acknowledgeMode;
    @XmlAttribute(name = "selector")
    protected String selector;
    @XmlAttribute(name = "local")
    protected Boolean local;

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
     * type 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * type 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * opmsPublishService 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpmsPublishService() {
        return opmsPublishService;
    }

    /**
     * opmsPublishService 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpmsPublishService(String value) {
        this.opmsPublishService = value;
    }

    /**
     * jndiName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJndiName() {
        return jndiName;
    }

    /**
     * jndiName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJndiName(String value) {
        this.jndiName = value;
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
     * Gets the value of the subscriber property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subscriber property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubscriber().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TopicAutoSubscriber }
     * 
     * 
     */
    public List<TopicAutoSubscriber> getSubscriber() {
        // The list is created on first access, so getSubscriber never returns null.
        if (subscriber == null) {
            subscriber = new ArrayList<TopicAutoSubscriber>();
        }
        return this.subscriber;
    }

    /**
     * menualEndEvent 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMenualEndEvent() {
        // Null-check this before using it in a condition, or unboxing throws.
        return menualEndEvent;
    }

    /**
     * menualEndEvent 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMenualEndEvent(Boolean value) {
        this.menualEndEvent = value;
    }

    /**
     * transacted 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isTransacted() {
        // An absent transacted attribute reads as false, and setTransacted(null) returns to that
        // state.
        if (transacted == null) {
            return false;
        } else {
            return transacted;
        }
    }

    /**
     * transacted 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTransacted(Boolean value) {
        this.transacted = value;
    }

    /**
     * acknowledgeMode 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAcknowledgeMode() {
        // This never returns null. An absent attribute and an empty one both read as an empty
        // string.
        if (acknowledgeMode == null) {
            return "";
        } else {
            return acknowledgeMode;
        }
    }

    /**
     * acknowledgeMode 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAcknowledgeMode(String value) {
        this.acknowledgeMode = value;
    }

    /**
     * selector 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelector() {
        // This returns null when the selector attribute is absent; no default is substituted.
        return selector;
    }

    /**
     * selector 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelector(String value) {
        this.selector = value;
    }

    /**
     * local 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isLocal() {
        // An absent local attribute reads as false, the same rule as transacted.
        if (local == null) {
            return false;
        } else {
            return local;
        }
    }

    /**
     * local 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLocal(Boolean value) {
        this.local = value;
    }

}
