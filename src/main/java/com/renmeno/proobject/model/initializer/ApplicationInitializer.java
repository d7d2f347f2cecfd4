/*
 * Single boolean init hook that may throw any Throwable.
 */
package com.renmeno.proobject.model.initializer;

public interface ApplicationInitializer {
	public boolean init() throws Throwable;
}
