/*
 * Bridges a container WebSocket connection on /{application}/{websocketPath} to the engine's
 * channel events. onOpen checks engine readiness and resolves the application and the
 * WebSocketConfig for the path. It then captures the client address, query parameters and
 * ProObjectSession, and hands the session to the application's ApplicationWebSocketManager, which
 * returns the ProObjectWebSocket that receives later error and close callbacks. Each text message
 * is wrapped in a synthetic ProObjectRequest, turned into a ServiceRequestEvent or a
 * WebSocketMessageEvent according to the config, and started through ChannelEventManager. The
 * fields hold per-connection state set in onOpen and read by the later callbacks.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.websocket.manager.ApplicationWebSocketManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.meta.application.WebSocketConfig;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.StandardChannelType;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.network.protocol.proobject.request.Header;

import java.util.Map;
import java.util.logging.Level;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

/***************************************************
 * WebSocket 에 접속하고 이벤트가 발생될 경우 Servlet 과 동일하게 Channel Event 를 생성시킨다.
 * 
 * - path 에 해당하는 application이 실제 존재하는 지의 여부와
 *   - 서비스가 ready 되어 있는 지 등의 예외처리도 수행한다.
 ***************************************************/

@ServerEndpoint(value = "/{application}/{websocketPath}")
public class ProObjectWebSocketEndpoint {
    private ProObjectLogger logger = ChannelEventLogger.getLogger();
    private String application;
    private String path;
    /**
     * Resolved in onOpen; whether it names a service or an event decides what onMessage builds.
     */
    private WebSocketConfig config;
    /**
     * Null until handleAcceptedSession succeeds and null again after close; onError and onClose
     * check it before delegating.
     */
    private ProObjectWebSocket webSocket;
    private Session session;
    private ProObjectSession proobjectSession;
    private String clientIp;
    private int clientPort;
    /**
     * Read from a session user property in onOpen and copied onto every request built in
     * onMessage.
     */
    private Map<String, String[]> queryString;

    @OnOpen
    public void onOpen(@PathParam("application") String application, @PathParam("websocketPath") String path,
            Session session) {

        this.application = application;
        this.path = path;
        this.session = session;

        // check
        boolean proobjectReady = ProObject.isReady();
        // Throwing here fails the open after only application, path and session have been stored.
        if (!proobjectReady) {
            throw new RuntimeException("WEBSOCKET NOT READY TO RECEIVE!");
        }

        ApplicationManager applicationManager = null;
        try {
            // An unknown application is logged and rethrown unchecked, so the open fails.
            applicationManager = ApplicationManager.getManager(application);
        } catch (ApplicationNotFoundException e) {
            logger.severe("[WebSocket][{0}][{1}] Requested WebSocket application is not valid.", application,
                    path, e);
            throw new RuntimeException(e);
        }

        config = applicationManager.getWebSocketManager().getWebSocketConfig(path);
        // An unconfigured path comes back as null and is reported with
        // RUNTIME_WEBSOCKET_NOT_EXIST, carrying the application and path as arguments.
        if (config == null) {

            RuntimeException exception = new ProObjectRuntimeException(
                    ProObjectExceptionCode.RUNTIME_WEBSOCKET_NOT_EXIST, new String[] { application, path });

            logger.severe("[WebSocket][{0}][{1}] WebSocket Cannot be opened.", application, path, exception);

            throw exception;
        }

        this.proobjectSession = ProObjectSession.getSession(session.getId());

        this.clientIp = (String) session.getUserProperties().get("javax.websocket.endpoint.remoteAddressIp");
        // The cast unboxes an Integer, so a missing port property throws NullPointerException
        // here.
        this.clientPort = (Integer) session.getUserProperties().get("javax.websocket.endpoint.remoteAddressPort");
        this.queryString = (Map) session.getUserProperties().get("proobject.websocket.parameter.querystring");

        ApplicationWebSocketManager webSocketManager = applicationManager.getWebSocketManager();
        // If the path manager fails, this returns null after closing the session, which leaves
        // webSocket null.
        this.webSocket = webSocketManager.handleAcceptedSession(path, session);

    }

    @OnError
    public void onError(Session session, Throwable exception) {
        if (webSocket != null) {
            webSocket.onError(session, exception);
        } else {
            // Errors that arrive while webSocket is null are only logged.
            logger.severe("[WebSocket][{0}][{1}] WebSocket error before the session was accepted.", application,
                    path, exception);
        }
    }

    @OnClose
    public void onClose(Session session) {
        if (webSocket != null) {
            webSocket.onClose(session);
        }
        this.webSocket = null; // For GC
        // Runs whether or not the session was ever accepted.
        ProObjectSessionManager.unregisterWebSocketSession(session.getId()); // after called onClose
    }

    @OnMessage
    public void onMessage(String message) {

        Event event = null;
        // The request carries no message mapping on either side, since the raw text is passed
        // through unchanged.
        ProObjectRequest request = new ProObjectRequest(application, ProMapperMessageType.NONE,
                ProMapperMessageType.NONE); // 가상의 ProObjectRequest 생성
        request.setQueryStringMap(queryString);
        request.setChannelType(StandardChannelType.WEBSOCKET);

        // HEADER
        Class<? extends Header> headerClass = Header.class;
        try {
            ApplicationManager manager = ApplicationManager.getManager(application);
            if (manager.getMeta().getCustomHeader() != null) {
                headerClass = (Class<? extends Header>) ApplicationManager.getManager(application)
                        .getClassLoader().loadClass(manager.getMeta().getCustomHeader());
            }
            // newInstance needs an accessible no-argument constructor. Any failure here is only
            // logged, and the message is still processed without this step setting a header.
            request.setHeader(headerClass.newInstance());
        } catch (Exception e) {
            logger.severe("[WebSocket][{0}][{1}] Requested WebSocket can not create custom header!",
                    application, path, e);
        }

        // A configured service takes precedence over a configured event; if neither is set, event
        // stays null and the message is dropped.
        if (config.getService() != null) {
            request.setService(config.getService());

            // WebSocket event에 string message를 그대로 주기 위해 WebSocketMessageDataObject를 사용
            WebSocketMessageDataObject input = new WebSocketMessageDataObject();
            input.setPath(path);
            input.setMessage(message);
            event = new ServiceRequestEvent(new ServiceName(config.getService()), input,
                    ProMapperMessageType.NONE, ProMapperMessageType.NONE, proobjectSession);
            // The guard skips building the log arguments when FINE is off.
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("[WebSocket][{0}][{1}][{2}] WebSocket got message", application, path,
                        session.getId());
            }
        } else if (config.getEvent() != null) {
            event = new WebSocketMessageEvent(message, config.getEvent());
        }

        if (event != null) {
            // event call
            EventContext eventContext = (EventContext) ChannelEventManager.startEvent(event, clientIp, clientPort,
                    request, session.getId());
            // This callback returns without waiting on the event and never finishes the context
            // itself, so the context is marked to finish on its own.
            eventContext.setFinishAutomatically(true); // Context Finish..
        }

    }
}
