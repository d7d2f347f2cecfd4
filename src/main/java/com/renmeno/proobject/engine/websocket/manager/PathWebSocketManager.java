/*
 * Owns the single ProObjectWebSocket for one configured path of an application. The constructor
 * loads the configured class through that application's event class loader, creates an instance
 * and calls onCreate with the path. Each accepted session is registered with
 * ProObjectSessionManager and then passed to that same instance through onInit, so every session
 * on the path shares one websocket object.
 */
package com.renmeno.proobject.engine.websocket.manager;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.websocket.DefaultProObjectWebSocket;
import com.renmeno.proobject.engine.websocket.ProObjectWebSocket;
import com.renmeno.proobject.meta.application.WebSocketConfig;
import com.renmeno.proobject.model.session.ProObjectSessionManager;

import java.util.Set;

import javax.websocket.Session;

public class PathWebSocketManager
{
    private String application;
    
    private WebSocketConfig config;
    
    private ProObjectWebSocket websocket;
    
    public PathWebSocketManager(String application, WebSocketConfig config) throws Throwable
    {
        this.application = application;
        this.config = config;

        String className = config.getClassName();

        // With no class name configured, the path falls back to DefaultProObjectWebSocket.
        if (className == null)
        {
            className = DefaultProObjectWebSocket.class.getName();
        }

        // The class needs a public no-argument constructor and must implement ProObjectWebSocket.
        // Any loading, instantiation or cast error is thrown to ApplicationWebSocketManager, which
        // aborts startup.
        this.websocket = (ProObjectWebSocket) ApplicationManager.getManager(application).getClassLoader().getEventClassLoader().loadClass(className).newInstance();
        
        websocket.onCreate(config.getPath());
    }
    
    public String getApplication()
    {
        return application;
    }
    
    public String getPath()
    {
        return config.getPath();
    }
    
    public ProObjectWebSocket handleAcceptedSession(Session session)
    {
        ProObjectSessionManager.createWebSocketSession(session);
        
        websocket.onInit(session);
        
        return websocket;
    }
    
    public Set<String> getActiveSessionKeys()
    {
        return websocket.getActiveSessionKeys();
    }

    public WebSocketConfig getConfig()
    {
        return config;
    }

    public ProObjectWebSocket getWebSocket()
    {
        return websocket;
    }
}
