package com.renmeno.proobject.meta.event;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.renmeno.proobject.meta.event package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.renmeno.proobject.meta.event
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EventHandlerMeta }
     *
     * @return the created EventHandlerMeta
     */
    public EventHandlerMeta createEventHandlerMeta() {
	// Returns a new instance on every call; nothing is cached, so callers can change the object
	// without affecting one another.
	return new EventHandlerMeta();
    }

    /**
     * Create an instance of {@link UserEvent }
     *
     * @return the created UserEvent
     */
    public UserEvent createUserEvent() {
	// Fresh object each time, with every field at its Java default until it is set or
	// unmarshalled.
	return new UserEvent();

    }

    /**
     * Create an instance of {@link EventMeta }
     *
     * @return the created EventMeta
     */
    public EventMeta createEventMeta() {
	// Like the other factory methods, this never returns a shared instance.
	return new EventMeta();
    }
}
