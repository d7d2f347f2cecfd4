/*
 * Decides what happens when a connection on an HTTP listener stays idle past its timeout, based on
 * the inherited state value. States 1 and 2 log and call passErrorTaskToWorker with status 408 or
 * 500 and a message carrying the relevant timeout, without closing the connection here. State 3
 * does nothing. The HTTP/2 settings-acknowledgement wait state sends a GOAWAY frame before
 * closing, and every other state just closes. runTimeout returns true only on the paths that close
 * the handler.
 */
package jeus.servlet.connection.unified;

import java.io.IOException;

import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.IdleTimeoutHolder;
import jeus.servlet.ServletLoggers;
import jeus.servlet.connection.unified.http2.FrameUtil;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

public class HTTPUnifiedConnectorTimeoutAction extends UnifiedConnectorTimeoutAction {
    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.listener.http");
    /**
     * State value for a connection waiting for the peer to acknowledge HTTP/2 settings. It stays
     * apart from the values 0 to 3 that runTimeout also handles.
     */
    public static final int HTTP2_SETTINGS_ACK_WAIT_STATE = 100;

    public HTTPUnifiedConnectorTimeoutAction(String listenerId, UnifiedConnector unifiedConnector) {
        super(listenerId, unifiedConnector);
    }

    @Override
    public boolean runTimeout(IdleTimeoutHolder holder) {
        // The holder is cast without a check, so this action only works for holders that are
        // StreamHandler instances.
        StreamHandler streamHandler = (StreamHandler) holder;
        switch (state) {
            case 1: {
                if (logger.isLoggable(JeusMessage_WebContainer2._3368_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3368_LEVEL, JeusMessage_WebContainer2._3368, listenerId,
                            streamHandler.toString());
                }
                passErrorTaskToWorker(streamHandler, 408,
                        JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3334,
                                new Object[]{unifiedConnector.getConnectionDescriptor().getReadTimeout()}));
                return false;
            }
            case 2: {
                if (logger.isLoggable(JeusMessage_WebContainer2._3369_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3369_LEVEL, JeusMessage_WebContainer2._3369, listenerId,
                            streamHandler.toString());
                }
                passErrorTaskToWorker(streamHandler, 500,
                        JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3333,
                                new Object[]{unifiedConnector.getConnectionDescriptor().getPostdataReadTimeout()}));
                return false;
            }
            case 3: {
                return false;
            }
            case HTTP2_SETTINGS_ACK_WAIT_STATE: {
                if (logger.isLoggable(JeusMessage_WebContainer2._3406_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3406_LEVEL, JeusMessage_WebContainer2._3406, listenerId, streamHandler.toString());
                }

                // close connection with GO_AWAY frame
                closeWithGoAwayFrame(streamHandler, 0x4);
                // After the GOAWAY path, the break leads into closeForcibly, so the timeout is
                // also logged and true is returned.
                break;
            }
            case 0:
            default:
                break;
        }
        closeForcibly(streamHandler);
        return true;
    }

    private void closeWithGoAwayFrame(StreamHandler streamHandler, int errorCode) {
        try {
            // An IOException from the write is swallowed and the finally block still closes the
            // handler, so a failed send never propagates out of runTimeout.
            streamHandler.write(FrameUtil.makeGoAwayFrame(0, errorCode));
        } catch (IOException ignore) {
            /*
             * A network error while sending the GOAWAY frame is ignored,
             * because the connection is closed anyway.
             */
        } finally {
            streamHandler.close(null);
        }
    }

    private void closeForcibly(StreamHandler streamHandler) {
        if (logger.isLoggable(JeusMessage_WebContainer2._3367_LEVEL)) {
            logger.log(JeusMessage_WebContainer2._3367_LEVEL, JeusMessage_WebContainer2._3367, listenerId, streamHandler.toString());
        }
        streamHandler.close(null);
    }
}
