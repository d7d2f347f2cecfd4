/*
 * Passes objects from a writer to a reader through a fixed array of slots, sending only each
 * 4-byte slot index over a java.nio Pipe. The writer fills the next slot and writes its index to
 * the non-blocking sink. The reader reads an index from the source, takes the object and empties
 * the slot so it can be reused.
 */
package com.renmeno.proobject.monitoring.manager.ringbuffer;

import java.nio.ByteBuffer;
import java.nio.channels.Pipe;

public class PipeRingBuffer<E> {

	private Pipe pipe = null;

	private volatile Object[] elements = null;

	private ByteBuffer readBuffer = ByteBuffer.allocateDirect(4);

	private ByteBuffer writeBuffer = ByteBuffer.allocateDirect(4);

	private volatile int index = 0;

	public PipeRingBuffer(int size) throws Exception  {
		this(Pipe.open(), size);
	}

	public PipeRingBuffer(Pipe pipe, int size ) throws Exception {
		this.pipe = pipe;
		elements = new Object[size];
		pipe.sink().configureBlocking(false);
	}

	public int eventLayerWrite(E obj) throws Exception{

		writeBuffer.clear();

		int slotIndex = index;

		// An occupied slot means the reader has not consumed it yet, so the write is refused with
		// -1 and index stays put.
		if(elements[slotIndex] != null) {
			return -1;
		} else {
			elements[slotIndex] = obj;
			writeBuffer.putInt(slotIndex);
		}

		writeBuffer.flip();
		int writeSize = 0;

		try {
			while(writeSize < 4) {
				writeSize += pipe.sink().write(writeBuffer);
			}
		} catch (Exception e) {
			// If the pipe write fails, the slot is emptied and index is not advanced, so the next
			// write reuses the same slot.
			elements[slotIndex] = null;
			throw e;
		}

		// wraps around; assumes the buffer size is a power of two
		index = (index+1) & (elements.length-1);
		return slotIndex;
	}

	@SuppressWarnings("unchecked")
	public E serviceLayerRead() throws Exception {

		readBuffer.clear();
		int readSize = 0;
		try {
			readSize = pipe.source().read(readBuffer);
			if(readSize < 0) {
				Thread.currentThread().interrupt();
			}

			// When no bytes are available the method returns null. Once any byte arrives, the loop
			// keeps reading until the whole 4-byte index is in.
			if(readSize == 0) {
				return null;
			}

			while(readSize < 4) {
				readSize += pipe.source().read(readBuffer);
			}
		}
		catch (Exception e) {
			return null;
		}

		readBuffer.flip();
		int idx = readBuffer.getInt();
		E object = (E)elements[idx];
		elements[idx] = null;

		return object;
	}

	public Pipe getPipe() {
		return pipe;
	}
}
