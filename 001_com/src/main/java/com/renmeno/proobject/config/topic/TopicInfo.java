package com.renmeno.proobject.config.topic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for topic-info complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="topic-info">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jndi-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jndi-config" type="topic-jndi-config" minOccurs="0"/>
 *         &lt;element name="client-id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subscriber" type="topic-auto-subscriber" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="menual-end-event" type="{http://www.w3.org/2001/XMLSchema}boolean" defaultValue="false" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="transacted" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="acknowledge-mode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="selector" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="local" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topic-info", propOrder = { "name", "jndiName", "jndiConfig", "clientId", "subscriber",
		"menualEndEvent" })
public class TopicInfo {

	// JAXB enforces required only when a schema is set for validation. Otherwise a missing name
	// unmarshals as null.
	@XmlElement(required = true)
	protected String name;
	@XmlElement(name = "jndi-name", required = true)
	protected String jndiName;
	@XmlElement(name = "jndi-config")
	protected TopicJndiConfig jndiConfig;
	@XmlElement(name = "client-id")
	protected String clientId;
	// With no @XmlElement, each entry becomes one "subscriber" element, in list order.
	protected List<TopicAutoSubscriber> subscriber;
	// defaultValue applies only when the element is present but empty. An absent element leaves
	// the field null.
	@XmlElement(name = "menual-end-event", defaultValue = "false")
	protected Boolean menualEndEvent;
	// The attributes use Boolean wrappers so an absent attribute stays distinct from false.
	// isTransacted and isLocal fold null into false.
	@XmlAttribute(name = "transacted")
	protected Boolean transacted;
	@XmlAttribute(name = "acknowledge-mode")
	protected String acknowledgeMode;
	@XmlAttribute(name = "selector")
	protected String selector;
	@XmlAttribute(name = "local")
	protected Boolean local;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the jndiName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJndiName() {
		return jndiName;
	}

	/**
	 * Sets the value of the jndiName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setJndiName(String value) {
		this.jndiName = value;
	}

	/**
	 * Gets the value of the jndiConfig property.
	 * 
	 * @return possible object is {@link TopicJndiConfig }
	 * 
	 */
	public TopicJndiConfig getJndiConfig() {
		return jndiConfig;
	}

	/**
	 * Sets the value of the jndiConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link TopicJndiConfig }
	 * 
	 */
	public void setJndiConfig(TopicJndiConfig value) {
		this.jndiConfig = value;
	}

	/**
	 * Gets the value of the clientId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * Sets the value of the clientId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClientId(String value) {
		this.clientId = value;
	}

	/**
	 * Gets the value of the subscriber property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the subscriber property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSubscriber().add(newItem);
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
		// Created on first access so this never returns null. Absent subscribers and an empty list
		// are indistinguishable.
		if (subscriber == null) {
			subscriber = new ArrayList<TopicAutoSubscriber>();
		}
		return this.subscriber;
	}

	/**
	 * Gets the value of the menualEndEvent property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isMenualEndEvent() {
		// Unlike isTransacted and isLocal, this can return null. Unboxing it into a boolean throws
		// NullPointerException.
		return menualEndEvent;
	}

	/**
	 * Sets the value of the menualEndEvent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setMenualEndEvent(Boolean value) {
		this.menualEndEvent = value;
	}

	/**
	 * Gets the value of the transacted property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isTransacted() {
		// An absent attribute reads as false, and setTransacted(null) restores that state.
		if (transacted == null) {
			return false;
		} else {
			return transacted;
		}
	}

	/**
	 * Sets the value of the transacted property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setTransacted(Boolean value) {
		this.transacted = value;
	}

	/**
	 * Gets the value of the acknowledgeMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAcknowledgeMode() {
		// An absent acknowledge-mode reads as an empty string, never null, even though the setter
		// accepts null. Setting null and reading back gives "".
		if (acknowledgeMode == null) {
			return "";
		} else {
			return acknowledgeMode;
		}
	}

	/**
	 * Sets the value of the acknowledgeMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAcknowledgeMode(String value) {
		this.acknowledgeMode = value;
	}

	/**
	 * Gets the value of the selector property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelector() {
		// There is no fallback here, so an absent selector returns null.
		return selector;
	}

	/**
	 * Sets the value of the selector property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelector(String value) {
		this.selector = value;
	}

	/**
	 * Gets the value of the local property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isLocal() {
		// An absent attribute reads as false, and setLocal(null) restores that state.
		if (local == null) {
			return false;
		} else {
			return local;
		}
	}

	/**
	 * Sets the value of the local property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLocal(Boolean value) {
		this.local = value;
	}

}
