package com.renmeno.icache.network.gms;

import com.sun.enterprise.ee.cms.core.GroupManagementService;
import com.sun.enterprise.ee.cms.impl.base.SystemAdvertisement;
import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.util.ByteArray;
import com.renmeno.icache.util.HexView;
import com.renmeno.icache.util.SimpleUtil;
import com.renmeno.net.impl.NodeInfo;
import com.renmeno.util.ScheduleTask;
import com.renmeno.util.ScheduledExecutor;
import com.renmeno.util.net.NetworkConstants;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The core logic to communicate to GMS locally available.
 */
public class GMSManager {
	private static Logger logger = Logger.getLogger(GMSManager.class.getName());
	
	private static final boolean DEBUG_MULTICAST = true;
	
	private static final String CACHE_SERVERINFO_KEY = "icache.cache.serverinfo";
	/**
	 * If set, the information of a removed member is kept and only marked as removed.
	 */
    private static final boolean CACHE_SERVER_INFO = Boolean.getBoolean(CACHE_SERVERINFO_KEY); 
	
	/**
	 * The time period in milli-secs to check aliveAlone member status.
	 * If no other member has joined after waiting for ALIVE_ALONE_TIMEOUT,
	 * this member is recognized as alive alone.
	 */
	private static final long ALIVE_ALONE_TIMEOUT = 7000;
	
	/**
	 * The member name of this node.
	 */
	private final String myServerName;
	/**
	 * The member token of this node.
	 */
	private final MemberToken myToken;
	/**
	 * A socketAddress of this node itself. 
	 */
	private InetSocketAddress myAddr;
	
	/**
	 * Maps the server name to its member token.
	 */
	private final ConcurrentMap<String, MemberToken> serverTokenMap =
			new ConcurrentHashMap<String, MemberToken>();
	
	/**
	 * Maps member name(String) to MemberInfo which has more information of server. 
	 */
	private final ConcurrentMap<String, MemberInfo> memberInfoMap =
			new ConcurrentHashMap<String, MemberInfo>();
	
	/**
	 * Maps EndpointInfo to memberName.
	 */
	private final ConcurrentMap<EndpointInfo, String> endpointServerMap =
			new ConcurrentHashMap<EndpointInfo, String>();
	
	/**
	 * The network manager is for callback.
	 */
	private GMSNetworkManager networkManager;
	
	/**
	 * The iCacheManagerContext.
	 */
	private ICacheManagerContext managerContext;
	
	/**
	 * The GMSProvider, which will be created dynamically.
	 */
	private GMSProvider gmsProvider;
	
	/**
	 * Event processor created by GMSProvider.
	 */
	private GMSEventProcessor eventProcessor;

	private String advString;
	/**
	 * Hex viewer.
	 */
	private HexView hexView;
	
	/**
	 * Indicates whether this server is alive alone.
	 */
	private volatile boolean aliveAlone = false;
	
	/**
	 * Indicates whether any member use near cache.
	 */
	private volatile boolean isAnyoneUseNear = false;

	private Thread checkClusterMembersThread;
	
	private ScheduledExecutor checkingAliveAloneExecutor = ScheduledExecutor.getInstance();
	
	/**
	 * Fires ALIVE_ALONE_TIMEOUT ms after start() unless processJoin cancels it first. The
	 * aliveAlone flag and the join-ack flag are both set before notifyAll, so any thread blocked
	 * on waitForJoinAck sees them as soon as it wakes.
	 */
	private volatile ScheduleTask taskCheckForAliveAlone = new ScheduleTask() {

		@Override
		public void run() {
			// This node announces its own join here, because processJoin returns early for its own
			// name.
			networkManager.newServerJoined(getMyToken(), getMyToken().getState());
			if (logger.isLoggable(Level.INFO)) {
				logger.info("Joining from the other members didn't happen during the specified timeout. "
						+ "This member alone alive in this group.");
			}
			setAliveAlone(true);
			
			networkManager.getReliableMulticastManager().setJoinAckReceived(true);

			synchronized (networkManager.getReliableMulticastManager().waitForJoinAck) {
				networkManager.getReliableMulticastManager().
						waitForJoinAck.notifyAll();
			}
		}

	};
	
	/**
	 * Constructs a GMSManager.
	 * @param networkManager the networkManager.
	 * @param managerContext the iCacheManagerContext.
	 */
	public GMSManager(GMSNetworkManager networkManager, ICacheManagerContext managerContext) {
		this.networkManager = networkManager;
		this.managerContext = managerContext;
		
		myServerName = managerContext.getConfiguration().getMemberName();

		// A negative configured GMS TCP port falls back to NetworkConstants.LOCAL_BASEPORT.
		myAddr = new InetSocketAddress(managerContext.getConfiguration().getLocalInetAddress(),
			managerContext.getConfiguration().getGMSTCPPort() < 0 ?
				NetworkConstants.LOCAL_BASEPORT : managerContext.getConfiguration().getGMSTCPPort());
		myToken = new MemberToken(myServerName);

		// Pipe-separated member name, local address, data TCP port and data UDP port. For example,
		// name m1 with ports 9736 and 9737 gives "m1|<address>|9736|9737". This must be built
		// before createCustomAdvertisements runs.
		advString = 
				myServerName + "|" + managerContext.getConfiguration().getLocalInetAddress() + "|" +
				managerContext.getConfiguration().getDataTCPPort() + "|" +
				managerContext.getConfiguration().getDataUDPPort();
		
		gmsProvider = GMSProvider.createGMSProvider(this, 
				managerContext.getConfiguration().getICacheRunMode(), managerContext.getConfiguration().getICacheRunModeJeusClusterName());		

		if (logger.isLoggable(Level.INFO)) {
			logger.info("GMSManager - A core member is about to start. member-name = " + myToken.getMemberName());
		}

		// The custom advertisements are fixed at start. ready() later republishes the same
		// advString under the same key.
		gmsProvider.startGMSModule(
				myToken.getMemberName(), 
				managerContext.getConfiguration().getGroupName(),
				GroupManagementService.MemberType.CORE, 
				gmsProvider.createGMSProviderProperties(), 
				createCustomAdvertisements());
		
		// The event processor is created only after the GMS module has started. Its listeners are
		// not registered until start().
		eventProcessor = gmsProvider.createGMSEventProcessor(this);

		hexView = new HexView();
		hexView.setUseUpperCase(true);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("GMS ready with group name [" + 
					managerContext.getConfiguration().getGroupName() + "]");
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Init value of aliveAlone = " + aliveAlone);
		}
	}
	
	/**
	 * Starts this module.
	 * @throws NetworkException failed to start the service.
	 */
	public void start() throws NetworkException {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("gmsManager is starting.");
		}
		
		// Register hooks.
		eventProcessor.registerListeners();
		
		
		gmsProvider.joinGMS();
		
		// The timer is scheduled after joinGMS, so the 7000 ms window is counted from the join
		// request.
		checkingAliveAloneExecutor.schedule(taskCheckForAliveAlone, ALIVE_ALONE_TIMEOUT, TimeUnit.MILLISECONDS);
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info(gmsProvider.getClass().getName() + ": GMS Manager has been started!");
		}
	}

	/**
	 * Marks ready state to this server. Important.
	 * @throws NetworkException failed to do ready service.
	 */
	public void ready() throws NetworkException {
		// Republishes the same value under the same key used in the initial advertisement.
		gmsProvider.updateMemberDetails(myToken.getMemberName(), "ticheid", advString);
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("GMS Manager is now ready for action!");
		}
	}
	
	
	/**
	 * Stops this module.
	 */
	public void stop() {
		
		// The alive-alone timer is not cancelled here. Only the reconciliation thread is
		// interrupted.
		gmsProvider.shutdownGMS();
		
		eventProcessor.deregisterListeners();

		if (checkClusterMembersThread != null) {
			checkClusterMembersThread.interrupt();
		}
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("GMS Manager has been stopped.");
		}
	}
	
	
	/**
	 * Shutdown this module for some error.
	 * @param causeText the reason why this module is being shutdown.
	 */
	public void shutdown(String causeText) {
		if (logger.isLoggable(Level.SEVERE)) {
			logger.severe("GMS Manager is being shutdown due to error: " + causeText);
		}

		// Stop myself.
		stop();
	}
	
	/**
	 * Returns this module's manager context.
	 * @return this module's manager context.
	 */
	public ICacheManagerContext getManagerContext() {
		return managerContext;
	}
	
	/**
	 * Returns my token.
	 * @return my token.
	 */
	public MemberToken getMyToken() {
		return this.myToken;
	}
	
	/**
	 * Returns the state of the server with the given server name.
	 * @param serverName the server name.
	 * @return the state of the server with the given server name.
	 */
	public MemberState getServerState(String serverName) {
		MemberToken token = serverTokenMap.get(serverName);
		return token == null ? null : token.getState();
	}
	
	/**
	 * Returns the member information.
	 * @return the member information.
	 */
	public ConcurrentMap<String, MemberInfo> getMemberInfoMap() {
		return memberInfoMap;
	}
	
	/**
	 * Returns the endpoint-server mapping table.
	 * @return the endpoint-server mapping table.
	 */
	public ConcurrentMap<EndpointInfo, String> getEndpointServerMap() {
		return endpointServerMap;
	}
	
	/**
	 * Returns the configured GMSProvider.
	 * @return the configured GMSProvider.
	 */
	public GMSProvider getGmsProvider() {
		return gmsProvider;
	}
	
	/**
	 * Returns server name of the given endpoint information.
	 * @param endpointInfo the endpoint information consisting of
	 * hostAddress and port.
	 * @return server name of the endpoint information.
	 */
	public String getServerName(EndpointInfo endpointInfo) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("getMemberName in -- endpointInfo = " + endpointInfo + " ,endpointServerMap = " + endpointServerMap);
		}
		
		return endpointServerMap.get(endpointInfo);
	}
	
	private Map<String, String> createCustomAdvertisements() {
		Map<String, String> map = new HashMap<String, String>();
		
		// member name, address, data tcp port and data udp port
		map.put("ticheid", advString);
		
		// Servers advertise priority 1 and type S, clients priority 2 and type C. A member that is
		// neither sets neither tag.
		if (managerContext.isServer()) {
			map.put(GMSNetworkManager.NODE_PRIORITY, "1");
			map.put("ICacheMType", "S");
		} else if (managerContext.isClient()) {
			map.put(GMSNetworkManager.NODE_PRIORITY, "2");
			map.put("ICacheMType", "C");
		}
		
		if (this.managerContext.getConfiguration().hasRemoteProxyService()) {
			map.put("IsProxy", "true");
		} else {
			map.put("IsProxy", "false");
		}

		map.put("UseNear", 
			Boolean.valueOf(managerContext.getConfiguration().getNearCacheOn("Tmax.ICache.Reserved.Default")).toString());

		// Read back by isProxyMaster, so members started earlier rank first.
		map.put("startTime", String.valueOf(System.currentTimeMillis()));

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("createCustomAdvertisements(), map: " + map);
		}
		
		return map;
	}
	
	public String getMasterMember() {
		return gmsProvider.getMasterMember();
	}
	
	/**
	 * Indicates whether any member use near caching. 
	 * Note that this does not mean only this member uses near caching.
	 * @return true if any member use near cache, otherwise false.
	 */
	public boolean isAnyoneUseNear() {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("isAnyoneUseNear - Is any member using near cache? " + isAnyoneUseNear);
		}
		return isAnyoneUseNear;
	}

	/**
	 * Recalculates whether any known member uses the near cache feature.
	 * @see GMSManager#isAnyoneUseNear
	 */
	public void calculateUseNear() {
		short nearUseCount = 0;
		MemberInfo memberInfo;
		for (Map.Entry<String, MemberInfo> entry : memberInfoMap.entrySet()) {
			// Find a useNear member.
			memberInfo = entry.getValue();
			if (memberInfo.getUseNear()) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("isAnyoneUseNear - The member uses near cache. memberInfo = "
							+ memberInfo);
				}
				nearUseCount++;
			}
		}
		
		// The flag is recomputed from the whole map on every add or remove instead of being
		// counted up and down. It therefore matches the map as of the last call.
		if (nearUseCount > 0) {
			isAnyoneUseNear = true;
		} else {
			isAnyoneUseNear = false;
		}
	}
	
	
	/** 
	 * Indicates whether the specified memberName uses near cache. 
	 * @param memberName the member's name
	 * @return true if the member uses near cache, otherwise false.
	 */
	public boolean isUseNear(String memberName) {
		MemberInfo memberInfo = memberInfoMap.get(memberName);
		if (memberInfo == null) {
			return false;
		}
		
		return memberInfo.getUseNear();
	}
	
	/**
	 * Checks and returns whether this member is the master node.
	 * Master node is the member that is the best choice for performing
	 * some special administrative tasks.
	 * @return true if this is master node, otherwise false.
	 */
	public boolean isMaster() {
		return gmsProvider.isMaster();
	}
	
	/**
	 * Checks whether the specified member is alive. 
	 * @param memberName the member's name.
	 * @return true if member is alive, otherwise false.
	 */
	public boolean isMemberAlive(String memberName) {
		boolean isAlive = gmsProvider.isMemberAlive(memberName);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("isMemberAlive - isAlive = " + isAlive + ", memberName = " + memberName);
		}
		return isAlive;
	}
	
	/**
	 * Puts (joins) the member token if not present.
	 * @param memberToken The memberToken to put.
	 */
	public void addServerTokenIfNot(MemberToken memberToken) {
		if (memberToken == null) {
			return;
		}
		
		// An already registered token under the same name is kept. The new one is silently
		// dropped.
		MemberToken oldToken = serverTokenMap.putIfAbsent(memberToken.getMemberName(), memberToken);
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("addServerTokenIfNot. memberToken = " + memberToken + ", serverTokenMap = " + serverTokenMap);
		}
	}
	
	/**
	 * Adds (joins) this new member token to internal map.
	 * @param memberToken this member's logical token
	 * @param nodeInfo this member's physical unique object
	 * @return the added member information, or null if it could not be resolved.
	 */
	public MemberInfo addMemberInfo(MemberToken memberToken, NodeInfo nodeInfo) {		
		//update memberInfo
		MemberInfo memberInfo = null;

		// A null result leaves both maps untouched. This method then returns null.
		memberInfo = gmsProvider.getSystemAdvertisementForMember(memberToken.getMemberName(), nodeInfo);
		if (logger.isLoggable(Level.INFO)) {
			logger.info("A new member information has been added. memberToken = " + memberToken + ", nodeInfo = " + nodeInfo + 
					", memberInfo = " + memberInfo);
		}
		if (memberInfo == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("addMemberInfo memberInfo is null! gmsProvider.getSystemAdvertisementForMember seems failed.");
			}
			return null;
		}
		// Overwrites any earlier info for the name. The endpoint is keyed by host address and TCP
		// port, so getServerName can map a connection back to a member.
		memberInfoMap.put(memberToken.getMemberName(), memberInfo);
		endpointServerMap.put(
				new EndpointInfo(memberInfo.getHostAddress(), memberInfo.getTcpPort(), true), 
				memberToken.getMemberName());
		
		// Recalculate use_near.
		calculateUseNear();
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("addMemberInfo successful - endpointServerMap = " + endpointServerMap 
					+ ", memberInfoMap = " + memberInfoMap);
		}
		
		return memberInfo;
	}
	
	/**
	 * Removes member from internal map, or only marks it as removed if server info is cached.
	 * @param memberName the member's name.
	 * @return the member information, or null if none was known.
	 */
	public MemberInfo removeMemberInfo(String memberName) {
		MemberInfo memberInfo;
		// When cached, the entry stays in memberInfoMap and is only flagged removed. The returned
		// info is null either way if the name was unknown.
		if (CACHE_SERVER_INFO) {
			memberInfo = memberInfoMap.get(memberName);
			if (memberInfo != null) {
				memberInfo.setRemoved();
			}
		} else {
			memberInfo = memberInfoMap.remove(memberName);
		}
		
		if (logger.isLoggable(Level.INFO)) {
			logger.info("removeMemberInfo serverTokenMap = " + serverTokenMap + ", serverName = " + memberName);
		}
		
		calculateUseNear();
		
		return memberInfo;
	}
	
	/**
	 * An unknown name is resolved on demand with a fresh token and no NodeInfo. That token is not
	 * put into serverTokenMap, and the result is null if the provider cannot resolve the member.
	 */
	public MemberInfo getMemberInfo(String serverName) {
		MemberInfo memberInfo = memberInfoMap.get(serverName);
		if (memberInfo == null) {
			// If there's no it, create it.
			memberInfo = addMemberInfo(new MemberToken(serverName), null);
		}
		return memberInfo;
	}
	
	/**
	 * Sends a unicast message to the selected member.
	 * @param serverName The selected member to send message.
	 * @param targetComponent The component that should handle the message.
	 * @param message The message data.
	 * @throws NetworkException Failed to send the message.
	 */
	public void sendUnicastMessage(
		String serverName, String targetComponent, ByteArray message)
		throws NetworkException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("sendUnicastMessage(serverName - " + serverName + 
				", targetComponent - " + targetComponent + ", message - " + message + ")");
		}
		
		// Unicast is allowed only to names registered through processJoin or addServerTokenIfNot.
		// Otherwise this fails before anything is packed or sent.
		MemberToken memberToken = serverTokenMap.get(serverName);
		if (memberToken == null) {
			throw new NetworkException(
				"MemberToken is not registered for the server: " + serverName);
		}
		gmsProvider.sendUnicastMessage(serverName, targetComponent, message.pack());
	}
	
	/**
	 * Returns registered iCacheManager members.
	 * @return Returns registered members.
	 * @throws NetworkException Failed to get the members.
	 */
	public Set<String> getAllMembers() throws NetworkException {
		return gmsProvider.getAllMembers();
	}
	
	
	/**
	 * Returns registered members which are not core members.
	 * @return Returns registered NoneCoreMember.
	 * @throws NetworkException Failed to get the members.
	 */
	public Set<String> getNoneCoreMembers() throws NetworkException {
		Set<String> allMembers = this.getAllMembers();
		
		Set<String> coreMembers = this.getCurrentCoreMembers();

		// The result is all members minus the current core members.
		allMembers.removeAll(coreMembers);

		return allMembers;
	}
	
	public boolean isProxyMaster() {
		boolean isProxyMaster = false;
		String proxyMaster = null;
		Set<String> proxyMembers = new HashSet<String>();
		try {
			proxyMembers = getCurrentProxyMembers();
		} catch (NetworkException e) {
			e.printStackTrace();
		}
		long previousStartTime = 0;
		long startTime = 0;
		
		// The proxy member with the earliest start time is the proxy master.
		for (String memberName : proxyMembers) {
	        SystemAdvertisement systemAdvertisement = getGmsProvider()
	            .getSystemAdvertisementForMember(memberName);
	        try {
	        	String startTimeString = systemAdvertisement.getCustomTagValue("startTime");
	        	startTime = Long.valueOf(startTimeString);
	        	
	        	if (proxyMaster == null) {
	        		proxyMaster = memberName;
		        	previousStartTime = startTime;
	        		continue;
	        	}
	        	
	        	if (previousStartTime > startTime) {
	        		proxyMaster = memberName;
	        		previousStartTime = startTime;
	        	}
	        	
	        	if (logger.isLoggable(Level.FINE)) {
		        	logger.log(Level.FINE, "isProxyMaster - memberName = " + memberName 
		        			+ ", startTime = " + SimpleUtil.getTimestampFromLong(startTime)
		        			+ " IS_PROXY tag key =" + "startTime"
		        			+ ", systemAdvertisement = " + systemAdvertisement);
	        	}
	        } catch (NoSuchFieldException e) {
	        	if (logger.isLoggable(Level.WARNING)) {
		        	logger.log(Level.WARNING, "isProxyMaster - NoSuchFieldException occurred. "
		        			+ "START_TIME tag key = startTime", e);
	        	}
	        }
		}
		
		// Compares against getMyNode(), the same identity processJoin uses to recognise its own
		// join.
		if (proxyMaster != null && proxyMaster.equals(managerContext.getMyNode())) {
			isProxyMaster = true;
		}
		
		if (logger.isLoggable(Level.INFO)) {
        	logger.log(Level.INFO, "isProxyMaster - isProxyMaster = " + isProxyMaster 
        			+ ", memberName = " + managerContext.getMyNode() 
        			+ " proxyMaster = " + proxyMaster
        			+ ", startTime = " + SimpleUtil.getTimestampFromLong(startTime)
        			+ ", proxyMembers = " + proxyMembers);
    	}
		return isProxyMaster;
	}
	
	/**
	 * Gets current registered server members. This might just temporary.
	 * @return Set of String server members
	 * @throws NetworkException failed to get the core members.
	 */
	public Set<String> getCurrentServerMembers() throws NetworkException {
		Set<String> serverMembers = new HashSet<String>();
		
		Set<String> coreMembers = getCurrentCoreMembers();
		for (String memberName : coreMembers) {
	        // member information info using service provider
	        SystemAdvertisement systemAdvertisement = getGmsProvider()
	            .getSystemAdvertisementForMember(memberName);
	        try {
	        	String memberType = systemAdvertisement.getCustomTagValue("ICacheMType");
	        	if (logger.isLoggable(Level.FINE)) {
		        	logger.log(Level.FINE, "getCurrentServerMembers - memberName = " + memberName 
		        			+ ", memberType = " + memberType
		        			+ " tag key =" + "ICacheMType"
		        			+ ", systemAdvertisement = " + systemAdvertisement);
	        	}
	        	// Only the exact tag value S counts as a server, matching what
	        	// createCustomAdvertisements writes.
	        	if (memberType.equals("S")) {
	        		serverMembers.add(memberName);
	        	}
	        } catch (NoSuchFieldException e) {
	        	if (logger.isLoggable(Level.WARNING)) {
		        	logger.log(Level.WARNING, "getCurrentServerMembers - NoSuchFieldException occurred. "
		        			+ "memberType tag key = ICacheMType", e);
	        	}
	        }
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("getCurrentServerMembers - Resolved serverMembers = " + serverMembers);
		}
		return serverMembers;
	}
	
	/**
	 * Gets current registered proxy members. This might just temporary.
	 * @return Set of String proxy members
	 * @throws NetworkException failed to get the core members.
	 */
	public Set<String> getCurrentProxyMembers() throws NetworkException {
		Set<String> proxyMembers = new HashSet<String>();
		Set<String> coreMembers = getCurrentCoreMembers();
		for (String memberName : coreMembers) {
	        // member information info using service provider
	        SystemAdvertisement systemAdvertisement = getGmsProvider()
	            .getSystemAdvertisementForMember(memberName);
	        try {
	        	String proxyUsed = systemAdvertisement.getCustomTagValue("IsProxy");
	        	if (logger.isLoggable(Level.FINER)) {
		        	logger.log(Level.FINER, "getCurrentProxyMembers - memberName = " + memberName 
		        			+ ", proxyUsed = " + proxyUsed 
		        			+ " IS_PROXY tag key =" + "IsProxy"
		        			+ ", systemAdvertisement = " + systemAdvertisement);
	        	}
	        	// Only the exact lowercase value "true" counts, which is what
	        	// createCustomAdvertisements writes.
	        	if (proxyUsed.equals("true")) {
	        		proxyMembers.add(memberName);
	        	}
	        } catch (NoSuchFieldException e) {
	        	if (logger.isLoggable(Level.WARNING)) {
		        	logger.log(Level.WARNING, "getCurrentProxyMembers - NoSuchFieldException occurred. "
		        			+ "IS_PROXY tag key = IsProxy", e);
	        	}
	        }
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("getCurrentProxyMembers - Resolved proxyMembers = " + proxyMembers);
		}
		return proxyMembers;
	}
	
	
	/**
	 * Checks whether the specified member advertises itself as a proxy.
	 * @param memberName the member's name.
	 * @return true if the member is a proxy member, otherwise false.
	 */
	public boolean isProxyMember(String memberName) {
        SystemAdvertisement systemAdvertisement = getGmsProvider()
            .getSystemAdvertisementForMember(memberName);
        String proxyUsed = null;
        try {
        	proxyUsed = systemAdvertisement.getCustomTagValue("IsProxy");
        } catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
    	if (logger.isLoggable(Level.FINER)) {
        	logger.log(Level.FINER, "isProxyMember - memberName = " + memberName 
        			+ ", proxyUsed = " + proxyUsed 
        			+ " IS_PROXY tag key =" + "IsProxy"
        			+ ", systemAdvertisement = " + systemAdvertisement);
    	}
    	
    	// The null-tolerant comparison covers a failed tag lookup, which leaves proxyUsed null and
    	// yields false.
    	if ("true".equals(proxyUsed)) {
    		return true;
    	}
    	
    	return false;
	}
	
	/**
	 * Gets current registered client members. This might just temporary.
	 * @return Set of String client members
	 * @throws NetworkException failed to get the core members.
	 */
	public Set<String> getCurrentClientMembers() throws NetworkException {
		Set<String> clientMembers = new HashSet<String>();
		
		Set<String> coreMembers = getCurrentCoreMembers();
		for (String memberName : coreMembers) {
	        // member information info using service provider
	        SystemAdvertisement systemAdvertisement = getGmsProvider()
	            .getSystemAdvertisementForMember(memberName);
	        try {
	        	String memberType = systemAdvertisement.getCustomTagValue("ICacheMType");
	        	if (logger.isLoggable(Level.FINE)) {
		        	logger.log(Level.FINE, "getCurrentClientMembers - memberName = " + memberName 
		        			+ ", memberType = " + memberType
		        			+ " tag key =" + "ICacheMType"
		        			+ ", systemAdvertisement = " + systemAdvertisement);
	        	}
	        	if (memberType.equals("C")) {
	        		clientMembers.add(memberName);
	        	}
	        } catch (NoSuchFieldException e) {
	        	if (logger.isLoggable(Level.WARNING)) {
		        	logger.log(Level.WARNING, "getCurrentClientMembers - NoSuchFieldException occurred. "
		        			+ "memberType tag key = ICacheMType", e);
	        	}
	        }
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("getCurrentClientMembers - Resolved clientMembers = " + clientMembers);
		}
		return clientMembers;
	}
	
	/**
	 * Returns whether this member is working alone.
	 * Note that aliveAlone flag would be true if there's no member available
	 * in a cluster.
	 * @return true if alive alone, otherwise false.
	 */
	public boolean getAliveAlone() {
		return aliveAlone;
	}
	
	/**
	 * Notifies whether this member is working alone.
	 * Set as true when no other member joined within the alive-alone timeout.
	 * @param aliveAlone the flag to set.
	 */
	public void setAliveAlone(boolean aliveAlone) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("setAliveAlone(aliveAlone - " + aliveAlone + ")");
		}
		this.aliveAlone = aliveAlone;
	}
	
	/**
	 * Sends a multicast message to all members.
	 * @param targetComponent The component that should handle the message.
	 * @param message The message data.
	 * @throws NetworkException Failed to send the message.
	 */
	public void sendMulticastMessage(String targetComponent, ByteArray message)
			throws NetworkException {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("sendMulticastMessage(targetComponent - " + targetComponent + 
					", message - " + message + "), aliveAlone - " + aliveAlone);
		}

		gmsProvider.sendMulticastMessage(targetComponent, message.pack());
	}

	/**
	 * Returns active core members, sorted by name.
	 * @return  active core members.
	 * @throws NetworkException failed to get the core members.
	 */
	public Set<String> getCurrentCoreMembers() throws NetworkException {
		Set<String> members = gmsProvider.getCurrentCoreMembers();
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("getCurrentCoreMembers - this.gmsProvider.getCurrentCoreMembers(): " + members);
		}
		// The result is copied into a TreeSet, so callers get a name-sorted set they can modify
		// without touching the provider's set.
		Set<String> serverSet = new TreeSet<String>();
		serverSet.addAll(members);
		
		return serverSet; 
	}
	
	/**
	 * Checks (Watchdog) the connection status with the specified server.
	 * 
	 * @param serverName the server name to check. 
	 */
	public void checkConnectionStatus(String serverName) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("checkConnectionStatus(serverName - " + serverName + ")");
		}

		// Only registered servers are reported to the watchdog. Announcement failures are logged,
		// not thrown.
		MemberToken token = serverTokenMap.get(serverName);
		if (token == null) {
			return;
		}

		try {
			gmsProvider.announceWatchdogObservedFailure(serverName);
		} catch (NetworkException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, 
					"Failed to announce observed failure of the server: " + serverName, e);
			}
		}
	}
	
	/**
	 * Notifies the state has been changed.
	 * @param memberToken The server's member token.
	 * @param oldState The previous state of the server.
	 * @param newState The new state of the server.
	 */
	public void serverStateChanged(MemberToken memberToken, MemberState oldState, MemberState newState) {
		networkManager.memberStateChanged(memberToken, oldState, newState);
	}
	
	/**
	 * Notifies a new server has joined. 
	 * @param memberToken The server's member token.
	 * @param state The state of the server.
	 */
	public void newServerJoined(MemberToken memberToken, MemberState state){
		networkManager.newServerJoined(memberToken, state);
	}
	
	/**
	 * Processes join signal from GMS module.
	 * @param memberToken The joining server's member token.
	 * @param uniqueId the executor's unique address.
	 * @param ready True if the member is READY state.
	 */
	public synchronized void processJoin(MemberToken memberToken, NodeInfo uniqueId, boolean ready) {
		try {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("processJoin - memberToken = " + memberToken 
						+ ", uniqueId = " + uniqueId 
						+ ", ready = " + ready
						+ ", serverTokenMap" +serverTokenMap
						+ ", CurrentCoreMembers = " + getCurrentCoreMembers());
			}
		} catch (NetworkException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "processJoin - NetworkException occurred during processing getCurrentCoreMembers. "
						+ "memberToken = " + memberToken 
						+ ", uniqueId = " + uniqueId 
						+ ", ready = " + ready
						+ ", serverTokenMap" +serverTokenMap, e);
			}
		}
		
		// putIfAbsent keeps the first token registered under a name. The returned oldToken decides
		// the branch below: null means a new member, an equal token means a duplicate join, and
		// anything else means a name clash.
		MemberToken oldToken =
				serverTokenMap.putIfAbsent(memberToken.getMemberName(), memberToken);
		
		MemberInfo info = addMemberInfo(memberToken, uniqueId);
		
		// This node's own join registers its token and member info but stops here. It must never
		// cancel the alive-alone timer or be announced through newServerJoined, because the timer
		// task makes that announcement for itself.
		if (memberToken.getMemberName().equals(managerContext.getMyNode())) {
			return;
		}
		
		// Another member joined, so this member is not alive alone.
		if (!this.taskCheckForAliveAlone.getFuture().isCancelled() && !this.taskCheckForAliveAlone.getFuture().isDone()) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("processJoin - taskCheckForAliveAlone has been canceled. taskCheckForAliveAlone = " + taskCheckForAliveAlone);
			}
			this.taskCheckForAliveAlone.getFuture().cancel(false);
		}
		
		if (oldToken == null) {
			// No old member having the same token. Regard this as a new member joined.
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("processJoin serverTokenMap.containsKey Not In serverTokenMap = " 
						+ serverTokenMap);
			}
			// A new member starts as READY or JOINED according to the join signal, before
			// listeners are told.
			memberToken.setState(ready ? MemberState.READY : MemberState.JOINED);

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("serverInfo added to map: " + info);
			}
			newServerJoined(memberToken, memberToken.getState());
		} else if (memberToken.equals(oldToken)) {
			// The joining member already exists. reconfigure information.
			if (logger.isLoggable(Level.INFO)) {
				logger.info("Duplicate Join occurred! Updating state of member oldToken: " + oldToken + 
						" to " + (ready ? MemberState.READY : MemberState.JOINED));
			}
			
			MemberState oldState = oldToken.getState();

			MemberState newState = ready ? MemberState.READY : MemberState.JOINED;  
			
			// The registered token is updated in place. The incoming duplicate is not stored.
			oldToken.setState(newState);

			// Only a member that was READY or JOINED, and whose incoming token is not RESTARTED,
			// counts as a state change of a live member. Any other previous state, including null,
			// is treated as the old instance having died, so the member is announced as newly
			// joined again.
			if (oldState != null && (oldState == MemberState.READY || oldState == MemberState.JOINED)
					&& !(memberToken.getState() == MemberState.RESTARTED)) {
				// Update the status of the old member.
				if (logger.isLoggable(Level.INFO)) {
					logger.info("processJoin - memberStateChanged. memberToken = " + memberToken);
				}
				serverStateChanged(oldToken, oldState, newState);
			} else {
				// "old" is already dead.
				if (logger.isLoggable(Level.INFO)) {
					logger.info("oldToken not null newServerJoined in // oldState = " + oldState + " // newState = " + memberToken);
				}
				newServerJoined(memberToken, memberToken.getState());
			}
		} else {
			// Some other member already exists. This new member should quit.
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe("A member having the server name already exists: " + 
					oldToken + ", this joining instance should be shutdown: " + oldToken);
			}
			// On a name clash, shutdown is triggered only when the rejected token is this node's
			// own. A clash between two other members is only logged.
			if (memberToken.equals(this.getMyToken())) {
				// Error!
				shutdown("Duplicated server instance");
			}
		}
	}

	/**
	 * Processes memberState changed signal from GMS module.
	 * @param memberToken The server's member token.
	 * @param uniqueId the executor's unique address.
	 * @param newState The new state of the server.
	 */
	public void processStateChange(MemberToken memberToken, NodeInfo uniqueId, MemberState newState) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("processStateChange(memberToken - " + memberToken + ", uniqueId - " + uniqueId +
				", newState - " + newState + ")");
		}
		
		MemberToken currentToken =
				serverTokenMap.get(memberToken.getMemberName());
		
		// A token that differs from the registered one is not allowed to change the registered
		// token's state.
		if (!memberToken.equals(currentToken)) {
			// The member has different hash code!
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("A member having the server name has different hash: " + 
					currentToken + ", cannot update the server state: " + memberToken);
			}
			return;
		}
		// Normal.
		MemberState oldState = currentToken.getState();
		currentToken.setState(newState);
		serverStateChanged(currentToken, oldState, newState);
	}
	
	/**
	 * Processes shutdown signal from GMS module.
	 * @param memberToken The disconnected server's member token.
	 * @param uniqueId the executor's unique address.
	 */
	public void processShutdown(MemberToken memberToken, NodeInfo uniqueId) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("processShutdown(memberToken - " + memberToken + ", uniqueId - " + uniqueId + ")");
		}

		// The two-argument remove succeeds only while the name still maps to this exact token. A
		// late shutdown for a name now held by another token changes nothing and fires no event.
		if (serverTokenMap.remove(memberToken.getMemberName(), memberToken)) {
			removeMemberInfo(memberToken.getMemberName());
			// Normal.
			serverStateChanged(memberToken, memberToken.getState(), MemberState.SHUTDOWN);
		}
	}

	/**
	 * Starts a daemon thread that periodically reconciles the GMS core members
	 * with the members known to the reliable multicast manager.
	 */
	public void checkClusterMembers() {
		// Every 10 seconds this thread reconciles GMS core membership with the reliable multicast
		// manager, in both directions. An interrupt from stop() ends it. If the interrupt lands
		// outside sleep, the interrupt flag stays set, so the next sleep throws at once and the
		// loop still exits.
		checkClusterMembersThread =  new Thread(new Runnable() {
			public void run() {
				while(true) {
					try {
						while (true) {
							try {
								for (String memberName : getCurrentCoreMembers()) {
		
									// The member is in GMS but unknown to the network manager, so
									// its join is replayed.
									if (!networkManager.isMemberAlive(memberName)) {
										// Joined in GMS but the join was never processed; join it manually.
										networkManager.getReliableMulticastManager().
											aliveMemberGmsJoined(memberName, false);
										if (logger.isLoggable(Level.INFO)) {
											logger.log(Level.INFO, "checkClusterMembers - The member has already joined but lost processJoin message. "
												+ "The member manually has been joined. memberName = " + memberName);
										}
									}
								}
								
								for (String memberName : networkManager.getReliableMulticastManager().getAllAliveMembers()) {
		
									// The member is still known to the multicast manager but GMS
									// no longer reports it alive, so its departure is replayed.
									if (!isMemberAlive(memberName)) {
										// No longer alive in GMS but the failure was never processed; depart it manually.
										networkManager.getReliableMulticastManager().
											aliveMemberGmsDeparted(memberName);
										if (logger.isLoggable(Level.INFO)) {
											logger.log(Level.INFO, "checkClusterMembers - The member has failed but lost FailedSignal message. "
												+ "The member manually has been departed. memberName = " + memberName);
										}
									}
								}
							} catch (NetworkException e) {
								if (logger.isLoggable(Level.WARNING)) {
									logger.log(Level.WARNING, "checkClusterMembers - NetworkException occurred!", e);
								}
							}
							
							Thread.sleep(10000);
						}
					} catch (InterruptedException e) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "checkClusterMembers Interrupted.");
						}
						break;
					} catch (Throwable e) {
						if (checkClusterMembersThread == null) {
							break;
						}
						if (logger.isLoggable(Level.WARNING)) {
							logger.log(Level.WARNING, "checkClusterMembers Throwable occurred!", e);
						}
					}
				}
				
				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "checkClusterMembers thread stopped!");
				}
			}
		}, "checkClusterMembers");
		checkClusterMembersThread.setDaemon(true);
		checkClusterMembersThread.start();
		if (logger.isLoggable(Level.INFO)) {
			logger.log(Level.INFO, "checkClusterMembers thread started!");
		}
	}
}
