/*
 * A two-field JAXB bean bound by field access; both values are plain strings, null when their
 * element is absent, and nothing here checks that the class exists or that the name is unique.
 */
package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An accept handler of channel.xml: the name a server channel refers to and the class handling
 * accepted connections.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel-accept-handler-config", propOrder = {
    "name",
    "className"
})
public class ChannelAcceptHandlerConfig {

    @XmlElement(name = "name")
    protected String name;
    // Only the class name is held; this class does not load it.
    @XmlElement(name = "class-name")
    protected String className;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

}
