package com.renmeno.proobject.core.config;

/**
 * SelectionPrinciple Interface.
 *
 * @param <K>
 * @param <V>
 */
public interface SelectionPrinciple<K, V> {
	public void put(K key, Iterable<V> iterable);
	public boolean containsKey(K key);
	/**
	 * Picks one of the values put under key.
	 */
	public V next(K key);
}
