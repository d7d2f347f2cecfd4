/*
 * Adapts a GenericCache to the user ICache API and swallows ICacheException. Most data calls first
 * ask the manager context whether service is open to users; if not, they log a warning and return
 * null, 0 or nothing. Failures from the cache are logged at WARNING and the method falls back to
 * its default, so callers cannot tell an error from an absent value. put, remove and getEntrySet
 * pass values through ICacheUtils.getPureObjectValue before returning them.
 */
package com.renmeno.icache.user;

import com.renmeno.icache.GenericCache;
import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.event.DistCacheListener;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.util.ICacheUtils;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ICacheImpl implements ICache {

	private static Logger logger = Logger.getLogger(ICacheImpl.class.getName());

	private GenericCache genericCache;
	/**
	 * Taken from the cache's context once, in the constructor, and used for every availability
	 * check.
	 */
	private ICacheManagerContext managerContext;

	public ICacheImpl(GenericCache genericCache) {
		this.genericCache = genericCache;
		this.managerContext = genericCache.getCtx().getManagerContext();
	}

	@Override
	public void addListener(DistCacheListener distCacheListener) {
		genericCache.addListener(distCacheListener);
	}

	@Override
	public Object get(Object key) {

		if (!isServiceAvailable()) {
			return null;
		}

		Object getValue = null;

		try {
			getValue = genericCache.get(key);

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + "get ICacheException!", e);
			}
		}


		return getValue;
	}

	@Override
	public Object put(Object key, Object value) {

		if (!isServiceAvailable()) {
			return null;
		}

		// Stays null if put throws, so a failed put looks the same as a put on a new key.
		Object previousValue = null;

		try {
			previousValue = genericCache.put(key, value);
			// The raw previous value is unwrapped before it reaches the caller.
			previousValue = ICacheUtils.getPureObjectValue(previousValue);

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + "User put ICacheException", e);
			}
		}


		return previousValue;
	}

	@Override
	public Object remove(Object key) {

		if (!isServiceAvailable()) {
			return null;
		}

		Object previousValue = null;

		try {
			previousValue = genericCache.remove(key);
			previousValue = ICacheUtils.getPureObjectValue(previousValue);

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + "User remove ICacheException", e);
			}
		}

		return previousValue;
	}

	@Override
	public void removeListener(DistCacheListener distCacheListener) {
		genericCache.removeListener(distCacheListener);
	}

	@Override
	public String getCacheName() {
		return genericCache.getCacheName();
	}

	@Override
	public boolean containsKey(Object key) {
		// No availability check here: containsKey goes straight to the cache and gives false on an
		// exception.
		boolean retValue = false;
		try {
			retValue = genericCache.containsKey(key);

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + "containsKey ICacheException!", e);
			}
		}

		return retValue;
	}

	@Override
	public Set<Map.Entry<Object, Object>> getEntrySet() {
		if (!isServiceAvailable()) {
			return null;
		}

		Set<Map.Entry<Object, Object>> entrySet = null;
		// Built as a new set of plain SimpleEntry pairs, so changing it does not write back to the
		// cache.
		Set<Map.Entry<Object, Object>> objEntrySet = new HashSet<Map.Entry<Object, Object>>();

		try {
			entrySet = genericCache.getEntrySet();

			// If an ICacheException is thrown, the set returned holds whatever was copied before
			// it, possibly nothing.
			for (Map.Entry<Object, Object> entry : entrySet) {
				Object key = ICacheUtils.getPureObjectValue(entry.getKey());
				Object value = ICacheUtils.getPureObjectValue(entry.getValue());
				objEntrySet.add(new AbstractMap.SimpleEntry<Object, Object>(key, value));
			}

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + "getEntrySet ICacheException!", e);
			}
		}

		return objEntrySet;
	}

	@Override
	public Set<Object> getKeys() {
		if (!isServiceAvailable()) {
			return null;
		}

		// Unlike getEntrySet, the cache's key set is returned as given, without unwrapping, and is
		// null on failure.
		Set<Object> retKeys = null;

		try {
			retKeys = genericCache.getKeys();

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + " getKeys ICacheException!", e);
			}
		}

		return retKeys;
	}

	@Override
	public long getSize() {
		if (!isServiceAvailable()) {
			return 0L;
		}
		// Zero both when service is down and when the size call fails.
		long cacheSize = 0L;

		try {
			cacheSize = genericCache.getSize();

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + " getSize ICacheException!", e);
			}
		}

		return cacheSize;
	}

	@Override
	public void invalidateAll() {
		if (!isServiceAvailable()) {
			return;
		}

		try {
			genericCache.invalidateAll();

		} catch (ICacheException e) {
			if(logger.isLoggable(Level.WARNING)){
				logger.log(Level.WARNING, "Cache name, " + genericCache.getCacheName() + " invalidateAll ICacheException!", e);
			}
		}

	}


	private boolean isServiceAvailable()
	{
		// Queried on each call and never stored, so the answer follows the context's current
		// state.
		if (this.managerContext.isServiceAvailable4Users()) {
			return true;
		} else {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("isServiceAvailable - The cache service of this member is not currently available. lifecycle state = " + managerContext.getLifecycleState());
			}

			return false;
		}
	}

}
