package com.renmeno.icache;

import com.renmeno.icache.backingstore.BatchJobExecutor;
import com.renmeno.icache.backingstore.ICacheBackingStore;
import com.renmeno.icache.backingstore.MySqlICacheBackingStore;
import com.renmeno.icache.backingstore.OracleICacheBackingStore;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.session.manager.session.ICacheWebSession;
import com.renmeno.icache.session.util.ICacheSessionUtil;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntryWithValue;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class holds the named distributed caches and session-attribute caches. It runs the session
 * scavenger, feeds the backing-store batch executor, and keeps remote-cluster restore progress.
 */
public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {

	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());

	private	Configuration config;

	private NetworkManager networkManager;

	private ConcurrentMap<String, DistributedCache> distributedCacheMap;
	private ConcurrentMap<String, DistributedCache> distributedSessionMap;

	/**
	 * This is volatile because the scavenger thread reads it in its catch block to decide whether
	 * to keep running.
	 */
	private volatile Thread cleanseWebSessionsThread;

	/**
	 * This starts as true, meaning no remote-cluster restore is in progress until it is set to
	 * false.
	 */
	private volatile boolean isRestoringRemoteClusterJobDone = true;
	private volatile  long restoringRemoteClusterEndTime = 0;
	/**
	 * This counter is atomic because it is raised through incrementAndGet.
	 */
	private AtomicLong restoringRemotePushedCnt = new AtomicLong();
	private long restoringRemoteSendPushCnt = 0;
	private long lastRemotePushedRestoringTime = 0;

	/**
	 * A concurrent queue lets producers and consumers share acknowledgements without locking.
	 */
	private final Queue<String> rearrangeCacheAckQueue = new ConcurrentLinkedQueue<String>();

	private BatchJobExecutor backingStoreBatchJob;
	private ICacheBackingStore iCacheBackingStore = null;

	 public void startLocalScavenge() {
			cleanseWebSessionsThread = new Thread(new Runnable() {
				@Override
				public void run() {
					int processingCnt = 0;
					int examinedCnt = 0;
					final short removingMultiple = 2;
					long localScavengeCycle = getConfiguration().getLocalScavengeCycle();		
					// The loop ends when an interrupt arrives. An interrupt raised during a scan
					// makes the next sleep throw at once. It also ends on a Throwable once the
					// thread field has been set to null.
					while(true) {
						processingCnt = 0;
						examinedCnt = 0;
						try {
							// The sleep comes first, so the first scan runs one full cycle after
							// start.
							Thread.sleep(localScavengeCycle);
							int maxInactiveInterval = 0;
							// Server node only!!!
							if (isServer()) {
								boolean isMainDead = false;
								// Every main member is checked, and a single dead one is enough to
								// set the flag.
								for (String mainMember : getConfiguration().getAllMainMembers()) {
									if (!networkManager.isMemberAlive(mainMember)) {
										isMainDead = true;
									}
								}
								if (isMainDead) {
									if (ICacheManager.logger.isLoggable(Level.INFO)) {
										ICacheManager.logger.log(Level.INFO, "startLocalScavenge - Over one more main members are currently dead. Should check backup storage also.");
									}
								}
								for (Map.Entry<String, DistributedCache> sessionListEntry : distributedCacheMap.entrySet()) {
									// This prefix must match the one built in the attribute pass
									// below. Otherwise attribute caches are looked up in the wrong
									// session map.
									if (sessionListEntry.getKey().startsWith("Tmax.ICache.Reserved.SessionManager.SessionMap.")) {	
										DistributedCache distSessionObjCache = sessionListEntry.getValue();
										ICacheContext iCacheContext = distSessionObjCache.getCtx();
										// Caches without a context or a main cache are logged and
										// skipped, not treated as errors.
										if (iCacheContext == null) {
											if (ICacheManager.logger.isLoggable(Level.INFO)) {
												ICacheManager.logger.log(Level.INFO, "startLocalScavenge -  iCacheContext is null. distSessionObjCache = " + distSessionObjCache.getCacheName());
											}
											continue;
										}
										if (iCacheContext.getMainCache() == null) {
											if (ICacheManager.logger.isLoggable(Level.INFO)) {
												ICacheManager.logger.log(Level.INFO, "startLocalScavenge -  getMainCache is null. distSessionObjCache = " + distSessionObjCache.getCacheName());
											}
											continue;
										}
										for (Map.Entry<Object, Object> webSessionEntry : iCacheContext.getMainCache().entrySet()) {
											String internalSessionId = (String)webSessionEntry.getKey(); 
											ICacheWebSession iCacheWebSession = (ICacheWebSession) ICacheUtils.getPureObjectValue(webSessionEntry.getValue());
											examinedCnt++;
											maxInactiveInterval = iCacheWebSession.getMaxInactiveInterval();
											// A session is removed only after twice its own max
											// inactive interval, so a value of 1800 is checked
											// with validate(3600).
											if (!iCacheWebSession.validate(maxInactiveInterval * removingMultiple)) {// missing session clean-up
												iCacheWebSession.destroyNonProxy();
												distSessionObjCache.remove(internalSessionId);
												processingCnt++;
											}
										}

										// Backup copies are scanned only when at least one main
										// member is not alive. They are cleansed by the same
										// doubled-interval rule.
										if (isMainDead) {
											if (iCacheContext.getBackupCache() != null) {
												for (Map.Entry webSessionEntry : iCacheContext.getBackupCache().entrySet()) {
													String internalSessionId = (String)webSessionEntry.getKey(); 
													ICacheWebSession iCacheWebSession = (ICacheWebSession) ICacheUtils.getPureObjectValue(webSessionEntry.getValue());
													examinedCnt++;
													maxInactiveInterval = iCacheWebSession.getMaxInactiveInterval();
													if (!iCacheWebSession.validate(maxInactiveInterval * removingMultiple)) {// missing session clean-up
														iCacheWebSession.destroyNonProxy();
														distSessionObjCache.remove(internalSessionId);
														processingCnt++;
													}
												}
											}
										}

									}
								}
								if (ICacheManager.logger.isLoggable(Level.INFO) && processingCnt > 0) {
									ICacheManager.logger.log(Level.INFO, "startLocalScavenge -  Cleansing web sessions successfully done! processingCnt = " + processingCnt
											+ ", maxInactiveInterval = " + maxInactiveInterval
											+ ", removingMultiple = " + removingMultiple
											+ ", examinedCnt = " + examinedCnt
											+ ", localScavengeCycle = " + localScavengeCycle);
								} else if (ICacheManager.logger.isLoggable(Level.INFO) && processingCnt == 0) {
									ICacheManager.logger.log(Level.INFO, "startLocalScavenge -  Cleansing web sessions examined but nothing to be cleansed! processingCnt = " + processingCnt
											+ ", maxInactiveInterval = " + maxInactiveInterval
											+ ", removingMultiple = " + removingMultiple
											+ ", examinedCnt = " + examinedCnt
											+ ", localScavengeCycle = " + localScavengeCycle);
								}
							} // end of if (isServer())
							// The counters are reset so the attribute pass reports its own totals.
							// maxInactiveInterval keeps the last value from the server pass, and
							// stays 0 on other nodes.
							examinedCnt = 0;
							processingCnt = 0;
							// This pass runs on every node, not only on servers.
							for (Map.Entry<String, DistributedCache> sessionAttrCacheEntry : distributedSessionMap.entrySet()) {															
								String cacheSessionId = sessionAttrCacheEntry.getKey();
								DistributedCache distSessionObjCache = getCache("Tmax.ICache.Reserved.SessionManager.SessionMap." + ICacheSessionUtil.getAppNameFromCacheSessionId(cacheSessionId));
								examinedCnt++;
								Object session = distSessionObjCache.getNonProxy(ICacheSessionUtil.getInternalSessionId(cacheSessionId));
								// Remove attribute caches whose session no longer exists.
								if (session == null) {
									removeCacheNonProxy(cacheSessionId, true);
									processingCnt++;
								}
							}
							if (ICacheManager.logger.isLoggable(Level.INFO) && processingCnt > 0) {
								ICacheManager.logger.log(Level.INFO, "startLocalScavenge -  Cleansing session attribute cache successfully ended! processingCnt = " + processingCnt
										+ ", examinedCnt = " + examinedCnt
										+ ", localScavengeCycle = " + localScavengeCycle);
							} else if (ICacheManager.logger.isLoggable(Level.INFO) && processingCnt == 0) {
								ICacheManager.logger.log(Level.INFO, "startLocalScavenge -  Cleansing session attribute cache examined but nothing to be cleansed! processingCnt = " + processingCnt
										+ ", maxInactiveInterval = " + maxInactiveInterval
										+ ", removingMultiple = " + removingMultiple
										+ ", examinedCnt = " + examinedCnt
										+ ", localScavengeCycle = " + localScavengeCycle);
							}	
						} catch (InterruptedException e) {
							if (ICacheManager.logger.isLoggable(Level.INFO)) {
								ICacheManager.logger.log(Level.INFO, "cleanseWebSessionsThread Interrupted.");
							}
							break;
						} catch (Throwable t) {
							if (cleanseWebSessionsThread != null) {
								if (ICacheManager.logger.isLoggable(Level.WARNING)) {
									ICacheManager.logger.log(Level.WARNING, "cleanseWebSessionsThread Throwable occurred!", t);
								}
							} else {
								break;
							}
						}
					} // end of while(true)
					if (ICacheManager.logger.isLoggable(Level.INFO)) {
						ICacheManager.logger.log(Level.INFO, "cleanseWebSessionsThread thread stopped!");
					}
				}
		    }, "cleanseWebSessionsThread");
			// As a daemon thread, the scavenger does not keep the JVM alive.
			cleanseWebSessionsThread.setDaemon(true);
			cleanseWebSessionsThread.start();
			if (ICacheManager.logger.isLoggable(Level.INFO)) {
				ICacheManager.logger.log(Level.INFO, "cleanseWebSessionsThread thread started!");
			}
			
	}

	@Override
	public Queue<String> getRearrangeCacheAckQueue() {
		return rearrangeCacheAckQueue;
	}

	@Override
	public boolean isRestoringRemoteClusterJobDone() {
		return isRestoringRemoteClusterJobDone;
	}

	@Override
	public void setRestoringRemoteClusterJobDone(boolean restoringRemoteClusterJobDone) {
		this.isRestoringRemoteClusterJobDone = restoringRemoteClusterJobDone;
	}

	@Override
	public long getRestoringRemotePushEndTime() {
		return restoringRemoteClusterEndTime;
	}

	@Override
	public void setRestoringRemoteClusterEndTime(long restoringRemoteClusterEndTime) {
		this.restoringRemoteClusterEndTime = restoringRemoteClusterEndTime;
	}

	@Override
	public long getRestoringRemotePushedCnt() {
		return restoringRemotePushedCnt.get();

	}

	@Override
	public void setRestoringRemotePushedCnt(long restoringRemotePushedCnt) {
		this.restoringRemotePushedCnt.set(restoringRemotePushedCnt);
	}

	@Override
	public void increaseRestoringRemotePushedCnt() {
		this.restoringRemotePushedCnt.incrementAndGet();
	}

	@Override
	public long getLastRemotePushedRestoringTime() {
		return lastRemotePushedRestoringTime;
	}

	@Override
	public void setLastRemotePushedRestoringTime(long lastRemotePushedRestoringTime) {
		this.lastRemotePushedRestoringTime = lastRemotePushedRestoringTime;
	}

	@Override
	public long getRestoringRemoteSendPushCnt() {
		return restoringRemoteSendPushCnt;
	}

	@Override
	public void setRestoringRemoteSendPushCnt(long restoringRemoteSendPushCnt) {
		this.restoringRemoteSendPushCnt = restoringRemoteSendPushCnt;
	}

	@Override
	public BatchJobExecutor getBackingStoreBatchJob() {
		if (logger.isLoggable(Level.FINEST)) logger.finest("getBackingStoreBatchJob start)");
		if (backingStoreBatchJob != null) return backingStoreBatchJob;

		int maxJobSize =  getConfiguration().getBatchProcessingSize();

		backingStoreBatchJob = new BatchJobExecutor<HashMap, Handler>("BackingStore Insert Job Executor", new BatchJobExecutor.BatchRunner<HashMap, Handler>() {
			// This counts storeAll calls, and is used only in the log line.
			int callCount = 0;
			@Override
			public void run(final Collection<BatchJobExecutor.GroupEntry<HashMap, Handler>> jobs) throws Throwable {

				// This run only hands the batch to the sub thread pool and returns, so an
				// exception thrown while storing happens on a pool thread and never reaches
				// failed() below.
				getThreadPoolSub().execute(new Runnable() {

					private boolean deleteCacheFromBackingStore() {
						return true;
					}

					private boolean insertCacheToBackingStore() {
						Map cacheEntryMap = new HashMap<>();
						Map cacheMap = new HashMap<>();

						ViewEntryWithValue viewEntryWithValue = null;

						Iterator<BatchJobExecutor.GroupEntry<HashMap, Handler>> jobIterator = jobs.iterator();
						String cacheName = null;
						Object cacheKey = null;
						Object cacheValue = null;
						String cacheNode = null;
						byte cacheState = 'x';
						long cacheClock = 0L;

						while(jobIterator.hasNext()){
							BatchJobExecutor.GroupEntry<HashMap, Handler> cacheEntry = jobIterator.next();
							Collection<HashMap> mapCollection = cacheEntry.getJobs();
							Iterator cacheEntryIterator = mapCollection.iterator();
							while (cacheEntryIterator.hasNext()) {
								cacheEntryMap = (HashMap) cacheEntryIterator.next();
								cacheName = (String) cacheEntryMap.get("cacheName");
								cacheKey = cacheEntryMap.get("cacheKey");
								cacheValue = cacheEntryMap.get("cacheValue");
								cacheNode = (String) cacheEntryMap.get("cacheNode");
								// These casts unbox, so each job map must hold a Byte under
								// "cacheState" and a Long under "cacheClock". A missing key throws
								// NullPointerException.
								cacheState = (Byte) cacheEntryMap.get("cacheState");
								cacheClock = (Long) cacheEntryMap.get("cacheClock");
							}

							viewEntryWithValue = new ViewEntryWithValue(cacheNode, cacheClock, cacheState, cacheValue, null);

							// Entries are keyed by cacheKey, so a later group with the same key
							// replaces an earlier one.
							cacheMap.put(cacheKey, viewEntryWithValue);
						}

						if (logger.isLoggable(Level.FINEST)) logger.finest("getBackingStoreBatchJob - getBackingStoreVendor : " + config.getBackingStoreVendor());

						if (logger.isLoggable(Level.INFO)) logger.info("getBackingStoreBatchJob - Calls iCacheBackingStore.storeAll. cacheMap.size = " + cacheMap.size() + ", callCount = " + callCount);
						callCount ++;
						// One storeAll call is made per batch, under the cache name read last.
						iCacheBackingStore.storeAll(cacheName, cacheMap);
						

						return true;
					}




					@Override
					public void run() {
						// A pooled thread is renamed on each run, so its name reflects the last
						// batch it handled.
						Thread.currentThread().setName(Thread.currentThread().getThreadGroup().getName() + "-" + "BackingStore Thread-" + Thread.currentThread().getPriority());
						insertCacheToBackingStore();
					}
				});
			}

			@Override
			public void failed(Collection<BatchJobExecutor.GroupEntry<HashMap, Handler>> jobs, Throwable t) {
				if (logger.isLoggable(Level.SEVERE)) logger.log(Level.SEVERE, "BatchRunner failed : " + jobs.size(), t);

			}
		}, maxJobSize);

		if(config.getBackingStoreVendor().equals(ICacheConstants.DbVendor.ORACLE.value())){
			iCacheBackingStore = OracleICacheBackingStore.getInstance(config);
		} else if(config.getBackingStoreVendor().equals(ICacheConstants.DbVendor.TIBERO.value())){
			iCacheBackingStore = OracleICacheBackingStore.getInstance(config);
		} else if(config.getBackingStoreVendor().equals(ICacheConstants.DbVendor.MYSQL.value())){
			iCacheBackingStore = MySqlICacheBackingStore.getInstance(config);
		}
		// The backing store is chosen before start() because every batch calls storeAll on that
		// field. On later calls the early return above skips both the choice and the start.
		backingStoreBatchJob.start();

		return backingStoreBatchJob;
	}

	/**
	 * This empty class serves only as the handler type argument of the batch executor.
	 */
	static class Handler {
	}

	/**
	 * This pairs a cache name with one element.
	 */
	static class CacheEntry {
		CacheEntry(String cacheName, IElement iElement) {
			this.cacheName = cacheName;
			this.iElement = iElement;
		}
		String cacheName;
		IElement iElement;

		String getCacheName() {
			return cacheName;
		}

		void setCacheName(String cacheName) {
			this.cacheName = cacheName;
		}

		IElement getiElement() {
			return iElement;
		}

		void setiElement(IElement iElement) {
			this.iElement = iElement;
		}
	}

}
