/*
 * Handles idle timeouts in two steps. The first timeout writes a ping control packet through the
 * handler's SocketStream and marks it sent. The next timeout closes the handler with an
 * IOException, unless pongReceived cleared the mark in between.
 */
package jeus.net;

import java.io.IOException;

import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;
import jeus.io.impl.nio.IdleTimeoutHolder;
import jeus.net.log.JeusMessage_Network;
import jeus.util.logging.JeusLogger;

/**
 * Timeout action that sends a ping on idle timeout and closes the connection
 * when the next timeout occurs without a pong.
 *
 */
class TimeoutActionForPing implements TimeoutAction {
    private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(TimeoutActionForPing.class);
    /**
     * One packet instance is shared by every connection and written again on each ping.
     */
    private static final NetworkControlPacket pingPacket = new NetworkControlPacket(5);

    private boolean pingSent = false;

    /*
     * ping 패킷을 보내고 기다리고 있을 때 pong을 받지 못하면(timeout이 발생하면) 인위적으로 connection을 끊어버린다.
     */
    @Override
    public boolean runTimeout(IdleTimeoutHolder holder) {
        System.currentTimeMillis();

        if (logger.isLoggable(JeusMessage_Network._1001_LEVEL)) {
            logger.log(JeusMessage_Network._1001_LEVEL, JeusMessage_Network._1001, holder.getIdleTimeout(), holder);
        }

        // Returns true after closing the connection and false after sending a ping.
        if (pingSent) {
            ((StreamHandler) holder).close(new IOException("Timeout"));

            return true;
        } else {
            sendPing((StreamHandler) holder);

            return false;
        }
    }

    void pongReceived() {
        pingSent = false;
    }

    private void sendPing(StreamHandler streamHandler) {
        SocketStream socketStream = (SocketStream) streamHandler.getListener();

        try {
            socketStream.write(pingPacket);
            // The flag is set only after the write succeeds; on failure it stays false and the
            // error is passed to the stream's receiveException.
            pingSent = true;
        } catch (IOException e) {
            if (logger.isLoggable(JeusMessage_Network._1000_LEVEL)) {
                logger.log(JeusMessage_Network._1000_LEVEL, JeusMessage_Network._1000, socketStream.getSocketID(), e);
            }

            socketStream.receiveException(e, streamHandler);
        }
    }
}
