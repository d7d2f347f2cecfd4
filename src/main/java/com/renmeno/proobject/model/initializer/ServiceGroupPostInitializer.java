/*
 * Single callback taking a service group id string, named for after initialization.
 */
package com.renmeno.proobject.model.initializer;

public interface ServiceGroupPostInitializer {

	public void onInitialized(final String serviceGroupId);
}
