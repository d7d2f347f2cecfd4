package jeus.websocket;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.websocket.CloseReason;
import javax.websocket.Endpoint;
import javax.websocket.Extension;
import javax.websocket.Session;
import javax.websocket.WebSocketContainer;

import jeus.util.JeusProperties;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;
import jeus.websocket.logger.WebSocketLoggers;
import jeus.websocket.logger.message.JeusMessage_WebSocketContainer;

/**
 * Tracks client sessions both per endpoint class and as one flat collection. It stays registered
 * with the BackgroundProcessManager only while at least one endpoint has sessions.
 */
public abstract class WebSocketContainerImpl implements WebSocketContainer, BackgroundProcess {
    protected final static JeusLogger logger = WebSocketLoggers.getLogger("jeus.websocket");

    /**
     * This property allows you to specify the SSL protocols used in the connection
     */
    public static final String SSL_PROTOCOLS_PROPERTY = "jeus.websocket.client.sslProtocols";

    /**
     * This property allows you to specify the TrustStore used in the connection
     */
    public static final String SSL_TRUSTSTORE_PROPERTY = "jeus.websocket.client.sslTrustStore";

    /**
     * This property allows you to specify the TrustStore password used in the connection
     */
    public static final String SSL_TRUSTSTORE_PWD_PROPERTY = "jeus.websocket.client.sslTrustStorePassword";

    /**
     * Default TrustStore password
     */
    public static final String SSL_TRUSTSTORE_PWD_DEFAULT = "unknown";

    /**
     * This property allows you to specify the SSL context instance used in the connection
     */
    public static final String SSL_CONTEXT_PROPERTY = "jeus.websocket.client.sslContextInstance";

    /**
     * This property allows you to specify the IO timeout in milliseconds used in the connection
     */
    public final static String IO_TIMEOUT_MS_PROPERTY = "jeus.websocket.client.ioTimeoutInMillis";

    /**
     * The default IO timeout in milliseconds.
     */
    public final static long IO_TIMEOUT_MS_DEFAULT = 5000L;

    /**
     * The number of backgroundProcess calls between two expiration sweeps. Integer.getInteger
     * falls back to 10 when the property is unset or not a number.
     */
    private static final int processPeriod = Integer.getInteger("jeus.websocket.containerMonitoringPeriodInSecond", 10);

    /**
     * Carriage return and line feed bytes
     */
    protected static final byte[] crlf = new byte[]{ 0x0D, 0x0A };

    /**
     * Maintains a sequential id for client sessions
     */
    private static final AtomicLong clientSessionIds = new AtomicLong();

    private static final String WEBSOCKET_CONTAINER_DEFAULTS_PROPERTY_FILE = "META-INF/websocket-container-defaults.properties";

    /**
     * The default max binary buffer size. Loaded from MAX_INCOMING_BINARY_BUFFER_SIZE in the container defaults property file.
     */
    private static int systemDefaultMaxIncomingBinaryBufferSize;

    /**
     * The default max text buffer size. Loaded from MAX_INCOMING_TEXT_BUFFER_SIZE in the container defaults property file.
     */
    private static int systemDefaultMaxIncomingTextBufferSize;


    /**
     * Guarded by endPointSessionMapLock, because a plain HashMap is not thread-safe.
     */
    private final Map<Class<?>, Set<WebSocketSession>> endpointSessionMap = new HashMap<>();
    /**
     * Used as a concurrent set, so destroy and backgroundProcess can iterate it without taking the
     * lock.
     */
    private final Map<WebSocketSession, WebSocketSession> sessions = new ConcurrentHashMap<>();

    private final Object endPointSessionMapLock = new Object();
    /**
     * -1 until setAsyncSendTimeout is called.
     */
    private long defaultAsyncTimeout = -1;
    /**
     * The default max binary buffer size
     */
    private int maxBinaryMessageBufferSize = 8 * 1024;
    /**
     * The default max text buffer size
     */
    private int maxTextMessageBufferSize = 8 * 1024;
    /**
     * Volatile so that a new value is seen by threads that did not set it. Starts at 0.
     */
    private volatile long defaultMaxSessionIdleTimeout;
    private int backgroundProcessCount;

    static {
        // load system default values
        InputStream resource = WebSocketContainerImpl.class.getClassLoader().getResourceAsStream(WEBSOCKET_CONTAINER_DEFAULTS_PROPERTY_FILE);
        try {
            Properties properties = new Properties();

            // On an IOException the stack trace is printed and both system defaults stay 0. With
            // CTS off, the setters then cap every positive buffer size to 0.
            properties.load(resource);

            systemDefaultMaxIncomingBinaryBufferSize = Integer.parseInt((String) properties.get("MAX_INCOMING_BINARY_BUFFER_SIZE"));
            systemDefaultMaxIncomingTextBufferSize = Integer.parseInt((String) properties.get("MAX_INCOMING_TEXT_BUFFER_SIZE"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (resource != null) {
                try {
                    resource.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * Register a client session with associated endpoint
     *
     * @param endpoint         The endpoint used by the client
     * @param webSocketSession The client session
     */
    protected void registerSession(Endpoint endpoint, WebSocketSession webSocketSession) {
        Class<?> endpointClazz = endpoint.getClass();
        // Closed sessions are never tracked.
        if ( !webSocketSession.isOpen() ) {
            return;
        }

        synchronized (endPointSessionMapLock) {
            // An empty map means this container is not registered yet. Register and unregister
            // both happen under the same lock, so they cannot interleave.
            if (endpointSessionMap.size() == 0) {
                // register itself once for the background process
                BackgroundProcessManager.getInstance().register(this);
            }

            Set<WebSocketSession> webSocketSessions = endpointSessionMap.get(endpointClazz);
            if (webSocketSessions == null) {
                webSocketSessions = new HashSet<WebSocketSession>();
                endpointSessionMap.put(endpointClazz, webSocketSessions);
            }
            webSocketSessions.add(webSocketSession);
        }

        // track all registered sessions
        sessions.put(webSocketSession, webSocketSession);

        if (logger.isLoggable(JeusMessage_WebSocketContainer._0017_LEVEL)) {
            logger.log(JeusMessage_WebSocketContainer._0017_LEVEL, JeusMessage_WebSocketContainer._0017, webSocketSession, endpointClazz);
        }
    }

    /**
     * Unregister a client session
     *
     * @param endpoint         The endpoint used by the client
     * @param webSocketSession The client session
     */
    protected void unregisterSession(Endpoint endpoint, WebSocketSession webSocketSession) {
        Class<?> endpointClazz = endpoint.getClass();
        synchronized (endPointSessionMapLock) {
            Set<WebSocketSession> wsSessions = endpointSessionMap.get(endpointClazz);
            if (wsSessions != null) {
                wsSessions.remove(webSocketSession);
                // Empty sets are removed, so an empty map means no sessions are left for any
                // endpoint.
                if (wsSessions.size() == 0) {
                    endpointSessionMap.remove(endpointClazz);
                }
            }
            // Checked even when the session was not found, so unregistering an unknown session
            // still unregisters the container if the map is empty.
            if (endpointSessionMap.size() == 0) {
                // unregister itself if there is no other client sessions
                BackgroundProcessManager.getInstance().unregister(this);
            }
        }

        sessions.remove(webSocketSession);

        if (logger.isLoggable(JeusMessage_WebSocketContainer._0018_LEVEL)) {
            logger.log(JeusMessage_WebSocketContainer._0018_LEVEL, JeusMessage_WebSocketContainer._0018, webSocketSession, endpointClazz);
        }
    }

    /**
     * Get the open sessions to the given endpoint class
     *
     * @param endpoint The endpoint
     * @return The opened client sessions
     */
    Set<Session> getOpenSessions(Class<?> endpoint) {
        // Returns a copy, so callers can iterate it without holding the lock and without seeing
        // later changes.
        HashSet<Session> result = new HashSet<Session>();
        synchronized (endPointSessionMapLock) {
            Set<WebSocketSession> sessions = endpointSessionMap.get(endpoint);

            if (sessions != null) {
                result.addAll(sessions);
            }
        }
        return result;
    }

    @Override
    public long getDefaultMaxSessionIdleTimeout() {
        return defaultMaxSessionIdleTimeout;
    }

    @Override
    public void setDefaultMaxSessionIdleTimeout(long timeout) {
        // Timeouts from 1 to 999 are raised to 1000, so 500 becomes 1000. Zero and negative values
        // are stored unchanged.
        if (timeout > 0 && timeout < 1000) {
            if (logger.isLoggable(JeusMessage_WebSocketContainer._0025_LEVEL)) {
                logger.log(JeusMessage_WebSocketContainer._0025_LEVEL, JeusMessage_WebSocketContainer._0025, timeout);
            }
            timeout = 1000;
        }
        this.defaultMaxSessionIdleTimeout = timeout;
    }

    public int getDefaultMaxBinaryMessageBufferSize() {
        return maxBinaryMessageBufferSize;
    }

    public void setDefaultMaxBinaryMessageBufferSize(int maxBinaryMessageBufferSize) {
        // With CTS enabled the value is stored as given, negatives included. Otherwise it is
        // capped at the system default and negatives become 0. For example, with a system default
        // of 1000, 5000 becomes 1000 and -1 becomes 0.
        if (!JeusProperties.CTS_ENABLED) {
            if (maxBinaryMessageBufferSize > systemDefaultMaxIncomingBinaryBufferSize) {
                if (logger.isLoggable(JeusMessage_WebSocketContainer._0024_LEVEL)) {
                    logger.log(JeusMessage_WebSocketContainer._0024_LEVEL, JeusMessage_WebSocketContainer._0024, maxBinaryMessageBufferSize,
                            systemDefaultMaxIncomingBinaryBufferSize);
                }
                maxBinaryMessageBufferSize = systemDefaultMaxIncomingBinaryBufferSize;
            } else if (maxBinaryMessageBufferSize < 0) {
                maxBinaryMessageBufferSize = 0;
            }
        }

        this.maxBinaryMessageBufferSize = maxBinaryMessageBufferSize;
    }

    public int getDefaultMaxTextMessageBufferSize() {
        return maxTextMessageBufferSize;
    }

    public void setDefaultMaxTextMessageBufferSize(int maxTextMessageBufferSize) {
        // The same clamping rules as the binary setter apply, using the text default instead.
        if (!JeusProperties.CTS_ENABLED) {
            if (maxTextMessageBufferSize > systemDefaultMaxIncomingTextBufferSize) {
                if (logger.isLoggable(JeusMessage_WebSocketContainer._0023_LEVEL)) {
                    logger.log(JeusMessage_WebSocketContainer._0023_LEVEL, JeusMessage_WebSocketContainer._0023, maxTextMessageBufferSize,
                            systemDefaultMaxIncomingTextBufferSize);
                }
                maxTextMessageBufferSize = systemDefaultMaxIncomingTextBufferSize;
            } else if (maxTextMessageBufferSize < 0) {
                maxTextMessageBufferSize = 0;
            }
        }

        this.maxTextMessageBufferSize = maxTextMessageBufferSize;
    }

    @Override
    public Set<Extension> getInstalledExtensions() {
        return Collections.emptySet();
    }

    public long getDefaultAsyncSendTimeout() {
        return defaultAsyncTimeout;
    }

    /**
     * Set the amount of time in milliseconds used as the default Async Send Timeout.
     *
     * @param timeout The timeout in milliseconds
     */
    public void setAsyncSendTimeout(long timeout) {
        defaultAsyncTimeout = timeout;
    }

    public void destroy() {
        // Every tracked session is closed with GOING_AWAY. An IOException is logged per session
        // and the loop goes on with the rest.
        String message = JeusMessageBundles.getMessage(JeusMessage_WebSocketContainer._0021);
        CloseReason cr = new CloseReason(CloseReason.CloseCodes.GOING_AWAY, message);

        if (logger.isLoggable(JeusMessage_WebSocketContainer._0020_LEVEL)) {
            logger.log(JeusMessage_WebSocketContainer._0020_LEVEL, JeusMessage_WebSocketContainer._0020, getWebSocketContainerName(),
                    sessions.size());
        }

        // close itself for all client sessions
        for (WebSocketSession session : sessions.keySet()) {
            try {
                session.close(cr);
            } catch (IOException ioe) {
                if (logger.isLoggable(JeusMessage_WebSocketContainer._0019_LEVEL)) {
                    logger.log(JeusMessage_WebSocketContainer._0019_LEVEL, JeusMessage_WebSocketContainer._0019, session.getLoggableId());
                }
            }
        }
    }

    /**
     * Get the configurable monitoring period
     *
     * @return The monitoring period
     */
    protected int getMonitoringPeriod() {
        return processPeriod;
    }

    @Override
    public void backgroundProcess() {
        // Only every processPeriod-th call sweeps. With the default of 10, calls 10, 20, 30 and so
        // on check expiration.
        backgroundProcessCount += 1;

        // check expired sessions
        if (backgroundProcessCount >= getMonitoringPeriod()) {
            backgroundProcessCount = 0;

            for (WebSocketSession webSocketSession : sessions.keySet()) {
                webSocketSession.checkExpiration();
            }
        }
    }

    /**
     * Suggest a session id
     *
     * @return The generated session id
     */
    public String generateSessionId() {

        // Ids start at 1 and are unique across all containers in the class loader, because the
        // counter is static. For example, the 255th id is "ff".
        return Long.toHexString(clientSessionIds.incrementAndGet());
    }

    /**
     * Can be overridden by subclass to return another container name.
     *
     * @return The container name
     */
    protected String getWebSocketContainerName() {
        return toString();
    }

    /**
     * Get the max incoming binary buffer size system default property
     *
     * @return The max incoming binary buffer size
     */
    public static int getSystemDefaultMaxIncomingBinaryBufferSize() {
        return systemDefaultMaxIncomingBinaryBufferSize;
    }

    /**
     * Get the max incoming text buffer size system default property
     *
     * @return The max incoming text buffer size
     */
    public static int getSystemDefaultMaxIncomingTextBufferSize() {
        return systemDefaultMaxIncomingTextBufferSize;
    }

}
