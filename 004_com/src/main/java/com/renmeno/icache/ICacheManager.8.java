package com.renmeno.icache;
import com.renmeno.icache.backingstore.ICacheBackingStore;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.immute.Allocator;
import com.renmeno.icache.management.ManagementService;
import com.renmeno.icache.message.MessageBuilder;
import com.renmeno.icache.message.ObjectSerializer;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.transaction.DelegatingTransactionIDFactory;
import com.renmeno.icache.transaction.ElementLockFactory;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.ElementLockManagerImpl;
import com.renmeno.icache.transaction.ReadCommittedElementLockFactory;
import com.renmeno.icache.transaction.TransactionIDFactory;
import com.renmeno.icache.user.UserDefinedJob;
import com.renmeno.icache.util.ICacheUtils;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {

	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());

	private Configuration config;

	private volatile ICacheConstants.ICacheLifecycle lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;

	private MessageBuilder messageBuilder;

	private NetworkManager networkManager;

	private ObjectSerializer objectSerializer;

	private ExecutorService threadPoolMain;

	private ExecutorService threadPoolSub;

	private LinkedBlockingQueue<Runnable> backgroundTaskQueue;

	private ConcurrentMap<String, DistributedCache> distributedCacheMap;

	private ConcurrentMap<String, DistributedCache> distributedSessionMap;

	private volatile boolean isAutoStartQualified = false;
	private volatile boolean isMainRestored = false;

	private volatile boolean isBackupRestored = false;
	private volatile boolean isUserJobActivated = false;
	private volatile boolean isAutoStartDone = false;

	private ConcurrentHashMap<String,Map<String,Object>> dynamicUserJobInfo;

	private final Queue<String> rearrangeCacheAckQueue = new ConcurrentLinkedQueue<String>();
	private volatile boolean isRearrangeOnGoing;
	private volatile long serverRearrangingStartTime = 0l;
	private boolean isStandAlone;

	private volatile DelegatingTransactionIDFactory transactionIDFactory;
	private volatile Thread localTransactionsRecoveryThread;
	private final ConcurrentMap<String, ElementLockManager> elementLockManagers = new ConcurrentHashMap<String, ElementLockManager>();

	private ICacheBackingStore iCacheBackingStore = null;

	private static volatile ICacheManager iCacheManager = null;

	private ManagementService managementService;

	@Override
	public ElementLockManager createElementLockManager(final String cacheName) {
		ElementLockFactory lockFactory = new ReadCommittedElementLockFactory();
		ElementLockManager elementLockManager = elementLockManagers.get(cacheName);
		if (elementLockManager == null) {
			elementLockManager = new ElementLockManagerImpl(cacheName, lockFactory);
			// If another thread stored a manager between get and putIfAbsent, its manager is kept,
			// so every caller shares one manager per cache name.
			ElementLockManager old = elementLockManagers.putIfAbsent(cacheName, elementLockManager);
			if (old != null) {
				elementLockManager = old;
		}
		}
		return elementLockManager;
	}

	/**
	 * Session caches go through the same removeCache path as general caches.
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
	 * Sets Stopping before any teardown, so a second stop() returns at its guard and
	 * isServiceAvailable4Users() and isServiceAvailable4System() both report false while shutdown
	 * runs.
	 */
	private void internalStop() throws ICacheException {
		if (logger.isLoggable(Level.INFO))
		logger.info("Ready to stop ICache service modules.");
		lifecycleState = ICacheConstants.ICacheLifecycle.Stopping;
		// Background task threads, user jobs and thread pools are stopped before the allocator and
		// network go away, so no running task touches them after disposal.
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
		// Caches are removed only after the network and backing store are stopped.
		removeAllCaches();
		destroyEtcResource();
		// NotInService is reached only when every earlier step returns; if one throws, the state
		// stays Stopping and later stop() calls return early.
		this.lifecycleState = ICacheConstants.ICacheLifecycle.NotInService;
		if (logger.isLoggable(Level.INFO))
		logger.info(getMyNode() + " : ICacheManager has been stopped successfully! iCacheManager = " + iCacheManager);
	}

	public void stop() throws ICacheException {
		if (this.lifecycleState == ICacheConstants.ICacheLifecycle.Stopping || this.lifecycleState == ICacheConstants.ICacheLifecycle.NotInService) {
			if (logger.isLoggable(Level.INFO))
			logger.info("stop - lifecycleState is not valid for stopping this service. lifecycleState = " + this.lifecycleState);
			return;
		}

		// If internalStop throws, the management service is not stopped and the static instance is
		// not cleared.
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

	@Override
	public void autoStartUserJob() throws ICacheException {
		if (logger.isLoggable(Level.INFO))
		logger.log(Level.INFO, "autoStartUserJob - getUserDefinedJobAutoStart() = "
				+ this.getConfiguration().getUserDefinedJobAutoStart()
				+ ", isAutoStartQualified()" + this.isAutoStartQualified()
				+ ", isMaster = " + this.networkManager.getGMSManager().isMaster()
				+ ", isAllServerMemberAlive() = "
				+ this.networkManager.getReliableMulticastManager().isAllServerMemberAlive());

		// isMaster is only logged; scheduling needs auto start enabled, this member qualified and
		// every server member alive. isAutoStartDone is set only when scheduling happens.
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
	 * Each job's validation result is discarded; the message is returned even if some jobs were
	 * rejected.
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

	public String activateUserDefinedJob(final String userJobName) {
		String strResult = null;
		if(isValidUserJob(userJobName) == false){
			strResult = "The specified job class is not valid. Please, confirm the job class name and try again!";
			return strResult;
		}
		if (logger.isLoggable(Level.INFO))
		logger.log(Level.INFO, "activateUserDefinedJob with job name - Ready to examine the specified job name! userJobName = " + userJobName);

		// The job runs asynchronously, so the returned message means only that it was scheduled;
		// its outcome shows in u-history.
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

	public boolean addBackgroundTaskJob(Runnable runnable) {
		boolean success = false;
		try {
			// Blocks up to five minutes when the queue is full; returns false on timeout or
			// interruption.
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

	@Override
	public synchronized String addServerMember (final String[] addedMembers) {
		// Together with synchronized, this rejects a new add or remove while an earlier server
		// change is still recorded.
		if (this.getConfiguration().containsServerHistory()) {
			logger.log(Level.INFO,
					"addServerMember - Server changing job is on going. Duplicate server changing activity is not allowed.");
			return "Server changing job is on going. Duplicate server changing activity is not allowed.";
		}

		Set<String> concludedMembers = new HashSet<String>();
		Set<String> serverListMembers = new HashSet<String>();

		// Null means: every current group member that is not yet in the server list. If that
		// lookup fails, the set stays empty and the call ends with "no member to add".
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

		// Union of old and new servers, so the new members also receive the sync and near-cache
		// requests.
		serverListMembers.addAll(Arrays.asList(getConfiguration().getServerList()));
		serverListMembers.addAll(concludedMembers);

		logger.log(Level.INFO, "addServerMember - Starting addServerMember action. concludedMembers = " + concludedMembers);

		// Steps run in this order: sync members, update the configuration, drop near references,
		// invalidate near caches, then redistribute partitions.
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


	@Override
	public synchronized String removeServerMember (final String[] removedMembers) {
		if (this.getConfiguration().containsServerHistory()) {
			logger.log(Level.INFO, "removeServerMember - Server changing job is on going. Duplicate server changing activity is not allowed.");
			return "Server changing job is on going. Duplicate server changing activity is not allowed.";
		}

		// An empty array is not caught here; with an empty set the validation loop passes and the
		// change proceeds.
		if (removedMembers == null) {
			logger.log(Level.INFO, "removeServerMember - There is no server members to be removed.");
			return "There is no server members to be removed.";
		}

		Set<String> removedServerSet = new HashSet<String>();
		// Captured before removeServer, so the ack queue later gets the pre-removal list, removed
		// servers included.
		List<String> coreMembers = Arrays.asList(getConfiguration().getServerList());

		// Duplicate names collapse to one entry.
		Collections.addAll(removedServerSet, removedMembers);

		for (String removedServer : removedServerSet) {
			boolean hasName = false;
			// A name is rejected only when the last index is reached without a match; with an
			// empty server list nothing is rejected.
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

		// A negative period takes the scheduled path but is stored as 0.
		if(period==0) {
			activateUserDefinedJob(userJobName);
		}else {
			scheduleUserDefinedJobDynamic(userJobName, period, timeUnit);
		}
		// Recorded for both the one-shot and the scheduled case; a second call for the same job
		// overwrites the entry.
		setDynamicUserJobInfo(userJobName, period, timeUnit);
		strResult = "activateUserDefinedJob with job name - The job, " + userJobName + " has been activated.";
		return strResult;
	}


	@Override
	public boolean isServiceAvailable4Users()  {
		if (this.getLifecycleState() != ICacheConstants.ICacheLifecycle.ServiceReady) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isServiceAvailable4System()  {
		if (this.getLifecycleState() != ICacheConstants.ICacheLifecycle.ServiceReady &&
				this.getLifecycleState() != ICacheConstants.ICacheLifecycle.Suspending &&
				this.getLifecycleState() != ICacheConstants.ICacheLifecycle.Suspended &&
				this.getLifecycleState() != ICacheConstants.ICacheLifecycle.ServiceStarted) {
			// Every rejected call is counted, so a caller that polls raises the counter once per
			// poll.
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

	private boolean isValidUserJob(String userJobName){
		boolean retResult = true;
		
		String userClassName = config.getUserJobUserClassName(userJobName);
		if(userClassName == null){
			// A job with no configured class name is loaded by its job name.
			userClassName = userJobName; // fall back to the job name as the class name
		}
		
		// Instantiating the class checks that it exists, has an accessible no-arg constructor and
		// casts to UserDefinedJob; the constructor's side effects run on every validation.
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


	private void setDynamicUserJobInfo(String jobName, int jobTimerPeriod, String jobTimerTimeUnit){

		Map<String,Object> userJobInfo;
		// An existing entry's map is updated in place. containsKey and get are separate calls, not
		// one atomic step.
		if(dynamicUserJobInfo.containsKey(jobName)){
			// update existing dynamic job info
			userJobInfo = dynamicUserJobInfo.get(jobName);
		}else{
			// put new dynamic job
			userJobInfo = new HashMap<String,Object>();
		}
		// Keys differ in case ("jobTimerPeriod" vs "JobTimerTimeUnit"); readers must use these
		// exact strings. Example: period -5 and unit null are stored as 0 and "".
		userJobInfo.put("jobTimerPeriod",jobTimerPeriod>0?jobTimerPeriod:0);
		userJobInfo.put("JobTimerTimeUnit",jobTimerTimeUnit==null?"":jobTimerTimeUnit);
		dynamicUserJobInfo.put(jobName, userJobInfo);
	}

	@Override
	public boolean isServer() {
		boolean isServer = false;
		// The configured member type must be non-null, since equals is called on it.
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

	@Override
	public ICacheView getHotspotView(final String cacheName) {
		return this.getCache(cacheName).getHotspotView();
	}

	@Override
	public ObjectSerializer getObjectSerializer() {
		return objectSerializer;
	}

	@Override
	public TransactionIDFactory getOrCreateTransactionIDFactory() {
		// Created lazily from the member name on first use.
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
		// Valid only while the main pool is a ThreadPoolExecutor; any other ExecutorService makes
		// the cast throw ClassCastException.
		return (ThreadPoolExecutor)this.getThreadPoolMain();
	}

	@Override
	public ExecutorService getThreadPoolSub() {
		return threadPoolSub;
	}
}
