/*
 * Abstraction over group membership backends: createGMSProvider picks the backend from the run
 * mode, and the abstract methods cover starting the module, joining, reporting ready state,
 * membership queries, unicast and multicast sends, failure announcement and shutdown. The domain
 * and cluster run modes both use JeusDomainGMSProvider, the cluster mode also passing clusterName;
 * standalone and any unlisted mode get StandaloneGMSProvider. Each provider keeps the GMSManager
 * it was built with, returned by getGMSManager.
 */
package com.renmeno.icache.network.gms;

import com.sun.enterprise.ee.cms.core.GroupManagementService;
import com.sun.enterprise.ee.cms.impl.base.SystemAdvertisement;
import com.sun.enterprise.ee.cms.impl.common.GMSContext;
import com.renmeno.icache.config.ConfigurationConstants;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.gms.provider.JeusDomainGMSProvider;
import com.renmeno.icache.network.gms.provider.StandaloneGMSProvider;
import com.renmeno.net.impl.NodeInfo;

import java.util.Map;
import java.util.Properties;
import java.util.Set;

public abstract class GMSProvider {
	protected GMSManager gmsManager;
	
	protected GMSProvider(GMSManager gmsManager) {
		this.gmsManager = gmsManager;
	}
	
	public static GMSProvider createGMSProvider(GMSManager gmsManager, 
			ConfigurationConstants.ICacheRunMode codeRunMode, String clusterName) {
		GMSProvider gmsProvider = null;
		
		// A null codeRunMode throws NullPointerException at this switch rather than reaching
		// default.
		switch (codeRunMode) {
			case ICacheRunModeJeusDomain:
				gmsProvider = new JeusDomainGMSProvider(gmsManager);
				break;
			case ICacheRunModeJeusCluster:
				// Only this mode passes clusterName on; the other branches ignore it.
				gmsProvider = new JeusDomainGMSProvider(gmsManager, clusterName);
				break;
			case ICacheRunModeStandalone:
				gmsProvider = new StandaloneGMSProvider(gmsManager);
				break;
			// Any run mode not listed above falls back to the standalone provider.
			default:
				gmsProvider = new StandaloneGMSProvider(gmsManager);
				break;
		}
		
		return gmsProvider;
	}

	public GMSManager getGMSManager() {
		return gmsManager;
	}

	public abstract void startGMSModule(String memberName, String groupName,
			Properties options, Map<String,String> properties);
	
	/**
	 * Same as the overload above but with an explicit GroupManagementService.MemberType.
	 */
	public abstract void startGMSModule(String memberName, String groupName,
			GroupManagementService.MemberType memberType, Properties options, 
			Map<String,String> properties);
	
    public abstract GMSEventProcessor createGMSEventProcessor(GMSManager gmsManager);
    	
	public abstract String getMasterMember();
	
	public abstract boolean isMaster();
	
	public abstract boolean isMemberAlive(String memberName);
	
	public abstract void joinGMS() throws NetworkException;

	public abstract void updateMemberDetails(String memberName, String address,
			String additionalParams)
			throws NetworkException;

	public abstract void reportJoinedAndReadyState()
			throws NetworkException;

	public abstract void shutdownGMS();

	public abstract GMSContext getGMSContext();

	public abstract void announceWatchdogObservedFailure(String memberName)
			throws NetworkException;

	/**
	 * Three membership views are offered: alive-or-ready members, core members, and all members.
	 */
	public abstract Set<String> getCurrentAliveOrReadyMembers()
			throws NetworkException;

	public abstract Set<String> getCurrentCoreMembers()
			throws NetworkException;

	/**
	 * Payloads are raw bytes tagged with an objectType string, sent to one named member or to the
	 * group.
	 */
	public abstract void sendUnicastMessage(String destMember, String objectType,
			byte[] data)
			throws NetworkException;

	public abstract void sendMulticastMessage(String objectType, byte[] data)
			throws NetworkException;

	/**
	 * This overload returns a MemberInfo and takes a preferred NodeInfo; the overload below
	 * returns the raw SystemAdvertisement.
	 */
	public abstract MemberInfo getSystemAdvertisementForMember(String member,
			NodeInfo preferredNodeInfo);

	/**
	 * The custom tags that the member advertises (ticheid, ICacheMType, IsProxy, UseNear, startTime).
	 */
	public abstract SystemAdvertisement getSystemAdvertisementForMember(String member);

	public abstract Properties createGMSProviderProperties();

	public abstract Set<String> getAllMembers() throws NetworkException;

	
}
