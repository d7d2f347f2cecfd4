/*
 * Maps the topic-config XML root through JAXB field access: one optional jndi-config element, then
 * any number of topic elements, in the order propOrder sets. An absent jndi-config leaves
 * getJndiConfig returning null.
 */
package com.renmeno.proobject.config.topic;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of an application's topic.xml: the JNDI settings shared by its topics, and the topics.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jndiConfig",
    "topic"
})
@XmlRootElement(name = "topic-config")
public class TopicConfig {

    @XmlElement(name = "jndi-config")
    protected TopicJndiConfig jndiConfig;
    // Each repeated topic element becomes one entry in document order; getTopic hands out this
    // same list, so adding to it changes what is marshalled.
    @XmlElement(name = "topic")
    protected List<TopicInfo> topic;

    public TopicJndiConfig getJndiConfig() {
        return jndiConfig;
    }

    public void setJndiConfig(TopicJndiConfig value) {
        this.jndiConfig = value;
    }

    /**
     * The live list; created on first access, so never null.
     */
    public List<TopicInfo> getTopic() {
        if (topic == null) {
            topic = new ArrayList<TopicInfo>();
        }
        return this.topic;
    }

}
