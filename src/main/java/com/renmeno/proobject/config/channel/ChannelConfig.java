/*
 * JAXB fills the fields directly, adding one list entry per repeated element in document order.
 * The getters create an empty list on first call and return that stored list, so entries are added
 * or removed through it, as no list has a setter. The empty type name makes this an anonymous type
 * bound to the channel-config root element.
 */
package com.renmeno.proobject.config.channel;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root of an application's channel.xml: its accept and event handlers and the server and
 * client channels that use them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "seperateClassloader",
    "channelAcceptHandler",
    "channelEventHandler",
    "serverChannel",
    "clientChannel"
})
@XmlRootElement(name = "channel-config")
public class ChannelConfig {

    // A Boolean rather than a boolean, so an absent element reads as null, not false.
    @XmlElement(name = "seperate-classloader")
    protected Boolean seperateClassloader;
    @XmlElement(name = "channel-accept-handler")
    protected List<ChannelAcceptHandlerConfig> channelAcceptHandler;
    @XmlElement(name = "channel-event-handler")
    protected List<ChannelEventHandlerConfig> channelEventHandler;
    // Server and client channels are held in separate lists; this class does no matching of their
    // handler names against the handler lists.
    @XmlElement(name = "server-channel")
    protected List<ServerChannel> serverChannel;
    @XmlElement(name = "client-channel")
    protected List<ClientChannel> clientChannel;

    // Returns null when the element is absent; unboxing it in a condition then throws
    // NullPointerException.
    public Boolean isSeperateClassloader() {
        return seperateClassloader;
    }

    public void setSeperateClassloader(Boolean value) {
        this.seperateClassloader = value;
    }

    /**
     * The live list; created on first access, so never null.
     */
    public List<ChannelAcceptHandlerConfig> getChannelAcceptHandler() {
        if (channelAcceptHandler == null) {
            channelAcceptHandler = new ArrayList<ChannelAcceptHandlerConfig>();
        }
        return this.channelAcceptHandler;
    }

    /**
     * The live list; created on first access, so never null.
     */
    public List<ChannelEventHandlerConfig> getChannelEventHandler() {
        if (channelEventHandler == null) {
            channelEventHandler = new ArrayList<ChannelEventHandlerConfig>();
        }
        return this.channelEventHandler;
    }

    /**
     * The live list; created on first access, so never null.
     */
    public List<ServerChannel> getServerChannel() {
        if (serverChannel == null) {
            serverChannel = new ArrayList<ServerChannel>();
        }
        return this.serverChannel;
    }

    /**
     * The live list; created on first access, so never null.
     */
    public List<ClientChannel> getClientChannel() {
        if (clientChannel == null) {
            clientChannel = new ArrayList<ClientChannel>();
        }
        return this.clientChannel;
    }

}
