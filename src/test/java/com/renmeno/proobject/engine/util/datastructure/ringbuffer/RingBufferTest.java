/*
 * Checks that a consumer interrupted while blocking on an empty RingBuffer returns null without
 * taking a slot, and that the buffer stays empty.
 */
package com.renmeno.proobject.engine.util.datastructure.ringbuffer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RingBufferTest {

	/**
	 * A consumer that is interrupted while it waits on an empty buffer gets nothing, and the buffer
	 * stays empty: it takes no slot that was never published.
	 */
	@Test
	void anInterruptedConsumerLeavesAnEmptyBufferEmpty() {
		RingBuffer<String> buffer = new RingBuffer<String>(8, true, false);
		// With a blocking strategy the consumer would wait on an empty buffer, which the interrupt
		// below cuts short.
		buffer.setConsumerWaitStrategy(new WaitStrategy.BlockingWaitStrategy());

		// The flag is set before the call, so the wait is interrupted at once and the test cannot
		// hang.
		Thread.currentThread().interrupt();
		String item = buffer.get(buffer.nextConsume());

		// Thread.interrupted both checks and clears the flag, so it does not leak into later tests
		// on this thread.
		assertTrue(Thread.interrupted());
		assertNull(item);
		assertEquals(0, buffer.getSize());
		assertTrue(buffer.isEmpty());
	}
}
