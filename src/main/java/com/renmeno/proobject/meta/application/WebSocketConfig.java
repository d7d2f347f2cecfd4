/*
 * Describes one web socket endpoint, repeated in ApplicationMeta's webSocket list: a required
 * path, plus an optional class name, idle timeout, service name and event number.
 */
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "web-socket-config", propOrder = {
    "path",
    "className",
    "idleTimeout",
    "service",
    "event"
})
public class WebSocketConfig {

    @XmlElement(required = true)
    protected String path;
    @XmlElement(name = "class-name")
    protected String className;
    // Boxed Long, so null means no timeout was given; this class does not set a unit.
    @XmlElement(name = "idle-timeout")
    protected Long idleTimeout;
    // service and event have no XmlElement annotation, so they bind to elements named service and
    // event; event is null when absent.
    protected String service;
    protected Integer event;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public Long getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(Long value) {
        this.idleTimeout = value;
    }

    public String getService() {
        return service;
    }

    public void setService(String value) {
        this.service = value;
    }

    public Integer getEvent() {
        return event;
    }

    public void setEvent(Integer value) {
        this.event = value;
    }

}
