/*
 * A single-method contract: inject fills the target's members in place and returns nothing.
 */
package com.renmeno.proobject.di.internal;

/**
 * Sets the @Inject members of a target object; one is generated per class with injected fields.
 */
public interface Injector<T> {
	void inject(T target);
}
