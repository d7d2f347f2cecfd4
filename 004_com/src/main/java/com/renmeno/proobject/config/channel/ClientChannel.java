/*
 * Maps a client channel XML element onto fields that JAXB fills directly, and the accessors only
 * read and write those fields. Because propOrder is empty, the child elements may appear in any
 * order.
 */
package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "client-channel", propOrder = { })
public class ClientChannel {
    @XmlElement(required = true)
    protected String name;
    // The R default applies only to an empty mode element.
    @XmlElement(defaultValue = "R")
    protected String mode;
    @XmlElement(required = true)
    protected String ip;
    // With no annotation, port maps to an element named port. As a primitive it is 0 when that
    // element is missing, unlike the wrapper fields, which stay null.
    protected int port;
    @XmlElement(name = "channel-handler")
    protected String channelHandler;

    @XmlElement(name = "keep-connection")
    protected Boolean keepConnection;
    @XmlElement(name = "reconnect-count")
    protected Integer reconnectCount;
    // The 30000 default applies only to an empty reconnect-period element; an absent one leaves
    // this null.
    @XmlElement(name = "reconnect-period", defaultValue = "30000")
    protected Long reconnectPeriod;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getMode() {
		return mode;
	}

	public void setMode(String value) {
		this.mode = value;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String value) {
		this.ip = value;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int value) {
		this.port = value;
	}

	public String getChannelHandler() {
		return channelHandler;
	}

	public void setChannelHandler(String value) {
		this.channelHandler = value;
	}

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
}
