package com.renmeno.icache;
import com.renmeno.icache.backingstore.BatchJobExecutor;
import com.renmeno.icache.backingstore.ICacheBackingStore;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.management.ManagementService;
import com.renmeno.icache.message.JavaObjectSerializer;
import com.renmeno.icache.message.KryoObjectSerializer;
import com.renmeno.icache.message.MessageBuilder;
import com.renmeno.icache.message.ObjectSerializer;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.session.manager.ICacheWebSessionManager;
import com.renmeno.icache.session.manager.ICacheWebSessionManagerFactory;
import com.renmeno.icache.session.manager.provider.ICacheWebSessionManagerServiceProvider;
import com.renmeno.icache.session.manager.session.ICacheWebSession;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionController;
import com.renmeno.icache.transaction.manager.ICacheTransactionManagerLookup;
import com.renmeno.icache.transaction.manager.TransactionManagerLookup;
import com.renmeno.icache.util.Runner;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

import jeus.spi.servlet.sessionmanager.WebSessionManager;
import jeus.spi.servlet.sessionmanager.session.WebSession;

public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {
	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());
	private Configuration config;
	/**
	 * Volatile so other threads see each lifecycle change without locking.
	 */
	private volatile ICacheConstants.ICacheLifecycle lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;	
	private MessageBuilder messageBuilder;	
	private NetworkManager networkManager;
	private ObjectSerializer objectSerializer;
	private ExecutorService threadProxyLocalReceive;
	private ExecutorService threadProxyRemoteSub;
	private ExecutorService threadProxyRemoteHealthCheck;
	private LinkedBlockingQueue<Runnable> backgroundTaskQueue;
	private ConcurrentMap<String, DistributedCache> distributedCacheMap;
	private ConcurrentMap<String, DistributedCache> distributedSessionMap;
	private ConcurrentMap<String, TransactionCache> transactionCacheMap;
	private volatile Thread backgroundTaskThread;
	private volatile Thread backgroundCacheJobThread;
	private int batchProcessingSize;	
    private volatile boolean isAutoStartDone = false;
    private ConcurrentHashMap<String, TimerTask> userJobTimerTask;
    private ConcurrentHashMap<String, Map<String, Object>> dynamicUserJobInfo;
    private Timer userJobTimer;
    private boolean isStandAlone;	
    private BatchJobExecutor backingStoreBatchJob;
	private volatile TransactionController transactionController;
	private volatile TransactionManagerLookup transactionManagerLookup;
	private ICacheBackingStore iCacheBackingStore = null; 
	private int acceptedTcpRemainingMax;
	private int acceptedRemainingProxyJobMax;
	private int acceptedRemainingSubJobMax;
	private static volatile ICacheManager iCacheManager;
	private ManagementService managementService;
	
	/**
	 * Every 2 seconds, records serviceElapsedTime and then runs examineServerHistoryRemoved. An
	 * interrupt ends the loop; any other throwable is logged and the loop goes on.
	 */
	private class BackgroundTaskProcessor implements Runnable {
		@Override
		public void run() {
			while (true) {
				try {
					Thread.sleep(2000L);
					serviceElapsedTime = System.currentTimeMillis();
					examineServerHistoryRemoved();
				} catch (InterruptedException ie) {
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "backgroundTaskThread has been stopped!");
					}
					break;
				} catch (Throwable t) {
					// A null backgroundTaskThread is the stop signal; without this check a failure
					// during shutdown would be logged and the loop would keep running every 2
					// seconds.
					if (backgroundTaskThread == null) {
						break;
					}
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "BackgroundTaskProcessor Throwable.", t);
					}
				}
			}
		}
	}

    /**
     * The cast holds only while the pools are created as ThreadPoolExecutor; any other
     * ExecutorService would raise ClassCastException.
     */
    private ThreadPoolExecutor getThreadPoolExecutorProxyLocalSend() {
        return (ThreadPoolExecutor) getThreadPoolProxyLocalSend();
    }

    @Override
    public ExecutorService getThreadPoolProxyLocalReceive() {
        return this.threadProxyLocalReceive;
    }

    private ThreadPoolExecutor getThreadPoolExecutorProxyLocalReceive() {
        return (ThreadPoolExecutor) getThreadPoolProxyLocalReceive();
    }

    @Override
    public ExecutorService getThreadPoolProxyRemoteSub() {
        return this.threadProxyRemoteSub;
    }

    private ThreadPoolExecutor getThreadPoolExecutorProxyRemoteSub() {
        return (ThreadPoolExecutor) getThreadPoolProxyRemoteSub();
    }

    @Override
    public ExecutorService getThreadPoolProxyRemoteHealthCheck() {
        return this.threadProxyRemoteHealthCheck;
    }

    private ThreadPoolExecutor getThreadPoolExecutorProxyRemoteHealthCheck() {
        return (ThreadPoolExecutor) getThreadPoolProxyRemoteHealthCheck();
    }	

	public boolean isStandAlone() {
		return isStandAlone;
	}

	public void setAsStandAlone() {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("ICache service has been successfully started as stand alone mode.");
		}
		this.isStandAlone = true;
	}
	
	/**
	 * Reads the transaction timeout from config, so it must run after the configuration has been
	 * loaded.
	 */
	private void setupTransaction() {
		transactionCacheMap = new ConcurrentHashMap<String, TransactionCache>();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("TransactionCacheMap have been created.");
		}
		transactionController = new TransactionController(getOrCreateTransactionIDFactory(), config.getTransactionTimeout());
		try {
			Class<TransactionManagerLookup> transactionManagerLookupClass = (Class<TransactionManagerLookup>) Class.forName(ICacheTransactionManagerLookup.class.getName());
			transactionManagerLookup = transactionManagerLookupClass.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
        transactionManagerLookup.init();
	}
	
	/**
	 * Retries autoStartUserJob every checkInterval seconds until isAutoStartDone() is true. An
	 * interrupt or an ICacheException stops the retries for good.
	 */
	private class BackgroundCacheJob implements Runnable {
		private long checkInterval = 2L;
		/**
		 * The interval is in seconds. Zero means no pause between attempts, and a negative value
		 * is rejected before it could reach Thread.sleep.
		 */
		public void setCheckInterval(long interval) {
			if (interval < 0){
				throw new IllegalArgumentException();
			}
			checkInterval = interval;
		}
		public long getCheckInterval() {
			return checkInterval;
		}

		@Override
		public void run() {			
			while (isAutoStartDone()==false) {				
				try {					
					// The sleep comes before each attempt; with the default of 2 the first try
					// starts after 2000 ms.
					Thread.sleep(checkInterval * 1000L);
					autoStartUserJob();
				} catch (InterruptedException ie) {
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "BackgroundCacheJob run interrupted.");
					}
					break;
				} catch (ICacheException ie) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "BackgroundCacheJob ICacheException occurred.", ie);
					}
					break;
				} catch (Throwable t) {
					if (backgroundCacheJobThread == null) {
						break;
					}
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "BackgroundCacheJob run Throwable occurred.", t);
					}
				}
			}
		}
	}

    @Override
    public void clearAllNearReferenceMemberMap() {
        // The entries of both maps are copied into one set, so the loop walks a fixed snapshot
        // while the maps may change. An entry with the same name and cache in both maps is visited
        // once.
        Set<Map.Entry<String, DistributedCache>> cacheSet = new HashSet<Map.Entry<String, DistributedCache>>();
        cacheSet.addAll(distributedCacheMap.entrySet());
        cacheSet.addAll(distributedSessionMap.entrySet());

        long clearedNearRefSize = 0;
        for (Map.Entry<String, DistributedCache> eachCache : cacheSet) {
            DistributedCache distributedCache = eachCache.getValue();
            clearedNearRefSize += distributedCache.clearNearReferenceMemberMap();
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.info("clearAllNearReferenceMemberMap executed. clearedNearRefSize = " + clearedNearRefSize);
        }
    }

    @Override
    public void clearAllNearRemovedFailSet() {
        Set<Map.Entry<String, DistributedCache>> cacheSet = new HashSet<Map.Entry<String, DistributedCache>>();
        cacheSet.addAll(distributedCacheMap.entrySet());
        cacheSet.addAll(distributedSessionMap.entrySet());

        long clearedNearRemovedFailSetSize = 0;
        for (Map.Entry<String, DistributedCache> eachCache : cacheSet) {
            DistributedCache distributedCache = eachCache.getValue();
            clearedNearRemovedFailSetSize += distributedCache.clearNearRemovedFailSet();
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.info("clearAllNearRemovedFailSet executed. clearedNearRemovedFailSetSize = " + clearedNearRemovedFailSetSize);
        }
    }

	@Override
	public void invalidateLocalNearCache() {
        Set<Map.Entry<String, DistributedCache>> cacheSet = new HashSet<Map.Entry<String, DistributedCache>>();
        cacheSet.addAll(distributedCacheMap.entrySet());
        cacheSet.addAll(distributedSessionMap.entrySet());

        long clearedNearCacheSize = 0;
		for (Map.Entry<String, DistributedCache> eachCache : cacheSet) {
            ICacheContext iCacheContext = eachCache.getValue().getCtx();
            // Caches without a near cache are skipped and add nothing to the count.
            if (iCacheContext.getNearCache() != null) {
            	clearedNearCacheSize += iCacheContext.getNearCache().size();
            	iCacheContext.getNearCache().invalidateAll();
            }
		}
        // Also empties every cache's near removed-fail set, in the same pass
        // clearAllNearRemovedFailSet makes.
        clearAllNearRemovedFailSet();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("invalidateLocalNearCache executed. clearedNearCacheSize = " + clearedNearCacheSize);
		}
	}	
    @Override
    public void invalidateAllCache() throws ICacheException {
        // The clock is advanced before the request so other members get a fresh timestamp with
        // INVALIDATE_ALL_CACHES. Remote members are notified first, then the local caches are
        // cleared.
        long clock = incrementTimestampAndGet();
        getDistributedCacheManager().getCache("Tmax.ICache.Reserved.Default").
                getCtx().getRemoteCacheManager().sendSyncMemberRequest(getMyNode(), clock,
                        null, ICacheNetworkConstants.SyncMemberAction.INVALIDATE_ALL_CACHES, true);
        Set<Map.Entry<String, DistributedCache>> cacheSet = new HashSet<Map.Entry<String, DistributedCache>>();
        cacheSet.addAll(distributedCacheMap.entrySet());
        cacheSet.addAll(distributedSessionMap.entrySet());
        
        for (Map.Entry<String, DistributedCache> eachCache : cacheSet) {
            ICacheContext iCacheContext = eachCache.getValue().getCtx();
            
            if (iCacheContext.getMainCache() != null) {
                iCacheContext.getMainCache().invalidateAll();
            }
            if (iCacheContext.getBackupCache() != null) {
                iCacheContext.getBackupCache().invalidateAll();
            }           
            if (iCacheContext.getNearCache() != null) {
                iCacheContext.getNearCache().invalidateAll();
            }
            // Only caches with topology code 76 have their hotspot view invalidated; other
            // topologies are not checked for one.
            if (iCacheContext.getCacheTopology() == 76) {                
                iCacheContext.getHotspotView().invalidateAll();
            }            
        }   
        // Backing store data is reset only when the backing store is on for the reserved default
        // cache and a store instance exists.
        if (getConfiguration().getBackingStoreOn("Tmax.ICache.Reserved.Default")) {                        
            if (iCacheBackingStore!=null) {
                iCacheBackingStore.resetCacheData();
            }
        }
    }
    
    // Polls the other servers up to three times, three seconds apart, for their service state.
    private boolean checkCurrentServerAllReady() {
        if (isServer()){
            return true;
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.info("checkCurrentServerAllReady - Starting server ready check.");            
        }        
        int serviceState = 0;
        boolean isAllReady = true;
        int counter = 1;	        
        Map<String, Boolean> readyMap = new HashMap<String, Boolean>(Arrays.asList(getConfiguration().getServerList()).size());        
        for (String serverName : getConfiguration().getServerList()){
            readyMap.put(serverName, false);
        }
        // Each round queries only servers not yet marked ready, and a server stays ready once
        // marked. A null reply counts as unreachable and is retried next round.
        while(true) {
            isAllReady = true;
            for (String serverName : getConfiguration().getServerList()){
                if (getMyNode().equals(serverName)){
                    continue;
                }
                if (readyMap.get(serverName)==false) {
                    Object retValue = getNetworkManager().getRemoteCacheManager("Tmax.ICache.Reserved.Default").getRemoteCache().
                            controlRemoteCache(serverName, ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value());                    
                    if (retValue!=null){                    
                        serviceState = (Integer)retValue;
                        ICacheConstants.ICacheLifecycle iCacheLifecycle = ICacheConstants.ICacheLifecycle.valueOf(serviceState);         
                        if (iCacheLifecycle != ICacheConstants.ICacheLifecycle.ServiceReady) {
                            if (logger.isLoggable(Level.INFO)) {
                                logger.info("checkCurrentServerAllReady - Server is not ready. iCacheLifecycle = " 
                                        + iCacheLifecycle + ", serverName = " + serverName);                   
                            }
                        } else {
                            readyMap.put(serverName, true);
                            if (logger.isLoggable(Level.INFO)) {
                                logger.info("checkCurrentServerAllReady - Server is ready. iCacheLifecycle = " 
                                        + iCacheLifecycle + ", serverName = " + serverName);                 
                            }
                        }            
                    } else {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.info("checkCurrentServerAllReady - Cannot access to the server. serverName = " + serverName);                 
                        }    
                    }
                }
            }
            for (Boolean isReady : readyMap.values()) {
                if (isReady==false) {
                    isAllReady = false;
                }
            }
            if (isAllReady) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("checkCurrentServerAllReady - Now all server is ready. readyMap = " + readyMap);
                }
                break;
            }
            // The loop runs at most three rounds with two 3000 ms sleeps between them, so about 6
            // seconds of waiting plus call time. After that it returns false if any server is
            // still not ready.
            if (counter == 3) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("checkCurrentServerAllReady - A few of servers are not ready. Anyway this member service is ready to go. readyMap = " + readyMap);                
                }
                break;
            }
            try {
                counter++;
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning("checkCurrentServerAllReady - InterruptedException exception occurred.");
                }
            }
        } // end of while                   
        return isAllReady;
    }
    
	/**
	 * Order matters here. The configuration is loaded before the message builder, serializer,
	 * batch size and thread pools read it. Both cache maps exist before networkManager.start(this)
	 * hands this manager to the network layer. ready() runs only after the cluster check, the join
	 * wait and the readiness poll.
	 */
	private void internalStart() throws ICacheException {		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Ready to start ICache service modules.");
		}		
		lifecycleState = ICacheConstants.ICacheLifecycle.Starting;
        
		validateLicense();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Displaying license info! \n" + Runner.getLicenseInfo());
		}	
		// Bounded to 5000 queued tasks.
		backgroundTaskQueue = new LinkedBlockingQueue<Runnable>(5000);
        userJobTimerTask = new ConcurrentHashMap<String, TimerTask>();
        dynamicUserJobInfo = new ConcurrentHashMap<String, Map<String, Object>>();
        userJobTimer = new Timer();
        
		config = Configuration.newInstance();
		config.init(iCacheManager);
		config.validate();
        if (logger.isLoggable(Level.INFO)) {
            logger.info("InfiniCache configuration has been loaded successfully!");
        }		

		networkManager = NetworkManager.newInstance();		
		
		managementService = ManagementService.getInstance();
		
		messageBuilder = new MessageBuilder(config);
		
		createOffHeapStorage();
		
		// Only the Kryo and Java policies set a serializer; any other policy leaves
		// objectSerializer as it was.
		switch (config.getICacheSerializationPolicy()) {
		case ICacheSerializationKryo:
			objectSerializer = new KryoObjectSerializer();
			break;
		case ICacheSerializationJava:
			objectSerializer = new JavaObjectSerializer();
			break;
		default:
		}
		
		batchProcessingSize = getConfiguration().getBatchProcessingSize();
		
		createEtcResource();
		createAllThreadPool();
		distributedSessionMap = new ConcurrentHashMap<String, DistributedCache>();
		distributedCacheMap = new ConcurrentHashMap<String, DistributedCache>();
		
		if (config.getBackingStoreOn("Tmax.ICache.Reserved.Default")) {
		    backingStoreBatchJob = getBackingStoreBatchJob();
            if (logger.isLoggable(Level.INFO)) {
                logger.info("getBackingStoreBatchJob has been done. backingStoreBatchJob = " + backingStoreBatchJob);
            }		    
		}

		networkManager.start(this);

		// The hex identity hash in the name tells apart threads of different managers in one JVM.
		// As a daemon thread, it does not keep the JVM alive.
		backgroundTaskThread = new Thread(new BackgroundTaskProcessor(), "ICacheBackgroundTaskProcessor-" + Integer.toHexString(System.identityHashCode(this)));
		backgroundTaskThread.setDaemon(true);
		backgroundTaskThread.start();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("backgroundTaskThread has been started.");
		}		

        setupTransaction();
                
        acceptedTcpRemainingMax = getConfiguration().getAcceptedTcpRemainingMax();      
        acceptedRemainingProxyJobMax = getConfiguration().getAcceptedRemainingProxyJobMax();
        acceptedRemainingSubJobMax = getConfiguration().getAcceptedRemainingSubJobMax();
        
		// ServiceStarted is set before the join wait and the readiness poll, so other members can
		// see it while this node is still finishing startup.
		lifecycleState = ICacheConstants.ICacheLifecycle.ServiceStarted;
		
        startNetworkFlowDecision();
                
        networkManager.getGMSManager().checkClusterMembers();
        
		networkManager.getReliableMulticastManager().waitForJoinAckReceived();

        checkCurrentServerAllReady();
		
        ready();
        		
		if (logger.isLoggable(Level.INFO)) {
			logger.info(getMyNode() + " : ICacheManager has been started successfully! Member name = " + config.getMemberName());
		}		
	}
	
	/**
	 * Returns null rather than an empty map when session server mode is off. Web admin managers
	 * are skipped, and each session's toString is used as its key.
	 */
	public Map<String, Set<Map.Entry<String, Object>>> showLocalSession() {

		Map<String, Set<Map.Entry<String, Object>>> localSessionMap = new HashMap<String, Set<Map.Entry<String, Object>>>();
		ICacheWebSessionManagerFactory iCacheWebSessionManagerFactory =
            ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory();
		if (iCacheWebSessionManagerFactory == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "showLocalSession - Session server mode has not been enabled.");
			}
			return null;
		}
		int counter = 0;
		for (WebSessionManager webSessionManager :iCacheWebSessionManagerFactory.getIcacheSessionManagerMap().values()) {
            ICacheWebSessionManager iCacheWebSessionManager = (ICacheWebSessionManager)webSessionManager;
			if (iCacheWebSessionManager.isWebAdmin()) {
				continue;
			}
			counter++;
			// The count is checked right after it is incremented, so at most 499 non-admin
			// managers are read. The 500th ends the scan before its sessions are added.
			if (counter==500) {
				break;
			}			
			Collection<WebSession> collection = iCacheWebSessionManager.getWebSessionLocalMap().values();
			for (WebSession webSession : collection) {
                ICacheWebSession iCacheWebSession = (ICacheWebSession)webSession;
				Set<Map.Entry<String, Object>> attributeSet = new HashSet<Map.Entry<String, Object>>(collection.size());
				for (Map.Entry<String, Object> entry : iCacheWebSession.getSavedAttributesMap().entrySet()) {
					// Keys and values are turned into strings, so the returned map holds no
					// references to session objects.
					Map.Entry<String, Object> simpleEntry = new AbstractMap.SimpleEntry<String, Object>(entry.getKey().toString(), entry.getValue().toString());
					attributeSet.add(simpleEntry);
				}
				localSessionMap.put(iCacheWebSession.toString(), attributeSet);	
			}									
		}
		return localSessionMap;		
	}	
		
}
