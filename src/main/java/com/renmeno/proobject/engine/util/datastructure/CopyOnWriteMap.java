/*
 * A map whose reads go straight to the current HashMap without locking, while every write takes
 * one lock, copies that HashMap, changes the copy and then publishes it by replacing the volatile
 * reference. A published HashMap is never changed afterwards, so each read sees one whole
 * snapshot, though reads in a row may see different ones. The conditional methods check and write
 * under the same lock. Views from keySet, values and entrySet are read-only and stay bound to the
 * snapshot current when they were taken.
 */
package com.renmeno.proobject.engine.util.datastructure;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;

public class CopyOnWriteMap<K,V> implements ConcurrentMap<K,V> {
	
	/**
	 * Volatile so a reader in another thread sees each newly published copy fully built.
	 */
	private volatile HashMap<K,V> baseMap;
	/**
	 * One lock for all writers; without it two writers could copy the same snapshot and the later
	 * swap would drop the earlier change.
	 */
	final transient ReentrantLock lock = new ReentrantLock();
	
	public CopyOnWriteMap(int initialCapacity, float loadFactor) {
		this.baseMap = new HashMap<K,V>(initialCapacity, loadFactor);
	}
	
	public CopyOnWriteMap(int initialCapacity) {
		this.baseMap = new HashMap<K,V>(initialCapacity);
	}
	
	public CopyOnWriteMap() {
		this.baseMap = new HashMap<K,V>();
	}

	@Override
	public V put(K key, V value) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// The change goes into a copy so a reader holding the old map never sees it half
			// updated; each write costs time and space in proportion to the map's size.
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			V v = newMap.put(key, value);
			baseMap = newMap;
			return v;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public int size() {
		return baseMap.size();
	}

	@Override
	public boolean isEmpty() {
		return baseMap.isEmpty();
	}

	@Override
	public boolean containsKey(Object key) {
		return baseMap.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return baseMap.containsValue(value);
	}

	@Override
	public V get(Object key) {
		return baseMap.get(key);
	}

	@Override
	public V remove(Object key) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			V v = newMap.remove(key);
			baseMap = newMap;
			return v;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			newMap.putAll(m);
			baseMap = newMap;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void clear() {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			baseMap = new HashMap<K,V>();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public Set<K> keySet() {
		return Collections.unmodifiableSet(baseMap.keySet());
	}

	@Override
	public Collection<V> values() {
		return Collections.unmodifiableCollection(baseMap.values());
	}

	@Override
	public Set<java.util.Map.Entry<K, V>> entrySet() {
		return Collections.unmodifiableSet(baseMap.entrySet());
	}

	@Override
	public V putIfAbsent(K key, V value) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// Tested with containsKey rather than a null result, so a key mapped to null counts as
			// present and null is returned without a write.
			if(baseMap.containsKey(key)) {
				return baseMap.get(key);
			} else {
				HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
				V v = newMap.put(key, value);
				baseMap = newMap;
				return v;
			}
		} finally {
			lock.unlock();
		}
	}

	@Override
	public boolean remove(Object key, Object value) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			if(!baseMap.containsKey(key))
				return false;
			V old = baseMap.get(key);
			// A null value matches only a stored null; the containsKey test above keeps an absent
			// key from passing as a stored null.
			if(value == null) {
				if(old != null)
					return false;
			} else if(!value.equals(old)) {
				return false;
			}
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			newMap.remove(key);
			baseMap = newMap;
		} finally {
			lock.unlock();
		}
		return true;
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			if(!baseMap.containsKey(key)) {
				return false;
			}
			V old = baseMap.get(key);
			if(oldValue == null) {
				if(old != null) {
					return false;
				}
			} else if(!oldValue.equals(old)) {
				return false;
			}
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			newMap.put(key, newValue);
			baseMap = newMap;
		} finally {
			lock.unlock();
		}
		return true;
	}

	@Override
	public V replace(K key, V value) {
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// An absent key stays unmapped; null comes back both here and when the key held null.
			if(!baseMap.containsKey(key)) {
				return null;
			}
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			V v = newMap.put(key, value);
			baseMap = newMap;
			return v;
		} finally {
			lock.unlock();
		}
	}
}
