package com.renmeno.icache.exception;

import java.util.Arrays;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds RejectedExecutionHandler implementations for the cache's thread pools.
 */
public class ICacheRejectedTask {

    public static class ICacheDiscardPolicy implements RejectedExecutionHandler {
        private static Logger logger = Logger.getLogger(ICacheDiscardPolicy.class.getName());

        /**
         * Handle the situation that a job is rejected by the executor.
         * @param job the 'discarded' Runnable job
         * @param executor the related ThreadPoolExecutor of this job
         */
        public void rejectedExecution(Runnable job, ThreadPoolExecutor executor) {
            // The job is only logged, with the rejecting thread's stack. It is never run or
            // requeued, so execute returns normally and the work is silently lost.
            if (logger.isLoggable(Level.WARNING))
            {
                logger.log(Level.WARNING, "ICacheDiscardPolicy - ###### rejectedExecution handling. job = " + job + ", stack trace = \n" +
                        Arrays.toString(Thread.currentThread().getStackTrace())
                );
            }
            // in this policy, the task will be just abandoned (actually, nothing to do...)
        }
    }
}
