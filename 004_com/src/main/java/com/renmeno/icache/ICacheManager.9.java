package com.renmeno.icache;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionController;
import com.renmeno.icache.util.SimpleUtil;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Cluster-wide cache manager: holds the general, session and transaction cache maps, drives the
 * lifecycle state and runs the background threads for scavenging, rearranging and network flow
 * checks.
 */
public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {

	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());
	
	private Configuration config;
	private volatile ICacheConstants.ICacheLifecycle lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;	

	private NetworkManager networkManager;
    private ExecutorService threadPoolTCP;
    private ExecutorService threadProxyRemoteSend;
	private LinkedBlockingQueue<Runnable> backgroundTaskQueue;
	private ConcurrentMap<String,DistributedCache> distributedCacheMap;
	private ConcurrentMap<String,DistributedCache> distributedSessionMap;
	private ConcurrentMap<String,TransactionCache> transactionCacheMap;

	private volatile Thread backgroundTaskThread;
	private volatile Thread backgroundCacheJobThread;
	private volatile Thread networkFlowReadyThread;
	
	private volatile boolean isAutoStartQualified = false;
	private volatile boolean isMainRestored = false;
	private long mainRestoredSize = 0;
	
	private volatile boolean isBackupRestored = false;
	
	private volatile boolean isUserJobActivated = false;

	private ConcurrentHashMap<String,TimerTask> userJobTimerTask;
	
	private final Queue<String> rearrangeCacheAckQueue = new ConcurrentLinkedQueue<String>();
	private volatile long serverRearrangingStartTime = 0;
	private volatile long serviceReadyTime = 0;
	private volatile long serviceElapsedTime = 0;

	private volatile TransactionController transactionController;
	private volatile Thread localTransactionsRecoveryThread;

	/**
	 * The cast throws ClassCastException if the sub pool is not a ThreadPoolExecutor.
	 */
	private ThreadPoolExecutor getThreadPoolExecutorSub() {
		return (ThreadPoolExecutor)getThreadPoolSub();
	}

	@Override
	public ExecutorService getThreadPoolTCP() {
		return threadPoolTCP;
	}

	private ThreadPoolExecutor getThreadPoolExecutorTCP() {
		return (ThreadPoolExecutor)getThreadPoolTCP();
	}

	@Override
	public ExecutorService getThreadPoolProxyRemoteSend() {
		return threadProxyRemoteSend;
	}

	private ThreadPoolExecutor getThreadPoolExecutorProxyRemoteSend() {
		return (ThreadPoolExecutor)getThreadPoolProxyRemoteSend();
	}


	/**
	 * Does nothing; the task is not submitted anywhere.
	 * 
	 * @param task - It must be an instance of Runnable
	 */
	@Override
	public void addTask2ThreadPoolMain(Runnable task) {
	}

	/**
	 * Does nothing; the task is not submitted anywhere.
	 * 
	 * @param task - It must be an instance of Runnable
	 */
	@Override
	public void addTask2ThreadPoolSub(Runnable task) {
	}

    @Override
    public void ready() {
    	// The state and ready time are set before the restores, so the rest of the manager treats
    	// the node as ready while restoring goes on.
    	lifecycleState = ICacheConstants.ICacheLifecycle.ServiceReady;
    	serviceReadyTime = System.currentTimeMillis();

        // Restores run only on servers. The isMainRestored and isBackupRestored flags keep them
        // from repeating, until cleansing4NewStart resets the flags.
        if(!isMainRestored && isServer()) {
        	restoreMainCache();
        }

        if(!isBackupRestored && isServer()) {
            restoreBackupCache();
        }

        // The backing store is read only when the main restore brought back zero entries and the
        // default cache has a backing store turned on.
        if(mainRestoredSize == 0 && isServer() && config.getBackingStoreOn("Tmax.ICache.Reserved.Default")) {
        	restoreMainCacheFromBackingStore();
        }
        
        for (String proxyServiceName : getConfiguration().getProxyServiceNames()) {
        	networkManager.setUserProxyServiceLocal(proxyServiceName, getConfiguration().getUseProxy(proxyServiceName));
        }
        networkManager.checkRemoteProxyHealth();

        if(logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO,"ready - isMaster = " + networkManager.getGMSManager().isMaster()
            		+ ", master member = " + networkManager.getGMSManager().getMasterMember()
            		+ ", my node = " + getMyNode()
            		+ ", auto start = " + config.getUserDefinedJobAutoStart());
        }
        
        // Only the GMS master with user-job auto start enabled launches the background cache job
        // thread.
        if(networkManager.getGMSManager().isMaster() && config.getUserDefinedJobAutoStart()) {
            setAutoStartQualified(true);
        	BackgroundCacheJob newBackgroundCacheJob = new BackgroundCacheJob();
            backgroundCacheJobThread = new Thread(newBackgroundCacheJob, "Background-CacheJob");
            backgroundCacheJobThread.setDaemon(true);
            backgroundCacheJobThread.start();
            if(logger.isLoggable(Level.INFO)) {
            	logger.info("Background cache job has been started.");
            }
        }
        
        startLocalScavenge();

        if(logger.isLoggable(Level.INFO)) {
        	logger.info("ICache manager state is set to ServiceReady. Now ready for providing full cache service.");
        }
    }
    
	/**
     * Rearrange my in-memory caches across the distributed nodes in the cluster.
     * 
     * @return rearrangedCnt
     */
    private long activateRearrange() {
    	// Only keys whose position is another node are counted, but localPut4Relocation is called
    	// for every key. A failure on one key is logged and the loop goes on with the rest.
    	long rearrangedCnt = 0;
    	
		// Entries from both the general and the session maps are merged, so a single pass covers
		// both kinds of cache.
		Set<Map.Entry<String, DistributedCache>> allCaches = new HashSet<Map.Entry<String, DistributedCache>>();
		allCaches.addAll(distributedCacheMap.entrySet());
		allCaches.addAll(distributedSessionMap.entrySet());
    	
		DistributedCache distributedCache;
		String targetMember;
		
		for(Map.Entry<String, DistributedCache> entry : allCaches) {
			distributedCache = entry.getValue();
	    	for(Object key : distributedCache.getCtx().getMainCache().getKeys()) {
	    		targetMember = distributedCache.getKeyPosition(key);
	    		if(!targetMember.equals(getMyNode())) {
	    			rearrangedCnt++;
	    		}
	    		try {
					distributedCache.localPut4Relocation(key);
				} catch (ICacheException e) {
	                logger.log(Level.WARNING, "activateRearrange - ICacheException occurred during localPut4Relocation. key = " + key, e);
				}
	    	}
		}
    	    	
        logger.info("activateRearrange - Rearranging cache job has ended! rearrangedCnt = " + rearrangedCnt);		
        
		return rearrangedCnt;
    }
    
    @Override
    public void reArrangeCaches() {
    	if(!isServer()) {
    		// If it's CACHE CLIENT, just return
    		// Because any rearrangement is not necessary on behalf of clients.
    		return;
    	}
    	
    	logger.info("reArrangeCaches - Rearranging cache job has started!");
    	
    	int tryCnt = 0;
    	long expireTime;
		long currentTime = 0;
		long sleepTime = 0;
        setRearrangeOnGoing(true);
        setServerRearrangingStartTime(System.currentTimeMillis()); // StartTime for re-arrangement    

        expireTime = serverRearrangingStartTime + getConfiguration().getDataTCPReadTimeout() + 5000;
        
        // This loop body runs exactly once. It does a first rearrange pass, then sleeps until
        // expireTime so late key moves can settle before the final pass below. For example, with a
        // 3000 ms data TCP read timeout, expireTime is the start time plus 8000 ms.
        while(tryCnt < 1) {
        	if(tryCnt < 1) {
        		logger.info("reArrangeCaches - First attempt started!. serverRearrangingStartTime = "
        				+ SimpleUtil.getTimestampFromLong(serverRearrangingStartTime)
        				+ ", expireTime = " + SimpleUtil.getTimestampFromLong(expireTime));
        		tryCnt++;
        		activateRearrange();
        	}
        	try {
    			currentTime = System.currentTimeMillis();
    			sleepTime = expireTime - currentTime;
    			if(logger.isLoggable(Level.INFO)) {
                    logger.info("reArrangeCaches - Fall into sleep until the last attempt of cache rearrangement."
                            + " tryCnt = " + tryCnt + ", sleepTime = " + sleepTime + ", expireTime = " + SimpleUtil.getTimestampFromLong(expireTime)
                            + ", currentTime = " + SimpleUtil.getTimestampFromLong(currentTime));
                }
    			if(sleepTime > 0) {
    				Thread.sleep(sleepTime);
    			}
    		} catch (InterruptedException e) {
    			if(logger.isLoggable(Level.WARNING)) {
                    logger.warning("reArrangeCaches - InterruptedException occurred while sleeping for the last attempt. cause = " + e.getCause());
                }
    		}
        }
        
        if(tryCnt >= 1) {
        	logger.info("reArrangeCaches - Last attempt started! sleepTime = " + sleepTime + ", currentTime = " + SimpleUtil.getTimestampFromLong(currentTime) + 
					", serverRearrangingStartTime = " + SimpleUtil.getTimestampFromLong(serverRearrangingStartTime) +
					", expireTime = " + SimpleUtil.getTimestampFromLong(expireTime));
        	tryCnt++;
        	activateRearrange();
            // Drop this member from the pending-ack queue before announcing its own
            // REARRANGE_CACHE_ACK. Otherwise the emptiness check below could never succeed on this
            // node.
            rearrangeCacheAckQueue.remove(getConfiguration().getMemberName());     

            getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager().sendSyncMemberRequest(getMyNode(), 0L, null, ICacheNetworkConstants.SyncMemberAction.REARRANGE_CACHE_ACK, true);
            // The lock is held across the emptiness check and finishDynamicServerChange. Any other
            // code that synchronizes on this queue therefore sees the two as one step.
            synchronized (rearrangeCacheAckQueue) {
    			if(rearrangeCacheAckQueue.size() == 0) {
                    finishDynamicServerChange();             
                    if(logger.isLoggable(Level.INFO)) {
                    	logger.info("reArrangeCaches - Decided to clear the server list history during my cache entry rearrangement. All old server list history has been removed!");
                    }
                }
			}
        }
        
        setRearrangeOnGoing(false);
        logger.info("reArrangeCaches - Rearranging cache job has ended!");
    }

    @Override
    public void finishDynamicServerChange() {   	
    	// A server-type member that has dropped out of the new server list falls back to the
    	// default list and removes all its caches. Any other member only prunes backup entries it
    	// no longer backs.
    	if((!Arrays.asList(getConfiguration().getServerList()).contains(getMyNode()))
    			&& getConfiguration().getMemberType().equals(ICacheConstants.MemberType.Server.value())) {
    		getConfiguration().setServerListAsDefault();
    		removeAllCaches();
    	}
    	else {
    		cleanseCacheStorage();
    	}
    	 
        // The server history is cleared only after the storage has been adjusted for the new list.
        getConfiguration().clearServerHistory();
        setServerChangingEndInfo();

        logger.info("finishDynamicServerChange - Changing server list job has been successfully finished!");
    }
    
    private void cleanseCacheStorage() {
    	if(!isServer()) {
    		return;
    	}
    	
    	Set<Map.Entry<String, DistributedCache>> allCaches = new HashSet<Map.Entry<String, DistributedCache>>();
    	allCaches.addAll(distributedCacheMap.entrySet());
    	allCaches.addAll(distributedSessionMap.entrySet());
    	
    	DistributedCache distributedCache;
    	String mainServer;
    	for(Map.Entry<String, DistributedCache> entry : allCaches) {
    		distributedCache = entry.getValue();
    		for(Object key : distributedCache.getCtx().getBackupCache().getKeys()) {
    			// Remove old entries in the cache backup storage
    			mainServer = distributedCache.getKeyPosition(key);
    			// A backup entry is kept only while its key's main server is still one of this
    			// member's main members.
    			if(!getConfiguration().isMyMainMember(mainServer)) {
    				distributedCache.getCtx().getBackupCache().remove(key);
    			}
    		}
    	}
        logger.info("cleanseCacheStorage - Old backup cache entries have been removed.");
    }
    
    @Override
    public void restoreRemoteCluster(final String targetProxyService) {
    	restoreRemoteCluster(false, targetProxyService);
    }
    
    @Override
    public void restoreRemoteCluster(boolean isForce, final String targetProxyService) {
    	DistributedCache distributedCache = getCache("Tmax.ICache.Reserved.Default");
    	RemoteCacheManager remoteCacheManager = distributedCache.getCtx().getRemoteCacheManager();
    	
    	// Restore the remote cluster locally first, then ask the other members to do the same with
    	// the matching force flag.
    	if(isForce) {
    		remoteCacheManager.getRemoteCache().restoreRemoteCluster(true, targetProxyService);
    		remoteCacheManager.sendSyncMemberRequest(
    				getMyNode(), 
    				0L, 
    				targetProxyService, 
    				ICacheNetworkConstants.SyncMemberAction.RESTORE_REMOTE_CLUSTER_FORCE, 
    				true);
    	}
    	else {
    		remoteCacheManager.getRemoteCache().restoreRemoteCluster(false, targetProxyService);
    		remoteCacheManager.sendSyncMemberRequest(
    				getMyNode(), 
    				0L, 
    				targetProxyService, 
    				ICacheNetworkConstants.SyncMemberAction.RESTORE_REMOTE_CLUSTER, 
    				true);
    	}
    	logger.info("restoreRemoteCluster has been activated successfully.");
    }
    
    
	/**
	 * Request that the specified task will be processed in the background.
	 * 
	 * @param task
	 *            - It must be an instance of Runnable
	 */
	@Override
	public void requestBackgroundTask(Runnable task) {
		boolean success = false;

		try {
			// When the queue is full, this blocks the caller for up to five minutes waiting for
			// room.
			success = backgroundTaskQueue.offer(task, 5, TimeUnit.MINUTES);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	
    @Override
    public void resumeCacheService(boolean force) throws ICacheException {
        if((lifecycleState != ICacheConstants.ICacheLifecycle.ServiceReady)
                && (lifecycleState != ICacheConstants.ICacheLifecycle.ServiceStarted)) {
            if(logger.isLoggable(Level.INFO)) {
                logger.info("resumeCacheService - lifecycleState is not valid for resuming this service. lifecycleState = " + lifecycleState);
            }
            return;
        }
        
        if(!force && lifecycleState == ICacheConstants.ICacheLifecycle.Suspended) {
            if(networkManager.getReliableMulticastManager().isAllJoinCompleted()) {
                lifecycleState = ICacheConstants.ICacheLifecycle.ServiceReady;
            }
            else {
                lifecycleState = ICacheConstants.ICacheLifecycle.ServiceStarted;
            }
            
            logger.info("resumeCacheService - lifecycleState has been changed to " + lifecycleState + " from Suspended.");
            return;
        }
        
        if(logger.isLoggable(Level.INFO)) {
            logger.info("Stopping ICache manager to resume cache service!");
        }
        // The order matters here. Stop first, then reset the restore and auto-start flags, then
        // start again, so that ready() repeats the restores after the restart.
        internalStop();
        
        cleansing4NewStart();
        
        if(logger.isLoggable(Level.INFO)) {
            logger.info("Restarting ICache manager to resume cache service!");
        }
        internalStart();
        
        if(logger.isLoggable(Level.INFO)) {
            logger.info("Finished resuming cache service successfully!");
        }
    }


	private void runTransactionRecovery() {
		localTransactionsRecoveryThread = new Thread() {
			@Override
			public void run() {
				// Read the volatile controller once, so the null check and the recover call use
				// the same instance.
				final TransactionController ctrl = transactionController;
				if (ctrl != null) {
					try {
						ctrl.getRecoveryManager().recover();
					} catch (Exception e) {
						logger.log(Level.WARNING, "local transactions recovery thread failed", e);
					}
				}
			}
		};
		localTransactionsRecoveryThread.setName("ehcache local transactions recovery");
		localTransactionsRecoveryThread.setDaemon(true);
		localTransactionsRecoveryThread.start();
	}

	private class BackgroundTaskProcessor implements Runnable {

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Runnable#run()
		 */
		@Override
		public void run() {
			// Every 2 seconds, stamp serviceElapsedTime and check whether old server history can
			// be dropped. An interrupt ends the loop. Other errors are logged and the loop keeps
			// going, unless backgroundTaskThread has been cleared.
			do {
				try {
					Thread.sleep(2000);
					
					serviceElapsedTime = System.currentTimeMillis();
					
					examineServerHistoryRemoved();
				} catch (InterruptedException ex) {
					if(logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "backgroundTaskThread has been stopped!");
					}
					break;
				} catch (Throwable t) {
					if(backgroundTaskThread == null) { // already shutdown.
						break;
					}
					if(logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "BackgroundTaskProcessor Throwable.",t);
					}
				}
			} while (true);
		}
	}
	
	public String cancelUserDefinedJob() {
		String strResult = "All timer tasks for user jobs have been canceled.";
		
		// ConcurrentHashMap iterators are weakly consistent, so removing entries through
		// cancelUserDefinedJob(String) during this loop does not throw. The same message is
		// returned whether or not any job existed.
		for(Map.Entry<String, TimerTask> timerTaskEntry : userJobTimerTask.entrySet()) {
			cancelUserDefinedJob(timerTaskEntry.getKey());
		}
		return strResult;
	}

	public String cancelUserDefinedJob(String userJobName) {
		String strResult = null;
		TimerTask timerTask = userJobTimerTask.get(userJobName);
		if(timerTask == null) {	
			if(logger.isLoggable(Level.WARNING)) {
				logger.warning("cancelUserDefinedJob - The specified user job name does not exist in the timer tasks." 
						+ " userJobName = " + userJobName);
			}
			strResult = "The specified user job name does not exist in the timer tasks." 
					+ " userJobName = " + userJobName;
		}
		else {
			timerTask.cancel();
			// The task is cancelled before its entry is removed, so it is never left running
			// without a map entry.
			userJobTimerTask.remove(userJobName);
			
			if(logger.isLoggable(Level.INFO)) {
				logger.info("cancelUserDefinedJob - The specified user job has been canceled. userJobName = " + userJobName);
			}
			
			strResult = "The specified user job has been canceled. userJobName = " + userJobName;
		}

		return strResult;
	}
	
	/**
	 * Change log level running in the JVM.
	 * 
	 * @param level - Target logging level.
	 * @param loggerName - Target logger name.
	 */
	@Override
	public boolean changeLogLevel(String level, String loggerName, boolean isSilent) {
		LogManager manager = LogManager.getLogManager();
		boolean isChanged = false;
		
		if(loggerName != null) {
			// "@@" selects the root logger, whose name is the empty string.
			if(loggerName.equals("@@")) {
				loggerName = ""; // root logger name
			}
			
			Logger changingLogger = manager.getLogger(loggerName);
			if(changingLogger != null) {
				// Level.parse throws IllegalArgumentException for a level name it does not
				// recognise.
				changingLogger.setLevel(Level.parse(level));
				isChanged = true;
			}
		}
		else {
			// With no logger name, every registered logger except the root gets the new level, and
			// true is returned even if none were found.
			Iterator<String> iterator = Collections.list(manager.getLoggerNames()).iterator();
			Logger changingLogger;
			while (iterator.hasNext()) {
				changingLogger = manager.getLogger(iterator.next());
				if(changingLogger != null && !changingLogger.getName().equals("")) {
					// Does not change the root logger. So excluding it at the condition in if statement
					changingLogger.setLevel(Level.parse(level));
				}
			}
			isChanged = true;
		}

		// The change is broadcast to the other members only when isSilent is false.
		if(!isSilent) {
			Map<String,String> changeLogLevel = new HashMap<String, String>(2);
			
			changeLogLevel.put("level", level);
			// The name sent is the one already mapped, so "@@" goes out as the empty root name,
			// and null stays null.
			changeLogLevel.put("name", loggerName);
	    	DistributedCache distributedCache = getCache("Tmax.ICache.Reserved.Default");
	    	RemoteCacheManager remoteCacheManager = distributedCache.getCtx().getRemoteCacheManager();
	    	remoteCacheManager.sendSyncMemberRequest(getMyNode(), 0L, changeLogLevel, ICacheNetworkConstants.SyncMemberAction.CHANGE_LOG_LEVEL, true);
		}

		return isChanged;
	}
	
	/**
	 * @return isReadyForSuspension, always false
	 * @throws ICacheException
	 */
	@Override
	public boolean checkReady4Suspend() throws ICacheException {
		boolean retResult = false;
		return retResult;
	}

	void clearBackgroundTaskRequests() {
		backgroundTaskQueue.clear();
	}
	
	private void cleansing4NewStart() {
		isAutoStartQualified = false;
		isBackupRestored = false;
		isMainRestored = false;
		isUserJobActivated = false;
	}

	/* (non-Javadoc)
	 * @see com.renmeno.icache.DistributedCacheManager#getGeneralCacheNames()
	 */
	@Override
	public Set<String> getGeneralCacheNames() {
		// This returns the map's live key view, not a snapshot.
		return distributedCacheMap.keySet();
	}

	/* (non-Javadoc)
	 * @see com.renmeno.icache.DistributedCacheManager#getSessionCacheNames()
	 */
	@Override
	public Set<String> getSessionCacheNames() {
		return distributedSessionMap.keySet();
	}

	/* (non-Javadoc)
	 * @see com.renmeno.icache.DistributedCacheManager#getTransactionCacheNames()
	 */
	@Override
	public Set<String> getTransactionCacheNames() {
		return transactionCacheMap.keySet();
	}


	public void startNetworkFlowDecision() {
        networkFlowReadyThread = new Thread(new Runnable() {
        	@Override
            public void run() {
                while(true) {
                    try {
                        // Re-evaluate TCP flow readiness every 3.5 seconds. The exit rules are the
                        // same as in the background task loop, keyed on networkFlowReadyThread.
                        Thread.sleep(3500);                       
                        determineTcpFlowReady();
                    } catch (InterruptedException ex) {
                        if(logger.isLoggable(Level.INFO)) {
                        	logger.log(Level.INFO, "networkFlowReadyThread has been stopped!");
                        }
                        break;
                    } catch (Throwable t) { 
                    	// already shutdown.
                        if(networkFlowReadyThread == null) { 
                            break;
                        }
                        
                        if(logger.isLoggable(Level.WARNING)) {
                        	logger.log(Level.WARNING, "networkFlowReadyThread Throwable.", t);
                        }
                    } // try-catch
                } // while
            } // run
        }, "networkFlowReadyThread");
        
        networkFlowReadyThread.setDaemon(true);
        networkFlowReadyThread.start();
        
        if(logger.isLoggable(Level.INFO)) {
        	logger.log(Level.INFO, "networkFlowReadyThread started!");
        }
	}
}
