/*
 * Adapts a group service held by ICACHEGroupManagementService to the GMSProvider contract.
 * startGMSModule picks the cluster-level or domain-level service, depending on which constructor
 * was used, and stores it with the group name. The member queries, sends and master checks
 * delegate to that stored service, so startGMSModule must run before them. Join, readiness,
 * member-detail updates, shutdown and watchdog reporting have empty bodies here. Member details
 * are parsed from custom tags in each member's system advertisement, and provider properties are
 * built from the manager's configuration.
 */
package com.renmeno.icache.network.gms.provider;

import com.sun.enterprise.ee.cms.core.GroupManagementService;
import com.sun.enterprise.ee.cms.impl.base.SystemAdvertisement;
import com.sun.enterprise.ee.cms.impl.common.GMSContext;
import com.sun.enterprise.ee.cms.impl.common.GMSContextFactory;
import com.sun.enterprise.mgmt.ConfigConstants;
import com.renmeno.gms.ICACHEGMSException;
import com.renmeno.gms.IcacheGMS;
import com.renmeno.gms.shoal.IcacheGMSImpl;
import com.renmeno.gms.shoal.transport.IcacheConfigConstants;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.gms.GMSEventProcessor;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.GMSProvider;
import com.renmeno.icache.network.gms.MemberInfo;
import com.renmeno.icache.util.SimpleUtil;
import com.renmeno.net.impl.NodeInfo;
import com.renmeno.server.service.internal.ICACHEGroupManagementService;

import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JeusDomainGMSProvider extends GMSProvider {

	private static Logger logger = Logger.getLogger(JeusDomainGMSProvider.class.getName());

	private IcacheGMSImpl jeusGMS;
	/**
	 * Stays false for the one-argument constructor; only the constructor taking a cluster name
	 * sets it, which makes startGMSModule use the cluster service instead of the domain service.
	 */
	private boolean clusterGMS = false;
	private String clusterName;
	private String groupName;
	/**
	 * Created lazily by getGMSContext and then reused.
	 */
	private GMSContext gmsContext;
	
	public JeusDomainGMSProvider(GMSManager gmsManager) {
		super(gmsManager);
	}

	public JeusDomainGMSProvider(GMSManager gmsManager, String clusterName) {
		super(gmsManager);
		this.clusterGMS = true;
		this.clusterName = clusterName;
	}

	@Override
	public void startGMSModule(String messageName, String groupName, Properties gmsSpecificConfig,
			Map<String, String> customTagAttributes) {
		IcacheGMS icacheClusterGMS = null;
		if (this.clusterGMS) {
			icacheClusterGMS = (ICACHEGroupManagementService.getInstance()
					.getIcacheClusterGMS());
		} else {
			icacheClusterGMS = (ICACHEGroupManagementService.getInstance()
					.getIcacheDomainGMS());
		}
		// The cast requires the service to be an IcacheGMSImpl; any other implementation fails
		// here with ClassCastException.
		this.jeusGMS = (IcacheGMSImpl) icacheClusterGMS;
		this.groupName = groupName;
	}

	/**
	 * Behaves exactly like the other overload; memberType, messageName, the properties and the tag
	 * map are not used.
	 */
	@Override
	public void startGMSModule(String messageName, String groupName, GroupManagementService.MemberType memberType,
			Properties gmsSpecificConfig, Map<String, String> customTagAttributes) {
		IcacheGMS icacheClusterGMS = null;
		if (this.clusterGMS) {
			icacheClusterGMS = (ICACHEGroupManagementService.getInstance()
					.getIcacheClusterGMS());
		} else {
			icacheClusterGMS = (ICACHEGroupManagementService.getInstance()
					.getIcacheDomainGMS());
		}
		this.jeusGMS = (IcacheGMSImpl) icacheClusterGMS;
		this.groupName = groupName;
		
		
	}

	/**
	 * Empty body: calling it has no effect and never throws NetworkException.
	 */
	@Override
	public void joinGMS() throws NetworkException {
	}

	@Override
	public void updateMemberDetails(String myServerName, String key, String value) throws NetworkException {
	}

	@Override
	public void reportJoinedAndReadyState() throws NetworkException {
	}

	@Override
	public void shutdownGMS() {
	}

	@Override
	public GMSContext getGMSContext() {
		// Uses the groupName stored by startGMSModule, so calling this earlier looks up a null
		// name; once cached, the context is not refreshed if groupName changes.
		if (gmsContext == null) {
			gmsContext = GMSContextFactory.getGMSContext(this.groupName);
		}
		return gmsContext;
	}

	@Override
	public void announceWatchdogObservedFailure(String serverToBeChecked)
			throws NetworkException {
		
	}


	@Override
	public String getMasterMember() {
		return this.jeusGMS.getGroupLeader();
	}

	@Override
	public boolean isMaster() {
		return this.jeusGMS.isGroupLeader();
	}

	@Override
	public GMSEventProcessor createGMSEventProcessor(
			GMSManager gmsManager) {
		return new JeusDomainGMSEventProcessor(gmsManager, this.jeusGMS);
	}


	@Override
	public Set<String> getCurrentAliveOrReadyMembers() throws NetworkException {
		// Returns the same set as getCurrentCoreMembers; no separate alive-or-ready filtering is
		// done here.
		return this.jeusGMS.getCurrentCoreMembers();
	}

	@Override
	public Set<String> getCurrentCoreMembers() throws NetworkException {
		return this.jeusGMS.getCurrentCoreMembers();
	}

	@Override
	public void sendUnicastMessage(String targetMemberName,
			String groupMessageID, byte[] payload) throws NetworkException {
		try {
			this.jeusGMS.sendMessage(targetMemberName, groupMessageID, payload);
		} catch (ICACHEGMSException e) {
			// Converts the service's checked exception into the NetworkException this contract
			// declares.
			throw new NetworkException(e);
		}
	}

	@Override
	public void sendMulticastMessage(String groupMessageID, byte[] payload)
			throws NetworkException {
		try {
			// A null target is passed for a group-wide send; the cast picks the sendMessage
			// overload that takes a String target.
			this.jeusGMS.sendMessage((String) null, groupMessageID, payload);
		} catch (ICACHEGMSException e) {
			throw new NetworkException(e);
		}
		
	}

	@Override
	public boolean isMemberAlive(String memberName) {
		return this.jeusGMS.isMemberAlive(memberName);
	}

	@Override
	public SystemAdvertisement getSystemAdvertisementForMember(String serverName) {
		return this.jeusGMS.getSystemAdvertisementForMember(serverName);
	}

	@Override
	public MemberInfo getSystemAdvertisementForMember(String serverName, NodeInfo nodeInfo) {
		
		SystemAdvertisement adv = this.jeusGMS.getSystemAdvertisementForMember(serverName);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("getSystemAdvertisementForMember(serverName - " + serverName + "), adv - " + adv);
		}

		if (adv == null) {
			return null;
		}
		
		try {
			// A member without this tag yields null; a NoSuchFieldException from tag lookup is
			// logged and also yields null.
			String info = adv.getCustomTagValue("ticheid");
			
			if (info == null) {
				return null;
			}
			
			if (nodeInfo == null) {
				// When the caller passes no NodeInfo, it is taken from the advertisement ID's
				// unique ID, which must be a NodeInfo or the cast throws.
				nodeInfo = (NodeInfo)adv.getID().getUniqueID();
			}
			String memberType = adv.getCustomTagValue("ICacheMType");
			// Boolean.parseBoolean gives false for null or for any text other than "true" in any
			// case.
			String shouldUseNearCache = adv.getCustomTagValue("UseNear");
			// Split on '|' with a limit of 4. Indexes 1 to 3 are read and token 0 is ignored:
			// "x|h|7000|2" gives "h", 7000 and 2. A shorter result or non-numeric text throws an
			// exception that is not caught here.
			String[] tokens = SimpleUtil.split(info, '|', 4);
			return new MemberInfo(nodeInfo, tokens[1], Integer.parseInt(tokens[2]),
					Integer.parseInt(tokens[3]), memberType, Boolean.parseBoolean(shouldUseNearCache));
			
		} catch(NoSuchFieldException e) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "getSystemAdvertisementForMember - NoSuchFieldException occurred. serverName = " + serverName, e);
			}
		}
		
		return null;
	}
	
	
	@Override
	public Properties createGMSProviderProperties(){
		// Loopback and the communication provider are always set; Properties rejects a null value,
		// so a null provider name throws. Every other entry is added only when configured.
		Configuration config = this.gmsManager.getManagerContext().
				getConfiguration();
		Properties configProps = new Properties();
		configProps.put(ConfigConstants.LOOPBACK.toString(), String.valueOf(config.getGMSLoopback()));
		configProps.put("SHOAL_GROUP_COMMUNICATION_PROVIDER", config.getGMSGroupCommunicationProvider());
		// A negative value means unset, so the key is left out: a timeout of -1 adds nothing,
		// while 0 adds "0".
		if (config.getGMSFailureDetectionRetries() >= 0) {
			configProps.put(ConfigConstants.FAILURE_DETECTION_RETRIES.toString(),
					String.valueOf(config.getGMSFailureDetectionRetries()));
		}
		if (config.getGMSFailureDetectionTimeout() >= 0) {
			configProps.put(ConfigConstants.FAILURE_DETECTION_TIMEOUT.toString(),
					String.valueOf(config.getGMSFailureDetectionTimeout()));
		}
		
		if (config.getGMSFailureVerificationTimeout() >= 0) {
			configProps.put(ConfigConstants.FAILURE_VERIFICATION_TIMEOUT.toString(),
					String.valueOf(config.getGMSFailureVerificationTimeout()));
		}
		
		if (config.getGMSDiscoveryTimeout() >= 0) {
			configProps.put(ConfigConstants.DISCOVERY_TIMEOUT.toString(),
					String.valueOf(config.getGMSDiscoveryTimeout()));
		}
		
		
		// For string settings, null means unset and the key is omitted.
		if (config.getGMSMulticastAddress() != null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("JeusDomainGMSProvider - MULTICASTADDRESS = " + config.getGMSMulticastAddress());
			}
			configProps.put(ConfigConstants.MULTICASTADDRESS.toString(),
					config.getGMSMulticastAddress());
		}
		
		if (config.getGMSMulticastPort() >= 0) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("JeusDomainGMSProvider - MULTICASTPORT = " + config.getGMSMulticastPort());
			}
			configProps.put(ConfigConstants.MULTICASTPORT.toString(),
					String.valueOf(config.getGMSMulticastPort()));
		}
		
		if (config.getGMSVirtualMulticastList() != null) {
			// The virtual multicast list and the TCP port below use Icache-specific keys instead
			// of the shared ConfigConstants.
			configProps.put(IcacheConfigConstants.VIRTUAL_MULTICAST_LIST.toString(),
					config.getGMSVirtualMulticastList());
		}
		
		if (config.getGMSBindInterfaceAddress() != null) {
			configProps.put(ConfigConstants.BIND_INTERFACE_ADDRESS.toString(),
					config.getGMSBindInterfaceAddress());
		}
		
		if (config.getGMSTCPPort() >= 0) {
			configProps.put(IcacheConfigConstants.TCPPORT.toString(),
					String.valueOf(config.getGMSTCPPort()));
		}
		
		return configProps;
	}

	
	@Override
	public Set<String> getAllMembers() throws NetworkException {
		// Returns every current member, unlike the core-only set returned by
		// getCurrentCoreMembers.
		return this.jeusGMS.getAllCurrentMembers();
	}
}
