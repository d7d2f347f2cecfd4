/*
 * Provides a template start/stop life cycle for session manager components. Subclasses supply
 * doStart and doStop, while the final synchronized start and stop move a volatile state through
 * STARTING to STARTED, or STOPPING to STOPPED, and set FAILED and rethrow when a hook throws. The
 * no-argument variants delegate with an empty argument array, and the is* queries read the state
 * without taking the lock.
 */
package com.renmeno.icache.session.util.lifecycle;

import java.util.logging.Level;
import java.util.logging.Logger;

import jeus.sessionmanager.servlet.spi.LifeCycle;

public abstract class ICacheSessionLifeCycleSupport implements LifeCycle {
	private static Logger logger = Logger.getLogger(ICacheSessionLifeCycleSupport.class.getName());
	/**
	 * Volatile so the unsynchronized is* queries see transitions made inside the synchronized
	 * start and stop.
	 */
	private transient volatile LifeCycleState state = LifeCycleState.STOPPED;

	public ICacheSessionLifeCycleSupport() {
		super();
	}

	protected abstract void doStart(Object[] args) throws Throwable;

	protected abstract void doStop(Object[] args) throws Throwable;

	@Override
	public final synchronized void start(Object[] args) throws Throwable {

		// Only STARTED short-circuits; from any other state, FAILED included, doStart runs again.
		if (state == LifeCycleState.STARTED) {
			return;
		}

		try {
			state = LifeCycleState.STARTING;
			doStart(args);
			state = LifeCycleState.STARTED;
		} catch (Throwable t) {
			state = LifeCycleState.FAILED;
			throw t;
		}
	}

    @Override
	public void start() throws Throwable {
    	this.start(new Object[0]);
    }

	@Override
	public final synchronized void stop(Object[] args) throws Throwable {

		// Stop is skipped with an INFO log whenever the state's numeric value ranks below
		// STARTING's.
		if (state.intValue() < LifeCycleState.STARTING.intValue()) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "ICacheSessionLifeCycleSupport - Cannot proceed the session manager stop cause state is before STARTING. state = "
					+ state.intValue());
			}
			return;
		}
		try {
			state = LifeCycleState.STOPPING;
			doStop(args);
			state = LifeCycleState.STOPPED;
		} catch (Throwable t) {
			state = LifeCycleState.FAILED;
			throw t;
		}
	}

    @Override
	public void stop() throws Throwable {
        this.stop(new Object[0]);
    }

	@Override
	public boolean isRunning() {
		// STARTING counts as running, so a component whose doStart is still in progress already
		// reports true.
		return state == LifeCycleState.STARTED || state == LifeCycleState.STARTING;
	}

	@Override
	public boolean isStarted() {
		return state == LifeCycleState.STARTED;
	}

	@Override
	public boolean isStarting() {
		return state == LifeCycleState.STARTING;
	}

	@Override
	public boolean isStopping() {
		return state == LifeCycleState.STOPPING;
	}

	@Override
	public boolean isFailed() {
		return state == LifeCycleState.FAILED;
	}

}
