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

/**
 * Tracks every outstanding request by dialog id in dialogHandleMap. A sender registers a Handle,
 * sends, and blocks in waitForResponse until responseArrived, shutdown or a timeout completes that
 * Handle.
 */
public class RemoteCacheManagerImpl implements RemoteCacheManager, RemoteCache {
	private static Logger logger = Logger.getLogger(RemoteCacheManagerImpl.class.getName());
    private int MAX_BATCH_COUNT_NORMAL = 500;
	/**
	 * 10000 still fits in a short, whose maximum is 32767.
	 */
	public static final short SYSTEM_WAIT_TIME = 10000; // 10 sec

    public static final short RECEIVER_OPERATION_TIMEOUT = 5000; // 5 sec.

	public static final String KEY_LOCAL_SESSION = "LS";
	public static final String KEY_BACKUP_SERVER = "BSV";
	public static final String KEY_PROXY_SERVER = "PSV";

	private GMSNetworkManager networkManager;
	private ICacheContext ctx;
	private ConcurrentHashMap<Integer, Handle> dialogHandleMap = new ConcurrentHashMap<Integer, Handle>();
	private KeyPartitioning keyPartitioning = null;
	private int maxTcpFailureRetry;
	/**
	 * Milliseconds, because it is added to System.currentTimeMillis() when the wait deadline is
	 * computed.
	 */
	private int readTimeOut = 0;
	private ConcurrentHashMap<String, Object> groupHandleMap = new ConcurrentHashMap<String, Object>();

	public RemoteCacheManagerImpl(GMSNetworkManager networkManager, ICacheContext ctx) {
		this.networkManager = networkManager;
		this.ctx = ctx;
		// The retry count, read timeout and batch size are read once here, and later configuration
		// changes are not seen by this instance.
		keyPartitioning = KeyPartitioning.getInstance(ctx.getManagerContext());
		maxTcpFailureRetry = ctx.getManagerContext().getConfiguration().getTcpFailureRetry();
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("RemoteCacheManagerImpl - maxTcpFailureRetry = " + maxTcpFailureRetry);
		}
		readTimeOut = ctx.getManagerContext().getConfiguration().getDataTCPReadTimeout();
        MAX_BATCH_COUNT_NORMAL = ctx.getManagerContext().getConfiguration().getBatchProcessingSize();
	}

	private void increaseRemotePushedCounter() {
		ctx.getManagerContext().increaseRestoringRemotePushedCnt();
		ctx.getManagerContext().setLastRemotePushedRestoringTime(System.currentTimeMillis());

		if (logger.isLoggable(Level.INFO)) {
			// Logs only on every 2000th increment to limit log volume.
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

	@Override
	public void shutdown() {
		// Removing entries through handleFinished while iterating is allowed on a
		// ConcurrentHashMap. Each waiting caller receives a NetworkException.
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

	@Override
	public RemoteCache getRemoteCache() {
		return this;
	}

	@Override
	public Object getFromServer(String targetNode, Object key) {

        // No request is sent to a member that is not alive. GmsDown is returned instead.
        if (!isMemberAlive(targetNode)) {
            return ICacheNetworkConstants.InfiniErrorResponse.GmsDown;
        }

        Handle dialogHandle = null;
		Object value = null;

		// Each failure is retried up to maxTcpFailureRetry times, and only the last failure is
		// logged. If the setting is 0 or less, nothing is sent and null is returned.
		for (int i = 0; i < maxTcpFailureRetry; i++) {
			try {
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
				// On the final failure the NetworkException marker is returned instead of thrown.
				// A successful reply with no entry returns null.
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
	 * Asks the other servers in turn until one returns a value. Servers that are down, not ready
	 * or repeatedly without the value are skipped.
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
				delegateServer = ctx.getManagerContext().getConfiguration().getNextServerName(ctx.getManagerContext().getMyNode(), i);
			} else {
				String[] serverList = ctx.getManagerContext().getConfiguration().getServerList();
				// On a client, i is a 1-based position in the server list. With three servers, i
				// runs 1 to 3, and i = 4 gives null, which ends the search.
				delegateServer = i <= serverList.length ? serverList[i - 1] : null;
			}

			if(delegateServer == null) {
				break;
			}

			// Reaching this node in the server sequence means every other server has been tried.
			if(delegateServer.equals(ctx.getManagerContext().getMyNode())) {
				break;
			}

			try {
				if(!isMemberAlive(delegateServer)) {
					i++;
					continue;
				}
				Handle dialogHandle = sendDelegatedGetValueRequest(delegateServer, key);
				ViewEntryWithValue entry = (ViewEntryWithValue)waitForResponse(dialogHandle);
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
					delegateGetRetryCount++;
					// The counter is reset so the next server also gets
					// MAX_DELEGATE_GET_RETRY_COUNT tries.
					if(delegateGetRetryCount == MAX_DELEGATE_GET_RETRY_COUNT) {
						delegateGetRetryCount = 0;
						i++;
					}
					continue;
				// Any other response type falls through to the i++ below and moves on to the next
				// server.
				default:
					break;
				}
			}  catch (NetworkException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "getFromOtherServer - NetworkException occurred.", e);
				}
				continue;
			}

			i++;
		}

		return result;
	}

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
					// Push failures return the marker only after the last attempt, and earlier
					// failures are retried silently.
					return ICacheNetworkConstants.InfiniErrorResponse.NetworkException;
				}
				continue;
			}
			break;
		}

		return resultValue;
	}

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
	 * Sends the batch once with no retry, and a NetworkException reaches the caller. A dead target
	 * gives null rather than GmsDown, because the return type is a Set.
	 */
	@Override
	public Set<IElement> pushAllToServer(String targetNode, String requestNode, Map<Object, IElement> elements,
			long clock, boolean waitReply, byte operationType) throws NetworkException {
		Set<IElement> evictValueSet = null;

		// if server is not working
		if (!isMemberAlive(targetNode)) {
			return null;
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,
					"{0}->{1}, elementCount={2}, clock={3}, waitReply={4}, operationType={5}",
					new Object[] { requestNode, targetNode,
							String.valueOf(elements.size()), String.valueOf(clock),
							waitReply ? "true" : "false", Byte.valueOf(operationType) });
		}

		Handle dialogHandle = sendPushValueBatchRequest(targetNode, requestNode, clock, elements, operationType);
		ViewEntryWithValue entry = (ViewEntryWithValue) waitForResponse(dialogHandle);
		if(entry == null){
			logger.log(Level.INFO, "Response entry is null") ;
		}
		Object response = entry.getValue();
		if (response != null && response instanceof Set) {
			Set<?> objSet = (Set<?>) response;
			// The response is treated as evicted elements only when every member is an IElement.
			// Otherwise null is returned.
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
				// Without waitReply the request is sent and null is returned without waiting.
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
					// Unlike the other calls, this returns the whole response object rather than
					// its value.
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
	 * The handle goes into the map before the close listener is added, so a reply or close event
	 * that arrives right away can find it.
	 */
	private Handle createHandle(int dialogId, NIOSocketStream socketStream) {
		Handle handle = new Handle(dialogId, socketStream);
		dialogHandleMap.put(new Integer(dialogId), handle);
		handle.addCloseListener();

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("createHandle socketStream = " + socketStream + ", handle = " + handle);
		}

		return handle;
	}

	private Handle removeHandle(int dialogId) {
		Handle previousValue = dialogHandleMap.remove(Integer.valueOf(dialogId));
		return previousValue;
	}

	/**
	 * Every outgoing frame starts with a message count. Only the first frame on a new client
	 * connection also carries the setup message, so its count is 2. Removing the property makes
	 * later frames use 1.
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
			int _messageCount = 1;
			ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout,_messageCount);
		}

		return bout;
	}

	/**
	 * Closes the socket of a timed-out dialog and always throws, so a timeout never returns
	 * normally.
	 */
	private void internalHandleTimeout(Handle handle) throws NetworkException {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("internalHandleTimeout - handle = " + handle + ", contains? = "
					+ dialogHandleMap.containsKey(Integer.valueOf(handle.dialogId)));
		}
		
		handle.socketStream.closeSocket();

		// Represents a timeout error
		throw new NetworkException("internalHandleTimeout occurred! handle = " + handle);
	}
	
	/**
	 * Waits in slices of SYSTEM_WAIT_TIME rather than one wait of the full timeout, so cache
	 * removal and a closed socket are noticed between slices. expireTime is fixed once at entry,
	 * so slices do not extend the deadline.
	 */
	private Object internalWaitForResponse(Handle handle, long decidedReadTimeout) throws NetworkException {
		long awaitTime = decidedReadTimeout;
		long expireTime = System.currentTimeMillis() + awaitTime;
		long leftTime = awaitTime;
		int toleranceCnt = 1;
		boolean isCacheRemoved = false, isStreamClosed = false, isTimeOut = false;

		// A null handle yields a placeholder entry for the local node with clock 0 and a null
		// value instead of an exception.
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

		synchronized (handle) {

			// Looping on done keeps a spurious wakeup from being taken as a reply.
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

					// A closed socket will never deliver this reply, so waiting stops at once
					// instead of running to the deadline.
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
						// Warns once every 20 slices. With 10 s slices that is every 200 s, which
						// SYSTEM_WAIT_TIME * toleranceCnt / 1000 reports as 200.
						if (toleranceCnt % 20 == 0) {
							logger.log(Level.WARNING, "waitForResponse - The response dose not come within "
									+ (SYSTEM_WAIT_TIME * toleranceCnt / 1000) + " seconds. Waits too long. "
									+ "readTimeOut = " + decidedReadTimeout + ", handle = " + handle + ", toleranceCnt = "
									+ toleranceCnt);
						}
					}

					handle.wait(SYSTEM_WAIT_TIME);

					// The deadline is checked only after a slice ends, so the real wait can exceed
					// it by up to one slice. With a read timeout of 15000 ms, the check at about
					// 10 s passes and the one at about 20 s fails, so the wait lasts about 20 s.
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
					// An interrupt ends the wait, and the caller gets the stored attachment, which
					// is null if no response was stored.
					break;
				} finally {
					removeHandle(handle.dialogId);
				}
			}
		}

		if (isStreamClosed) {
			Throwable closeCause = new Throwable(
					"waitForResponse - The socketStream has been closed. getCloseCause = "
							+ handle.socketStream.getCloseCause() + ", STREAM_NODE_PROP_KEY = "
							+ handle.socketStream.getProperty("NodeName"));
			// The close notification and the timeout handling below run after the handle lock is
			// released.
			handle.streamClosed(handle.socketStream, closeCause);
		}

		if (isTimeOut) {
			internalHandleTimeout(handle);
		}

		// A NetworkException stored as the response, as shutdown does, is rethrown to the waiting
		// caller instead of being returned.
		if ((handle.attachment != null) && (handle.attachment instanceof NetworkException)) {
			throw (NetworkException) handle.attachment;
		}

		return handle.attachment;
	}
	
	// with user defined timeout
	private Object waitForResponse(Handle handle, long userDefinedReadTimeout) throws NetworkException
	{
		return internalWaitForResponse(handle, userDefinedReadTimeout);
	}
	

	private Object waitForResponse(Handle handle) throws NetworkException {

		return internalWaitForResponse(handle, readTimeOut);
	}

	/**
	 * Only the caller that removes the handle from the map completes it. A late or duplicate
	 * response for an id already removed is logged and dropped.
	 */
	private void handleFinished(int dialogId, Object response) {

		Handle handle = removeHandle(dialogId);
		if (handle == null) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("#### handleFinished - handle of " + dialogId + " has been already expired! "
								+ "response = " + response + ",  cache removed = " + ctx.isCacheRemoved());
			}
			return;
		}
		
		handle.removeCloseListener();
		
		// attachment is set before done, under the same lock the waiter holds, so a woken waiter
		// always sees the response together with the flag.
		synchronized (handle) {
			handle.attachment = response;
			handle.done = true;
			handle.notify();
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("handleFinished in handle = " + handle + ", response = " + response);
			}
		}
	}

	public void responseArrived(int dialogId, Object response) {
		if (logger.isLoggable(Level.FINER)) {
			logger.finer("responseArrived - handle in dialogId = " + dialogId + ", response = " + response
					+ ", dialogHandleMap contains? = " + dialogHandleMap.containsKey(Integer.valueOf(dialogId)));
		}
		
		handleFinished(dialogId, response);
	}
	
	public static final String KEY_MEMBER_TYPE = "MT";
	public static final String KEY_MAIN_SIZE = "MS";
	public static final String KEY_BACKUP_SIZE = "BS";
	public static final String KEY_NEAR_SIZE = "NS";
	public static final String KEY_LIFE_CYCLE = "LC";
	public static final String KEY_MAIN_RESTORED = "MR";
	public static final String KEY_BACKUP_RESTORED = "BR";
	public static final String KEY_USERJOB_ACTIVATED = "UJA";
    
    private static final int MAX_DELEGATE_GET_RETRY_COUNT=3;
}
