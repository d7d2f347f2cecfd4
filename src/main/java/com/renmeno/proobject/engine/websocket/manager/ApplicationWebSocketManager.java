/*
 * Holds, for one application, a PathWebSocketManager for each configured WebSocket path, all built
 * in the constructor from the given WebSocketConfig list. If any path manager cannot be built,
 * construction fails as a whole with WebSocketInitializeFailedException. The endpoint first looks
 * up the path's config with getWebSocketConfig, which tolerates unknown paths, and then calls
 * handleAcceptedSession. The remaining lookups go through getPathWebSocketManager, which throws
 * for an unknown path.
 */
package com.renmeno.proobject.engine.websocket.manager;

import com.renmeno.proobject.engine.exception.websocket.WebSocketInitializeFailedException;
import com.renmeno.proobject.engine.websocket.ProObjectWebSocket;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.meta.application.WebSocketConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.websocket.Session;

public class ApplicationWebSocketManager {

    public static final String DEFAULT_WEBSOCKET_TARGET_APPLICATION = "websocket";

    private String application;

    private ProObjectLogger logger;

    /**
     * Keyed by config.getPath(); if two configs share a path, only the later manager remains.
     */
    private Map<String, PathWebSocketManager> pathWebSocketManagers;

    public static class Key {
        public static final String WEBSOCKET_APPLICATION = "proobject.websocket.application";
        public static final String WEBSOCKET_PATH = "proobject.websocket.path";
        public static final String WEBSOCKET_SESSION = "proobject.websocket.session";
    }

    public ApplicationWebSocketManager(String application, List<WebSocketConfig> configs)
            throws WebSocketInitializeFailedException {

        this.application = application;
        this.pathWebSocketManagers = new HashMap<String, PathWebSocketManager>();

        this.logger = ChannelEventLogger.getLogger();

        for (WebSocketConfig config : configs) {
            try {
                PathWebSocketManager pathManager = new PathWebSocketManager(application, config);
                pathWebSocketManagers.put(config.getPath(), pathManager);
            } catch (Throwable e) {
                logger.severe("[WebSocket][{0}][{1}] Initialize websocket is failed at booting sequence ...",
                        application, config.getPath(), e);
                throw new WebSocketInitializeFailedException(application, config.getPath(), e);
            }

        }

    }

    /**
     * Any failure, including an unknown path, is logged and the session is closed. The method then
     * returns null instead of throwing, so callers must handle a null result.
     */
    public ProObjectWebSocket handleAcceptedSession(String path, Session session) {

        ProObjectWebSocket webSocket = null;

        try {

            webSocket = getPathWebSocketManager(path).handleAcceptedSession(session);

        } catch (Throwable e) {
            logger.severe("[WebSocketManager][{0}][{1}] Exception occured while accepting websocket session - {2}",
                    getApplication(), path, session.getId(), e);
            try {
                // Exceptions from close are ignored so that the acceptance failure is the one
                // reported.
                session.close();
            } catch (Throwable e1) {
            }
        }

        return webSocket;
    }

    public String getApplication() {
        return application;
    }

    public WebSocketConfig getWebSocketConfig(String webSocketPath) {
        PathWebSocketManager manager = pathWebSocketManagers.get(webSocketPath);
        // unknown path yields null so callers can report it
        return manager == null ? null : manager.getConfig();
    }

    public PathWebSocketManager getPathWebSocketManager(String webSocketPath) {
        PathWebSocketManager manager = pathWebSocketManagers.get(webSocketPath);
        // An unknown path throws a RuntimeException with no message.
        if (manager == null) {
            // TODO invalid 처리를 해야함.
            throw new RuntimeException();
        }
        return manager;
    }

    public ProObjectWebSocket getWebSocket(String path) {
        return getPathWebSocketManager(path).getWebSocket();
    }

    public Set<String> getActiveSessionKeys(String path) {
        return getActiveSessionKeys(path, false);
    }

    /**
     * With clone false, the set is returned exactly as the path manager gives it. With true, it is
     * copied into a new HashSet, so changes to the copy do not reach the manager's set.
     */
    public Set<String> getActiveSessionKeys(String path, boolean clone) {
        Set<String> activeSessionKeys = getPathWebSocketManager(path).getActiveSessionKeys();

        if (clone) {
            return new HashSet<String>(activeSessionKeys);
        } else {
            return activeSessionKeys;
        }
    }

}
