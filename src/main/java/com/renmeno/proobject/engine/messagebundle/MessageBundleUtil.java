/*
 * Fills a response header's message fields from a message bundle, formatting the message found for
 * a code with the given arguments.
 */
package com.renmeno.proobject.engine.messagebundle;

import com.renmeno.proobject.logger.formatter.ProObjectLogFormat;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

public class MessageBundleUtil {
    public static void fillResponseMessage(Header emptyMsgHeader, 
                                            String code,
                                            Object[] keyGen,
                                            MessageBundles bundle) {
        // The code is set even when the bundle has no message for it; in that case the message is
        // left unchanged.
        emptyMsgHeader.setResponseCode(code);
        String msgformat = bundle.getMessage(code);
        if (msgformat != null) {
        	emptyMsgHeader.setResponseMsg(ProObjectLogFormat.formatLog(msgformat, keyGen));
        }
    }
    
    public static void fillResponseDetailMessage(Header emptyMsgHeader,
                                                String code,
                                                Object[] keyGen,
                                                MessageBundles bundle) {
        // Unlike fillResponseMessage, this leaves the response code alone and only fills the
        // detail text.
        String msgformat = bundle.getMessage(code);
        if (msgformat != null) {
            emptyMsgHeader.setResponseMsgDetails(ProObjectLogFormat.formatLog(msgformat, keyGen));
        }
    }
}
