package com.renmeno.proobject.config.channel;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.renmeno.proobject.config.channel package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    public ChannelAcceptHandlerConfig createChannelAcceptHandlerConfig() {
        return new ChannelAcceptHandlerConfig();
    }

    public ChannelConfig createChannelConfig() {
        return new ChannelConfig();
    }

    public ServerChannel createServerChannel() {
        return new ServerChannel();
    }

    public ChannelEventHandlerConfig createChannelEventHandlerConfig() {
        return new ChannelEventHandlerConfig();
    }

    public ClientChannel createClientChannel() {
        return new ClientChannel();
    }

}
