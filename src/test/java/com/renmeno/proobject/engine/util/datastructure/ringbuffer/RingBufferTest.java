package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class RingBufferTest {

	/**
	 * A consumer that is interrupted while it waits on an empty buffer gets nothing, and the buffer
	 * stays empty: it takes no slot that was never published.
	 */
	@Test
	void anInterruptedConsumerLeavesAnEmptyBufferEmpty() {
		RingBuffer<String> buffer = new RingBuffer<String>(8, true, false);
		buffer.setConsumerWaitStrategy(new WaitStrategy.BlockingWaitStrategy());

		Thread.currentThread().interrupt();
		String item = buffer.get(buffer.nextConsume());

		assertTrue(Thread.interrupted());
		assertNull(item);
		assertEquals(0, buffer.getSize());
		assertTrue(buffer.isEmpty());
	}

	/**
	 * Stopping a buffer wakes a consumer that waits on it, and the consumer's get throws instead of
	 * waiting on for ever.
	 */
	@Test
	void stopWakesAWaitingConsumer() throws Exception {
		RingBuffer<String> buffer = new RingBuffer<String>(8, true, false);
		buffer.setConsumerWaitStrategy(new WaitStrategy.BlockingWaitStrategy());
		AtomicReference<Throwable> thrown = new AtomicReference<Throwable>();
		Thread consumer = new Thread(() -> {
			try {
				buffer.get(buffer.nextConsume());
			} catch (Throwable t) {
				thrown.set(t);
			}
		});
		consumer.setDaemon(true);
		consumer.start();
		while (consumer.getState() != Thread.State.WAITING) {
			Thread.sleep(1);
		}

		buffer.stop();
		consumer.join(5000);

		assertFalse(consumer.isAlive());
		assertTrue(thrown.get() instanceof RuntimeException);
	}
}
