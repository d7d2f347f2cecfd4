/*
 * A Thread subclass that carries a fixed type (event or service), a volatile lifecycle state and a
 * per-thread logger slot. The static helpers inspect the current thread. isServiceWorkerThread is
 * true only for a ProObjectThread whose type is SERVICE, and isEventLoopThread is its plain
 * negation. terminate records TERMINATE and then interrupts the thread. isTerminated treats a
 * pending interrupt on the calling thread as termination and clears it.
 */
package com.renmeno.proobject.util.concurrency;

import java.util.logging.Logger;

public class ProObjectThread extends Thread {
	public static enum State {READY, RUNNING, TERMINATE}
	public static enum Type {EVENT, SERVICE}

	/**
	 * Any thread that is not a SERVICE ProObjectThread counts here, including threads of other
	 * classes.
	 */
	public static boolean isEventLoopThread() {
		return !isServiceWorkerThread(); 
	}

	public static boolean isServiceWorkerThread() {
		Thread thread = Thread.currentThread();
		if (thread instanceof ProObjectThread) {
			ProObjectThread poThread = (ProObjectThread)thread;
			return poThread.getType() == Type.SERVICE;
		}

		return false;
	}

	/**
	 * Volatile so that a state set by another thread, for example through terminate, is seen by
	 * the running thread.
	 */
	protected volatile State threadState = State.READY;
	protected Type threadType = null;

	protected boolean terminated = false;

	protected Logger serviceLogger = null;

	public ProObjectThread(String threadName, Type threadType) {
		super(threadName);
		this.threadType = threadType;
	}

	public State getProObjectThreadState() {
		return this.threadState;
	}

	public void ready() {
		threadState = State.READY;
	}

	public void running() {
		threadState = State.RUNNING;
	}

	public void terminate() {
		// The state is written before the interrupt, so code woken by the interrupt reads
		// TERMINATE.
		threadState = State.TERMINATE;
		interrupt();  
	}

	public boolean isReady() {
		return threadState == State.READY;
	}

	public boolean isRunning() {
		return threadState == State.RUNNING;
	}

	public boolean isTerminated() {
		// Thread.interrupted tests and clears the flag of the calling thread, so a second call
		// returns false unless the state is TERMINATE.
		if(Thread.interrupted()) { //clear the interrupted state flag
			return true;
		}

		return (threadState == State.TERMINATE);
	}

	public Type getType() {
		return this.threadType;
	}

	public void setCurrentServiceLogger(Logger serviceLogger) {
		this.serviceLogger = serviceLogger;
	}

	public Logger getCurrentServiceLogger() {
		return this.serviceLogger;
	}
}
