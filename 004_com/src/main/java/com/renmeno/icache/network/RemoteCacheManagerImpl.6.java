package com.renmeno.icache.network;
import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.constants.ICacheConstants.ICacheLifecycle;
import com.renmeno.icache.constants.ICacheConstants.RemoteOperations;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.network.ICacheNetworkConstants.InfiniErrorResponse;
import com.renmeno.icache.network.ICacheNetworkConstants.PushValueResponseType;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.network.gms.GMSNetworkManager.RemoteProxyServiceProgressInfo;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.partitioned.KeyPartitioning;
import com.renmeno.icache.util.ICacheUtils;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles control requests arriving from other members and remote proxy servers. Each request is
 * answered on the same channel and dialogId. Responses from other members are passed to
 * responseArrived by dialogId.
 */
public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {
	private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class
			.getName());

	private GMSNetworkManager networkManager;
	private ICacheContext ctx;
	private KeyPartitioning keyPartitioning = null;

	/**
	 * Serves cache control requests from other members. Every path sends exactly one response for
	 * the dialogId, and a command that matches no branch is answered with Ack and a null message.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onControlRemoteCacheRequest(NIOSocketStream senderChannel,
			int dialogId, String requestNode, final Object requestParam,
			final String commandType) throws ICacheException {
		Object retMessage = null;
		PushValueResponseType responseType = PushValueResponseType.Ack;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onControlRemoteCacheRequest(senderChannel - "
					+ senderChannel + ", dialogId - " + dialogId
					+ ", requestNode - " + requestNode + ", commandType - "
					+ commandType + ")");
		}

		// The gating depends on the command. GetAllPresent and REMOVE_NEAR need only system
		// availability, GET_SERVICE_STATE is never gated, and every other command needs user
		// availability.
		if (commandType
				.equals(ICacheConstants.RemoteOperations.GetAllPresentFromMain
						.value())
				|| commandType
						.equals(ICacheConstants.RemoteOperations.GetAllPresentFromBackup
								.value())) {
			if (!this.ctx.getManagerContext().isServiceAvailable4System()) {
				this.sendControlRemoteCacheResponse(senderChannel, dialogId,
						null, PushValueResponseType.Nack);
				return;
			}
		} else if (commandType.equals(RemoteOperations.REMOVE_NEAR.value())) {
			if (!this.ctx.getManagerContext().isServiceAvailable4System()) {
				// Only REMOVE_NEAR says why it was refused. The other refusals send a null payload
				// with the Nack.
				this.sendControlRemoteCacheResponse(senderChannel, dialogId,
						InfiniErrorResponse.ServiceNotReady,
						PushValueResponseType.Nack);
				return;
			}
		} else if (!commandType.equals(RemoteOperations.GET_SERVICE_STATE
				.value())) {
			if (!this.ctx.getManagerContext().isServiceAvailable4Users()) {
				this.sendControlRemoteCacheResponse(senderChannel, dialogId,
						null, PushValueResponseType.Nack);
				return;
			}
		}

		if (commandType.equals(RemoteOperations.GetAllPresentFromMain.value())) {
			Map<String, Set<Object>> keysForCache = (Map<String, Set<Object>>) ICacheUtils
					.convert2Object(requestParam);
			Map<String, Map<Object, Object>> retValuesMap = new HashMap<String, Map<Object, Object>>();
			for (Entry<String, Set<Object>> entry : keysForCache.entrySet()) {
				String cacheName = entry.getKey();
				DistributedCache distributedCache = this.ctx
						.getManagerContext().getDistributedCacheManager()
						.getCache(cacheName);
				Map<Object, Object> cacheValues = new HashMap<Object, Object>();
				// The entries are copied into a new map, so the response does not hold the map
				// returned by the main cache.
				cacheValues.putAll(distributedCache.getCtx().getMainCache()
						.getAllPresent(entry.getValue()));
				retValuesMap.put(cacheName, cacheValues);
			}
			retMessage = retValuesMap;
		} else if (commandType.equals(RemoteOperations.PUT_4_RELOCATION.value()))
			retMessage = this.ctx.getDistributedCache().localPut4Relocation(
					requestParam);
		else if (commandType.equals(RemoteOperations.REMOVE_NEAR.value())) {
			Object previousValue = this.ctx.getManagerContext()
					.getDistributedCacheManager().getCache(getCacheName())
					.removeNearAndCheckValid(requestParam);

			logger.log(
					Level.FINE,
					"onControlRemoteCacheRequest - REMOVE_NEAR activated! previousValue = "
							+ previousValue + ", requestParam = "
							+ requestParam);

			retMessage = previousValue;
		} else if (commandType.equals(RemoteOperations.GetAllPresentFromBackup
				.value())) {
			Map<String, Set<Object>> keysForCache = (Map<String, Set<Object>>) ICacheUtils
					.convert2Object(requestParam);
			Map<String, Map<Object, Object>> retValuesMap = new HashMap<String, Map<Object, Object>>();
			for (Entry<String, Set<Object>> entry : keysForCache.entrySet()) {
				String cacheName = entry.getKey();
				DistributedCache distributedCache = this.ctx
						.getManagerContext().getDistributedCacheManager()
						.getCache(cacheName);
				Map<Object, Object> cacheValues = new HashMap<Object, Object>(
						distributedCache.getCtx().getBackupCache()
								.getAllPresent(entry.getValue()));
				retValuesMap.put(cacheName, cacheValues);
			}
			retMessage = retValuesMap;
		} else if (commandType.equals(RemoteOperations.DESTROY_CACHE.value())) {
			// The cache name arrives as a plain String, with no convert2Object step. The response
			// is Ack with a null message.
			this.ctx.getManagerContext().getDistributedCacheManager()
					.removeCache((String) requestParam, true);

			// Answers here and returns, so the shared send at the end is not reached twice.
			this.sendControlRemoteCacheResponse(senderChannel, dialogId,
					retMessage, responseType);

			return;
		} else if (commandType.equals(RemoteOperations.GetBackupKeys.value())) {
			Set<Object> keySet = new HashSet<Object>();
			for (Object key : this.ctx.getBackupCache().getKeys()) {
				// A backup key is returned only if its partition equals requestParam, so one call
				// collects the keys of one partition.
				if (this.keyPartitioning.getKeyPartition(key).equals(
						requestParam))
					keySet.add(key);
			}
			retMessage = keySet;
		}
		this.sendControlRemoteCacheResponse(senderChannel, dialogId,
				retMessage, responseType);
	}

	/**
	 * Checks three things in order before the work is queued: a proxy service is defined, the
	 * system is available, and a remote proxy server is ready. Each failure sends a Nack with its
	 * own error code. A NetworkException while sending is only logged.
	 */
	@Override
	public void onControlLocalProxyRequest(final NIOSocketStream senderChannel,
			final int dialogId, String cacheName, String requestNode,
			final Object requestParam, final String commandType,
			final String targetProxyService, final boolean syncMode) {
		if (!this.networkManager.isAnyProxyServiceAvailable()) {
			try {
				logger.log(
						Level.WARNING,
						"onControlLocalProxyRequest - This member has no proxy server definition. requestNode = "
								+ requestNode);

				sendControlLocalProxyResponse(senderChannel, dialogId,
						InfiniErrorResponse.ProxyServiceNotDefined,
						PushValueResponseType.Nack);
			} catch (NetworkException e) {
				logger.log(
						Level.WARNING,
						"onControlLocalProxyRequest - NetworkException occurred after checking available proxy service! requestParam = "
								+ requestParam
								+ " ,commandType = "
								+ commandType
								+ ", retMessage = "
								+ InfiniErrorResponse.ProxyServiceNotDefined, e);
			}
			return;
		}
		if (!this.ctx.getManagerContext().isServiceAvailable4System()) {
			try {
				logger.log(
						Level.WARNING,
						"onControlLocalProxyRequest - This local proxy server service is not ready. requestNode = "
								+ requestNode);

				this.sendControlLocalProxyResponse(senderChannel, dialogId,
						InfiniErrorResponse.ServiceNotReady,
						PushValueResponseType.Nack);
			} catch (NetworkException e) {
				logger.log(
						Level.WARNING,
						"onControlLocalProxyRequest - NetworkException occurred after checking local member service ready status! requestParam = "
								+ requestParam
								+ " ,commandType = "
								+ commandType
								+ ", retMessage = "
								+ InfiniErrorResponse.ServiceNotReady, e);
			}
			return;
		}
		boolean isServiceReady = false;
		// One ready server in the target service's list is enough. An empty list leaves
		// isServiceReady false and the request is refused with RemoteProxyNotReady.
		for (Entry<Integer, String> entry : this.ctx.getManagerContext()
				.getConfiguration().getProxyServerList(targetProxyService)
				.entrySet()) {
			String proxyServer = entry.getValue();
			if (this.networkManager.isRemoteProxyServerReady(proxyServer))
				isServiceReady = true;
		}
		if (!isServiceReady) {
			try {
				logger.log(
						Level.FINE,
						"onControlLocalProxyRequest - Any of the remote proxy server service is not ready. requestNode = "
								+ requestNode);

				this.sendControlLocalProxyResponse(senderChannel, dialogId,
						InfiniErrorResponse.RemoteProxyNotReady,
						PushValueResponseType.Nack);
			} catch (NetworkException e) {
				logger.log(
						Level.WARNING,
						"onControlLocalProxyRequest - NetworkException occurred after checking remote proxy server service ready status! requestParam = "
								+ requestParam
								+ " ,commandType = "
								+ commandType
								+ ", retMessage = "
								+ InfiniErrorResponse.RemoteProxyNotReady, e);
			}
			return;
		}
		// Without syncMode the Ack goes out before the work runs. The result of
		// executeOnRemoteProxyOnly is then never sent back.
		if (!syncMode)
			try {
				this.sendControlLocalProxyResponse(senderChannel, dialogId,
						null, PushValueResponseType.Ack);
			} catch (NetworkException e) {
				logger.log(
						Level.WARNING,
						"onControlLocalProxyRequest - NetworkException occurred during non syncMode response! requestParam = "
								+ requestParam + " ,commandType = "
								+ commandType + ", retMessage = " + null, e);
			}
		Runnable task = new Runnable() {
			@Override
			public void run() {
				Object retMessage = RemoteCacheManagerImpl.this
						.executeOnRemoteProxyOnly(requestParam, commandType,
								targetProxyService);
				try {
					// With syncMode this is the only response, and it is sent only after the
					// remote call returns.
					if (syncMode)
						RemoteCacheManagerImpl.this
								.sendControlLocalProxyResponse(senderChannel,
										dialogId, retMessage, PushValueResponseType.Ack);
				} catch (NetworkException e) {
					logger.log(
							Level.WARNING,
							"onControlLocalProxyRequest - NetworkException occurred during executeOnRemoteProxyOnly request! requestParam = "
									+ requestParam + " ,commandType = "
									+ commandType + ", retMessage = "
									+ retMessage, e);
				}
			}
		};
		// Runs on the local-receive pool, so the network thread is not blocked while the remote
		// proxy is called.
		this.ctx.getManagerContext().getThreadPoolProxyLocalReceive()
				.execute(task);
	}

	/**
	 * Stores a version pushed by a remote proxy and returns the value it replaced. putNonProxy
	 * stores the element before the creation times are compared, so the comparison below only
	 * picks the log message. The pushed counter is raised on every call.
	 */
	private Object processPutVersion(Object requestParam,
			DistributedCache distributedCache) throws ICacheException {
		Object retMessage;
		IElement element = (IElement) ICacheUtils.convert2Object(requestParam);
		Object previousValue = distributedCache.putNonProxy(element);
		IElement previousIElement = (IElement) ICacheUtils
				.convert2Object(previousValue);
		if (previousValue != null) {
			if (previousIElement.getCreationTime() >= element
					.getCreationTime())
				logger.fine("onControlRemoteProxyServerRequest(PUT_VERSION_OLD) - The pushed entry is old one. No need to update. element = "
						+ element
						+ ", previousIElement = "
						+ previousIElement);
			else
				if (logger.isLoggable(Level.FINE))
					logger.fine("onControlRemoteProxyServerRequest(PUT_VERSION_NEWER) - The pushed entry is newer one comparing with the previous one. Updating the pushed entry forcefully. element = "
							+ element + ", previousIElement = " + previousIElement);
		} else {
			if (logger.isLoggable(Level.FINE))
				logger.fine("onControlRemoteProxyServerRequest(PUT_VERSION_NEWER) - The pushed entry is newer one. Creating a new entry with the pushed entry. element = "
						+ element + ", previousIElement = " + previousIElement);
		}
		this.increaseRemotePushedCounter();
		retMessage = previousValue;
		return retMessage;
	}

	@Override
	public void onControlRemoteProxyServerRequest(final NIOSocketStream senderChannel,
			final int dialogId, String cacheName, final String requestGroup,
			final Object requestParam, final String commandType)
			throws ICacheException {
		// Checked on the calling thread before anything is queued. While the system is
		// unavailable, only the restoring signal and the state query get through. Everything else
		// is refused with RemoteProxyNotReady.
		if (!this.ctx.getManagerContext().isServiceAvailable4System()
				&& !commandType
						.equals(RemoteOperations.SEND_CLUSTER_RESTORING_SIGNAL
								.value())
				&& !commandType.equals(RemoteOperations.GET_SERVICE_STATE
						.value())) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onControlRemoteProxyServerRequest - senderChannel - "
						+ senderChannel
						+ ", dialogId - "
						+ dialogId
						+ ", requestIp - "
						+ requestGroup
						+ ", commandType - "
						+ commandType
						+ ", requestParam = "
						+ requestParam
						+ ", "
						+ ", getLifecycleState = "
						+ this.ctx.getManagerContext().getLifecycleState());

			this.sendControlRemoteProxyResponse(senderChannel, dialogId,
					InfiniErrorResponse.RemoteProxyNotReady,
					PushValueResponseType.Nack);
			return;
		}
		Runnable task = new Runnable() {
			@Override
			public void run() {
				// If no branch matches, or the branch sets nothing (DestroyProxy), the response is
				// Ack with null.
				Object retMessage = null;
				PushValueResponseType responseType = PushValueResponseType.Ack;
				try {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("onControlRemoteProxyServerRequest(senderChannel - "
								+ senderChannel
								+ ", dialogId - "
								+ dialogId
								+ ", requestIp - "
								+ requestGroup
								+ ", commandType - " + commandType + ")");
					}
					DistributedCache distributedCache = RemoteCacheManagerImpl.this.ctx
							.getDistributedCache();
					if (commandType.equals(RemoteOperations.PutProxy.value())) {
						IElement element = (IElement) ICacheUtils
								.convert2Object(requestParam);

						retMessage = distributedCache.putNonProxy(element);
					} else if (commandType
							.equals(RemoteOperations.PutIfAbsentProxy.value())) {
						IElement element = (IElement) ICacheUtils
								.convert2Object(requestParam);
						retMessage = distributedCache
								.putIfAbsentNonProxy(element);
					} else if (commandType.equals(RemoteOperations.PUT_VERSION
							.value()))
						retMessage = RemoteCacheManagerImpl.this
								.processPutVersion(requestParam,
										distributedCache);
					else if (commandType
							.equals(RemoteOperations.InvalidateAllProxy.value())) {
						distributedCache.invalidateAllNonProxy();
						retMessage = true;
					} else if (commandType
							.equals(RemoteOperations.GET_SERVICE_STATE.value())) {
						ICacheLifecycle lifeCycle = RemoteCacheManagerImpl.this.ctx
								.getManagerContext().getLifecycleState();
						retMessage = lifeCycle.value();
					} else if (commandType
							.equals(RemoteOperations.SEND_CLUSTER_RESTORING_SIGNAL
									.value())) {
						if (logger.isLoggable(Level.INFO)) {
							logger.info("onControlRemoteProxyServerRequest - SEND_CLUSTER_RESTORING_SIGNAL arrived! senderChannel = "
							+ senderChannel
							+ ", targetProxyService = "
							+ requestParam);
						}
						
						// rcounter, lrtime value setting
						RemoteCacheManagerImpl.this.ctx.getManagerContext().setRestoringRemotePushedCnt(0L);
						RemoteCacheManagerImpl.this.ctx.getManagerContext().setLastRemotePushedRestoringTime(0L);
						String targetProxyService = (String)requestParam;
						// Reply codes: -1 means no progress entry or local state not ServiceReady,
						// -2 means this member is not proxy master, 1 means restoring was already
						// decided, and 2 means restoring ran here.
						RemoteProxyServiceProgressInfo proxyServiceInfo = (RemoteProxyServiceProgressInfo)RemoteCacheManagerImpl.this.networkManager.getRemoteProxyServiceProgressMap().get(targetProxyService);
						if(proxyServiceInfo == null) {
							if (logger.isLoggable(Level.WARNING)) {
								logger.warning("onControlRemoteProxyServerRequest - The targetProxyService has no related proxyServiceInfo. Please, confirm! "
								+ senderChannel
								+ ", targetProxyService = "
								+ requestParam
								+ ", remoteProxyServices = "
								+ RemoteCacheManagerImpl.this.networkManager.getRemoteProxyServiceProgressMap().values());
							}
							retMessage = -1;
						}
						// local 서비스가 ServiceReady가 아닐 경우 Decline
						else if(RemoteCacheManagerImpl.this.ctx.getManagerContext().getLifecycleState() != ICacheLifecycle.ServiceReady) {
							logger.info("onControlRemoteProxyServerRequest - This proxy member service is not ready. Please, confirm! "
							+ senderChannel
							+ ", targetProxyService = "
							+ requestParam
							+ ", service state = "
							+ RemoteCacheManagerImpl.this.ctx.getManagerContext().getLifecycleState());
							retMessage = -1;
						}
						// proxy 멤버가 아닐 경우 Decline
						else if(!RemoteCacheManagerImpl.this.networkManager.getGMSManager().isProxyMaster()) {
							logger.info("onControlRemoteProxyServerRequest - This proxy member does not have master qualification. Please, confirm! "
							+ senderChannel
							+ ", targetProxyService = "
							+ requestParam
							+ ", service state = "
							+ RemoteCacheManagerImpl.this.ctx.getManagerContext().getLifecycleState()
							+ ", proxy members = "
							+ RemoteCacheManagerImpl.this.networkManager.getGMSManager().getCurrentProxyMembers());
							retMessage = -2;
						}
						else if(proxyServiceInfo.proceedRestoringSignal(targetProxyService) == false) {
							logger.info("onControlRemoteProxyServerRequest - SEND_CLUSTER_RESTORING_SIGNAL returns 1 meaning this member already has decided restoring"
									+ "or this member is not the proxy member which decides restoring job. sending proxy server - "
									+ senderChannel.getProperty("NodeName"));
							retMessage = 1;
						}
						else {
							try {
								// Waits 2000 ms before restoring. An interrupt is only logged and
								// the restore still goes ahead.
								Thread.sleep(2000);
							} catch (InterruptedException e) {
								logger.warning("onControlRemoteProxyServerRequest - InterruptedException while ");
							}
							logger.info("onControlRemoteProxyServerRequest - SEND_CLUSTER_RESTORING_SIGNAL accepted. Activating restoring remote proxy service. proxy server - "
									+ senderChannel.getProperty("NodeName"));
							// The two timestamps bracket restoreRemoteCluster, and needUpdate is
							// cleared only after it returns.
							proxyServiceInfo.setTouchZeroStartRestoringTime(System.currentTimeMillis());
							RemoteCacheManagerImpl.this.ctx.getManagerContext().getDistributedCacheManager().restoreRemoteCluster(targetProxyService);
							proxyServiceInfo.setTouchZeroEndRestoringTime(System.currentTimeMillis());
							proxyServiceInfo.setNeedUpdate(false);
							retMessage = 2;
						}
					} else if (commandType
							.equals(RemoteOperations.GetKeysProxy.value()))
						retMessage = distributedCache.getKeysNonProxy();
					else if (commandType
							.equals(RemoteOperations.DestroyProxy.value())) {
						String destroyCacheName = (String) ICacheUtils
								.convert2Object(requestParam);
						RemoteCacheManagerImpl.this.ctx.getManagerContext()
								.getDistributedCacheManager()
								.removeCacheNonProxy(
										destroyCacheName,
										false);
					} else if (commandType
							.equals(RemoteOperations.ReplaceProxy.value())) {
						IElement element = (IElement) ICacheUtils
								.convert2Object(requestParam);
						retMessage = distributedCache.replaceNonProxy(element);
					} else if (commandType
							.equals(RemoteOperations.ReplaceWithOldProxy
									.value())) {
						Map elementMap = (Map) ICacheUtils
								.convert2Object(requestParam);
						// The request map must carry the expected element under "Old" and the
						// replacement under "New".
						IElement oldElement = (IElement) elementMap.get("Old");
						IElement newElement = (IElement) elementMap.get("New");
						retMessage = distributedCache.replaceNonProxy(
								oldElement, newElement);
					} else if (commandType
							.equals(RemoteOperations.RemoveProxy.value())) {
						retMessage = distributedCache
								.removeNonProxy((IElement) ICacheUtils
										.convert2Object(requestParam));
					} else if (commandType
							.equals(RemoteOperations.GetProxy.value()))
						retMessage = distributedCache.getNonProxy(requestParam);
					else if (commandType
							.equals(RemoteOperations.ContainsKeyProxy.value()))
						retMessage = distributedCache
								.containsKeyNonProxy(requestParam);
					RemoteCacheManagerImpl.this.sendControlRemoteProxyResponse(
							senderChannel, dialogId, retMessage, responseType);
				} catch (ICacheException e) {
					if (logger.isLoggable(Level.WARNING))
					logger.warning("onControlRemoteProxyServerRequest - ICacheException occurred! senderChannel = " + senderChannel + ", requestParam = " + requestParam);
				}
			}
		};
		this.ctx.getManagerContext().getThreadPoolProxyRemoteReceive()
				.execute(task);
	}

	@Override
	public void onControlRemoteCacheResponse(NIOSocketStream senderChannel,
			int dialogId, String responseNode, Object retMessage,
			PushValueResponseType resType) throws NetworkException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onControlRemoteCacheResponse(senderChannel - "
					+ senderChannel + ", dialogId - " + dialogId
					+ ", responseNode - " + responseNode + ", retMessage - "
					+ retMessage + ")");
		}
		// A Nack is only logged. The message is still handed to the waiting dialog, so callers
		// must tell an error code from a result.
		if ((resType == PushValueResponseType.Nack) && (logger.isLoggable(Level.WARNING)))
			logger.warning("onControlRemoteCacheResponse - got NACK for entry(senderChannel - " + senderChannel
					+ ", dialogId - " + dialogId + ", responseNode - "
					+ responseNode + ", retMessage - " + retMessage + ")");
		this.responseArrived(dialogId, retMessage);
	}

	@Override
	public void onControlTargetProxyResponse(NIOSocketStream senderChannel,
			int dialogId, String responseNode, Object retMessage,
			PushValueResponseType resType) throws NetworkException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onControlTargetProxyResponse(senderChannel - "
					+ senderChannel + ", dialogId - " + dialogId
					+ ", responseNode - " + responseNode + ", retMessage - "
					+ retMessage + ")");
		}
		// As with cache responses, a Nack does not stop delivery of retMessage to the waiting
		// dialog.
		if ((resType == PushValueResponseType.Nack) && (logger.isLoggable(Level.WARNING)))
			logger.warning("onControlTargetProxyResponse - got NACK for entry(nodeName - " + responseNode + ")");
		this.responseArrived(dialogId, retMessage);
	}
}
