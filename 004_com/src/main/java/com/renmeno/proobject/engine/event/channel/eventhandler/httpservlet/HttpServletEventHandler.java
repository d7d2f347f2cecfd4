/*
 * Bridges one servlet HTTP request to the ProObject channel event loop and writes the answer back.
 * The constructor puts the request into async mode. prepareHandlingtHttpRequest then either reads
 * the body through HttpAsyncReader, which signals a Pipe watched by ChannelManager so that onRead
 * fires, or calls onRead at once. onRead runs parseHttpRequestMessage, parseHeader,
 * initializeProObjectRequest and serviceRecognize in that order, then hands the event to
 * ChannelEventManager. The result, or any Throwable, returns through onWrite, which builds the
 * body in handleResponseData and sends it with HttpAsyncWriter. Per-request state shared along
 * this path includes the message type, isRedirect and the browser transfer key.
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
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.dataobject.DataObject;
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
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketAddress;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.servlet.AsyncContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Channel Event Handler
 * <p>
 * ProObject 애플리케이션에서 동작하는 송/수신 및 메시지 핸들링을 담당하는 클래스
 * <p>
 * Channel Event Loop를 통해 전달되는 수신 및 송신 이벤트 데이터를 전달 받으며,
 * 이벤트 데이터에 따른 적절한 처리를 수행 후 결과를 Channel로 전송한다.
 * 
 */
public class HttpServletEventHandler extends ChannelEventHandler {

	/** HTTP PUT 메소드로 서비스 요청 시 서비스 이름 PostFix */
	private static final String	SERVICE_SUFFIX_PUT						= "Update";
	/** HTTP GET 메소드로 서비스 요청 시 서비스 이름 PostFix */
	private static final String	SERVICE_SUFFIX_GET						= "Get";
	/** HTTP POST 메소드로 서비스 요청 시 서비스 이름 PostFix */
	private static final String	SERVICE_SUFFIX_POST						= "Create";
	/** HTTP DELETE 메소드로 서비스 요청 시 서비스 이름 PostFix */
	private static final String	SERVICE_SUFFIX_DELETE					= "Delete";
	/** HTTP Header로 파일전송 설정을 위한 key값 */
	private static final String	WEB_FILE_TRANSFER_KEY					= "ProObjectWebFileTransfer";
	/** HTTP Query String에서 서비스 이름 접미사를 구분하기 위한 key 값 */
	private static final String	QUERYSTRING_SERVICENAME_KEY				= "action";

	/** HTTP Method를 서비스 이름 접미사와 매핑하기 위한 변수 */
	private static final Map< String, String >	serviceMethodSuffixMap		= new HashMap< String, String >();
	/** Client로 부터 요청되는 파일 전송 요청을 수행하기 위한 최대 전송 사이즈 */
	private static long	WEB_FILE_TRANSFER_MAX_LENGTH			= 0;
	/**
	 * When true, handleException leaves the stack trace out of the response protocol; boot sets it
	 * from the system parameter.
	 */
	private static boolean	STACKTRACE_EXCLUDE			= false;
	
	/**
	 * Its sink is given to HttpAsyncReader and its source is registered for OP_READ, so a finished
	 * body read arrives as onRead on the channel loop; it stays null when the request had no body.
	 */
	private Pipe notifyChannel = null;
	
	static {
		// Keys are lowercase because serviceRecognize lowercases the HTTP method before the
		// lookup; any other method gets null from this map.
		serviceMethodSuffixMap.put("put", SERVICE_SUFFIX_PUT);
		serviceMethodSuffixMap.put("get", SERVICE_SUFFIX_GET);
		serviceMethodSuffixMap.put("post", SERVICE_SUFFIX_POST);
		serviceMethodSuffixMap.put("delete", SERVICE_SUFFIX_DELETE);
	}

	/**
	 * Must run before requests are handled. The argument is in kilobytes, so 1024 gives a download
	 * limit of 1,048,576 bytes for handleResponseData; reader and writer buffer sizes are also set
	 * here.
	 */
	public static void boot(long _web_file_transfer_max_length) {
		
		WEB_FILE_TRANSFER_MAX_LENGTH =  _web_file_transfer_max_length * 1024;
		
		SystemParameter parameter = SystemParameter.getSystemParameter();

		WEB_FILE_TRANSFER_MAX_LENGTH = _web_file_transfer_max_length * 1024;
		STACKTRACE_EXCLUDE = parameter.getWebResponseExceptionStrackeTraceExclude();

		HttpAsyncReader.setTransferBufferSize(parameter.getWebReadBufferSize());
		HttpAsyncWriter.setTransferBufferSize(parameter.getWebWriteBufferSize());
	}

	/**
	 * Logger for every message of this handler, per instance.
	 */
	protected ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);

	/** HTTP Servlet Request */
	protected HttpServletRequest request;
	/** HTTP Servlet Response */
	protected HttpServletResponse response;
	/** HTTP Servlet Async Context */
	private AsyncContext asyncContext;

	/** 클라이언트 메시지 모델 구분 */
	protected ProMapperMessageType webRequestMessageType = ProMapperMessageType.JSON;

	/** 요청한 클라이언트의 IP Address */
	protected String clientIp;

	/** 요청한 클라이언트의 Port */
	protected int clientPort;

	/** 요청한 클라이언트의 Proxy 주소 */
	protected String proxies = "";
	
	/** 브라우저를 통한 파일전송 키 */
	private String transferKeyViaBrowser;

	/** HTTP Request 읽기 작업 담당 Reader */
	private HttpAsyncReader reader;

	/** HTTP Response 쓰기 작업 담당 Writer */
	private HttpAsyncWriter writer;

	/** 요청 URI로부터 추출한 Application 이름 */
	private String application;

	/** Redirect 설정 구분 */
	private boolean	isRedirect = false;

	/**
	 * Initialize Channel Event Handler
	 * <p>
	 * Starts asynchronous processing of the servlet request.
	 * @param _request HTTP Servlet Request
	 * @param _response HTTP Servlet Response
	 * @throws Throwable Exception is throwed
	 */
	public HttpServletEventHandler(HttpServletRequest _request, HttpServletResponse _response) throws Throwable {
		// The constructor only prepares the exchange; reading starts in
		// prepareHandlingtHttpRequest.
		super();
		request = _request;
		response = _response;
		// startAsync lets the container thread return while the request stays open for the reader
		// and writer.
		asyncContext = _request.startAsync();
		// Under the servlet API a non-positive timeout means no timeout, so the exchange stays
		// open until the writer completes it.
		asyncContext.setTimeout(-1L);
		// The writer is built now so that onWrite can still answer when reading or parsing fails.
		writer = new HttpAsyncWriter(asyncContext, response);
	}

	protected void extractClientInfo() {
		clientIp = request.getRemoteAddr();
		clientPort = request.getRemotePort();
		proxies = request.getHeader("X-Forwarded-Host");
		if(StringUtil.isNotEmpty(proxies)) {
			String proxyIPs = request.getHeader("X-Forwarded-For");
			String proxyPorts = request.getHeader("X-Forwarded-Port");
			String[] ips = null;
			String[] ports = null;
			if(StringUtil.isNotEmpty(proxyIPs)) {
				ips = proxyIPs.split(",");
				clientIp = ips[0];
			}
			if(StringUtil.isNotEmpty(proxyPorts)) {
				ports = proxyPorts.split(",");
				clientPort = Integer.parseInt(ports[0]);
			}
		}
		else {
			// This marker is later split and added to the request as a single proxy entry.
			proxies = "NONE";
		}
	}
	
	/**
	 * Called once after construction. getContentLength is -1 when the length is unknown, so such a
	 * request goes down the no-body path and gets empty content.
	 */
	public void prepareHandlingtHttpRequest() {
		try {
			if(request.getContentLength() > 0) {
				notifyChannel = Pipe.open();
				// A selectable channel must be non-blocking before it can be registered with a
				// selector.
				notifyChannel.source().configureBlocking(false);
				ChannelManager.register(notifyChannel.source(), this, SelectionKey.OP_READ);
				reader = new HttpAsyncReader(asyncContext, request.getInputStream(), notifyChannel.sink());
				// The reader fetches exactly Content-Length bytes and then writes to the pipe
				// sink, which wakes onRead.
				reader.read(request.getContentLength());
			}
			else {
				// Without a body, handling runs on the current thread with no pipe involved.
				onRead(null);
			}
		}
		catch (Throwable e) {
			logger.severe("Exception is occured while handling request!", e);
			// No user context exists yet, so onWrite only sends the error body.
			onWrite(null, e, null, -1L);
		}
	}
	
	@Override
	public void onRead(AbstractSelectableChannel channel) {
		// Unregistering and closing the pipe stops the selector from firing again for this
		// request. Close errors are ignored because handling continues either way.
		if(notifyChannel != null) {
			try { ChannelManager.unregister(notifyChannel.source(), true); }catch(IOException ignore) {}
			try { notifyChannel.sink().close(); }catch(IOException ignore) {}
		}

		handleHttpServletRequest();
	}

	/**
	 * Read Client Message.
	 * <p>
	 * This method should not use directly.
	 */
	public void handleHttpServletRequest() {
		// The order matters: the raw bytes come from parseHttpRequestMessage, the header and
		// service come from parseHeader, and serviceRecognize needs both. getSession() creates a
		// servlet session if none exists. Any failure is answered through onWrite with a null
		// context.
		try {
			ProObjectRequest proobjectRequest = parseHttpRequestMessage();
			ProObjectHttpProtocol protocol = parseHeader(proobjectRequest.getApplication(), proobjectRequest.getRawMessage());
			initializeProObjectRequest(protocol, proobjectRequest);
			ProObjectSession session = ProObjectSession.getSession(request.getSession().getId());
			ServiceRequestEvent serviceRequestEvent = serviceRecognize(protocol, proobjectRequest);
			ChannelEventManager.startEvent(serviceRequestEvent, clientIp, clientPort, proobjectRequest, session);
		} catch(Throwable ex) {
			logger.severe("Exception is occured while handling request!", ex);
			onWrite(null, ex, null, -1);
		}
	}

	/**
	 * HTTP URI로 부터 REQUEST Message 만들기
	 * 
	 * @return ProObject Http Request
	 * @throws Exception Parsing Error
	 */
	@SuppressWarnings("unchecked")
	protected ProObjectRequest parseHttpRequestMessage() throws Exception {
		// Must run first, because proxies set here is copied into the request at the end.
		extractClientInfo();

		// ContentType에 의해 ProObject MessageType 구분
		if (request.getContentType() != null) {
			// Parameters are dropped before comparing, e.g. "application/json; charset=UTF-8" is
			// compared as "application/json". With no match the type keeps its JSON default.
			for (ProMapperMessageType type : ProMapperMessageType.values()) {
				if (type.getWebContentType() != null && request.getContentType().split(";")[0].trim().equals(type.getWebContentType())) {
					webRequestMessageType = type;
					break;
				}
			}
		}

		/**
		 * Redirect Service 정보를 가져옴
		 */
		String redirectUri = getRedirectUri(request.getRequestURI().substring(1), request.getMethod());

		/**
		 * Uri로 부터 REST(Representational State Transfer) 정보 추출 및 모든 키값 추출
		 */
		String[] restValues;
		// A matched redirect replaces the request URI for all segment parsing; getRedirectUri also
		// sets isRedirect for serviceRecognize.
		if(StringUtil.isNotEmpty(redirectUri)) {
			restValues = redirectUri.split("/");
		}
		else {
			// The leading slash is dropped, e.g. "/app/grp/svc" gives ["app","grp","svc"].
			restValues = request.getRequestURI().substring(1).split("/");
		}

		/**
		 * Request 로부터 QueryString 정보 추출
		 */
		Set<String> queryStringKeySet = request.getParameterMap().keySet();

		/**
		 * ProObject Request로 부터 QueryString 정보 추출
		 */
		Map<String, String[]> queryStringMap = new HashMap<String, String[]>();
		// Stays null until a body is found in the query string or the reader.
		String content = null;

		/**
		 * URI로 부터 application정보 추출
		 */
		if (restValues.length > 1) {
			// The first segment is the application only when there are two or more segments; a
			// single segment falls back to "proobject".
			application = restValues[0];
		} else {
			application = "proobject";
		}

		/**
		 * GET일 경우 QueryString의 name 또는 value에서 body 정보를 추출한다.
		 */
		boolean getRequest = request.getMethod().toLowerCase().equals("get");

		// For GET, a parameter with one empty value is taken as the body sent as a bare key, e.g.
		// "?{...}", and is left out of the map. If several such keys exist, the last one iterated
		// wins.
		for (String keyName : queryStringKeySet) {
			final String encodedKey = transferProObjectCharset(keyName);
			String[] values = request.getParameterValues(keyName);
			
			//HTTP GET Method Content
			if(getRequest && values.length == 1 && StringUtil.isEmpty(values[0])) {
				content = transferProObjectCharset(keyName);
				
				logger.finer("[ProObjectHttpHandler] Received HTTP Content : \r\n{0}", content);
				
				continue;
			}

			// The values array obtained from the request is rewritten in place.
			for(int i=0; i < values.length; i++) {
				values[i] = transferProObjectCharset(values[i]);
			}
			
			queryStringMap.put(encodedKey, values);
		}

		/**
		 * HTTP Body 추출
		 */
		if (content == null) {
			if(reader != null) {
				// The body read by the reader is decoded with the system charset.
				content = new String(reader.getBuffer(), SystemParameter.getSystemParameter().getCharset());
			}
			else {
				content = "";
			}
		}

		ProObjectRequest proobjectRequest = new ProObjectRequest(application, request, webRequestMessageType);
		proobjectRequest.setChannelType(StandardChannelType.HTTP);
		proobjectRequest.setContent(content);
		// The raw bytes are re-encoded from the content string; parseHeader unmarshals these
		// bytes.
		proobjectRequest.setRawMessage(proobjectRequest.getContent().getBytes(SystemParameter.getSystemParameter().getCharset()));
		proobjectRequest.setCookie(request.getCookies());
		proobjectRequest.setQueryStringMap(queryStringMap);
		proobjectRequest.setUriRESTArray(restValues);

		// Segments from index 2 are stored as key/value pairs. For ["app","grp","k1","v1","svc"]
		// the loop runs for i=1 and i=2 and gives k1=v1 and svc=null; a missing final value is
		// stored as null.
		for (int i = 1; i < (restValues.length + 1) / 2; i++) {
			int keyIndex = i * 2;
			int valueIndex = keyIndex + 1;
			if (valueIndex >= restValues.length) {
				proobjectRequest.addREST(restValues[keyIndex], null);
			}
			else {
				proobjectRequest.addREST(restValues[keyIndex], restValues[valueIndex]);
			}
		}

		/**
		 * Set Proxies Server
		 */
		if(StringUtil.isNotEmpty(proxies)) {
			// The comma-separated proxy header, or the NONE marker, becomes one entry per item.
			String[] array = proxies.split(",");
			
			for(String proxie : array) {
				proobjectRequest.addProxies(proxie);
			}
		}
		
		return proobjectRequest;
	}
	
	/**
	 * Reinterprets text decoded in the web parameter charset: its bytes in that charset are
	 * decoded again in the system charset. Equal charsets return the value unchanged, and an
	 * unknown charset name is rethrown unchecked.
	 */
	protected String transferProObjectCharset(String value) {
		String webParameterCharset = SystemParameter.getSystemParameter().getWebParameterCharset();
		String charset = SystemParameter.getSystemParameter().getCharset();
		
		String result = value;
		if(!webParameterCharset.equals(charset)) {
			try {
				result = new String(value.getBytes(webParameterCharset), charset);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}
		
		return result;
	}

	/**
	 * parseToProObjectHttpProtocol.
	 * <p>
	 * @param applicationName application name
	 * @param _bytes http message
	 * @return proobject http protocol
	 * @throws Throwable Parsing Error
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected ProObjectHttpProtocol parseHeader(String applicationName, byte[] _bytes) throws Throwable {
		// The marshaller chosen by message type is bound to an empty protocol; any type other than
		// JSON or XML throws UnsupportedMessageTypeException.
		ProObjectHttpProtocol protocol = new ProObjectHttpProtocol();
		Message message = null;
		BodyParser customParser = null;

		switch(webRequestMessageType) {
			case JSON :
				message = new ProObjectHttpProtocolMsgJson();
				((ProObjectHttpProtocolMsgJson)message).setDataObject(protocol);
				break;
			case XML :
				message = new ProObjectHttpProtocolMsgXml();
				((ProObjectHttpProtocolMsgXml)message).setRequestProtocol(protocol);
				break;
			default : 
				throw new UnsupportedMessageTypeException(null);
		}

		message.setEncoding(SystemParameter.getSystemParameter().getCharset());

		//Custom Header 처리
		if(ApplicationManager.getManager(applicationName).getMeta() != null) {
			String customHeaderName = ApplicationManager.getManager(applicationName).getMeta().getCustomHeader();
			if(StringUtil.isNotEmpty(customHeaderName)) {
				ApplicationManager manager = null;
				if(StringUtil.isEmpty(application)) {
					throw new RuntimeException();
				}

				manager = ApplicationManager.getManager(application);
				// The configured class is created reflectively with its no-argument constructor
				// and must be both a DataObject and a Header.
				DataObject header = (DataObject)manager.getClassLoader().loadClass(customHeaderName).newInstance();
				protocol.setCustomHeader(customHeaderName);
				protocol.setHeader((Header)header);
			}
			
			String customBodyParserName = ApplicationManager.getManager(applicationName).getMeta().getCustomBodyParser();
			//Custom Body Parser 처리
			if(StringUtil.isNotEmpty(customBodyParserName)) {
				ApplicationManager manager = null;
				if(StringUtil.isEmpty(application)) {
					throw new RuntimeException();
				}

				manager = ApplicationManager.getManager(application);
				customParser = (BodyParser)manager.getClassLoader().loadClass(customBodyParserName).newInstance();
			}
		}
		
		// A custom body parser builds the whole protocol from the raw bytes, replacing the one
		// prepared above.
		if(customParser != null) {
			protocol = customParser.parseRequestBody(_bytes);
		}
		else {
			message.setEncoding(SystemParameter.getSystemParameter().getCharset());
			protocol = (ProObjectHttpProtocol)message.unmarshal(_bytes);
		}

		return protocol;
	}

	
	/**
	* initializeProObjectRequest.
	* <p>
	* @param protocol http protocol
	* @param _request proobject request
	* @throws Exception Proobject protocol Error
	*/
	protected void initializeProObjectRequest(ProObjectHttpProtocol protocol, ProObjectRequest _request) throws Exception {
		
		// Stays null when neither the header nor a browser upload supplies a transfer key.
		File baseDirectory = null;

		Header header = protocol.getHeader();

		_request.setService(header.getService());
		_request.setTransferKey(header.getTransferKey());
		_request.setUploadBaseDirectory(header.getFileBaseDirectory());
		
		// Files embedded in the body get a fresh key, "Web-" plus 32 random characters, that
		// overrides the header key. It is kept in a field so the writer receives it.
		if(protocol.getFiles().length > 0) {
			transferKeyViaBrowser = new StringBuilder("Web-").append(StringUtil.randomString(32)).toString();
			_request.setTransferKey(transferKeyViaBrowser);
		}

		if(StringUtil.isNotEmpty(_request.getTransferKey())) {
			if(StringUtil.isNotEmpty(_request.getUploadBaseDirectory())) {
				// The header's base directory must stay inside the per-key upload directory; e.g.
				// "../other" is rejected with an IOException.
				baseDirectory = resolveInside(new File(ProObjectPath.getProObjectFileUploadDirectoryPath(_request.getTransferKey())), _request.getUploadBaseDirectory());
			}
			else {
				baseDirectory = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(_request.getTransferKey()));
			}
			
			baseDirectory.mkdirs();
		}
		
		// Each file name listed in the header must resolve inside baseDirectory.
		for(String attatchFile : header.getFiles()) {
			_request.addUploadFile(resolveInside(baseDirectory, attatchFile));
		}
		
		_request.setHeader(protocol.getHeader());
		_request.setContent(protocol.getDto());

		// Embedded files are written only when the ProObjectWebFileTransfer header parses as true.
		// Service, header and content are already set before the early return.
		String webTransferEnable = _request.getWebHeader(WEB_FILE_TRANSFER_KEY);
		if(StringUtil.isNotEmpty(webTransferEnable) ) {
			
			if(!Boolean.parseBoolean(webTransferEnable)) {
				return;
			}
			

			for(AttatchFile attatchFile : protocol.getFiles()) {
				String fileName = attatchFile.getFilename();
				String content = attatchFile.getContents();
				// Contents are base64; invalid text throws IllegalArgumentException, which ends in
				// an error response.
				byte[] bytes = BaseEncoding.base64().decode(content);

				File uploadFile = resolveInside(baseDirectory, fileName);

				FileOutputStream fileout = null;
				try {

					// createNewFile leaves an existing file alone, and the stream opens in append
					// mode, so the bytes are added to any existing file of that name.
					uploadFile.createNewFile();
			
					fileout = new FileOutputStream(uploadFile,true);
					fileout.write(bytes);
				
					_request.addUploadFile(uploadFile);
				} catch (Exception e) {
					logger.severe("Exception is occured while writing attatch files at uploading sequence!", e);
					throw e;
				}
				finally {
					// The stream is closed whether the write succeeded or failed.
					if(fileout != null) {
						fileout.close();
					}
				}
			}
		}
	}
	
	/**
	 * Both paths are canonicalised, so ".." and symbolic links are resolved before comparing.
	 * Path.startsWith compares whole name elements, so "/up/k2" is not inside "/up/k". Example:
	 * base /up/k with child "../x" resolves to /up/x and throws. The non-canonical File is
	 * returned.
	 */
	private static File resolveInside(File base, String child) throws IOException {
		File file = new File(base, child);
		if(!file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath())) {
			throw new IOException("Path is outside of the upload directory : " + child);
		}
		return file;
	}

	/**
	 * recognize servicename.
	 * <p>
	 * @param protocol http protocol
	 * @param request proobject request
	 * @return proobject event
	 * @throws Exception Parsing Error
	 */
	protected ServiceRequestEvent serviceRecognize(ProObjectHttpProtocol protocol, ProObjectRequest request) throws Exception {

		// The service name comes from the first source present: a URI containing a dot, then the
		// header service, then the URI segments plus a suffix.
		ServiceName serviceName = new ServiceName();

		String uri = request.getUri();

		if(uri.contains(".")) {
			// Drops the leading slash before the rest of the URI is parsed as a full name.
			uri = uri.substring(1);
			logger.fine("[ProObjectHttpHandler] Parsing Service Name {0}", uri);
			serviceName.parseFullName(uri);
			logger.fine("[ProObjectHttpHandler] {0} = Application-{1}, ServiceGroup-{2}, ServiceName-{3}", serviceName.getFullName(), serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName());
		}
		else if(StringUtil.isNotEmpty(request.getService())) {
			serviceName.parseFullName(request.getService());
		}
		else {
			String[] restValues = request.getUriRESTArray();
			String methodName = request.getMethodName().toLowerCase();
			String application = restValues[0];
			String serviceGroup = null;
			String service = null;

			// Too few segments make the array access fail, which is reported as
			// ServiceNameFormatException.
			try {
				serviceGroup = restValues[1];
				// The service is the last key of the pair layout: odd length takes the last
				// segment, even length the one before it. ["app","grp","k1","v1","svc","7"] gives
				// "svc".
				service = (restValues.length % 2 == 0) ? restValues[restValues.length - 2] : restValues[restValues.length - 1];
			} catch (Exception e) {
				throw new ServiceNameFormatException(uri);
			}

			// Redirected requests keep the service name unchanged. Otherwise one "action" query
			// value is appended as the suffix (two or more throw), or the method map applies, so
			// GET on .../svc gives "svcGet". An empty action adds nothing.
			if(!isRedirect) {
				String[] queryStringServiceNameKey = request.getQueryString(QUERYSTRING_SERVICENAME_KEY);
				if(queryStringServiceNameKey != null) {
					if(queryStringServiceNameKey.length != 1) {
						throw new ServiceNameFormatException(uri);
					}

					String serviceSuffix = queryStringServiceNameKey[0];

					if(StringUtil.isNotEmpty(serviceSuffix)) {
						serviceSuffix = queryStringServiceNameKey[0];
					}
					else {
						serviceSuffix = "";
					}

					service += serviceSuffix;
				}
				else {
					service += serviceMethodSuffixMap.get(methodName);
				}

				isRedirect = false;
			}

			serviceName.setServiceInfo(application, serviceGroup, service);
		}

		// An empty full name after all three paths means recognition failed.
		if(StringUtil.isEmpty(serviceName.getFullName())) {
			throw new ServiceRecognizeFailedException(uri, request.getService());
		}

		/**
		 * Change HTTP Data to Byte[]
		 */
		byte[] contentBytes = (request.getContent() == null) ? null : request.getContent().getBytes(SystemParameter.getSystemParameter().getCharset());

		// Both types default to the request's content type; header fields override them by enum
		// constant name, and an unknown name makes valueOf throw IllegalArgumentException.
		ProMapperMessageType inputType = webRequestMessageType;
		ProMapperMessageType outputType = webRequestMessageType;

		if (StringUtil.isNotEmpty(protocol.getHeader().getInputMsgType())) {
			inputType = ProMapperMessageType.valueOf(protocol.getHeader().getInputMsgType());
		}
		if (StringUtil.isNotEmpty(protocol.getHeader().getOutputMsgType())) {
			outputType = ProMapperMessageType.valueOf(protocol.getHeader().getOutputMsgType());
		}

		// The resolved application is stored so that handleResponseData finds the right
		// ApplicationManager.
		request.setApplication(serviceName.getApplicationName());
		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(serviceName, (Object) contentBytes, (RequestContext) null, (WaitObject) null);
		serviceRequestEvent.setRequestMessageType(inputType);
		serviceRequestEvent.setResponseMessageType(outputType);
		
		return serviceRequestEvent;
	}

	/**
	 * Write Server Response Message to the HTTP client.
	 * <p>
	 * This method should not use directly.
	 * @param channel selectable channel
	 * @param _data SERVICE_RESPONSE_EVENT or Throwable.
	 * @param _userContext user context of the finished event.
	 * @param _requestId request id.
	 */
	@Override
	public void onWrite(AbstractSelectableChannel channel, Object _data, UserContext _userContext, long _requestId) {
		// A user context exists only when an event was started. The event is then ended, and the
		// cookies and response headers the service queued are copied to the servlet response.
		// Early errors skip this step.
		if(_userContext != null) {
			ChannelEventManager.endEvent(_userContext);
			@SuppressWarnings("unchecked")
			ProObjectRequest proobjectRequest = _userContext.getRequestContext().getRequest();
			List<Cookie> cookies = proobjectRequest.getCookieToSend();

			if(cookies != null) {
				for(Cookie cookie : cookies) {
					this.response.addCookie(cookie);
				}
			}
			
			Map<String, String> responseHeader = proobjectRequest.getWebResponseHeader();
			for(String key : responseHeader.keySet()) {
				this.response.addHeader(key, responseHeader.get(key));
			}
		}
		
		// If building or writing fails, a 500 is sent whose body is the failure's stack trace,
		// labelled with the request's content type.
		try {
			ProObjectHttpServletResponse httpResponse = handleResponseData(_data);
			writeMessage(httpResponse);
		} catch (Throwable e) {
			logger.severe("[ProObjectHttpHandler] Exception is occured while writing response to HTTP Client!", e);
			try {
				writeMessage(500, this.request.getContentType(),
						Throwables.getStackTraceAsString(e).getBytes(SystemParameter.getSystemParameter().getCharset()));
			} catch (Throwable ignore) {
				logger.severe("[ProObjectHttpHandler] Charset is not valid, so can't send exception message!", ignore);
			}
		}
	}
	
	/**
	 * Handle information of response data.
	 * <p>
	 * @param _data response data
	 * @throws Throwable exception
	 */
	@SuppressWarnings("unchecked")
	protected ProObjectHttpServletResponse handleResponseData(Object _data) throws Throwable {
		// Starts from status 200 with an empty protocol. XML requests are answered in XML and
		// every other type in JSON.
		ProObjectHttpProtocol protocol = new ProObjectHttpProtocol();
		Message message = null;
		int statusCode = 200;
		
		BodyParser customBodyParser = null;
		
		if(webRequestMessageType == ProMapperMessageType.XML) {
			message = new ProObjectHttpProtocolMsgXml();
		}
		else {
			message = new ProObjectHttpProtocolMsgJson();
		}

		if(_data instanceof Throwable) {
			// A bare Throwable, from a failed read or parse, gets its status from handleException.
			statusCode = handleException(protocol, (Throwable)_data);
		}
		else if (_data instanceof ServiceResponseEvent) {
			ServiceResponseEvent serviceResponse = (ServiceResponseEvent) _data;

			ProObjectRequest request = serviceResponse.getRequestContext().getRequest();
			List<Cookie> cookies = request.getCookieToSend();

			if(cookies != null) {
				for(Cookie cookie : cookies) {
					this.response.addCookie(cookie);
				}
			}

			ApplicationManager manager = ApplicationManager.getManager(request.getApplication());
			// Meta is taken for the request's global deploy version, so the custom header and
			// parser match the version that served the call.
			ApplicationMeta meta = manager.getMeta(serviceResponse.getRequestContext().getRequest().getGlobalDeployVersion());
			
			//Custom Header 처리
			String customHeaderName = meta.getCustomHeader();
			if(StringUtil.isNotEmpty(customHeaderName)) {
				// With a custom header configured, the request header is cloned into the response.
				protocol.setHeader((Header)request.getHeader().clone());
				protocol.setCustomHeader(customHeaderName);
			}
			
			//Custom Body Parser 처리
			String customBodyParserName = meta.getCustomBodyParser();
			if(StringUtil.isNotEmpty(customBodyParserName)) {
				customBodyParser =  (BodyParser)manager.getClassLoader().loadClass(customBodyParserName).newInstance();
			}
			
			
			if (serviceResponse.hasException()) {
				Throwable exception = serviceResponse.getException();
				// A service failure sets the status and exception fields; no output or files are
				// added.
				statusCode = handleException(protocol, exception);
			} else {
				try {
					String downloadBaseDirectory = request.getDownloadBaseDirectory();
					if(StringUtil.isNotEmpty(downloadBaseDirectory)) {
						protocol.getHeader().setFileBaseDirectory(request.getDownloadBaseDirectory());
					}
					List<File> attatchFiles = request.getDownloadFiles();

					if(attatchFiles != null) {
						String webTransferEnable = request.getWebHeader(WEB_FILE_TRANSFER_KEY);
						// Inline download happens only when the transfer header is true. Example:
						// the limit is 1,048,576 bytes and two 600,000-byte files total 1,200,000,
						// which throws; the catch below records it in the protocol.
						if(StringUtil.isNotEmpty(webTransferEnable) && Boolean.parseBoolean(webTransferEnable)) {
							long totalLength = 0L;
							for(File attatchFile : attatchFiles) {
								totalLength += attatchFile.length();
							}

							if(totalLength > WEB_FILE_TRANSFER_MAX_LENGTH) {
								throw new DownloadFileSizeLimitExceedException(WEB_FILE_TRANSFER_MAX_LENGTH);
							}

							List<AttatchFile> tempFiles = new ArrayList<AttatchFile>(attatchFiles.size());

							for(File attatchFile : attatchFiles) {
								String fileName = attatchFile.getName();
								byte[] bytes = Files.readAllBytes(Paths.get(attatchFile.toURI()));
								String content = BaseEncoding.base64().encode(bytes);
								
								AttatchFile file = new AttatchFile();
								file.setFilename(fileName);
								file.setContents(content);
								tempFiles.add(file);
							}
							
							protocol.setFiles(tempFiles);
						}
						else {
							// Otherwise only the canonical paths of the files are listed in the
							// response header.
							for(File file : attatchFiles) {
								protocol.getHeader().addFiles(file.getCanonicalPath());
							}
						}
					}

					// The DTO is set only when the output is a non-empty byte array, decoded with
					// the system charset.
					if(serviceResponse.getOutput() != null && ((byte[])serviceResponse.getOutput()).length > 0)
						protocol.setDto(new String((byte[])serviceResponse.getOutput(), SystemParameter.getSystemParameter().getCharset()));

					protocol.getHeader().setResponseCode(ProObjectExceptionCode.NORMAL.getCode());
				} catch (Exception e) {
					logger.severe("Exception is occured while making response message!", e);
					handleException(protocol, e);
				}
			}
		}

		byte[] output = null;
		// A custom parser produces the body bytes; otherwise the chosen marshaller serialises the
		// protocol.
		if(customBodyParser != null) {
			output = customBodyParser.parseResponseBody(protocol);
		}
		else {
			output = message.marshal(protocol);
		}

		// The content type joins the message type's web content type with ";charset=" and the
		// system charset.
		ProObjectHttpServletResponse httpOutput = new ProObjectHttpServletResponse(statusCode,
				webRequestMessageType.getWebContentType() + ";charset="+SystemParameter.getSystemParameter().getCharset(),
				output);

		return httpOutput;
	}
	
	/**
	 * Write ProObject HTTP Response to Client.
	 * @param httpOutput response to write
	 * @throws IOException Error
	 */
	protected void writeMessage(ProObjectHttpServletResponse httpOutput) throws IOException {
		// The body is converted to text only when FINER logging is on, using the platform default
		// charset.
		if(logger.isLoggable(Level.FINER)) {
			String out = new String(httpOutput.getOutput());
			logger.finer("[ProObjectHttpHandler] ProObject will sent output : \r\n  - Length : {0}\r\n  - Destination : {1}:{2}\r\n  - Client : {3}:{4}\r\n  - Proxies : {5}\r\n  - Contents : \r\n------------------------------------------------\r\n{6}\r\n------------------------------------------------",
					out.length(),
					request.getRemoteAddr(), Integer.toString(request.getRemotePort()),
					clientIp, Integer.toString(clientPort),
					proxies,
					out
			);
		}
		
		writeMessage(httpOutput.getStatusCode(), httpOutput.getContentType(), httpOutput.getOutput());
	}

	/**
	 * The browser transfer key is null unless this request uploaded embedded files.
	 */
	protected void writeMessage(int statusCode, String contentType, byte[] output) throws IOException {
		writer.setTranserKey(this.transferKeyViaBrowser);
		writer.write(statusCode, contentType, output);
	}

	/**
	 * Handle Throwable.
	 * <p>
	 * @param _e Throwable Exception
	 */
	protected int handleException(Throwable _e) {
		// Without a protocol, only the status code is computed.
		return handleException(null, _e);
	}

	/**
	 * Handle Throwable.
	 * <p>
	 * @param _e Throwable Exception
	 */
	public int handleException(ProObjectHttpProtocol protocol, Throwable _e) {
		// The stack trace is included unless boot set STACKTRACE_EXCLUDE.
		if(!STACKTRACE_EXCLUDE && protocol != null) {
			protocol.getException().setStackTrace(Throwables.getStackTraceAsString(_e));
		}
		
		// ProObject throwables supply their own return code and name. Web throwables carry their
		// HTTP status, service or group not found gives 404, and anything else gives 500.
		if (_e instanceof ProObjectThrowable) {
			if(protocol != null) {
				protocol.getHeader().setResponseCode(((ProObjectThrowable) _e).getReturnCode());
				protocol.getException().setCode(((ProObjectThrowable) _e).getReturnCode());
				protocol.getException().setName(((ProObjectThrowable) _e).getExceptionName());
				protocol.getException().setMessage(_e.getMessage());
			}

			
			if(_e instanceof ProObjectWebThrowable) {
				return ((ProObjectWebThrowable)_e).getStatusCode();
			}
			else if(_e instanceof ServiceNotFoundException || _e instanceof ServiceGroupNotFoundException) {
				return 404;
			}
		} 
		else {
			if(protocol != null) {
				// Other throwables are reported with the JVM_EXCEPTION code and their class name.
				protocol.getHeader().setResponseCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
				protocol.getException().setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
				protocol.getException().setName(_e.getClass().getName());
				protocol.getException().setMessage(_e.getMessage());
			}
		}
		
		return 500;
	}
	
	/**
	 * The socket lifecycle callbacks do nothing here, because the servlet container owns the
	 * connection.
	 */
	@Override
	public void connect(SocketAddress socketAddress, Object info) {
	}

	@Override
	public void onWritable(AbstractSelectableChannel channel) {
	}
	
	@Override
	public void close() {
	}

	@Override
	public void onConnect(AbstractSelectableChannel channel) {
	}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable t) {
	}

	@Override
	public void onClose(AbstractSelectableChannel channel) throws Exception {
	}

	@Override
	public void init(int _interestOps) throws IOException {
	}

	/**
	 * Accessors for the servlet objects and the client address chosen by extractClientInfo.
	 */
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
	 * Carries status, content type and body from handleResponseData to writeMessage. An empty
	 * content type leaves contentType null, and the two-argument constructor uses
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
			if(StringUtil.isNotEmpty(contentType)) {
				this.setContentType(contentType);
			}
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

	/**
	 * Scans every service of every configured application for a matching redirect URI and method.
	 * The URI has no leading slash and the method is compared case-sensitively. The first match
	 * returns "app/group/service" and sets isRedirect; applications without a manager are skipped,
	 * and no match returns null.
	 */
	@SuppressWarnings("unchecked")
	public String getRedirectUri(final String uri, final String method) {
		
		List<String> applications = SystemParameter.getSystemParameter().getApplications();
		for(String application : applications) {
			try{
				ApplicationManager appmanager = ApplicationManager.getManager(application);
				List<String> servicegroups = appmanager.getParameter().getServiceGroups();
				for(String servicegroup : servicegroups) {
					ServiceGroupManager sm = appmanager.getServiceManager(servicegroup);
					Collection <ServiceMeta> serviceMetaList = sm.getServiceMetaList(ProObject.getGlobalDeployVersion());
					for (ServiceMeta s : serviceMetaList) {
						if(uri.equals(s.getRedirectUri()) && method.equals(s.getRedirectMethod())) {
							isRedirect = true;
							return new StringBuilder(application).append("/").append(servicegroup).append("/").append(s.getName()).toString();
						}
					}
				}
			}
			catch (ApplicationNotFoundException ignore){
				//must be ignore
			}
		}
		
		return null;
	}
	
}
