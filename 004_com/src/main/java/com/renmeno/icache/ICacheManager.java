package com.renmeno.icache;

import com.google.common.cache.Cache;
import com.renmeno.icache.backingstore.BatchJobExecutor;
import com.renmeno.icache.backingstore.ICacheBackingStore;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.exception.ICacheServiceStartError;
import com.renmeno.icache.immute.ImmutableByteArray;
import com.renmeno.icache.management.ManagementService;
import com.renmeno.icache.message.MessageBuilder;
import com.renmeno.icache.message.ObjectSerializer;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.transaction.DelegatingTransactionIDFactory;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionController;
import com.renmeno.icache.transaction.manager.TransactionManagerLookup;
import com.renmeno.icache.util.ICacheUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import static java.util.logging.Level.FINE;
import static java.util.logging.Level.FINEST;
import static java.util.logging.Level.INFO;
import static java.util.logging.Level.SEVERE;
import static java.util.logging.Level.WARNING;

/**
 * Process-wide manager reached through getInstance(). It keeps named caches and session clusters
 * in separate maps, owns the worker pools, and gates incoming TCP operations through flow control.
 */
public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {
    private static Logger logger = Logger.getLogger(ICacheManager.class.getName());

    private Configuration config;
    /**
     * A new manager starts out of service.
     */
    private volatile ICacheConstants.ICacheLifecycle lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;

    private MessageBuilder messageBuilder;
    private NetworkManager networkManager;
    private ObjectSerializer objectSerializer;

    private ExecutorService threadPoolMain;
    private ExecutorService threadPoolSub;
    private ExecutorService threadPoolTCP;

    private ExecutorService threadProxyRemoteSend;
    private ExecutorService threadProxyRemoteReceive;
    private ExecutorService threadProxyLocalSend;
    private ExecutorService threadProxyLocalReceive;
    private ExecutorService threadProxyRemoteSub;
    private ExecutorService threadProxyRemoteHealthCheck;

    private LinkedBlockingQueue<Runnable> backgroundTaskQueue;

    /**
     * Cache name to cache. Session clusters are kept apart in distributedSessionMap, and every
     * scan and sum in this class walks both maps.
     */
    private ConcurrentMap<String/*cacheName*/, DistributedCache> distributedCacheMap;
    private ConcurrentMap<String/*sessionClusterID*/, DistributedCache> distributedSessionMap;
    private ConcurrentMap<String/*cacheName*/, TransactionCache> transactionCacheMap;

    private volatile Thread backgroundTaskThread;
    private volatile Thread backgroundCacheJobThread;
    private volatile Thread cleanseWebSessionsThread;
    private volatile Thread networkFlowReadyThread;

    private int batchProcessingSize;

    private volatile boolean isAutoStartQualified = false;
    private volatile boolean isMainRestored = false;
    private volatile boolean isRestoringRemoteClusterJobDone = true;
    private volatile long restoringRemoteClusterEndTime = 0;

    private AtomicLong restoringRemotePushedCnt = new AtomicLong();

    private long restoringRemoteSendPushCnt = 0;
    private long lastRemotePushedRestoringTime = 0;
    private long mainRestoredSize = 0;
    private volatile boolean isBackupRestored = false;
    private long backupRestoredSize = 0;
    private volatile boolean isUserJobActivated = false;

    private volatile boolean isAutoStartDone = false;

    protected long putTypeCounter = 0;
    protected long getTypeCounter = 0;
    protected long removeTypeCounter = 0;
    protected long missesCounter = 0;
    protected long networkExceptionCounter = 0;
    protected long serverDownCounter = 0;
    protected long remoteProxyNotReadyCounter = 0;
    protected long serviceNotReadyCounter = 0;

    private final Map<String, Map<String, Object>> userJobHistory = new HashMap<>();
    private ConcurrentHashMap<String, TimerTask> userJobTimerTask;
    private ConcurrentHashMap<String, Map<String, Object>> dynamicUserJobInfo;
    private final Queue<String> rearrangeCacheAckQueue = new ConcurrentLinkedQueue<>();
    private volatile boolean isRearrangeOnGoing;

    private volatile boolean isServerChangingOnGoing;
    private volatile long serverChangingStartTime = 0L;
    private volatile long serverChangingEndTime = 0L;
    private volatile long serverRearrangingStartTime = 0L;
    private volatile long serviceReadyTime = 0L;

    private volatile long serviceElapsedTime = 0L;

    private Timer userJobTimer;

    private boolean isStandAlone;

    private AtomicLong timestamp = new AtomicLong();

    private int workRemaining;

    private long mainUsageSize = 0;
    private long backupUsageSize = 0;
    private long nearUsageSize = 0;

    private long abnormalUsageSize = 0;

    private BatchJobExecutor backingStoreBatchJob;

    private volatile TransactionController transactionController;

    private volatile DelegatingTransactionIDFactory transactionIDFactory;

    private volatile TransactionManagerLookup transactionManagerLookup;

    private volatile Thread localTransactionsRecoveryThread;

    private final ConcurrentMap<String/*cacheIDName*/, ElementLockManager> elementLockManagers = new ConcurrentHashMap<>();

    private ICacheBackingStore iCacheBackingStore = null;//default null

    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Monitor that blocked callers wait on and that determineTcpFlowReady notifies when flow turns
     * normal.
     */
    private final Object wait4TcpAcceptReady = new Object();
    /**
     * Starts true, so requests pass until determineTcpFlowReady finds a backlog over one of the
     * limits.
     */
    private volatile boolean ready2AcceptTcpRequest = true;

    private long tcpFlowControlStartTime;
    private long tcpFlowControlEndTime;

    private int acceptedTcpRemainingMax;
    private int acceptedRemainingProxyJobMax;
    private int acceptedRemainingSubJobMax;

    private Cache<Object, Integer> abnormalCacheEntryResult;

    /**
     * Volatile so that the double-checked locking in getInstance() publishes the assigned
     * reference to other threads.
     */
    private static volatile ICacheManager iCacheManager;

    private ManagementService managementService;

    /**
     * Lazily creates and starts the single manager under the class lock. The field is volatile so
     * the unlocked null check sees a fully assigned reference. When start() fails, the field is
     * reset to null and ICacheServiceStartError is thrown, so a later call builds and starts a
     * fresh manager instead of returning the failed one.
     */
    public static ICacheManager getInstance() {
        if (logger.isLoggable(FINEST)) logger.finest("getInstance() in iCacheManager = " + iCacheManager);
        if (iCacheManager == null) {
            synchronized (ICacheManager.class) {
                if (iCacheManager == null) {
                    iCacheManager = new ICacheManager();
                    try {
                        iCacheManager.start();
                    } catch (ICacheException e) {
                        if (logger.isLoggable(SEVERE))
                            logger.log(SEVERE, "#####  Failed to start ICacheManager due to ICacheException! \n Please, check the error message, do appropriate action and restart the cache service. Check configuration file or TCP port being in use or not.  #####", e);
                        iCacheManager = null;
                        throw new ICacheServiceStartError("#####  Failed to start InfiniCache service. Check configuration file or TCP port being in use or not.  #####", e);
                    }
                }
            }
        }

        return iCacheManager;
    }

    @Override
    public long getTcpFlowControlStartTime() {
        return tcpFlowControlStartTime;
    }

    @Override
    public long getTcpFlowControlEndTime() {
        return tcpFlowControlEndTime;
    }

    @Override
    public long getServiceElapsedTime() {
        return this.serviceElapsedTime;
    }

    @Override
    public boolean isReady2AcceptTcpRequest() {
        return ready2AcceptTcpRequest;
    }

    @Override
    public boolean isServerChangingOnGoing() {
        return isServerChangingOnGoing;
    }

    /**
     * This start time is what examineServerHistoryRemoved measures its 3-hour timeout from.
     */
    @Override
    public void setServerChangingStartInfo(){
        isServerChangingOnGoing = true;
        serverChangingStartTime = System.currentTimeMillis();
    }

    @Override
    public void setServerChangingEndInfo(){
        isServerChangingOnGoing = false;
        serverChangingEndTime = System.currentTimeMillis();
    }

    @Override
    public int getCacheEntrySize(Object targetObj) {
        int size = 0;
        if (targetObj instanceof String) {
            size = ((String)targetObj).getBytes().length;
        } else if (targetObj instanceof ImmutableByteArray) {
            size = ((ImmutableByteArray)targetObj).getByteArray().getLength();
        } else if (targetObj instanceof IElement) {
            Object entryValue = ((IElement)targetObj).getObjectValue();
            if (entryValue instanceof String) {
                size = ((String)entryValue).getBytes().length;
            } else if (entryValue instanceof ImmutableByteArray) {
                size = ((ImmutableByteArray)entryValue).getByteArray().getLength();
            }
        }

        return size;
    }

    @Override
    public Map<String, Long> getStorageUsage(String optionType) {
        Map<String, Long> usageSize = new HashMap<>(4);

        if (!optionType.equals("force")) {
            usageSize.put("main", mainUsageSize/1024);
            usageSize.put("backup", backupUsageSize/1024);
            usageSize.put("near", nearUsageSize/1024);
            usageSize.put("abnormal", abnormalUsageSize/1024);

            return usageSize;
        }

        // The totals are zeroed and the abnormal registry is emptied before the rescan, so both
        // are rebuilt from scratch. A non-forced call made during a scan can see partial totals.
        mainUsageSize = 0;
        backupUsageSize = 0;
        nearUsageSize = 0;
        abnormalUsageSize = 0;

        abnormalCacheEntryResult.invalidateAll();

        Set<Map.Entry<String/*cacheName*/, DistributedCache>> entrySet = null;

        // Pass 0 covers named caches and pass 1 covers session clusters, so both maps feed the
        // same totals.
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                entrySet = distributedCacheMap.entrySet();
            } else if (i == 1) {
                entrySet = distributedSessionMap.entrySet();
            }

            for (Map.Entry<String/*cacheName*/, DistributedCache> entry : entrySet) {
                DistributedCache distributedCache = entry.getValue();

                if (distributedCache.getCtx().getMainCache() != null) {
                    for (Map.Entry<Object, Object> cacheEntry : distributedCache.getCtx().getMainCache().entrySet()) {
                        // Every stored value must convert to an IElement; any other type fails the
                        // cast.
                        IElement iElement = (IElement) ICacheUtils.convert2Object(cacheEntry.getValue());
                        mainUsageSize += iElement.getSize();

                        // An entry over the abnormal size is counted twice: once in its own area
                        // total and again in the abnormal total.
                        if (iElement.getSize() > getConfiguration().getAbnormalEntrySize()) {
                            abnormalUsageSize += iElement.getSize();
                            registerAbnormalEntry(entry.getKey(), iElement);
                        }
                    }
                }

                if (distributedCache.getCtx().getBackupCache() != null) {
                    for (Map.Entry<Object, Object> cacheEntry : distributedCache.getCtx().getBackupCache().entrySet()) {
                        IElement iElement = (IElement) ICacheUtils.convert2Object(cacheEntry.getValue());
                        backupUsageSize += iElement.getSize();

                        if (iElement.getSize() > getConfiguration().getAbnormalEntrySize()) {
                            abnormalUsageSize += iElement.getSize();
                            registerAbnormalEntry(entry.getKey(), iElement);
                        }
                    }
                }

                if (distributedCache.getCtx().getNearCache() != null) {
                    for (Map.Entry<Object, Object> cacheEntry : distributedCache.getCtx().getNearCache().entrySet()) {
                        IElement iElement = (IElement) ICacheUtils.convert2Object(cacheEntry.getValue());
                        nearUsageSize += iElement.getSize();

                        if (iElement.getSize() > getConfiguration().getAbnormalEntrySize()) {
                            abnormalUsageSize += iElement.getSize();
                            registerAbnormalEntry(entry.getKey(), iElement);
                        }
                    }
                }
            }
        }

        usageSize.put("main", mainUsageSize/1024);
        usageSize.put("backup", backupUsageSize/1024);
        usageSize.put("near", nearUsageSize/1024);
        usageSize.put("abnormal", abnormalUsageSize/1024);

        return usageSize;
    }

    @Override
    public Map<String, Long> getCacheTotalEntrySize() {
        Set<Map.Entry<String/*cacheName*/, DistributedCache>> entrySet = null;

        long mainEntrySize = 0;
        long backupEntrySize = 0;
        long nearEntrySize = 0;

        Map<String, Long> entrySize = new HashMap<>(3);

        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                entrySet = distributedCacheMap.entrySet();
            } else if (i == 1) {
                entrySet = distributedSessionMap.entrySet();
            }

            for (Map.Entry<String/*cacheName*/, DistributedCache> entry : entrySet) {
                DistributedCache distributedCache = entry.getValue();

                if (distributedCache.getCtx().getMainCache() != null) {
                    distributedCache.getCtx().getMainCache().cleanUp();
                    mainEntrySize += distributedCache.getCtx().getMainCache().size();
                }

                if (distributedCache.getCtx().getBackupCache() != null) {
                    distributedCache.getCtx().getBackupCache().cleanUp();
                    backupEntrySize += distributedCache.getCtx().getBackupCache().size();
                }

                if (distributedCache.getCtx().getNearCache() != null) {
                    distributedCache.getCtx().getNearCache().cleanUp();
                    nearEntrySize += distributedCache.getCtx().getNearCache().size();
                }
            }
        }

        entrySize.put("main", mainEntrySize);
        entrySize.put("backup", backupEntrySize);
        entrySize.put("near", nearEntrySize);

        return entrySize;
    }

    /**
     * Blocks the calling operation while TCP flow control is on. When ready2AcceptTcpRequest is
     * already true it returns without taking the monitor.
     */
    public void checkTcpFlowStatus() throws ICacheException {
        if (ready2AcceptTcpRequest) {
            return;
        }

        int toleranceCount = 0;

        synchronized (wait4TcpAcceptReady) {
            // Logs only when the elapsed service time is a multiple of 10, to limit log volume
            // from many blocked callers.
            if (logger.isLoggable(INFO) && getServiceElapsedTime() % 10 == 0) {
                logger.info("checkTcpFlowStatus - Cannot accept this cache operation request immediately. Waiting till TCP network flow turns to normal. workRemaining size = " + workRemaining);
            }

            // The flag is rechecked after every wake-up, because the wait ends both on notifyAll
            // from determineTcpFlowReady and on the 5-second timeout.
            while (!ready2AcceptTcpRequest) {
                try {
                    wait4TcpAcceptReady.wait(5*1000);

                    toleranceCount++;
                    // Six timed waits of 5 seconds give about 30 seconds before the caller gets an
                    // ICacheException. An interrupt instead breaks out of the loop and the method
                    // returns normally, so the caller proceeds.
                    if (toleranceCount == 6) {
                        if (!ready2AcceptTcpRequest) {
                            throw new ICacheException("TCP message processing flow has problem. Cannot wait any longer. We will just execute this action. Check network status and do appropriate action!");
                        }
                    }
                } catch (InterruptedException e) {
                    if (logger.isLoggable(WARNING))
                        logger.log(WARNING, "checkTcpFlowStatus - InterruptedException occurred.");

                    break;
                }
            }
        }
    }

    @Override
    public void checkNetworkFlowStatus() {
        try {
            checkTcpFlowStatus();
            networkManager.getReliableMulticastManager().checkMulticastFlowStatus();
        } catch (ICacheException e) {
            if (logger.isLoggable(WARNING))
            logger.log(WARNING, "checkNetworkFlowStatus - ICacheException occurred! stack trace = \n" + Arrays.toString(Thread.currentThread().getStackTrace()));
        }
    }

    @Override
    public void increaseRemoveTypeCounter() {
        // Logs once every 1,500 removals, while the other counters log every 2,000.
        removeTypeCounter++;

        if (logger.isLoggable(Level.INFO) && removeTypeCounter%1500 == 0) {
            logger.info("increaseRemoveTypeCounter - removeTypeCounter = " + removeTypeCounter);
        }
    }

    @Override
    public void increaseGetTypeCounter() {
        getTypeCounter++;

        if (logger.isLoggable(Level.INFO) && getTypeCounter%2000 == 0) {
            logger.info("increaseGetTypeCounter - getTypeCounter = " + getTypeCounter);
        }
    }

    @Override
    public void increasePutTypeCounter() {
        putTypeCounter++;

        if (logger.isLoggable(Level.INFO) && putTypeCounter%2000 == 0) {
            logger.info("increasePutTypeCounter - putTypeCounter = " + putTypeCounter);
        }
    }

    @Override
    public void increaseMissesTypeCounter() {
        missesCounter++;

        if (logger.isLoggable(Level.INFO) && missesCounter%2000 == 0) {
            logger.info("increaseMissesTypeCounter - missesCounter = " + missesCounter);
        }
    }

    @Override
    public void increaseNetworkExceptionCounter() {
        networkExceptionCounter++;

        if (logger.isLoggable(Level.INFO) && networkExceptionCounter%2000 == 0) {
            logger.info("increaseNetworkExceptionCounter - networkExceptionCounter = " + networkExceptionCounter);
        }
    }

    @Override
    public void increaseServerDownCounter() {
        serverDownCounter++;

        if (logger.isLoggable(Level.INFO) && serverDownCounter%2000 == 0) {
            logger.info("increaseServerDownCounter - serverDownCounter = " + serverDownCounter);
        }
    }

    @Override
    public void increaseRemoteProxyNotReadyCounter() {
        remoteProxyNotReadyCounter++;

        if (logger.isLoggable(Level.INFO) && remoteProxyNotReadyCounter%2000 == 0) {
            logger.info("increaseRemoteProxyNotReadyCounter - remoteProxyNotReadyCounter = " + remoteProxyNotReadyCounter);
        }
    }

    @Override
    public void increaseServiceNotReadyCounter() {
        serviceNotReadyCounter++;

        if (logger.isLoggable(Level.INFO) && serviceNotReadyCounter%2000 == 0) {
            logger.info("increaseServiceNotReadyCounter - serviceNotReadyCounter = " + serviceNotReadyCounter);
        }
    }

    @Override
    public long getPutTypeCounter() { return putTypeCounter;}

    @Override
    public long getGetTypeCounter() { return getTypeCounter;}

    @Override
    public long getRemoveTypeCounter() { return removeTypeCounter;}

    @Override
    public long getMissesTypeCounter() { return missesCounter;}

    @Override
    public long getNetworkExceptionCounter() { return networkExceptionCounter;}

    @Override
    public long getServerDownCounter() { return serverDownCounter;}

    @Override
    public long getRemoteProxyNotReadyCounter() { return remoteProxyNotReadyCounter;}

    @Override
    public long getServiceNotReadyCounter() { return serviceNotReadyCounter;}

    @Override
    public int getTcpWorkRemaining() {
        int workRemaining = 0;

        for (DistributedCache distributedCache : distributedSessionMap.values()) {
            workRemaining += distributedCache.getCtx().getRemoteCacheManager().getDialogHandleMapSize();
        }

        for (DistributedCache distributedCache : distributedCacheMap.values()) {
            workRemaining += distributedCache.getCtx().getRemoteCacheManager().getDialogHandleMapSize();
        }

        return workRemaining;
    }

    /**
     * Clears the server history once 3 hours (10,800,000 ms) have passed since the last server
     * change started. If no change was ever recorded, the start time is 0 and the first check
     * clears any history.
     */
    private void examineServerHistoryRemoved() {
        if (getConfiguration().containsServerHistory()) {
            int timeout = 1000 * 60 * 60 * 3; //3 hours
            if (System.currentTimeMillis() - serverChangingStartTime > timeout) {
                getConfiguration().clearServerHistory();
                if (logger.isLoggable(WARNING)) logger.warning("examineServerHistoryRemoved - The server history has been removed by the system in force. serverChangingStartTime = " + serverChangingStartTime);
            }
        }
    }

    @Override
    public void determineTcpFlowReady () {
        workRemaining = getTcpWorkRemaining();

        if (logger.isLoggable(FINE)) {
            // Warns early at half the limit; for example, with a max of 1000, it logs once work
            // exceeds 500.
            if (workRemaining > acceptedTcpRemainingMax/2) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("determineTcpFlowReady - workRemaining is increasing. workRemaining size = " + workRemaining);
                }
            }
        }

        if (workRemaining <= acceptedTcpRemainingMax && getThreadPoolExecutorSub().getQueue().size() <= acceptedRemainingSubJobMax &&
                getThreadPoolExecutorProxyLocalSend().getQueue().size() <= acceptedRemainingProxyJobMax) {
            if (!ready2AcceptTcpRequest) {
                // The flag is set to true before notifyAll, so threads woken in checkTcpFlowStatus
                // see it and leave their loop.
                ready2AcceptTcpRequest = true;
                if (logger.isLoggable(INFO)) {
                    logger.info("determineTcpFlowReady - TCP network flow turns into normal." +
                            "workRemaining size = " + workRemaining + ", acceptedTcpRemainingMax = " + acceptedTcpRemainingMax);
                }
                synchronized (wait4TcpAcceptReady) {
                    if (logger.isLoggable(INFO)) {
                        logger.info("determineTcpFlowReady - TCP network flow turns into normal. Notifies all waiting operations. workRemaining size = "
                                + workRemaining + ", acceptedTcpRemainingMax = " + acceptedTcpRemainingMax);
                    }
                    wait4TcpAcceptReady.notifyAll();
                }

                tcpFlowControlEndTime = System.currentTimeMillis();
            }
        } else {
            if (ready2AcceptTcpRequest) {
                // A zero end time marks flow control as still in progress. It is set to the
                // current time again when flow turns normal.
                tcpFlowControlStartTime = System.currentTimeMillis();
                tcpFlowControlEndTime = 0;
                if (logger.isLoggable(INFO)) {
                    logger.info("determineTcpFlowReady - ######## Exceeds workRemaining max allowed size. Flow control started! ######## workRemaining size = " + workRemaining +
                            ", acceptedTcpRemainingMax = " + acceptedTcpRemainingMax +
                            ", sub job size = " + getThreadPoolExecutorSub().getQueue().size() +
                            ", proxy local send size = " + getThreadPoolExecutorProxyLocalSend().getQueue().size() +
                            ", proxy remote send size = " + getThreadPoolExecutorProxyRemoteSend().getQueue().size() +
							", acceptedRemainingSubJobMax = " + acceptedRemainingSubJobMax +
							", acceptedRemainingProxyJobMax = " + acceptedRemainingProxyJobMax);

                }
                // Cleared last, after the start time is recorded, so anyone who sees false can
                // read a start time for this episode.
                ready2AcceptTcpRequest = false;
            }
        }
    }
}
