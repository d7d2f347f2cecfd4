/*
 * Serves one TCP client as a request/response loop over a framed protocol. Each request starts
 * with a fixed-length TcpHeader whose magic number, header length and body length decide what is
 * read next. The header bytes are unmarshalled with the application's header class, in the format
 * the TcpHeader names, and the body goes to ChannelEventManager as a ServiceRequestEvent. The
 * response comes back through onWrite and is sent as TcpHeader, header and body, in that order;
 * onMessageSent then rearms the read of the next TcpHeader. The handlingRequest flag lets onError
 * tell a client hang-up between requests apart from a failure during one.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest;

import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.util.ChannelEventHandlerUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.network.eventhandler.socket.MessageChannelEventHandler;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.TcpHeader;
import com.renmeno.proobject.network.protocol.proobject.request.TcpHeaderMsgFld;
import com.renmeno.proobject.network.util.NetworkUtil;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class ProObjectTcpServerChannelHandler extends MessageChannelEventHandler {

	/**
	 * Filled by the first constructor call from the TcpHeader field layout and shared by all
	 * handlers; -1 marks it as not yet computed.
	 */
	private static int TCP_HEADER_LENGTH = -1;
	/**
	 * A TcpHeader whose magic number differs is discarded and the handler goes back to reading a
	 * header; the connection stays open.
	 */
	public static int MAGIC_NUMBER = 2782;
	
	private ProObjectLogger logger = ChannelEventLogger.getLogger();
	
	private String applicationName;
	/**
	 * The application's custom header class, or Header when none is configured; its name plus a
	 * per-format suffix names the message classes in headerMsgClass.
	 */
	private Class<?> customHeaderClass;
	/**
	 * Holds one marshaller per message format for the header class; a format whose suffix is null,
	 * or whose class can't be loaded or instantiated, has no entry.
	 */
	private Map<ProMapperMessageType, Message> headerMsgClass;
	private TcpHeaderMsgFld tcpHeaderMsg;
	/**
	 * Format of the current request's header; set in onMessageReceive and reused by onWrite, so
	 * the response header and exception body use the same format.
	 */
	private ProMapperMessageType currentHeaderMsgType;
	
	/**
	 * True from the moment a TcpHeader arrives until the handler goes back to reading the next
	 * one; onError relies on it.
	 */
	private boolean handlingRequest;
	/**
	 * Keeps onError from logging and closing more than once.
	 */
	private boolean closed;
	
	public ProObjectTcpServerChannelHandler(String applicationName, SocketChannel channel) throws Throwable {
		this(applicationName, channel, false);
	}

	public ProObjectTcpServerChannelHandler(String applicationName, SocketChannel channel, boolean readFirst) throws Throwable {
		super(channel);
		
		this.applicationName = applicationName;
		this.headerMsgClass = new HashMap<ProMapperMessageType, Message>();
		this.tcpHeaderMsg = new TcpHeaderMsgFld();
		
		if(TCP_HEADER_LENGTH==-1) TCP_HEADER_LENGTH = NetworkUtil.getDataObjectBytesLength(TcpHeader.class);
		
		ApplicationManager applicationManager = ApplicationManager.getManager(applicationName);
		if(StringUtil.isEmpty(applicationManager.getMeta().getCustomHeader())) {
			this.customHeaderClass = Header.class;
		}else {
			this.customHeaderClass = applicationManager.getClassLoader()
					.loadClass(applicationManager.getMeta().getCustomHeader());	
		}
		
		for(ProMapperMessageType type : ProMapperMessageType.values()) {
			try {
				String msgSuffix = ProMapperUtil.getMessageClassSuffix(type);
				if(msgSuffix==null) continue;
				Message message = (Message)applicationManager.getClassLoader()
						.loadClass(this.customHeaderClass.getName() + msgSuffix).newInstance();
				this.headerMsgClass.put(type, message);
			}catch(Throwable ignore) {
				continue;
			}
		}
		
		// The accepter passes true, so the first TcpHeader read is queued here, before the channel
		// is registered.
		if(readFirst) readMessage(TCP_HEADER_LENGTH);
		
		logger.info("[ProObjectTcpChannel] Success to initialize");
		logger.info("[ProObjectTcpChannel]     -- Header Class  : {0}", this.customHeaderClass.getName());
	}
	
	@Override
	public void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer buffer) {
		handlingRequest = true;		
		try {
			byte[] bytes = new byte[buffer.limit()];
			buffer.get(bytes);
			
			TcpHeader tcpHeader = (TcpHeader)tcpHeaderMsg.unmarshal(bytes);
			
			// Header and body are read as one piece of this many bytes. For example, a 120-byte
			// header and a 500-byte body give one read of 620 bytes, which onComplete splits by
			// position.
			int totalLength = tcpHeader.getHeaderLength() + tcpHeader.getBodyLength();
			if(tcpHeader.getMagicNumber()!=MAGIC_NUMBER) {
				handlingRequest = false;
				readMessage(TCP_HEADER_LENGTH);
				return;
			}
			
			readMessage(totalLength, new MessageChannelEventHandler.ReadMessageListener() {

				@Override
				public void onComplete(AbstractSelectableChannel channel, ByteBuffer buffer) {
					try {
						// The header part comes first in the buffer and the body follows it, so
						// the two gets must stay in this order.
						byte[] headerBytes = new byte[tcpHeader.getHeaderLength()];
						buffer.get(headerBytes);
						
						byte[] bodyBytes = new byte[tcpHeader.getBodyLength()];
						buffer.get(bodyBytes);
						
						// JSON is the default when the TcpHeader names no format. An unknown name
						// makes valueOf throw; the catch below logs it and the handler goes back
						// to reading a header.
						currentHeaderMsgType = ProMapperMessageType.JSON;
						if(StringUtil.isNotEmpty(tcpHeader.getMsgType())) {
							currentHeaderMsgType = ProMapperMessageType.valueOf(tcpHeader.getMsgType());
						}
						
						Header header = ChannelEventHandlerUtil.unmarshalHeader(
								ProObjectThread.getApplication(), 
								customHeaderClass.getName(), 
								headerBytes, 
								currentHeaderMsgType);
						
						// Body formats default to FLD unless the decoded header names others; both
						// go on the event and on the request.
						ProMapperMessageType inputType = ProMapperMessageType.FLD;
						ProMapperMessageType outputType = ProMapperMessageType.FLD;
						if(StringUtil.isNotEmpty(header.getInputMsgType()))  inputType = ProMapperMessageType.valueOf(header.getInputMsgType());
						if(StringUtil.isNotEmpty(header.getOutputMsgType())) outputType = ProMapperMessageType.valueOf(header.getOutputMsgType());
						
						InetSocketAddress remoteAddress = (InetSocketAddress)((SocketChannel)getChannel()).getRemoteAddress();
						ProObjectSession session = ProObjectSessionManager.createSession();
						ServiceRequestEvent requestEvent = new ServiceRequestEvent(
								new ServiceName(header.getService()), 
								bodyBytes,
								inputType,
								outputType,
								session);
						ProObjectRequest request = new ProObjectRequest(
								ProObjectVersion.latestGlobalDeployVersion(), 
								applicationName, 
								inputType, 
								outputType);
						
						request.setHeader(header);
						// Uploads are handled only when the header has a transfer key. Files are
						// placed under that key's upload directory, or under a subdirectory of it
						// named by the header.
						if(StringUtil.isNotEmpty(header.getTransferKey())) {
							request.setTransferKey(header.getTransferKey());
							request.setUploadBaseDirectory(header.getFileBaseDirectory());
							File baseDirectory = null;
							if(StringUtil.isNotEmpty(request.getTransferKey())) {
								File uploadDirectory = new File(
										ProObjectPath.getProObjectFileUploadDirectoryPath(request.getTransferKey()));
								if(StringUtil.isNotEmpty(request.getUploadBaseDirectory())) {
									baseDirectory = new File(
											ProObjectPath.getProObjectFileUploadDirectoryPath(request.getTransferKey()), 
											request.getUploadBaseDirectory());
									// Rejects a base directory that resolves outside the key's
									// upload directory, such as one built from '..' segments; the
									// throw lands in the catch below and no event starts.
									if(!isWithin(uploadDirectory, baseDirectory)) {
										throw new IllegalArgumentException("Invalid file base directory : " + request.getUploadBaseDirectory());
									}
								}else {
									baseDirectory = uploadDirectory;
								}
								baseDirectory.mkdirs();
							}
							for(String attatchFile : header.getFiles()) {
								File uploadFile = new File(baseDirectory,attatchFile);
								// Each listed file name must also resolve inside the base
								// directory before it is added to the request.
								if(baseDirectory!=null && !isWithin(baseDirectory, uploadFile)) {
									throw new IllegalArgumentException("Invalid file name : " + attatchFile);
								}
								request.addUploadFile(uploadFile);
							}
						}
						
						// handlingRequest stays true after the event starts; it is cleared again
						// only when the response is sent or a step fails.
						ChannelEventManager.startEvent(requestEvent, remoteAddress.getAddress().getHostAddress(), remoteAddress.getPort(), request);
					}catch(Throwable e) {
						logger.severe("[ProObjectTcpChannel] Exception is occured while prepare to start event!\r\n" +
									  "Client IP   : {0}\r\n" +
								      "Client Port : {1}", 
								      getRemoteIp(),
								      String.valueOf(getRemotePort()),
								      e);
						
						// On any failure the request is dropped and nothing is sent back; the
						// handler waits for the next TcpHeader.
						handlingRequest = false;
						readMessage(TCP_HEADER_LENGTH);
					}
				}

				@Override
				public void onError(AbstractSelectableChannel channel, Throwable exception) {
					logger.severe("[ProObjectTcpChannel] Exception is occured while receiving header!\r\n" +
							"Client IP   : {0}\r\n" +
							"Client Port : {1}", 
							getRemoteIp(),
							String.valueOf(getRemotePort()),
							exception);
					handlingRequest = false;
					readMessage(TCP_HEADER_LENGTH);
				}
			});
		}catch(Throwable e){
			logger.severe("[ProObjectTcpChannel] Exception is occured while unmarshaling header!\r\n" +
						  "Client IP   : {0}\r\n" +
					      "Client Port : {1}", 
					      getRemoteIp(),
					      String.valueOf(getRemotePort()),
					      e);
			handlingRequest = false;
			readMessage(TCP_HEADER_LENGTH);
		}
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		try {			
			ServiceResponseEvent serviceResponse = (ServiceResponseEvent)data;
			ProObjectRequest request = serviceResponse.getRequestContext().getRequest();
			TcpHeader tcpHeader = new TcpHeader();
			// Transfer key, base directory and file list from the request are cleared, so the
			// response header carries only the download entries set below.
			Header header = (Header)serviceResponse.getRequestContext().getRequest().getHeader().clone();
			header.setTransferKey(null);
			header.setFileBaseDirectory(null);
			header.clearFiles();
			byte[] body;
			
			// A failed service gets an ExceptionInfo body, marshalled in UTF-8 with the message
			// class for the request's header format.
			if(serviceResponse.hasException()) {
				Throwable exception = serviceResponse.getException();
				ExceptionInfo exceptionInfo = handleException(header, exception);
		 		String exceptionInfoMsgClass = ProMapperUtil.getProMapperMessageClassName(currentHeaderMsgType, ExceptionInfo.class.getName());
		 		Message exceptionInfoMsg = (Message)ExceptionInfo.class.getClassLoader().loadClass(exceptionInfoMsgClass).newInstance();
		 		exceptionInfoMsg.setEncoding("UTF-8");
				body = exceptionInfoMsg.marshal(exceptionInfo);
			}else {
				String downloadBaseDirectory = request.getDownloadBaseDirectory();
				if(StringUtil.isNotEmpty(downloadBaseDirectory)) header.setFileBaseDirectory(downloadBaseDirectory);
				List<File> attatchFiles = request.getDownloadFiles();
				if(attatchFiles!=null) {
					for(File file : attatchFiles) {
						// Canonical paths are sent, so the client sees resolved absolute names.
						header.addFiles(file.getCanonicalPath());
					}
				}
				header.setResponseCode(ProObjectExceptionCode.NORMAL.getCode());
				// the service's request holds a header clone without message types; the body is in the response's type
				header.setOutputMsgType(serviceResponse.getProMapperMessageType().toString());
				body = (byte[])serviceResponse.getOutput();
			}
			
			// A format with no entry in headerMsgClass yields null here. The marshal call then
			// throws into the catch below, which logs and goes back to reading a header.
			Message headerMsg = headerMsgClass.get(currentHeaderMsgType);
			byte[] headerBytes = headerMsg.marshal(header);
			
			// These lengths let the client split the header and body that follow, mirroring how
			// onMessageReceive reads them.
			tcpHeader.setHeaderLength(headerBytes.length);
			tcpHeader.setBodyLength(body.length);
			byte[] tcpHeaderBytes = tcpHeaderMsg.marshal(tcpHeader);
			
			// The three parts are written one after another, each started from the previous part's
			// onComplete, so they reach the client in order.
			writeMessage(tcpHeaderBytes, new MessageChannelEventHandler.WriteMessageListener() {		
				@Override
				public void onComplete(AbstractSelectableChannel channel) {
					writeMessage(headerBytes, new MessageChannelEventHandler.WriteMessageListener() {
						@Override
						public void onComplete(AbstractSelectableChannel channel) {
							// Cleared before the body is queued, so from here onError treats a
							// failure as the client closing; onMessageSent starts the next header
							// read.
							handlingRequest = false;
							writeMessage(body);
						}

						@Override
						public void onError(AbstractSelectableChannel channel, Throwable exception) {
							// A failed write drops the response and goes back to reading the next
							// TcpHeader.
							handlingRequest = false;
							readMessage(TCP_HEADER_LENGTH);
						}
					});
				}
				@Override
				public void onError(AbstractSelectableChannel channel, Throwable exception) {
					handlingRequest = false;
					readMessage(TCP_HEADER_LENGTH);
				}
			});
		}catch(Throwable e) {
			logger.severe("[ProObjectTcpChannel] Exception is occured while preparing to response!\r\n" +
					  "Client IP   : {0}\r\n" +
				      "Client Port : {1}", 
				      getRemoteIp(),
				      String.valueOf(getRemotePort()),
				      e);
			handlingRequest = false;
			readMessage(TCP_HEADER_LENGTH);
		}
	}

	/**
	 * Compares canonical paths, adding a trailing separator to the base. For example, base /up/k
	 * allows /up/k and /up/k/a.txt but not /up/k2/a.txt, and /up/k/../x resolves to /up/x and
	 * fails.
	 */
	private static boolean isWithin(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

	/**
	 * Sets the response code in the given header as well as in the returned ExceptionInfo. A
	 * ProObjectThrowable supplies its own code and name; any other throwable gets JVM_EXCEPTION
	 * and its class name.
	 */
	public ExceptionInfo handleException(Header header, Throwable exception) {
		ExceptionInfo exceptionInfo = new ExceptionInfo();
		exceptionInfo.setStackTrace(Throwables.getStackTraceAsString(exception));
		if(exception instanceof ProObjectThrowable) {
			header.setResponseCode(((ProObjectThrowable)exception).getReturnCode());
			exceptionInfo.setCode(((ProObjectThrowable)exception).getReturnCode());
			exceptionInfo.setName(((ProObjectThrowable)exception).getExceptionName());
			exceptionInfo.setMessage(exception.getMessage());
		}else{
			header.setResponseCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
			exceptionInfo.setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
			exceptionInfo.setName(exception.getClass().getName());
			exceptionInfo.setMessage(exception.getMessage());
		}
		return exceptionInfo;
	}

	@Override
	public void onMessageSent(AbstractSelectableChannel channel) {
		if(logger.isLoggable(Level.FINE)) {
			logger.fine(
					"[ProObjectTcpChannel] Response complete..\r\n" +
					"Client IP   : {0}\r\n" +
					"Client Port : {1}", 
					getRemoteIp(),
				    String.valueOf(getRemotePort()));
		}
		
		// Each completed response rearms the read of a fixed-length TcpHeader, so requests on one
		// connection are served one at a time.
		handlingRequest = false;
		readMessage(TCP_HEADER_LENGTH);
	}
	
	@Override
	public void onError(AbstractSelectableChannel channel, Throwable error) {
		// Outside a request, an error is taken as the client hanging up: the channel is closed
		// once and later errors are ignored. During a request, the base handling runs instead.
		if(!handlingRequest) {
			if(!closed) {
				logger.fine("[ProObjectTcpChannel] Client is closed channel.\r\n" +
							"Client IP   : {0}\r\n" +
							"Client Port : {1}", 
							getRemoteIp(),
							String.valueOf(getRemotePort()));
				close();
				closed = true;
			}
			return;
		}
		
		super.onError(channel, error);
	}
}
