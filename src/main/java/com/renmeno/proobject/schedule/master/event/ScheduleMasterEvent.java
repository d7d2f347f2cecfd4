/*
 * Event subclass whose type is the shared static code 80.
 */
package com.renmeno.proobject.schedule.master.event;

import com.renmeno.proobject.model.event.Event;

public class ScheduleMasterEvent extends Event {

    public static int typeCode = 80;

    @Override
    public int getType() {
        return typeCode;
    }
}
