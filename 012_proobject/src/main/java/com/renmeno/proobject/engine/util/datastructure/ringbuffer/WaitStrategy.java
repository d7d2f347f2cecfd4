/*
 * Defines how one side of a ring buffer waits for the other side and how it is woken. A factory
 * chooses between a spin-then-sleep variant and a lock-and-condition variant. Callers pair each
 * waitAvailable with a recheck of their own condition, and the other side calls notifyAvailable
 * after it changes state.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public interface WaitStrategy {
    public void waitAvailable() throws InterruptedException;
    public void notifyAvailable();

    public enum Type {
        SPINLOCK,
        BLOCKING
    }

    public class Factory {
        public static WaitStrategy getInstance(Type type) {
            switch (type) {
                case SPINLOCK:
                    return new SpinLockWaitStrategy();
                case BLOCKING:
                    return new BlockingWaitStrategy();
                default:
                    // Reached only for an enum value not listed; a null type throws
                    // NullPointerException at the switch instead.
                    return null;
            }
        }
    }

    public class SpinLockWaitStrategy implements WaitStrategy {
        /**
         * Only ever set true, never back to false, so after the first notify every later wait
         * returns at once.
         */
        private volatile AtomicBoolean available = new AtomicBoolean(false);

        @Override
        public void waitAvailable() throws InterruptedException {
            while (!available.get()) {
                // Busy-checks up to 100 times before sleeping 1 ms, trading CPU time for a shorter
                // wakeup delay.
                for (int i = 0; i < 100 && !available.get(); i++) {}
                try {
                    if (!available.get()) {
                        Thread.sleep(1);
                    }
                } catch (Throwable e) {}
            }
        }

        @Override
        public void notifyAvailable() {
            available.set(true);
        }

    }

    /**
     * waitAvailable blocks until the next signalAll, or returns at once when a signal came after
     * the calling thread's previous wait returned, so a signal sent between the caller's check and
     * the await is not lost. Callers loop on their own condition.
     */
    public class BlockingWaitStrategy implements WaitStrategy {
        private Lock lock = new ReentrantLock();
        private Condition condition = lock.newCondition();
        /**
         * Number of notifies so far, read and changed only while holding the lock.
         */
        private long signalCount = 0;
        /**
         * Each thread's count as seen at the end of its last wait. It is null on a thread's first
         * call, which therefore returns without awaiting.
         */
        private ThreadLocal<Long> seenSignalCount = new ThreadLocal<Long>();

        @Override
        public void waitAvailable() throws InterruptedException {
            this.lock.lock();
            try {
                Long seen = seenSignalCount.get();
                // Example: a thread last saw 3 and a notify has since raised the count to 4, so
                // the thread returns at once; had the count stayed 3, it would await.
                if (seen != null && seen == signalCount) {
                    condition.await();
                }
                seenSignalCount.set(signalCount);
            } finally {
                this.lock.unlock();
            }
        }

        @Override
        public void notifyAvailable() {
            this.lock.lock();
            try {
                signalCount++;
                condition.signalAll();
            } finally {
                this.lock.unlock();
            }
        }

    }

}
