/*
 * JAXB registry for the channel config package. Each method returns a new, unpopulated instance of
 * one of five channel config types, which JAXB uses when it creates objects during unmarshalling.
 */
package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }

    public ClientChannel createClientChannel() {
        return new ClientChannel();
    }
    
    public ChannelEventHandlerConfig createChannelEventHandlerConfig() {
        return new ChannelEventHandlerConfig();
    }
    
    public ChannelConfig createChannelConfig() {
        return new ChannelConfig();
    }
    
    public ChannelAcceptHandlerConfig createChannelAcceptHandlerConfig() {
        return new ChannelAcceptHandlerConfig();
    }
    
    public ServerChannel createServerChannel() {
        return new ServerChannel();
    }
}
