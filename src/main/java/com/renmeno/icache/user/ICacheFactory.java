/*
 * Lazily built singleton that hands out ICache wrappers over caches and transaction caches from
 * the ICacheManager instance, refusing names with the reserved prefix. Every cache lookup runs the
 * name check first, then asks the manager and wraps the result in ICacheImpl. The other methods
 * forward straight to the manager for transaction control, cache names, member name and lifecycle
 * state. destroy only clears the singleton field, so the next create builds a new factory.
 */
package com.renmeno.icache.user;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionController;

import java.util.Collection;
import java.util.logging.Logger;

public class ICacheFactory {

	private static Logger logger = Logger.getLogger(ICacheFactory.class.getName());

	private static ICacheFactory iCacheFactory = null;

	private ICacheFactory() {
	}

	/**
	 * Rejects names that begin with the reserved prefix; a null name throws NullPointerException
	 * from startsWith.
	 */
	private boolean checkCacheNameValid(String cacheName) {
		// Please, do not change below code.
		boolean retResult = true;
		if(cacheName.startsWith("Tmax.ICache.Reserved")) {
			retResult = false;
		}
		return retResult;
	}

	public static ICacheFactory create() {
		// Double-checked locking: the outer test skips the lock once the factory exists, and the
		// inner test stops two threads that both saw null from each building a factory.
		if (iCacheFactory == null) {
			synchronized (ICacheFactory.class) {
				if (iCacheFactory == null) {
					iCacheFactory = new ICacheFactory();
				}
			}
		}
		return iCacheFactory;
	}

	/**
	 * Reserved names throw RuntimeException before the manager is reached. A mode that has no
	 * transaction cache (XA, OFF) gives null, as the manager does.
	 */
	public ICache createTransactionCache(String cacheName, ICacheConstants.TransactionalMode transactionalMode)
	{
		if(!checkCacheNameValid(cacheName)) {
			throw new RuntimeException("This cache name is a reserved one for the InfiniCache system purpose. Please, choose another name for it.");
		}
		TransactionCache transactionCache = getCacheManager().createTransactionCache(cacheName, transactionalMode);
		return transactionCache == null ? null : new ICacheImpl(transactionCache);
	}

	public static void destroy() {
		// Only drops the singleton reference; the manager and any wrappers already handed out are
		// left as they are.
		iCacheFactory = null;
	}

	private ICacheManager getCacheManager() {
		return ICacheManager.getInstance();
	}

	public ICache getCache(String cacheName) {
		if(!checkCacheNameValid(cacheName)) {
			throw new RuntimeException("This cache name is a reserved one for the InfiniCache system purpose. Please, choose another name for it.");
		}
		DistributedCache cName = getCacheManager().getCache(cacheName);
		// Each call builds a new ICacheImpl around whatever the manager returns.
		return new ICacheImpl(cName);
	}

	public ICache getTransactionCache(String cacheName)
	{
		if(!checkCacheNameValid(cacheName)) {
			throw new RuntimeException("This cache name is a reserved one for the InfiniCache system purpose. Please, choose another name for it.");
		}
		TransactionCache transactionCache = getCacheManager().getTransactionCache(cacheName);
		// A name with no transaction cache gives null rather than an exception.
		if (transactionCache == null) {
			return null;
		}
		return new ICacheImpl(transactionCache);
	}

	public TransactionController getTransactionController()
	{
		return getCacheManager().getTransactionController();
	}

	public Collection<String> getCurrentCacheNames() {
		return getCacheManager().getGeneralCacheNames();
	}

	public Collection<String> getCurrentSessionCacheNames() {
		return getCacheManager().getSessionCacheNames();
	}

	public String getMemberName() {
		return getCacheManager().getConfiguration().getMemberName();
	}

	public boolean isServer() {
		return getCacheManager().isServer();
	}

	public ICacheConstants.ICacheLifecycle serverStatus() {
		return getCacheManager().getLifecycleState();
	}

}
