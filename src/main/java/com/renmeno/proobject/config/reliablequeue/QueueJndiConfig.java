/*
 * A JAXB bean bound by field access from the five elements in propOrder; each getter returns
 * exactly what was read, null for a missing element, and each setter replaces it without checks.
 * The username and password are held and returned as plain text.
 */
package com.renmeno.proobject.config.reliablequeue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The JNDI settings of a queue or consumer: the connection factory, the provider URL and the
 * user and password the connection is made with.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queue-jndi-config", propOrder = {
    "name",
    "connectionFactory",
    "remoteUrl",
    "username",
    "password"
})
public class QueueJndiConfig {

    @XmlElement(name = "name")
    protected String name;
    // Only the connection factory's name is kept; this class makes no lookup.
    @XmlElement(name = "connection-factory")
    protected String connectionFactory;
    // Kept as text; no URL parsing or validation happens here.
    @XmlElement(name = "remote-url")
    protected String remoteUrl;
    @XmlElement(name = "username")
    protected String username;
    @XmlElement(name = "password")
    protected String password;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getConnectionFactory() {
        return connectionFactory;
    }

    public void setConnectionFactory(String value) {
        this.connectionFactory = value;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String value) {
        this.remoteUrl = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
