/*
 * Maps a channel event handler XML element, whose children may appear in any order, onto fields
 * that JAXB fills directly. It names the handler and its class and holds optional connection
 * timing settings. The accessors only read and write fields, so absent elements leave the wrapper
 * values null.
 */
package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel-event-handler-config", propOrder = { })
public class ChannelEventHandlerConfig {
    @XmlElement(required = true)
    protected String name;
    // The required flag only shapes the schema, so a missing class-name element still unmarshals
    // and leaves this null.
    @XmlElement(name = "class-name", required = true)
    protected String className;

    @XmlElement(name = "keep-connection")
    protected Boolean keepConnection;
    @XmlElement(name = "reconnect-count")
    protected Integer reconnectCount;
    // As elsewhere, the 30000 default is used only for an empty reconnect-period element.
    @XmlElement(name = "reconnect-period", defaultValue = "30000")
    protected Long reconnectPeriod;
    // No default is declared, so this stays null unless the element is present with a value.
    @XmlElement(name = "connect-duration-period")
    protected Long connectDurationPeriod;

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

	// Returns the Boolean as stored, so unboxing it when keep-connection was absent throws
	// NullPointerException.
	public Boolean isKeepConnection() {
		return keepConnection;
	}

	public void setKeepConnection(Boolean value) {
		this.keepConnection = value;
	}

	public Integer getReconnectCount() {
		return reconnectCount;
	}

	public void setReconnectCount(Integer value) {
		this.reconnectCount = value;
	}

	public Long getReconnectPeriod() {
		return reconnectPeriod;
	}

	public void setReconnectPeriod(Long value) {
		this.reconnectPeriod = value;
	}

	public Long getConnectDurationPeriod() {
		return connectDurationPeriod;
	}

	public void setConnectDurationPeriod(Long value) {
		this.connectDurationPeriod = value;
	}
}
