/*
 * Base for one member's view of a named distributed cache: it routes each key to its owning member
 * through KeyPartitioning and keeps up to four Guava-backed local maps (main, backup, near, system
 * near). Public operations convert keys and values to immutable byte forms, stamp an IElement with
 * a time and a context counter, relocate keys moved by server history, and call an abstract hook
 * for the owner-side work. They then notify proxies, queue entry events and update manager
 * counters. Local writes are versioned against stored elements and a history of recent removals.
 * Optional back ends are a backing store, a user data source written through or in batches, and a
 * listener thread.
 */
package com.renmeno.icache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheStats;
import com.google.common.cache.RemovalCause;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.google.common.collect.ImmutableMap;
import com.renmeno.icache.backingstore.BatchJobExecutor;
import com.renmeno.icache.backingstore.BatchJobExecutor.GroupEntry;
import com.renmeno.icache.backingstore.ICacheBackingStore;
import com.renmeno.icache.backingstore.ICacheLoader;
import com.renmeno.icache.backingstore.ICacheStore;
import com.renmeno.icache.backingstore.MySqlICacheBackingStore;
import com.renmeno.icache.backingstore.OracleICacheBackingStore;
import com.renmeno.icache.config.ConfigurationConstants;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.constants.ICacheConstants.RemoteOperations;
import com.renmeno.icache.event.DistCacheListener;
import com.renmeno.icache.event.EntryEvent;
import com.renmeno.icache.event.ListenersManager;
import com.renmeno.icache.exception.AliveServerMemberNotFound;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.exception.LicenseException;
import com.renmeno.icache.immute.ImmutableNativeByteArray;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.ICacheNetworkConstants.InfiniErrorResponse;
import com.renmeno.icache.network.ICacheNetworkConstants.PushValueResponseType;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.network.gms.reliable.ReliableMulticastManager;
import com.renmeno.icache.partitioned.ICacheCountingBloomFilter;
import com.renmeno.icache.partitioned.KeyPartitioning;
import com.renmeno.icache.partitioned.PartitionedCacheImpl;
import com.renmeno.icache.session.util.ICacheSessionUtil;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.util.Runner;
import com.renmeno.icache.view.HotspotView;
import com.renmeno.icache.view.ViewEntry;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.EventListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractDistributedCache implements DistributedCache {
	protected static Logger logger = Logger.getLogger(AbstractDistributedCache.class.getName());

	/**
	 * Single-letter tags passed to ConcurrentLocalCache to choose its expiry and size setup. The N
	 * and S tags are also reused as definedDataSrcType markers, and S is also the batch group key
	 * for data source stores.
	 */
	private final String MAIN_CACHE_TYPE = "M";
	private final String BACKUP_CACHE_TYPE = "B";
	private final String NEAR_CACHE_TYPE = "N";
	private final String SYSTEM_NEAR_TYPE = "S";

	/**
	 * Operation kinds for increaseCounter. Only the first four are matched there; error responses
	 * are counted by their own kind, whatever type is passed.
	 */
	private final int GET_COUNTER = 0;
	private final int PUT_COUNTER = 1;
	private final int REMOVE_COUNTER = 2;
	private final int MISSES_COUNTER = 3;
	private final int NETWORK_EXCEPTION_COUNTER = 4;
	private final int MEMBER_DOWN_COUNTER = 5;
	private final int REMOTE_MEMBER_DOWN_COUNTER = 6;
	private final int SERVICE_NOT_READY_COUNTER = 7;

	protected String cacheName;
	protected ICacheContext ctx;
	protected ICacheView hotspotView;
	protected InfiniLocalCache mainCache;
	protected InfiniLocalCache backupCache;
	protected InfiniLocalCache nearCache;
	protected InfiniLocalCache systemNearCache;
	protected ICacheCountingBloomFilter iCacheCBF;
	protected boolean sessionMode;

	protected ICacheManagerContext managerContext;
	protected byte cacheTopology;
	protected String cacheTopologyString;
	protected boolean isBackupCacheOn;
	protected boolean isNearCacheOn;
	protected boolean isBackingStoreOn;
	protected boolean isOffHeapCacheOn;
	protected boolean isDebugModeOn;
	/**
	 * Maps a key to its owning member name and to a lock slot index; assigned once in
	 * internalConstructor.
	 */
	protected KeyPartitioning keyPartitioning = null;
	/**
	 * Passed to backup pushes and sync member requests; internalConstructor sets it to true and
	 * nothing here changes it.
	 */
	protected boolean waitReply;

	protected ICacheBackingStore iCacheBackingStore;
	protected BatchJobExecutor dataSourceBatchJob = null;

	/**
	 * Milliseconds. After construction it is either between 0 and 86,400,000 (one day) or
	 * Long.MAX_VALUE for a negative setting. The near cache uses it as its expire-after-access
	 * time.
	 */
	protected long expireAfterWrite = 0;
	protected String cacheSizePolicy = null;
	/**
	 * Entry bound for the main cache under the EntryCount size policy; forced to 1000 under
	 * license type 4, and Long.MAX_VALUE when the configured value is negative.
	 */
	protected long mainCacheMaximum = Long.MAX_VALUE;
	protected ConfigurationConstants.ICacheStoreMode storeMode;

	protected String sessionScopeName;
	protected String originSessionId;
	protected boolean isServer;
	protected boolean isCacheServerErrorStrict;

	protected long putTypeCounter = 0;
	protected long getTypeCounter = 0;
	protected long removeTypeCounter = 0;

	/**
	 * The job and its thread are built together in createCacheEventJob. A non-null thread is what
	 * isCacheEventAvailable tests, and the job is assigned before the thread, so a visible thread
	 * implies a usable job.
	 */
	CacheEventJob newCacheEventJob;
	private volatile Thread cacheEventJobThread;

	protected ConfigurationConstants.ICacheWritePolicy writePolicy;
	protected ICacheLoader iCacheLoader;
	/**
	 * Data source marker set by examineDataSourceDefined: N when no data source class is
	 * configured, S when the instance is an ICacheStore (writes and erases are sent to it), and L
	 * for any other configured class (load only).
	 */
	protected String definedDataSrcType = NEAR_CACHE_TYPE;
	
	/**
	 * Lock pool: slot index to a distinct Integer used only as a monitor; built in
	 * internalConstructor with keys 0 to elementLockMapSize - 1.
	 */
	protected Map<Integer, Integer> elementLockMap;
	protected int elementLockMapSize;

	/**
	 * Per byte key, the member indexes (from the reliable multicast manager) that were given a
	 * near copy. registerNearRef fills it and removeNearRef drains it.
	 */
	protected Map<Object, Set<Integer>> nearReferenceMemberMap = new ConcurrentHashMap<Object, Set<Integer>>();
	/**
	 * Keys whose near removal found nothing. checkNearCacheValid uses it to drop a near copy that
	 * shows up after that removal.
	 */
	protected Set<Object> nearRemovedFailSet = new CopyOnWriteArraySet<Object>();
	/**
	 * Recently removed elements per key, kept for 15 minutes. Later writes whose version is lower
	 * than the recorded removal are rejected.
	 */
	protected Cache<Object, IElement> removedEntryHistory;

	@Override
	public Object getElementLock(Object bytesKey) {
		// Callers synchronize on the returned object, so keys that map to the same slot serialize
		// their local updates. The index from keyPartitioning must be one of the map's keys;
		// otherwise get returns null and synchronizing on it throws NullPointerException.
		int targetIndex = keyPartitioning.getKeyPartitionIndex(bytesKey, elementLockMapSize);
		return elementLockMap.get(targetIndex);
	}
	
	@Override
	public Object removeNearAndCheckValid(Object bytesKey) {

		// Only non-server, non-proxy members with near caching on keep near copies; every other
		// member returns null at once.
		if (shouldConsiderNear() == false) {
			return null;
		}

		Object previousValue = nearCache.remove(bytesKey);

		if (previousValue == null) {
			// A miss is remembered rather than ignored, so a near copy that arrives after this
			// removal is dropped on the next near read instead of being served.
			nearRemovedFailSet.add(bytesKey);

			if (logger.isLoggable(Level.INFO)) {
				// Logs only when the elapsed service time is a multiple of 100, to thin out
				// messages: at 1200 it logs, at 1250 it does not.
				if (managerContext.getServiceElapsedTime() % 100 == 0) {
					logger.info("removeNearAndCheckValid - Failed to remove the near entry. Registers this removing near action for later near access. "
							+ "bytesKey = " + bytesKey + ", nearRemovedFailSet size = " + nearRemovedFailSet.size());
				}
			}
		}

		return previousValue;
	}

	@Override
	public Object removeNearRemovedFailSetOnly(Object bytesKey) {

		if (shouldConsiderNear() == false) {
			return null;
		}

		// Returns the Boolean result of Set.remove (true when the key was marked), or null when
		// near caching is not considered.
		return nearRemovedFailSet.remove(bytesKey);
	}

	@Override
	public void registerRemovedEntryHistory(Object bytesKey, IElement iElement) {
		removedEntryHistory.put(bytesKey, iElement);
	}

	@Override
	public boolean isOlderThanRemovedVersion(IElement iElement) {
		// True only when a removal for the same key was recorded in the last 15 minutes and that
		// removal isHigher than the incoming element. A key never removed, or whose record has
		// expired, always passes.
		IElement retRemovedElement = removedEntryHistory.getIfPresent(iElement.getObjectKey());

		if (retRemovedElement != null) {

			if (retRemovedElement.isHigher(iElement)) {

				if (logger.isLoggable(Level.FINE)) {
					logger.fine("isOlderThanRemovedVersion - The incoming iElement version is old one. Should not accept this cache operation. " + "iElement = " + iElement
									+ ", retRemovedVersion = " + retRemovedElement + ", removedEntryHistory size = "
									+ removedEntryHistory.size() + " \n Stack trace = " + Arrays.toString(Thread.currentThread().getStackTrace()));
				}

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Applies a missed near removal lazily, just before a near read, so that a copy written after
	 * the missed remove is not returned.
	 */
	protected void checkNearCacheValid(Object bytesKey) {

		if (shouldConsiderNear() == false) {
			return;
		}

		if (nearRemovedFailSet.contains(bytesKey)) {
			Object previousValue = nearCache.remove(bytesKey);

			if (previousValue != null) {
				logger.info("The bytesKey has been unhandled removing near entry history. Reflects the removing and clears. bytesKey = " + bytesKey
						+ ", nearRemovedFailSet size = " + nearRemovedFailSet.size());

			} else {
				logger.info("nearRemovedFailSet entry has been detected but another thread job has already handled this removed fail info resulting in "
						+ "the near entry already removed. bytesKey = " + bytesKey + ", nearRemovedFailSet size = " + nearRemovedFailSet.size());
			}

			// The marker is cleared whether this call or another thread removed the copy; the
			// removal is done only once.
			nearRemovedFailSet.remove(bytesKey);
		}
	}

	@Override
	public boolean containsFailedRemoveNear(Object bytesKey) {

		if (shouldConsiderNear() == false) {
			return false;
		}

		return nearRemovedFailSet.contains(bytesKey);
	}

	public boolean isCacheServerErrorStrict() {
		return this.isCacheServerErrorStrict;
	}

	/**
	 * Cache for a plain name; all setup is in internalConstructor, which the session constructor
	 * shares.
	 */
	public AbstractDistributedCache(String cacheName, ICacheManagerContext managerContext) {
		internalConstructor(cacheName, managerContext);
	}

	private void internalConstructor(String cacheName, final ICacheManagerContext managerContext) {
		// The history is bounded by time only: entries expire 15 minutes after write, and a
		// maximum of Long.MAX_VALUE sets no practical count limit.
		CacheBuilder<Object, Object> removedEntryHistoryBuilder = CacheBuilder.newBuilder();
		long removedEntryHistoryExpire = 15;
		removedEntryHistoryBuilder.expireAfterWrite(removedEntryHistoryExpire, TimeUnit.MINUTES).maximumSize(Long.MAX_VALUE)
				.removalListener(new RemovalListener<Object, Object>() {

					@Override
					public void onRemoval(RemovalNotification<Object, Object> notification) {

						Object key = notification.getKey();
						Object value = notification.getValue();

						// Logs only evictions (expiry), not explicit replacements, and only at
						// elapsed times divisible by 500.
						if (logger.isLoggable(Level.INFO) && notification.wasEvicted()) {

							if (managerContext.getServiceElapsedTime() % 500 == 0) {
								logger.info("removedEntryHistory Evicted. cause = " + notification.getCause() + ", wasEvicted = " + notification.wasEvicted()
										+ ", key = " + key + ", value = " + value);
							}
						}
					}
				});

		removedEntryHistory = removedEntryHistoryBuilder.build();

		// The elapsed-time test thins out this message; it appears only when the time is a
		// multiple of 2000.
		if (logger.isLoggable(Level.INFO) && managerContext.getServiceElapsedTime() % 2000 == 0) {
			logger.info("removedEntryHistory has been created. Automatic cleared waiting time = " + removedEntryHistoryExpire);
		}

		this.managerContext = managerContext;
		this.cacheName = cacheName;
		this.isServer = managerContext.isServer();

		cacheSizePolicy = managerContext.getConfiguration().getCacheSizePolicy(cacheName);

		this.cacheTopologyString = managerContext.getConfiguration().getCacheTopology(cacheName);

		// Partitioned gives 80, Replicated gives 82, and any other topology string falls back to
		// 80. The configured string is kept separately in cacheTopologyString.
		if (managerContext.getConfiguration().getCacheTopology(cacheName).equals("Partitioned")) {
			cacheTopology = 80;
		} else if (managerContext.getConfiguration().getCacheTopology(cacheName).equals("Replicated")) {
			cacheTopology = 82;
		} else {
			cacheTopology = 80;
		}

		this.storeMode = this.managerContext.getConfiguration().getICacheStoreMode(this.cacheName);

		String cacheServerErrorPolicy = managerContext.getConfiguration().getCacheServerErrorPolicy();

		// Under the Strict policy, get and getNonProxy throw when the owning server returns an
		// error, instead of going on to the backing store and data source.
		if (cacheServerErrorPolicy.equals("Strict")) {
			this.isCacheServerErrorStrict = true;
		} else {
			this.isCacheServerErrorStrict = false;
		}
		
		// License type 4 caps the main cache at 1000 entries whatever the configuration says.
		// Otherwise a negative configured maximum means no bound.
		if (Runner.getLicenseType() == 4) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("Trial license is applied to this product. Only limited 1000 cache entries can be created on this license.");
			}

			mainCacheMaximum = 1000L;
		} else {
			mainCacheMaximum = managerContext.getConfiguration().getCacheMaximum(cacheName);

			if (mainCacheMaximum < 0) {
				mainCacheMaximum = Long.MAX_VALUE;
			}
		}

		// Clamp example: -1 becomes Long.MAX_VALUE, 90,000,000 becomes 86,400,000, and 60,000
		// stays as it is.
		expireAfterWrite = managerContext.getConfiguration().getCacheExpireAfter(cacheName);

		if (expireAfterWrite < 0) {
			expireAfterWrite = Long.MAX_VALUE;
		} else if (expireAfterWrite > 86400000L) {
			expireAfterWrite = 86400000L;
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.finer("AbstractDistributedCache expireAfterWrite = " + expireAfterWrite + ", mainCacheMaximum = " + mainCacheMaximum + ", cacheSizePolicy = "
					+ cacheSizePolicy + ", isOffHeapCacheOn = " + isOffHeapCacheOn);
		}

		// Must come after topology, size policy, main maximum and expiry are set, because it
		// builds local caches that read those fields. The flags assigned below are read by the
		// main cache listener only when an entry is removed, so setting them afterwards works.
		createICacheContext();

		this.isBackupCacheOn = managerContext.getConfiguration().getBackupCacheOn(cacheName);
		this.isNearCacheOn = managerContext.getConfiguration().getNearCacheOn(cacheName);
		this.isBackingStoreOn = managerContext.getConfiguration().getBackingStoreOn(cacheName);

		if (logger.isLoggable(Level.FINER)) {
			logger.finer("AbstractDistributedCache isBackingStoreOn = " + isBackingStoreOn);
		}

		this.isOffHeapCacheOn = managerContext.getConfiguration().getOffheapCacheOn(cacheName);

		if (logger.isLoggable(Level.FINER)) {
			logger.finer("AbstractDistributedCache isOffHeapCacheOn = " + isOffHeapCacheOn);
		}

		this.isDebugModeOn = managerContext.getConfiguration().getDebugModeOn();

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("AbstractDistributedCache - isDebugModeOn = " + isDebugModeOn);
		}

		// Sets definedDataSrcType and iCacheLoader. It throws LicenseException when any data
		// source is configured under license edition 3, which aborts construction.
		this.waitReply = true;

		// Data source handling
		writePolicy = managerContext.getConfiguration().getDataSourceWritePolicy(cacheName);
		examineDataSourceDefined();

		// Both the ORACLE and TIBERO vendor values use OracleICacheBackingStore; any other vendor
		// value uses MySqlICacheBackingStore. With the backing store off, iCacheBackingStore stays
		// null.
		if (isBackingStoreOn) {
			if (managerContext.getConfiguration().getBackingStoreVendor().equals(ICacheConstants.DbVendor.ORACLE.value())) {
				iCacheBackingStore = OracleICacheBackingStore.getInstance(managerContext.getConfiguration());
			} else if (managerContext.getConfiguration().getBackingStoreVendor().equals(ICacheConstants.DbVendor.TIBERO.value())) {
				iCacheBackingStore = OracleICacheBackingStore.getInstance(managerContext.getConfiguration());
			} else {
				iCacheBackingStore = MySqlICacheBackingStore.getInstance(managerContext.getConfiguration());
			}

		}

		keyPartitioning = KeyPartitioning.getInstance(managerContext);
		
		elementLockMapSize = managerContext.getConfiguration().getElementLockPoolSize();
		elementLockMap = new HashMap<Integer, Integer>(elementLockMapSize);
		for (int i = 0; i < managerContext.getConfiguration().getElementLockPoolSize(); ++i) {
			// new Integer gives each slot a monitor of its own; Integer.valueOf would return
			// JVM-wide cached objects for small values, which unrelated code might also lock.
			Integer lock = new Integer(i);
			elementLockMap.put(i, lock);
		}

	}

	/**
	 * Lazily creates and starts the executor that batches data source stores and erases; later
	 * calls return the same instance. Each batch is handed on to the main thread pool, so the
	 * executor thread does not wait for the store calls.
	 */
	protected BatchJobExecutor getDataSourceBatchJob() {

		if (dataSourceBatchJob != null) {
			return dataSourceBatchJob;
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info("dataSourceBatchJob start)");
		}

		final int maxJobSize = 2000;

		dataSourceBatchJob = new BatchJobExecutor<Object, AbstractDistributedCache.Handler>("Original Data Source Integration Job Executor", 
				new com.renmeno.icache.backingstore.BatchJobExecutor.BatchRunner<Object, Handler>() {

			int callCount = 0;
			// The loader is cast to ICacheStore when the runner is built. Jobs reach this executor
			// only through add2DataSourceStoreBatchJob, after definedDataSrcType was found to be
			// S, which examineDataSourceDefined sets only for ICacheStore instances.
			final ICacheStore iCacheStore = (ICacheStore) iCacheLoader;

			@Override
			public void run(final Collection<GroupEntry<Object, AbstractDistributedCache.Handler>> jobs)
					throws Throwable {

				managerContext.getThreadPoolMain().execute(new Runnable() {
					
					// Fresh containers for each run: storeMap keeps only the last value for each
					// key in the batch, and keyCollection drops duplicate keys.
					Map storeMap = new HashMap();
					Collection<Object> keyCollection = new HashSet<>();
					
					// Store jobs are the Map.Entry objects built by add2DataSourceStoreBatchJob.
					private void collectStore(GroupEntry<Object, Handler> jobEntry) {

						Collection<Object> mapCollection = jobEntry.getJobs();
						Iterator cacheEntryIterator = mapCollection.iterator();

						while (cacheEntryIterator.hasNext()) {

							Map.Entry entry = (Entry) cacheEntryIterator.next();
							storeMap.put(entry.getKey(), entry.getValue());
						}
					}
					
					// Remove jobs are bare keys.
					private void collectRemove(GroupEntry<Object, Handler> jobEntry) {
						
						Collection<Object> mapCollection = jobEntry.getJobs();
						Iterator cacheEntryIterator = mapCollection.iterator();

						while (cacheEntryIterator.hasNext()) {

							Object key = cacheEntryIterator.next();
							keyCollection.add(key);
						}
					}

					@Override
					public void run() {
						Thread.currentThread().setName(Thread.currentThread().getThreadGroup().getName() + "-" + "Data Source Integration Job Thread-" + Thread.currentThread().getPriority());
						
						if (logger.isLoggable(Level.INFO)) {
							logger.info("dataSourceBatchJob run has been called!");
						}

						Iterator<GroupEntry<Object, Handler>> jobIterator = jobs.iterator();
						
						while (jobIterator.hasNext()) {
							
							GroupEntry<Object, Handler> jobEntry = jobIterator.next();
							
							// Group keys S and R match those used in add2DataSourceStoreBatchJob;
							// jobs under any other group are ignored.
							if (jobEntry.getGroupKey().equals("S")) {
								collectStore(jobEntry);
							} else if (jobEntry.getGroupKey().equals("R")) {
								collectRemove(jobEntry);
							}
						}
						
						callCount++;

						if (logger.isLoggable(Level.INFO)) {
							logger.info("getDataSourceBatchJob - Calls  "
									+ " storeMap.size = " + storeMap.size() + ", keyCollection.size = " + keyCollection.size() 
									+ ", callCount = " + callCount);
						}
						
						// Stores run before erases, so a key both stored and removed within one
						// batch ends up erased, whatever order the jobs came in. An empty group
						// skips its call.
						if (storeMap.size() > 0) {
							iCacheStore.storeAll(storeMap);
						}
						
						if (keyCollection.size() > 0) {
							iCacheStore.eraseAll(keyCollection);
						}
					}
				});

			}

			// Only logs; the jobs of a failed batch are not retried here.
			@Override
			public void failed(Collection<GroupEntry<Object, AbstractDistributedCache.Handler>> jobs,
					Throwable t) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "getDataSourceBatchJob failed : " + jobs.size(), t);
				}
			}
		}, maxJobSize);

		dataSourceBatchJob.start();

		return dataSourceBatchJob;
	}

	protected void checkNetworkFlowStatus() {
		ctx.getManagerContext().getDistributedCacheManager().checkNetworkFlowStatus();
	}

	/**
	 * Empty type used only as the handler type parameter of the data source executor; put calls
	 * pass null for it.
	 */
	static class Handler {

	}

	/**
	 * Session-scoped cache: runs the normal setup under the session id, then marks session mode
	 * and forces near caching on, whatever the configuration says.
	 */
	public AbstractDistributedCache(String cacheSessionId, String scope, ICacheManagerContext managerContext) {
		internalConstructor(cacheSessionId, managerContext);
		this.sessionScopeName = scope;
		this.sessionMode = true;
		this.isNearCacheOn = true;
		this.originSessionId = ICacheSessionUtil.getInternalSessionId(cacheSessionId);
		// Re-read under the scope name. Local caches built inside internalConstructor kept the
		// policy read for the session id; only caches created lazily afterwards use this one.
		this.cacheSizePolicy = managerContext.getConfiguration().getCacheSizePolicy(this.sessionScopeName);
	}

	@Override
	public String getCacheName() {
		return cacheName;
	}

	@Override
	public void clearNear() throws ICacheException {
		nearCache.clear();
	}

	/**
	 * Client members give the context only the near and system near caches; servers also give main
	 * and backup. The getters called here create those local caches.
	 */
	private void createICacheContext() {

		// For client member use
		if (managerContext.getConfiguration().getMemberType().equals(ICacheConstants.MemberType.Server.value()) == false) {
			ctx = new ICacheContextImpl(cacheName, managerContext, getNearCache(), getSystemNearCache(), cacheTopology, this);
		}
		// For server member use
		else {
			ctx = new ICacheContextImpl(cacheName, managerContext, getMainCache(), getBackupCache(), getNearCache(), getSystemNearCache(), cacheTopology, this);
		}
	}

	/**
	 * Throws LicenseException under license edition 3, so addListener fails there before any
	 * listener is registered.
	 */
	private void createCacheEventJob() {

		if (Runner.getLicenseEdition() == 3) {
			throw new LicenseException("Only enterprise edition can use the cache events feature!");
		}

		newCacheEventJob = new CacheEventJob();
		cacheEventJobThread = new Thread(newCacheEventJob, "Background-CacheEventJob");
		cacheEventJobThread.start();

		if (logger.isLoggable(Level.INFO)) {
			logger.info("Background cache event processing job has been started.");
		}
	}

	/**
	 * Tears down this member's copy of the cache. Unless silent, it first announces the
	 * destruction to other members, then disposes the context, frees off-heap values and empties
	 * every local map and the near bookkeeping.
	 */
	protected void destroyInternal(boolean silently) {

		if (isCacheEventAvailable()) {
			// The event thread stops at its next wait, which it reaches only when the queue is
			// empty, so events already queued are still delivered.
			cacheEventJobThread.interrupt();
			cacheEventJobThread = null;
		}

		ctx.setCacheRemoved(true);

		if (ctx != null) {

			if (silently == false) {
				// The sync request clock is wall time plus the context's next timestamp value.
				long clock = System.currentTimeMillis() + ctx.incrementTimestampAndGet();

				// The announcement goes through the remote cache manager of the reserved default
				// cache, not this cache's own context, which is disposed next.
				RemoteCacheManager remoteCacheManager = ctx.getManagerContext().getDistributedCacheManager().getCache("Tmax.ICache.Reserved.Default")
						.getCtx().getRemoteCacheManager();

				remoteCacheManager.sendSyncMemberRequest(managerContext.getMyNode(), clock, ctx.getCacheName(), ICacheNetworkConstants.SyncMemberAction.DESTROY_CACHE, true);
			}

			ctx.dispose();

			// Native values are released explicitly before the main map is invalidated.
			if (isOffHeapCacheOn && ctx.getMainCache() != null) {
				freeOffHeapArea(mainCache);
			}

			if (ctx.getMainCache() != null) {
				ctx.getMainCache().invalidateAll();
			}

			if (ctx.getNearCache() != null) {
				ctx.getNearCache().invalidateAll();
			}

			if (ctx.getBackupCache() != null) {
				ctx.getBackupCache().invalidateAll();
			}

			if (ctx.getHotspotView() != null) {
				ctx.getHotspotView().invalidateAll();
			}

			clearNearRemovedFailSet();
			nearReferenceMemberMap.clear();

		} else {

			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "Failed to dispose ICacheContext due to it being null.");
			}

		}
	}

	@Override
	public void destroyNonProxy(boolean silently) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "destroyNonProxy. silently = " + silently + ", cache name = " + cacheName);
		}

		destroyInternal(silently);
	}

	@Override
	public void destroy(boolean silently) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "destroy normal. silently = " + silently + ", cache name = " + cacheName);
		}

		// After the local teardown and member sync, proxies are told to destroy their copy too, if
		// any proxy service is available.
		destroyInternal(silently);

		if (silently == false) {

			DistributedCache distributedCache = ctx.getManagerContext().getDistributedCacheManager().getCache("Tmax.ICache.Reserved.Default");
			RemoteCacheManager remoteCacheManager = distributedCache.getCtx().getRemoteCacheManager();

			if (ctx.getManagerContext().getNetworkManager().isAnyProxyServiceAvailable()) {
				remoteCacheManager.getRemoteCache().executeOnAllTargetProxy(ctx.getCacheName(), RemoteOperations.DestroyProxy.value());
			}
		}
	}

	/**
	 * Disposes the native memory of each value without removing the entries; every value must be
	 * an ImmutableNativeByteArray, or the cast throws.
	 */
	private void freeOffHeapArea(InfiniLocalCache offHeapCache) {
		Iterator iterator = offHeapCache.getKeys().iterator();
		int i = 0;

		while (iterator.hasNext()) {
			Object key = iterator.next();

			Object objValue = offHeapCache.get(key);
			ImmutableNativeByteArray nativeValue = (ImmutableNativeByteArray) objValue;
			nativeValue.dispose();

			++i;
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info("The off-heap cache, " + offHeapCache + " has been disposed!");
		}
	}

	@Override
	public Object put4Relocation(Object bytesKey, String oldTargetMember) throws ICacheException {

		managerContext.getDistributedCacheManager().checkNetworkFlowStatus();

		Object previousValue = null;

		if (oldTargetMember.equals(managerContext.getMyNode())) {

			// Check the entry has not been renewed.
			Object value = getMainCache().get(bytesKey);
			// A missing main entry means another call already moved the key, so nothing is done.
			if (value == null) {

				if (logger.isLoggable(Level.INFO)) {
					logger.info("put4Relocation - getMainCache returned value is null. This entry has been already relocated. key = " + bytesKey);
				}

				return null;
			}

			try {
				localPut4Relocation(bytesKey);
			} catch (ICacheException e) {
				logger.log(Level.WARNING, "put4Relocation - ICacheException occurred! distributedCache = " + getCacheName() + ", key = " + bytesKey, e);
			}
		} else {
			ctx.getRemoteCacheManager().getRemoteCache().controlRemoteCache(oldTargetMember, bytesKey, ICacheConstants.RemoteOperations.PUT_4_RELOCATION.value());
		}

		return previousValue;
	}

	@Override
	public Object localPut4Relocation(Object bytesKey) throws ICacheException {
		Object previousValue = null;

		// Check the entry has not been renewed.
		Object value = getMainCache().get(bytesKey);

		if (value == null) {
			logger.log(Level.WARNING, "localPut4Relocation - The entry has been already rearranged! distributedCache = " + getCacheName() + ", bytesKey = "
					+ bytesKey);
			return null;
		}

		String targetMember = getKeyPosition(bytesKey);

		// If this node is also the current owner, the entry is only pushed to its backup members
		// with operation 65, which firePut2BackupCache handles as putIfAbsent on a local backup.
		if (targetMember.equals(managerContext.getMyNode())) {
			try {
				if (value != null) {
					previousValue = put2BackupCache(bytesKey, value, targetMember, 0L, (byte) 65, true);
				}
			} catch (ICacheException e) {
				logger.log(Level.WARNING, "localPut4Relocation - ICacheException occurred during put2BackupCache! distributedCache = " + getCacheName()
						+ ", key = " + bytesKey, e);
			}
		} else {
			try {
				// putIfAbsentInternal keeps any value the new owner already holds. The local copy
				// is removed only after that call returns; if it throws, the copy stays for a
				// later attempt.
				previousValue = putIfAbsentInternal(bytesKey, ICacheUtils.convert2Object(value));
				getMainCache().remove(bytesKey);
			} catch (ICacheException e) {
				logger.log(Level.WARNING, "localPut4Relocation - ICacheException occurred! distributedCache = " + getCacheName() + ", key = " + bytesKey, e);
			}
		}

		return previousValue;
	}

	/**
	 * Chooses the stored value form: native (off-heap) bytes when off-heap caching is on, heap
	 * bytes otherwise.
	 */
	protected Object convert2Byte(Object targetValue) {
		Object retValue = null;

		if (isOffHeapCacheOn() == true) {
			retValue = ICacheUtils.convert2ImmuteNativeByte(targetValue);
		} else {
			retValue = ICacheUtils.convert2ImmuteByte(targetValue);
		}

		return retValue;
	}

	@Override
	public Object put(Object key, Object value) throws ICacheException {

		checkNetworkFlowStatus();

		int size = 0;
		long clock = System.currentTimeMillis();
		Object previousValue = null;
		// Keys are always in heap byte form; only values use native memory when off-heap caching
		// is on.
		Object bytesKey = ICacheUtils.convert2ImmuteByte(key);
		Object bytesValue = convert2Byte(value);
		IElement iElement = new IElement(bytesKey, bytesValue);

		iElement.setCreationTime(clock);
		// The element carries the wall-clock creation time and the context's next timestamp value;
		// later version checks compare elements through IElement.
		iElement.setCounter(ctx.incrementTimestampAndGet());

		// Size counts the key twice plus the value: a key of size 20 and a value of size 100 give
		// 20 * 2 + 100 = 140.
		size += managerContext.getCacheEntrySize(bytesKey) * 2;
		size += managerContext.getCacheEntrySize(bytesValue);

		iElement.setSize(size);

		// The data source is written before the cache, so an exception from a write-through store
		// stops put before any cache change.
		put2DataSource(bytesKey, bytesValue);

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(bytesKey);

		previousValue = putInternal(iElement);

		if (ctx.getManagerContext().getNetworkManager().isAnyProxyServiceAvailable()) {
			ctx.getRemoteCacheManager().getRemoteCache().executeOnAllTargetProxy(iElement, RemoteOperations.PutProxy.value());
		}

		// CacheEvent
		if ((previousValue == null) && (isErrorReturned(previousValue) == false)) {
			addCacheEvent(bytesKey, previousValue, bytesValue, 1);
		} else if ((previousValue != null) && (isErrorReturned(previousValue) == false)) {
			addCacheEvent(iElement.getObjectKey(), previousValue, iElement.getObjectValue(), 2);
		}

		// The counter sees the raw result, so error responses are counted by kind before
		// purifyReturnedValue hides them.
		increaseCounter(PUT_COUNTER, previousValue);
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	/**
	 * Error responses become null so that callers never receive one; any other value passes
	 * through unchanged.
	 */
	protected Object purifyReturnedValue(Object previousValue) {
		if (previousValue instanceof InfiniErrorResponse) {
			previousValue = null;
		}

		return previousValue;
	}

	protected abstract Object putInternal(IElement iElement) throws ICacheException;

	@Override
	public void putAll(Map<Object, Object> entries) throws ICacheException {

		for (Map.Entry<Object, Object> entry : entries.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}

	protected abstract void putAllInternal(Map<Object, Object> entries) throws ICacheException;

	@Override
	public Object putIfAbsent(Object key, Object value) throws ICacheException {

		checkNetworkFlowStatus();

		int size = 0;
		long clock = System.currentTimeMillis();
		Object bytesKey = ICacheUtils.convert2ImmuteByte(key);
		Object bytesValue = convert2Byte(value);
		Object previousValue = null;
		IElement iElement = new IElement(bytesKey, bytesValue);

		iElement.setCreationTime(clock);
		iElement.setCounter(ctx.incrementTimestampAndGet());

		size += managerContext.getCacheEntrySize(bytesKey) * 2;
		size += managerContext.getCacheEntrySize(bytesValue);

		iElement.setSize(size);

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(bytesKey);

		previousValue = putIfAbsentInternal(bytesKey, iElement);

		if (ctx.getManagerContext().getNetworkManager().isAnyProxyServiceAvailable()) {
			ctx.getRemoteCacheManager().getRemoteCache().executeOnAllTargetProxy(iElement, RemoteOperations.PutIfAbsentProxy.value());
		}

		// CacheEvent
		if ((previousValue == null) && (isErrorReturned(previousValue) == false)) {
			addCacheEvent(bytesKey, previousValue, bytesValue, 1);

			put2DataSource(key, value);
		}

		increaseCounter(PUT_COUNTER, previousValue);
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	@Override
	public Object putNonProxy(IElement iElement) throws ICacheException {

		checkNetworkFlowStatus();

		Object previousValue = null;

		put2DataSource(iElement.getObjectKey(), iElement.getObjectValue());

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(iElement.getObjectKey());

		previousValue = putInternal(iElement);

		// CacheEvent
		if ((previousValue == null) && (isErrorReturned(previousValue) == false)) {
			addCacheEvent(iElement.getObjectKey(), previousValue, iElement.getObjectValue(), 1);
		} else if ((previousValue != null) && (isErrorReturned(previousValue) == false)) {
			addCacheEvent(iElement.getObjectKey(), previousValue, iElement.getObjectValue(), 2);
		}

		increaseCounter(PUT_COUNTER, previousValue);
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	@Override
	public Object putIfAbsentNonProxy(IElement iElement) throws ICacheException {
		Object previousValue = null;

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(iElement.getObjectKey());

		previousValue = putIfAbsentInternal(iElement.getObjectKey(), iElement);

		// CacheEvent
		if (previousValue == null) {
			addCacheEvent(iElement.getObjectKey(), previousValue, iElement.getObjectValue(), 1);

			// Data Source
			put2DataSource(iElement.getObjectKey(), iElement.getObjectValue());
		}

		increaseCounter(PUT_COUNTER, previousValue);
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	@Override
	public Object replace(Object key, Object value) throws ICacheException {

		checkNetworkFlowStatus();

		int size = 0;
		long clock = System.currentTimeMillis();
		long counter = ctx.incrementTimestampAndGet();
		Object bytesKey = ICacheUtils.convert2ImmuteByte(key);
		Object bytesValue = convert2Byte(value);
		IElement iElement = new IElement(bytesKey, bytesValue);

		iElement.setCreationTime(clock);
		iElement.setCounter(counter);

		size += managerContext.getCacheEntrySize(bytesKey) * 2;
		size += managerContext.getCacheEntrySize(bytesValue);

		iElement.setSize(size);

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(bytesKey);

		Object previousValue = replaceInternal(iElement);

		if (ctx.getManagerContext().getNetworkManager().isAnyProxyServiceAvailable()) {
			ctx.getRemoteCacheManager().getRemoteCache().executeOnAllTargetProxy(iElement, RemoteOperations.ReplaceProxy.value());
		}

		// CacheEvent
		if (previousValue != null && isErrorReturned(previousValue) == false) {
			addCacheEvent(key, previousValue, value, 2);

			put2DataSource(key, value);
		}

		increaseCounter(PUT_COUNTER, previousValue);
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	@Override
	public Object replaceNonProxy(IElement iElement) throws ICacheException {

		checkNetworkFlowStatus();

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(iElement.getObjectKey());

		Object previousValue = replaceInternal(iElement);

		// CacheEvent
		if (previousValue != null && isErrorReturned(previousValue) == false) {
			addCacheEvent(iElement.getObjectKey(), previousValue, iElement.getObjectValue(), 2);

			put2DataSource(iElement.getObjectKey(), iElement.getObjectValue());
		}

		increaseCounter(PUT_COUNTER, previousValue);
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	@Override
	public boolean replace(Object key, Object oldValue, Object newValue) throws ICacheException {

		checkNetworkFlowStatus();

		int size = 0;
		boolean isReplaced = false;
		long clock = System.currentTimeMillis();
		long counter = ctx.incrementTimestampAndGet();
		IElement iElementOldValue = new IElement(ICacheUtils.convert2ImmuteByte(key), convert2Byte(oldValue));
		iElementOldValue.setCreationTime(clock);
		iElementOldValue.setCounter(counter);
		IElement iElementNewValue = new IElement(ICacheUtils.convert2ImmuteByte(key), convert2Byte(newValue));
		iElementNewValue.setCreationTime(clock);
		iElementNewValue.setCounter(counter);

		size += managerContext.getCacheEntrySize(iElementNewValue.getObjectKey()) * 2;
		size += managerContext.getCacheEntrySize(iElementNewValue.getObjectValue());

		iElementNewValue.setSize(size);

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(iElementOldValue.getObjectKey());

		Object retValue = replaceInternal(key, iElementOldValue, iElementNewValue);

		// Proxies receive both elements in one map under the keys Old and New.
		Map elementByteMap = new HashMap(2);

		elementByteMap.put("Old", iElementOldValue);
		elementByteMap.put("New", iElementNewValue);

		if (ctx.getManagerContext().getNetworkManager().isAnyProxyServiceAvailable()) {
			ctx.getRemoteCacheManager().getRemoteCache().executeOnAllTargetProxy(elementByteMap, RemoteOperations.ReplaceWithOldProxy.value());
		}

		if ((isErrorReturned(retValue) == false) && (retValue != null)) {
			isReplaced = ((Boolean) retValue).booleanValue();

			// CacheEvent
			if (isReplaced == true) {
				addCacheEvent(key, oldValue, newValue, 2);

				put2DataSource(key, newValue);
			}
		} else {
			isReplaced = false;
		}

		increaseCounter(PUT_COUNTER, retValue);

		return isReplaced;
	}

	@Override
	public boolean replaceNonProxy(IElement oldIElement, IElement newIElement) throws ICacheException {

		checkNetworkFlowStatus();

		boolean isReplaced = false;

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(oldIElement.getObjectKey());

		Object retValue = replaceInternal(newIElement.getObjectKey(), oldIElement, newIElement);

		if ((isErrorReturned(retValue) == false) && (retValue != null)) {
			isReplaced = ((Boolean) retValue).booleanValue();

			// CacheEvent
			if (isReplaced == true) {
				addCacheEvent(newIElement.getObjectKey(), oldIElement, newIElement, 2);

				put2DataSource(newIElement.getObjectKey(), newIElement);
			}
		} else {
			isReplaced = false;
		}

		increaseCounter(PUT_COUNTER, retValue);

		return isReplaced;
	}

	@Override
	public abstract Object putIfAbsentInternal(Object key, Object value) throws ICacheException;

	protected abstract Object replaceInternal(IElement iElement) throws ICacheException;

	protected abstract Object replaceInternal(Object key, Object oldIElement, Object newIElement) throws ICacheException;

	@Override
	public Object get(Object key) throws ICacheException {
		Object value = null;
		Object bytesKey = null;

		// The system near cache is looked up with the raw key, not the byte form, and a hit is
		// returned exactly as stored.
		value = getSystemNearCache().get(key);
		if (value != null) {
			return value;
		}

		bytesKey = ICacheUtils.convert2ImmuteByte(key);
		value = getFromLocalNear(bytesKey);

		if (logger.isLoggable(Level.FINE) && value == null) {
			logger.fine("get - Get from Near cache. cacheName = " + cacheName + ", key = " + key + ", bytesKey = " + bytesKey + ", value = " + value
					+ ", getNearCache = " + getNearCache().size());
		}
		if (value != null) {
			return value;
		}

		value = getFromLocalBackup(bytesKey);
		if (value != null) {
			return value;
		}

		// If the specified key is not moved in the current key partition and exists in the old location,
		// It will be moved to the new location.
		relocateImmediate(bytesKey);

		String targetServerName = keyPartitioning.getKeyPartition(bytesKey);

		value = getInternal(bytesKey, targetServerName);

		// Under the Strict policy a server error is counted and thrown, so the backing store and
		// data source are never consulted for it.
		if (isErrorReturned(value) && isCacheServerErrorStrict()) {
			increaseCounter(GET_COUNTER, value);
			throw new ICacheException("Get from servers failed during get operation. key = " + key + ", value = " + value + ", getRet = " + value);
		}

		// Reads the entry from the backup storage (e.g. RDBMS.) because the entry did not exist in the server caches.
		if ((value == null || isErrorReturned(value)) && isBackingStoreOn()) {
			value = getFromBackupStorage(key);
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Gets the entry from the backup storage. value = " + value);
			}
		}

		// User customized data source which is implemented by the user (Laziness policy of ICacheLoader object graph)
		// Reads the entry from the backup storage (e.g. Other Database) because the entry did not exist in the server caches.
		if (value == null && definedDataSrcType.equals(NEAR_CACHE_TYPE) == false) {
			value = getFromDataSource(key);
		}

		increaseCounter(GET_COUNTER, value);

		value = purifyReturnedValue(value);
		// Unwraps the stored element to the user's object; a null stays null.
		value = ICacheUtils.getPureObjectValue(value);

		if (logger.isLoggable(Level.FINE) && value == null) {
			logger.fine("Get operation - Returned value is null for the specified key = " + key);
		}

		return value;
	}

	protected void increaseCounter(int type, Object retValue) {

		Object convertedValue = ICacheUtils.convert2Object(retValue);

		if (type == GET_COUNTER && (convertedValue instanceof InfiniErrorResponse == false)) {
			if (retValue == null) {
				managerContext.increaseMissesTypeCounter();
			} else {
				managerContext.increaseGetTypeCounter();
			}
		} else if (type == PUT_COUNTER && (convertedValue instanceof InfiniErrorResponse == false)) {
			managerContext.increasePutTypeCounter();
		} else if (type == REMOVE_COUNTER && (convertedValue instanceof InfiniErrorResponse == false)) {
			managerContext.increaseRemoveTypeCounter();
		} else if (type == MISSES_COUNTER && (convertedValue instanceof InfiniErrorResponse == false)) {
			managerContext.increaseMissesTypeCounter();
		} else if (convertedValue == InfiniErrorResponse.NetworkException) {
			managerContext.increaseNetworkExceptionCounter();
		} else if (convertedValue == InfiniErrorResponse.GmsDown) {
			managerContext.increaseServerDownCounter();
		} else if (convertedValue == InfiniErrorResponse.RemoteProxyNotReady) {
			managerContext.increaseRemoteProxyNotReadyCounter();
		} else if (convertedValue == InfiniErrorResponse.ServiceNotReady) {
			managerContext.increaseServiceNotReadyCounter();
		}
	}

	@Override
	public boolean containsKey(Object key) throws ICacheException {
		boolean retValue = false;
		Object bytesKey = ICacheUtils.convert2ImmuteByte(key);

		relocateImmediate(bytesKey);

		String targetServerName = keyPartitioning.getKeyPartition(bytesKey);

		retValue = internalContainsKey(bytesKey, targetServerName);

		return retValue;
	}

	/**
	 * Uses the local main map when this node owns the key. Otherwise it asks the owner; a remote
	 * false is final, and only a null or error reply goes on to the backup members when backup is
	 * on.
	 */
	protected boolean internalContainsKey(Object bytesKey, String targetServerName) {
		boolean retValueBool = false;
		Object retValue = null;

		if (ctx.getManagerContext().getMyNode().equals(targetServerName)) {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("internalContainsKey - Takes place in my node.");
			}

			retValueBool = mainCache.containsKey(bytesKey);
		} else {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("internalContainsKey - From remoteCache in targetServerName = " + targetServerName);
			}

			retValue = ctx.getRemoteCacheManager().getRemoteCache().containsKey(targetServerName, bytesKey, true);

			if ((isErrorReturned(retValue) == false) && (retValue != null)) {
				retValueBool = ((Boolean) retValue).booleanValue();
			} else {
				retValueBool = false;
			}

			// Check backup server instances for the cache entry if the required entry does not exists in the main cache maps.
			if (isBackupCacheOn && (isErrorReturned(retValue) || retValue == null)) {
				// Find in the backup cache server if the main server cannot provide it
				retValue = getFromBackupCache(bytesKey);

				if ((isErrorReturned(retValue) == false) && (retValue != null)) {
					retValueBool = true;
				} else {
					retValueBool = false;
				}
			}
		}

		return retValueBool;
	}

	@Override
	public boolean containsKeyNonProxy(Object key) throws ICacheException {

		boolean retValue = false;
		Object bytesKey = ICacheUtils.convert2ImmuteByte(key);

		relocateImmediate(bytesKey);

		String targetServerName = keyPartitioning.getKeyPartition(bytesKey);

		retValue = internalContainsKey(bytesKey, targetServerName);

		return retValue;
	}

	@Override
	public Object getNonProxy(Object key) throws ICacheException {
		Object value = null;
		Object bytesKey = null;

		value = getSystemNearCache().get(key);
		if (value != null) {
			return value;
		}

		bytesKey = ICacheUtils.convert2ImmuteByte(key);
		value = getFromLocalNear(bytesKey);

		if (logger.isLoggable(Level.FINE) && value == null) {
			logger.fine("getNonProxy - Get from Near cache. cacheName = " + cacheName + ", key = " + key + ", bytesKey = " + bytesKey + ", value = " + value
					+ ", getNearCache = " + getNearCache().size());
		}
		if (value != null) {
			return value;
		}

		value = getFromLocalBackup(bytesKey);

		if (value != null) {
			return value;
		}

		// If the specified key is not moved in the current key partition and exists in the old location,
		// It will be moved to the new location.
		relocateImmediate(bytesKey);

		String targetServerName = keyPartitioning.getKeyPartition(bytesKey);

		value = getInternal(bytesKey, targetServerName);

		if (isErrorReturned(value) && isCacheServerErrorStrict()) {
			increaseCounter(GET_COUNTER, value);
			throw new ICacheException("getNonProxy - Get from servers failed during get operation. key = " + key + ", value = " + value + ", getRet = "
					+ value);
		}

		// Reads the entry from the backup storage (e.g. RDBMS.) because the entry did not exist in the server caches.
		if ((value == null || isErrorReturned(value)) && isBackingStoreOn()) {
			value = getFromBackupStorage(key);
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("getNonProxy - Gets the entry from the backup storage. value = " + value);
			}
		}

		// User customized data source which is implemented by the user (Laziness policy of ICacheLoader object graph)
		// Reads the entry from the backup storage (e.g. Other Database) because the entry did not exist in the server caches.
		if (value == null && definedDataSrcType.equals(NEAR_CACHE_TYPE) == false) {
			value = getFromDataSource(key);

		}

		managerContext.increaseGetTypeCounter();

		value = purifyReturnedValue(value);
		value = ICacheUtils.getPureObjectValue(value);

		if (logger.isLoggable(Level.FINE) && value == null) {
			logger.fine("getNonProxy operation - Returned value is null for the specified key = " + key);
		}

		return value;
	}

	protected boolean isErrorReturned(Object value) {

		Object convertedValue = ICacheUtils.convert2Object(value);

		if ((convertedValue instanceof InfiniErrorResponse) || (convertedValue instanceof NetworkException)) {
			return true;
		} else {
			return false;
		}
	}

	protected boolean isThisActionReflected(Object newValue, Object previousValue, byte operationType) {
		// Decides whether a remote result means the write took effect. Error responses always mean
		// no. Then 80 compares creation times, 65 succeeds only with no previous value, 82 only
		// with one, 79 reads the Boolean in the reply, and any other type counts as reflected.
		IElement newIElement = null;

		IElement previousIElement = null;
		Object previousConverted = ICacheUtils.convert2Object(previousValue);

		if (previousConverted instanceof InfiniErrorResponse) {
			if (logger.isLoggable(Level.INFO)
					&& (previousValue == InfiniErrorResponse.NetworkException || previousValue == InfiniErrorResponse.ServiceNotReady)) {
				logger.info("isThisActionReflected - A NetworkException or ServiceNotReady occurred on the target server. Should not use any of this value for further use."
						+ "newValue = " + newValue + ", previousValue = " + previousValue);
			} else if (logger.isLoggable(Level.FINE) && previousValue == InfiniErrorResponse.GmsDown) {
				logger.fine("isThisActionReflected - GMS says the target server is dead. Should not use any of this value for further use."
						+ "newValue = " + newValue + ", previousValue = " + previousValue);
			}

			return false;
		}

		// For 80 the write counts when there was no previous element or the new creation time is
		// strictly later; equal times count as old. Example: new 1005 over previous 1000 counts,
		// 1000 over 1000 does not.
		if (operationType == 80) {
			newIElement = (IElement) ICacheUtils.convert2Object(newValue);
			previousIElement = (IElement) ICacheUtils.convert2Object(previousConverted);
			
			if (previousIElement == null) {
				return true;
			}

			if (newIElement.getCreationTime() > previousIElement.getCreationTime()) {
				return true;
			} else {
				logger.fine("isThisActionReflected - PUT VERSION_OLD." + "newIElement = " + newIElement
						+ ", previousIElement = " + previousIElement);

				return false;
			}
		} else if (operationType == 65) {
			if (previousValue == null) {
				return true;
			} else {
				return false;
			}
		} else if (operationType == 82) {
			if (previousValue == null) {
				return false;
			} else {
				return true;
			}
		} else if (operationType == 82) {
			if (previousValue == null) {
				return true;
			} else {
				return false;
			}
		} else if (operationType == 79) {
			if (previousValue == null) {
				return false;
			} else {
				return (boolean) ICacheUtils.getPureObjectValue(previousValue);
			}
		}

		return true;
	}

	@Override
	public IElement getIElement(Object key) throws ICacheException {
		Object value = null;
		Object bytesKey = null;

		value = getSystemNearCache().get(key);
		if (value != null) {
			return new IElement(key, value);
		}

		bytesKey = ICacheUtils.convert2ImmuteByte(key);
		value = getFromLocalNear(bytesKey);

		if (value != null) {
			return new IElement(key, value);
		}

		value = getFromLocalBackup(bytesKey);
		if (value != null) {
			return new IElement(key, value);
		}

		String targetServerName = keyPartitioning.getKeyPartition(bytesKey);

		value = getInternal(bytesKey, targetServerName);

		// Reads the entry from the backing store because the entry did not exist in the server caches.
		if (value == null && isBackingStoreOn()) {
			value = getFromBackupStorage(key);

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Gets the entry from the backup storage. value = " + value);
			}
		}

		// Reads the entry from the origin data source because the entry did not exist in the server caches.
		if (value == null && definedDataSrcType.equals(NEAR_CACHE_TYPE) == false) {
			value = getFromDataSource(key);
		}

		IElement iElement = getIElementObjectValue(isErrorReturned(value) ? null : value);

		if (logger.isLoggable(Level.FINE) && value == null) {
			logger.fine("Get operation - Returned value is null for the specified key = " + key);
		}

		managerContext.increaseGetTypeCounter();

		return iElement;
	}

	@Override
	public Set<Integer> removeNearRef(Object bytesKey, String requestMember, boolean removeRefOnly) {
		Set<Integer> nearRefIndex = nearReferenceMemberMap.get(bytesKey);

		if (nearRefIndex == null) {

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("removeNearRef - No member has a near reference to this key. " + "bytesKey = " + bytesKey + ", nearReferenceMemberMap = "
						+ nearReferenceMemberMap.entrySet().size());
			}
		} else {

			Iterator<Integer> iterator = nearRefIndex.iterator();

			while (iterator.hasNext()) {
				int index = iterator.next().intValue();
				String memberName = managerContext.getNetworkManager().getReliableMulticastManager().getMemberNameFromIndex(index);

				// The requester is never sent REMOVE_NEAR; its index is kept when removeRefOnly is
				// false and dropped when it is true.
				if (memberName.equals(requestMember) && removeRefOnly == false) {
					continue;
				} else if (memberName.equals(requestMember) && removeRefOnly == true) {
					iterator.remove();
					continue;
				}

				Object previousValue = null;
				previousValue = ctx.getRemoteCacheManager().getRemoteCache().controlRemoteCache(memberName, bytesKey, ICacheConstants.RemoteOperations.REMOVE_NEAR.value());

				// Any non-error reply, null included, counts as done and drops the index. An error
				// reply keeps the index, so a later call asks that member again.
				if ((previousValue instanceof InfiniErrorResponse) == false) {

					iterator.remove();

					if (logger.isLoggable(Level.FINE)) {
						logger.fine("removeNearRef - The near ref member has been removed. " + "bytesKey = " + bytesKey + ", memberName = " + memberName
								+ ", index = " + index + ", previousValue = " + previousValue);
					}
				} else if (previousValue == null && (previousValue instanceof InfiniErrorResponse) == false) {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("removeNearRef - The near ref member has not been removed. " + "bytesKey = " + bytesKey + ", memberName = " + memberName
								+ ", index = " + index + ", previousValue = " + previousValue);
					}
				} else if (logger.isLoggable(Level.INFO)) {
					logger.info("removeNearRef - InfiniErrorResponse arrived. Cannot remove nearRefIndex. " + "bytesKey = " + bytesKey + ", memberName = " + memberName
							+ ", index = " + index + ", previousValue = " + previousValue);
				}
			}

			if (nearRefIndex.size() == 0) {
				nearReferenceMemberMap.remove(bytesKey);
			}
		}

		return nearRefIndex;
	}

	@Override
	public Map<Object, Set<String>> getNearReferenceMemberStatus() {
		Map<Object, Set<String>> nearReferenceMemberStatusMap = new HashMap<Object, Set<String>>();

		for (Map.Entry<Object, Set<Integer>> entry : nearReferenceMemberMap.entrySet()) {

			Set<String> referencingMember = new HashSet<String>();

			for (int index : entry.getValue()) {
				String memberName = managerContext.getNetworkManager().getReliableMulticastManager().getMemberNameFromIndex(index);
				referencingMember.add(memberName);
			}

			nearReferenceMemberStatusMap.put(entry.getKey(), referencingMember);
		}
		return nearReferenceMemberStatusMap;
	}

	@Override
	public int clearNearReferenceMemberMap() {
		int nearRefSize = nearReferenceMemberMap.size();
		nearReferenceMemberMap.clear();

		return nearRefSize;
	}

	@Override
	public int clearNearRemovedFailSet() {
		int nearRemovedFailSize = nearRemovedFailSet.size();
		nearRemovedFailSet.clear();

		return nearRemovedFailSize;
	}

	protected boolean shouldConsiderNear() {

		if (isServer == true) {
			return false;
		}

		if (getCacheName().startsWith("Tmax.ICache.Reserved.SessionManager.SessionMap.")) {
			return false;
		}

		if (isSessionCache()
				&& managerContext.getConfiguration().isSessionLocalOrientedMode() == true) {

			return false;
		}

		if (managerContext.isProxy()) {

			return false;
		}

		if (isNearCacheOn() == false) {
			return false;
		}

		return true;
	}

	protected boolean shouldCreateNearRef(String requestMember) {

		if (managerContext.getNetworkManager().isServer(requestMember)) {
			return false;
		}

		if (managerContext.getNetworkManager().isProxy(requestMember)) {
			return false;
		}

		if (getCacheName().startsWith("Tmax.ICache.Reserved.SessionManager.SessionMap.")) {
			return false;
		}

		if (isSessionCache()
				&& managerContext.getConfiguration().isSessionLocalOrientedMode() == true) {

			return false;
		}

		if (managerContext.getNetworkManager().getGMSManager().isUseNear(requestMember) == false) {
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("shouldCreateNearRef - The specified member does not use near cache. No need to consider near referencing info. "
						+ ", memberName = " + requestMember);
			}

			return false;
		}

		return true;
	}

	@Override
	public int registerNearRef(Object bytesKey, String requestMember) {

		if (shouldCreateNearRef(requestMember) == false) {
			return -1;
		}

		int index = managerContext.getNetworkManager().getReliableMulticastManager().getIndexFromMemberName(requestMember);

		if (index == -1) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("registerNearRef - The specified member does exist in the index map. " + "bytesKey = " + bytesKey + ", memberName = "
						+ requestMember + ", getGroupMemberIndexMap = "
						+ managerContext.getNetworkManager().getReliableMulticastManager().getGroupMemberIndexMap().entrySet().size());
			}

			return -1;
		} else {

			// The first reference for a key creates its set; later ones add to it, and a duplicate
			// index is absorbed by the set.
			if (nearReferenceMemberMap.containsKey(bytesKey)) {

				Set<Integer> referenceSet = nearReferenceMemberMap.get(bytesKey);

				referenceSet.add(index);
			} else {

				Set<Integer> referenceSet = new HashSet<Integer>();

				referenceSet.add(index);

				nearReferenceMemberMap.put(bytesKey, referenceSet);
			}

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("registerNearRef - The specified key reference added. " + "bytesKey = " + bytesKey
						+ ", memberName = " + requestMember + ", nearReferenceMemberMap size = "
						+ nearReferenceMemberMap.entrySet().size());
			}
		}

		return index;
	}

	protected boolean isNearEnabled(String memberName) {

		return true;
	}

	protected abstract Object getInternal(Object bytesKey, String targetServerName) throws ICacheException;

	@Override
	public Object remove(Object key) throws ICacheException {

		if (ctx.isCacheRemoved()) {
			return null;
		}

		checkNetworkFlowStatus();

		long clock = System.currentTimeMillis();
		Object previousValue = null;
		Object bytesKey = ICacheUtils.convert2ImmuteByte(key);
		// A null-valued element carries the removal's time and version. internalLocalRemove
		// compares it with the stored element and records it in removedEntryHistory.
		IElement iElement = new IElement(bytesKey, null);

		iElement.setCreationTime(clock);
		iElement.setCounter(ctx.incrementTimestampAndGet());

		// Relocate data immediately if a key is moved according to server history.
		relocateImmediate(bytesKey);

		String targetNode = keyPartitioning.getKeyPartition(bytesKey);

		previousValue = removeInternal(iElement, targetNode);

		if (previousValue != null && isErrorReturned(previousValue) == false) {
			// CacheEventJob delivers type 3 as a delete.
			addCacheEvent(key, previousValue, null, 3);

			removeFromDataSource(key);
		}

		if (ctx.getManagerContext().getNetworkManager().isAnyProxyServiceAvailable()) {
			ctx.getRemoteCacheManager().getRemoteCache().executeOnAllTargetProxy(iElement, RemoteOperations.RemoveProxy.value());
		}

		increaseCounter(REMOVE_COUNTER, previousValue);
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	@Override
	public Object removeNonProxy(IElement iElement) throws ICacheException {

		checkNetworkFlowStatus();

		Object previousValue = null;
		String targetNode = keyPartitioning.getKeyPartition(iElement.getObjectKey());

		previousValue = removeInternal(iElement, targetNode);

		if (previousValue != null && isErrorReturned(previousValue) == false) {
			addCacheEvent(iElement.getObjectKey(), previousValue, null, 3);

			removeFromDataSource(iElement.getObjectKey());
		}

		managerContext.increaseRemoveTypeCounter();
		previousValue = purifyReturnedValue(previousValue);

		return previousValue;
	}

	protected abstract Object removeInternal(IElement iElement, String targetNode) throws ICacheException;

	@Override
	public void removeListener(DistCacheListener distCacheListener) {

		if (isCacheEventAvailable() == false) {
			return;
		}

		newCacheEventJob.removeListener(distCacheListener);

		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "A DistCacheListener has been removed. " + "distCacheListener = " + distCacheListener + ", "
					+ "Size of listeners = " + newCacheEventJob.getListenersManager().listeners().length);
		}
	}

	public InfiniLocalCache getMainCache() {
		// Created on first use with the main-type settings; the getters below do the same for
		// their own types.
		if (mainCache == null) {
			mainCache = new ConcurrentLocalCache(MAIN_CACHE_TYPE);
		}
		return mainCache;
	}

	public InfiniLocalCache getBackupCache() {
		if (backupCache == null) {
			backupCache = new ConcurrentLocalCache(BACKUP_CACHE_TYPE);
		}
		return backupCache;
	}

	protected Object getFromLocalNear(Object bytesKey) {
		// Applies any pending near removal first, then unwraps the hit to the user's object.
		Object value = null;

		if (getNearCache() != null) {
			checkNearCacheValid(bytesKey);

			value = getNearCache().get(bytesKey);
			value = ICacheUtils.getPureObjectValue(value);
		}
		return value;
	}

	protected Object getFromLocalBackup(Object bytesKey) {
		Object value = null;

		// The local backup is read only on servers, and only while the configuration has no server
		// history.
		if (getBackupCache() != null && isServer == true && managerContext.getConfiguration().containsServerHistory() == false) {
			value = getBackupCache().get(bytesKey);
			value = ICacheUtils.getPureObjectValue(value);
		}
		return value;
	}

	public InfiniLocalCache getNearCache() {
		if (nearCache == null) {
			nearCache = new ConcurrentLocalCache(NEAR_CACHE_TYPE);
		}

		return nearCache;
	}

	public InfiniLocalCache getSystemNearCache() {
		if (systemNearCache == null) {
			systemNearCache = new ConcurrentLocalCache(SYSTEM_NEAR_TYPE);
		}

		return systemNearCache;
	}

	public ICacheCountingBloomFilter getiCacheCBF() {
		// Created on first use; nothing else here reads the filter.
		if (iCacheCBF == null) {
			iCacheCBF = new ICacheCountingBloomFilter();
		}

		return iCacheCBF;
	}

	@Override
	public ICacheContext getCtx() {
		return ctx;
	}

	@Override
	public Set<Entry<Object, Object>> getEntrySet() throws ICacheException {

		Set<Entry<Object, Object>> entrySet = new HashSet<Entry<Object, Object>>();

		String[] serverNames = managerContext.getConfiguration().getServerList();

		for (int k = 0; k < serverNames.length; ++k) {

			String targetNode = serverNames[k];

			if (targetNode.equals(managerContext.getMyNode())) {

				entrySet.addAll(mainCache.entrySet());

			} else {

				// Remote calls go through the context of the cache registered under this cacheName
				// in the manager.
				Object retEntrySet = managerContext.getDistributedCacheManager().getCache(cacheName).getCtx().getRemoteCacheManager().getRemoteCache()
						.controlRemoteCache(targetNode, RemoteOperations.GetEntries.value());

				if (retEntrySet != null && isReturnedValueError(retEntrySet) == false) {

					Set<Entry<Object, Object>> remoteEntrySet = (Set<Entry<Object, Object>>) retEntrySet;

					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "getEntrySet remoteEntrySet =" + remoteEntrySet);
					}

					if (remoteEntrySet != null) {
						entrySet.addAll(remoteEntrySet);
					}

				}
			}

		}

		return entrySet;
	}

	@Override
	public String getKeyPosition(Object key) {
		Object keyConverted = ICacheUtils.convert2ImmuteByte(key);
		String memberName = null;

		if (getCacheTopology() == 80) {
			memberName = keyPartitioning.getKeyPartition(keyConverted);
		} else if (getCacheTopology() == 76) {
			ViewEntry viewEntry = this.getHotspotView().getViewEntry(keyConverted);
			memberName = (viewEntry == null) ? null : viewEntry.getNode();
		}

		return (memberName == null) ? "N/A" : memberName;
	}

	protected Map<Object, String> getKeyPositionSet(Iterable<Object> keySet) {

		Map<Object, String> keyPositionSet = new HashMap<Object, String>();

		for (Object key : keySet) {
			String memberName = null;

			memberName = getKeyPosition(key);

			keyPositionSet.put(key, memberName);
		}

		return keyPositionSet;
	}

	private Object getKeysFromBackup(String mainMember) throws ICacheException {

		Set<String> backupMembers = managerContext.getConfiguration().getAllBackupMembers(mainMember);
		Object retKeys = null;

		for (String memberName : backupMembers) {

			if (memberName.equals(managerContext.getMyNode())) {

				Set<Object> actualKeys = new HashSet<Object>();

				for (Object key : backupCache.getKeys()) {

					if (keyPartitioning.getKeyPartition(key).equals(mainMember)) {
						actualKeys.add(key);
					}
				}

				retKeys = actualKeys;
			} else {

				retKeys = managerContext.getDistributedCacheManager().getCache(cacheName).getCtx().getRemoteCacheManager().getRemoteCache()
						.controlRemoteCache(memberName, mainMember, RemoteOperations.GetBackupKeys.value());
			}

			if (retKeys != null && isErrorReturned(retKeys) == false) {
				break;
			}

		}

		return retKeys;
	}

	protected boolean isReturnedValueError(Object retValue) {
		// An InfiniErrorResponse or a PushValueResponseType.Nack counts as an error here; a
		// NetworkException does not.
		Object convertedValue = ICacheUtils.convert2Object(retValue);

		if ((convertedValue instanceof InfiniErrorResponse) != false || (convertedValue == PushValueResponseType.Nack) != false) {
			return true;
		} else {
			return false;
		}

	}

	protected Set<Object> getKeysInternal() throws ICacheException {
		// Unions the main-map keys of every configured server. When a remote main reply fails,
		// that server's keys are taken from its backups instead, so a down owner does not hide its
		// keys.
		Set<Object> setKeys = new HashSet<Object>();

		String[] serverNames = managerContext.getConfiguration().getServerList();

		for (int k = 0; k < serverNames.length; ++k) {

			String targetNode = serverNames[k];

			if (targetNode.equals(managerContext.getMyNode())) {

				if (mainCache.size() > 0) {
					setKeys.addAll(mainCache.getKeys());
				}
			} else {

				Object retKeys = managerContext.getDistributedCacheManager().getCache(cacheName).getCtx().getRemoteCacheManager().getRemoteCache()
						.controlRemoteCache(targetNode, RemoteOperations.GetMainKeys.value());

				if (retKeys == null || isReturnedValueError(retKeys)) {
					retKeys = getKeysFromBackup(targetNode);
				}

				if (retKeys != null && isReturnedValueError(retKeys) == false) {

					Set<Object> remoteKeys = (Set<Object>) retKeys;

					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "getKeys remoteKeys =" + remoteKeys);
					}

					if (remoteKeys.size() > 0) {
						setKeys.addAll(remoteKeys);
					}
				}
			}
		}

		return setKeys;
	}

	@Override
	public Set<Object> getKeysNonProxy() throws ICacheException {

		return getKeysInternal();
	}

	@Override
	public Set<Object> getKeys() throws ICacheException {

		return getKeysInternal();
	}

	@Override
	public long getSize() throws ICacheException {
		long cacheSize = 0;

		String[] serverNames = managerContext.getConfiguration().getServerList();

		for (int k = 0; k < serverNames.length; ++k) {

			String targetNode = serverNames[k];

			if (targetNode.equals(managerContext.getMyNode())) {
				// cleanUp runs pending Guava maintenance first, so expired entries are not
				// counted.
				mainCache.cleanUp();
				cacheSize += mainCache.size();
			} else {

				Object retSize = managerContext.getDistributedCacheManager().getCache(cacheName).getCtx().getRemoteCacheManager().getRemoteCache()
						.controlRemoteCache(targetNode, RemoteOperations.GetSize.value());
				if (retSize != null && isReturnedValueError(retSize) == false) {
					long remoteSize = ((Long) retSize).longValue();

					cacheSize += remoteSize;
				}
			}

		}

		return cacheSize;
	}

	protected IElement getIElementObjectValue(Object originValue) {
		// Unwraps a stored value to its IElement; the value must hold an IElement or the cast
		// fails.
		IElement value = null;

		value = (IElement) ICacheUtils.getPureObjectValue(originValue);

		return value;
	}

	/**
	 * Guava-backed local map whose expiry, size bound and removal behaviour depend on its type
	 * tag. All entries are read and written through the asMap view or Guava's own calls.
	 */
	private class ConcurrentLocalCache implements InfiniLocalCache {
		private Cache<Object, Object> guavaLocalCache;
		private CacheBuilder builder;
		private String cacheType;

		public ConcurrentLocalCache(String cacheType) {
			this.cacheType = cacheType;

			builder = CacheBuilder.newBuilder();

			if (this.cacheType.equals(MAIN_CACHE_TYPE)) {
				// Main maps have no practical time expiry. Their listener releases native values
				// when off-heap caching is on and handles evictions.
				builder.expireAfterWrite(Long.MAX_VALUE, TimeUnit.DAYS).removalListener(new RemovalListener<Object, Object>() {

					@Override
					public void onRemoval(RemovalNotification<Object, Object> notification) {

						Object key = notification.getKey();
						Object value = notification.getValue();

						if (logger.isLoggable(Level.FINE)) {
							logger.fine("Heap mainCache Evicted cause = " + notification.getCause() + ", wasEvicted = " + notification.wasEvicted() + ", key = "
									+ key + ", value = " + value);
						}

						if (isOffHeapCacheOn) {
							ImmutableNativeByteArray nativeValue = (ImmutableNativeByteArray) notification.getValue();
							nativeValue.dispose();
						}

						// Only evictions (expiry or size) reach the hotspot and backing store
						// steps; explicit removals and replacements stop after the native release.
						if (notification.wasEvicted()) {

							// For topology 76 the evicted key's view entry is removed and its
							// owner is sent a sync REMOVE carrying the entry's clock.
							if (ctx.getCacheTopology() == 76) {
								// Remove an entry from hotspot view
								ICacheView iCacheView = ctx.getHotspotView();
								ViewEntry viewEntry = iCacheView.getViewEntry(key);
								iCacheView.remove(viewEntry);
								ctx.getRemoteCacheManager().sendSyncMemberRequest(viewEntry.getNode(), viewEntry.getClock(), key, ICacheNetworkConstants.SyncMemberAction.REMOVE, waitReply);
							}

							// Evicted main entries are queued to the backing store batch with
							// state 119 and clock 0.
							if (isBackingStoreOn()) {
								add2BackingStoreBatchJob(cacheName, key, value, ctx.getManagerContext().getMyNode(), (byte) 119, 0L);
							}
						}
					}
				});

			} else if (this.cacheType.equals(SYSTEM_NEAR_TYPE)) {

				builder.expireAfterWrite(Long.MAX_VALUE, TimeUnit.DAYS);

			} else if (this.cacheType.equals(BACKUP_CACHE_TYPE)) {

				builder.expireAfterWrite(Long.MAX_VALUE, TimeUnit.DAYS);

			} else if (this.cacheType.equals(NEAR_CACHE_TYPE)) {

				// Near copies expire after expireAfterWrite milliseconds without access, so a copy
				// that is read often can outlive that time.
				builder.expireAfterAccess(expireAfterWrite, TimeUnit.MILLISECONDS);

				builder.removalListener(new RemovalListener<Object, Object>() {

					@Override
					public void onRemoval(RemovalNotification<Object, Object> notification) {

						Object key = notification.getKey();
						Object value = notification.getValue();

						if (notification.wasEvicted()) {

							// A near copy pushed out by size also loses its missed-removal marker,
							// since there is no longer a copy to drop.
							if (notification.getCause() == RemovalCause.SIZE) {
								removeNearRemovedFailSetOnly(key);

								if (logger.isLoggable(Level.FINE)) {
									logger.fine("Notified by NEAR_CACHE_TYPE Evicted! key = " + key + ", cause = " + notification.getCause());
								}
							}

							if (logger.isLoggable(Level.FINE)) {
								logger.fine("Notified by NEAR_CACHE_TYPE Evicted! key = " + key + ", cause = " + notification.getCause());
							}
						} else {
							if (logger.isLoggable(Level.FINE)) {
								logger.fine("Notified by none NEAR_CACHE_TYPE normal removal! key = " + key + ", cause = " + notification.getCause());
							}
						}
					}
				});
			}

			// cacheSizePolicy must be non-null here. Under MemoryUsage no entry bound is set; any
			// policy other than EntryCount also leaves the map unbounded.
			if (cacheSizePolicy.equals("MemoryUsage")) {
				// The memory usage policy sets no entry count bound.
			} else if (cacheSizePolicy.equals("EntryCount")) {

				if (this.cacheType.equals(MAIN_CACHE_TYPE)) {

					builder.maximumSize(mainCacheMaximum);

				} else if (this.cacheType.equals(NEAR_CACHE_TYPE)) {
					logger.fine("ConcurrentLocalCache - Near cache maximum size = "
							+ managerContext.getConfiguration().getNearCacheMaximum());

					// The near bound comes from the global configuration, not per cache name.
					builder.maximumSize(managerContext.getConfiguration().getNearCacheMaximum());
				} else {

					builder.maximumSize(Long.MAX_VALUE);
				}

			}

			guavaLocalCache = builder.build();
		}

		@Override
		public Set getKeys() {
			return guavaLocalCache.asMap().keySet();
		}

		@Override
		public byte getCacheTopology() {
			return cacheTopology;
		}

		@Override
		public void invalidateAll() {
			guavaLocalCache.invalidateAll();
		}

		@Override
		public boolean containsKey(Object key) {
			return guavaLocalCache.asMap().containsKey(key);
		}

		@Override
		public boolean containsValue(Object value) {
			return guavaLocalCache.asMap().containsValue(value);
		}

		@Override
		public boolean isEmpty() {
			return guavaLocalCache.asMap().isEmpty();
		}

		@Override
		public long size() {
			return guavaLocalCache.size();
		}

		@Override
		public CacheStats getCacheStats() {
			return guavaLocalCache.stats();
		}

		@Override
		public void putAll(Map entryMap) {
			guavaLocalCache.putAll(entryMap);
		}

		@Override
		public void putAll(Set<Entry<Object, Object>> entrySet) {
			guavaLocalCache.asMap().entrySet().addAll(entrySet);
		}

		@Override
		public Map<Object, Object> entryMap() {
			return guavaLocalCache.asMap();
		}

		@Override
		public Set<Entry<Object, Object>> entrySet() {
			return guavaLocalCache.asMap().entrySet();
		}

		@Override
		public void cleanUp() {
			guavaLocalCache.cleanUp();
		}

		@Override
		public void clear() {
			guavaLocalCache.asMap().clear();
		}

		@Override
		public Collection<Object> values() {
			return guavaLocalCache.asMap().values();
		}

		@Override
		public String getName() {

			return cacheName;
		}

		@Override
		public Object put(Object key, Object value) {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("guavaLocalCache -  put key = " + key + ", value = " + value);
			}

			return guavaLocalCache.asMap().put(key, value);
		}

		@Override
		public Object putSilently(Object key, Object value) {

			return guavaLocalCache.asMap().put(key, value);
		}

		@Override
		public Object putIfAbsent(Object key, Object value) {

			return guavaLocalCache.asMap().putIfAbsent(key, value);
		}

		@Override
		public boolean replace(Object key, Object oldValue, Object newValue) {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("guavaLocalCache - replace with old value. key = " + key + " , oldValue = " + oldValue + " , newValue = " + newValue);
			}

			return guavaLocalCache.asMap().replace(key, oldValue, newValue);
		}

		@Override
		public Object replace(Object key, Object newValue) {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("guavaLocalCache - replace value. key = " + key + " , newValue = " + newValue);
			}

			return guavaLocalCache.asMap().replace(key, newValue);
		}

		@Override
		public Object get(Object key) {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("guavaLocalCache - get key = " + key);
			}

			return guavaLocalCache.getIfPresent(key);
		}

		@Override
		public Object get(Iterable<Object> keys) {
			return guavaLocalCache.getAllPresent(keys);
		}

		@Override
		public ImmutableMap<Object, Object> getAllPresent(Iterable<?> keys) {
			return guavaLocalCache.getAllPresent(keys);
		}

		@Override
		public Object remove(Object key) {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("guavaLocalCache - remove. key = " + key);
			}

			return guavaLocalCache.asMap().remove(key);
		}

		@Override
		public void removeSilently(Object key) {

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("guavaLocalCache - removeSilently. key = " + key);
			}

			guavaLocalCache.invalidate(key);
		}
	}

	protected String selectTargetServer(Object key) {

		ReliableMulticastManager rmc = managerContext.getNetworkManager().getReliableMulticastManager();
		String targetServer = null;

		targetServer = keyPartitioning.getKeyPartition(key);

		if (rmc.isMemberAlive(targetServer) == true) {
			return targetServer;
		}

		String baseServer = targetServer;
		int i = 0;

		while (true) {

			String nextServerName = null;

			++i;

			nextServerName = managerContext.getConfiguration().getNextServerName(baseServer, i);

			if (rmc.isMemberAlive(nextServerName) == true) {

				targetServer = nextServerName;

				break;
			}

			// Wrap-around check: once the step lands on the starting owner, every step in between
			// was dead.
			if (nextServerName.equals(baseServer) == true) {
				throw new AliveServerMemberNotFound();
			}
		}

		return targetServer;
	}

	@Override
	public ICacheView getHotspotView() {
		if (hotspotView == null) {
			hotspotView = new HotspotView();
		}

		return this.hotspotView;
	}

	public static DistributedCache newCacheInstance(String cacheName, ICacheManager iCacheManager) {

		String cacheTopology = iCacheManager.getConfiguration().getCacheTopology(cacheName);
		DistributedCache distributedCache = null;

		if (cacheTopology.equals("Partitioned")) {

			// Using partitioned cache type
			distributedCache = new PartitionedCacheImpl(cacheName, iCacheManager);
		} else {

			// Using partitioned cache type
			distributedCache = new PartitionedCacheImpl(cacheName, iCacheManager);
		}

		return distributedCache;
	}

	public static DistributedCache getCacheInstance(String cacheSessionId, String scopeName, ICacheManager iCacheManager) {

		String cacheTopology = iCacheManager.getConfiguration().getCacheTopology(cacheSessionId);
		DistributedCache distributedCache = null;

		distributedCache = new PartitionedCacheImpl(cacheSessionId, scopeName, iCacheManager);

		return distributedCache;
	}

	protected boolean shouldConsiderBackupResult(Object previousValue) {

		Object convertedValue = ICacheUtils.convert2Object(previousValue);

		if (convertedValue == InfiniErrorResponse.BackupResultUnknown || convertedValue == InfiniErrorResponse.BackupNotDefined || isErrorReturned(previousValue)) {
			return false;
		}

		return true;
	}

	private Object firePut2BackupCache(final Object key, final Object value, String baseNode, long clock, byte operationType) {
		// Writes the entry to every backup member of baseNode. Operation 80 maps to put, 65 to
		// putIfAbsent and 82 to replace on a local backup. The result is the first non-error
		// reply, or the last error when all failed.
		Set<String> backupMembers = managerContext.getConfiguration().getAllBackupMembers(baseNode);
		Object previousValue = null;
		Object finalPreviousValue = null;
		boolean hitSuccessful = false;

		for (String backupNode : backupMembers) {

			if (backupNode.equals(this.managerContext.getMyNode())) {

				// Local backup writes hold the key's element lock, as internalLocalPutAll and
				// removeBackupCache do.
				synchronized (getElementLock(key)) {
					if (operationType == 80) {
						previousValue = internalLocalPut(key, value, false);
					} else if (operationType == 65) {
						previousValue = internalLocalPutIfAbsent(key, value, false);
					} else if (operationType == 82) {
						previousValue = internalLocalReplace(key, value, false);
					}
				}
			} else {

				// Remote pushes happen only for topology 80. For other topologies a remote member
				// leaves previousValue as the prior member set it.
				if (ctx.getCacheTopology() == 80) {
					previousValue = ctx.getRemoteCacheManager().getRemoteCache().pushToBackupServer(backupNode, baseNode, key, value, waitReply, operationType);
				}
			}

			// Example: backups X replying with an error and Y replying with v return v; if both
			// reply with errors, Y's error is returned.
			if ((previousValue instanceof InfiniErrorResponse) == false && hitSuccessful == false) {
				hitSuccessful = true;
				finalPreviousValue = previousValue;
			} else if (previousValue instanceof InfiniErrorResponse && hitSuccessful == false) {
				finalPreviousValue = previousValue;
			}
		}

		return finalPreviousValue;
	}

	@Override
	public Object put2BackupCache(final Object key, final Object value, final String baseNode, long clock, final byte operationType, boolean isMainReflected)
			throws ICacheException {

		Set<String> backupMembers = managerContext.getConfiguration().getAllBackupMembers(baseNode);

		if (backupMembers.size() <= 0) {
			return InfiniErrorResponse.BackupNotDefined;
		}

		Object previousValue = null;

		if (managerContext.getNetworkManager().isMemberAlive(baseNode) == true && isMainReflected == true) {

			// Fires backup with write behind policy.
			if (writePolicy == ConfigurationConstants.ICacheWritePolicy.WriteBehind) {

				// Write behind - Backup (async)
				Runnable task = new Runnable() {

					@Override
					public void run() {
						firePut2BackupCache(key, value, baseNode, clock, operationType);
					}
				};

				managerContext.getThreadPoolSub().execute(task);

				// The caller gets no backup result in this mode; shouldConsiderBackupResult
				// rejects this marker.
				previousValue = InfiniErrorResponse.BackupResultUnknown;
			}
			// Fires backup with write through policy.
			else {

				// Write through - Backup (sync)
				previousValue = firePut2BackupCache(key, value, baseNode, clock, operationType);
			}

		} else {

			// Synchronous backup when the base node is not alive or the main cache has not been reflected.
			previousValue = firePut2BackupCache(key, value, baseNode, clock, operationType);
		}

		return previousValue;
	}

	@Override
	public byte getCacheTopology() {
		return this.cacheTopology;
	}

	@Override
	public String getCacheTopologyString() {
		return this.cacheTopologyString;
	}

	@Override
	public Object getFromBackupCache(final Object key) {
		String targetMember = null;
		ViewEntry entry = null;

		if (cacheTopology == 80) {
			targetMember = keyPartitioning.getKeyPartition(key);
		} else if (cacheTopology == 76) {
			entry = hotspotView.getViewEntry(key);

			if (entry == null) {
				return null;
			}

			targetMember = entry.getNode();
		}

		Set<String> backupMemberSet = managerContext.getConfiguration().getAllBackupMembers(targetMember);

		if (backupMemberSet == null) {
			return null;
		}

		Object value = null;

		for (String backupMember : backupMemberSet) {

			if (backupMember.equals(managerContext.getMyNode())) {
				value = backupCache.get(key);
			} else {
				if (cacheTopology == 80) {
					value = ctx.getRemoteCacheManager().getRemoteCache().getFromBackupServer(backupMember, key);
				}
			}

			if (value != null) {
				break;
			}
		}

		return value;
	}

	@Override
	public Object getFromDataSource(Object key) throws ICacheException {

		if (definedDataSrcType.equals(NEAR_CACHE_TYPE)) {
			return null;
		}

		Object value = null;

		if (iCacheLoader == null) {

			String dataSourceClassName = managerContext.getConfiguration().getDataSourceClassName(cacheName);

			if (dataSourceClassName == null) {
				return null;
			}

			try {
				Class dataSourceClass = Class.forName(dataSourceClassName);

				iCacheLoader = (ICacheLoader) dataSourceClass.newInstance();

			} catch (ClassNotFoundException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "ClassNotFoundException occurred. key = " + key + ", value = " + value);
				}
			} catch (InstantiationException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "InstantiationException occurred. key = " + key + ", value = " + value);
				}
			} catch (IllegalAccessException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "IllegalAccessException occurred. key = " + key + ", value = " + value);
				}
			}
		}

		if (iCacheLoader == null) {
			return null;
		}

		value = iCacheLoader.load(key);

		if (value != null) {

			// A loaded value is stored through put, so it follows the full put path, including
			// proxies, events and, when the loader is also a store, the data source write.
			put(key, value);
		}

		return value;
	}

	protected Object relocateImmediate(Object bytesKey) {

		if (managerContext.getConfiguration().containsServerHistory() == false) {
			return null;
		}

		Object previousValue = null;
		String oldTargetMember = keyPartitioning.getKeyPartitionFromHistory(bytesKey, managerContext.getConfiguration().getServerHistory());

		if (internalContainsKey(bytesKey, oldTargetMember) == true) {

			// Logs only at elapsed times divisible by 5.
			if (logger.isLoggable(Level.INFO) && managerContext.getServiceElapsedTime() % 5 == 0) {
				logger.log(Level.INFO, "relocateImmediate - Ready to execute put4Relocation. bytesKey = " + bytesKey + ", oldTargetMember = " + oldTargetMember);
			}

			try {
				previousValue = put4Relocation(bytesKey, oldTargetMember);

				if (previousValue != null && logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "relocateImmediate - put4Relocation activated but a new entry already exists in the new location. " + "previousValue = "
							+ previousValue + ", bytesKey = " + bytesKey + ", oldTargetMember = " + oldTargetMember);
				}
			} catch (ICacheException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "relocateImmediate - ICacheException occurred during put4Relocation. " + "previousValue = " + previousValue
							+ ", bytesKey = " + bytesKey + ", oldTargetMember = " + oldTargetMember);
				}
			}

		} else {
			if (logger.isLoggable(Level.INFO) && managerContext.getServiceElapsedTime() % 5 == 0) {
				logger.log(Level.INFO, "relocateImmediate - Already relocated. No need to execute put4Relocation. " + "bytesKey = " + bytesKey
						+ ", oldTargetMember = " + oldTargetMember);
			}
		}

		return previousValue;
	}

	@Override
	public void put2DataSource(Object key, Object value) throws ICacheException {

		if (definedDataSrcType.equals(SYSTEM_NEAR_TYPE) != true) {
			return;
		}

		if (writePolicy == ConfigurationConstants.ICacheWritePolicy.WriteThrough) {
			ICacheStore iCacheStore = (ICacheStore) iCacheLoader;

			iCacheStore.store(key, value);
		} else {
			add2DataSourceStoreBatchJob(key, value, SYSTEM_NEAR_TYPE);
		}
	}

	public void createNearCacheEntry(Object bytesKey, IElement value) throws ICacheException {

		if (value == null) {
			return;
		}

		// Stop caching from the near cache instance
		if (shouldConsiderNear() == false) {
			return;
		}

		nearCache.put(bytesKey, value);
	}

	@Override
	public Object removeBackupCache(String targetNode, IElement iElement) {
		Set<String> backupMembers = managerContext.getConfiguration().getAllBackupMembers(targetNode);

		if (backupMembers.size() <= 0) {
			return InfiniErrorResponse.BackupNotDefined;
		}

		Object previousValue = null;
		String targetBackupNode;
		
		for (String backupNode : backupMembers) {
			targetBackupNode = backupNode;

			if (targetBackupNode != null) {

				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "removeBackupCache removeFromBackupServer - targetBackupNode" + targetBackupNode);
				}
			} else {

				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "removeBackupCache getNextServerName - failed to resolve targetBackupNode. " + "targetBackupNode is null: "
							+ targetBackupNode);
				}

				break;
			}
		
			if (targetBackupNode.equals(managerContext.getMyNode())) { // My node processing
				synchronized (getElementLock(iElement.getObjectKey())) {
					internalLocalRemove(iElement, false);
				}
			} else { // Other node processing
				previousValue = ctx.getRemoteCacheManager().getRemoteCache().removeFromBackupServer(targetBackupNode, iElement, waitReply);
			}
		}

		return previousValue;
	}

	@Override
	public void addListener(DistCacheListener distCacheListener) {

		if (isCacheEventAvailable() == false) {
			createCacheEventJob();
		}

		newCacheEventJob.addListener(distCacheListener);

		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "A DistCacheListener has been added. " + "Size of listeners = " + newCacheEventJob.getListenersManager().listeners().length);
		}
	}

	public void addCacheEvent(Object key, Object oldValue, Object newValue, int eventType) {

		if (isCacheEventAvailable() == false) {
			return;
		}

		if (newCacheEventJob.getListenersManager().isEmpty()) {

			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "There are no listeners left. listenersManager = " + newCacheEventJob.getListenersManager() + ", key = " + key
						+ ", newValue = " + newValue + ", eventType = " + eventType);
			}

			return;
		}

		EntryEvent entryEvent = new EntryEvent(this, eventType, key, oldValue, newValue);

		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Created an entryEvent. entryEvent = " + entryEvent);
		}

		newCacheEventJob.addEvent(entryEvent);

		// notifyAll wakes the event thread if it is waiting on the queue; addEvent has already
		// released the queue lock by this point.
		synchronized (newCacheEventJob.getEntryEventQueue()) {
			// Added entryEvent has notified. This notification will pickup entryEvent from the entryEventQueue.
			newCacheEventJob.getEntryEventQueue().notifyAll();

			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "Notifying the entryEventQueue of a new cache event occurrence. entryEvent = " + entryEvent);
			}
		}
	}

	@Override
	public void add2BackingStoreBatchJob(String cacheName, Object key, Object value, String ownerNode, byte state, long clock) {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("add2BackingStoreBatchJob - A cache entry is enlisted to the batchJobExecutor. key = " + key + ", value = " + value + ", clock = "
					+ clock);
		}

		HashMap jobs = new HashMap();
		jobs.put("cacheName", cacheName);
		jobs.put("cacheKey", key);
		jobs.put("cacheValue", value);
		jobs.put("cacheNode", ownerNode);
		jobs.put("cacheState", state);
		jobs.put("cacheClock", clock);

		managerContext.getBackingStoreBatchJob().put("ICache", jobs, null);

		jobs = null;

	}

	@SuppressWarnings("unchecked")
	protected void add2DataSourceStoreBatchJob(Object key, Object value, String jobType) {

		if (jobType.equals(SYSTEM_NEAR_TYPE)) {
			Entry entry = new AbstractMap.SimpleEntry<Object, Object>(key, value);
			getDataSourceBatchJob().put(SYSTEM_NEAR_TYPE, entry, null);
		} else if (jobType.equals("R")) {
			getDataSourceBatchJob().put("R", key, null);
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("add2DataSourceStoreBatchJob - A cache job has been added to DataSourceStoreBatchJob. key = " + key + ", value = " + value);
		}

	}

	@Override
	public Object getFromBackupStorage(Object key) throws ICacheException {

		return iCacheBackingStore.load(ctx.getCacheName(), key);
	}

	@Override
	public void removeFromBackingStore(Object key) {

		iCacheBackingStore.remove(ctx.getCacheName(), key);

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "remove backing key = " + key);
		}
	}

	protected void removeFromDataSource(Object key) {

		if (definedDataSrcType.equals(SYSTEM_NEAR_TYPE) != true) {
			return;
		}

		if (writePolicy == ConfigurationConstants.ICacheWritePolicy.WriteThrough) {
			ICacheStore iCacheStore = (ICacheStore) iCacheLoader;

			iCacheStore.erase(key);
		} else {
			add2DataSourceStoreBatchJob(key, null, "R");
		}

	}

	@Override
	public boolean isBackingStoreOn() {
		return this.isBackingStoreOn;
	}

	@Override
	public boolean isBackupCacheOn() {
		return this.isBackupCacheOn;
	}

	@Override
	public boolean isDebugModeOn() {
		return this.isDebugModeOn;
	}

	@Override
	public void examineDataSourceDefined() {

		String dataSourceClassName = managerContext.getConfiguration().getDataSourceClassName(cacheName);
		Object dataSrcInstance = null;

		if (dataSourceClassName == null) {
			definedDataSrcType = NEAR_CACHE_TYPE;
		} else {
			Class dataSrcClass = null;

			try {
				dataSrcClass = Class.forName(dataSourceClassName);
				dataSrcInstance = dataSrcClass.newInstance();
			} catch (ClassNotFoundException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "ClassNotFoundException occurred! " + "dataSourceClassName = " + dataSourceClassName + ", cacheName = " + cacheName);
				}
			} catch (InstantiationException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "InstantiationException occurred! " + "dataSourceClassName = " + dataSourceClassName + ", cacheName = " + cacheName);
				}
			} catch (IllegalAccessException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "IllegalAccessException occurred! " + "dataSourceClassName = " + dataSourceClassName + ", cacheName = " + cacheName);
				}
			}

			// A failed instantiation leaves the instance null, which is not an ICacheStore, so the
			// marker becomes L and iCacheLoader stays null; getFromDataSource then tries to
			// instantiate it again.
			if (dataSrcInstance instanceof ICacheStore) {
				definedDataSrcType = SYSTEM_NEAR_TYPE;
			} else {
				definedDataSrcType = "L";
			}
		}

		// Any configured data source under license edition 3 throws.
		if (!definedDataSrcType.equals(NEAR_CACHE_TYPE) && Runner.getLicenseEdition() == 3) {
			throw new LicenseException("Only enterprise edition can use the data source integration feature!");
		}

		iCacheLoader = (ICacheLoader) dataSrcInstance;
	}

	@Override
	public boolean isOffHeapCacheOn() {
		return isOffHeapCacheOn;
	}

	protected boolean isSessionCache() {
		return sessionMode;
	}

	@Override
	public boolean isNearCacheOn() {
		return isNearCacheOn;
	}

	protected void internalInvalidataAll() throws ICacheException {
		// Empties the near bookkeeping and local maps, then asks each current core member (this
		// one included) to do the same. It finally clears this cache's rows in the backing store.
		// Failed members are only logged.
		clearNearRemovedFailSet();
		nearReferenceMemberMap.clear();

		if (mainCache != null) {
			mainCache.invalidateAll();
		}

		if (backupCache != null) {
			backupCache.invalidateAll();
		}

		if (nearCache != null) {
			nearCache.invalidateAll();
		}

		// For topology 76 the hotspot view must already exist; it is created lazily by
		// getHotspotView.
		if (cacheTopology == 76) {
			hotspotView.invalidateAll();
		}

		Set<String> serverNames = ctx.getManagerContext().getNetworkManager().getGMSManager().getCurrentCoreMembers();

		for (String targetNode : serverNames) {

			if (targetNode.equals(managerContext.getMyNode())) {

				if (mainCache != null) {
					mainCache.invalidateAll();
				}

				if (backupCache != null) {
					backupCache.invalidateAll();
				}

				if (nearCache != null) {
					nearCache.invalidateAll();
				}

				if (cacheTopology == 76) {
					hotspotView.invalidateAll();
				}
			} else {

				Object retInvalidate = managerContext.getDistributedCacheManager().getCache(cacheName).getCtx().getRemoteCacheManager().getRemoteCache()
						.controlRemoteCache(targetNode, RemoteOperations.InvalidateAll.value());

				// Null or Nack replies are logged as failed; other error responses are not.
				if ((retInvalidate == null || retInvalidate == PushValueResponseType.Nack) && logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "internalInvalidataAll - Invalidation of the specified server member failed. " + "targetNode = " + targetNode);
				}
			}
		}

		if (isBackingStoreOn == true && iCacheBackingStore != null) {
			iCacheBackingStore.invalidateCache(cacheName);
		}
	}

	@Override
	public void invalidateAll() throws ICacheException {

		internalInvalidataAll();

		if (ctx.getManagerContext().getNetworkManager().isAnyProxyServiceAvailable()) {
			ctx.getRemoteCacheManager().getRemoteCache().executeOnAllTargetProxy(0, RemoteOperations.InvalidateAllProxy.value());
		}
	}

	@Override
	public void invalidateAllNonProxy() throws ICacheException {

		internalInvalidataAll();
	}

	private boolean isCacheEventAvailable() {
		// True once createCacheEventJob has run and until destroy clears the thread.
		if ((cacheEventJobThread == null)) {
			return false;
		}

		return true;
	}

	/**
	 * Single consumer of entry events. It drains the queue in order, calling listeners on its own
	 * thread, and waits on the queue's monitor when empty.
	 */
	private class CacheEventJob implements Runnable {
		private ListenersManager listenersManager = new ListenersManager();

		private Queue<EntryEvent> entryEventQueue = new LinkedList<EntryEvent>();

		@Override
		public void run() {

			try {

				// The queue lock is held while listeners run, so addEvent on other threads blocks
				// until the current event has been delivered.
				synchronized (entryEventQueue) {
					while (true) {
						EntryEvent entryEvent = entryEventQueue.poll();

						if (entryEvent == null) {

							if (logger.isLoggable(Level.INFO)) {
								logger.log(Level.INFO, "Waits on a new cache entry change event. " + "cacheName = " + cacheName + ", "
										+ "listenersManager = " + listenersManager);
							}

							// wait releases the lock; addCacheEvent's notifyAll wakes it, and an
							// interrupt here ends the thread.
							entryEventQueue.wait();
						} else {
							processEvent(entryEvent);
						}
					}
				}
			} catch (InterruptedException e) {
				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "CacheEventJob interrupted.");
				}

				return;
			}
		}

		private void processEvent(EntryEvent entryEvent) {
			// Calls each listener's insert, update or delete callback for event ids 1, 2 and 3;
			// other ids call nothing. An exception from a listener ends the thread.
			EventListener[] eventListeners = listenersManager.listeners();

			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "Currently added listeners. eventListeners = " + eventListeners);
			}

			for (EventListener eventListener : eventListeners) {
				DistCacheListener distCacheListener = (DistCacheListener) eventListener;

				if (entryEvent.getId() == 1) {
					distCacheListener.entryInserted(entryEvent);
				} else if (entryEvent.getId() == 2) {
					distCacheListener.entryUpdated(entryEvent);
				} else if (entryEvent.getId() == 3) {
					distCacheListener.entryDeleted(entryEvent);
				}

				if (logger.isLoggable(Level.FINER)) {
					logger.log(Level.FINER, "Event call back method has been called. " + "entryEvent = " + entryEvent + ", distCacheListener = "
							+ distCacheListener);
				}
			}
		}

		public void addEvent(EntryEvent entryEvent) {
			// Uses the same monitor as run, so enqueueing waits while an event is being delivered.
			synchronized (entryEventQueue) {
				entryEventQueue.add(entryEvent);

				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "An entryEvent is successfully added to entryEventQueue. " + "entryEventQueue.size = " + entryEventQueue.size());
				}
			}
		}

		public void addListener(DistCacheListener distCacheListener) {
			listenersManager.add(distCacheListener);
		}

		public Queue<EntryEvent> getEntryEventQueue() {
			return entryEventQueue;
		}

		public ListenersManager getListenersManager() {
			return listenersManager;
		}

		public void removeListener(DistCacheListener distCacheListener) {
			listenersManager.remove(distCacheListener);
		}

	}

	@Override
	public Object internalLocalRemove(IElement iElement, boolean isMainCache) {

		if (isOlderThanRemovedVersion(iElement) == true) {
			return null;
		}

		// Recording happens before comparing with the stored entry, so even a removal of an absent
		// key blocks later writes with lower versions.
		registerRemovedEntryHistory(iElement.getObjectKey(), iElement);

		Object previousValue = null;
		InfiniLocalCache selectedCache = null;

		if (isMainCache == true) {
			selectedCache = mainCache;
		} else {
			selectedCache = backupCache;
		}

		previousValue = selectedCache.get(iElement.getObjectKey());

		if (previousValue != null) {
			IElement previousIElement = (IElement) ICacheUtils.convert2Object(previousValue);

			// An older or equal removal leaves the entry in place and reports null, as if nothing
			// was removed.
			if (iElement.isHigher(previousIElement) == true) {
				previousValue = selectedCache.remove(iElement.getObjectKey());

				if (previousValue == null && logger.isLoggable(Level.INFO)) {
					logger.info("internalLocalRemove - Lock protection failed during removing. "
							+ "previousIElement = " + previousIElement + ", iElement = " + iElement);
				}
			} else {

				if (logger.isLoggable(Level.INFO) && managerContext.getServiceElapsedTime() % 200 == 0) {
					logger.info("internalLocalRemove - inComing removal iElement is old one. " + "previousIElement = " + previousIElement + ", iElement = "
							+ iElement);
				}

				previousValue = null;
			}
		}

		return previousValue;
	}

	@Override
	public void internalLocalPutAll(Map<Object, Object> allEntry, boolean isMainCache) {

		for (Map.Entry<Object, Object> entry : allEntry.entrySet()) {
			synchronized (getElementLock(entry.getKey())) {
				internalLocalPut(entry.getKey(), entry.getValue(), isMainCache);
			}
		}
	}

	@Override
	public Object internalLocalPut(Object key, Object value, boolean isMainCache) {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("internalLocalPut - key = " + key + ", value = " + value);
		}

		Object previousValue = null;
		Object bytesValue = null;

		bytesValue = convert2Byte(value);

		IElement incomingElement = (IElement) ICacheUtils.convert2Object(value);

		// A write older than a recorded removal is dropped; its own byte value is returned, so
		// callers see a non-null result as for an existing key.
		if (isOlderThanRemovedVersion(incomingElement) == true) {
			return bytesValue;
		}

		if (isMainCache) {
			// putIfAbsent first, so a new key is inserted atomically without any version
			// comparison.
			previousValue = getMainCache().putIfAbsent(key, bytesValue);
		} else {
			previousValue = getBackupCache().putIfAbsent(key, bytesValue);
		}

		if (previousValue != null) {
			IElement previousIElement = (IElement) ICacheUtils.convert2Object(previousValue);

			if (incomingElement.isHigher(previousIElement) == true) {

				if (isMainCache) {
					previousValue = getMainCache().put(key, bytesValue);
				} else {
					previousValue = getBackupCache().put(key, bytesValue);
				}

				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "internalLocalPut(PUT_VERSION_NEWER) - The incomingElement is newer one. Should update. " + "previousIElement = "
							+ previousIElement + ", incomingElement = " + incomingElement);
				}
			} else {

				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "internalLocalPut(PUT_VERSION_OLD) - The incomingElement is old one. Should not update. " + "previousIElement = "
							+ previousIElement + ", incomingElement = " + incomingElement);
				}
			}
		}

		return previousValue;
	}

	@Override
	public Set<IElement> internalLocalPut(Set<IElement> entries) throws ICacheException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("internalLocalPut - entriesSize: " + entries.size());
		}

		boolean result = false;

		Set<IElement> evictedEntries = new HashSet<IElement>();
		Iterator<IElement> iterator = entries.iterator();

		while (iterator.hasNext()) {
			IElement iElement = iterator.next();
			Object bytesKey = ICacheUtils.convert2ImmuteByte(iElement.getObjectKey());
			Object bytesValue;
			if (isOffHeapCacheOn == true) {
				bytesValue = ICacheUtils.convert2ImmuteNativeByte(iElement);
			} else {
				bytesValue = ICacheUtils.convert2ImmuteByte(iElement);
			}

			Object previousValue = mainCache.put(bytesKey, bytesValue);

			if (previousValue != null) {
				evictedEntries.add(new IElement(iElement.getObjectKey(), previousValue));
			}
		}

		return evictedEntries;
	}

	@Override
	public Object internalLocalReplace(Object key, Object value, boolean isMainCache) {

		if ((isOlderThanRemovedVersion((IElement) ICacheUtils.convert2Object(value))) == true) {
			return null;
		}

		Object previousValue = null;
		Object bytesValue = null;

		bytesValue = convert2Byte(value);

		InfiniLocalCache infiniLocalCache;

		if (isMainCache) {
			infiniLocalCache = getMainCache();
		} else {
			infiniLocalCache = getBackupCache();
		}

		IElement incomingIElement = null;
		IElement previousIElement = null;

		incomingIElement = (IElement) ICacheUtils.convert2Object(bytesValue);

		previousValue = infiniLocalCache.get(incomingIElement.getObjectKey());

		if (previousValue != null) {
			previousIElement = (IElement) ICacheUtils.convert2Object(previousValue);

			if (incomingIElement.isHigher(previousIElement) == true) {
				previousValue = infiniLocalCache.replace(key, bytesValue);
			} else {
				previousValue = null;
			}
		}

		return previousValue;
	}

	@Override
	public boolean internalLocalReplace(Object key, Object oldValue, Object newValue, boolean isMainCache) {

		if ((isOlderThanRemovedVersion((IElement) ICacheUtils.convert2Object(oldValue))) == true) {
			return false;
		}

		Object previousValue = null;
		Object convertedNewValue = null;

		convertedNewValue = convert2Byte(newValue);

		InfiniLocalCache infiniLocalCache;

		if (isMainCache) {
			infiniLocalCache = getMainCache();
		} else {
			infiniLocalCache = getBackupCache();
		}

		IElement oldIElement = null;
		IElement previousIElement = null;

		oldIElement = (IElement) ICacheUtils.convert2Object(oldValue);

		previousValue = infiniLocalCache.get(oldIElement.getObjectKey());

		if (previousValue != null) {
			previousIElement = (IElement) ICacheUtils.convert2Object(previousValue);

			if (oldIElement.isHigher(previousIElement) == true) {

				if (oldIElement.getObjectValue().equals(previousIElement.getObjectValue())) {
					infiniLocalCache.put(key, convertedNewValue);

					previousValue = true;
				} else {
					previousValue = false;
				}
			} else {
				previousValue = false;
			}
		} else {
			previousValue = false;
		}

		return (boolean) previousValue;
	}

	@Override
	public Object internalLocalPutIfAbsent(Object key, Object value, boolean isMainCache) {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("internalLocalPut - key = " + key + ", value = " + value);
		}

		Object previousValue = null;
		Object bytesValue = null;

		bytesValue = convert2Byte(value);

		if (isOlderThanRemovedVersion((IElement) ICacheUtils.convert2Object(value)) == true) {
			return bytesValue;
		}

		if (isMainCache) {
			previousValue = ctx.getMainCache().putIfAbsent(key, bytesValue);
		} else {
			previousValue = ctx.getBackupCache().putIfAbsent(key, bytesValue);
		}

		return previousValue;

	}

	@Override
	public synchronized Object internalLocalPutIncrement(Object key, Object value) {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("internalLocalPutIncrement - key = " + key + ", value = " + value);
		}

		int increasingValue = ((Integer) value).intValue();
		int beforeIncrement = 0;
		int afterIncrement = 0;
		Object finalValue = null;

		if (ctx.getMainCache().containsKey(key) == false) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "internalLocalPutIncrement - Not containing key. key = " + key);
			}

			if (isOffHeapCacheOn) {
				finalValue = ICacheUtils.convert2ImmuteNativeByte(new IElement(key, (Object) increasingValue));
			} else {
				finalValue = ICacheUtils.convert2ImmuteByte(new IElement(key, (Object) increasingValue));
			}
		} else if (ctx.getMainCache().containsKey(key)) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "internalLocalPutIncrement - Containing key. key = " + key);
			}

			Object beforeValue = ((IElement) ICacheUtils.convert2Object(ctx.getMainCache().get(key))).getObjectValue();
			beforeValue = ICacheUtils.convert2Object(beforeValue);
			beforeIncrement = ((Integer) beforeValue).intValue();

			afterIncrement = beforeIncrement + increasingValue;

			if (isOffHeapCacheOn) {
				finalValue = ICacheUtils.convert2ImmuteNativeByte(new IElement(key, (Object) afterIncrement));
			} else {
				finalValue = ICacheUtils.convert2ImmuteByte(new IElement(key, (Object) afterIncrement));
			}

		}

		ctx.getMainCache().put(key, finalValue);

		// Returns what the main map now holds, read back after the put, not the computed value.
		finalValue = ctx.getMainCache().get(key);

		return finalValue;
	}
}
