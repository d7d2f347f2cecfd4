/*
 * Adds username and password elements to the inherited JndiConfig settings through JAXB field
 * access; propOrder lists only the two fields declared here, and either one is null when its
 * element is absent from the XML.
 */
package com.renmeno.proobject.config.topic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The JNDI settings of a topic or subscriber: those of JndiConfig plus the user and password
 * the connection is made with.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "topic-jndi-config", propOrder = {
    "username",
    "password"
})
public class TopicJndiConfig extends JndiConfig {

    @XmlElement(name = "username")
    protected String username;
    // Kept as the plain text read from the XML.
    @XmlElement(name = "password")
    protected String password;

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
