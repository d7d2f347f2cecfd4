/*
 * Manages one network endpoint: an optional listener for incoming connections, a connector for
 * outgoing ones, a ConnectionManager holding the open streams, and a selector shared by all
 * endpoints of one selector group. Constructors fill in defaults, wrap the content handler creator
 * for ping when enabled, take the group selector and then call setPort, which builds the listener
 * and connector; setPort is refused after export. export starts the listener and records the
 * endpoint in a static map under each listen address, so connects to a registered target use
 * linked in-memory streams instead of sockets. unexport reverses this and releases the selector.
 */
package jeus.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import jeus.io.Selector;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamHandler;
import jeus.io.helper.IOComponentCreator;
import jeus.io.impl.local.LocalStreamHandler;
import jeus.io.protocol.message.ContentHandlerCreator;
import jeus.net.asynchronous.FutureSocketStream;
import jeus.net.connection.ConnectionManager;
import jeus.net.connection.EndpointConnector;
import jeus.net.connection.Listener;
import jeus.net.connection.LocalSocketStream;
import jeus.net.connection.ServerSocketListenerImpl;
import jeus.net.impl.NodeInfo;
import jeus.net.log.JeusMessage_Network;
import jeus.transport.unification.UnifiedTransportServer;
import jeus.transport.unification.virtual.VirtualTransportListenerImpl;
import jeus.util.handler.CompletionHandler;
import jeus.util.handler.CompletionHandlerExecutor;
import jeus.util.logging.JeusLogger;
import jeus.util.net.NetworkConstants;
import jeus.util.properties.JeusNetProperties;
import jeus.util.protocol.ssl.SSLConfig;

/**
 * This class represents an endpoint, which is the main point of connection
 * management.
 *
 */
public class Endpoint {

    /* static variables */
    private final static JeusLogger logger = (JeusLogger) JeusLogger.getLogger(Endpoint.class);
    /**
     * Maps each resolved socket ID (one per listen address of an exported endpoint) to its
     * endpoint; it is a plain HashMap, so every access here locks on the map itself, and
     * optimizeLocalConnection reuses the same lock to serialize local connection setup.
     */
    private static final Map<SocketID, Endpoint> activeEndpointList = new HashMap<SocketID, Endpoint>();

    /* instance variables */
    private final String name;
    /**
     * Own socket ID; a NoListenID means the endpoint only connects out, and a
     * LocalBindingNoListenID is also handed to the connector when dialing out.
     */
    private SocketID mySocketID;
    private IOComponentCreator creator;
    /**
     * Null when mySocketID is a NoListenID and after destroyAcceptor; replaced by every setPort
     * call.
     */
    private Listener listener;
    /**
     * Rebuilt on each setPort and set to null by unexport.
     */
    private EndpointConnector endpointConnector = null;

    /**
     * Created once on the first setPort and kept across later setPort calls, so the streams it
     * holds survive a port change.
     */
    private ConnectionManager connectionManager = null;
    /**
     * Either the caller's creator or its ping-decorating wrapper; setPort passes it to both the
     * listener and the connector, so it must be set before setPort runs.
     */
    private StreamContentHandlerCreator contentHandlerCreator;
    private final ConnectionListenerFactory listenerFactory;
    /**
     * The keys this endpoint added to activeEndpointList during export, kept so destroyAcceptor
     * removes exactly those entries; null before export and after destroyAcceptor.
     */
    private Collection<SocketID> resolvedSocketIDs = null;
    private final SSLConfig sslConfig;
    private final Selector selector;

    /**
     * Threads that destroyAllActiveEndpoints joins before finishing; it only reads this list, so
     * other code in the package is expected to add and remove the threads.
     */
    static final List<Thread> closerThreadList = new Vector<Thread>();
    /**
     * Passed unchanged to each EndpointConnector built by setPort.
     */
    private long pingPeriod;
    /**
     * When true, connects always go through the connector even if the target is an endpoint
     * registered in this JVM.
     */
    private boolean disableLocalOptimize = false;

    /**
     * Set by export and cleared by unexport; guards setPort and makes a repeated export a no-op.
     */
    private boolean exported = false;
    /**
     * destroyAllActiveEndpoints unexports only endpoints for which this is true.
     */
    private boolean needSafeClose = true;

    /**
     * Flipped once by destroyAllActiveEndpoints and never reset, so the global teardown runs at
     * most once in the JVM.
     */
    private static final AtomicBoolean destroyingAll = new AtomicBoolean(false);
    /**
     * Key into selectorGroupMap; defaults to the endpoint name, giving each endpoint its own
     * selector unless callers pass a shared group name.
     */
    private final String selectorGroup;
    /**
     * One selector per group name, shared by all endpoints of that group; its usage count is
     * raised in createSelector and lowered in destroySelector.
     */
    private static final ConcurrentHashMap<String, Selector> selectorGroupMap = new ConcurrentHashMap<String, Selector>();
    /**
     * Single-threaded executor that runs completion handlers for trySocketStream, so callbacks
     * from local and failed attempts run off the calling thread and one at a time.
     */
    private CompletionHandlerExecutor executor;

    public Endpoint(String name, IOComponentCreator creator, ConnectionListenerFactory listenerFactory)
            throws IOException {
        // A NoListenID makes this a connect-only endpoint with no listener, using a plain
        // ContentHandlerCreator, no SSL and the default backlog.
        this(name, creator, new NoListenID(), new ContentHandlerCreator(), listenerFactory, null, JeusNetProperties.DEFAULT_BACKLOG);
    }

    public Endpoint(String name, IOComponentCreator creator, ConnectionListenerFactory listenerFactory, SSLConfig sslConfig)
            throws IOException {
        this(name, creator, new NoListenID(), new ContentHandlerCreator(), listenerFactory, sslConfig, JeusNetProperties.DEFAULT_BACKLOG);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    ConnectionListenerFactory listenerFactory) throws IOException {
        this(name, creator, mySocketID, new ContentHandlerCreator(), listenerFactory, null, JeusNetProperties.DEFAULT_BACKLOG);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    ConnectionListenerFactory listenerFactory, SSLConfig sslConfig) throws IOException {
        this(name, creator, mySocketID, new ContentHandlerCreator(), listenerFactory, sslConfig, JeusNetProperties.DEFAULT_BACKLOG);
    }

    public Endpoint(String name, SocketID mySocketID, StreamContentHandlerCreator contentHandlerCreator,
                    ConnectionListenerFactory listenerFactory) throws IOException {
        this(name, mySocketID, contentHandlerCreator, listenerFactory, JeusNetProperties.DEFAULT_BACKLOG);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory) throws IOException {
        this(name, creator, mySocketID, contentHandlerCreator, listenerFactory, null, JeusNetProperties.DEFAULT_BACKLOG);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory,
                    SSLConfig sslConfig) throws IOException {
        this(name, creator, mySocketID, contentHandlerCreator, listenerFactory, sslConfig, JeusNetProperties.DEFAULT_BACKLOG);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory,
                    SSLConfig sslConfig, int backlog) throws IOException {
        // Uses a single selector thread without the dual-selector option.
        this(name, creator, mySocketID, contentHandlerCreator, listenerFactory, sslConfig, backlog, 1, false);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory,
                    SSLConfig sslConfig, int backlog, int selectorNum) throws IOException {
        this(name, creator, mySocketID, contentHandlerCreator, listenerFactory, sslConfig, backlog, selectorNum, false);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory,
                    int backlog, int selectorNum, boolean useDualSelector) throws IOException {
        this(name, creator, mySocketID, contentHandlerCreator, listenerFactory, null, backlog, selectorNum, useDualSelector);
    }

    public Endpoint(String name, SocketID mySocketID, StreamContentHandlerCreator contentHandlerCreator,
                    ConnectionListenerFactory listenerFactory, int backlog) throws IOException {
        // Ping switch, period and timeout come from JeusNetProperties defaults for this
        // virtual-transport path.
        this(name, mySocketID, contentHandlerCreator, listenerFactory, backlog,
                JeusNetProperties.ENABLE_PING, JeusNetProperties.PING_PERIOD, JeusNetProperties.PING_TIMEOUT, null);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory,
                    SSLConfig sslConfig, int backlog, int selectorNum, boolean useDualSelector) throws IOException {
        this(name, creator, mySocketID, contentHandlerCreator, listenerFactory, sslConfig, backlog, selectorNum, useDualSelector,
                JeusNetProperties.ENABLE_PING, JeusNetProperties.PING_PERIOD, JeusNetProperties.PING_TIMEOUT);
    }
    
    public Endpoint(String name, SocketID mySocketID, StreamContentHandlerCreator contentHandlerCreator,
                    ConnectionListenerFactory listenerFactory, int backlog, boolean enablePing, long pingPeriod, long pingTimeout) throws IOException {
        this(name, mySocketID, contentHandlerCreator, listenerFactory, backlog, enablePing, pingPeriod, pingTimeout, null);
    }

    /**
     * Virtual-transport constructor: the IO component creator and SSL settings come from the
     * UnifiedTransportServer resolved for mySocketID instead of from the caller.
     */
    public Endpoint(String name, SocketID mySocketID, StreamContentHandlerCreator contentHandlerCreator,
                    ConnectionListenerFactory listenerFactory, int backlog, boolean enablePing, long pingPeriod, long pingTimeout, String selectorGroup) throws IOException {
        // The virtual ID selects the unified transport server and the virtual listener, so a null
        // or empty one is rejected with IllegalArgumentException before anything is created.
        if (mySocketID.getVirtualID() == null || mySocketID.getVirtualID().isEmpty()) {
            throw new IllegalArgumentException("Virtual ID must be set in SocketID");
        }

        UnifiedTransportServer server  = UnifiedTransportServer.getUnifiedTransportServer(mySocketID);
        // Receives the raw name argument, which may still be null here because the default name is
        // assigned on the next line.
        creator = server.createIOComponentCreator(name);

        // For example a null name with virtual ID "vt1" yields "EndpointThread-vt1", which also
        // becomes the selector group when none is given.
        this.name = name != null ? name : "EndpointThread-" + mySocketID.getVirtualID();
        this.listenerFactory = listenerFactory;
        this.pingPeriod = pingPeriod;
        this.selectorGroup = selectorGroup == null ? this.name : selectorGroup;

        // Assigns the final sslConfig field from the server configuration; this constructor has no
        // SSL parameter.
        sslConfig = server.getConfig().getSSLConfig();
        setContentHandlerCreator(contentHandlerCreator, enablePing, pingTimeout);

        // The selector must exist before setPort, because setPort hands it to the listener and the
        // connector; this path always uses one selector without the dual option.
        selector = createSelector(1, false);
        setPort(mySocketID, backlog);
    }

    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
                    StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory,
                    SSLConfig sslConfig, int backlog, int selectorNum, boolean useDualSelector,
                    boolean enablePing, long pingPeriod, long pingTimeout) throws IOException {
        this(name, creator, mySocketID, contentHandlerCreator, listenerFactory, sslConfig, backlog, selectorNum, useDualSelector,
                enablePing, pingPeriod, pingTimeout, null);
    }
    
    public Endpoint(String name, IOComponentCreator creator, SocketID mySocketID,
            StreamContentHandlerCreator contentHandlerCreator, ConnectionListenerFactory listenerFactory,
            SSLConfig sslConfig, int backlog, int selectorNum, boolean useDualSelector,
            boolean enablePing, long pingPeriod, long pingTimeout, String selectorGroup) throws IOException {
        // The default name here is "Endpoint-" plus the virtual ID, unlike the "EndpointThread-"
        // prefix of the virtual-transport constructor.
        this.name = name != null ? name : "Endpoint-" + mySocketID.getVirtualID();
        this.creator = creator;
        this.listenerFactory = listenerFactory;
        this.sslConfig = sslConfig;
        this.pingPeriod = pingPeriod;
        this.selectorGroup = selectorGroup == null ? this.name : selectorGroup;

        // Must precede setPort so the listener and connector receive the ping-wrapped creator when
        // ping is enabled.
        setContentHandlerCreator(contentHandlerCreator, enablePing, pingTimeout);

        selector = createSelector(selectorNum, useDualSelector);
        setPort(mySocketID, backlog);
    }

    private void setContentHandlerCreator(StreamContentHandlerCreator contentHandlerCreator, boolean pingEnabled, long pingTimeout) {
        // With ping enabled the caller's creator is wrapped in a decorator carrying pingTimeout;
        // otherwise it is used as given.
        this.contentHandlerCreator = pingEnabled ? new StreamContentHandlerCreatorPingDecorator(contentHandlerCreator, pingTimeout) : contentHandlerCreator;
    }

    public boolean isNeedSafeClose() {
        return needSafeClose;
    }

    public void setNeedSafeClose(boolean needSafeClose) {
        this.needSafeClose = needSafeClose;
    }

    public void setPort(SocketID mySocketID) {
        // Same as setPort(mySocketID, backlog) with the default backlog; throws
        // IllegalStateException once exported.
        setPort(mySocketID, JeusNetProperties.DEFAULT_BACKLOG);
    }

    /**
     * This method sets unexported endpoints with given parameters. Note that
     * the param will be override only if the exported value is false.
     */
    public void setPort(SocketID mySocketID, int backlog) {
        // Listener and connector can only be swapped while the endpoint is not exported, since
        // export has already started the current listener and registered its addresses.
        if (exported) {
            throw new IllegalStateException(this + " has been already exported.");
        }
        this.mySocketID = mySocketID;

        if (connectionManager == null) {
            connectionManager = new ConnectionManager();
        }
        connectionManager.setListeningSocketID(mySocketID);

        //always generate new listener
        if (!(mySocketID instanceof NoListenID)) {
            // A non-empty virtual ID selects the virtual transport listener, which takes no
            // backlog or SSL config; otherwise a server socket listener is built with both.
            if(mySocketID.getVirtualID() != null && !mySocketID.getVirtualID().isEmpty()) {
                listener = new VirtualTransportListenerImpl(mySocketID, name, selector, creator,
                        connectionManager, contentHandlerCreator, listenerFactory);
            } else {
                listener = new ServerSocketListenerImpl(selector, creator,
                        connectionManager, contentHandlerCreator, listenerFactory, sslConfig, backlog);
            }
        } else {
            // Connect-only endpoints keep no listener; export and destroyAcceptor both skip it.
            listener = null;
        }

        // The executor is created once and reused by every connector built by later setPort calls.
        if (executor == null) {
            executor = new CompletionHandlerExecutor(Executors.newSingleThreadExecutor());
        }
        // A new connector is built on every call so it picks up the current socket ID's connection
        // manager, selector and handler creator.
        endpointConnector = new EndpointConnector(selector, connectionManager, creator, contentHandlerCreator, listenerFactory, sslConfig, executor, pingPeriod);
    }

    private Selector createSelector(int selectorNum, boolean useDualSelector) throws IOException {
        // During construction the final selector field is still unset, so this check does not
        // apply there and the group lookup below always runs.
        if (this.selector!= null && !this.selector.isAlive())
            return this.selector;

        Selector selector = selectorGroupMap.get(selectorGroup);
        if (selector == null) {
            // putIfAbsent plus the re-read keeps one selector per group when two endpoints create
            // the same group concurrently; the instance that lost the race is left unused.
            selectorGroupMap.putIfAbsent(selectorGroup,
                    creator.createSelector(selectorGroup + "-Selector", selectorNum, useDualSelector));
            selector = selectorGroupMap.get(selectorGroup);
        }

        // start runs for every endpoint joining the group, not only the first.
        selector.start();
        // Each endpoint adds one usage; destroySelector removes the group entry once the count
        // drops to zero or below.
        selector.increaseUsage();

        return selector;
    }

    /**
     * 전역 activeEndpointList에 자기 자신을 등록하고, 리스너를 기동시킨다.
     * 기동 후에는 접속 요청을 수락할 수 있다.
     * 
     */
    public void export() throws IOException {
        // Repeated export calls return here, so the listener is initialized only once per export.
        if (exported)
            return;

        //start endpoint listener
        if (!(mySocketID instanceof NoListenID)) {
            if (logger.isLoggable(JeusMessage_Network._405_LEVEL)) {
                logger.log(JeusMessage_Network._405_LEVEL, JeusMessage_Network._405, this);
            }
            // Starts the listener built by setPort under the name "<endpoint name>-Listener"; the
            // listen addresses read next are only available after this.
            listener.init(name + "-Listener", mySocketID);

            // register this endpoint under every address the listener is bound to
            Collection<InetAddress> addresses = listener.getAcceptor().getAllListenAddresses();
            SocketID resolvedSocketID;

            synchronized (activeEndpointList) {
                // Registration happens under the map lock so findActiveEndpoint never sees a
                // partly registered endpoint.
                resolvedSocketIDs = new LinkedList<SocketID>();
                for (InetAddress address : addresses) {
                    resolvedSocketID = new NodeInfo(address.getHostAddress(), mySocketID.getBasePort(),
                            mySocketID.getVirtualID(), mySocketID.getConnectionType());
                    resolvedSocketIDs.add(resolvedSocketID);
                    activeEndpointList.put(resolvedSocketID, this);
                }
            }
        }

        // Connect-only endpoints are also marked exported, which later blocks setPort for them
        // too.
        exported = true;
    }


    /**
     * selector가 정상적으로 살아있는지 체크한다.
     * 
     * @return selector의 상태
     */
    public boolean isSelectorAlive() {
        // False if the group entry was removed by destroySelector, even if the selector object
        // itself still reports alive.
        return selectorGroupMap.containsKey(selectorGroup) && selector.isAlive();
    }

    /**
     * 로컬 옵티마이징 기능을 활성화, 비활성화한다.
     * 
     * @param disable 비활성화하려면 true, 활성화하려면 false를 설정한다.
     */
    public void setDisableLocalOptimize(boolean disable) {
        this.disableLocalOptimize = disable;
    }

    /**
     * 자기 자신을 수신 대기하고 있던 Acceptor를 파괴한다.
     * 
     */
    public void destroyAcceptor() {
        // clear socketID list of activeEndpointList
        if (!(mySocketID instanceof NoListenID) && resolvedSocketIDs != null) {
            // Removes only this endpoint's own keys, under the same lock that export and
            // optimizeLocalConnection hold, so a local connection setup in progress finishes
            // before the endpoint disappears from the map.
            synchronized (activeEndpointList) {
                for (SocketID sockID : resolvedSocketIDs) {
                    activeEndpointList.remove(sockID);
                }
                resolvedSocketIDs = null;
            }
        }

        // clear listener
        if (listener != null) {
            // Called after deregistration, so no new local connection can find this endpoint while
            // its listener is being torn down.
            listener.destroy();
            listener = null;
        }
    }


    /**
     * selector를 파괴한다.
     */
    public void destroySelector() {
        // destroySelector returns the remaining usage count; at zero or below the group entry is
        // dropped, so the next endpoint in that group creates a fresh selector.
        if (selector.destroySelector() <= 0) {
            selectorGroupMap.remove(selectorGroup);
        }
    }

    /**
     * Deactivate endpoint
     */
    public void unexport() {
        if (logger.isLoggable(JeusMessage_Network._406_LEVEL)) {
            logger.log(JeusMessage_Network._406_LEVEL, JeusMessage_Network._406, this);
        }

        // Order matters: the connector is dropped and the endpoint is deregistered before its
        // streams are destroyed, so no local connect can pick it up during teardown; the shared
        // selector is released last.
        endpointConnector = null;
        destroyAcceptor();
        connectionManager.destroy();
        destroySelector();
        exported = false;
    }

    /**
     * 해당 주소를 통한 접속 요청을 받기 위해 활성화 되어있는 Endpoint를 검색 후 반환한다.
     * 
     * @return 활성화된 Endpoint, 없으면 null
     */
    private Endpoint findActiveEndpoint(SocketID soid) throws UnknownHostException {
        int port = soid.getBasePort();
        String virtualID = soid.getVirtualID();
        int type = soid.getConnectionType();
        // Resolves the target host through InetAddress, so a name that cannot be resolved throws
        // UnknownHostException to the caller.
        InetAddress[] addresses = InetAddress.getAllByName(soid.getHost());
        NodeInfo nodeInfo;

        // Try using the existing socket ID.
        synchronized (activeEndpointList) {
            // First pass: look for an endpoint registered under any of the target's resolved
            // addresses with the same port, virtual ID and connection type.
            for (InetAddress address : addresses) {
                nodeInfo = new NodeInfo(address.getHostAddress(), port, virtualID, type);
                if (activeEndpointList.containsKey(nodeInfo)) {
                    return activeEndpointList.get(nodeInfo);
                }
            }
        }

        // Try comparing the address of the local address and the remote address.
        for (InetAddress myAddress : NetworkConstants.LOCAL_INETADDRESSES) {
            for (InetAddress remoteAddress : addresses) {
                if (remoteAddress.equals(myAddress)) {
                    // Second pass: when the target resolves to one of this host's own addresses,
                    // look up the wildcard host address taken from new InetSocketAddress(1) (the
                    // port there is ignored), matching an endpoint registered under the any-local
                    // address; the result of that single lookup is returned, which may be null.
                    nodeInfo = new NodeInfo((new InetSocketAddress(1)).getAddress().getHostAddress(), port, virtualID, type);
                    return activeEndpointList.get(nodeInfo);
                }
            }
        }

        // Returns null when the target is not on this host, so the caller falls back to a real
        // connection.
        return null;
    }

    public void trySocketStream(SocketID target, Object piggybackedData, 
            CompletionHandler<SocketStream> socketStreamCompletionHandler, long timeout) {
        trySocketStream0(target, piggybackedData, socketStreamCompletionHandler, timeout);
    }

    public Future<SocketStream> trySocketStream(SocketID target, Object piggybackedData) {
        FutureSocketStream futureSocketStream = new FutureSocketStream();
        // The Future variant uses FutureSocketStream as the completion handler and Long.MAX_VALUE
        // as the timeout, so the attempt itself is not time-limited.
        trySocketStream0(target, piggybackedData, futureSocketStream, Long.MAX_VALUE);
        return futureSocketStream;
    }

    private void trySocketStream0(SocketID target, Object piggybackedData, 
            CompletionHandler<SocketStream> socketStreamCompletionHandler, long timeout) {
        if (logger.isLoggable(JeusMessage_Network._409_LEVEL)) {
            logger.log(JeusMessage_Network._409_LEVEL, JeusMessage_Network._409, target);
        }

        try {
            // Local shortcut: if the target is an endpoint exported in this JVM, an in-memory
            // stream pair is built and the handler is completed through the executor without any
            // network call.
            if (!disableLocalOptimize) {
                // try using local accept
                Endpoint activeEndpoint = findActiveEndpoint(target);
                if (activeEndpoint != null) {
                    SocketStream result = optimizeLocalConnection(activeEndpoint, target, piggybackedData);
                    executor.completed(socketStreamCompletionHandler, result);
                    return;
                }
            }

            // Only a LocalBindingNoListenID socket ID is passed on to the connector; every other
            // kind is sent as null.
            LocalBindingNoListenID localSocketID = LocalBindingNoListenID.class.isAssignableFrom(this.mySocketID.getClass()) ?
                    (LocalBindingNoListenID) this.mySocketID : null;

            // Asynchronous path: the connector reports success or failure to the handler itself,
            // with the given timeout.
            endpointConnector.trySocketStream(target,
                    localSocketID, piggybackedData, socketStreamCompletionHandler, timeout);
        } catch(Exception e) {
            if (logger.isLoggable(JeusMessage_Network._710_LEVEL)) {
                logger.log(JeusMessage_Network._710_LEVEL, JeusMessage_Network._710, target, e);
            }
            // Every exception, including failures of the local shortcut and host resolution,
            // reaches the handler through executor.failed rather than being thrown to the caller.
            executor.failed(socketStreamCompletionHandler, e);
        }
    }

    /**
     * Receive a connection from a endpoint having specified socket id.
     *
     * @param soid socket id of remote endpoint.
     * @param maxRetryCnt max try count.
     * @param piggybackData data attached with connection request.
     * @param timeout you try to get a connection from remote endpoint for while of millisecond.
     */
    public SocketStream getSocketStream(SocketID soid, int maxRetryCnt,
                                        Object piggybackData, int timeout, int validationTimeout) throws ConnectorException {
        // Uses 3000 as the retry interval.
        return getSocketStream(soid, maxRetryCnt, piggybackData, timeout,
                validationTimeout, 3000);
    }

    /**
     * Receive a connection from a endpoint having specified socket id.
     *
     * @param soid socket id of remote endpoint.
     * @param maxRetryCnt max try count.
     * @param piggybackData data attached with connection request.
     * @param timeout you try to get a connection from remote endpoint for while of millisecond.
     * @param retryInterval Retry Interval
     */
    public SocketStream getSocketStream(SocketID soid, int maxRetryCnt, Object piggybackData, 
            int timeout, int validationTimeout, int retryInterval) throws ConnectorException {
        if (logger.isLoggable(JeusMessage_Network._407_LEVEL)) {
            logger.log(JeusMessage_Network._407_LEVEL, JeusMessage_Network._407, soid);
        }

        try {
            // Same local shortcut as trySocketStream0, but the local stream is returned directly
            // to the caller.
            if (!disableLocalOptimize) {
                // try using local accept
                Endpoint activeEndpoint = findActiveEndpoint(soid);
                if (activeEndpoint != null) {
                    return optimizeLocalConnection(activeEndpoint, soid, piggybackData);
                }
            }

            // Only a LocalBindingNoListenID socket ID is handed to the connector; any other socket
            // ID results in null.
            LocalBindingNoListenID localSocketID = LocalBindingNoListenID.class.isAssignableFrom(this.mySocketID.getClass()) ?
                    (LocalBindingNoListenID) this.mySocketID : null;

            return endpointConnector.getSocketStream(soid,
                    localSocketID, maxRetryCnt, piggybackData, timeout, validationTimeout, retryInterval);
        } catch(Exception ex) {
            // ConnectorExceptions pass through unchanged; any other exception, such as
            // UnknownHostException from host resolution, is wrapped with the target in the
            // message.
            if (ex instanceof ConnectorException)
                throw (ConnectorException) ex;
            throw new ConnectorException("failed to connect to endpoint "+soid.toString(), ex);
        }
    }


    private SocketStream optimizeLocalConnection(Endpoint activeEndpoint,
                                                 SocketID target, Object piggybackedData) throws IOException {
        // In order to prevent multiple local socket streams from being
        // created and
        // to wait for opposite endpoint(activeEndpointSockStream) exporting,
        // synchronized statement is used.
        SocketStream sourceSockStream;
        // The global map lock serializes all local connection setups in the JVM and the export and
        // deregistration paths, so two callers cannot both create a local stream pair for the same
        // target.
        synchronized (activeEndpointList) {
            // check more
            sourceSockStream = connectionManager.getSocketStream(target);

            // A stream already held for this target is reused instead of creating a second pair.
            if (sourceSockStream != null)
                return sourceSockStream;

            // locally accept
            sourceSockStream = connectLocalSocketStream(target);
            // The source side is keyed by the target ID, while the accepting endpoint keys its
            // side by this endpoint's own ID.
            sourceSockStream.setSocketID(target);
            // The accepting side is built by the other endpoint with its own connection manager,
            // creator and handler creator; the two local stream handlers are then linked to each
            // other in both directions.
            LocalSocketStream targetSockStream = activeEndpoint.acceptLocalSocketStream(mySocketID);
            ((LocalStreamHandler) sourceSockStream.getStreamHandler()).setLocalStreamHandler(
                    (LocalStreamHandler) targetSockStream.getStreamHandler());
            ((LocalStreamHandler) targetSockStream.getStreamHandler()).setLocalStreamHandler(
                    (LocalStreamHandler) sourceSockStream.getStreamHandler());

            // send self socket id to opposite side.
            SocketID sid = connectionManager.getListeningSocketID();
            // Sends the listening socket ID and the listener's piggyback data to the accepting
            // side in a control packet built with code 1, the same code passed to
            // getPiggybackData.
            NetworkControlPacket ncp = new NetworkControlPacket(1,
                    sid.getConnectionType());
            ncp.setSocketID(sid);
            ncp.setData(sourceSockStream.getListener().getPiggybackData(
                    1, sourceSockStream, piggybackedData));
            sourceSockStream.write(ncp);
        }

        return sourceSockStream;
    }

    /*
     * ================================================================== 
     * Codes for local optimization
     * ==================================================================
     */
    private LocalSocketStream connectLocalSocketStream(SocketID soid) throws IOException {
        // The connection listener is created with the target ID and told the stream is connected
        // before the stream handler is attached.
        ConnectionListener listener = listenerFactory.createConnectionListener(null, soid);
        LocalSocketStream sockStream = new LocalSocketStream(connectionManager, listener, soid);
        listener.connectionConnected(sockStream);
        // The handler uses this endpoint's content handler creator, so the ping decorator applies
        // to local streams as well.
        StreamHandler handler = creator.createLocalStreamHandler(sockStream, contentHandlerCreator);
        sockStream.setStreamHandler(handler);
        return sockStream;
    }

    private LocalSocketStream acceptLocalSocketStream(SocketID oppositeSocketID) throws IOException {
        // The accepting side's listener is created without any socket IDs and must be an
        // AcceptorConnectionListener, since it is cast before connectionEstablished is called.
        ConnectionListener listener = listenerFactory.createConnectionListener(null, null);
        LocalSocketStream sockStream =
                new LocalSocketStream(connectionManager, listener, oppositeSocketID);
        ((AcceptorConnectionListener) listener).connectionEstablished(sockStream);
        sockStream.setStreamHandler(creator.createLocalStreamHandler(sockStream, contentHandlerCreator));
        return sockStream;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }
    
    /**
     * Global teardown that runs at most once: it snapshots and clears the registry, unexports the
     * registered endpoints that need safe close, then waits for the closer threads.
     */
    public static void destroyAllActiveEndpoints() {
        // First, check if it is already destroyed.

        if (!destroyingAll.compareAndSet(false, true))
            return;

        // Then, attempt to call dispose for all local endpoints, and wait for all closer threads to die.

        Endpoint[] endpoints;

        synchronized (activeEndpointList) {
            // The snapshot and clear happen under the lock so no new local lookup can find an
            // endpoint after this point; unexport runs outside the lock.
            endpoints = activeEndpointList.values().toArray(new Endpoint[activeEndpointList.size()]);
            activeEndpointList.clear();
        }

        for (Endpoint endpoint : endpoints) {
            // unexport only when endpoint needs safe close
            if (endpoint.isNeedSafeClose()) {
                // Endpoints registered under several addresses occur once per address in the
                // snapshot, and the unexport call is made for each occurrence.
                endpoint.unexport();
            }
        }

        Thread[] closers;

        synchronized (closerThreadList) {
            // Copying under the list's lock lets closer threads add or remove entries while the
            // joins below run.
            closers = closerThreadList.toArray(new Thread[closerThreadList.size()]);
        }

        for (Thread closer : closers) {
            try {
                // An interrupted join is ignored and the loop moves on to the next closer thread.
                closer.join();
            } catch (InterruptedException ignore) {
            }
        }

        if (logger.isLoggable(JeusMessage_Network._408_LEVEL)) {
            logger.log(JeusMessage_Network._408_LEVEL, JeusMessage_Network._408);
        }
    }

    /**
     * because this method returns array, if you want to prevent socketStream array from being modified, 
     *  you need to use mutual exclusion.
     */
    public SocketStream[] getSocketStreams() {
        return connectionManager.getSocketStreams();
    }

    /**
     * 지정된 타입의 접속에 대해 specified socket stream을 제외한 나머지 end point에 모두 message를 전송한다.
     *
     * @param connectionType 메시지를 전송할 접속의 타입
     * @param sockStream 메시지를 보내지 않을 송신자의 socket stream
     * @param message 전송할 메시지
     *     
     */
    public boolean broadcast(int connectionType, SocketStream sockStream, Object message) {
        // Becomes true only after a write succeeds, so the result tells whether at least one
        // stream received the message.
        boolean flag = false;
        Collection<SocketStream> streams = getConnectionManager().getSocketStreams(connectionType);
        for(SocketStream stream : streams) {
            // 송신자에게는 메시지를 전송하지 않음.
            if(sockStream == null || !sockStream.getSocketID().equals(stream.getSocketID())) {
                // A null sender sends to every stream of the type; otherwise streams whose socket
                // ID equals the sender's are skipped, and an IOException on one stream does not
                // stop the rest. For example, with three streams, one being the sender and one
                // failing, the result is still true.
                try {
                    stream.write(message);
                    flag = true;
                } catch (IOException ignored) { }
            }
        }

        return flag;
    }

    public int getServerSocketPort() {
        // Delegates to the listener, which is null for connect-only endpoints and after
        // destroyAcceptor.
        return listener.getServerSocketPort();
    }

    public SocketID getMySocketID() {
        return mySocketID;
    }

    @Override
    public String toString() {
        // "E" marks an exported endpoint and "U" an unexported one, followed by its socket ID.
        return String.format("Endpoint(%s:%s)", exported ? "E" : "U", mySocketID.toString());
    }
}
