/*
 * Keeps, for one application, one PathWebSocketManager per configured websocket path and sends
 * session handling and lookups to the manager for the requested path. The constructor builds every
 * manager up front, in list order, and the first failure stops it by logging and throwing
 * WebSocketInitializeFailedException. Lookups that go through getPathWebSocketManager throw an
 * unchecked exception for a path with no manager.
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

public class ApplicationWebSocketManager
{
    public static final String DEFAULT_WEBSOCKET_TARGET_APPLICATION = "websocket";
    public static class Key
    {
    	public static final String WEBSOCKET_APPLICATION = "proobject.websocket.application";
    	public static final String WEBSOCKET_PATH        = "proobject.websocket.path";
    	public static final String WEBSOCKET_SESSION     = "proobject.websocket.session";
    }

    private String application;

    private ProObjectLogger logger;
    
    /**
     * Keyed by WebSocketConfig path, so a later config with the same path replaces the earlier
     * manager.
     */
    private Map<String, PathWebSocketManager> pathWebSocketManagers;

    public ApplicationWebSocketManager(String application, List<WebSocketConfig> configList) throws WebSocketInitializeFailedException 
    {
        this.application = application;
        this.logger = ChannelEventLogger.getLogger();

        pathWebSocketManagers = new HashMap<String, PathWebSocketManager>();

        for (WebSocketConfig config : configList)
        {
            try
            {
                PathWebSocketManager pathManager = new PathWebSocketManager(application, config);

                pathWebSocketManagers.put(config.getPath(), pathManager);
            }
            catch (Throwable e)
            {
                // The path is logged and carried in the exception, so the failing config can be
                // found from either.
                logger.severe("[WebSocket][{0}][{1}] Initialize websocket is failed at booting sequence ...", application, config.getPath(), e);

                throw new WebSocketInitializeFailedException(application, config.getPath(), e);
            }
        }
    }

    /**
     * Returns the single websocket shared by all sessions on the path. It returns null when the
     * path is unknown or session setup throws, and in that case the session is closed.
     */
    public ProObjectWebSocket handleAcceptedSession(String path, Session session)
    {
        ProObjectWebSocket webSocket = null;

        try
        {
            webSocket = getPathWebSocketManager(path).handleAcceptedSession(session);
        }
        catch (Throwable e)
        {
            ChannelEventLogger.getLogger().severe("[WebSocketManager][{0}][{1}] Exception occured while accepting websocket session - {2}"
                                                    , getApplication(), path, session.getId(), e);
            
            try
            {
                // Closing rejects the session. Any error from close is swallowed so that the
                // original failure, already logged, stays the reported one.
                session.close();
            }
            catch (Throwable e1)
            {
            }
        }
        
        return webSocket;
    }
    
    public String getApplication()
    {
        return application;
    }

    public WebSocketConfig getWebSocketConfig(String webSocketPath)
    {
        return pathWebSocketManagers.get(webSocketPath).getConfig();
    }
    
    /**
     * An unregistered path throws a RuntimeException with no message, which handleAcceptedSession
     * catches and turns into a closed session.
     */
    public PathWebSocketManager getPathWebSocketManager(String webSocketPath)
    {
        PathWebSocketManager manager = pathWebSocketManagers.get(webSocketPath);

        if (manager == null)
        {
            throw new RuntimeException();
        }

        return manager;
    }
    
    public ProObjectWebSocket getWebSocket(String path)
    {
        return getPathWebSocketManager(path).getWebSocket();
    }
    
    public Set<String> getActiveSessionKeys(String path)
    {
        return getActiveSessionKeys(path, false);
    }
    
    /**
     * When clone is true the caller gets a new HashSet copy. When clone is false the set from the
     * path manager is returned as is.
     */
    public Set<String> getActiveSessionKeys(String path, boolean clone)
    {
        Set<String> activeSessionKeys = getPathWebSocketManager(path).getActiveSessionKeys();
        
        // Copying lets callers iterate or modify the result without touching the set the websocket
        // returned.
        if (clone == true)
        {
            return new HashSet<String>(activeSessionKeys);
        }
        else
        {
            return activeSessionKeys;
        }
    }
}
