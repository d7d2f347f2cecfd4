/*
 * Resolves cluster-cache settings from a key/value store and keeps the live, sorted server list
 * that drives backup placement. Most getters read a key once, fall back to the superclass default
 * when it is absent, clamp some values to bounds, and cache the result in an inherited field whose
 * sentinel (null or a negative number) marks it as not yet read. Per-cache getters first look up a
 * key suffixed with the cache name. For session caches they use the app name instead, then a
 * shared session-default key, and then a global key. The server list is treated as a ring: a
 * member's default backups are the servers after it, and its main members are the servers before
 * it. Every add or remove first snapshots the old list into a history, clears the cached backup
 * sets, rebuilds the list and resets the multicast unacked count so it is read again.
 */
package com.renmeno.icache.config;

import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheConfigException;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.session.util.ICacheSessionUtil;
import com.renmeno.icache.util.SimpleUtil;
import com.renmeno.util.net.NetworkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads settings through getValue and the configMaps map, and falls back on Configuration's own
 * getters through super calls when a key is missing.
 */
public abstract class CommonConfiguration extends Configuration
{
	private static Logger logger = Logger.getLogger(CommonConfiguration.class.getName());

	/**
	 * Session caches whose app has no key of its own fall back to keys suffixed with this name,
	 * before any global key is tried.
	 */
	protected static final String SESSION_DEFAULT_CACHE_NAME = "Tmax.Session.Default";

	@Override
    public boolean containsSessionMode() {
		// count only feeds the FINER log line; the answer is retContains, which becomes true on
		// the first cache in SessionServer mode.
		int count = 0;
		boolean retContains = false;
		// The set stored under "cache-name-list" must be present, because the loop iterates it
		// directly.
		Set<String> cacheNameList = getCacheNameList();
		for (String cacheName : cacheNameList) {
			ConfigurationConstants.ICacheStoreMode iCacheStoreMode = getICacheStoreMode(cacheName);
			if (iCacheStoreMode == ConfigurationConstants.ICacheStoreMode.ICacheStoreModeSessionServer) {
				count++;
				retContains = true;
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("containsSessionMode -- count = "+count);
		}
		return retContains;
	}
	
	@Override
    public boolean containsBackupMember(String memberName) {
		boolean retContains = false;
		// Both checks use this member's own name, so the result says whether memberName backs up
		// this member, either by ring position or by an explicit backup mapping.
		if (getDefaultBackupMembers(getMemberName()).contains(memberName)) {
			retContains = true;
		}
		if (getSpecifiedBackupMember(getMemberName()).contains(memberName)) {
			retContains = true;
		}
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("memberName = "+memberName+", retContains = "+retContains+", getDefaultBackupMembers = "+getDefaultBackupMembers(memberName)+", getSpecifiedBackupMember = "+getSpecifiedBackupMember(memberName));
		}
		
		return retContains;
	}

	@Override
    public void createServerHistory() {
		// Copies the array so that later replacements of serverList leave the snapshot as it was
		// before the change; every add and remove method calls this first.
		serverHistoryList = Arrays.copyOf(serverList, serverList.length);
		if (logger.isLoggable(Level.INFO)) {
			logger.info("createServerHistory - Server list is changing. serverHistoryList = " + Arrays.toString(serverHistoryList));
		}
	}
	
	@Override
    public String[] getServerHistory() {
		return serverHistoryList;
	}
	
	@Override
    public void clearServerHistory() {
		logger.info("clearServerHistory - serverHistoryList has been removed!");
		// Setting the field to null is what makes containsServerHistory report false afterwards.
		serverHistoryList = null;
	}

	@Override
    public boolean containsServerHistory()
	{
		if (serverHistoryList != null) {
			return true;
		}
		return false;
	}

	@Override
    public Set<String> getAllMainMembers()
	{
		Set<String> mainMembers = new HashSet<String>();
		// A member that is not in the server list, such as a client, has no main members, so an
		// empty set is returned.
		if (containsServer(getMemberName()) == false) {
			return mainMembers;
		}
		
		if (getMemberType().equals(ICacheConstants.MemberType.Server.value())) {
			// Walks back from redundancy down to 1 positions on the ring. With servers [a,b,c,d],
			// redundancy 2 and this member c at position 2, offset -2 gives a and offset -1 gives
			// b, so a and b are the mains whose default backups include c.
			for (int i = getICacheRedundancyCount(); i > 0; i--) {
				String targetMainNode = getNextServerName(getMemberName(), -i);
				// When the redundancy reaches the ring size, the wraparound lands on this member
				// itself, and that hit is skipped.
				if (targetMainNode.equals(getMemberName()) == false) {
					mainMembers.add(targetMainNode);
				}
			}
		}
		
		// Adds every server whose explicit backup mapping names this member, on top of the servers
		// found from ring positions.
		for (Map.Entry<String, Set<String>> entry : userBackupMapping.entrySet()) {
			String serverName = entry.getKey();
			Set<String> backupMembers = entry.getValue();
			
			if (backupMembers.contains(getMemberName())) {
				mainMembers.add(serverName);
			}
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("Getting all main members result. mainMembers = "+ mainMembers);
		}
		return mainMembers;
	}
	
	@Override
    public boolean isMyBackupMember(String targetMember)
	{
		return getAllBackupMembers(getMemberName()).contains(targetMember);
	}
	
	@Override
    public boolean isServerMaster(String targetMember)
	{
		// The list is kept sorted, so the master is the lexically smallest server name; a null
		// list means there is no master.
		if (serverList != null && serverList[0].equals(targetMember)) {
			return true;
		}
		return false;
	}
	
	@Override
    public boolean isMyMainMember(String targetMember)
	{
		return getAllMainMembers().contains(targetMember);
	}
	
	@Override
    public Set<String> getAllBackupMembers(String mainMember) {
		// Cached per main member. The add and remove server methods clear allBackupMemberMapping
		// so stale ring neighbours are not reused, and callers get the cached set itself.
		if (allBackupMemberMapping.containsKey(mainMember)) {
			return allBackupMemberMapping.get(mainMember);
		}
		
		// The union of ring backups and mapped backups: with servers [a,b,c], redundancy 1 and a
		// mapping a→{c}, main a gets {b,c}.
		Set<String> backupMembers = new HashSet<String>();
		backupMembers.addAll(getDefaultBackupMembers(mainMember));
		backupMembers.addAll(getSpecifiedBackupMember(mainMember));
		allBackupMemberMapping.put(mainMember, backupMembers);
		return backupMembers;
	}
	
	@Override
    public String[] getAllMemberList() {
		// Built once and kept in allMemberList. Client and server names are merged and sorted
		// together, and a null server list only logs and leaves the client names alone.
		if (allMemberList == null) {
			ArrayList<String> list = new ArrayList<String>();
			String[] clientList = getClientList();
			if (clientList != null) {
				for (String member : clientList) {
					list.add(member);
				}
			}
			
			String[] serverList = getServerList();
			if (serverList != null) {
				Collections.addAll(list, serverList);
			}
			else {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.severe("getAllMemberList - Server list should not be null! Please, check your server-list configuration setting. At least one server-typed member should exist.");
				}
			}
			
			String[] allMemerListTemp = new String[list.size()];
			list.toArray(allMemerListTemp);
			Arrays.sort(allMemerListTemp);
			allMemberList = allMemerListTemp;
		}
		
		return allMemberList;
	}

	@Override
    public String[] getClientList() {
		if (clientList == null) {
			// The comma-separated "client-list" value is split with SimpleUtil and sorted. If the
			// key is absent the field stays null, so the lookup repeats on each call.
			String clients = (String) getValue("client-list");

			if (clients != null) {
				clientList = SimpleUtil.splitNonemptyStrings(clients, ',');
				Arrays.sort(clientList);
			}
		}
		
		return clientList;
	}
	
	@Override
    public String getLocalInetAddress() {
		if (localInetAddress == null)
		{
			// An explicit LocalInetAddress setting wins; otherwise the host address of
			// NetworkConstants.LOCAL_INETADDRESS is used and cached.
			localInetAddress = (String)getValue("LocalInetAddress");
			if (localInetAddress == null) {
				localInetAddress = NetworkConstants.LOCAL_INETADDRESS.getHostAddress();
			}
		}
		
		return localInetAddress;
	}

	@Override
    public int getManagementPort() {
		// -1 marks the value as unread. With no ManagementPort key the field stays -1, so -1 is
		// returned and the key is read again on the next call.
		if (managementPort == -1)
        {
			Integer value = (Integer)getValue("ManagementPort");
			if (value != null) {
				managementPort = value;
			}
        }
		return managementPort;
	}
	
	@Override
    public ConfigurationConstants.ICacheRunMode getICacheRunMode() {
		if (runMode == null) {
			
			// Unrecognised or missing RunMode values fall back to the same mode as the first
			// branch, so runMode is never null once this method returns.
			String value = (String)getValue("RunMode");
			if ("JeusDomain".equals(value)) {
				runMode = ConfigurationConstants.ICacheRunMode.ICacheRunModeJeusDomain;
			}
			else if ("JeusCluster".equals(value)) {
				runMode = ConfigurationConstants.ICacheRunMode.ICacheRunModeJeusCluster;
			}
			else if ("StandAlone".equals(value)) {
				runMode = ConfigurationConstants.ICacheRunMode.ICacheRunModeStandalone;
			}
			else {
				runMode = ConfigurationConstants.ICacheRunMode.ICacheRunModeJeusDomain;
			}
		}
		return runMode;
	}

	@Override
    public String getICacheRunModeJeusClusterName() {
		// The cluster name is read only in cluster run mode. In the other modes it stays null and
		// is checked again on every call.
		if (runModeJeusClusterName == null) {
			if (getICacheRunMode() == ConfigurationConstants.ICacheRunMode.ICacheRunModeJeusCluster) {
				runModeJeusClusterName = (String)getValue("RunModeJeusClusterName");
			}
		}
		return runModeJeusClusterName;
	}
	
	@Override
    public ConfigurationConstants.ICacheStoreMode getICacheStoreMode(String cacheName)
	{
		boolean isSession = false;
		// Session caches are always in SessionServer mode, whatever store-mode keys exist.
		isSession = ICacheSessionUtil.isSessionCache(cacheName);
		if (isSession) {
			ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
			return ConfigurationConstants.ICacheStoreMode.ICacheStoreModeSessionServer;
		}
		else {			
			String originCacheName = cacheName;
			
			// Non-session caches read "store-mode.<cacheName>". For example, "store-mode.orders"
			// set to DataGrid gives DataGrid mode, and any other or missing value gives plain
			// Cache mode.
			String propKey = "store-mode." + originCacheName;
			String value = (String)configMaps.get(propKey);

			ConfigurationConstants.ICacheStoreMode iCacheStoreMode;
			if ("DataGrid".equals(value)) {
				iCacheStoreMode = ConfigurationConstants.ICacheStoreMode.ICacheStoreModeDataGrid;
			}
			else if ("SessionServer".equals(value)) {
				iCacheStoreMode = ConfigurationConstants.ICacheStoreMode.ICacheStoreModeSessionServer;
			}
			else {
				iCacheStoreMode = ConfigurationConstants.ICacheStoreMode.ICacheStoreModeCache;
			}
			
			return iCacheStoreMode;
		}
	}

	@Override
    public String getDataSourceClassName(String cacheName)
	{
		String dataSourceClassName = null;
		boolean isSession = false;
		isSession = ICacheSessionUtil.isSessionCache(cacheName);
		String originCacheName;
		// For session caches the key uses the application name taken from the session cache id
		// rather than the full cache name.
		if (isSession) {
			originCacheName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
		}
		else {			
			originCacheName = cacheName;
		}
		
		// Three-step lookup: first "class-name.<name>", then for session caches "class-name." plus
		// the session default name, then the global "class-name". A non-session cache with no key
		// of its own goes straight to the global key, and the result is null if none of these is
		// set.
		String propKey = "class-name." + originCacheName;
		if (configMaps.containsKey(propKey)) {
			dataSourceClassName = (String)configMaps.get(propKey);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("class-name = "+dataSourceClassName);
			}
		}
		else {
			boolean hasSessionDefault = false;
			if (isSession) {
				propKey = "class-name." + SESSION_DEFAULT_CACHE_NAME;
				if (configMaps.containsKey(propKey)) {
					dataSourceClassName = (String)configMaps.get(propKey);
					hasSessionDefault = true;
				}
			}
			if (!hasSessionDefault){
				propKey = "class-name";
				dataSourceClassName = (String)configMaps.get(propKey);
			}
		}
		return dataSourceClassName;
	}

	@Override
    public ConfigurationConstants.ICacheWritePolicy getDataSourceWritePolicy(String cacheName)
	{
		String writePolicy = null;
		boolean isSession = ICacheSessionUtil.isSessionCache(cacheName);
		String originCacheName;
		if (isSession) {
			originCacheName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
		}
		else {			
			originCacheName = cacheName;
		}
		
		// Same three-level fallback as getDataSourceClassName: per cache, then session default,
		// then the global "write-policy".
		String propKey = "write-policy." + originCacheName;
		
		if (configMaps.containsKey(propKey)) {
			writePolicy = (String)configMaps.get(propKey);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("write-policy = "+writePolicy);
			}
		}
		else {
			boolean hasSessionDefault = false;
			if (isSession) {
				propKey = "write-policy." + SESSION_DEFAULT_CACHE_NAME;
				if (configMaps.containsKey(propKey)) {
					writePolicy = (String)configMaps.get(propKey);
					hasSessionDefault = true;
				}
			}
			if (!hasSessionDefault){
				propKey = "write-policy";
				writePolicy = (String)configMaps.get(propKey);
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("writePolicy = "+ writePolicy+", configMaps = "+ configMaps+ ", cacheName = "+ cacheName);
		}
		// A policy missing at all three levels defaults to WriteBehind. valueOf throws
		// IllegalArgumentException for any string that is not exactly an enum constant name, such
		// as a lower-case spelling.
		if (writePolicy == null) {
			writePolicy = ConfigurationConstants.ICacheWritePolicy.WriteBehind.name();
		}
		return ConfigurationConstants.ICacheWritePolicy.valueOf(writePolicy);
	}

	@Override
    public int getICacheRedundancyCount() {
		// -1 marks the value as unread. A missing RedundancyCount key takes the superclass
		// default, which is then cached.
		if (redundancyCount == -1) {
			Integer value = (Integer)getValue("RedundancyCount");
			if (value != null) {
				redundancyCount = value;
			}
			else {
				redundancyCount = super.getICacheRedundancyCount();
			}
		}
		return redundancyCount;
	}

	@Override
    public String getGroupName() {
		if (groupName == null) {
			// getValue is given "icache-default-group" as its fallback, so the field is set on the
			// first call.
			groupName = (String)getValue("GroupName", "icache-default-group");
		}
		return groupName;
	}

	@Override
    public String getCacheServerErrorPolicy() {
		if (cacheServerErrorPolicy == null) {
			// Falls back to the superclass policy when the key is missing, so the field is filled
			// after the first call.
			cacheServerErrorPolicy = (String)getValue("cache-server-error-policy");
			if (cacheServerErrorPolicy == null) {
				cacheServerErrorPolicy = super.getCacheServerErrorPolicy();
			}
		}
		return cacheServerErrorPolicy;
	}

	@Override
    public String getMemberName() {
		if (memberName == null) {
			// The "member-name" key overrides the superclass member name; the result is cached and
			// used by the ring and backup methods.
			memberName = (String)getValue("member-name");	
			if (memberName == null) {
				memberName = super.getMemberName();
			}
		}
		return memberName;
	}

	@Override
    public String getMyProxyServiceName() {
		if (myProxyServiceName == null)
		{
			// This getter has no fallback, so a missing key leaves null and the key is read again
			// on each call.
			myProxyServiceName = (String)getValue("my-proxy-service-name");	
		}
		return myProxyServiceName;
	}
	
	@Override
    public boolean getPreferIpv6Addresses() {
		if (preferIpv6Addresses == null)
		{
			// The key must hold a Boolean; without it, the superclass preference is boxed and
			// cached.
			preferIpv6Addresses = (Boolean)getValue("PreferIpv6Addresses");
			if (preferIpv6Addresses == null) {
				preferIpv6Addresses = (super.getPreferIpv6Addresses()) ? Boolean.TRUE : Boolean.FALSE;
			}
		}
		return preferIpv6Addresses;
	}
	
	@Override
    public String getProxyServer(String proxyServiceName, int offSet)
	{
		// proxyServiceMap maps a service name to its settings map, whose "proxy-server-list" maps
		// an Integer offset to a "host:port" string. The service name must exist in
		// proxyServiceMap.
		Map proxyServerList = (Map)(proxyServiceMap.get(proxyServiceName).get("proxy-server-list"));
        String proxyServer = (String) proxyServerList.get(offSet);
		logger.finer("getProxyServer - proxyServerList = "+proxyServerList+", proxyServer = "+proxyServer+", offSet = "+offSet);
		return proxyServer;
	}
	
	@Override
	public String getProxyServerIP(String proxyServiceName, int offSet)
	{
		Map proxyServerList = (Map)(proxyServiceMap.get(proxyServiceName).get("proxy-server-list"));
        String proxyServer = (String) proxyServerList.get(offSet);
		// Returns the text before the first colon, so "nodeA:7001" gives "nodeA".
		return proxyServer.substring(0, proxyServer.indexOf(":"));
	}

	@Override
    public int getProxyServerPort(String proxyServiceName, int offSet)
	{
		Map proxyServerList = (Map)(proxyServiceMap.get(proxyServiceName).get("proxy-server-list"));
        String proxyServer = (String) proxyServerList.get(offSet);
        // Parses the text after the first colon, so "nodeA:7001" gives 7001; a non-numeric
        // remainder throws NumberFormatException.
        return Integer.valueOf(proxyServer.substring(proxyServer.indexOf(":")+1, proxyServer.length()));
	}
	
	@Override
    public String[] getProxyServiceNames() {
		// Returns a fresh array of the current service names; changing it does not touch
		// proxyServiceMap.
		return proxyServiceMap.keySet().toArray(new String[proxyServiceMap.size()]);
	}
	
	@Override
    public Set<String> getRemoteProxyServiceNames()
	{
		Set<String> remoteProxyServices = new HashSet<String>();
		for (String proxyServiceName: getProxyServiceNames()) {
			// getProxyServiceType defaults to "local", so a service with no service-type is never
			// counted as remote.
			if (getProxyServiceType(proxyServiceName).equals("remote")) {
				remoteProxyServices.add(proxyServiceName);
			}
		}
		return remoteProxyServices;
	}
	
	@Override
    public boolean hasRemoteProxyService()
	{
		for (String proxyServiceName: getProxyServiceNames()) {
			if (getProxyServiceType(proxyServiceName).equals("remote")) {
				return true;
			}
		}
		return false;
	}
	
	@Override
    public boolean hasLocalProxyService()
	{
		for (String proxyServiceName: getProxyServiceNames()) {
			if (getProxyServiceType(proxyServiceName).equals("local")) {
				return true;
			}
		}
		return false;
	}
	
	@Override
    public boolean containsProxyService(String targetProxyService)
	{
		for (String proxyServiceName: getProxyServiceNames()) {
			if (proxyServiceName.equals(targetProxyService)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
    public Map<Integer, String> getProxyServerList(String proxyServiceName)
	{
		// Unchecked cast of the inner map; its values are treated as "host:port" strings by the
		// proxy getters above.
		return (Map)(proxyServiceMap.get(proxyServiceName).get("proxy-server-list"));
	}
	
	@Override
    public String getProxyServiceNameFromNodeName(String nodeName)
	{
		// Linear scan over every service and every offset. It returns the first service whose
		// server list holds exactly nodeName, or null.
		for (String proxyServiceName: getProxyServiceNames()) {
			for (Map.Entry<Integer, String> entry : getProxyServerList(proxyServiceName).entrySet()) {
				if (entry.getValue().equals(nodeName)) {
					return proxyServiceName;
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("getProxyServiceNameFromNodeName - proxyServiceName is null. nodeName = "+nodeName);
		}
		return null;
	}
	
	@Override
    public Set<String> getAllProxyServer()
	{
		Set<String> allProxyServer = new HashSet<String>();
		for (String proxyServiceName: getProxyServiceNames()) {
			for (Map.Entry<Integer, String> entry : getProxyServerList(proxyServiceName).entrySet()) {
				allProxyServer.add(entry.getValue());
			}
		}
		return allProxyServer;
	}
	
	@Override
    public Set<String> getAllRemoteProxyServer()
	{
		// Only the remote set is cached, in allRemoteProxyServer. init fills it at start-up, and
		// later calls return that same set.
		if (allRemoteProxyServer == null) {
			Set<String> allProxyServer = new HashSet<String>();
			for (String proxyServiceName: getProxyServiceNames()) {
				if (getProxyServiceType(proxyServiceName).equals("remote")) {
					for (Map.Entry<Integer, String> entry : getProxyServerList(proxyServiceName).entrySet()) {
						allProxyServer.add(entry.getValue());
					}
				}
			}
			allRemoteProxyServer = allProxyServer;
		}
		return allRemoteProxyServer;
	}
	
	@Override
    public Set<String> getAllLocalProxyServer()
	{
		// Unlike the remote variant, this set is rebuilt on every call.
		Set<String> allProxyServer = new HashSet<String>();
		for (String proxyServiceName: getProxyServiceNames()) {
			if (getProxyServiceType(proxyServiceName).equals("local")) {
				for (Map.Entry<Integer, String> entry : getProxyServerList(proxyServiceName).entrySet()) {
					allProxyServer.add(entry.getValue());
				}
			}
		}
		return allProxyServer;
	}
	
	@Override
    public boolean getUseProxy(String proxyServiceName)
	{
		// A missing "use-proxy-service" entry means false; a present entry must be a Boolean.
		if(proxyServiceMap.get(proxyServiceName).get("use-proxy-service") != null){
			return (Boolean)(proxyServiceMap.get(proxyServiceName).get("use-proxy-service"));
		}
		return false;
	}
	
	@Override
    public boolean getProxyServiceSyncMode(String proxyServiceName)
	{
		if(proxyServiceMap.get(proxyServiceName).get("sync-mode") != null){
			return (Boolean)(proxyServiceMap.get(proxyServiceName).get("sync-mode"));
		}
		return false;
	}
	
	@Override
    public boolean isProxyGetOn(String proxyServiceName)
	{
		if(proxyServiceMap.get(proxyServiceName).get("proxy-get-on") != null){
			return (Boolean)(proxyServiceMap.get(proxyServiceName).get("proxy-get-on"));
		}
		return false;
	}
	
	@Override
    public boolean isAnyProxyServiceGetOn()
	{
		boolean isAvailable = false;
		// Checks every service without stopping early; the result is true if any one has
		// proxy-get-on set.
		for (String proxyServiceName: getProxyServiceNames()) {
			if(isProxyGetOn(proxyServiceName)){
				isAvailable = true;
			}	
		}	
		return isAvailable;
	}
	
	@Override
    public boolean isSessionLocalOrientedMode()
	{
		if (isSessionLocalOrientedMode == null)
		{
			// Cached after the first call; the superclass value is used when "local-oriented-mode"
			// is absent.
			isSessionLocalOrientedMode = (Boolean)getValue("local-oriented-mode");
			if (isSessionLocalOrientedMode == null) {
				isSessionLocalOrientedMode = super.isSessionLocalOrientedMode();
			}
		}
		return isSessionLocalOrientedMode;
	}
	
	@Override
    public String getProxyServiceType(String proxyServiceName)
	{
		// A missing "service-type" counts as "local", which the remote and local filters above
		// rely on.
		if(proxyServiceMap.get(proxyServiceName).get("service-type") != null){
			return (String)(proxyServiceMap.get(proxyServiceName).get("service-type"));
		}
		return "local";
	}
	
	@Override
    public String getProxyServerSelectionMode(String proxyServiceName)
	{
		// A missing "selection-mode" gives "Random".
		if(proxyServiceMap.get(proxyServiceName).get("selection-mode") != null){
			return (String)(proxyServiceMap.get(proxyServiceName).get("selection-mode"));
		}
		return "Random";
	}

	@Override
    public Map<String, Object> getRemoteConfig()
	{
		boolean validResult = true;
		Map<String, Object> configTagItem = new HashMap<String, Object>();
		
		Set<String> servers = null;
		// Asks each server other than this member for its configuration, through the remote cache
		// of the reserved default cache. The servers come from a HashSet, so the order in which
		// they are asked is unspecified.
		servers = new HashSet<String>(Arrays.asList(getServerList()));
		for (String serverName : servers) {
			if (serverName.equals(getMemberName())) {
				continue;
			}

			RemoteCacheManager remoteCacheManager = iCacheManager.getCache("Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager();
			Object retConfigTatItem = remoteCacheManager.getRemoteCache().controlRemoteCache(serverName, ICacheConstants.RemoteOperations.GetConfig.value());
			// A PushValueResponseType reply is not a configuration map, so that server is skipped.
			if (retConfigTatItem instanceof ICacheNetworkConstants.PushValueResponseType){
				continue;
			}	
			configTagItem = (Map<String, Object>)retConfigTatItem;	
			// The first non-empty map ends the loop; if no server sends one back, the result is an
			// empty map.
			if(configTagItem.size() > 0) break;
		}
		return configTagItem;
	}

	@Override
    public boolean getUserDefinedJobAutoStart()
	{
		if (userDefinedJobAutoStart == null) {
			// Cached after the first call; the superclass value applies when
			// "auto-start.user-defined-job" is absent.
			userDefinedJobAutoStart = (Boolean)getValue("auto-start.user-defined-job");	
			if (userDefinedJobAutoStart == null) {
				userDefinedJobAutoStart = super.getUserDefinedJobAutoStart();
			}
		}
		return userDefinedJobAutoStart;
	}
	
	@Override
    public String getUserJobUserClassName(String jobName)
	{
		String propKey = "user-class-name."+ jobName;
		// Per-job settings use the key "<setting>.<jobName>"; a missing user-class-name gives
		// null.
		return (String)configMaps.get(propKey);
	}

	@Override
    public boolean getVirtualMulticastOn() {
		if (isVirtualMulticastOn == null) {
			String propKey = "use-virtual-multicast";
			// A missing "use-virtual-multicast" key means false, and the decision is cached.
			if (configMaps.get(propKey) == null) {
				isVirtualMulticastOn = false;
			}
			else {
				isVirtualMulticastOn = (Boolean)configMaps.get(propKey);
			}
		}
		return isVirtualMulticastOn;
	}
	
	@Override
    public boolean getUserJobTimerOn(String jobName)
	{
		String propKey = "timer-on."+ jobName;
		// The value is unboxed directly, so "timer-on.<jobName>" must be present as a Boolean; the
		// same holds for run-on-startup and timer-period below.
		return (Boolean)configMaps.get(propKey);
	}

	@Override
    public boolean getUserJobRunOnStartup(String jobName)
	{
		String propKey = "run-on-startup." + jobName;
		return (Boolean)configMaps.get(propKey);
	}
	
	@Override
    public String getUserJobStartTime(String jobName)
	{
		String propKey = "start-time." + jobName;
		return (String)configMaps.get(propKey);
	}

	@Override
    public int getUserJobTimerPeriod(String jobName)
	{
		String propKey = "timer-period."+ jobName;
		return (Integer)configMaps.get(propKey);
	}

	@Override
    public String getUserJobTimerTimeUnit(String jobName)
	{
		String propKey = "timer-time-unit." + jobName;
		return (String)configMaps.get(propKey);
	}

	@Override
    public String getFirstServerName() {
		String[] servers = getServerList();
		// Returns the first name of the sorted list, or null when no server list is configured.
		if (servers == null) {
			return null;
		}
		return servers[0];
	}

	@Override
    public String getNextServerName(String serverName, int offset) {
		
		// Offset 0 returns the input name unchanged, even when that name is not in the server
		// list.
		if (offset == 0) {
			return serverName;
		}
		
		String[] servers = getServerList();
		if (servers == null) {
			return null;
		}
		
		// getServerPosition returns -100 for unknown names, which this check turns into null.
		int position = getServerPosition(serverName);
		if (position < 0) {
			return null;
		}
		
		// To support negative offset.
		int nextPosition = (position + offset) % servers.length;
		// Java's % keeps the sign of the dividend. With 4 servers, position 1 and offset -3 give
		// (1-3)%4 = -2, and adding 4 yields 2. Positive overflow wraps too: position 3 with offset
		// 2 gives 5%4 = 1.
		if (nextPosition < 0) {
			nextPosition = servers.length + nextPosition;
		}
		
		return servers[nextPosition];
	}
	
	@Override
    public String[] getServerList() {
		if (serverList == null) {
			String servers = (String) getValue("server-list");

			// Parsed once from the comma-separated "server-list". After duplicate removal the
			// names are sorted, so ring positions depend only on the set of names, not on their
			// order in the config; "s3,s1,s2,s1" becomes [s1,s2,s3].
			if (servers != null) {
				serverList = SimpleUtil.splitNonemptyStrings(servers, ',');
				// To remove duplicate server names.
				Object[] removedDuplicate = SimpleUtil.removeDuplicateArray(serverList);
				// removeDuplicateArray returns Object[]; copyOf with String[].class turns it back
				// into a String array.
				serverList = Arrays.copyOf(removedDuplicate, removedDuplicate.length, String[].class);
				Arrays.sort(serverList);
			}
		}
		return serverList;
	}

	@Override
    public void setServerListAsDefault() {
		// Acts only when this member is missing from the server list. Every configured server
		// entry is then removed, and this member becomes the sole server.
		if (!(Arrays.asList(getServerList()).contains(getMemberName())) ) {
			for (String serverName: getServerList()) {
				removeServerListConfig(serverName);
			}
			
			addServerListConfig(getMemberName());
			
			String[] newList = new String[1];
			newList[0] = getMemberName();
			serverList = newList;
		}
	}
	
	@Override
    public String getServerNameFromPosition(int pos) {
		String[] servers = getServerList();
		// A position out of range gives null from the map lookup instead of throwing, unlike
		// getServerFromPosition.
		Map<Integer, String> serverNameIndexMap = new HashMap<>();
		
		for (int i = 0; i < servers.length; i++) {
			serverNameIndexMap.put(new Integer(i), servers[i]);
		}
		
		return serverNameIndexMap.get(pos);
	}
	
	@Override
    public Set<String> getSpecifiedBackupMember(String targetMember)
	{
		// Returns a new set copied from the mapping, so callers can change it without touching
		// userBackupMapping.
		Set<String> specifiedBackupSet = new HashSet<String>();
		if (userBackupMapping.containsKey(targetMember))
		{
			specifiedBackupSet.addAll(userBackupMapping.get(targetMember));
		}
		return specifiedBackupSet;
	}
	
	@Override
    public synchronized void addServer(String serverName) {
		// The snapshot comes first so the history holds the list as it was before the addition.
		// The backup cache is cleared because ring neighbours shift.
		createServerHistory();
		
		allBackupMemberMapping.clear();
		
		String[] newList = new String[serverList.length + 1];
		
		int i = 0;
		for (; i < serverList.length; i++) {
			newList[i] = serverList[i];
		}
		// The name is appended at the end, with no sorting or duplicate removal, so it keeps the
		// last ring position.
		newList[i] = serverName;
		
		serverList = newList;
		
		// Puts the multicast unacked count back to -1, so getMulticastMaxUnackedMessageCount reads
		// it again.
		resetMulticastMaxUnackedMessageCount();
	}
	
	@Override
    public boolean containsServers(String[] serverNames) {
		// Returns true as soon as any one of serverNames is already in the list, not only when all
		// of them are.
		List currentServerList = Arrays.asList(serverList);
        for (String paramServerName: serverNames) {
            if (currentServerList.contains(paramServerName)) {
            	if (logger.isLoggable(Level.INFO)) {
            		logger.info("containsServers - ServerList already has the server. paramServerName = "+paramServerName);
            	}
                return true;
            }
        }
        return false;
	}
	
	private boolean containsServer(String serverName) {
		List currentServerList = Arrays.asList(serverList);
		return currentServerList.contains(serverName);
	}
	
	@Override
    public synchronized void addServer(String[] serverNames) {
		
		// Names already present are dropped, and the HashSet merges repeated input names. For
		// example, current [a,b] with input [b,c,c] leaves [c].
		Set<String> convertedServerNames = new HashSet<>();
		for (String serverName: serverNames) {
			if (containsServer(serverName) == false) {
				convertedServerNames.add(serverName);
			}
		}
		String[] finalServerNames = convertedServerNames.toArray(new String[convertedServerNames.size()]);
		
		createServerHistory();
		
		allBackupMemberMapping.clear();
		
		String[] newList = new String[serverList.length + finalServerNames.length];
		
		int newServerIndex = 0;
		for (; newServerIndex < serverList.length; newServerIndex++) {
			newList[newServerIndex] = serverList[newServerIndex];
		}
		
		int addedServerIndex = 0;
		while (addedServerIndex < finalServerNames.length) {
			newList[newServerIndex] = finalServerNames[addedServerIndex];
			addedServerIndex++;
			newServerIndex++;
		}
		
		serverList = newList;
		
		// The merged list is deduplicated and sorted again, so the new servers take their sorted
		// ring positions: [a,b] plus [c,aa] becomes [a,aa,b,c].
		Object[] removedDuplicate = SimpleUtil.removeDuplicateArray(serverList);
		serverList = Arrays.copyOf(removedDuplicate, removedDuplicate.length, String[].class);
		Arrays.sort(serverList);
		
		resetMulticastMaxUnackedMessageCount();
		
		// Config entries are added only for other servers; this member's own name is skipped.
		for (String serverName: finalServerNames) {
			if (serverName.equals(getMemberName())) {
				continue;
			}
			addServerListConfig(serverName);
		}
	}
	
	@Override
	public synchronized boolean removeServer(String[] serverNames) {
		
		// Keeps only the names that are currently in the list, so the sizes below match the
		// entries that are actually dropped.
		Set<String> convertedServerNames = new HashSet<>();
		for (String serverName: serverNames) {
			if (containsServer(serverName)) {
				convertedServerNames.add(serverName);
			}
		}
		
		createServerHistory();
		
		allBackupMemberMapping.clear();
		
		// The new array is sized by the number of names actually present. This equals the number
		// of entries the loop skips, because the list holds no duplicates.
		String[] newList = new String[serverList.length - convertedServerNames.size()];
		
		int newIndex = 0;
		boolean isRemoved = false;
		for (int i = 0; i < serverList.length; i++) {
			for (String serverName: convertedServerNames) {
				if (serverList[i].equals(serverName)) {
					isRemoved = true;
				}
			}
			
			if (isRemoved == false) {
				newList[newIndex] = serverList[i];
				newIndex++;
			}
			// The flag is cleared after each entry so one removal does not carry over to the next
			// server.
			isRemoved = false;
		}
		
		serverList = newList;
		
		Object[] removedDuplicate = SimpleUtil.removeDuplicateArray(serverList);
		serverList = Arrays.copyOf(removedDuplicate, removedDuplicate.length, String[].class);
		Arrays.sort(serverList);
		
		resetMulticastMaxUnackedMessageCount();
		
		// The server-list config entries go only after the in-memory list is rebuilt; the method
		// always returns true.
		for (String serverName: convertedServerNames) {
			removeServerListConfig(serverName);
		}
		
		return true;
	}
	
	@Override
    public synchronized boolean removeServer(String serverName) {
		// The new array is one shorter than the old one, so serverName is expected to appear in
		// the list exactly once. The remaining names keep their order, and no config entry is
		// removed here.
		createServerHistory();
		
		allBackupMemberMapping.clear();
		
		String[] newList = new String[serverList.length - 1];
		
		int newIndex = 0;
		for (int i = 0; i < serverList.length; i++) {
			if (serverList[i].equals(serverName) == false) {
				newList[newIndex] = serverList[i];
				newIndex++;
			}
		}
		serverList = newList;
		
		resetMulticastMaxUnackedMessageCount();
		
		return true;
	}
	
	@Override
	public boolean hasMemberName(String serverName)
	{
		boolean isHit = false;
		// Stops at the first exact match, like containsServer.
		for (int i = 0; i < serverList.length; i++) {
			if (serverList[i].equals(serverName)) {
				isHit = true;
				break;
			}
		}
		
		return isHit;
	}
	
	/**
	 * Interface override functions.
	 */
	@Override
    public void init(ICacheManager iCacheManager)
	{
		// The manager must be stored before anything reaches getRemoteConfig, which fetches a
		// cache through it.
		this.iCacheManager = iCacheManager;
		//ServerList와 ProxyServerList를 초기화한다.
		getServerList();
		getAllRemoteProxyServer();
		
		if (logger.isLoggable(Level.INFO)) {
			// getVirtualMulticastOn is evaluated here, so the flag is cached during init.
			logger.info("init - Virtual multicast on = "+getVirtualMulticastOn());
		}
	}
	
	@Override
    public int getThreadPoolCoreSize()
	{
		// Configured values above 100 are capped, so 150 becomes 100; values at or below 100 are
		// used as given.
		if (threadPoolCoreSize < 0) {
			Integer value = (Integer)getValue("ThreadPoolCoreSize");
			if (value != null) {
				if (value > 100) {
					threadPoolCoreSize = 100;
				} else {
					threadPoolCoreSize = value;
				}
			}
			else {
				threadPoolCoreSize = super.getThreadPoolCoreSize();
			}
			
		}
		return threadPoolCoreSize;
	}
	@Override
    public int getThreadPoolMaxSize()
	{
		// Capped at 200, so 300 becomes 200; a missing key takes the superclass default.
		if (threadPoolMaxSize < 0) {
			Integer value = (Integer)getValue("ThreadPoolMaxSize");
			if (value != null) {
				if (value > 200) {
					threadPoolMaxSize = 200;
				} else {
					threadPoolMaxSize = value;
				}
			}
			else {
				threadPoolMaxSize = super.getThreadPoolMaxSize();
			}
		}
		return threadPoolMaxSize;
	}

	@Override
    public String getTransactionManager()
	{
		return (String)getValue("transaction-manager");
	}
	
	@Override
    public String getTMSelectionType()
	{
		return (String)getValue("selection-type");
	}
	
	@Override
    public int getTransactionTimeout() {
		// Not cached: the key is read on every call, with 15 as the fallback.
		Integer timeout = (Integer)getValue("transaction-timeout", 
				Integer.valueOf(15));
		
		return timeout;
	}
	
	@Override
    public long getThreadPoolKeepAliveTime()
	{
		if (threadPoolKeepAliveTime < 0) {
			// The key must hold a Long; the same read-or-superclass pattern is used by the proxy
			// sub-pool and health-check getters below.
			Long value = (Long)getValue("ThreadPoolKeepAliveTime");
			if (value != null) {
				threadPoolKeepAliveTime = value;
			}
			else {
				threadPoolKeepAliveTime = super.getThreadPoolKeepAliveTime();
			}	
		}
			
		return threadPoolKeepAliveTime;
	}

	@Override
    public int getThreadPoolRemoteProxySubMaxQueueSize()
	{
		if (threadPoolRemoteProxySubMaxQueueSize < 0) {
			Integer value = (Integer)getValue("proxy-sub-thread-pool-max-queue-size");
			if (value != null) {
				threadPoolRemoteProxySubMaxQueueSize = value;
			}
			else
			{
				threadPoolRemoteProxySubMaxQueueSize = super.getThreadPoolRemoteProxySubMaxQueueSize();
			}
		}
		return threadPoolRemoteProxySubMaxQueueSize;
	}

	@Override
    public int getThreadPoolRemoteProxySubMaxSize()
	{
		if (threadPoolRemoteProxySubMaxSize < 0) {
			// A negative configured value keeps the field below 0, so it is read again on the next
			// call.
			Integer value = (Integer)getValue("proxy-sub-thread-pool-max-size");
			if (value != null) {
				threadPoolRemoteProxySubMaxSize = value;
			}
			else
			{
				threadPoolRemoteProxySubMaxSize = super.getThreadPoolRemoteProxySubMaxSize();
			}	
		}

		return threadPoolRemoteProxySubMaxSize;
	}

	@Override
    public long getRemoteProxyHealthCheckTimeout()
	{
		if (remoteProxyHealthCheckTimeout < 0) {
			Long value = (Long)getValue("remote-proxy-health-check-timeout");
			if (value != null) {
				remoteProxyHealthCheckTimeout = value;
			}
			else
			{
				remoteProxyHealthCheckTimeout = super.getRemoteProxyHealthCheckTimeout();
			}	
		}

		return remoteProxyHealthCheckTimeout;
	}

	@Override
    public int getThreadPoolRemoteProxySubCoreSize()
	{
		if (threadPoolRemoteProxySubCoreSize < 0) {
			Integer value = (Integer)getValue("proxy-sub-thread-pool-core-size");
			if (value != null) {
				threadPoolRemoteProxySubCoreSize = value;
			}
			else
			{
				threadPoolRemoteProxySubCoreSize = super.getThreadPoolRemoteProxySubCoreSize();
			}
		}
		return threadPoolRemoteProxySubCoreSize;
	}

	@Override
    public long getThreadPoolRemoteProxySubKeepAliveTime()
	{
		if (threadPoolRemoteProxySubKeepAliveTime < 0) {
			Long value = (Long)getValue("proxy-sub-thread-pool-keep-alive-time");
			if (value != null) {
				threadPoolRemoteProxySubKeepAliveTime = value;
			}	
			else {
				threadPoolRemoteProxySubKeepAliveTime = super.getThreadPoolRemoteProxySubKeepAliveTime();
			}
		}
		
		return threadPoolRemoteProxySubKeepAliveTime;
	}
	@Override
    public int getThreadPoolMaxQueueSize()
	{
		if (threadPoolMaxQueueSize < 0) {
			Integer value = (Integer)getValue("ThreadPoolMaxQueueSize");
			if (value != null) {
				threadPoolMaxQueueSize = value;
			}	
			else {
				threadPoolMaxQueueSize = super.getThreadPoolMaxQueueSize();
			}
		}

		return threadPoolMaxQueueSize;
	}

	@Override
    public String getGMSGroupCommunicationProvider() {
		if (gmsGroupCommunicationProvider == null)
		{
			// getValue receives a fixed provider string as its fallback, so the field is set on
			// the first call.
			gmsGroupCommunicationProvider = (String)getValue("GMSGroupCommunicationProvider", "jeus");
		}
		return gmsGroupCommunicationProvider;
	}

	public boolean getUseGMSMulticast() {
		if (useGMSMulticast == null)
		{
			// Defaults to TRUE when "UseGMSMulticast" is absent.
			useGMSMulticast = (Boolean)getValue("UseGMSMulticast", Boolean.TRUE);	
		}
		return useGMSMulticast;
	}

	@Override
    public String getGMSMulticastAddress()
	{
		if (gmsMulticastAddress == null) {
			gmsMulticastAddress = (String)getValue("gms-multicast-address");	
		}
		return gmsMulticastAddress;
	}

	@Override
    public int getGMSMulticastPort()
	{
		// With no key the field stays negative, and the negative value is returned.
		if (gmsMulticastPort < 0) {
			Integer value = (Integer)getValue("gms-multicast-port");
			if (value != null) {
				gmsMulticastPort = value;
			}	
		}
		return gmsMulticastPort;
	}

	@Override
    public long getGMSFailureDetectionTimeout()
	{
		if (gmsFailureDetectionTimeout < 0) {
			// The superclass default is passed as getValue's fallback. Anything under 2000 ms is
			// then raised to 2000, so a configured 1500 yields 2000.
			Long value = (Long)getValue("gms-failure-detection-period", 
					 					Long.valueOf(super.getGMSFailureDetectionTimeout()));
			if (value != null) {
				if (value < 2000) {
					gmsFailureDetectionTimeout = 2000;
				} else {
					gmsFailureDetectionTimeout = value;
				}
			}
		}

		return gmsFailureDetectionTimeout;
	}

	@Override
    public int getGMSFailureDetectionRetries()
	{
		if (gmsFailureDetectionRetries < 0) {
			Integer value = (Integer)getValue("GMSFailureDetectionRetries", 
											  Integer.valueOf(super.getGMSFailureDetectionRetries()));
			if (value != null) {
				gmsFailureDetectionRetries = value;
			}	
		}
		return gmsFailureDetectionRetries;
	}

	@Override
    public long getGMSFailureVerificationTimeout()
	{
		if (gmsFailureVerificationTimeout < 0) {
			Long value = (Long)getValue("gms-failure-verification-timeout", 
										Long.valueOf(super.getGMSFailureVerificationTimeout()));
			if (value != null) {
				// Values below 3000 ms are raised to 3000 and logged; 1000 becomes 3000.
				if (value < 3000) { // Minimum value: 3000 ms
					gmsFailureVerificationTimeout = 3000;
					
					logger.info("gms-failure-verification-timeout cannot be lower than 3 seconds. Minimum value is applied. gmsFailureVerificationTimeout = "+gmsFailureVerificationTimeout);
				} else {
					gmsFailureVerificationTimeout = value;
				}
			}	
		}

		return gmsFailureVerificationTimeout;
	}

	@Override
    public long getRemoteProxyHealthCheckPeriod()
	{
		if (remoteProxyHealthCheckPeriod < 0) {
			Long value = (Long)getValue("remote-proxy-health-check-period", 
										Long.valueOf(super.getRemoteProxyHealthCheckPeriod()));
			if (value != null) {
				// Values below 2000 ms are raised to 2000 and logged.
				if (value < 2000) { // Minimum value 2000 ms
					remoteProxyHealthCheckPeriod = 2000;
					
					logger.info("remote-proxy-health-check-period cannot be lower than 3 seconds. Minimum value is applied. remoteProxyHealthCheckPeriod = "+remoteProxyHealthCheckPeriod);
				} else {
					remoteProxyHealthCheckPeriod = value;
				}
			}	
		}

		return remoteProxyHealthCheckPeriod;
	}

	@Override
    public long getLocalScavengeCycle()
	{
		if (localScavengeCycle < 0) {
			Long value = (Long)getValue("local-scavenge-cycle", 
										Long.valueOf(super.getLocalScavengeCycle()));
			if (value != null) {
				// Values below one minute are raised to 60000 ms, so 30000 becomes 60000.
				if (value < 60000) { // Minimum value 1 minute: 60000 ms
					localScavengeCycle = 60000;
					
					logger.info("local-scavenge-cycle cannot be lower than 1 minutes. Minimum value is applied. remoteProxyHealthCheckPeriod = "+localScavengeCycle);
				} else {
					localScavengeCycle = value;
				}
				
			}	
		}

		return localScavengeCycle;
	}

	@Override
    public long getGMSDiscoveryTimeout()
	{
		if (gmsDiscoveryTimeout < 0) {
			// The superclass default is the fallback, and there is no lower bound.
			Long value = (Long)getValue("GMSDiscoveryTimeout", 
										Long.valueOf(super.getGMSDiscoveryTimeout()));
			if (value != null) {
				gmsDiscoveryTimeout = value;
			}	
		}
		return gmsDiscoveryTimeout;
	}

	@Override
    public boolean getGMSLoopback()
	{
		if (useGMSLoopback == null) {
			
			// Defaults to TRUE when "UseGMSLoopback" is absent.
			useGMSLoopback = (Boolean)getValue("UseGMSLoopback", Boolean.TRUE);	
		}
		return useGMSLoopback;
	}

	@Override
    public String getGMSBindInterfaceAddress()
	{
		if (gmsBindInterfaceAddress == null) {
			gmsBindInterfaceAddress = (String)getValue("LocalInetAddress");	
			if (gmsBindInterfaceAddress == null) {
				gmsBindInterfaceAddress = getPreferIpv6Addresses() ? "::0" : "0.0.0.0"; 
			}
		}
		return gmsBindInterfaceAddress;
	}

	@Override
    public long getGMSFailureDetectionTCPRetransmitTimeout()
	{
		if (gmsFailureDetectionTCPRetransmitTimeout < 0) {
			// Neither TCP retransmit setting has a fallback; with no key, the negative field value
			// is returned.
			Long value = (Long)getValue("GMSFailureDetectionTCPRetransmitTimeout");
			if (value != null) {
				gmsFailureDetectionTCPRetransmitTimeout = value;
			}	
		}
		return gmsFailureDetectionTCPRetransmitTimeout;
	}

	@Override
    public int getGMSFailureDetectionTCPRetransmitPort()
	{
		if (gmsFailureDetectionTCPRetransmitPort < 0) {
			Integer value = (Integer)getValue("GMSFailureDetectionTCPRetransmitPort");
			if (value != null) {
				gmsFailureDetectionTCPRetransmitPort = value;
			}	
		}
		return gmsFailureDetectionTCPRetransmitPort;
	}
	
	@Override
    public String getGMSVirtualMulticastList() {
		if (gmsVirtualMulticastList == null) {
			if (virtualMulticastMap.size() < 0) return null;
			
			// Builds "ip:port|name" entries from each virtualMulticastMap entry and joins them
			// with commas, so two entries give "h1:4000|vm1,h2:4001|vm2". The order follows map
			// iteration, and an empty map caches an empty string.
			gmsVirtualMulticastList = "";
			for (Map.Entry<String, Map<String, String>> entry : virtualMulticastMap.entrySet()) {
				if (gmsVirtualMulticastList.isEmpty() == false) {
					gmsVirtualMulticastList = gmsVirtualMulticastList + ",";
				}
				Map<String, String> virtualInfo = entry.getValue();
				gmsVirtualMulticastList = gmsVirtualMulticastList + 
						virtualInfo.get("ip-address")+":"+
						virtualInfo.get("port")+
						"|"+
						entry.getKey();
			}
		}
		
		logger.info("gmsVirtualMulticastList = "+gmsVirtualMulticastList);
		
		return gmsVirtualMulticastList;
	}

	@Override
    public int getGMSTCPPort()
	{
		if (gmsTcpPort < 0) {
			// With no GMSTCPPort key the field stays negative and is read again on the next call.
			Integer value = (Integer)getValue("GMSTCPPort");
			if (value != null) {
				gmsTcpPort = value;
			}	
		}
		return gmsTcpPort;
	}

	@Override
    public long getMulticastOutOfOrderEndurance()
	{
		if (multicastOutOfOrderEndurance < 0) {
			// The multicast timing getters each read their key once, or take the superclass
			// default, and cache it.
			Long value = (Long)getValue("MulticastOutOfOrderEndurance");
			if (value != null) {
				multicastOutOfOrderEndurance = value;
			}
			else {
				multicastOutOfOrderEndurance = super.getMulticastOutOfOrderEndurance();
			}
		}
		return multicastOutOfOrderEndurance;
	}

	@Override
    public long getMulticastAckPiggybackTimeout()
	{
		if (multicastAckPiggybackTimeout < 0) {
			Long value = (Long)getValue("MulticastAckPiggybackTimeout");
			if (value != null) {
				multicastAckPiggybackTimeout = value;
			}
			else {
				multicastAckPiggybackTimeout = super.getMulticastAckPiggybackTimeout();
			}
		}
		return multicastAckPiggybackTimeout;
	}

	@Override
    public long getMulticastUnackedIdleTimeout()
	{
		if (multicastUnackedIdleTimeout < 0) {
			Long value = (Long)getValue("MulticastUnackedIdleTimeout");
			if (value != null) {
				multicastUnackedIdleTimeout = value;
			}
			else {
				multicastUnackedIdleTimeout = super.getMulticastUnackedIdleTimeout();
			}
		}
		return multicastUnackedIdleTimeout;
	}

	@Override
    public int getMulticastMaxUnackedMessageCount()
	{
		// resetMulticastMaxUnackedMessageCount sets this to -1 after every server add or remove,
		// so the key or superclass default is read again after each change.
		if (multicastMaxUnackedMessageCount < 0) {
			Integer value = (Integer)getValue("MulticastMaxUnackedMessageCount");
			if (value != null) {
				multicastMaxUnackedMessageCount = value;
			}
			else {
				multicastMaxUnackedMessageCount = super.getMulticastMaxUnackedMessageCount();
			}
		}
		return multicastMaxUnackedMessageCount;
	}
	
	@Override
	protected void resetMulticastMaxUnackedMessageCount() {
		multicastMaxUnackedMessageCount = -1;
	}
	
	@Override
	public void setServerList(String[] serverList) {
		// Deduplicates and sorts the given array the same way getServerList does, so a list
		// received from another member gets the same ring order.
		Object[] removedDuplicate = SimpleUtil.removeDuplicateArray(serverList);
		this.serverList = Arrays.copyOf(removedDuplicate, removedDuplicate.length, String[].class);
		Arrays.sort(this.serverList);
	}
	
	private void validateRemote() throws ICacheConfigException
	{
		Map<String, Object> configTagItem = new HashMap<String, Object>();
		
		// Acts only when some other server has returned its configuration.
		configTagItem = getRemoteConfig();
		if (configTagItem.size() != 0) {
			
			String[] remoteServerList = (String[]) configTagItem.get(ICacheConstants.ConfigTagItem.ServerList.value());
			// The list is compared element by element, and both lists are sorted. A Server-type
			// member with a different list stops with an exception that reports both lengths.
			if ((Arrays.equals(getServerList(), remoteServerList) == false) && (remoteServerList != null)) {
				if (getMemberType().equals(ICacheConstants.MemberType.Server.value())) {
					throw new ICacheConfigException("Action: The server-list definition within the InfiniCache clustered group should be same. "
							+ "Check your description on the server-list tag on each and every configuration file and see if they have all the same member list."
							+", remoteServerList = "+ remoteServerList.length
							+", myServerList = "+ getServerList().length);
				}
			}
			
			// Members except server changes server list by other's remote cache.
			if (getMemberType().equals(ICacheConstants.MemberType.Server.value()) == false) {
				
				// The remote list replaces this member's list through setServerList, which
				// deduplicates and sorts it.
				setServerList(remoteServerList);
				
				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "validate - Remote server list is applied for this non server member. getServerList = "+ getServerList().length+", remoteServerList = "+ remoteServerList.length);
				}
			}
		}
	}
	
	@Override
	public boolean validate() throws ICacheConfigException {
		boolean validResult = true;
		
		String memberType = getMemberType();
		// member-type must equal the Server, Client or Proxy value; any other value throws.
		if ((memberType.equals(ICacheConstants.MemberType.Server.value()) == false) && 
				(memberType.equals(ICacheConstants.MemberType.Client.value()) == false) &&
				(memberType.equals(ICacheConstants.MemberType.Proxy.value()) == false)) {
			
			throw new ICacheConfigException("validate - Member-type should be one of the following: Client, Server. Check your description on the member-type tag.");
		}
				
		// If this member is a server type, it should be included in the server list.
		if (memberType.equals(ICacheConstants.MemberType.Server.value()) && (containsServer(getMemberName()) == false)) {
			throw new ICacheConfigException("validate - If this member type is server, this should be included in the server list.");
		}
		
		// A redundancy above the server count minus one only logs a warning.
		// getDefaultBackupMembers skips the self hit and merges repeats, so 3 servers with
		// redundancy 3 still give just 2 backups.
		int redundancyCnt = getICacheRedundancyCount();
		if (redundancyCnt > getServerList().length - 1) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "validate - Backup redundancy count should be smaller than server list count.");
			}
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "validate - The defined ICache configuration has been examined.");
		}
		
		// Returns true whenever no exception is thrown.
		return validResult;
	}
	
	@Override
    public long getMulticastNakDelayTime()
	{
		if (multicastNakDelayTime < 0) {
			Long value = (Long)getValue("MulticastNakDelayTime");
			if (value != null) {
				multicastNakDelayTime = value;
			}
			else {
				multicastNakDelayTime = super.getMulticastNakDelayTime();
			}
		}
		return multicastNakDelayTime;
	}

	@Override
    public int getDataTCPPort()
	{
		if (dataTcpPort < 0) {
			Integer value = (Integer)getValue("DataTCPPort");
			if (value != null) {
				dataTcpPort = value;
			}
			else {
				dataTcpPort = super.getDataTCPPort();
			}
		}
		return dataTcpPort;
	}
	
	@Override
    public int getDataTCPConnectionsPerPeer()
	{
		if (dataTcpConnectionsPerPeer < 0) {
			Integer value = (Integer)getValue("DataTCPConnectionsPerPeer");
			if (value != null) {
				// Capped at 10 connections per peer, so 16 becomes 10.
				if (value > 10) {
					dataTcpConnectionsPerPeer = 10;
				} else {
					dataTcpConnectionsPerPeer = value;
				}
			}
			else {
				dataTcpConnectionsPerPeer = super.getDataTCPConnectionsPerPeer();
			}
		}
		return dataTcpConnectionsPerPeer;
	}
	
	@Override
    public int getAcceptedUnackedMax() {
		// The accepted-* limits each read their key once, or take the superclass default, and
		// cache it.
		if (accpetedUnackedMax < 0) {
			Integer value = (Integer)getValue("accepted-unacked-max");
			if (value != null) {
				accpetedUnackedMax = value;
			}
			else {
				accpetedUnackedMax = super.getAcceptedUnackedMax();
			}
		}
		return accpetedUnackedMax;
	}
	
	@Override
    public int getAcceptedTcpRemainingMax() {
		if (accpetedTcpRemainingMax < 0) {
			Integer value = (Integer)getValue("accepted-tcp-remaining-max");
			if (value != null) {
				accpetedTcpRemainingMax = value;
			}
			else {
				accpetedTcpRemainingMax = super.getAcceptedTcpRemainingMax();
			}
		}
		return accpetedTcpRemainingMax;
	}

	@Override
    public int getAcceptedRemainingProxyJobMax() {
		if (acceptedRemainingProxyJobMax < 0) {
			Integer value = (Integer)getValue("accepted-remaining-proxy-job-max");
			if (value != null) {
				acceptedRemainingProxyJobMax = value;
			}
			else {
				acceptedRemainingProxyJobMax = super.getAcceptedRemainingProxyJobMax();
			}
		}
		return acceptedRemainingProxyJobMax;
	}

	@Override
    public int getAcceptedRemainingSubJobMax() {
		if (acceptedRemainingSubJobMax < 0) {
			Integer value = (Integer)getValue("accepted-remaining-sub-job-max");
			if (value != null) {
				acceptedRemainingSubJobMax = value;
			}
			else {
				acceptedRemainingSubJobMax = super.getAcceptedRemainingSubJobMax();
			}
		}
		return acceptedRemainingSubJobMax;
	}

	@Override
    public int getServiceEventMessageMax() {
		if (serviceEventMessageMax < 0) {
			Integer value = (Integer)getValue("service-event-message-max");
			if (value != null) {
				// Values above 500 fall back to the superclass default instead of being capped at
				// 500.
				if (value > 500) {
					serviceEventMessageMax = super.getServiceEventMessageMax(); 
				}
				else {
					serviceEventMessageMax = value;
				}
			}
			else
			{
				serviceEventMessageMax = super.getServiceEventMessageMax(); 
			}
		}
		
		return serviceEventMessageMax;
	}
	
	@Override
    public int getAbnormalEntrySize()
	{
		if (abnormalEntrySize < 0) {
			Integer value = (Integer)getValue("abnormal-data-size");
			if (value != null) {
				abnormalEntrySize = value;
			}
			else {
				abnormalEntrySize = super.getAbnormalEntrySize();
			}
		}
		
		return abnormalEntrySize;
	}

	@Override
    public int getDataTCPConnectionTimeout()
	{
		if (dataTcpConnectionTimeout < 0) {
			Integer value = (Integer)getValue("DataTCPConnectionTimeout");
			if (value != null) {
				dataTcpConnectionTimeout = value;
			}
			else {
				dataTcpConnectionTimeout = super.getDataTCPConnectionTimeout();
			}
		}
		
		return dataTcpConnectionTimeout;
	}

	@Override
    public int getDataTCPReadTimeout()
	{
		if (dataTcpReadTimeout < 0) {
			Integer value = (Integer)getValue("DataTCPReadTimeout");
			if (value != null) {
				
				// Cases in order: above the superclass default gives the default; 0 gives the
				// default; 1 to 9999 gives 10000, so 5000 becomes 10000; otherwise the value
				// itself is used. A negative result keeps the field below 0, so it is read again
				// next call.
				if (value > super.getDataTCPReadTimeout()) {
					dataTcpReadTimeout = super.getDataTCPReadTimeout();
				}
				else if (value == 0) { // Infinite
					dataTcpReadTimeout = super.getDataTCPReadTimeout();
				} 
				else if (value > 0 && value < 10000) { // At least 10 sec
					dataTcpReadTimeout = 10000;
				}
				else {
					dataTcpReadTimeout = value;
				}
			}	
			else {
				dataTcpReadTimeout = super.getDataTCPReadTimeout();
			}
		}

		return dataTcpReadTimeout;
	}

	@Override
    public int getTcpFailureRetry()
	{
		if (tcpFailureRetry < 0) {
			// The inherited ICACHE_DEFAULT_TCP_FAILURE_RETRY is the fallback. Anything above 7 is
			// capped, so 9 becomes 7 with a FINE log.
			tcpFailureRetry = (Integer)getValue("tcp-failure-retry", Integer.valueOf(ICACHE_DEFAULT_TCP_FAILURE_RETRY));
			
			if (tcpFailureRetry > 7) {
				tcpFailureRetry = 7;
				logger.log(Level.FINE, "tcpFailureRetry cannot be bigger than 7. tcpFailureRetry = "+tcpFailureRetry);	
			}
		}
		
		return tcpFailureRetry;
	}

	@Override
    public int getServerNearRefMax() {
		if (serverNearRefMax < 0) {
			// Capped at 10, so 12 becomes 10.
			serverNearRefMax = (Integer)getValue("server-near-ref-max", Integer.valueOf(super.getServerNearRefMax()));
			
			if (serverNearRefMax > 10) {
				serverNearRefMax = 10;
				logger.log(Level.FINE, "serverNearRefMax cannot be bigger than 10. serverNearRefMax = "+serverNearRefMax);	
			}
		}
		
		return serverNearRefMax;
	}

	@Override
    public int getBatchProcessingSize() {
		// Not cached: read on every call and capped at 1500, so 2000 becomes 1500.
		int batchProcessingSize = (Integer)getValue("batch-processing-size", Integer.valueOf(super.getBatchProcessingSize()));
		
		if (batchProcessingSize > 1500) {
			batchProcessingSize = 1500;
		}
		
		return batchProcessingSize;
	}

	@Override
    public long getNearCacheMaximum()
	{
		if (nearCacheMaximum < 0) {
			// The superclass default is the fallback, and there is no bound.
			nearCacheMaximum = (Long)getValue("near-cache-maximum", Long.valueOf(super.getNearCacheMaximum()));
		}
		
		return nearCacheMaximum;
	}

	@Override
    public int getElementLockPoolSize() {
		
		// Not cached. Values below 11 are raised to 11, so 4 becomes 11.
		int elementLockPoolSize = (Integer)getValue("element-lock-pool-size", Integer.valueOf(super.getElementLockPoolSize()));
		
		if (elementLockPoolSize < 11) { // For safe.
			elementLockPoolSize = 11;
		}
		
		return elementLockPoolSize;
	}

	@Override
    public int getDataUDPPort()
	{
		if (dataUdpPort < 0) {
			Integer value = (Integer)getValue("DataUDPPort");
			if (value != null) {
				dataUdpPort = value;
			}
			else {
				dataUdpPort = super.getDataUDPPort();
			}
			
		}
		return dataUdpPort;
	}
	
	@Override
    public String getCacheTopology(String cacheName) {
		String propValue;
		
		boolean isSession = false;
		// Session caches whose app has no "Cache.Topology.<app>" key switch to the session-default
		// key. If that key is missing too, or a non-session cache has no key of its own, the
		// superclass is asked with the full cacheName.
		isSession = ICacheSessionUtil.isSessionCache(cacheName);
		String originCacheName;
		if (isSession) {
			originCacheName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
		}
		else {			
			originCacheName = cacheName;
		}
		
		String propKey = "Cache.Topology."+ originCacheName;
		if (isSession && configMaps.containsKey(propKey) == false) {
			propKey = "Cache.Topology." + SESSION_DEFAULT_CACHE_NAME;
		}
		
		if (configMaps.containsKey(propKey)) {
			propValue = (String)configMaps.get(propKey);
		}
		else {
			propValue = super.getCacheTopology(cacheName);
		}
		
		return propValue;
	}

	@Override
    public int getOffHeapSize() {
		// The value is unboxed directly, so "off-heap-size" must be present as an Integer.
		return (Integer)configMaps.get("off-heap-size");
	}

	@Override
    public Set<String> getDefaultBackupMembers(String mainMember)
	{
		Set<String> defaultBackupMembers = new HashSet<String>();
		// Walks forward 1 to redundancy steps: with servers [a,b,c,d], redundancy 2 and main a,
		// the backups are b and c. A main that is not in the list makes getNextServerName return
		// null, which is skipped, so the set stays empty.
		for (int i = 0; i < getICacheRedundancyCount(); i++) {
			String backupMember = getNextServerName(mainMember, (i+1));
			if (backupMember != null) {
				if (backupMember.equals(mainMember) == false) {
					defaultBackupMembers.add(backupMember);
				}
			}
		}
		
		return defaultBackupMembers;
	}

	@Override
    public String getBackingServer()
	{
		// The backing-* getters return the raw stored string, or null when the key is absent.
		return (String)configMaps.get("backing-server");
	}

	@Override
    public String getBackingStoreVendor()
	{
		return (String)configMaps.get("backing-store-vendor");
	}

	@Override
    public String getBackingDbName()
	{
		return (String)configMaps.get("backing-db-name");
	}

	@Override
    public String getBackingTableName()
	{
		return (String)configMaps.get("backing-table-name");
	}

	@Override
    public String getBackingAccountName()
	{
		return (String)configMaps.get("backing-account-name");
	}

	@Override
    public String getBackingAccountPasswd()
	{
		return (String)configMaps.get("backing-account-passwd");
	}

	@Override
    public long getCacheExpireAfter(String cacheName) {
		
		long cacheExpireAfter;
		
		boolean isSession = false;
		isSession = ICacheSessionUtil.isSessionCache(cacheName);
		String originCacheName;
		if (ICacheSessionUtil.isSessionCache(cacheName)) {
			originCacheName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
		}
		else {			
			originCacheName = cacheName;
		}
		
		// Same fallback as getCacheTopology. The stored value must be a Long, since the cast fails
		// for an Integer.
		String propKey = "cache-expire-after." + originCacheName;
		if (isSession && configMaps.containsKey(propKey) == false) {
			propKey = "cache-expire-after." + SESSION_DEFAULT_CACHE_NAME;
		}
		
		if (configMaps.containsKey(propKey)) { 
			cacheExpireAfter = (Long)configMaps.get(propKey);
		}
		else {
			cacheExpireAfter = super.getCacheExpireAfter(cacheName);
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("cacheExpireAfter = "+cacheExpireAfter);
		}
		return cacheExpireAfter;
	}

	@Override
    public long getCacheMaximum(String cacheName) {
		long heapCacheMaximum = 0;
		
		boolean isSession = false;
		isSession = ICacheSessionUtil.isSessionCache(cacheName);
		String originCacheName;
		if (ICacheSessionUtil.isSessionCache(cacheName)) {
			originCacheName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
		}
		else {			
			originCacheName = cacheName;
		}
		
		// Same fallback as getCacheExpireAfter; the per-cache or session-default value must be a
		// Long.
		String propKey = "cache-maximum." + originCacheName;
		if (isSession && configMaps.containsKey(propKey) == false) {
			propKey = "cache-maximum." + SESSION_DEFAULT_CACHE_NAME;
		}
		
		if (configMaps.containsKey(propKey)) {
			heapCacheMaximum = (Long)configMaps.get(propKey);
		}
		else {
			heapCacheMaximum = super.getCacheMaximum(cacheName);
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("mainCacheMaximum = "+heapCacheMaximum);
		}
		
		return heapCacheMaximum;
	}

	@Override
	public String getMemberType() {
		if (memberType == null) {
			String propKey = "member-type";
			// Cached once it is found; a missing "member-type" leaves null and is read again on
			// the next call.
			memberType = (String)configMaps.get(propKey);
		}
		
		return memberType;
	}

	@Override
    public Set getCacheNameList() {
		String propKey = "cache-name-list";
		// Returns the raw set stored under the key, or null if the key is absent.
		return (Set)configMaps.get(propKey);
	}
	
	@Override
    public Set<String> getUserJobList() {
		String propKey = "user-job-list";
		return (Set)configMaps.get(propKey);
	}

	@Override
    public boolean getOffheapCacheOn(String cacheName)
	{
		boolean offHeapCacheOn = false;
		boolean isSession = false;
		boolean retValue = false;
		isSession = ICacheSessionUtil.isSessionCache(cacheName);
		String originCacheName;
		if (isSession) {
			originCacheName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
		}
		else {			
			originCacheName = cacheName;
		}
		
		// Order: the per-cache key, then the session-default key (returned at once), then the
		// global "offheap-cache-on". The global key is unboxed, so it must be set when the first
		// two are absent.
		String propKey = "offheap-cache-on."+ originCacheName;
		
		if (configMaps.containsKey(propKey)) {
			offHeapCacheOn = (Boolean)configMaps.get(propKey);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("offHeapCacheOn = "+offHeapCacheOn);
			}
		}
		else {
			boolean hasSessionDefault = false;
			if (isSession) {
				propKey = "offheap-cache-on." + SESSION_DEFAULT_CACHE_NAME;
				if (configMaps.containsKey(propKey)) {
					offHeapCacheOn = (Boolean)configMaps.get(propKey);
					return offHeapCacheOn;
				}	
			}
			
			propKey = "offheap-cache-on";
			offHeapCacheOn = (Boolean)configMaps.get(propKey);
		}
		return offHeapCacheOn;
	}
	
	@Override
    public boolean getBackingStoreOn(String cacheName)
	{
		boolean backingStoreOn = false;
		boolean isSession = false;
		isSession = ICacheSessionUtil.isSessionCache(cacheName);
		String originCacheName;
		if (isSession) {
			originCacheName = ICacheSessionUtil.getAppNameFromCacheSessionId(cacheName);
		}
		else {			
			originCacheName = cacheName;
		}
		
		// Same three-level order as getOffheapCacheOn; the global "backing-store-on" must be set
		// when neither earlier key exists.
		String propKey = "backing-store-on."+ originCacheName;
		
		if (configMaps.containsKey(propKey)) {
			backingStoreOn = (Boolean)configMaps.get(propKey);
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("backingStoreOn = "+backingStoreOn);
			}
		}
		else {
			boolean hasSessionDefault = false;
			if (isSession) {
				propKey = "backing-store-on." + SESSION_DEFAULT_CACHE_NAME;
				if (configMaps.containsKey(propKey)) {
					backingStoreOn = (Boolean)configMaps.get(propKey);
					hasSessionDefault = true;
				}
			}
			if (!hasSessionDefault) {
				propKey = "backing-store-on";
				backingStoreOn = (Boolean)configMaps.get(propKey);
			}
		}
		
		return backingStoreOn;
	}
	
	@Override
    public boolean getBackupCacheOn(String cacheName)
	{
		boolean backupCacheOn = false;
		
		// cacheName is ignored: one global "backup-cache-on" Boolean serves every cache, and it
		// must be set. The same holds for "near-cache-on" below.
		backupCacheOn = (Boolean)configMaps.get("backup-cache-on");
		
		return backupCacheOn;
	}

	@Override
    public boolean getNearCacheOn(String cacheName)
	{
		boolean nearCacheOn = false;
		
		nearCacheOn = (Boolean)configMaps.get("near-cache-on");
		
		return nearCacheOn;
	}

	@Override
    public String getServerFromPosition(int pos)
	{
		// Indexes the array directly, so a position out of range throws
		// ArrayIndexOutOfBoundsException.
		return serverList[pos];
	}

	@Override
    public int getServerPosition(String serverName) {
		// -100 means not found, and callers test for values below 0; the first exact match wins.
		int position = -100;
		
		for (int i = 0; i < serverList.length; i++) {
			if (serverName.equals(serverList[i])){
				position = i;
				break;
			}
		}
		
		return position;
	}

	@Override
    public String getSessionUpdateMode() {
		// Defaults to "set" when "update-mode" is absent; the value is not cached.
		return (String)getValue("update-mode", "set");
	}
}
