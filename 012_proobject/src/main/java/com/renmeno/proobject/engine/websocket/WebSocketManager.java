/*
 * Public entry point for sending to websocket clients by path. Each overload wraps its payload in
 * a WebSocketWriteBuffer, with or without a target session id. writeImpl then delivers it directly
 * through the path's handler on an event loop thread, or otherwise queues a WebSocketWriteEvent
 * for the service manager. getActiveSessionKeySet exposes the endpoint's per-path session ids.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.event.po.systemevent.WebSocketWriteEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceWorkerThread;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.servicemanager.schedule.PipeBuffer;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.util.NetworkUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.util.Set;

public class WebSocketManager {
    /**
     * Overloads without a session key build a buffer with no session id, which
     * DefaultProObjectWebSocket sends to every open session of the path.
     */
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

    /**
     * Marshals the object into bytes for the given message type and sends them as the byte
     * payload; any Throwable from marshalling or the write becomes a ProObjectRuntimeException.
     */
    public static void write(String path, DataObject message, ProMapperMessageType messageType) {
        try {
            byte[] bytes = NetworkUtil.marshalDataObject(message, messageType);
            write(path, bytes);
        } catch (Throwable e) {
            throw new ProObjectRuntimeException(null);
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
            throw new ProObjectRuntimeException(null);
        }
    }

    private static void writeImpl(String path, WebSocketWriteBuffer buffer) {
        Thread currentThread = Thread.currentThread();

        // On the event loop, the path's handler sends in this same thread.
        if (ProObjectThread.isEventLoopThread()) {
            ProObjectWebSocket websocket = ProObjectWebSocketEndpoint.getWebSocket(path);

            websocket.onWrite(buffer);
        } else {
            // Outside the event loop: publish the write event to the global buffer
            // and notify the service manager with its index through the pipe.
            WebSocketWriteEvent event = new WebSocketWriteEvent(path, buffer);

            // Any other caller must be a ServiceWorkerThread, since its user context is attached
            // to the queued element.
            ServiceWorkerThread workerThread = (ServiceWorkerThread) currentThread;

            final PipeBuffer loggingElement = new PipeBuffer(event);

            // The element is stored at its reserved slot before the slot number goes into the
            // pipe, so the slot is filled before its number is announced.
            final int bufferIndex = SystemServiceManager.getGlobalBuffer().nextPublish();
            SystemServiceManager.getGlobalBuffer().push(bufferIndex, loggingElement);

            loggingElement.setUserContext(workerThread.getCurrentUserContext());

            // The index travels as four big-endian bytes, so slot 7 becomes 00 00 00 07, and flip
            // makes all four readable for the pipe write. A failed write is only printed, which
            // leaves the element queued but unannounced.
            ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.BYTES);
            byteBuffer.putInt(bufferIndex);
            byteBuffer.flip();

            Pipe.SinkChannel sinkChannel = SystemServiceManager.getServiceContext().getServicePipe().getServiceManagerWriteChannel();

            try {
                sinkChannel.write(byteBuffer);
            } catch (IOException ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public static Set<String> getActiveSessionKeySet(String path) {
        return ProObjectWebSocketEndpoint.getActiveSessionKeySet(path);
    }
}
