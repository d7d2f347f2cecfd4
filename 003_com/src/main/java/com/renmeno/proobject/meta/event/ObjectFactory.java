package com.renmeno.proobject.meta.event;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package. Its no-argument methods supply new instances during
 * unmarshalling.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.meta.event
     *
     */
    public ObjectFactory() {
    }

    public UserEvent createUserEvent() {
        return new UserEvent();
    }

    public EventHandlerMeta createEventHandlerMeta() {
        return new EventHandlerMeta();
    }

    public EventMeta createEventMeta() {
        return new EventMeta();
    }

}
