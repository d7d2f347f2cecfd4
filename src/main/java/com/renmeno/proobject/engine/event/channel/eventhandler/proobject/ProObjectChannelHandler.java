/*
 * Speaks a framed protocol over a socket channel, optionally wrapped in SSL, both to call services
 * on a remote server and to serve calls from one. Each frame is a 64-byte header followed by a
 * UTF-8 JSON body. onRead collects a frame and dispatches it by request type, either starting a
 * local service event or resuming a waiting caller with the reply. Outgoing requests and responses
 * are built into buffers and added to writeBufferQueue, and onWritable drains them as the selector
 * reports the channel writable. requestTable links each served request to the channel event id the
 * peer sent, so the matching response can carry that id back.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.gson.Gson;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.ConnectionTimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.servicegroup.TransactionScope;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.StandardChannelType;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.model.transaction.TransactionType;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.HeaderMsgJson;
import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolRequestBody;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolResponseBody;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.consistency.GUID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * proobject protocol message handler
 * 
 */
public class ProObjectChannelHandler extends SocketChannelEventHandler {

	private SystemLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);

	/**
	 * Remote host and port. The client constructor sets them from its arguments and the server
	 * constructor from the accepted socket; onTimeout reports them in each ConnectionTimeoutEvent.
	 */
	private String ip = null;
	private int port = -1;
	
	/**
	 * Maps (caller GUID, request) to the channel event id received in an inbound request header.
	 * handleOutboundServiceFromRequest fills an entry, and handleOutboundServiceToResponse removes
	 * it and writes the id back into the response header.
	 */
	private Table<GUID, ProObjectRequest, Long> requestTable = HashBasedTable.create();
	
	/**
	 * SSL configuration and channel
	 */
	private ProObjectSSLConfig sslConfig = null;
	/**
	 * Set only when the SSL config is on; reads and writes then go through it instead of the raw
	 * socket channel.
	 */
	private ProObjectSSLChannel sslChannel = null;
	
	/**
	 *  Data to read
	 * */
	private ByteBuffer readByteBuffer = null;
	/**
	 * Frame assembler over readByteBuffer. It is null between frames, so the next onRead starts a
	 * fresh one while the 16 MB backing buffer is reused.
	 */
	private ProObjectMessageBuffer readBuffer = null;
	/**
	 * Outgoing buffers queued for writing
	 * */
	private ByteBuffer currentWriteBuffer = null;
	/**
	 * Complete frames waiting to be written, in the order they were built; onWritable takes them
	 * one at a time into currentWriteBuffer.
	 */
	private Queue<ByteBuffer> writeBufferQueue = new LinkedList<ByteBuffer>();
	
	/**
	 * Client. create ProObjectChannelHandler
	 */
	public ProObjectChannelHandler(String ip, int port, Event posterEvent, UserContext posterUserContext) throws Exception {
		// Client side: stores the target, keeps the connection alive, sets the reconnect count to
		// zero and starts connecting with the posting event and user context. SSL wrapping is set
		// up later, in onConnect.
		this.ip = ip;
		this.port = port;
		init(1);
		setKeepAlive(true);
		setReconnectCount(0);
		connect(new InetSocketAddress(ip, port), posterEvent, posterUserContext, null);
	}

	/**
	 * Server. Server create ProObjectChannelHandler
	 * 
	 * @param socketChannel
	 * @throws Exception
	 */
	
	public ProObjectChannelHandler(SocketChannel socketChannel) throws Exception {
		// If the remote address cannot be read, the IOException is ignored, leaving ip null and
		// port -1.
		try {
			this.ip = ((InetSocketAddress)socketChannel.getRemoteAddress()).toString();
			this.port = ((InetSocketAddress)socketChannel.getRemoteAddress()).getPort();
		} catch (IOException e) {
			
		}
		
		
		// sslChannel setting
		sslConfig = ProObjectSSLConfig.loadConfig();
		// The server side wraps the accepted socket in SSL server mode (false) and registers the
		// SSL channel's selectable channel; an SSL setup failure is only logged.
		if (sslConfig.isSSLConfigured()) {
			try {
				sslChannel = new ProObjectSSLChannel(socketChannel, false);
				setChannel(sslChannel.getRegisterableChannel());
			}	catch (Exception e) {
				ChannelEventLogger.getLogger().severe("SSL Channel can not be created!", e);
			}	
		} else {
			setChannel(socketChannel);
		}
		
		init(1);
	}
	
	@Override
	public void connect(SocketAddress socketAddress, Object additionalInfo) {
		// additionalInfo is dropped; the superclass always gets null here.
		super.connect(socketAddress, null);
	}
	
	@Override
	public void onTimeout(AbstractSelectableChannel channel) {
		// Every write still queued in the superclass is answered with a ConnectionTimeoutEvent for
		// its request id, so no caller waits on it, and then the channel is closed.
		if(this.writeQueue != null) {
			while(!writeQueue.isEmpty()){
				ConnectionTimeoutEvent timeout = new ConnectionTimeoutEvent(ip, port);
				 
				SocketChannelEventHandler.WriteQueueElement element = this.writeQueue.poll();
				ChannelEventManager.resumeEvent(element.getRequestId(), timeout);
			}
		}
		
		this.close();
	}

	@Override
	public void onConnect(AbstractSelectableChannel channel) {
		// sslChannel setting
		sslConfig = ProObjectSSLConfig.loadConfig();
		// The client-side SSL channel is created only now, after the connect completes, in client
		// mode (true), the counterpart of the server constructor's false.
		if (sslConfig.isSSLConfigured()) {
			try {
				sslChannel = new ProObjectSSLChannel((SocketChannel)channel, true);
				super.onConnect(sslChannel.getRegisterableChannel());
				//※ MUST OVERRIDE THE GENERAL CHANNEL TYPE !!
				setChannel(sslChannel.getRegisterableChannel());
			}	catch (Exception e) {
				ChannelEventLogger.getLogger().severe("SSL Channel can not be created!", e);
			}	
		} else {
			super.onConnect(channel);
		}
	}
	
	@Override
	public void onClose(AbstractSelectableChannel channel) {
		// Each outbound request still awaiting a reply is resumed with a response carrying
		// ClosedChannelException. The ids are copied into a list first, so resuming, which may
		// change the pending set, cannot disturb the loop. A ServiceGroupNotFoundException while
		// building a response skips only that request.
		Collection<Long> remainingSets = this.getRequestPOEventKeySet();
		if(remainingSets != null) {
			remainingSets = new ArrayList<Long>(remainingSets);
			for(Long requestId: remainingSets) {
				ServiceRequestEvent request = (ServiceRequestEvent)this.getRequestPOEvent(requestId);
				OutboundServiceResponseEvent response = null;
				try {
					if(request != null){
						logger.info("[ProObjectChannelHandler][{0}][Service-{1}][MessageId-{2}] Channel is closed, service is terminated abnormally.",
								this.getRemoteAddress(), request.getServiceName(), requestId);
						response = new OutboundServiceResponseEvent(request, new ClosedChannelException() );
						ChannelEventManager.resumeEvent(requestId.longValue(), response);
					}
				} catch (ServiceGroupNotFoundException e) {
				}
			}
		}
		
		// The superclass close runs after the pending requests have been resumed and before the
		// SSL channel is closed.
		super.onClose(channel);
		
		logger.info("[ProObjectChannelHandler][{0}] Channel is closed", this.getRemoteAddress());
		
		if (sslChannel != null) {
			try {
				sslChannel.close();
			} catch (IOException e) {
				ChannelEventLogger.getLogger().severe("SSL Channel can not be closed!", e);
			}	
		}
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {
		try {
			SocketChannel socketChannel = (SocketChannel) channel;
			// With SSL on, bytes are read through sslChannel, so the message buffer sees decrypted
			// data.
			if (sslConfig.isSSLConfigured()) {
				// Decryption
				socketChannel = sslChannel;
			}
			// The 16 MB buffer is allocated once per handler and kept; the message buffer that
			// wraps it is recreated for each frame.
			if (readBuffer == null) {
				if(readByteBuffer == null) {
					readByteBuffer = ByteBuffer.allocate(16 * 1024 * 1024);//16M
				}
				 
				readBuffer = new ProObjectMessageBuffer(this.readByteBuffer);
			}
			
			// Read the data.
			if (readBuffer.read(socketChannel) != ProObjectMessageBuffer.ReadBufferState.RECEIVE_FINISHED){
				return;
			}
			String bodyJson = new String(readBuffer.getBody(), "UTF-8");
			// SERVICE_REQUEST starts a local service for the peer and SERVICE_RESPONSE resumes a
			// local caller; any other type is only logged together with its body.
			switch(readBuffer.getHeader().getRequestType()) {
			case SERVICE_REQUEST:
				logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Service Request Message Received");
				ProObjectProtocolRequestBody requestBody = new Gson().fromJson(bodyJson, ProObjectProtocolRequestBody.class);
				handleOutboundServiceFromRequest(socketChannel, readBuffer.getHeader(), requestBody);
				break;
			case SERVICE_RESPONSE:
				logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Service Response Message Received");
				ProObjectProtocolResponseBody responseBody = new Gson().fromJson(bodyJson, ProObjectProtocolResponseBody.class);
				handleOutboundServiceFromResponse(readBuffer.getHeader(), responseBody);
				break;
			default:
				logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Unknown MessageType is arrived (Type : {0})\r\n{1}",ProObjectProtocolHeader.ProObjectRequestType.valueOf(readBuffer.getHeader().getType()).toString(), bodyJson);
				break;
			}
			// Cleared only after a full frame is dispatched. If anything throws, onError closes
			// the channel instead.
			readBuffer = null;	
		} catch(Throwable e) {
			this.onError(channel, e);
		}
	}


	@Override
	public void onError(AbstractSelectableChannel channel, Throwable error) {
		// A cancelled key or a closed channel means the peer closed first, so it is logged as a
		// warning; anything else is severe. In both cases the channel is closed.
		if (!(error instanceof CancelledKeyException) && !(error instanceof ClosedChannelException)) {
			SystemLogger.getLogger(Module.CHANNEL_EVENT).severe("Exception is occured on Channel {0}", this.getClass().getName(), error);
		} else {
			SystemLogger.getLogger(Module.CHANNEL_EVENT).warning("The opposite side already closed the channel");
		}
		this.close();
	}


	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		SocketChannel socketChannel = (SocketChannel) channel;
		if (sslConfig.isSSLConfigured()) {
			// Encryption
			socketChannel = sslChannel;
		}
		
		try {
			// The payload type decides the frame kind. The builders only queue the frame, and
			// OP_WRITE is then added so that onWritable sends it. A payload of any other type
			// queues nothing but still sets the interest.
			if(data instanceof ServiceRequestEvent) {				
				handleOutboundServiceToRequest(socketChannel, data, userContext, requestId);
			}
			else if(data instanceof ServiceResponseEvent) {
				handleOutboundServiceToResponse(socketChannel, data, userContext);
			}
			ChannelManager.update(channel, SelectionKey.OP_WRITE | SelectionKey.OP_READ);
			
		} catch(Throwable e) {
			logger.severe("Exception is occured while writing outbound service handling!", e);
			this.onError(channel, e);
		}
	}

	@Override
	public void onWritable(AbstractSelectableChannel channel) {
		SocketChannel socketChannel = (SocketChannel) channel;
		if (sslConfig.isSSLConfigured()) {
			// Encryption
			socketChannel = sslChannel;
		}
		
		// 이전에 다 안보낸 데이터가 있다면, 반드시 보내야 한다. 왜냐하면, 
		// Socket에 Write가 올라오면, 이미 writeBufferQueue에는 요청이 들어가 있기 때문이다. 
		if (currentWriteBuffer == null) {
			// A partly written buffer is kept across calls; a new one is taken from the queue only
			// once the previous one has been fully sent.
			currentWriteBuffer = writeBufferQueue.poll();
		}
		
		try {
			if (currentWriteBuffer != null) {
				// A non-blocking write may send only part of the buffer. Its position advances, so
				// the remainder goes out on the next writable event.
				int writeBytes = socketChannel.write(currentWriteBuffer);
				if (writeBytes < 0) {
					logger.severe("Exception is occured while writing outbound service handling!");
					this.close();
				}
				
				// 남은 데이터가 없다면 그냥 종료하도록 한다. 
				if (!currentWriteBuffer.hasRemaining()) {
					currentWriteBuffer = null;
				}
			} else {
				// With the queue drained, interest drops back to OP_READ so the selector stops
				// reporting writability.
				ChannelManager.update(channel, SelectionKey.OP_READ);
			}
		} catch(Throwable e) {
			logger.severe("Exception is occured while writing outbound service handling!", e);
			this.onError(channel, e);
		}
		
	}

	/**
	 * Builds a SERVICE_REQUEST frame for a call to a remote service and queues it. channelEventId
	 * goes into the header; the peer returns it in its response header, and
	 * handleOutboundServiceFromResponse uses it to find the waiting caller.
	 */
	public void handleOutboundServiceToRequest(SocketChannel socketChannel, Object data, UserContext userContext, long channelEventId) throws Throwable {
		ServiceRequestEvent requestEvent = (ServiceRequestEvent) data;
		ProObjectRequest proobjectRequest = requestEvent.getRequestContext().getRequest();
		logger.info("[ProObjectChannelHandler][{0}][REQUEST-{1}] Registered with (MessageId-{2})", 
				this.getRemoteAddress(), requestEvent.getServiceName(), channelEventId);
		
		//1. Header Make
		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_REQUEST);
		
		header.setParentEUID(requestEvent.getParentEuid());
		header.setParentSequenceID(requestEvent.getParentSequenceId());
		header.setCallSequence(requestEvent.getCallSequence());
		header.setParentEcHashCode(requestEvent.getParentEcHashCode());
		header.setGlobalDeployVersion(proobjectRequest.getGlobalDeployVersion());
		header.setChannelEventId(channelEventId);
		header.setImageLog(requestEvent.isImageLog());
		
		String responseMsgTypeName = null;
		// Message types named in the request header map under outputMsgType or inputMsgType
		// override the request's own types. An unknown name makes valueOf throw
		// IllegalArgumentException, which onWrite turns into onError and a closed channel.
		responseMsgTypeName = (String)(proobjectRequest.getHeader() == null ? null : proobjectRequest.getHeader().get("outputMsgType"));
		ProMapperMessageType responseMsgType = proobjectRequest.getResponseMessageType();
		if (responseMsgTypeName != null) {
			responseMsgType = ProMapperMessageType.valueOf(responseMsgTypeName);
		}
		header.setResponseMsgType(responseMsgType);
		
		String requestMsgTypeName = null;
		requestMsgTypeName = (String)(proobjectRequest.getHeader() == null ? null : proobjectRequest.getHeader().get("inputMsgType"));
		ProMapperMessageType requestMsgType = proobjectRequest.getRequestMessageType();
		if (requestMsgTypeName != null) {
			requestMsgType = ProMapperMessageType.valueOf(requestMsgTypeName);
		}
		header.setRequestMsgType(requestMsgType);
		
		//2. Body Make
		ProObjectProtocolRequestBody body = new ProObjectProtocolRequestBody();
		body.setGuid(userContext.getGUID().toString());
		// The request's explicit service string wins; otherwise the event's full service name is
		// used.
		if(StringUtil.isNotEmpty(proobjectRequest.getService())) {
			body.setServiceName(proobjectRequest.getService());
		} else {
			body.setServiceName(requestEvent.getServiceName().getFullName());
		}
		
		if(proobjectRequest != null) {
			if(requestEvent.getRequestContext().getSession() != null) {
				body.setSessionKey(requestEvent.getRequestContext().getSession().getId());
			}
			
			body.setUri(proobjectRequest.getUri());
			body.setMethodName(proobjectRequest.getMethodName());
			body.setRestArray(proobjectRequest.getUriRESTArray());
			body.setRestMap(proobjectRequest.getRESTMap());
			body.setQueryString(proobjectRequest.getQueryStringMap());
			body.setWebHeaders(proobjectRequest.getWebHeader());
			body.setTransferKey(proobjectRequest.getTransferKey());
			
			List<File> uplaodFiles = proobjectRequest.getUploadFiles();
			
			// Files are sent as canonical paths only, and the receiver checks them against the
			// transfer key's upload folder. A path that cannot be resolved is added as null.
			if(uplaodFiles != null && !(uplaodFiles.isEmpty())) {
				List<String> attatchFiles = new ArrayList<String>();
				for (File file : uplaodFiles) {
					String fileName = null;
					try { fileName = file.getCanonicalPath(); } catch (IOException e) {}
					attatchFiles.add(fileName);
				}
				body.setAttatchFiles(attatchFiles);
			}
		}
		
		TransactionContext txContext = requestEvent.getRequestContext().getTransaction();
		TransactionType txType = txContext.getType();
		// Only a JOIN transaction is carried across. For any other type includeTransaction is left
		// unset, and the peer builds an empty TransactionContext.
		if(txType == TransactionType.JOIN) {
			body.setIncludeTransaction(true);
			body.setTransactionId(txContext.getTransactionId());
			body.setTransactionScope(txContext.getScope().toString());
			body.setTransactionBeginer(txContext.isBeginer());
			body.setTransactionDecider(txContext.isDecider());
		}
		
		body.setConnectionName(ProObject.getServerName());
		
		byte[] inputData = (byte[])requestEvent.getInput();
		if(inputData != null) body.setInput(inputData);
		
		// WAS의 경우 : "this.getRequestContext().getRequest()"의 형태는 ProObjectRequest이고 getHeader() 는 com.renmeno.proobject.network.protocol.proobject.request.Header
		// REST API의 경우 : this.getRequestContext().getRequest().getHeader() 은 존재하지 않음
		Header requestHeader = (Header)requestEvent.getRequestContext().getRequest().getHeader();
		byte[] proobjectHeaderBytes = null;
		// A present header is marshalled by its companion MsgJson class. With no header the body's
		// header stays null, and the peer then sets no header on its request.
		if (requestHeader != null) {
			proobjectHeaderBytes = marshalProObjectHeader(requestHeader);
		}
		
		body.setHeader(proobjectHeaderBytes);
		
		//Body Marshalled
		byte[] bodyBytes = new Gson().toJson(body).getBytes("UTF-8");
		// The body length must be in the header before packetize, so the reader knows where the
		// frame ends.
		header.setBodyLength(bodyBytes.length);
		
		// Write to channel (64-byte protocol header + body)
		ByteBuffer buffer = ByteBuffer.allocate(64 + bodyBytes.length);
		header.packetize(buffer);
		buffer.put(bodyBytes);

		// Example: a 200-byte body gives a 264-byte buffer. After packetize and put the position
		// is 264, and flip sets position 0 and limit 264, so onWritable writes the whole frame.
		buffer.flip();
		this.writeBufferQueue.add(buffer);
	}
	
	/**
	 * Handles a SERVICE_RESPONSE frame. It finds the caller by the echoed channel event id, turns
	 * the body into an OutboundServiceResponseEvent and resumes the caller's event with it.
	 */
	public void handleOutboundServiceFromResponse(ProObjectProtocolHeader header, ProObjectProtocolResponseBody body) throws Throwable {
		EventContext context = (EventContext) this.getRequestPOUserContext(header.getChannelEventId());
		// A missing context means nothing waits under this id anymore, so the reply is logged and
		// dropped.
		if(context == null) {
		    logger.severe("[ProObjectChannelHandler][{0}][RESPONSE-{1}] can not rendezvous with caller (MessageId-{2}), maybe service is terminated becauseof timeout.",
					this.getRemoteAddress(), body.getServiceName(), header.getChannelEventId());
			
			return;
		}
		else {
			logger.info("[ProObjectChannelHandler][{0}][RESPONSE-{1}] Sucessfully rendezvous with (MessageId-{2})", 
					this.getRemoteAddress(), body.getServiceName(), header.getChannelEventId());
		}
		
		// A caller whose context has already finished gets no response.
		if(context.isFinished()) return;
		
		ServiceRequestEvent requestEvent = (ServiceRequestEvent)this.getRequestPOEvent(header.getChannelEventId());		
		OutboundServiceResponseEvent response = null;
		if(body.getException() == null){
			response = new OutboundServiceResponseEvent(requestEvent, body.getOutput());
		} else {
			// Deserialize the exception sent by the remote side
			byte[] exceptionBytes = body.getException();
			try {
				// Only classes that pass isAllowedExceptionClass may be resolved; any other class
				// throws InvalidClassException. That failure, like any other read error, is caught
				// below and itself becomes the response's exception, so the caller still resumes.
				ObjectInput input = new ObjectInputStream(new ByteArrayInputStream(exceptionBytes)) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						Class<?> cls = super.resolveClass(desc);
						if (!isAllowedExceptionClass(cls)) {
							throw new InvalidClassException(desc.getName(), "Class is not allowed in exception data");
						}
						return cls;
					}
				};
				response = new OutboundServiceResponseEvent(requestEvent, (Throwable) input.readObject());
			} catch (Throwable e) {
				response = new OutboundServiceResponseEvent(requestEvent, e);
			}	
		}
		response.setProMapperMessageType(requestEvent.getResponseMessageType());
		
		// Attached paths become download files on the response's request.
		if(body.getAttatchFiles() != null) response.setAttatchFiles(body.getAttatchFiles());
		List<String> downloadFileNames = body.getAttatchFiles();
		if(downloadFileNames != null && !downloadFileNames.isEmpty()) {
			for (String fileName : downloadFileNames) {
				File downloadFile = new File(fileName);
				response.getRequestContext().getRequest().addDownloadFile(downloadFile);
			}
		}
		response.getRequestContext().getRequest().setWebResponseHeader(body.getWebHeaders());

		// Header bytes are unmarshalled with the header class of the called service's application.
		// Empty bytes yield a fresh default header, which then receives the response code and
		// message.
		Header proobjectHeader = unmarshalProObjectHeader(requestEvent.getServiceName(), header.getGlobalDeployVersion(), body.getHeader());
		requestEvent.getRequestContext().getRequest().setHeader(proobjectHeader);
		proobjectHeader.setResponseCode(body.getResponseCode());
		proobjectHeader.setResponseMsg(body.getResponseMsg());
		
		ChannelEventManager.resumeEvent(header.getChannelEventId(), response);
	}
	
	/**
	 * Handles a SERVICE_REQUEST frame from a peer. It rebuilds a ProObjectRequest and a
	 * ServiceRequestEvent from the header and body, records the channel event id for the reply,
	 * and starts the service locally.
	 */
	public void handleOutboundServiceFromRequest(SocketChannel socketChannel, ProObjectProtocolHeader header, ProObjectProtocolRequestBody body) throws Throwable {		
		ServiceName serviceName = new ServiceName(body.getServiceName());
		
		long globalDeployVersion = header.getGlobalDeployVersion();
		// Placeholder version: use the current global deploy version
		if (globalDeployVersion == 772930286047461376L) {
			globalDeployVersion = ProObject.getGlobalDeployVersion();
		}
		
		// JSON is only the starting type; setRequestMessageType and setResponseMessageType below
		// replace it with the header's values.
		ProObjectRequest proobjectRequest = new ProObjectRequest(globalDeployVersion,
					serviceName.getApplicationName(), ProMapperMessageType.JSON);

		proobjectRequest.setChannelType(StandardChannelType.PROOBJECT);
		proobjectRequest.setUri(body.getUri());
		proobjectRequest.setMethodName(body.getMethodName());
		proobjectRequest.setUriRESTArray(body.getRestArray());
		proobjectRequest.setRESTMap(body.getRestMap());
		proobjectRequest.setQueryStringMap(body.getQueryString());
		proobjectRequest.setWebHeader(body.getWebHeaders());
		proobjectRequest.setTransferKey(body.getTransferKey());
		proobjectRequest.setRequestMessageType(header.getRequestMsgType());
		proobjectRequest.setResponseMessageType(header.getResponseMsgType());


		if (body.getHeader() != null) {
			Header proobjectHeader = unmarshalProObjectHeader(serviceName, header.getGlobalDeployVersion(), body.getHeader());
			
			proobjectRequest.setHeader(proobjectHeader);
		}
			
		if (body.getAttatchFiles() != null) {
			for (String fileName : body.getAttatchFiles()) {
				// the caller uploaded its files under the transfer key first; they are named by their paths here
				if (!isInUploadDirectory(body.getTransferKey(), new File(fileName))) {
					throw new IOException("Attached file is outside of the upload directory of its transfer key - " + fileName);
				}
				proobjectRequest.addUploadFile(fileName);
			}
		}
		
		// The session key from the body looks up a session on this server.
		ProObjectSession session  = ProObjectSessionManager.getSession(body.getSessionKey());
		
		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(new ServiceName(body.getServiceName()), body.getInput(), session);
		
		serviceRequestEvent.setRequestMessageType(proobjectRequest.getRequestMessageType());
		if(proobjectRequest.getResponseMessageType() != null)
			serviceRequestEvent.setResponseMessageType(proobjectRequest.getResponseMessageType());
		
		TransactionContext txContext = new TransactionContext();
		// Without includeTransaction the context stays as newly constructed and is not marked
		// initiated.
		if(body.isIncludeTransaction()) {
			txContext.setTransactionId(body.getTransactionId());
			txContext.setScope(TransactionScope.valueOf(body.getTransactionScope()));
			txContext.setBeginer(body.isTransactionBeginer());
			txContext.setDecider(body.isTransactionDecider());
			txContext.setInitiated(true);
		}	
				
		serviceRequestEvent.setImageLog(header.isImageLog());
		
		//1. remember the channel event id for the response
		String guid = body.getGuid();
		// Recorded before startEvent, so the entry already exists when the service's response is
		// written. The same GUID and request object form the key that
		// handleOutboundServiceToResponse removes.
		this.requestTable.put(new GUID(guid), proobjectRequest, header.getChannelEventId());
		
		//2. start the service event
		InetSocketAddress socketAddress = (InetSocketAddress)socketChannel.getRemoteAddress();
		// The socket's remote host and port, the caller GUID and the parent ids from the header
		// are passed, so the started event is tied to the remote caller.
		UserContext context = ChannelEventManager.startEvent(serviceRequestEvent, 
				socketAddress.getAddress().getHostAddress(), socketAddress.getPort(),   
				new GUID(guid), header.getParentEUID(), 
				header.getParentSequenceID(), header.getCallSequence(), header.getParentEcHashCode(), proobjectRequest, session, txContext, true);
		serviceRequestEvent.setRequestContext(context.getRequestContext());
		((EventContext)context).setFinishAutomatically(true);
	}
	
	/**
	 * Builds a SERVICE_RESPONSE frame for a request that arrived through
	 * handleOutboundServiceFromRequest and queues it. The parent fields are set to zero.
	 */
	public void handleOutboundServiceToResponse(SocketChannel socketChannel, Object data, UserContext userContext) throws Throwable {		
		//1.Header Make
		ServiceResponseEvent responseEvent = (ServiceResponseEvent) data;	
		ProObjectProtocolHeader header = new ProObjectProtocolHeader();	
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_RESPONSE);
		header.setParentEUID(0);
		header.setParentSequenceID(0);
		header.setCallSequence((short)0);
		header.setParentEcHashCode(0);
		if(userContext != null){
			// Removing the entry returns the peer's channel event id and frees the table slot, so
			// each served request is answered at most once through this table.
			header.setChannelEventId(this.requestTable.remove(userContext.getGUID(), userContext.getRequestContext().getRequest()));
		}

		header.setResponseMsgType(responseEvent.getProMapperMessageType());

		//2.Body Make
		ProObjectProtocolResponseBody body = new ProObjectProtocolResponseBody();
		body.setConnectionName(ProObject.getServerName());
		body.setGuid(userContext.getGUID().toString());
		body.setServiceName(responseEvent.getServiceName().getFullName());
		body.setWebHeaders(responseEvent.getRequestContext().getRequest().getWebResponseHeader());
		body.setResponseCode(((Header) responseEvent.getRequestContext().getRequest().getHeader()).getResponseCode());
		body.setResponseMsg(((Header) responseEvent.getRequestContext().getRequest().getHeader()).getResponseMsg());
		// An exception is sent Java-serialized, and the peer reads it back under the class filter
		// in handleOutboundServiceFromResponse. Otherwise the output is sent as raw bytes.
		if(responseEvent.hasException()) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
			out.writeObject(responseEvent.getException());
			body.setException(bos.toByteArray());
			body.setSuccess(false);
		} else {
			body.setOutput((byte[])responseEvent.getOutput());
			body.setSuccess(true);
		}
		
		
		//return to URL file.
		List<File> downloadFiles = responseEvent.getRequestContext().getRequest().getDownloadFiles();
		// Download files go back as canonical paths; a path that cannot be resolved is skipped.
		if(downloadFiles != null && !downloadFiles.isEmpty()) {
			List<String> attatchFiles = new ArrayList<String>();
			for (File file : downloadFiles) {
				try { attatchFiles.add(file.getCanonicalPath()); } catch (IOException e) {}
			}
			body.setAttatchFiles(attatchFiles);
		}
		
		if(responseEvent.getRequestContext().getRequest().getHeader() != null) {

			byte[] proobjectHeaderBytes = marshalProObjectHeader((Header)responseEvent.getRequestContext().getRequest().getHeader());
			body.setHeader(proobjectHeaderBytes);
		}
		
		//3.Body Marshalled
		byte[] bodyBytes = new Gson().toJson(body).getBytes("UTF-8");
		header.setBodyLength(bodyBytes.length);
		
		//4.Write to channel (64-byte protocol header + body)
		ByteBuffer buffer = ByteBuffer.allocate(64 + bodyBytes.length);
		header.packetize(buffer);
		buffer.put(bodyBytes);

		buffer.flip();
		
		this.writeBufferQueue.add(buffer);
	}



	/**
	 * Turns header bytes into a Header for the given service. By default Header and HeaderMsgJson
	 * are used. If the application's meta names a custom header class, that class and the class
	 * with MsgJson appended to its name are loaded from the application's class loader for the
	 * deploy version. Null or empty bytes give a new instance of the header class instead of
	 * unmarshalling.
	 */
	private Header unmarshalProObjectHeader(ServiceName serviceName, long globalDeployVersion, byte[] proobjectHeaderBytes) throws Exception {
		@SuppressWarnings("unchecked")
		ApplicationManager manager = ApplicationManager.getManager(serviceName);
		Class<? extends Header> headerClass = Header.class;
		Class<? extends Message> headerMsgClass = HeaderMsgJson.class;
		if(manager.getMeta().getCustomHeader() != null ) {

			String customClassName = manager.getMeta().getCustomHeader();

			// This is the same constant substitution as in handleOutboundServiceFromRequest,
			// applied before the class loader is chosen.
			if (globalDeployVersion == 772930286047461376L) {
				globalDeployVersion = ProObject.getGlobalDeployVersion();
			}

			headerClass = (Class<? extends Header>) manager.getClassLoader(globalDeployVersion).loadClass(customClassName);
			headerMsgClass = (Class<? extends Message>) manager.getClassLoader(globalDeployVersion).loadClass(customClassName + "MsgJson");
		}

		if(proobjectHeaderBytes != null && proobjectHeaderBytes.length > 0) {
			Message headerMessage = headerMsgClass.newInstance();
			headerMessage.setEncoding("UTF-8");
			return (Header)headerMessage.unmarshal(proobjectHeaderBytes);
		}

		return headerClass.newInstance();
	}

	// Exceptions, their stack traces and suppressed lists, and the java.lang values and arrays that
	// exception parameters hold.
	private boolean isAllowedExceptionClass(Class<?> cls) {
		// Array types are checked by their element type, so StackTraceElement[] passes because
		// StackTraceElement is in java.lang.
		while (cls.isArray()) {
			cls = cls.getComponentType();
		}
		String className = cls.getName();
		// Allowed are primitives, any java.lang class, any Throwable, ArrayList and the listed
		// Collections list wrappers. Any other class, such as java.util.HashMap, returns false.
		return cls.isPrimitive() || "java.lang".equals(cls.getPackageName()) || Throwable.class.isAssignableFrom(cls)
				|| "java.util.ArrayList".equals(className) || "java.util.Collections$EmptyList".equals(className)
				|| "java.util.Collections$UnmodifiableCollection".equals(className)
				|| "java.util.Collections$UnmodifiableList".equals(className)
				|| "java.util.Collections$UnmodifiableRandomAccessList".equals(className);
	}

	// The transfer key names one folder of the upload directory; a file is in it when its canonical path is.
	private boolean isInUploadDirectory(String transferKey, File file) throws IOException {
		// The key must be one plain path name. Empty, '.', '..' or anything containing a separator
		// is refused; for example, 'a/b' has the name 'b', which differs from the key.
		if (StringUtil.isEmpty(transferKey) || ".".equals(transferKey) || "..".equals(transferKey) || !new File(transferKey).getName().equals(transferKey)) {
			return false;
		}
		String uploadDirectoryPath = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey)).getCanonicalPath();
		// The separator is appended so that a sibling folder sharing the prefix does not match,
		// and the folder itself does not count as a file inside it.
		return file.getCanonicalPath().startsWith(uploadDirectoryPath + File.separator);
	}

	/**
	 * Marshals a header with its companion class, whose name is the header's class name plus
	 * MsgJson and which is loaded from the header's own class loader; Header thus uses
	 * HeaderMsgJson. A header class without such a companion makes loadClass throw.
	 */
	private byte[] marshalProObjectHeader(Header header) throws Exception {
		Class<? extends Message> msgClass = (Class<? extends Message>) header.getClass().getClassLoader().loadClass(header.getClass().getName() + "MsgJson");
		Message message = msgClass.newInstance();
		message.setEncoding("UTF-8");
		return message.marshal(header);
	}
}
