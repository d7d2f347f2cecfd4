package com.renmeno.icache;

import com.google.common.cache.Cache;
import com.renmeno.icache.backingstore.ICacheBackingStore;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.session.util.ICacheSessionUtil;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionController;
import com.renmeno.icache.transaction.TransactionException;
import com.renmeno.icache.transaction.manager.TransactionManagerLookup;
import com.renmeno.icache.user.UserDefinedJob;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntryWithValue;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.TransactionManager;

public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {
	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());
	private Configuration config;
	// The lifecycle status of iCache. It is updated when the service state changes.
	private volatile ICacheConstants.ICacheLifecycle lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;
	private ConcurrentMap<String, DistributedCache> distributedCacheMap;
	private ConcurrentMap<String, DistributedCache> distributedSessionMap;
	private ConcurrentMap<String, TransactionCache> transactionCacheMap;
	private volatile boolean isMainRestored = false;
	private volatile boolean isBackupRestored = false;

	// Holds information for managing user jobs.
	// The key may be userJobName and the value may be map including job history.
	// The map may hold startTime, endTime, jobType, comments, status, and so on.
	private final Map<String, Map<String, Object>> userJobHistory = new HashMap<String, Map<String, Object>>();
	private volatile TransactionController transactionController;
	private volatile TransactionManagerLookup transactionManagerLookup;
	private ICacheBackingStore iCacheBackingStore = null;
	/**
	 * This one lock serializes creating and removing entries in the cache maps. Plain lookups in
	 * those maps do not take it.
	 */
	private final ReentrantLock lock = new ReentrantLock();
	private Cache<Object, Integer> abnormalCacheEntryResult;

	@Override
	public boolean containsCache(String cacheName) {
		boolean isSessionCache = false;
		isSessionCache = ICacheSessionUtil.isSessionCache(cacheName);
		boolean isContains;
		if (isSessionCache) {
			isContains = distributedSessionMap.containsKey(cacheName);
		} else {
			isContains = distributedCacheMap.containsKey(cacheName);
		}
		return isContains;
	}

	/**
	 * Returns Cache interface instance containing cacheName. If there is no
	 * cache containing cacheName, create it.
	 */
	@Override
	public DistributedCache getCache(String cacheName) {
		boolean isSessionCache = false;
		isSessionCache = ICacheSessionUtil.isSessionCache(cacheName);
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("getCache() : cacheName = " + cacheName);
		}

		DistributedCache distributedCache;
		if (isSessionCache) {
			distributedCache = distributedSessionMap.get(cacheName);
			if (distributedCache == null) {
				String scopeName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
				distributedCache = createSessionCache(cacheName, scopeName);
			}
		} else {
			distributedCache = distributedCacheMap.get(cacheName);
			if (distributedCache == null) {
				distributedCache = createCache(cacheName);
			}
		}

		if (logger.isLoggable(Level.INFO) && distributedCache == null) {
			logger.info("getCache() : distributedCache is null. cacheName = " + cacheName);
		}

		return distributedCache;
	}

	@Override
	public TransactionCache getTransactionCache(String cacheName) {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("getTransactionCache() : cacheName = " + cacheName);
		}
		TransactionCache transactionCache = transactionCacheMap.get(cacheName);

		if (logger.isLoggable(Level.INFO) && transactionCache == null) {
			logger.info("getTransactionCache() : transactionCache is null. cacheName = " + cacheName);
		}

		// Transaction caches are never created on demand here. A missing name is an error rather
		// than a null result.
		if (transactionCache == null) {
			throw new TransactionException("TransactionCache should be created before executing get method.");
		}

		return transactionCache;
	}

	@Override
	public TransactionController getTransactionController() {
		return transactionController;
	}

	@Override
	public TransactionManager getTransactionManager() {
		return transactionManagerLookup.getTransactionManager();
	}

	/**
	 * Create a cache session if there is no cache session of this name.
	 */
	private DistributedCache createSessionCache(String cacheSessionId, String scope) {
		ReentrantLock lock = this.lock;
		lock.lock();
		DistributedCache cache;
		try {
			// This lookup is repeated under the lock because getCache checks the map without
			// locking. Two threads missing the same name therefore build only one instance.
			cache = distributedSessionMap.get(cacheSessionId);
			if (cache != null) {
				return cache;
			}

			cache = AbstractDistributedCache.getCacheInstance(cacheSessionId, scope, this);
			// putIfAbsent keeps an entry that was added without this lock, and the existing
			// instance wins.
			DistributedCache oldCache = distributedSessionMap.putIfAbsent(cacheSessionId, cache);
			if (oldCache != null) {
				cache = oldCache;
			}
		} finally {
			lock.unlock();
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.finer("createSessionCache - cacheSessionId = " + cacheSessionId + ", scope = " + scope
					+ ", distributedSessionMap = " + distributedSessionMap.keySet());
		}

		if (logger.isLoggable(Level.WARNING)) {
			if (cache == null) {
				logger.warning("createSessionCache - Getting distributed cache is finally null. scope = " + scope
						+ ", cacheSessionId = " + cacheSessionId);
			}
		}
		return cache;
	}

	/**
	 * Create a cache session if there is no cache session of this name,
	 * without registering the new cache in distributedSessionMap.
	 */
	private DistributedCache createSessionCacheNonSaving(String cacheSessionId, String scope) {
		ReentrantLock lock = this.lock;
		lock.lock();
		DistributedCache cache;
		try {
			cache = distributedSessionMap.get(cacheSessionId);
			if (cache != null) {
				return cache;
			}
			cache = AbstractDistributedCache.getCacheInstance(cacheSessionId, scope, this);
		} finally {
			lock.unlock();
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.finer("createSessionCacheNonSaving - cacheSessionId = " + cacheSessionId + ", scope = " + scope
					+ ", distributedSessionMap = " + distributedSessionMap.keySet());
		}

		if (logger.isLoggable(Level.WARNING)) {
			if (cache == null) {
				logger.warning(
						"createSessionCacheNonSaving - Getting distributed cache is finally null. scope = " + scope
								+ ", cacheSessionId = " + cacheSessionId);
			}
		}
		return cache;
	}

	@Override
	public DistributedCache removeCacheNonProxy(String cacheName, boolean silently) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("removeCache - cacheName = " + cacheName + ", silently = " + silently);
		}
		DistributedCache cache = null;
		ReentrantLock lock = this.lock;
		// Only the map removal is done under the lock. destroyNonProxy runs after the lock is
		// released, so a slow teardown does not block cache lookups or creation.
		lock.lock();
		try {
			if (ICacheSessionUtil.isSessionCache(cacheName)) {
				cache = distributedSessionMap.remove(cacheName);
			} else {
				cache = distributedCacheMap.remove(cacheName);
			}
		} finally {
			lock.unlock();
		}
		if (cache != null) {
			cache.destroyNonProxy(silently);
		}
		return cache;
	}

	@Override
	public DistributedCache removeCache(String cacheName, boolean silently) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("removeCache - cacheName = " + cacheName + ", silently = " + silently);
		}
		DistributedCache cache = null;
		ReentrantLock lock = this.lock;
		// As in removeCacheNonProxy, destroy runs outside the lock. A null return means no cache
		// of that name was registered.
		lock.lock();
		try {
			if (ICacheSessionUtil.isSessionCache(cacheName)) {
				cache = distributedSessionMap.remove(cacheName);
			} else {
				cache = distributedCacheMap.remove(cacheName);
			}
		} finally {
			lock.unlock();
		}
		if (cache != null) {
			cache.destroy(silently);
		}
		return cache;
	}

	@Override
	public TransactionCache removeTransactionCache(String cacheName) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("removeTransactionCache - cacheName = " + cacheName);
		}
		TransactionCache cache = null;
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// Unlike removeCache, the transaction cache is disposed while the lock is still held.
			cache = transactionCacheMap.remove(cacheName);
			if (cache != null) {
				cache.dispose();
			}
		} finally {
			lock.unlock();
		}
		return cache;
	}

	@Override
	public void setLifecycleState(ICacheConstants.ICacheLifecycle iCacheLifeCycle) {
		lifecycleState = iCacheLifeCycle;
	}

	private void registerTimerTaskStartTime(String jobName, Date firstScheduledStartTime,
			long convertedJobTimerPeriod) {
		// userJobHistory is a plain HashMap, so every access synchronizes on the map itself. An
		// existing history is updated in place, keeping its other fields.
		synchronized (userJobHistory) {
			Map<String, Object> history;
			if (userJobHistory.containsKey(jobName)) {
				history = userJobHistory.get(jobName);
			} else {
				history = new HashMap<String, Object>();
			}
			history.put("firstScheduledStartTime", firstScheduledStartTime);
			history.put("convertedJobTimerPeriod", convertedJobTimerPeriod);
			userJobHistory.put(jobName, history);
		}
	}

	@Override
	public void reportServiceState(ICacheConstants.ICacheLifecycle iCacheLifecycle) {
		long clock = System.currentTimeMillis();
		// The reserved default cache is used only to reach the RemoteCacheManager, and getCache
		// creates it if it is absent. The state is broadcast with the current wall-clock time in
		// milliseconds as its clock.
		DistributedCache distributedCache = getCache("Tmax.ICache.Reserved.Default");
		RemoteCacheManager remoteCacheManager = distributedCache.getCtx().getRemoteCacheManager();
		remoteCacheManager.sendSyncMemberRequest(getMyNode(), clock, iCacheLifecycle.value(),
				ICacheNetworkConstants.SyncMemberAction.REPORT_STATE, true);
	}

	@Override
	public void registerAbnormalEntry(String cacheName, IElement iElement) {
		// The log is throttled to calls where the elapsed service time is a multiple of 100.
		if (logger.isLoggable(Level.FINE) && getServiceElapsedTime() % 100 == 0)
			logger.log(Level.FINE, "registerAbnormalEntry - Abnormal cache entry detected. cacheName " + cacheName
					+ ", iElement = " + iElement + ", AbnormalEntrySize = "
					+ getConfiguration().getAbnormalEntrySize());

		// Only the largest size seen for each key is kept, so a smaller later report never lowers
		// the recorded value.
		Integer previousSize = abnormalCacheEntryResult.getIfPresent(iElement.getObjectKey());
		if (previousSize != null) {
			if (previousSize.intValue() < iElement.getSize())
				abnormalCacheEntryResult.put(iElement.getObjectKey(), Integer.valueOf(iElement.getSize()));
		} else
			abnormalCacheEntryResult.put(iElement.getObjectKey(), Integer.valueOf(iElement.getSize()));
	}

	public Map<String, String> showAbnormalEntry() {
		// cleanUp runs first so that entries the Guava cache has already expired or evicted are
		// dropped before size() is checked.
		abnormalCacheEntryResult.cleanUp();
		if (abnormalCacheEntryResult.size() != 0L) {
			// A TreeMap orders the result by the key's string form. Keys whose toString values are
			// equal collapse into one row.
			Map<String, String> abnormalResult = new TreeMap<String, String>();

			for (Map.Entry<Object, Integer> entry : abnormalCacheEntryResult.asMap().entrySet()) {
				abnormalResult.put(entry.getKey().toString(), entry.getValue().toString());
			}

			return abnormalResult;
		}

		// When there are no abnormal entries, the result is null rather than an empty map.
		return null;
	}

	private void registerHistory4UserJob(String jobName, UserDefinedJob.UserDefinedJobType jobType, long startTime,
			long endTime, String comments, String status) {
		synchronized (userJobHistory) {
			Map<String, Object> history;
			if (userJobHistory.containsKey(jobName)) {
				history = userJobHistory.get(jobName);
			} else {
				history = new HashMap<String, Object>();
			}

			// Only non-null values and times greater than zero are written. Passing null or 0
			// leaves the earlier value, which lets callers update one field at a time.
			if (jobType != null) {
				history.put("jobType", jobType);
			}

			if (startTime > 0) {
				history.put("startTime", startTime);
			}

			if (endTime > 0) {
				history.put("endTime", endTime);
			}

			if (comments != null) {
				history.put("comments", comments);
			}

			if (status != null) {
				history.put("status", status);
			}

			userJobHistory.put(jobName, history);
		}
	}

	private boolean restoreBackupCacheFromBackingStore() {
		String nextVal = null;
		String targetMainNode = null;
		// Backup data is pulled from each of the redundancy-count members that come before this
		// node. For a count of 2, offsets -2 and then -1 are read.
		int i = getConfiguration().getICacheRedundancyCount();
		while (i > 0) {
			targetMainNode = getConfiguration().getNextServerName(getMyNode(), -i);
			Map<String, Map> mainEntries;
			// Pages are read until the store returns an empty cacheEntry map. Any non-empty page
			// leads to another call with the nextVal it returned.
			do {
				if (nextVal == null)
					mainEntries = iCacheBackingStore.loadAllFromMember(targetMainNode, null);
				else
					mainEntries = iCacheBackingStore.loadAllFromMember(targetMainNode, nextVal);
				Map<Map, ViewEntryWithValue> cacheEntryMap = mainEntries.get("cacheEntry");
				if (cacheEntryMap.size() > 0) {
					Map<String, String> nextValMap = mainEntries.get("nextVal");
					nextVal = nextValMap.get("tmax.icache.nextval");

					Set<Map.Entry<Map, ViewEntryWithValue>> entrySet = cacheEntryMap.entrySet();

					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "restoreBackupCacheFromBackingStore - Restored result. cacheEntryMap = "
								+ cacheEntryMap.size() + ", nextVal = " + nextVal);
					}
					for (Map.Entry<Map, ViewEntryWithValue> entry : entrySet) {
						Map entryKey = entry.getKey();
						String cacheName = (String) entryKey.get("cacheName");
						Object objKey = entryKey.get("key");
						ViewEntryWithValue viewEntryWithValue = entry.getValue();
						DistributedCache distributedCache = getCache(cacheName);
						// Topology 80 is the branch logged as partitioned: only the entry's own
						// key is stored in the backup cache. Entries of any topology other than 80
						// or 76 are skipped.
						if (distributedCache.getCacheTopology() == 80) {
							Object byteKey = ICacheUtils.convert2ImmuteByte(objKey);
							Object byteValue = ICacheUtils.convert2ImmuteByte(viewEntryWithValue.getValue());
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST,
										"restoreBackupCacheFromBackingStore - ctx.getCacheTopology().equals(Partitioned) - "
												+ viewEntryWithValue + "\n" + byteKey.getClass().getName());
							}

							distributedCache.getCtx().getBackupCache().put(byteKey, byteValue);
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST,
										"restoreBackupCacheFromBackingStore - PARTITIONED: backupCache.getKeys().size() - "
												+ distributedCache.getCtx().getBackupCache().getKeys().size());
							}
						} else if (distributedCache.getCacheTopology() == 76) {
							// In this branch the whole composite key map, holding cacheName and
							// key, is converted and stored rather than objKey. The hotspot view
							// keeps that same converted key together with the owning node and
							// clock.
							Object byteKey = ICacheUtils.convert2ImmuteByte(entry.getKey());
							Object byteValue = ICacheUtils.convert2ImmuteByte(viewEntryWithValue.getValue());
							distributedCache.getCtx().getBackupCache().put(byteKey, byteValue);

							distributedCache.getCtx().getHotspotView().storeLocally(byteKey,
									viewEntryWithValue.getNode(), viewEntryWithValue.getClock());
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, "LOCALITY getBackupCache.getKeys().size() -- "
										+ distributedCache.getCtx().getBackupCache().getKeys().size());
							}
						}

					}

				} else {
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO,
								"restoreBackupCacheFromBackingStore - Nothing to restore. cacheEntryMap = "
										+ cacheEntryMap.size() + ", nextVal = " + nextVal);
					}
					// This flag is set only by reaching an empty page, so the method returns false
					// when the redundancy count is zero or less.
					isBackupRestored = true;
					break;
				}
			} while (true);
			i--;
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO,
					"restoreBackupCacheFromBackingStore - Restoring backup cache from subsidiary backing store job has been done!");
		}
		return isBackupRestored;
	}

	private boolean restoreMainCacheFromBackingStore() {
		String nextVal = null;
		Map<String, Map> backupEntries;
		// Only this member's own entries are paged in. The loop ends on the first empty page, and
		// only then does isMainRestored become true.
		do {
			if (nextVal == null)
				backupEntries = iCacheBackingStore.loadAllFromMember(config.getMemberName(), null);
			else {
				backupEntries = iCacheBackingStore.loadAllFromMember(config.getMemberName(), nextVal);
			}
			Map<Map, ViewEntryWithValue> cacheEntryMap = backupEntries.get("cacheEntry");
			if (cacheEntryMap.size() > 0) {
				Map<String, String> nextValMap = backupEntries.get("nextVal");
				nextVal = nextValMap.get("tmax.icache.nextval");

				Set<Map.Entry<Map, ViewEntryWithValue>> entrySet = cacheEntryMap.entrySet();

				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "restoreMainCacheFromBackingStore - Restored result. cacheEntryMap = "
							+ cacheEntryMap.size() + ", nextVal = " + nextVal);
				}
				for (Map.Entry<Map, ViewEntryWithValue> entry : entrySet) {
					Map entryKey = entry.getKey();
					String cacheName = (String) entryKey.get("cacheName");
					Object objKey = entryKey.get("key");
					ViewEntryWithValue viewEntryWithValue = entry.getValue();
					// getCache creates a cache for any name not yet known, so a restore can bring
					// caches into existence.
					DistributedCache distributedCache = getCache(cacheName);
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,
								"restoreMainCacheFromBackingStore - cacheName = " + cacheName + ", viewEntryWithValue = "
										+ viewEntryWithValue + ", distributedCache = " + distributedCache);
					}
					Object byteKey;
					if (distributedCache.getCacheTopology() == 80) {
						byteKey = ICacheUtils.convert2ImmuteByte(objKey);
						Object byteValue = ICacheUtils.convert2ImmuteByte(viewEntryWithValue.getValue());
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,
									"restoreMainCacheFromBackingStore - ctx.getCacheTopology().equals(Partitioned) - "
											+ viewEntryWithValue + "\n" + byteKey.getClass().getName());
						}

						distributedCache.getCtx().getMainCache().put(byteKey, byteValue);
					} else if (distributedCache.getCacheTopology() == 76) {
						byteKey = ICacheUtils.convert2ImmuteByte(objKey);
						Object byteValue = ICacheUtils.convert2ImmuteByte(viewEntryWithValue.getValue());
						distributedCache.getCtx().getMainCache().put(byteKey, byteValue);
						// For topology 76, each restored entry is also announced to the other
						// members as a PUT carrying its original node and clock, and then recorded
						// in the local hotspot view.
						distributedCache.getCtx().getRemoteCacheManager().sendSyncMemberRequest(
								viewEntryWithValue.getNode(), viewEntryWithValue.getClock(), byteKey,
								ICacheNetworkConstants.SyncMemberAction.PUT, true);

						distributedCache.getCtx().getHotspotView().storeLocally(byteKey, viewEntryWithValue.getNode(),
								viewEntryWithValue.getClock());
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "LOCALITY mainCache.getKeys().size() -- "
									+ distributedCache.getCtx().getMainCache().getKeys().size());
						}
					}

				}

				continue;
			}
			isMainRestored = true;
			break;
		} while (true);

		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO,
					"restoreMainCacheFromBackingStore - Restoring main cache from subsidiary backing store job has been done!");
		}
		return isMainRestored;
	}

}
