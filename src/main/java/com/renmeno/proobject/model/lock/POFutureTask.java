/*
 * FutureTask whose public set first completes the future itself and then pushes the same value to
 * an optional Waitable.
 */
package com.renmeno.proobject.model.lock;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class POFutureTask extends FutureTask<Object> {
	
	/**
	 * Shared callable returning null, used by the no-argument constructor, so running such a task
	 * completes it with null.
	 */
	private static final Callable<Object> m_DummyCallable = new Callable<Object> () {
		@Override
		public Object call() { return null; }
	};

	protected Waitable waitable = null;
	
	public POFutureTask() {
		super(m_DummyCallable);
	}

	public POFutureTask(Callable<Object> callable) {
		super(callable);
	}

	public void setWaitable(Waitable waitable) {
		this.waitable = waitable;
	}
	
	@Override
	public void set(Object v) {
		super.set(v);
		
		if (waitable != null) {
			waitable.set(v);
		}
	}
}
