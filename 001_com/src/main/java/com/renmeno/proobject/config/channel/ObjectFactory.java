package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.config.channel package.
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
	 * schema derived classes for package: com.renmeno.proobject.config.channel
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ClientChannel }
	 * 
	 */
	public ClientChannel createClientChannel() {
		// Each call returns a new, unshared instance with nothing set, so required elements stay
		// null until set.
		return new ClientChannel();
	}

	/**
	 * Create an instance of {@link ChannelAcceptHandlerConfig }
	 * 
	 */
	public ChannelAcceptHandlerConfig createChannelAcceptHandlerConfig() {
		return new ChannelAcceptHandlerConfig();
	}

	/**
	 * Create an instance of {@link ChannelEventHandlerConfig }
	 * 
	 */
	public ChannelEventHandlerConfig createChannelEventHandlerConfig() {
		return new ChannelEventHandlerConfig();
	}

	/**
	 * Create an instance of {@link ServerChannel }
	 * 
	 */
	public ServerChannel createServerChannel() {
		return new ServerChannel();
	}

	/**
	 * Create an instance of {@link ChannelConfig }
	 * 
	 */
	public ChannelConfig createChannelConfig() {
		return new ChannelConfig();
	}

}
