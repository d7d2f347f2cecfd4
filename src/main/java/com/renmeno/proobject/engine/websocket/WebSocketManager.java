/*
 * Static entry points that let application code write to a WebSocket path or list its active
 * sessions. Each write overload builds a WebSocketWriteBuffer, with or without a target session
 * key, and ends in writeImpl; the DataObject overloads first marshal to bytes. On an event loop
 * thread, the socket of the current application is looked up and called directly. On other
 * threads, the write is sent to the event manager as a WebSocketWriteEvent, and the session query
 * as a pipe request whose reply carries the session set.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.InformationBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.systemevent.WebSocketWriteEvent;
import com.renmeno.proobject.engine.exception.websocket.WebSocketWriteFailedException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.util.NetworkUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.util.Set;

public class WebSocketManager {
	public static void write(String path, String message) {
		writeImpl(path, new WebSocketWriteBuffer(message));
	}

	public static void write(String path, byte[] message) {
		writeImpl(path, new WebSocketWriteBuffer(message));
	}

	public static void write(String path, Object message) {
		writeImpl(path, new WebSocketWriteBuffer(message));
	}

	public static void write(String path, WebSocketWriteBuffer buffer) {
		writeImpl(path, buffer);
	}

	public static void write(String path, DataObject message, ProMapperMessageType messageType) {
		// The try also covers the nested write, so a lookup failure inside writeImpl surfaces as
		// WebSocketWriteFailedException with the current application and path, not as the original
		// exception.
		try {
			byte[] bytes = NetworkUtil.marshalDataObject(message, messageType);
			write(path, bytes);
		} catch (Throwable e) {
			throw new WebSocketWriteFailedException(ProObjectThread.getApplication(), path, e);
		}		
	}

	public static void write(String path, String sessionKey, String message) {
		writeImpl(path, new WebSocketWriteBuffer(sessionKey, message));
	}

	public static void write(String path, String sessionKey, byte[] message) {
		writeImpl(path, new WebSocketWriteBuffer(sessionKey, message));
	}

	public static void write(String path, String sessionKey, Object message) {
		writeImpl(path, new WebSocketWriteBuffer(sessionKey, message));
	}

	public static void write(String path, String sessionKey, WebSocketWriteBuffer buffer) {
		writeImpl(path, buffer);
	}
	
	public static void write(String path, String sessionKey, DataObject message, ProMapperMessageType messageType) {
		try {
			byte[] bytes = NetworkUtil.marshalDataObject(message, messageType);
			write(path, sessionKey, bytes);
		} catch (Throwable e) {
			throw new WebSocketWriteFailedException(ProObjectThread.getApplication(), path, e);
		}
	}

	private static void writeImpl(String path, WebSocketWriteBuffer buffer) {
		ProObjectWebSocket websocket = null;
		// The direct branch applies only on an event loop thread, where the path is resolved
		// against ProObjectThread's current application.
		if(ProObjectThread.isEventLoopThread()) {
			try {
				websocket = ApplicationManager.getManager(ProObjectThread.getApplication()).getWebSocketManager().getWebSocket(path);
			} catch (Throwable e) {
				// Any lookup failure, such as an unknown application, is reported as
				// RUNTIME_WEBSOCKET_NOT_EXIST with the cause attached.
				throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_WEBSOCKET_NOT_EXIST, e);
			}
			websocket.onWrite(buffer);
		} else { 
			WebSocketWriteEvent event = new WebSocketWriteEvent(path, buffer);
			// Off the event loop, the event is tagged with the event context of the current
			// service request. This branch therefore needs ServiceGroupManager to hold a service
			// context with a request event for the calling thread.
			UserContext userContext = ServiceGroupManager.getServiceContext().getServiceRequestEvent().getEventContext();
			ServiceGroupManager.sendEventToEventManager(null, event, userContext);
		}
	}

	public static Set<String> getActiveSessionKeySet(String path) {
		if(ProObjectThread.isEventLoopThread()) {
			try {
				return ApplicationManager.getManager(ProObjectThread.getApplication()).getWebSocketManager().getActiveSessionKeys(path);
			} catch (Throwable e) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_WEBSOCKET_NOT_EXIST, e);
			}
		} else {
			// The request names the calling service and the path. sendEventToEventManager returns
			// the reply buffer, and its information is cast to a set of session keys without a
			// type check.
			InformationBuffer reqInfoBuffer = new InformationBuffer(InformationBuffer.InfoType.WEB_SOCKET_ACTIVE_SESSION, ServiceManager.getCurrentServiceName(), path);
			PipeBuffer requestBuffer = new PipeBuffer(ServicePipeMessageCode.INFORMATION_REQUEST, reqInfoBuffer);
			PipeBuffer responseBuffer = ServiceGroupManager.sendEventToEventManager(requestBuffer);
			InformationBuffer resInfoBuffer = (InformationBuffer)responseBuffer.getContentsBuffer();
			@SuppressWarnings("unchecked")
			Set<String> activeSessions = (Set<String>)resInfoBuffer.getInformation();
			return activeSessions;
		}
	}
}
