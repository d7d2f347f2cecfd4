/*
 * Serves every /websocket/{id} connection, where the id selects a configured path whose handler
 * boot builds once and all sessions on that path share. Static maps link each Session to its path
 * and each path to the ids of its open sessions, so the open, message, error and close callbacks
 * can find the right handler and config. boot must run before any connection arrives, and release
 * drops all of this state. Incoming text becomes either a service request or an event, depending
 * on the path's config.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.WebSocketInitializeFailedException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.ServiceWorkerThread;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.meta.application.WebSocketConfig;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.SendHandler;
import javax.websocket.SendResult;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

@ServerEndpoint("/websocket/{websocketId}")
public class ProObjectWebSocketEndpoint {
    private static ProObjectLogger logger;

    private static Map<String, WebSocketConfig> configs;

    private static Map<String, ProObjectWebSocket> websockets;

    private static Map<String, Session> websocketSession;

    /**
     * Reverse lookup used by onMessage, error and onClose, since those callbacks receive only the
     * Session.
     */
    private static Map<Session, String> websocketPathMap;

    /**
     * Ids of the open sessions per path; the values are concurrent sets, so init and onClose can
     * change them while getActiveSessionKeySet copies them.
     */
    private static Map<String, Set<String>> webSocketSessionKeyPerPath;

    /**
     * Builds one handler per config, loading its class through the event class loader and falling
     * back to DefaultProObjectWebSocket when no class name is set. The first failure stops the
     * loop and is rethrown as WebSocketInitializeFailedException. The failing path keeps its
     * config entry but gets no handler.
     */
    public static void boot(List<WebSocketConfig> meta) throws WebSocketInitializeFailedException {
        logger = ChannelEventLogger.getLogger();

        configs = new HashMap<>();
        websockets = new HashMap<>();
        websocketSession = new ConcurrentHashMap<>();
        websocketPathMap = new ConcurrentHashMap<>();
        webSocketSessionKeyPerPath = new ConcurrentHashMap<>();

        for (WebSocketConfig config : meta) {
            configs.put(config.getPath(), config);

            try {
                String className = config.getClassName();
                if (className == null) {
                    className = DefaultProObjectWebSocket.class.getName();
                }

                ProObjectWebSocket websocket = (ProObjectWebSocket) ApplicationClassLoader.getEventClassLoader().loadClass(className).newInstance();

                // onCreate runs before the handler is stored, so DefaultProObjectWebSocket already
                // has its session map when init calls onInit.
                websocket.onCreate(config.getPath());

                websockets.put(config.getPath(), websocket);
            } catch (Throwable e) {
                ChannelEventLogger.getLogger().severe("Initialize websocket {0} is failed at booting sequence ...", e);

                throw new WebSocketInitializeFailedException(config.getPath(), e);
            }
        }
    }

    /**
     * Drops all static state; boot has to run again before the endpoint callbacks or the static
     * getters can be used.
     */
    public static void release() {
        logger = null;

        configs = null;

        websockets = null;

        websocketSession = null;

        websocketPathMap = null;

        webSocketSessionKeyPerPath = null;
    }

    public static WebSocketConfig getWebSocketConfig(String webSocketPath) {
        return configs.get(webSocketPath);
    }

    public static ProObjectWebSocket getWebSocket(String webSocketPath) {
        return websockets.get(webSocketPath);
    }

    /**
     * Service worker threads that are not of type EVENT get a private HashSet copy. Every other
     * thread gets the live concurrent set, or, when the path has no sessions yet, a new empty set
     * that is not stored in the map.
     */
    public static Set<String> getActiveSessionKeySet(String path) {
        // thread-safe copy
        Thread currentThread = Thread.currentThread();

        Set<String> activeKeys = webSocketSessionKeyPerPath.get(path);

        if (currentThread instanceof ServiceWorkerThread && ((ServiceWorkerThread)currentThread).getType() != ProObjectThread.Type.EVENT) {
            Set<String> currentActiveKeys = null;
            if (activeKeys == null) {
                currentActiveKeys = new HashSet<>();
            } else {
                // The copy is retried until it completes without throwing.
                while (currentActiveKeys == null) {
                    try {
                        currentActiveKeys = new HashSet<>(activeKeys);
                    } catch (Throwable ignore) {}
                }
            }

            return currentActiveKeys;
        } else {
            if (activeKeys == null) {
                activeKeys = new HashSet<>();
            }

            return activeKeys;
        }
    }

    @OnOpen
    public void init(@PathParam("websocketId") String path, final Session session) throws IOException {
        // A path without a config is refused below: the client is sent a text notice, and the
        // session is closed once that send succeeds.
        WebSocketConfig config = this.getWebSocketConfig(path);
        if (config != null) {
            websocketPathMap.put(session, path);
            websocketSession.put(session.getId(), session);

            Set<String> sessionKeys = webSocketSessionKeyPerPath.get(path);

            // Two sessions opening on the same path at once could both see null. putIfAbsent keeps
            // only the first set, and the other caller adopts it, so no session id lands in a set
            // that is not in the map.
            if (sessionKeys == null) {
                sessionKeys = ConcurrentHashMap.newKeySet();
                Set<String> existingKeys = webSocketSessionKeyPerPath.putIfAbsent(path, sessionKeys);
                if (existingKeys != null) {
                    sessionKeys = existingKeys;
                }
            }

            sessionKeys.add(session.getId());

            ProObjectSessionManager.createWebSocketSession(session);

            long timeout = -1;
            boolean timeoutConfigured = false;

            Long configTimeout = config.getIdleTimeout();
            // A timeout from the session's user properties wins over the config value; for
            // example, a property of "30000" with a config of 60000 sets 30000 ms. A non-numeric
            // property makes parseLong throw. When neither is present, the container's default
            // stays.
            String queryStringTimeout = (String)session.getUserProperties().get(ProObjectWebSocket.Constant.WEBSOCKET_IDLE_TIMEOUT);

            if (StringUtil.isNotEmpty(queryStringTimeout)) {
                timeout = Long.parseLong(queryStringTimeout);

                timeoutConfigured = true;
            } else if (configTimeout != null) {
                timeout = configTimeout;

                timeoutConfigured = true;
            }

            if (timeoutConfigured) {
                session.setMaxIdleTimeout(timeout);
            }

            // The handler learns of the session last, after all the maps and the session manager
            // have it.
            ProObjectWebSocket websocket = websockets.get(path);
            websocket.onInit(session);
        } else {
            session.getAsyncRemote().sendText("[" + path + "] is not registered websocket!", new SendHandler() {
                @Override
                public void onResult(SendResult result) {
                    if (result.isOK()) {
                        try {
                            session.close();
                        } catch (IOException ignore) {}
                    } else {
                        if (result.getException() != null) {
                            Throwable exception = result.getException();

                            logger.severe("[WEBSOCKET][{0}-{1}] got exception while writing", new Object[]{session, session.getId(), exception});

                            if (!session.isOpen()) {
                                try {
                                    session.close();
                                } catch (IOException ignore) {}
                            }
                        }
                    }
                }
            });
        }
    }

    @OnMessage
    public void onMessage(String message, Session session) throws IOException {
        // A session that never passed init has no path; HashMap.get(null) then finds no config,
        // and the message is dropped.
        String path = websocketPathMap.get(session);

        WebSocketConfig config = this.getWebSocketConfig(path);

        if (config != null) {
            ProObjectRequest request = new ProObjectRequest(ProMapperMessageType.NONE, ProMapperMessageType.NONE);
            String clientIp = (String) session.getUserProperties().get("javax.websocket.endpoint.remoteAddressIp");
            int clientPort = (int) session.getUserProperties().get("javax.websocket.endpoint.remoteAddressPort");

            @SuppressWarnings("unchecked")
            Map<String, String[]> queryString = (Map<String, String[]>)session.getUserProperties().get(ProObjectWebSocket.Constant.WEBSOCKET_QUERY_STRING);
            request.setQueryStringMap(queryString);

            // A configured service takes precedence over an event, and the service receives the
            // message and path as a WebSocketMessageDataObject. With neither set, the message is
            // ignored. Both branches pass the session id to ChannelEventManager.
            if (config.getService() != null) {
                WebSocketMessageDataObject input = new WebSocketMessageDataObject();
                input.setPath(path);
                input.setMessage(message);

                ServiceRequestEvent serviceRequest = new ServiceRequestEvent(new ServiceName(config.getService()), input, ProMapperMessageType.NONE);
                request.setService(config.getService());

                ChannelEventManager.startEvent(serviceRequest, clientIp, clientPort, request, session.getId());
            } else if (config.getEvent() != null) {
                WebSocketMessageEvent event = new WebSocketMessageEvent(message, config.getEvent());

                ChannelEventManager.startEvent(event, clientIp, clientPort, request, session.getId());
            }
        }
    }

    @OnError
    public void error(Session session, Throwable exception) {
        // Errors on sessions whose path has no handler are not handled here.
        String path = websocketPathMap.get(session);
        ProObjectWebSocket webSocket = getWebSocket(path);

        if (webSocket != null) {
            webSocket.onError(session, exception);
        }
    }

    @OnClose
    public void onClose(Session session) {
        // remove returns a path only for sessions that init registered, so a refused session stops
        // here. Cleanup then runs in order: handler, per-path id set, id map, session manager.
        String path = websocketPathMap.remove(session);
        if (path == null) {
            return;
        }
        ProObjectWebSocket webSocket = getWebSocket(path);
        if (webSocket != null) {
            webSocket.onClose(session);
        }

        Set<String> sessionKeys = webSocketSessionKeyPerPath.get(path);

        if (sessionKeys != null) {
            sessionKeys.remove(session.getId());
        }

        websocketSession.remove(session.getId());
        ProObjectSessionManager.unregisterWebSocketSession(session.getId());
    }
}
