/*
 * Gets the "PartitionTest" cache from ICacheFactory, prints its name, then puts one entry and
 * prints the value that get returns for that key.
 */
package com.renmeno.icache.sample;

import com.renmeno.icache.user.ICache;
import com.renmeno.icache.user.ICacheFactory;

public class ICacheOperationBasicSample {

	public static void main(String[] args) {

		ICacheFactory iCacheFactory = ICacheFactory.create();

		ICache iCache = iCacheFactory.getCache("PartitionTest");
		System.out.println("\n\n\n\n\n Check ICache Name --> " + iCache.getCacheName() + "\n\n\n\n\n");
		iCache.put("10 key" , "10 value");
		System.out.println("\n\n\n\n\n Check put result using get operation --> "+ iCache.get("10 key") + "\n\n\n\n\n");
	}

}
