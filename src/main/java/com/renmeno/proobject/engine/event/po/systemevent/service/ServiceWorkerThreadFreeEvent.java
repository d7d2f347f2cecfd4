/*
 * An Event whose type code is EVENT_SERVICE_THREAD_FREE and which carries a mutable forwarded flag
 * that callers set and read.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.model.event.Event;

public class ServiceWorkerThreadFreeEvent extends Event {

    /**
     * False until setForwarded(true) is called.
     */
    private boolean isForwarded = false;

    @Override
    public int getType() {
        return EVENT_SERVICE_THREAD_FREE;
    }

    public boolean isForwarded() {
        return isForwarded;
    }

    /**
     * The flag changes only through this setter; passing false clears it again.
     */
    public void setForwarded(boolean isForwarded) {
        this.isForwarded = isForwarded;
    }

}
