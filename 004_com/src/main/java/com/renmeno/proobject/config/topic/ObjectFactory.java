/*
 * JAXB registry for the topic configuration package: each method returns a new empty instance of
 * one topic type, for JAXB to fill while reading XML.
 */
package com.renmeno.proobject.config.topic;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public TopicJndiConfig createTopicJndiConfig() {
        return new TopicJndiConfig();
    }

    public TopicInfo createTopicInfo(){
    	return new TopicInfo();
    }
    
    public TopicAutoSubscriber createTopicAutoSubscriber(){
    	return new TopicAutoSubscriber();
    }
    
    public TopicConfig createTopicConfig(){
    	return new TopicConfig();
    }
}
