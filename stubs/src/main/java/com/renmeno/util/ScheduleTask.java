/*
 * Stand-in for the host application server's scheduled task, which is not served: a Runnable that
 * keeps the future of its scheduling, so that it can be cancelled.
 */
package com.renmeno.util;

import java.util.concurrent.Future;

public abstract class ScheduleTask implements Runnable {
    private volatile Future<?> future;

    public Future<?> getFuture() {
        return future;
    }

    void setFuture(Future<?> future) {
        this.future = future;
    }
}
