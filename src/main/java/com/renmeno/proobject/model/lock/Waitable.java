/*
 * Single-method sink receiving an object through set; POFutureTask feeds it.
 */
package com.renmeno.proobject.model.lock;

public interface Waitable {
	public void set(Object waitObject);
}
