/*
 * Keeps the open sessions of one websocket path in a map keyed by session id and sends outgoing
 * buffers to them. onCreate must run first, because it builds the logger and the map. onInit and
 * onClose then add and remove sessions. onWrite sends either to every open session or only to the
 * one whose id the buffer names, and send failures are logged rather than thrown.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

public class DefaultProObjectWebSocket implements ProObjectWebSocket {
    private ProObjectLogger logger;

    private String path;

    private Map<String, Session> sessions;

    @Override
    public void onCreate(String path) {
        this.logger = ChannelEventLogger.getLogger();

        this.path = path;

        this.sessions = new ConcurrentHashMap<>();
    }

    @Override
    public void onInit(Session session) {
        sessions.put(session.getId(), session);
    }

    @Override
    public void onWrite(WebSocketWriteBuffer buffer) {
        // A buffer with no session id is a broadcast: each stored session that is still open gets
        // the message, and closed ones are skipped but not removed.
        if (buffer.getSession() == null) {
            for (Session session : sessions.values()) {
                if (session != null && session.isOpen()) {
                    write(session.getBasicRemote(), buffer);
                }
            }
        } else {
            Session session = sessions.get(buffer.getSession());
            if (session != null && session.isOpen()) {
                write(session.getBasicRemote(), buffer);
            }
        }
    }

    private void write(RemoteEndpoint.Basic remote, WebSocketWriteBuffer buffer) {
        try {
            // The payload is chosen by precedence: text if set, else bytes, else the object, which
            // goes through the session's encoders.
            if (buffer.getString() != null) {
                remote.sendText(buffer.getString());
            } else if (buffer.getBytes() != null) {
                ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getBytes().length);
                byteBuffer.put(buffer.getBytes());
                // flip sets the limit to the copied length and the position to zero; without it
                // the buffer would have nothing remaining and sendBinary would send an empty
                // frame.
                byteBuffer.flip();

                remote.sendBinary(byteBuffer);
            } else {
                remote.sendObject(buffer.getObject());
            }
        } catch (Throwable e) {
            logger.severe("[WEBSOCKET][DEFAULT] Exception while writing message!", e);
        }
    }

    @Override
    public void onError(Session session, Throwable exception) {
        logger.severe("[WEBSOCKET][{0} - {1}] got exception, so it will be closed!", new Object[]{path, session.getId(), exception});

        try {
            session.close();
        } catch (IOException ignore) {}
    }

    @Override
    public void onClose(Session session) {
        sessions.remove(session.getId());
    }
}
