package com.renmeno.proobject.config.reliablequeue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>queue-info complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 조각이 이 클래스에 포함되어 있는 필요한 내용을 지정합니다.
 * 
 * <pre>
 * &lt;complexType name="queue-info">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}jndi-name"/>
 *         &lt;element ref="{}jndi-config" minOccurs="0"/>
 *         &lt;element ref="{}consumer" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{}transacted"/>
 *       &lt;attribute ref="{}acknowledge-mode"/>
 *       &lt;attribute ref="{}selector"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queue-info", propOrder = {
    "name",
    "jndiName",
    "jndiConfig",
    "consumer"
})
public class QueueInfo {

    // Elements follow propOrder. transacted, acknowledge-mode and selector are attributes of the
    // queue-info element, so they are not listed there.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(name = "jndi-name", required = true)
    protected String jndiName;
    @XmlElement(name = "jndi-config")
    protected QueueJndiConfig jndiConfig;
    // There is no @XmlElement, so each entry binds to an element named consumer. The schema allows
    // the list to be empty.
    protected List<QueueConsumer> consumer;
    @XmlAttribute(name = "transacted")
    protected Boolean transacted;
    @XmlAttribute(name = "acknowledge-mode")
    protected String acknowledgeMode;
    @XmlAttribute(name = "selector")
    protected String selector;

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
     * Gets the value of the consumer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the consumer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConsumer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueueConsumer }
     * 
     * 
     */
    public List<QueueConsumer> getConsumer() {
        // The list is created on first access, so getConsumer never returns null. A queue with no
        // consumer elements yields an empty list.
        if (consumer == null) {
            consumer = new ArrayList<QueueConsumer>();
        }
        return this.consumer;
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
        // state. The null check keeps the unboxing from throwing.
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
        // This never returns null. An unset attribute reads as an empty string, so callers cannot
        // tell an unset attribute from one set to empty.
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
        // Unlike acknowledgeMode, selector has no null check, so it returns null when the
        // attribute is absent.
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

}
