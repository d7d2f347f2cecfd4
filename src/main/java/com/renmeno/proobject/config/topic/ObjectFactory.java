package com.renmeno.proobject.config.topic;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.config.topic package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB finds the bound types of this package through this registry. Each method returns a
     * fresh instance, and TopicInfo creates its subscriber list only on first get.
     */
    public TopicJndiConfig createTopicJndiConfig() {
        return new TopicJndiConfig();
    }

    public TopicConfig createTopicConfig() {
        return new TopicConfig();
    }

    public TopicInfo createTopicInfo() {
        return new TopicInfo();
    }

    public TopicAutoSubscriber createTopicAutoSubscriber() {
        return new TopicAutoSubscriber();
    }

}
