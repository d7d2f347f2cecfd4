/*
 * Interface for the operations a member performs against caches held elsewhere: reading, pushing
 * and removing entries on the owning server and on its backup, batch pushes, key lookups, and
 * control commands sent to remote caches, cache groups and proxy servers. It also exposes the
 * main, backup and near caches as InfiniLocalCache. Most methods return a plain Object, so callers
 * must know what result type each implementation yields.
 */
package com.renmeno.icache.network;

import com.renmeno.icache.IElement;
import com.renmeno.icache.InfiniLocalCache;
import com.renmeno.icache.nio.NIOSocketStream;

import java.util.Map;
import java.util.Set;

public interface RemoteCache {
    /**
     * This method, pushAllToServer, the three cache accessors and three of the control methods
     * declare NetworkException; the rest declare no checked exception.
     */
    public Object getFromOtherServer(Object key) throws NetworkException;

    public Object getFromServer(String name, Object key);

    public Object pushToServer(String name, String destName, Object key,
            Object value, long cacheVersion, boolean fromProxy, byte flags);

    /**
     * Takes the entries as a key-to-IElement map and returns a set of IElement, with the master
     * version and flags passed alongside as for pushToServer.
     */
    public Set<IElement> pushAllToServer(String name, String destName,
            Map<Object, IElement> unsyncedEntries, long masterVersion, boolean fromProxy, byte flags)
            throws NetworkException;

    public Object removeFromServer(String cacheName, Object key,
            long masterVersion, boolean sync);

    public Object removeFromBackupServer(String cacheName, Object key,
                                         boolean fromProxy);

    public Object pushToBackupServer(String cacheName, String destName,
            Object backupEntry, Object key, boolean fromProxy, byte memberId);

    public Object getFromBackupServer(String cacheName, Object key);

    public InfiniLocalCache getMainCache() throws NetworkException;

    public InfiniLocalCache getBackupCache() throws NetworkException;

    public InfiniLocalCache getNearCache() throws NetworkException;

    /**
     * Two overloads: one names only the target member, the other also carries a parameter object.
     */
    public Object controlRemoteCache(String cacheName, String memberName);

    public Object controlRemoteCache(String cacheName, Object param, String memberName);

    public Object controlLocalProxyServer(String cacheName, Object param, String action) throws NetworkException;

    public Object controlRemoteCacheGroupRequest(String cacheName, int groupId, String groupName) throws NetworkException;

    public Object controlRemoteProxyServer(final String name, final Object param, final String action) throws NetworkException;

    public Object containsKey(final String name, final Object key, final boolean fromProxy);

    /**
     * These three variants address a proxy server by socket stream, by numeric id or by unique
     * name, and return an int rather than an Object.
     */
    public int controlRemoteProxyServerSocketStream(final String name, final Object param, final NIOSocketStream socketStream, final String action);
    public int controlRemoteProxyServerIP(final String name, final int id, final Object param, final String action);
    public int controlRemoteProxyServerUniqueName(final String name, final Object param, final String action);

    public void restoreRemoteCluster(boolean isPartialCluster, String clusterName);

    /**
     * One form runs the task on every target proxy of the cluster; the other picks a single proxy
     * by unique member name.
     */
    public Object executeOnAllTargetProxy(final Object task, final String clusterName);
    public Object executeOnDesignatedTargetProxy(final Object task, final String clusterName, final String uniqueMemberName);
}
