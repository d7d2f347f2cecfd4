/*
 * Servlet ReadListener for an upgraded WebSocket connection. It hands incoming data to a
 * WebSocketFrameServer and turns read failures and end of input into a close through the upgrade
 * handler.
 */
package jeus.websocket.server;

import java.io.EOFException;
import java.io.IOException;

import javax.servlet.ReadListener;
import javax.websocket.CloseReason;

import jeus.util.logging.JeusLogger;
import jeus.websocket.WebSocketIOException;
import jeus.websocket.WebSocketSession;
import jeus.websocket.logger.WebSocketLoggers;
import jeus.websocket.logger.message.JeusMessage_WebSocketServer;

class WebSocketReadListener implements ReadListener {
    private final static JeusLogger logger = WebSocketLoggers.getLogger("jeus.websocket.server");
    private final WebSocketHttpUpgradeHandler webSocketHttpUpgradeHandler;
    private final WebSocketFrameServer webSocketFrameServer;
    private final WebSocketSession webSocketSession;

    WebSocketReadListener(WebSocketHttpUpgradeHandler webSocketHttpUpgradeHandler, WebSocketFrameServer webSocketFrameServer, WebSocketSession webSocketSession) {
        this.webSocketHttpUpgradeHandler = webSocketHttpUpgradeHandler;
        this.webSocketFrameServer = webSocketFrameServer;
        this.webSocketSession = webSocketSession;
    }

    @Override
    public void onDataAvailable() {
        try {
            webSocketFrameServer.onDataAvailable();
        }
        catch (WebSocketIOException wsiExc) {
            // Protocol-level failures already carry their own close reason, and that reason is
            // passed through unchanged.
            if(logger.isLoggable(JeusMessage_WebSocketServer._0013_LEVEL))
                logger.log(JeusMessage_WebSocketServer._0013_LEVEL, JeusMessage_WebSocketServer._0013, webSocketSession.getLoggableId(), wsiExc);

            webSocketHttpUpgradeHandler.close(wsiExc.getCloseReason());
        }
        catch (EOFException eof){
            // This catch must stay above the IOException one, because EOFException is a subclass
            // and Java rejects a handler that can never be reached. An early end of stream is
            // closed as CLOSED_ABNORMALLY without calling the endpoint's onError.
            if(logger.isLoggable(JeusMessage_WebSocketServer._0013_LEVEL))
                logger.log(JeusMessage_WebSocketServer._0013_LEVEL, JeusMessage_WebSocketServer._0013, webSocketSession.getLoggableId(), eof);

            CloseReason closeReason = new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY, eof.getMessage());
            webSocketHttpUpgradeHandler.close(closeReason);
        } catch (IOException ioe) {
            // Any other I/O failure is reported to the endpoint through onError first, then the
            // connection is closed as CLOSED_ABNORMALLY with the exception message as the reason.
            if(logger.isLoggable(JeusMessage_WebSocketServer._0014_LEVEL))
                logger.log(JeusMessage_WebSocketServer._0014_LEVEL, JeusMessage_WebSocketServer._0014, webSocketSession.getLoggableId(), ioe);

            onError(ioe);
            CloseReason closeReason = new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY, ioe.getMessage());
            webSocketHttpUpgradeHandler.close(closeReason);
        }
    }

    @Override
    public void onAllDataRead() throws IOException {
        // End of input from the peer is treated as a normal closure with no reason phrase.
        webSocketHttpUpgradeHandler.close(new CloseReason(CloseReason.CloseCodes.NORMAL_CLOSURE, null));
    }

    @Override
    public void onError(Throwable t) {
        if(logger.isLoggable(JeusMessage_WebSocketServer._0018_LEVEL))
            logger.log(JeusMessage_WebSocketServer._0018_LEVEL, JeusMessage_WebSocketServer._0018, getClass().getSimpleName(), t);

        // The upgrade handler passes the error to the endpoint only while the session is open.
        webSocketHttpUpgradeHandler.onError(t);
    }
}
