package com.renmeno.proobject.config.reliablequeue;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.config.reliablequeue
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueueConfig }
     * 
     */
    public QueueConfig createQueueConfig() {
        return new QueueConfig();
    }

    /**
     * Create an instance of {@link QueueConsumer }
     * 
     */
    public QueueConsumer createQueueConsumer() {
        return new QueueConsumer();
    }

    /**
     * Create an instance of {@link QueueJndiConfig }
     * 
     */
    public QueueJndiConfig createQueueJndiConfig() {
        return new QueueJndiConfig();
    }

    /**
     * Create an instance of {@link QueueInfo }
     * 
     */
    public QueueInfo createQueueInfo() {
        return new QueueInfo();
    }

}
