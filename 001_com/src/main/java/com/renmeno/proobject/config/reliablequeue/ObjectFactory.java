package com.renmeno.proobject.config.reliablequeue;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.config.reliablequeue
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.renmeno.proobject.config.reliablequeue
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link QueueJndiConfig }
	 * 
	 */
	public QueueJndiConfig createQueueJndiConfig() {
		// Each call returns a new, unshared instance with no fields set, so required values stay
		// null until assigned.
		return new QueueJndiConfig();
	}

	/**
	 * Create an instance of {@link QueueConsumer }
	 * 
	 */
	public QueueConsumer createQueueConsumer() {
		return new QueueConsumer();
	}

	/**
	 * Create an instance of {@link QueueConfig }
	 * 
	 */
	public QueueConfig createQueueConfig() {
		return new QueueConfig();
	}

	/**
	 * Create an instance of {@link QueueInfo }
	 * 
	 */
	public QueueInfo createQueueInfo() {
		return new QueueInfo();
	}

}
