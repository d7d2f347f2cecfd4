/*
 * Sets up an Ehcache cache named "PartitionTest" in the CacheManager from CacheManager.create().
 * It puts "key1" twice with different values and prints what get returns after each put, showing
 * that the second put replaces the first value. Finally it shuts the manager down.
 */
package com.renmeno.icache.sample;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.PersistenceConfiguration;
import net.sf.ehcache.store.MemoryStoreEvictionPolicy;

public class EhcacheIntegrationSample {

	public static void main(String[] args) {

		int maxEntriesLocalHeap = 10000;
		String cacheName = "PartitionTest";

		CacheManager cacheManager = CacheManager.create(); 

		// LFU eviction starts once more than 10000 entries are on the heap, and LOCALTEMPSWAP lets
		// entries spill to temporary local disk.
		Cache testCache = new Cache(
				new CacheConfiguration(cacheName, maxEntriesLocalHeap)
				.memoryStoreEvictionPolicy(MemoryStoreEvictionPolicy.LFU)
				.eternal(true)
				.timeToLiveSeconds(60)
				.timeToIdleSeconds(30)
				.diskExpiryThreadIntervalSeconds(0)
				.persistence(new PersistenceConfiguration().strategy(PersistenceConfiguration.Strategy.LOCALTEMPSWAP))

				); 

		cacheManager.addCache(testCache);
		Cache cache = cacheManager.getCache(cacheName);
		testCache.put(new Element("key1", "value1"));
		// get returns an Element only while "key1" is present, so this read depends on the put
		// just before it.
		String putFirstResult = (String)testCache.get("key1").getObjectValue();
		
		testCache.put(new Element("key1", "value2"));
		String putSecondResult = (String)testCache.get("key1").getObjectValue();
		
		Element element = testCache.get("key1");
		Object retrievedValue = element.getObjectValue();
		
		System.out.println("\n\n\n\n\n First Reuslt is 'value1'??" + " || " + " result = " + putFirstResult + "\n\n\n\n\n");
		System.out.println("\n\n\n\n\n Second Reuslt is 'value2'??" + " || " + " result = " + putSecondResult + "\n\n\n\n\n");

		cacheManager.shutdown();
	}
}
