/*
 * Turns one servlet HTTP request into an engine service event and sends the engine's answer back
 * as the HTTP response, using async servlet processing. The constructor starts async mode and
 * opens a pipe whose source end is registered with ChannelManager for reads.
 * prepareHandlingtHttpRequest either starts a body reader or writes a byte into the pipe, so
 * onRead runs. The first onRead drains that byte and calls handleHttpServletRequest, which parses
 * the URI, query and body, recognizes the service name, unmarshals the JSON or XML envelope and
 * starts a ServiceRequestEvent. The engine's result comes back through onWrite, where
 * handleResponseData builds the body and writeMessage hands it to the writer. The writer holds the
 * same pipe's sink, and a later onRead releases the pipe.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.google.common.base.Throwables;
import com.google.common.io.BaseEncoding;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.exception.UnsupportedMessageTypeException;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.core.exception.ProObjectWebThrowable;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.exception.filetransfer.DownloadFileSizeLimitExceedException;
import com.renmeno.proobject.engine.exception.service.ServiceRecognizeFailedException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceNotFoundException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.sequencer.ServiceSequencerManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.channelevent.http.MultipartRequestHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.network.StandardChannelType;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.network.protocol.proobject.request.AttatchFile;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocol;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocolMsgJson;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocolMsgXml;
import com.renmeno.proobject.network.protocol.prooobject.parser.BodyParser;
import com.renmeno.proobject.util.StreamUtil;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.consistency.GUID;
import com.renmeno.proobject.util.network.NetworkPrintUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.servlet.AsyncContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HTTP 채널을 처리하는 Handler 클래스
 */
public class HttpServletEventHandler extends ChannelEventHandler {
    /**
     * Suffixes appended to a REST service segment by HTTP method through serviceMethodSuffixMap,
     * e.g. a PUT to app/grp/user asks for service userUpdate unless an action query value
     * overrides it.
     */
    private static final String SERVICE_SUFFIX_PUT = "Update";

    private static final String SERVICE_SUFFIX_GET = "Get";

    private static final String SERVICE_SUFFIX_POST = "Create";

    private static final String SERVICE_SUFFIX_DELETE = "Delete";

    private static final String SERVICE_SUFFIX_PATCH = "Patch";

    /**
     * Request header whose value, when it parses as true, makes file transfer carry base64 file
     * contents inside the message body instead of server paths, both for uploads in
     * initializeProObjectRequest and for downloads in handleResponseData.
     */
    private static final String WEB_FILE_TRANSFER_KEY = "ProObjectWebFileTransfer";

    /**
     * Query-string key read in serviceRecognize: one value replaces the method suffix, e.g.
     * ?action=List turns segment user into userList; an empty value adds nothing; two or more
     * values raise ServiceNameFormatException.
     */
    private static final String QUERYSTRING_SERVICENAME_KEY = "action";

    /**
     * Keys are lowercase because serviceRecognize lowercases the request method before the lookup.
     */
    private static final Map<String, String> serviceMethodSuffixMap = new HashMap<String, String>();

    /**
     * Upper bound in bytes on the summed size of files returned inline as base64; boot sets it
     * from kilobytes, and it is 0 until boot runs.
     */
    private static long WEB_FILE_TRANSFER_MAX_LENGTH = 0;

    /**
     * When true, handleException leaves the stack trace out of the exception section of the
     * response message.
     */
    private static boolean STACKTRACE_EXCLUDE = false;

    /**
     * Shared by every handler instance and given to each HttpAsyncReader; it must be set before
     * requests with a body arrive for them to see it.
     */
    private static MultipartRequestHandler multipartRequestHandler = null;

    /**
     * Wake-up channel for this handler: the source is registered for OP_READ so a byte on the sink
     * leads to onRead, and the sink is handed to the reader and the writer.
     */
    private Pipe notifyChannel = null;

    /**
     * Distinguishes the two read events on the pipe: false means the request has not run yet; once
     * set, any further read event is treated as the writer having finished.
     */
    private boolean requestProcessed = false;

    static {
        serviceMethodSuffixMap.put("put", SERVICE_SUFFIX_PUT);
        serviceMethodSuffixMap.put("get", SERVICE_SUFFIX_GET);
        serviceMethodSuffixMap.put("post", SERVICE_SUFFIX_POST);
        serviceMethodSuffixMap.put("delete", SERVICE_SUFFIX_DELETE);
        serviceMethodSuffixMap.put("patch", SERVICE_SUFFIX_PATCH);
    }

    /**
     * Application명
     */
    private String application;

    /**
     * 로거
     */
    protected ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);

    /**
     * HTTP Request
     */
    protected HttpServletRequest request;

    /**
     * HTTP Response
     */
    protected HttpServletResponse response;

    /**
     * Async Servlet Context
     */
    private AsyncContext asyncContext;

    /**
     * Request Message Type
     */
    protected ProMapperMessageType webRequestMessageType = ProMapperMessageType.JSON;

    /**
     * 접속한 클라이언트의 IP 주소
     */
    protected String clientIp;

    /**
     * 접속한 클라이언트의 포트 번호
     */
    protected int clientPort;

    /**
     * 접속한 클라이언트 리버스 프록시 목록
     */
    protected String proxies = "";

    /**
     * Key handed to the writer before the response is written; it comes from a multipart upload or
     * is generated when the JSON body carries base64 files, and stays null otherwise.
     */
    private String transferKeyViaBrowser;

    /**
     * Exists only when the request declared a positive content length; a null reader makes
     * parseHttpRequestMessage use an empty body and initializeProObjectRequest skip the multipart
     * path.
     */
    private HttpAsyncReader reader;

    /**
     * Created in the constructor; its responded flag is what lets writeMessage send at most one
     * response per request.
     */
    private HttpAsyncWriter writer;

    /**
     * Set by getRedirectUri when some application maps the URI and method to another path;
     * serviceRecognize then leaves the service segment without a method or action suffix.
     */
    private boolean isRedirect;

    /**
     * Remembered from the XML request so the XML response is marshalled in the same SOAP or plain
     * form.
     */
    private boolean isSoap;

    /**
     * @param webFileTransferMaxLength
     *            File upload/dowload의 최대 파일 크기
     * @description 초기화 함수
     */
    public static void boot(long webFileTransferMaxLength) {
        // Converts kilobytes to bytes, e.g. boot(1024) allows 1,048,576 bytes of inline download
        // in total.
        WEB_FILE_TRANSFER_MAX_LENGTH = webFileTransferMaxLength * 1024;

        SystemParameter parameter = SystemParameter.getSystemParameter();

        WEB_FILE_TRANSFER_MAX_LENGTH = webFileTransferMaxLength * 1024;
        // Static settings, so they apply to every handler created after boot; the buffer sizes are
        // likewise static on the reader and writer classes.
        STACKTRACE_EXCLUDE = parameter.getWebResponseExceptionStrackeTraceExclude();

        HttpAsyncReader.setTransferBufferSize(parameter.getWebReadBufferSize());
        HttpAsyncWriter.setTransferBufferSize(parameter.getWebWriteBufferSize());
    }

    /**
     * Replaces the handler used by readers created afterwards; readers already running keep the
     * one they were given.
     */
    public static void setMultipartHandler(MultipartRequestHandler multipartHandler) {
        multipartRequestHandler = multipartHandler;
    }

    /**
     * @param request
     *            Http Servlet Request
     * @param response
     *            Http Servlet Response
     * @throws Throwable
     * @description 비동기 처리를 시작하고 알림용 채널과 writer를 준비한다.
     */
    public HttpServletEventHandler(HttpServletRequest request, HttpServletResponse response) throws Throwable {
        this.request = request;
        this.response = response;
        // startAsync keeps the response open after the servlet thread returns; per the servlet API
        // a timeout of zero or less disables the container timeout, so completion depends entirely
        // on the writer.
        this.asyncContext = request.startAsync();
        this.asyncContext.setTimeout(-1);

        // The source must be non-blocking to be registered with a selector; registering this
        // handler routes the pipe's read events to onRead.
        this.notifyChannel = Pipe.open();
        this.notifyChannel.source().configureBlocking(false);
        ChannelManager.register(notifyChannel.source(), this, SelectionKey.OP_READ);

        // The writer gets the sink so it can signal the selector side once the response has been
        // written.
        this.writer = new HttpAsyncWriter(asyncContext, response, notifyChannel.sink());
    }

    /**
     * Request body가 있으면 비동기로 읽기 시작하고, 없으면 바로 요청을 처리한다.
     */
    public void prepareHandlingtHttpRequest() {
        try {
            // getContentLength returns -1 when the length is unknown, so both 0 and -1 take the
            // no-body path.
            if (request.getContentLength() > 0) {
                reader = new HttpAsyncReader(asyncContext, request.getInputStream(), notifyChannel.sink(), multipartRequestHandler);
                // The reader is handed the pipe's sink; the onRead that follows checks the
                // reader's exception before the body buffer is parsed.
                reader.read(request.getContentLength());
            } else {
                // the request is handled on the selector thread, which runs the event loop
                notifyChannel.sink().write(ByteBuffer.wrap(new byte[1]));
            }
        } catch (Throwable e) {
            // Any failure before the event starts goes to onWrite with the throwable as data, so
            // the client still gets an error response built by handleException.
            logger.severe("Exception is occured while handling request!", e);
            onWrite(null, e, null, -1);
        }
    }

    @Override
    public void init(int op) throws IOException {

    }

    @Override
    public void close() {

    }

    @Override
    public void onConnect(AbstractSelectableChannel channel) {
    }

    @Override
    public void onRead(AbstractSelectableChannel channel) {
        // The flag is set before any work so a second read event can never run the request twice.
        if (!requestProcessed) {
            requestProcessed = true;

            // With a null channel the pipe drain and reader check are skipped and the request is
            // handled directly.
            if (channel != null) {
                {// handling notify message for async-servlet
                    // Reads exactly one byte to consume the notification so the source stops being
                    // readable; the loop repeats because a non-blocking read may return 0 bytes.
                    ByteBuffer dummy = ByteBuffer.allocate(1);
                    while (dummy.hasRemaining()) {
                        try {
                            notifyChannel.source().read(dummy);
                        } catch (Exception e) {
                            onWrite(null, e, null, -1);
                            return;
                        }
                    }
                }

                // A reader failure becomes the response instead of parsing a partial or missing
                // body.
                if (getReader() != null && getReader().getException() != null) {
                    onWrite(null, getReader().getException(), null, -1);
                    return;
                }
            }

            handleHttpServletRequest();
        } else {// writer event.

            // The response has already been written or has failed at this point, so the outcome is
            // only logged.
            if (getWriter().getException() != null) {
                logger.severe("Failed to write response to client!", getWriter().getException());
            } else {
                logger.finer("Response is successfully wrote.");
            }

            try {
                // Removes the pipe from the selector and closes the sink, releasing this handler's
                // channels once the exchange is over.
                ChannelManager.unregister(notifyChannel.source(), true);
            } catch (IOException e) {
                // ignore exception
            }

            StreamUtil.closeStreamIgnoringException(notifyChannel.sink());
        }
    }

    @Override
    public void onWritable(AbstractSelectableChannel channel) {

    }

    @Override
    public void onError(AbstractSelectableChannel channel, Throwable t) {

    }

    @Override
    public void onClose(AbstractSelectableChannel channel) throws Exception {

    }

    @Override
    public void connect(SocketAddress socketAddress, Object additionalInfo) {

    }

    /**
     * @description http를 핸들링하는 과정을 진행하는 함수
     */
    public void handleHttpServletRequest() {
        try {
            // Parsing must come first: it sets webRequestMessageType, the application, isRedirect
            // and the REST segments that the recognition and header parsing below depend on.
            ProObjectRequest proobjectRequest = parseHttpRequestMessage();

            ServiceName serviceName = serviceRecognize(proobjectRequest);

            ProObjectHttpProtocol protocol = parseHeader(serviceName, proobjectRequest.getRawMessage());

            // serviceRecognize returns an empty name when the URI gives none, so the service named
            // in the message header is used instead; if that is empty too,
            // ServiceRecognizeFailedException ends the request.
            if (StringUtil.isEmpty(serviceName.getFullName())) {
                if (StringUtil.isEmpty(protocol.getHeader().getService())) {
                    throw new ServiceRecognizeFailedException(request.getRequestURI(), serviceName.getFullName());
                } else {
                    serviceName = new ServiceName(protocol.getHeader().getService());
                    proobjectRequest.setHeader(protocol.getHeader());
                    proobjectRequest.setApplication(serviceName.getApplicationName());
                }
            }

            // Looks up the engine session by the servlet session id;
            // HttpServletRequest.getSession() creates a servlet session when none exists.
            ProObjectSession session = ProObjectSession.getSession(request.getSession().getId());

            // Runs after parseHeader because it needs the header's transfer key and file list, and
            // it replaces the request content with the parsed dto.
            this.initializeProObjectRequest(protocol, proobjectRequest);

            ProMapperMessageType inputType = webRequestMessageType;
            ProMapperMessageType outputType = webRequestMessageType;

            // Header values override the detected message type; a name that is not a
            // ProMapperMessageType constant makes valueOf throw IllegalArgumentException, which
            // the catch turns into a 500 response.
            if (StringUtil.isNotEmpty(protocol.getHeader().getInputMsgType())) {
                inputType = ProMapperMessageType.valueOf(protocol.getHeader().getInputMsgType());
            }

            if (StringUtil.isNotEmpty(protocol.getHeader().getOutputMsgType())) {
                outputType = ProMapperMessageType.valueOf(protocol.getHeader().getOutputMsgType());
            }

            // After initializeProObjectRequest the content is the dto, so these bytes and the
            // event input below are both the dto encoded in the system charset.
            byte[] contentBytes = (proobjectRequest.getContent() == null) ? null : proobjectRequest.getContent().getBytes(SystemParameter.getSystemParameter().getCharset());

            // The final service name decides the application, overriding the first URI segment
            // chosen during parsing.
            proobjectRequest.setApplication(serviceName.getApplicationName());

            long sequence = ServiceSequencerManager.getInstance().generateSequence(serviceName);
            // -1: no sequencer is registered for the service
            if (sequence >= 0) {
                proobjectRequest.setSequence(sequence);
            }

            // No request context or wait object is given here; client address, request and session
            // are passed to startEvent separately.
            ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(serviceName, (Object) contentBytes, (RequestContext) null, (WaitObject) null);
            serviceRequestEvent.setRequestMessageType(inputType);
            serviceRequestEvent.setResponseMessageType(outputType);
            serviceRequestEvent.setInput(protocol.getDto().getBytes(SystemParameter.getSystemParameter().getCharset()));

            // A GUID supplied in the header is reused for the event; without one the event manager
            // is called without a GUID.
            if (!StringUtil.isEmpty(protocol.getHeader().getGuid())) {
                ChannelEventManager.startEvent(serviceRequestEvent, clientIp, clientPort, new GUID(protocol.getHeader().getGuid()), proobjectRequest, session);
            } else {
                ChannelEventManager.startEvent(serviceRequestEvent, clientIp, clientPort, proobjectRequest, session);
            }
        } catch (Throwable e) {
            logger.severe("Exception is occured while handling request!", e);
            onWrite(null, e, null, -1);
        }
    }

    /**
     * @description client, server의 정보를 추출하는 함수
     */
    protected void extractClientInfo() {
        // Defaults to the direct peer, which is the last proxy when the request came through one.
        clientIp = request.getRemoteAddr();
        clientPort = request.getRemotePort();

        proxies = request.getHeader("X-Forwarded-Host");

        if (StringUtil.isNotEmpty(proxies)) {
            String proxyIPs = request.getHeader("X-Forwarded-For");
            String proxyPorts = request.getHeader("X-Forwarded-Port");

            String[] ips = null;
            String[] ports = null;

            if (StringUtil.isNotEmpty(proxyIPs)) {
                ips = proxyIPs.split(",");
                clientIp = ips[0];
            }

            if (StringUtil.isNotEmpty(proxyPorts)) {
                ports = proxyPorts.split(",");
                // A non-numeric first port makes parseInt throw NumberFormatException, which
                // reaches handleHttpServletRequest's catch and becomes a 500 response.
                clientPort = Integer.parseInt(ports[0]);
            }
        } else {
            // The marker is later split and added to the request as a single proxy entry "NONE".
            proxies = "NONE";
        }
    }

    /**
     * Asks each configured application in order, at the current global deploy version, for a
     * redirect of this URI and method; the first non-null answer wins and sets isRedirect, and an
     * unknown application propagates ApplicationNotFoundException.
     */
    public String getRedirectUri(String aliasUri, String method) throws ApplicationNotFoundException {
        long gdv = ProObject.getGlobalDeployVersion();
        List<String> applications = SystemParameter.getSystemParameter().getApplications();
        Iterator<String> iterator = applications.iterator();
        String redirectUri = null;
        while (iterator.hasNext()) {
            String app = iterator.next();
            ApplicationManager appmanager = ApplicationManager.getManager(app);
            redirectUri = appmanager.getRedirectService(gdv, aliasUri, method);
            if (redirectUri != null) {
                isRedirect = true;
                break;
            }
        }
        return redirectUri;
    }

    /**
     * @return 접속한 클라이언트의 접속, 수신 정보를 ProObjectRequest 객체에 담아 return
     * @throws Exception
     * @description http content를 파싱하고, 접속한 클라이언트, 수신한 데이터의 정보를 설정한다.
     */
    protected ProObjectRequest parseHttpRequestMessage() throws Exception {
        extractClientInfo();
        
        // Picks the first message type whose web content type is a prefix of the request's, so
        // parameters such as ";charset=..." after it still match; without a match the JSON default
        // stays.
        if (request.getContentType() != null) {
            for (ProMapperMessageType type : ProMapperMessageType.values())
                if (type.getWebContentType() != null && request.getContentType().startsWith(type.getWebContentType())) {
                    webRequestMessageType = type;
                    break;
                }
        }
        
        // The leading slash is dropped, e.g. /app/grp/user becomes app/grp/user before the
        // redirect lookup and the split.
        String redirectUri = getRedirectUri(request.getRequestURI().substring(1), request.getMethod());
        String[] restValues = null;

        if (StringUtil.isNotEmpty(redirectUri)) {
            // A redirect target replaces the request path as the source of the REST segments.
            restValues = redirectUri.split("/");
        } else {
            restValues = request.getRequestURI().substring(1).split("/");
        }
        
        Set<String> queryStringKeySet = request.getParameterMap().keySet();// query string으로 array도 지원하기 때문에 전체
                                                                           // 데이터를 유지하기 위해서 array map 사용
        Map<String, String[]> queryStringMap = new HashMap<String, String[]>();
        String content = null;

        // A single segment, e.g. "ping", falls back to the application name "proobject".
        if (restValues.length > 1) {
            application = restValues[0];
        } else {
            application = "proobject";
        }
        
        // For GET, a parameter with exactly one empty value is taken as the body itself, e.g. a
        // query "?{...}" with no '=' yields that text as a key with an empty value; every other
        // parameter goes to the query map.
        boolean getRequest = request.getMethod().toLowerCase().equals("get");
        
        for (String keyName : queryStringKeySet) {
            String encodedKey = transferProObjectCharset(keyName);
            
            String[] values = request.getParameterValues(keyName);
            
            if (getRequest && values.length == 1 && StringUtil.isEmpty(values[0])) {
                content = transferProObjectCharset(keyName);
                logger.finer("[ProObjectHttpHandler] Received HTTP Content : \r\n{0}", content);    
            } else {
                // Values are converted in place and stored under the converted key, keeping all
                // values of repeated keys.
                for (int i = 0; i < values.length; i++) {
                    values[i] = transferProObjectCharset(values[i]);
                }
                queryStringMap.put(encodedKey, values);
            }
        }

        // Falls back to the system charset when the request declares none.
        String charset = this.getServletRequest().getCharacterEncoding();

        if (charset == null) {
            charset = SystemParameter.getSystemParameter().getCharset();
        }

        // A body taken from the query string wins; otherwise the reader's buffer is decoded, and a
        // request with no reader gets an empty string.
        if (content == null) {
            if (getReader() != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("[HttpHandler] Inbound HTTP Request Packet :\r\n{0}", NetworkPrintUtil.formatBytesSeperately(getReader().getBuffer(), charset));
                }

                if (getReader().getBuffer() == null) {
                    throw new NullPointerException("Http has no body, so there is content!");
                }

                content = new String(getReader().getBuffer(), charset);
            } else {
                content = "";
            }
        }

        ProObjectRequest proobjectRequest = new ProObjectRequest(application, request, webRequestMessageType);
        proobjectRequest.setChannelType(StandardChannelType.HTTP);
        proobjectRequest.setContent(content);
        // The raw message is the content re-encoded in the system charset, which can differ from
        // the charset it was decoded with.
        proobjectRequest.setRawMessage(proobjectRequest.getContent().getBytes(SystemParameter.getSystemParameter().getCharset()));
        proobjectRequest.setCookie(request.getCookies());
        proobjectRequest.setQueryStringMap(queryStringMap);
        proobjectRequest.setUriRESTArray(restValues);

        // PathVariable을 추출하여 Map형태로 저장한다.
        for (int i = 1; i < (restValues.length + 1) / 2; i++) {
            int keyIndex = i * 2;
            int valueIndex = keyIndex + 1;

            if (valueIndex >= restValues.length) {
                proobjectRequest.addREST(restValues[keyIndex], null);
            } else {
                proobjectRequest.addREST(restValues[keyIndex], restValues[valueIndex]);
            }
        }

        // proxies holds the X-Forwarded-Host value split on commas, or "NONE", so at least one
        // entry is always added.
        if (StringUtil.isNotEmpty(proxies)) {
            for (String proxy : proxies.split(",")) {
                proobjectRequest.addProxies(proxy);
            }
        }

        return proobjectRequest;
    }

    /**
     * Re-decodes text that was decoded with the web parameter charset into the request charset,
     * e.g. UTF-8 bytes read as ISO-8859-1 are recovered by taking ISO-8859-1 bytes and decoding
     * them as UTF-8; equal charsets return the value unchanged.
     */
    protected String transferProObjectCharset(String value) {
        String webParameterCharset = SystemParameter.getSystemParameter().getWebParameterCharset();

        String charset = this.getServletRequest().getCharacterEncoding();

        if (charset == null) {
            charset = SystemParameter.getSystemParameter().getCharset();
        }

        String result = value;
        if (!webParameterCharset.equals(charset)) {
            try {
                result = new String(value.getBytes(webParameterCharset), charset);
            } catch (UnsupportedEncodingException e) {
                // An unknown charset name is wrapped unchecked and fails the whole request.
                throw new RuntimeException(e);
            }
        }

        return result;
    }

    /**
     * @param serviceName
     *            URI에서 인식한 서비스 이름
     * @param rawMessage
     *            Http content
     * @return 파라미터에 설정된 파싱방법에 따라 파싱한 ProObjectHttpProtocol
     * @throws Throwable
     * @description 파라미터에 설정된 파싱방법에 따라 http content를 파싱한다.
     */
    protected ProObjectHttpProtocol parseHeader(ServiceName serviceName, byte[] rawMessage) throws Throwable {
        // The protocol instance is registered as the unmarshal target, and the result of unmarshal
        // replaces it below.
        ProObjectHttpProtocol protocol = new ProObjectHttpProtocol();
        Message message = null;
        BodyParser customParser = null;
        String charset = SystemParameter.getSystemParameter().getCharset();

        switch (webRequestMessageType) {
        case JSON:
            message = new ProObjectHttpProtocolMsgJson();
            ((ProObjectHttpProtocolMsgJson) message).setDataObject(protocol);
            break;
        case XML:
            message = new ProObjectHttpProtocolMsgXml();
            ((ProObjectHttpProtocolMsgXml) message).setRequestProtocol(protocol);
            break;
        default:
            // Only JSON and XML requests can be parsed; any other type fails with
            // UnsupportedMessageTypeException.
            throw new UnsupportedMessageTypeException(null);
        }

        message.setEncoding(charset);

        protocol = (ProObjectHttpProtocol) message.unmarshal(rawMessage);

        if (webRequestMessageType == ProMapperMessageType.XML) {
            isSoap = ((ProObjectHttpProtocolMsgXml) message).isSoap();
        }

        // A service in the header takes precedence for finding the application's parsers; this
        // reassigns only the local parameter, not the caller's name.
        if (StringUtil.isNotEmpty(protocol.getHeader().getService())) {
            serviceName = new ServiceName(protocol.getHeader().getService());
        }

        String msgSuffix = ProMapperUtil.getMessageClassSuffix(webRequestMessageType);

        // Custom parsing applies only to JSON; precedence is the service group's body parser, then
        // the application's body parser, then the application's custom header class.
        switch (webRequestMessageType) {
        case JSON:
            ApplicationManager applicationManager = null;

            // The application is resolved from the service name chosen above, so the header's
            // service can select a different application than the URI.
            applicationManager = ApplicationManager.getManager(serviceName.getApplicationName());

            {
                ServiceGroupManager serviceGroupManager = applicationManager.getServiceManager(serviceName.getServiceGroupName());
                String customBodyParserName = null;
                String customHeaderName = applicationManager.getMeta().getCustomHeader();

                if (serviceGroupManager != null) {
                    customBodyParserName = serviceGroupManager.getServiceGroupMeta().getCustomBodyParser();
                }

                if (StringUtil.isNotEmpty(customBodyParserName)) {
                    // A custom parser replaces the generically unmarshalled protocol entirely,
                    // parsing the raw bytes itself.
                    customParser = (BodyParser) serviceGroupManager.getServiceGroupClassLoader().loadClass(customBodyParserName).newInstance();
                    protocol = customParser.parseRequestBody(rawMessage);
                } else {
                    if (StringUtil.isNotEmpty(applicationManager.getMeta().getCustomBodyParser())) {
                        customBodyParserName = applicationManager.getMeta().getCustomBodyParser();
                        customParser = (BodyParser) applicationManager.getClassLoader().loadClass(customBodyParserName).newInstance();
                        protocol = customParser.parseRequestBody(rawMessage);
                    } else if (StringUtil.isNotEmpty(customHeaderName)) {
                        String headerJson = ((ProObjectHttpProtocolMsgJson) message).getHeaderMsg();

                        // Loads the class named by the custom header plus the message-class suffix
                        // for this type from the application's class loader, so the header section
                        // is unmarshalled into that class.
                        Message headerMsg = (Message) applicationManager.getClassLoader().loadClass(customHeaderName + msgSuffix).newInstance();
                        // Without a header section in the JSON body the header from the generic
                        // unmarshal is kept.
                        if (headerJson != null) {
                            protocol.setHeader((Header) headerMsg.unmarshal(headerJson.getBytes(charset)));
                        }
                    }
                }
            }
            break;
        }

        return protocol;
    }

    /**
     * @param protocol
     *            header를 담은 Protocol 객체
     * @param request
     *            ProObjectRequest 객체
     * @throws Exception
     * @description header의 정보를 바탕으로 ProObjectRequest 객체의 필드를 설정한다.
     */
    protected void initializeProObjectRequest(ProObjectHttpProtocol protocol, ProObjectRequest request) throws Exception {
        File baseDirectory = null;

        // For multipart uploads the files and key come from the reader, and the header-driven
        // directory and file handling below is skipped.
        if (getReader() != null && getReader().isMultiPartRequest()) {
            request.setUploadFiles(getReader().getUploadFiles());
            transferKeyViaBrowser = getReader().getUploadFileKey();
        } else {
            Header header = protocol.getHeader();

            request.setService(header.getService());
            request.setTransferKey(header.getTransferKey());
            request.setUploadBaseDirectory(header.getFileBaseDirectory());

            // Base64 files in the body get a fresh key "Web-" plus 32 random characters, replacing
            // any transfer key from the header.
            if (protocol.getFiles().length > 0) {
                transferKeyViaBrowser = "Web-" + StringUtil.randomString(32);
                request.setTransferKey(transferKeyViaBrowser);
            }

            if (StringUtil.isNotEmpty(request.getTransferKey())) {
                String transferKey = request.getTransferKey();
                // The key must be one plain path name: "abc" passes, while "a/b" or "../x" fail
                // because getName differs, and "." and ".." are checked separately since getName
                // returns them unchanged.
                if (".".equals(transferKey) || "..".equals(transferKey) || !new File(transferKey).getName().equals(transferKey)) {
                    throw new IOException("Invalid transfer key - " + transferKey);
                }

                if (StringUtil.isNotEmpty(request.getUploadBaseDirectory())) {
                    // An optional subdirectory inside the key's upload directory;
                    // resolveInDirectory rejects one that leads outside it.
                    baseDirectory = resolveInDirectory(new File(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey)), request.getUploadBaseDirectory());
                } else {
                    baseDirectory = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey));
                }

                // Created before any file below is resolved or written into it.
                baseDirectory.mkdirs();
            }

            // Files listed in the header must resolve inside baseDirectory; without a transfer key
            // baseDirectory stays null and resolveInDirectory throws, so listed files need a key.
            for (String attatchFile : header.getFiles()) {
                request.addUploadFile(resolveInDirectory(baseDirectory, attatchFile));
            }

            String webTransferEnable = request.getWebHeader(WEB_FILE_TRANSFER_KEY);

            // Base64 contents are written only when the web-transfer header parses as true, which
            // Boolean.parseBoolean does case-insensitively.
            if ((StringUtil.isNotEmpty(webTransferEnable)) && (Boolean.parseBoolean(webTransferEnable))) {
                for (AttatchFile attatchFile : protocol.getFiles()) {
                    String fileName = attatchFile.getFilename();
                    String content = attatchFile.getContents();

                    // Guava's base64 decoder throws IllegalArgumentException on malformed input,
                    // failing the request.
                    byte[] bytes = BaseEncoding.base64().decode(content);

                    File uploadFile = resolveInDirectory(baseDirectory, fileName);
                    FileOutputStream fileout = null;

                    try {
                        // a name with folders (e.g. "app/common/lib/app.jar", the layout the deploys read) keeps them
                        uploadFile.getParentFile().mkdirs();
                        // createNewFile returns false when the file already exists, so a repeated
                        // name is an error rather than an overwrite; append mode on a newly
                        // created empty file writes from the start.
                        if (uploadFile.createNewFile()) {
                            fileout = new FileOutputStream(uploadFile, true);
                            fileout.write(bytes);

                            request.addUploadFile(uploadFile);
                        } else {
                            throw new IOException("Failed to create uploadFile - " + uploadFile.getAbsolutePath());
                        }

                    } catch (Exception e) {
                        logger.severe("Exception is occured while writing attatch files at uploading sequence!", e);
                        // Rethrown after logging, so the request fails; files written for earlier
                        // attachments stay on disk.
                        throw e;
                    } finally {
                        if (fileout != null) {
                            fileout.close();
                        }
                    }
                }
            }
        }

        // In both branches the request ends up with the parsed header and with the dto as its
        // content.
        request.setHeader(protocol.getHeader());
        request.setContent(protocol.getDto());
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing; the result must equal the
     * directory or lie under it followed by a separator, so /up/key2 is not accepted as inside
     * /up/key, and "../x" from /up/key gives /up/x and is rejected.
     */
    private static File resolveInDirectory(File directory, String name) throws IOException {
        File file = new File(directory, name);
        if (directory != null) {
            String directoryPath = directory.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.equals(directoryPath) && !filePath.startsWith(directoryPath.endsWith(File.separator) ? directoryPath : directoryPath + File.separator)) {
                throw new IOException("Path is outside of upload directory - " + name);
            }
        } else {
            // without a transfer key there is no upload directory for the name to stay in
            throw new IOException("No upload directory without a transfer key - " + name);
        }
        return file;
    }

    /**
     * @return 서비스 이름을 생성(복원)
     * @throws Exception
     * @description http content, header, body에서 받은 데이터를 바탕으로 서비스 이름을 생성한다.
     */
    protected ServiceName serviceRecognize(ProObjectRequest request) throws Exception {
        // A URI containing a dot is taken as a full name after removing the leading slash and
        // parsed by ServiceName.parseFullName; otherwise the REST segments are used.
        ServiceName serviceName = new ServiceName();
        String uri = request.getUri();

        if (uri.contains(".")) {
            uri = uri.substring(1);
            logger.fine("[ProObjectHttpHandler] Parsing Service Name {0}", uri);

            serviceName.parseFullName(uri);

            logger.fine("[ProObjectHttpHandler] {0} = Application-{1}, ServiceGroup-{2}, ServiceName-{3}", serviceName.getFullName(), serviceName.getApplicationName(),
                    serviceName.getServiceGroupName(), serviceName.getServiceName());
        } else {
            // Segment 0 is the application and segment 1 the group; the service is the last
            // segment for an odd count and the second to last for an even one, e.g. app/grp/user
            // and app/grp/user/7 both give user.
            String[] restValues = request.getUriRESTArray();
            String methodName = request.getMethodName().toLowerCase();
            String application = restValues[0];
            String serviceGroup = null;
            String service = null;

            try {
                // With a single segment this index throws, and the catch below leaves the name
                // empty so the header's service is used.
                serviceGroup = restValues[1];
                service = (restValues.length % 2 == 0) ? restValues[restValues.length - 2] : restValues[restValues.length - 1];

                if (!isRedirect) {
                    String[] queryStringServiceNameKey = request.getQueryString(QUERYSTRING_SERVICENAME_KEY);
                    if (queryStringServiceNameKey != null) {
                        if (queryStringServiceNameKey.length == 1) {
                            String serviceSuffix = queryStringServiceNameKey[0];
                            if (StringUtil.isNotEmpty(serviceSuffix)) {
                                serviceSuffix = queryStringServiceNameKey[0];
                            } else {
                                serviceSuffix = "";
                            }

                            service += serviceSuffix;
                        } else {
                            throw new ServiceNameFormatException(uri);
                        }
                    } else {
                        service += serviceMethodSuffixMap.get(methodName);
                    }

                    isRedirect = false;
                }

                // Any exception before this point leaves the name unset, which
                // handleHttpServletRequest treats as no service in the URI.
                serviceName.setServiceInfo(application, serviceGroup, service);
            } catch (Exception e) {
                // ignore exception
            }
        }

        return serviceName;
    }

    @Override
    public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
        // A user context means the answer came from the engine: the event is ended and the
        // service's cookies and extra headers are added before the body is written.
        if (userContext != null) {
            ChannelEventManager.endEvent(userContext);

            ProObjectRequest proobjectRequest = userContext.getRequestContext().getRequest();

            List<Cookie> cookies = proobjectRequest.getCookieToSend();

            if (cookies != null) {
                for (Cookie cookie : cookies) {
                    response.addCookie(cookie);
                }
            }

            Map<String, String> responseHeader = proobjectRequest.getWebResponseHeader();

            for (String key : responseHeader.keySet()) {
                response.addHeader(key, responseHeader.get(key));
            }
        }

        // If building or writing the body fails, a 500 with the stack trace text is attempted; the
        // writer's responded flag keeps a second write from reaching the client.
        try {
            ProObjectHttpServletResponse httpResponse = handleResponseData(data);
            writeMessage(httpResponse);
        } catch (Throwable e) {
            logger.severe("[ProObjectHttpHandler] Exception is occured while writing response to HTTP Client!", e);

            try {
                writeMessage(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, this.request.getContentType(),
                        Throwables.getStackTraceAsString(e).getBytes(SystemParameter.getSystemParameter().getCharset()));
            } catch (Throwable ignore) {
                logger.severe("[ProObjectHttpHandler] Charset is not valid, so can't send exception message!", ignore);
            }
        }
    }

    /**
     * Builds status, content type and body from either a throwable or a ServiceResponseEvent; the
     * XML message class is used only when the request content type starts with text/xml.
     */
    protected ProObjectHttpServletResponse handleResponseData(Object data) throws Throwable {
        ProObjectHttpProtocol protocol = new ProObjectHttpProtocol();
        Message message = null;
        int statusCode = 200;
        BodyParser customBodyParser = null;

        if (this.request.getContentType() != null && this.request.getContentType().startsWith("text/xml")) {
            message = new ProObjectHttpProtocolMsgXml();
            ((ProObjectHttpProtocolMsgXml) message).setIsSoap(isSoap);
        } else {
            message = new ProObjectHttpProtocolMsgJson();
        }

        // A throwable passed directly, e.g. from parsing, gets its status and exception section
        // from handleException.
        if (data instanceof Throwable) {
            statusCode = this.handleException(protocol, (Throwable) data);
        } else if (data instanceof ServiceResponseEvent) {
            ServiceResponseEvent serviceResponse = (ServiceResponseEvent) data;

            ProObjectRequest request = serviceResponse.getRequestContext().getRequest();
            List<Cookie> cookies = request.getCookieToSend();

            if (cookies != null) {
                for (Cookie cookie : cookies) {
                    response.addCookie(cookie);
                }
            }

            ApplicationManager manager = ApplicationManager.getManager(request.getApplication());
            ServiceGroupManager serviceGroupManager = manager.getServiceManager(serviceResponse.getServiceName().getServiceGroupName());
            ApplicationMeta meta = manager.getMeta(serviceResponse.getRequestContext().getRequest().getGlobalDeployVersion());
            String customHeaderName = meta.getCustomHeader();

            // The custom header starts as a copy of the request header with its file list and base
            // directory cleared so upload details are not echoed back.
            if (StringUtil.isNotEmpty(customHeaderName)) {
                Header customHeader = (Header) request.getHeader().clone();
                customHeader.clearFiles();
                customHeader.setFileBaseDirectory(null);

                protocol.setHeader(customHeader);
                protocol.setCustomHeader(customHeaderName);
            }

            // The response code and messages a service stored on the request header are copied
            // into the outgoing header.
            if (request.getHeader() != null) {
                protocol.getHeader().setResponseCode(((Header) request.getHeader()).getResponseCode());
                protocol.getHeader().setResponseMsg(((Header) request.getHeader()).getResponseMsg());
                protocol.getHeader().setResponseMsgDetails(((Header) request.getHeader()).getResponseMsgDetails());
            }

            String customBodyParserName = null;

            if (serviceGroupManager != null) {
                customBodyParserName = serviceGroupManager.getServiceGroupMeta().getCustomBodyParser();
            }

            // Same precedence as for requests: the service group's body parser is chosen over the
            // application's.
            if (StringUtil.isNotEmpty(customBodyParserName)) {
                customBodyParser = (BodyParser) serviceGroupManager.getServiceGroupClassLoader().loadClass(customBodyParserName).newInstance();
            } else if (StringUtil.isNotEmpty(meta.getCustomBodyParser())) {
                customBodyParser = (BodyParser) manager.getClassLoader().loadClass(meta.getCustomBodyParser()).newInstance();
            }

            if (serviceResponse.hasException()) {
                Throwable e = serviceResponse.getException();
                statusCode = this.handleException(protocol, e);
            } else {
                // Without an exception the status is whatever the service set on the request.
                statusCode = request.getStatusCode();

                try {
                    String downloadBaseDirectory = request.getDownloadBaseDirectory();

                    if (StringUtil.isNotEmpty(downloadBaseDirectory)) {
                        protocol.getHeader().setFileBaseDirectory(request.getDownloadBaseDirectory());
                    }

                    List<File> attatchFiles = request.getDownloadFiles();

                    if (attatchFiles != null) {
                        String webTransferEnable = request.getWebHeader(WEB_FILE_TRANSFER_KEY);

                        // Inline transfer checks the summed size before reading any file, e.g.
                        // with boot(1024) two files of 600 KB each exceed 1,048,576 bytes; without
                        // inline transfer only canonical paths are listed in the header.
                        if ((StringUtil.isNotEmpty(webTransferEnable)) && (Boolean.parseBoolean(webTransferEnable))) {
                            long totalLength = 0;
                            for (File attatchFile : attatchFiles) {
                                totalLength += attatchFile.length();
                            }
                            if (totalLength > WEB_FILE_TRANSFER_MAX_LENGTH) {
                                throw new DownloadFileSizeLimitExceedException(WEB_FILE_TRANSFER_MAX_LENGTH);
                            }
                            List<AttatchFile> encodedFiles = new ArrayList<AttatchFile>(attatchFiles.size());

                            for (File attatchFile : attatchFiles) {
                                String fileName = attatchFile.getName();

                                byte[] bytes = Files.readAllBytes(Paths.get(attatchFile.toURI()));

                                String content = BaseEncoding.base64().encode(bytes);

                                AttatchFile file = new AttatchFile();
                                file.setFilename(fileName);
                                file.setContents(content);
                                encodedFiles.add(file);
                            }

                            protocol.setFiles(encodedFiles);
                        } else {
                            for (File file : attatchFiles)
                                protocol.getHeader().addFiles(file.getCanonicalPath());
                        }
                    }

                    // Null or empty service output leaves the dto unset; otherwise the bytes are
                    // decoded with the system charset.
                    if ((serviceResponse.getOutput() != null) && (((byte[]) serviceResponse.getOutput()).length > 0)) {
                        protocol.setDto(new String((byte[]) serviceResponse.getOutput(), SystemParameter.getSystemParameter().getCharset()));
                    }

                    // A service that set no response code is reported with the NORMAL code.
                    if (StringUtil.isEmpty(protocol.getHeader().getResponseCode()) == true) {
                        protocol.getHeader().setResponseCode(ProObjectExceptionCode.NORMAL.getCode());
                    }
                } catch (Exception e) {
                    logger.severe("Exception is occured while making response message!", e);
                    // The exception section is filled, but the returned status is not used, so the
                    // status code keeps the service's value.
                    this.handleException(protocol, e);
                }
            }
        }

        byte[] output;

        // A custom body parser produces the bytes itself; otherwise the message class marshals the
        // protocol in the system charset.
        if (customBodyParser != null) {
            output = customBodyParser.parseResponseBody(protocol);
        } else {
            message.setEncoding(SystemParameter.getSystemParameter().getCharset());
            output = message.marshal(protocol);
        }

        // The content type comes from the detected request type with the system charset appended,
        // e.g. "<web content type>;charset=UTF-8".
        return new ProObjectHttpServletResponse(statusCode, webRequestMessageType.getWebContentType() + ";charset=" + SystemParameter.getSystemParameter().getCharset(), output);
    }

    /**
     * Logs the outgoing bytes and addresses at fine levels only when enabled, then delegates to
     * the raw writer.
     */
    protected void writeMessage(ProObjectHttpServletResponse httpOutput) throws IOException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("[HttpHandler] HTTP Response Packet :\r\n{0}", NetworkPrintUtil.formatBytesSeperately(httpOutput.getOutput(), SystemParameter.getSystemParameter().getCharset()));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.finer("[ProObjectHttpHandler] ProObject will sent output : \r\n" + "  - Length : {0}\r\n" + "  - Destination : {1}:{2}\r\n" + "  - Client : {3}:{4}\r\n" + "  - Proxies : {5}",
                    httpOutput.getOutput().length, request.getRemoteAddr(), Integer.toString(request.getRemotePort()), clientIp, Integer.toString(clientPort), proxies);
        }

        writeMessage(httpOutput.getStatusCode(), httpOutput.getContentType(), httpOutput.getOutput());
    }

    protected void writeMessage(int statusCode, String contentType, byte[] output) throws IOException {
        // Only the first call writes; the transfer key is set on the writer before that write, and
        // later calls are logged and dropped.
        if (!writer.isResponsed()) {
            writer.setTranserKey(transferKeyViaBrowser);
            writer.write(statusCode, contentType, output);
        } else {
            logger.warning("ProObject tried to send http response again!");
        }
    }

    protected int handleException(Throwable exception) {
        return handleException(null, exception);
    }

    /**
     * With a protocol it fills the header code and exception section; the status is a
     * ProObjectWebThrowable's own code, 404 for missing services or service groups, and 500 for
     * everything else, including non-engine exceptions.
     */
    public int handleException(ProObjectHttpProtocol protocol, Throwable exception) {
        if (!STACKTRACE_EXCLUDE && protocol != null) {
            // The trace is stored unless STACKTRACE_EXCLUDE was set by boot.
            protocol.getException().setStackTrace(Throwables.getStackTraceAsString(exception));
        }

        if (exception instanceof ProObjectThrowable) {
            if (protocol != null) {
                protocol.getHeader().setResponseCode(((ProObjectThrowable) exception).getReturnCode());
                protocol.getException().setCode(((ProObjectThrowable) exception).getReturnCode());
                protocol.getException().setName(((ProObjectThrowable) exception).getExceptionName());
                protocol.getException().setMessage(exception.getMessage());
            }

            if (exception instanceof ProObjectWebThrowable) {
                return ((ProObjectWebThrowable) exception).getStatusCode();
            }

            if (exception instanceof ServiceNotFoundException || exception instanceof ServiceGroupNotFoundException)
                return HttpServletResponse.SC_NOT_FOUND;
        } else {
            if (protocol != null) {
                protocol.getHeader().setResponseCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
                protocol.getException().setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
                protocol.getException().setName(exception.getClass().getName());
                protocol.getException().setMessage(exception.getMessage());
            }
        }

        return HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    }

    public AsyncContext getAsyncContext() {
        return asyncContext;
    }

    public HttpServletRequest getServletRequest() {
        return request;
    }

    public HttpServletResponse getServletResponse() {
        return response;
    }

    public String getClientIp() {
        return clientIp;
    }

    public int getClientPort() {
        return clientPort;
    }

    /**
     * Null when the request had no positive content length, which callers check before using it.
     */
    protected HttpAsyncReader getReader() {
        return reader;
    }

    protected HttpAsyncWriter getWriter() {
        return writer;
    }

    /**
     * Carries the status code, content type and body from handleResponseData to writeMessage; an
     * empty content type leaves the field null, and the two-argument constructor defaults to
     * application/json.
     */
    protected static class ProObjectHttpServletResponse {
        private int statusCode = HttpServletResponse.SC_OK;

        private String contentType = null;

        private byte[] output = null;

        public ProObjectHttpServletResponse(int statusCode, byte[] output) {
            this(statusCode, "application/json", output);
        }

        public ProObjectHttpServletResponse(int statusCode, String contentType, byte[] output) {
            this.setStatusCode(statusCode);

            if (StringUtil.isNotEmpty(contentType))
                this.setContentType(contentType);

            this.setOutput(output);
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public byte[] getOutput() {
            return output;
        }

        public void setOutput(byte[] output) {
            this.output = output;
        }
    }
}
