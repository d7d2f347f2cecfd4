/*
 * Lets one cached wrapper serve both as a javax.inject Provider and as a Lazy. get() uses
 * double-checked locking on a volatile field, so the wrapped provider runs at most once even when
 * threads race.
 */
package com.renmeno.proobject.di.internal;

import com.renmeno.proobject.di.Lazy;

import javax.inject.Provider;

/**
 * Wraps a provider so that its object is made once, on the first get(), and shared afterwards.
 */
public final class ProviderWrapper<T> implements Provider<T>, Lazy<T> {
	/**
	 * A sentinel no provider can return, so a provider that returns null is cached and not called
	 * again.
	 */
	private static final Object UNSET = new Object();

	private final Provider<T> provider;
	private volatile Object instance = UNSET;

	private ProviderWrapper(Provider<T> provider) {
		this.provider = provider;
	}

	/**
	 * An argument that is already wrapped is returned as it is, so wrapping twice never adds a
	 * second cache.
	 */
	public static <T> Provider<T> provider(Provider<T> provider) {
		return provider instanceof ProviderWrapper ? provider : new ProviderWrapper<T>(provider);
	}

	public static <T> Lazy<T> lazy(Provider<T> provider) {
		return provider instanceof ProviderWrapper ? (ProviderWrapper<T>) provider : new ProviderWrapper<T>(provider);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		Object result = instance;
		if (result == UNSET) {
			synchronized (this) {
				result = instance;
				if (result == UNSET) {
					result = provider.get();
					instance = result;
				}
			}
		}
		return (T) result;
	}
}
