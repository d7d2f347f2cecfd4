/*
 * Fixed-capacity buffer for handing items from producer threads to consumer threads. A caller
 * takes a slot index from nextPublish or nextConsume, which mask a Sequencer value into range,
 * then calls push or get with that index. Slot ownership and fill counts live in a shared Barrier.
 * An optional WaitStrategy per side decides whether push and get wait for their slot or fail at
 * once. stop marks the buffer terminated, drops its storage and releases any waiters.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

@SuppressWarnings("unchecked")
public class RingBuffer<T> {
    private Sequencer producerSequencer = null;
    private Sequencer consumerSequencer = null;
    private T[] buffer = null;
    private int bufferIndexMask = 0;
    private WaitStrategy producerWaitStrategy = null;
    private WaitStrategy consumerWaitStrategy = null;
    private Barrier barrier = new Barrier();
    private boolean terminated = false;
    
    public RingBuffer(int capacity, boolean isMultiProducer, boolean isMultiConsumer) throws ProObjectRuntimeException {
    	// Capacity must be a power of two greater than 1
    	if(!(capacity > 1 && (capacity & (capacity - 1)) == 0)) 
			throw new ProObjectRuntimeException("RTE-0001", "Ring Buffer Capacity is not valid");
        // A generic array cannot be created directly, so an Object array is cast to T[]; it stays
        // private and is never returned.
        Object[] o = new Object[capacity];
        this.buffer = (T[]) o;
        // The mask replaces a modulo because capacity is a power of two: with capacity 8 the mask
        // is 7, and sequence 13 maps to slot 13 & 7 = 5.
        this.bufferIndexMask = capacity - 1;
        this.producerSequencer = isMultiProducer ? new Sequencer.MultiSequencer() : new Sequencer.SingleSequencer();
        this.consumerSequencer = isMultiConsumer ? new Sequencer.MultiSequencer() : new Sequencer.SingleSequencer();
        this.barrier.init(capacity);
    }
    
	public void setProducerWaitStrategy(WaitStrategy waitStartegy) {
		this.producerWaitStrategy = waitStartegy;
    	// The strategy shares this buffer's Barrier; false binds it to the producer side, so it
    	// claims publish flags and, when notified, opens them.
    	this.producerWaitStrategy.init(this.barrier, false);
	}
	
	public void setConsumerWaitStrategy(WaitStrategy waitStartegy) {
		this.consumerWaitStrategy = waitStartegy;
    	this.consumerWaitStrategy.init(this.barrier, true);
	}
    
    public int getCapacity() {
        return this.buffer.length;
    }
    
    public boolean isEmpty() {
        return this.barrier.isEmpty();
    }
    
    public boolean isFull() {
    	return this.barrier.isFull();
    }
    
    // Publish (Producer)
    // 아직 Publish할 수 있는 index를 가지고 온다.
    public int nextPublish() {
        // Sequences keep counting past capacity, so an index can wrap onto a slot that is still
        // unread; push then waits or fails on that slot.
        return this.producerSequencer.next() & this.bufferIndexMask;
    }
    
    // 현재 Consume 가능한 element 개수 Count
    public int getSize() {
    	return this.barrier.getConsumableCount();
    }
    
    public int getRemainingSpace() {
    	return this.barrier.getPublishableCount();
    }
    
    /**
     * Without a producer strategy, push fails fast and returns false when the slot is held. With
     * one, it blocks until the slot can be claimed, and an interrupt restores the thread's
     * interrupt status and returns false.
     */
    public boolean push(int index, T item) {
        if (this.producerWaitStrategy != null) {
        	try {
        		while(!this.producerWaitStrategy.waitAvailable(index)) {}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
        } else {
    		if( this.barrier.tryOccupyPublishIndex(index) == false) {
    			return false;
    		}
        }
        
        // Checked after the wait so a producer released by stop throws instead of writing into the
        // dropped buffer.
        if (this.terminated) {
        	throw new RuntimeException();
    	}
        
        // Publish
        this.buffer[index] = item;
        
        // Notify Wait Subscriber
        if (this.consumerWaitStrategy != null) {
        	// The consumer strategy opens the subscribe flag and lowers the free count itself,
        	// retrying until the flag can be opened.
        	this.consumerWaitStrategy.notifyAvailable(index);
        }
        else {
        	// The count is lowered before the subscribe flag opens, so a consumer cannot take the
        	// item before it is counted as filled.
        	this.barrier.publish(index);
        	this.barrier.tryReleaseSubscribeIndex(index);
        }

        return true;
    }

    // Subscribe (Consumer)
    public int nextConsume() {
    	return this.consumerSequencer.next() & this.bufferIndexMask;
    }
   
    /**
     * Returns null on interrupt, or without a consumer strategy when the slot is not yet
     * published; a stored null item also yields null.
     */
    public T get(int index) {
    	
    	// Wait for Subscribe
    	T ret = null;
    	if (this.consumerWaitStrategy != null) {
    		try {
        		while(!this.consumerWaitStrategy.waitAvailable(index)) {}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return null;
			}
        } else {
    		if( this.barrier.tryOccupySubscribeIndex(index) == false) {
    			return null;
    		}
        }
    	
    	if (this.terminated) {
        	throw new RuntimeException();
    	}
        
        // Subscribe because index is available to subscribe
    	ret = this.buffer[index]; 
    	// Clearing the slot drops the buffer's reference to the item, so each slot holds an item
    	// only between push and get.
    	this.buffer[index] = null;
    	
        // Notify Wait Publisher
        if (this.producerWaitStrategy != null) {
        	// The producer strategy reopens the publish flag and raises the free count, which may
        	// wake a producer waiting on this index.
        	this.producerWaitStrategy.notifyAvailable(index);
        }
        else {
        	this.barrier.subscribe(index);
        	this.barrier.tryReleasePublishIndex(index);        	
        }
        
    	return ret;
    }
    
    public void invalidateConsume(int index) {
    	// A null item goes through the normal publish path, so a consumer waiting on this index is
    	// woken and receives null.
    	push(index, null);
    }
    
    public void stop() {
    	// Set before waking waiters, so every thread released below hits the terminated check in
    	// push or get and throws.
    	this.terminated = true;
    	this.barrier = null;
    	this.buffer = null;
    	
    	if(this.producerWaitStrategy != null) {
    		// Index -1 is the stop signal: the strategy stops holding waiters back without
    		// touching any slot flag or count.
    		this.producerWaitStrategy.notifyAvailable(-1);
    		this.producerWaitStrategy = null;
    	}
    	
    	if(this.consumerWaitStrategy != null) {
    		this.consumerWaitStrategy.notifyAvailable(-1);
    		this.consumerWaitStrategy = null;
    	}
    }
}
