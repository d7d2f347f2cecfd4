/*
 * Serves WebSocket connections whose URL names an application and a socket path, and passes
 * container callbacks on to that application's ProObjectWebSocket and to the event engine. onOpen
 * resolves the application, the WebSocketConfig and the socket for the path. It also stores the
 * client address and the handshake query string in fields, then hands the session to the
 * application's WebSocket manager. onMessage reads those fields to turn each text frame into a
 * service request event or a configured event. onError and onClose forward to the socket kept by
 * onOpen, so onOpen must have finished before messages and errors reach the application.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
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
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;

import java.util.Map;
import java.util.logging.Level;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.PathParam;
import javax.websocket.server.ServerEndpoint;

@ServerEndpoint("/{application}/{websocketPath}")
public class ProObjectWebSocketEndpoint {

	private ProObjectLogger logger = ChannelEventLogger.getLogger();
	private String application;
	private String path;
	private WebSocketConfig config;
	private ProObjectWebSocket webSocket;
	private Session session;
	private ProObjectSession proobjectSession;
	private String clientIp;
	private int clientPort;
	private Map<java.lang.String, java.lang.String[]> queryString;

	@OnOpen
	public void onOpen(@PathParam("application") String application, 
			@PathParam("websocketPath") String path, 
			Session session) {
		this.application = application;
		this.path = path;
		this.session = session;
		boolean proobjectReady = ProObject.isReady();
		// A refusal here leaves webSocket null, so if the container reports this failure to
		// onError it is only logged there.
		if(!proobjectReady) {
			throw new RuntimeException("WEBSOCKET NOT READY TO RECEIVE!");
		}
		
		ApplicationManager applicationManager = null;
		try {
			applicationManager = ApplicationManager.getManager(application);
		} catch (ApplicationNotFoundException e) {
			logger.severe("[WebSocket][{0}][{1}] Requested WebSocket application is not valid.", application, path, e);
			throw new RuntimeException(e);
		}
		
		this.config = applicationManager.getWebSocketManager().getWebSocketConfig(path);

		// A null config means the application exists but defines no socket at this path; the
		// application and path go into the exception arguments.
		if(config == null) {
			RuntimeException exception = new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_WEBSOCKET_NOT_EXIST, new String[] {application, path});
			logger.severe("[WebSocket][{0}][{1}] WebSocket Cannot be opened.", application, path, exception);
			throw exception;
		}
		
		proobjectSession = ProObjectSession.getSession(session.getId());
		clientIp = (String)session.getUserProperties().get("javax.websocket.endpoint.remoteAddressIp");
		clientPort = (Integer)session.getUserProperties().get("javax.websocket.endpoint.remoteAddressPort");
		queryString = (Map<java.lang.String, java.lang.String[]>)session.getUserProperties().get(ProObjectWebSocket.Constant.WEBSOCKET_QUERY_STRING);
		
		ApplicationWebSocketManager webSocketManager = applicationManager.getWebSocketManager();
		// keep the socket so onError/onClose can reach it
		webSocket = webSocketManager.getWebSocket(path);
		// This runs after webSocket is assigned, so an error raised while the manager accepts the
		// session already reaches the socket's own onError.
		webSocketManager.handleAcceptedSession(path, session);
	}

	@OnError
	public void onError(Session session, Throwable exception) {
		if (webSocket != null) {
			webSocket.onError(session, exception);
		} else {
			logger.severe("[WebSocket][{0}][{1}] WebSocket error before the session was accepted.", application, path, exception);
		}
	}

	@OnClose
	public void onClose(Session session) {
		if (webSocket != null) {
			webSocket.onClose(session);
		}
		// Clearing the reference sends any later onError on this instance to the logging branch.
		// The session is unregistered from ProObjectSessionManager whether or not a socket was
		// attached.
		webSocket = null;
		ProObjectSessionManager.unregisterWebSocketSession(session.getId());
	}

	@OnMessage
	public void onMessage(String message) {
		Event event = null;
		ProObjectRequest request = new ProObjectRequest(application, ProMapperMessageType.NONE, ProMapperMessageType.NONE);
		request.setQueryStringMap(queryString);
		// A configured service takes precedence over a configured event. If neither is set, event
		// stays null and the frame is dropped.
		if(config.getService() != null) {
			request.setService(config.getService());
			WebSocketMessageDataObject input = new WebSocketMessageDataObject();
			input.setPath(path);
			input.setMessage(message);
			// The service receives the path and the raw text in a WebSocketMessageDataObject,
			// together with the ProObjectSession that onOpen looked up by the container session
			// id.
			event = new ServiceRequestEvent(new ServiceName(config.getService()), input, ProMapperMessageType.NONE, ProMapperMessageType.NONE, proobjectSession);
			if(logger.isLoggable(Level.FINE)) {
				logger.fine("[WebSocket][{0}][{1}][{2}] WebSocket got message", application, path, session.getId());
			}
		} else if (config.getEvent() != null) {
			event = new WebSocketMessageEvent(message, config.getEvent());
		}

		if(event != null) {
			// Dispatch carries the client address captured at open and the container session id,
			// which is the same key DefaultProObjectWebSocket uses to pick a session when writing.
			ChannelEventManager.startEvent(event, clientIp, clientPort, request, session.getId());
		}
	}
}
