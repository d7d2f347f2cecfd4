/*
 * Base for request processors run by the thread pool: run is final and wraps the subclass's _run
 * so an optional post-callback fires afterward. The remaining interface methods return fixed
 * defaults for subclasses to override.
 */
package jeus.servlet.engine;

import jeus.servlet.buffer.Renter;

public abstract class Processor implements GeneralRequestProcessor, Renter {
	private PostCallback postCallback;

	public abstract void _run();

	public final void run() {
		try {
			_run();
		} finally {
			// Runs after _run returns or throws; when no callback has been set, run only calls
			// _run.
			if (postCallback != null) {
				postCallback.callback();
			}
		}
	}

	public void setPostCallback(PostCallback postCallback) {
		this.postCallback = postCallback;
	}

	@Override
	public boolean isRequestSuccessfullyRead() {
		return true;
	}

	@Override
	public boolean isReconnecting() {
		return false;
	}

	@Override
	public boolean isRunning() {
		return true;
	}
	public void threadExitCallback() {
		
	}

	@Override
	public void terminate() {

	}

	@Override
	public boolean isTerminated() {
		return false;
	}

	public boolean isAsyncProcessingStarted() {
		return false;
	}

	@Override
	public String getAddress() {
		return null;
	}

	public interface PostCallback {
		void callback();
	}
}
