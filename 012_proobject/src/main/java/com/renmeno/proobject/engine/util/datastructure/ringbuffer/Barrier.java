/*
 * Tracks each slot of a ring buffer as either free to write (true) or holding an unread item
 * (false), along with a shared count of free slots. init must run before any other call. publish
 * and subscribe flip one slot and adjust the count, and the empty and full tests read only the
 * count.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class Barrier {
    private int bufferSize;
    private volatile AtomicBoolean publishable[];
    private volatile AtomicInteger publishableCount;

    public void init(int bufferSize) {
        this.bufferSize = bufferSize;
        this.publishable = new AtomicBoolean[bufferSize];
        for (int i = 0; i < bufferSize; i++) {
            publishable[i] = new AtomicBoolean(true);
        }
        publishableCount = new AtomicInteger(bufferSize);
    }

    /**
     * Marks the slot filled and takes one from the free count without checking its prior state, so
     * callers test availablePublish first.
     */
    public void publish(int bufferIndex) {
        publishable[bufferIndex].set(false);
        publishableCount.decrementAndGet();
    }

    public void subscribe(int bufferIndex) {
        publishable[bufferIndex].set(true);
        publishableCount.incrementAndGet();
    }

    /**
     * Empty means every slot is free, e.g. with size 4 the count reads 4.
     */
    public boolean isEmpty() {
        return bufferSize == publishableCount.get();
    }
    public boolean isFull() {
        return publishableCount.get() == 0;
    }

    public boolean availablePublish(int bufferIndex) {
        return publishable[bufferIndex].get();
    }

    public boolean availableSubscribe(int bufferIndex) {
        return !publishable[bufferIndex].get();
    }
}
