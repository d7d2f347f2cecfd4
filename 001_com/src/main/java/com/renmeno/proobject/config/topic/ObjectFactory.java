package com.renmeno.proobject.config.topic;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.config.topic package.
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
	 * schema derived classes for package: com.renmeno.proobject.config.topic
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TopicConfig }
	 * 
	 */
	public TopicConfig createTopicConfig() {
		// Each call returns a new, unshared instance with no fields set, so required values stay
		// null until assigned.
		return new TopicConfig();
	}

	/**
	 * Create an instance of {@link TopicAutoSubscriber }
	 * 
	 */
	public TopicAutoSubscriber createTopicAutoSubscriber() {
		return new TopicAutoSubscriber();
	}

	/**
	 * Create an instance of {@link TopicJndiConfig }
	 * 
	 */
	public TopicJndiConfig createTopicJndiConfig() {
		return new TopicJndiConfig();
	}

	/**
	 * Create an instance of {@link TopicInfo }
	 * 
	 */
	public TopicInfo createTopicInfo() {
		return new TopicInfo();
	}

}
