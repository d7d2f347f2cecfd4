/*
 * Runs framework threads that carry a thread type, a READY/RUNNING/TERMINATE state, a dedicated
 * application name, a message bundle, a service logger and an event pipe handler. The static
 * helpers read and write these per-thread values for the calling thread. On a ProObjectThread they
 * use the instance fields. On any other thread they fall back to ThreadLocals, so plain threads
 * still get their own separate values. Subclasses use waitForWakeupPeriod to pace a loop, and
 * terminate() stops that loop from another thread by changing the state and interrupting.
 */
package com.renmeno.proobject.util.concurrency;

import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.logging.Logger;

/**
 * proobject thread class.
 */
public class ProObjectThread extends Thread {
	
	/**
	 * Lifecycle of the thread; TERMINATE is final because ready() and running() never leave it.
	 */
	public enum State {
		READY, 
		RUNNING, 
		TERMINATE
	}
	
	/**
	 * Role of the thread; isServiceWorkerThread checks for SERVICE.
	 */
	public enum Type {
		EVENT, 
		SERVICE, 
		ETC,
	}
	
	/**
	 * Per-thread fallbacks used only when the calling thread is not a ProObjectThread.
	 */
	private static ThreadLocal< String > applicationEmulator = new ThreadLocal< String >();
	private static ThreadLocal< MessageBundles > messageBundleEmulator = new ThreadLocal< MessageBundles >();
	private static ThreadLocal< Logger > eventServiceLoggerEmulator = new ThreadLocal< Logger >();
	/**
	 * Single thread registered through setEventLoopThread; it stays null until then, so
	 * isEventLoopThread returns false for every thread.
	 */
	private static Thread eventLoopThread = null;
	
	/**
	 * Drops the application and message-bundle ThreadLocals; the logger ThreadLocal is left as is.
	 */
	public static void releaseEmulator() {
		applicationEmulator = null;
		messageBundleEmulator = null;
	}
	
	public static void setEventLoopThread(Thread eventLoopThread) {
		ProObjectThread.eventLoopThread = eventLoopThread;
	}
	
	public static boolean isEventLoopThread() {
		return isEventLoopThread(Thread.currentThread());
	}
	
	/**
	 * Compares by identity with the registered event loop thread.
	 */
	public static boolean isEventLoopThread( Thread thread ) {
		return ( thread == eventLoopThread );
	}
	
	/**
	 * True only when the caller is a ProObjectThread constructed with Type.SERVICE.
	 */
	public static boolean isServiceWorkerThread() {
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			ProObjectThread poThread = (ProObjectThread) thread;
			return ( poThread.getType() == Type.SERVICE );
		}
		return false;
	}
	
	public static String getApplication() {
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			return ( (ProObjectThread) thread).getDedicatedApplication();
		} else {
			return applicationEmulator.get();
		}
	}
	
	public static void setApplication( String application ) {
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			( (ProObjectThread) thread).setDedicatedApplication( application );
		} else {
			applicationEmulator.set( application );
		}
	}
	
	/**
	 * getContextMessageBundles
	 * @return MessageBundles
	 */
	public static MessageBundles getContextMessageBundles() {
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			ProObjectThread poThread = (ProObjectThread) thread;
			return ( poThread).getMessageBundle();
		} else {
			return messageBundleEmulator.get();
		}
	}
	
	/**
	 * setContextMessageBundles
	 * @param messageBundles param
	 */
	public static void setContextMessageBundles( MessageBundles messageBundles ) {
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			ProObjectThread poThread = (ProObjectThread) thread;
			( poThread).setMessageBundle( messageBundles );
		} else {
			messageBundleEmulator.set( messageBundles );
		}
	}
	
	/**
	 * setCurrentLogger
	 * @param logger param
	 */
	public static void setCurrentLogger( Logger logger ) {
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			ProObjectThread poThread = (ProObjectThread) thread;
			poThread.setCurrentServiceLogger( logger );
		} else {
			eventServiceLoggerEmulator.set( logger );
		}
	}
	
	/**
	 * getCurrentLogger.
	 * @return Logger
	 */
	public static Logger getCurrentLogger() {
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			ProObjectThread poThread = (ProObjectThread) thread;
			return poThread.getCurrentServiceLogger();
		} else {
			return eventServiceLoggerEmulator.get();
		}
	}
	
	/**
	 * isThreadAlive.
	 * @return boolean
	 */
	public static boolean isThreadAlive() {
		// A ProObjectThread counts as alive until terminate() is called, even while it is still
		// running code; any other current thread is always alive here.
		Thread thread = Thread.currentThread();
		if ( thread instanceof ProObjectThread ) {
			ProObjectThread poThread = (ProObjectThread) thread;
			return ( !poThread.isTerminated() );
		} else {
			return thread.isAlive();
		}
	}

	/**
	 * Volatile so that a state set by another thread, as terminate() does, is seen at once by this
	 * thread's loop.
	 */
	protected volatile State threadState = State.READY;
	protected Type threadType = null;
	protected Logger serviceLogger = null;
	
	/**
	 * Timestamps in milliseconds used only by waitForWakeupPeriod; lastUpdateTime starts at 0, so
	 * the first wait returns at once.
	 */
	protected long lastUpdateTime;
	protected long currentTime;
	protected long wakeupPeriod;
	
	protected ExecutingServiceInfo executingServiceInfo = null;
	protected MessageBundles contextMessageBundle;
	
	protected EventPipeHandler eventPipeHandler;

	protected String application;

	public ProObjectThread( String threadName, Type threadType ) {
		this( null, threadName, threadType );
	}
	
	public ProObjectThread( String application, String threadName, Type threadType ) {
		this( application, threadName, threadType, null, null );
	}
	
	public ProObjectThread( String application, String threadName, Type threadType, Runnable runnable ) {
		this( application, threadName, threadType, runnable, null );
	}
	
	public ProObjectThread( String application, String threadName, Type threadType, ThreadGroup threadGroup ) {
		this( application, threadName, threadType, null, threadGroup );
	}
	
	/**
	 * Every other constructor delegates here; a null runnable leaves run() empty unless a subclass
	 * overrides it.
	 */
	public ProObjectThread( String application, String threadName, Type threadType, Runnable runnable, ThreadGroup threadGroup ) {

		super( threadGroup, runnable, threadName );

		this.application = application;
		this.threadType = threadType;
	}
	
	public String getDedicatedApplication() {
		return this.application;
	}
	
	public void setDedicatedApplication( String application ) {
		this.application = application;
	}

	public State getProObjectThreadState() {
		return this.threadState;
	}
	
	public void ready() {
		if ( this.threadState != State.TERMINATE ) {
			this.threadState = State.READY;
		}
	}
	
	public void running() {
		if ( this.threadState != State.TERMINATE ) {
			this.threadState = State.RUNNING;
		}
	}
	
	/**
	 * Sets the state before the interrupt, so a sleep woken in waitForWakeupPeriod sees TERMINATE
	 * and throws. Each call appends the suffix to the name again.
	 */
	public void terminate() {
		this.threadState = State.TERMINATE;
		this.setName( this.getName() + " - TERMINATED" );
		this.interrupt();
	}
	
	public boolean isReady() {
		return ( this.threadState == State.READY );
	}
	
	public boolean isRunning() {
		return ( this.threadState == State.RUNNING );
	}
	
	public boolean isTerminated() {
		return ( this.threadState == State.TERMINATE );
	}
	
	public Type getType() {
		return this.threadType;
	}
	
	/**
	 * Set Current logger.
	 * @param serviceLogger param
	 */
	public void setCurrentServiceLogger( Logger serviceLogger ) {
		this.serviceLogger = serviceLogger;
	}
	
	/**
	 * Get Current logger.
	 * @return Logger
	 */
	public Logger getCurrentServiceLogger() {
		return this.serviceLogger;
	}
	
	/**
	 * getWakeupPeriod.
	 * @return long
	 */
	protected long getWakeupPeriod() {
		return this.wakeupPeriod;
	}
	
	/**
	 * setWakeupPeriod.
	 * @param period param
	 */
	protected void setWakeupPeriod( long period ) {
		this.wakeupPeriod = period;
	}
	
	/**
	 * waitForWakeupPeriod
	 */
	protected void waitForWakeupPeriod() {
		// A negative period disables pacing. A period of 0 returns immediately as long as the
		// clock has not moved back.
		if ( this.wakeupPeriod < 0 ) { return; }
		
		while ( true ) {
			currentTime = System.currentTimeMillis();
			// Sleeps a full period rather than the time remaining, so a wait can last almost two
			// periods. For example, with period 1000 and the last return 300 ms ago, it sleeps
			// 1000 ms and returns once 1300 ms have passed.
			if ( currentTime - lastUpdateTime < this.wakeupPeriod ) {
				try {
					Thread.sleep( wakeupPeriod );
				} catch ( Throwable ignore ) {
					// An interrupt or error on a thread that is not terminated is ignored, and the
					// loop checks the time again.
					if ( this.isTerminated() ) { throw new RuntimeException( "Thread is terminated!", ignore ); }
				}
			} else {
				lastUpdateTime = System.currentTimeMillis();
				return;
			}
		}
	}
	
	public ExecutingServiceInfo getExecutingServiceInfo() {
		return this.executingServiceInfo;
	}
	
	public void setExecutingServiceInfo( ExecutingServiceInfo executingServiceInfo ) {
		this.executingServiceInfo = executingServiceInfo;
	}
	
	public MessageBundles getMessageBundle() {
		return this.contextMessageBundle;
	}
	
	public void setMessageBundle( MessageBundles contextMessageBundle ) {
		this.contextMessageBundle = contextMessageBundle;
	}
	
	public EventPipeHandler getEventPipeHandler() {
		return this.eventPipeHandler;
	}
	
	/**
	 * Protected, so only subclasses and this package can attach a handler.
	 */
	protected void setEventPipeHandler( EventPipeHandler eventPipeHandler ) {
		this.eventPipeHandler = eventPipeHandler;
	}
	
	/**
	 * Static, so it returns the context class loader of the calling thread, not of this instance.
	 */
	public static ClassLoader getClassLoader() {
		return Thread.currentThread().getContextClassLoader();
	}

}
