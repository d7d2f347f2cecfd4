/*
 * Adapts a Shoal group management service to the GMSProvider contract. One of the startGMSModule
 * overloads starts the Shoal module and records the group name, server name and custom
 * advertisement tags; joinGMS then joins the group and publishes those tags as this member's
 * details. Membership queries and message sends go through a group handle cached from the group's
 * GMS context, and that context is fetched again from the context factory after shutdownGMS clears
 * it. Details published by peers are read back into a SystemAdvertisement and then into a
 * MemberInfo. createGMSProviderProperties turns the cache configuration into the Properties handed
 * to the start call. Checked GMSExceptions from Shoal calls are rethrown as NetworkException.
 */
package com.renmeno.icache.network.gms.provider;

import com.sun.enterprise.ee.cms.core.GMSConstants;
import com.sun.enterprise.ee.cms.core.GMSException;
import com.sun.enterprise.ee.cms.core.GMSFactory;
import com.sun.enterprise.ee.cms.core.GroupHandle;
import com.sun.enterprise.ee.cms.core.GroupManagementService;
import com.sun.enterprise.ee.cms.impl.base.PeerID;
import com.sun.enterprise.ee.cms.impl.base.SystemAdvertisement;
import com.sun.enterprise.ee.cms.impl.base.SystemAdvertisementImpl;
import com.sun.enterprise.ee.cms.impl.common.GMSContext;
import com.sun.enterprise.ee.cms.impl.common.GMSContextFactory;
import com.sun.enterprise.mgmt.ConfigConstants;
import com.renmeno.gms.shoal.transport.IcacheConfigConstants;
import com.renmeno.icache.config.Configuration;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.gms.GMSEventProcessor;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.GMSProvider;
import com.renmeno.icache.network.gms.MemberInfo;
import com.renmeno.icache.util.SimpleUtil;
import com.renmeno.net.impl.NodeInfo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StandaloneGMSProvider extends GMSProvider {
    private static Logger logger = Logger.getLogger(StandaloneGMSProvider.class.getName());
    /**
     * Set only by startGMSModule; every method that uses it directly throws NullPointerException
     * if called before a start.
     */
    private GroupManagementService shoalGMS;
    private String groupName;
    /**
     * gmsContext and groupHandle are caches: shutdownGMS nulls them, and getGMSContext and
     * getGMSGroupHandle fill them again on next use.
     */
    private GMSContext gmsContext;
    private GroupHandle groupHandle;
    private String serverName;
    /**
     * Tags published by joinGMS; it must be non-null by then because joinGMS iterates it.
     */
    private Map<String, String> customAdv;

    public StandaloneGMSProvider(GMSManager gmsManager) {
        super(gmsManager);
    }

    /**
     * Always joins as a CORE member; the other overload lets the caller pick the member type.
     */
    @Override
    public void startGMSModule(String serverName, String groupName, Properties props, Map<String, String> customAdv) {
        shoalGMS = (GroupManagementService) GMSFactory.startGMSModule(serverName, groupName,
                        GroupManagementService.MemberType.CORE, props);
        this.groupName = groupName;
        this.serverName = serverName;
        this.customAdv = customAdv;
        // Context and handle are looked up right after the module starts, so later calls can use
        // the cached values without a lookup.
        this.gmsContext = GMSContextFactory.getGMSContext(groupName);
        this.groupHandle = gmsContext.getGroupHandle();
    }

    @Override
    public void startGMSModule(String serverName, String groupName, GroupManagementService.MemberType memberType, Properties props, Map<String, String> customAdv) {
        shoalGMS = (GroupManagementService) GMSFactory.startGMSModule(serverName, groupName, memberType, props);
        this.groupName = groupName;
        this.serverName = serverName;
        this.customAdv = customAdv;
        this.gmsContext = GMSContextFactory.getGMSContext(groupName);
        this.groupHandle = gmsContext.getGroupHandle();
    }

    @Override
    public GMSEventProcessor createGMSEventProcessor(GMSManager gmsManager) {
        // The event processor gets the same Shoal service instance; if this runs before a start,
        // it receives null.
        return new StandaloneGMSEventProcessor(gmsManager, shoalGMS);
    }

    @Override
    public String getMasterMember() {
        // Reads the leader through the Shoal service's own handle rather than the cached
        // groupHandle field.
        return shoalGMS.getGroupHandle().getGroupLeader();
    }

    @Override
    public boolean isMaster() {
        return shoalGMS.getGroupHandle().isGroupLeader();
    }

    @Override
    public boolean isMemberAlive(String memberName) {
        return getGMSGroupHandle().isMemberAlive(memberName);
    }

    @Override
    public void joinGMS() throws NetworkException {
        try {
            // If join throws, the loop is skipped and no custom details are published for this
            // member.
            shoalGMS.join();
            // The served group membership carries the custom advertisement as this member's details.
            for (Map.Entry<String, String> tag : customAdv.entrySet()) {
                // Each tag becomes one member-details entry keyed by the tag name;
                // getSystemAdvertisementForMember on a peer reads these entries back.
                shoalGMS.updateMemberDetails(serverName, tag.getKey(), tag.getValue());
            }
        } catch (GMSException e) {
            throw new NetworkException(e);
        }
    }

    @Override
    public void updateMemberDetails(String myServerName, String advKey, String advString) throws NetworkException {
        try {
            shoalGMS.updateMemberDetails(myServerName, advKey, advString);
        } catch (GMSException e) {
            throw new NetworkException(e);
        }
    }

    @Override
    public void reportJoinedAndReadyState() throws NetworkException {
        // Plain delegation; no GMSException is caught here, so nothing is wrapped.
        shoalGMS.reportJoinedAndReadyState();
    }

    @Override
    public void shutdownGMS() {
        // Only the caches are cleared; shoalGMS keeps pointing at the shut-down service.
        shoalGMS.shutdown(GMSConstants.shutdownType.INSTANCE_SHUTDOWN);
        this.gmsContext = null;
        this.groupHandle = null;
    }

    @Override
    public GMSContext getGMSContext() {
        if (gmsContext == null) {
            // Re-fetched by the last recorded group name, which lets getGMSGroupHandle rebuild the
            // handle after shutdownGMS.
            gmsContext = GMSContextFactory.getGMSContext(groupName);
        }
        return gmsContext;
    }

    private GroupHandle getGMSGroupHandle() {
        if (groupHandle == null) {
            groupHandle = getGMSContext().getGroupHandle();
        }
        return groupHandle;
    }

    @Override
    public void announceWatchdogObservedFailure(String serverName) throws NetworkException {
        try {
            // Goes through the context's group communication provider rather than through the
            // Shoal service object.
            getGMSContext().getGroupCommunicationProvider().announceWatchdogObservedFailure(serverName);
        } catch (GMSException e) {
            throw new NetworkException(e);
        }
    } 

    @Override
    public Set<String> getCurrentAliveOrReadyMembers() throws NetworkException {
        // Copied into a new HashSet so the caller can change the result without touching the set
        // Shoal returned.
        Set<String> aliveOrReadyMembers = new HashSet<String>(getGMSGroupHandle().getCurrentAliveOrReadyMembers());

        // Each logged member costs an extra getMemberState call, so the guard keeps that work off
        // the normal path.
        if (logger.isLoggable(Level.FINEST)) {
            for (String server : aliveOrReadyMembers) {
                logger.finest("====== member state: " + server + " : " + getGMSGroupHandle().getMemberState(server));
            }
        }

        return aliveOrReadyMembers;
    }

    @Override
    public Set<String> getCurrentCoreMembers() throws NetworkException {
        Set<String> coreMembers = new HashSet<String>(getGMSGroupHandle().getCurrentCoreMembers());

        if (logger.isLoggable(Level.FINEST)) {
            for (String server : coreMembers) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("====== member state: " + server + " : " + getGMSGroupHandle().getMemberState(server).toString());
                }
            }
        }

        return coreMembers;
    }

    @Override
    public void sendUnicastMessage(String serverName, String componentName, byte[] message) throws NetworkException {
        try {
            // Unicast wraps only GMSException; any other exception reaches the caller unchanged.
            getGMSGroupHandle().sendMessage(serverName, componentName, message);
        } catch (GMSException e) {
            throw new NetworkException(e);
        }
    }

    @Override
    public void sendMulticastMessage(String componentName, byte[] message) throws NetworkException {
        try {
            getGMSGroupHandle().sendMessage(componentName, message);
        } catch (GMSException e) {
            throw new NetworkException(e);
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "sendMulticastMessage Exception occurred!", e);
            }
        }
    }

    @Override
    public SystemAdvertisement getSystemAdvertisementForMember(String serverName) {
        // No details, or an empty map, means the member has published nothing, and null is
        // returned instead of an empty advertisement.
        Map<Serializable, Serializable> details = shoalGMS.getMemberDetails(serverName);
        if (details == null || details.isEmpty()) {
            return null;
        }
        SystemAdvertisement adv = new SystemAdvertisementImpl();
        // The served group membership names a member by its token alone.
        adv.setID(new PeerID<String>(serverName, groupName, serverName));
        for (Map.Entry<Serializable, Serializable> detail : details.entrySet()) {
            // Keys and values are turned into strings with String.valueOf, so a null value becomes
            // the text "null" rather than failing.
            adv.setCustomTag(String.valueOf(detail.getKey()), String.valueOf(detail.getValue()));
        }
        return adv;
    }

    @Override
    public MemberInfo getSystemAdvertisementForMember(String serverName, NodeInfo nodeInfo) {
        SystemAdvertisement adv = getSystemAdvertisementForMember(serverName);
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("getSystemAdvertisementForMember(serverName - " + serverName + "), adv - " + adv);
        }
        // A member without published details yields null, and so does a member lacking the
        // "ticheid" tag below.
        if (adv == null) {
            return null;
        }
        try {
            // Only a NoSuchFieldException from a tag lookup is caught and turned into null; other
            // failures propagate.
            String customValue = adv.getCustomTagValue("ticheid");
            if (customValue == null) {
                return null;
            }

            // nodeInfo is the member identity that the caller took from the member's signal, kept as passed.
            String memberType = adv.getCustomTagValue("ICacheMType");
            // Boolean.parseBoolean gives false for a null tag or any value other than "true"
            // (case-insensitive).
            String useNear = adv.getCustomTagValue("UseNear");
            // The first part of the custom value is skipped
            String[] parts = SimpleUtil.split(customValue, '|', 4);
            // parts[2] and parts[3] must parse as ints; a non-numeric field throws
            // NumberFormatException, which this method does not catch.
            MemberInfo memberInfo = new MemberInfo(nodeInfo, parts[1], Integer.parseInt(parts[2]), Integer.parseInt(parts[3]),
                            memberType, Boolean.parseBoolean(useNear));
            return memberInfo;
        } catch (NoSuchFieldException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "getSystemAdvertisementForMember - NoSuchFieldException occurred. serverName = " + serverName, e);
            }
        }
        return null;
    }

    @Override
    public Properties createGMSProviderProperties() {
        // Every setting is read from the manager context's configuration, so gmsManager must have
        // its context set before this runs.
        Configuration config = gmsManager.getManagerContext().getConfiguration();
        Properties configProps = new Properties();
        configProps.put(ConfigConstants.LOOPBACK.toString(), String.valueOf(config.getGMSLoopback()));
        // Properties rejects null values, so a null group communication provider throws
        // NullPointerException here.
        configProps.put("SHOAL_GROUP_COMMUNICATION_PROVIDER", config.getGMSGroupCommunicationProvider());
        // A negative configured value means "not set": the key is left out and Shoal's own default
        // applies; discovery timeout, multicast port and TCP port follow the same rule.
        if (config.getGMSFailureVerificationTimeout() >= 0) {
            // The configured failure-verification timeout goes under the connection-timeout key,
            // not under Shoal's verification key.
            configProps.put(IcacheConfigConstants.CONNECTION_TIMEOUT.toString(), String.valueOf(config.getGMSFailureVerificationTimeout()));
        }
        configProps.put(ConfigConstants.FAILURE_DETECTION_RETRIES.toString(), String.valueOf(config.getGMSFailureDetectionRetries()));
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("StandaloneGMSProvider - config.getGMSFailureDetectionTimeout() = " + config.getGMSFailureDetectionTimeout());
        }
        configProps.put(ConfigConstants.FAILURE_DETECTION_TIMEOUT.toString(), String.valueOf(config.getGMSFailureDetectionTimeout()));
        // Shoal's own verification timeout is always fixed at 1, whatever the configuration holds.
        configProps.put(ConfigConstants.FAILURE_VERIFICATION_TIMEOUT.toString(), String.valueOf(1L));
        if (config.getGMSDiscoveryTimeout() >= 0) {
            configProps.put(ConfigConstants.DISCOVERY_TIMEOUT.toString(), String.valueOf(config.getGMSDiscoveryTimeout()));
        }
        if (config.getGMSMulticastAddress() != null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.info("StandaloneGMSProvider - MULTICASTADDRESS = " + config.getGMSMulticastAddress());
            }
            configProps.put(ConfigConstants.MULTICASTADDRESS.toString(), config.getGMSMulticastAddress());
        }
        if (config.getGMSMulticastPort() >= 0) {
            if (logger.isLoggable(Level.INFO)) {
                logger.info("StandaloneGMSProvider - MULTICASTPORT = " + config.getGMSMulticastPort());
            }
            configProps.put(ConfigConstants.MULTICASTPORT.toString(), String.valueOf(config.getGMSMulticastPort()));
        }

        // The virtual multicast list is passed only when the flag is on and a list is present;
        // either one alone adds nothing.
        if (config.getVirtualMulticastOn() && config.getGMSVirtualMulticastList() != null) {
            logger.info("StandaloneGMSProvider - Virtual multicast activated! " + config.getGMSVirtualMulticastList());
            configProps.put(IcacheConfigConstants.VIRTUAL_MULTICAST_LIST.toString(), config.getGMSVirtualMulticastList());
        }

        if (config.getGMSBindInterfaceAddress() != null) {
            configProps.put(ConfigConstants.BIND_INTERFACE_ADDRESS.toString(), config.getGMSBindInterfaceAddress());
        }

        if (config.getGMSTCPPort() >= 0 ) {
            configProps.put(IcacheConfigConstants.TCPPORT.toString(), String.valueOf(config.getGMSTCPPort()));
        }

        return configProps;
    }

    @Override
    public Set<String> getAllMembers() throws NetworkException {
        // Unlike the alive-or-ready query, this returns every current member regardless of state,
        // again as a fresh copy.
        return new HashSet<String>(getGMSGroupHandle().getAllCurrentMembers());
    }

}
