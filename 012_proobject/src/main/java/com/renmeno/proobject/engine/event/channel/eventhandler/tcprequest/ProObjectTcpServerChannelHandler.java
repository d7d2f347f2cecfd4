/*
 * Serves one request per TCP connection. It reads a fixed-length header, then a body whose size
 * the header gives, and turns both into a ServiceRequestEvent started through ChannelEventManager.
 * It later marshals the service result or error back and closes the socket. The header class and
 * its byte length are static, shared by every connection and set once by
 * calculateCustomHeaderExtraLength before handlers are built. onMessageReceive and its nested
 * listener form the read path, onWrite and handleException build the reply, and onMessageSent ends
 * the connection.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.tcprequest;

import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.core.exception.ProObjectWebThrowable;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.exception.ServiceNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.util.ChannelEventHandlerUtil;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.network.eventhandler.socket.MessageChannelEventHandler;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocol;
import com.renmeno.proobject.network.protocol.proobject.request.ProObjectHttpProtocolMsgFld;
import com.renmeno.proobject.network.util.NetworkUtil;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.List;

public class ProObjectTcpServerChannelHandler extends MessageChannelEventHandler{
	private static ProObjectLogger logger = ChannelEventLogger.getLogger();

	/**
	 * Both fields are set by calculateCustomHeaderExtraLength and read by every instance;
	 * headerLength stays 0 until that method has run.
	 */
	private static String customHeaderClassName;
	private static int headerLength;

	/**
	 * A null name falls back to the built-in Header class. The class is loaded through the event
	 * class loader and instantiated with its no-argument constructor just to measure its marshaled
	 * byte length via NetworkUtil.
	 */
	public static void calculateCustomHeaderExtraLength(String customHeaderClassName)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		if (customHeaderClassName == null) {
			customHeaderClassName = Header.class.getName();
		}

		DataObject header = (DataObject) ApplicationClassLoader.getEventClassLoader().loadClass(customHeaderClassName)
				.newInstance();
		headerLength = NetworkUtil.getDataObjectBytesLength(header);

		// Both static fields are assigned only after loading and measuring succeed, so a failed
		// call leaves them unchanged.
		ProObjectTcpServerChannelHandler.customHeaderClassName = customHeaderClassName;

		logger.info("[ProObjectTcpChannel] Success to initialize");
		logger.info("[ProObjectTcpChannel]     -- Header Class  : {0} (Length : {1})",customHeaderClassName,headerLength);
	}

	public ProObjectTcpServerChannelHandler(SocketChannel channel) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		this(channel, false);
	}

	public ProObjectTcpServerChannelHandler(SocketChannel channel, boolean readProObjectHeader) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		// The base class gets the fixed header length, so the first buffer it delivers is one
		// header; -1 is passed instead when readProObjectHeader is true.
		super(channel, (readProObjectHeader ? -1 : headerLength));

		// This guards handlers built without the static setup, so unmarshalHeader always gets a
		// class name.
		if (customHeaderClassName == null) {
			customHeaderClassName = Header.class.getName();
		}
	}

	public int getProObjectHeaderLength() {
		return headerLength;
	}

	@Override
	public void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer buffer) {
		SocketChannel socket = (SocketChannel) channel;

		try {
			// The copy runs from index 0 up to the limit, so the buffer must arrive with position
			// 0; otherwise get throws BufferUnderflowException, which the outer catch logs.
			byte[] bytes = new byte[buffer.limit()];
			buffer.get(bytes);
			buffer = null;

			// The header itself is always decoded as FLD, whatever message types it declares for
			// the body.
			Header header = ChannelEventHandlerUtil.unmarshalHeader(customHeaderClassName,bytes,ProMapperMessageType.FLD);

			// This asks the base class for header.getLength() more bytes, and the request is built
			// only in onComplete once that body has arrived.
			readMessage(header.getLength(),new ReadMessageListener() {
				@Override
				public void onError(AbstractSelectableChannel channel, Throwable exception) {
					logger.severe("[ProObjectTcpChannel] Exception is occured while receiving header!\r\nClient IP   : {0}\r\nClient Port : {1}",getRemoteIp(),String.valueOf(getRemotePort()),exception);
				}

				@Override
				public void onComplete(AbstractSelectableChannel channel, ByteBuffer buffer) {
					try {
						byte[] bytes = new byte[buffer.limit()];
						buffer.get(bytes);
						buffer = null;

						// Every request gets a fresh session.
						ProObjectSession session = ProObjectSessionManager.createSession();


						// Both types default to FLD and are overridden only by a non-empty header
						// value, which valueOf must match exactly to a constant name such as
						// "FLD".
						ProMapperMessageType inputType = ProMapperMessageType.FLD;
						ProMapperMessageType outputType = ProMapperMessageType.FLD;
						
						if (StringUtil.isNotEmpty(header.getInputMsgType())) {
							inputType = ProMapperMessageType.valueOf(header.getInputMsgType());
						}
						
						if (StringUtil.isNotEmpty(header.getOutputMsgType())) {
							outputType = ProMapperMessageType.valueOf(header.getOutputMsgType());
						}

						ServiceRequestEvent requestEvent = new ServiceRequestEvent(new ServiceName(header.getService()), bytes, inputType,outputType, session);
						// The request wrapper always uses FLD in both directions; the header's
						// types only reach the ServiceRequestEvent. The attached header is what
						// onWrite later reads back through
						// getRequestContext().getRequest().getHeader().
						ProObjectRequest request = new ProObjectRequest(ProObjectVersion.latestGlobalDeployVersion(),ProMapperMessageType.FLD,ProMapperMessageType.FLD);
						request.setHeader(header);

						InetSocketAddress remoteAddress = (InetSocketAddress) socket.getRemoteAddress();
						ChannelEventManager.startEvent(requestEvent, remoteAddress.getAddress().getHostAddress(), remoteAddress.getPort(), request);
					} catch (IOException e) {
						logger.severe("[ProObjectTcpChannel] Exception is occured while prepare to start event!\r\nClient IP   : {0}\r\nClient Port : {1}",getRemoteIp(),String.valueOf(getRemotePort()),e);
					}
				}
			});
		}catch(Throwable e) {
			logger.severe("[ProObjectTcpChannel] Exception is occured while unmarshaling header!\r\nClient IP   : {0}\r\nClient Port : {1}",getRemoteIp(),String.valueOf(getRemotePort()),e);
		}
	}


	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		try {
			// One reply is built per call. A Throwable fills only the error section; a
			// ServiceResponseEvent fills the header, body or error; any other data is still
			// marshaled and sent as a default protocol.
			ProObjectHttpProtocol protocol = new ProObjectHttpProtocol();
			ProObjectHttpProtocolMsgFld fld = new ProObjectHttpProtocolMsgFld();

			if(data instanceof Throwable) {
				handleException(protocol,(Throwable)data);

			}else if(data instanceof ServiceResponseEvent) {
				ServiceResponseEvent serviceResponse = (ServiceResponseEvent) data;

				// The request header is echoed into the reply only when the application meta names
				// a custom header.
				String customHeaderName = ProObjectBootLoader.getApplicationMeta().getCustomHeader();
				if (StringUtil.isNotEmpty(customHeaderName)){
					protocol.setHeader((Header) serviceResponse.getRequestContext().getRequest().getHeader().clone());
					protocol.setCustomHeader(customHeaderName);
				}

				if(serviceResponse.hasException()) {
					Throwable exception = serviceResponse.getException();
					handleException(protocol,exception);

				}else {
					if(serviceResponse.getOutput() != null && ((byte[])serviceResponse.getOutput()).length > 0) {
						// The output is cast to a byte array and turned into text with the
						// platform default charset; a null or empty output leaves the body unset.
						protocol.setDto(new String((byte[]) serviceResponse.getOutput()));
					}

					String downloadBaseDirectory = serviceResponse.getRequestContext().getRequest().getDownloadBaseDirectory();
					if(StringUtil.isNotEmpty(downloadBaseDirectory)) {
						protocol.getHeader().setFileBaseDirectory(serviceResponse.getRequestContext().getRequest().getDownloadBaseDirectory());
					}

					// Each attachment goes into the header by canonical path; if resolving one
					// throws, no reply is written and the catch below logs the failure.
					List<File> attatchFiles = serviceResponse.getRequestContext().getRequest().getDownloadFiles();
					if(attatchFiles != null) {
						for(File file: attatchFiles) {
							protocol.getHeader().addFiles(file.getCanonicalPath());
						}
					}
				}
			}

			byte[] output = ((Message) fld).marshal(protocol);
			writeMessage(output);

		}catch(Throwable e) {
			logger.severe("[ProObjectTcpChannel] Exception is occured while preparing to response!\r\nClient IP   : {0}\r\nClient Port : {1}",getRemoteIp(),String.valueOf(getRemotePort()),e);
		}
	}

	/**
	 * Fills the reply's error section and always includes the full stack trace. A
	 * ProObjectThrowable supplies its own return code and exception name; any other Throwable is
	 * reported with the JVM_EXCEPTION code and its class name. In both cases the header response
	 * code equals the error code.
	 */
	public void handleException(ProObjectHttpProtocol protocol,Throwable exception) {

		protocol.getException().setStackTrace(Throwables.getStackTraceAsString(exception));

		if(exception instanceof ProObjectThrowable) {
			protocol.getHeader().setResponseCode(((ProObjectThrowable)exception).getReturnCode());
			protocol.getException().setCode(((ProObjectThrowable)exception).getReturnCode());
			protocol.getException().setName(((ProObjectThrowable)exception).getExceptionName());
			protocol.getException().setMessage(exception.getMessage());

			if(exception instanceof ProObjectWebThrowable) {
				return;
			}else if(exception instanceof ServiceNotFoundException || exception instanceof ServiceGroupNotFoundException) {
				return;
			}

		}else {
			protocol.getHeader().setResponseCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
			protocol.getException().setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
			protocol.getException().setName(exception.getClass().getName());
			protocol.getException().setMessage(exception.getMessage());
		}
	}



	/**
	 * Closing right after the reply is sent means each connection carries exactly one request and
	 * one response.
	 */
	@Override
	public void onMessageSent(AbstractSelectableChannel channel) {

		close();
		logger.info("[ProObjectTcpChannel] Response complete. Channel closed.\r\nClient IP   : {0}\r\nClient Port : {1}",getRemoteIp(),String.valueOf(getRemotePort()));
	}
}
