package com.renmeno.proobject.config.reliablequeue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>anonymous complex type에 대한 Java 클래스입니다.
 * 
 * <p>다음 스키마 조각이 이 클래스에 포함되어 있는 필요한 내용을 지정합니다.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}jndi-config" minOccurs="0"/>
 *         &lt;element ref="{}queue" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jndiConfig",
    "queue"
})
@XmlRootElement(name = "queue-config")
public class QueueConfig {

    // propOrder fixes the output order, so jndi-config, if set, is written before every queue
    // element as the schema sequence requires. Any new mapped field must be added to propOrder, or
    // the JAXB context fails to build.
    @XmlElement(name = "jndi-config")
    protected QueueJndiConfig jndiConfig;
    // required=true is not enforced on the Java list, so it may be empty.
    @XmlElement(required = true)
    protected List<QueueInfo> queue;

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
     * Gets the value of the queue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the queue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueueInfo }
     * 
     * 
     */
    public List<QueueInfo> getQueue() {
        // The list is created on first access, so getQueue never returns null, even when no queue
        // element was read.
        if (queue == null) {
            queue = new ArrayList<QueueInfo>();
        }
        return this.queue;
    }

}
