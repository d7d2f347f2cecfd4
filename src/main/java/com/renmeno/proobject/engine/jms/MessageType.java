/*
 * Names the two messaging kinds, used as labels in error arguments.
 */
package com.renmeno.proobject.engine.jms;

public enum MessageType {
    TOPIC,
    RELIABLEQUEUE
}
