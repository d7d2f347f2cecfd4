/*
 * Carries member-to-member data traffic over a non-blocking TCP endpoint, working alongside a
 * group-membership manager and a reliable multicast manager that start creates. Outgoing calls
 * take or open a pooled connection from a per-node Line, keyed by member name or by "ip:port". The
 * first message on a new client connection is prefixed with a CommSetup frame, and writes go out
 * asynchronously under a dialog id. Incoming frames are parsed in
 * MemberConnectionListener.messageReceived and sent either to local handlers (comm setup, view
 * sync) or to the named cache's RemoteCacheManager. A daemon thread probes remote proxy servers,
 * records their lifecycle state, and may trigger remote-cluster restoring after all connections to
 * a proxy service have dropped. start must run before the other calls, and stop clears the
 * managers and endpoint.
 */
package com.renmeno.icache.network.gms;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.ICacheManagerContext;
import com.renmeno.icache.IElement;
import com.renmeno.icache.constants.ICacheConstants;
import com.renmeno.icache.constants.ICacheConstants.ICacheLifecycle;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.immute.ImmutableByteArray;
import com.renmeno.icache.io.LiteByteArrayInputStream;
import com.renmeno.icache.io.LiteByteArrayOutputStream;
import com.renmeno.icache.network.ICacheNetworkConstants;
import com.renmeno.icache.network.ICacheNetworkConstants.GetValueResponseType;
import com.renmeno.icache.network.ICacheNetworkConstants.MessageType;
import com.renmeno.icache.network.ICacheNetworkConstants.PushValueResponseType;
import com.renmeno.icache.network.ICacheNetworkConstants.SyncMemberAction;
import com.renmeno.icache.network.NetworkException;
import com.renmeno.icache.network.NetworkManager;
import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.network.gms.reliable.ReliableMulticastManager;
import com.renmeno.icache.nio.NIOMessage2;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.nio.NIOWriteListener2;
import com.renmeno.icache.nio.NonblockingConnectionListener;
import com.renmeno.icache.nio.TimeoutListener;
import com.renmeno.icache.nio.tcp.TCPEndpoint;
import com.renmeno.icache.nio.tcp.TCPEndpointFactory;
import com.renmeno.icache.util.ByteArray;
import com.renmeno.icache.util.ICacheUtils;
import com.renmeno.icache.util.SimpleUtil;
import com.renmeno.icache.view.ViewEntry;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * NetworkManager implementation based on GMS
 */
public class GMSNetworkManager extends NetworkManager {

    private static Logger logger = Logger.getLogger(GMSNetworkManager.class.getName());

    /**
     * Constant for the Shoal component name used by the ICache
     */
    public static final String SHOAL_COMPONENT_NAME = "tiche";

    /**
     * Shoal property key for gms advertise key. The value of this key is the structured object containing host information and service.
     **/
    public static final String GMS_ADV_KEY = "ticheid";

    /**
     * Shoal property key of the member with node priority
     */
    public static final String NODE_PRIORITY = "NODE_PRIORITY";

    /**
     * Shoal property key of the member's type -
     * client / dataserver
     */
    public static final String INFINI_MEMBER_TYPE = "ICacheMType";

    /**
     * Shoal property key of the node that cache data will be used much from.
     */
    public static final String INFINI_USE_NEAR = "UseNear";

    /**
     * Shoal property key of the member's start time
     */
    public static final String START_TIME = "startTime";

    /**
     * Shoal property key of proxy member
     */
    public static final String IS_PROXY = "IsProxy";

    /**
     * Socket stream property key of the member's node name at TCP layer
     */
    public static final String STREAM_NODE_PROP_KEY = "NodeName";

    /**
     * Socket stream property key of the endpoint info at TCP layer
     */
    public static final String ENDPOINT_INFO_PROP_KEY = "EndpointInfo";

    /**
     * Socket stream property key of the new client connection flag at TCP layer
     */
    public static final String STREAM_NEWCLIENT_CONN_PROP_KEY = "NewClientConnection";

    /**
     * Socket stream property key of the active connection flag at TCP layer
     */
    public static final String ACTIVE_CONN_PROP_KEY = "ActiveConnection";

    /**
     * Socket stream property key of the close listeners at TCP layer
     */
    public static final String CLOSE_LISTENERS_PROP_KEY = "CloseListeners";


    /**
     * Created in start and set to null in stop; supplies member info, server states, proxy-master
     * status and the endpoint-to-server-name lookup used when connections open and close.
     */
    private GMSManager gmsManager;

    /**
     * One Line of pooled streams per key. A key is either a member name or an "ip:port" string for
     * proxy connections. getLine creates entries on demand and no method here removes them, so a
     * Line whose connections all closed stays in the map with size zero.
     */
    private ConcurrentHashMap<String, Line<NIOSocketStream>> nodeLineMap = new ConcurrentHashMap<String, Line<NIOSocketStream>>();
    /**
     * Inbound connections whose remote endpoint could not be matched to a server name when they
     * connected. An entry leaves this map when a CommSetup arrives from that endpoint or when the
     * connection closes.
     */
    private Map<EndpointInfo, NIOSocketStream> unknownConnectionMap = new Hashtable<EndpointInfo, NIOSocketStream>();
    /**
     * Assigned only after startEndpoint succeeds, so a failed start leaves this field null.
     */
    private TCPEndpoint tcpEndpoint;
    /**
     * A single listener instance receives connect, message, close and read-timeout callbacks for
     * every connection on the endpoint.
     */
    private MemberConnectionListener connectionListener = new MemberConnectionListener();
    private ReliableMulticastManager rmcManager;

    /**
     * Holds the proxy health thread started by checkRemoteProxyHealth; stopCheckProxySocketStream
     * sets it to null, and the thread's generic error handler treats null as the signal to leave
     * its loop.
     */
    private volatile Thread checkRemoteProxyHealthThread; //todo remote proxy관련 내용으로 분리 필요
    /**
     * Per proxy service flag telling whether the service is in use; seeded from configuration in
     * start and changed by the setUse* methods. Readers unbox the value, so only names that are
     * present can be queried.
     */
    private volatile Map<String, Boolean> proxyServiceUseMap; //todo remote proxy관련 내용으로 분리 필요

    private static final int VIEW_SYNC_NODE_INDEX_START = 1;
    private static final int VIEW_SYNC_NODE_INDEX_FINISHED = -1;
    /**
     * One-based position of the server most recently asked for a view map, or -1 when no
     * sequential view sync is pending. onSyncViewMapResponse reads it to decide whether a
     * not-ready reply should move on to the next server.
     */
    private volatile int viewSyncNodeIndex = VIEW_SYNC_NODE_INDEX_START;

    /**
     * One progress record per remote proxy service name; filled in start only when the
     * configuration has a remote proxy service.
     */
    private Map<String, RemoteProxyServiceProgressInfo> remoteProxyServiceProgressMap; //todo remote proxy관련 내용으로 분리 필요
    /**
     * Last known lifecycle state of each remote proxy server. Start marks every configured server
     * NotInService, and the health thread later writes entries keyed by "ip:port".
     */
    private Map<String, ICacheConstants.ICacheLifecycle> allRemoteProxyServerStatus; //todo remote proxy관련 내용으로 분리 필요

    @Override
    public void start(final ICacheManagerContext managerContext) throws NetworkException {
        // Runs first so that managerContext is set before the configuration reads below.
        super.start(managerContext);

        // The maps are created here, so the proxy accessors return null if called before start.
        proxyServiceUseMap = new ConcurrentHashMap<String, Boolean>();

        remoteProxyServiceProgressMap = new ConcurrentHashMap<String, RemoteProxyServiceProgressInfo>();
        allRemoteProxyServerStatus = new ConcurrentHashMap<String, ICacheConstants.ICacheLifecycle>();

        // Seeds the in-use flag of each configured proxy service from its configured use setting.
        for (String proxyServiceName : managerContext.getConfiguration().getProxyServiceNames()) {
            setUseProxyServiceLocal(proxyServiceName, managerContext.getConfiguration().getUseProxy(proxyServiceName));
        }

        if (managerContext.getConfiguration().hasRemoteProxyService()) { //todo remote proxy관련 내용으로 분리 필요
            for (String proxyServiceName : managerContext.getConfiguration().getRemoteProxyServiceNames()) { //todo remote proxy관련 내용으로 분리 필요
                // The record's enabled flag starts from the configured use setting and its
                // needUpdate flag starts true, so the first restored connection can lead to a
                // restoring decision.
                remoteProxyServiceProgressMap.put(proxyServiceName,
                        new RemoteProxyServiceProgressInfo(proxyServiceName, managerContext.getConfiguration().getUseProxy(proxyServiceName))); //todo remote proxy관련 내용으로 분리 필요
            }

            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "start - remoteProxyServiceProgressMap has been initiated. remoteProxyServiceProgressMap = "
                        + remoteProxyServiceProgressMap.values());
            }
        } else {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "start - This member has no RemoteProxyService. The remoteProxyServiceProgressMap has not been initiated. "
                        + "remoteProxyServiceProgressMap = " + remoteProxyServiceProgressMap.values());
            }
        }

        // Every configured remote proxy server starts as NotInService until the health thread
        // probes it.
        for (String proxyServer : managerContext.getConfiguration().getAllRemoteProxyServer()) {
            allRemoteProxyServerStatus.put(proxyServer, ICacheLifecycle.NotInService);
        }

        /*
         * Creates communication component for peer-to-peer communication between members
         */
        gmsManager = new GMSManager(this, managerContext);
        // The multicast manager is created here but started only after the TCP endpoint is
        // listening.
        rmcManager = new ReliableMulticastManager(this, managerContext);

        
        if (logger.isLoggable(Level.INFO)) {
            logger.info("tcpEndpoint creation is starting.");
        }

        // This is a local variable that shadows the field; the field is assigned only after
        // startEndpoint returns without error.
        TCPEndpoint tcpEndpoint = TCPEndpointFactory.createEndpoint(true, true);
        tcpEndpoint.setConnectionListener(connectionListener);
        // Writes use their own selector, and WriteListener drops a stream from its Line when an
        // asynchronous write fails.
        tcpEndpoint.useSeparateWriteSelector();
        tcpEndpoint.setWriteListener2(new WriteListener(tcpEndpoint));
     
        try {
            // The endpoint is named after this member and listens on the configured local address
            // and data TCP port. It also receives the TCP thread pool, the length of the server
            // list and the message maker factory that frames incoming bytes.
            tcpEndpoint.startEndpoint("ICacheServer-" + managerContext.getConfiguration().getMemberName(), managerContext.getConfiguration().
                    getLocalInetAddress(),
                    managerContext.getConfiguration().getDataTCPPort(), managerContext.getThreadPoolTCP(), managerContext.getConfiguration().getServerList().length, managerContext.getMessageBuilder().getMessageMakerFactory(), null);
          
        } catch (IOException e) {
            // Startup stops here: neither manager is started when the listener cannot open.
            throw new NetworkException("startEndpoint IOException!", e);
        }

        this.tcpEndpoint = tcpEndpoint;

        if (logger.isLoggable(Level.INFO)) {
            logger.info("tcpEndpoint creation has been done.");
        }
        // Each manager is started and then marked ready, the multicast manager before group
        // membership.
        rmcManager.start();
        rmcManager.ready();
     
        gmsManager.start();
        gmsManager.ready();
    }

    @Override
    public Map<String, ICacheConstants.ICacheLifecycle> getAllRemoteProxyServerStatus() { //todo remote proxy관련 내용으로 분리 필요
        // Returns the live map, not a copy, so callers see later status updates from the health
        // thread.
        return allRemoteProxyServerStatus;
    }

    @Override
    public ICacheConstants.ICacheLifecycle getRemoteProxyServerStatus(String proxyServer) { //todo remote proxy관련 내용으로 분리 필요
        return allRemoteProxyServerStatus.get(proxyServer);
    }

    public void setRemoteProxyServerStatus(String proxyServer, ICacheLifecycle iCacheLifecycle) { //todo remote proxy관련 내용으로 분리 필요
        // Called by the health thread with an "ip:port" key after each connection attempt or state
        // probe.
        allRemoteProxyServerStatus.put(proxyServer, iCacheLifecycle);
    }

    @Override
    public boolean isRemoteProxyServerReady(String proxyServer) { //todo remote proxy관련 내용으로 분리 필요
        // Only ServiceReady and ServiceStarted count as ready. An unknown server has a null
        // status, so it counts as not ready and also bumps the not-ready counter.
        if (allRemoteProxyServerStatus.get(proxyServer) != ICacheLifecycle.ServiceReady
                && allRemoteProxyServerStatus.get(proxyServer) != ICacheLifecycle.ServiceStarted) {

            managerContext.increaseRemoteProxyNotReadyCounter();

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "isRemoteProxyServerReady - Remote proxy server is not ready. proxyServer = " + proxyServer
                        + ", status = " + allRemoteProxyServerStatus.get(proxyServer));
            }

            return false;
        }

        return true;
    }

    @Override
    public Map<String, RemoteProxyServiceProgressInfo> getRemoteProxyServiceProgressMap() {
        // Returns the live map that the health thread and the restoring-signal checks update.
        return remoteProxyServiceProgressMap;
    }

    @Override
    public Object setUserProxyServiceLocal(String proxyServiceName, boolean isUsed) {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "setUseProxyServiceAll proxyServiceName = " + proxyServiceName + ", isUsed = " + isUsed);
        }

        HashMap<String, Object> useProxyMap = new HashMap<String, Object>(2);
        useProxyMap.put("proxyServiceName", proxyServiceName);
        useProxyMap.put("isUsed", isUsed);

        proxyServiceUseMap.put(proxyServiceName, isUsed);

        return useProxyMap;
    }

    @Override
    public Object setUseProxyServiceAll(String proxyServiceName, boolean isUsed) {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "setUseProxyServiceAll proxyServiceName = " + proxyServiceName + ", isUsed = " + isUsed);
        }

        Object useProxyMap = setUserProxyServiceLocal(proxyServiceName, isUsed);

        managerContext.getDistributedCacheManager().getCache(
                "Tmax.ICache.Reserved.Default").getCtx().getRemoteCacheManager().sendSyncMemberRequest(
                managerContext.getMyNode(), 0L, useProxyMap, ICacheNetworkConstants.SyncMemberAction.MODIFY_PROXY, true);

        return useProxyMap;
    }

    @Override
    public Object setUseProxyServiceLocal(String proxyServiceName, boolean isUsed) {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "setUseProxyServiceAll proxyServiceName = " + proxyServiceName + ", isUsed = " + isUsed);
        }

        return proxyServiceUseMap.put(proxyServiceName, isUsed);
    }

    @Override
    public boolean isProxyServiceUsed(String proxyServiceName) {
        return proxyServiceUseMap.get(proxyServiceName);
    }

    @Override
    public boolean isAnyProxyServiceAvailable() {
        boolean isAvailable = false;

        for (String proxyServiceName : managerContext.getConfiguration().getProxyServiceNames()) { //todo remote proxy관련 내용으로 분리 필요
            if (isProxyServiceUsed(proxyServiceName)) {
                isAvailable = true;
            }
        }

        return isAvailable;
    }

    @Override
    public Map<String, Boolean> getProxyServiceUseMap() {
        return proxyServiceUseMap;
    }

    @Override
    public boolean startViewSynchronization() throws NetworkException {
        // Starts at the first position; a not-ready reply moves the search on through
        // onSyncViewMapResponse.
        return sendViewSynchronizationRequest(VIEW_SYNC_NODE_INDEX_START);
    }

    @Override
    public boolean startViewSynchronization(String targetServer) throws NetworkException {
        // Asks one named server only. This path sets the index to finished, so a not-ready reply
        // does not fall back to another server.
        return sendViewSynchronizationRequest(targetServer);
    }

    /**
     * Walks server positions from startNodeIndex until one reachable server accepts a
     * SyncViewMapRequest. On success it records the position and returns true. Example on a client
     * with servers [A, B, C] starting at 1: A is FAILED, so i becomes 2; B is JOINED and the send
     * works, so viewSyncNodeIndex = 2. A -100 reply from B later calls this with 3 and tries C; a
     * -100 from C calls with 4, which is past the list, so the search ends with -1.
     */
    private boolean sendViewSynchronizationRequest(final int startNodeIndex) {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "sendViewSynchronizationRequest is starting with startNodeIndex = " + startNodeIndex);
        }

        boolean requested = false;
        int i = startNodeIndex;

        while (true) {
            String targetNode;

            if (managerContext.isServer()) {
                // A server asks configuration for the i-th next server relative to its own name; a
                // client uses the one-based i to index its server list directly.
                targetNode = managerContext.getConfiguration().getNextServerName(managerContext.getMyNode(), i);
            } else {
                String[] serverList = managerContext.getConfiguration().getServerList();

                // Position i maps to array index i - 1, so i - 1 at or past the length means the
                // list is used up.
                if (serverList.length <= i - 1) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "sendViewSynchronizationRequest - No more server left to request view sync.");
                    }
                    break;
                }

                targetNode = serverList[i - 1];
            }

            // A null name means configuration has no further server, which ends the search.
            if (targetNode == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "sendViewSynchronizationRequest - targetNode is null. " + "targetNode = " + targetNode);
                }

                break;
            } else if (targetNode.equals(managerContext.getMyNode())) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "sendViewSynchronizationRequest - targetNode is my node.  " + "targetNode = " + targetNode);
                }
                break;
            } else {
                MemberState memberState = gmsManager.getServerState(targetNode);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "sendViewSynchronizationRequest - targetNode = " + targetNode + ", memberState = " + memberState);
                }

                // An unknown state skips this server and the loop goes on to the next position.
                if (memberState == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "sendViewSynchronizationRequest - memberState is null. "
                                + "Unable to send SyncViewMapRequest to the targetNode = " + targetNode);
                    }
                } else {
                    switch (memberState) {
                        // we should send SyncViewMapMessage to all alive members unless they're in SHUTDOWN state. it
                        // could be that a view message is first received or another member died (during shutdown) and
                        // the member state is not updated yet to FAILED
                        // any reply = JOINED READY FAILURE_SUSPECTED RESTARTED UNKNOWN
                        // no reply  = FAILED SHUTDOWN
                    case JOINED:
                    // States outside these cases (the existing comment lists FAILED and SHUTDOWN)
                    // fall through the switch to the next position.
                    case READY:
                    case FAILURE_SUSPECTED:
                    case RESTARTED:
                    case UNKNOWN:
                        try {
                            sendSyncViewMapRequest(targetNode);

                            // Records the position before returning, so a -100 reply can continue
                            // from the next server.
                            viewSyncNodeIndex = i;
                            requested = true;
                        } catch (NetworkException e) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.log(Level.WARNING, "sendViewSynchronizationRequest NetworkException occurred. cause = " + e.getCause());
                            }
                        }

                        // keeps viewSyncNodeIndex so that a not-ready reply can move on to the next node
                        if (requested) {
                            return true;
                        }
                    }
                }
            }

            // Reached for skipped states, unknown states and failed sends alike.
            i++;
        }

        if (!requested && logger.isLoggable(Level.WARNING)) {
            logger.warning("sendViewSynchronizationRequest(" + "startNodeIndex = " + startNodeIndex + ")" +
                    ", cannot send viewSynchronization request. There are no other alive nodes.");
        }

        // Reached only when no request went out; marks the sync as finished so later -100 replies
        // do not retry.
        viewSyncNodeIndex = VIEW_SYNC_NODE_INDEX_FINISHED;

        return requested;
    }

    /**
     * Sends one SyncViewMapRequest to the named server when its state allows a reply. It returns
     * false for an unknown state, a state outside the listed cases, or a failed send.
     */
    private boolean sendViewSynchronizationRequest(final String targetServer) {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "sendViewSynchronizationRequest is starting to the targetServer = " + targetServer);
        }

        boolean requested = false;

        MemberState memberState = gmsManager.getServerState(targetServer);

        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "sendViewSynchronizationRequest - targetServer = " + targetServer + ", memberState = " + memberState);
        }

        if (memberState == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "sendViewSynchronizationRequest - memberState is null. "
                        + "Unable to send SyncViewMapRequest to the targetServer = " + targetServer);
            }

            return false;
        }

        switch (memberState) {
            // we should send SyncViewMapMessage to all alive members unless they're in SHUTDOWN state. it
            // could be that a view message is first received or another member died (during shutdown) and
            // the member state is not updated yet to FAILED
            // any reply = JOINED READY FAILURE_SUSPECTED RESTARTED UNKNOWN
            // no reply  = FAILED SHUTDOWN
        case JOINED:
        case READY:
        case FAILURE_SUSPECTED:
        case RESTARTED:
        case UNKNOWN:
            try {
                sendSyncViewMapRequest(targetServer);

                requested = true;
            } catch (NetworkException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "sendViewSynchronizationRequest NetworkException occurred. cause = " + e.getCause());
                }
            }
        }

        if (!requested && logger.isLoggable(Level.WARNING)) {
            logger.warning("sendViewSynchronizationRequest(" + "targetServer = " + targetServer + ")" +
                    ", cannot send viewSynchronization request. There are no other alive nodes.");
        }

        // Set even when the request went out, so onSyncViewMapResponse will not advance to another
        // server after this targeted request.
        viewSyncNodeIndex = VIEW_SYNC_NODE_INDEX_FINISHED;

        return requested;
    }

    @Override
    public void stop() throws NetworkException {
        // Shuts down multicast, then group membership, then the TCP endpoint. The fields are
        // nulled afterwards, and connectionClosed checks gmsManager for null because close
        // callbacks can arrive after this.
        rmcManager.stop();
        gmsManager.stop();
        tcpEndpoint.stopEndpoint();

        rmcManager = null;
        gmsManager = null;
        tcpEndpoint = null;
    }

    @Override
    public GMSManager getGMSManager() {
        return gmsManager;
    }

    @Override
    public ReliableMulticastManager getReliableMulticastManager() {
        return rmcManager;
    }

    @Override
    public RemoteCacheManager getRemoteCacheManager(String cacheName) {
        DistributedCache distributedCache = ICacheManager.getInstance().getCache(cacheName);

        ICacheContext iCacheContext = distributedCache.getCtx();

        if (iCacheContext == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "getRemoteCacheManager cacheName = " + cacheName);
            }

            return null;
        }

        return iCacheContext.getRemoteCacheManager();
    }

    /**
     * Returns a Line object for the specified node. Lets any newly created connections use the same line.
     */
    public Line<NIOSocketStream> getLine(String nodeName) {
        Line<NIOSocketStream> line = nodeLineMap.get(nodeName);

        if (line == null) {
            Line<NIOSocketStream> newLine = new Line<NIOSocketStream>(nodeName, managerContext.getConfiguration().getDataTCPConnectionsPerPeer());
            line = nodeLineMap.putIfAbsent(nodeName, newLine);

            if (line == null) {
                line = newLine;
            }
        }

        return line;
    }

    @Override
    public Map<String, String> showLineStatus() {
        Map<String, String> lineStatusMap = new HashMap<String, String>();

        for (Map.Entry<String, Line<NIOSocketStream>> entry : nodeLineMap.entrySet()) {
            StringBuilder stringBuilder = new StringBuilder();
            Line<NIOSocketStream> line = entry.getValue();
            stringBuilder.append(entry.getKey() + " -> Connection Count: " + line.size());

            lineStatusMap.put(entry.getKey(), stringBuilder.toString());
        }

        return lineStatusMap;
    }

    @Override
    public Map<String, String> showRemoteProxyLineStatus() {
        Map<String, String> lineStatusMap = new HashMap<String, String>();

        Set<String> allRemoteProxyServers = managerContext.getConfiguration().getAllRemoteProxyServer();

        for (Map.Entry<String, Line<NIOSocketStream>> entry : nodeLineMap.entrySet()) {
            if (!allRemoteProxyServers.contains(entry.getKey())) {
                continue;
            }

            StringBuilder stringBuilder = new StringBuilder();
            Line<NIOSocketStream> line = entry.getValue();
            stringBuilder.append(entry.getKey() + " -> Connection Count: " + line.size());

            lineStatusMap.put(entry.getKey(), stringBuilder.toString());
        }

        return lineStatusMap;
    }

    /**
     * Returns a usable stream to the named node. It reuses what the Line hands out, replaces a
     * closed stream, and when member info is known opens at most one extra connection per call.
     * Example with capacity 3 and one open stream: the call returns it and opens a second; the
     * next call opens a third; after that the Line is full and no more are opened.
     */
    public NIOSocketStream getSocketStream(String nodeName) throws IOException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "getSocketStream DataTCPConnectionTimeout = " + managerContext.getConfiguration().getDataTCPConnectionTimeout()
                    + ", DataTCPReadTimeout = " + managerContext.getConfiguration().getDataTCPReadTimeout());
        }

        Line<NIOSocketStream> line = getLine(nodeName);
        NIOSocketStream stream = line.get();
        MemberInfo memberInfo = gmsManager.getMemberInfo(nodeName);

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "getSocketStream memberInfo = " + memberInfo + ", stream = " + stream);
        }

        boolean isStreamClosed = false;

        // With no member info, no new connection can be opened, so the call succeeds only if the
        // Line already holds a stream.
        if (memberInfo == null && stream == null) {
            throw new IOException("getSocketStream No information to get socket stream about the node (" + nodeName + ")");
        } else {
            if (stream != null && stream.isClosed()) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("getSocketStream - This stream has been already closed. Removes from the line. stream = " + stream + ", nodeName = "
                            + nodeName);
                }

                // The closed stream is dropped from the Line first, so a full Line has room for
                // its replacement.
                removeSocketStream(nodeName, stream);
                isStreamClosed = true;
            }

            if (stream == null || isStreamClosed) {
                // Locking on this makes the full check and the creation one step with respect to
                // other creators, onCommSetup and removals, so the Line cannot overfill between
                // them.
                synchronized (this) {
                    if (line.full()) {
                        // Another thread refilled the Line meanwhile, so one of its streams is
                        // reused.
                        stream = line.get();
                    } else if (memberInfo != null) {
                        stream = createSocketStream(memberInfo.getHostAddress(), memberInfo.getTcpPort(), nodeName);
                    }
                }

                // Null here means the Line was not full but there was no member info to open a
                // connection with.
                if (stream == null) {
                    throw new IOException("getSocketStream - The acquired stream is null. nodeName = " + nodeName + ", line = " + line);
                }

                if (stream.isClosed()) {
                    throw new IOException("getSocketStream - The acquired stream has been closed. stream = " + stream + ", nodeName = " + nodeName
                            + ", line = " + line);
                }
            }

            if (memberInfo != null) { // tops up the line with another connection while it is not full
                // A failure while opening this extra connection throws out of the method even
                // though a stream was already chosen.
                createSocketStreamNotFull(line, memberInfo.getHostAddress(), memberInfo.getTcpPort(), nodeName);
            }

            return stream;
        }
    }

    /**
     * The unlocked full check spares the lock once the Line is at capacity, and the check under
     * the lock settles races. Returns null when nothing was added.
     */
    private NIOSocketStream createSocketStreamNotFull(Line<NIOSocketStream> line, String address, int tcpPort, String nodeName) throws IOException {
        if (line.full()) {
            return null;
        }

        NIOSocketStream addedSocketStream = null;

        synchronized (this) {
            if (!line.full()) {
                addedSocketStream = createSocketStream(address, tcpPort, nodeName);
            }
        }

        return addedSocketStream;
    }

    /**
     * Opens an outbound connection with the configured connect and read timeouts and tags it with
     * its Line key. It also sets the new-client flag, so the first request on it carries
     * CommSetup, and the active flag. Callers hold the lock on this and have checked capacity, so
     * the add below has room.
     */
    private NIOSocketStream createSocketStream(String address, int tcpPort, String nodeName) throws IOException {
        NIOSocketStream addedSocketStream = null;

        addedSocketStream = tcpEndpoint.getSocketStream(address, tcpPort, managerContext.getConfiguration().getDataTCPConnectionTimeout(),
                managerContext.getConfiguration().getDataTCPReadTimeout());

        addedSocketStream.setProperty(STREAM_NODE_PROP_KEY, nodeName);
        addedSocketStream.setProperty(STREAM_NEWCLIENT_CONN_PROP_KEY, Boolean.TRUE);
        addedSocketStream.setProperty(ACTIVE_CONN_PROP_KEY, Boolean.TRUE);
        addSocketStream(nodeName, addedSocketStream, true);

        return addedSocketStream;
    }

    /**
     * Same pooling as getSocketStream, but for a proxy addressed as ip and port with the Line
     * keyed "ip:port". No member info is needed, so a replacement connection is opened whenever
     * the Line is not full.
     */
    public NIOSocketStream getSocketStreamFromIP(String ipAddress, int port) throws IOException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "getSocketStreamFromIP - DataTCPConnectionTimeout = " + managerContext.getConfiguration().getDataTCPConnectionTimeout()
                    + ", DataTCPReadTimeout = " + managerContext.getConfiguration().getDataTCPReadTimeout());
        }

        // This key must match the one the health thread and isProxyAvailable build, or the pools
        // diverge.
        String uniqueLineName = ipAddress + ":" + port;
        Line<NIOSocketStream> line = getLine(uniqueLineName);
        NIOSocketStream stream = line.get();

        boolean isStreamClosed = false;

        if (stream != null && stream.isClosed()) {
            if (logger.isLoggable(Level.INFO)) {
                logger.info("getSocketStreamFromIP - This stream has been already closed. Removes from the line. stream = " + stream + ", ipAddress = "
                        + ipAddress + ", port = " + port);
            }

            removeSocketStream(uniqueLineName, stream);
            isStreamClosed = true;
        }

        if (stream == null || isStreamClosed) {
            synchronized (this) {
                if (line.full()) {
                    stream = line.get();
                } else {
                    // The node name stored on the new stream is the "ip:port" key, so close
                    // handling later removes it from this same Line.
                    stream = createSocketStream(ipAddress, port, uniqueLineName);
                }
            }

            if (stream == null) {
                throw new IOException("getSocketStream - The acquired stream is null. ipAddress = " + ipAddress + ", line = " + line);
            }

            if (stream.isClosed()) {
                throw new IOException("getSocketStream - The acquired stream has been closed. stream = " + stream + ", ipAddress = " + ipAddress
                        + ", line = " + line);
            }
        }

        // Tops the Line up by one connection per call until it reaches capacity.
        createSocketStreamNotFull(line, ipAddress, port, uniqueLineName);

        return stream;
    }

    @Override
    public boolean isMemberAlive(String memberName) {
        // This node counts as alive without asking the multicast manager.
        if (memberName.equals(managerContext.getMyNode())) {
            return true;
        }

        return getReliableMulticastManager().isMemberAlive(memberName);
    }

    @Override
    public boolean isMemberFullyAlive(String memberName) {
        // Requires both the multicast view and group membership to report the member alive, with
        // no shortcut for this node.
        if (this.getReliableMulticastManager().isMemberAlive(memberName) && this.getGMSManager().isMemberAlive(memberName)) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isServer(String memberName) {
        // Scans the whole configured server list; a name that is not listed, including null, gives
        // false.
        boolean isServer = false;

        String[] serverList = managerContext.getConfiguration().getServerList();

        for (String serverName : serverList) {
            if (serverName.equals(memberName)) {
                isServer = true;
            }
        }

        return isServer;
    }

    @Override
    public boolean isProxy(String memberName) {
        return this.getGMSManager().isProxyMember(memberName);
    }

    /**
     * Adds a stream to the node's Line; active is true for outbound connections opened here and
     * false for inbound ones registered by onCommSetup. When the Line is full the add is refused
     * and the new stream is closed instead of raising an error.
     */
    private void addSocketStream(String nodeName, NIOSocketStream socketStream, boolean active) throws IOException {
        // A stream without an open socket cannot join a Line, so the caller gets an IOException.
        if (socketStream.getSocket() == null) {
            throw new IOException("The stream socket is null. The stream has been already closed.");
        }

        if (socketStream.getSocket().isClosed()) {
            throw new IOException("getSocket.isClosed() is true. The socket has been already closed. cause = " + socketStream.getCloseCause());
        }

        if (logger.isLoggable(Level.INFO)) {
            // A connection to this node's own name is logged with a stack trace to show which
            // caller tried it.
            if (managerContext.getMyNode().equals(nodeName)) {
                logger.log(Level.INFO, "addSocketStream - Trying TCP connection to my node. nodeName = " + nodeName + " \n"
                        + SimpleUtil.printStackTrace(Thread.currentThread().getStackTrace()));
            }
        }

        Line<NIOSocketStream> line = getLine(nodeName);

        if (!line.add(socketStream, active)) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "A line adding failed. Line is full. line = " + line);
            }

            socketStream.closeSocket();
        } else {
            if (logger.isLoggable(Level.INFO)) {
                logger.info("Connection established successfully! nodeName = " + nodeName + ", active - " + active + ", " + "line = " + line);
            }
        }
    }

    private void removeSocketStream(String nodeName, NIOSocketStream stream) throws IOException {
        // Locks on this, like creation, so the Line is never changed by a removal while a capacity
        // check is running.
        synchronized (this) {
            Line<NIOSocketStream> line = getLine(nodeName);
            boolean isSuccessful = line.remove(stream);

            // Only a removal that really happened runs the zero-connection check, so removing the
            // same stream twice runs it once.
            if (isSuccessful) {
                examineTouchZeroConnection(nodeName); //todo remote proxy관련 내용으로 분리 필요
            }
        }
    }

    /**
     * Runs when a connection leaves a Line. If the node belongs to a remote proxy service and the
     * service now has no connections to any of its servers, it sets needUpdate and stamps the
     * disconnection time. Example: a service with two servers whose Lines hold 0 and 1 streams
     * sums to 1 and nothing happens; once the second closes the sum is 0 and the record is marked.
     */
    private boolean examineTouchZeroConnection(final String nodeName) { //todo remote proxy관련 내용으로 분리 필요
        if (!managerContext.getConfiguration().hasRemoteProxyService()) {
            return false;
        }

        String proxyServiceName = managerContext.getConfiguration().getProxyServiceNameFromNodeName(nodeName);

        if (proxyServiceName == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "examineTouchZeroConnection - getProxyServiceNameFromNodeName returns null. " +
                        "This is not a remote proxy. nodeName = " + nodeName
                        + ", All remote proxy server = " + managerContext.getConfiguration().getAllRemoteProxyServer());
            }

            return false;
        }

        // getLine creates an empty Line for any proxy server not yet seen, which adds 0 to the
        // sum.
        int totalSize = 0;

        for (String proxyServer : managerContext.getConfiguration().getProxyServerList(proxyServiceName).values()) {
            Line<NIOSocketStream> line = getLine(proxyServer);
            totalSize += line.size();
        }

        if (totalSize == 0) {
            RemoteProxyServiceProgressInfo remoteProxyServiceProgressInfo //todo remote proxy관련 내용으로 분리 필요
                    = remoteProxyServiceProgressMap.get(managerContext.getConfiguration().getProxyServiceNameFromNodeName(nodeName)); //todo remote proxy관련 내용으로 분리 필요

            if (remoteProxyServiceProgressInfo != null) {
                // needUpdate makes decideRestoringRemoteCluster consider restoring once a
                // connection comes back, and makes proceedRestoringSignal refuse signals from the
                // other side meanwhile.
                remoteProxyServiceProgressInfo.setNeedUpdate(true); //todo remote proxy관련 내용으로 분리 필요
                remoteProxyServiceProgressInfo.setRecentDisconnectedTime(System.currentTimeMillis());

                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "examineTouchZeroConnection - remoteProxyServiceProgressInfo setNeedUpdate true. "
                            + "remoteProxyServiceProgressInfo = "
                            + remoteProxyServiceProgressInfo + ", nodeName = " + nodeName);
                }

                return true;
            } else {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "examineTouchZeroConnection - remoteProxyServiceProgressInfo" +
                            " is null. nodeName = " + nodeName + ", nodeName = " + nodeName);
                }
            }
        }

        return false;
    }

    private void checkServerState(String nodeName) {
        gmsManager.checkConnectionStatus(nodeName);
    }

    public boolean isProxyAvailable(String ipAddress, int port) {
        // Counts the proxy as available when its "ip:port" Line holds at least one stream; the
        // sockets themselves are not probed.
        String uniqueLineName = ipAddress + ":" + port;
        Line<NIOSocketStream> line = getLine(uniqueLineName);

        boolean isAvailable;

        if (line.size() > 0) {
            isAvailable = true;
        } else {
            logger.log(Level.FINE, "isProxyAvailable - The proxy server line connection has not been established. uniqueLineName = " + uniqueLineName);
            isAvailable = false;
        }

        return isAvailable;
    }

    @Override
    public void checkRemoteProxyHealth() {
        // With no proxy services at all, or none of the remote kind, no thread is started.
        if (managerContext.getConfiguration().getProxyServiceNames().length <= 0) {
            return;
        }

        if (!managerContext.getConfiguration().hasRemoteProxyService()) { //todo remote proxy관련 내용으로 분리 필요
            return;
        }

        // Each call starts a new thread, and only the latest one is held in the field that
        // stopCheckProxySocketStream uses.
        checkRemoteProxyHealthThread = new Thread(new Runnable() {

            // The Runnable's fields carry state across rounds: totalLineSize and
            // isAnyProxyServiceReady are reset for each proxy service in each round, serviceState
            // and iCacheLifecycle hold the last probe result, and ioExceptionCnt counts
            // consecutive failed connection attempts until a Line gains a stream.
            private long ioExceptionCnt = 0;
            private int serviceState = 0;
            private ICacheLifecycle iCacheLifecycle = ICacheLifecycle.NotInService;
            // Read once when the thread is built, so a later configuration change does not alter
            // the interval.
            private final long checkPeriod = managerContext.getConfiguration().getRemoteProxyHealthCheckPeriod(); //todo remote proxy관련 내용으로 분리 필요
            private int totalLineSize = 0;
            private boolean isAnyProxyServiceReady = false;

            // Keeps the record's enabled flag in step with the in-use flag. On a switch from
            // disabled to enabled, a proxy-master member restores the remote cluster right away
            // and clears needUpdate, stamping the restore start and end times; other members only
            // set the flag.
            private void checkUserDefinedProxyUsage(String proxyServiceName) {
                //todo remote proxy관련 내용으로 분리 필요

                if (!isProxyServiceUsed(proxyServiceName)) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "checkRemoteProxyHealth - The specified proxy usage disabled! proxyServiceName = " + proxyServiceName);
                    }

                    // The record must exist; run skips local-type services, and start creates
                    // records for the remote proxy service names.
                    remoteProxyServiceProgressMap.get(proxyServiceName).setEnabled(false);
                } else {
                    //todo remote proxy관련 내용으로 분리 필요

                    if (!remoteProxyServiceProgressMap.get(proxyServiceName).isEnabled()) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO, "checkRemoteProxyHealth - The specified proxy usage enabled again! "
                                    + "Now activating restoreRemoteCluster. proxyServiceName = " + proxyServiceName);
                        }

                        if (getGMSManager().isProxyMaster()) {
                            remoteProxyServiceProgressMap.get(proxyServiceName).setTouchZeroStartRestoringTime(System.currentTimeMillis());
                            managerContext.getDistributedCacheManager().restoreRemoteCluster(proxyServiceName);
                            remoteProxyServiceProgressMap.get(proxyServiceName).setTouchZeroEndRestoringTime(System.currentTimeMillis());
                            remoteProxyServiceProgressMap.get(proxyServiceName).setNeedUpdate(false);
                        }

                        remoteProxyServiceProgressMap.get(proxyServiceName).setEnabled(true);
                    }
                }
            }

            // Handles a server with no connections: it tries one connection, marks the server
            // NotInService if the Line is still empty, and otherwise probes the remote service
            // state. When the probe answers ServiceReady, it sets isAnyProxyServiceReady for the
            // restoring decision.
            private void processWhenLineSizeZero(String proxyServiceName, String uniqueLineName, String ipAddress, int port,
                    Line line) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "checkRemoteProxyHealth - Trying connection to the proxy server. Address = " + uniqueLineName);
                }

                try {
                    getSocketStreamFromIP(ipAddress, port);
                } catch (IOException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        if (isProxyServiceUsed(proxyServiceName)) {
                            // Warnings are thinned to rounds where the service elapsed time is a
                            // multiple of 50, so a proxy that stays down does not flood the log.
                            if (managerContext.getServiceElapsedTime() % 50 == 0) {
                                logger.log(Level.WARNING, "checkRemoteProxyHealth - The specified remote proxy could be stopped or "
                                        + "network status is unstable. Please, check the remote proxy server and network status! proxyServiceName = "
                                        + proxyServiceName + ", cause = " + e.getMessage());
                            }
                        }
                    }

                    ioExceptionCnt++;
                }

                if (line.size() <= 0) {
                    setRemoteProxyServerStatus(uniqueLineName, ICacheLifecycle.NotInService);
                } else {
                    // run added this Line's size before the call, while it was still zero, so
                    // adding it here does not count it twice.
                    totalLineSize += line.size();
                    ioExceptionCnt = 0;

                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "checkRemoteProxyHealth - Now the connection has been established to the specified address: = "
                                + uniqueLineName + ", Connection size = " + line.size());
                    }

                    // Asks the proxy at this address for its service state through the reserved
                    // default cache's remote cache, then turns the returned int into a lifecycle
                    // value.
                    serviceState = managerContext.getNetworkManager().getRemoteCacheManager("Tmax.ICache.Reserved.Default")
                            .getRemoteCache().controlRemoteProxyServerIP(ipAddress, port, true,
                            ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value());

                    iCacheLifecycle = ICacheLifecycle.valueOf(serviceState);

                    setRemoteProxyServerStatus(uniqueLineName, ICacheLifecycle.valueOf(serviceState));

                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "checkRemoteProxyHealth - A first new line added. = " + uniqueLineName + ", " + "line size = "
                                + line.size() + ", allRemoteProxyServerStatus = " + allRemoteProxyServerStatus.entrySet());
                    }

                    if (ICacheLifecycle.ServiceReady == ICacheLifecycle.valueOf(serviceState)) {
                        logger.log(Level.INFO, "checkRemoteProxyHealth - A first checking remote service state result. = " + uniqueLineName + ", "
                                + "state = " + ICacheLifecycle.valueOf(serviceState) + ", allRemoteProxyServerStatus = "
                                + allRemoteProxyServerStatus.entrySet());

                        isAnyProxyServiceReady = true;
                    } else {
                        logger.log(Level.INFO,
                                "checkRemoteProxyHealth - A first line has been established but the  remote service state is not ready. = "
                                        + uniqueLineName + ", " + "state = " + ICacheLifecycle.valueOf(serviceState) + ", allRemoteProxyServerStatus = "
                                        + allRemoteProxyServerStatus.entrySet());
                    }
                }
            }

            // Handles a server that already has connections: it probes the remote service state
            // every round, records it as the server's status, and sets isAnyProxyServiceReady on
            // ServiceReady. Both outcomes are logged only when the elapsed time is a multiple of
            // 100.
            private void processWhenLineAboveZero(String proxyServiceName, String uniqueLineName, String ipAddress, int port, Line line) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "checkRemoteProxyHealth - Checking connection health to the specified address: = " + uniqueLineName + ", "
                            + "line size = " + line.size());
                }

                serviceState = managerContext.getNetworkManager().getRemoteCacheManager("Tmax.ICache.Reserved.Default").getRemoteCache()
                        .controlRemoteProxyServerIP(ipAddress, port, true, ICacheConstants.RemoteOperations.GET_SERVICE_STATE.value());

                iCacheLifecycle = ICacheLifecycle.valueOf(serviceState);

                setRemoteProxyServerStatus(uniqueLineName, ICacheLifecycle.valueOf(serviceState));

                if (ICacheLifecycle.ServiceReady == ICacheLifecycle.valueOf(serviceState)) {
                    if (logger.isLoggable(Level.INFO)) {
                        if (managerContext.getServiceElapsedTime() % 100 == 0) {
                            logger.log(Level.INFO, "checkRemoteProxyHealth - Checking regular remote proxy server service status ready. = " + uniqueLineName
                                + ", " + "state = " + ICacheLifecycle.valueOf(serviceState) + ", allRemoteProxyServerStatus = "
                                        + allRemoteProxyServerStatus.entrySet());
                        }
                    }

                    isAnyProxyServiceReady = true;
                } else {
                    if (logger.isLoggable(Level.INFO)) {
                        if (managerContext.getServiceElapsedTime() % 100 == 0) {
                            logger.log(Level.INFO, "checkRemoteProxyHealth - Checking regular remote proxy server service status not ready. = "
                                + uniqueLineName + ", " + "state = " + ICacheLifecycle.valueOf(serviceState) + ", allRemoteProxyServerStatus = "
                                        + allRemoteProxyServerStatus.entrySet());
                        }
                    }
                }
            }

            // Restoring is considered only when the service is in use, at least one connection
            // exists this round, needUpdate is set and some server answered ServiceReady. Only the
            // proxy master goes on to signal the remote side and restore the remote cluster. Every
            // other outcome except master without a successful signal clears needUpdate.
            private void decideRestoringRemoteCluster(String proxyServiceName) {
                if (!isProxyServiceUsed(proxyServiceName)) {
                    return;
                }

                if (totalLineSize > 0) {
                    if (remoteProxyServiceProgressMap.get(proxyServiceName).isNeedUpdate() && isAnyProxyServiceReady) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO, "checkRemoteProxyHealth - Need update marked as true. Now analyzing master qualification. "
                                    + "totalLineSize = " + totalLineSize + ", proxyServiceName = " + proxyServiceName);
                        }

                        try {
                            // The pause gives group membership time to settle before proxy-master
                            // status is read. An interrupt here is logged and the decision goes
                            // on, and the caught exception clears the thread's interrupt status.
                            Thread.sleep(5000L);
                        } catch (InterruptedException e) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.warning("decideRestoringRemoteCluster - InterruptedException waiting before "
                                        + "deciding proxy master qualification.");
                            }
                        }

                        if (getGMSManager().isProxyMaster()) {
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, "checkRemoteProxyHealth - The total line size has been increased from 0 to plus " + "and this proxy "
                                        + "member has master qualification. Now activating restoreRemoteCluster. totalLineSize = " + totalLineSize
                                        + ", proxyServiceName = " + proxyServiceName);
                            }

                            boolean sendingRestoringSignalSuccessful = false;
                            int retValue;

                            // Tries the service's proxy servers in turn with a one-second pause
                            // before each. The loop stops at the first reply that accepts or
                            // declines, and keeps going after a not-master reply or any other
                            // value.
                            for (String proxyServer : managerContext.getConfiguration().getProxyServerList(proxyServiceName).values()) {
                                try {
                                    Thread.sleep(1000L);
                                } catch (InterruptedException e) {
                                    if (logger.isLoggable(Level.WARNING)) {
                                        logger.warning("decideRestoringRemoteCluster - InterruptedException while sending "
                                                + "SEND_CLUSTER_RESTORING_SIGNAL.");
                                    }
                                }

                                retValue = managerContext.getNetworkManager().getRemoteCacheManager(
                                        "Tmax.ICache.Reserved.Default").getRemoteCache().controlRemoteProxyServerUniqueName(
                                        proxyServer, managerContext.getConfiguration().getMyProxyServiceName(),
                                        ICacheConstants.RemoteOperations.SEND_CLUSTER_RESTORING_SIGNAL.value());

                                // 2 = accepted, 1 = denied, -2 = remote proxy is not master
                                if (retValue == 2) {
                                    logger.log(Level.INFO, "checkRemoteProxyHealth - Sending SEND_CLUSTER_RESTORING_SIGNAL successfully accepted. "
                                            + "The opposite cluster will push its cache data to us. proxyServer = " + proxyServer);

                                    sendingRestoringSignalSuccessful = true;

                                    break;
                                } else if (retValue == 1) {
                                    // A declined signal still counts as settled, so this side goes
                                    // on to run its own restore below.
                                    sendingRestoringSignalSuccessful = true;

                                    logger.log(Level.INFO, "checkRemoteProxyHealth - Sending SEND_CLUSTER_RESTORING_SIGNAL denied " + "meaning the opposite cluster has already decided pushing cache data on its judgement. proxyServer = " + proxyServer);

                                    break;
                                } else if (retValue == -2) {
                                    logger.log(Level.INFO, "checkRemoteProxyHealth - Sending SEND_CLUSTER_RESTORING_SIGNAL remote proxy not master. " + proxyServer);
                                } else {
                                    logger.log(Level.INFO, "checkRemoteProxyHealth - Sending SEND_CLUSTER_RESTORING_SIGNAL failed. proxyServer = " + proxyServer);
                                }
                            }

                            // After a two-second pause, the restore runs between the start and end
                            // timestamps; proceedRestoringSignal reads the start time to refuse
                            // signals that arrive soon after.
                            if (sendingRestoringSignalSuccessful) {
                                try {
                                    Thread.sleep(2000L);
                                } catch (InterruptedException e) {
                                    if (logger.isLoggable(Level.WARNING)) {
                                        logger.warning("decideRestoringRemoteCluster - InterruptedException while preparing "
                                                + "sending restore cluster sync message to my cluster.");
                                    }
                                }
                                remoteProxyServiceProgressMap.get(proxyServiceName).setTouchZeroStartRestoringTime(System.currentTimeMillis());

                                managerContext.getDistributedCacheManager().restoreRemoteCluster(proxyServiceName);

                                remoteProxyServiceProgressMap.get(proxyServiceName).setTouchZeroEndRestoringTime(System.currentTimeMillis());

                                remoteProxyServiceProgressMap.get(proxyServiceName).setNeedUpdate(false);
                            } else {
                                // Still master but no server settled the signal: needUpdate stays
                                // set, so the next round tries again.
                                if (getGMSManager().isProxyMaster()) {
                                    if (logger.isLoggable(Level.INFO)) {
                                        logger.info("decideRestoringRemoteCluster - Restoring job has not been started due to the " +
                                                "remote proxy servers being not ready. Another check turn will decide again. "
                                                + "proxyServiceName = " + proxyServiceName);
                                    }

                                    return;
                                } else {
                                    if (logger.isLoggable(Level.INFO)) {
                                        try {
                                            logger.info("decideRestoringRemoteCluster - Proxy master has been changed after "
                                                    + "first acquiring. proxyServiceName = " + proxyServiceName + ", getCurrentProxyMembers = "
                                                    + getGMSManager().getCurrentProxyMembers());
                                        } catch (NetworkException e) {
                                            if (logger.isLoggable(Level.WARNING)) {
                                                logger.log(Level.WARNING, "decideRestoringRemoteCluster - NetworkException occurred"
                                                        + " while proxy master being changed. " + " proxyServiceName= " + proxyServiceName);
                                            }
                                        }
                                    }
                                }

                                // Mastership moved during the attempt, so this member stops trying
                                // and clears needUpdate.
                                remoteProxyServiceProgressMap.get(proxyServiceName).setNeedUpdate(false);
                            }
                        } else {
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, "checkRemoteProxyHealth - Need update marked as true but not master setNeedUpdate as false. "
                                        + "totalLineSize = " + totalLineSize + ", proxyServiceName = " + proxyServiceName);
                            }

                            // A non-master member clears the flag so it does not keep re-checking;
                            // restoring is left to the master.
                            remoteProxyServiceProgressMap.get(proxyServiceName).setNeedUpdate(false);
                        }
                    } else {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "checkRemoteProxyHealth - No need to update. proxyServiceInfo = "
                                    + remoteProxyServiceProgressMap.get(proxyServiceName) + ", "
                                    + "iCacheLifecycle = " + iCacheLifecycle);
                        }
                    }
                }
            }

            @Override
            public void run() {
                while (true) {
                    try {
                        for (String proxyServiceName : managerContext.getConfiguration().getProxyServiceNames()) {
                            if (managerContext.getConfiguration().getProxyServiceType(proxyServiceName).equals(
                                    "local")) {
                                if (logger.isLoggable(Level.FINER)) {
                                    logger.log(Level.FINER, "checkRemoteProxyHealth - The specified proxy is in local mode. Just skip! proxyServiceName = "
                                            + proxyServiceName);
                                }

                                continue;
                            }

                            checkUserDefinedProxyUsage(proxyServiceName);

                            if (isProxyServiceUsed(proxyServiceName)) {
                                totalLineSize = 0;
                                isAnyProxyServiceReady = false;

                                // The server count is read again on every pass, and each server is
                                // addressed by its position in the configured list.
                                for (int i = 0; i < managerContext.getConfiguration().getProxyServerList(proxyServiceName).size(); i++) {
                                    String ipAddress = managerContext.getConfiguration().getProxyServerIP(proxyServiceName, i);
                                    int port = managerContext.getConfiguration().getProxyServerPort(proxyServiceName, i);
                                    String uniqueLineName = ipAddress + ":" + port;
                                    // The trimmed key names both the Line and the status entry for
                                    // this server.
                                    uniqueLineName = uniqueLineName.trim();
                                    Line<NIOSocketStream> line = getLine(uniqueLineName);
                                    totalLineSize += line.size();

                                    if (line.size() <= 0) {
                                        processWhenLineSizeZero(proxyServiceName, uniqueLineName, ipAddress, port, line);
                                    } else {
                                        processWhenLineAboveZero(proxyServiceName, uniqueLineName, ipAddress, port, line);
                                    }

                                }

                                decideRestoringRemoteCluster(proxyServiceName);
                            }
                        }

                        // Interrupting this sleep is the normal way the loop ends.
                        Thread.sleep(checkPeriod);
                    } catch (InterruptedException e) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO, "checkRemoteProxyHealth Interrupted.");
                        }

                        break;
                    } catch (Throwable e) {
                        // Other errors are logged and the loop carries on. Once stop has nulled
                        // the field, the next error ends the thread instead.
                        if (checkRemoteProxyHealthThread != null) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.log(Level.WARNING, "checkRemoteProxyHealth Throwable occurred!", e);
                            }
                        } else {
                            break;
                        }
                    }
                }

                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "CheckProxySocketStream thread stopped!");
                }
            }
        }, "CheckAndAddProxySocketStream");

        // A daemon thread does not keep the JVM running at shutdown.
        checkRemoteProxyHealthThread.setDaemon(true);
        checkRemoteProxyHealthThread.start();

        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "CheckProxySocketStream thread started! Size of checking target proxy service = "
                + managerContext.getConfiguration().getProxyServiceNames().length);
        }
    }

    //todo remote proxy관련 내용으로 분리 필요
    public class RemoteProxyServiceProgressInfo {

        private String proxyServiceName;

        /**
         * True from creation until a restore has run or been given up; examineTouchZeroConnection
         * sets it again whenever the service loses all its connections.
         */
        private volatile boolean needUpdate = true;

        /**
         * Mirrors the in-use flag as last seen by the health thread, so checkUserDefinedProxyUsage
         * can spot a switch back to enabled.
         */
        private volatile boolean isEnabled = false;

        /**
         * Set when the service loses its last connection; here it is only written to logs.
         */
        private volatile long recentDisconnectedTime = 0;

        private volatile long recentConnectedTime = 0;

        private volatile long previousRestoringSignalTime = 0;
        /**
         * Start and end wall-clock times of the last restoreRemoteCluster run for this service, in
         * milliseconds.
         */
        private volatile long touchZeroStartRestoringTime = 0;
        private volatile long touchZeroEndRestoringTime = 0;

        /**
         * Decides whether to accept a restoring signal from the remote side. It refuses when the
         * named service is not in use, while this side still has its own restore pending, and
         * within the health-check timeout plus 30 seconds after a local restore started; otherwise
         * it accepts. Each call that gets past the in-use check stamps the signal time.
         */
        public boolean proceedRestoringSignal(String targetProxyName) {
            if (!isProxyServiceUsed(targetProxyName)) {
                return false;
            }

            long previousSignalTime = previousRestoringSignalTime;
            previousRestoringSignalTime = System.currentTimeMillis();

            if (needUpdate) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("proceedRestoringSignal - needUpdate has been set true. No need to accept this restoring signal." +
                            " recentDisconnectedTime = "
                            + SimpleUtil.getTimestampFromLong(recentDisconnectedTime));
                }

                return false;
            }

            // Example with a 60000 ms timeout and a restore that started at T: a signal at T+80000
            // falls before T+90000 and is refused; a signal at T+95000 is accepted.
            long compensationValue = 30 * 1000L;

            // a restoring job started recently enough is still in effect, so the signal is not accepted
            if (touchZeroStartRestoringTime + managerContext.getConfiguration().getRemoteProxyHealthCheckTimeout() + compensationValue
                    > System.currentTimeMillis()) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("proceedRestoringSignal - After the line has been established, restoring job has been activated." +
                            " No need to accept this restoring signal." + " recentDisconnectedTime = "
                            + SimpleUtil.getTimestampFromLong(recentDisconnectedTime) + ", touchZeroStartRestoringTime = "
                            + SimpleUtil.getTimestampFromLong(touchZeroStartRestoringTime));
                }

                return false;
            }

            if (logger.isLoggable(Level.INFO)) {
                logger.info("proceedRestoringSignal - Need to accept this restoring signal. needUpdate = " + needUpdate
                        + " recentDisconnectedTime = "
                        + SimpleUtil.getTimestampFromLong(recentDisconnectedTime) + ", touchZeroStartRestoringTime = "
                        + SimpleUtil.getTimestampFromLong(touchZeroStartRestoringTime));
            }

            return true;
        }

        public long getTouchZeroStartRestoringTime() {
            return touchZeroStartRestoringTime;
        }

        public void setTouchZeroStartRestoringTime(long touchZeroStartRestoringTime) {
            this.touchZeroStartRestoringTime = touchZeroStartRestoringTime;
        }

        public long getTouchZeroEndRestoringTime() {
            return touchZeroEndRestoringTime;
        }

        public void setTouchZeroEndRestoringTime(long touchZeroEndRestoringTime) {
            this.touchZeroEndRestoringTime = touchZeroEndRestoringTime;
        }

        public long getRecentDisconnectedTime() {
            return recentDisconnectedTime;
        }

        public void setRecentDisconnectedTime(long recentDisconnectedTime) {
            this.recentDisconnectedTime = recentDisconnectedTime;
        }

        public boolean isNeedUpdate() {
            return needUpdate;
        }

        public void setNeedUpdate(boolean needUpdate) {
            this.needUpdate = needUpdate;
        }

        public String getProxyServiceName() {
            return proxyServiceName;
        }

        public void setProxyServiceName(String proxyServiceName) {
            this.proxyServiceName = proxyServiceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        /**
         * Package-private, so records are built only inside this package, such as in start.
         */
        RemoteProxyServiceProgressInfo(String proxyServiceName, boolean enabled) {
            this.proxyServiceName = proxyServiceName;
            this.isEnabled = enabled;
        }

        @Override
        public String toString() {
            return "proxyServiceName = " + proxyServiceName + ", needUpdate = " + needUpdate
                    + ", touchZeroStartRestoringTime = " + touchZeroStartRestoringTime + ", isEnabled = " + isEnabled;
        }
    }

    @Override
    public void stopCheckProxySocketStream() {
        // Interrupting ends the health loop at its sleep, and clearing the field lets the loop's
        // error handler exit as well; a second call does nothing.
        if (checkRemoteProxyHealthThread != null) {
            checkRemoteProxyHealthThread.interrupt();
            checkRemoteProxyHealthThread = null;

            if (logger.isLoggable(Level.INFO)) {
                logger.info("checkRemoteProxyHealthThread job has been stopped successfully!");
            }
        }
    }

    /**
     * On FAILED, every connection to the member is closed first. On FAILED or SHUTDOWN, a
     * departing server invalidates the local near cache, and the multicast manager is told the
     * member left.
     */
    public void memberStateChanged(MemberToken memberToken, MemberState oldState, MemberState newState) {
        if (newState == MemberState.FAILED) {
            closeAllSocketStreams(memberToken.getMemberName());

            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Member state changed to failure. memberToken = " + memberToken, ", newState = " + newState);
            }
        }

        if (newState == MemberState.FAILED || newState == MemberState.SHUTDOWN) {
            try {
                if (managerContext.getNetworkManager().isServer(memberToken.getMemberName())) {
                    managerContext.getDistributedCacheManager().invalidateLocalNearCache();
                }

                rmcManager.aliveMemberGmsDeparted(memberToken.getMemberName());
            } catch (NetworkException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "Failed to processing the member departed. member = " + memberToken.getMemberName(), e);
                }
            }

            if (newState == MemberState.SHUTDOWN) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Member state changed to normal shutdown. memberToken = " + memberToken, ", newState = " + newState);
                }
            }
        }
    }

    /**
     * Tells the multicast manager about a membership join. A member it does not yet hold as alive
     * joins as new; one it already holds that arrives as RESTARTED joins with the restart flag;
     * any other case joins as new and is logged as a join that was processed earlier.
     */
    public void newServerJoined(MemberToken memberToken, MemberState state) {
        if (logger.isLoggable(Level.INFO)) {
            logger.info("newServerJoined In memberToken = " + memberToken + ", isMemberJoined = "
                    + rmcManager.isMemberAlive(memberToken.getMemberName()));
        }

        try {
            if (!rmcManager.isMemberAlive(memberToken.getMemberName())) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("newServerJoined conditional statement in MemberState NORMAL = " + state);
                }

                rmcManager.aliveMemberGmsJoined(memberToken.getMemberName(), false);
            } else if (rmcManager.isMemberAlive(memberToken.getMemberName()) && state.equals(MemberState.RESTARTED)) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("newServerJoined conditional statement in MemberState RESTARTED = " + state);
                }

                rmcManager.aliveMemberGmsJoined(memberToken.getMemberName(), true);
            } else {
                rmcManager.aliveMemberGmsJoined(memberToken.getMemberName(), false);

                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "newServerJoined - ProcessJoinRequest maybe happened first. (" + memberToken.getMemberName() + ")."
                            + " getCurrentCoreMembers = " + getGMSManager().getCurrentCoreMembers());
                }
            }
        } catch (NetworkException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Failed to reflect server state changed to join of server (" + memberToken.getMemberName() + ").", e);
            }
        }
    }

    public int createDialogId() {
        // Dialog ids come from the shared message builder, so requests and responses on any
        // connection can be matched by id.
        return managerContext.getMessageBuilder().newDialogId();
    }

    /**
     * Closes every stream in the node's Line when group membership reports the member FAILED. The
     * loop runs over a copy, so removals from the Line during closing do not disturb it.
     */
    public void closeAllSocketStreams(String nodeName) {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "closeAllSocketStreams - Closes all socket connections to the member cause unexpected "
                    + "abnormal network status detected. Only activated when GMS failure. nodeName = " + nodeName);
        }

        Line<NIOSocketStream> line = getLine(nodeName);

        synchronized (this) {
            ArrayList<NIOSocketStream> allConnections = new ArrayList<NIOSocketStream>(line.getAllConnections());

            for (NIOSocketStream nioSocketStream : allConnections) {
                nioSocketStream.closeSocket();
            }
        }
    }

    /**
     * Refuses a closed stream with an IOException. Otherwise it prefixes the payload with a header
     * built from the dialog id and payload length and queues it for asynchronous writing; write
     * failures come back through WriteListener.onError.
     */
    public void sendRequestMessage(int dialogId, NIOSocketStream socketStream, ByteArray data) throws IOException {
        if (socketStream.isClosed()) {
            throw new IOException("sendRequestMessage - The specified socketStream has been closed. socketStream = " + socketStream);
        }

        tcpEndpoint.writeMessageAsync2(socketStream, new HeaderedNIOMessage(managerContext.getMessageBuilder().buildCommHeader(dialogId, data.getLength()), data));

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "sendRequestMessage - Requested for the message dialogId. dialogId = " + dialogId);
        }
    }

    public void sendResponseMessage(NIOSocketStream socketStream, int dialogId, ByteArray data) throws IOException {
        // Unlike requests, a response for a closed stream is dropped without an error.
        if (socketStream.isClosed()) {
            return;
        }

        tcpEndpoint.writeMessageAsync2(socketStream, new HeaderedNIOMessage(managerContext.getMessageBuilder().buildCommHeader(dialogId, data.getLength()), data));

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "sendResponseMessage - Responded for the message dialogId. dialogId = " + dialogId);
        }
    }

    @Override
    public void onSyncMemberRequest(String senderName, long requestId, String cacheName, String nodeName, long clock, Object key,
                                    ICacheNetworkConstants.SyncMemberAction action, byte retransmitByte, String retransmitTarget) throws ICacheException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("onSyncMemberRequest - " + "(serverName - " + senderName + ", requestId - " + requestId + ", cacheName - " + cacheName
                    + ", nodeName - " + nodeName + ", clock - " + clock + ", key - " + key + ", action - " + action + ", retransmitByte - " + retransmitByte
                    + ", retransmitTarget - " + retransmitTarget + ")");
        }

        RemoteCacheManager remoteCacheManager = getRemoteCacheManager(cacheName);

        if (remoteCacheManager == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning("onSyncMemberRequest - Cannot find RemoteCacheManager for cache [" + cacheName + "]. "
                        + "Cannot process the received sync-view request message. serverName: " + senderName + ", requestId: " + requestId
                        + ", nodeName: " + nodeName + ", clock: " + clock + ", key: " + key + ", action: " + action + ", " + "retransmitByte: "
                        + retransmitByte);
            }

            return;
        }

        remoteCacheManager.onSyncActionRequest(senderName, requestId, nodeName, clock, key, action, retransmitByte, retransmitTarget);
    }

    @Override
    public void onSyncViewNeedFullAck(MemberToken memberToken, long requestId) throws ICacheException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("onSyncViewNeedFullAck(" + "memberToken - " + memberToken + ", ackId - " + requestId + ")");
        }

        rmcManager.receivedNeedFullAckRequest(memberToken.getMemberName(), requestId);
    }

    @Override
    public void onSyncViewAck(MemberToken memberToken, long ackedId, String ackedNode, byte retransmitByte, boolean ack) throws ICacheException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("onSyncViewAck(" + "memberToken - " + memberToken + ", ackedId - " + ackedId + ", ackedNode - " + ackedNode
                    + ", retransmitByte - " + retransmitByte + ", ack - " + ack + ")");
        }

        rmcManager.receivedAck(memberToken.getMemberName(), ackedId, ackedNode, retransmitByte, ack);
    }

    @Override
    public void onSyncViewJoin(MemberToken memberToken, long joinedId, String processingNode, byte retransmitByte, boolean ack) throws ICacheException {
        // Acts only on joins from another member that name this node as the processing node; all
        // other joins are ignored.
        if (!memberToken.getMemberName().equals(managerContext.getMyNode()) && processingNode.equals(managerContext.getMyNode())) {
            if (logger.isLoggable(Level.INFO)) {
                logger.info("onSyncViewJoin(" + "memberToken - " + memberToken + ", joinedId - " + joinedId + ", processingNode - " + processingNode
                        + ", retransmitByte - " + retransmitByte + ", ack - " + ack + ")");
            }

            rmcManager.receivedJoinMessage(memberToken.getMemberName(), joinedId, processingNode, retransmitByte, ack);
        }
    }

    /**
     * Synchronized on this, like Line creation and removal, so an inbound stream joins its Line
     * atomically with capacity checks. The stream is tagged with the sender's name, keyed by its
     * remote address, removed from the unknown map, and added as passive; a full Line closes it.
     */
    public synchronized void onCommSetup(NIOSocketStream socketStream, String nodeName) throws ICacheException {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("onCommSetup(" + "socketStream - " + socketStream + ", " + "nodeName - " + nodeName + ")" + ", previous prop value - "
                    + socketStream.getProperty(STREAM_NODE_PROP_KEY));
        }

        socketStream.setProperty(STREAM_NODE_PROP_KEY, nodeName);

        try {
            Socket socket = socketStream.getSocket();

            // Without a socket the stream keeps the name tag but is not added to any Line.
            if (socket == null) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("onCommSetup - socket for the incoming socketStream. socketStream = " + socketStream + ", nodeName = " + nodeName);
                }

                return;
            }

            InetSocketAddress sockAddr = (InetSocketAddress) (socketStream.getSocket()).getRemoteSocketAddress();
            EndpointInfo endpointInfo = new EndpointInfo(sockAddr.getAddress().getHostAddress(), sockAddr.getPort(), true);
            socketStream.setProperty(ENDPOINT_INFO_PROP_KEY, endpointInfo);

            NIOSocketStream stream = unknownConnectionMap.remove(endpointInfo);

            if (logger.isLoggable(Level.INFO)) {
                logger.info("onCommSetup newly connected stream : " + socketStream.getSocket() + " from node : " + nodeName + ", removed from unknown " +
                        "connections : " + stream + ", unknownConnectionMap size = " + unknownConnectionMap.size());
            }

            addSocketStream(nodeName, socketStream, false);
        } catch (IOException e) {
            // NetworkException is an ICacheException, so messageReceived catches it and closes the
            // connection.
            throw new NetworkException("onCommSetup IOException!", e);
        }
    }

    /**
     * Sends a batch of sync-view push entries to the node and returns the dialog id for matching
     * the reply. On a fresh client connection the body reads [count 2][CommSetup with this node's
     * name][push request]; after that it is [count 1][push request].
     */
    public int sendSyncViewPushRequest(String targetNode, List<ImmutableByteArray> requestList) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendSyncViewPushRequest(" + "targetNode - " + targetNode + ", requestList - " + requestList + ")");
        }

        try {
            NIOSocketStream socketStream = getSocketStream(targetNode);

            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();

            if (Boolean.TRUE.equals(socketStream.getProperty(STREAM_NEWCLIENT_CONN_PROP_KEY))) { //the first connection message for the selected endpoint.
                managerContext.getMessageBuilder().buildMessageCount(bout, 2);
                managerContext.getMessageBuilder().buildCommSetupMessage(bout, managerContext.getMyNode()); //check if this message can be piggybacked
                // Removing the flag after building the frame means only the first request on a
                // connection carries CommSetup.
                socketStream.removeProperty(STREAM_NEWCLIENT_CONN_PROP_KEY);
            } else {
                managerContext.getMessageBuilder().buildMessageCount(bout, 1);
            }

            managerContext.getMessageBuilder().buildSyncViewPushRequest(bout, requestList);

            int dialogId = createDialogId();

            sendRequestMessage(dialogId, socketStream, bout.getByteArray());

            return dialogId;
        } catch (IOException e) {
            throw new NetworkException(e);
        }
    }

    /**
     * Decodes each pushed entry in the fixed write order: request id, retransmit byte, message
     * type, cache name, clock, node name, key, action byte and updated-accessed byte. Each entry
     * goes to onSyncMemberRequest with no retransmit target. A decode error stops the remaining
     * entries.
     */
    public void onSyncMemberPushRequest(NIOSocketStream senderChannel, int dialogId, List<ImmutableByteArray> requestList) throws ICacheException {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("onSyncMemberPushRequest(" + "senderChannel - " + senderChannel + ", dialogId - " + dialogId + ", requstList - " + requestList + ")");
        }

        // The sender name is the stream's NodeName tag, which comes from CommSetup or from
        // outbound creation.
        String senderServer = (String) senderChannel.getProperty("NodeName");

        for (ImmutableByteArray request : requestList) {
            ByteArray byteArray = request.getByteArray();
            LiteByteArrayInputStream bin = new LiteByteArrayInputStream(byteArray);

            try {
                long requestId = SimpleUtil.readLong(bin);
                byte retransmitByte = (byte) bin.read();
                // Read so that the following fields stay aligned; its value does not pick the
                // handling.
                @SuppressWarnings({"UnusedDeclaration"}) byte messageType = (byte) bin.read();
                String cacheName = (String) managerContext.getMessageBuilder().readData(bin);
                long clock = SimpleUtil.readLong(bin);

                String nodeName = (String) managerContext.getMessageBuilder().readData(bin);
                Object key = managerContext.getMessageBuilder().readData(bin);
                byte action = (byte) bin.read();

                // Consumed in order as the last field of the entry.
                byte updateAccessedByte = (byte) bin.read();

                onSyncMemberRequest(senderServer, requestId, cacheName, nodeName, clock, key, SyncMemberAction.valueOf(action), retransmitByte, null);
            } catch (IOException e) {
                throw new NetworkException(e);
            }
        }
    }

    /**
     * Same framing as the push request, with a map request that has no payload of its own; the
     * returned dialog id identifies the reply.
     */
    public int sendSyncViewMapRequest(String targetNode) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendSyncViewMapRequest(" + "targetNode - " + targetNode + ")");
        }

        try {
            NIOSocketStream socketStream = getSocketStream(targetNode);

            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();

            if (Boolean.TRUE.equals(socketStream.getProperty(STREAM_NEWCLIENT_CONN_PROP_KEY))) {
                managerContext.getMessageBuilder().buildMessageCount(bout, 2);
                managerContext.getMessageBuilder().buildCommSetupMessage(bout, managerContext.getMyNode()); //todo check if this message can be piggybacked

                socketStream.removeProperty(STREAM_NEWCLIENT_CONN_PROP_KEY);
            } else {
                managerContext.getMessageBuilder().buildMessageCount(bout, 1);
            }

            managerContext.getMessageBuilder().buildSyncViewMapRequest(bout);

            int dialogId = createDialogId();

            sendRequestMessage(dialogId, socketStream, bout.getByteArray());

            return dialogId;
        } catch (IOException e) {
            throw new NetworkException("sendSyncViewMapRequest - IOException occurred! targetNode = " + targetNode, e);
        }
    }

    public void onSyncViewMapRequest(NIOSocketStream senderChannel, int dialogId) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("onSyncViewMapRequest(" + "senderChannel - " + senderChannel + ", dialogId - " + dialogId + ")");
        }

        // The reply goes back on the same channel under the requester's dialog id.
        sendSyncViewMapResponse(senderChannel, dialogId);
    }

    /**
     * A ServiceReady member replies with code 0 and a snapshot of the hotspot view of every
     * general cache. Any other lifecycle state replies with -100 and no map, which makes the
     * requester move on. If any cache's snapshot comes back null, the method returns and no reply
     * is sent.
     */
    public void sendSyncViewMapResponse(NIOSocketStream senderChannel, int dialogId) throws NetworkException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("sendSyncViewMapResponse(" + "senderChannel - " + senderChannel + ", dialogId - " + dialogId + ")");
        }

        try {
            String targetNode = (String) senderChannel.getProperty(STREAM_NODE_PROP_KEY);
            int responseCode = 0;
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "sendSyncViewMapResponse - my node = " + managerContext.getMyNode() + ", targetNode = " + targetNode + ", " +
                        "managerContext.getLifecycleState() = " + managerContext.getLifecycleState());
            }
            
            Map<String, Map<Object, ViewEntry>> syncViewSnapshotMap = null;
            
            if(managerContext.getLifecycleState() == ICacheLifecycle.ServiceReady){
	            Collection<String> cacheNames = managerContext.getGeneralCacheNames();
	            syncViewSnapshotMap = new HashMap<String, Map<Object, ViewEntry>>(cacheNames.size());
	            Map<Object, ViewEntry> hotspotViewMap = null;
	            
	            for (String cacheName : cacheNames) {
	                hotspotViewMap = managerContext.getHotspotView(cacheName).getSnapshot();
	                if(hotspotViewMap == null){
	                	return;
	                }
	                syncViewSnapshotMap.put(cacheName, hotspotViewMap);
	            }
	            
	            if (logger.isLoggable(Level.INFO)) {
	                // Only the last cache's snapshot size is logged.
	                if(hotspotViewMap != null){
	                    logger.log(Level.INFO, "sendSyncViewMapResponse - hotspotViewMap size = " + hotspotViewMap.size());
	                }
	            }
            }else{
            	// -100: this member is not ready yet
            	responseCode = -100;
            }
            

            LiteByteArrayOutputStream bout = new LiteByteArrayOutputStream();
            managerContext.getMessageBuilder().buildMessageCount(bout, 1);
            managerContext.getMessageBuilder().buildSyncViewMapResponse(bout, responseCode, syncViewSnapshotMap);

            sendResponseMessage(senderChannel, dialogId, bout.getByteArray());
        } catch (IOException e) {
            throw new NetworkException(e);
        }
    }

    /**
     * A -100 reply during a sequential sync advances the index and asks the next server. Any other
     * reply applies each cache's snapshot to its local hotspot view and marks the sync as
     * finished.
     */
    public void onSyncViewMapResponse(NIOSocketStream senderChannel, int dialogId, int responseCode, Map<String, Map<Object, ViewEntry>> snapshotMap) throws NetworkException {
        if (logger.isLoggable(Level.INFO)) {
            logger.info("onSyncViewMapResponse(" + "senderChannel - " + senderChannel.getProperty("NodeName") + ", dialogId - " + dialogId +
                    ", snapshotMap = " + (snapshotMap == null ? 0 : snapshotMap.size()) +
                      ", responseCode - " + responseCode +")");
        }

        if (responseCode == -100) {
            if (viewSyncNodeIndex != VIEW_SYNC_NODE_INDEX_FINISHED) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning("onSyncViewMapResponse - The node is not ready to perform view sync job. Sends "
                            + "sendViewSynchronizationRequest to another node. viewSyncNodeIndex = " + viewSyncNodeIndex);
                }

                // The pre-increment changes the field before the call; the sequential path then
                // sets it to the server actually asked, or to -1.
                sendViewSynchronizationRequest(++viewSyncNodeIndex);
            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning("onSyncViewMapResponse - There is no member to request the sync view map. viewSyncNodeIndex = "
                            + viewSyncNodeIndex + ", senderChannel " + senderChannel);
                }
            }
        } else {
            for (Map.Entry<String, Map<Object, ViewEntry>> entry : snapshotMap.entrySet()) {
                String cacheName = entry.getKey();
                Map<Object, ViewEntry> snapshot = entry.getValue();
                managerContext.getHotspotView(cacheName).applySnapshot(snapshot, managerContext);

            }
            
            viewSyncNodeIndex = VIEW_SYNC_NODE_INDEX_FINISHED;
        }
    }

    @Override
    public void addSocketStreamCloseListener(NIOSocketStream socketStream, SocketStreamCloseListener listener) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("addSocketStreamCloseListener socketStream = " + socketStream + ", listener = " + listener);
        }

        ((Collection<SocketStreamCloseListener>) socketStream.getProperty(CLOSE_LISTENERS_PROP_KEY)).add(listener);
    }

    @Override
    public void removeSocketStreamCloseListener(NIOSocketStream socketStream, SocketStreamCloseListener listener) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("removeSocketStreamCloseListener socketStream = " + socketStream + ", listener = " + listener);
        }

        ((Collection<SocketStreamCloseListener>) socketStream.getProperty(CLOSE_LISTENERS_PROP_KEY)).remove(listener);
    }

    /**
     * Connection callbacks for every stream on the endpoint, incoming or outgoing.
     */
    class MemberConnectionListener implements NonblockingConnectionListener, TimeoutListener {

        public void connectionEstablished(NIOSocketStream socketStream, Object attachment) throws IOException {
            //not used
        }

        public void connectionFailed(SocketAddress targetAddress, SocketAddress localAddress, IOException exception, Object attachment) {
            //not used
        }

        /**
         * Gives each stream a synchronized listener set and tags it with its remote endpoint. A
         * stream whose endpoint does not resolve to a server name is parked in the unknown map.
         * Joining a Line happens later, when a CommSetup message names the sender.
         */
        public void connectionConnected(NIOSocketStream sockStream) throws SocketException {
            sockStream.setProperty(CLOSE_LISTENERS_PROP_KEY, Collections.synchronizedSet(new HashSet<SocketStreamCloseListener>()));

            InetSocketAddress sockAddr = (InetSocketAddress) (sockStream.getSocket()).getRemoteSocketAddress();

            if (logger.isLoggable(Level.FINE)) {
                logger.fine("connectionConnected - sockAddr = " + sockAddr + ", sockStream.getSocket() = " + sockStream.getSocket() + ", "
                        + "sockStream = " + sockStream);
            }

            EndpointInfo endpointInfo = new EndpointInfo(sockAddr.getAddress().getHostAddress(), sockAddr.getPort(), true);
            sockStream.setProperty(ENDPOINT_INFO_PROP_KEY, endpointInfo);

            String serverName = gmsManager.getServerName(endpointInfo);

            if (serverName == null) { //  if server name is not available, register the endpoint into unknownconnection map
                if (logger.isLoggable(Level.FINE)) {
                    logger.info("connectionConnected Unknown connection endpoint (" + endpointInfo + ")" + ", unknownConnectionMap = "
                            + unknownConnectionMap);
                }

                unknownConnectionMap.put(endpointInfo, sockStream);
            }
        }

        /**
         * The body holds one unsigned count byte followed by that many messages, each starting
         * with a type byte. CommSetup and the view-sync messages are handled here; every other
         * type starts with a cache name and goes to that cache's RemoteCacheManager. Decode, cache
         * and class-loading errors close the connection.
         */
        public void messageReceived(NIOSocketStream sockStream, Object dialogIdObject, byte[] body) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("MemberConnectionListener messageReceived(" + sockStream + ", dialogId - " + dialogIdObject + ", body - " + body.length + ")");
            }

            try {
                int dialogId = (Integer) dialogIdObject;
                String senderNode = null;
                long clock = 0l;
                int elementCount = 0;
                Object key = null;
                Object value = null;
                Set<IElement> elements = null;
                byte operationType = 0;
                Object param = null;
                String proxyServiceName = null;

                LiteByteArrayInputStream bin = new LiteByteArrayInputStream(body);
                // The mask turns the signed byte into 0–255, so one body carries at most 255
                // messages.
                int messageCount = 0xff & (bin.read());

                for (int loop = 0; loop < messageCount; loop++) {
                    MessageType messageType = MessageType.valueOf((byte) bin.read());

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("received message type : " + messageType);
                    }

                    GetValueResponseType resType = null;
                    PushValueResponseType opType = null;

                    int firstDialogId;

                    switch (messageType) {
                    // Arriving first in a new connection's body, CommSetup tags the stream before
                    // the messages that follow in the same body are handled.
                    case CommSetup:
                        senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                        onCommSetup(sockStream, senderNode);
                        break;
                    case SyncMemberPushRequest:
                        // An int count followed by that many serialized entries.
                        int size = SimpleUtil.readInt(bin);
                        ArrayList<ImmutableByteArray> requestList = new ArrayList<ImmutableByteArray>(size);

                        for (int i = 0; i < size; i++) {
                            requestList.add((ImmutableByteArray) managerContext.getMessageBuilder().readData(bin));
                        }

                        onSyncMemberPushRequest(sockStream, dialogId, requestList);
                        break;
                    case SyncViewMapRequest:
                        onSyncViewMapRequest(sockStream, dialogId);
                        break;
                    case SyncViewMapResponse:
                        int responseCode = SimpleUtil.readInt(bin);
                        Map<String, Map<Object, ViewEntry>> snapshotMap = null;

                        // The snapshot map is present only with code 0; a not-ready reply carries
                        // just the code.
                        if (responseCode == 0) {
                            snapshotMap = (Map<String, Map<Object, ViewEntry>>) managerContext.getMessageBuilder().readObjectData(bin);
                        } 
                        
                        onSyncViewMapResponse(sockStream, dialogId, responseCode, snapshotMap);
                        break;
                    default:
                        String cacheName = (String) managerContext.getMessageBuilder().readData(bin);
                        RemoteCacheManager cacheManager = getRemoteCacheManager(cacheName);

                        if (cacheManager == null) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.warning("Cannot find RemoteCacheManager for cache [" + cacheName + "]. "
                                        + "Cannot process the received message. Remote socket: " + sockStream + ", dialogId: " + dialogIdObject
                                        + ", body length: " + body.length);
                            }

                            // Returning drops any later messages in the same body as well.
                            return;
                        }

                        switch (messageType) {
                        case DelegatedGetValueRequest:
                            // A delegated get carries only the key, with no clock or sender.
                            key = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onDelegatedGetValueRequest(sockStream, dialogId, key);

                            break;
                        case GetValueRequest:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onGetValueRequest(sockStream, dialogId, senderNode, clock, key);

                            break;
                        case GetValueResponse:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);

                            // A state byte and a response-type byte come between the key and the
                            // value.
                            byte state = (byte) bin.read();
                            resType = GetValueResponseType.valueOf((byte) bin.read());
                            value = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onGetValueResponse(sockStream, dialogId, senderNode, clock, key, state, resType, value);

                            break;
                        case PushValueRequest:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            // Requests end with a raw operation byte, while responses end with a
                            // byte decoded as a PushValueResponseType.
                            operationType = (byte) bin.read();

                            cacheManager.onPushValueRequest(sockStream, dialogId, senderNode, clock, key, value, operationType);

                            break;
                        case PushValueResponse:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onPushValueResponse(sockStream, dialogId, senderNode, clock, key, value, opType);

                            break;
                        case RemoveValueRequest:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onRemoveValueRequest(sockStream, dialogId, senderNode, clock, key);

                            break;
                        case RemoveValueResponse:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onRemoveValueResponse(sockStream, dialogId, senderNode, clock, key, value, opType);

                            break;
                        case RemoveBackupValueRequest:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onRemoveBackupValueRequest(sockStream, dialogId, senderNode, clock, key);

                            break;
                        case RemoveBackupValueResponse:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onRemoveBackupValueResponse(sockStream, dialogId, senderNode, clock, key, value, opType);

                            break;
                        case PushBackupValueRequest:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            operationType = (byte) bin.read();

                            cacheManager.onPushBackupValueRequest(sockStream, dialogId, senderNode, clock, key, value, operationType);

                            break;
                        case PushBackupValueResponse:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onPushBackupValueResponse(sockStream, dialogId, senderNode, clock, key, value, opType);

                            break;
                        case GetBackupValueRequest:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onGetBackupValueRequest(sockStream, dialogId, senderNode, clock, key);

                            break;
                        case GetBackupValueResponse:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);

                            byte stateBackup = (byte) bin.read();
                            GetValueResponseType resTypeBackup = GetValueResponseType.valueOf((byte) bin.read());
                            value = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onGetBackupValueResponse(sockStream, dialogId, senderNode, clock, key, stateBackup, resTypeBackup, value);

                            break;
                        case ControlRemoteCachesRequest:
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);

                            // The control command is read as an object and passed on as its string
                            // form.
                            cacheManager.onControlRemoteCacheRequest(sockStream, dialogId, senderNode, value.toString());

                            break;
                        case ControlRemoteCachesRequestWithParam:
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            param = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onControlRemoteCacheRequest(sockStream, dialogId, senderNode, param, value.toString());

                            break;
                        case ControlLocalProxyServerRequest:
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            param = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            proxyServiceName = (String) managerContext.getMessageBuilder().readData(bin);

                            // A trailing flag follows the proxy service name and is read inside
                            // the call, after the fields before it.
                            cacheManager.onControlLocalProxyRequest(sockStream, dialogId, cacheName, senderNode, param, value.toString(), proxyServiceName, (Boolean) ICacheUtils.convert2Object(managerContext.getMessageBuilder()
                                    .readData(bin)));

                            break;
                        case ControlLocalProxyServerResponse:
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onControlLocalProxyResponse(sockStream, dialogId, senderNode, value, opType);

                            break;
                        case ControlRemoteCacheGroupRequest:

                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            // The id of the first dialog in the group sits between the sender and
                            // the command.
                            firstDialogId = SimpleUtil.readInt(bin);
                            value = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onControlRemoteCacheGroupRequest(sockStream, dialogId, firstDialogId, senderNode, value.toString());

                            break;
                        case ControlRemoteProxyServerRequest:

                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            param = managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);

                            cacheManager.onControlRemoteProxyServerRequest(sockStream, dialogId, cacheName, senderNode, param, value.toString());

                            break;
                        case ControlRemoteCachesResponse:
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onControlRemoteCacheResponse(sockStream, dialogId, senderNode, value, opType);

                            break;
                        case ControlRemoteProxyResponse:
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onControlTargetProxyResponse(sockStream, dialogId, senderNode, value, opType);

                            break;
                        case ControlRemoteCacheGroupResponse:
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);
                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            cacheManager.onControlRemoteCacheGroupResponse(sockStream, dialogId, senderNode, value, opType);

                            break;
                        case GetContainsKeyRequest:

                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            key = managerContext.getMessageBuilder().readData(bin);

                            if (logger.isLoggable(Level.FINER)) {
                                logger.finer("GetContainsKeyRequest node = " + senderNode + ", key = " + key);
                            }

                            // The trailing flag is read last, inside the call.
                            cacheManager.onContainsKeyRequest(sockStream, dialogId, senderNode, key, (Boolean) ICacheUtils.convert2Object(managerContext.getMessageBuilder().readData(bin)) );

                            break;
                        case GetContainsKeyResponse:

                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            value = managerContext.getMessageBuilder().readData(bin);

                            if (logger.isLoggable(Level.FINE)) {
                                logger.finest("GetContainsKeyResponse node = " + senderNode + ", isContained = " + value);
                            }

                            cacheManager.onContainsKeyResponse(sockStream, dialogId, senderNode, value);

                            break;
                        case PushValueBatchRequest:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            // An int element count is followed by that many key and value pairs,
                            // gathered into a set of IElement.
                            elementCount = SimpleUtil.readInt(bin);
                            elements = new HashSet<IElement>();

                            for (int i = 0; i < elementCount; i++) {
                                key = managerContext.getMessageBuilder().readData(bin);
                                value = managerContext.getMessageBuilder().readData(bin);
                                IElement element = new IElement(key, value);
                                elements.add(element);
                            }

                            operationType = (byte) bin.read();

                            cacheManager.onPushValueBatchRequest(sockStream, dialogId, senderNode, clock, elements, operationType);

                            break;
                        case PushValueBatchResponse:
                            clock = SimpleUtil.readLong(bin);
                            senderNode = (String) managerContext.getMessageBuilder().readData(bin);
                            elementCount = SimpleUtil.readInt(bin);
                            elements = new HashSet<IElement>();

                            for (int i = 0; i < elementCount; i++) {
                                key = managerContext.getMessageBuilder().readData(bin);
                                value = managerContext.getMessageBuilder().readData(bin);
                                elements.add(new IElement(key, value));
                            }

                            opType = PushValueResponseType.valueOf((byte) bin.read());

                            Set<IElement> dupSet = new HashSet<IElement>(elements);
                            dupSet.addAll(elements);
                            cacheManager.onPushValueBatchResponse(sockStream, dialogId, senderNode, clock, dupSet, opType);
                            break;
                        default:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.warning("Unexpected message type received: " + messageType);
                            }

                            // NetworkException is an ICacheException, so this lands in the handler
                            // below and closes the connection.
                            throw new NetworkException("Unexpected message type received: " + messageType);
                        }
                    }
                }
            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "messageReceived - IOException occurred! Closing the socket stream. sockStream = " + sockStream + ", dialogId = "
                            + ((Integer) dialogIdObject).intValue(), e.getCause());
                }

                // A body that cannot be decoded leaves the stream position unknown, so the
                // connection is closed.
                sockStream.closeSocket();
            } catch (ICacheException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "messageReceived - ICacheException occurred! dialogId = " + ((Integer) dialogIdObject).intValue(), e);
                }

                sockStream.closeSocket();
            } catch (ClassNotFoundException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "messageReceived - ClassNotFoundException occurred! dialogId = " + ((Integer) dialogIdObject).intValue(), e);
                }

                sockStream.closeSocket();
            }
        }

        /**
         * Runs the stream's close listeners and then removes the stream from its node's Line. When
         * the stream was never tagged with a node name, the name is worked out from its endpoint
         * through group membership; if no name can be found, nothing is removed.
         */
        public void connectionClosed(NIOSocketStream sockStream) {
            Collection<SocketStreamCloseListener> closeListeners = (Collection<SocketStreamCloseListener>) sockStream.getProperty(CLOSE_LISTENERS_PROP_KEY);
            String memberName = (String) sockStream.getProperty(STREAM_NODE_PROP_KEY);

            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "MemberConnectionListener connectionClosed is called - socketStream = " + sockStream + " from member =" +
                        " " + memberName
                        + ", closeCause = " + sockStream.getCloseCause() + ", closeListeners size = " + closeListeners.size());
            }

            // before removing socketStream, first invoke listeners as it might need some information on the stream (like the server name)
            if (closeListeners != null) {
                // Iterating a synchronized set needs its lock, and the copy lets a listener change
                // the set while it is being called.
                synchronized (closeListeners) {
                    Collection<SocketStreamCloseListener> closeListenersCopy = new ArrayList<SocketStreamCloseListener>(closeListeners);

                    for (SocketStreamCloseListener listener : closeListenersCopy) {
                        listener.streamClosed(sockStream, sockStream.getCloseCause());
                    }
                }
            }

            if (memberName == null) {
                if (sockStream.getSocket() != null) {
                    EndpointInfo endpointInfo = (EndpointInfo) sockStream.getProperty(ENDPOINT_INFO_PROP_KEY);

                    if (endpointInfo == null) {
                        InetSocketAddress sockAddr = (InetSocketAddress) (sockStream.getSocket()).getRemoteSocketAddress();

                        if (sockAddr != null) {
                            endpointInfo = new EndpointInfo(sockAddr.getAddress().getHostAddress(), sockAddr.getPort(), true);
                        }
                    }

                    if (endpointInfo != null) {
                        // An untagged stream may still sit in the unknown map from
                        // connectionConnected, so it is removed by endpoint here.
                        unknownConnectionMap.remove(endpointInfo);

                        if (gmsManager == null) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.warning("connectionClosed - gmsManager is null. The memberName is set to null.");
                            }

                            // After stop the group-membership manager is gone, so the name cannot
                            // be resolved.
                            memberName = null;
                        } else {
                            memberName = gmsManager.getServerName(endpointInfo);
                        }
                    } else {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.warning("connectionClosed - endpointInfo is null. : " + sockStream.getCloseCause());
                        }
                    }
                } else {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("connectionClosed - sockStream.getSocket() is null. sockStream = " + sockStream);
                    }
                }

                if (memberName == null) {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.info("connectionClosed - memberName is finally null. This could result from handling unknown connections.");
                    }

                    return;
                }
            }

            try {
                removeSocketStream(memberName, sockStream);
            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "connectionClosed - IOException during removeSocketStream! ", e);
                }
            }
        }

        /**
         * A read timeout is only logged; the connection stays open.
         */
        public void readTimeout(NIOSocketStream sockStream, byte[] data) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("readTimeout - from server = " + sockStream.getProperty(STREAM_NODE_PROP_KEY) + ", READ TIMEOUT = " + new Date() + ", " +
                        "Socket = " + sockStream + ", data = " + ((data == null) ? data : new String(data))
                );
            }
        }
    }

    /**
     * Write callbacks for the endpoint's separate write selector; only errors lead to action.
     */
    class WriteListener implements NIOWriteListener2 {

        private TCPEndpoint endpoint;

        public WriteListener() {
            // default constructor
        }

        public WriteListener(TCPEndpoint endpoint) {
            this.endpoint = endpoint;
        }

        public void setEndpoint(TCPEndpoint endpoint) {
            this.endpoint = endpoint;
        }

        public boolean onWritePossible(NIOSocketStream socketStream, NIOMessage2 message) throws IOException {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("onWritePossible(" + socketStream + ", " + message + ")");
            }

            return false;
        }

        public void onCompletion(NIOSocketStream socketStream, NIOMessage2 message) {
            //not used
        }

        /**
         * A failed asynchronous write drops the stream from the Line named by its node tag, so
         * later getSocketStream calls open a replacement instead of reusing it.
         */
        public void onError(NIOSocketStream socketStream, NIOMessage2 message, Throwable t) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "onError(" + socketStream.getSocket() + ", " + message + ")", t);
            }

            try {
                removeSocketStream((String) socketStream.getProperty(STREAM_NODE_PROP_KEY), socketStream);
            } catch (IOException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "onError - removing socket IOException occurred! ", e);
                }
            }
        }
    }
}
