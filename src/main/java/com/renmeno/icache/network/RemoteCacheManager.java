/*
 * Per-cache network handler contract: it reports its cache name, exposes a RemoteCache for
 * outbound calls, and receives the inbound callbacks for each message kind. Requests and responses
 * come in pairs for get, push, batch push, remove, backup get, push and remove, control, group
 * control and containsKey, and each callback receives the NIOSocketStream it arrived on and an int
 * dialogId with the cache name and payload. Member sync has its own path: sendSyncMemberRequest,
 * waitForAllAck, and the onSyncActionRequest and onSyncActionRequestAcked callbacks. Most request
 * callbacks declare ICacheException and most response callbacks NetworkException;
 * onControlLocalProxyRequest declares none and onContainsKeyResponse declares ICacheException.
 */
package com.renmeno.icache.network;

import com.renmeno.icache.IElement;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.nio.NIOSocketStream;

import java.io.IOException;
import java.util.Set;

public interface RemoteCacheManager extends ICacheNetworkConstants {

    public String getCacheName();

    /**
     * Exposes only a count; the map itself is not reachable through this interface.
     */
    public int getDialogHandleMapSize();

    public void shutdown();

    public RemoteCache getRemoteCache();

    public boolean isMemberAlive(String uniqueMemberName);

    /**
     * Declares no checked exception, while waitForAllAck can throw NetworkException.
     */
    public Object sendSyncMemberRequest(String clusterName,
            long clusterVersion, Object data, 
            ICacheNetworkConstants.SyncMemberAction action,
            boolean toAll);
    
    public void waitForAllAck(Object token) throws NetworkException;

    /**
     * The incoming side receives a byte token and the source member name; the ack callback below
     * receives the token as an Object together with a socket stream sequence number.
     */
    public void onSyncActionRequest(String cacheName, long version, 
            String groupId, long groupPartitionId, Object object,
            ICacheNetworkConstants.SyncMemberAction action, byte token, 
            String source) throws ICacheException;

    public void onSyncActionRequestAcked(String memberName, long clusterVersion, 
            Object token, ICacheNetworkConstants.SyncMemberAction action,
            long socketStreamSequence);

    /**
     * Unlike the other request callbacks it has no cache name or version parameter, and it may
     * also throw IOException.
     */
    public void onDelegatedGetValueRequest(NIOSocketStream socketStream, int dialogId, Object key)
            throws ICacheException, IOException;

    public void onGetValueRequest(NIOSocketStream socketStream, int dialogId, String cacheName, long cacheVersion, Object key)
            throws ICacheException;

    /**
     * Get and backup-get responses carry a target member id byte and a GetValueResponseType; push,
     * remove and control responses use PushValueResponseType instead.
     */
    public void onGetValueResponse(NIOSocketStream socketStream, int dialogId, String cacheName,
                                   long cacheVersion, Object key, byte targetMemberId,
                                   ICacheNetworkConstants.GetValueResponseType responseType,
                                   Object value) throws NetworkException;

    public void onPushValueRequest(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key,
            Object object, byte memberId) throws ICacheException;

    public void onPushValueResponse(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key,
            Object object, PushValueResponseType responseType) throws NetworkException;

    /**
     * Batch variants carry a Set of IElement in place of a single key and value.
     */
    public void onPushValueBatchRequest(NIOSocketStream socketStream, int dialogId, String cacheName, long version,
            Set<IElement> objectSet, byte memberId) throws ICacheException;

    public void onPushValueBatchResponse(NIOSocketStream socketStream, int dialogId, String cacheName, long version,
            Set<IElement> objectSet, PushValueResponseType responseType) throws NetworkException;

    public void onRemoveValueRequest(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key)
            throws ICacheException;

    public void onRemoveValueResponse(NIOSocketStream socketStream, int dialogId, String cacheName, long version,
            Object key, Object object, PushValueResponseType responseType) throws NetworkException;

    public void onRemoveBackupValueRequest(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key)
            throws ICacheException;

    public void onRemoveBackupValueResponse(NIOSocketStream socketStream, int dialogId, String cacheName, long version,
            Object key, Object object, PushValueResponseType responseType) throws NetworkException;

    public void onPushBackupValueRequest(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key,
            Object object, byte memberId) throws ICacheException;

    public void onPushBackupValueResponse(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key,
            Object object, PushValueResponseType responseType) throws NetworkException;

    public void onGetBackupValueRequest(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key)
            throws ICacheException;

    public void onGetBackupValueResponse(NIOSocketStream socketStream, int dialogId, String cacheName, long version, Object key,
                                         byte targetMemberId, ICacheNetworkConstants.GetValueResponseType responseType,
                                         Object object) throws NetworkException;

    /**
     * Two overloads: one carries a member name, the other a command object and action string.
     */
    public void onControlRemoteCacheRequest(NIOSocketStream socketStream, int dialogId, final String cacheName,
            final String memberName) throws ICacheException;

    public void onControlRemoteCacheRequest(NIOSocketStream socketStream, int dialogId, final String cacheName,
            final Object command, final String action) throws ICacheException;

    /**
     * The only request callback with no checked exception; it also carries chunkInfo and a proxy
     * flag.
     */
    public void onControlLocalProxyRequest(NIOSocketStream socketStream, int dialogId, final String cacheName, String source,
                                           Object command, String action, String chunkInfo, boolean proxy);

    public void onControlRemoteProxyServerRequest(NIOSocketStream socketStream, int dialogId, final String cacheName,
            final String source, final Object command, final String action) throws ICacheException;

    /**
     * The group id is an int here, whereas onSyncActionRequest takes groupId as a String.
     */
    public void onControlRemoteCacheGroupRequest(NIOSocketStream socketStream, int dialogId, int groupId, final String cacheName,
            final String groupName) throws ICacheException;

    public void onControlRemoteCacheResponse(final NIOSocketStream socketStream, final int dialogId, final String cacheName,
            final Object object, final PushValueResponseType responseType) throws NetworkException;

    public void onControlLocalProxyResponse(final NIOSocketStream socketStream, final int dialogId, final String cacheName,
            final Object object, final PushValueResponseType responseType) throws NetworkException;

    public void onControlTargetProxyResponse(final NIOSocketStream socketStream, final int dialogId, final String cacheName,
            final Object object, final PushValueResponseType responseType) throws NetworkException;

    public void onControlRemoteCacheGroupResponse(final NIOSocketStream socketStream, final int dialogId, final String cacheName,
            final Object object, final PushValueResponseType responseType) throws NetworkException;

    /**
     * The request carries fromProxy as RemoteCache.containsKey does; the response carries only the
     * key.
     */
    public void onContainsKeyRequest(NIOSocketStream socketStream, int dialogId, String cacheName, Object key, boolean fromProxy)
            throws ICacheException;

    public void onContainsKeyResponse(NIOSocketStream socketStream, int dialogId, String cacheName, Object key)
            throws ICacheException;

}
