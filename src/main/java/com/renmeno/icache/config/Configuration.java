/*
 * Defines the abstract cache configuration that callers query for cluster membership, proxy
 * services, user jobs, thread pools, group messaging and data-channel settings. The static factory
 * newInstance builds the concrete object, always an XMLConfiguration, and the abstract methods
 * leave server lists, backup membership, proxy services, user jobs and per-cache switches to that
 * subclass. Most concrete getters here return fixed defaults, either literals or values from
 * ConfigurationConstants, and do not read the protected fields. Key lookups go through getValue,
 * which reads the shared configMaps field and falls back to a caller-supplied default.
 */
package com.renmeno.icache.config;

import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.exception.ICacheConfigException;
import com.renmeno.icache.exception.ICacheException;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementing ConfigurationConstants lets the getters below use its defaults and system property
 * names without qualification.
 */
public abstract class Configuration implements ConfigurationConstants {

	/**
	 * Built with File.separator, so on a Unix-like system it reads modules/config/icache1.conf; it
	 * is static and not final, so code in this package or a subclass can repoint it.
	 */
	protected static String PROPERTIES_CONFIG_FILE = "modules" + File.separator + "config" + File.separator + "icache1.conf";
	private static Logger logger = Logger.getLogger(Configuration.class.getName());
	
	/**
	 * Volatile makes a newly assigned array reference visible to other threads, but writes into
	 * the elements of an already published array get no such guarantee.
	 */
	protected volatile String[] allMemberList;
	protected Boolean userDefinedJobAutoStart;
	protected volatile String[] clientList;
	/**
	 * Raw map of configuration keys to values; getValue tolerates it being null and then returns
	 * only the caller's default.
	 */
	protected Map configMaps;
	protected int managementPort = -1;
	protected ICacheRunMode runMode;
	protected String runModeJeusClusterName;
	protected ICacheWritePolicy writePolicy;
	protected int redundancyCount = -1;
	protected ICacheSerializationPolicy serializationPolicy;

	protected String groupName;
	protected String memberName;

	protected String cacheServerErrorPolicy;
	protected String myProxyServiceName;
	protected Boolean preferIpv6Addresses;
	protected volatile String[] serverList;
	
	protected String gmsGroupCommunicationProvider;
	protected Boolean useGMSMulticast;
	protected String gmsMulticastAddress;
	protected Boolean useGMSLoopback;
	protected String gmsBindInterfaceAddress;
	protected String gmsVirtualMulticastList;
	protected Boolean isVirtualMulticastOn;
	
	/**
	 * Every numeric field from here down to serverNearRefMax starts at -1.
	 */
	int threadPoolCoreSize = -1;
	int threadPoolMaxSize = -1;
	long threadPoolKeepAliveTime = -1;
	int threadPoolMaxQueueSize = -1;
	int threadPoolRemoteProxySubCoreSize = -1;
	int threadPoolRemoteProxySubMaxSize = -1;
	long remoteProxyHealthCheckTimeout = -1;
	long threadPoolRemoteProxySubKeepAliveTime = -1;
	int threadPoolRemoteProxySubMaxQueueSize = -1;
	
	int gmsMulticastPort = -1;
	long gmsFailureDetectionTimeout = -1;
	int gmsFailureDetectionRetries = -1;
	long gmsFailureVerificationTimeout = -1;
	long remoteProxyHealthCheckPeriod = -1;
	long localScavengeCycle = -1;
	long gmsDiscoveryTimeout = -1;
	long gmsFailureDetectionTCPRetransmitTimeout = -1;
	int gmsFailureDetectionTCPRetransmitPort = -1;
	int gmsTcpPort = -1;
	long multicastOutOfOrderEndurance = -1;
	long multicastAckPiggybackTimeout = -1;
	long multicastUnackedIdleTimeout = -1;
	int multicastMaxUnackedMessageCount = -1;
	long multicastNakDelayTime = -1;
	int dataTcpPort = -1;
	int dataTcpConnectionsPerPeer = -1;
	int accpetedUnackedMax = -1;
	int accpetedTcpRemainingMax = -1;
	int acceptedRemainingProxyJobMax = -1;
	int acceptedRemainingSubJobMax = -1;
	int serviceEventMessageMax = -1;
	int abnormalEntrySize = -1;
	int dataTcpConnectionTimeout = -1;
	int dataTcpReadTimeout = -1;
	int tcpFailureRetry = -1;
	long nearCacheMaximum = -1;
	int dataUdpPort = -1;
	int serverNearRefMax = -1;
	protected String memberType;

	String localInetAddress;

	Boolean isSessionLocalOrientedMode;

	protected volatile String[] serverHistoryList;

	Map<String, Set<String>> userBackupMapping = new HashMap<>();
	Map<String, Set<String>> allBackupMemberMapping = new HashMap<>();

	/**
	 * Volatile so a flag written through setVerified on one thread is seen by isVerified on
	 * another without extra locking.
	 */
	protected volatile boolean isVerified;
	Map<String, Map<String, String>> virtualMulticastMap = new HashMap<String, Map<String, String>>();

	Map<String, Map> proxyServiceMap = new LinkedHashMap<String, Map>();
	Set<String> allRemoteProxyServer;
	ICacheManager iCacheManager;

	public boolean isVerified() {
		return isVerified;
	}

	public void setVerified(boolean verified) {
		this.isVerified = verified;
	}

	public int getServiceEventMessageMax() {
		// Fixed at 500 regardless of the serviceEventMessageMax field.
		return 500;
	}

	public int getAbnormalEntrySize() {
		// 1024 * 1024 = 1,048,576.
		return 1024 * 1024;
	}

	public abstract void createServerHistory();
	public abstract String[] getServerHistory();
	public abstract void clearServerHistory();
	public abstract boolean containsServerHistory();
	
	/**
	 * Delegates to getConfiguration, so each call yields a fresh instance and never returns a
	 * shared one.
	 */
	public static Configuration newInstance() throws ICacheException {
		return getConfiguration();
	}
	
	public abstract boolean isMyMainMember(String serverName);
	public abstract Set<String> getAllMainMembers();
	public abstract Set<String> getAllBackupMembers(String serverName);
	public abstract boolean isMyBackupMember(String serverName);
	public abstract boolean isServerMaster(String serverName);
	public abstract String[] getAllMemberList();	
	public abstract String getProxyServer(String proxyServiceName, int index);
	public abstract String getProxyServerIP(String proxyServiceName, int index);
	public abstract int getProxyServerPort(String proxyServiceName, int index);
	public abstract Map<Integer, String> getProxyServerList( String proxyServiceName );
	public abstract String getProxyServiceNameFromNodeName(String nodeName);
	public abstract Set<String> getAllProxyServer();
	public abstract Set<String> getAllRemoteProxyServer();
	public abstract Set<String> getAllLocalProxyServer();
	public abstract boolean getUseProxy(String proxyServiceName);
	public abstract boolean getProxyServiceSyncMode(String proxyServiceName);
	public abstract String getProxyServerSelectionMode(String proxyServiceName);
	public abstract boolean isProxyGetOn(String proxyServiceName);
	public abstract boolean isAnyProxyServiceGetOn();

	public boolean isSessionLocalOrientedMode() {
		return true;
	}

	public abstract String getProxyServiceType(String proxyServiceName);
	public abstract String[] getProxyServiceNames();
	public abstract Set<String> getRemoteProxyServiceNames();
	public abstract boolean hasRemoteProxyService();
	public abstract boolean hasLocalProxyService();
	public abstract boolean containsProxyService(String proxyServiceName);
	public abstract String[] getClientList();
	
	/**
	 * create the XML based cache configuration; the policy system property is only logged
	 * 
	 * @throws ICacheException fail to get the Configuration
	 */
	private static Configuration getConfiguration()
			throws ICacheException {

		// The policy value only feeds the FINER log line; it has no effect on which class is
		// created.
		String policy = System.getProperty(SYSPROP_CONFIGURATION_POLICY);
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER,
					"getConfiguration policy = " + policy);
		}
		
		// Always the XML-backed subclass, whether the policy property is "properties", "xml" or
		// unset.
		return new XMLConfiguration();
	}
	
	public int getManagementPort() {
		return 9999;
	}
	
	public String getICacheHome() {
		// Falls back twice: icache.home first, then the working directory from user.dir, and "."
		// only if both are unset.
		return System.getProperty(SYSPROP_ICACHE_HOME, System.getProperty("user.dir", "."));
	}

	public ICacheRunMode getICacheRunMode() {
		return ICacheRunMode.ICacheRunModeStandalone;
	}

	public String getICacheRunModeJeusClusterName() {
		return null;
	}

	public ICacheStoreMode getICacheStoreMode(String cacheName) {
		return ICacheStoreMode.ICacheStoreModeCache;
	}

	public ICacheSerializationPolicy getICacheSerializationPolicy() {
		return ICacheSerializationPolicy.ICacheSerializationJava;
	}

	public int getICacheRedundancyCount() {
		return 0;
	}

	public String getGroupName() {
		return ConfigurationConstants.ICACHE_DEFAULT_GROUP_NAME;
	}

	public String getCacheServerErrorPolicy() {
		return "Ignore";
	}
	
	public String getMemberName() {
		// Resolves lazily and caches the host name in memberName, so later calls skip the lookup.
		if (memberName == null) {
			try {
				// If the local host cannot be resolved the exception is swallowed, memberName
				// stays null, null is returned, and the next call tries the lookup again.
				memberName = java.net.InetAddress.getLocalHost().getHostName();
			} catch (UnknownHostException e) {
			}
		}
		return memberName;
	}

	public boolean getPreferIpv6Addresses() {
		// Boolean.getBoolean is true only when the system property exists and equals "true"
		// ignoring case; a missing or other value gives false.
		return Boolean.getBoolean("java.net.preferIPv6Addresses");
	}

	public boolean getUserDefinedJobAutoStart() {
		return false;
	}
	
	public abstract String getUserJobUserClassName(String userJobName);

	public abstract boolean getUserJobTimerOn(String userJobName);

	public abstract boolean getUserJobRunOnStartup(String userJobName);

	public abstract String getUserJobStartTime(String userJobName);

	public abstract int getUserJobTimerPeriod(String userJobName);

	public abstract String getUserJobTimerTimeUnit(String userJobName);

	public abstract void setServerList(String[] serverList) ;
	public abstract String[] getServerList();
	
	public abstract void addServerListConfig( String serverName );
	public abstract void addServer(String serverName);
	public abstract void addServer(String[] serverNames);
	
	public abstract boolean containsServers(String[] serverNames);
	public abstract Map<String, Object> getRemoteConfig();
	public abstract boolean removeServer(String serverName);
	public abstract boolean removeServer(String[] serverNames);
	public abstract void removeServerListConfig(String serverName);
	
	public abstract boolean validate() throws ICacheConfigException;
	public abstract boolean hasMemberName(String memberName);
	public abstract void init(ICacheManager iCacheManager);
	public int getThreadPoolCoreSize() {
		return ICACHE_DEFAULT_THREAD_POOL_CORE_SIZE;
	}
	
	public int getThreadPoolMaxSize() {
		return ICACHE_DEFAULT_THREAD_POOL_MAX_SIZE;
	}
	
	public int getTransactionTimeout() {
		return ICACHE_DEFAULT_TRANSACTION_TIMEOUT;
	}
	
	public abstract String getTransactionManager();
	public abstract String getTMSelectionType();
	
	public long getThreadPoolKeepAliveTime() {
		return ICACHE_DEFAULT_THREAD_POOL_KEEP_ALIVE_TIME;
	}
	
	public int getThreadPoolMaxQueueSize() {
		return ICACHE_DEFAULT_THREAD_POOL_MAX_QUEUE_SIZE;
	}

	public int getThreadPoolRemoteProxySubCoreSize() {
		return 5;
	}

	public long getRemoteProxyHealthCheckTimeout() {
		// 2 * 60 * 1000 = 120,000, which is two minutes if read as milliseconds.
		return 2 * 60 * 1000;
	}

	public int getThreadPoolRemoteProxySubMaxSize() {
		return 10;
	}

	public long getThreadPoolRemoteProxySubKeepAliveTime() {
		return ICACHE_DEFAULT_THREAD_POOL_KEEP_ALIVE_TIME;
	}
	
	public int getThreadPoolRemoteProxySubMaxQueueSize() {
		return ICACHE_DEFAULT_THREAD_POOL_MAX_QUEUE_SIZE;
	}

	public String getGMSGroupCommunicationProvider() {
		return "jeus";
	}
	
	public abstract String getLocalInetAddress();

	public String getGMSMulticastAddress() {
		return ICACHE_DEFAULT_GMS_MULTICAST_ADDRESS;
	}
	
	public int getGMSMulticastPort() {
		return ICACHE_DEFAULT_GMS_MULTICAST_PORT;
	}
	
	public long getGMSFailureDetectionTimeout() {
		return 3000;
	}
	
	public int getGMSFailureDetectionRetries() {
		return 1;
	}
	
	public long getGMSFailureVerificationTimeout() {
		return 5000;
	}

	public long getRemoteProxyHealthCheckPeriod() {
		return 5 * 1000;
	}

	public long getLocalScavengeCycle() {
		// 30 * 60 * 1000 = 1,800,000, thirty minutes if read as milliseconds.
		return 30 * 60 * 1000;
	}
	
	public int getServerNearRefMax() {
		return 5;
	}

	public int getBatchProcessingSize() {
		return 500;
	}
		
	public int getElementLockPoolSize() {
		return 51;
	}

	public long getGMSDiscoveryTimeout() {
		return 7000;
	}
	
	public boolean getGMSLoopback() {
		return true;
	}
	
	public String getGMSBindInterfaceAddress() {
		return "0.0.0.0";
	}
	
	public long getGMSFailureDetectionTCPRetransmitTimeout() {
		return -1;
	}
	
	public int getGMSFailureDetectionTCPRetransmitPort() {
		return -1;
	}
	
	public abstract String  getGMSVirtualMulticastList();
	
	public int getGMSTCPPort() {
		return -1;
	}
	
	public long getMulticastOutOfOrderEndurance() {
		return ICACHE_DEFAULT_MULTICAST_OUT_OF_ORDER_ENDURANCE;
	}

	public long getMulticastAckPiggybackTimeout() {
		return ICACHE_DEFAULT_MULTICAST_ACK_PIGGYBACK_TIMEOUT;
	}

	public long getMulticastUnackedIdleTimeout() {
		return ICACHE_DEFAULT_MULTICAST_UNACKED_IDLE_TIMEOUT;
	}

	public int getMulticastMaxUnackedMessageCount() {
		// Requires getServerList to return a non-null array, since its length is read directly.
		int nodeCountTripple = getServerList().length * 3;
		// Grows with cluster size but never drops below the default of 50: with 10 servers 10 * 3
		// = 30 and the result is 50, while with 20 servers it is 60.
		return Math.max(ICACHE_DEFAULT_MULTICAST_MAX_UNACKED_MESSAGE_COUNT, nodeCountTripple);
	}

	protected void resetMulticastMaxUnackedMessageCount() {
	}
	
	public long getMulticastNakDelayTime() {
		return ICACHE_DEFAULT_MULTICAST_NAK_DELAY_TIME;
	}
	
	public int getAcceptedUnackedMax() {
		return 100;
	}
	
	public int getAcceptedTcpRemainingMax() {
		return 200;
	}
	
	public int getAcceptedRemainingProxyJobMax() {
		return 15000;
	}
	
	public int getAcceptedRemainingSubJobMax() {
		return 20000;
	}
	
	public int getDataTCPPort() {
		return ICACHE_DEFAULT_DATA_CHANNEL_PORT;
	}

	public int getDataTCPConnectionsPerPeer() {
		return 1;
	}

	public int getDataTCPConnectionTimeout() {
		return 1800;
	}
	
	public int getDataTCPReadTimeout() {
		// 3 * 60 * 1000 = 180,000.
		return 3 * 60 * 1000;
	}

	/**
	 * tcp connection failure retry limit count
	 */
	int ICACHE_DEFAULT_TCP_FAILURE_RETRY = 3;
	/**
	 * Returns the instance field declared above, 3 unless code in this package has reassigned it.
	 */
	public int getTcpFailureRetry() {
		return ICACHE_DEFAULT_TCP_FAILURE_RETRY;
	}

	public long getNearCacheMaximum() {
		return 7000;
	}
	
	public String getMyProxyServiceName() {
		return null;
	}

	public int getDataUDPPort() {
		// UDP reuses the TCP data port, 9800 by default, so both channels need that port number
		// free on their protocol.
		return getDataTCPPort();
	}
	
	public abstract String getDataSourceClassName(String cacheName);
	
	public ICacheWritePolicy getDataSourceWritePolicy(String cacheName) {
		return ICacheWritePolicy.WriteBehind;
	}
	
	public String getCacheTopology(String cacheName) {
		return ConfigurationConstants.ICACHE_DEFAULT_CACHE_TOPOLOGY;
	}
	
	public abstract boolean getBackupCacheOn(String cacheName);
	public abstract boolean getNearCacheOn(String cacheName);
	public abstract boolean getBackingStoreOn(String cacheName);
	public abstract boolean getOffheapCacheOn(String cacheName);
	public abstract String getServerFromPosition(int position);
	public abstract int getServerPosition(String serverName);
	
	public abstract String getSessionUpdateMode();
	
	public int getOffHeapSize() {
		return 0;
	}
	
	public boolean getDebugModeOn() {
		// Absent property defaults to "off", which lands in the false branch.
		String debugModeString = System.getProperty(SYSPROP_DEBUG, "off");
		boolean debugMode;
		
		// Exact, case-sensitive comparison: only "on" enables debug mode, so "ON" or "true" leave
		// it off.
		if (debugModeString.equals("on")) {
			debugMode = true;
		} else {
			debugMode = false;
		}
		
		return debugMode;
	}
	
	public abstract Set<String> getDefaultBackupMembers(String serverName);

	public String getBackingServer() {
		return null;
	}

	public String getBackingStoreVendor() {
		return null;
	}

	public String getBackingDbName() {
		return null;
	}

	public String getBackingTableName() {
		return null;
	}

	public String getBackingAccountName() {
		return null;
	}
	
	public String getBackingAccountPasswd() {
		return null;
	}

	public String getCacheSizePolicy(String cacheName) {
		return "EntryCount";
	}
	public long getCacheMaximum(String cacheName) {
		return -1;
	}

	public String getMemberType() {
		return ConfigurationConstants.ICACHE_DEFAULT_MEMBER_TYPE;
	}
	public long getCacheExpireAfter(String cacheName) {
		return -1;
	}
	
	public abstract Set getCacheNameList();
	public abstract Set<String> getUserJobList();
	
	protected abstract Map getConfigMap() throws ICacheException;
	
	/**
	 * get value with key
	 * 
	 * @param key key
	 * @return <code>null</code> value if not found otherwise associated value
	 */
	protected Object getValue(String key) {
		// Passes a null default, so a missing key and a key mapped to null both give null.
		return getValue(key, null);
	}

	protected Object getValue(String key, Object defaultValue) {
		Object value = null;

		// A null configMaps skips the lookup instead of throwing, leaving value null.
		if (configMaps != null) {
			value = configMaps.get(key);
		}

		// A key present but mapped to null is treated the same as a missing key: getValue("x", 5)
		// returns 5 in both cases.
		if (value == null) {
			value = defaultValue;
		}

		return value;
	}

	public abstract boolean getVirtualMulticastOn();
	public abstract String getNextServerName(String memberName, int level);
	public abstract String getFirstServerName();
	public abstract boolean containsSessionMode();
	public abstract boolean containsBackupMember(String backupMember);
	public abstract void setServerListAsDefault();
	public abstract String getServerNameFromPosition(int position);

	public abstract Set<String> getSpecifiedBackupMember(String fixedMemberId);
}
