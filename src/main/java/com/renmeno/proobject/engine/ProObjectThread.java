package com.renmeno.proobject.engine;

/**
 * Extended from <code>Thread</code>,
 * Represent a ProObject thread that is used for processing events, executing services, etc.
 *
 */
public class ProObjectThread extends Thread {
	
	public enum State {
		READY,
		RUNNING,
		TERMINATE
	}
	
	public enum Type {
		EVENT,
		SERVICE_GROUP,
		SERVICE
	}

	/**
	 * state of the thread
	 */
	protected volatile State threadState = State.READY;
	protected Type threadType = null;
	
	public ProObjectThread(String threadName, Type threadType) {
		super(threadName);
		this.threadType = threadType;
	}
	
	public State getProObjectThreadState() {
		return threadState;
	}
	
	public void ready() {
		threadState = State.READY;
	}
	
	public void running() {
		threadState = State.RUNNING;
	}
	
	/**
	 * State is set before the interrupt, so a woken thread already sees TERMINATE.
	 */
	public void terminate() {
		threadState = State.TERMINATE;
		interrupt();
	}
	
	public boolean isReady() {
		if (threadState == State.READY)
			return true;
		return false;
	}
	
	public boolean isRunning() {
		if (threadState == State.RUNNING)
			return true;
		return false;
	}
	
	public boolean isTerminated() {
		// Thread.interrupted() tests and clears the calling thread's flag. It reports an interrupt
		// once; after that only TERMINATE keeps this true.
		if (Thread.interrupted())
		    return true;  // We've been interrupted: no more processing.
    	if (threadState == State.TERMINATE)
    		return true;
    	return false;
	}
	
	public Type getType() {
		return threadType;
	}
}
