package com.renmeno.icache;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.util.SimpleUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Cache manager that also builds the operator views: a health report for this node and a
 * cluster-wide member summary table.
 */
public class ICacheManager implements DistributedCacheManager , ICacheManagerContext{
	private static Logger logger = Logger.getLogger(ICacheManager.class.getName());
	
	private Configuration config;
	private NetworkManager networkManager;
	
	/**
	 * Volatile so that readers such as showAllMemberSummary see restore flags set by other threads
	 * without locking.
	 */
	private volatile boolean isMainRestored = false;
	private volatile boolean isBackupRestored = false;
	
	/**
	 * Returns one text block per section. LinkedHashMap keeps insertion order, so sections print
	 * in the order they are put. "Proxy Info" is present only when a remote proxy service is
	 * configured. optionType is used only for the storage usage figures.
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
		// A key missing from the size map prints as "null" rather than failing.
		statusDesc.append("# Entry Size: \n").append(" Main = ").append(entrySize.get("main")).append(", Backup = ").append(entrySize.get("backup")).append(", Near = ").append(entrySize.get("near")).append("\n");
		Map<String, Long> storageUsage = getStorageUsage(optionType);
		statusDesc.append("# Byte(KB) Saved: \n").append(" Main = ").append(storageUsage.get("main")).append(", Backup = ").append(storageUsage.get("backup")).append(", Near = ").append(storageUsage.get("near")).append(", Abnormal = ").append(storageUsage.get("abnormal"));
		systemHealthMap.put("Cache Storage", statusDesc.toString());
		
		statusDesc = new StringBuilder();
		statusDesc.append("# TCP Connection Status: \n");
		for(Map.Entry<String, String> lineEntry : getNetworkManager().showLineStatus().entrySet()) {
			statusDesc.append(lineEntry.getValue().toString()).append("\n");
		}
		// A start or end time of 0 means flow control has never run and is shown as "N/A". "Flow
		// Control started" is YES whenever the line is not ready to accept requests.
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
			// The Object cast gives both branches of the conditional one type, so append(Object)
			// is chosen.
			statusDesc.append("Last Pushed Time = ").append((getLastRemotePushedRestoringTime() == 0 ? "N/A" : (Object) SimpleUtil.getTimestampFromLong(getLastRemotePushedRestoringTime())));
			systemHealthMap.put("Proxy Info", statusDesc.toString());
		}
		
		// Each figure is truncated to whole MB before subtracting, so Used can be off. For
		// example, total 2.5 MB becomes 2 and free 0.75 MB becomes 0, which prints Used 2 instead
		// of 1.75.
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
	 * Appends ", P" to the Type column of every row whose Name is in proxyServerSet. The header
	 * row is affected only if a proxy is literally named "Name".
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
	 * The control request always goes through the reserved default cache's remote manager,
	 * whichever caches exist. The result is a map, null or Nack.
	 */
	private Object getRemoteICacheSummary(String targetMember) {
		RemoteCacheManager remoteCacheManager = ((DistributedCache) getCache("Tmax.ICache.Reserved.Default")).getCtx().getRemoteCacheManager();
		return remoteCacheManager.getRemoteCache().controlRemoteCache(targetMember, ICacheConstants.RemoteOperations.ShowICacheSummary.value());
	}
	
	/**
	 * Row 0 holds headers, row 1 this node, rows 2 and up the other members. Size cells are
	 * "general/session" entry counts.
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
		
		// Configured servers are merged with the live core members, so servers that are down still
		// get a row.
		allMembers.addAll(Arrays.asList(getConfiguration().getServerList()));
		// Rows are sized for header, self and every member. Because this node is skipped in the
		// loop below, the last row keeps null cells when this node is in allMembers.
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
			DistributedCache distributedCache = (DistributedCache) getCache(cacheName);
			if(distributedCache.getCtx().getMainCache() != null) {
				// Each cache is cleaned up before its size is read. Building this summary
				// therefore also performs that maintenance as a side effect.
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
			DistributedCache distributedCache = (DistributedCache) getCache(cacheName);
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
		// Strips the brackets from Set.toString(), e.g. "[n2, n3]" becomes "n2, n3"; an empty set
		// gives "".
		icacheSummary[1][10] = (config.getAllBackupMembers(getMyNode()).size() == 0 ? "" : (config.getAllBackupMembers(getMyNode()).toString().substring(1, config.getAllBackupMembers(getMyNode()).toString().length()-1)));
		
		proxyServerSet.addAll(config.getAllProxyServer());  
		// When not in service, only the header and local rows are filled. Remote rows stay null
		// and proxy marking is not applied.
		if(getLifecycleState() == ICacheConstants.ICacheLifecycle.NotInService) {
			return icacheSummary;
		}

		int i = -1;
		for(String targetMember : allMembers ) {
			if(targetMember.equals(getMyNode())) {
				continue;
			}
			// i counts only non-self members, so remote rows are packed from row 2 without gaps.
			i++;
			icacheSummary[i+2][0] = targetMember;
			// Liveness is recorded even when the remote summary below cannot be fetched.
			icacheSummary[i+2][2] = networkManager.isMemberAlive(targetMember);
			
			Map<String, Object> retObjectMap = null; 
			Object retObj = getRemoteICacheSummary(targetMember);
			// A Nack or no reply blanks every other column but keeps Name and Alive.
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
			
			icacheSummary[i+2][1] = retObjectMap.get("MT"); 
			// The remote map must carry LC as a non-null Integer, and BSV and PSV as non-null
			// sets. Otherwise unboxing or the casts below throw and abort the whole summary.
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
			// Proxy servers reported by remote members are merged with the configured ones before
			// the Type column is marked.
			proxyServerSet.addAll(proxyServerRet);

		}
		
		icacheSummary = setProxyServer(icacheSummary, proxyServerSet);
		if(logger.isLoggable(Level.FINER)) {
			logger.finer("showAllMemberSummary - icacheSummary = " + icacheSummary.length);
		}
		
		return icacheSummary;
	}
	
	/**
	 * Runs startup jobs and schedules timed jobs for every configured user job. The two flags are
	 * independent: a job with its timer off still runs once here if it is marked to run on
	 * startup. The returned message is fixed and does not reflect the outcome.
	 */
	public String scheduleUserDefinedJob() throws ICacheException {
		String retMessage = "scheduleUserDefinedJob all has been done. Please, confirm the result using u-scheduled command.";
		Set<String> userJobList = config.getUserJobList();
		for(String userJobName : userJobList) {
			boolean runOnStartup = config.getUserJobRunOnStartup(userJobName);
			if(runOnStartup) {
				// An ICacheException thrown here or while scheduling stops the loop, so jobs after
				// it in the set are not processed.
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
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:ms");
		// Input must contain a space and "H:M", otherwise array indexing throws. The hour and
		// minute must parse as integers.
		String[] dateToken = strDate.split(" ");
		String dayPart = dateToken[0];
		int dayPartInt;
		int daysGap = 0;
		String timePart = dateToken[1];
		String[] timeToken = timePart.split(":");
		String timeHour = timeToken[0];
		String timeMinute = timeToken[1];
		
		// Only hour and minute are replaced, so the result keeps the current seconds and
		// milliseconds.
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
		
		calcDate.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeHour));
		calcDate.set(Calendar.MINUTE, Integer.valueOf(timeMinute));
		int dayOfWeek = calcDate.get(Calendar.DAY_OF_WEEK);
		
		if(dayPartInt == dayOfWeek) {
			// The comparison is strict. For example, "TODAY 09:30" asked at 10:00 yields tomorrow
			// 09:30, while asked at 09:00 it yields today 09:30.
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
}
