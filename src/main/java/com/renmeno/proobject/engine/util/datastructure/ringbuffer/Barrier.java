/*
 * Tracks slot state for a fixed-size ring buffer with lock-free atomic flags. Each slot has a
 * publish flag and a subscribe flag. A producer claims the publish flag before writing, and it is
 * given back after the slot is read. The subscribe flag is opened after a write and claimed by a
 * consumer. A shared count of free slots is lowered by publish and raised by subscribe. init must
 * run before any other call, because every array and the counter start null.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class Barrier {
	
	private int bufferSize = 0;
	private volatile AtomicBoolean[] publishable = null;
	private volatile AtomicBoolean[] subscriable = null;
	private volatile AtomicBoolean[] elementEmpty = null;
	private volatile AtomicInteger publishableCount = null;
	
	public void init(int bufferSize) {
		this.bufferSize = bufferSize;
		
		// index element에 대한 사용 가능한지 여부 상태를 갖는 Array
		elementEmpty = new AtomicBoolean[bufferSize];
		publishable = new AtomicBoolean[bufferSize];
		subscriable = new AtomicBoolean[bufferSize];

		// Array를 생성하고 각 boolean에 대한 초기값 세팅
		for (int i = 0; i < bufferSize; i++) {
			elementEmpty[i] = new AtomicBoolean(true); // Can Publish
			publishable[i] = new AtomicBoolean(true); // Can Publish
			subscriable[i] = new AtomicBoolean(false); // Can not Subscribe
		}
		
		// publish할 수 있는 element 개수 Count (최초에는 ring buffer 사이즈와 동일)
		publishableCount = new AtomicInteger(bufferSize);
	}
	
	public void publish(int bufferIndex) {
		elementEmpty[bufferIndex].compareAndSet(true, false);
		publishableCount.decrementAndGet();
	}
	
	public void subscribe(int bufferIndex) {
		elementEmpty[bufferIndex].compareAndSet(false, true);
		publishableCount.incrementAndGet();
	}

	public boolean isEmpty() {
		// Empty means every slot is free: with size 4 and a count of 4, nothing is waiting to be
		// consumed.
		if(bufferSize == publishableCount.get()) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isFull() {
		if(publishableCount.get() == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Filled slots are derived from the free count: size 8 with 3 publishable gives 5 items ready
	 * to consume.
	 */
	public int getConsumableCount() {
		return bufferSize - publishableCount.get();
	}
	
	public int getPublishableCount() {
		return publishableCount.get();
	}
	
	/**
	 * The compare-and-set lets only one thread win a slot; false means another caller holds it or
	 * it has not been released since its last read.
	 */
	public boolean tryOccupyPublishIndex(int bufferIndex) {
		return publishable[bufferIndex].compareAndSet(true, false);
	}
	
	public boolean tryReleasePublishIndex(int bufferIndex) {
		return publishable[bufferIndex].compareAndSet(false, true);
	}

	/**
	 * Succeeds only after a write has opened the slot's subscribe flag, and then closes it so no
	 * second consumer can read the same item.
	 */
	public boolean tryOccupySubscribeIndex(int bufferIndex) {
		return subscriable[bufferIndex].compareAndSet(true, false);
	}
	
	public boolean tryReleaseSubscribeIndex(int bufferIndex) {
		return subscriable[bufferIndex].compareAndSet(false, true);
	}
	
}
