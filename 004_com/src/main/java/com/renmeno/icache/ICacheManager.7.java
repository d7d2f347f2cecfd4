package com.renmeno.icache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants.ICacheLifecycle;
import com.renmeno.icache.constants.ICacheConstants.TransactionalMode;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.immute.Allocator;
import com.renmeno.icache.management.ManagementService;
import com.renmeno.icache.network.gms.reliable.ReliableMulticastManager;
import com.renmeno.icache.session.manager.ICacheWebSessionManagerFactory;
import com.renmeno.icache.session.manager.provider.ICacheWebSessionManagerServiceProvider;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionController;
import com.renmeno.icache.transaction.local.LocalTransactionCache;
import com.renmeno.icache.transaction.manager.TransactionManagerLookup;
import com.renmeno.icache.transaction.xa.XATransactionCache;
import com.renmeno.icache.user.UserDefinedJob;
import com.renmeno.icache.user.UserDefinedJob.UserDefinedJobType;
import com.renmeno.icache.util.CopyOnWriteHashMap;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.util.Runner;
import com.renmeno.icache.util.SimpleUtil;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ICacheManager implements DistributedCacheManager, ICacheManagerContext {

	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());
	
	/**
	 * The configuration of this processor. 
	 */
	private Configuration config;

	/**
	 * The lifecycle of this processor.  
	 */
	private volatile ICacheLifecycle lifecycleState = ICacheLifecycle.NotInService;
	
	/**
	 * The distributed caches by cache name.
	 */
	private ConcurrentMap<String, DistributedCache> distributedCacheMap;

	private ConcurrentMap<String, TransactionCache> transactionCacheMap;
		
	/**
	 * The flag reflecting whether the last user job has been successfully done or not.
	 */
	private volatile boolean isUserJobActivated = false;	
	
	/**
	 * The history of user defined jobs.
	 */
	final private Map<String, Map<String, Object>> userJobHistory = new HashMap<String, Map<String, Object>>();
	
	/** 
	 * The cache which stores the information of timer tasks.
	 */
	private ConcurrentHashMap<String, TimerTask> userJobTimerTask;

	/**
	 * The cache which stores the information of user jobs.
	 */
	private ConcurrentHashMap<String, Map<String, Object>> dynamicUserJobInfo;	
	
	/**
	 * The user defined job timer. This timer schedules the user jobs repeatedly at a fixed rate.
	 */
	private Timer userJobTimer; 

	/**
	 * The transaction controller used by local transaction caches.
	 */
	private volatile TransactionController transactionController;
	
	/**
	 * The lookup to get the transaction manager.
	 */
	private volatile TransactionManagerLookup transactionManagerLookup;

	/**
	 * The lock to create a cache.
	 */
	final private ReentrantLock lock = new ReentrantLock();
	
	/**
	 * The data store to keep the cache entries with abnormality for a certain period.
	 * When it is full, the oldest entry is evicted.
	 */
	private Cache<Object, Integer> abnormalCacheEntryResult;

	/**
	 * The management service started together with this processor.
	 */
	private ManagementService managementService;
	
	public String scheduleUserDefinedJobDynamic(String userJobClassName, int jobTimerPeriod, String JobTimerTimeUnit) throws ICacheException {
		String retMessage = "scheduleUserDefinedJobDynamic has been done.";
				
		if(logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "scheduleUserDefinedJobDynamic - Ready to schedule the user defined jobs.");
		}
						
		// A job name may be scheduled only once. Callers must cancel before scheduling again under
		// the same name.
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

		// The first run is due at once, then repeats every converted period.
		Date dateFirstStartTime = new Date(System.currentTimeMillis());			
		long convertedJobTimerPeriod = ICacheUtils.calcTimerPeriod(JobTimerTimeUnit, jobTimerPeriod);

		// Timer rejects a period of zero or less with IllegalArgumentException. The task is
		// recorded in userJobTimerTask only after scheduling succeeds.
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
	
	public String scheduleUserDefinedJob(String userJobName) throws ICacheException {
		String retMessage = "scheduleUserDefinedJob has been done.";			
		
		// An unknown job returns a message instead of throwing, while a duplicate name throws.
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
		
		// With a fixed rate, a start time in the past makes Timer run the missed executions in
		// quick succession to catch up.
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
	
	private int defineUserJobTask(String userJobName) {
		int totalSum = 0;
		
		UserDefinedJobType jobType = null;
		String comments = null;
		String errMessage = null;		
		
		try {
			String userClassName = config.getUserJobUserClassName(userJobName);
			
			// When no user class name is configured, the job name itself is used as the class
			// name.
			if(userClassName == null) {
				userClassName = userJobName;
			}
			
			@SuppressWarnings("rawtypes")
			Class userClass = Class.forName(userClassName);				
			
			// A new instance is built by reflection on every run, so the class needs an accessible
			// no-argument constructor and keeps no state between runs.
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
		
		// Only the three reflection exceptions reach this point. Anything else thrown by the job
		// escapes the method and leaves isUserJobActivated unchanged.
		if(errMessage != null) {
			//update history
			registerHistory4UserJob(userJobName, jobType, System.currentTimeMillis(), -1L, comments, errMessage);
			
			// This flag is shared by all jobs and reflects only the most recent run of any of
			// them.
			isUserJobActivated = false;				
		}		
		else {
			isUserJobActivated = true;			
		}
				
		// Always 0.
		return totalSum;
	}
	
	private void destroySessionManagers() {
		//Destroy only session managers.
		
		ICacheWebSessionManagerFactory iCacheWebSessionManagerFactory = ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory();
		
		// A null factory means session server mode is off, so there is nothing to destroy.
		if(iCacheWebSessionManagerFactory == null) {
			if(logger.isLoggable(Level.INFO)) {logger.log(Level.INFO, "destroySessionManagers - Session server mode has not been enabled. "
					+ "No need to proceed destroying session managers.");
			}

			return;
		}
		
		ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory().destroyAll();
		
		if(logger.isLoggable(Level.INFO)) {logger.log(Level.INFO, "destroySessionManagers - Successfully destroyed session managers.");
		}
	}

	@Override
	public int getTotalLocalSessionSize() {
		ICacheWebSessionManagerFactory iCacheWebSessionManagerFactory = ICacheWebSessionManagerServiceProvider.getWebSessionManagerFactory();
		
		if(iCacheWebSessionManagerFactory == null) {
			if(logger.isLoggable(Level.FINEST)) {logger.log(Level.FINEST, "getTotalLocalSessionSize - iCacheWebSessionManagerFactory is null.");
			}	
			// A disabled session mode reports 0, the same value as an empty one.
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
	
	public Object[][] showAllMemberStatus() {
		ReliableMulticastManager reliableMulticastManager = getNetworkManager().getReliableMulticastManager();
		CopyOnWriteHashMap<String, Integer> groupMemberIndexMap = reliableMulticastManager.getGroupMemberIndexMap();
		BitSet aliveGroupMemberBitset = reliableMulticastManager.getAliveGroupMemberBitSet();

		// There is one row per group member, plus one leading row when this node is a client,
		// since a client is not in the group index map. For example, a client seeing 3 members
		// gets 4 rows. The columns are name, index, alive flag and lifecycle state.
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
			
			// Members are matched to this node by name. This node is always reported alive,
			// whatever its bit says.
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
	    // Repeated start calls in these states are ignored silently. Any other state, including
	    // Suspended and Stopping, goes ahead.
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
		// Unlike start, this throws unless the state is exactly NotInService.
		if(getLifecycleState() != ICacheLifecycle.NotInService) {
			if(logger.isLoggable(Level.WARNING)) {logger.warning("This member has been already started or cannot be started. ICacheLifecycle = " + getLifecycleState());}
			
			throw new ICacheException("This member has been already started or cannot be started. ICacheLifecycle = " + getLifecycleState());
		}
		
	    internalStart(); 
		
		if(logger.isLoggable(Level.INFO)) {logger.info("ICache service has been newly started successfully!");}
	}
		
	private void stopUserDefinedJob() {
		// A cancelled Timer cannot schedule again. The field is nulled, so a new Timer must be
		// created before any schedule method runs, or userJobTimer is dereferenced as null.
		userJobTimer.cancel();
		// Clearing the task map lets the same job names be scheduled again after a restart.
		userJobTimerTask.clear();
		userJobHistory.clear();
		dynamicUserJobInfo.clear();
		userJobTimer = null;
		
		if(logger.isLoggable(Level.INFO)) {logger.info("The user Defined job timer has been stopped successfully!");}		
	}
	
	private void destroyEtcResource() {
		// These removals count as explicit, so the removal listener logs nothing for them.
		abnormalCacheEntryResult.invalidateAll();
		
		if(	logger.isLoggable(Level.INFO)) {logger.info("The etc resources have been cleared successfully!");}
	}	
	
	@Override
	public void stopCacheService() throws ICacheException {
		// Calls while NotInService or Stopping throw instead of stopping twice.
		if(getLifecycleState() == ICacheLifecycle.NotInService || lifecycleState == ICacheLifecycle.Stopping) {
			if(logger.isLoggable(Level.WARNING)) {logger.warning("This member has been already stopped or is in the course of being stopped. ICacheLifecycle = " + getLifecycleState());}
			
			throw new ICacheException("This member has been already stopped or is in the course of being stopped. ICacheLifecycle = " + getLifecycleState());
		}
		
	    internalStop();
	    
	    // This runs after internalStop, so the next start begins from cleared state.
	    cleansing4NewStart();
	    
		if(logger.isLoggable(Level.INFO)) {logger.info("ICache service has been stopped successfully!");}
	}
	
	@Override
	public void suspendCacheService() throws ICacheException {
		// Only the lifecycle state changes here; timers and caches keep running.
		lifecycleState = ICacheLifecycle.Suspended;
		
		if(logger.isLoggable(Level.INFO)) {logger.info("ICache service has been stopped successfully!");}
	}
	
	
	/**
	 * The license file must exist before the boot check runs. This method either throws or returns
	 * true; it never returns false.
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
	 * Both the lookup and the insert happen under the one shared lock, so two threads asking for
	 * the same name get the same instance. The early return inside the try still releases the lock
	 * through the finally block.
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
	 * The new instance is never put in distributedCacheMap. Until some other path stores one under
	 * this name, every call builds a fresh, unshared cache.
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
		ReentrantLock lock = this.lock;
		
		TransactionCache cache = null;
		
		lock.lock();
		
		try {
			cache = transactionCacheMap.get(cacheName);
			
			if (cache != null) {
				return cache;
			}
			
			ElementLockManager elementLockManager = createElementLockManager(cacheName);	

			// transactionalMode must not be null, because equals is called on it. Only LOCAL and
			// XA_STRICT assign a cache in this chain.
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
			
			TransactionCache oldCache = transactionCacheMap.putIfAbsent(cacheName, cache);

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
	
	private void createEtcResource() {
		long repositorySize = getConfiguration().getServiceEventMessageMax();
		
		CacheBuilder<Object, Object> eventInfoRepoBuilder = CacheBuilder.newBuilder();
		// Entries drop one day after they are written, even if the size cap is never reached.
		eventInfoRepoBuilder.expireAfterWrite(1, TimeUnit.DAYS);
		// The size cap comes from getServiceEventMessageMax. Guava rejects a negative maximum size
		// with IllegalArgumentException when the builder is set up.
		eventInfoRepoBuilder.maximumSize(repositorySize).removalListener(new RemovalListener<Object, Object>() {
			@Override		
			public void onRemoval(RemovalNotification<Object, Object> notification) {
				Object key = notification.getKey();
				Object value = notification.getValue();
				
				// Only evictions are logged; explicit removals such as invalidateAll are not.
				// Logging is further limited to calls where the elapsed service time is a multiple
				// of 500.
				if(logger.isLoggable(Level.FINER) && notification.wasEvicted() && getServiceElapsedTime() % 500 == 0) {logger.finer("eventInfo Evicted. cause = " + notification.getCause() + ", wasEvicted = " + notification.wasEvicted() + ", key = " + key + ", value = " + value);
				}				
			}
		});
		
		abnormalCacheEntryResult = eventInfoRepoBuilder.build();	
	}
	
	private void createOffHeapStorage() {
		Allocator.ConfigurationParameter offheapConfigParam = new Allocator.ConfigurationParameter();

		int offHeapUserSize = config.getOffHeapSize();  //MB
		long offHeapSystemSize = 0;

		// The 1000L factors make the product long arithmetic in decimal megabytes. For example,
		// 4096 gives 4,096,000,000 bytes, which is past the int range of 2,147,483,647.
		offHeapSystemSize = offHeapUserSize *1000L*1000L; //system size

		offheapConfigParam.setOffHeapSize(offHeapSystemSize);

		Allocator.getInstance().configure(offheapConfigParam);
		
		if(logger.isLoggable(Level.INFO)) {logger.info("Off-heap allocation has been done. offHeapUserSize = " + offHeapUserSize + ", offHeapSystemSize = " + offHeapSystemSize);
		}
	}
}
