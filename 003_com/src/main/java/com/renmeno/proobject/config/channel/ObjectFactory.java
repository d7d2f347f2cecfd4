package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.config.channel
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ChannelEventHandlerConfig }
     * 
     */
    public ChannelEventHandlerConfig createChannelEventHandlerConfig() {
        return new ChannelEventHandlerConfig();
    }

    /**
     * Create an instance of {@link ServerChannel }
     * 
     */
    public ServerChannel createServerChannel() {
        return new ServerChannel();
    }

    /**
     * Create an instance of {@link ChannelConfig }
     * 
     */
    public ChannelConfig createChannelConfig() {
        return new ChannelConfig();
    }

    /**
     * Create an instance of {@link ClientChannel }
     * 
     */
    public ClientChannel createClientChannel() {
        return new ClientChannel();
    }

    /**
     * Create an instance of {@link ChannelAcceptHandlerConfig }
     * 
     */
    public ChannelAcceptHandlerConfig createChannelAcceptHandlerConfig() {
        return new ChannelAcceptHandlerConfig();
    }

}
