/*
 * Turns raw request bytes into a protocol Header. It asks ProMapperUtil for the message class that
 * matches the header class and message type, then loads that class through the event class loader.
 * A new instance of it gets the system charset and unmarshals the bytes.
 */
package com.renmeno.proobject.engine.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

public class ChannelEventHandlerUtil {
    /**
     * Uses the standard request Header class name as the header class to look up.
     */
    public static Header unmarshalHeader(byte[] data, ProMapperMessageType proMapperMessageType) throws Throwable {
        return unmarshalHeader(Header.class.getName(), data, proMapperMessageType);
    }

    public static Header unmarshalHeader(String headerClass, byte[] data,
                                         ProMapperMessageType proMapperMessageType) throws Throwable {

        String messageClass =
                ProMapperUtil.getProMapperMessageClassName(proMapperMessageType, headerClass);

        // The loaded class must have a no-argument constructor and be a Message, or this line
        // throws.
        Message message =
                (Message) ApplicationClassLoader.getEventClassLoader().loadClass(messageClass).newInstance();


        // Set before unmarshal, the step that reads the bytes, so the decode runs with the
        // configured system charset.
        message.setEncoding(SystemParameter.getSystemParameter().getCharset());
        Header header = (Header) message.unmarshal(data);

        return header;
    }
}
