/*
 * Tracks the progress of a transfer with a known byte count over a servlet AsyncContext and hands
 * out chunk sizes no larger than the configured buffer size. Subclasses call init with the total,
 * ask getNextBufferSize for each chunk, report each chunk to transfered, and call complete once
 * isDone is true.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import javax.servlet.AsyncContext;

public class HttpAsyncMessageHandler {

	private AsyncContext asyncContext;
	
	private volatile int bufferSize = 0;
	/**
	 * Both counters stay at -1 until init is called, so isDone reports false and chunk sizes mean
	 * nothing before then. Volatile makes their values visible across threads.
	 */
	private volatile int transferedSize = -1;
	private volatile int remainingSize = -1;
	
	public HttpAsyncMessageHandler(AsyncContext asyncContext, int bufferSize) {
		this.asyncContext = asyncContext;
		this.bufferSize = bufferSize;
	}
	
	public int getNextBufferSize() {
		// Caps the chunk at what is left. With a buffer of 4096 and 10000 bytes remaining, the
		// chunks are 4096, 4096, then 1808.
		if(bufferSize > remainingSize) {
			return remainingSize;
		} else {
			return bufferSize;
		}
	}
	
	public byte[] getNextBuffer() {
		int nextBufferSize = getNextBufferSize();
		return new byte[nextBufferSize];
	}
	
	public void init(int tranfserBytes) {
		transferedSize = 0;
		remainingSize = tranfserBytes;
	}
	
	public boolean transfered(int transferedBytesLength) {
		transferedSize += transferedBytesLength;
		remainingSize -= transferedBytesLength;
		return isDone();
	}
	
	public boolean isDone() {
		if(remainingSize == 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public void complete() {
		getAsyncContext().complete();
	}
	
	public int getBufferSize() {
		return bufferSize;
	}

	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	public int getTransferedSize() {
		return transferedSize;
	}

	public void setTransferedSize(int transferedSize) {
		this.transferedSize = transferedSize;
	}

	public int getRemainingSize() {
		return remainingSize;
	}

	public void setRemainingSize(int remainingSize) {
		this.remainingSize = remainingSize;
	}

	public AsyncContext getAsyncContext() {
		return asyncContext;
	}
}
