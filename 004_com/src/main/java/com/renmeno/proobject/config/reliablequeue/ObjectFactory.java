/*
 * JAXB registry for this package: each method returns a new empty instance of one queue
 * configuration type, for JAXB to build and fill while unmarshalling.
 */
package com.renmeno.proobject.config.reliablequeue;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public QueueInfo createQueueInfo() {
        return new QueueInfo();
    }

    public QueueConsumer createQueueConsumer(){
    	return new QueueConsumer();
    }
    
    public QueueConfig createQueueConfig(){
    	return new QueueConfig();
    }
    
    public QueueJndiConfig createQueueJndiConfig(){
    	return new QueueJndiConfig();
    }
}
