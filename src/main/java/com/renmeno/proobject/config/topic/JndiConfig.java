package com.renmeno.proobject.config.topic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so setters are not called during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jndi-config", propOrder = {
    "name",
    "connectionFactory",
    "remoteUrl"
})
public class JndiConfig {

    // Maps to element "name", the field name, because it has no XmlElement.
    protected String name;
    @XmlElement(name = "connection-factory")
    protected String connectionFactory;
    @XmlElement(name = "remote-url")
    protected String remoteUrl;

    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the connectionFactory property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectionFactory() {
        return connectionFactory;
    }

    /**
     * Sets the value of the connectionFactory property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectionFactory(String value) {
        this.connectionFactory = value;
    }

    /**
     * Gets the value of the remoteUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRemoteUrl() {
        return remoteUrl;
    }

    /**
     * Sets the value of the remoteUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRemoteUrl(String value) {
        this.remoteUrl = value;
    }

}
