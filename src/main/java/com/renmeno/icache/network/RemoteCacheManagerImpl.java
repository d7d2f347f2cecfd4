/*
 * Carries one distributed cache's traffic between cluster members and proxy servers: it sends get,
 * push, remove, contains-key, control and batch requests, and it answers the same kinds of request
 * on the connection they arrived on. Each outgoing request gets a dialog id from the network
 * manager and a Handle in dialogHandleMap. The sender then blocks in internalWaitForResponse until
 * one of two things happens: an on*Response method, through responseArrived and handleFinished,
 * sets the handle's attachment, or the stream closes, the cache is removed or the read timeout
 * passes. Many client methods retry up to maxTcpFailureRetry times and return InfiniErrorResponse
 * markers instead of throwing.
 */
package com.renmeno.icache.network;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.network.gms.Line;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.partitioned.KeyPartitioning;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.view.ViewEntryWithValue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.InfiniLocalCache;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.network.gms.reliable.ReliableMulticastManager;
import java.util.HashMap;
import java.util.HashSet;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.view.ViewEntry;
import com.renmeno.util.net.NetworkConstants;
import java.util.AbstractMap;
import com.renmeno.icache.constants.ICacheConstants.ICacheLifecycle;
import com.renmeno.icache.constants.ICacheConstants.RemoteOperations;
import com.renmeno.icache.network.ICacheNetworkConstants.InfiniErrorResponse;
import com.renmeno.icache.network.ICacheNetworkConstants.PushValueResponseType;
import com.renmeno.icache.network.gms.GMSNetworkManager.RemoteProxyServiceProgressInfo;
import java.util.Map.Entry;
import com.renmeno.icache.immute.ImmutableByteArray;
import com.renmeno.icache.network.gms.SocketStreamCloseListener;
import java.util.Collection;

public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {
	private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class.getName());
    /**
     * Upper limit on the number of keys one reply of onControlRemoteCacheGroupRequest may carry.
     * The 500 is only the initializer, because the constructor always replaces it with the
     * configured batch processing size.
     */
    private int MAX_BATCH_COUNT_NORMAL = 500;
	/**
	 * Length in milliseconds of one wait slice in internalWaitForResponse. A waiter sleeps at most
	 * this long before it checks done, cache removal, stream closure and its deadline again, so a
	 * read timeout is only noticed at a slice boundary. The value 10000 fits in a short, whose
	 * maximum is 32767.
	 */
	public static final short SYSTEM_WAIT_TIME = 10000; // 10 sec

    public static final short RECEIVER_OPERATION_TIMEOUT = 5000; // 5 sec.

	/**
	 * Keys of the ShowICacheSummary reply map built in onControlRemoteCacheRequest. Their values
	 * equal the literals "LS", "BSV" and "PSV" that the method puts into that map.
	 */
	public static final String KEY_LOCAL_SESSION = "LS";
	public static final String KEY_BACKUP_SERVER = "BSV";
	public static final String KEY_PROXY_SERVER = "PSV";

	private GMSNetworkManager networkManager;
	private ICacheContext ctx;
	/**
	 * Pending outgoing requests keyed by dialog id. createHandle adds an entry before the request
	 * bytes are written. The entry leaves through removeHandle, called either by the waiter once
	 * its wait ends or by handleFinished when a response or stream close arrives; whichever runs
	 * second gets null back.
	 */
	private ConcurrentHashMap<Integer, Handle> dialogHandleMap = new ConcurrentHashMap<Integer, Handle>();
	/**
	 * Maps a key to the member that owns its partition. Group restores and GetBackupKeys use it to
	 * select the backup-cache keys that belong to a requesting member.
	 */
	private KeyPartitioning keyPartitioning = null;
	/**
	 * Number of attempts per request in the retry loops. With a value of 0 those loops never run,
	 * and the methods return their initial null, or 0 for the int-returning proxy calls.
	 */
	private int maxTcpFailureRetry;
	/**
	 * Read timeout in milliseconds that the one-argument waitForResponse hands to
	 * internalWaitForResponse. It stays 0 until the constructor loads the configured data TCP read
	 * timeout.
	 */
	private int readTimeOut = 0;
	/**
	 * Stored key snapshots for restore conversations in onControlRemoteCacheGroupRequest. Each key
	 * is the requesting node name followed by the first dialog id of its conversation, so node
	 * "n1" with first dialog 42 gives "n142". Each value maps a cache name to the keys of that
	 * cache that have not been sent yet.
	 */
	private ConcurrentHashMap<String, Object> groupHandleMap = new ConcurrentHashMap<String, Object>();

	/**
	 * Copies the retry count, read timeout and batch size from the manager configuration into
	 * fields once. Later configuration changes do not affect an instance that already exists.
	 */
	public RemoteCacheManagerImpl(GMSNetworkManager networkManager, ICacheContext ctx) {
		this.networkManager = networkManager;
		this.ctx = ctx;
		keyPartitioning = KeyPartitioning.getInstance(ctx.getManagerContext());
		maxTcpFailureRetry = ctx.getManagerContext().getConfiguration().getTcpFailureRetry();
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("RemoteCacheManagerImpl - maxTcpFailureRetry = " + maxTcpFailureRetry);
		}
		readTimeOut = ctx.getManagerContext().getConfiguration().getDataTCPReadTimeout();
        MAX_BATCH_COUNT_NORMAL = ctx.getManagerContext().getConfiguration().getBatchProcessingSize();
	}

	/**
	 * Runs once for every PUT_VERSION entry applied from a remote proxy. It increments the shared
	 * pushed counter and records the current time; the PROXY_PUSHED_HISTORY command later reports
	 * both values.
	 */
	private void increaseRemotePushedCounter() {
		ctx.getManagerContext().increaseRestoringRemotePushedCnt();
		ctx.getManagerContext().setLastRemotePushedRestoringTime(System.currentTimeMillis());

		if (logger.isLoggable(Level.INFO)) {
			// Logs only when the counter reaches a multiple of 2000, for example at the 2000th and
			// the 4000th push, so that long restores produce few log lines.
			if ((ctx.getManagerContext().getRestoringRemotePushedCnt()) % 2000 == 0) {
				logger.info("increaseRemotePushedCounter - clusterSyncCounter = " + ctx.getManagerContext().getRestoringRemotePushedCnt());
			}
		}
	}

	@Override
	public String getCacheName() {
		return ctx.getCacheName();
	}

	@Override
	public int getDialogHandleMapSize() {
		return dialogHandleMap.size();
	}

	/**
	 * Fails every pending request with a NetworkException, so threads blocked in
	 * internalWaitForResponse wake up and throw instead of waiting out their timeout.
	 * handleFinished removes each entry while this loop is still iterating, which the weakly
	 * consistent ConcurrentHashMap iterator allows.
	 */
	@Override
	public void shutdown() {
		for (Iterator<Map.Entry<Integer, Handle>> iterator = dialogHandleMap.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<Integer, Handle> entry = iterator.next();

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("This handle is no more valid. dialogId = " + entry.getKey() + ", Handle = " + entry.getValue());
			}

			handleFinished(entry.getKey(),
					new NetworkException("This handle is no more valid. dialogId = " + entry.getKey()));
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("The remote cache manager for the cache name " + ctx.getCacheName() + " has been shutdown!");
		}
	}

	/**
	 * Returns this instance, because the class implements both RemoteCacheManager and RemoteCache.
	 */
	@Override
	public RemoteCache getRemoteCache() {
		return this;
	}

	/**
	 * Reads a key from its main owner. Returns GmsDown when the target is not alive, the value
	 * inside the reply entry on success, and the NetworkException marker when every attempt
	 * failed. For example, with 3 retries, two failures followed by a success return the value
	 * from the third attempt. A ServerNotReady reply carries the ServiceNotReady marker as its
	 * value, and that marker is what comes back here.
	 */
	@Override
	public Object getFromServer(String targetNode, Object key) {

        if (!isMemberAlive(targetNode)) {
            return ICacheNetworkConstants.InfiniErrorResponse.GmsDown;
        }

        Handle dialogHandle = null;
		Object value = null;

		for (int i = 0; i < maxTcpFailureRetry; i++) {
			try {
				// The clock sent here is always 0. On the receiver, onGetValueRequest compares
				// clocks only for topology 76.
				dialogHandle = sendGetValueRequest(targetNode, 0L, key);
				ViewEntryWithValue entry = (ViewEntryWithValue) waitForResponse(dialogHandle);
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("getFromServerVersion_Partitioned entry = " + entry);
				}
				if (entry != null) {
					value = entry.getValue();
				}

				if (logger.isLoggable(Level.FINER)) {
					logger.finer("getFromServerVersion_Partitioned  value = " + value);
				}
			} catch (NetworkException e) {
				// The marker is set on every failure. A later attempt replaces it only when that
				// attempt returns a non-null entry. The warning is written only for the final
				// attempt, so intermediate failures stay silent.
				value = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
				if (i == maxTcpFailureRetry - 1) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("getFromServer NetworkException occurred! key = " + key
								+ ", targetNode = " + targetNode + ", cause = " + e.getCause());
					}
				}
				continue;
			}
			break;
		}

		return value;
	}

	/**
	 * Looks for the value on any other server. Candidates are walked by index i, starting at 1,
	 * until one of them answers Value or HigherValue. The walk ends with null when the candidates
	 * run out or when it comes back round to this member. A NetworkException from one server is
	 * caught and the walk moves on to the next.
	 */
	@Override
	public Object getFromOtherServer(Object key) throws NetworkException {
		Object result = null;

		int i = 1;
		int delegateGetRetryCount = 0;

		// Ask the other servers one after another for the value, moving on to the next one
		// when a server is down, not ready, or has not got the value after several tries.
		while (true) {
			String delegateServer = null;
			// get delegate server name...
			if (ctx.getManagerContext().isServer()) {
				// A server member asks the configuration for the i-th server after itself, so i =
				// 1 names its immediate successor.
				delegateServer = ctx.getManagerContext().getConfiguration().getNextServerName(ctx.getManagerContext().getMyNode(), i);
			} else {
				// A client member has no place among the servers, so it takes the configured list
				// in order: i = 1 picks the first entry, and any i beyond the list length gives
				// null, which ends the walk.
				String[] serverList = ctx.getManagerContext().getConfiguration().getServerList();
				delegateServer = i <= serverList.length ? serverList[i - 1] : null;
			}

			if(delegateServer == null) {
				break;
			}

			// Stops when the candidate is this member itself, so a server never sends a delegated
			// get to itself.
			if(delegateServer.equals(ctx.getManagerContext().getMyNode())) {
				break;
			}

			try {
				// A dead member is skipped without a request, and the next index is tried.
				if(!isMemberAlive(delegateServer)) {
					i++;
					continue;
				}
				Handle dialogHandle = sendDelegatedGetValueRequest(delegateServer, key);
				ViewEntryWithValue entry = (ViewEntryWithValue)waitForResponse(dialogHandle);
				if (entry == null) {
					i++;
					continue;
				}
				// onGetValueResponse stores the response type as the attachment of the
				// ViewEntryWithValue, and the switch here branches on it.
				ICacheNetworkConstants.GetValueResponseType responseType = (ICacheNetworkConstants.GetValueResponseType)entry.getAttachment();
				switch(responseType) {
				case Value:
				case HigherValue:
					result = entry.getValue();
					return result;
				case ServerNotReady:
					i++;
					continue;
				case NotAvailable:
					// A NotAvailable answer asks the same server again. When
					// MAX_DELEGATE_GET_RETRY_COUNT such answers have come in, the counter is reset
					// and the walk moves on. With the count set to 3, server A answering
					// NotAvailable three times in a row moves i to the next candidate.
					delegateGetRetryCount++;
					if(delegateGetRetryCount == MAX_DELEGATE_GET_RETRY_COUNT) {
						delegateGetRetryCount = 0;
						i++;
					}
					continue;
				default:
					break;
				}
			}  catch (NetworkException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "getFromOtherServer - NetworkException occurred.", e);
				}
				i++;
				continue;
			}

			i++;
		}

		return result;
	}

	/**
	 * Writes a key's value to the backup owner and returns the previous value carried in the reply
	 * entry. Unlike the get methods, this retry loop returns the NetworkException marker directly
	 * from the last failed attempt. An earlier failure only leads to another attempt.
	 */
	@Override
	public Object pushToBackupServer(String targetNode, String requestNode, Object key, Object value,
                                     boolean waitReply, byte operationType) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("pushToBackupServer Partitioned: key = "+key+", requestNodeName = "+requestNode+", value = "+value);
        }
                                     	
		Object resultValue = null;
		Handle dialogHandle = null;

		if (!isMemberAlive(targetNode)) {
			return ICacheNetworkConstants.InfiniErrorResponse.GmsDown;
		}

		for (int i = 0; i < maxTcpFailureRetry; i++) {
			try {
				// Backup pushes always send clock 0; the caller's operation type decides whether
				// the receiver puts, puts-if-absent or replaces.
				dialogHandle = sendPushBackupValueRequest(targetNode, requestNode, 
										0L, key, value, operationType);
				ViewEntryWithValue entry = (ViewEntryWithValue) waitForResponse(dialogHandle);
				if (entry != null) {
					resultValue = entry.getValue();
				}
			} catch (NetworkException e) {
				if (i == maxTcpFailureRetry - 1) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("pushToBackupServer NetworkException occurred! key = " + key
								+ ", value = " + value + " \n, cause = " + e.getCause());
					}
					return ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
				}
				continue;
			}
			break;
		}

		return resultValue;
	}

	/**
	 * Follows the same retry pattern as getFromServer but sends a backup get request.
	 * onGetBackupValueResponse wraps the reply in a ViewEntryWithValue, and that entry's value is
	 * returned. A marker set by a failure remains the result unless a later attempt returns an
	 * entry.
	 */
	@Override
	public Object getFromBackupServer(String targetNode, Object key) {
    	if (logger.isLoggable(Level.FINEST))
    	{
    		logger.finest("getFromBackupServer_Partitioned(key - " + key + " | server - " + targetNode + ")");
    	}

		if (!isMemberAlive(targetNode)) {
			return ICacheNetworkConstants.InfiniErrorResponse.GmsDown;
		}

		Handle dialogHandle = null;
		Object value = null;

		for (int i = 0; i < maxTcpFailureRetry; i++) {
			try {
				dialogHandle = sendGetBackupValueRequest(targetNode, 0L, key);
				ViewEntryWithValue entry = (ViewEntryWithValue) waitForResponse(dialogHandle);
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("getFromBackupServer_Partitioned entry = " + entry);
				}
				if (entry != null) {
					value = entry.getValue();
				}

				if (logger.isLoggable(Level.FINER)) {
					logger.finer("getFromBackupServer_Partitioned  value = " + value);
				}
			} catch (NetworkException e) {
				value = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
				if (i == maxTcpFailureRetry - 1) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("getFromBackupServer NetworkException occurred! key = " + key
								+ ", targetNode = " + targetNode + ", cause = " + e.getCause());
					}
				}
				continue;
			}
			break;
		}

		return value;
	}

	/**
	 * Pushes one key and value to its main owner with the caller's clock and returns the value
	 * from the reply entry. After an Ack that is the previous value; after a Nack from an
	 * unavailable receiver it is the ServiceNotReady marker. A null key or value makes
	 * sendPushValueRequest throw a RuntimeException, which this NetworkException catch does not
	 * handle, so it reaches the caller.
	 */
	@Override
	public Object pushToServer(String targetNode, String requestNode, Object key, Object value, long clock,
			boolean waitReply, byte operationType) {

		Object resultValue = null;

		if (!isMemberAlive(targetNode)) {
			return ICacheNetworkConstants.InfiniErrorResponse.GmsDown;
		}

		for (int i = 0; i < maxTcpFailureRetry; i++) {
			Handle dialogHandle = null;
			try {
				// A new dialog id and handle are created on every attempt, so a late reply to an
				// earlier attempt can only complete that earlier handle and never this one.
				dialogHandle = sendPushValueRequest(targetNode, requestNode, clock, key, value, operationType);
				ViewEntryWithValue entry = (ViewEntryWithValue) waitForResponse(dialogHandle);
				if (entry != null) {
					resultValue = entry.getValue();
				}
			} catch (NetworkException e) {
				if (i == maxTcpFailureRetry - 1) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("pushToServer NetworkException occurred! key = " + key
								+ ", value = " + value + " \n, cause = " + e.getCause());
					}
					return ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
				}
				continue;
			}
			break;
		}

		return resultValue;
	}

	/**
	 * Sends a whole batch of elements in one request, with no retry, and returns the evicted
	 * elements from the reply. Returns null when the reply entry is missing or when its value is
	 * not a Set made only of IElement instances. A NetworkException from sending or waiting
	 * propagates to the caller.
	 */
	@Override
	public Set<IElement> pushAllToServer(String targetNode, String requestNode, Map<Object, IElement> elements,
			long clock, boolean waitReply, byte operationType) throws NetworkException {
		Set<IElement> evictValueSet = null;

		// if server is not working
		if (!isMemberAlive(targetNode)) {
			// A dead target gives null here, not the GmsDown marker that the single-key methods
			// return, so callers cannot tell it apart from an empty reply entry.
			return null;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,
					"{0}->{1}, elementCount={2}, clock={3}, waitReply={4}, operationType={5}",
					new Object[] { requestNode, targetNode,
							String.valueOf(elements.size()), String.valueOf(clock),
							waitReply ? "true" : "false", Byte.valueOf(operationType) });
		}

		// The batch map is checked for null keys and values inside sendPushValueBatchRequest; such
		// a map throws a RuntimeException before any handle exists.
		Handle dialogHandle = sendPushValueBatchRequest(targetNode, requestNode, clock, elements, operationType);
		ViewEntryWithValue entry = (ViewEntryWithValue) waitForResponse(dialogHandle);
		if(entry == null){
			logger.log(Level.INFO, "Response entry is null") ;
			return null;
		}
		Object response = entry.getValue();
		// Iterables.all is true for an empty set, so an empty reply still counts as a valid
		// evicted set and is returned rather than null.
		if (response != null && response instanceof Set) {
			Set<?> objSet = (Set<?>) response;
			if (Iterables.all(objSet, Predicates.instanceOf(IElement.class))) {
				evictValueSet = (Set<IElement>) response;
			}
		}
		if (evictValueSet != null) {
			logger.log(Level.FINE, "Evicted Value Set={0}", evictValueSet.toString()) ;
		}

		// deserialize response
		if (evictValueSet != null) {
			Iterator<IElement> iterator = evictValueSet.iterator();
			while (iterator.hasNext()) {
				IElement element = iterator.next();
				IElement convertedObject = (IElement) ICacheUtils.convert2Object(element);
				evictValueSet.add(convertedObject);
				iterator.remove();
			}
		}
		return evictValueSet;
	}

	/**
	 * Removes a key on its main owner. With waitReply false the request is sent once and null is
	 * returned at once. The handle then stays in dialogHandleMap until handleFinished runs for
	 * that dialog, because of a response or a stream close.
	 */
	@Override
	public Object removeFromServer(String targetNode, Object key, long clock, boolean waitReply) {
		Object resultValue = null;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("removeFromServer (key - " + key + " | server - " + targetNode + ")");
		}

		// if member is out of the cluster leave.
		if (!isMemberAlive(targetNode)) {
			return ICacheNetworkConstants.InfiniErrorResponse.GmsDown;
		}

		Handle dialogHandle = null;

		for (int i = 0; i < maxTcpFailureRetry; i++) {
			try {
				dialogHandle = sendRemoveValueRequest(targetNode, clock, key);
				// Only a reply that is waited for can time out. A failing send still throws a
				// NetworkException and starts another attempt whatever waitReply says.
				if (waitReply) {
					ViewEntryWithValue entry = (ViewEntryWithValue) waitForResponse(dialogHandle);
					if (entry != null) {
						resultValue = entry.getValue();
					}
				}
			} catch (NetworkException e) {
				if (i == maxTcpFailureRetry - 1) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("removeFromServer NetworkException occurred! key = " + key
								+ ", targetNode = " + targetNode + ", cause = " + e.getCause());
					}
					return ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
				}
				continue;
			}
			break;
		}

		return resultValue;
	}

	/**
	 * Removes a key from the backup owner. onRemoveBackupValueResponse hands the previous value
	 * itself to responseArrived, not a ViewEntryWithValue, so here the wait result is returned
	 * unchanged rather than unwrapped.
	 */
	@Override
	public Object removeFromBackupServer(String targetNode, Object key, boolean waitReply) {
    	if (logger.isLoggable(Level.FINEST))
    	{
    		logger.finest("removeFromBackupServer(key - " + key + " | server - " + targetNode + ")");
    	}

		if (!isMemberAlive(targetNode)) {
			return ICacheNetworkConstants.InfiniErrorResponse.GmsDown;
		}

		Object resultValue = null;
		Handle dialogHandle = null;

		for (int i = 0; i < maxTcpFailureRetry; i++) {
			try {
				dialogHandle = sendRemoveBackupValueRequest(targetNode, 0L, key);
				if (waitReply) {
					// The result is whatever the backup owner sent as the previous value, possibly
					// null, and it is passed through without conversion.
					resultValue = waitForResponse(dialogHandle);
				}
			} catch (NetworkException e) {
				if (i == maxTcpFailureRetry - 1) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.warning("removeFromBackupServer NetworkException occurred! key = " + key
								+ ", targetNode = " + targetNode + ", cause = " + e.getCause());
					}
					return ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
				}
				continue;
			}
			break;
		}

		return resultValue;
	}

	/**
	 * Creates the Handle for a request that is about to be sent.
	 */
	private Handle createHandle(int dialogId, NIOSocketStream socketStream) {
		Handle handle = new Handle(dialogId, socketStream);
		dialogHandleMap.put(new Integer(dialogId), handle);
		// Registration happens before any byte is written, so a quick response or an early stream
		// close always finds a tracked dialog id.
		handle.addCloseListener();

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("createHandle socketStream = " + socketStream + ", handle = " + handle);
		}

		return handle;
	}

	private Handle removeHandle(int dialogId) {
		return dialogHandleMap.remove(Integer.valueOf(dialogId));
	}

	/**
	 * Starts every outgoing request buffer with its message count. Removing the
	 * NewClientConnection property after first use means that later requests on the same stream
	 * write a count of 1 and leave out the communication setup message.
	 */
	private LiteByteArrayOutputStream createOutputStream(NIOSocketStream socketStream) throws IOException {
		LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
		if (Boolean.TRUE.equals(socketStream.getProperty("NewClientConnection"))) {			
			
			// write message count.
			// a newly created socket connection also carries the communication setup message,
			// so the message count is 2.
			int _messageCount = 2;
			ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, _messageCount);
			
			// write communication setup message.
			ctx.getManagerContext().getMessageBuilder().buildCommSetupMessage(bout, ctx.getManagerContext().getMyNode());

			// remove the property
			socketStream.removeProperty("NewClientConnection");
		} else {
			// A stream that has already carried its setup message needs a count of 1 only, for the
			// request built after this call.
			int _messageCount = 1;
			ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout,_messageCount);
		}

		return bout;
	}

	/**
	 * Closes the stream of a timed-out request and then always throws, so internalWaitForResponse
	 * never returns normally after a timeout.
	 */
	private void internalHandleTimeout(Handle handle) throws NetworkException {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("internalHandleTimeout - handle = " + handle + ", contains? = "
					+ dialogHandleMap.containsKey(Integer.valueOf(handle.dialogId)));
		}
		
		// The stream is closed before the exception is thrown, so the next request to the same
		// member does not reuse a connection that just failed to answer.
		handle.socketStream.closeSocket();

		// Represents a timeout error
		throw new NetworkException("internalHandleTimeout occurred! handle = " + handle);
	}
	
	/**
	 * Blocks until the handle is done and then returns its attachment. The wait also ends early in
	 * several cases. On cache removal or an interrupt, the method returns whatever attachment the
	 * handle holds, usually null. When the stream closes, it fails the handle and throws. On
	 * timeout, it closes the socket and throws. Example: with decidedReadTimeout 3000 and no
	 * answer, the first ten-second slice passes, the deadline check then sees that the time is up,
	 * and the call fails after about ten seconds.
	 */
	private Object internalWaitForResponse(Handle handle, long decidedReadTimeout) throws NetworkException {
		long awaitTime = decidedReadTimeout;
		long expireTime = System.currentTimeMillis() + awaitTime;
		long leftTime = awaitTime;
		int toleranceCnt = 1;
		boolean isCacheRemoved = false, isStreamClosed = false, isTimeOut = false;

		// For a null handle the method builds a placeholder entry for this node with clock 0 and a
		// null value, so callers that cast the result to ViewEntryWithValue keep working and read
		// a null value.
		if (handle == null) {

			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING,
						"waitForResponse - The specified handle is null. This is odd. Check sending network request.");
			}

			// make dummy view entry.
			ViewEntryWithValue viewEntryWithValue = new ViewEntryWithValue(ctx.getManagerContext().getMyNode(),
					0L, (byte) 48, null, null);

			return viewEntryWithValue;
		}

		// This monitor pairs with handleFinished, which sets done and calls notify while holding
		// the same lock. Because done is tested inside the monitor, a response that arrived before
		// the wait began is seen at once.
		synchronized (handle) {

			// The loop repeats one wait slice at a time. Every pass checks, in order, cache
			// removal, stream closure and the deadline, and any of them can end the wait.
			while (!handle.done) {
				try {

					// if the specified cache is removed (cause is destroy) while a handle is waiting,
					// the method should terminate the handle.
					if (ctx.isCacheRemoved()) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO,
									"waitForResponse - This cache has been already destroyed. No need to wait the response. handle = "
											+ handle);
						}
						isCacheRemoved = true;
						break;
					}

					// Tested before each slice, so a stream that is already closed ends the wait
					// at once. The handle is failed only after the monitor has been released.
					if (handle.socketStream.isClosed()) {
						if (logger.isLoggable(Level.WARNING)) {
							Line line = networkManager.getLine((String) handle.socketStream
									.getProperty("NodeName"));

							logger.log(
									Level.WARNING,
									"waitForResponse - handle.socketStream has been closed. handle = "
											+ handle
											+ ", getCloseCause = "
											+ handle.socketStream.getCloseCause()
											+ ", STREAM_NODE_PROP_KEY = "
											+ handle.socketStream.getProperty("NodeName")
											+ ", line status = "
											+ (line == null ? null : line.getAllConnections()));
						}
						isStreamClosed = true;
						break;
					}

					if (logger.isLoggable(Level.WARNING)) {
						// Warns on every 20th slice. The reported duration is SYSTEM_WAIT_TIME
						// times the slice count divided by 1000, for example 10000 * 20 / 1000 =
						// 200 seconds, so only very long timeouts ever print it.
						if (toleranceCnt % 20 == 0) {
							logger.log(Level.WARNING, "waitForResponse - The response dose not come within "
									+ (SYSTEM_WAIT_TIME * toleranceCnt / 1000) + " seconds. Waits too long. "
									+ "readTimeOut = " + decidedReadTimeout + ", handle = " + handle + ", toleranceCnt = "
									+ toleranceCnt);
						}
					}

					// Returns when handleFinished calls notify or when the slice runs out. The
					// loop condition then tests done again, which also covers spurious wakeups.
					handle.wait(SYSTEM_WAIT_TIME);

					// The deadline is tested only after a slice and only while done is still
					// false. A timeout therefore rounds up to the next slice boundary, and a
					// response that came in during the last slice is not counted as a timeout.
					if ((expireTime < System.currentTimeMillis()) && (!handle.done)) {

						isTimeOut = true;

						if (logger.isLoggable(Level.WARNING)) {
							logger.warning("waitForResponse - Exceeded the read time out. readTimeOut = "
									+ decidedReadTimeout + ", handle = " + handle + ", target member = "
									+ (handle.socketStream == null ? handle : handle.socketStream
											.getProperty("NodeName")) + ", dialogHandleMap size = "
									+ dialogHandleMap.size() + ", stack trace = "
									+ Arrays.toString(Thread.currentThread().getStackTrace()));
						}
						break;
					}
					toleranceCnt++;
				} catch (InterruptedException e) {

					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "waitForResponse InterruptedException!", e);
					}
					// An interrupt ends the wait. The code below then returns the handle's
					// attachment, which is null when no response came.
					break;
				}
			}
		}

		// Fails the handle through its own close callback, outside the monitor. That callback
		// stores a NetworkException as the attachment, and the check below throws it.
		if (isStreamClosed) {
			Throwable closeCause = new Throwable(
					"waitForResponse - The socketStream has been closed. getCloseCause = "
							+ handle.socketStream.getCloseCause() + ", STREAM_NODE_PROP_KEY = "
							+ handle.socketStream.getProperty("NodeName"));
			handle.streamClosed(handle.socketStream, closeCause);
		}

		// Removing the entry here clears it after a timeout, an interrupt or cache removal. A
		// response that arrives later finds no handle in handleFinished and is only logged.
		removeHandle(handle.dialogId);

		if (isTimeOut) {
			internalHandleTimeout(handle);
		}

		// A stored NetworkException, set by streamClosed or by shutdown, is rethrown so that the
		// callers' retry loops treat it like a failed send.
		if ((handle.attachment != null) && (handle.attachment instanceof NetworkException)) {
			throw (NetworkException) handle.attachment;
		}

		return handle.attachment;
	}
	
	// with user defined timeout
	private Object waitForResponse(Handle handle, long userDefinedReadTimeout) throws NetworkException
	{
		// Used by GET_SERVICE_STATE health checks, which pass the configured remote proxy
		// health-check timeout in place of readTimeOut.
		return internalWaitForResponse(handle, userDefinedReadTimeout);
	}
	

	/**
	 * Waits with the configured data TCP read timeout loaded by the constructor.
	 */
	private Object waitForResponse(Handle handle) throws NetworkException {

		return internalWaitForResponse(handle, readTimeOut);
	}

	/**
	 * Completes a pending dialog from any source: a response, a stream close or shutdown. The
	 * handle is removed first, so completion happens at most once for each dialog. A second call
	 * for the same id, or a call after the waiter has given up, gets null and only logs.
	 */
	private void handleFinished(int dialogId, Object response) {

		Handle handle = removeHandle(dialogId);
		// A null result means that the waiter timed out, was interrupted or saw the cache removed,
		// or that the dialog was already completed by a response or a close.
		if (handle == null) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("#### handleFinished - handle of " + dialogId + " has been already expired! "
								+ "response = " + response + ",  cache removed = " + ctx.isCacheRemoved());
			}
			return;
		}
		
		// The handle is detached from its stream's close listeners now that its result is decided,
		// so the network manager no longer holds a reference to it.
		handle.removeCloseListener();
		
		// attachment is written before done, and notify runs inside the same monitor, so a woken
		// waiter always sees the attachment together with done.
		synchronized (handle) {
			handle.attachment = response;
			handle.done = true;
			handle.notify();
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("handleFinished in handle = " + handle + ", response = " + response);
			}
		}
	}

	/**
	 * Entry point for every response handler in this class. The dialog id is the one the requester
	 * got from createDialogId, which the responder handed back to sendResponseMessage.
	 */
	public void responseArrived(int dialogId, Object response) {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("responseArrived - handle in dialogId = " + dialogId + ", response = " + response
					+ ", dialogHandleMap contains? = " + dialogHandleMap.containsKey(Integer.valueOf(dialogId)));
		}
		
		handleFinished(dialogId, response);
	}
	
	/**
	 * More ShowICacheSummary map keys. Their values equal the literals "MT", "MS", "BS", "NS",
	 * "LC", "MR", "BR" and "UJA" used when that summary is built.
	 */
	public static final String KEY_MEMBER_TYPE = "MT";
	public static final String KEY_MAIN_SIZE = "MS";
	public static final String KEY_BACKUP_SIZE = "BS";
	public static final String KEY_NEAR_SIZE = "NS";
	public static final String KEY_LIFE_CYCLE = "LC";
	public static final String KEY_MAIN_RESTORED = "MR";
	public static final String KEY_BACKUP_RESTORED = "BR";
	public static final String KEY_USERJOB_ACTIVATED = "UJA";
    
    /**
     * Number of NotAvailable answers getFromOtherServer accepts from one server before it moves on
     * to the next candidate.
     */
    private static final int MAX_DELEGATE_GET_RETRY_COUNT=3;

    /**
     * Multicasts a sync action for a key or value through the reliable multicast manager, so that
     * other members apply it in onSyncActionRequestAcked.
     */
    @Override
    public Object sendSyncMemberRequest(final String ownerNode, final long myClock,
            Object targetValue,
            ICacheNetworkConstants.SyncMemberAction action, boolean waitForAck) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendSyncMemberRequest(myNode - " + ownerNode + ", myClock - " + myClock
                    + ", key - " + targetValue + ", action - " + action + ", waitForJoinAck - "
                    + waitForAck + ")");
        }
        String cacheName = ctx.getCacheName();
        Object unackedMessage = null;
        ReliableMulticastManager rmc = networkManager.getReliableMulticastManager();
        try {
            // Returns whatever object the multicast manager hands back. A NetworkException is only
            // logged, and the method then returns null.
            unackedMessage = rmc.sendMessageRequest(cacheName, ownerNode, myClock, targetValue, action,
                    waitForAck);
        } catch (NetworkException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING,
                        "sendSyncMemberRequest NetworkException occurred! key = " + targetValue + ", action = "
                                + action, e);
            }
        }
        return unackedMessage;
    }

    @Override
    public InfiniLocalCache getMainCache() {
        return ctx.getMainCache();
    }

    @Override
    public InfiniLocalCache getBackupCache() {
        return ctx.getBackupCache();
    }

    @Override
    public InfiniLocalCache getNearCache() {
        return ctx.getNearCache();
    }

    /**
     * Sends a control command without a parameter and returns the converted reply. A dead target,
     * or a run in which every attempt failed, gives null. A failure before the last attempt just
     * lets the loop try again, because the catch neither breaks nor returns.
     */
    @Override
    public Object controlRemoteCache(String targetNode, String commandType) {
        if (!isMemberAlive(targetNode)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("controlRemoteCache - targetNode is not ready. targetNode = " + targetNode
                        + ", commandType = " + commandType);
            }
            // A dead target returns null without sending, so callers cannot tell it apart from a
            // command whose reply message is null.
            return null;
        }
        Object retObj = null;
        Handle dialogHandle;
        for (int i = 0; i < maxTcpFailureRetry; i++) {
            try {
                dialogHandle = sendControlRemoteCacheRequest(targetNode, commandType);
                retObj = waitForResponse(dialogHandle);
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("controlRemoteCache - retObj - " + retObj + ", retObj class name = "
                            + retObj.getClass().getName());
                }
                // Control replies are passed through ICacheUtils.convert2Object before being
                // returned, because the response handlers hand the message over unconverted.
                retObj = ICacheUtils.convert2Object(retObj);
                break;
            } catch (NetworkException e) {
                if (i == maxTcpFailureRetry - 1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "controlRemoteCache NetworkException occurred! targetNode = "
                                + targetNode + ", commandType = " + commandType, e);
                    }
                    retObj = null;
                }
            }// end catch NetworkException
        }
        return retObj;
    }

    private boolean shouldWaitAllTypeCommand(String commandType) {
        if (commandType.equals(ICacheConstants.RemoteOperations.GetAllPresentFromMain.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.GetAllPresentFromBackup.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PutProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetProxy.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.PutIfAbsentProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PutIncrementProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.ReplaceProxy.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.ReplaceWithOldProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.RemoveProxy.value())
                || commandType.equals(
                        ICacheConstants.RemoteOperations.ContainsKeyProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetSizeProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetKeysProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.DESTROY_CACHE.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetBackupKeys.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetMainKeys.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetSize.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetEntries.value())
                || commandType.equals(ICacheConstants.RemoteOperations.GetConfig.value())
                || commandType.equals(ICacheConstants.RemoteOperations.InvalidateAll.value())
                || commandType.equals(ICacheConstants.RemoteOperations.INVALIDATE_ALL_CACHES.value())
                || commandType.equals(ICacheConstants.RemoteOperations.ShowICacheSummary.value())
                || commandType.equals(ICacheConstants.RemoteOperations.SERVER_PUSH_HISTORY.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PROXY_PUSHED_HISTORY.value())
                || commandType.equals(ICacheConstants.RemoteOperations.InvalidateAllProxy.value())
                || commandType.equals(ICacheConstants.RemoteOperations.PUT_VERSION.value())
                || commandType.equals(ICacheConstants.RemoteOperations.REMOVE_NEAR.value())
                || commandType.equals(ICacheConstants.RemoteOperations.DestroyProxy.value())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same as the version without a parameter, but it carries requestParam. Its failure values
     * differ: a dead target gives PushValueResponseType.Nack, and a run in which every attempt
     * failed gives the NetworkException marker, so callers must check for both.
     */
    @Override
    public Object controlRemoteCache(String targetNode, Object requestParam, String commandType) {
        if (!isMemberAlive(targetNode)) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("controlRemoteCache with requestParam - targetNode is not ready. targetNode = "
                        + targetNode + ", commandType = " + commandType);
            }
            return ICacheNetworkConstants.PushValueResponseType.Nack;
        }
        Object retObj = null;
        Handle dialogHandle;
        for (int i = 0; i < maxTcpFailureRetry; i++) {
            try {
                dialogHandle = sendControlRemoteCacheRequest(targetNode, requestParam, commandType);
                retObj = waitForResponse(dialogHandle);
                retObj = ICacheUtils.convert2Object(retObj);
                break;
            } catch (NetworkException e) {
                if (i == maxTcpFailureRetry - 1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "controlRemoteCache NetworkException occurred! ", e);
                    }
                    retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                }
            }// end catch NetworkException
        }
        return retObj;
    }

    /**
     * One step of a batched restore conversation. The result is the map built by
     * onControlRemoteCacheGroupResponse, holding "retMessage" and "resType". When every attempt
     * fails, the last NetworkException is rethrown wrapped in a new one.
     */
    @Override
    public Object controlRemoteCacheGroupRequest(String targetNode, int firstDialogId, String commandType)
            throws NetworkException {
        if (!isMemberAlive(targetNode)) {
            // Builds the same map shape as a real response, so callers read "retMessage" and
            // "resType" the same way whether the target was down or answered.
            Map<String, Object> responseMap = new HashMap<String, Object>(2);
            responseMap.put("retMessage", null);
            responseMap.put("resType", ICacheNetworkConstants.PushValueResponseType.Nack);
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("controlRemoteCacheGroupRequest - targetNode is not ready. targetNode = "
                        + targetNode + ", commandType = " + commandType);
            }
            return responseMap;
        }
        Object retObj = null;
        Handle dialogHandle;
        for (int i = 0; i < maxTcpFailureRetry; i++) {
            try {
                dialogHandle = sendControlRemoteCacheGroupRequest(targetNode, firstDialogId, commandType);
                retObj = waitForResponse(dialogHandle);
                retObj = ICacheUtils.convert2Object(retObj);
                break;
            } catch (NetworkException e) {
                if (i == maxTcpFailureRetry - 1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING,
                                "controlRemoteCacheGroupRequest NetworkException occurred! targetNode = "
                                        + targetNode + ", firstDialogId = " + firstDialogId
                                        + ", commandType = " + commandType,
                                e);
                    }
                    throw new NetworkException(e);
                }
            }// end catch NetworkException
        }
        return retObj;
    }

    /**
     * Sends a command only to the named proxy service, and only if that service is in use and its
     * type is not "local". onControlLocalProxyRequest runs it to forward a request it received.
     * For a get-type command, the first usable result is returned at once. Otherwise the last
     * send2RemoteProxy result is returned, or null if no service matched.
     */
    private Object executeOnRemoteProxyOnly(Object requestParam, String commandType, String targetProxyService)
            {
        // Runs the distributed cache manager's network flow check before any proxy traffic.
        // executeOnAllTargetProxy and executeOnDesignatedTargetProxy start with the same call.
        ctx.getManagerContext().getDistributedCacheManager().checkNetworkFlowStatus();
        Object retObj = null;
        for (String proxyServiceName : ctx.getManagerContext().getConfiguration()
                .getProxyServiceNames()) {
            // The name match comes first, so the in-use check and the type lookup run only for the
            // requested service.
            if (proxyServiceName.equals(targetProxyService)
                    && networkManager.isProxyServiceUsed(proxyServiceName)
                    && !ctx.getManagerContext().getConfiguration().getProxyServiceType(proxyServiceName)
                            .equals("local")) {
                retObj = send2RemoteProxy(requestParam, commandType, proxyServiceName);
                if (shouldWaitGetTypeCommand(commandType) && retObj != null
                        && !(retObj instanceof NetworkException)
                        && !(retObj instanceof ICacheNetworkConstants.InfiniErrorResponse)) {
                    return retObj;
                }
            }
        }
        return retObj;
    }

    /**
     * Sends a command to the local proxy servers of a service. It tries the list positions chosen
     * by selectProxyServer and retries each position up to maxTcpFailureRetry times. It stops at
     * the first reply that is not an InfiniErrorResponse. Returns that reply, the last error reply
     * or marker, or null when no candidate was alive.
     */
    @Override
    public Object controlLocalProxyServer(String proxyServiceName, Object requestParam, String commandType)
            throws NetworkException {
        Object retObj = null;
        int proxyServerListSize = ctx.getManagerContext().getConfiguration()
                .getProxyServerList(proxyServiceName).size();
        int offSet = 0;
        int tryCnt = 0;
        boolean successful = false;
        String localProxyServer = null;
        String selectionMode = ctx.getManagerContext().getConfiguration()
                .getProxyServerSelectionMode(proxyServiceName);
        boolean syncMode = ctx.getManagerContext().getConfiguration()
                .getProxyServiceSyncMode(proxyServiceName);
        // successful stops the outer loop as soon as one server gives a usable reply. Otherwise
        // every position is tried once.
        for (int i = 0; i < proxyServerListSize && !successful; ++i) {
            // i also serves as the try count. In Random mode the key's home server is therefore
            // tried first, and later positions step forward from it.
            offSet = selectProxyServer(selectionMode, proxyServerListSize, i, requestParam, commandType);
            localProxyServer = ctx.getManagerContext().getConfiguration()
                    .getProxyServer(proxyServiceName, offSet);
            for (int j = 0; j < maxTcpFailureRetry; j++) {
                try {
                    ++tryCnt;
                    // A dead member uses up its retry slots without sending anything. With 3
                    // retries, the inner loop turns three times and then moves to the next
                    // position.
                    if (isMemberAlive(localProxyServer)) {
                        Handle dialogHandle = sendControlLocalProxyServerRequest(localProxyServer, requestParam,
                                commandType, proxyServiceName, syncMode);
                        retObj = waitForResponse(dialogHandle);
                        retObj = ICacheUtils.convert2Object(retObj);
                        // An error reply breaks out to the next position without setting
                        // successful, so the outer loop goes on.
                        if (retObj instanceof ICacheNetworkConstants.InfiniErrorResponse) {
                            if (logger.isLoggable(Level.WARNING)
                                    && ctx.getManagerContext().getServiceElapsedTime() % 1000 == 0) {
                                logger.log(Level.WARNING,
                                        "controlLocalProxyServer - The response has arrived but it says error related. Try another local proxy server. retObj = "
                                                + retObj + ", localProxyServer = " + localProxyServer
                                                + ", requestParam = " + requestParam + ", commandType = "
                                                + commandType);
                            }
                            break;
                        } else {
                            successful = true;
                            break;
                        }
                    }
                } catch (NetworkException e) {
                    // The marker stays as the result unless a later attempt brings a reply.
                    retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                    if (logger.isLoggable(Level.WARNING) && tryCnt % 2 == 0) {
                        logger.log(Level.WARNING,
                                "controlLocalProxyServer - NetworkException occurred. Failure retry will be attempted. localProxyServer = "
                                        + localProxyServer + ", requestParam = " + requestParam
                                        + ", commandType = " + commandType,
                                e);
                    }
                    // Logged only for the last attempt on the last position, which marks that
                    // every candidate failed with an exception.
                    if (i + 1 == proxyServerListSize && j + 1 == maxTcpFailureRetry) {
                        logger.log(Level.WARNING,
                                "controlLocalProxyServer - Final NetworkException occurred! , proxyServiceName = "
                                        + proxyServiceName + ", localProxyServer = " + localProxyServer
                                        + ", commandType = " + commandType,
                                e);
                    }
                }
            }
        }

        // tryCnt counts attempts across all positions and only decides which failures are logged;
        // it does not change the result.
        return retObj;
    }

    /**
     * Routes a command to a remote proxy service in one of three ways. Get-type commands, and any
     * command sent to a service in sync mode, call controlRemoteProxyServer on this thread and
     * return its result or the NetworkException marker. Every other command is queued on a thread
     * pool, and the method returns null at once.
     */
    private Object send2RemoteProxy(Object requestParam, String commandType, String proxyServiceName) {
        Object retObj = null;
        if (shouldWaitGetTypeCommand(commandType)) {
            try {
                retObj = controlRemoteProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2RemoteProxy get type operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else if (ctx.getManagerContext().getConfiguration().getProxyServiceSyncMode(proxyServiceName)) {
            // In sync mode, write commands also block the caller until the remote proxy answers or
            // every candidate has failed.
            try {
                retObj = controlRemoteProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2RemoteProxy the other operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else {
            // The queued task checks cache removal again when it runs, because the cache may be
            // destroyed while the task waits in the pool. Its result is thrown away, and a
            // NetworkException is only logged.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (ctx.isCacheRemoved()) {
                            return;
                        }
                        controlRemoteProxyServer(proxyServiceName, requestParam, commandType);
                    } catch (NetworkException e) {
                        logger.log(Level.WARNING,
                                "send2RemoteProxy async NetworkException occurred! proxyServiceName = "
                                        + proxyServiceName + ", requestParam = " + requestParam
                                        + ", commandType = " + commandType,
                                e.getCause());
                    }
                }
            };
            // PUT_VERSION traffic, which restoreRemoteCluster sends once for each cached entry
            // when the restore is not forced, goes to the sub pool. Every other asynchronous
            // command goes to the send pool.
            if (commandType.equals(ICacheConstants.RemoteOperations.PUT_VERSION.value())) {
                ctx.getManagerContext().getThreadPoolProxyRemoteSub().execute(task);
            } else {
                ctx.getManagerContext().getThreadPoolProxyRemoteSend().execute(task);
            }
        }
        return retObj;
    }

    /**
     * Local counterpart of send2RemoteProxy, with the same three routes. It calls
     * controlLocalProxyServer instead and queues asynchronous work on the local send pool only.
     */
    private Object send2LocalProxy(Object requestParam, String commandType, String proxyServiceName) {
        Object retObj = null;
        if (shouldWaitGetTypeCommand(commandType)) {
            try {
                retObj = controlLocalProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2LocalProxy get type operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else if (ctx.getManagerContext().getConfiguration().getProxyServiceSyncMode(proxyServiceName)) {
            try {
                retObj = controlLocalProxyServer(proxyServiceName, requestParam, commandType);
            } catch (NetworkException e) {
                retObj = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
                logger.log(Level.WARNING,
                        "send2LocalProxy the other operation sync NetworkException occurred! proxyServiceName = "
                                + proxyServiceName + ", requestParam = " + requestParam + ", commandType = "
                                + commandType,
                        e);
            }
        } else {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (ctx.isCacheRemoved()) {
                            return;
                        }
                        controlLocalProxyServer(proxyServiceName, requestParam, commandType);
                    } catch (NetworkException e) {
                        logger.log(Level.WARNING,
                                "send2LocalProxy async NetworkException occurred! proxyServiceName = "
                                        + proxyServiceName + ", requestParam = " + requestParam
                                        + ", commandType = " + commandType,
                                e.getCause());
                    }
                }
            };
            // The caller gets null back at once. The request reaches the local proxy member later,
            // when a pool thread runs the task.
            ctx.getManagerContext().getThreadPoolProxyLocalSend().execute(task);
        }
        return retObj;
    }

    /**
     * Sends a command to every proxy service in use, choosing local or remote handling from the
     * service's configured type. A get-type command returns the first result that is neither null
     * nor an error. Any other command reaches every service in use and returns the last service's
     * result, which is null for asynchronous sends.
     */
    @Override
    public Object executeOnAllTargetProxy(Object requestParam, String commandType) {
        ctx.getManagerContext().getDistributedCacheManager().checkNetworkFlowStatus();
        Object retObj = null;
        for (String proxyServiceName : ctx.getManagerContext().getConfiguration()
                .getProxyServiceNames()) {
            if (networkManager.isProxyServiceUsed(proxyServiceName)) {
                // The configured type string "local" picks the local proxy route; every other type
                // is handled as remote.
                if (ctx.getManagerContext().getConfiguration().getProxyServiceType(proxyServiceName)
                        .equals("local")) { // local proxy service
                    retObj = send2LocalProxy(requestParam, commandType, proxyServiceName);
                } else { // remote proxy service.
                    retObj = send2RemoteProxy(requestParam, commandType, proxyServiceName);
                }
                // NetworkException instances and InfiniErrorResponse markers are both skipped, so
                // a failure on one service lets the next service answer a read.
                if (shouldWaitGetTypeCommand(commandType) && retObj != null
                        && !(retObj instanceof NetworkException)
                        && !(retObj instanceof ICacheNetworkConstants.InfiniErrorResponse)) {
                    return retObj;
                }
            }
        }
        return retObj;
    }

    /**
     * Sends a command to one named proxy service. The result is send2LocalProxy's or
     * send2RemoteProxy's, with no filtering of error markers.
     */
    @Override
    public Object executeOnDesignatedTargetProxy(Object requestParam, String commandType,
            String targetProxyService) {
        ctx.getManagerContext().getDistributedCacheManager().checkNetworkFlowStatus();
        Object retObj = null;
        // A service that is not in use gets no request, and the caller sees null.
        if (!networkManager.isProxyServiceUsed(targetProxyService)) {
            return null;
        }
        if (ctx.getManagerContext().getConfiguration().getProxyServiceType(targetProxyService)
                .equals("local")) { // local proxy service
            retObj = send2LocalProxy(requestParam, commandType, targetProxyService);
        } else { // remote proxy service.
            retObj = send2RemoteProxy(requestParam, commandType, targetProxyService);
        }
        if (shouldWaitGetTypeCommand(commandType)) {
        }
        return retObj;
    }

    /**
     * Sends this member's cached data again to a remote proxy service, on a background daemon
     * thread, and returns at once. Progress is reported through the manager context's restoring
     * flags, end time and push count, which the SERVER_PUSH_HISTORY command returns.
     */
    @Override
    public void restoreRemoteCluster(boolean isForce, final String targetProxyService) {
        // Only server members take part; a client member ignores the signal.
        if (!ctx.getManagerContext().isServer()) {
            return;
        }
        // A member without this proxy service in its configuration ignores the signal and logs it
        // at INFO.
        if (!ctx.getManagerContext().getConfiguration().containsProxyService(targetProxyService)) {
            if (logger.isLoggable(Level.INFO)) {
                logger.info(
                        "restoreRemoteCluster - This member has no such proxy service definition. Ignores this restoring cluster signal. targetProxyService = "
                                + targetProxyService);
            }
            return;
        }
        // A new thread is created for every call, so two signals close together start two restores
        // that run at the same time.
        Thread restoreRemoteProxy = new Thread(new Runnable() {
            public void run() {
                int checkCnt = 0;
                long processCnt = 0;
                Set<String> proxyMembers = null;
                // The flag is cleared before the work starts, so SERVER_PUSH_HISTORY reports the
                // job as running until the flag is set again at the end.
                ctx.getManagerContext().setRestoringRemoteClusterJobDone(false);

                // Covers both general and session caches. A name that appears in both is sent only
                // once, because the union is a set.
                Set<String> distributedCaches = new HashSet<String>();
                distributedCaches.addAll(ctx.getManagerContext().getGeneralCacheNames());
                distributedCaches.addAll(ctx.getManagerContext().getSessionCacheNames());
                Map.Entry entry;
                IElement iElement;
                DistributedCache sendDistributedCache;

                if (logger.isLoggable(Level.INFO)) {
                    logger.info(
                            "restoreRemoteCluster - Starting restoring remote cluster. distributedCaches size = "
                                    + distributedCaches.size());
                }

                for (String sendCacheName : distributedCaches) {
                    sendDistributedCache = ctx.getManagerContext()
                            .getDistributedCacheManager().getCache(sendCacheName);
                    // Each entry goes out through the remote cache manager of the cache that owns
                    // it, so the request carries that cache's name and not the name of the cache
                    // running this thread.
                    for (Iterator iter = sendDistributedCache.getCtx().getMainCache().entrySet().iterator(); iter
                            .hasNext();) {
                        entry = (Map.Entry) iter.next();
                        iElement = (IElement) ICacheUtils.convert2Object(entry.getValue());
                        // Forced restores send PutProxy. Other restores send PUT_VERSION, which
                        // the receiver applies through processPutVersion and counts as a pushed
                        // entry.
                        if (isForce) {
                            sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                    .executeOnDesignatedTargetProxy(iElement,
                                            ICacheConstants.RemoteOperations.PutProxy.value(),
                                            targetProxyService);
                        } else {
                            sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                    .executeOnDesignatedTargetProxy(iElement,
                                            ICacheConstants.RemoteOperations.PUT_VERSION.value(),
                                            targetProxyService);
                        }
                        ++processCnt;
                    }

                    // If any main member is down, its data survives only in backup storage.
                    boolean isMainDead = false;
                    // Recomputed for every cache in the outer loop. A single dead main member is
                    // enough to send this cache's backup entries as well.
                    for (String mainMember : ctx.getManagerContext().getConfiguration().getAllMainMembers()) {

                        if (!networkManager.isMemberAlive(mainMember)) {
                            isMainDead = true;
                        }
                    }
                    if (isMainDead) {
                        logger.log(Level.INFO,
                                "restoreRemoteCluster - Over one more main members are currently dead. Should restore using backup storage also.");
                        // For example, with 100 main and 40 backup entries and one main member
                        // down, processCnt grows by 140 for this cache.
                        for (Iterator iter = sendDistributedCache.getCtx().getBackupCache().entrySet()
                                .iterator(); iter.hasNext();) {
                            entry = (Map.Entry) iter.next();
                            iElement = (IElement) ICacheUtils.convert2Object(entry.getValue());
                            if (isForce) {
                                sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                        .executeOnDesignatedTargetProxy(iElement,
                                                ICacheConstants.RemoteOperations.PutProxy.value(),
                                                targetProxyService);
                            } else {
                                sendDistributedCache.getCtx().getRemoteCacheManager().getRemoteCache()
                                        .executeOnDesignatedTargetProxy(iElement,
                                                ICacheConstants.RemoteOperations.PUT_VERSION.value(),
                                                targetProxyService);
                            }
                            ++processCnt;
                        }
                    }
                }
                // The results are recorded only after every cache has been walked. An exception
                // inside the loop ends the thread before done is set to true.
                ctx.getManagerContext().setRestoringRemoteClusterJobDone(true);
                ctx.getManagerContext().setRestoringRemoteClusterEndTime(System.currentTimeMillis());
                ctx.getManagerContext().setRestoringRemoteSendPushCnt(processCnt);
                if (logger.isLoggable(Level.INFO)) {
                    logger.info(
                            "restoreRemoteCluster - Ended restoring remote cluster. processed data count = "
                                    + processCnt + ", targetProxyService = " + targetProxyService);
                }
            }
        });
        // A daemon thread, so a restore that is still running does not keep the JVM alive.
        restoreRemoteProxy.setDaemon(true);
        restoreRemoteProxy.start();
    }

    /**
     * 
     * Select the specified remote proxy server
     * 
     * targetOffset = tryCnt % proxyServerListSize  -or- targetOffset = (hashedIndex + tryCnt) % proxyServerListSize
     * 
     * @return The target offset index
     */
    private int selectProxyServer(String selectionMode, int proxyServerListSize, int tryCnt, Object requestParam, String commandType) {
    	Object keyPartition = null;
    	
    	// Chooses the object whose hash picks the server. Write commands use the element's key, so
    	// every write for one key starts at the same proxy server in Random mode.
    	if(commandType.equals(ICacheConstants.RemoteOperations.PutProxy.value()) || 
           commandType.equals(ICacheConstants.RemoteOperations.PutIfAbsentProxy.value()) ||
           commandType.equals(ICacheConstants.RemoteOperations.RemoveProxy.value()) || 
           commandType.equals(ICacheConstants.RemoteOperations.ReplaceProxy.value()) || 
           commandType.equals(ICacheConstants.RemoteOperations.PUT_VERSION.value())) {             
            
        	keyPartition = ICacheUtils.convert2Object(requestParam);
            
            if(keyPartition instanceof IElement) {
                keyPartition = ((IElement) keyPartition).getObjectKey();
            }            
        }
		else if(commandType.equals(ICacheConstants.RemoteOperations.ReplaceWithOldProxy.value())) {
            
			// ReplaceWithOldProxy's parameter is a map. The key of its "Old" element picks the
			// server, matching the shape that onControlRemoteProxyServerRequest reads.
			keyPartition = ICacheUtils.convert2Object(requestParam);

            Map elementByteMap = (Map) keyPartition;
            
            IElement oldElement = (IElement) elementByteMap.get("Old"); 
                        
            keyPartition = oldElement.getObjectKey();
        }
    	else {
            // Reads and other commands hash requestParam itself, for example the bare key of a
            // GetProxy.
            keyPartition = requestParam;
        }
        
    	int offSet = 0;
        
    	// Random mode is based on the hash, not on chance. With hash 7, three servers and tries 0,
    	// 1 and 2, the offsets are 1, 2 and 0. Both branches give the same offset for try 0, so
    	// the split changes only the logging.
    	if(selectionMode.equals("Random")) {
            if(tryCnt == 0) {
            	offSet = Math.abs(keyPartition.hashCode()) % proxyServerListSize; 
            }            
            else {
                offSet = (Math.abs(keyPartition.hashCode()) % proxyServerListSize + tryCnt) % proxyServerListSize; 
                
                logger.log(Level.FINE, "selectProxyServer - Another proxy server should be chosen. offSet = " + offSet);
            }
        }
        else {
            // Any other mode walks the list in order: tries 0, 1 and 2 on three servers give
            // offsets 0, 1 and 2. Callers reach this method only inside loops bounded by the list
            // size, so the modulus is never zero.
            offSet = tryCnt % proxyServerListSize;
        }
        
        if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "selectProxyServer - Selected proxy server info. proxyServerListSize = " + proxyServerListSize + 
                                         ", tryCnt = " + tryCnt + 
                                         ", keyPartition = " + keyPartition + 
                                         ", keyPartition.hashCode = " + keyPartition.hashCode() + 
                                         ", offSet = " + offSet);
        }

        return offSet;    
    }

    private boolean isAnyProxyAvailable(String proxyServiceName) {
        int proxyServerListSize = ctx.getManagerContext().getConfiguration().getProxyServerList(proxyServiceName).size();        

        int offSet = 0;
        
        boolean isAnyAvailable = false;
        
        for(int i = 0; i < proxyServerListSize; i++ ) {  
        	offSet = selectProxyServer("Seq", proxyServerListSize, i, 0, ICacheConstants.RemoteOperations.GetProxy.value());
            String ipAddress = ctx.getManagerContext().getConfiguration().getProxyServerIP(proxyServiceName, offSet);
            int port = ctx.getManagerContext().getConfiguration().getProxyServerPort(proxyServiceName, offSet);
            
            if(networkManager.isProxyAvailable(ipAddress, port)) {
                isAnyAvailable = true;
            }
        }
        
        if(logger.isLoggable(Level.FINE) && !isAnyAvailable) {
            logger.log(Level.FINE, "isAnyProxyAvailable - The specified proxy service is not available. proxyServiceName = " + proxyServiceName);
        }
        
        return isAnyAvailable;
    }
        
    /**
     * Sends a command to the servers of a remote proxy service, addressed by IP and port. For each
     * position it retries while the proxy is reachable. A proxy that is reachable but not ready,
     * or a reply that is an InfiniErrorResponse, moves the call on to the next position. It throws
     * only when the last attempt on the last position fails with a NetworkException.
     */
    @Override
    public Object controlRemoteProxyServer(String proxyServiceName, Object requestParam, String commandType) 
        throws NetworkException
    {    
        Object retObj = null;
                       
        int proxyServerListSize = ctx.getManagerContext().getConfiguration().getProxyServerList(proxyServiceName).size();

        int offSet = 0;
    
        int tryCnt = 0;
        
        boolean successful = false;
        
        String selectionMode = ctx.getManagerContext().getConfiguration().getProxyServerSelectionMode(proxyServiceName);
        
        /*
         * Except the main proxy server the proxy servers are sub ones.
         */
        for(int i = 0; i < proxyServerListSize && !successful; i++) {  
        	// The address used is the one configured for the chosen offset, so the list order and
        	// the selection mode decide which server is asked first.
        	offSet = selectProxyServer(selectionMode, proxyServerListSize, i, requestParam, commandType);

            String ipAddress = ctx.getManagerContext().getConfiguration().getProxyServerIP(proxyServiceName, offSet);
            int port = ctx.getManagerContext().getConfiguration().getProxyServerPort(proxyServiceName, offSet);           
            
            // Positions after the first are sub servers. This FINE log is written only when the
            // service elapsed time is a multiple of 2000, so it appears rarely.
            if(i > 0) {
                if(ctx.getManagerContext().getServiceElapsedTime() % 2000 == 0) {
                   logger.log(Level.FINE, "controlRemoteProxyServer - " +
                       "The sub proxy server has been selected. " +
                       "remote address = " + ipAddress + ":" + port +                                                
                       ", requestParam = " + requestParam + 
                       ", commandType = " + commandType); 
                }    
            }
    
            for(int j = 0; j < maxTcpFailureRetry; j++) {
                tryCnt++;
                
                // An unreachable proxy uses up its retry slots without sending anything, just as a
                // dead member does in controlLocalProxyServer.
                if(networkManager.isProxyAvailable(ipAddress, port)) { 
                    // Readiness is looked up under the key "ip:port". Until it reports ready,
                    // nothing is sent, and the result becomes the RemoteProxyNotReady marker.
                    if(!networkManager.isRemoteProxyServerReady(ipAddress + ":" + port)) { 
                        if(logger.isLoggable(Level.INFO) && 
                            (ctx.getManagerContext().getServiceElapsedTime() % 100 == 0)) {
                    	    logger.log(Level.INFO, "controlRemoteProxyServer - " +
                                "The line is connected but the service status is not ready. " +
                               "remote address = " + ipAddress + ":" + port + 
                               ", requestParam = " + requestParam + 
                               ", commandType = " + commandType +
                               ", RemoteProxyServerStatus = " + networkManager.getRemoteProxyServerStatus(ipAddress + ":" + port)); 
                        }
                        
                        retObj = ICacheNetworkConstants.InfiniErrorResponse.RemoteProxyNotReady;
                        
                        break;
                    }
                    
                    try {             
                        Handle dialogHandle = sendControlRemoteProxyRequest(ipAddress, port, requestParam, commandType);                 
                       
                        retObj = waitForResponse(dialogHandle);
                        retObj = ICacheUtils.convert2Object(retObj);
                        
                        // An error reply means the remote side answered but refused. It is not
                        // retried on the same server; the break below moves on to the next server.
                        if(retObj instanceof ICacheNetworkConstants.InfiniErrorResponse) {
                        	if(logger.isLoggable(Level.INFO) && 
                                    (ctx.getManagerContext().getServiceElapsedTime() % 100 == 0)) {
                        		logger.log(Level.INFO, "controlRemoteProxyServer - " +
                                        "The response from the remote proxy is InfiniErrorResponse. " +
                                        "The service status is not ready. " +
                                        "retObj = " + retObj +                                        
                                        "remote address = " + ipAddress + ":" + port + 
                                        ", requestParam = " + requestParam + 
                                        ", commandType = " + commandType +
                                        ", RemoteProxyServerStatus = " + networkManager.getRemoteProxyServerStatus(ipAddress + ":" + port)); 
                            }                              
                        }
                        else {
                    	    successful = true;
                        }
                        
                        // Both outcomes end the retries for this position. Success also stops the
                        // outer loop, while an error reply lets it try the next position.
                        break;
                    } 
                    catch (NetworkException e) {
                    	if(logger.isLoggable(Level.WARNING) && tryCnt%2 == 0) {
                            logger.log(Level.WARNING, "controlRemoteProxyServer - " +                              
                                "NetworkException occurred. " + 
                                "Failure retry will be attempted. " +
                                "remote address = " + ipAddress + ":" + port + 
                                ", requestParam = " + requestParam + 
                                ", commandType = " + commandType, e.getCause());
                        }
                    	
                    	// If there are no more proxies to try and retries, throw an exception
                    	if(i + 1 == proxyServerListSize && j + 1 == maxTcpFailureRetry) {
                    		throw new NetworkException(e);
                    	}
                    }                
                }
            }           
        }

        // Failures are logged only when the elapsed time is a multiple of 50, again to reduce
        // repeated messages.
        if(!successful && ctx.getManagerContext().getServiceElapsedTime() % 50 == 0 && logger.isLoggable(Level.INFO)) {
    	    logger.log(Level.INFO, "controlRemoteProxyServer - Not successful. " +
                "requestParam = " + requestParam +
                ", commandType = " + commandType +
                ", proxy status = " + networkManager.getAllRemoteProxyServerStatus() +
                ", tryCnt = " + tryCnt + ", maxTcpFailureRetry = " + maxTcpFailureRetry);
        }
          
        return retObj;
    }
    
    /**
     * Read-only proxy commands whose results the caller needs. send2RemoteProxy and
     * send2LocalProxy always run them synchronously, and the execute methods stop at the first
     * usable answer.
     */
    private boolean shouldWaitGetTypeCommand(String commandType) {   	
    	if(commandType.equals(ICacheConstants.RemoteOperations.GetProxy.value()) || 
    		commandType.equals(ICacheConstants.RemoteOperations.ContainsKeyProxy.value()) || 
    		commandType.equals(ICacheConstants.RemoteOperations.GetSizeProxy.value()) ||
    		commandType.equals(ICacheConstants.RemoteOperations.GetKeysProxy.value())) {
        	return true;
        }
    	
        return false;
    }
    
    /**
     * Sends one control command to a remote proxy named "host:port", with no retry. The reply must
     * be an Integer; it comes back as an int, and 0 is returned when the reply is null or the
     * request failed.
     */
    @Override
    public int controlRemoteProxyServerUniqueName(String uniqueName, Object key, String commandType) {           
        int serviceState = 0;
        Handle dialogHandle = null;
       
        Object retValue = null;
        
        // The name is split at its first colon, so "proxyA:9000" gives host "proxyA" and port
        // 9000. A name with no colon, or with a port that is not a number, throws before anything
        // is sent.
        String ip = uniqueName.substring(0, uniqueName.indexOf(":"));
        int port = Integer.valueOf(uniqueName.substring(uniqueName.indexOf(":") + 1, uniqueName.length())).intValue();
             
        try {                   
            dialogHandle = sendControlRemoteProxyRequest(ip, port, key, commandType);    
            
            // Service-state probes wait only for the configured health-check timeout; every other
            // command uses readTimeOut.
            if(commandType.equals(ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value())) {
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle, ctx.getManagerContext().getConfiguration().getRemoteProxyHealthCheckTimeout()));
            }
            else {
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));
            }
                                   
            if(retValue != null) {
                // A NetworkException leaves serviceState at 0, the same value a null reply gives,
                // so 0 means both no answer and no state.
                serviceState = ((Integer) retValue).intValue();
            }            
        }
        catch(NetworkException e) {           
            if(logger.isLoggable(Level.WARNING)) {
            	logger.log(Level.WARNING, "controlRemoteProxyServerSocketStream - " +           		   
         		   "NetworkException occurred! key = " + key + ", ip = " + ip + ", port = " + port + ", cause = " + e.getCause());
            }            
        }                
                
        return serviceState;
    }
    
    /**
     * Same as the unique-name variant, but for an explicit IP and port and with up to
     * maxTcpFailureRetry attempts.
     */
    @Override
    public int controlRemoteProxyServerIP(String ip, int port, Object key, String commandType) {           
        int serviceState = 0;
        Handle dialogHandle = null;
       
        Object retValue = null;
                    
        // Any wait that completes ends the loop, even one with a null reply. Only a
        // NetworkException leads to another attempt.
        for(int i = 0; i < maxTcpFailureRetry; i++) {
            try {                   
                dialogHandle = sendControlRemoteProxyRequest(ip, port, key, commandType);    
                
                if(commandType.equals(ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value())) {
                	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle, ctx.getManagerContext().getConfiguration().getRemoteProxyHealthCheckTimeout()));
                }
                else {
                	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));
                }
                                       
                if(retValue != null) {
                    serviceState = ((Integer) retValue).intValue();
                }
                
                break;
            }
            catch(NetworkException e) {          
            	if(i == maxTcpFailureRetry - 1) {
            		if(logger.isLoggable(Level.WARNING)) {
                    	logger.log(Level.WARNING, "controlRemoteProxyServerSocketStream - " +           		   
    					"NetworkException occurred! key = " + key + ", ip = " + ip + ", port = " + port, e);
                    }            
            	}
            }
        }
                
        return serviceState;
    }

    /**
     * Variant that reuses a stream the caller already holds instead of looking one up by address.
     * It makes no retry and returns 0 on failure.
     */
    @Override
    public int controlRemoteProxyServerSocketStream(String targetNode, Object key, NIOSocketStream nioSocketStream, String commandType) {           
        int serviceState = 0;
        Handle dialogHandle = null;
       
        Object retValue = null;
             
        try {                   
            // Goes through the stream-based request builder, which still names this member by
            // local host address and data TCP port.
            dialogHandle = sendControlRemoteProxyRequest(targetNode, key, nioSocketStream, commandType);    
            
            if(commandType.equals(ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value())) {
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle, ctx.getManagerContext().getConfiguration().getRemoteProxyHealthCheckTimeout()));
            }
            else {
            	retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));
            }
                                   
            if(retValue != null) {
                serviceState = ((Integer) retValue).intValue();
            }            
        }
        catch(NetworkException e) {           
            if(logger.isLoggable(Level.WARNING)) {
            	logger.warning("controlRemoteProxyServerSocketStream - " +           		   
         		   "NetworkException occurred! key = " + key + ", targetNode = " + targetNode + ", cause = " + e.getCause());
            }
        }                
                
        return serviceState;
    }
    
    /**
     * Checks whether the key exists on the target node.
     * 
     * @return the converted response, or an InfiniErrorResponse when the member is down
     *         or the request fails
     */
    @Override
    public Object containsKey(String targetNode, Object key, boolean isMain) {      
    	if(logger.isLoggable(Level.FINEST)) {
    	    logger.finest("containsKey key - " + key + ", targetNode = " + targetNode);
    	}
    	
    	Object retValue = null;
    	
    	if(!isMemberAlive(targetNode)) {
    		return ICacheNetworkConstants.InfiniErrorResponse.GmsDown; 
    	}
    	
    	Handle dialogHandle = null;
		
		// Each attempt sends a new request with a new dialog id. The first wait that completes
		// ends the loop, and its reply carries the target's containsKey result for the main or the
		// backup cache, as chosen by isMain.
		for(int i = 0; i < maxTcpFailureRetry; i++) {
	    	try {                   
	            dialogHandle = sendContainsKeyRequest(targetNode, key, isMain);                           
	            retValue = ICacheUtils.convert2Object(waitForResponse(dialogHandle));    
	        	break;                   
	    	}
	    	catch(NetworkException e) {
	    		retValue = ICacheNetworkConstants.InfiniErrorResponse.NetworkException;       
	            
	    		if(i == maxTcpFailureRetry - 1 && logger.isLoggable(Level.WARNING)) {
	            	logger.warning("containsKey - " +           		   
	    			"NetworkException occurred! key = " + key + ", targetNode = " + targetNode + ", cause = " + e.getCause());            
		        }
	    	}
		}
    	
    	if(logger.isLoggable(Level.FINEST)) {
    	    logger.finest("containsKey retValue - " + retValue);
    	}
        
        return retValue;    
    }
    
	@Override
	public void waitForAllAck(Object handle) throws NetworkException {
		if(logger.isLoggable(Level.FINER)) {
			logger.finer("waitForAllAck(handle - " + handle + ")");
		}
		
		// Blocks until the reliable multicast manager reports the acknowledgements for the given
		// handle. Any NetworkException from it reaches the caller.
		networkManager.getReliableMulticastManager().waitForAllAckReceived(handle);
	}
	   
	/**
	 * Serves a main-cache read for another member. Every reply is sent with sendGetValueResponse
	 * and the incoming dialog id, and the requester's onGetValueResponse turns it into a
	 * ViewEntryWithValue.
	 */
	@Override
	public void onGetValueRequest(NIOSocketStream senderChannel, int dialogId, String senderMember, long myClock, Object key)
		throws ICacheException 
	{
		Object retValue = null;
		
		// When the service is not available, respond with ServerNotReady
		if(!ctx.getManagerContext().isServiceAvailable4System()) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.warning("onGetValueRequest - This member is not fully available to proceed this request in PARTITIONED mode. " + 
							       "key =  " + key + ", state = " + ctx.getManagerContext().getLifecycleState());
			}
			
			// The reply's type is ServerNotReady and its value is the ServiceNotReady marker.
			// getFromOtherServer takes that as a reason to move to the next server, and
			// getFromServer returns the marker to its caller.
			sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.ServerNotReady, ICacheNetworkConstants.InfiniErrorResponse.ServiceNotReady);
			
			return;
		}
		
		// Topology 80 answers with type Value from the main cache even when the key is absent; the
		// value is then null.
		if(ctx.getCacheTopology() == 80) {				
			// Get the element under the element lock
			synchronized(ctx.getDistributedCache().getElementLock(key)) {				
				// The read and the near-reference registration happen under the key's element
				// lock, the same lock onPushValueRequest takes, so a concurrent push to this key
				// cannot run between them.
				retValue = ctx.getMainCache().get(key);
				
				// Records the requester as a member that holds a near copy of this key.
				ctx.getDistributedCache().registerNearRef(key, senderMember);
			
				sendGetValueResponse(senderChannel, dialogId, senderMember, myClock, key, (byte) 119, ICacheNetworkConstants.GetValueResponseType.Value, retValue);
			}
		}
		else if(ctx.getCacheTopology() == 76) {
			// Topology 76 checks the hotspot view to decide whether this member's copy is current
			// enough for the requester.
			ViewEntry entry = ctx.getHotspotView().getViewEntry(key);
			
			// A key with no view entry is answered NotAvailable with a null node and clock 0,
			// which makes getFromOtherServer ask again.
			if(entry == null) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "The view entry has been removed for some reason. The entry is null.");
				}
				
				sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
				
				return;
			}
			
			// When the view names the requester as the entry's node, the clock comparison chooses
			// the reply. With view clock 5, a request clock of 5 gets Value, 3 gets HigherValue
			// and 7 gets NotAvailable.
			if(entry.getNode().equals(senderMember)) {
				if(entry.getClock() == myClock) {
					/*
					 * Can send the value to the requestor
					 */
				    
					sendGetValueResponse(senderChannel, dialogId, senderMember, myClock, key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.Value, ctx.getMainCache().get(key));
		        }
		        /*
		         * The clock here is higher than the requestor's: return the higher value.
		         */
		        else if(entry.getClock() > myClock) {	        
		        	sendGetValueResponse(senderChannel, dialogId, senderMember, myClock, key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.HigherValue, ctx.getMainCache().get(key));
		        }
		        /*
		         * The clock here is lower than the requestor's: this member does not have
		         * up-to-date data, so the value is reported as not available.
		         */
		        else {	
		        	if(logger.isLoggable(Level.WARNING)) {
					    logger.log(Level.WARNING, "onGetValueRequest - clock is low. " + 
					    		   "key = " + key + 
							       "entry.getClock() =" + entry.getClock() +
							       ", myClock = " + myClock);
		        	}
					
		        	// The NotAvailable reply carries the view's own node and clock instead of the
		        	// requester's values.
		        	sendGetValueResponse(senderChannel, dialogId, entry.getNode(), entry.getClock(), key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
		        }
			}     			
		}	
	}		    
		
	/**
	 * Builds and sends a control request without a parameter, with this node as the sender. The
	 * returned handle is what waitForResponse blocks on, and an IOException becomes a
	 * NetworkException so that the callers' retry loops catch it.
	 */
	public Handle sendControlRemoteCacheRequest(String targetNode, String commandType) throws NetworkException {    
        
    	LiteByteArrayOutputStream bout = null;
        
        if(logger.isLoggable(Level.FINEST)) {
            logger.finest("sendControlRemoteCacheRequest(targetNode - " + targetNode + ", commandType - " + commandType + ")");
        }
        
        Handle handle = null;
        
        try {
        	NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
        	
            bout = createOutputStream(socketStream);
            
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteCachesRequest(bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(), commandType);	                                   
            
            // sendRequestMessage registers the handle before the write, so the handle exists as
            // soon as the request can be answered.
            handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
    	    // Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException("IOException occurred during sending a control remote cache message request.", e);
        }
    }
    
    /**
     * Same as the version without a parameter, but requestParam is added to the message;
     * controlRemoteCache with a parameter calls it.
     */
    public Handle sendControlRemoteCacheRequest(String targetNode, Object requestParam, String commandType) throws NetworkException {    
        
    	LiteByteArrayOutputStream bout = null;
        
        if(logger.isLoggable(Level.FINER)) {
            logger.finer("sendControlRemoteCacheRequest(targetNode - " + targetNode + ", requestParam = " + requestParam + ", commandType - " + commandType + ")");
        }
        
        Handle handle = null;
        
        try {
        	NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
                        
            bout = createOutputStream(socketStream);
            
            /*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteCachesRequest(bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(), requestParam, commandType);	                                   
            
            handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
    	    // Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException("IOException occurred during sending a control remote cache message request with request parameters.", e);
        }
    }
    
	/**
	 * Sends a control request to a remote proxy by IP and port. It builds its own buffer instead
	 * of calling createOutputStream, because its setup message names this member as "local host
	 * address:data TCP port" rather than by node name. The request itself carries the configured
	 * group name.
	 */
	public Handle sendControlRemoteProxyRequest(String ipAddress, int port, Object requestParam, String commandType)
		throws NetworkException 
	{    	
    	if(logger.isLoggable(Level.FINER)) {
    		logger.finer("sendControlRemoteProxyRequest(ipAddress - " + ipAddress +  ", requestParam = " + requestParam + ", commandType - " + commandType + ")");
    	}
    	
    	Handle handle = null;
        
		// The same local address and data port pair is used on the first request of every new
		// connection to a remote proxy.
		String uniqueSenderName = NetworkConstants.LOCAL_INETADDRESS.getHostAddress() + ":" + ctx.getManagerContext().getConfiguration().getDataTCPPort();

		try {
            NIOSocketStream socketStream = networkManager.getSocketStreamFromIP(ipAddress, port);
            
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
                        
            // As in createOutputStream, the property is cleared after first use, so only the first
            // request on a new stream carries the setup message.
            if(Boolean.TRUE.equals(socketStream.getProperty("NewClientConnection"))) {              
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 2);
                
                // Sets member information as the first message.
        		ctx.getManagerContext().getMessageBuilder().buildCommSetupMessage(bout, uniqueSenderName);
        		socketStream.removeProperty("NewClientConnection");
            }
            else {
            	ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            }

        	/*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteProxyServerRequest(bout, ctx.getCacheName(),
    	    		ctx.getManagerContext().getConfiguration().getGroupName(), requestParam, commandType);	                                   
            
    	    handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
        	// Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException(
        	        "IOException occurred during sending a control target proxy server request with request parameters. "
        	        + "requestParam = " + requestParam
        	        + ", ipAddress = " + ipAddress
        	        + ", commandType = " + commandType, e);
        }        		
	}
	
	/**
	 * Sends a request to a local proxy member. It names the proxy service to forward to and the
	 * syncMode flag. With syncMode, onControlLocalProxyRequest on the receiver replies only after
	 * the forward has finished.
	 */
	public Handle sendControlLocalProxyServerRequest(String targetNode, Object requestParam, String commandType,
			String targetProxyService, boolean syncMode) throws NetworkException {    
        
    	LiteByteArrayOutputStream bout = null;
        
        if(logger.isLoggable(Level.FINER)) {
            logger.finer("sendControlLocalProxyServerRequest(targetNode - " + targetNode + ", requestParam = " + requestParam + ", commandType - " + commandType + 
            		", targetProxyService - " + targetProxyService + ")");
        }
        
        Handle handle = null;
        
        try {
        	NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
                        
            bout = createOutputStream(socketStream);
            
            /*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlLocalProxyRequest(bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(), 
    	    		requestParam, commandType, targetProxyService, syncMode);	                                   
            
            handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
    	    // Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException("IOException occurred during sending a control remote cache message request with request parameters.", e);
        }
    }
	
	/**
	 * Sends a remote proxy control request over a stream the caller already holds. Unlike the
	 * address-based form, its setup message and its sender field carry this member's node name.
	 */
	public Handle sendControlTargetWithNIOSocketStream(NIOSocketStream socketStream, Object requestParam, String commandType) 
		throws NetworkException 
	{    	
		if(logger.isLoggable(Level.FINER)) {
			logger.finer("sendControlTargetWithNIOSocketStream(socketStream - " + socketStream +  ", requestParam = " + requestParam + ", commandType - " + commandType + ")");
		}
    	
    	Handle handle = null;        
		
		try {
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
                        
            if(Boolean.TRUE.equals(socketStream.getProperty("NewClientConnection"))) {              
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 2);
                
                // Sets member information as the first message.
        		ctx.getManagerContext().getMessageBuilder().buildCommSetupMessage(bout, ctx.getManagerContext().getMyNode());
        		
        		socketStream.removeProperty("NewClientConnection");
            }
            else {
            	ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            }

        	/*
        	 * Sets request related information.
        	 */
    	    ctx.getManagerContext().getMessageBuilder().buildControlRemoteProxyServerRequest(bout, ctx.getCacheName(),
    	    		ctx.getManagerContext().getMyNode(), requestParam, commandType);	                                   
            
    	    handle = sendRequestMessage(socketStream, bout);
            
            return handle;
        } catch (IOException e) {
        	// Not to make any memory problems, remove the handle if created.
        	if(handle != null) {
    		    removeHandle(handle.dialogId);
    	    }
    	  
        	throw new NetworkException("IOException occurred during sending a control target proxy server request with request parameters.", e);
        }        		
	}

    /**
     * Sends one step of a batched restore. firstDialogId is -1 for the first step. After that it
     * is the id returned in the previous reply's "firstDialogId", which the receiver uses to find
     * its stored key snapshot.
     */
    public Handle sendControlRemoteCacheGroupRequest(String targetNode,
            int firstDialogId, String commandType) throws NetworkException {
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("sendControlRemoteCacheGroupRequest(targetNode - "
                    + targetNode + ", firstDialogId = " + firstDialogId
                    + ", commandType - " + commandType + ")");
        }

        Handle handle = null;
        try {
            NIOSocketStream socketStream = networkManager
                    .getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            ctx.getManagerContext().getMessageBuilder()
                    .buildControlRemoteCacheGroupRequest(bout, // Construct original cache message
                            ctx.getCacheName(), ctx.getManagerContext().getMyNode(),
                            firstDialogId, commandType);

            handle = sendRequestMessage(socketStream, bout);

            return handle;

        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException(
                    "sendControlRemoteCacheGroupRequest - IOException occurred during sendRequestMessage.",
                    e);
        }
    }

    /**
     * Sends a contains-key check. isMain tells the receiver whether to look in its main or its
     * backup cache.
     */
    public Handle sendContainsKeyRequest(String targetNode, Object key,
            boolean isMain) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendContainsKeyRequest(targetNode - " + targetNode
                    + ", key - " + key + ")");
        }
        Handle handle = null;
        try {
            NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            ctx.getManagerContext().getMessageBuilder()
                    .buildContainsKeyRequest(bout, // Construct original cache message
                            ctx.getCacheName(), ctx.getManagerContext().getMyNode(),
                            key, isMain);

            handle = sendRequestMessage(socketStream, bout);

            return handle;
        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException(
                    "IOException occurred during sending key containing check request.",
                    e);
        }
    }

    /**
     * Stream-based form of the address-based proxy request. It still names this member as "local
     * host address:data TCP port" and sends the group name.
     */
    public Handle sendControlRemoteProxyRequest(String targetNode, Object key,
            NIOSocketStream socketStream, String commandType)
            throws NetworkException {
        Handle handle = null;
        try {
            // Send client's data tcp port to the server.
            String uniqueSenderName = NetworkConstants.LOCAL_INETADDRESS.getHostAddress() + ":"
                    + ctx.getManagerContext().getConfiguration().getDataTCPPort();
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            if (Boolean.TRUE.equals(socketStream.getProperty("NewClientConnection"))) {
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 2);
                ctx.getManagerContext().getMessageBuilder().buildCommSetupMessage(bout, uniqueSenderName);
                socketStream.removeProperty("NewClientConnection");
            } else {
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            }

            ctx.getManagerContext().getMessageBuilder()
                    .buildControlRemoteProxyServerRequest(bout,
                            ctx.getCacheName(),
                            ctx.getManagerContext().getConfiguration().getGroupName(),
                            key, commandType);

            handle = sendRequestMessage(socketStream, bout);
            return handle;

        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException(
                    "IOException occurred during sendControlRemoteProxyRequest.", e);
        }
    }

    /**
     * Response senders write a message count of 1 and never a setup message. They pass the
     * request's dialog id to sendResponseMessage so that the requester's handle is completed.
     */
    public void sendContainsKeyResponse(NIOSocketStream senderChannel,
            int dialogId, String nodeName, Object isContained)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendContainsKeyResponse senderChannel = "
                    + senderChannel + ", dialogId = " + dialogId
                    + ", isContained = " + isContained);
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildContainsKeyResponse(bout, ctx.getCacheName(), nodeName, isContained);

            // The dialog id must be the one the request arrived with; any other id completes no
            // handle on the requester.
            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "IOException occurred during sending key containing check response.",
                    e);
        }
    }

    /**
     * Sends one batch of a restore conversation. Ack means more keys remain, Done means the
     * snapshot is used up, and Nack means the step could not be served.
     */
    public void sendControlRemoteCacheGroupResponse(
            NIOSocketStream senderChannel, int dialogId, Object retMessage,
            ICacheNetworkConstants.PushValueResponseType responseType) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendControlRemoteCacheGroupResponse(senderChannel - "
                    + senderChannel + ", dialogId - " + dialogId
                    + ", retMessage - " + retMessage + ")");
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            ctx.getManagerContext().getMessageBuilder()
                    .buildControlRemoteCacheGroupResponse(bout, // Construct original cache message
                            ctx.getCacheName(), ctx.getManagerContext().getMyNode(),
                            retMessage, responseType);

            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendControlRemoteCacheGroupResponse IOException occurred!",
                    e);
        }
    }

    /**
     * Reply for both onControlRemoteCacheRequest handlers. A Nack reply still reaches the waiter,
     * which receives only retMessage.
     */
    public void sendControlRemoteCacheResponse(NIOSocketStream senderChannel,
            int dialogId, Object retMessage, ICacheNetworkConstants.PushValueResponseType responseType)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendControlRemoteCacheResponse(senderChannel - "
                    + senderChannel + ", dialogId - " + dialogId
                    + ", retMessage - " + retMessage + ")");
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();

            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildControlRemoteCachesResponse(bout, // Construct original cache message
                            ctx.getCacheName(), ctx.getManagerContext().getMyNode(),
                            retMessage, responseType);
            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendControlRemoteCacheResponse IOException occurred!", e);
        }
    }

    /**
     * Reply to a remote proxy request. Like the proxy requests, it carries the group name and not
     * the node name.
     */
    public void sendControlRemoteProxyResponse(NIOSocketStream senderChannel,
            int dialogId, Object retMessage, ICacheNetworkConstants.PushValueResponseType responseType)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendControlRemoteProxyResponse(senderChannel - "
                    + senderChannel + ", dialogId - " + dialogId
                    + ", retMessage - " + retMessage + ")");
        }
        try {
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildCommonControlProxyResponse(bout,
                            ctx.getCacheName(),
                            ctx.getManagerContext().getConfiguration().getGroupName(),
                            retMessage, responseType);
            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendControlRemoteProxyResponse IOException occurred!", e);
        }
    }

    /**
     * Reply to a local proxy request. Depending on syncMode, it is sent early as a bare Ack or
     * later with the result of the forward.
     */
    public void sendControlLocalProxyResponse(NIOSocketStream senderChannel,
            int dialogId, Object retMessage, ICacheNetworkConstants.PushValueResponseType responseType)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendControlLocalProxyResponse(senderChannel - "
                    + senderChannel + ", dialogId - " + dialogId
                    + ", retMessage - " + retMessage + ")");
        }
        try {
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildControlLocalProxyResponse(bout, // Construct original cache message
                            ctx.getCacheName(),
                            ctx.getManagerContext().getConfiguration().getGroupName(),
                            retMessage, responseType);
            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendControlRemoteProxyResponse IOException occurred!", e);
        }
    }

    /**
     * Asks another server to find a key on this cache's behalf. onDelegatedGetValueRequest on the
     * receiver answers from its own main cache or forwards the request to the owner named in its
     * view.
     */
    public Handle sendDelegatedGetValueRequest(String targetNode, Object key)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendDelegatedGetValueRequest(targetNode - "
                    + targetNode + ", key - " + key + ")");
        }
        Handle handle = null;

        try {
            NIOSocketStream socketStream = networkManager
                    .getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            ctx.getManagerContext().getMessageBuilder()
                    .buildDelegatedGetValueRequest(bout, // Construct original cache message
                            ctx.getCacheName(), key);
            handle = sendRequestMessage(socketStream, bout);
            return handle;

        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException(
                    "sendDelegatedGetValueRequest IOException occurred!", e);
        }
    }

    /**
     * Carries the requesting node, the clock, the key, the value and the operation type to the
     * backup owner, where onPushBackupValueRequest applies them.
     */
    public Handle sendPushBackupValueRequest(String targetNode,
            String requestNode, long myClock, Object key, Object value,
            byte operationType) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendPushBackupValueRequest(targetNode - "
                    + targetNode + ", clock - " + myClock + ", key - " + key
                    + ", value - " + value + ")");
            logger.finest("ctx.getManagerContext().getMyNode() : "
                    + ctx.getManagerContext().getMyNode());
        }
        Handle handle = null;

        try {
            NIOSocketStream socketStream = networkManager
                    .getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            ctx.getManagerContext().getMessageBuilder()
                    .buildPushBackupValueRequest(bout, // Construct original cache message
                            ctx.getCacheName(), requestNode, myClock, key, value,
                            operationType);
            handle = sendRequestMessage(socketStream, bout);
            return handle;

        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException(
                    "sendPushBackupValueRequest IOException occurred!", e);
        }
    }

    /**
     * Asks a backup owner for a key. The target's own name goes into the node field, and
     * onGetBackupValueRequest sends it back in the reply for topology 80.
     */
    public Handle sendGetBackupValueRequest(String targetNode,
            long clock, Object key) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendGetBackupValueRequest(targetNode - "
                    + targetNode + ", clock - " + clock + ", key - " + key
                    + ")");
        }
        Handle handle = null;
        try {
            // get backup socket stream
            NIOSocketStream socketStream = networkManager
                    .getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            ctx.getManagerContext().getMessageBuilder()
                    .buildGetBackupValueRequest(bout, // Construct original cache message
                            ctx.getCacheName(), targetNode, clock, key);

            handle = sendRequestMessage(socketStream, bout);

            return handle;
        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException(
                    "sendGetBackupValueRequest IOException occurred!", e);
        }
    }

    /**
     * Sends a backup-read answer. The FINE log for a null value is for diagnosis only and does not
     * change what is sent.
     */
    public void sendGetBackupValueResponse(NIOSocketStream senderChannel,
            int dialogId, String node, long clock, Object key, byte state,
            ICacheNetworkConstants.GetValueResponseType resType, Object value)
            throws NetworkException {
        if (logger.isLoggable(Level.FINE)) {
            if (value == null) {
                logger.fine(
                        "sendGetBackupValueResponse - The retrieved value is null. "
                        + "If you don't use backing store, the final result will be null. "
                        + "senderChannel = " + senderChannel.getProperty("NodeName")
                        + ", dialogId = " + dialogId
                        + ", key = " + key
                        + ", cacheName = " + ctx.getCacheName()
                        + ", local main size = " + ctx.getMainCache().size()
                        + ", local backup size = " + ctx.getBackupCache().size()
                );
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.finer("sendGetBackupValueResponse(senderChannel - "
                    + senderChannel.getProperty("NodeName") + ", dialogId - "
                    + dialogId + ", node - " + node + ", clock - " + clock
                    + ", key - " + key + ", state - '" + (char) state
                    + "', resType - " + resType + ", value - " + value + ")");
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            ctx.getManagerContext().getMessageBuilder()
                    .buildGetBackupValueResponse(bout, ctx.getCacheName(), node,
                            clock, key, state, resType, value);

            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendGetBackupValueResponse IOException occurred.", e);
        }
    }

    public Handle sendGetValueRequest(String targetNode, long clock, Object key)
            throws NetworkException {
        // A null key is only logged; the request is still built and sent.
        if (key == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning(
                        "sendGetValueRequest key cannot be null. key = " + key);
            }
        }

        Handle handle = null;
        try {
            NIOSocketStream socketStream = networkManager
                    .getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);
            ctx.getManagerContext().getMessageBuilder()
                    .buildGetValueRequest(bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(),
                            clock, key);
            handle = sendRequestMessage(socketStream, bout);
            return handle;
        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException(
                    "sendGetValueRequest IOException occurred. targetNode = "
                            + targetNode + ", key = " + key,
                    e);
        }
    }

    /**
     * Main-read reply. node, clock and state describe the version sent, and resType tells the
     * requester how to treat the value.
     */
    public void sendGetValueResponse(NIOSocketStream senderChannel,
            int dialogId, String node, long clock, Object key, byte state,
            ICacheNetworkConstants.GetValueResponseType resType, Object value)
            throws NetworkException {
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("sendGetValueResponse(senderChannel - "
                    + senderChannel.getProperty("NodeName") + ", dialogId - "
                    + dialogId + ", node - " + node + ", clock - " + clock
                    + ", key - " + key + ", state - '" + (char) state
                    + "', resType - " + resType + ", value - " + value + ")");
        }
        if (logger.isLoggable(Level.FINE)) {
            if (value == null) {
                logger.fine(
                        "sendGetValueResponse - The retrieved value is null. Might need to consult backup cache. "
                        + "dialogId = " + dialogId
                        + ", senderChannel = " + senderChannel.getProperty("NodeName")
                        + ", key = " + key
                        + ", cacheName = " + ctx.getCacheName()
                        + ", local main size = " + ctx.getMainCache().size()
                        + ", local backup size = " + ctx.getBackupCache().size()
                );
            }
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            ctx.getManagerContext().getMessageBuilder()
                    .buildGetValueResponse(bout, ctx.getCacheName(), node, clock,
                            key, state, resType, value);

            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendGetValueResponse IOException occurred.", e);
        }
    }

    /**
     * Single-key push to the main owner, sending the requesting node and the caller's clock along
     * with the key and value.
     */
    public Handle sendPushValueRequest(String targetNode, String requestNode,
            long myClock, Object key, Object value, byte operationType)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendPushValueRequest with operationType (targetNode - "
                    + targetNode
                    + ", requestNode - "
                    + requestNode
                    + ", myClock - "
                    + myClock
                    + ", key - "
                    + key
                    + ", value - " + value + ", operationType - " + operationType + ")");
        }
        // Unlike the other request senders, this one rejects a null key or value with an unchecked
        // RuntimeException before any I/O, so nothing is sent and no handle is created.
        if (key != null && value != null) {
            Handle handle = null;
            try {
                NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
                LiteByteArrayOutputStream bout = createOutputStream(socketStream);

                ctx.getManagerContext().getMessageBuilder()
                        .buildPushValueRequest(bout, ctx.getCacheName(), requestNode, myClock,
                                               key, value, operationType);
                handle = sendRequestMessage(socketStream, bout);
                return handle;

            } catch (IOException e) {
                if (handle != null) {
                    removeHandle(handle.dialogId);
                }
                throw new NetworkException(
                        "sendPushValueRequest IOException occurred. targetNode = "
                                + targetNode + ", key = " + key + ", value = "
                                + value + ", handle = " + handle,
                        e);

            }
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning("sendPushValueRequest key or value cannot be null. key = "
                        + key + ", value = " + value);
            }
            throw new RuntimeException(
                    "sendPushValueRequest key or value cannot be null. key = "
                            + key + ", value = " + value);

        }
    }

    /**
     * Push reply. value holds the previous value on Ack, or the ServiceNotReady marker on Nack.
     */
    public void sendPushValueResponse(NIOSocketStream senderChannel,
            int dialogId, String nodeName, long clock, Object key, Object value,
            ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendPushValueResponse(senderChannel - "
                    + senderChannel + ", dialogId - " + dialogId
                    + ", nodeName - " + nodeName + ", clock - " + clock
                    + ", key - " + key + ", value = " + value + ", resType - "
                    + resType + ")");
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildPushValueResponse(bout, ctx.getCacheName(), nodeName,
                            clock, key, value, resType);

            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendPushValueResponse IOException occurred.", e);
        }
    }

    /**
     * Backup removal request, carrying this node and the caller's clock.
     */
    public Handle sendRemoveBackupValueRequest(String targetNode, long clock, Object key)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendRemoveBackupValueRequest(targetNode - " + targetNode + ", clock - "
                    + clock + ", key - " + key + ")");
        }
        Handle handle = null;
        try {
            // get backup socket stream
            NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            ctx.getManagerContext().getMessageBuilder()
                    .buildRemoveBackupValueRequest(
                            bout, ctx.getCacheName(), ctx.getManagerContext().getMyNode(),
                            clock, key);
            handle = sendRequestMessage(socketStream, bout);
            return handle;

        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            throw new NetworkException("sendRemoveBackupValueRequest IOException occurred.", e);
        }
    }

    /**
     * Backup removal reply. onRemoveBackupValueResponse passes previousValue directly to the
     * waiter.
     */
    public void sendRemoveBackupValueResponse(NIOSocketStream senderChannel,
                                              int dialogId,
                                              String nodeName, long clock, Object key, Object previousValue,
                                              ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendRemoveValueResponse(senderChannel - "
                    + senderChannel + ", dialogId - " + dialogId
                    + ", nodeName - " + nodeName + ", clock - " + clock
                    + ", key - " + key + ", resType - " + resType + ")");
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");

            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildRemoveBackupValueResponse(bout, ctx.getCacheName(), nodeName,
                            clock, key, previousValue, resType);

            networkManager.sendResponseMessage(senderChannel, dialogId, bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException("sendRemoveBackupValueResponse IOException occurred.", e);
        }

    }

    /**
     * Backup push reply. onPushBackupValueResponse wraps previousValue in a ViewEntryWithValue.
     */
    public void sendPushBackupValueResponse(NIOSocketStream senderChannel,
            int dialogId, String nodeName, long clock, Object key,
            Object previousValue, ICacheNetworkConstants.PushValueResponseType resType)
            throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendPushBackupValueResponse(senderChannel - "
                    + senderChannel + ", dialogId - " + dialogId
                    + ", nodeName - " + nodeName + ", clock - " + clock
                    + ", key - " + key + ", resType - " + resType + ")");
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildPushBackupValueResponse(bout, ctx.getCacheName(),
                            nodeName, clock, key, previousValue, resType);

            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "sendPushBackupValueResponse IOException occurred.", e);
        }
    }


    /**
     * Main removal request. The receiver's onRemoveValueRequest casts the converted key to
     * IElement, so the key passed here must convert to an element.
     */
    @SuppressWarnings("unchecked")
    public Handle sendRemoveValueRequest(String targetNode, long clock,
    		Object key) throws NetworkException {
    	if (logger.isLoggable(Level.FINEST)) {
    		logger.finest("sendRemoveValueRequest(targetNode - " + targetNode
    	    		+ ", clock - " + clock + ", key - " + key + ")");
    	}
    	Handle handle = null;
    	try {
    		NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);

    		LiteByteArrayOutputStream bout = createOutputStream(socketStream);
    		ctx.getManagerContext().getMessageBuilder().buildRemoveValueRequest(bout,
    				ctx.getCacheName(), ctx.getManagerContext().getMyNode(), clock, key);
    		handle = sendRequestMessage(socketStream, bout);
    		
    		return handle;
    	} catch (IOException e) {
    		if (handle != null) {
    			removeHandle(handle.dialogId);
    		}
    		throw new NetworkException("sendRemoveValueRequest IOException occurred.", e);
    	}
    }

	/**
	 * Every request sender ends here. It creates the dialog, registers the handle and writes the
	 * bytes.
	 */
	private Handle sendRequestMessage(NIOSocketStream socketStream,
			LiteByteArrayOutputStream bout) throws IOException {
		// The order matters: the dialog id is taken and the handle registered before the bytes
		// leave. A response that comes back before the caller starts waiting therefore still finds
		// its handle.
		int dialogId = networkManager.createDialogId();
		Handle handle = createHandle(dialogId, socketStream);
		networkManager.sendRequestMessage(dialogId, socketStream, bout.getByteArray());
		return handle;
	}

	/**
	 * Main removal reply. onRemoveValueResponse wraps previousValue in a ViewEntryWithValue for
	 * the waiting removeFromServer.
	 */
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
		// While the member is not available to the system, every command in this handler is
		// refused with a Nack and a null message. GetConfig and ShowICacheSummary are treated like
		// the rest.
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
		// Besides clearing the backup cache, this calls replaceState on the hotspot view to change
		// state 98 to 119.
		if (commandType.equals(ICacheConstants.RemoteOperations.InvalidateBackup.value())) {
			ctx.getBackupCache().invalidateAll();
			ctx.getHotspotView().replaceState((byte) 98, (byte) 119);
			retMessage = "BackupCache invalidated";
		} else if (commandType.equals(ICacheConstants.RemoteOperations.InvalidateMain.value())) {
			ctx.getMainCache().invalidateAll();
			retMessage = "MainCache invalidated";
		} else if (commandType.equals(ICacheConstants.RemoteOperations.InvalidateAll.value())) {
			// Clears the view only in topology 76, and clears each cache only if it exists. The
			// reply is true.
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
			// Walks general cache names only, so session caches are left unchanged by this
			// command.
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

			// Returns an empty set unless the topology is 80 and the main cache holds entries.
			if (ctx.getCacheTopology() == 80 && ctx.getMainCache().size() > 0) {
				keySet.addAll(ctx.getMainCache().getKeys());
			}
			retMessage = keySet;
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("onControlRemoteCacheRequest " + "keySet = " + keySet);
			}
		} else if (commandType.equals(ICacheConstants.RemoteOperations.GetSize.value())) {
			// cleanUp runs before size, so the count is taken after the cache's pending
			// maintenance. The size is sent as a long.
			ctx.getMainCache().cleanUp();
			long mainCacheSize = ctx.getMainCache().size();
			retMessage = mainCacheSize;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.GetEntries.value())) {
			// Copies each entry into a SimpleEntry, so the reply holds plain key-value pairs
			// instead of the cache's own entry objects.
			Set<Map.Entry<Object, Object>> actualEntrySet = new HashSet<Map.Entry<Object, Object>>();
			AbstractMap.SimpleEntry<Object, Object> simpleEntry;

			for (Map.Entry<Object, Object> entry : ctx.getMainCache().entrySet()) {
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
			// Builds a status map for the whole manager, not just this cache. Sizes are summed
			// over general and session caches separately.
			Map<String, Object> icacheSummary = new HashMap<String, Object>();
			long generalMainSize = 0;
			long generalBackupSize = 0;
			long generalNearSize = 0;
			long sessionMainSize = 0;
			long sessionBackupSize = 0;
			long sessionNearSize = 0;
			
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
			// Sizes are sent as "general/session" strings: 10 general and 4 session main entries
			// give "MS" = "10/4".
			icacheSummary.put("MS", generalMainSize + "/" +sessionMainSize);
			icacheSummary.put("BS", generalBackupSize + "/" +sessionBackupSize);	
			icacheSummary.put("NS", generalNearSize + "/" +sessionNearSize);	
			
			ICacheConstants.ICacheLifecycle lifeCycle = ctx.getManagerContext().getLifecycleState();
			icacheSummary.put("LC", lifeCycle.value());
			
			icacheSummary.put("MR", ctx.getManagerContext().isMainRestored());
			icacheSummary.put("BR", ctx.getManagerContext().isBackupRestored());
			icacheSummary.put("UJA", ctx.getManagerContext().isUserJobActivated());
			// "LS" pairs the total local session size with the total attribute size, in the same
			// "a/b" form.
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
			restoringHistory.put("pushCount", String.valueOf(ctx.getManagerContext().getRestoringRemoteSendPushCnt()));
			restoringHistory.put("endTime", ctx.getManagerContext().getRestoringRemotePushEndTime());
			retMessage = restoringHistory;
		} else if (commandType.equals(ICacheConstants.RemoteOperations.PROXY_PUSHED_HISTORY.value())) {
			Map<String, Object> restoringHistory = new HashMap<String, Object>(2);
			restoringHistory.put("pushedCount", String.valueOf(ctx.getManagerContext().getRestoringRemotePushedCnt()));
			restoringHistory.put("lastPushedTime", ctx.getManagerContext().getLastRemotePushedRestoringTime());
			retMessage = restoringHistory;
		}

		// Command types not matched above arrive here and get an Ack with a null message.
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
		// The reply map always carries "retValue" and "firstDialogId", so the requester can
		// continue the conversation it started.
		Map<String, Object> retMessage = new HashMap<String, Object>(2);	
		Map<String, Set<Object>> keySetFromGroupHandle;
		Iterator<Map.Entry<String, Set<Object>>> keySetFromGroupHandleIter;
		
		// Only the two restore commands need the member to be available to the system. Any other
		// command type is served regardless.
		if ((!commandType.equals(ICacheConstants.RemoteOperations.RestoreMainKeySet.value())
				&& !commandType.equals(ICacheConstants.RemoteOperations.RestoreBackupKeySet.value()))
				|| ctx.getManagerContext().isServiceAvailable4System()) {

			Map<String, Set<Object>> entryMap = new ConcurrentHashMap<String, Set<Object>>();
			
			// A firstDialogId of -1 opens a new restore conversation. This request's dialog id
			// becomes the conversation id, a key snapshot is taken now and stored, and later steps
			// send the id back to continue from the snapshot.
			if (firstDialogId == -1) {
				firstDialogId = dialogId;
				if (commandType.equals(ICacheConstants.RemoteOperations.RestoreMainKeySet.value())) {
					
					Set<String> cacheList = new HashSet<String>(ctx.getManagerContext().getGeneralCacheNames());
					cacheList.addAll(ctx.getManagerContext().getSessionCacheNames());
					
					for (String cacheName : cacheList) {
						DistributedCache distributedCache = ctx.getManagerContext().getDistributedCacheManager().getCache(cacheName);
						
						Set<Object> keySet = new HashSet<Object>();

						// For topology 76, collects the keys whose hotspot view entry names the
						// requester.
						if (distributedCache.getCacheTopology() == 76) {
							for (Map.Entry<Object, ViewEntry> entry : distributedCache.getHotspotView().getEntries()) {
								Object entryKey = entry.getKey();
								ViewEntry viewEntry = entry.getValue();

								if (viewEntry.getNode().equals(requestNode)) {
									keySet.add(entryKey);
								}
							}
						} else if (distributedCache.getCacheTopology() == 80) {
							// For topology 80, collects the backup-cache keys whose partition
							// owner, according to keyPartitioning, is the requester.
							for (Map.Entry<Object, Object> entry : distributedCache.getCtx().getBackupCache().entrySet()) {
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
						
						// RestoreBackupKeySet takes a snapshot of all of this member's main keys
						// for every cache, with no filtering by requester.
						keySet.addAll((Set<Object>) distributedCache.getCtx().getMainCache().getKeys());
						entryMap.put(cacheName, keySet);
	 				}
				}
				// The key combines the requester name with the first dialog id, so two members
				// restoring at the same time keep separate snapshots.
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
			// For a conversation that is continuing, the snapshot comes from the map. A missing
			// snapshot is answered with a Nack below.
			keySetFromGroupHandle = (Map<String, Set<Object>>) groupHandleMap.get(requestNode + String.valueOf(firstDialogId));
			
			// A null snapshot means the conversation was never opened here, or has already
			// finished and been removed.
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
			
			// An empty snapshot, for example when there are no caches at all, finishes at once
			// with Done.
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
			
			// Takes keys out of the stored snapshot in place, removing each one as it is taken, so
			// whatever is left is exactly what later steps will send. Example with a batch size of
			// 500: cache A holds 300 keys and cache B 400, visited in that order. Step one takes
			// all of A and 200 keys of B and replies Ack. Step two takes the last 200 keys of B,
			// replies Done and drops the snapshot.
			if (keySetFromGroupHandle.size() > 0) {

				keySetFromGroupHandleIter = keySetFromGroupHandle.entrySet().iterator();			
				while (keySetFromGroupHandleIter.hasNext()) {

					Map.Entry<String, Set<Object>> entry = keySetFromGroupHandleIter.next();
					cacheName = entry.getKey();
					originalKeySet = entry.getValue();

					Iterator cacheKeyIter = originalKeySet.iterator();
					while (cacheKeyIter.hasNext()) {
						batchCount++;
						Object restoreKey = cacheKeyIter.next();
						keySet2Send.add(restoreKey);
						cacheKeyIter.remove();					
						// Stops in the middle of a cache once the batch is full. That cache's
						// entry stays in the snapshot with its remaining keys.
						if (batchCount == MAX_BATCH_COUNT_NORMAL) {
							break;
						}
					}
					// A full batch is answered at once and the method returns, so caches not yet
					// visited wait for the next step.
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
						// Cleared after sending; the snapshot still holds every key that was not
						// sent.
						batchKeyMap.clear();
						keySet2Send.clear();
						retMessage.clear();
						return;
					} 
					// A cache that fitted completely into the batch is recorded under its own name
					// before the next cache starts filling keySet2Send.
					if (batchCount < MAX_BATCH_COUNT_NORMAL) {
						batchKeyMap.put(cacheName, new HashSet<Object>(keySet2Send));
						// keys of one cache must not be sent under the next cache's name
						keySet2Send.clear();
					}
					// This cache's set is now empty, so its entry is removed from the snapshot.
					keySetFromGroupHandleIter.remove();
				}
				
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("onControlRemoteCacheGroupRequest - retKeysetMap size = " + keySetFromGroupHandle.size()
						 + ", groupHandleMap entrySet size = " + groupHandleMap.size());
				}
				// Reaching this point means every remaining cache fitted into this batch, so the
				// reply is Done.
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
	
				// The snapshot is removed once it is empty. A later request with the same first
				// dialog id then gets the Nack for a missing snapshot.
				if (keySetFromGroupHandle.entrySet().size() == 0) {
					Object removed = groupHandleMap.remove(requestNode + String.valueOf(firstDialogId));
					
					if (logger.isLoggable(Level.INFO)) {
						logger.info("onControlRemoteCacheGroupRequest - groupHandleMap has been removed. key = " + requestNode + firstDialogId
								+ ", removed = " + removed + ", groupHandleMap size = " + groupHandleMap.size());
					}
				}	
			}
		} else {
			// Restore commands that arrive while the member is not available get a Nack with a
			// null value and the first dialog id echoed back.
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

	/**
	 * Handles control commands that carry a parameter and replies with the command's result as an
	 * Ack.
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

		// The GetAllPresent commands and REMOVE_NEAR require availability to the system, with
		// REMOVE_NEAR refusing with the ServiceNotReady marker. GET_SERVICE_STATE needs no check
		// at all. Every other command requires isServiceAvailable4Users.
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

		// requestParam maps cache names to key sets. The reply maps each cache name to what that
		// cache's main-cache getAllPresent returns for those keys.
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
				cacheValues.putAll(distributedCache.getCtx().getMainCache()
						.getAllPresent(entry.getValue()));
				retValuesMap.put(cacheName, cacheValues);
			}
			retMessage = retValuesMap;
		} else if (commandType.equals(RemoteOperations.PUT_4_RELOCATION.value()))
			retMessage = this.ctx.getDistributedCache().localPut4Relocation(
					requestParam);
		else if (commandType.equals(RemoteOperations.REMOVE_NEAR.value())) {
			// Runs removeNearAndCheckValid on this cache's distributed cache and replies with its
			// return value.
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
			// requestParam is the name of the cache to destroy. The reply is an Ack with a null
			// message.
			this.ctx.getManagerContext().getDistributedCacheManager()
					.removeCache((String) requestParam, true);

			this.sendControlRemoteCacheResponse(senderChannel, dialogId,
					retMessage, responseType);

			return;
		} else if (commandType.equals(RemoteOperations.GetBackupKeys.value())) {
			// Collects the backup keys whose partition owner equals requestParam, which holds a
			// node name.
			Set<Object> keySet = new HashSet<Object>();
			for (Object key : this.ctx.getBackupCache().getKeys()) {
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
	 * Handles requests that another member forwards to this member's proxy services. It refuses
	 * with a Nack and a specific error marker when no proxy service is defined, when this member
	 * is not available, or when no remote proxy server of the target service is ready. Otherwise
	 * it forwards the request with executeOnRemoteProxyOnly on the local-receive pool.
	 */
	@Override
	public void onControlLocalProxyRequest(final NIOSocketStream senderChannel,
			final int dialogId, String cacheName, String requestNode,
			final Object requestParam, final String commandType,
			final String targetProxyService, final boolean syncMode) {
		// Each refusal sends its own marker, so the requester's controlLocalProxyServer sees an
		// InfiniErrorResponse and tries its next local proxy member.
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
		// Refusals are answered on the calling thread before any work is queued.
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
		// One ready server in the target service's list is enough to accept the request.
		boolean isServiceReady = false;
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
		// Without syncMode, the requester gets an Ack with a null message now and never sees the
		// result of the forward. With syncMode, the task sends the reply after the forward has
		// finished.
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
		// The forward may block on the remote proxy, so it runs on a pool thread and not on the
		// thread that received the request.
		Runnable task = new Runnable() {
			@Override
			public void run() {
				Object retMessage = RemoteCacheManagerImpl.this
						.executeOnRemoteProxyOnly(requestParam, commandType,
								targetProxyService);
				try {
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
		// The local-receive pool is separate from the pool used for requests arriving from remote
		// proxies.
		this.ctx.getManagerContext().getThreadPoolProxyLocalReceive()
				.execute(task);
	}

	/**
	 * Applies a PUT_VERSION entry received from a remote cluster and returns the previous value.
	 */
	private Object processPutVersion(Object requestParam,
			DistributedCache distributedCache) throws ICacheException {
		Object retMessage;
		IElement element = (IElement) ICacheUtils.convert2Object(requestParam);
		// putNonProxy runs in every case. The creation-time comparison below only decides which
		// FINE message is logged.
		Object previousValue = distributedCache.putNonProxy(element);
		IElement previousIElement = (IElement) ICacheUtils
				.convert2Object(previousValue);
		// A previous element with a creation time at or above the pushed one's is reported as old;
		// a lower one as newer.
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
		// Counted for PROXY_PUSHED_HISTORY on every call, whether or not the pushed entry was
		// newer.
		this.increaseRemotePushedCounter();
		retMessage = previousValue;
		return retMessage;
	}

	/**
	 * Handles remote proxy commands. The availability check runs on the receiving thread. The
	 * command itself runs on the remote-receive pool, and that pool thread sends the reply.
	 */
	@Override
	public void onControlRemoteProxyServerRequest(final NIOSocketStream senderChannel,
			final int dialogId, String cacheName, final String requestGroup,
			final Object requestParam, final String commandType)
			throws ICacheException {
		// SEND_CLUSTER_RESTORING_SIGNAL and GET_SERVICE_STATE are exempt, so a member that is not
		// available can still report its state and accept restore signals. Every other command
		// gets a Nack with RemoteProxyNotReady.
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
		// Every command in the task ends in one Ack reply carrying retMessage, unless an
		// ICacheException interrupts it.
		Runnable task = new Runnable() {
			@Override
			public void run() {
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
						// The counters were reset before any check, so they restart from zero even
						// when the signal is then declined. The reply codes are as follows: -1
						// when no progress info exists for the service or this member is not
						// ServiceReady; -2 when it is not the proxy master; 1 when
						// proceedRestoringSignal refuses; 2 after the restore has run.
						String targetProxyService = (String)requestParam;
						RemoteProxyServiceProgressInfo proxyServiceInfo = RemoteCacheManagerImpl.this.networkManager.getRemoteProxyServiceProgressMap().get(targetProxyService);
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
							// Pauses for two seconds and then runs the restore through the
							// distributed cache manager on this pool thread. An interrupt during
							// the pause is only logged, and the restore still goes ahead.
							try {
								Thread.sleep(2000);
							} catch (InterruptedException e) {
								logger.warning("onControlRemoteProxyServerRequest - InterruptedException while ");
							}
							logger.info("onControlRemoteProxyServerRequest - SEND_CLUSTER_RESTORING_SIGNAL accepted. Activating restoring remote proxy service. proxy server - "
									+ senderChannel.getProperty("NodeName"));
							// The start and end times recorded around the call describe the
							// restore for this proxy service's progress info, which is then marked
							// as not needing an update.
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
						// The parameter is a map holding the expected element under "Old" and its
						// replacement under "New", the same shape that selectProxyServer reads.
						Map elementMap = (Map) ICacheUtils
								.convert2Object(requestParam);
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
					// Command types not matched above, and DestroyProxy, reply with an Ack and a
					// null message.
					RemoteCacheManagerImpl.this.sendControlRemoteProxyResponse(
							senderChannel, dialogId, retMessage, responseType);
				} catch (ICacheException e) {
					// On ICacheException no reply is sent, so the requester's wait ends only
					// through its read timeout or a stream close.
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
		if ((resType == PushValueResponseType.Nack) && (logger.isLoggable(Level.WARNING)))
			logger.warning("onControlRemoteCacheResponse - got NACK for entry(senderChannel - " + senderChannel
					+ ", dialogId - " + dialogId + ", responseNode - "
					+ responseNode + ", retMessage - " + retMessage + ")");
		// Passes retMessage unconverted to the waiter; the waiting control method runs
		// convert2Object on it. A Nack is only logged.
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
		if ((resType == PushValueResponseType.Nack) && (logger.isLoggable(Level.WARNING)))
			logger.warning("onControlTargetProxyResponse - got NACK for entry(nodeName - " + responseNode + ")");
		// Reply path for remote proxy requests. As in the remote cache case, the raw message goes
		// to the waiter.
		this.responseArrived(dialogId, retMessage);
	}

	@Override
	public void onControlLocalProxyResponse(NIOSocketStream senderChannel,
			int dialogId, String responseNode, Object retMessage,
			ICacheNetworkConstants.PushValueResponseType resType)
			throws NetworkException {

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onControlLocalProxyResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", responseNode - " + responseNode + ", resType = " + resType + ", retMessage - " + retMessage + ")");
		}
		
		// Reply path for local proxy requests, including the early bare Ack sent in non-sync mode.
		responseArrived(dialogId, retMessage);

	}

	@Override
	public void onControlRemoteCacheGroupResponse(NIOSocketStream senderChannel,
			int dialogId, String responseNode, Object retMessage,
			ICacheNetworkConstants.PushValueResponseType resType)
			throws NetworkException {
		// Group replies are wrapped so that the caller of controlRemoteCacheGroupRequest sees Ack,
		// Done or Nack alongside the keys.
		Map<String, Object> responseMap = new HashMap<String, Object>(2);
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("onControlRemoteCacheGroupResponse(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", responseNode - " + responseNode + ", retMessage - " + retMessage + ")");
		}
		
		if (resType == ICacheNetworkConstants.PushValueResponseType.Nack) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onControlRemoteCacheGroupResponse - got NACK for entry(nodeName - " + responseNode + ")");
		}
		if(logger.isLoggable(Level.INFO) && ctx.getManagerContext().getServiceElapsedTime() % 3 == 0) {
			// This size log assumes retMessage arrives as an ImmutableByteArray. It runs only when
			// INFO is enabled and the elapsed time is divisible by 3.
			logger.info("onControlRemoteCacheGroupResponse - retMessage byte size = " + ((ImmutableByteArray)retMessage).getByteArray().getLength());
		}
		
		// The message is converted here, unlike the other control replies, so the map holds ready
		// objects.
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
		if(isMain) {
			// The boolean result is boxed into the response object.
			isContained = ctx.getMainCache().containsKey(key);
		} else {			
			isContained = ctx.getBackupCache().containsKey(key);
		}
		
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

		// Completes the waiting containsKey call with the value as received; containsKey then
		// converts it.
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
		// Refusal here checks only for the NotInService lifecycle state and answers ServerNotReady
		// with a null value.
		if (ctx.getManagerContext().getLifecycleState() == ICacheConstants.ICacheLifecycle.NotInService) {
			sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.ServerNotReady, null);
			return;
		}
		// A missing view entry is answered NotAvailable, which makes getFromOtherServer ask this
		// server again.
		ViewEntry entry = ctx.getHotspotView().getViewEntry(key);
		if (entry != null) {
			if (entry.getNode().equals(ctx.getManagerContext().getMyNode())) {
				// When hotspot view has my address.				
				sendGetValueResponse(senderChannel, dialogId, ctx.getManagerContext().getMyNode(), entry.getClock(), key, entry.getState(), ICacheNetworkConstants.GetValueResponseType.Value, ctx.getMainCache().get(key));
			} else {

				// 지정된 entry의 main으로 부터 값을 읽어온다.
				Handle dialogHandle = sendGetValueRequest(entry.getNode(), entry.getClock(), key);
				if (dialogHandle == null) {
					sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
					return;
				}

				// wait 후 해당 entry를 읽음.
				ViewEntryWithValue entryWithValue = (ViewEntryWithValue)waitForResponse(dialogHandle);
				
				// Passes on the owner's answer with its node, clock, state and type. This thread
				// blocked in waitForResponse for up to readTimeOut to get it, and a
				// NetworkException from that wait leaves the method without sending a reply.
				sendGetValueResponse(senderChannel, dialogId, entryWithValue.getNode(), entryWithValue.getClock(), key, entryWithValue.getState(), (ICacheNetworkConstants.GetValueResponseType)entryWithValue.getAttachment(), entryWithValue.getValue());
			}
		} else {			
			// hotspot view에 업음.
			sendGetValueResponse(senderChannel, dialogId, null, 0, key, (byte) 120, ICacheNetworkConstants.GetValueResponseType.NotAvailable, null);
		}
	}
	
	@Override
	public void onGetValueResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, long clock, Object key, byte state, ICacheNetworkConstants.GetValueResponseType resType, Object value) throws NetworkException {
		// Wraps the fields into a ViewEntryWithValue whose attachment is the response type.
		// getFromServer and getFromOtherServer read this shape.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, state, value, resType));
	}

	@Override
	public boolean isMemberAlive(String targetNode) {
		// Membership is taken from the network manager. Client methods here use it to skip targets
		// that are not alive before sending.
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

		// A null key or value is rejected with an exception and no reply is sent, so the requester
		// waits until its timeout.
		if (key == null || value == null) {
			throw new ICacheException("onPushValueRequest - key or value cannot be null. key = " + key + ", value = " + value);
		}
		
		// Only topology 80 is refused while unavailable; other topologies go on to apply the push.
		if (ctx.getCacheTopology() == 80) {
			if (ctx.getManagerContext().isServiceAvailable4System() == false) {
				if (logger.isLoggable(Level.WARNING))
					logger.warning("onPushValueRequest PARTITIONED NotInService! " + ctx.getManagerContext().getLifecycleState());
				
				sendPushValueResponse(senderChannel, dialogId, requestNodeName, 0, key, ICacheNetworkConstants.InfiniErrorResponse.ServiceNotReady, ICacheNetworkConstants.PushValueResponseType.Nack);
				return;
			}
		}
		
		// The update and the reply run on the main pool, so this handler returns before the write
		// is applied.
		Runnable task = new Runnable() {
			@Override
			public void run() {
				Object previousValue = null;

				DistributedCache distributedCache = ctx.getDistributedCache();

				// The element lock serializes this update with onGetValueRequest reads and with
				// other pushes on the same key.
				synchronized (distributedCache.getElementLock(key)) {
					// Operation 80 uses internalLocalPut and always refreshes the requester's near
					// references. Operation 65, internalLocalPutIfAbsent, leaves them unchanged.
					if (operationType == 80) {
						previousValue = distributedCache.internalLocalPut(key, value, true);
						
						distributedCache.removeNearRef(key, requestNodeName, false);	// key,newNodeName,isMain
						distributedCache.registerNearRef(key, requestNodeName);
					} else if (operationType == 65) {
						previousValue = distributedCache.internalLocalPutIfAbsent(key, value, true);
					} else if (operationType == 82) {
						previousValue = ctx.getDistributedCache().internalLocalReplace(key, value, true);
						if(previousValue != null) {//null 이면 실패.
							distributedCache.removeNearRef(key, requestNodeName, false);	// key,newNodeName,isMain							
							distributedCache.registerNearRef(key, requestNodeName);
						}
					} else if (operationType == 79) {
						HashMap pushValues = null;
						
						Object oldValue = null;
						Object newValue = null;
						
						// Operation 79 expects value to convert to a HashMap holding "oldValue"
						// and "newValue". The replace result is a Boolean, and near references are
						// refreshed only when it is true.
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

				// Operation types not handled above arrive here with previousValue null and still
				// get an Ack. A failed send is only logged, which leaves the requester to time
				// out.
				try {
					sendPushValueResponse(senderChannel, dialogId, requestNodeName, clock, key, previousValue, ICacheNetworkConstants.PushValueResponseType.Ack);
				} catch (NetworkException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "onPushValueRequest - sendPushValueResponse ICacheException occurred! key = " + key + ", value = " + value + ", requestNodeName = " + requestNodeName + ", senderChannel = " + senderChannel + ", dialogId = " + dialogId, e);
					}
				}
			}
		};

		// The main pool decides how many pushes are applied at the same time.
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

		// The reply becomes a ViewEntryWithValue holding the previous value; pushToServer returns
		// that value.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, (byte) 119, value, resType));
	}
	
	/**
	 * Remove Value Request 에 대한 메시지를 처리한다.<br>
	 */
	@Override
	public void onRemoveValueRequest(NIOSocketStream senderChannel, int dialogId, String requestNode, long clock,
			Object key) throws ICacheException {
		Object previousValue = null;
		// The key arrives as an element. Its object key selects the element lock, and the whole
		// element is passed to internalLocalRemove.
		IElement iElement = (IElement)ICacheUtils.convert2Object(key);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("onRemoveValueRequest(senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", nodeName - " + requestNode + ", clock - " + clock + ", key - " + key + ")");
		}
		// A member that is not available replies with a Nack, clock 0 and no previous value.
		if (ctx.getManagerContext().isServiceAvailable4System() == false) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onRemoveBackupValueRequest PARTITIONED NotInService! " + ctx.getManagerContext().getLifecycleState());
			
			sendRemoveValueResponse(senderChannel, dialogId, requestNode, 0, key, null, ICacheNetworkConstants.PushValueResponseType.Nack);
			
		} else {
			DistributedCache distributedCache = ctx.getDistributedCache();

			// 0x50 equals 80, the same topology value tested elsewhere. Other topologies remove
			// nothing but still reply with an Ack and a null value.
			if (ctx.getCacheTopology() == 0x50) {
				synchronized (distributedCache.getElementLock(iElement.getObjectKey())) {								
					previousValue = distributedCache.internalLocalRemove(iElement, true);	
					// Near references are cleared only when something was actually removed.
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
		
		// A member that is not available replies with a Nack, clock 0 and a null previous value.
		if (ctx.getManagerContext().isServiceAvailable4System() == false) {
			if (logger.isLoggable(Level.WARNING))
				logger.warning("onRemoveBackupValueRequest PARTITIONED NotInService! " + ctx.getManagerContext().getLifecycleState());
			
			sendRemoveBackupValueResponse(senderChannel, dialogId, nodeName, 0, key, null, ICacheNetworkConstants.PushValueResponseType.Nack);

		} else {
			Object previousValue = null;
			IElement iElement = (IElement)ICacheUtils.convert2Object(key);

			// partitioned일 때만 백업에서 삭제한다.
			if (ctx.getCacheTopology() == 0x50) {
				DistributedCache distributedCache = ctx.getDistributedCache();
				synchronized (distributedCache.getElementLock(iElement.getObjectKey())){
						// Removal passes false where the main path passes true, and no near
						// references are touched.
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
		
		// A null set is rejected with an exception, and no reply is sent.
		if (elements == null) {
			throw new ICacheException("onPushValueBatchRequest - elements cannot be set to null.");
		}
		
		// Both topology branches refuse with a Nack and a null set while the member is
		// unavailable; they differ only in their log text.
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
					
		sendPushValueBatchResponse(senderChannel, dialogId, requestNodeName, clock, evictedElements, ICacheNetworkConstants.PushValueResponseType.Ack);
	}
	
	@Override
	public void onPushValueBatchResponse(NIOSocketStream senderChannel, int dialogId, String nodeName, long clock, Set<IElement> elements, ICacheNetworkConstants.PushValueResponseType resType) throws NetworkException {
		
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

		// The element set becomes the entry's value, which pushAllToServer checks is a Set of
		// IElement.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, (byte) 119, elements, resType));	
	}
	
	public Handle sendPushValueBatchRequest(String targetNode,
			String requestNode, long myClock, Map<Object, IElement> elements, byte operationType)
			throws NetworkException {
		
		// A null map, or a null key or value anywhere in it, throws a RuntimeException before
		// anything is sent.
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
	
	/**
	 * Batch reply; the loop only logs each element at FINEST.
	 */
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
			
			ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
			ctx.getManagerContext().getMessageBuilder().buildPushValueBatchResponse(bout, ctx.getCacheName(), nodeName, clock, elements, resType);
			networkManager.sendResponseMessage(senderChannel, dialogId, bout.getByteArray());
		} catch (IOException e) {			
			throw new NetworkException("sendPushValueBatchResponse IOException occurred.", e);
		}

	}
	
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
		// Passes previousValue itself, not wrapped, and removeFromBackupServer returns it
		// unchanged.
		responseArrived(dialogId, previousValue);
	}
	
	/**
	 * Applies a backup write on the thread that delivered the request, unlike onPushValueRequest,
	 * which hands its work to the main pool.
	 */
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
			// Topology 80 refuses with the ServiceNotReady marker as the value, so
			// pushToBackupServer returns that marker.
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
			// Outside topology 80, the Nack carries a null value instead of the marker.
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
		// Uses the same operation codes as the main path, but with false as the last argument and
		// no near-reference changes. Unknown codes leave previousValue null and still get an Ack.
		synchronized (distributedCache.getElementLock(key)) {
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
		// Wrapped with state 98; pushToBackupServer returns its value.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, (byte) 98,
				previousValue, resType));
	}
	
	/**
	 * Serves a backup read. Topology 80 answers Value from the backup cache and echoes back the
	 * requester's own node and clock.
	 */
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
			// Topology 76 compares view clocks the same way onGetValueRequest does, but without
			// checking which node the entry names, and it reads the backup cache.
			ViewEntry entry = ctx.getHotspotView().getViewEntry(key);
			if (entry != null) {
				logger.fine("onGetBackupValueRequest "
						+ " - entry.getNode() = " + entry.getNode());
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
		
		// Wrapped in the same form as main reads, so getFromBackupServer unwraps it exactly as
		// getFromServer does.
		responseArrived(dialogId, new ViewEntryWithValue(nodeName, clock, state, value, resType));
	}
	
	public void onSyncActionRequest(String senderName, long requestId, String nodeName,
			long clock, Object key, ICacheNetworkConstants.SyncMemberAction action, byte retransmitByte,
			String retransmitTarget) throws ICacheException {		
		// Multicasts sent by this member come back to it as well and are ignored here.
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
		
		long timeTick = System.currentTimeMillis();
		// Passes this instance, the request fields and the arrival time to the reliable multicast
		// manager. A false return is only logged.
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
	
	/**
	 * Applies a sync action to local state. targetValue is the key for entry actions; for the
	 * other actions it is an argument that convert2Object turns into the type the action needs.
	 */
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
			// A PUT owned by another member drops this member's main, backup and near copies of
			// the key.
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
			// The view is updated with the owner and clock in every case, including for this
			// member's own puts.
			if (ctx.getHotspotView() != null) {
				ctx.getHotspotView().updateView(targetValue, ownerNode, clock,
						(byte) 119);
			}
			break;
		}
		
		case CLEAR_NEAR: {
			// Only the near copy is removed; the main and backup caches and the view stay as they
			// are.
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
			// Only the main cache is cleaned up.
			if (ctx.getMainCache() != null) {
				ctx.getMainCache().cleanUp();
			}
			if (logger.isLoggable(Level.INFO)) {
				logger.info("onSyncActionRequestAcked - Main cache has been cleaned up.");
			}			
			break;
		}

		case DESTROY_CACHE: {
			// targetValue holds the cache name. A null result from removeCacheNonProxy means the
			// cache did not exist, which is only logged.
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
			// Clears the three caches and the view of this cache only, skipping any that are null.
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
			
			// Covers general and session caches, and a null set of names is skipped.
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
			// Hands near-cache invalidation to the manager instead of clearing this cache's near
			// cache directly.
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
			// Removes the backup and near copies and marks the view entry with state 100; the main
			// cache is left alone.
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
			// The backup and near copies are removed whoever the owner is, including this member;
			// the owner check only decides whether to log.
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
			// Adds only the servers that are not configured yet, then queues every name that
			// getServerList returns afterwards for a rearrange ack. For example, if servers A and
			// B are configured and {B, C} arrives, C is added, and A, B and C are queued if that
			// is what getServerList returns.
			Set<String> updatedServerList = (Set<String>)ICacheUtils.convert2Object(targetValue);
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
			// The queue is filled from the server list obtained before removeServer is called.
			Collection<String> currentServerList = Arrays.asList(ctx.getManagerContext().getConfiguration().getServerList());
			ctx.getManagerContext().getConfiguration().removeServer(removedServerList.toArray(new String[removedServerList.size()]));
			ctx.getManagerContext().getRearrangeCacheAckQueue().addAll(currentServerList);
			break;
		}
		
		case REARRANGE_CACHE: {
			// Rearrangement runs on a new thread, so this callback returns at once.
			Thread reArrangeCacheThread = new Thread(new Runnable() {
				public void run() {
					ctx.getManagerContext().getDistributedCacheManager().reArrangeCaches();
				}
			});
			reArrangeCacheThread.start();
			break;
		}
		
		case REARRANGE_CACHE_ACK: {
			// The remove-then-check runs under the queue's lock, so two acks handled here cannot
			// both see the last removal. With A and B queued, A's ack leaves B, and B's ack
			// empties the queue and finishes the change. An ack that arrives when the queue is
			// already empty also finds size zero and calls finishDynamicServerChange.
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
			// targetValue converts to a map holding "level" and "name", which are passed to
			// changeLogLevel with true.
			Map<String, String> changeLogLevel = (Map<String, String> )ICacheUtils.convert2Object(targetValue);
			ctx.getManagerContext().getDistributedCacheManager().changeLogLevel(changeLogLevel.get("level"), 
					changeLogLevel.get("name"), true);
			break;
		}
		
		case RESTORE_REMOTE_CLUSTER: {
			// Both restore actions call this class's restoreRemoteCluster. The forced variant
			// passes true, which sends PutProxy instead of PUT_VERSION.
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
			// Only services already present in the use map can change, so an unknown service name
			// is ignored.
			HashMap<String, Object> useProxyMap = (HashMap<String, Object> )ICacheUtils.convert2Object(targetValue);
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
			// Unknown actions are logged and otherwise ignored.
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
	 * One pending request. Waiters block on its monitor, handleFinished fills attachment and sets
	 * done under that monitor, and as a close listener it fails itself when its stream closes.
	 */
	class Handle implements SocketStreamCloseListener {
		int dialogId;
		/**
		 * Written under the monitor by handleFinished. Being volatile, it can also be read without
		 * the lock, for example by toString.
		 */
		volatile boolean done;
		/**
		 * Holds the reply object, a NetworkException on failure, or null if the wait ended without
		 * a response.
		 */
		Object attachment;
		/**
		 * The stream the request went out on. A timeout closes it, and its closure fails this
		 * handle.
		 */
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
		 * Registered by createHandle right after the handle enters dialogHandleMap.
		 */
		void addCloseListener() {
			networkManager.addSocketStreamCloseListener(socketStream, this);
		}

		/**
		 * Removed by handleFinished once the dialog is complete.
		 */
		void removeCloseListener() {
			networkManager.removeSocketStreamCloseListener(socketStream, this);
		}

		/**
		 * Runs when the stream closes, and also directly from internalWaitForResponse when it
		 * finds a closed stream. handleFinished makes sure only the first completion for the
		 * dialog has an effect.
		 */
		@Override
		public void streamClosed(NIOSocketStream stream, Throwable cause) {
			NetworkException exception = new NetworkException(
					"streamClosed - The connection for this stream has problems."
					+ " stream = " + stream.getSocket(), cause);
			
			handleFinished(dialogId, exception);
		}
	}
}
