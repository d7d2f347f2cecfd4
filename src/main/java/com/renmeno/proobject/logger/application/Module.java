/*
 * Names the modules that have dedicated loggers; each constant holds the logger name used for
 * lookup, such as "EventManager".
 */
package com.renmeno.proobject.logger.application;

public enum Module {
    PROOBJECT("ProObject"),
    EVENT_MANAGER("EventManager"),
    CHANNEL_EVENT("ChannelEventManager"),
    NODE_ADDRESS_MANAGER("NodeAddressManager")
    ;

    private String loggerName;
    private Module(String loggerName) {
        this.loggerName = loggerName;
    }

    public String getLoggerName() {
        return this.loggerName;
    }
}
