/*
 * Names logging modules, each bound to a fixed logger name returned by getLoggerName; for example
 * CHANNEL_EVENT gives "ChannelEventManager", not its constant name.
 */
package com.renmeno.proobject.logger.application;

public enum Module {
    PROOBJECT("ProObject"),

    EVENT_MANAGER("EventManager"),

    CHANNEL_EVENT("ChannelEventManager"),

    NODE_ADDRESS_MANAGER("NodeAddressManager"),

    MONITORING("Monitoring");

    private String loggerName;

    Module(String loggerName) {
        this.loggerName = loggerName;
    }

    public String getLoggerName() {
        return loggerName;
    }
}
