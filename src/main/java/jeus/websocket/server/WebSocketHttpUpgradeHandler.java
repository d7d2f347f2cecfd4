/*
 * Bridges a servlet HTTP upgrade to a WebSocket session. preInit must be called with the endpoint,
 * its config, the handshake request and the negotiated extensions, subprotocol and path parameters
 * before the container calls init. init then builds a remote endpoint that fits the connection's
 * writer, creates the session and calls the endpoint's onOpen. It then registers the session with
 * the container and hands the connection to a WebSocketUpgradeHandler. destroy closes the
 * connection, while onError and close are package-level hooks the read listener uses to pass
 * failures and close reasons on to the endpoint and the session.
 */
package jeus.websocket.server;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpUpgradeHandler;
import javax.servlet.http.WebConnection;
import javax.websocket.CloseReason;
import javax.websocket.DeploymentException;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Extension;

import jeus.servlet.http.WebConnectionImpl;
import jeus.servlet.http.upgrade.ConnectionWriter;
import jeus.servlet.webtob.upgrade.WebtoBClientWriter;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;
import jeus.websocket.WebSocketSession;
import jeus.websocket.logger.WebSocketLoggers;
import jeus.websocket.logger.message.JeusMessage_WebSocketServer;
import jeus.websocket.server.webtob.WebSocketRemoteEndpointImplServerWebtoB;

public class WebSocketHttpUpgradeHandler implements HttpUpgradeHandler {

    private static final JeusLogger logger = WebSocketLoggers.getLogger("jeus.websocket.server");

    private Endpoint endpoint;
    private EndpointConfig endpointConfig;
    private WebSocketServerContainer webSocketServerContainer;
    private WebSocketHandShakeRequestImpl handshakeRequest;
    private List<Extension> negotiatedExtensions;
    private String subProtocol;
    private Map<String, String> pathParameters;
    private boolean secure;
    private WebConnection connection;
    private WebSocketSession webSocketSession;

    public void preInit(Endpoint endpoint, EndpointConfig endpointConfig, WebSocketServerContainer webSocketServerContainer, WebSocketHandShakeRequestImpl handshakeRequest,
                        List<Extension> negotiatedExtensions, String subProtocol, Map<String, String> pathParameters, boolean secure) {
        this.endpoint = endpoint;
        this.endpointConfig = endpointConfig;
        this.webSocketServerContainer = webSocketServerContainer;
        this.handshakeRequest = handshakeRequest;
        this.negotiatedExtensions = negotiatedExtensions;
        this.subProtocol = subProtocol;
        this.pathParameters = pathParameters;
        this.secure = secure;
    }

    @Override
    public void init(WebConnection connection) {
        // A null endpoint means preInit was not called or was given no endpoint, so init fails at
        // once instead of opening a session that has nowhere to deliver messages.
        if (endpoint == null) {
            throw new IllegalStateException(JeusMessageBundles.getMessage(JeusMessage_WebSocketServer._0005));
        }
        this.connection = connection;

        // The streams are fetched and discarded so that an I/O failure shows up as an
        // IllegalStateException before any session state exists.
        try {
            connection.getInputStream();
            connection.getOutputStream();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        WebSocketServerContainer webSocketServerContainer = this.webSocketServerContainer;
        try {
            // The cast requires the container's own WebConnectionImpl; any other WebConnection
            // fails here with a ClassCastException.
            WebConnectionImpl webConnectionImpl = ((WebConnectionImpl) connection);
            ConnectionWriter writer = webConnectionImpl.getConnectionWriter();
            WebSocketRemoteEndpointImplServer webSocketRemoteEndpointImplServer;

            // A WebtoB client writer gets a dedicated remote endpoint subclass, and every other
            // writer uses the base server implementation.
            if(writer instanceof WebtoBClientWriter) {
                webSocketRemoteEndpointImplServer = new WebSocketRemoteEndpointImplServerWebtoB(connection, writer, webSocketServerContainer);
            }else {
                webSocketRemoteEndpointImplServer = new WebSocketRemoteEndpointImplServer(connection, writer, webSocketServerContainer);
            }

            WebSocketSession webSocketSession = new WebSocketSession(endpoint, webSocketRemoteEndpointImplServer, webSocketServerContainer,  handshakeRequest, negotiatedExtensions,
                    subProtocol, pathParameters, secure, endpointConfig, "peer=" + handshakeRequest.getPeerInfo());
            this.webSocketSession = webSocketSession;
            if(logger.isLoggable(JeusMessage_WebSocketServer._0016_LEVEL))
                logger.log(JeusMessage_WebSocketServer._0016_LEVEL, JeusMessage_WebSocketServer._0016, webSocketSession);

            // If onOpen throws, registerSession, the idle-timeout change and the upgrade handler
            // registration are all skipped.
            endpoint.onOpen(webSocketSession, endpointConfig);
            webSocketServerContainer.registerSession(endpoint, webSocketSession);

            // Sets the idle timeout to the largest long value, so a WebSocket that stays open but
            // quiet is not dropped by the HTTP idle timer.
            webConnectionImpl.setIdleTimeout(Long.MAX_VALUE);
            WebSocketUpgradeHandler upgradeHandler = new WebSocketUpgradeHandler(webSocketSession);
            ((WebConnectionImpl) connection).registerUpgradeHandler(upgradeHandler);
        } catch (DeploymentException e) {
            // init cannot declare the checked DeploymentException, so it is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void destroy() {
        // A null connection means init never ran, so there is nothing to close.
        if (connection != null) {
            try {
                if(logger.isLoggable(JeusMessage_WebSocketServer._0015_LEVEL))
                    logger.log(JeusMessage_WebSocketServer._0015_LEVEL, JeusMessage_WebSocketServer._0015, webSocketSession.getLoggableId());
                connection.close();
            } catch (Exception e) {
                if(logger.isLoggable(JeusMessage_WebSocketServer._0006_LEVEL))
                    logger.log(JeusMessage_WebSocketServer._0006_LEVEL, JeusMessage_WebSocketServer._0006, webSocketSession.getLoggableId(), e);
            }
        }
    }

    void onError(Throwable throwable) {
        // Errors reach the endpoint only while the session is still open; once it has closed they
        // are dropped.
        if (webSocketSession.isOpen()) {
            endpoint.onError(webSocketSession, throwable);
        }
    }

    void close(CloseReason closeReason) {
        // Close handling is delegated entirely to the session, which receives the close reason
        // unchanged.
        webSocketSession.onClose(closeReason);
    }
}
