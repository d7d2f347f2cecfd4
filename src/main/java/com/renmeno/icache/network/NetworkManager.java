/*
 * Abstract base for the cluster networking layer: a static factory hands out the concrete manager,
 * start records the manager context, and the abstract methods cover member liveness, view
 * synchronization, per-cache remote managers, socket stream close listeners and proxy service
 * control. newInstance always returns a new GMSNetworkManager, so callers work through this type
 * while the GMS-based implementation does the work. managerContext stays null until start runs, so
 * anything in a subclass that reads it depends on start having been called first.
 */
package com.renmeno.icache.network;

import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.network.gms.MemberToken;
import com.renmeno.icache.network.gms.SocketStreamCloseListener;
import com.renmeno.icache.network.gms.reliable.ReliableMulticastManager;
import com.renmeno.icache.nio.NIOSocketStream;

import java.util.Map;
import java.util.logging.Logger;

public abstract class NetworkManager implements ICacheNetworkConstants {
    private static Logger logger = Logger.getLogger(NetworkManager.class.getName());

    /**
     * Written only by start; null before that, and read by subclasses.
     */
    protected ICacheManagerContext managerContext;
    
    /**
     * Each call builds a fresh instance; nothing here caches or shares one.
     */
    public static NetworkManager newInstance() {

        return getNetworkManager();
    }

    public abstract Map<String, GMSNetworkManager.RemoteProxyServiceProgressInfo> getRemoteProxyServiceProgressMap();

    public abstract Object setUseProxyServiceAll(String message, boolean set);

    public abstract Object setUserProxyServiceLocal(String clusterName, boolean set);

    public abstract ICacheConstants.ICacheLifecycle getRemoteProxyServerStatus(String clusterName);

    public abstract boolean isRemoteProxyServerReady(String clusterName);

    public abstract Map<String, ICacheConstants.ICacheLifecycle> getAllRemoteProxyServerStatus();

    public abstract Object setUseProxyServiceLocal(String info, boolean set);

    public abstract boolean isProxyServiceUsed(String name);

    public abstract boolean isAnyProxyServiceAvailable();

    public abstract Map<String, Boolean> getProxyServiceUseMap();

    public abstract void stopCheckProxySocketStream();

    private static NetworkManager getNetworkManager() {

        // the property is read but the GMS-based implementation is always used
        System.getProperty("icache.network.gmsManager");

        // The returned type never depends on the system property read above.
        return new GMSNetworkManager();
    }

    /**
     * An override that does not call super.start leaves managerContext null.
     */
    public void start(ICacheManagerContext managerContext) throws NetworkException {
        this.managerContext = managerContext;
    }

    public abstract boolean isMemberAlive(String memberName);

    public abstract boolean isMemberFullyAlive(String memberName);
    public abstract Map<String, String> showLineStatus();
    public abstract Map<String, String> showRemoteProxyLineStatus();

    public abstract boolean isServer(String memberName);

    public abstract boolean isProxy(String memberName);

    public abstract boolean startViewSynchronization()
            throws NetworkException;
    
    public abstract boolean startViewSynchronization(String cacheName)
            throws NetworkException;

    public void stop() throws NetworkException {
        // does nothing for now
    }

    public abstract RemoteCacheManager getRemoteCacheManager(String cacheName);

    /**
     * Delivers an inbound member sync request, carrying the cluster version, group id and version,
     * the SyncMemberAction, the socket stream id byte and the sender's IP address.
     */
    public abstract void onSyncMemberRequest(String memberName, long clusterVersion, 
            String cacheName, String groupId, long groupVersion, Object member,
            ICacheNetworkConstants.SyncMemberAction action, byte socketStreamId, 
            String ipAddress) throws ICacheException;
    
    /**
     * The onSyncView callbacks identify the peer by MemberToken, whose equality uses only the
     * member name, so tokens for the same member match whatever their state.
     */
    public abstract void onSyncViewAck(MemberToken token, long cluster, 
            String cacheName, byte socketStreamId, boolean isJoinPhase) throws ICacheException; 

    public abstract void onSyncViewJoin(MemberToken token,
            long clusterVersion, String cacheName, byte socketStreamId, 
            boolean isJoinPhase) throws ICacheException;
    
    public abstract void onSyncViewNeedFullAck(MemberToken token, 
            long clusterVersion) throws ICacheException; 
           
    /**
     * Registration and removal each take the same socket stream and listener pair.
     */
    public abstract void addSocketStreamCloseListener(
            NIOSocketStream socketStream, SocketStreamCloseListener listener);
            
    public abstract void removeSocketStreamCloseListener(
            NIOSocketStream socketStream, SocketStreamCloseListener listener);

    public abstract ReliableMulticastManager getReliableMulticastManager();

    public abstract GMSManager getGMSManager();
    
    public abstract void checkRemoteProxyHealth();
}
