package com.renmeno.icache.network;
import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.partitioned.KeyPartitioning;
import com.renmeno.icache.view.ViewEntry;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {
	private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class.getName());
	
	/**
	 * Maximum number of keys per group response. The count spans all caches in one reply, not each
	 * cache separately.
	 */
	private int MAX_BATCH_COUNT_NORMAL = 500;
	
	private GMSNetworkManager networkManager;	
	private ICacheContext ctx;	

	private KeyPartitioning keyPartitioning = null;
	/**
	 * Handle for backup restoring stuff. only used at recovery state
	 **/
	// <String - dest node +dialogId, Object - recovery target ...>
	private ConcurrentHashMap<String, Object> groupHandleMap = new ConcurrentHashMap<String, Object>();


    @SuppressWarnings("unchecked")
    public Handle sendRemoveValueRequest(String targetNode, long clock,
    		Object key) throws NetworkException {
    	if (logger.isLoggable(Level.FINEST)) {
    		logger.finest("sendRemoveValueRequest(targetNode - " + targetNode
    	    		+ ", clock - " + clock + ", key - " + key + ")");
    	}
    	Handle handle = null;
    	try {
    		// The request is written through the socket stream of the target node. Any IOException
    		// from lookup, building or sending is rethrown as NetworkException.
    		NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);

    		LiteByteArrayOutputStream bout = createOutputStream(socketStream);
    		ctx.getManagerContext().getMessageBuilder().buildRemoveValueRequest(bout,
    				ctx.getCacheName(), ctx.getManagerContext().getMyNode(), clock, key);
    		handle = sendRequestMessage(socketStream, bout);
    		
    		return handle;
    	} catch (IOException e) {
    		// handle is set only after sendRequestMessage returns. An IOException raised inside it
    		// therefore leaves nothing for this branch to remove.
    		if (handle != null) {
    			removeHandle(handle.dialogId);
    		}
    		throw new NetworkException("sendRemoveValueRequest IOException occurred.", e);
    	}
    }

	private Handle sendRequestMessage(NIOSocketStream socketStream,
			LiteByteArrayOutputStream bout) throws IOException {
		// A fresh dialog id is made for each request, and its handle is created before the bytes
		// are sent. A reply that arrives at once can then be matched to it.
		int dialogId = networkManager.createDialogId();
		Handle handle = createHandle(dialogId, socketStream);
		networkManager.sendRequestMessage(dialogId, socketStream, bout.getByteArray());
		return handle;
	}

	public void sendRemoveValueResponse(NIOSocketStream senderChannel, int dialogId,
			String nodeName, long clock, Object key, Object value, 
			ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("sendRemoveValueResponse(senderChannel - " + senderChannel
					+ ", dialogId - " + dialogId
		    		+ ", nodeName - " + nodeName
		    		+ ", clock - " + clock + ", key - " + key 
		    		+ ", resType - " + resType + ")");
		}
    	try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();

            // The message count of 1 is written before the response body, so the receiver reads
            // exactly one response from this message.
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            ctx.getManagerContext().getMessageBuilder().buildRemoveValueResponse(bout,
            		ctx.getCacheName(), nodeName, clock, key, value, resType);
            networkManager.sendResponseMessage(senderChannel, dialogId, bout.getByteArray());
    	} catch (IOException e) {
    		throw new NetworkException("sendRemoveValueResponse IOException occurred.", e);
    	}
	}

	/**
	 * Handle remote cache controll request message
	 * @param senderChannel socket stream
	 * @param dialogId request dialog id
	 * @param commandType command type
	 **/
	@SuppressWarnings("unchecked")
	@Override
	public void onControlRemoteCacheRequest(NIOSocketStream senderChannel,
			int dialogId, String requestNode, String commandType) throws ICacheException {
		Object retMessage = null;
		ICacheNetworkConstants.PushValueResponseType responseType = ICacheNetworkConstants.PushValueResponseType.Ack;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onControlRemoteCacheRequest(senderChannel - " + senderChannel
					+ ", dialogId - " + dialogId + ", requestNode - " + requestNode
		    		+ ", commandType - " + commandType + ")");
		}
		// Both branches send Nack when the service is unavailable, so no command runs in that
		// state.
		if (commandType.equals(ICacheConstants.RemoteOperations.GetConfig.value()) 
				|| commandType.equals(ICacheConstants.RemoteOperations.ShowICacheSummary.value())) {
			if (!ctx.getManagerContext().isServiceAvailable4System()) {
				sendControlRemoteCacheResponse(senderChannel, dialogId, null,
	        			ICacheNetworkConstants.PushValueResponseType.Nack);
				return;
			}
		} else if (!ctx.getManagerContext().isServiceAvailable4System()) {
			sendControlRemoteCacheResponse(senderChannel, dialogId, null,
        			ICacheNetworkConstants.PushValueResponseType.Nack);
			return;
		}
		// An unrecognized commandType matches no branch below. It is still answered with Ack and a
		// null message.
		if (commandType.equals(ICacheConstants.RemoteOperations.InvalidateBackup.value())) {
			ctx.getBackupCache().invalidateAll();
			ctx.getHotspotView().replaceState((byte) 98, (byte) 119);
			retMessage = "BackupCache invalidated";
		} else if (commandType.equals(ICacheConstants.RemoteOperations.InvalidateMain.value())) {
			ctx.getMainCache().invalidateAll();
			retMessage = "MainCache invalidated";
		} else if (commandType.equals(ICacheConstants.RemoteOperations.InvalidateAll.value())) {
			// The hotspot view is invalidated only for topology 76. The other caches are
			// null-checked because a topology may not have them.
			if (ctx.getCacheTopology() == 76) {
				ctx.getHotspotView().invalidateAll();
			}
			if (ctx.getMainCache() != null) {
				ctx.getMainCache().invalidateAll();
			}
			if (ctx.getBackupCache() != null) {
				ctx.getBackupCache().invalidateAll();
			}
			if (ctx.getNearCache() != null) {
				ctx.getNearCache().invalidateAll();
			}
			retMessage = true;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.INVALIDATE_ALL_CACHES.value())) {
			// Invalidates every general cache on this node, not only the cache this manager
			// belongs to. Session caches are not included.
			Set<String> cacheNames = ctx.getManagerContext().getGeneralCacheNames();
			for (String cacheName : cacheNames) {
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
			
			retMessage = true;
			
		} else if (commandType.equals(ICacheConstants.RemoteOperations.InvalidateNear.value())) {
			if (ctx.getNearCache() != null) {
				ctx.getNearCache().invalidateAll();
			}
			retMessage = "NearCache invalidated";
		} else if (commandType.equals(ICacheConstants.RemoteOperations.GetConfig.value())) {	
			Map<String, Object> configTagItem = new HashMap<String, Object>();
			configTagItem.put(ICacheConstants.ConfigTagItem.ServerList.value(), ctx.getManagerContext().getConfiguration().getServerList());
			retMessage = configTagItem;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.GetMainKeys.value())) {
			Set<Object> keySet = new HashSet<Object>();

			// Keys are returned only for topology 80 with a non-empty main cache. Otherwise the
			// reply is an empty set, not null.
			if (ctx.getCacheTopology() == 80 && ctx.getMainCache().size() > 0) {
				keySet.addAll(ctx.getMainCache().getKeys());
			}
			retMessage = keySet;
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("onControlRemoteCacheRequest " + "keySet = " + keySet);
			}
		} else if (commandType.equals(ICacheConstants.RemoteOperations.GetSize.value())) {
			// cleanUp runs before size so that the count is taken after the cache's pending
			// cleanup.
			ctx.getMainCache().cleanUp();
			long mainCacheSize = ctx.getMainCache().size();
			retMessage = mainCacheSize;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.GetEntries.value())) {
			Set<Map.Entry<Object, Object>> actualEntrySet = new HashSet<Map.Entry<Object, Object>>();
			AbstractMap.SimpleEntry<Object, Object> simpleEntry;

			for (Map.Entry<Object, Object> entry : ctx.getMainCache().entrySet()) {
				// Each entry is copied into a SimpleEntry, so the reply holds plain key/value
				// pairs rather than the cache's own entry objects.
				simpleEntry = new AbstractMap.SimpleEntry<Object, Object>(entry.getKey(), entry.getValue());				
				actualEntrySet.add(simpleEntry);
			}

			retMessage = actualEntrySet;
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("onControlRemoteCacheRequest -- actualEntrySet = " + actualEntrySet);
			}			
		} else if (commandType.equals(ICacheConstants.RemoteOperations.SHOW_USER_JOB_INFO.value())) {
			Map<String, Object> userJobInfo = new HashMap<String, Object>(2);
			userJobInfo.put("History", ctx.getManagerContext().getUserJobHistory());
			userJobInfo.put("Activated", ctx.getManagerContext().isUserJobActivated());
			retMessage = userJobInfo;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.ShowICacheSummary.value())) {
			Map<String, Object> icacheSummary = new HashMap<String, Object>();
			long generalMainSize = 0;
			long generalBackupSize = 0;
			long generalNearSize = 0;
			long sessionMainSize = 0;
			long sessionBackupSize = 0;
			long sessionNearSize = 0;
			
			// Sizes are summed separately for general and session caches. A cache whose main,
			// backup or near part is null adds nothing.
			for (String cacheName : ctx.getManagerContext().getGeneralCacheNames()) {
				DistributedCache distributedCache = ctx.getManagerContext().getDistributedCacheManager().getCache(cacheName);
				if (distributedCache.getCtx().getMainCache() != null) {
					distributedCache.getCtx().getMainCache().cleanUp();
					generalMainSize = generalMainSize + distributedCache.getCtx().getMainCache().size();
				}
				if (distributedCache.getCtx().getBackupCache() != null) {
					distributedCache.getCtx().getBackupCache().cleanUp();
					generalBackupSize = generalBackupSize + distributedCache.getCtx().getBackupCache().size();
				}	
				if (distributedCache.getCtx().getNearCache() != null) {
					distributedCache.getCtx().getNearCache().cleanUp();
					generalNearSize = generalNearSize + distributedCache.getCtx().getNearCache().size();
				}
			}
			for (String sessionCacheName : ctx.getManagerContext().getSessionCacheNames()) {
				DistributedCache distributedCache = ctx.getManagerContext().getDistributedCacheManager().getCache(sessionCacheName);
				if (distributedCache.getCtx().getMainCache() != null) {
					distributedCache.getCtx().getMainCache().cleanUp();
					sessionMainSize = sessionMainSize + distributedCache.getCtx().getMainCache().size();
				}
				if (distributedCache.getCtx().getBackupCache() != null) {
					distributedCache.getCtx().getBackupCache().cleanUp();
					sessionBackupSize = sessionBackupSize + distributedCache.getCtx().getBackupCache().size();
				}	
				if (distributedCache.getCtx().getNearCache() != null) {
					distributedCache.getCtx().getNearCache().cleanUp();
					sessionNearSize = sessionNearSize + distributedCache.getCtx().getNearCache().size();
				}
			}
			// Each value is formatted as "general/session". For example, general main caches
			// holding 120 entries and session main caches holding 30 give "120/30".
			icacheSummary.put("MS", generalMainSize + "/" +sessionMainSize);
			icacheSummary.put("BS", generalBackupSize + "/" +sessionBackupSize);	
			icacheSummary.put("NS", generalNearSize + "/" +sessionNearSize);	
			
			ICacheConstants.ICacheLifecycle lifeCycle = ctx.getManagerContext().getLifecycleState();
			icacheSummary.put("LC", lifeCycle.value());
			
			icacheSummary.put("MR", ctx.getManagerContext().isMainRestored());
			icacheSummary.put("BR", ctx.getManagerContext().isBackupRestored());
			icacheSummary.put("UJA", ctx.getManagerContext().isUserJobActivated());
			icacheSummary.put("LS", ctx.getManagerContext().getTotalLocalSessionSize() + "/" + ctx.getManagerContext().getTotalAttributeSize());
			
			icacheSummary.put("BSV", ctx.getManagerContext().getConfiguration().getAllBackupMembers(ctx.getManagerContext().getMyNode()));
			icacheSummary.put("MT", ctx.getManagerContext().getNetworkManager().getGMSManager().getMemberInfo(ctx.getManagerContext().getMyNode()).getMemberType());
			
			icacheSummary.put("PSV", ctx.getManagerContext().getConfiguration().getAllProxyServer());
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("onControlRemoteCacheRequest - ShowICacheSummary. icacheSummary = " + icacheSummary);
			}			
			retMessage = icacheSummary;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value())) {
			ICacheConstants.ICacheLifecycle lifeCycle = ctx.getManagerContext().getLifecycleState();
			retMessage = lifeCycle.value();
		} else if (commandType.equals(ICacheConstants.RemoteOperations.SERVER_PUSH_HISTORY.value())) {
			Map<String, Object> restoringHistory = new HashMap<String, Object>(3);
			restoringHistory.put("jobDone", ctx.getManagerContext().isRestoringRemoteClusterJobDone());
			// The push count is sent as a String, not a number.
			restoringHistory.put("pushCount", String.valueOf(ctx.getManagerContext().getRestoringRemoteSendPushCnt()));
			restoringHistory.put("endTime", ctx.getManagerContext().getRestoringRemotePushEndTime());
			retMessage = restoringHistory;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.PROXY_PUSHED_HISTORY.value())) {
			Map<String, Object> restoringHistory = new HashMap<String, Object>(2);
			restoringHistory.put("pushedCount", String.valueOf(ctx.getManagerContext().getRestoringRemotePushedCnt()));
			restoringHistory.put("lastPushedTime", ctx.getManagerContext().getLastRemotePushedRestoringTime());
			retMessage = restoringHistory;
		}

		sendControlRemoteCacheResponse(senderChannel, dialogId, retMessage, responseType);
	} 
	
	/**
	 * Handle remote cache controll request message
	 * @param senderChannel socket stream
	 * @param firstDialogId request dialog id for the first recovery request, this is an identifier
	 * @param commandType command type
	 **/
	@SuppressWarnings("unchecked")
	@Override
	public void onControlRemoteCacheGroupRequest(NIOSocketStream senderChannel, int dialogId, 
			int firstDialogId, String requestNode, String commandType) throws ICacheException {
		Map<String, Object> retMessage = new HashMap<String, Object>(2);	
		Map<String, Set<Object>> keySetFromGroupHandle;
		Iterator<Map.Entry<String, Set<Object>>> keySetFromGroupHandleIter;
		
		// Only the two restore commands require the service to be available. Any other command
		// goes ahead and reads whatever is already stored under the id.
		if ((!commandType.equals(ICacheConstants.RemoteOperations.RestoreMainKeySet.value())
				&& !commandType.equals(ICacheConstants.RemoteOperations.RestoreBackupKeySet.value()))
				|| ctx.getManagerContext().isServiceAvailable4System()) {

			Map<String, Set<Object>> entryMap = new ConcurrentHashMap<String, Set<Object>>();
			
			// A firstDialogId of -1 marks the opening request of a restore conversation. This
			// request's dialogId becomes the conversation id: the key set is built once and
			// stored, and every later request must echo that id back to continue draining it.
			if (firstDialogId == -1) {
				firstDialogId = dialogId;
				if (commandType.equals(ICacheConstants.RemoteOperations.RestoreMainKeySet.value())) {
					
					// The names are copied into a new set so that adding the session names leaves
					// the context's set unchanged. A name present in both lists is visited only
					// once.
					Set<String> cacheList = new HashSet<String>(ctx.getManagerContext().getGeneralCacheNames());
					cacheList.addAll(ctx.getManagerContext().getSessionCacheNames());
					
					for (String cacheName : cacheList) {
						DistributedCache distributedCache = ctx.getManagerContext().getDistributedCacheManager().getCache(cacheName);
						
						Set<Object> keySet = new HashSet<Object>();

						// For topology 76, the keys collected are those whose hotspot view entry
						// names the requesting node.
						if (distributedCache.getCacheTopology() == 76) {
							for (Map.Entry<Object, ViewEntry> entry : (Set<Map.Entry<Object, ViewEntry>>)
									distributedCache.getHotspotView().getEntries()) {
								Object entryKey = entry.getKey();
								ViewEntry viewEntry = entry.getValue();

								if (viewEntry.getNode().equals(requestNode)) {
									keySet.add(entryKey);
								}
							}
						} else if (ctx.getCacheTopology() == 80) {
							// For topology 80, the keys collected are backup entries whose key
							// partition maps to the requesting node.
							for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) 
									distributedCache.getCtx().getBackupCache().entrySet()) {
								if (keyPartitioning.getKeyPartition(entry.getKey()).equals(requestNode)) {
									keySet.add(entry.getKey());
								}
							}							
						}
						entryMap.put(cacheName, keySet);
	 				}
					
				} else if (commandType.equals(ICacheConstants.RemoteOperations.RestoreBackupKeySet.value())) {
					
					Set<String> cacheList = new HashSet<String>(ctx.getManagerContext().getGeneralCacheNames());
					cacheList.addAll(ctx.getManagerContext().getSessionCacheNames());
					
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("onControlRemoteCacheGroupRequest - cacheList = " + cacheList);
					}
					
					for (String cacheName : cacheList) {
						DistributedCache distributedCache = ctx.getManagerContext().getDistributedCacheManager().getCache(cacheName);

						Set<Object> keySet = new HashSet<Object>();
						
						// For a backup restore, every main-cache key of each cache is queued, with
						// no filtering by node.
						keySet.addAll((Set<Object>) distributedCache.getCtx().getMainCache().getKeys());
						entryMap.put(cacheName, keySet);
	 				}
				}
				// The key is the node name and id concatenated with no separator. For example,
				// "node1" and 12 give "node112".
				groupHandleMap.put(requestNode + String.valueOf(firstDialogId), entryMap);		
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("onControlRemoteCacheGroupRequest - entryMap for main recovery. entryMap.entrySet size = " + entryMap.entrySet().size());
				}
			}
			
			if (!groupHandleMap.containsKey(requestNode + String.valueOf(firstDialogId))) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("onControlRemoteCacheGroupRequest - groupHandleMap does not have the key. key = "
							+ requestNode + firstDialogId + ", groupHandleMap = " + groupHandleMap.keySet());
				}
			}
			keySetFromGroupHandle = (Map<String, Set<Object>>) groupHandleMap.get(requestNode + String.valueOf(firstDialogId));
			
			// A null here means no conversation is stored under this node and id, either because
			// the id was never opened or because it has already been fully drained. The reply is
			// Nack with no keys.
			if (keySetFromGroupHandle == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "onControlRemoteCacheGroupRequest - keySetFromGroupHandle null. firstDialogId = " + firstDialogId
							+ ", dialogId = " + dialogId);
				}
				retMessage.put("retValue", null);
				retMessage.put("firstDialogId", firstDialogId);
			    sendControlRemoteCacheGroupResponse(senderChannel, dialogId, retMessage, 
	        			ICacheNetworkConstants.PushValueResponseType.Nack);
				return;
			}
			
			// The stored map holds no caches, so there is nothing left to send. The reply is Done
			// with the empty map.
			if (keySetFromGroupHandle.size() == 0) {				
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("onControlRemoteCacheGroupRequest - keySetFromGroupHandle size is 0. entryMap = " + entryMap.size());					
				}				
				retMessage.put("retValue", keySetFromGroupHandle);
				retMessage.put("firstDialogId", firstDialogId);
			    sendControlRemoteCacheGroupResponse(senderChannel, dialogId, retMessage, 
	        			ICacheNetworkConstants.PushValueResponseType.Done);
				return;
			}
			String cacheName = null;

			int batchCount = 0;
			
			Map<String, Set<Object>> batchKeyMap = new HashMap<String, Set<Object>>();
			Set<Object> keySet2Send = new HashSet<Object>();

			Set<Object> originalKeySet;
			
			if (keySetFromGroupHandle.size() > 0) {

				keySetFromGroupHandleIter = keySetFromGroupHandle.entrySet().iterator();			
				while (keySetFromGroupHandleIter.hasNext()) {

					Map.Entry<String, Set<Object>> entry = keySetFromGroupHandleIter.next();
					cacheName = entry.getKey();
					originalKeySet = entry.getValue();

					// Each key is removed from the stored set as it is taken. A later request
					// therefore resumes where this one stopped, and no key is sent twice.
					Iterator cacheKeyIter = originalKeySet.iterator();
					while (cacheKeyIter.hasNext()) {
						batchCount++;
						Object restoreKey = cacheKeyIter.next();
						keySet2Send.add(restoreKey);
						cacheKeyIter.remove();					
						if (batchCount == MAX_BATCH_COUNT_NORMAL) {
							break;
						}
					}
					// The batch is full. The caches already drained are in batchKeyMap, and the
					// cache that was cut off is added with the keys taken from it so far.
					if (batchCount == MAX_BATCH_COUNT_NORMAL) {
						// cache key set to send.
						batchKeyMap.put(cacheName, new HashSet<Object>(keySet2Send));
						
						retMessage.put("retValue", batchKeyMap);
						retMessage.put("firstDialogId", firstDialogId);
						if (logger.isLoggable(Level.FINE)) {
						logger.fine("onControlRemoteCacheGroupRequest - MAX_BATCH_COUNT_NORMAL in. key = " + requestNode + firstDialogId + ", batchKeyMap size = " + batchKeyMap.size());
						}
						if (keySetFromGroupHandle.entrySet().size() == 0) {
							if (logger.isLoggable(Level.FINE)) {
							logger.fine("onControlRemoteCacheGroupRequest - Done max batch. firstDialogId = " + firstDialogId
									+ ", requestNode = " + requestNode);
							}
							sendControlRemoteCacheGroupResponse(senderChannel, dialogId, retMessage, 
				        			ICacheNetworkConstants.PushValueResponseType.Done);
						} else {													
							sendControlRemoteCacheGroupResponse(senderChannel, dialogId, retMessage, 
				        			ICacheNetworkConstants.PushValueResponseType.Ack);
						}
						// These maps are cleared only after the send, because retMessage still
						// refers to batchKeyMap until then.
						batchKeyMap.clear();
						keySet2Send.clear();
						retMessage.clear();
						return;
					} 
					// The inner loop ended before the limit, so this cache's stored set is
					// exhausted and its keys go into the reply under its own name.
					if (batchCount < MAX_BATCH_COUNT_NORMAL) {
						batchKeyMap.put(cacheName, new HashSet<Object>(keySet2Send));
						// keys of one cache must not be sent under the next cache's name
						keySet2Send.clear();
					}
					// A cache is dropped from the stored map only once its keys are fully drained.
					// A cache cut off at the limit stays for the next request.
					keySetFromGroupHandleIter.remove();
				}
				
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("onControlRemoteCacheGroupRequest - retKeysetMap size = " + keySetFromGroupHandle.size()
						 + ", groupHandleMap entrySet size = " + groupHandleMap.size());
				}
				// Reaching this point means every remaining cache fit within one batch, so this
				// reply is the last one and is marked Done.
				if (batchKeyMap.entrySet().size() > 0) {
					retMessage.put("retValue", batchKeyMap);
					retMessage.put("firstDialogId", firstDialogId);
					if (logger.isLoggable(Level.FINE)) {
					logger.fine("onControlRemoteCacheGroupRequest - Done final. firstDialogId = " + firstDialogId
							+ ", requestNode = " + requestNode + ", batchKeyMap = " + batchKeyMap.entrySet().size());
					}
					sendControlRemoteCacheGroupResponse(senderChannel, dialogId, retMessage, 
		        			ICacheNetworkConstants.PushValueResponseType.Done);
				}
	
				// Once every cache has been drained, the conversation entry is dropped so the map
				// does not keep the key sets.
				if (keySetFromGroupHandle.entrySet().size() == 0) {
					Object removed = groupHandleMap.remove(requestNode + String.valueOf(firstDialogId));
					
					if (logger.isLoggable(Level.INFO)) {
						logger.info("onControlRemoteCacheGroupRequest - groupHandleMap has been removed. key = " + requestNode + firstDialogId
								+ ", removed = " + removed + ", groupHandleMap size = " + groupHandleMap.size());
					}
				}	
			}
		} else {
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, "onControlRemoteCacheGroupRequest - Service not available. firstDialogId = " + firstDialogId
						+ ", dialogId = " + dialogId);
			}
			retMessage.put("retValue", null);
			retMessage.put("firstDialogId", firstDialogId);
			sendControlRemoteCacheGroupResponse(senderChannel, dialogId, retMessage, 
        			ICacheNetworkConstants.PushValueResponseType.Nack);			
			return;
		}
	}
}
