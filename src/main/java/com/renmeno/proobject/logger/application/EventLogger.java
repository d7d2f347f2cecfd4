/*
 * Fetches the ProObjectLogger named after the event manager module, "EventManager".
 */
package com.renmeno.proobject.logger.application;

import com.renmeno.proobject.logger.ProObjectLogger;

public class EventLogger {
    public static ProObjectLogger getLogger() {
        return ProObjectLogger.getLogger(Module.EVENT_MANAGER.getLoggerName());
    }
}
