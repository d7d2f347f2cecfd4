/*
 * Stand-in for the host application server's shared scheduler, which is not served. It hands on to
 * java.util.concurrent's ScheduledThreadPoolExecutor.
 */
package com.renmeno.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutor {
    private static final ScheduledExecutor instance = new ScheduledExecutor();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "ScheduledExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static ScheduledExecutor getInstance() {
        return instance;
    }

    public void schedule(ScheduleTask task, long delay, TimeUnit unit) {
        task.setFuture(executor.schedule(task, delay, unit));
    }
}
