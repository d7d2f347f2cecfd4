package jeus.servlet.engine;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import jeus.annotation.Published;
import jeus.io.buffer.Buffer;
import jeus.io.handler.ParseResult;
import jeus.servlet.connection.SSLSupport;
import jeus.servlet.connection.UpgradeHandler;
import jeus.servlet.engine.descriptor.WebtoBConnectionDescriptor;
import jeus.servlet.engine.io.ExtendedBufferedInputStream;
import jeus.servlet.engine.io.ServletInputStreamImpl;
import jeus.servlet.engine.io.WJPInputStream;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.util.NotAllowedRequestException;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.servlet.webtob.v2.WJPResponseV2;
import jeus.util.StringUtil;
import jeus.util.message.JeusMessageBundles;
import jeus.util.trace.GID;

/**
 * As a representation of an HTTP request received from a client, this object has many methods to obtain the data necessary to identify the request.
 *
 * Unlike the {@link jeus.servlet.engine.HttpServletRequestImpl} class, this class has implementations of methods that are required when the request is from a WJP protocol.
 */
public class WebtoBServletRequest extends HttpServletRequestImpl {
    private final WebtoBConnectionManager connectionManager;
    private final WebtoBThreadPoolManager threadPoolManager;
    private final int wjpVersion;

    /**
     * Represents the header of HTTP Request information sent by WebServer.
     */
    private WJPHeader wjpHeader;

    /**
     * WebtoBConnection received from WebToB
     */
    private WebtoBConnection webtobConnection;

    /**
     * TCP socket information used by Thread Pool
     */
    private WebtoBSocketInfo webtobSocketInfo;
    private int webServerPort;

    /**
     * Flag indicating whether the data in the SSL/TLS protocol-related attribute (attribute) has been read.
     */
    private boolean isSSLAttributeProcessed;
    private String clientCertificates;

    /**
     * Map that holds SSL attributes
     */
    private final Map<String, Object> sslAttributes = new HashMap<>();

    /**
     * The protocol version is read once here. It selects the header class and the input stream
     * class for every request on this object.
     */
    WebtoBServletRequest(ThreadPoolManager tpoolManager, WebtoBConnectionManager connectionManager, RequestHeader requestHeader) {
        super(tpoolManager, requestHeader);
        this.threadPoolManager = (WebtoBThreadPoolManager) tpoolManager;
        WebtoBConnectionDescriptor connectionDescriptor = (WebtoBConnectionDescriptor) threadPoolManager.getConnectionDescriptor();
        wjpVersion = connectionDescriptor.getWjpVersion();
        this.connectionManager = connectionManager;
    }

    /**
     * Stores the connection with the Web server used to obtain the HTTP request information.
     *
     * @param socket Connection with Web server
     * @throws java.io.IOException if an I/O error occurs while obtaining the input stream object from the received socket
     */
    public void setSocket(Socket socket) throws IOException {
        this.socket = socket;
        BufferedInputStream bufferedInputStream = new ExtendedBufferedInputStream(socket.getInputStream());
        makeWJPInputStream(bufferedInputStream);
    }

    /**
     * Versions above 1 get WJPInputStream; any other version gets ServletInputStreamImpl.
     */
    private void makeWJPInputStream(InputStream bufferedInputStream) {
        if (wjpVersion > 1)
            servletInputStreamImpl = new WJPInputStream(bufferedInputStream, this);
        else
            servletInputStreamImpl = new ServletInputStreamImpl(bufferedInputStream, this);
    }

    /**
     * Shares the copy's socket and underlying stream, but wraps them in a new servlet stream so
     * that limits set on this request stay its own.
     */
    public void copySocket(HttpServletRequestImpl copy) {
        socket = copy.socket;
        makeWJPInputStream(copy.servletInputStreamImpl.getInputStream());
    }

    public int getRemotePort() {
        // Zero or negative (unset) ports are reported as -1.
        if (remotePort <= 0) {
            return -1;
        } else {
            return remotePort;
        }
    }

    public String getRemoteHost() {
        return getRemoteHostOfWebServerClient();
    }

    /**
     * Reads WJP messages until one is neither a ping nor a WebSocket message. Pings are answered
     * and WebSocket messages are handled on this thread inside the loop. Returns the message type.
     * For a system message it returns right after the header, with no HTTP data read.
     */
    public int readRequest(int readTimeout, int postdataReadTimeout)
            throws IOException, NotAllowedRequestException, RequestBodyTooLargeException {
        // A negative readTimeout leaves the socket's current timeout in place.
        if (readTimeout >= 0) {
            socket.setSoTimeout(readTimeout);
        }
        ServletInputStreamImpl servletInputStreamImpl = this.servletInputStreamImpl;

        WJPHeader wjpHeader = null;
        if (wjpVersion == 1) {
            wjpHeader = new WJPV1Header();
        } else {
            wjpHeader = new WJPV2Header();
        }

        byte[] header = new byte[wjpHeader.getHeaderSize()];
        int size;
        int msgType;
        while (true) {
            size = servletInputStreamImpl.readFully(header);
            // Both end of stream and a partial header throw IOException, because the message
            // boundary on the connection is lost.
            if (size < header.length) {
                if (size < 0) {
                    // socket was closed by WS (or WJP Connection Manager)
                    if (logger.isLoggable(JeusMessage_WebContainer2._3362_LEVEL)) {
                        logger.log(JeusMessage_WebContainer2._3362_LEVEL, JeusMessage_WebContainer2._3362);
                    }
                    throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3362));
                }

                if (logger.isLoggable(JeusMessage_WebContainer2._3360_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3360_LEVEL, JeusMessage_WebContainer2._3360,
                            Integer.valueOf(size));
                }
                throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3360,
                        new Object[]{Integer.valueOf(size)}));
            }
            // setWebtoBConnection must have been called before readRequest, because the connection
            // decides how the length field is parsed.
            wjpHeader.parseHeader(header, webtobConnection.getManager().isLongTypeLengthSupported());
            boolean hasShutdownReason = false;
            // Every message read, pings included, starts a new GID when GIDs are enabled.
            if (GID.useGID) {
                GID gid = new GID();
                GID.setCurrentGID(gid);
                GID.increaseSeqNumber();
            }
            msgType = wjpHeader.getMessageType();
            if (wjpHeader.isPing()) {
                // The pong is built in the header buffer itself. This is harmless because the next
                // loop pass reads a fresh header into it.
                wjpHeader.makePongMessage(header, false);
                OutputStream os = socket.getOutputStream();
                os.write(header);
                os.flush();
                if (logger.isLoggable(JeusMessage_WebContainer2._3265_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3265_LEVEL,
                            JeusMessage_WebContainer2._3265, Thread.currentThread().getName());
                }
            } else if (wjpHeader.isWebSocket()) {
                int clientId = 0;
                try {
                    // Any failure, including an unknown clientId, is answered with a WebSocket
                    // close for that client instead of being thrown. If the failure happens before
                    // getClientId, the close goes out for clientId 0.
                    Buffer buffer = wjpHeader.readWebSocketRequest(servletInputStreamImpl);
                    clientId = wjpHeader.getClientId();
                    UpgradeHandler handler = webtobConnection.getManager().getUpgradeHandler(clientId);
                    if (handler == null) throw new IOException();
                    // for close message
                    if (msgType == 13) {
                        buffer = Buffer.wrap(new byte[]{-120, -126, 0, 0, 0, 0, 3, -23}); // Close (1001; 0x3e9)
                    }
                    ParseResult result = handler.process(buffer);
                    if (result != null) {
                        Processable message = (Processable) result.getMessage();
                        if (message != null) {
                            Processor processor = message.getProcessor();
                            processor._run();
                        }
                    }
                    // Acknowledges the WebSocket message after its processor has run.
                    ByteBuffer requestDoneMessage = WJPResponseV2.writeWebSocketRequestDone(clientId);
                    OutputStream os = socket.getOutputStream();
                    os.write(requestDoneMessage.array());
                    os.flush();
                } catch (Exception e) {
                    if (logger.isLoggable(JeusMessage_WebContainer5._5705_LEVEL)) {
                        logger.log(JeusMessage_WebContainer5._5705_LEVEL, JeusMessage_WebContainer5._5705, e);
                    }
                    ByteBuffer closeMessage = WJPResponseV2.writeWebSocketClose(clientId, 0);
                    OutputStream os = socket.getOutputStream();
                    os.write(closeMessage.array());
                    os.flush();
                }
            } else {
                break;
            }
        }

        // Stored before the system-message check so checkIfRequestTypeNeedsToStop can inspect
        // system messages too.
        this.wjpHeader = wjpHeader;
        if (wjpHeader.isSystemMessage()) {
            // If WJP System message such as Unregister is sent with reason 1 (webtob shutdown), set connection to webtob shutdown
            if (wjpHeader != null && wjpHeader.getShutdownReason() == 1) webtobConnection.setShutdownReason(true);

            return msgType;
        }

        wjpHeader.readHttpRequest(servletInputStreamImpl, this);

        long contentLength = wjpHeader.getContentLength();
        long maxPostSize = tpoolManager.getConnectionDescriptor().getMaxPostSize();
        // The limit applies only when both values are positive. For example, a content length of
        // 2000000 with a maximum of 1000000 is rejected before any body byte is read. A maximum of
        // 0 or less disables the check.
        if (contentLength > 0 && maxPostSize > 0 && contentLength > maxPostSize) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3809_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3809_LEVEL, JeusMessage_WebContainer2._3809,
                        Long.valueOf(contentLength), Long.valueOf(maxPostSize));
            }

            throw new RequestBodyTooLargeException("");
        }
        setContentLengthLong(contentLength);
        // Caps body reads at the content length so the next message header is not consumed as
        // body.
        servletInputStreamImpl.setLimit(contentLength);

        processCommonRequest(requestHeader.getOriginalRequestURIBytes());

        if (logger.isLoggable(JeusMessage_WebContainer2._3264_LEVEL)) {
            StringBuilder builder = new StringBuilder();
            builder.append("\tmethod       : ").append(requestHeader.getMethodBytes()).append(StringUtil.lineSeparator); //NOT18N
            builder.append("\tprotocol     : ").append(requestHeader.getProtocolBytes()).append(StringUtil.lineSeparator); //NOT18N
            builder.append("\tcontext-path : ").append(requestURI.contextPath()).append(StringUtil.lineSeparator); //NOT18N
            builder.append("\trequest-uri  : ").append(requestHeader.getOriginalRequestURIBytes()).append(StringUtil.lineSeparator); //NOT18N
            builder.append("\tquery-string : ").append(requestHeader.getQueryStringBytes()).append(StringUtil.lineSeparator); //NOT18N
            builder.append("\tcontent-len  : ").append(getContentLengthLong()).append(StringUtil.lineSeparator); //NOT18N
            builder.append(requestHeader.getHeadersAsStringBuilder());

            logger.log(JeusMessage_WebContainer2._3264_LEVEL, JeusMessage_WebContainer2._3264, this, //NOT18N
                    builder.toString());
        }

        // After the headers, the body is read under the post-data timeout, but only when that
        // timeout is positive.
        if (postdataReadTimeout > 0) {
            socket.setSoTimeout(postdataReadTimeout);
        }

        return msgType;
    }

    @Published
    public int getWebtobSequenceNumber() {
        return wjpHeader.getRequestSequenceNumber();
    }

    /**
     * @return WJP sequence of HTTP Request
     */
    public int getRequestSequenceNumber() {
        return wjpHeader.getRequestSequenceNumber();
    }

    @Published
    public int getWebtobClientId() {
        return wjpHeader.getClientId();
    }

    /**
     * Returns the value for "svci-flags" of the WJP header.
     *
     * @return the value of "svci flags" of the WJP header
     */
    public int getWebtobSvciFlags() {
        return wjpHeader.getSvciFlags();
    }

    /**
     * Returns the value of "etc field" of WJP header.
     *
     * @return svci-etc value of WJP header
     */
    public int getWebtobEtc() {
        return wjpHeader.getEtcFlag();
    }

    /**
     * Returns the value of "svci-cd" of the WJP header.
     *
     * @return svci-cd value of WJP header
     */
    public int getWebtobSvciCd() {
        return wjpHeader.getSvciCd();
    }

    /**
     * Returns an object that has received wjp header information sent from tob.
     *
     * @return object containing WJP header information sent from tob
     */
    public WJPHeader getWjpHeader() {
        return wjpHeader;
    }

    /**
     * Stores the WJP socket information corresponding to the WebToB connection used to obtain the HTTP request information.
     *
     * @param webtobSocketInfo wjp socket info
     */
    public void setWebtobSocketInfo(WebtoBSocketInfo webtobSocketInfo) {
        this.webtobSocketInfo = webtobSocketInfo;
    }

    /**
     * Stores the WJP connection object used to obtain the HTTP request information.
     *
     * @param webtobConnection WebToB connection object
     */
    public void setWebtoBConnection(WebtoBConnection webtobConnection) {
        this.webtobConnection = webtobConnection;
    }

    public WebtoBConnection getWebtoBConnection() {
        return webtobConnection;
    }

    @Published
    public int getWJPConnectionId() {
        return webtobConnection.getConnectionId();
    }

    @Override
    protected void returnConnection() {
        threadPoolManager.createThread();
        connectionManager.returnConnection(webtobConnection);
        if (asyncLogger.isLoggable(JeusMessage_WebContainer2._3176_LEVEL)) {
            asyncLogger.log(JeusMessage_WebContainer2._3176_LEVEL, JeusMessage_WebContainer2._3176,
                    Thread.currentThread().getName(), webtobSocketInfo.toString());
        }
    }

    @Override
    protected void closeConnection() {
        // The closed connection's request is reused at once to ask for a replacement. The log line
        // still names the closed connection.
        webtobConnection.close();
        connectionManager.requestConnection(webtobConnection.getConnectionRequest());
        if (asyncLogger.isLoggable(JeusMessage_WebContainer2._3175_LEVEL)) {
            asyncLogger.log(JeusMessage_WebContainer2._3175_LEVEL, JeusMessage_WebContainer2._3175,
                    Thread.currentThread().getName(), webtobConnection);
        }
    }

    /**
     * Returns the Thread Pool Manager to which the request is connected.
     *
     * @return Thread Pool Manager to which the request is connected
     */
    public WebtoBThreadPoolManager getThreadPoolManager() {
        return threadPoolManager;
    }

    @Override
    public boolean supportMessageStyleBody() {
        return wjpVersion > 1;
    }

    @Override
    public Object getAttribute(String name) {
        // SSL attributes are copied into the attribute table lazily, at most once per request, on
        // the first SSL attribute lookup. The certificate chain is parsed only at that point, from
        // the platform-default-charset bytes of clientCertificates.
        if (!isSSLAttributeProcessed && SSLSupport.isSSLAttribute(name)) {
            attributes.putAll(sslAttributes);
            // Read certificate chain information and put it in the table.
            if (clientCertificates != null) {
                byte[] bytes = clientCertificates.getBytes();
                X509Certificate[] jsseCerts = makeX509CertificateFromByteArray(bytes, 0, bytes.length);
                attributes.put("javax.servlet.request.X509Certificate", jsseCerts);
            }
            isSSLAttributeProcessed = true;
        }

        return super.getAttribute(name);
    }

    @Override
    public Enumeration<String> getAttributeNames() {
        // On a secure request, forces the lazy SSL copy so the returned names include the SSL
        // attributes.
        if (!isSSLAttributeProcessed && isSecure()) {
            getAttribute("javax.servlet.request.X509Certificate");
        }
        return super.getAttributeNames();
    }

    protected int getInnerServerPort() {
        return webServerPort;
    }

    @Override
    public boolean supportNonblockingIO() {
        return false;
    }

    int getMaxQueryStringSize() {
        // Returns 0 when there is no pool manager; the same applies to the two size getters below.
        if (tpoolManager != null) {
            return tpoolManager.getConnectionDescriptor().getMaxQueryStringSize();
        } else {
            return 0;
        }
    }

    int getMaxHeaderSize() {
        if (tpoolManager != null) {
            return tpoolManager.getConnectionDescriptor().getMaxHeaderSize();
        } else {
            return 0;
        }
    }

    int getMaxHeaderCount() {
        if (tpoolManager != null) {
            return tpoolManager.getConnectionDescriptor().getMaxHeaderCount();
        } else {
            return 0;
        }
    }

    void setServerName(String serverName) {
        this.serverName = serverName;
    }

    void setOriginalRequestURI(String requestURI) {
        requestHeader.getOriginalRequestURIBytes().setString(requestURI);
    }

    void setQueryString(String queryString) {
        requestHeader.getQueryStringBytes().setString(queryString);
    }

    void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    void setWebServerPort(int port) {
        webServerPort = port;
    }

    void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Returns the live map, not a copy; callers fill it directly. Its entries appear as attributes
     * only after the first SSL lookup.
     */
    Map<String, Object> getSSLAttributes() {
        return sslAttributes;
    }

    void setClientCertificates(String clientCertificates) {
        this.clientCertificates = clientCertificates;
    }

    void setRemoteUser(String remoteUser) {
        this.remoteUser = remoteUser;
    }

    public boolean isBiggerThanWJPv1() {
        return wjpVersion > 1;
    }
}
