/*
 * Stand-in for the application server's jeus.io.impl.nio.handler.WriteResult: a write queued on
 * an NIOStreamHandler. It carries the buffers to write and the time the writer may wait, and it
 * tells the completion handler once the buffers were written or the write failed.
 */
package jeus.io.impl.nio.handler;

import jeus.util.handler.CompletionHandler;

public class WriteResult<T> {

	private final T[] buffers;

	private final CompletionHandler<Void> completionHandler;

	private final long timeout;

	private volatile boolean done;

	private volatile Throwable failure;

	public WriteResult(T[] buffers, CompletionHandler<Void> completionHandler, long timeout) {
		this.buffers = buffers;
		this.completionHandler = completionHandler;
		this.timeout = timeout;
	}

	public T[] getBuffers() {
		return buffers;
	}

	public long getTimeout() {
		return timeout;
	}

	public boolean isDone() {
		return done;
	}

	public Throwable getFailure() {
		return failure;
	}

	public void completed() {
		if (done) {
			return;
		}
		done = true;
		if (completionHandler != null) {
			completionHandler.completed(null);
		}
	}

	public void failed(Throwable t) {
		if (done) {
			return;
		}
		failure = t;
		done = true;
		if (completionHandler != null) {
			completionHandler.failed(t);
		}
	}
}
