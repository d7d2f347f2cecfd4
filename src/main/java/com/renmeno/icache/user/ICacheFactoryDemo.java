/*
 * Demo singleton factory bound to the manager instance taken when it is built. create hands it out
 * only while ICacheManager.getInstance() is non-null, and shutDown stops that manager and clears
 * both references.
 */
package com.renmeno.icache.user;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ICacheFactoryDemo {

	private static Logger logger = Logger.getLogger(ICacheFactoryDemo.class.getName());

	/**
	 * Captured once at construction; later calls use this field, not a fresh getInstance lookup.
	 */
	ICacheManager cManager = ICacheManager.getInstance();
	public static ICacheFactoryDemo iCacheFactory = null;

	private ICacheFactoryDemo() {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("ICacheFactory() cManager = " + cManager);
		}
	}

	public static ICacheFactoryDemo create() {
		if (iCacheFactory == null) {
			synchronized (ICacheFactoryDemo.class) {
				if (iCacheFactory == null) {
					iCacheFactory = new ICacheFactoryDemo();
				}
			}
		}
		// ICacheManager.getInstance() == null means the Cache Manager was not
		// started, and it is not sync issue.
		if (iCacheFactory.getICacheManager() == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("ICache Manager should be started first!");
			}
			// Resets the singleton so that a later create, once a manager exists, builds a new
			// factory bound to it.
			iCacheFactory = null;
		}
		return iCacheFactory;
	}

	public ICache getCache(String cacheName) {
		DistributedCache cName = cManager.getCache(cacheName);
		return new ICacheImpl(cName);
	}

	private ICacheManager getICacheManager() {
		return ICacheManager.getInstance();
	}

	public void releaseCache(ICache iCache) {
		cManager.removeCache(iCache.getCacheName(), false);
	}

	public ICacheConstants.ICacheLifecycle serverStatus() {
		return cManager.getLifecycleState();
	}

	public void shutDown() {
		try {
			cManager.stop();
			// Cleared only after stop returns; if stop throws, the trace is printed and both
			// references stay set.
			cManager = null;
			iCacheFactory = null;
		} catch (ICacheException e) {
			e.printStackTrace();
		}
	}
}
