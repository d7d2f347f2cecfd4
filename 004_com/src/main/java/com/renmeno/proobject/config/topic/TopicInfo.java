/*
 * Binds one topic-info XML element to Java fields. Ordered child elements hold the topic's name,
 * JNDI name, optional JNDI config, client id and subscribers, and four optional attributes carry
 * the session flags and selector. Getters for some attributes turn an absent value into a default,
 * so callers need no null checks.
 */
package com.renmeno.proobject.config.topic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds XML straight to the fields, so the getters' defaults matter only to callers;
 * propOrder fixes the order of child elements, and the four attributes stand outside it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topic-info", propOrder = { "name", "jndiName", "jndiConfig", "clientId", "subscriber" })
public class TopicInfo {
	@XmlElement(required = true)
	protected String name;
	@XmlElement(name = "jndi-name", required = true)
	protected String jndiName;
	@XmlElement(name = "jndi-config")
	protected TopicJndiConfig jndiConfig;
	@XmlElement(name = "client-id")
	protected String clientId;
	// Unannotated, so field access binds it to repeated subscriber elements; it stays null until
	// unmarshalling or getSubscriber fills it.
	protected List<TopicAutoSubscriber> subscriber;
	@XmlAttribute(name = "transacted")
	protected Boolean transacted;
	@XmlAttribute(name = "acknowledge-mode")
	protected String acknowledgeMode;
	@XmlAttribute(name = "selector")
	protected String selector;
	@XmlAttribute(name = "local")
	protected Boolean local;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String value) {
        this.jndiName = value;
    }

    public TopicJndiConfig getJndiConfig() {
        return jndiConfig;
    }

    public void setJndiConfig(TopicJndiConfig value) {
        this.jndiConfig = value;
    }
    
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String value) {
        this.clientId = value;
    }
    
    // Creates the list on first call and returns the field itself, so adding to the list changes
    // this object; there is no setter.
    public List<TopicAutoSubscriber> getSubscriber() {
        if (subscriber == null) {
            subscriber = new ArrayList<TopicAutoSubscriber>();
        }
        return this.subscriber;
    }
    
    // An absent transacted attribute leaves the field null, which reads here as false.
    public boolean isTransacted() {
        if (transacted == null) {
            return false;
        } else {
            return transacted;
        }
    }

    public void setTransacted(Boolean value) {
        this.transacted = value;
    }
    
    // Returns the empty string, not null, when the attribute is absent.
    public String getAcknowledgeMode() {
        if (acknowledgeMode == null) {
            return "";
        } else {
            return acknowledgeMode;
        }
    }

    public void setAcknowledgeMode(String value) {
        this.acknowledgeMode = value;
    }
    
    // Unlike the other attribute getters, this returns null when no selector was given.
    public String getSelector() {
        return selector;
    }

    public void setSelector(String value) {
        this.selector = value;
    }
    
    // An absent local attribute reads as false.
    public boolean isLocal() {
        if (local == null) {
            return false;
        } else {
            return local;
        }
    }

    public void setLocal(Boolean value) {
        this.local = value;
    }

}
