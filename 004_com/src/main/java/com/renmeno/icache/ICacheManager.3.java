package com.renmeno.icache;

import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.constants.ICacheConstants.RemoteOperations;
import com.renmeno.icache.network.ICacheNetworkConstants.InfiniErrorResponse;
import com.renmeno.icache.network.ICacheNetworkConstants.PushValueResponseType;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.network.RemoteCacheManager;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Restores main and backup caches from peer nodes in batches, and collects user job and remote
 * cluster restore history from the cluster.
 */
public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {
	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());

	private NetworkManager networkManager;		// Cluster manager for remote cluster operations

	/**
	 * Number of keys per restore request. A value of zero or less never equals batchCount, so all
	 * keys are sent in one final request.
	 */
	private int batchProcessingSize;			// Batch processing size for cache restoring

	/*
	 * Cache Restore Status Family (Start)
	 */

	// Variables for main cache restoring
	private volatile boolean isMainRestored = false;			
	private volatile boolean isRestoringRemoteClusterJobDone = true;
	/**
	 * Running total over all calls; the shown code only adds to it.
	 */
	private long mainRestoredSize = 0;
	// Variables for backup cache restoring
	private volatile boolean isBackupRestored = false;
	/**
	 * Running total over all calls; the shown code only adds to it.
	 */
	private long backupRestoredSize = 0;
	/*
	 * Cache Restore Status Family (End)
	 */

	// User job history
	private final Map<String, Map<String, Object>> userJobHistory = new HashMap<String, Map<String, Object>>();
	// UserJob task timer
	private ConcurrentHashMap<String, TimerTask> userJobTimerTask;
	// Dynamic added UserJob Information
	private ConcurrentHashMap<String, Map<String, Object>> dynamicUserJobInfo;
	// Timestamp
	private AtomicLong timestamp = new AtomicLong();

	/*
	 * Restore backup cache from the main nodes
	 */
	private boolean restoreBackupCache() {
		// Created once for all target nodes, so keys received from one node stay in the map and
		// are requested again from every later node.
		Map<String, Set<Object>> retKeysetMap = new HashMap<String, Set<Object>>();

		for (String targetMainNode : this.getConfiguration().getAllMainMembers()) {
			/*
			 * Skip if targetMainNode is me
			 */
			if (targetMainNode.equals(this.getMyNode())) {
				continue;
			}

			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "restoreBackupCache - Resolved targetMainNode = " + targetMainNode);
			}

			RemoteCacheManager remoteCacheManager = getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();
			Map<String, Object> retObjectMap = null;
			// Sent as -1 on the first request; each reply carries the id to send with the next
			// page.
			int firstDialogId = -1;

			do {
				// On a network failure or Nack, the keys collected so far are still restored
				request: {
					try {
						// Ask keyset to main node.
						retObjectMap = (Map<String, Object>) remoteCacheManager.getRemoteCache()
								.controlRemoteCacheGroupRequest(targetMainNode, firstDialogId,
										ICacheConstants.RemoteOperations.RestoreBackupKeySet.value());
					} catch (NetworkException e) {
						if (logger.isLoggable(Level.WARNING)) {
							logger.log(Level.WARNING, "restoreBackupCache - NetworkException occurred! Cannot proceed restoring backup cache. = "	+ targetMainNode, e);
						}
						break request;
					}

					if (retObjectMap.get("resType") == PushValueResponseType.Nack) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "restoreBackupCache - The remote node is not ready to provide service. Cannot proceed restoring backup cache. = " + targetMainNode);
						}
					} else {
						Map<String, Object> responseMap = (Map<String, Object>) retObjectMap.get("retMessage");
						firstDialogId = (int) responseMap.get("firstDialogId");
						Map<String, Set<Object>> retKeysetMapTemp = (Map<String, Set<Object>>) responseMap.get("retValue");
						logger.log(Level.INFO, "restoreBackupCache - firstDialogId = "	+ firstDialogId + ", targetMainNode = " + targetMainNode);

						// Each received key set is copied into a new HashSet before later pages
						// are merged into it with addAll.
						for (Entry<String, Set<Object>> keySetEntryTemp : retKeysetMapTemp.entrySet()) {
							if (retKeysetMap.containsKey(keySetEntryTemp.getKey())) {
								Set<Object> previousKeySet = retKeysetMap.get(keySetEntryTemp.getKey());
								previousKeySet.addAll(keySetEntryTemp.getValue());
								retKeysetMap.put(keySetEntryTemp.getKey(), previousKeySet);
							} else {
								Set<Object> realKeySet = new HashSet<Object>(keySetEntryTemp.getValue());
								retKeysetMap.put(keySetEntryTemp.getKey(), realKeySet);
							}
						}

						if (retObjectMap.get("resType") == PushValueResponseType.Done) {
							if (retKeysetMap.entrySet().size() == 0) {
								if (logger.isLoggable(Level.FINE)) {
									logger.log(Level.FINE, "restoreBackupCache - resType Done. firstDialogId = "+firstDialogId	+ " targetMainNode = " + targetMainNode);
								}
							}
						} else {
							// In a do-while(true), continue re-runs the body, so the next page is
							// requested with the firstDialogId the node just returned, until it
							// answers Done.
							continue;
						}
					}
				}

				if (retKeysetMap.entrySet().size() == 0) {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "restoreBackupCache - Key entry size is 0. Nothing to restore. targetMainNode = " + targetMainNode);
					}
				} else {
					logger.log(Level.FINE, "restoreBackupCache - Key entry size is " + retKeysetMap.size() + ". Ready to start restoring backup cache.");
				}

				// Set before any value is fetched and even after a network failure or Nack, so
				// this method returns true once any main node other than this one was visited,
				// whether or not entries were restored.
				isBackupRestored = true;

				Map<String, Map<Object, Object>> retValues;
				String cacheName = null;
				int batchCount = 0;
				Map<String, Set<Object>> batchKeyMap = new HashMap<String, Set<Object>>();
				// One set object reused for every cache; entries in batchKeyMap under different
				// cache names refer to this same set.
				Set<Object> keySet = new HashSet<Object>();

				if (retKeysetMap.size() > 0) {
					/*
					 * Backup cache recovery loop (start)
					 */
					for (Entry<String, Set<Object>> entry : retKeysetMap.entrySet()) {
						cacheName = entry.getKey();

						for (Object restoreKey : entry.getValue()) {
							// Counts keys across all caches, not per cache: with a size of 100, 60
							// keys of one cache and 40 of the next fill a single batch.
							batchCount++;
							keySet.add(restoreKey);

							/*
							 * Backup cache send with batch-processing size in the restoring loop. (Start)
							 */
							if (batchCount == batchProcessingSize) {
								batchKeyMap.put(cacheName, keySet);

								Object retObj = remoteCacheManager.getRemoteCache().controlRemoteCache(
												targetMainNode, batchKeyMap,
												ICacheConstants.RemoteOperations.GetAllPresentFromMain.value());

								// On null or an error response nothing is reset, so batchCount
								// grows past batchProcessingSize, no further batch is sent, and
								// all remaining keys go out in the final request.
								if (!(retObj instanceof InfiniErrorResponse) && retObj != null) {
									retValues = (Map<String, Map<Object, Object>>) retObj;

									for (Entry<String, Map<Object, Object>> cacheNameEntry : retValues.entrySet()) {
										DistributedCache distributedCache = this.getCache(cacheNameEntry.getKey());
										distributedCache.internalLocalPutAll(cacheNameEntry.getValue(), false);
										backupRestoredSize += cacheNameEntry.getValue().size();

										if (logger.isLoggable(Level.FINE)) {
											// Sampled logging: only when the running total lands
											// on a multiple of 3 (3, 6, 9); a batch that jumps
											// past a multiple logs nothing.
											if ((backupRestoredSize % 3) == 0) {
												logger.log(Level.FINE, "Backup cache has been successfully restored from the other backup node by reaching batchProcessingSize. targetMainNode = " + targetMainNode 
														+ ", Cache name = " + cacheNameEntry.getKey() + ", Recovered cache size = " + cacheNameEntry.getValue().size()	
														+ ((cacheNameEntry.getValue().size() == 0)?", batchKeyMap size = " + batchKeyMap.size():""));
											}
										}
									}
									batchCount = 0;
									keySet.clear();
									batchKeyMap.clear();
								}
							}
							/*
							 * Backup cache send with batch-processing size in the restoring loop. (End)
							 */
						}

						/*
						 * Backup cache send with batch-processing size in the non-restoring loop. (Start)
						 */
						if (batchCount < batchProcessingSize) {
							// After a full batch was sent batchCount is 0, so the (empty) shared
							// key set is registered under this cache name for the keys that
							// follow.
							batchKeyMap.put(cacheName, keySet);
						}
						/*
						 * Backup cache send with batch-processing size in the non-restoring loop. (End)
						 */
					}
					/*
					 * Backup cache recovery loop (End)
					 */

					if (batchKeyMap.size() > 0) {
						// Re-registers the last cache name, as the shared key set may have been
						// cleared after its last full batch.
						batchKeyMap.put(cacheName, keySet);

						Object retObj = remoteCacheManager.getRemoteCache().controlRemoteCache(targetMainNode,
								batchKeyMap, ICacheConstants.RemoteOperations.GetAllPresentFromMain.value());

						if (!(retObj instanceof InfiniErrorResponse) && retObj != null) {
							retValues = (Map<String, Map<Object, Object>>) retObj;

							for (Entry<String, Map<Object, Object>> cacheNameEntry : retValues.entrySet()) {
								DistributedCache distributedCache = this.getCache(cacheNameEntry.getKey());
								distributedCache.internalLocalPutAll(cacheNameEntry.getValue(), false);
								backupRestoredSize += cacheNameEntry.getValue().size();

								if (logger.isLoggable(Level.FINE)) {
									// Sampled logging: only when the running total lands on a
									// multiple of 10.
									if ((backupRestoredSize % 10) == 0) {
										logger.log(Level.FINE, "Backup cache has been successfully restored from the other backup node by not reaching batchProcessingSize. targetMainNode = " + targetMainNode 
												+ ", Cache name = " + cacheNameEntry.getKey() + ", Recovered cache size = " +  cacheNameEntry.getValue().size() 
												+ ((cacheNameEntry.getValue().size() == 0)?", batchKeyMap.entrySet = " +  batchKeyMap.size():""));
									}
								}
							}
						}
					}
				} else {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Restored backup cache is zero! targetMainNode = " + targetMainNode + ", Cache name = " + cacheName);
					}
				}

				// Restore from this main node is finished.
				break;

			} while (true);
		}	// End of backup restoring for loop

		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "restoreBackupCache - Restoring backup cache job has been done! backupRestoredSize = " + this.backupRestoredSize);
		}

		// isBackupRestored is set 'true' before restoring backup cache
		return isBackupRestored;
	}

	/*
	 * Restore main cache from other backup nodes
	 */
	private boolean restoreMainCache() {
		Set<String> backupServers = this.getConfiguration().getAllBackupMembers(this.getMyNode());
		// Created once for all target nodes, so keys received from a node that was skipped stay in
		// the map and are requested from the next backup node.
		Map<String, Set<Object>> retKeysetMap = new HashMap<String, Set<Object>>();

		nodeLoop:
		for (String targetBackupNode : backupServers) {
			/*
			 * Skip if targetBackupNode is me
			 */
			if (targetBackupNode.equals(this.getMyNode())) {
				continue;
			}

			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "restoreMainCache - Resolved targetBackupNode = " + targetBackupNode);
			}

			RemoteCacheManager remoteCacheManager = this.getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();
			Map<String, Object> retObjectMap = null;
			// Sent as -1 on the first request; each reply carries the id to send with the next
			// page.
			int firstDialogId = -1;

			do {
				// On a network failure or Nack, the keys collected so far are still restored
				request: {
					try {
						retObjectMap = (Map<String, Object>) remoteCacheManager.getRemoteCache()
								.controlRemoteCacheGroupRequest(targetBackupNode, firstDialogId,
										RemoteOperations.RestoreMainKeySet.value());
					} catch (NetworkException e) {
						if (logger.isLoggable(Level.WARNING)) {
							logger.log(Level.WARNING, "restoreMainCache - NetworkException occurred! Cannot proceed restoring main cache. = " + targetBackupNode, e);
						}

						break request;
					}

					if (retObjectMap.get("resType") == PushValueResponseType.Nack) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "restoreMainCache - The remote node is not ready to provide service. Cannot proceed restoring main cache. = " + targetBackupNode);
						}
					} else {
						Map<String, Object> responseMap = (Map<String, Object>) retObjectMap.get("retMessage");
						firstDialogId = (int) responseMap.get("firstDialogId");
						Map<String, Set<Object>> retKeysetMapTemp = (Map<String, Set<Object>>) responseMap.get("retValue");
						logger.log(Level.INFO, "restoreMainCache - firstDialogId = " + firstDialogId + ", targetBackupNode = " + targetBackupNode);

						// Each received key set is copied into a new HashSet before later pages
						// are merged into it with addAll.
						for (Entry<String, Set<Object>> keySetEntryTemp : retKeysetMapTemp.entrySet()) {
							if (retKeysetMap.containsKey(keySetEntryTemp.getKey())) {
								Set<Object> previousKeySet = retKeysetMap.get(keySetEntryTemp.getKey());
								previousKeySet.addAll(keySetEntryTemp.getValue());
							} else {
								Set<Object> realKeySet = new HashSet<Object>(keySetEntryTemp.getValue());
								retKeysetMap.put(keySetEntryTemp.getKey(), realKeySet);
							}
						}

						if (retObjectMap.get("resType") != PushValueResponseType.Done) {
							// Not Done yet: re-run the request with the returned firstDialogId to
							// get the next page of keys.
							continue;
						}
					}
				}

				if (retKeysetMap.entrySet().size() == 0) {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "restoreMainCache - Key entry size is 0. Nothing to restore. targetBackupNode = " + targetBackupNode);
					}
				} else {
					logger.log(Level.FINE, "restoreMainCache - Key entry size is " + retKeysetMap.entrySet().size() + ". Ready to start restoring main cache.");
				}

				// Set before any value is fetched and even after a network failure or Nack, so
				// this method returns true once any backup node other than this one was visited.
				isMainRestored = true;

				Map<String, Map<Object, Object>> retValues;
				String cacheName = null;
				int batchCount = 0;
				Map<String, Set<Object>> batchKeyMap = new HashMap<String, Set<Object>>();
				// One set object reused for every cache; entries in batchKeyMap under different
				// cache names refer to this same set.
				Set<Object> keySet = new HashSet<Object>();

				if (retKeysetMap.size() > 0) {
					/*
					 * Main cache recovery loop (Start)
					 */
					for (Entry<String, Set<Object>> entry : retKeysetMap.entrySet()) {
						cacheName = entry.getKey();

						for (Object restoreKey : entry.getValue()) {
							// Counts keys across all caches, not per cache: with a size of 100, 60
							// keys of one cache and 40 of the next fill a single batch.
							batchCount++;
							keySet.add(restoreKey);

							/*
							 * Main cache send with batch-processing size in the restoring loop. (Start)
							 */
							if (batchCount == batchProcessingSize) {
								batchKeyMap.put(cacheName, keySet);
								if (logger.isLoggable(Level.FINER)) {
									logger.log(Level.FINER, "restoreMainCache - batchKeyMap size = " + batchKeyMap.size());
								}
								Object retObj = remoteCacheManager.getRemoteCache().controlRemoteCache(targetBackupNode, batchKeyMap, ICacheConstants.RemoteOperations.GetAllPresentFromBackup.value());

								// On null or an error response nothing is reset, so batchCount
								// grows past batchProcessingSize, no further batch is sent, and
								// all remaining keys go out in the final request.
								if (!(retObj instanceof InfiniErrorResponse) && retObj != null) {
									retValues = (Map<String, Map<Object, Object>>) retObj;

									for (Entry<String, Map<Object, Object>> cacheNameEntry : retValues.entrySet()) {
										DistributedCache distributedCache = this.getCache(cacheNameEntry.getKey());
										distributedCache.internalLocalPutAll(cacheNameEntry.getValue(), true);
										mainRestoredSize += cacheNameEntry.getValue().size();

										if (logger.isLoggable(Level.FINE)) {
											if ((mainRestoredSize % 3) == 0) {
												logger.log(Level.FINE, "Main cache has been successfully restored from the other backup node by reaching batchProcessingSize. targetBackupNode = " + targetBackupNode 
														+ ", Cache name = " + cacheNameEntry.getKey() + ", Recovered cache size = " + cacheNameEntry.getValue().size());
											}
										}
									}

									batchCount = 0;
									keySet.clear();
									batchKeyMap.clear();
								}
							}
							/*
							 * Main cache send with batch-processing size in the restoring loop. (End)
							 */
						}

						/*
						 * Main cache send with batch-processing size in the non-restoring loop. (Start)
						 */
						if (batchCount < batchProcessingSize) {
							batchKeyMap.put(cacheName, keySet);
						}
						/*
						 * Main cache send with batch-processing size in the non-restoring loop. (End)
						 */
					}
					/*
					 * Main cache recovery loop (End)
					 */

					if (batchKeyMap.size() > 0) {
						Object retObj = remoteCacheManager.getRemoteCache().controlRemoteCache(targetBackupNode, batchKeyMap, ICacheConstants.RemoteOperations.GetAllPresentFromBackup.value());

						if (!(retObj instanceof InfiniErrorResponse) && retObj != null) {
							retValues = (Map<String, Map<Object, Object>>) retObj;

							for (Entry<String, Map<Object, Object>> cacheNameEntry : retValues.entrySet()) {
								DistributedCache distributedCache = this.getCache(cacheNameEntry.getKey());
								distributedCache.internalLocalPutAll(cacheNameEntry.getValue(), true);
								mainRestoredSize += cacheNameEntry.getValue().size();

								if (logger.isLoggable(Level.FINE)) {
									if ((mainRestoredSize % 10) == 0) {
										logger.log(Level.FINE, "Main cache has been successfully restored from the other backup node by not reaching batchProcessingSize. targetBackupNode = " + targetBackupNode + ", Cache name = " + cacheNameEntry.getKey() + ", Recovered cache size = " +  cacheNameEntry.getValue().size());
									}
								}
							}
						} else {
							// The remaining keys were not restored; try the next backup node
							continue nodeLoop;
						}
					}
				} else {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Restored main cache is zero! targetBackupNode = " + targetBackupNode + ", Cache name = " + cacheName);
					}
					// No keys came from this node: try the next backup node with the same
					// accumulated key map.
					continue nodeLoop;
				}

				// Restore from this backup node finished
				break;

			} while (true);

			// Main cache has been restored; the other backup nodes are not asked
			break;
		}	// End of main restoring loop

		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "restoreMainCache - Restoring main cache job has been done! mainRestoredSize = " + this.mainRestoredSize);
		}

		return isMainRestored;
	}

	/*
	 * Remove specific cache by given name and returns the removed cache. (non-Javadoc)
	 * 
	 * @see com.renmeno.icache.DistributedCacheManager#removeCacheSilently(java.lang.String)
	 */
	@Override
	public DistributedCache removeCacheSilently(String cacheName) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "removeCacheSilently -  cacheName = " + cacheName);
		}

		// Delegates with true, the flag that makes the removal silent.
		return this.removeCache(cacheName, true);
	}

	// Increment timestamp
	@Override
	public long incrementTimestampAndGet() {
		// Atomic, so concurrent callers get distinct values; starting from 0, the first call
		// returns 1.
		return this.timestamp.incrementAndGet();
	}

	// Get timestamp
	@Override
	public long getTimestamp() {
		return this.timestamp.get();
	}

	// Get Dynamic User Job Information
	@Override
	public Map<String, Map<String, Object>> getDynamicUserJobInfo() {
		// Returns the field itself, so callers see and change the live map.
		return this.dynamicUserJobInfo;
	}

	// Get User Job TimerTask
	@Override
	public Map<String, TimerTask> getUserJobTimerTask() {
		// Returns the field itself, so callers see and change the live map.
		return this.userJobTimerTask;
	}

	/**
	 * Returns the live map; it is a plain HashMap, so callers that change it concurrently must
	 * synchronize themselves.
	 */
	@Override
	public Map<String, Map<String, Object>> getUserJobHistory() {
		return this.userJobHistory;
	}

	@Override
	public Map<String, Map<String, Object>> getRemoteUserJobInfo() {
		// TreeMap, so members come out sorted by name.
		Map<String, Map<String, Object>> remoteUserJobHistory =  new TreeMap<String, Map<String, Object>>();
		RemoteCacheManager remoteCacheManager = this.getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();

		try {
			for (String memberName : this.getNetworkManager().getGMSManager().getCurrentCoreMembers()) {
				// Ask each core member for the state of its user jobs
				Map<String, Object> userJobInfo = (Map<String, Object>) remoteCacheManager.getRemoteCache()
				.controlRemoteCache(memberName, ICacheConstants.RemoteOperations.SHOW_USER_JOB_INFO.value());

				// Members that give no answer are left out of the result.
				if (userJobInfo != null) {
					remoteUserJobHistory.put(memberName, userJobInfo);
				}
			}
		} catch (NetworkException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getRemoteUserJobInfo - NetworkException occurred!", e);
			}
		}

		return remoteUserJobHistory;
	}
	
	/**
	 * Builds "ServerPush" (one entry per configured server) and "ProxyPushed" (one entry per
	 * current proxy member); this node reports from its own state instead of asking itself.
	 */
	@Override	
	public Map<String, Map<String, Map<String, Object>>> getRestoringRemoteClusterHistory() {
		Map<String, Map<String, Object>> serverPushHistory;
		Map<String, Object> serverHistory;
		Map<String, Map<String, Object>> proxyPushedHistory;
		Map<String, Object> proxyHistory;
		Map<String, Map<String, Map<String, Object>>> restoringHistory;
		String[] serverMembers = null;
		
		serverMembers = this.getConfiguration().getServerList();
		
		restoringHistory = new HashMap<String, Map<String, Map<String, Object>>>();
		
		// For history of remote cluster to push every local objects to current cluster
		serverPushHistory = new HashMap<String, Map<String, Object>>(serverMembers.length);
		for (String serverName : serverMembers) {
			if (serverName.equals(this.getMyNode())) {
				serverHistory = new HashMap<String, Object>(3);
				serverHistory.put("jobDone", this.isRestoringRemoteClusterJobDone());
				// Stored as a String so local and placeholder entries have the same type.
				serverHistory.put("pushCount", String.valueOf(this.getRestoringRemoteSendPushCnt()));
				serverHistory.put("endTime", this.getRestoringRemotePushEndTime());
				serverPushHistory.put(serverName, serverHistory);
			} else {
				// If serverName is not myself, then look up server states
				RemoteCacheManager remoteCacheManager = this.getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();
				serverHistory = (Map<String, Object>) remoteCacheManager.getRemoteCache()
						.controlRemoteCache(serverName, ICacheConstants.RemoteOperations.SERVER_PUSH_HISTORY.value());

				// A server that gives no answer gets placeholder values, so every configured
				// server appears in the result.
				if (serverHistory == null) {
					serverHistory = new HashMap<String, Object>(3);
					serverHistory.put("jobDone", "N/A");
					serverHistory.put("pushCount", "0");
					serverHistory.put("endTime", 0L);
				}

				serverPushHistory.put(serverName, serverHistory);
			}
		}

		restoringHistory.put("ServerPush", serverPushHistory);

		// For history of data from remote cluster to restore remote caches
		proxyPushedHistory = new HashMap<String, Map<String, Object>>(serverMembers.length);
		try {
			for (String proxyMember : this.networkManager.getGMSManager().getCurrentProxyMembers()) {
				if (proxyMember.equals(this.getMyNode())) {
					proxyHistory = new HashMap<String, Object>(2);
					proxyHistory.put("pushedCount", String.valueOf(this.getRestoringRemotePushedCnt()));
					proxyHistory.put("lastPushedTime", this.getLastRemotePushedRestoringTime());
					proxyPushedHistory.put(proxyMember, proxyHistory);
				} else {
					// If proxyMember is not myself, then look up proxy states
					RemoteCacheManager remoteCacheManager = this.getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();
					proxyHistory = (Map<String, Object>)remoteCacheManager.getRemoteCache()
							.controlRemoteCache(proxyMember, RemoteOperations.PROXY_PUSHED_HISTORY.value());

					// A proxy that gives no answer gets placeholder values, so every current proxy
					// member appears in the result.
					if (proxyHistory == null) {
						proxyHistory = new HashMap<String, Object>(2);
						proxyHistory.put("pushedCount", "0");
						proxyHistory.put("lastPushedTime", 0L);
					}

					proxyPushedHistory.put(proxyMember, proxyHistory);
				}
			}

			// Only put after every proxy was handled: on a network failure the "ProxyPushed" key
			// is missing entirely while "ServerPush" is still returned.
			restoringHistory.put("ProxyPushed", proxyPushedHistory);
		} catch (NetworkException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getRestoringRemoteClusterHistory - NetworkException occurred!", e);
			}
		}

		return restoringHistory;
	}
}
