/*
 * Runs one cache member for the whole process and owns its life from start to stop. internalStart
 * loads the configuration, sets up off-heap storage, the serializer, thread pools, the network
 * manager, background threads and transaction support, then ready() marks the member usable and,
 * on servers, restores main and backup entries from peer nodes or from a backing store.
 * Distributed caches sit in two concurrent maps, general and session, chosen by a name test, with
 * transaction caches in a third. Creation and removal in these maps go through one ReentrantLock.
 * A flow-control thread compares outstanding TCP work and pool queue lengths against configured
 * limits and holds callers on a monitor while they are exceeded. The volatile lifecycle state
 * decides which start, stop, suspend and resume requests go ahead, while counters, usage scans,
 * user-defined job scheduling and cluster membership changes serve management commands.
 */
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
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.session.util.ICacheSessionUtil;
import com.renmeno.icache.transaction.TransactionException;
import com.renmeno.icache.user.UserDefinedJob;
import com.renmeno.icache.view.ViewEntryWithValue;
import java.util.Date;
import java.util.TreeMap;
import javax.transaction.TransactionManager;
import com.renmeno.icache.constants.ICacheConstants.RemoteOperations;
import com.renmeno.icache.network.ICacheNetworkConstants.InfiniErrorResponse;
import com.renmeno.icache.network.ICacheNetworkConstants.PushValueResponseType;
import com.renmeno.icache.network.NetworkException;
import java.util.HashSet;
import java.util.Map.Entry;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.renmeno.icache.exception.ICacheRejectedTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.renmeno.icache.message.JavaObjectSerializer;
import com.renmeno.icache.message.KryoObjectSerializer;
import com.renmeno.icache.session.manager.ICacheWebSessionManager;
import com.renmeno.icache.session.manager.ICacheWebSessionManagerFactory;
import com.renmeno.icache.session.manager.provider.ICacheWebSessionManagerServiceProvider;
import com.renmeno.icache.session.manager.session.ICacheWebSession;
import com.renmeno.icache.transaction.manager.ICacheTransactionManagerLookup;
import com.renmeno.icache.util.Runner;
import java.util.AbstractMap;
import java.util.Collection;
import jeus.sessionmanager.servlet.spi.WebSessionManager;
import jeus.sessionmanager.servlet.spi.session.WebSession;
import com.renmeno.icache.util.SimpleUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.renmeno.icache.constants.ICacheConstants.ICacheLifecycle;
import com.renmeno.icache.constants.ICacheConstants.TransactionalMode;
import com.renmeno.icache.immute.Allocator;
import com.renmeno.icache.network.gms.reliable.ReliableMulticastManager;
import com.renmeno.icache.transaction.local.LocalTransactionCache;
import com.renmeno.icache.transaction.xa.XATransactionCache;
import com.renmeno.icache.user.UserDefinedJob.UserDefinedJobType;
import com.renmeno.icache.util.CopyOnWriteHashMap;
import java.util.BitSet;
import com.renmeno.icache.transaction.ElementLockFactory;
import com.renmeno.icache.transaction.ElementLockManagerImpl;
import com.renmeno.icache.transaction.ReadCommittedElementLockFactory;
import com.renmeno.icache.transaction.TransactionIDFactory;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.LogManager;
import com.renmeno.icache.backingstore.MySqlICacheBackingStore;
import com.renmeno.icache.backingstore.OracleICacheBackingStore;

import static java.util.logging.Level.FINE;
import static java.util.logging.Level.FINEST;
import static java.util.logging.Level.INFO;
import static java.util.logging.Level.SEVERE;
import static java.util.logging.Level.WARNING;

/**
 * Implements both the public manager interface and the context interface that caches, the network
 * layer and management code call back into. One instance is shared through getInstance.
 */
public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {
    private static Logger logger = Logger.getLogger(ICacheManager.class.getName());

    /**
     * Built and validated in internalStart; until then every method that reads configuration,
     * including getMyNode, has nothing to read.
     */
    private Configuration config;
    /**
     * Volatile because request threads, the flow thread and management calls read it while start,
     * stop, suspend and resume write it. It starts as NotInService, which start() accepts and
     * stopCacheService rejects.
     */
    private volatile ICacheConstants.ICacheLifecycle lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;

    private MessageBuilder messageBuilder;
    private NetworkManager networkManager;
    private ObjectSerializer objectSerializer;

    /**
     * General-purpose pools created in createAllThreadPool. The sub pool's queue length also feeds
     * the TCP flow-control decision.
     */
    private ExecutorService threadPoolMain;
    private ExecutorService threadPoolSub;
    private ExecutorService threadPoolTCP;

    /**
     * Pools for the proxy paths. The local-send queue length is the third input to the
     * flow-control decision, and the remote health-check pool is the only one with fixed sizes and
     * a caller-runs rejection policy.
     */
    private ExecutorService threadProxyRemoteSend;
    private ExecutorService threadProxyRemoteReceive;
    private ExecutorService threadProxyLocalSend;
    private ExecutorService threadProxyLocalReceive;
    private ExecutorService threadProxyRemoteSub;
    private ExecutorService threadProxyRemoteHealthCheck;

    /**
     * Bounded to 5000 entries in internalStart. Producers wait up to five minutes for room, and
     * stopsAllTaskThread clears it and sets it to null.
     */
    private LinkedBlockingQueue<Runnable> backgroundTaskQueue;

    /**
     * Caches whose names ICacheSessionUtil does not classify as session caches. Lookups are
     * lock-free, while inserts and removals happen under the shared lock.
     */
    private ConcurrentMap<String/*cacheName*/, DistributedCache> distributedCacheMap;
    /**
     * Session attribute caches, keyed by a cache session id from which the application name and
     * internal session id are derived.
     */
    private ConcurrentMap<String/*sessionClusterID*/, DistributedCache> distributedSessionMap;
    /**
     * Created in setupTransaction, so createTransactionCache and getTransactionCache need the
     * service to have started first.
     */
    private ConcurrentMap<String/*cacheName*/, TransactionCache> transactionCacheMap;

    /**
     * Each of these threads is interrupted and set to null on stop. Their loops treat a Throwable
     * caught while their field is already null as a shutdown signal.
     */
    private volatile Thread backgroundTaskThread;
    private volatile Thread backgroundCacheJobThread;
    private volatile Thread cleanseWebSessionsThread;
    private volatile Thread networkFlowReadyThread;

    /**
     * Number of keys sent per request when restoring caches from peer nodes; read from
     * configuration during internalStart.
     */
    private int batchProcessingSize;

    /**
     * Set only by ready() on the master member when auto start is configured. autoStartUserJob
     * needs it before it schedules jobs.
     */
    private volatile boolean isAutoStartQualified = false;
    /**
     * The restore flags are set by the restore methods and cleared by cleansing4NewStart, so that
     * a restarted member restores again.
     */
    private volatile boolean isMainRestored = false;
    /**
     * Starts true and is changed only through its setter by code that drives remote-cluster
     * restoration.
     */
    private volatile boolean isRestoringRemoteClusterJobDone = true;
    private volatile long restoringRemoteClusterEndTime = 0;

    /**
     * Atomic because pushes from remote clusters may be counted from several threads, while the
     * neighbouring send counters are plain fields.
     */
    private AtomicLong restoringRemotePushedCnt = new AtomicLong();

    private long restoringRemoteSendPushCnt = 0;
    private long lastRemotePushedRestoringTime = 0;
    /**
     * Running totals of entries put locally while restoring. ready() checks mainRestoredSize to
     * decide whether the backing store must be consulted.
     */
    private long mainRestoredSize = 0;
    private volatile boolean isBackupRestored = false;
    private long backupRestoredSize = 0;
    private volatile boolean isUserJobActivated = false;

    /**
     * Ends the BackgroundCacheJob loop once autoStartUserJob has scheduled the configured jobs.
     */
    private volatile boolean isAutoStartDone = false;

    /**
     * Operation counters bumped by the increase methods and reported by the getters and
     * diagnoseServiceHealth; each uses a plain long increment.
     */
    protected long putTypeCounter = 0;
    protected long getTypeCounter = 0;
    protected long removeTypeCounter = 0;
    protected long missesCounter = 0;
    protected long networkExceptionCounter = 0;
    protected long serverDownCounter = 0;
    protected long remoteProxyNotReadyCounter = 0;
    protected long serviceNotReadyCounter = 0;

    /**
     * Job name to a map of history values such as "jobType", "startTime", "endTime", "comments",
     * "status", "firstScheduledStartTime" and "convertedJobTimerPeriod". Writers in this class
     * synchronize on the map itself.
     */
    private final Map<String, Map<String, Object>> userJobHistory = new HashMap<>();
    /**
     * Job name to its scheduled TimerTask. A present key makes both schedule methods refuse to
     * schedule that name again.
     */
    private ConcurrentHashMap<String, TimerTask> userJobTimerTask;
    /**
     * Period and time unit of jobs activated at run time, kept for reporting by
     * setDynamicUserJobInfo.
     */
    private ConcurrentHashMap<String, Map<String, Object>> dynamicUserJobInfo;
    /**
     * Filled with the server list before a REARRANGE_CACHE broadcast. This member removes its own
     * name after its last rearrange pass and, when the queue is empty, finishes the server change.
     */
    private final Queue<String> rearrangeCacheAckQueue = new ConcurrentLinkedQueue<>();
    private volatile boolean isRearrangeOnGoing;

    /**
     * Volatile start and end markers of a server-list change, set by setServerChangingStartInfo
     * and setServerChangingEndInfo. examineServerHistoryRemoved compares the start time with a
     * three-hour limit.
     */
    private volatile boolean isServerChangingOnGoing;
    private volatile long serverChangingStartTime = 0L;
    private volatile long serverChangingEndTime = 0L;
    private volatile long serverRearrangingStartTime = 0L;
    /**
     * Wall-clock time at which ready() switched the state to ServiceReady.
     */
    private volatile long serviceReadyTime = 0L;

    /**
     * Despite its name, this holds the wall-clock time in milliseconds that
     * BackgroundTaskProcessor stamps every two seconds. Several log statements use it modulo some
     * number to thin their output.
     */
    private volatile long serviceElapsedTime = 0L;

    /**
     * java.util.Timer running scheduled user jobs. A cancelled Timer cannot be reused, so
     * stopUserDefinedJob drops it and internalStart creates a new one.
     */
    private Timer userJobTimer;

    private boolean isStandAlone;

    /**
     * Logical clock for broadcasts such as INVALIDATE_ALL_CACHES; the first
     * incrementTimestampAndGet returns 1.
     */
    private AtomicLong timestamp = new AtomicLong();

    /**
     * Last total of outstanding TCP dialogs computed by determineTcpFlowReady, kept so
     * checkTcpFlowStatus can log it.
     */
    private int workRemaining;

    /**
     * Byte totals from the last forced getStorageUsage scan, reported divided by 1024. An entry
     * above the abnormal threshold is counted both in its tier and in abnormalUsageSize.
     */
    private long mainUsageSize = 0;
    private long backupUsageSize = 0;
    private long nearUsageSize = 0;

    private long abnormalUsageSize = 0;

    /**
     * Created only when the backing store is switched on for the reserved default cache;
     * getBackingStoreBatchJob also picks iCacheBackingStore.
     */
    private BatchJobExecutor backingStoreBatchJob;

    private volatile TransactionController transactionController;

    private volatile DelegatingTransactionIDFactory transactionIDFactory;

    private volatile TransactionManagerLookup transactionManagerLookup;

    private volatile Thread localTransactionsRecoveryThread;

    /**
     * One lock manager per cache name, shared by every transaction cache created for that name.
     */
    private final ConcurrentMap<String/*cacheIDName*/, ElementLockManager> elementLockManagers = new ConcurrentHashMap<>();

    /**
     * Set by getBackingStoreBatchJob from the configured vendor string and stopped and cleared in
     * internalStop.
     */
    private ICacheBackingStore iCacheBackingStore = null;//default null

    /**
     * Serialises creation and removal in the three cache maps so that a name is never built twice
     * by racing getCache calls.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Monitor on which checkTcpFlowStatus waits and which determineTcpFlowReady notifies when the
     * TCP gate reopens.
     */
    private final Object wait4TcpAcceptReady = new Object();
    /**
     * Volatile gate flag. True lets operations through at once, and false makes checkTcpFlowStatus
     * wait.
     */
    private volatile boolean ready2AcceptTcpRequest = true;

    /**
     * Start and end of the latest flow-control period. The end is zeroed when a new period starts,
     * and diagnoseServiceHealth prints N/A for zero.
     */
    private long tcpFlowControlStartTime;
    private long tcpFlowControlEndTime;

    /**
     * Limits read in internalStart for outstanding TCP dialogs, the local proxy send queue and the
     * sub pool queue. The flow gate stays open only while all three are at or under their limit.
     */
    private int acceptedTcpRemainingMax;
    private int acceptedRemainingProxyJobMax;
    private int acceptedRemainingSubJobMax;

    /**
     * Guava cache from an entry's object key to the largest size seen for it above the abnormal
     * threshold. It is built in createEtcResource with one-day expiry and a configured maximum
     * size.
     */
    private Cache<Object, Integer> abnormalCacheEntryResult;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully assigned reference
     * to other threads.
     */
    private static volatile ICacheManager iCacheManager;

    private ManagementService managementService;

    /**
     * Returns the shared manager, building and starting it on first use. A failed start leaves the
     * field null, so a later call tries again.
     */
    public static ICacheManager getInstance() {
        if (logger.isLoggable(FINEST)) logger.finest("getInstance() in iCacheManager = " + iCacheManager);
        // Checked once without the class lock and again inside it, so only one thread constructs
        // the manager and later calls skip locking.
        if (iCacheManager == null) {
            synchronized (ICacheManager.class) {
                if (iCacheManager == null) {
                    // Assigned before start() because internalStart passes this static field to
                    // config.init. Other callers that see it meanwhile get an instance that may
                    // still be starting.
                    iCacheManager = new ICacheManager();
                    try {
                        iCacheManager.start();
                    } catch (ICacheException | LinkageError e) {
                        // LinkageError: the licence check's native library refuses by being absent.
                        if (logger.isLoggable(SEVERE))
                            logger.log(SEVERE, "#####  Failed to start ICacheManager due to ICacheException! \n Please, check the error message, do appropriate action and restart the cache service. Check configuration file or TCP port being in use or not.  #####", e);
                        // Cleared so the half-built manager is not handed out; the error thrown
                        // next carries the original cause.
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
     * Records the start of a server-list change. examineServerHistoryRemoved later uses this time
     * to clear a stale history after three hours.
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

    /**
     * Estimates payload bytes. A String counts its bytes in the platform default charset, an
     * ImmutableByteArray counts its length, and an IElement is measured by its value the same way.
     * Anything else is 0, so "abc" gives 3 and an Integer gives 0.
     */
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

    /**
     * Without "force" this returns the totals of the last forced scan in KB, using integer
     * division so 1023 bytes report as 0. With "force" it zeroes the totals, clears the abnormal
     * registry and rescans every main, backup and near entry of all general and session caches. A
     * null optionType throws at equals.
     */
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

        mainUsageSize = 0;
        backupUsageSize = 0;
        nearUsageSize = 0;
        abnormalUsageSize = 0;

        // The registry is rebuilt by this scan, so entries that have since shrunk or gone do not
        // linger.
        abnormalCacheEntryResult.invalidateAll();

        Set<Map.Entry<String/*cacheName*/, DistributedCache>> entrySet = null;

        // Pass 0 walks the general caches and pass 1 the session caches, sharing the tier loops
        // below.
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
                        IElement iElement = (IElement) ICacheUtils.convert2Object(cacheEntry.getValue());
                        mainUsageSize += iElement.getSize();

                        // Example with a threshold of 1000 bytes: a 1500-byte main entry adds 1500
                        // to main and 1500 to abnormal and is registered; a 1000-byte entry counts
                        // only in main.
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

    /**
     * Counts entries, not bytes, per tier across general and session caches. Each tier is cleaned
     * up before its size is read, and a tier that is null for a cache is skipped.
     */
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
     * Called before cache operations to apply TCP back-pressure. It returns at once while the gate
     * is open. Otherwise it waits on the monitor in five-second slices and throws ICacheException
     * after the sixth, about 30 seconds, if the gate is still closed.
     */
    public void checkTcpFlowStatus() throws ICacheException {
        if (ready2AcceptTcpRequest) {
            return;
        }

        int toleranceCount = 0;

        synchronized (wait4TcpAcceptReady) {
            // Logs only when the stamped time is a multiple of 10, which thins the message when
            // many callers wait at once.
            if (logger.isLoggable(INFO) && getServiceElapsedTime() % 10 == 0) {
                logger.info("checkTcpFlowStatus - Cannot accept this cache operation request immediately. Waiting till TCP network flow turns to normal. workRemaining size = " + workRemaining);
            }

            // The flag is rechecked after each wake-up. A notifyAll that comes before this thread
            // starts waiting is covered by the five-second timeout.
            while (!ready2AcceptTcpRequest) {
                try {
                    wait4TcpAcceptReady.wait(5*1000);

                    // The count rises once per wake-up, whether it came from a notify or a
                    // timeout, so the sixth wake-up is the limit.
                    toleranceCount++;
                    if (toleranceCount == 6) {
                        if (!ready2AcceptTcpRequest) {
                            throw new ICacheException("TCP message processing flow has problem. Cannot wait any longer. We will just execute this action. Check network status and do appropriate action!");
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the wait without an exception, and the caller proceeds as
                    // if the gate had opened.
                    if (logger.isLoggable(WARNING))
                        logger.log(WARNING, "checkTcpFlowStatus - InterruptedException occurred.");

                    break;
                }
            }
        }
    }

    /**
     * Applies TCP then multicast back-pressure and swallows the timeout, so the caller goes ahead
     * after logging. When the TCP wait throws, the multicast check is skipped for that call.
     */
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

    /**
     * Each counter logs a milestone: removals every 1500th, the others every 2000th.
     */
    @Override
    public void increaseRemoveTypeCounter() {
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

    /**
     * Adds the open dialog-handle count of each cache's remote manager across session and general
     * caches. For example, three caches holding 10, 0 and 5 dialogs give 15. The local variable
     * hides the field of the same name.
     */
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
     * Runs every two seconds from BackgroundTaskProcessor. A server history that has been kept
     * more than three hours past serverChangingStartTime is cleared. If the start time was never
     * set it is 0, so any existing history counts as expired.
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

    /**
     * Runs every 3.5 seconds on networkFlowReadyThread and opens or closes the TCP gate. It stays
     * open while outstanding dialogs, sub pool queue and local proxy send queue are all at or
     * under their limits. Example with a dialog limit of 1000: 1200 dialogs close it, and a later
     * tick with 900 and small queues reopens it.
     */
    @Override
    public void determineTcpFlowReady () {
        workRemaining = getTcpWorkRemaining();

        if (logger.isLoggable(FINE)) {
            // A FINE warning is logged once the work passes half its limit, before flow control
            // starts.
            if (workRemaining > acceptedTcpRemainingMax/2) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("determineTcpFlowReady - workRemaining is increasing. workRemaining size = " + workRemaining);
                }
            }
        }

        if (workRemaining <= acceptedTcpRemainingMax && getThreadPoolExecutorSub().getQueue().size() <= acceptedRemainingSubJobMax &&
                getThreadPoolExecutorProxyLocalSend().getQueue().size() <= acceptedRemainingProxyJobMax) {
            // Only a change from closed to open does anything: the flag is set true before
            // notifyAll so woken waiters see the open gate on their recheck.
            if (!ready2AcceptTcpRequest) {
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
            // Only a change from open to closed records a new start time and zeroes the end time.
            // The flag is set false last, after the queue sizes have been logged.
            if (ready2AcceptTcpRequest) {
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
                ready2AcceptTcpRequest = false;
            }
        }
    }

	/**
	 * Looks only in the map the name's session test selects, so a name never shows up as present
	 * in the other map.
	 */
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
		// Reads the map without the lock and creates the cache under the lock only on a miss, so
		// repeated lookups stay cheap. A missing session cache is created in the scope named by
		// the application part of its id, and a null result is only logged.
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

		if (transactionCache == null) {
			throw new TransactionException("TransactionCache should be created before executing get method.");
		}

		return transactionCache;
	}

	@Override
	public TransactionController getTransactionController() {
		return transactionController;
	}

	/**
	 * Delegates to the lookup built in setupTransaction, so this needs the service to have
	 * started.
	 */
	@Override
	public TransactionManager getTransactionManager() {
		return transactionManagerLookup.getTransactionManager();
	}

	/**
	 * Create a cache session if there is no cache session of this name.
	 */
	private DistributedCache createSessionCache(String cacheSessionId, String scope) {
		// Checks the map again under the lock, because another thread may have created the cache
		// between the caller's lock-free miss and this point.
		ReentrantLock lock = this.lock;
		lock.lock();
		DistributedCache cache;
		try {
			cache = distributedSessionMap.get(cacheSessionId);
			if (cache != null) {
				return cache;
			}

			cache = AbstractDistributedCache.getCacheInstance(cacheSessionId, scope, this);
			// If an entry appears anyway the stored one wins and the new instance is dropped, so
			// all callers share one cache object per id.
			DistributedCache oldCache = distributedSessionMap.putIfAbsent(cacheSessionId, cache);
			if (oldCache != null) {
				cache = oldCache;
			}
		} finally {
			// Released before logging, so the lock is held only around the map work.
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
		// Same lookup as createSessionCache, but a fresh instance is returned unregistered. Each
		// call for an unknown id therefore builds a separate object.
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

	/**
	 * Removes under the lock but calls destroyNonProxy after releasing it, so slow teardown does
	 * not block other cache creation. An unknown name returns null and destroys nothing.
	 */
	@Override
	public DistributedCache removeCacheNonProxy(String cacheName, boolean silently) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("removeCache - cacheName = " + cacheName + ", silently = " + silently);
		}
		DistributedCache cache = null;
		ReentrantLock lock = this.lock;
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

	/**
	 * Same as removeCacheNonProxy except the removed cache is torn down with destroy(silently).
	 */
	@Override
	public DistributedCache removeCache(String cacheName, boolean silently) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("removeCache - cacheName = " + cacheName + ", silently = " + silently);
		}
		DistributedCache cache = null;
		ReentrantLock lock = this.lock;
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

	/**
	 * Unlike the distributed-cache removals, dispose runs while the lock is still held.
	 */
	@Override
	public TransactionCache removeTransactionCache(String cacheName) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("removeTransactionCache - cacheName = " + cacheName);
		}
		TransactionCache cache = null;
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			cache = transactionCacheMap.remove(cacheName);
			if (cache != null) {
				cache.dispose();
			}
		} finally {
			lock.unlock();
		}
		return cache;
	}

	/**
	 * Sets the state without checking the current one; the start, stop and resume methods do their
	 * own state checks.
	 */
	@Override
	public void setLifecycleState(ICacheConstants.ICacheLifecycle iCacheLifeCycle) {
		lifecycleState = iCacheLifeCycle;
	}

	/**
	 * Merges the first run time and period into the job's history map and leaves other history
	 * keys as they were.
	 */
	private void registerTimerTaskStartTime(String jobName, Date firstScheduledStartTime,
			long convertedJobTimerPeriod) {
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

	/**
	 * Broadcasts this member's numeric lifecycle value as REPORT_STATE through the reserved
	 * default cache's remote manager, creating that cache if needed. The clock sent is the wall
	 * clock, not the logical timestamp.
	 */
	@Override
	public void reportServiceState(ICacheConstants.ICacheLifecycle iCacheLifecycle) {
		long clock = System.currentTimeMillis();
		DistributedCache distributedCache = getCache("Tmax.ICache.Reserved.Default");
		RemoteCacheManager remoteCacheManager = distributedCache.getCtx().getRemoteCacheManager();
		remoteCacheManager.sendSyncMemberRequest(getMyNode(), clock, iCacheLifecycle.value(),
				ICacheNetworkConstants.SyncMemberAction.REPORT_STATE, true);
	}

	/**
	 * Keeps the largest size seen per object key; for example a stored 2000 stays for a new 1500
	 * and becomes 2500 for a new 2500. The key is the entry key alone, so equal keys from
	 * different caches share one slot.
	 */
	@Override
	public void registerAbnormalEntry(String cacheName, IElement iElement) {
		// The FINE log is thinned to times whose stamped value is a multiple of 100.
		if (logger.isLoggable(Level.FINE) && getServiceElapsedTime() % 100 == 0)
			logger.log(Level.FINE, "registerAbnormalEntry - Abnormal cache entry detected. cacheName " + cacheName
					+ ", iElement = " + iElement + ", AbnormalEntrySize = "
					+ getConfiguration().getAbnormalEntrySize());

		Integer previousSize = abnormalCacheEntryResult.getIfPresent(iElement.getObjectKey());
		if (previousSize != null) {
			if (previousSize.intValue() < iElement.getSize())
				abnormalCacheEntryResult.put(iElement.getObjectKey(), Integer.valueOf(iElement.getSize()));
		} else
			abnormalCacheEntryResult.put(iElement.getObjectKey(), Integer.valueOf(iElement.getSize()));
	}

	/**
	 * Returns the registry as strings in a TreeMap sorted by key text, or null rather than an
	 * empty map when nothing is registered. The cleanUp call lets the cache process its pending
	 * expiries and size evictions before the size is checked.
	 */
	public Map<String, String> showAbnormalEntry() {
		abnormalCacheEntryResult.cleanUp();
		if (abnormalCacheEntryResult.size() != 0L) {
			Map<String, String> abnormalResult = new TreeMap<String, String>();

			for (Map.Entry<Object, Integer> entry : abnormalCacheEntryResult.asMap().entrySet()) {
				abnormalResult.put(entry.getKey().toString(), entry.getValue().toString());
			}

			return abnormalResult;
		}

		return null;
	}

	/**
	 * Merges history values. Null arguments and times of 0 or less are skipped, so the -1
	 * sentinels passed by defineUserJobTask keep the start time recorded when the job began next
	 * to the end time recorded when it finished.
	 */
	private void registerHistory4UserJob(String jobName, UserDefinedJob.UserDefinedJobType jobType, long startTime,
			long endTime, String comments, String status) {
		synchronized (userJobHistory) {
			Map<String, Object> history;
			if (userJobHistory.containsKey(jobName)) {
				history = userJobHistory.get(jobName);
			} else {
				history = new HashMap<String, Object>();
			}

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

	/**
	 * Loads entries for which this member holds backup from the backing store and pages through
	 * each one with the returned nextVal cursor. Members are picked by getNextServerName with
	 * offsets from minus the redundancy count up to -1. A member's loop ends on the first empty
	 * page, which also sets isBackupRestored.
	 */
	private boolean restoreBackupCacheFromBackingStore() {
		String nextVal = null;
		String targetMainNode = null;
		int i = getConfiguration().getICacheRedundancyCount();
		while (i > 0) {
			targetMainNode = getConfiguration().getNextServerName(getMyNode(), -i);
			Map<String, Map> mainEntries;
			do {
				if (nextVal == null)
					mainEntries = iCacheBackingStore.loadAllFromMember(targetMainNode, null);
				else
					mainEntries = iCacheBackingStore.loadAllFromMember(targetMainNode, nextVal);
				// Each page holds "cacheEntry", a map from a key map with "cacheName" and "key" to
				// the stored view entry, and "nextVal", which holds the cursor for the next call.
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
						// getCache creates the named cache if needed, so restored names appear
						// locally even when no user touched them yet.
						DistributedCache distributedCache = getCache(cacheName);
						// Only topology codes 80 and 76 are restored; an entry whose cache has
						// another topology is skipped.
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
							// For code 76 the entry is also stored in the hotspot view with its
							// owning node and clock.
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

	/**
	 * Pages through the backing store for entries stored under this member's own name and puts
	 * them into main caches. The loop stops only when a page comes back empty, which also sets
	 * isMainRestored. ready() calls it only when restoring from peers put nothing in main.
	 */
	private boolean restoreMainCacheFromBackingStore() {
		String nextVal = null;
		Map<String, Map> backupEntries;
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

				// Asks for the next page with the cursor just read.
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

	/*
	 * Restore backup cache from the main nodes
	 */
	private boolean restoreBackupCache() {
		// Collects keys per cache name; the map is created once before the node loop, so keys
		// gathered from one main node stay in it when the next main node is handled.
		Map<String, Set<Object>> retKeysetMap = new HashMap<String, Set<Object>>();

		// Asks every configured main member except this one for the keys this member should back
		// up, then fetches their values in batches.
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
			// -1 opens a new key-set conversation; the reply carries the dialog id to send for
			// each following page.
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

					// A Nack means the remote member cannot serve yet. Control falls out of the
					// labelled block and restores whatever keys were collected so far.
					if (retObjectMap.get("resType") == PushValueResponseType.Nack) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "restoreBackupCache - The remote node is not ready to provide service. Cannot proceed restoring backup cache. = " + targetMainNode);
						}
					} else {
						Map<String, Object> responseMap = (Map<String, Object>) retObjectMap.get("retMessage");
						firstDialogId = (int) responseMap.get("firstDialogId");
						Map<String, Set<Object>> retKeysetMapTemp = (Map<String, Set<Object>>) responseMap.get("retValue");
						logger.log(Level.INFO, "restoreBackupCache - firstDialogId = "	+ firstDialogId + ", targetMainNode = " + targetMainNode);

						// Pages are merged per cache name, so a cache spread over several pages
						// ends up with one key set.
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
							// continue inside do { } while (true) jumps to the constant condition,
							// so the loop asks for the next page with the updated dialog id.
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

				// Set once the key collection is over, whether or not any values arrive later.
				isBackupRestored = true;

				Map<String, Map<Object, Object>> retValues;
				String cacheName = null;
				int batchCount = 0;
				Map<String, Set<Object>> batchKeyMap = new HashMap<String, Set<Object>>();
				Set<Object> keySet = new HashSet<Object>();

				// batchCount counts keys across caches; each time it equals batchProcessingSize
				// the batch is sent with GetAllPresentFromMain and put locally. For example, with
				// a size of 100 and 250 keys there are two full sends and the last 50 go after the
				// loop.
				if (retKeysetMap.size() > 0) {
					/*
					 * Backup cache recovery loop (start)
					 */
					for (Entry<String, Set<Object>> entry : retKeysetMap.entrySet()) {
						cacheName = entry.getKey();

						for (Object restoreKey : entry.getValue()) {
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

								// Counters and collections are reset only inside this branch,
								// after a reply that is neither null nor an error response.
								if (!(retObj instanceof InfiniErrorResponse) && retObj != null) {
									retValues = (Map<String, Map<Object, Object>>) retObj;

									for (Entry<String, Map<Object, Object>> cacheNameEntry : retValues.entrySet()) {
										DistributedCache distributedCache = this.getCache(cacheNameEntry.getKey());
										// false is passed for backup restoration; restoreMainCache
										// passes true.
										distributedCache.internalLocalPutAll(cacheNameEntry.getValue(), false);
										backupRestoredSize += cacheNameEntry.getValue().size();

										if (logger.isLoggable(Level.FINE)) {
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
		// Asks this member's backup members in turn for the keys of its main data and fetches the
		// values in batches. It stops after the first backup node whose restore completes, and
		// moves to the next node when that node gives no keys or the final send fails.
		Set<String> backupServers = this.getConfiguration().getAllBackupMembers(this.getMyNode());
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
			// -1 opens a new conversation; later pages send the dialog id returned by the previous
			// reply.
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

					// On a Nack, as on a NetworkException, the labelled block ends and the keys
					// collected so far are restored.
					if (retObjectMap.get("resType") == PushValueResponseType.Nack) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "restoreMainCache - The remote node is not ready to provide service. Cannot proceed restoring main cache. = " + targetBackupNode);
						}
					} else {
						Map<String, Object> responseMap = (Map<String, Object>) retObjectMap.get("retMessage");
						firstDialogId = (int) responseMap.get("firstDialogId");
						Map<String, Set<Object>> retKeysetMapTemp = (Map<String, Set<Object>>) responseMap.get("retValue");
						logger.log(Level.INFO, "restoreMainCache - firstDialogId = " + firstDialogId + ", targetBackupNode = " + targetBackupNode);

						for (Entry<String, Set<Object>> keySetEntryTemp : retKeysetMapTemp.entrySet()) {
							if (retKeysetMap.containsKey(keySetEntryTemp.getKey())) {
								Set<Object> previousKeySet = retKeysetMap.get(keySetEntryTemp.getKey());
								previousKeySet.addAll(keySetEntryTemp.getValue());
							} else {
								Set<Object> realKeySet = new HashSet<Object>(keySetEntryTemp.getValue());
								retKeysetMap.put(keySetEntryTemp.getKey(), realKeySet);
							}
						}

						// Any reply type other than Done means more pages follow, so the loop asks
						// again.
						if (retObjectMap.get("resType") != PushValueResponseType.Done) {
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

				// Marked before the values are fetched, so the flag reports that restoring ran,
				// not how much arrived.
				isMainRestored = true;

				Map<String, Map<Object, Object>> retValues;
				String cacheName = null;
				int batchCount = 0;
				Map<String, Set<Object>> batchKeyMap = new HashMap<String, Set<Object>>();
				Set<Object> keySet = new HashSet<Object>();

				if (retKeysetMap.size() > 0) {
					/*
					 * Main cache recovery loop (Start)
					 */
					for (Entry<String, Set<Object>> entry : retKeysetMap.entrySet()) {
						cacheName = entry.getKey();

						for (Object restoreKey : entry.getValue()) {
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

									// Counters reset only after a usable reply; the partial batch
									// left at the end goes out after the cache loop.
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

		return this.removeCache(cacheName, true);
	}

	// Increment timestamp
	@Override
	public long incrementTimestampAndGet() {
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
		return this.dynamicUserJobInfo;
	}

	// Get User Job TimerTask
	@Override
	public Map<String, TimerTask> getUserJobTimerTask() {
		return this.userJobTimerTask;
	}

	/**
	 * The live history map. Writers in this class synchronize on it, so readers iterating it
	 * should hold the same monitor.
	 */
	@Override
	public Map<String, Map<String, Object>> getUserJobHistory() {
		return this.userJobHistory;
	}

	/**
	 * Asks each current core member for its user-job information through the reserved default
	 * cache. Answers are kept in a TreeMap sorted by member name, and null answers are skipped. A
	 * NetworkException while listing members ends the loop and returns what was collected.
	 */
	@Override
	public Map<String, Map<String, Object>> getRemoteUserJobInfo() {
		Map<String, Map<String, Object>> remoteUserJobHistory =  new TreeMap<String, Map<String, Object>>();
		RemoteCacheManager remoteCacheManager = this.getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();

		try {
			for (String memberName : this.getNetworkManager().getGMSManager().getCurrentCoreMembers()) {
				// Ask each core member for the state of its user jobs
				Map<String, Object> userJobInfo = (Map<String, Object>) remoteCacheManager.getRemoteCache()
				.controlRemoteCache(memberName, ICacheConstants.RemoteOperations.SHOW_USER_JOB_INFO.value());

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
	 * Builds two sections. "ServerPush" has one entry per configured server, read locally for this
	 * member and remotely for the others, with N/A defaults when a server gives no answer.
	 * "ProxyPushed" covers current proxy members and is left out entirely if listing them throws a
	 * NetworkException.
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
				serverHistory.put("pushCount", String.valueOf(this.getRestoringRemoteSendPushCnt()));
				serverHistory.put("endTime", this.getRestoringRemotePushEndTime());
				serverPushHistory.put(serverName, serverHistory);
			} else {
				// If serverName is not myself, then look up server states
				RemoteCacheManager remoteCacheManager = this.getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();
				serverHistory = (Map<String, Object>) remoteCacheManager.getRemoteCache()
						.controlRemoteCache(serverName, ICacheConstants.RemoteOperations.SERVER_PUSH_HISTORY.value());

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

					if (proxyHistory == null) {
						proxyHistory = new HashMap<String, Object>(2);
						proxyHistory.put("pushedCount", "0");
						proxyHistory.put("lastPushedTime", 0L);
					}

					proxyPushedHistory.put(proxyMember, proxyHistory);
				}
			}

			restoringHistory.put("ProxyPushed", proxyPushedHistory);
		} catch (NetworkException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getRestoringRemoteClusterHistory - NetworkException occurred!", e);
			}
		}

		return restoringHistory;
	}
    
    /**
     * Creates all nine pools. internalStart calls it before the flow-control thread and the
     * network flow need the pools' queues.
     */
    private void createAllThreadPool(){
        this.threadPoolMain = createThreadPoolMain();

        if(logger.isLoggable(Level.INFO)){
            logger.info("Thread pool main has been created. threadPoolMain = " + threadPoolMain);
        }

        this.threadPoolSub = createThreadPoolSub();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool sub has been created. threadPoolSub = " + threadPoolSub);
        
        this.threadPoolTCP = createThreadPoolTCP();
        
        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool TCPO has been created. threadPoolTCP = " + threadPoolTCP);

        this.threadProxyRemoteSend = createThreadPoolProxyRemoteSend();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyRemoteSend has been created. threadProxyRemoteSend = " + threadProxyRemoteSend);

        this.threadProxyRemoteReceive = createThreadPoolProxyRemoteReceive();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyRemoteReceive has been created. threadProxyRemoteReceive = " + threadProxyRemoteReceive);

        this.threadProxyLocalSend = createThreadPoolProxyLocalSend();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyLocalSend has been created. threadProxyLocalSend = " + threadProxyLocalSend);
        
        this.threadProxyLocalReceive = createThreadPoolProxyLocalReceive();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyLocalReceive has been created. threadProxyLocalReceive = " + threadProxyLocalReceive);

        this.threadProxyRemoteSub = createThreadPoolProxyRemoteSub();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool RemoteProxySub has been created. threadProxyRemoteSub = " + threadProxyRemoteSub);

        this.threadProxyRemoteHealthCheck = createThreadPoolProxyRemoteHealthCheck();

        if(logger.isLoggable(Level.INFO))
            logger.info("Thread pool ProxyRemoteHealthCheck has been created. threadProxyRemoteHealthCheck = " + threadProxyRemoteHealthCheck);
    }
    
    /**
     * Stops the proxy socket check, interrupts each background thread and nulls its field, and
     * stops the backing-store batch job. A loop that catches a Throwable after its field was
     * nulled then exits.
     */
    private void stopsAllTaskThread(){
        networkManager.stopCheckProxySocketStream();
        
        if (backgroundCacheJobThread != null) {
            backgroundCacheJobThread.interrupt();
            backgroundCacheJobThread = null;

            if(logger.isLoggable(Level.INFO))
                logger.info("The background cache job has been stopped successfully!");
        }

        if (backgroundTaskThread != null) {
            backgroundTaskThread.interrupt();
            backgroundTaskThread = null;
            backgroundTaskQueue.clear();
            backgroundTaskQueue = null;
        }

        if (backingStoreBatchJob != null ){
            backingStoreBatchJob.stop();
            backingStoreBatchJob = null;
        }

        if (cleanseWebSessionsThread != null) {
            cleanseWebSessionsThread.interrupt();
            cleanseWebSessionsThread = null;
        }

        if (networkFlowReadyThread != null) {
            networkFlowReadyThread.interrupt();
            networkFlowReadyThread = null;
        }
    }
    
    /**
     * shutdownNow interrupts running workers and drops queued tasks; the TCP pool is not among
     * those shut down here.
     */
    private void stopAllThreadPool(){
        threadPoolMain.shutdownNow();
        
        if(logger.isLoggable(Level.INFO))
            logger.info("The main thread pool assigned for InfiniCache has been shut down.");

        threadPoolSub.shutdownNow();      
        
        if(logger.isLoggable(Level.INFO))
            logger.info("The sub thread pool assigned for InfiniCache has been shut down.");

        threadProxyRemoteSend.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteSend assigned for InfiniCache has been shut down.");
        
        threadProxyRemoteReceive.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteReceive assigned for InfiniCache has been shut down.");
        
        threadProxyLocalSend.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyLocalSend assigned for InfiniCache has been shut down.");

        threadProxyLocalReceive.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyLocalReceive assigned for InfiniCache has been shut down.");

        threadProxyRemoteSub.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteSub assigned for InfiniCache has been shut down.");

        threadProxyRemoteHealthCheck.shutdownNow();

        if(logger.isLoggable(Level.INFO))
            logger.info("The threadProxyRemoteHealthCheck assigned for InfiniCache has been shut down.");
    }
    
    /**
     * Builds the main pool with named, non-daemon, top-priority threads whose uncaught exceptions
     * are logged. A negative configured queue size gives an unbounded queue, and then the JDK pool
     * never grows beyond its core size. A positive size gives a bounded array queue, and tasks
     * beyond it go to ICacheDiscardPolicy.
     */
    private ExecutorService createThreadPoolMain() {
        
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                 "icache-pool-main-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolMain - iCacheThreadFactory uncaughtException occurred!" + " thread name = "
                                            + t.getName() + ", stack trace = " + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();
       
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,"createThreadPoolMain() in : config.getThreadPoolMaxQueueSize() = " + config.getThreadPoolMaxQueueSize()
                    + ", config.getThreadPoolCoreSize() = " + config.getThreadPoolCoreSize()
                    + ", config.getThreadPoolMaxSize() = " + config.getThreadPoolMaxSize()
                    + ", config.getThreadPoolKeepAliveTime() = " + config.getThreadPoolKeepAliveTime());
        
        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0) ? new LinkedBlockingQueue<Runnable>()
                : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());
        
        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    /**
     * Same sizing as the main pool, but with normal-priority threads; its queue length is one of
     * the flow-control inputs.
     */
    private ExecutorService createThreadPoolSub() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-sub-%d")
        .setDaemon(false).setPriority(Thread.NORM_PRIORITY)
        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (logger.isLoggable(Level.SEVERE))
                    logger.log(Level.SEVERE,
                            "createThreadPoolSub - iCacheThreadFactory uncaughtException occurred!"
                                    + " thread name = " + t.getName() + ", stack trace = "
                                    + Arrays.toString(t.getStackTrace()), e);
            }
        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0) ? new LinkedBlockingQueue<Runnable>()
                : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }
        
    /**
     * Same configuration and queue rule as the main pool, with top-priority threads named for TCP
     * work.
     */
    private ExecutorService createThreadPoolTCP() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-TCP-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolTCP - iCacheThreadFactory uncaughtException occurred!" 
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();
               
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,"createThreadPoolTCP in : config.getThreadPoolMaxQueueSize() = "  + config.getThreadPoolMaxQueueSize()
                    + ", config.getThreadPoolCoreSize() = " + config.getThreadPoolCoreSize()
                    + ", config.getThreadPoolMaxSize() = " + config.getThreadPoolMaxSize()
                    + ", config.getThreadPoolKeepAliveTime() = " + config.getThreadPoolKeepAliveTime());
        
        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0) ? new LinkedBlockingQueue<Runnable>(): new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    /**
     * Sized by its own remote-proxy-sub settings. A negative queue setting again means an
     * unbounded queue.
     */
    private ExecutorService createThreadPoolProxyRemoteSub() {

        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyRemoteSub-%d")
                        .setDaemon(false).setPriority(Thread.NORM_PRIORITY)
                        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                            @Override
                            public void uncaughtException(Thread t, Throwable e) {
                                if (logger.isLoggable(Level.SEVERE))
                                    logger.log(Level.SEVERE,
                                            "createThreadPoolProxyRemoteSub - iCacheThreadFactory uncaughtException occurred!"
                                                    + " thread name = " + t.getName() + ", stack trace = "
                                                    + Arrays.toString(t.getStackTrace()), e);
                            }
                        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolRemoteProxySubMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolRemoteProxySubMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolRemoteProxySubCoreSize(),
                config.getThreadPoolRemoteProxySubMaxSize(),
                config.getThreadPoolRemoteProxySubKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    /**
     * Raises both sizes by a third of the configured value, with at least 2. For example core 9
     * becomes 12, core 4 becomes 6 because 4/3 is 1, and max 30 becomes 40.
     */
    private ExecutorService createThreadPoolProxyRemoteSend() {

        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyProcessSendOnly-%d")
                        .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                            @Override
                            public void uncaughtException(Thread t, Throwable e) {
                                if (logger.isLoggable(Level.SEVERE))
                                    logger.log(Level.SEVERE,
                                            "createThreadPoolProxyRemoteSend - iCacheThreadFactory uncaughtException occurred!"
                                                    + " thread name = " + t.getName() + ", stack trace = "
                                                    + Arrays.toString(t.getStackTrace()), e);
                            }
                        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());
        
        int adjustedCoreSize = 0;

        if (config.getThreadPoolCoreSize() / 3 == 0 || config.getThreadPoolCoreSize() / 3 == 1) {
            adjustedCoreSize = 2;
        } else {
            adjustedCoreSize = config.getThreadPoolCoreSize() / 3;
        }

        int adjustedMaxSize = 0;

        if (config.getThreadPoolMaxSize() / 3 == 0 || config.getThreadPoolMaxSize() / 3 == 1) {
            adjustedMaxSize = 2;
        }
        else {
            adjustedMaxSize = config.getThreadPoolMaxSize() / 3;
        }
        
        return new ThreadPoolExecutor(config.getThreadPoolCoreSize() + adjustedCoreSize,
                config.getThreadPoolMaxSize() + adjustedMaxSize,
                config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, 
                new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    /**
     * Uses only the third itself, with at least 2: core 9 gives 3, core 4 gives 2 and max 30 gives
     * 10. Since both sizes use the same rule, core stays at or below max whenever the configured
     * core is at or below the configured max.
     */
    private ExecutorService createThreadPoolProxyRemoteReceive() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyProcessReceiveOnly-%d")
                        .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                        .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                            @Override
                            public void uncaughtException(Thread t, Throwable e) {
                                if (logger.isLoggable(Level.SEVERE))
                                    logger.log(Level.SEVERE,
                                            "createThreadPoolProxyRemoteReceive - iCacheThreadFactory uncaughtException occurred!"
                                                    + " thread name = " + t.getName() + ", stack trace = "
                                                    + Arrays.toString(t.getStackTrace()), e);
                            }
                        }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        int adjustedCoreSize = 0;

        if (config.getThreadPoolCoreSize() / 3 == 0 || config.getThreadPoolCoreSize() / 3 == 1) {
            adjustedCoreSize = 2;
            
        } else {
            adjustedCoreSize = config.getThreadPoolCoreSize() / 3; 
        }

        int adjustedMaxSize = 0;

        if (config.getThreadPoolMaxSize() / 3 == 0 || config.getThreadPoolMaxSize() / 3 == 1) {
            adjustedMaxSize = 2;
        }
        else {
            adjustedMaxSize = config.getThreadPoolMaxSize() / 3;
        }
        
        return new ThreadPoolExecutor(adjustedCoreSize, adjustedMaxSize,
                config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory,
                new ICacheRejectedTask.ICacheDiscardPolicy());

    }

    /**
     * Same sizing and queue rule as the main pool. Its queue length is compared with
     * acceptedRemainingProxyJobMax by determineTcpFlowReady.
     */
    private ExecutorService createThreadPoolProxyLocalSend() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyLocalSend-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolProxyLocalSend - iCacheThreadFactory uncaughtException occurred!" 
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }

    /**
     * Same sizing and queue rule as the main pool, with top-priority threads for local proxy
     * receive work.
     */
    private ExecutorService createThreadPoolProxyLocalReceive() {
        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyLocalRecieve-%d")
                .setDaemon(false).setPriority(Thread.MAX_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolProxyLocalReceive - iCacheThreadFactory uncaughtException occurred!"
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();

        final BlockingQueue<Runnable> queue = (config.getThreadPoolMaxQueueSize() < 0)
                ? new LinkedBlockingQueue<Runnable>() : new ArrayBlockingQueue<Runnable>(config.getThreadPoolMaxQueueSize());

        return new ThreadPoolExecutor(config.getThreadPoolCoreSize(),
                config.getThreadPoolMaxSize(), config.getThreadPoolKeepAliveTime(),
                TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ICacheRejectedTask.ICacheDiscardPolicy());
    }
    
    /**
     * Fixed sizes: 2 to 10 threads, a 100-slot queue and a 10-second keep-alive. When the queue is
     * full, CallerRunsPolicy runs the task on the submitting thread, which slows the submitter
     * instead of dropping the check.
     */
    private ExecutorService createThreadPoolProxyRemoteHealthCheck() {

        final ThreadFactory iCacheThreadFactory = new ThreadFactoryBuilder().setNameFormat(
                "icache-pool-ProxyRemoteHealthCheck-%d")
                .setDaemon(false).setPriority(Thread.NORM_PRIORITY)
                .setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.log(Level.SEVERE,
                                    "createThreadPoolProxyRemoteHealthCheck - iCacheThreadFactory uncaughtException occurred!"
                                            + " thread name = " + t.getName() + ", stack trace = "
                                            + Arrays.toString(t.getStackTrace()), e);
                    }
                }).build();

        final BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(100);

        return new ThreadPoolExecutor(2, 10,
                10000L, TimeUnit.MILLISECONDS, queue,
                iCacheThreadFactory, new ThreadPoolExecutor.CallerRunsPolicy());
    }

    @Override
    public ExecutorService getThreadPoolProxyRemoteReceive() {
        return threadProxyRemoteReceive;
    }

    /**
     * The private cast helpers rely on each pool having been built as a ThreadPoolExecutor, so
     * they can read active counts and queues.
     */
    private ThreadPoolExecutor getThreadPoolExecutorProxyRemoteReceive() {
        return (ThreadPoolExecutor) this.getThreadPoolProxyRemoteReceive();
    }

    @Override
    public ExecutorService getThreadPoolProxyLocalSend() {
        return threadProxyLocalSend;
    }
	
	/**
	 * Every two seconds stamps serviceElapsedTime with the wall clock and checks for a stale
	 * server history. An interrupt ends the loop, and any other Throwable is logged and the loop
	 * goes on unless stop has already nulled the thread field.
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

	/**
	 * Only changes what stop() logs; nothing else in this class reads it.
	 */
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
	 * Creates the transaction-cache map, a controller using the shared ID factory and the
	 * configured timeout, and the transaction manager lookup, loaded by reflection and then
	 * initialised. It must run before createTransactionCache or getTransactionManager.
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
	 * Calls autoStartUserJob every checkInterval seconds, 2 by default, until it reports done. An
	 * ICacheException or an interrupt ends the loop without a retry, and other Throwables are
	 * logged unless the thread field is already null.
	 */
	private class BackgroundCacheJob implements Runnable {
		private long checkInterval = 2L;
		/**
		 * Negative intervals are rejected; 0 makes the loop call autoStartUserJob without pausing.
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

    /**
     * Copies entries of both maps into one set and adds up the counts each cache reports as
     * cleared.
     */
    @Override
    public void clearAllNearReferenceMemberMap() {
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

	/**
	 * Adds up each near cache's size before invalidating it, then also clears the near
	 * removed-fail sets.
	 */
	@Override
	public void invalidateLocalNearCache() {
        Set<Map.Entry<String, DistributedCache>> cacheSet = new HashSet<Map.Entry<String, DistributedCache>>();
        cacheSet.addAll(distributedCacheMap.entrySet());
        cacheSet.addAll(distributedSessionMap.entrySet());

        long clearedNearCacheSize = 0;
		for (Map.Entry<String, DistributedCache> eachCache : cacheSet) {
            ICacheContext iCacheContext = eachCache.getValue().getCtx();
            if (iCacheContext.getNearCache() != null) {
            	clearedNearCacheSize += iCacheContext.getNearCache().size();
            	iCacheContext.getNearCache().invalidateAll();
            }
		}
        clearAllNearRemovedFailSet();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("invalidateLocalNearCache executed. clearedNearCacheSize = " + clearedNearCacheSize);
		}
	}	
    /**
     * Broadcasts INVALIDATE_ALL_CACHES with a new logical clock first, then empties main, backup
     * and near tiers of every local cache. The hotspot view is also emptied for topology code 76,
     * and stored data is reset when the backing store is on for the reserved default cache.
     */
    @Override
    public void invalidateAllCache() throws ICacheException {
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
            if (iCacheContext.getCacheTopology() == 76) {                
                iCacheContext.getHotspotView().invalidateAll();
            }            
        }   
        if (getConfiguration().getBackingStoreOn("Tmax.ICache.Reserved.Default")) {                        
            if (iCacheBackingStore!=null) {
                iCacheBackingStore.resetCacheData();
            }
        }
    }
    
    // Polls the other servers up to three times, three seconds apart, for their service state.
    private boolean checkCurrentServerAllReady() {
        // Server members skip the check; only other member types poll the configured servers.
        if (isServer()){
            return true;
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.info("checkCurrentServerAllReady - Starting server ready check.");            
        }        
        int serviceState = 0;
        boolean isAllReady = true;
        int counter = 1;	        
        // Every configured server starts as not ready. A server answers only until it reports
        // ServiceReady and is not asked in later rounds. Example with A and B: if A is ready in
        // round 1, only B is asked in round 2.
        Map<String, Boolean> readyMap = new HashMap<String, Boolean>(Arrays.asList(getConfiguration().getServerList()).size());        
        for (String serverName : getConfiguration().getServerList()){
            readyMap.put(serverName, false);
        }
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
            // The result is logged and returned; internalStart carries on whether or not all
            // servers were ready.
            if (isAllReady) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("checkCurrentServerAllReady - Now all server is ready. readyMap = " + readyMap);
                }
                break;
            }
            if (counter == 3) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("checkCurrentServerAllReady - A few of servers are not ready. Anyway this member service is ready to go. readyMap = " + readyMap);                
                }
                break;
            }
            // An interrupt during the pause is logged and the next round starts at once.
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
	 * The start sequence, whose order matters: each step prepares what the next reads. The state
	 * moves to Starting, then ServiceStarted once modules, pools and network are up, and ready()
	 * finally sets ServiceReady.
	 */
	private void internalStart() throws ICacheException {		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Ready to start ICache service modules.");
		}		
		lifecycleState = ICacheConstants.ICacheLifecycle.Starting;
        
		// The license is checked before anything else is allocated, so a refused start leaves no
		// pools or threads behind.
		validateLicense();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Displaying license info! \n" + Runner.getLicenseInfo());
		}	
		// The queue, timer and job maps are rebuilt on every start because internalStop cancels or
		// clears them.
		backgroundTaskQueue = new LinkedBlockingQueue<Runnable>(5000);
        userJobTimerTask = new ConcurrentHashMap<String, TimerTask>();
        dynamicUserJobInfo = new ConcurrentHashMap<String, Map<String, Object>>();
        userJobTimer = new Timer();
        
		config = Configuration.newInstance();
		// Passes the static singleton, which getInstance assigns before calling start.
		config.init(iCacheManager);
		config.validate();
        if (logger.isLoggable(Level.INFO)) {
            logger.info("InfiniCache configuration has been loaded successfully!");
        }		

		networkManager = NetworkManager.newInstance();		
		
		managementService = ManagementService.getInstance();
		
		messageBuilder = new MessageBuilder(config);
		
		// Needs the loaded configuration for the off-heap size.
		createOffHeapStorage();
		
		// The serialization policy picks the serializer; a policy not listed here leaves it unset.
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
		
		// Builds the abnormal-entry registry, which getStorageUsage and registerAbnormalEntry
		// need.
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

		// Network start comes after the pools and cache maps exist, since incoming traffic needs
		// both.
		networkManager.start(this);

		backgroundTaskThread = new Thread(new BackgroundTaskProcessor(), "ICacheBackgroundTaskProcessor-" + Integer.toHexString(System.identityHashCode(this)));
		backgroundTaskThread.setDaemon(true);
		backgroundTaskThread.start();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("backgroundTaskThread has been started.");
		}		

        setupTransaction();
                
        // The limits are read before the flow-control thread starts. Until then they are 0, and
        // any outstanding work would close the gate.
        acceptedTcpRemainingMax = getConfiguration().getAcceptedTcpRemainingMax();      
        acceptedRemainingProxyJobMax = getConfiguration().getAcceptedRemainingProxyJobMax();
        acceptedRemainingSubJobMax = getConfiguration().getAcceptedRemainingSubJobMax();
        
		lifecycleState = ICacheConstants.ICacheLifecycle.ServiceStarted;
		
        startNetworkFlowDecision();
                
        networkManager.getGMSManager().checkClusterMembers();
        
		// Waits for the multicast join acknowledgement before the server readiness poll and
		// ready().
		networkManager.getReliableMulticastManager().waitForJoinAckReceived();

        checkCurrentServerAllReady();
		
        ready();
        		
		if (logger.isLoggable(Level.INFO)) {
			logger.info(getMyNode() + " : ICacheManager has been started successfully! Member name = " + config.getMemberName());
		}		
	}
	
	/**
	 * Lists session attributes held locally, keyed by each session's string form and with keys and
	 * values turned into strings. Web-admin managers are skipped. The counter rises before its
	 * check, so the 500th counted manager and all after it are left out. Returns null when no
	 * session manager factory is registered.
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
			if (counter==500) {
				break;
			}			
			Collection<WebSession> collection = iCacheWebSessionManager.getWebSessionLocalMap().values();
			for (WebSession webSession : collection) {
                ICacheWebSession iCacheWebSession = (ICacheWebSession)webSession;
				Set<Map.Entry<String, Object>> attributeSet = new HashSet<Map.Entry<String, Object>>(collection.size());
				for (Map.Entry<String, Object> entry : iCacheWebSession.getSavedAttributesMap().entrySet()) {
					Map.Entry<String, Object> simpleEntry = new AbstractMap.SimpleEntry<String, Object>(entry.getKey().toString(), entry.getValue().toString());
					attributeSet.add(simpleEntry);
				}
				localSessionMap.put(iCacheWebSession.toString(), attributeSet);	
			}									
		}
		return localSessionMap;		
	}
	
	/**
	 * Builds labelled report sections in insertion order. optionType is passed to getStorageUsage,
	 * so "force" triggers a full rescan of every cache tier. Proxy sections appear only when the
	 * matching proxy service is configured, and heap figures are whole megabytes by integer
	 * division.
	 */
	public Map<String, String> diagnoseServiceHealth(String optionType) {
		Map<String, String> systemHealthMap = new LinkedHashMap<String, String>();
		
		long getTypeCount = 0;
		long putTypeCount = 0;
		long removeTypeCount = 0;
		long missesCount = 0;
		
		long networkExceptionCount = 0;
		long serverDownCount = 0;
		long remoteMemberNotReadyCount = 0;
		long serviceNotReadyCount = 0;
		
		getTypeCount = getGetTypeCounter();
		putTypeCount = getPutTypeCounter();
		removeTypeCount = getRemoveTypeCounter();
		missesCount = getMissesTypeCounter();
		
		networkExceptionCount = getNetworkExceptionCounter();
		serverDownCount = getServerDownCounter();
		remoteMemberNotReadyCount = getRemoteProxyNotReadyCounter();
		serviceNotReadyCount = getServiceNotReadyCounter();
		
		StringBuilder statusDesc = new StringBuilder();
		statusDesc.append("Gets = ").append(getTypeCount).append(",  ");
		statusDesc.append("Puts = ").append(putTypeCount).append(",  ");
		statusDesc.append("Removes = ").append(removeTypeCount).append(",  ");
		statusDesc.append("Misses = ").append(missesCount).append(",  ");
		statusDesc.append("NetworkException = ").append(networkExceptionCount).append(",  ");
		statusDesc.append("ServerDown = ").append(serverDownCount).append(",  ");
		statusDesc.append("RemoteProxyNotReady = ").append(remoteMemberNotReadyCount).append(",  ");
		statusDesc.append("ServiceNotReady = ").append(serviceNotReadyCount);
		systemHealthMap.put("Cache Operation", statusDesc.toString());
		
		statusDesc = new StringBuilder();
		Map<String, Long> entrySize = getCacheTotalEntrySize();
		statusDesc.append("# Entry Size: \n").append(" Main = ").append(entrySize.get("main")).append(", Backup = ").append(entrySize.get("backup")).append(", Near = ").append(entrySize.get("near")).append("\n");
		Map<String, Long> storageUsage = getStorageUsage(optionType);
		statusDesc.append("# Byte(KB) Saved: \n").append(" Main = ").append(storageUsage.get("main")).append(", Backup = ").append(storageUsage.get("backup")).append(", Near = ").append(storageUsage.get("near")).append(", Abnormal = ").append(storageUsage.get("abnormal"));
		systemHealthMap.put("Cache Storage", statusDesc.toString());
		
		statusDesc = new StringBuilder();
		statusDesc.append("# TCP Connection Status: \n");
		for(Map.Entry<String, String> lineEntry : getNetworkManager().showLineStatus().entrySet()) {
			statusDesc.append(lineEntry.getValue().toString()).append("\n");
		}
		statusDesc.append("\nRemaining Work = " + getTcpWorkRemaining()).append(",  ");
		statusDesc.append("Flow Control Start Time = " + (getTcpFlowControlStartTime() == 0 ? "N/A" : SimpleUtil.getTimestampFromLong(getTcpFlowControlStartTime()))).append(",  ");
		statusDesc.append("Flow Control End Time = " + (getTcpFlowControlEndTime() == 0 ? "N/A" : SimpleUtil.getTimestampFromLong(getTcpFlowControlEndTime()))).append(",  ");
		statusDesc.append("Flow Control started = " + (!isReady2AcceptTcpRequest() ? "YES" : "NO"));
		systemHealthMap.put("TCP Connection", statusDesc.toString());

		statusDesc = new StringBuilder();
		statusDesc.append("Remaining Work = ").append(getNetworkManager().getReliableMulticastManager().getInstructionMessageMap().size()).append(",  ");
		statusDesc.append("Ack Message to Send = ").append(getNetworkManager().getReliableMulticastManager().getAckMessageList().size()).append(",  ");
		statusDesc.append("Flow Control Start Time = " + (networkManager.getReliableMulticastManager().getFlowControlStartTime() == 0 ? "N/A" : SimpleUtil.getTimestampFromLong(networkManager.getReliableMulticastManager().getFlowControlStartTime()))).append(",  ");
		statusDesc.append("Flow Control End Time = " + (networkManager.getReliableMulticastManager().getFlowControlEndTime() == 0 ? "N/A" : SimpleUtil.getTimestampFromLong(networkManager.getReliableMulticastManager().getFlowControlEndTime()))).append(",  ");
		statusDesc.append("Flow Control started = " + (!networkManager.getReliableMulticastManager().isReady2AcceptRequest() ? "YES" : "NO"));
		systemHealthMap.put("Reliable Multicast", statusDesc.toString());

		statusDesc = new StringBuilder();
		if(getConfiguration().hasLocalProxyService()) {
			statusDesc.append("# Local Proxy Send: \n").append("Active Thread = " + getThreadPoolExecutorProxyLocalSend().getActiveCount() + ", Queue Size = " + (getThreadPoolExecutorProxyLocalSend().getQueue().size())).append("\n");
		}
		if(getConfiguration().hasRemoteProxyService()) {
			statusDesc.append("# Local Proxy Receive: \n").append("Active Thread = " + getThreadPoolExecutorProxyLocalReceive().getActiveCount() + ", Queue Size = " + (getThreadPoolExecutorProxyLocalReceive().getQueue().size())).append("\n");
			statusDesc.append("# Remote Proxy Send: \n").append("Active Thread = " + getThreadPoolExecutorProxyRemoteSend().getActiveCount() + ", Queue Size = " + (getThreadPoolExecutorProxyRemoteSend().getQueue().size())).append("\n");
			statusDesc.append("# Remote Proxy Receive: \n").append("Active Thread = " + getThreadPoolExecutorProxyRemoteReceive().getActiveCount() + ", Queue Size = " + (getThreadPoolExecutorProxyRemoteReceive().getQueue().size())).append("\n");
		}
		statusDesc.append("# TCP Job: \n").append("Active Thread = " + getThreadPoolExecutorTCP().getActiveCount() + ", QueueSize = " + getThreadPoolExecutorTCP().getQueue().size()).append("\n");
		statusDesc.append("# Main Job: \n").append("Active Thread = " + getThreadPoolExecutorMain().getActiveCount() + ", Queue Size = " + getThreadPoolExecutorMain().getQueue().size()).append("\n");
		statusDesc.append("# Sub Job: \n").append("Active Thread = " + getThreadPoolExecutorSub().getActiveCount() + ", Queue Size = " + getThreadPoolExecutorSub().getQueue().size());
		systemHealthMap.put("ThreadPool Info", statusDesc.toString());
		
		if(getConfiguration().hasRemoteProxyService()) {
			statusDesc = new StringBuilder();
			statusDesc.append("# Remote Proxy Server Connection Status: \n");
			for(Map.Entry<String, String> lineEntry : getNetworkManager().showRemoteProxyLineStatus().entrySet()) {
				statusDesc.append(lineEntry.getValue().toString()).append("\n");
			}
			
			statusDesc.append("\n# Remote Proxy Service Status = ").append(getNetworkManager().getAllRemoteProxyServerStatus()).append("\n\n");
			statusDesc.append("# Recent Restoring History: ").append("\n");
			statusDesc.append("Last Pushed Count = ").append(getRestoringRemotePushedCnt()).append(", ");
			statusDesc.append("Last Pushed Time = ").append((getLastRemotePushedRestoringTime() == 0 ? "N/A" : (Object) SimpleUtil.getTimestampFromLong(getLastRemotePushedRestoringTime())));
			systemHealthMap.put("Proxy Info", statusDesc.toString());
		}
		
		int mbUnit = 1024 * 1024;
		Runtime runtime = Runtime.getRuntime();
		statusDesc = new StringBuilder();
		long totalMemory = runtime.totalMemory() / mbUnit;
		long freeMemory = runtime.freeMemory() / mbUnit;
		long maxMemory = runtime.maxMemory() / mbUnit;
		statusDesc.append("Total Memory(MB): ").append(totalMemory).append(", ");
		statusDesc.append("Free Memory(MB): ").append(freeMemory).append(", ");
		statusDesc.append("Used Memory(MB): ").append(totalMemory - freeMemory).append(", ");
		statusDesc.append("Max Memory(MB): ").append(maxMemory);
		systemHealthMap.put("Heap Usage", statusDesc.toString());
		
		return systemHealthMap;
	}

	/**
	 * Adds ", P" to the type column of each row whose name is in the proxy set, changing the array
	 * in place.
	 */
	private Object[][] setProxyServer(Object[][] icacheSummary, Set<String> proxyServerSet) {
		for(int i=0;i<icacheSummary.length;i++) {
			if(proxyServerSet.contains(icacheSummary[i][0])) {
				icacheSummary[i][1] = icacheSummary[i][1] + ", P";
			}
		}
		return icacheSummary;
	}
	
	/**
	 * Asks one member for its summary through the reserved default cache's remote manager.
	 */
	private Object getRemoteICacheSummary(String targetMember) {
		RemoteCacheManager remoteCacheManager = getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();
		return remoteCacheManager.getRemoteCache().controlRemoteCache(targetMember, ICacheConstants.RemoteOperations.ShowICacheSummary.value());
	}
	
	/**
	 * Builds a table with a header row, then this member's row, then one row per other member.
	 * Member names come from current core members plus the configured server list, and the size
	 * columns read "general/session".
	 */
	public Object[][] showAllMemberSummary() {
		Set<String> allMembers = null;
		Set<String> proxyServerSet = new HashSet<String>();
		
		try {
			allMembers = getNetworkManager().getGMSManager().getCurrentCoreMembers();
		} catch (NetworkException e) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.warning("showAllMemberSummary - getCurrentCoreMembers NetworkException occurred!");
			}
		}
		if(allMembers == null) {
			// fall back to the configured server list only
			allMembers = new HashSet<String>();
		}
		
		allMembers.addAll(Arrays.asList(getConfiguration().getServerList()));
		Object[][] icacheSummary = new Object[(allMembers.size() + 2)][11];
		icacheSummary[0][0] = "Name"; icacheSummary[0][1] = "Type";
		icacheSummary[0][2] = "Alive"; icacheSummary[0][3] = "Status";
		icacheSummary[0][4] = "Main Size(C/S)"; icacheSummary[0][5] = "Backup Size(C/S)"; icacheSummary[0][6] = "Near Size(C/S)";
		icacheSummary[0][7] = "Local Session(S/A)";
		icacheSummary[0][8] = "M Restored"; icacheSummary[0][9] = "B Restored";
		icacheSummary[0][10] = "Backup Server";
		
		icacheSummary[1][0] = getMyNode();
		icacheSummary[1][1] = getNetworkManager().getGMSManager().getMemberInfo(getMyNode()).getMemberType();
		icacheSummary[1][2] = true;
		icacheSummary[1][3] = getLifecycleState();
		long mainSize = 0; long backupSize = 0; long nearSize = 0;
		long sessionMainSize = 0; long sessionBackupSize = 0; long sessionNearSize = 0;  
		
		for(String cacheName : getGeneralCacheNames()) {
			DistributedCache distributedCache = getCache(cacheName);
			if(distributedCache.getCtx().getMainCache() != null) {
				distributedCache.getCtx().getMainCache().cleanUp();
				mainSize += distributedCache.getCtx().getMainCache().size();
			}
			if(distributedCache.getCtx().getBackupCache() != null) {
				distributedCache.getCtx().getBackupCache().cleanUp();
				backupSize += distributedCache.getCtx().getBackupCache().size();
			}
			if(distributedCache.getCtx().getNearCache() != null) {
				distributedCache.getCtx().getNearCache().cleanUp();
				nearSize += distributedCache.getCtx().getNearCache().size();
			}
		}
		
		for(String cacheName : getSessionCacheNames()) {
			DistributedCache distributedCache = getCache(cacheName);
			if(distributedCache.getCtx().getMainCache() != null) {
				distributedCache.getCtx().getMainCache().cleanUp();
				sessionMainSize += distributedCache.getCtx().getMainCache().size();
			}
			if(distributedCache.getCtx().getBackupCache() != null) {
				distributedCache.getCtx().getBackupCache().cleanUp();
				sessionBackupSize += distributedCache.getCtx().getBackupCache().size();
			}
			if(distributedCache.getCtx().getNearCache() != null) {
				distributedCache.getCtx().getNearCache().cleanUp();
				sessionNearSize += distributedCache.getCtx().getNearCache().size();
			}
		}
		
		icacheSummary[1][4] = mainSize + "/" + sessionMainSize;
		icacheSummary[1][5] = backupSize + "/" + sessionBackupSize;
		icacheSummary[1][6] = nearSize + "/" + sessionNearSize;
		icacheSummary[1][7] = getTotalLocalSessionSize() + "/" + getTotalAttributeSize();
		icacheSummary[1][8] = isMainRestored();
		icacheSummary[1][9] = isBackupRestored();
		// Set.toString gives "[a, b]"; the substring strips the brackets to "a, b", and an empty
		// set gives "".
		icacheSummary[1][10] = (config.getAllBackupMembers(getMyNode()).size() == 0 ? "" : (config.getAllBackupMembers(getMyNode()).toString().substring(1, config.getAllBackupMembers(getMyNode()).toString().length()-1)));
		
		proxyServerSet.addAll(config.getAllProxyServer());  
		// A member not in service returns only the header and its own row, without asking others
		// or marking proxies.
		if(getLifecycleState() == ICacheConstants.ICacheLifecycle.NotInService) {
			return icacheSummary;
		}

		int i = -1;
		for(String targetMember : allMembers ) {
			if(targetMember.equals(getMyNode())) {
				continue;
			}
			i++;
			icacheSummary[i+2][0] = targetMember;
			icacheSummary[i+2][2] = networkManager.isMemberAlive(targetMember);
			
			Map<String, Object> retObjectMap = null; 
			Object retObj = getRemoteICacheSummary(targetMember);
			// A Nack or no answer still fills name and alive, and leaves the other columns blank.
			if(retObj == ICacheNetworkConstants.PushValueResponseType.Nack || retObj == null) {
				icacheSummary[i+2][1] = ""; icacheSummary[i+2][3] = "";
				icacheSummary[i+2][4] = ""; icacheSummary[i+2][5] = ""; icacheSummary[i+2][6] = "";
				icacheSummary[i+2][7] = ""; 
				icacheSummary[i+2][8] = ""; icacheSummary[i+2][9] = "";
				icacheSummary[i+2][10] = "";
				continue;
			} else {
				retObjectMap = (Map<String, Object>) retObj;
			}
			
			// Remote summaries use short keys: MT member type, LC lifecycle number, MS, BS and NS
			// sizes, LS local sessions, MR and BR restore flags, BSV backup servers and PSV proxy
			// servers.
			icacheSummary[i+2][1] = retObjectMap.get("MT"); 
			int lifeCycle = (Integer) retObjectMap.get("LC");
			icacheSummary[i+2][3] = ICacheConstants.ICacheLifecycle.convert2String(lifeCycle);
			icacheSummary[i+2][4] = retObjectMap.get("MS"); 
			icacheSummary[i+2][5] = retObjectMap.get("BS"); 
			icacheSummary[i+2][6] = retObjectMap.get("NS"); 
			icacheSummary[i+2][7] = retObjectMap.get("LS"); 
			icacheSummary[i+2][8] = retObjectMap.get("MR");
			icacheSummary[i+2][9] = retObjectMap.get("BR"); 

			Set<String> backupServer = (Set<String>) retObjectMap.get("BSV");
			icacheSummary[i+2][10] = (backupServer.size() == 0 ? "" : (backupServer.toString().substring(1, backupServer.toString().length()-1)));
			
			Set<String> proxyServerRet = (Set<String>) retObjectMap.get("PSV");
			proxyServerSet.addAll(proxyServerRet);

		}
		
		icacheSummary = setProxyServer(icacheSummary, proxyServerSet);
		if(logger.isLoggable(Level.FINER)) {
			logger.finer("showAllMemberSummary - icacheSummary = " + icacheSummary.length);
		}
		
		return icacheSummary;
	}
	
	/**
	 * Goes through every configured job. Jobs marked to run on startup are activated once, and
	 * jobs with the timer switched on are scheduled. An ICacheException from scheduling, such as a
	 * job already scheduled, stops the loop and skips the remaining jobs.
	 */
	public String scheduleUserDefinedJob() throws ICacheException {
		String retMessage = "scheduleUserDefinedJob all has been done. Please, confirm the result using u-scheduled command.";
		Set<String> userJobList = config.getUserJobList();
		for(String userJobName : userJobList) {
			boolean runOnStartup = config.getUserJobRunOnStartup(userJobName);
			if(runOnStartup) {
				activateUserDefinedJob(userJobName);
			}
			boolean jobTimerOn = config.getUserJobTimerOn(userJobName);
			if(logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "scheduleUserDefinedJob All - jobTimerOn = " + jobTimerOn + ", userJobName = " + userJobName);
			}
			if(jobTimerOn == false){
				continue;
			}
			scheduleUserDefinedJob(userJobName);
		}
		return retMessage;
	}
	
	// strDate is "<day name | TODAY> HH:mm"; returns the next matching date and time
	private Date getDateFromString(String strDate) {
		// Example: "TODAY 09:30" asked at 10:00 gives 09:30 tomorrow, and at 08:00 gives 09:30
		// today. A weekday other than today, or today's weekday with the time already past, moves
		// forward by ICacheUtils.calcDaysGap. Unrecognised day names act as today's weekday.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:ms");
		String[] dateToken = strDate.split(" ");
		String dayPart = dateToken[0];
		int dayPartInt;
		int daysGap = 0;
		String timePart = dateToken[1];
		String[] timeToken = timePart.split(":");
		String timeHour = timeToken[0];
		String timeMinute = timeToken[1];
		
		Calendar calcDate = Calendar.getInstance();
		calcDate.setTime(new Date());
		Calendar currentDate = Calendar.getInstance();
		currentDate.setTime(new Date());
	
		if(dayPart.equals("MONDAY") || dayPart.equals("MON")) {
			dayPartInt = Calendar.MONDAY;
		} else if(dayPart.equals("TUESDAY") || dayPart.equals("TUE")) {
			dayPartInt = Calendar.TUESDAY;
		} else if(dayPart.equals("WEDNESDAY") || dayPart.equals("WED")) {
			dayPartInt = Calendar.WEDNESDAY;
		} else if(dayPart.equals("THURSDAY") || dayPart.equals("THU")) {
			dayPartInt = Calendar.THURSDAY;
		} else if(dayPart.equals("FRIDAY") || dayPart.equals("FRI")) {
			dayPartInt = Calendar.FRIDAY;
		} else if(dayPart.equals("SATURDAY") || dayPart.equals("SAT")) {
			dayPartInt = Calendar.SATURDAY;
		} else if(dayPart.equals("SUNDAY") || dayPart.equals("SUN")) {
			dayPartInt = Calendar.SUNDAY;
		} else if(dayPart.equals("TODAY")) {
			dayPartInt = currentDate.get(Calendar.DAY_OF_WEEK);
		} else {
			dayPartInt = currentDate.get(Calendar.DAY_OF_WEEK);
		}
		
		// Only hour and minute are set; the date, seconds and milliseconds keep the current
		// values. Fewer than two tokens, or non-numeric hours or minutes, throw from the split
		// indexing or Integer.valueOf.
		calcDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeHour));
		calcDate.set(Calendar.MINUTE, Integer.valueOf(timeMinute));
		int dayOfWeek = calcDate.get(Calendar.DAY_OF_WEEK);
		
		if(dayPartInt == dayOfWeek) {
			if(currentDate.getTime().getTime() > calcDate.getTime().getTime()) {
				if(dayPart.equals("TODAY")) {
					daysGap = 1;
					calcDate.add(Calendar.DATE, daysGap);
				} else {
					daysGap = ICacheUtils.calcDaysGap(dayPartInt);
					calcDate.add(Calendar.DATE, daysGap);
				}
			}
		} else {
			daysGap = ICacheUtils.calcDaysGap(dayPartInt);
			calcDate.add(Calendar.DATE, daysGap);
		}
		
		if(logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "getDateFromString - daysGap = " + daysGap + ", dayPartInt = " + dayPartInt + ", calcDate = " + calcDate.getTime() + ", startDate = " + calcDate.getTime() + ", currentDate = " + currentDate.getTime());
		}
		return calcDate.getTime();
	}
	
	/**
	 * Schedules a job to run first right away and then repeat at a fixed rate, without checking
	 * the class; activateUserDefinedJobDynamic checks it first. java.util.Timer rejects a period
	 * that is not positive, and fixed-rate scheduling runs missed executions in quick succession.
	 */
	public String scheduleUserDefinedJobDynamic(String userJobClassName, int jobTimerPeriod, String JobTimerTimeUnit) throws ICacheException {
		String retMessage = "scheduleUserDefinedJobDynamic has been done.";
				
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "scheduleUserDefinedJobDynamic - Ready to schedule the user defined jobs.");
		}
						
		// A name already scheduled must be cancelled first, so one job never has two timer tasks.
		if(userJobTimerTask.containsKey(userJobClassName)) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "scheduleUserDefinedJobDynamic - The specified job has been already scheduled. If you want to reschedule, you should cancel first.");
			}
			throw new ICacheException("scheduleUserDefinedJobDynamic - The specified job has been already scheduled. If you want to reschedule, you should cancel first.");
		}

		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				defineUserJobTask(userJobClassName);
			}
		};

		Date dateFirstStartTime = new Date(System.currentTimeMillis());			
		long convertedJobTimerPeriod = ICacheUtils.calcTimerPeriod(JobTimerTimeUnit, jobTimerPeriod);

		userJobTimer.scheduleAtFixedRate(timerTask, dateFirstStartTime, convertedJobTimerPeriod);
		userJobTimerTask.put(userJobClassName, timerTask);

		registerTimerTaskStartTime(userJobClassName, dateFirstStartTime, convertedJobTimerPeriod);
		
		if(logger.isLoggable(Level.INFO)) {logger.log(Level.INFO, 
				"scheduleUserDefinedJobDynamic - jobTimerPeriod = " + jobTimerPeriod 
				+ ", JobTimerTimeUnit = " + JobTimerTimeUnit 
				+ ", userJobName = " + userJobClassName 
				+ ", dateFirstStartTime = " + dateFirstStartTime
				+ ", convertedJobTimerPeriod = " + convertedJobTimerPeriod
				+ ", userJobTimerTask = " + userJobTimerTask 
				+ ", userJobTimer = " + userJobTimer
				+ ", userJobHistory = " + userJobHistory);
		}
		return retMessage;
	}
	
	/**
	 * Schedules a configured job at the next time its start string names and repeats it at the
	 * configured period. An unknown class returns a message instead of throwing, and a duplicate
	 * schedule throws. The timer switch is only logged here; the overload for all jobs is what
	 * skips jobs whose timer is off.
	 */
	public String scheduleUserDefinedJob(String userJobName) throws ICacheException {
		String retMessage = "scheduleUserDefinedJob has been done.";			
		
		if(!isValidUserJob(userJobName)) {
			retMessage = "The specified job class does not exist. Please, reconfirm the job class name and try again!";
			return retMessage;
		}

		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "scheduleUserDefinedJob - Ready to schedule the user defined jobs.");
		}
						
		if(userJobTimerTask.containsKey(userJobName)) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "scheduleUserDefinedJob - The specified job has been already scheduled. If you want to reschedule, you should cancel first.");
			}
			throw new ICacheException("scheduleUserDefinedJob - The specified job has been already scheduled. If you want to reschedule, you should cancel first.");
		}

		boolean jobTimerOn = config.getUserJobTimerOn(userJobName);
		
		if(logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "scheduleUserDefinedJob - jobTimerOn = " + jobTimerOn + ", userJobName = " + userJobName);
		}
								
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				defineUserJobTask(userJobName);
			}
		};
		
		int jobTimerPeriod = config.getUserJobTimerPeriod(userJobName);
		long convertedJobTimerPeriod = 0;
		String JobTimerTimeUnit = config.getUserJobTimerTimeUnit(userJobName);			
		String strFirstStarTime = config.getUserJobStartTime(userJobName);
		long firstStartTime = 0;
		Date dateFirstStartTime = null;
		
		dateFirstStartTime = getDateFromString(strFirstStarTime);	
		convertedJobTimerPeriod = ICacheUtils.calcTimerPeriod(JobTimerTimeUnit, jobTimerPeriod);

		userJobTimer.scheduleAtFixedRate(timerTask, dateFirstStartTime, convertedJobTimerPeriod); 
		userJobTimerTask.put(userJobName, timerTask);

		registerTimerTaskStartTime(userJobName, dateFirstStartTime, convertedJobTimerPeriod);
		
		if(logger.isLoggable(Level.INFO)) {logger.log(Level.INFO, 
				"scheduleUserDefinedJob - jobTimerPeriod = " + jobTimerPeriod 
				+ ", JobTimerTimeUnit = " + JobTimerTimeUnit 
				+ ", userJobName = " + userJobName 
				+ ", strFirstStarTime = " + strFirstStarTime
				+ ", dateFirstStartTime = " + dateFirstStartTime
				+ ", convertedJobTimerPeriod = " + convertedJobTimerPeriod
				+ ", userJobTimerTask = " + userJobTimerTask 
				+ ", userJobTimer = " + userJobTimer
				+ ", userJobHistory = " + userJobHistory);
		}
		return retMessage;
	}	
	
	/**
	 * Runs one job on the calling thread. It resolves the class name, falling back to the job
	 * name, builds the job with its no-argument constructor, records "In Progress", runs it and
	 * records "Done". Reflection failures record the error text as the status and clear
	 * isUserJobActivated. The method returns 0.
	 */
	private int defineUserJobTask(String userJobName) {
		int totalSum = 0;
		
		UserDefinedJobType jobType = null;
		String comments = null;
		String errMessage = null;		
		
		try {
			String userClassName = config.getUserJobUserClassName(userJobName);
			
			if(userClassName == null) {
				userClassName = userJobName;
			}
			
			@SuppressWarnings("rawtypes")
			Class userClass = Class.forName(userClassName);				
			
			UserDefinedJob userObject = (UserDefinedJob)userClass.newInstance();
			userObject.defineJobType();

			jobType = userObject.getUserDefineJobType();
			comments = userObject.getUserDefineJobComments();
			
			//register history
			registerHistory4UserJob(userJobName, jobType, System.currentTimeMillis(), -1L, comments, "In Progress");

			userObject.runUserJob();
			
			//update history
			registerHistory4UserJob(userJobName, jobType, -1L, System.currentTimeMillis(), null, "Done");
			
			if(logger.isLoggable(Level.INFO)) {logger.log(Level.INFO, "defineUserJobTask - The job, " + userJobName + " has been activated. " + "end time = " + SimpleUtil.getTimestampFromLong(System.currentTimeMillis()));
			}			
		}
		catch (ClassNotFoundException e) {
			if(logger.isLoggable(Level.WARNING)) {logger.log(Level.WARNING, "defineUserJobTask - ClassNotFoundException", e);
			}				
			errMessage = e.toString();			
		} catch (InstantiationException e) {
			if(logger.isLoggable(Level.WARNING)) {logger.log(Level.WARNING, "defineUserJobTask - InstantiationException", e);
			}				
			errMessage = e.toString();			
		} catch (IllegalAccessException e) {
			if(logger.isLoggable(Level.WARNING)) {logger.log(Level.WARNING, "defineUserJobTask - IllegalAccessException", e);
			}				
			errMessage = e.toString();			
		}
		
		// Only the three reflection failures reach here with a message; isUserJobActivated holds
		// the outcome of the latest run, not of each job.
		if(errMessage != null) {
			//update history
			registerHistory4UserJob(userJobName, jobType, System.currentTimeMillis(), -1L, comments, errMessage);
			
			isUserJobActivated = false;				
		}		
		else {
			isUserJobActivated = true;			
		}
				
		return totalSum;
	}
	
	/**
	 * Returns quietly when no session manager factory is registered; otherwise it asks the factory
	 * to destroy every session manager.
	 */
	private void destroySessionManagers() {
		//Destroy only session managers.
		
		ICacheWebSessionManagerFactory iCacheWebSessionManagerFactory = ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory();
		
		if(iCacheWebSessionManagerFactory == null) {
			if(logger.isLoggable(Level.INFO)) {logger.log(Level.INFO, "destroySessionManagers - Session server mode has not been enabled. "
					+ "No need to proceed destroying session managers.");
			}

			return;
		}
		
		ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory().destroyAllSessionManager();
		
		if(logger.isLoggable(Level.INFO)) {logger.log(Level.INFO, "destroySessionManagers - Successfully destroyed session managers.");
		}
	}

	/**
	 * 0 when no session manager factory is registered; otherwise the factory's count.
	 */
	@Override
	public int getTotalLocalSessionSize() {
		ICacheWebSessionManagerFactory iCacheWebSessionManagerFactory = ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory();
		
		if(iCacheWebSessionManagerFactory == null) {
			if(logger.isLoggable(Level.FINEST)) {logger.log(Level.FINEST, "getTotalLocalSessionSize - iCacheWebSessionManagerFactory is null.");
			}	
			return 0;
		}
		else {
			return iCacheWebSessionManagerFactory.getTotalLocalSessionSize();	
		}
	}	

	@Override
	public int getTotalAttributeSize() {
		ICacheWebSessionManagerFactory iCacheWebSessionManagerFactory = ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory();
		
		if(iCacheWebSessionManagerFactory == null) {
			if(logger.isLoggable(Level.FINEST)) {logger.log(Level.FINEST, "getTotalAttributeSize - iCacheWebSessionManagerFactory is null.");
			}	

			return 0;
		}
		else {
			return iCacheWebSessionManagerFactory.getTotalAttributeSize();
		}
	}	
	
	/**
	 * One row per multicast group member, plus a first row for this member when it is not a
	 * server. Columns are name, group index, alive and state. Other members show the bitset's
	 * alive bit and N/A as state, while this member is always alive and its own bit being set is
	 * logged as severe.
	 */
	public Object[][] showAllMemberStatus() {
		ReliableMulticastManager reliableMulticastManager = getNetworkManager().getReliableMulticastManager();
		CopyOnWriteHashMap<String, Integer> groupMemberIndexMap = reliableMulticastManager.getGroupMemberIndexMap();
		BitSet aliveGroupMemberBitset = reliableMulticastManager.getAliveGroupMemberBitSet();

		Object[][] memberStatus = new Object[groupMemberIndexMap.keySet().size() + (isServer() ? 0: 1)][4];

		int rowNum = 0;
		
		if(!isServer()) {
			//This processor is a client.
			memberStatus[rowNum][0] = getMyNode();
			memberStatus[rowNum][1] = "N/A";
			memberStatus[rowNum][2] = true;
			memberStatus[rowNum][3] = getLifecycleState().toString();

			rowNum++;
		}

		for (String memberName : groupMemberIndexMap.keySet()) {
			Integer memberIndex = groupMemberIndexMap.get(memberName);
			
			memberStatus[rowNum][0] = memberName;
			memberStatus[rowNum][1] = memberIndex.toString();
			
			if(memberName.equals(getMyNode())) {
				//Note that the internal system flag must not be set on my node. 
				//The internal system flag should be set to false always.
				memberStatus[rowNum][3] = getLifecycleState().toString();
				
				if (aliveGroupMemberBitset.get(memberIndex) && logger.isLoggable(Level.SEVERE)) {
					logger.severe("showAllMemberStatus - Currently the internal system indicator of my node is true. It should be false.");
				}
				
				//This is always for my node.
				memberStatus[rowNum][2] = true;
			}
			else {
				memberStatus[rowNum][3] = "N/A";
				memberStatus[rowNum][2] = aliveGroupMemberBitset.get(memberIndex);
			}
			
			rowNum++;
		}			
		
		return memberStatus;
	}			
	
	/**
	 * Start this processor.
	 * 
	 * @throws ICacheException 
	 */
	@Override
	public void start() throws ICacheException {
	    // Starting, ServiceStarted and ServiceReady return silently. Any other state, including
	    // NotInService and Suspended, runs internalStart and then starts the management service on
	    // the configured port.
	    if(	lifecycleState == ICacheLifecycle.Starting ||    
	    	lifecycleState == ICacheLifecycle.ServiceStarted || 
	    	lifecycleState == ICacheLifecycle.ServiceReady ) {
			if(logger.isLoggable(Level.INFO)) {logger.info("start - lifecycleState is not valid for starting this service. lifecycleState = " + lifecycleState);
			}	

			return;
		}
		
	    internalStart();
		
	    //start the management service
	    managementService.start(this, config.getManagementPort());
	}
	
	@Override
	public void startCacheService() throws ICacheException {
		if(getLifecycleState() != ICacheLifecycle.NotInService) {
			if(logger.isLoggable(Level.WARNING)) {logger.warning("This member has been already started or cannot be started. ICacheLifecycle = " + getLifecycleState());}
			
			throw new ICacheException("This member has been already started or cannot be started. ICacheLifecycle = " + getLifecycleState());
		}
		
	    internalStart(); 
		
		if(logger.isLoggable(Level.INFO)) {logger.info("ICache service has been newly started successfully!");}
	}
		
	/**
	 * A cancelled java.util.Timer throws away its tasks and cannot take new ones, so every map
	 * tied to it is cleared and the field dropped; internalStart creates a fresh Timer.
	 */
	private void stopUserDefinedJob() {
		userJobTimer.cancel();
		userJobTimerTask.clear();
		userJobHistory.clear();
		dynamicUserJobInfo.clear();
		userJobTimer = null;
		
		if(logger.isLoggable(Level.INFO)) {logger.info("The user Defined job timer has been stopped successfully!");}		
	}
	
	private void destroyEtcResource() {
		abnormalCacheEntryResult.invalidateAll();
		
		if(	logger.isLoggable(Level.INFO)) {logger.info("The etc resources have been cleared successfully!");}
	}	
	
	/**
	 * Rejects an already stopped or stopping member with an exception, then stops modules and
	 * resets the restore and auto-start flags so the next start restores again. The singleton and
	 * the management service stay in place, unlike stop().
	 */
	@Override
	public void stopCacheService() throws ICacheException {
		if(getLifecycleState() == ICacheLifecycle.NotInService || lifecycleState == ICacheLifecycle.Stopping) {
			if(logger.isLoggable(Level.WARNING)) {logger.warning("This member has been already stopped or is in the course of being stopped. ICacheLifecycle = " + getLifecycleState());}
			
			throw new ICacheException("This member has been already stopped or is in the course of being stopped. ICacheLifecycle = " + getLifecycleState());
		}
		
	    internalStop();
	    
	    cleansing4NewStart();
	    
		if(logger.isLoggable(Level.INFO)) {logger.info("ICache service has been stopped successfully!");}
	}
	
	/**
	 * Only switches the state. Users are then refused by isServiceAvailable4Users, while
	 * isServiceAvailable4System still accepts Suspended.
	 */
	@Override
	public void suspendCacheService() throws ICacheException {
		lifecycleState = ICacheLifecycle.Suspended;
		
		if(logger.isLoggable(Level.INFO)) {logger.info("ICache service has been stopped successfully!");}
	}
	
	
	/**
	 * Two separate checks, the file's presence and then the boot check, each throwing with its own
	 * message; when it returns, the result is true.
	 */
	private boolean validateLicense() throws ICacheException {
		boolean isValid = Runner.existsLicenseFile();
		
		if(!isValid) {
			throw new ICacheException("The license file does not exist. Please, check details from the log history.");
		}

		isValid = Runner.checkBoot();
		
		if(!isValid) {
			throw new ICacheException("The license file is not for this product or invalid for some reason. Please, check details from the log history.");
		}
		
		return isValid;
	}
		
	/**
	 * Same double-checked creation as createSessionCache, but for general caches built with
	 * newCacheInstance.
	 */
	private DistributedCache createCache(final String cacheName) {
		ReentrantLock lock = this.lock;
		
		DistributedCache cache = null;
		
		lock.lock();
		
		try {
			cache = distributedCacheMap.get(cacheName);
			
			if (cache != null) {
				return cache;
			}

			cache = AbstractDistributedCache.newCacheInstance(cacheName, this);
			
			DistributedCache oldCache = distributedCacheMap.putIfAbsent(cacheName, cache);

			if(oldCache != null) {
				cache = oldCache;
			}
		}
		finally {
			lock.unlock();
		}		
		
		if(logger.isLoggable(Level.WARNING) && cache == null) {logger.warning("createCache - Getting distributed cache is finally null. cacheName = " + cacheName);
		}
		
		return cache;
	}
	
	/**
	 * Returns an existing general cache, or a fresh unregistered one; each call for an unknown
	 * name builds a new object.
	 */
	private DistributedCache createCacheNonSaving(final String cacheName) {
		ReentrantLock lock = this.lock;
		
		DistributedCache cache = null;
		
		lock.lock();
		
		try {
			cache = distributedCacheMap.get(cacheName);
			
			if (cache != null) {
				return cache;
			}

			cache = AbstractDistributedCache.newCacheInstance(cacheName, this);

			//no saving
		}
		finally {
			lock.unlock();
		}		
		
		if(logger.isLoggable(Level.WARNING) && cache == null) {logger.warning("createCache - Getting distributed cache is finally null. cacheName = " + cacheName);}
		
		return cache;
	}
	
	/**
	 * Create a new transaction cache if it does not exist. Getting the corresponding transaction cache if it exists.
	 *
	 * @param cacheName the name of cache
	 * @param transactionalMode the transactional mode of cache
	 * @return {@code TransactionCache}
	 */
	public TransactionCache createTransactionCache(final String cacheName, final TransactionalMode transactionalMode) {	
		// The whole check-then-create runs under the shared lock, so one transaction cache exists
		// per name.
		ReentrantLock lock = this.lock;
		
		TransactionCache cache = null;
		
		lock.lock();
		
		try {
			cache = transactionCacheMap.get(cacheName);
			
			if (cache != null) {
				return cache;
			}
			
			// The lock manager is created or shared before the mode is checked, so it is
			// registered by name even for modes that produce no cache.
			ElementLockManager elementLockManager = createElementLockManager(cacheName);	

			if(transactionalMode.equals(TransactionalMode.LOCAL)) {
				cache = new LocalTransactionCache(cacheName, transactionController, getOrCreateTransactionIDFactory(), elementLockManager);	
			}
			else if(transactionalMode.equals(TransactionalMode.XA)) {
				//TODO				
			}
			else if(transactionalMode.equals(TransactionalMode.XA_STRICT)) {
				cache = new XATransactionCache(cacheName, transactionManagerLookup, elementLockManager, getOrCreateTransactionIDFactory());					
			}
			else if(transactionalMode.equals(TransactionalMode.OFF)) {
				//TODO
			}			
			
			// XA and OFF assign no cache: nothing is stored, and null is returned with the warning below.
			TransactionCache oldCache = cache == null ? null : transactionCacheMap.putIfAbsent(cacheName, cache);

			if(oldCache != null) {
				cache = oldCache;
			}
		}
		finally {
			lock.unlock();
		}
		
		if(logger.isLoggable(Level.WARNING) && cache == null) {logger.warning("createTransactionCache - Getting transaction cache is finally null. cacheName = " + cacheName);
		}
		
		return cache;
	}
	
	/**
	 * Builds the abnormal-entry registry: entries expire a day after being written and the size is
	 * capped by the configured event message maximum. The removal listener logs only size or
	 * expiry evictions, not invalidations, at FINER on stamped times that are multiples of 500.
	 */
	private void createEtcResource() {
		long repositorySize = getConfiguration().getServiceEventMessageMax();
		
		CacheBuilder<Object, Object> eventInfoRepoBuilder = CacheBuilder.newBuilder();
		eventInfoRepoBuilder.expireAfterWrite(1, TimeUnit.DAYS);
		eventInfoRepoBuilder.maximumSize(repositorySize).removalListener(new RemovalListener<Object, Object>() {
			@Override		
			public void onRemoval(RemovalNotification<Object, Object> notification) {
				Object key = notification.getKey();
				Object value = notification.getValue();
				
				if(logger.isLoggable(Level.FINER) && notification.wasEvicted() && getServiceElapsedTime() % 500 == 0) {logger.finer("eventInfo Evicted. cause = " + notification.getCause() + ", wasEvicted = " + notification.wasEvicted() + ", key = " + key + ", value = " + value);
				}				
			}
		});
		
		abnormalCacheEntryResult = eventInfoRepoBuilder.build();	
	}
	
	/**
	 * Converts the configured megabytes with 1000 × 1000, not 1024 × 1024; for example 512 becomes
	 * 512,000,000 bytes. The long literals keep the product out of int range, since 4096 × 1000 ×
	 * 1000 would overflow an int.
	 */
	private void createOffHeapStorage() {
		Allocator.ConfigurationParameter offheapConfigParam = new Allocator.ConfigurationParameter();

		int offHeapUserSize = config.getOffHeapSize();  //MB
		long offHeapSystemSize = 0;

		offHeapSystemSize = offHeapUserSize *1000L*1000L; //system size

		offheapConfigParam.setOffHeapSize(offHeapSystemSize);

		Allocator.getInstance().configure(offheapConfigParam);
		
		if(logger.isLoggable(Level.INFO)) {logger.info("Off-heap allocation has been done. offHeapUserSize = " + offHeapUserSize + ", offHeapSystemSize = " + offHeapSystemSize);
		}
	}

	/**
	 * get then putIfAbsent ensures racing callers end up with the same manager for a name, and the
	 * losing instance is dropped. Unlike the cache maps, no shared lock is needed for this map.
	 */
	@Override
	public ElementLockManager createElementLockManager(final String cacheName) {
		ElementLockFactory lockFactory = new ReadCommittedElementLockFactory();
		ElementLockManager elementLockManager = elementLockManagers.get(cacheName);
		if (elementLockManager == null) {
			elementLockManager = new ElementLockManagerImpl(cacheName, lockFactory);
			ElementLockManager old = elementLockManagers.putIfAbsent(cacheName, elementLockManager);
			if (old != null) {
				elementLockManager = old;
		}
		}
		return elementLockManager;
	}

	/**
	 * Removes every cache silently while iterating the same map. ConcurrentHashMap iterators are
	 * weakly consistent, so removing during the walk does not throw
	 * ConcurrentModificationException.
	 */
	private void removeAllCaches() {
		if (this.distributedCacheMap != null) {
			Iterator<Map.Entry<String, DistributedCache>> iterator = this.distributedCacheMap.entrySet().iterator();
			@SuppressWarnings("unused")
			int i = 0;
			while (iterator.hasNext()) {
				String cacheName = iterator.next().getKey();
				this.removeCache(cacheName, true);
				i++;
			}
		}

		if (this.distributedSessionMap != null) {
			Iterator<Map.Entry<String, DistributedCache>> iterator = this.distributedSessionMap.entrySet().iterator();
			@SuppressWarnings("unused")
			int i = 0;
			while (iterator.hasNext()) {
				String cacheName = iterator.next().getKey();
				this.removeCache(cacheName, true);
				i++;
			}
		}
		if (logger.isLoggable(Level.INFO))
		logger.info("All general distributed caches have been removed!");
	}


	/**
	 * Tears down in reverse dependency order. Background threads stop first so nothing schedules
	 * new work, then the job timer and the pools, off-heap memory, the network and the backing
	 * store, then any recovery thread, and finally all caches and the abnormal registry. Only
	 * after that does the state return to NotInService.
	 */
	private void internalStop() throws ICacheException {
		if (logger.isLoggable(Level.INFO))
		logger.info("Ready to stop ICache service modules.");
		lifecycleState = ICacheConstants.ICacheLifecycle.Stopping;
		this.stopsAllTaskThread();
		this.stopUserDefinedJob();
		this.stopAllThreadPool();

		Allocator.getInstance().dispose();
		this.networkManager.stop();
		if (iCacheBackingStore != null) {
			iCacheBackingStore.stop();
			iCacheBackingStore = null;
		}
		if (this.localTransactionsRecoveryThread != null && this.localTransactionsRecoveryThread.isAlive()) {
			this.localTransactionsRecoveryThread.interrupt();
			this.localTransactionsRecoveryThread = null;
			if (logger.isLoggable(Level.INFO))
			logger.info("localTransactionsRecoveryThread interrupted!");
		}
		removeAllCaches();
		destroyEtcResource();
		this.lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;
		if (logger.isLoggable(Level.INFO))
		logger.info(getMyNode() + " : ICacheManager has been stopped successfully! iCacheManager = " + iCacheManager);
	}

	/**
	 * Full shutdown: after the modules it stops the management service and clears the singleton,
	 * so the next getInstance builds a new manager. Stopping and NotInService states only log and
	 * return.
	 */
	public void stop() throws ICacheException {
		if (this.lifecycleState == ICacheConstants.ICacheLifecycle.Stopping || this.lifecycleState == ICacheConstants.ICacheLifecycle.NotInService) {
			if (logger.isLoggable(Level.INFO))
			logger.info("stop - lifecycleState is not valid for stopping this service. lifecycleState = " + this.lifecycleState);
			return;
		}

		internalStop();

		this.managementService.stop();

		if (this.isStandAlone() && logger.isLoggable(Level.INFO))
			logger.info("This ICache service has been activated as stand alone mode. Our ICache watch dog service will regard this as normal service stop."
					+ "Subsequently the watch dog service is also about to be terminated.");
		iCacheManager = null;
	}

	@Override
	public DistributedCacheManager getDistributedCacheManager() {
		return this;
	}

	/**
	 * The member name from configuration, used as this node's identity in every broadcast.
	 */
	@Override
	public String getMyNode() {
		return this.getConfiguration().getMemberName();
	}

	@Override
	public Configuration getConfiguration() {
		return this.config;
	}

	@Override
	public ICacheConstants.ICacheLifecycle getLifecycleState() {
		return this.lifecycleState;
	}

	/**
	 * Schedules all configured jobs when auto start is configured, ready() has qualified this
	 * member, and the multicast layer reports every server member alive. Success sets
	 * isAutoStartDone, which ends BackgroundCacheJob. If scheduling throws, the flag stays false.
	 */
	@Override
	public void autoStartUserJob() throws ICacheException {
		if (logger.isLoggable(Level.INFO))
		logger.log(Level.INFO, "autoStartUserJob - getUserDefinedJobAutoStart() = "
				+ this.getConfiguration().getUserDefinedJobAutoStart()
				+ ", isAutoStartQualified()" + this.isAutoStartQualified()
				+ ", isMaster = " + this.networkManager.getGMSManager().isMaster()
				+ ", isAllServerMemberAlive() = "
				+ this.networkManager.getReliableMulticastManager().isAllServerMemberAlive());

		if (this.getConfiguration().getUserDefinedJobAutoStart() == true
				&& this.isAutoStartQualified()
				&& this.networkManager.getReliableMulticastManager().isAllServerMemberAlive()) {
			if (logger.isLoggable(Level.INFO))
			logger.log(Level.INFO, "UserDefinedJob has been automatically scheduled when starting this server member.");
			this.scheduleUserDefinedJob();
			isAutoStartDone = true;
		}
	}

	/**
	 * Activates every configured job once in the background. The messages of the per-job calls are
	 * thrown away, so invalid jobs show up only in the log.
	 */
	public String activateUserDefinedJob() {
		String strResult = null;
		Set<String> userJobList = config.getUserJobList();
		for (String userJobName: userJobList) {
			activateUserDefinedJob(userJobName);
		}
		strResult = "All user defined jobs have been activated. "
			+ "userJobList = " + userJobList + " "
			+ "Please, confirm the result using the u-history command.";
		return strResult;
	}

	/**
	 * Checks the class, then hands defineUserJobTask to ICacheUtils.scheduleTask. The message
	 * returned does not show whether the job has run or succeeded.
	 */
	public String activateUserDefinedJob(final String userJobName) {
		String strResult = null;
		if(isValidUserJob(userJobName) == false){
			strResult = "The specified job class is not valid. Please, confirm the job class name and try again!";
			return strResult;
		}
		if (logger.isLoggable(Level.INFO))
		logger.log(Level.INFO, "activateUserDefinedJob with job name - Ready to examine the specified job name! userJobName = " + userJobName);

		ICacheCallable<Integer> task = new ICacheCallable<Integer>() {
			@Override
			public Integer call() throws ICacheException {
				return defineUserJobTask(userJobName);
			}
		};
		ICacheUtils.scheduleTask(task);
		strResult = "activateUserDefinedJob with job name - The job, " + userJobName + " has been activated. Please, confirm the result using the u-history command.";
		return strResult;
	}

	/**
	 * Waits up to five minutes for room in the 5000-slot queue and returns false on timeout or
	 * interrupt.
	 */
	public boolean addBackgroundTaskJob(Runnable runnable) {
		boolean success = false;
		try {
			success = this.backgroundTaskQueue.offer(runnable, 5, TimeUnit.MINUTES);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return success;
	}

	@Override
	public long getServerRearrangingStartTime() {
		return serverRearrangingStartTime;
	}

	@Override
	public void setServerRearrangingStartTime(long serverRearrangingStartTime) {
		this.serverRearrangingStartTime = serverRearrangingStartTime;
	}

	@Override
	public boolean isRearrangeOnGoing() {
		return isRearrangeOnGoing;
	}

	@Override
	public void setRearrangeOnGoing(boolean rearrangeOnGoing) {
		this.isRearrangeOnGoing = rearrangeOnGoing;
	}

	/**
	 * Synchronized, and refused while a server history exists, so only one membership change runs
	 * at a time. A null argument adds the current server members that are not yet configured.
	 * Nothing to add, or members already configured, end with a message.
	 */
	@Override
	public synchronized String addServerMember (final String[] addedMembers) {
		if (this.getConfiguration().containsServerHistory()) {
			logger.log(Level.INFO,
					"addServerMember - Server changing job is on going. Duplicate server changing activity is not allowed.");
			return "Server changing job is on going. Duplicate server changing activity is not allowed.";
		}

		Set<String> concludedMembers = new HashSet<String>();
		Set<String> serverListMembers = new HashSet<String>();

		if (addedMembers == null) {
			try {
				concludedMembers.addAll(getNetworkManager().getGMSManager().getCurrentServerMembers());
				concludedMembers.removeAll(Arrays.asList(getConfiguration().getServerList()));
			} catch (NetworkException e) {
				logger.log(Level.WARNING, "addServerMember - NetworkException occurred during executing getCurrentCoreMembers.", e);
			}
		} else {
			concludedMembers.addAll(Arrays.asList(addedMembers));
		}

		if (concludedMembers.size() == 0
				|| getConfiguration().containsServers(concludedMembers.toArray(new String[concludedMembers.size()]))) {
			logger.log(Level.WARNING, "addServerMember - There is no member to add.");
			return "There is no member to add.";
		}

		serverListMembers.addAll(Arrays.asList(getConfiguration().getServerList()));
		serverListMembers.addAll(concludedMembers);

		logger.log(Level.INFO, "addServerMember - Starting addServerMember action. concludedMembers = " + concludedMembers);

		// The change runs in this order: mark the start, broadcast ADD_MEMBER with the full new
		// list, add the servers locally, drop near references and near caches here and on other
		// members, then rearrange cached entries.
		setServerChangingStartInfo();

		// Sync members
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, serverListMembers,
				ICacheNetworkConstants.SyncMemberAction.ADD_MEMBER, true);

		// Add server members
		getConfiguration().addServer(concludedMembers.toArray(new String[concludedMembers.size()]));

		// Rearrange near reference and near cache
		setRearrangeOnGoing(true);
		clearAllNearReferenceMemberMap();
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, serverListMembers,
				ICacheNetworkConstants.SyncMemberAction.REMOVE_NEAR_REF, true);

		invalidateLocalNearCache();
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, serverListMembers,
				ICacheNetworkConstants.SyncMemberAction.INVALIDATE_NEAR, true);

		// Redistribute cache partitions
		rearrangeCacheAckQueue.addAll(Arrays.asList(getConfiguration().getServerList()));
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, null,
				ICacheNetworkConstants.SyncMemberAction.REARRANGE_CACHE, true);

		reArrangeCaches();

		return "Adding server job has successfully ended. added members = " + concludedMembers;
	}


	/**
	 * Synchronized and refused while a server history exists. Every requested name must be in the
	 * current server list; for example, with servers A, B and C, removing D fails when the scan
	 * reaches C without a match.
	 */
	@Override
	public synchronized String removeServerMember (final String[] removedMembers) {
		if (this.getConfiguration().containsServerHistory()) {
			logger.log(Level.INFO, "removeServerMember - Server changing job is on going. Duplicate server changing activity is not allowed.");
			return "Server changing job is on going. Duplicate server changing activity is not allowed.";
		}

		if (removedMembers == null) {
			logger.log(Level.INFO, "removeServerMember - There is no server members to be removed.");
			return "There is no server members to be removed.";
		}

		Set<String> removedServerSet = new HashSet<String>();
		// Taken before removeServer runs, so the acknowledgement queue below also waits for the
		// servers being removed.
		List<String> coreMembers = Arrays.asList(getConfiguration().getServerList());

		Collections.addAll(removedServerSet, removedMembers);

		for (String removedServer : removedServerSet) {
			boolean hasName = false;
			for (int i = 0; i < getConfiguration().getServerList().length; i++) {
				String serverName = getConfiguration().getServerList()[i];
				if (serverName.equals(removedServer)) {
					hasName = true;
				}
				if (i == getConfiguration().getServerList().length - 1 && !hasName) {
					logger.log(Level.INFO, "removeServerMember - The specified server name does not exist in the current server set. removedServerSet = " + removedServerSet);
					return "The specified server name does not exist in the current server set. removedServerSet = " + removedServerSet;
				}
			}
		}

		logger.log(Level.INFO, "removeServerMember - Starting removeServerMember action. removedServerSet = " + removedServerSet);

		setServerChangingStartInfo();

		// Sync members
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, removedServerSet,
				ICacheNetworkConstants.SyncMemberAction.REMOVE_MEMBER, true);

		// Remove server members
		getConfiguration().removeServer(removedServerSet.toArray(new String[removedServerSet.size()]));

		// Rearrange near reference and near cache
		clearAllNearReferenceMemberMap();
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, null,
				ICacheNetworkConstants.SyncMemberAction.REMOVE_NEAR_REF, true);

		invalidateLocalNearCache();
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, null,
				ICacheNetworkConstants.SyncMemberAction.INVALIDATE_NEAR, true);

		// Redistribute cache partitions
		rearrangeCacheAckQueue.addAll(coreMembers);
		getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager()
		.sendSyncMemberRequest(getMyNode(), 0, null,
				ICacheNetworkConstants.SyncMemberAction.REARRANGE_CACHE, true);

		reArrangeCaches();

		return "Successfully removed servers.";
	}

	/**
	 * activate UserDefinedJob in realtime
	 * @param userJobName job name
	 * @param period schedule period for repeat operation. 0 activates the job once without a schedule.
	 * @param timeUnit the time unit of the period parameter
	 * @return result
	 * @throws ICacheException
	 */
	public String activateUserDefinedJobDynamic(String userJobName, int period, String timeUnit) throws ICacheException {
		if(isValidUserJob(userJobName) == false){
			return "The specified user class name is not valid! userJobName = " + userJobName;
		}

		boolean result = false;
		String strResult = null;

		if (logger.isLoggable(Level.INFO))
		logger.log(Level.INFO, "activateUserDefinedJob dynamically - Ready to examine the specified job name! userJobName = " + userJobName);

		if(period==0) {
			activateUserDefinedJob(userJobName);
		}else {
			scheduleUserDefinedJobDynamic(userJobName, period, timeUnit);
		}
		setDynamicUserJobInfo(userJobName, period, timeUnit);
		strResult = "activateUserDefinedJob with job name - The job, " + userJobName + " has been activated.";
		return strResult;
	}


	/**
	 * Users are served only in ServiceReady.
	 */
	@Override
	public boolean isServiceAvailable4Users()  {
		if (this.getLifecycleState() != ICacheConstants.ICacheLifecycle.ServiceReady) {
			return false;
		}
		return true;
	}

	/**
	 * System traffic is also accepted while starting up, suspending or suspended. Other states
	 * count a not-ready event.
	 */
	@Override
	public boolean isServiceAvailable4System()  {
		if (this.getLifecycleState() != ICacheConstants.ICacheLifecycle.ServiceReady &&
				this.getLifecycleState() != ICacheConstants.ICacheLifecycle.Suspending &&
				this.getLifecycleState() != ICacheConstants.ICacheLifecycle.Suspended &&
				this.getLifecycleState() != ICacheConstants.ICacheLifecycle.ServiceStarted) {
			this.increaseServiceNotReadyCounter();
			return false;
		}
		return true;
	}

	@Override
	public boolean isMainRestored() {
		return    isMainRestored;
	}

	@Override
	public boolean isAutoStartDone() {
		return isAutoStartDone;
	}

	@Override
	public boolean isAutoStartQualified() {
		return isAutoStartQualified;
	}

	/**
	 * ready() calls this with true on the master member when auto start is configured;
	 * cleansing4NewStart clears the field directly.
	 */
	public void setAutoStartQualified(boolean autoStartQualified) {
		if (logger.isLoggable(Level.INFO))
		logger.info("setAutoStartQualified - This member acquires the right to start user defined jobs automatically.");
		isAutoStartQualified = autoStartQualified;
	}

	@Override
	public boolean isBackupRestored() {
		return     isBackupRestored;
	}

	@Override
	public boolean isUserJobActivated() {
		return isUserJobActivated;
	}

	/**
	 * Valid means the class can be loaded and built through its no-argument constructor. The
	 * instance is thrown away, but its constructor still runs once per check.
	 */
	private boolean isValidUserJob(String userJobName){
		boolean retResult = true;
		
		String userClassName = config.getUserJobUserClassName(userJobName);
		if(userClassName == null){
			userClassName = userJobName; // fall back to the job name as the class name
		}
		
		try {
			Class userClass = Class.forName(userClassName);
			UserDefinedJob userObject = (UserDefinedJob) userClass.newInstance();
		} catch (ClassNotFoundException e) {
			if (logger.isLoggable(Level.WARNING))
			logger.log(Level.WARNING, "isValidUserJob - ClassNotFoundException. userClassName = " + userClassName);
			retResult = false;
		} catch (InstantiationException e) {
			if (logger.isLoggable(Level.WARNING))
			logger.log(Level.WARNING, "isValidUserJob - InstantiationException. userClassName = " + userClassName);
			retResult = false;
		} catch (IllegalAccessException e) {
			if (logger.isLoggable(Level.WARNING))
			logger.log(Level.WARNING, "isValidUserJob - IllegalAccessException. userClassName = " + userClassName);
			retResult = false;
		}
		return retResult;
	}


	/**
	 * Updates the existing info map in place when present. A period of 0 or less is stored as 0
	 * and a null unit as ""; for example -5 becomes 0.
	 */
	private void setDynamicUserJobInfo(String jobName, int jobTimerPeriod, String jobTimerTimeUnit){

		Map<String,Object> userJobInfo;
		if(dynamicUserJobInfo.containsKey(jobName)){
			// update existing dynamic job info
			userJobInfo = dynamicUserJobInfo.get(jobName);
		}else{
			// put new dynamic job
			userJobInfo = new HashMap<String,Object>();
		}
		userJobInfo.put("jobTimerPeriod",jobTimerPeriod>0?jobTimerPeriod:0);
		userJobInfo.put("JobTimerTimeUnit",jobTimerTimeUnit==null?"":jobTimerTimeUnit);
		dynamicUserJobInfo.put(jobName, userJobInfo);
	}

	/**
	 * Compares the configured member type with the Server value; isClient does the same with
	 * Client.
	 */
	@Override
	public boolean isServer() {
		boolean isServer = false;
		if (this.config.getMemberType().equals(ICacheConstants.MemberType.Server.value())) {
			isServer = true;
		}
		return isServer;
	}

	@Override
	public boolean isClient() {
		boolean isClient = false;
		if (this.config.getMemberType().equals(ICacheConstants.MemberType.Client.value())) {
			isClient = true;
		}
		return isClient;
	}

	/**
	 * True when a remote proxy service is configured.
	 */
	@Override
	public boolean isProxy() {
		if (this.getConfiguration().hasRemoteProxyService()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public NetworkManager getNetworkManager() {
		return    this.networkManager;
	}

	@Override
	public MessageBuilder getMessageBuilder() {
		return     this.messageBuilder;
	}

	/**
	 * Goes through getCache, so asking for the view of an unknown name creates that cache.
	 */
	@Override
	public ICacheView getHotspotView(final String cacheName) {
		return this.getCache(cacheName).getHotspotView();
	}

	@Override
	public ObjectSerializer getObjectSerializer() {
		return objectSerializer;
	}

	/**
	 * Created on first use from the member name and reused afterwards; setupTransaction and
	 * createTransactionCache both obtain it here.
	 */
	@Override
	public TransactionIDFactory getOrCreateTransactionIDFactory() {
		if (this.transactionIDFactory == null) {
			this.transactionIDFactory = new DelegatingTransactionIDFactory(this.config.getMemberName());
		}

		return this.transactionIDFactory;
	}

	@Override
	public ExecutorService getThreadPoolMain() {
		return threadPoolMain;
	}

	private ThreadPoolExecutor getThreadPoolExecutorMain() {
		return (ThreadPoolExecutor)this.getThreadPoolMain();
	}

	@Override
	public ExecutorService getThreadPoolSub() {
		return threadPoolSub;
	}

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
    	// ServiceReady is set before restoring, so requests are already accepted while restored
    	// entries are still arriving.
    	lifecycleState = ICacheConstants.ICacheLifecycle.ServiceReady;
    	serviceReadyTime = System.currentTimeMillis();

        // Servers restore main data from their backup members and backup data from the main
        // members. The backing store is read only when peers restored no main entries and it is
        // enabled.
        if(!isMainRestored && isServer()) {
        	restoreMainCache();
        }

        if(!isBackupRestored && isServer()) {
            restoreBackupCache();
        }

        if(mainRestoredSize == 0 && isServer() && config.getBackingStoreOn("Tmax.ICache.Reserved.Default")) {
        	restoreMainCacheFromBackingStore();
        }
        
        // Applies each configured proxy service's use flag to the network manager before the
        // remote proxy health check starts.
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
        
        // Only the master with auto start configured gains the right to start user jobs and starts
        // the thread that polls autoStartUserJob.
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
    	// Each main-cache key is passed through localPut4Relocation. Keys whose position is
    	// another member are counted; for example 10 keys with 3 placed elsewhere give 3. A
    	// failure is logged for that key and the walk goes on.
    	long rearrangedCnt = 0;
    	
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
    	// Clients hold no partitions, so only servers rearrange.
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

        // Expiry is the start time plus the TCP read timeout plus 5 seconds. For example, a
        // 10-second timeout gives start + 15 s, so after a 4-second first pass the member sleeps
        // 11 seconds before the last pass.
        expireTime = serverRearrangingStartTime + getConfiguration().getDataTCPReadTimeout() + 5000;
        
        // This loop body runs once: a first rearrange pass, then a sleep until the expiry time. An
        // interrupt cuts the sleep short and goes straight to the last pass.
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
        
        // Always true by now. The second pass catches entries that arrived during the wait; this
        // member then removes its own name from the ack queue and broadcasts its acknowledgement.
        if(tryCnt >= 1) {
        	logger.info("reArrangeCaches - Last attempt started! sleepTime = " + sleepTime + ", currentTime = " + SimpleUtil.getTimestampFromLong(currentTime) + 
					", serverRearrangingStartTime = " + SimpleUtil.getTimestampFromLong(serverRearrangingStartTime) +
					", expireTime = " + SimpleUtil.getTimestampFromLong(expireTime));
        	tryCnt++;
        	activateRearrange();
            rearrangeCacheAckQueue.remove(getConfiguration().getMemberName());     

            getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager().sendSyncMemberRequest(getMyNode(), 0L, null, ICacheNetworkConstants.SyncMemberAction.REARRANGE_CACHE_ACK, true);
            // Checked under the queue's monitor; the member that sees the queue empty finishes the
            // server change.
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

    /**
     * A server left out of the new server list resets to the default list and drops all its
     * caches. Every other member removes backup entries it no longer backs up. The history is then
     * cleared and the end of the change recorded.
     */
    @Override
    public void finishDynamicServerChange() {   	
    	if((!Arrays.asList(getConfiguration().getServerList()).contains(getMyNode()))
    			&& getConfiguration().getMemberType().equals(ICacheConstants.MemberType.Server.value())) {
    		getConfiguration().setServerListAsDefault();
    		removeAllCaches();
    	}
    	else {
    		cleanseCacheStorage();
    	}
    	 
        getConfiguration().clearServerHistory();
        setServerChangingEndInfo();

        logger.info("finishDynamicServerChange - Changing server list job has been successfully finished!");
    }
    
    /**
     * For every backup key, the key position gives its main server; the key is removed when that
     * server is not one of this member's main members.
     */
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
    
    /**
     * Starts restoration locally through the remote cache, then tells other members with the
     * matching sync action, so the forced variant reaches the whole cluster.
     */
    @Override
    public void restoreRemoteCluster(boolean isForce, final String targetProxyService) {
    	DistributedCache distributedCache = getCache("Tmax.ICache.Reserved.Default");
    	RemoteCacheManager remoteCacheManager = distributedCache.getCtx().getRemoteCacheManager();
    	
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
		// Same five-minute wait as addBackgroundTaskJob, but the result is not returned, so a task
		// that times out is dropped unreported.
		boolean success = false;

		try {
			success = backgroundTaskQueue.offer(task, 5, TimeUnit.MINUTES);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	
    @Override
    public void resumeCacheService(boolean force) throws ICacheException {
        // A suspended service resumes; a running one is only restarted when forced.
        if((lifecycleState != ICacheConstants.ICacheLifecycle.Suspended)
                && (!force || ((lifecycleState != ICacheConstants.ICacheLifecycle.ServiceReady)
                && (lifecycleState != ICacheConstants.ICacheLifecycle.ServiceStarted)))) {
            if(logger.isLoggable(Level.INFO)) {
                logger.info("resumeCacheService - lifecycleState is not valid for resuming this service. lifecycleState = " + lifecycleState);
            }
            return;
        }
        
        // A suspended member resumes without a restart: ServiceReady once every multicast join has
        // completed, otherwise ServiceStarted.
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
        // A forced resume, including from Suspended, stops all modules, resets the restore flags
        // and runs the whole start sequence again.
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


	/**
	 * Recovery runs on its own daemon thread and reads the controller when it runs, not when it is
	 * created. internalStop interrupts it while it is still alive.
	 */
	private void runTransactionRecovery() {
		localTransactionsRecoveryThread = new Thread() {
			@Override
			public void run() {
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
	
	/**
	 * Cancels every scheduled job. The per-job call removes entries while this loop walks the same
	 * map, which ConcurrentHashMap allows without an exception.
	 */
	public String cancelUserDefinedJob() {
		String strResult = "All timer tasks for user jobs have been canceled.";
		
		for(Map.Entry<String, TimerTask> timerTaskEntry : userJobTimerTask.entrySet()) {
			cancelUserDefinedJob(timerTaskEntry.getKey());
		}
		return strResult;
	}

	/**
	 * TimerTask.cancel stops future runs but does not interrupt a run in progress. Removing the
	 * entry lets the name be scheduled again.
	 */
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
		// "@@" stands for the root logger. A named logger must already be registered, otherwise
		// nothing changes and false is returned. A null name changes every registered logger
		// except the root and returns true. Level.parse throws on unknown level text.
		LogManager manager = LogManager.getLogManager();
		boolean isChanged = false;
		
		if(loggerName != null) {
			if(loggerName.equals("@@")) {
				loggerName = ""; // root logger name
			}
			
			Logger changingLogger = manager.getLogger(loggerName);
			if(changingLogger != null) {
				changingLogger.setLevel(Level.parse(level));
				isChanged = true;
			}
		}
		else {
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

		// Unless silent, broadcasts the level and the name after the "@@" replacement, so other
		// members get "" for the root and null for all loggers.
		if(!isSilent) {
			Map<String,String> changeLogLevel = new HashMap<String, String>(2);
			
			changeLogLevel.put("level", level);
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
		return false;
	}

	void clearBackgroundTaskRequests() {
		backgroundTaskQueue.clear();
	}
	
	/**
	 * Clears the flags that make ready() restore and auto-start again on the next start. The
	 * restored-size totals are kept, so the backing-store branch in ready() runs again only if the
	 * earlier run restored no main entries.
	 */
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
		// A live key view of the map: it changes as caches are created and removed, and must not
		// be used to add names.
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


	/**
	 * Runs determineTcpFlowReady every 3.5 seconds until interrupted. A Throwable is logged and
	 * the loop goes on, unless stop has already nulled the thread field.
	 */
	public void startNetworkFlowDecision() {
        networkFlowReadyThread = new Thread(new Runnable() {
        	@Override
            public void run() {
                while(true) {
                    try {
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

	 /**
	  * Starts the scavenger thread, which reads its cycle once and then, on every pass, removes
	  * expired sessions and session attribute caches whose session is gone.
	  */
	 public void startLocalScavenge() {
			cleanseWebSessionsThread = new Thread(new Runnable() {
				@Override
				public void run() {
					int processingCnt = 0;
					int examinedCnt = 0;
					final short removingMultiple = 2;
					long localScavengeCycle = getConfiguration().getLocalScavengeCycle();		
					while(true) {
						processingCnt = 0;
						examinedCnt = 0;
						try {
							Thread.sleep(localScavengeCycle);
							int maxInactiveInterval = 0;
							// Server node only!!!
							if (isServer()) {
								boolean isMainDead = false;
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
								// Session objects live in general caches whose names start with
								// the session-map prefix; the attribute caches are in the session
								// map.
								for (Map.Entry<String, DistributedCache> sessionListEntry : distributedCacheMap.entrySet()) {
									if (sessionListEntry.getKey().startsWith("Tmax.ICache.Reserved.SessionManager.SessionMap.")) {	
										DistributedCache distSessionObjCache = sessionListEntry.getValue();
										ICacheContext iCacheContext = distSessionObjCache.getCtx();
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
											if (!iCacheWebSession.validate(maxInactiveInterval * removingMultiple)) {// missing session clean-up
												iCacheWebSession.destroyNonProxy();
												distSessionObjCache.remove(internalSessionId);
												processingCnt++;
											}
										}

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
							examinedCnt = 0;
							processingCnt = 0;
							// On every member type, an attribute cache is removed without
							// propagation when its application's session-map cache no longer holds
							// the session. getCache creates that session-map cache if it is
							// missing.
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
			cleanseWebSessionsThread.setDaemon(true);
			cleanseWebSessionsThread.start();
			if (ICacheManager.logger.isLoggable(Level.INFO)) {
				ICacheManager.logger.log(Level.INFO, "cleanseWebSessionsThread thread started!");
			}
			
	}

	/**
	 * The live queue, so sync handlers can remove acknowledging members from the same instance
	 * reArrangeCaches checks.
	 */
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

	/**
	 * Counts one pushed entry atomically; the setter above overwrites the count.
	 */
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

	/**
	 * Built once: later calls return the existing executor. Each batch is handed to the sub pool,
	 * which writes it through storeAll. The configured vendor string picks the store, two vendor
	 * values share one implementation, and an unmatched vendor leaves the store unset.
	 */
	@Override
	public BatchJobExecutor getBackingStoreBatchJob() {
		if (logger.isLoggable(Level.FINEST)) logger.finest("getBackingStoreBatchJob start)");
		if (backingStoreBatchJob != null) return backingStoreBatchJob;

		int maxJobSize =  getConfiguration().getBatchProcessingSize();

		backingStoreBatchJob = new BatchJobExecutor<HashMap, Handler>("BackingStore Insert Job Executor", new BatchJobExecutor.BatchRunner<HashMap, Handler>() {
			int callCount = 0;
			@Override
			public void run(final Collection<BatchJobExecutor.GroupEntry<HashMap, Handler>> jobs) throws Throwable {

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

						// Within each group entry the variables are overwritten per job map, so
						// the last map of the group supplies the key and value that go into
						// cacheMap.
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
								cacheState = (Byte) cacheEntryMap.get("cacheState");
								cacheClock = (Long) cacheEntryMap.get("cacheClock");
							}

							// The view entry carries node, clock, state and value; equal keys from
							// different groups replace each other in cacheMap.
							viewEntryWithValue = new ViewEntryWithValue(cacheNode, cacheClock, cacheState, cacheValue, null);

							cacheMap.put(cacheKey, viewEntryWithValue);
						}

						if (logger.isLoggable(Level.FINEST)) logger.finest("getBackingStoreBatchJob - getBackingStoreVendor : " + config.getBackingStoreVendor());

						// storeAll gets the cache name of the last job map processed in this
						// batch.
						if (logger.isLoggable(Level.INFO)) logger.info("getBackingStoreBatchJob - Calls iCacheBackingStore.storeAll. cacheMap.size = " + cacheMap.size() + ", callCount = " + callCount);
						callCount ++;
						iCacheBackingStore.storeAll(cacheName, cacheMap);
						

						return true;
					}




					@Override
					public void run() {
						// Renames the pool thread for each batch so backing-store work shows
						// clearly in thread dumps.
						Thread.currentThread().setName(Thread.currentThread().getThreadGroup().getName() + "-" + "BackingStore Thread-" + Thread.currentThread().getPriority());
						insertCacheToBackingStore();
					}
				});
			}

			// Only logs the failed batch's size; the batch is not retried here.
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
		// Started only after the store is chosen, since the runner writes through
		// iCacheBackingStore.
		backingStoreBatchJob.start();

		return backingStoreBatchJob;
	}

	/**
	 * Empty type used only as the executor's second type argument.
	 */
	static class Handler {
	}

	/**
	 * Mutable pair of a cache name and an element with package-private accessors.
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
