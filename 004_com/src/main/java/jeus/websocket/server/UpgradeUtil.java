/*
 * Performs the server side of the WebSocket opening handshake on top of the Servlet API.
 * isWebSocketUpgradeRequest screens for a GET carrying an Upgrade token of websocket. doUpgrade
 * then checks the Connection, version and key headers and the Origin, and negotiates the
 * subprotocol and extensions through the endpoint's configurator. It writes the 101 response
 * headers, lets the configurator modify the handshake, picks the endpoint instance, switches the
 * request with upgrade() and calls preInit on the resulting handler. Header checks split every
 * occurrence of a header on commas and compare trimmed tokens.
 */
package jeus.websocket.server;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.websocket.Endpoint;
import javax.websocket.Extension;
import javax.websocket.server.ServerEndpointConfig;

import jeus.util.message.JeusMessageBundles;
import jeus.util.security.encrypt.Base64Coder;
import jeus.websocket.Constants;
import jeus.websocket.Util;
import jeus.websocket.logger.message.JeusMessage_WebSocketContainer;
import jeus.websocket.pojo.PojoEndpointServer;

/**
 * Utility class for HTTP to WebSocket upgrade
 */
public class UpgradeUtil {

    // GUID appended to the client key when computing Sec-WebSocket-Accept
    private static final byte[] WS_ACCEPT = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11".getBytes(Constants.ISO_8859_1);

    /**
     * Only static methods are offered, so instances are never needed.
     */
    private UpgradeUtil() {
        // Hide default constructor
    }

    /**
     * <p>
     * Check to see if this is a valid websocket HTTP upgrade request.
     * </p>
     * @return boolean
     */
    public static boolean isWebSocketUpgradeRequest(final ServletRequest request, final ServletResponse response) {

        // Anything that is not HTTP cannot be upgraded, so the answer is false rather than an
        // exception.
        if (!(request instanceof HttpServletRequest) ||
                !(response instanceof HttpServletResponse)) {
            return false;
        }

        HttpServletRequest httpServletRequest = (HttpServletRequest)request;

        // The token may be one of several and matches in any case, e.g. "Upgrade: h2c, WebSocket"
        // passes while a POST with the same header fails.
        return ("GET".equals(httpServletRequest.getMethod()) && headerContainsToken(httpServletRequest, "Upgrade", "websocket"));
    }

    /**
     * Each check that fails sets an error status and returns without upgrading, so the steps run
     * in order: Connection, version, key, origin, then negotiation. Only when all of them pass
     * does the request get switched and the handler preInit'ed.
     */
    public static void doUpgrade(final WebSocketServerContainer serverContainer,
            final HttpServletRequest httpServletRequest,
            final HttpServletResponse httpServletResponse,
            final ServerEndpointConfig serverEndpointConfig,
            final Map<String, String> pathParameters) throws ServletException, IOException {

        // Check the Connection and version headers sent from the client
        if (!headerContainsToken(httpServletRequest, "Connection", "upgrade")) {
            // A Connection header without an upgrade token, such as "Connection: keep-alive", is a
            // malformed handshake and gets 400.
            httpServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        // A version other than 13 gets 426 plus the supported version header rather than 400, so
        // the client can retry with version 13. For example, "Sec-WebSocket-Version: 8" yields
        // 426.
        if (!headerContainsToken(httpServletRequest, "Sec-WebSocket-Version", "13")) {
            httpServletResponse.setStatus(426);
            httpServletResponse.setHeader("Sec-WebSocket-Version", "13");
            return;
        }

        // Sec-WebSocket-Key is required
        String secKey = httpServletRequest.getHeader("Sec-WebSocket-Key");
        // Only the key's presence is checked; its content goes straight into the accept hash.
        if (secKey == null) {
            httpServletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }

        ServerEndpointConfig.Configurator configurator = serverEndpointConfig.getConfigurator();
        // A config without its own configurator falls back to default behaviour for origin,
        // negotiation and instantiation.
        if (configurator == null) {
            configurator = new DefaultServerEndpointConfigurator();
        }

        // Check Origin header
        String originHeaderValue = httpServletRequest.getHeader("Origin");
        // A missing Origin reaches checkOrigin as null; a refusal ends with 403.
        if (!configurator.checkOrigin(originHeaderValue)) {
            httpServletResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
            return;
        }

        // Sub-protocols
        List<String> subProtocolsRequested =
                getTokensFromHeader(httpServletRequest, "Sec-WebSocket-Protocol");
        // The result may be null or empty when nothing matches, and then no Sec-WebSocket-Protocol
        // header is sent.
        String subProtocol = configurator.getNegotiatedSubprotocol(
                serverEndpointConfig.getSubprotocols(), subProtocolsRequested);

        // Set response headers for normal response
        httpServletResponse.setStatus(HttpServletResponse.SC_SWITCHING_PROTOCOLS);
        httpServletResponse.setHeader("Upgrade", "websocket");
        httpServletResponse.setHeader("Connection", "upgrade");
        httpServletResponse.setHeader("Sec-WebSocket-Accept", getWebSocketAccept(secKey));

        if (subProtocol != null && !subProtocol.isEmpty()) {
            httpServletResponse.setHeader("Sec-WebSocket-Protocol", subProtocol);
        }

        // Extensions
        // Get requested Extensions
        List<Extension> extensionsRequested = new ArrayList<Extension>();
        // Each Sec-WebSocket-Extensions line is parsed into the same list, so offers spread over
        // several header lines keep their order.
        Enumeration<String> extHeaders =
                httpServletRequest.getHeaders("Sec-WebSocket-Extensions");
        while (extHeaders.hasMoreElements()) {
            Util.parseExtensionHeader(extensionsRequested, extHeaders.nextElement());
        }

        // Negotiate extensions
        List<Extension> installedExtensions = serverEndpointConfig.getExtensions();
        // Normalising null to empty means the configurator is never handed a null list.
        if (installedExtensions == null) {
            installedExtensions = Collections.emptyList();
        }
        List<Extension> extensionsAgreed =
                configurator.getNegotiatedExtensions(
                        installedExtensions, extensionsRequested);

        // After this step isEmpty below is safe, and preInit receives a non-null list.
        if (extensionsAgreed == null) {
            extensionsAgreed = Collections.emptyList();
        }

        // Write response header Extensions
        if (!extensionsAgreed.isEmpty()) {
            // Only the names are joined, and any parameters are dropped, e.g. agreed extensions a
            // and b give "a,b". Calling next() first cannot fail because the list is non-empty
            // here.
            StringBuilder stringBuilder = new StringBuilder();
            Iterator<Extension> iter = extensionsAgreed.iterator();
            stringBuilder.append(iter.next().getName());
            while (iter.hasNext()) {
                stringBuilder.append(',').append(iter.next().getName());
            }
            httpServletResponse.setHeader("Sec-WebSocket-Extensions", stringBuilder.toString());
        }

        // ModifyHandShake.
        WebSocketHandShakeRequestImpl webSocketHandShakeRequest =
                new WebSocketHandShakeRequestImpl(httpServletRequest, pathParameters);
        WebSocketHandShakeResponseImpl webSocketHandShakeResponse =
                new WebSocketHandShakeResponseImpl();
        // The per-session wrapper is the object the configurator modifies, the object the POJO
        // path parameters go into, and the object passed to preInit.
        WebSocketServerEndpointConfigPerSession serverEndpointConfigPerSession =
                new WebSocketServerEndpointConfigPerSession(serverEndpointConfig);

        // This runs after the standard headers are set, so the configurator works on the already
        // negotiated handshake.
        configurator.modifyHandshake(
                serverEndpointConfigPerSession,
                webSocketHandShakeRequest,
                webSocketHandShakeResponse);

        // Copy headers added during the handshake modification
        for (Map.Entry<String, List<String>> entry : webSocketHandShakeResponse.getHeaders().entrySet()) {
            for (String headerValue : entry.getValue()) {
                // addHeader appends, so configurator headers sit alongside the ones set above
                // instead of replacing them.
                httpServletResponse.addHeader(entry.getKey(), headerValue);
            }
        }

        // Request can be upgraded
        Endpoint endpoint;
        try {
            Class<?> clazz = serverEndpointConfig.getEndpointClass();
            // Programmatic Endpoint subclasses are built by the configurator. Any other class is
            // treated as an annotated POJO wrapped in PojoEndpointServer, which receives the path
            // parameters through a user property.
            if (Endpoint.class.isAssignableFrom(clazz)) {
                endpoint = (Endpoint)configurator.getEndpointInstance(clazz);
            }
            else {
                endpoint = new PojoEndpointServer();
                serverEndpointConfigPerSession.getUserProperties().put(
                        "jeus.websocket.pojo.PojoEndpoint.pathParams", pathParameters);
            }
        }
        catch (InstantiationException e) {
            // Failure to create the endpoint surfaces as a ServletException after the 101 headers
            // have already been set.
            throw new ServletException(e);
        }

        WebSocketHttpUpgradeHandler webSocketHttpUpgradeHandler =
                httpServletRequest.upgrade(WebSocketHttpUpgradeHandler.class);

        // preInit must run before the container calls the handler's init(), so it follows the
        // upgrade() call directly.
        webSocketHttpUpgradeHandler.preInit(endpoint, serverEndpointConfigPerSession,
                serverContainer, webSocketHandShakeRequest, extensionsAgreed,
                subProtocol, pathParameters, httpServletRequest.isSecure());

    }

    /**
     * Scans every occurrence of the header and every comma-separated, trimmed token, comparing
     * without regard to case. It returns false when the header is absent; e.g. "keep-alive,
     * Upgrade" contains "upgrade".
     */
    private static boolean headerContainsToken(HttpServletRequest request, String headerName, String target) {
        Enumeration<String> headers = request.getHeaders(headerName);
        while (headers.hasMoreElements()) {
            String header = headers.nextElement();
            StringTokenizer tokenizer = new StringTokenizer(header, ",");
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken().trim();
                if (target.equalsIgnoreCase(token)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Splits the header the same way but keeps every token with its case, in the order received.
     * It returns an empty list when the header is absent.
     */
    private static List<String> getTokensFromHeader(HttpServletRequest httpServletRequest, String headerName) {
        List<String> result = new ArrayList<>();

        Enumeration<String> headers = httpServletRequest.getHeaders(headerName);
        while (headers.hasMoreElements()) {
            String header = headers.nextElement();
            StringTokenizer tokenizer = new StringTokenizer(header, ",");
            while (tokenizer.hasMoreTokens()) {
                result.add(tokenizer.nextToken().trim());
            }
        }
        return result;
    }

    /**
     * Method that will return the value to be used for the Sec-WebSocket-Accept Header entry in the
     * Handshake response.
     * @param secKey Key receive from other peer.
     * @return String response.
     * @throws ServletException If cannot obtain a SHA1 MessageDigestAlgorithm instance.
     */
    private static String getWebSocketAccept(final String secKey) throws ServletException {

        // A new digest per call keeps concurrent handshakes from sharing digest state.
        MessageDigest sha1Helper = null;
        try {
            sha1Helper = MessageDigest.getInstance("SHA1");
        }
        catch (NoSuchAlgorithmException e) {
            throw new ServletException(JeusMessageBundles.getMessage(
                    JeusMessage_WebSocketContainer._0014), e);
        }

        sha1Helper.reset();
        // The key bytes are fed first and digest(WS_ACCEPT) appends the GUID before finishing, so
        // the result is Base64(SHA-1(key + GUID)).
        sha1Helper.update(secKey.getBytes(Constants.ISO_8859_1));
        return Base64Coder.byteArrayToBase64(sha1Helper.digest(WS_ACCEPT));
    }


}
