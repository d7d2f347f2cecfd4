/*
 * A fixed-size ring of slots shared by producers and consumers. Callers first take a slot index
 * from nextPublish or nextConsume, whose sequencers count upward and are masked to the capacity,
 * and then call push or get on that index. Barrier records which slots hold items, and the
 * optional wait strategies let a blocked side sleep until the other side signals. stop sets a flag
 * and wakes both sides, so waiting calls throw.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class RingBuffer<T> {
    private Sequencer producerSequencer = null;
    private Sequencer consumerSequencer = null;
    private T buffer[] = null;
    /**
     * Capacity minus one; because capacity is a power of two, ANDing a sequence with it gives the
     * sequence modulo capacity.
     */
    private int bufferIndexMask = 0;
    private WaitStrategy producerWaitStrategy = null;
    private WaitStrategy consumerWaitStrategy = null;
    private Barrier barrier = new Barrier();
    /**
     * Read by the waiting loops without a lock, hence volatile; once it is true, every push and
     * get that reaches its locked section throws.
     */
    private volatile boolean terminated = false;
    /**
     * Separate locks let a push and a get run at the same time; each lock guards the
     * recheck-then-write of a slot on its own side.
     */
    private final Object publishLock = new Object();
    private final Object consumeLock = new Object();

    @SuppressWarnings("unchecked")
    public RingBuffer(int capacity, boolean multiProducer, boolean multiConsumer) throws ProObjectRuntimeException {
        // capacity는 최소 2, 2의 거듭제곱이어야 한다.
        if (capacity <= 1 || (capacity & (capacity - 1)) != 0) {
            throw new ProObjectRuntimeException("RTE-0001","Ring Buffer Capacity is not valid");
        }
        this.buffer = (T[]) new Object[capacity];
        this.bufferIndexMask = capacity - 1;
        // SingleSequencer keeps a plain int counter, while MultiSequencer uses an atomic increment
        // so concurrent callers get distinct numbers.
        this.producerSequencer = multiProducer ? new Sequencer.MultiSequencer() : new Sequencer.SingleSequencer();
        this.consumerSequencer = multiConsumer ? new Sequencer.MultiSequencer() : new Sequencer.SingleSequencer();
        this.barrier.init(capacity);
    }

    public void setProducerWaitStrategy(WaitStrategy waitStrategy) {
        this.producerWaitStrategy = waitStrategy;
    }

    public void setConsumerWaitStrategy(WaitStrategy waitStrategy) {
        this.consumerWaitStrategy = waitStrategy;
    }

    public int getCapacity() {
        return buffer.length;
    }

    public boolean isEmpty() {
        return barrier.isEmpty();
    }

    public boolean isFull() {
        return barrier.isFull();
    }

    public int nextPublish() {
        // With capacity 8, sequences 7, 8 and 9 give slots 7, 0 and 1. Even a negative sequence
        // masks to a value in 0..7.
        return producerSequencer.next() & bufferIndexMask;
    }

    /**
     * Without a producer wait strategy, an occupied slot returns false at once. With one, the call
     * loops until the slot is freed or stop() is called, and ignores interrupts.
     */
    public boolean push(int index, T item) {
        while (true) {
            if (!barrier.availablePublish(index)) {
                if (producerWaitStrategy == null) {
                    return false;
                } else {
                    // Loops because a wakeup does not prove that this slot was freed; stop() ends
                    // the wait through the terminated flag.
                    while (!terminated && !barrier.availablePublish(index)) {
                        try {
                            producerWaitStrategy.waitAvailable();
                        } catch (InterruptedException e) {}
                    }
                }
            }

            // Checked after waiting, so a stopped buffer throws instead of storing the
            // item.
            synchronized (publishLock) {
                if (terminated) {
                    throw new RuntimeException();
                }
                // Another producer may have filled the slot between the wait and taking the lock,
                // so the loop starts again from the top.
                if (!barrier.availablePublish(index)) {
                    continue;
                }
                buffer[index] = item;
                barrier.publish(index);
            }
            break;
        }
        // Signals after leaving the lock, to wake a consumer waiting in get.
        if (consumerWaitStrategy != null) {
            consumerWaitStrategy.notifyAvailable();
        }
        return true;
    }

    public int nextConsume() {
        return consumerSequencer.next() & bufferIndexMask;
    }

    /**
     * Without a consumer wait strategy, an empty slot returns null. With one, the call waits until
     * the slot is filled or stop() is called, and ignores interrupts.
     */
    public T get(int index) {
        T value;
        while (true) {
            if (!barrier.availableSubscribe(index)) {
                if (consumerWaitStrategy == null) {
                    return null;
                } else {
                    // Loops because a wakeup does not prove that this slot was filled; stop() ends
                    // the wait through the terminated flag.
                    while (!terminated && !barrier.availableSubscribe(index)) {
                        try {
                            consumerWaitStrategy.waitAvailable();
                        } catch (InterruptedException e) {}
                    }
                }
            }

            synchronized (consumeLock) {
                if (terminated) {
                    throw new RuntimeException();
                }
                // Another consumer may have taken the item since the wait ended, so the loop goes
                // back and waits again.
                if (!barrier.availableSubscribe(index)) {
                    continue;
                }
                value = buffer[index];
                // Drops the ring's reference to the item before the slot is marked free for
                // producers.
                buffer[index] = null;
                barrier.subscribe(index);
            }
            break;
        }
        // Wakes a producer that may be waiting in push for this slot to empty.
        if (producerWaitStrategy != null) {
            producerWaitStrategy.notifyAvailable();
        }
        return value;
    }

    public void stop() {
        // Set before notifying, so woken waiters see the flag and leave their loops.
        this.terminated = true;
        if (producerWaitStrategy != null) {
            producerWaitStrategy.notifyAvailable();
        }
        if (consumerWaitStrategy != null) {
            consumerWaitStrategy.notifyAvailable();
        }
    }


}
