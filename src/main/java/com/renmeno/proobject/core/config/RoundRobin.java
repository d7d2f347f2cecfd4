/*
 * Hands out addresses for each key in rotation. The constructor parses each cache entry's value
 * into an address list and stores an endlessly cycling iterator for that key. next then returns
 * the addresses in order and wraps back to the first, and a key with no entry gives null.
 */
package com.renmeno.proobject.core.config;

import com.google.common.collect.Iterables;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * implements selectionPrinciple.
 * @see SelectionPrinciple
 *
 */
public class RoundRobin implements SelectionPrinciple<String, InetSocketAddress> {

	/**
	 * One cycling iterator per key; put on an existing key replaces its iterator and restarts its
	 * rotation.
	 */
	private HashMap<String, Iterator<InetSocketAddress>> map = new HashMap<String, Iterator<InetSocketAddress>>();
	
	/**
	 * RoundRobin InetSocketAddress.
	 * @param cache
	 */
	public RoundRobin(RemoteNodeAddressCache cache) {
		// Keys and values are cast to String, so every entry in the cache must hold String keys
		// and values.
		for (Map.Entry<Object, Object> entry : cache.entrySet()) {
			String key = (String) entry.getKey();
			Iterable<InetSocketAddress> iter = ProObjectParameterUtil.parseAddressList((String) entry.getValue());
			put(key, iter);
		}
	}
	
	@Override
	public InetSocketAddress next(String key) {
		Objects.requireNonNull(key);
		if (containsKey(key)) {
			return map.get(key).next();
		} else {
			return null;
		}
	}

	@Override
	public boolean containsKey(String key) {
		Objects.requireNonNull(key);
		return map.containsKey(key);
	}

	@Override
	public void put(String key, Iterable<InetSocketAddress> iterable) {
		Objects.requireNonNull(key);
		map.put(key, Iterables.cycle(iterable).iterator());
	}
}
