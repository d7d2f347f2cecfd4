package com.renmeno.icache.network;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.util.net.NetworkConstants;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 네트워크 레이어 담당 클래스. 실 명령 수행부분은 메세지 빌더 담당으로 분리.
 */
public class RemoteCacheManagerImpl
        implements RemoteCacheManager, RemoteCache {

    /**
     * One logger for all instances, keyed by this class name.
     */
    private static Logger logger = Logger
            .getLogger(RemoteCacheManagerImpl.class.getName());

    /**
     * Supplies the per-node socket streams for requests and sends responses back on a given
     * channel.
     */
    private GMSNetworkManager networkManager;
    /**
     * Source of the cache name, local node name, configuration, message builder and, for logging,
     * the main and backup caches.
     */
    private ICacheContext ctx;

    @Override
    public Handle sendControlRemoteCacheGroupRequest(String targetNode,
            int firstDialogId, String commandType) throws NetworkException {
        // The guard keeps the string concatenation from running unless FINER is enabled. Every
        // logging call in this class uses the same pattern at its own level.
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("sendControlRemoteCacheGroupRequest(targetNode - "
                    + targetNode + ", firstDialogId = " + firstDialogId
                    + ", commandType - " + commandType + ")");
        }

        Handle handle = null;
        try {
            // The stream is looked up on every call by node name, so each request goes to its
            // target node's current stream.
            NIOSocketStream socketStream = networkManager
                    .getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            ctx.getManagerContext().getMessageBuilder()
                    .buildControlRemoteCacheGroupRequest(bout, // Construct original cache message
                            ctx.getCacheName(), ctx.getManagerContext().getMyNode(),
                            firstDialogId, commandType);

            // The returned handle holds the dialogId that removeHandle takes when a request is
            // abandoned.
            handle = sendRequestMessage(socketStream, bout);

            return handle;

        } catch (IOException e) {
            if (handle != null) {
                removeHandle(handle.dialogId);
            }
            // Any IOException, from stream lookup, message building or sending, leaves as
            // NetworkException with the cause kept. Every request method repeats this shape.
            throw new NetworkException(
                    "sendControlRemoteCacheGroupRequest - IOException occurred during sendRequestMessage.",
                    e);
        }
    }

    @Override
    public Handle sendContainsKeyRequest(String targetNode, Object key,
            boolean isMain) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendContainsKeyRequest(targetNode - " + targetNode
                    + ", key - " + key + ")");
        }
        // Same send path as the cache-group request. isMain is passed through to the message
        // unchanged.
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
     * Sends a proxy control request over a caller-supplied stream, adding a one-time setup message
     * when that stream is new. targetNode does not choose the stream here.
     */
    @Override
    public Handle sendControlRemoteProxyRequest(String targetNode, Object key,
            NIOSocketStream socketStream, String commandType)
            throws NetworkException {
        Handle handle = null;
        try {
            // Send client's data tcp port to the server.
            String uniqueSenderName = NetworkConstants.LOCAL_INETADDRESS.getHostAddress() + ":"
                    + ctx.getManagerContext().getConfiguration().getDataTCPPort();
            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            // The setup message goes only on the first request over a stream flagged
            // "NewClientConnection". Boolean.TRUE.equals treats an absent or non-Boolean property
            // as "not new", so such a stream never gets the setup message.
            if (Boolean.TRUE.equals(socketStream.getProperty("NewClientConnection"))) {
                // The count covers both messages in this frame: the setup message and the proxy
                // request built below. It must stay at 2 as long as both are written into bout.
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 2);
                ctx.getManagerContext().getMessageBuilder().buildCommSetupMessage(bout, uniqueSenderName);
                // The flag is cleared before the send. If the send below fails, the next request
                // on this stream still goes without the setup message.
                socketStream.removeProperty("NewClientConnection");
            } else {
                // Only the proxy request is in this frame, hence a count of 1.
                ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);
            }

            // The proxy request names the sender by the configured group name rather than the
            // local node name. The proxy responses below follow the same rule.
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
     * Responses go back on the channel the request arrived on and reuse the request's dialogId so
     * the reply pairs with it. No Handle is created, so there is nothing to remove on failure.
     */
    @Override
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
            // Each response frame holds exactly one message. The count must change if another
            // message is appended to bout.
            ctx.getManagerContext().getMessageBuilder().buildMessageCount(bout, 1);

            ctx.getManagerContext().getMessageBuilder()
                    .buildContainsKeyResponse(bout, ctx.getCacheName(), nodeName, isContained);

            // The frame is sent as the buffer's bytes. Anything written to bout after this call is
            // not sent.
            networkManager.sendResponseMessage(senderChannel, dialogId,
                                               bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(
                    "IOException occurred during sending key containing check response.",
                    e);
        }
    }

    /**
     * The reply names the local node as its sender, as do the cache response and the cache-group
     * request.
     */
    @Override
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

    @Override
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

            // Same frame layout as the cache-group response, built by
            // buildControlRemoteCachesResponse.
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

    @Override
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

            // Proxy responses name the group from configuration instead of the local node,
            // matching the proxy request.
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

    @Override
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

            // Built by the local-proxy builder, but otherwise the same frame as the remote-proxy
            // response: one message, group name, payload and response type.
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

    @Override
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

            // The delegated get carries only cache name and key, with no node name or clock.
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

    @Override
    public Handle sendPushBackupValueRequest(String targetNode,
            String requestNode, long myClock, Object key, Object value,
            byte operationType) throws NetworkException {
        // Two FINEST lines are written: the request fields, then the local node name, which can
        // differ from the requestNode put into the message.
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

            // The node field is the caller's requestNode, not the local node, so the sender named
            // in the message can differ from this node.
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

    @Override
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

            // This request carries targetNode in its node field, where the get, remove-backup and
            // cache-group requests carry the local node name.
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

    @Override
    public void sendGetBackupValueResponse(NIOSocketStream senderChannel,
            int dialogId, String node, long clock, Object key, byte state,
            ICacheNetworkConstants.GetValueResponseType resType, Object value)
            throws NetworkException {
        // The sizes of the main and backup caches are read only when FINE is enabled, so these
        // size calls cost nothing at coarser levels. The notice fires only for a null value.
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

        // state is logged cast to char, so a byte of 65 prints as 'A'.
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("sendGetBackupValueResponse(senderChannel - "
                    + senderChannel.getProperty("NodeName") + ", dialogId - "
                    + dialogId + ", node - " + node + ", clock - " + clock
                    + ", key - " + key + ", state - '" + (char) state
                    + "', resType - " + resType + ", value - " + value + ")");
        }
        try {
            String targetNode = (String) senderChannel.getProperty("NodeName");
            // Response frames always start from a fresh buffer with a count of 1. Unlike requests,
            // they never go through createOutputStream.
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

    @Override
    public Handle sendGetValueRequest(String targetNode, long clock, Object key)
            throws NetworkException {
        // Unlike the push request, a null key here is only logged at WARNING. The request is still
        // built and sent with the null key.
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

    @Override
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
        // Same null-value notice as the backup response, logged after the FINER trace instead of
        // before it.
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
            // node and clock are echoed as given by the caller, not taken from ctx, so the reply
            // carries whatever values the request handler passes in.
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

    @Override
    public Handle sendPushValueRequest(String targetNode, String requestNode,
            long myClock, Object key, Object value, byte operationType)
            throws NetworkException {
        // The trace includes value and operationType in full, so at FINEST large values are turned
        // into strings even when the request is later rejected for a null field.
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
        // A null key or value is rejected before any stream is looked up, so nothing is written to
        // the network. The unchecked RuntimeException is not a NetworkException, so callers that
        // catch only NetworkException will not handle it.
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
            // Logged at WARNING first, so the rejected key and value are recorded even if the
            // RuntimeException is caught and dropped higher up.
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
     * Key and value are both written back. Unlike the push request, null values are not checked
     * here.
     */
    @Override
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

            // nodeName comes from the caller, so the responder may report a node other than
            // itself.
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

    @Override
    public Handle sendRemoveBackupValueRequest(String targetNode, long clock, Object key)
            throws NetworkException {
        // Request side of the remove-backup exchange; the reply comes back through
        // sendRemoveBackupValueResponse on the holder.
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendRemoveBackupValueRequest(targetNode - " + targetNode + ", clock - "
                    + clock + ", key - " + key + ")");
        }
        Handle handle = null;
        try {
            // get backup socket stream
            NIOSocketStream socketStream = networkManager.getSocketStream(targetNode);
            LiteByteArrayOutputStream bout = createOutputStream(socketStream);

            // The local node name goes into the message, so the backup holder sees this node as
            // the requester.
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
     * The previous value travels back to the requester with the result type, and the trace leaves
     * it out of the log.
     */
    @Override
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

            // Same field order as the push-backup response: cache name, node name, clock, key,
            // previous value, response type.
            ctx.getManagerContext().getMessageBuilder()
                    .buildRemoveBackupValueResponse(bout, ctx.getCacheName(), nodeName,
                            clock, key, previousValue, resType);

            networkManager.sendResponseMessage(senderChannel, dialogId, bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException("sendRemoveBackupValueResponse IOException occurred.", e);
        }

    }

    /**
     * Reply to a push-backup request. Like the remove-backup reply, it returns the previous value.
     */
    @Override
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

}
