package com.renmeno.icache.network;
import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.network.gms.SocketStreamCloseListener;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntry;
import com.renmeno.icache.view.ViewEntryWithValue;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {
	private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class.getName());
	
	private GMSNetworkManager networkManager;
	
	private ICacheContext ctx;
	
	public void onRemoveBackupValueResponse(NIOSocketStream senderChannel,
			int dialogId, String nodeName, long clock, Object key,
			Object previousValue,
			ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(
					(new StringBuilder())
					.append("onRemoveBackupValueResponse")
					.append("(senderChannel - ").append(senderChannel)
					.append(", dialogId - ").append(dialogId)
					.append(", nodeName - ").append(nodeName)
					.append(", clock - ").append(clock)
					.append(", key - ").append(key)
					.append(", resType - ").append(resType)
					.append(")")
					.toString());
		}
		
		if (resType == ICacheNetworkConstants.PushValueResponseType.Nack
				&& logger.isLoggable(Level.WARNING)) {
			logger.warning(
					(new StringBuilder())
					.append("onRemoveBackupValueResponse got NACK for entry")
					.append("(nodeName - ").append(nodeName)
					.append(", clock - ").append(clock)
					.append(", key - ").append(key)
					.append(")")
					.toString());
		}
		// A Nack is only logged here; the waiter receives the bare previous value with no response
		// type.
		responseArrived(dialogId, previousValue);
	}
	
	public void onPushBackupValueRequest(NIOSocketStream senderChannel,
			int dialogId, String nodeName, long clock, Object key,
			Object value, byte operationType) throws ICacheException {
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest((new StringBuilder())
					.append("onPushBackupValueRequest")
					.append("(senderChannel - ").append(senderChannel)
					.append(", dialogId - ").append(dialogId)
					.append(", nodeName - ").append(nodeName)
					.append(", clock - ").append(clock)
					.append(", key - ").append(key)
					.append(", value - ").append(value)
					.append(")")
					.toString());
		}
		
		// 80: partitioned topology
		if (ctx.getCacheTopology() == 80) {
			// When this member is not available for service, the request is refused with a Nack
			// before the cache is touched. Only the partitioned topology puts a ServiceNotReady
			// error in the reply; the other branch sends null.
			if (!ctx.getManagerContext().isServiceAvailable4System()) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("onPushValueRequest PARTITIONED"
							+ " NotInService! "
							+ ctx.getManagerContext().getLifecycleState());
				}
				sendPushBackupValueResponse(senderChannel, dialogId, nodeName, clock, key,
						ICacheNetworkConstants.InfiniErrorResponse.ServiceNotReady,
						ICacheNetworkConstants.PushValueResponseType.Nack);
				return;
			}
		} else {
			if (!ctx.getManagerContext().isServiceAvailable4System()) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("onPushValueRequest LOCALITY: "
							+ " NOT ServiceReady!" + " getLifecycleState = "
							+ ctx.getManagerContext().getLifecycleState());
				}
				sendPushBackupValueResponse(senderChannel, dialogId, nodeName, clock, key, null,
						ICacheNetworkConstants.PushValueResponseType.Nack);
				return;
			}
		}
		
		Object previousValue = null;
		DistributedCache distributedCache = ctx.getDistributedCache();
		// The store runs under the per-key element lock, so it is serialized with other local
		// operations on the same key. The reply is sent only after the lock is released.
		synchronized (distributedCache.getElementLock(key)) {
			// Any other operationType changes nothing and is still acknowledged, with a null
			// previous value.
			if (operationType == 80) {
				previousValue = distributedCache.internalLocalPut(key, value,	false);
			} else if (operationType == 65) {
				previousValue = distributedCache.internalLocalPutIfAbsent(key, value,	false);
			} else if (operationType == 82) {
				previousValue = distributedCache.internalLocalReplace(key, value, false);
			} else if (operationType == 79) {
				HashMap pushValues = null;
				Object oldValue = null;
				Object newValue = null;
				// For this operation the value is a serialized HashMap holding the keys "oldValue"
				// and "newValue". The replace is applied only against oldValue.
				pushValues = (HashMap) ICacheUtils.convert2Object(value);
				oldValue = pushValues.get("oldValue");
				newValue = pushValues.get("newValue");
				previousValue = distributedCache.internalLocalReplace(key, oldValue, newValue, false);
				logger.fine("REPLACE_WITH_OLDVALUE previousValue = "
						+ previousValue + ", oldIElement.getObjectValue() = "
						+ ICacheUtils.getPureObjectValue(ctx.getBackupCache().get(key))
						+ ", previousIElement.getObjectValue() = "
						+ ICacheUtils.getPureObjectValue(newValue));
			}
		}

		// An Ack is sent even when the operation stored nothing; previousValue may then be null.
		sendPushBackupValueResponse(senderChannel, dialogId, nodeName, clock, key, previousValue,
				ICacheNetworkConstants.PushValueResponseType.Ack);
		
	}
	
	
	public void onPushBackupValueResponse(NIOSocketStream senderChannel,
			int dialogId, String nodeName, long clock, Object key,
			Object previousValue,
			ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(
					(new StringBuilder())
					.append("onPushBackupValueResponse")
					.append("(senderChannel - ").append(senderChannel)
					.append(", dialogId - ").append(dialogId)
					.append(", nodeName - ").append(nodeName)
					.append(", clock - ").append(clock)
					.append(", key - ").append(key)
					.append(", resType - ").append(resType)
					.append(")")
					.toString());
		}
		
		if (resType == ICacheNetworkConstants.PushValueResponseType.Nack
				&& logger.isLoggable(Level.WARNING)) {
			logger.warning(
					(new StringBuilder())
					.append("onPushBackupValueResponse got NACK for entry")
					.append("(nodeName - ").append(nodeName)
					.append(", clock - ").append(clock)
					.append(", key - ").append(key)
					.append(")")
					.toString());
		}
		// Unlike the remove response, this one wraps the result with the sender's node, clock and
		// resType. A waiter can therefore tell a Nack from an Ack without relying on the log.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, (byte) 98,
				previousValue, resType));
	}
	
	public void onGetBackupValueRequest(NIOSocketStream senderChannel, int dialogId,
			String myNode, long myClock, Object key) throws ICacheException {
		Object retValue = null;
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest(
					(new StringBuilder())
					.append("onGetBackupValueRequest")
					.append("(senderChannel - ").append(senderChannel)
					.append(", dialogId - ").append(dialogId)
					.append(", myNode - ").append(myNode)
					.append(", myClock - ").append(myClock)
					.append(", key - ").append(key)
					.append(")")
					.toString());
		}
		
		// The availability check comes before the topology branch. It replies through
		// sendGetValueResponse with ServerNotReady, not through the backup-value response.
		if (!ctx.getManagerContext().isServiceAvailable4System()) {
			logger.warning("onGetValueRequest - This member is not fully available"
					+ " to proceed this request in PARTITIONED mode. key =  " + key
					+ ", state = " + ctx.getManagerContext().getLifecycleState());
			sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120,
					ICacheNetworkConstants.GetValueResponseType.ServerNotReady,
					ICacheNetworkConstants.InfiniErrorResponse.ServiceNotReady);
			return;
		} 
		
		// 80: partitioned topology, 76: locality topology
		if (ctx.getCacheTopology() == 80) {
			retValue = ctx.getBackupCache().get(key);
			sendGetBackupValueResponse(senderChannel, dialogId, myNode, myClock, key, (byte) 119,
					ICacheNetworkConstants.GetValueResponseType.Value, retValue);
		} else if (ctx.getCacheTopology() == 76) {
			ViewEntry entry = ctx.getHotspotView().getViewEntry(key);
			if (entry != null) {
				logger.fine("onGetBackupValueRequest "
						+ " - entry.getNode() = " + entry.getNode());
				// The view entry's clock is compared with the requester's clock. If they are
				// equal, the backup value is current. If the entry is newer, the backup value is
				// sent as HigherValue. If the entry is older, no value is sent.
				if (entry.getClock() == myClock) {
					sendGetBackupValueResponse(senderChannel, dialogId, myNode, myClock, key,
							entry.getState(),
							ICacheNetworkConstants.GetValueResponseType.Value,
							ctx.getBackupCache().get(key));
				} else if (entry.getClock() > myClock) {
					sendGetBackupValueResponse(senderChannel, dialogId, myNode, myClock, key,
							entry.getState(),
							ICacheNetworkConstants.GetValueResponseType.HigherValue,
							ctx.getBackupCache().get(key));
				} else {
					logger.fine("onGetBackupValueRequest clock is low");
					// Here the reply carries the entry's own node and clock rather than the
					// requester's, so the requester learns which version this member holds.
					sendGetBackupValueResponse(senderChannel, dialogId, entry.getNode(), entry.getClock(), key,
							entry.getState(), ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
				}
			} else {
				logger.fine("onGetBackupValueRequest - entry is null");
				sendGetBackupValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120,
						ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
			}
		}
	}
	
	public void onGetBackupValueResponse(NIOSocketStream senderChannel, int dialogId,
			String nodeName, long clock, Object key, byte state,
			ICacheNetworkConstants.GetValueResponseType resType, Object value) throws NetworkException {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer(
					(new StringBuilder())
					.append("onGetBackupValueResponse")
					.append("(senderChannel - ").append(senderChannel)
					.append(", dialogId - ").append(dialogId)
					.append(", nodeName - ").append(nodeName)
					.append(", clock - ").append(clock)
					.append(", key - ").append(key)
					.append(", resType - ").append(resType)
					.append(", value - ").append(value)
					.append(")")
					.toString());
		}
		
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, state, value, resType));
	}
	
	public void onSyncActionRequest(String senderName, long requestId, String nodeName,
			long clock, Object key, ICacheNetworkConstants.SyncMemberAction action, byte retransmitByte,
			String retransmitTarget) throws ICacheException {		
		// Requests whose sender is this node are dropped before logging. Only other members'
		// requests reach the reliable multicast manager.
		if (ctx.getManagerContext().getMyNode().equals(senderName)) {
			return;
		}
			
		if (logger.isLoggable(Level.FINER)) {
			logger.finer(
					(new StringBuilder())
					.append("onSyncActionRequest")
					.append("(serverName - ").append(senderName)
					.append(", requestId - ").append(requestId)
					.append(", nodeName - ").append(nodeName)
					.append(", clock - ").append(clock)
					.append(", key - ").append(key)
					.append(", action - ").append(action)
					.append(", retransmitByte - ").append(retransmitByte)
					.append(", retransmitTarget - ").append(retransmitTarget)
					.append(")")
					.toString());
		}
		
		// The receipt time is taken here and passed along with this instance. A false return is
		// only logged at FINER; nothing else happens.
		long timeTick = System.currentTimeMillis();
		if (!networkManager.getReliableMulticastManager()
				.receivedSyncMemberActionRequest(this, senderName, requestId,
							nodeName, clock, key, action, retransmitByte, retransmitTarget, timeTick)) {
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("onSyncActionRequest"
						+ "- receivedSyncMemberActionRequest returns false."
						+ " senderName = " + senderName
						+ ", requestId = " + requestId
						+ ", nodeName = " + nodeName
						+ ", action = " + action
						+ ", key = " + key);
			} 
		}
	}
	
	public void onSyncActionRequestAcked(String ownerNode, long clock, Object targetValue, 
									ICacheNetworkConstants.SyncMemberAction action, long timeTick) {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer(
					(new StringBuilder())
					.append("onSyncActionRequestAcked")
					.append("(ownerNode - ").append(ownerNode)
					.append(", clock - ").append(clock)
					.append(", targetValue - ").append(targetValue)
					.append(", action - ").append(action)
					.append(", timeTick - ").append(timeTick)
					.append(")")
					.toString());
		}
			
		switch (action) {
		/**
		 * PUT:
		 * targetValue is the key of the entry.
		 */
		case PUT: {
			// When another node owns the entry, the local main, backup and near copies of the key
			// are dropped. The hotspot view is updated on every node, owner included.
			if (!ctx.getManagerContext().getMyNode().equals(ownerNode)) {
				
				if (ctx.getMainCache() != null) {
					ctx.getMainCache().remove(targetValue);
				}
				if (ctx.getBackupCache() != null) {
					ctx.getBackupCache().remove(targetValue);
				}
				if (ctx.getNearCache() != null) {
					ctx.getNearCache().remove(targetValue);
				}	
			}
			// For PUT and REMOVE, targetValue is the entry key itself, not a serialized value.
			if (ctx.getHotspotView() != null) {
				ctx.getHotspotView().updateView(targetValue, ownerNode, clock,
						(byte) 119);
			}
			break;
		}
		
		case CLEAR_NEAR: {
			Object removedValue = null;
			if (ctx.getNearCache() != null) {
				removedValue = ctx.getNearCache().remove(targetValue);				
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("onSyncActionRequestAcked - REMOVE_NEAR Activated."
						+ " key = " + targetValue
						+ ", removedValue = " + removedValue
						+ ", entry set = " + (ctx.getNearCache() != null ? ctx.getNearCache().entrySet() : null));
			}
			
			break;
			
		}
	
		case CLEAN_UP: {			
			if (ctx.getMainCache() != null) {
				ctx.getMainCache().cleanUp();
			}
			if (logger.isLoggable(Level.INFO)) {
				logger.info("onSyncActionRequestAcked - Main cache has been cleaned up.");
			}			
			break;
		}

		case DESTROY_CACHE: {
			// For DESTROY_CACHE, targetValue is the serialized cache name. A null result from
			// removeCacheNonProxy is expected when the cache was already destroyed, and it is only
			// logged.
			String destroyedCacheName = (String)ICacheUtils.convert2Object(targetValue);
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("onSyncActionRequestAcked - DESTROY_CACHE action activated."
						+ " ownerNode = " + ownerNode
						+ ", cacheName = " + ctx.getCacheName()
						+ ", key = " + destroyedCacheName);				
			}
			
			DistributedCache dcache = ctx.getManagerContext().getDistributedCacheManager()
			.removeCacheNonProxy(destroyedCacheName, true);
			
			if (logger.isLoggable(Level.FINE) && (dcache == null)) {
				logger.fine(
						(new StringBuilder())
						.append("DESTROY_CACHE sync-view requested, but cache [")
						.append(ICacheUtils.convert2Object(targetValue))
						.append("] does not exist. ")
						.append("This might result from the other DESTROY_CACHE action has occurred already. ownerNode - ")
						.append(ownerNode).append(", clock - ").append(clock)
						.append(", destroyedCacheName - ").append(destroyedCacheName)
						.append(", view-action - ").append(action)
						.toString());
			}
			
			break;
		}
		
		case INVALIDATE_THIS_CACHE: {
			if (ctx.getMainCache() != null) {
				ctx.getMainCache().invalidateAll();
			}
			if (ctx.getBackupCache() != null) {
				ctx.getBackupCache().invalidateAll();
			}
			if (ctx.getNearCache() != null) {
				ctx.getNearCache().invalidateAll();
			}
			if (ctx.getHotspotView() != null) {
				ctx.getHotspotView().invalidateAll();
			}
			break;
		}
		
		case INVALIDATE_ALL_CACHES: {
			
			// A set is used so that a name listed as both a general and a session cache is
			// invalidated only once.
			Set<String> invalidateAllCacheNames = new HashSet<String>();
			
			if (ctx.getManagerContext().getGeneralCacheNames() != null) {
				invalidateAllCacheNames.addAll(ctx.getManagerContext().getGeneralCacheNames());
			}
			
			if (ctx.getManagerContext().getSessionCacheNames() != null) {
				invalidateAllCacheNames.addAll(ctx.getManagerContext().getSessionCacheNames());
			}
			
			for (String cacheName : invalidateAllCacheNames) {
				DistributedCache distributedCache = ctx.getManagerContext().getDistributedCacheManager().getCache(cacheName);
				if (distributedCache.getCtx().getMainCache() != null) {
					distributedCache.getCtx().getMainCache().invalidateAll();
				}
				if (distributedCache.getCtx().getBackupCache() != null) {
					distributedCache.getCtx().getBackupCache().invalidateAll();
				}
				if (distributedCache.getCtx().getNearCache() != null) {
					distributedCache.getCtx().getNearCache().invalidateAll();
				}				
				if (distributedCache.getCtx().getHotspotView() != null) {
					distributedCache.getCtx().getHotspotView().invalidateAll();
				}
			}
			
			break;
		}
		
		case INVALIDATE_NEAR: {
			ctx.getManagerContext().getDistributedCacheManager().invalidateLocalNearCache();
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "onSyncActionRequestAcked - INVALIDATE_NEAR action activated."
						+ " cache = " + getCacheName());
			}
			break;
		}
		
		/**
		 * delete one entry in view
		 */
		case REMOVE: {
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("onSyncActionRequestAcked() Action REMOVE In");
			}
			if (ctx.getBackupCache() != null) {
				ctx.getBackupCache().remove(targetValue);
			}
			if (ctx.getNearCache() != null) {
				ctx.getNearCache().remove(targetValue);		
			}
			if (ctx.getHotspotView() != null) {
				ctx.getHotspotView().updateView(targetValue, ownerNode, clock,
						(byte) 100);
			}
			break;
		}
		
		case CLEAR_NON_MAIN: {
			if (!ctx.getManagerContext().getMyNode().equals(ownerNode)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("onSyncActionRequestAcked - CLEAR_NON_MAIN Action not MyNode In");
				}
			}
			if (ctx.getBackupCache() != null) {
				ctx.getBackupCache().remove(targetValue);
			}
			if (ctx.getNearCache() != null) {
				ctx.getNearCache().remove(targetValue);		
			}
			break;
		}
		
		/**
		 * server list from other proxy to myself.
		 * this means adding server.
		 */
		case ADD_MEMBER: {
			Set<String> updatedServerList = (Set<String>)ICacheUtils.convert2Object(targetValue);
			// Servers already configured are removed first, so addServer receives only new names.
			// For example, with current [a, b] and received [a, b, c], only c is added. The ack
			// queue is then filled from the list as read after addServer.
			updatedServerList.removeAll(Arrays.asList(ctx.getManagerContext().getConfiguration().getServerList()));
			ctx.getManagerContext().getConfiguration().addServer(updatedServerList.toArray(new String[updatedServerList.size()]));
			ctx.getManagerContext().getRearrangeCacheAckQueue().addAll(Arrays.asList(ctx.getManagerContext().getConfiguration().getServerList()));
			if (logger.isLoggable(Level.INFO)) {
				logger.info("ADD_MEMBER - Changed getRearrangeCacheAckQueue = " + ctx.getManagerContext().getRearrangeCacheAckQueue());
			}
			break;
		}
		
		case REMOVE_MEMBER: {
			Set<String> removedServerList = (Set<String>)ICacheUtils.convert2Object(targetValue);
			// The current list is read before removeServer is called, so the ack queue is filled
			// with the members known before removal. With [a, b, c] and c removed, the queue gets
			// a, b and c.
			Collection<String> currentServerList = Arrays.asList(ctx.getManagerContext().getConfiguration().getServerList());
			ctx.getManagerContext().getConfiguration().removeServer(removedServerList.toArray(new String[removedServerList.size()]));
			ctx.getManagerContext().getRearrangeCacheAckQueue().addAll(currentServerList);
			break;
		}
		
		case REARRANGE_CACHE: {
			// Rearranging runs on its own thread, so this handler returns without waiting for
			// reArrangeCaches to finish.
			Thread reArrangeCacheThread = new Thread(new Runnable() {
				public void run() {
					ctx.getManagerContext().getDistributedCacheManager().reArrangeCaches();
				}
			});
			reArrangeCacheThread.start();
			break;
		}
		
		case REARRANGE_CACHE_ACK: {
			// Removal and the empty check happen under the queue's lock, so
			// finishDynamicServerChange is reached only by the call that empties the queue. The
			// break inside the block still ends the switch.
			synchronized (ctx.getManagerContext().getRearrangeCacheAckQueue()) {
				ctx.getManagerContext().getRearrangeCacheAckQueue().remove(ownerNode);
				if (ctx.getManagerContext().getRearrangeCacheAckQueue().size() == 0) {
					ctx.getManagerContext().getDistributedCacheManager().finishDynamicServerChange();
					if (logger.isLoggable(Level.INFO)) {
						logger.info("Received All REARRANGE_CACHE_ACK from other servers. All old server list history has been removed!");
					}
				}	
				break;
			}
		}
		
		case REMOVE_NEAR_REF: {
			// once nearref. list of myself was removed from other proxy, just remove all of nearRefMap
			ctx.getManagerContext().getDistributedCacheManager().clearAllNearReferenceMemberMap();
			break;
		}
		 
		case CHANGE_LOG_LEVEL: {
			// The map is expected to hold "level" and "name" entries, which are passed through to
			// changeLogLevel.
			Map<String, String> changeLogLevel = (Map<String, String> )ICacheUtils.convert2Object(targetValue);
			ctx.getManagerContext().getDistributedCacheManager().changeLogLevel(changeLogLevel.get("level"), 
					changeLogLevel.get("name"), true);
			break;
		}
		
		case RESTORE_REMOTE_CLUSTER: {
			// Unlike the other actions, targetValue is cast straight to String without
			// convert2Object.
			restoreRemoteCluster(false, (String)targetValue);
			break;
		}
		
		case RESTORE_REMOTE_CLUSTER_FORCE: {
			// isForce means that the member which is restored from remote cluster
			// always retrieves data from remote cluster.
			restoreRemoteCluster(true, (String)targetValue);
			break;
		}
		
		case MODIFY_PROXY: {
			HashMap<String, Object> useProxyMap = (HashMap<String, Object> )ICacheUtils.convert2Object(targetValue);
			// Only proxy service names already present in the map are updated; unknown names leave
			// the map unchanged, though they are still logged.
			if (networkManager.getProxyServiceUseMap().containsKey(useProxyMap.get("proxyServiceName"))) {
				networkManager.getProxyServiceUseMap().put((String)useProxyMap.get("proxyServiceName"), (Boolean)useProxyMap.get("isUsed"));
			}
			
			if (logger.isLoggable(Level.INFO)) {	
				logger.info("onSyncActionRequestAcked"
						+ " MODIFY_PROXY - Using proxy service state has been changed."
						+ " target proxy service =" + useProxyMap.get("proxyServiceName")
						+ ", All proxyServiceUseMap = " + networkManager.getProxyServiceUseMap().entrySet());
			}
			break;
		}
		
		default: {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning(
						(new StringBuilder())
						.append("Invalid view-action in sync-view request message: ")
						.append("node - ").append(ownerNode)
						.append(", clock - ").append(clock)
						.append(", key - ").append(targetValue)
						.append(", view-action - ").append(action)
						.toString());
			}
			break;
		}
	}
	}
	
	/**
	 * This class tracks one pending dialog on one socket stream. It listens for that stream
	 * closing so the dialog can end even if no response ever arrives.
	 */
	class Handle implements SocketStreamCloseListener {
		int dialogId;
		/**
		 * This flag is volatile because it is read and written from more than one thread.
		 */
		volatile boolean done;
		Object attachment;
		NIOSocketStream socketStream;

		public Handle(int dialogId, NIOSocketStream socketStream) {
			this.dialogId = dialogId;
			this.socketStream = socketStream;
		}

		public String toString() {
			return "Handle(dialogId: " + this.dialogId + 
					   ", socketStream = " + socketStream +
					   ", done: " + this.done + ", attachment: " +
					   this.attachment + ")";
		}

		/**
		 * Listener registration and removal go through the network manager, keyed by this handle's
		 * socket stream.
		 */
		void addCloseListener() {
			networkManager.addSocketStreamCloseListener(socketStream, this);
		}

		void removeCloseListener() {
			networkManager.removeSocketStreamCloseListener(socketStream, this);
		}

		@Override
		public void streamClosed(NIOSocketStream stream, Throwable cause) {
			NetworkException exception = new NetworkException(
					"streamClosed - The connection for this stream has problems."
					+ " stream = " + stream.getSocket(), cause);
			
			handleFinished(dialogId, exception);
		}
	}	
}
