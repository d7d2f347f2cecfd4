/*
 * Closes a TCP listener connection whose idle timeout fired, and logs which stage it was in based
 * on the inherited state. State 1 (header reading) logs the read timeout, state 2 (body reading)
 * logs the post-data read timeout, and any other state except 3 logs a generic message.
 */
package jeus.servlet.connection.unified;

import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.IdleTimeoutHolder;
import jeus.servlet.ServletLoggers;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.logging.JeusLogger;

public class TCPUnifiedConnectorTimeoutAction extends UnifiedConnectorTimeoutAction {
    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.listener.tcp");

    public TCPUnifiedConnectorTimeoutAction(String listenerId, UnifiedConnector unifiedConnector) {
        super(listenerId, unifiedConnector);
    }

    @Override
    public boolean runTimeout(IdleTimeoutHolder holder) {
        StreamHandler streamHandler = (StreamHandler) holder;
        switch (state) {
            case 1: {
                if (logger.isLoggable(JeusMessage_WebContainer2._3396_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3396_LEVEL, JeusMessage_WebContainer2._3396, listenerId,
                            streamHandler.toString(), unifiedConnector.getConnectionDescriptor().getReadTimeout());
                }
                break;
            }
            case 2: {
                if (logger.isLoggable(JeusMessage_WebContainer2._3397_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3397_LEVEL, JeusMessage_WebContainer2._3397, listenerId,
                            streamHandler.toString(), unifiedConnector.getConnectionDescriptor().getPostdataReadTimeout());
                }
                break;
            }
            // State 3 means the request was fully parsed, so the connection is left open and false
            // reports that nothing was closed.
            case 3: {
                return false;
            }
            default:
                if (logger.isLoggable(JeusMessage_WebContainer2._3367_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3367_LEVEL, JeusMessage_WebContainer2._3367, listenerId,
                            streamHandler.toString());
                }
                break;
        }
        // Every state other than 3 reaches this close, and true reports that the connection was
        // closed.
        streamHandler.close(null);
        return true;
    }
}
