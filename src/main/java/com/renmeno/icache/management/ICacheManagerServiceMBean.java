/*
 * Declares the operations published over JMX for cache administration. Under the standard MBean
 * pattern, ICacheManagerService is registered through this interface, so only the methods declared
 * here are visible to JMX clients.
 */
package com.renmeno.icache.management;

import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.view.ViewEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * JMX MBean interface<br />
 * <p>
 *   캐시관리를 위한 JMX 접속이 위한 기능을 제공하는 MBean 인터페이스이다.<br />
 *   각 기능별 JMX MBean API 세부 내역은 각 함수별 JavaDoc을 참조한다.
 * </p>
 *
 * @see		com.renmeno.icache.management.ICacheManagerService
 */
public interface ICacheManagerServiceMBean {
	/**
	 * Parameterless getters such as this one are exposed as read-only attributes, while getters
	 * taking arguments, like getMainCacheSummary, are exposed as operations.
	 */
	public String getName();
	public void put(String cacheName, Object key, Object value) throws ICacheException;
	/**
	 * The implementation returns a display string combining the value and the key's position, not
	 * the stored value itself.
	 */
	public Object get(String cacheName, Object key) throws ICacheException;
	public Object getFromMainCache(String cacheName, Object key) throws ICacheException;
	public Object getFromBackupCache(String cacheName, Object key) throws ICacheException;
	public Object getFromNearCache(String cacheName, Object key) throws ICacheException;
	public Map<String, Map<String, String>> getUserJobTimerTask() throws ICacheException;
	public Map<String, Map<String, Object>> getUserJobInfo() throws ICacheException;
	public Map<String, Map<String, Map<String, Object>>> getRestoringRemoteClusterHistory();
	public void remove(String cacheName, Object key) throws ICacheException;
	/**
	 * Returns nothing, so a client receives no data from this operation.
	 */
	public void getCache(String cacheName);
	public void removeCache(String cacheName);
	public String[] getDistributedCacheList();
	public HashMap<Object, ViewEntry> getHotspotView(String cacheName);
	public String[] getSessionCacheNames();
	/**
	 * A null cache name requests summaries of every cache for that tier.
	 */
	public Map<String, Object> getMainCacheSummary(String cacheName);
	public Map<String, Object> getBackupCache(String cacheName);
	public Map<String, Object> getNearCache(String cacheName);
	public String addServerMember(String[] addedMembers);
	public String removeServerMember(String[] removedMembers);
	/**
	 * Stops the node through a separate manager call from stopCacheService.
	 */
	public void stop()throws ICacheException;
	public String scheduleUserDefinedJob() throws ICacheException;
	public String scheduleUserDefinedJob(String userJobName) throws ICacheException;
	public void startCacheService() throws ICacheException;
	public void stopCacheService() throws ICacheException;
	public void suspendCacheService() throws ICacheException;
	public void resumeCacheService() throws ICacheException;
	public String getLifecycleState();
	public String activateUserDefinedJob();
	public String activateUserDefinedJob(String jobName);
	public String activateUserDefinedJobDynamic(String jobName, int period, String timeUnit) throws ICacheException;
	public String cancelUserDefinedJob();
	public String cancelUserDefinedJob(String jobName);
	public Object[][] getServerStatuses();
	public Object[][] getServerSummary();
	public Map<String, String> getDiagnoseServiceHealth(String optionType);
	public Map<String, Set<Map.Entry<String, Object>>> getShowLocalSession();
	public Map<String, String> getShowAbnormalEntry();
	public boolean invalidateAll(String cacheName) throws ICacheException;
	public boolean invalidateAllCache() throws ICacheException;
	public String licenseInfo() throws ICacheException;
	public void restoreRemoteCluster();
	public String selectUseProxyService(String proxyServiceName, boolean useYN);
	public String showProxyServiceStatus();
	public boolean changeLogLevel(String level, String loggerName);
}
