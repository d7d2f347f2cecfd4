/*
 * Service-group init hook returning a boolean; it may throw any Throwable.
 */
package com.renmeno.proobject.model.initializer;

public interface ServiceGroupInitializer {
	
	public boolean init() throws Throwable;
}
