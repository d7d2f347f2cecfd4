/*
 * Keeps one ICache per name, taken from an ICacheFactory on first get or put and remembered in a
 * map; invalidate clears a cache's contents and forgets it, so the next access for that name asks
 * the factory again.
 */
package com.renmeno.proobject.dataobject.cache;

import com.renmeno.icache.user.ICache;
import com.renmeno.icache.user.ICacheFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * ICache cache용 Manager 클래스.
 * </pre>
 *
 */
public class InfiniCacheManager implements IProObjectCacheManager {

	private ICacheFactory factory = null;
	private Map<String, ICache> cacheMap = null;

	public InfiniCacheManager() {
		factory = ICacheFactory.create();
		cacheMap = new HashMap<String, ICache>();
	}

	@Override
	public <T> T get(String cacheName, Object key) {
		ICache cache = cacheMap.get(cacheName);
		if(cache == null) {
			// An unregistered name, including one removed by invalidate, is fetched and registered
			// before the lookup or store.
			cache = newCacheInstance(cacheName);
		}
		return (T)cache.get(key);
	}

	@Override
	public <T> void put(String cacheName, Object key, T item) {
		ICache cache = cacheMap.get(cacheName);
		if(cache == null) {
			cache = newCacheInstance(cacheName);
		}
		cache.put(key, item);
	}

	@Override
	public void invalidate(String cacheName) {
		ICache item = cacheMap.remove(cacheName);
		if(item != null) {
			item.invalidateAll();
		}
	}

	@Override
	public void invalidateAll() {
		for(ICache item : cacheMap.values()) {
			item.invalidateAll();
		}
		// Emptying the map after clearing each cache makes every name re-fetch from the factory on
		// its next use.
		cacheMap.clear();
	}

	/**
	 * <pre>
	 * 요청된 name으로 신규 Cache를 생성한다.
	 * </pre>
	 * @param cacheName
	 * @return
	 */
	public ICache newCacheInstance(String cacheName) {
		ICache cache = factory.getCache(cacheName);
		cacheMap.put(cacheName, cache);
		return cache;
	}

	/* (non-Javadoc)
	 * @see com.renmeno.proobject.dataobject.cache.IProObjectCacheManager#getProductName()
	 */
	@Override
	public String getProductName() {
		return "InfiniCache";
	}
}
