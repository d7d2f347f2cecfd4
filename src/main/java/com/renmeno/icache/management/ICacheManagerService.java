/*
 * Exposes cache administration over JMX by forwarding almost every operation to the ICacheManager
 * given to the constructor, which is the only state the object holds. Entry operations look up the
 * named DistributedCache and act on it. Cluster, lifecycle, user-job, proxy and logging operations
 * call the matching manager method. A few methods reshape manager data into JMX-friendly forms:
 * sorted name arrays, display strings, and summaries of the main, backup and near local caches
 * built by one shared private helper that samples at most 1000 entries per cache.
 */
package com.renmeno.icache.management;

import com.renmeno.icache.AbstractDistributedCache;
import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.InfiniLocalCache;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.util.Runner;
import com.renmeno.icache.util.SimpleUtil;
import com.renmeno.icache.view.ViewEntry;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * ICacheManagerServiceMBean 구현 클래스<br />
 * <p>
 *   캐시관리를 위한 JMX MBean인 {@link ICacheManagerServiceMBean} 을 구현한 구현 클래스이다.<br />
 *   JMX에 노출되는 캐시관리 관련 클래스로, 이 클래스를 통해 다양한 방식으로 Infini Cache의 운영 관리가 가능하다.
 *   상세 동작 및 파라미터는 {@link ICacheManagerServiceMBean}를 참조한다.
 * </p>
 *
 * @see		com.renmeno.icache.management.ICacheManagerServiceMBean
 */
public class ICacheManagerService implements ICacheManagerServiceMBean {

	/**
	 * Named after the MBean interface rather than this class, so its level is controlled under the
	 * interface's name.
	 */
	private static Logger logger;

	static {
		logger = Logger.getLogger(ICacheManagerServiceMBean.class.getName());
	}

	/**
	 * 생성자
	 * @param icacheManager 관리 파라미터 수행을 위한 {@link ICacheManager}
	 */
	public ICacheManagerService(ICacheManager icacheManager) {
		// Every operation below goes through this manager and no other state is kept, so the
		// service always reflects what the manager currently holds.
		this.icacheManager = icacheManager;
	}

	/**
	 * 캐시 관리자 이름을 조회한다.
	 * @return	{@link String} 캐시 관리자 이름
	 */
	@Override
	public String getName() {
		// The name reported to JMX clients is this node's name as known to the manager.
		return icacheManager.getMyNode();
	}

	/**
	 * 캐시에 키와 값을 입력한다.
	 * @param cacheName	대상 캐시 이름
	 * @param key		엔트리 키
	 * @param value		엔트리 값
	 * @throws ICacheException 캐시 키 입력 오류 시 예외 발생
	 */
	@Override
	public void put(String cacheName, Object key, Object value) throws ICacheException{
		icacheManager.getCache(cacheName).put(key, value);
	}

	/**
	 * 캐시에서 키 값을 통한 엔트리 값을 조회한다.
	 * @param cacheName	대상 캐시 이름
	 * @param key		조회대상 엔트리 키
	 * @return			조회 값과 캐시 저장 위치 값
	 */
	@Override
	public Object get(String cacheName, Object key) throws ICacheException {
		// The cache is looked up twice, once for the value and once for the key's position.
		Object value = icacheManager.getCache(cacheName).get(key);
		Object position = icacheManager.getCache(cacheName).getKeyPosition(key);

		// Both results are joined into one display string, e.g. value abc at position node1 gives
		// "Value = abc,  Position = node1"; a null part prints as "null".
		return "Value = " + value + ",  Position = " + position;
	}

	/**
	 * 캐시에서 키와 값을 삭제한다.
	 * @param cacheName	대상 캐시 이름
	 * @param key		삭제 대상 엔트리 키
	 */
	@Override
	public void remove(String cacheName, Object key) throws ICacheException {
		icacheManager.getCache(cacheName).remove(key);
	}


	/**
	 * 캐시 정보를 조회한다.
	 * @param cacheName	대상 캐시 이름
	 */
	@Override
	public void getCache(String cacheName) {
		// The lookup result is discarded, so any effect comes only from the manager's getCache
		// call itself.
		icacheManager.getCache(cacheName);
	}

	/**
	 * 특정 캐시를 제거한다.
	 * @param cacheName	대상 캐시 이름
	 */
	@Override
	public void removeCache(String cacheName) {
		icacheManager.removeCacheSilently(cacheName);
	}


	/**
	 * 일반 Cache List를 조회한다.
	 * 모든 Cache List를 String Set 구조로 리턴한다.
	 * @return {@link String}[] 캐시 이름 목록
	 */
	@Override
	public String[] getDistributedCacheList() {

		// Guarded so the name set is turned into a string only when FINER logging is on.
		if (logger.isLoggable(Level.FINER)){
			logger.finer("getDistributedCacheList - icacheManager.getGeneralCacheNames() = " + icacheManager.getGeneralCacheNames());
		}
		
		// Copying into an array and sorting gives clients an alphabetical list, e.g.
		// {"orders","carts"} becomes ["carts","orders"]; an empty set yields an empty array.
		Set<String> var = icacheManager.getGeneralCacheNames();
		String[] sortedDistList = var.toArray(new String[var.size()]);
		Arrays.sort(sortedDistList);
		return sortedDistList;
	}

	/**
	 * 캐시 엔트리의 Hot Spot을 조회한다.
	 * @param cacheName	대상 캐시 이름
	 * @return			엔트리 키 값 별 {@link ViewEntry} 맵
	 */
	@Override
	public HashMap<Object, ViewEntry> getHotspotView(String cacheName) {

		DistributedCache distributedCache = icacheManager.getCache(cacheName);
		// The local main cache is cleaned up and a CLEAN_UP sync request is sent from this node to
		// the members before the snapshot is read, so the view is taken after that maintenance has
		// been triggered.
		distributedCache.getCtx().getMainCache().cleanUp();
		distributedCache.getCtx().getRemoteCacheManager().sendSyncMemberRequest(distributedCache.getCtx().getManagerContext().getMyNode(), 0L, null, ICacheNetworkConstants.SyncMemberAction.CLEAN_UP, true);

		// The snapshot is cast to HashMap to match the declared return type.
		return (HashMap<Object, ViewEntry>) icacheManager.getCache(cacheName).getHotspotView().getSnapshot();
	}

	/**
	 * Session Cache List 를 조회한다.
	 * @return			세션 캐시 이름 목록
	 */
	@Override
	public String[] getSessionCacheNames() {
		if (logger.isLoggable(Level.FINEST)){
			logger.finest("getSessionCacheNames - icacheManager.getSessionCacheNames() = " + icacheManager.getSessionCacheNames());
		}
		// Same sorted-array conversion as the general cache list.
		Set<String> var = icacheManager.getSessionCacheNames();
		String[] sortedSessionList = var.toArray(new String[var.size()]);
		Arrays.sort(sortedSessionList);
		return sortedSessionList;
	}


	/**
	 * 캐시 클러스터 멤버를 추가한다.
	 * @param addedMembers	추가 대상 서버 이름 목록
	 * @return 			처리 결과 {@link String}
	 */
	@Override
	public String addServerMember(String[] addedMembers) {
		return icacheManager.addServerMember(addedMembers);
	}

	/**
	 * 캐시 클러스터 멤버를 제거한다.
	 * @param removedMembers 대상 서버 이름 목록
	 * @return 			처리 결과 {@link String}
	 */
	@Override
	public String removeServerMember(String[] removedMembers) {
		return icacheManager.removeServerMember(removedMembers);
	}


	/**
	 * 현재 노드를 상태와 상관없이 Shutdown 처리한다.
	 * @throws ICacheException shutdown 오류 시 예외 발생
	 */
	@Override
	public void stop() throws ICacheException {
		icacheManager.stop();
	}

	/**
	 * Shared by the three summary operations: cacheType "M", "B" or "N" picks the main, backup or
	 * near local cache. The result maps each cache's own name to a map holding "Keys" (at most
	 * 1000 sampled entries) and "Size".
	 */
	private Map<String, Object> getCacheSummary(String cacheName, String cacheType){
		Map<String, Object> mainCacheSummaryMap = new HashMap<String, Object>();
		Set<String> cacheSet = new HashSet<String>();
		// The set merges general and session cache names, so a name present in both lists is
		// summarized once.
		cacheSet.addAll(icacheManager.getGeneralCacheNames());
		cacheSet.addAll(icacheManager.getSessionCacheNames());

		// A given name summarizes only that cache; a null name falls through to the loop over
		// every known cache.
		if(cacheName != null){
			AbstractDistributedCache distributedCache = (AbstractDistributedCache)icacheManager.getCache(cacheName);

			InfiniLocalCache localCache = null;
			if(cacheType.equals("M")){
				localCache = distributedCache.getMainCache();
			} else if(cacheType.equals("B")){
				localCache = distributedCache.getBackupCache();
			} else if(cacheType.equals("N")){
				localCache = distributedCache.getNearCache();
			}
			// An unknown type code or a cache without that tier makes the single-cache form return
			// null rather than an empty map.
			if(localCache == null){
				return null;
			}

			Map<String, Object> eachCacheMap = new HashMap<String, Object>();
			Map<Object, Object> keys = new HashMap<Object, Object>(1000);

			// Here keys and values are stored as raw objects, unlike the all-caches loop, and
			// sampling stops once 1000 entries are collected.
			for (Object entry : localCache.getKeys()) {
				keys.put(entry, localCache.get(entry));
				if(keys.size() == 1000){
					break;
				}
			}

			eachCacheMap.put("Keys", keys);

			// Cleanup runs after sampling, so "Size" is measured afterwards and can differ from
			// the number of sampled keys.
			localCache.cleanUp();

			eachCacheMap.put("Size", localCache.size());

			mainCacheSummaryMap.put(distributedCache.getCacheName(), eachCacheMap);

			return mainCacheSummaryMap;

		}
		for(String distCacheName : cacheSet){
			AbstractDistributedCache distributedCache = (AbstractDistributedCache) icacheManager.getCache(distCacheName);

			InfiniLocalCache localCache = null;
			if(cacheType.equals("M")){
				localCache = distributedCache.getMainCache();
			} else if(cacheType.equals("B")){
				localCache = distributedCache.getBackupCache();
			} else if(cacheType.equals("N")){
				localCache = distributedCache.getNearCache();
			}
			// Caches without the requested tier are skipped, so the summary can have fewer entries
			// than cacheSet.
			if(localCache == null){
				continue;
			}

			Map<String, Object> eachCacheMap = new HashMap<String, Object>();
			Map<Object, Object> keys = new HashMap<Object, Object>(1000);

			for (Object entry : localCache.getKeys()) {
				Object value = localCache.get(entry);
				// Entries whose value reads back null are left out of the sample.
				if (value == null) {
					continue;
				}
				// Keys and values become strings; distinct keys with the same toString text
				// collapse into one entry, so the 1000 cap counts distinct strings.
				keys.put(entry.toString(), value.toString());
				if(keys.size() == 1000){
					break;
				}
			}

			eachCacheMap.put("Keys", keys);

			localCache.cleanUp();

			eachCacheMap.put("Size", localCache.size());

			mainCacheSummaryMap.put(distributedCache.getCacheName(), eachCacheMap);
		}

		return mainCacheSummaryMap;
	}

	@Override
	public Map<String, Object> getMainCacheSummary(String cacheName){
		return getCacheSummary(cacheName, "M");
	}

	@Override
	public Map<String, Object> getBackupCache(String cacheName){
		return getCacheSummary(cacheName, "B");
	}

	@Override
	public Map<String, Object> getNearCache(String cacheName){
		return getCacheSummary(cacheName, "N");
	}

	@Override
	public String scheduleUserDefinedJob() throws ICacheException {
		return icacheManager.scheduleUserDefinedJob();
	}

	@Override
	public String scheduleUserDefinedJob(String userJobName) throws ICacheException {
		return icacheManager.scheduleUserDefinedJob(userJobName);
	}
	
	@Override
	public void startCacheService() throws ICacheException{
		icacheManager.startCacheService();
	}
	
	@Override
	public void stopCacheService() throws ICacheException{
		icacheManager.stopCacheService();
	}

	@Override
	public void suspendCacheService() throws ICacheException{
		icacheManager.suspendCacheService();
	}
	
	@Override
	public void resumeCacheService() throws ICacheException{
		icacheManager.resumeCacheService(false);
	}
	
	@Override
	public String getLifecycleState(){
		return icacheManager.getLifecycleState().toString();
	}

	@Override
	public String activateUserDefinedJob() {
		return icacheManager.activateUserDefinedJob();
	}

	@Override
	public String activateUserDefinedJob(String jobName) {
		if (logger.isLoggable(Level.INFO)){
			logger.log(Level.INFO, "activateUserDefinedJob with jobName. jobName = " + jobName);
		}
		
		return icacheManager.activateUserDefinedJob(jobName);
	}
	
	@Override
	public String activateUserDefinedJobDynamic(String jobName, int period, String timeUnit) throws ICacheException {
		return icacheManager.activateUserDefinedJobDynamic(jobName, period, timeUnit);
	}

	@Override
	public String cancelUserDefinedJob() {
		return icacheManager.cancelUserDefinedJob();
	}
	
	@Override
	public String cancelUserDefinedJob(String jobName) {
		return icacheManager.cancelUserDefinedJob(jobName);
	}

	@Override
	public Object[][] getServerStatuses() {
		return icacheManager.showAllMemberStatus();
	}

	@Override
	public Object[][] getServerSummary() {
		return icacheManager.showAllMemberSummary();
	}

	@Override
	public Map<String, String> getDiagnoseServiceHealth(String optionType) {
		return icacheManager.diagnoseServiceHealth(optionType);
	}

	@Override
	public Map<String, Set<Map.Entry<String, Object>>> getShowLocalSession() {
		return icacheManager.showLocalSession();
	}

	@Override
	public Map<String, String> getShowAbnormalEntry() {
		return icacheManager.showAbnormalEntry();
	}

	@Override
	public void restoreRemoteCluster() {
		// Restoration is requested once per configured proxy service name, each call passing false
		// as the first argument.
		for (String targetProxyService : icacheManager.getConfiguration().getProxyServiceNames()) {
			icacheManager.restoreRemoteCluster(false, targetProxyService);
		}
	}

	@Override
	public String selectUseProxyService(String proxyServiceName, boolean useYN) {
		// Only names already present in the network manager's use map are accepted; any other name
		// returns the error text and changes nothing.
		if (!icacheManager.getNetworkManager().getProxyServiceUseMap().containsKey(proxyServiceName)) {
			return "The proxy name type has problem. Please, check your proxy configuration section.";
		}

		// The message reports the previous setting, with a null previous value shown as false,
		// e.g. "Proxy service setting updated false successfully."
		Object previousUseProxy = icacheManager.getNetworkManager().setUseProxyServiceAll(proxyServiceName, useYN);
		if (previousUseProxy == null) {
			previousUseProxy = false;
		}
		return "Proxy service setting updated " + previousUseProxy + " successfully.";
	}

	@Override
	public String showProxyServiceStatus() {
		StringBuilder stringBuilder = new StringBuilder();

		NetworkManager networkManager = icacheManager.getNetworkManager();
		for (String confProxyServiceName : icacheManager.getConfiguration().getProxyServiceNames()) {
			// Produces entries such as "[p1: true], [p2: false], " from the configured names and
			// their current use flags.
			stringBuilder.append("[")
					.append(confProxyServiceName)
					.append(": ")
					.append(networkManager.isProxyServiceUsed(confProxyServiceName))
					.append("], ");
		}

		// With no configured proxies nothing was appended, so the fallback message is returned
		// instead of a list.
		if (stringBuilder.length() == 0) {
			stringBuilder.append("No proxy service specified!");
		} else {
			// drop the trailing ", "
			stringBuilder.setLength(stringBuilder.length() - 2);
		}

		return stringBuilder.toString();
	}

	@Override
	public boolean changeLogLevel(String level, String loggerName) {
		return icacheManager.changeLogLevel(level, loggerName, false);
	}

	@Override
	public boolean invalidateAll(String cacheName) throws ICacheException {
		DistributedCache distributeCache = icacheManager.getCache(cacheName);
		distributeCache.invalidateAll();
		// Returns true whenever invalidation does not throw; failures surface only as
		// ICacheException.
		return true;
	}

	@Override
	public boolean invalidateAllCache() throws ICacheException {
		icacheManager.invalidateAllCache();
		return true;
	}
	
	@Override
	public String licenseInfo() throws ICacheException{
		return Runner.getLicenseInfo();
	}

	@Override
	public Object getFromMainCache(String cacheName, Object key) throws ICacheException {
		// A cache without a main tier returns null, which a caller cannot tell apart from a
		// missing key.
		AbstractDistributedCache abstractDistributedCache = (AbstractDistributedCache) icacheManager.getCache(cacheName);
		if (abstractDistributedCache.getMainCache() == null) {
			return null;
		}

		return abstractDistributedCache.getMainCache().get(key);
	}

	@Override
	public Object getFromBackupCache(String cacheName, Object key) throws ICacheException {
		AbstractDistributedCache abstractDistributedCache = (AbstractDistributedCache) icacheManager.getCache(cacheName);
		if (abstractDistributedCache.getBackupCache() == null) {
			return null;
		}

		return abstractDistributedCache.getBackupCache().get(key);
	}

	@Override
	public Object getFromNearCache(String cacheName, Object key) throws ICacheException {
		AbstractDistributedCache abstractDistributedCache = (AbstractDistributedCache) icacheManager.getCache(cacheName);
		if(abstractDistributedCache.getNearCache() == null) {
			return null;
		}

		// Only the near-cache lookup converts the key with ICacheUtils.convert2ImmuteByte first;
		// main and backup lookups pass the key unchanged.
		return abstractDistributedCache.getNearCache().get(ICacheUtils.convert2ImmuteByte(key));
	}

	@Override
	public Map<String, Map<String, String>> getUserJobTimerTask() throws ICacheException{
		// Builds, for each job that has a timer task, a map of display strings under
		// "recentActivatedTime" and "scheduledTime".
		Map<String, Map<String, String>> convUserJobTimerTask = new HashMap<String, Map<String, String>>();

		Map<String, TimerTask> userJobTimerTask = icacheManager.getUserJobTimerTask();
		Map<String, Map<String, Object>> userJobHistory = icacheManager.getUserJobHistory();

		long convertedJobTimerPeriod = 0;
		int jobTimerPeriod = 0;
		String JobTimerTimeUnit = null;

		for (Map.Entry<String, TimerTask> entry : userJobTimerTask.entrySet()) {
			String jobName = entry.getKey();

			Map<String, String> timerTaskTime = new HashMap<String, String>();
			
			// A job with no user class name in the configuration is read as dynamic, so its period
			// and unit come from the dynamic job info under "jobTimerPeriod" and
			// "JobTimerTimeUnit"; otherwise both come from the configuration.
			if (icacheManager.getConfiguration().getUserJobUserClassName(jobName) == null) {
				Map<String, Map<String, Object>> dynamicUserJobInfo = icacheManager.getDynamicUserJobInfo();
				Map<String, Object> jobInfo = dynamicUserJobInfo.get(jobName);

				jobTimerPeriod = (Integer) jobInfo.get("jobTimerPeriod");
				JobTimerTimeUnit = (String) jobInfo.get("JobTimerTimeUnit");
			} else {
				jobTimerPeriod = icacheManager.getConfiguration().getUserJobTimerPeriod(jobName);
				JobTimerTimeUnit = icacheManager.getConfiguration().getUserJobTimerTimeUnit(jobName);
			}

			// Period and unit are combined into one long that is added directly to the start time
			// below.
			convertedJobTimerPeriod = ICacheUtils.calcTimerPeriod(JobTimerTimeUnit, jobTimerPeriod);

			TimerTask entryTimerTask = entry.getValue();

			Map<String, Object> jobHistory = userJobHistory.get(jobName);

			long recentStartTimeLong = 0;
			Timestamp recentStartTime = null;

			// Without a history entry or a startTime, recentStartTimeLong stays 0 and the
			// activated time is shown as an empty string.
			if (jobHistory != null){
				if (jobHistory.get("startTime") != null) {
					recentStartTimeLong = (Long) jobHistory.get("startTime");
					recentStartTime= SimpleUtil.getTimestampFromLong(recentStartTimeLong);
				}
			}

			timerTaskTime.put("recentActivatedTime", recentStartTime == null ? "" : recentStartTime.toString());

			Timestamp scheduledTime = null;

			if (logger.isLoggable(Level.INFO)){
				logger.log(Level.INFO, "getUserJobTimerTask - Calculating scheduled time. " +
						"firstScheduledStartTime = " + jobHistory.get("firstScheduledStartTime") + 
						", recentStartTime = " +  recentStartTime + 
						", convertedJobTimerPeriod = " + convertedJobTimerPeriod);
			}
			
			// Each scheduled job's history must hold a firstScheduledStartTime Date at this point.
			Date firstScheduledStartTime = (Date) jobHistory.get("firstScheduledStartTime");

			// Before any start later than the first scheduled start, the next run is that first
			// start; otherwise it is the recent start plus the period, e.g. first start 1000,
			// recent start 5000, period 60000 give 65000.
			if (recentStartTimeLong < firstScheduledStartTime.getTime()) {
				scheduledTime = SimpleUtil.getTimestampFromLong(firstScheduledStartTime.getTime());
			} else {
				scheduledTime = SimpleUtil.getTimestampFromLong(recentStartTimeLong + convertedJobTimerPeriod);
			}

			timerTaskTime.put("scheduledTime", scheduledTime.toString());

			if (logger.isLoggable(Level.INFO)){
				logger.log(Level.INFO, "getUserJobTimerTask - timerTaskTime = " + timerTaskTime);
			}
			
			convUserJobTimerTask.put(jobName, timerTaskTime);

		}

		return convUserJobTimerTask;
	}

	@Override
	public Map<String, Map<String, Object>> getUserJobInfo() throws ICacheException {
		// Remote nodes' job info forms the base map; the local entry with "History" and
		// "Activated" is added under this node's name and replaces any entry already stored there.
		Map<String, Map<String, Object>> userJobHistory = icacheManager.getRemoteUserJobInfo();
		
		Map<String, Object> localUserJobInfo = new HashMap<String, Object>(2);
		localUserJobInfo.put("History", icacheManager.getUserJobHistory());
		localUserJobInfo.put("Activated", icacheManager.isUserJobActivated());		
		
		userJobHistory.put(icacheManager.getMyNode(), localUserJobInfo);
		
		return userJobHistory;
	}
	
	@Override
	public Map<String, Map<String, Map<String, Object>>> getRestoringRemoteClusterHistory() {
		return icacheManager.getRestoringRemoteClusterHistory();
	}

	/**
	 * Set only in the constructor; no method reassigns it.
	 */
	private ICacheManager icacheManager;
}
