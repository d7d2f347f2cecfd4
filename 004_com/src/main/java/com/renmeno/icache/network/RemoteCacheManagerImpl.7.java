package com.renmeno.icache.network;
import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.immute.ImmutableByteArray;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntry;
import com.renmeno.icache.view.ViewEntryWithValue;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <pre>
 * RemoteCacheManagerImpl에 원격 통신기능에 대한 메소드를 추가한 특화된 매니저.
 * </pre>
 */
public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {

	private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class.getName());
	private GMSNetworkManager networkManager;
	private ICacheContext ctx;

	@Override
	public void onControlLocalProxyResponse(NIOSocketStream senderChannel,
			int dialogId, String responseNode, Object retMessage,
			ICacheNetworkConstants.PushValueResponseType resType)
			throws NetworkException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onControlLocalProxyResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", responseNode - " + responseNode + ", resType = " + resType + ", retMessage - " + retMessage + ")");
		}
		
		// Unlike the group response, the message reaches the waiter as received, with no
		// conversion and no response type.
		responseArrived(dialogId, retMessage);

	}

	@Override
	public void onControlRemoteCacheGroupResponse(NIOSocketStream senderChannel,
			int dialogId, String responseNode, Object retMessage,
			ICacheNetworkConstants.PushValueResponseType resType)
			throws NetworkException {
		// The waiter receives a two-key map: the converted message under "retMessage" and the
		// response type under "resType". A NACK is only logged and is still delivered.
		Map<String, Object> responseMap = new HashMap<String, Object>(2);
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("onControlRemoteCacheGroupResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", responseNode - " + responseNode + ", retMessage - " + retMessage + ")");
		}
		
		if (resType == ICacheNetworkConstants.PushValueResponseType.Nack) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onControlRemoteCacheGroupResponse - got NACK for entry(nodeName - " + responseNode + ")");
		}
		// The size log is sampled and fires only when the elapsed service time is a multiple of 3.
		if(logger.isLoggable(Level.INFO) && ctx.getManagerContext().getServiceElapsedTime() % 3 == 0) {
			logger.info("onControlRemoteCacheGroupResponse - retMessage byte size = " + ((ImmutableByteArray)retMessage).getByteArray().getLength());
		}
		
		responseMap.put("retMessage", ICacheUtils.convert2Object(retMessage));
		responseMap.put("resType", resType);
		
		responseArrived(dialogId, responseMap);
	}
	/**
	 * <pre>
	 * 키가 backup 캐쉬나 main 캐쉬에 있는지 확인하여
	 * 해당 노드로 응답을 전송한다.
	 * </pre>
	 * 
	 */	
	@Override
	public void onContainsKeyRequest(NIOSocketStream senderChannel, int dialogId, String nodeName, Object key, boolean isMain) throws ICacheException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onContainsKeyRequest(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + nodeName + ", key - " + key + ")");
		}

		boolean isContained;
		// isMain selects the main cache; otherwise the backup cache is checked.
		if(isMain) {
			isContained = ctx.getMainCache().containsKey(key);
		} else {			
			isContained = ctx.getBackupCache().containsKey(key);
		}
		
		// The answer is sent on the calling thread, unlike push requests, which reply from the
		// pool.
		sendContainsKeyResponse(senderChannel, dialogId, nodeName, isContained);
	}

	/**
	 * 응답이 왔다는것을 맞추어 기다리고 있었던 노드에게 응답을 전달한다.
	 */
	@Override
	public void onContainsKeyResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, Object isContained) throws ICacheException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onContainsKeyResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + nodeName + ", isContained - " + isContained + ")");
		}

		responseArrived(dialogId, isContained);
	}
	
	/**
	 * 위임된 Get Request 메시지에 대한 응답.
	 * <p>
	 * 파라메터로 들어온 key 에 해당하는 값을 hotspot view의 entry를 기준으로
	 * 자신의 main cache나 해당 entry의 노드에서 읽어 응답으로 보내준다.
	 * </p>
	 */
	@Override
	public void onDelegatedGetValueRequest(NIOSocketStream senderChannel, int dialogId, Object key) throws ICacheException, IOException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onDelegatedGetValueRequest(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", key - " + key + ")");
		}
		// A node that is not in service answers ServerNotReady without consulting the hotspot
		// view.
		if (ctx.getManagerContext().getLifecycleState() == ICacheConstants.ICacheLifecycle.NotInService) {
			sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.ServerNotReady, null);
			return;
		}
		ViewEntry entry = ctx.getHotspotView().getViewEntry(key);
		if (entry != null) {
			if (entry.getNode().equals(ctx.getManagerContext().getMyNode())) {
				// When hotspot view has my address.				
				sendGetValueResponse(senderChannel, dialogId, ctx.getManagerContext().getMyNode(), entry.getClock(), key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.Value, ctx.getMainCache().get(key));
			} else {

				// 지정된 entry의 main으로 부터 값을 읽어온다.
				Handle dialogHandle = sendGetValueRequest(entry.getNode(), entry.getClock(), key);
				// A null handle means the forwarded request could not be sent, and the caller is
				// told NotAvailable.
				if (dialogHandle == null) {
					sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
					return;
				}

				// wait 후 해당 entry를 읽음.
				ViewEntryWithValue entryWithValue = (ViewEntryWithValue)waitForResponse(dialogHandle);
				
				// The response type comes from the attachment set in onGetValueResponse. The
				// owner's answer, including NotAvailable or ServerNotReady, is therefore relayed
				// unchanged.
				sendGetValueResponse(senderChannel, dialogId, entryWithValue.getNode(), entryWithValue.getClock(), key, entryWithValue.getState(), (ICacheNetworkConstants.GetValueResponseType)entryWithValue.getAttachment(), entryWithValue.getValue());
			}
		} else {			
			// hotspot view에 업음.
			sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
		}
	}
	
	@Override
	public void onGetValueResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, long clock, Object key, byte state, ICacheNetworkConstants.GetValueResponseType resType, Object value) throws NetworkException {
		// The response type is stored as the attachment so the waiting dialog can read it back, as
		// onDelegatedGetValueRequest does.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, state, value, resType));
	}

	@Override
	public boolean isMemberAlive(String targetNode) {
		return networkManager.isMemberAlive(targetNode);
	}

	/**
	 * <pre>
	 * Push Value Request 응답.
	 * <p>
	 * operationType에 따라 put, putIfAbsent, replace를 로컬에 반영하고
	 * 메인 스레드 풀에서 이전 값과 함께 ACK 응답을 보낸다.
	 * </p>
	 * </pre>
	 */
	@Override
	public void onPushValueRequest(final NIOSocketStream senderChannel, final int dialogId, final String requestNodeName, final long clock, final Object key, final Object value, final byte operationType) throws ICacheException {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("onPushValueRequest(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", requestNodeName - " + requestNodeName + ", clock - " + clock + ", key - " + key + ", value - " + value + ", operationType - " + operationType + ")");
		}

		// A null key or value is rejected by exception before any response is built, so neither
		// ACK nor NACK goes back for this dialog.
		if (key == null || value == null) {
			throw new ICacheException("onPushValueRequest - key or value cannot be null. key = " + key + ", value = " + value);
		}
		
		// Only the partitioned topology (80, the same value as 0x50 below) checks service
		// availability here. Other topologies accept the push in any lifecycle state. The NACK
		// carries ServiceNotReady in the value slot, with clock 0.
		if (ctx.getCacheTopology() == 80) {
			if (ctx.getManagerContext().isServiceAvailable4System() == false) {
				if (logger.isLoggable(Level.WARNING))
					logger.warning("onPushValueRequest PARTITIONED NotInService! " + ctx.getManagerContext().getLifecycleState());
				
				sendPushValueResponse(senderChannel, dialogId, requestNodeName, 0, key, ICacheNetworkConstants.InfiniErrorResponse.ServiceNotReady, ICacheNetworkConstants.PushValueResponseType.Nack);
				return;
			}
		}
		
		// The operation runs on the main thread pool, so this method returns before the value is
		// applied, and the ACK is sent later from the pool thread. Callers must not assume the
		// local cache has changed once it returns.
		Runnable task = new Runnable() {
			@Override
			public void run() {
				Object previousValue = null;

				DistributedCache distributedCache = (DistributedCache)ctx.getDistributedCache();

				// Holding the per-key element lock serializes this write with other pushes and
				// removes of the same key. The response below is sent only after the lock is
				// released.
				synchronized (distributedCache.getElementLock(key)) {
					// An operationType that matches none of the branches changes nothing, yet an
					// ACK with a null previous value is still sent.
					if (operationType == 80) {
						// The requester's near reference is removed and then registered again
						// after the put, so the requesting node is registered afresh.
						previousValue = distributedCache.internalLocalPut(key, value, true);
						
						distributedCache.removeNearRef(key, requestNodeName, false);	// key,newNodeName,isMain
						distributedCache.registerNearRef(key, requestNodeName);
					} else if (operationType == 65) {
						previousValue = distributedCache.internalLocalPutIfAbsent(key, value, true);
					} else if (operationType == 82) {
						// A null result leaves the requester's near reference untouched.
						previousValue = ctx.getDistributedCache().internalLocalReplace(key, value, true);
						if(previousValue != null) {//null 이면 실패.
							distributedCache.removeNearRef(key, requestNodeName, false);	// key,newNodeName,isMain							
							distributedCache.registerNearRef(key, requestNodeName);
						}
					} else if (operationType == 79) {
						// For this operation the value is a serialized HashMap carrying "oldValue"
						// and "newValue". The conditional replace returns a Boolean, and only true
						// updates the near references.
						HashMap pushValues = null;
						
						Object oldValue = null;
						Object newValue = null;
						
						pushValues = (HashMap)ICacheUtils.convert2Object(value);
						
						oldValue = pushValues.get("oldValue");
						newValue = pushValues.get("newValue");
						
						previousValue = ctx.getDistributedCache().internalLocalReplace(key, oldValue, newValue, true);
						if((Boolean)previousValue == true) {//false 이면 실패.
							distributedCache.removeNearRef(key, requestNodeName, false);	// key,newNodeName,isMain							
							distributedCache.registerNearRef(key, requestNodeName);
						}
						
						logger.fine("REPLACE_WITH_OLDVALUE previousValue = " + previousValue
								+ ", oldIElement.getObjectValue() = " + ICacheUtils.getPureObjectValue(ctx.getMainCache().get(key))
								+ ", previousIElement.getObjectValue() = " + ICacheUtils.getPureObjectValue(newValue));
					}
				}
				
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("onPushValueRequest getMainCacheValue = " + ctx.getMainCache().get(key));
				}

				// A failed send is only logged and no NACK follows, so the requester gets no
				// answer for this dialog.
				try {
					sendPushValueResponse(senderChannel, dialogId, requestNodeName, clock, key, previousValue, ICacheNetworkConstants.PushValueResponseType.Ack);
				} catch (NetworkException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "onPushValueRequest - sendPushValueResponse ICacheException occurred! key = " + key + ", value = " + value + ", requestNodeName = " + requestNodeName + ", senderChannel = " + senderChannel + ", dialogId = " + dialogId, e);
					}
				}
			}
		};

		ctx.getManagerContext().getThreadPoolMain().execute(task);
		
	}

	/**
	 * Push Value Response 응답.
	 * <p>
	 * 응답을 기다리고 있는 dialog에 entry 상태 'w'와 값을 전달한다.
	 * </p>
	 */	
	@Override
	public void onPushValueResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, long clock, Object key,
			Object value, ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("onPushValueResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + nodeName + ", clock - " + clock + ", key - " + key + ", value = " + value + ", resType - " + resType + ")");
		}

		if (resType == ICacheNetworkConstants.PushValueResponseType.Nack) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("PushValueResponse got NACK for entry(nodeName - " + nodeName + ", clock - " + clock + ", key - " + key + ", value = " + value + ")");
		}

		// NACK responses are only logged here and still reach the waiter, which has to check the
		// response type itself.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, (byte) 119, value, resType));
	}
	
	/**
	 * Remove Value Request 에 대한 메시지를 처리한다.<br>
	 */
	@Override
	public void onRemoveValueRequest(NIOSocketStream senderChannel, int dialogId, String requestNode, long clock,
			Object key) throws ICacheException {
		Object previousValue = null;
		// The key arrives as a serialized IElement. It is converted before the availability check,
		// so the conversion also runs on the NACK path.
		IElement iElement = (IElement)ICacheUtils.convert2Object(key);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onRemoveValueRequest(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + requestNode + ", clock - " + clock + ", key - " + key + ")");
		}
		if (ctx.getManagerContext().isServiceAvailable4System() == false) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onRemoveBackupValueRequest PARTITIONED NotInService! " + ctx.getManagerContext().getLifecycleState());
			
			sendRemoveValueResponse(senderChannel, dialogId, requestNode, 0, key, null, ICacheNetworkConstants.PushValueResponseType.Nack);
			
		} else {
			DistributedCache distributedCache = (DistributedCache)ctx.getDistributedCache();

			// Only the partitioned topology removes anything. In other topologies an ACK with a
			// null previous value is sent.
			if (ctx.getCacheTopology() == 0x50) {
				synchronized (distributedCache.getElementLock(iElement.getObjectKey())) {								
					previousValue = distributedCache.internalLocalRemove(iElement, true);	
					// The near reference is dropped only when a value was actually removed.
					if( previousValue != null )
						distributedCache.removeNearRef(key, requestNode, true);
				}
			}
						
			sendRemoveValueResponse(senderChannel, dialogId, requestNode, clock, key, previousValue, ICacheNetworkConstants.PushValueResponseType.Ack);
		}
	}
	
	@Override
	public void onRemoveValueResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, long clock, Object key, Object previousValue, ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {	
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onRemoveValueResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + nodeName + ", clock - " + clock + ", key - " + key + ", previousValue = " + previousValue + ", resType - " + resType + ")");
		}

		if (resType == ICacheNetworkConstants.PushValueResponseType.Nack) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onRemoveValueResponse got NACK for entry(nodeName - " + nodeName + ", clock - " + clock + ", key - " + key + ")");
		}

		// status will be 'd' (deleted), value is previousValue
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, (byte) 100, previousValue, resType));
	}
	
	/**
	 * Partitioned 모드에서는 Backup에서 Removing Request을 받았을때..  처리하는 메소드
	 * Local first 캐쉬형태인경우에는 영양이 없다.
	 */
	@Override
	public void onRemoveBackupValueRequest(NIOSocketStream senderChannel, int dialogId, String nodeName,
			long clock, Object key) throws ICacheException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onRemoveBackupValueRequest(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + nodeName + ", clock - " + clock + ", key - " + key + ")");
		}
		
		if (ctx.getManagerContext().isServiceAvailable4System() == false) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onRemoveBackupValueRequest PARTITIONED NotInService! " + ctx.getManagerContext().getLifecycleState());
			
			// An unavailable service answers NACK with clock 0 and a null previous value.
			sendRemoveBackupValueResponse(senderChannel, dialogId, nodeName, 0, key, null, ICacheNetworkConstants.PushValueResponseType.Nack);

		} else {
			// Outside the partitioned topology nothing is removed and no response is sent from
			// this branch.
			Object previousValue = null;
			IElement iElement = (IElement)ICacheUtils.convert2Object(key);

			// partitioned일 때만 백업에서 삭제한다.
			if (ctx.getCacheTopology() == 0x50) {
				DistributedCache distributedCache = (DistributedCache)ctx.getDistributedCache();
				synchronized (distributedCache.getElementLock(iElement.getObjectKey())){
						previousValue = distributedCache.internalLocalRemove(iElement, false);
				}
				
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("getBackupCacheRemovedResult = " + ctx.getBackupCache().get(iElement.getObjectKey()));
				}
				sendRemoveBackupValueResponse(senderChannel, dialogId, nodeName, clock, key, previousValue, ICacheNetworkConstants.PushValueResponseType.Ack);
			} 
		}
	}
	
	@Override
	public void onPushValueBatchRequest(NIOSocketStream senderChannel,
			int dialogId, String requestNodeName, long clock, Set<IElement> elements, byte operationType) throws ICacheException {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("onPushValueBatchRequest(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", requestNodeName - " + requestNodeName + ", clock - " + clock + ", keyValPairMapSize - " + (elements == null ? 0 : elements.size()) + ", operationType - " + operationType + ")");
		}
		
		// A null set is rejected by exception, so no NACK is sent for it.
		if (elements == null) {
			throw new ICacheException("onPushValueBatchRequest - elements cannot be set to null.");
		}
		
		// Both topology branches answer NACK with null elements and clock 0 when the service is
		// unavailable. Only the log message differs.
		if (ctx.getCacheTopology() == 80) {
			if (ctx.getManagerContext().isServiceAvailable4System() == false) {
				if (logger.isLoggable(Level.WARNING))
					logger.warning("onPushValueBatchRequest PARTITIONED NotInService! " + ctx.getManagerContext().getLifecycleState());
				
				sendPushValueBatchResponse(senderChannel, dialogId, requestNodeName, 0, null, ICacheNetworkConstants.PushValueResponseType.Nack);
				
				return;
			}
		} else {
			if (ctx.getManagerContext().isServiceAvailable4System() == false) {
				if (logger.isLoggable(Level.WARNING))
					logger.warning("onPushValueBatchRequest LOCALITY ServiceReady not! " + ctx.getManagerContext().getLifecycleState());
				
				sendPushValueBatchResponse(senderChannel, dialogId, requestNodeName, 0, null, ICacheNetworkConstants.PushValueResponseType.Nack);
				
				return;
			}
		}
		
		Set<IElement> evictedElements = new HashSet<IElement>();
		
		ctx.getDistributedCache();

		for (IElement e : elements) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("onPushValueBatchRequest getMainCacheValue = " + ctx.getMainCache().get((e).getObjectKey()));
			}
		}
					
		// The ACK carries evictedElements, which is still empty at this point.
		sendPushValueBatchResponse(senderChannel, dialogId, requestNodeName, clock, evictedElements, ICacheNetworkConstants.PushValueResponseType.Ack);
	}
	
	@Override
	public void onPushValueBatchResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, long clock, Set<IElement> elements, ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
		
		// Null or empty element sets are still delivered to the waiter. A NACK is logged once per
		// element, so an empty NACK set produces no warning.
		if (elements == null) {
			logger.info("'elements' is null");
		} else if (elements.size() == 0) {
			logger.info("'elements' doesn't have entry");
		}
		
		if (elements != null) {
			for (IElement e : elements) {
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("onPushValueBatchResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + nodeName + ", clock - " + clock + ", key - " + (e).getObjectKey() + ", value = " + (e).getObjectValue() + ", resType - " + resType + ")");
				}
				
				if (resType == ICacheNetworkConstants.PushValueResponseType.Nack) {
					if (logger.isLoggable(Level.WARNING))
						logger.warning("onPushValueBatchResponse got NACK for entry(nodeName - " + nodeName + ", clock - " + clock + ", key - " + (e).getObjectKey() + ", value = " + (e).getObjectValue() + ")");
				}
			}
		}

		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, (byte) 119, elements, resType));	
	}
	
	public Handle sendPushValueBatchRequest(String targetNode,
			String requestNode, long myClock, Map<Object, IElement> elements, byte operationType)
			throws NetworkException {
		
		// Every entry is checked before a socket stream is obtained, so a null key or value fails
		// with nothing sent.
		if( elements == null )
			throw new RuntimeException("sendPushValueBatchRequest elements error. keyValuePairMap cannot be set to null");
		
		for (Map.Entry<Object, IElement> e : elements.entrySet()) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("sendPushValueBatchRequest with operationType (targetNode - " + targetNode + ", requestNode - " + requestNode + ", myClock - " + myClock +", key - " + e.getKey() + ", value - " + e.getValue() + ", operationType - " + operationType + ")");
			}
			if (e.getKey() == null || e.getValue() == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.warning("sendPushValueBatchRequest key or value cannot be null. key = " + e.getKey() + ", value = " + e.getValue());
				}
				throw new RuntimeException("sendPushValueBatchRequest key or value cannot be null. key = " + e.getKey() + ", value = " + e.getValue());
			}
		}
		
		Handle handle = null;
		try {
			NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
			LiteByteArrayOutputStream bout = createOutputStream(socketStream);
			// The request is written into a stream created for this socket. The batch response
			// below instead builds into a fresh LiteByteArrayOutputStream.
			ctx.getManagerContext().getMessageBuilder().buildPushValueBatchRequest(bout, ctx.getCacheName(), requestNode, myClock, elements, operationType);
			handle = sendRequestMessage(socketStream, bout);
			return handle;
		} catch (IOException e) {
			if (handle != null) {
				removeHandle(handle.dialogId);
			}
			throw new NetworkException("sendPushValueBatchRequest IOException occurred. targetNode = " + targetNode + ", keyValPairMapSize = " + elements.size() + ", handle = " + handle, e);
		}		
	}
	
	public void sendPushValueBatchResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, long clock, Set<IElement> elements, ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {

		if (elements != null) {
			for (IElement e : elements) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("sendPushValueBatchResponse (senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + nodeName + ", clock - " + clock + ", key - " + (e).getObjectKey() + ", value = " + (e).getObjectValue() + ", resType - " + resType + ")");
				}
			}
		}
		
		try {
			String targetNode = (String)senderChannel.getProperty("NodeName");
			LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
			
			// The message count of 1 has to be written before the response body.
			ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
			ctx.getManagerContext().getMessageBuilder().buildPushValueBatchResponse(bout, ctx.getCacheName(), nodeName, clock, elements, resType);
			networkManager.sendResponseMessage(senderChannel, dialogId, bout.getByteArray());
		} catch (IOException e) {			
			throw new NetworkException("sendPushValueBatchResponse IOException occurred.", e);
		}

	}

}
