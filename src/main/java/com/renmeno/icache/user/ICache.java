/*
 * User-facing, map-like view of one named cache: get, put and remove by key, listener
 * registration, key and entry sets, size, and clearing every entry.
 */
package com.renmeno.icache.user;

import com.renmeno.icache.event.DistCacheListener;

import java.util.Map;
import java.util.Set;

public interface ICache {

	public void addListener(DistCacheListener listener);

	public Object get(Object key);

	public Object put(Object key, Object value);

	public Object remove(Object key);

	public void removeListener(DistCacheListener listener);

	public String getCacheName();

	public boolean containsKey(Object key);

	public Set<Map.Entry<Object, Object>> getEntrySet();

	public Set<Object> getKeys();

	public long getSize();

	public void invalidateAll();
}
