package com.renmeno.proobject.config.reliablequeue;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.config.reliablequeue package. 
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
     * fresh instance, and the lists inside are created only on first get.
     */
    public QueueConsumer createQueueConsumer() {
        return new QueueConsumer();
    }

    public QueueConfig createQueueConfig() {
        return new QueueConfig();
    }

    public QueueInfo createQueueInfo() {
        return new QueueInfo();
    }

    public QueueJndiConfig createQueueJndiConfig() {
        return new QueueJndiConfig();
    }

}
