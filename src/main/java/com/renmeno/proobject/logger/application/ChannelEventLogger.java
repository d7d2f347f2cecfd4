/*
 * Fetches the ProObjectLogger named after the channel event module, "ChannelEventManager".
 */
package com.renmeno.proobject.logger.application;

import com.renmeno.proobject.logger.ProObjectLogger;

public class ChannelEventLogger {
    public static ProObjectLogger getLogger() {
        return ProObjectLogger.getLogger(Module.CHANNEL_EVENT.getLoggerName());
    }
}
