/*
 * A fixed-size circular queue: push stores at the next producer slot and get reads the next
 * consumer slot, both synchronized on the buffer, while count tracks how many are held. Each
 * counter starts at -1 so its first increment gives slot 0.
 */
package com.renmeno.proobject.engine.util.datastructure;

import java.util.concurrent.atomic.AtomicInteger;

public class RingBuffer<T> {
	private volatile AtomicInteger producer = new AtomicInteger(-1);
	private volatile AtomicInteger consumer = new AtomicInteger(-1);
	private volatile AtomicInteger count = new AtomicInteger(0);
	private T[] buffer = null;

	// capacity must be a power of two greater than 1 so indexes can be masked
	@SuppressWarnings("unchecked")
	public RingBuffer(int capacity) throws Exception {
		if (capacity <= 1 || ((capacity & (capacity - 1)) != 0)) {
			throw new Exception();
		}
		buffer = (T[]) new Object[capacity];
	}

	public int getSize() {
		return count.get();
	}

	public int getCapacity() {
		return buffer.length;
	}

	public boolean isEmpty() {
		if (count.intValue() == 0)
			return true;
		else
			return false;
	}

	public boolean isFull() {
		if (count.get() >= buffer.length)
			return true;
		else
			return false;
	}

	public synchronized int push(T item) {
		if (count.incrementAndGet() > buffer.length) {
			count.decrementAndGet();
			return -1;
		}

		// With capacity 8 the mask is 7, so the ninth push lands at 8 & 7 = 0; when the counter
		// wraps from Integer.MAX_VALUE to MIN_VALUE, masking still gives 7 then 0.
		int producerIndex = producer.incrementAndGet() & (buffer.length - 1);
		buffer[producerIndex] = item;
		return producerIndex;
	}

	public synchronized T get() {
		// On an empty buffer count is restored and null returned, the same as a stored null.
		if (count.decrementAndGet() < 0) {
			count.incrementAndGet();
			return null;
		}
		int consumerIndex = consumer.incrementAndGet() & (buffer.length - 1);
		return buffer[consumerIndex];
	}
}
