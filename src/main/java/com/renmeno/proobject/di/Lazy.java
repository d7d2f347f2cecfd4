/*
 * Implemented by ProviderWrapper, whose get() caches the first result, null included.
 */
package com.renmeno.proobject.di;

/**
 * A value that is created on the first get() and returned again on every later one.
 */
public interface Lazy<T> {
	T get();
}
