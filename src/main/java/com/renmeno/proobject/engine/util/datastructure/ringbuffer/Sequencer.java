/*
 * Hands out increasing int sequence numbers, which the ring buffer masks into slot indices.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import java.util.concurrent.atomic.AtomicInteger;

public interface Sequencer {
    int next();

    public class SingleSequencer implements Sequencer {
        private int sequence = 0;

        @Override
        public int next() {
            // Post-increment, so the first call returns 0.
            return this.sequence++;
        }

    }

    public class MultiSequencer implements Sequencer {
        /**
         * Starts at -1 so that the first incrementAndGet also returns 0.
         */
        private volatile AtomicInteger sequence = new AtomicInteger(-1);

        @Override
        public int next() {
            return this.sequence.incrementAndGet();
        }

    }
}
