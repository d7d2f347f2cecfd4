/*
 * Relays service calls between two ProObject instances over a socket, framing each message as a
 * 64-byte ProObjectProtocolHeader followed by a UTF-8 JSON body. On the calling side, onWrite
 * turns a ServiceRequestEvent into a request frame; the peer's response frame comes back through
 * onRead and handleOutboundServiceFromResponse, which resumes the waiting event by channel event
 * id and closes the connection. On the serving side, onRead turns a request frame into a
 * ServiceRequestEvent started through ChannelEventManager. When that service's
 * ServiceResponseEvent reaches onWrite, it is sent back with the caller's channel event id taken
 * from requestTable. Read state persists across onRead calls until a whole frame has arrived, and
 * a frame the socket does not take at once is finished by onWritable under OP_WRITE.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.gson.Gson;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.ConnectionTimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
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
import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolRequestBody;
import com.renmeno.proobject.network.protocol.prooobject.v1.ProObjectProtocolResponseBody;
import com.renmeno.proobject.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.InvalidClassException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * proobject 사이의 채널 이벤트를 담당하는 클래스이다. 
 */
public class ProObjectChannelHandler extends SocketChannelEventHandler {
	private SystemLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);
	/**
	 * Peer address and port, used only to build the ConnectionTimeoutEvent in onTimeout; they stay
	 * null and -1 if the remote address could not be read.
	 */
	private String ip = null;
	private int port = -1;
	
	
	/**
	 * Serving side only: maps (GUID, rebuilt request) to the channel event id the caller put in
	 * its header, so the response frame can carry that id back.
	 */
	private Table<Long, ProObjectRequest, Long> requestTable = HashBasedTable.create();

	/**
	 * Body bytes still expected for the current frame; a positive value makes the next onRead
	 * continue the body instead of reading a header.
	 */
	private int remainingBytes = 0;
	/**
	 * Collects the body of the frame being read; it is set to null once the frame has been
	 * dispatched.
	 */
	private ByteBuffer transferBuffer = null;
	/**
	 * Non-null from the moment a full header has been read until its body has been dispatched.
	 */
	private ProObjectProtocolHeader readHeader = null;
	/**
	 * Holds a partly received header across onRead calls until all 64 bytes are in.
	 */
	private ByteBuffer headerBuffer = null;
	/**
	 * Bytes of writeBuffer not yet accepted by the socket; onWritable counts this down to zero.
	 */
	private int writeRemainingBytes = 0;
	private ByteBuffer writeBuffer = null;
	
	/**
	 * User contexts whose response frame was only partly written; each is ended after its last
	 * byte is written, or when the channel closes.
	 */
	private Queue<EventContext> endEventQueue = new LinkedList<EventContext>();
	
	/**
	 * Calling-side handler: opens a connection to ip:port on behalf of the posting event and user
	 * context.
	 */
	public ProObjectChannelHandler(String ip, int port, Event posterEvent, UserContext posterUserContext) throws Exception {
		super();
		
		this.ip = ip;
		this.port = port;
		
		init(1);
		connect(new InetSocketAddress(ip, port), posterEvent, posterUserContext, null);
	}
	
	/**
	 * Handler for an already connected socket; ip is the full InetSocketAddress.toString() form,
	 * and an IOException leaves ip null and port -1.
	 */
	public ProObjectChannelHandler(SocketChannel socketChannel) {
		super();
		
		try {
			this.ip = ((InetSocketAddress)socketChannel.getRemoteAddress()).toString();
			this.port = ((InetSocketAddress)socketChannel.getRemoteAddress()).getPort();
		} catch(IOException e) {
			
		}	
		setChannel(socketChannel);
	}
	
	public void connect(InetSocketAddress socketAddress) {
		super.connect(socketAddress, null);
	}

	/**
	 * Every write still queued when the timeout fires has its request resumed with a
	 * ConnectionTimeoutEvent before the channel is closed, so no caller is left waiting.
	 */
	@Override
	public void onTimeout(AbstractSelectableChannel channel) {
	 
		if(writeQueue != null) {
			while (!writeQueue.isEmpty()) {
				ConnectionTimeoutEvent timeout = new ConnectionTimeoutEvent(ip,port);
				WriteQueueElement element = writeQueue.poll();
				ChannelEventManager.resumeEvent(element.getRequestId(),timeout);
			}
		}
		
		close();
	}
	
	/**
	 * After the base close handling, every request still awaiting a reply is resumed with a
	 * ClosedChannelException response. Any response contexts whose frames were cut off are then
	 * ended. A ServiceGroupNotFoundException while building such a response skips that request
	 * silently.
	 */
	@Override
	public void onClose(AbstractSelectableChannel channel) {
		super.onClose(channel);
		
		for (Long requestId : getRequestPOEventKeySet() ) {
			ServiceRequestEvent request = (ServiceRequestEvent) removeRequestPOEvent(requestId);
			OutboundServiceResponseEvent response = null;
			try {
				if(request != null) {
					response = new OutboundServiceResponseEvent(request, new ClosedChannelException());			
					ChannelEventManager.resumeEvent(requestId, response);					
				}
			} catch (ServiceGroupNotFoundException e) {
				
			}
		}
		
		while(endEventQueue != null && !endEventQueue.isEmpty()) {
			EventContext eventContext = endEventQueue.poll();
			if(eventContext != null) {
				ChannelEventManager.endEvent(eventContext);
			}
		}
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {
		try {
			SocketChannel socketChannel = (SocketChannel) channel;
			
			//남은 데이터가 있는 경우 read하고 이어 붙여줌 
			if(this.remainingBytes > 0) {
				// Continuation read: at most 64 bytes per call, and never more than the body still
				// owes, so bytes of the next frame are not consumed.
				ByteBuffer remainingBytesBuffer = ByteBuffer.allocateDirect(Math.min(64, this.remainingBytes));				
				int readBytes = socketChannel.read(remainingBytesBuffer);
				
				if(readBytes < 0) {
					close();
					return;
				}
				
				remainingBytesBuffer.flip();
				byte[] bytes = new byte[readBytes];
				remainingBytesBuffer.get(bytes);
				// the body buffer grows with the bytes that arrive, not to the length the header announces
				if(transferBuffer.remaining() < readBytes) {
					// Example: a 40 MiB body starts in a 16 MiB buffer. Once that is full, with 24
					// MiB still owed, the buffer grows to min(32 MiB, 16 + 24 MiB) = 32 MiB. The
					// next growth is to min(64 MiB, 32 + 8 MiB) = 40 MiB, the exact body length,
					// because position plus remainingBytes is measured before this read is
					// subtracted.
					transferBuffer = ByteBuffer.allocateDirect((int) Math.min(transferBuffer.capacity() * 2L, (long) transferBuffer.position() + this.remainingBytes)).put(transferBuffer.flip());
				}
				transferBuffer.put(bytes);
				
				//남았던 데이터를 read 한 후 남은 데이터
				this.remainingBytes -= readBytes;
				
				//조회해온 데이터가 아직 모자른 경우에는 데이터를 더 read 해옴 
				if (this.remainingBytes > 0) {
					return;
				}
				// 데이터를 추가로 read 했으나 정상인 경우 
				// 파싱해야 되므로 아래로 넘어감 
			}
			
			// Reaching here with readHeader already set means the continuation branch just
			// completed the body, so parsing follows directly.
			if(readHeader == null) {
				//read data received to Buffer (protocol header is 64 bytes)
				if(headerBuffer == null) {
					headerBuffer = ByteBuffer.allocateDirect(64);
				}
				ByteBuffer headerByteBuffer = headerBuffer;
				int headerReadBytes = socketChannel.read(headerByteBuffer);
				
				// A short header read keeps headerBuffer for the next call. A read of -1 falls
				// through, so the buffer is dropped and the channel closed.
				if(headerReadBytes >= 0 && headerByteBuffer.hasRemaining()) {
					return;
				}
				headerBuffer = null;
				
				//read header			
				readHeader = new ProObjectProtocolHeader();
				
				if(headerReadBytes < 0) {
					close();
					return;
				}			

				headerByteBuffer.flip();
				
				readHeader.parse(headerByteBuffer);
				
				// Only one body read is attempted in the same call; whatever is missing is
				// recorded in remainingBytes and collected by later calls.
				if(readHeader.getBodyLength() > 0) {
					// The first allocation is capped at 16 MiB; larger bodies are grown by the
					// continuation branch above.
					transferBuffer = ByteBuffer.allocateDirect(Math.min(readHeader.getBodyLength(), 16 * 1024 * 1024));				
					int readBytes = socketChannel.read(transferBuffer);		
					
					if(readBytes < 0 ) {
						close();
						return;
					} 

					// body에 대한 bytes가 아직 모자른 경우 
					else if(readBytes != readHeader.getBodyLength()) {
						// Example: a body length of 1000 with 600 bytes read leaves remainingBytes
						// 400, and the frame is parsed on the call that brings it to 0.
						this.remainingBytes = readHeader.getBodyLength() - readBytes;
						return;
					}					
				}
			}
			
			
			// Flipping limits the array to the bytes actually collected, so a buffer grown beyond
			// what was filled still yields only the body.
			transferBuffer.flip();
			byte[] bytesArray = new byte[transferBuffer.limit()];
			transferBuffer.get(bytesArray);
			String receivedMessageAsString = new String(bytesArray, "UTF-8");
			// Requests are answered by starting a local service; responses resume the local event
			// waiting on the channel event id in the header. Other types are only logged.
			switch (readHeader.getRequestType()) {
				case SERVICE_REQUEST :
					logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Service Request Message Received");
					
					ProObjectProtocolRequestBody requestBody = new Gson().fromJson(receivedMessageAsString, ProObjectProtocolRequestBody.class);			
					handleOutboundServiceFromRequest(socketChannel, readHeader, requestBody);
					break;
				case SERVICE_RESPONSE :			
					logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Service Response Message Received");
					
					ProObjectProtocolResponseBody responseBody = new Gson().fromJson(receivedMessageAsString, ProObjectProtocolResponseBody.class);
					handleOutboundServiceFromResponse(readHeader, responseBody);
					break;
				default :
					logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Unknown MessageType is arrived (Type : {0})\r\n{1}", ProObjectProtocolHeader.ProObjectRequestType.valueOf(readHeader.getType()).toString(), receivedMessageAsString);				
					break;
			}		
			
			// Both are cleared so the next onRead begins with a fresh header.
			transferBuffer = null;
			readHeader = null;
		} catch (Throwable e) {
			SystemLogger.getLogger(Module.CHANNEL_EVENT).severe("Exception is occured when reading Data on {0}", getClass().getName(), e);
			onError(channel, e);
		}
	}

	/**
	 * Only ServiceRequestEvent and ServiceResponseEvent are written; any other data is ignored
	 * without error.
	 */
	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		SocketChannel socketChannel = (SocketChannel) channel;
		try {
			if (data instanceof ServiceRequestEvent) {
								
				handleOutboundServiceToRequest(socketChannel, data, userContext, requestId);
			} else if (data instanceof ServiceResponseEvent) {
			
				handleOutboundServiceToResponse(socketChannel, data, userContext);
			}
		} catch (Throwable e) {
			logger.severe("Exception is occured while writing outbound service handling!", e);
			onError(channel, e);
		}
	}

	/**
	 * Continues writing the current writeBuffer whenever the selector reports the channel
	 * writable.
	 */
	@Override
	public void onWritable(AbstractSelectableChannel channel) {
		SocketChannel socketChannel = (SocketChannel) channel;
		try {
			int writeBytes = socketChannel.write(writeBuffer);
			
			if(writeBytes < 0) {
				close();
				logger.severe("Exception is occured while writing outbound service handling!");
			}
			
			writeRemainingBytes -= writeBytes;
			
			// Once the frame is complete, interest goes back to OP_READ, so a calling-side handler
			// can wait for its reply. One deferred response context is ended; for a request frame
			// the queue is normally empty and poll returns null.
			if(writeRemainingBytes == 0) {
				ChannelManager.update(socketChannel, SelectionKey.OP_READ);
				
				EventContext eventContext = endEventQueue.poll();
				if(eventContext != null) {
					ChannelEventManager.endEvent(eventContext);	
				}				
			} else if (writeRemainingBytes < 0) {
				// Writing more than was counted is treated as an error and passed to onError.
				throw new Exception();
			} 
			
		} catch (Throwable e) {
			logger.severe("Exception is occured while writing outbound service handling!", e);
			onError(channel, e);
		}
	}
	
	/**
	 * Builds and sends the request frame. channelEventId is put in the header so the peer can echo
	 * it in its response, where handleOutboundServiceFromResponse uses it to find and resume the
	 * waiting event.
	 */
	public void handleOutboundServiceToRequest(SocketChannel socketChannel, Object data, UserContext userContext, long channelEventId) throws Throwable {
		ServiceRequestEvent requestEvent = (ServiceRequestEvent) data;

		ProObjectRequest proobjectRequest = requestEvent.getRequestContext().getRequest();
		
		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setGUID(userContext.getGUID());
		header.setParentEUID(requestEvent.getParentEuid());
		header.setParentSequenceID(requestEvent.getParentSequenceId());
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_REQUEST);
		header.setGlobalDeployVersion(proobjectRequest.getGlobalDeployVersion());
		header.setChannelEventId(channelEventId);
		header.setImageLog(requestEvent.isImageLog());
		
		// Names under inputMsgType and outputMsgType in the request header override the request's
		// own message types; a name that is not a ProMapperMessageType constant makes valueOf
		// throw, and onWrite reports it through onError.
		String requestMsgTypeName = (String) ((proobjectRequest.getHeader() == null) ? null : proobjectRequest.getHeader().get("inputMsgType"));
		ProMapperMessageType requestMsgType = proobjectRequest.getRequestMessageType();
		
		if (requestMsgTypeName != null) {
			requestMsgType = ProMapperMessageType.valueOf(requestMsgTypeName);
		}
		header.setRequestMsgType(requestMsgType);
		
		String responseMsgTypeName = (String) ((proobjectRequest.getHeader()==null)? null : proobjectRequest.getHeader().get("outputMsgType"));
		ProMapperMessageType responseMsgType = proobjectRequest.getResponseMessageType();
		if(responseMsgTypeName != null) {
			responseMsgType = ProMapperMessageType.valueOf(responseMsgTypeName);
		}
		header.setResponseMsgType(responseMsgType);
		
		
		ProObjectProtocolRequestBody body = new ProObjectProtocolRequestBody();
		body.setServiceName(requestEvent.getServiceName().getFullName());
		header.setCallSequence(requestEvent.getCallSequence());
		header.setParentEcHashCode(requestEvent.getParentEcHashCode());
		
		if (proobjectRequest != null) {
			body.setSessionKey(requestEvent.getRequestContext().getSession().getId());

			body.setUri(proobjectRequest.getUri());
			body.setMethodName(proobjectRequest.getMethodName());
			body.setRestArray(proobjectRequest.getUriRESTArray());
			body.setRestMap(proobjectRequest.getRESTMap());
			body.setQueryString(proobjectRequest.getQueryStringMap());
			body.setWebHeaders(proobjectRequest.getWebHeader());
			body.setTransferKey(proobjectRequest.getTransferKey());
			
			List<File> uplaodFiles = proobjectRequest.getUploadFiles();
			if (uplaodFiles != null && uplaodFiles.size() > 0) {
				List<String> attatchFiles = new ArrayList<String>();
				for (File file : uplaodFiles) {
					String fileName = null;
					try {
						// If getCanonicalPath fails, fileName stays null and null is added to the
						// list.
						fileName = file.getCanonicalPath();
					} catch (IOException e) { }
					attatchFiles.add(fileName);
				}
				body.setAttatchFiles(attatchFiles);
			}
		} 

		TransactionContext txContext = requestEvent.getRequestContext().getTransaction();	
		
		TransactionType txType = txContext.getType();		
		// Transaction details are sent only for JOIN, so the peer's transaction context is
		// initiated only in that case.
		if (txType == TransactionType.JOIN) {
			body.setIncludeTransaction(true);
			body.setTransactionId(txContext.getTransactionId());
			body.setTransactionScope(txContext.getScope().toString());
			body.setTransactionBeginer(txContext.isBeginer());
			body.setTransactionDecider(txContext.isDecider());
		}
		
		byte[] InputData = (byte[]) requestEvent.getInput();		
		if (InputData != null) {
			body.setInput(InputData);
		}
		
		// The header must know the body length before packetize writes it, so the body is
		// serialized first.
		byte[] bodyBytes = new Gson().toJson(body).getBytes("UTF-8");
		header.setBodyLength(bodyBytes.length);
	
		// 64-byte protocol header followed by the body
		this.writeRemainingBytes = 64 + bodyBytes.length;
		this.writeBuffer = ByteBuffer.allocateDirect(this.writeRemainingBytes);
		
		header.packetize(this.writeBuffer);		
		this.writeBuffer.put(bodyBytes);
		this.writeBuffer.flip();
		
		// One write is tried at once; if the socket takes only part, OP_WRITE lets onWritable send
		// the rest. Example: a 200-byte body gives a 264-byte frame; if 100 bytes are written, 164
		// remain.
		int writeBytes = socketChannel.write(this.writeBuffer);
		this.writeRemainingBytes -= writeBytes;
		
		if(this.writeRemainingBytes > 0) {
			ChannelManager.update(socketChannel, SelectionKey.OP_WRITE);
		}
	}
	
	/**
	 * Finds the waiting request by the channel event id the peer echoed back. An exception sent by
	 * the peer is deserialized through the filtered stream. Any failure while doing so becomes the
	 * response's exception in its place.
	 */
	public void handleOutboundServiceFromResponse(ProObjectProtocolHeader header, ProObjectProtocolResponseBody body) throws Throwable {
		ServiceRequestEvent requestEvent = (ServiceRequestEvent) getRequestPOEvent(header.getChannelEventId());
		OutboundServiceResponseEvent response = null;
		
		if (body.getException() == null) {
			response = new OutboundServiceResponseEvent(requestEvent, body.getOutput());
		} else {
			byte[] exceptionBytes = body.getException();
			try {
				ObjectInput input = newExceptionInputStream(exceptionBytes);					
				response = new OutboundServiceResponseEvent(requestEvent, (Throwable) input.readObject());
			} catch(Throwable e) {
				response = new OutboundServiceResponseEvent(requestEvent, e);
			}
		}
								
		// Each attached file name from the peer is added to the original request as a download
		// file, and the peer's web response headers are copied onto it.
		response.setProMapperMessageType(header.getResponseMsgType());
		if(body.getAttatchFiles() != null) {
			response.setAttatchFiles(body.getAttatchFiles());
		}
		
		List<String> downloadFileNames = body.getAttatchFiles();
		if(downloadFileNames != null && downloadFileNames.size() > 0) {
			for(String fileName : downloadFileNames) {
				File downloadFile = new File(fileName);
				response.getRequestContext().getRequest().addDownloadFile(downloadFile);
			}
		}
		response.getRequestContext().getRequest().setWebResponseHeader(body.getWebHeaders());
		
		ChannelEventManager.resumeEvent(header.getChannelEventId(), response);
		
		// The calling side closes after one reply, so every connection made through the first
		// constructor carries a single exchange.
		close();
	}
	
	/**
	 * Deserializes only exception data. Leading array markers are stripped, then a class is
	 * admitted by name or after resolving, when its element type is primitive or a Throwable.
	 * Anything else throws InvalidClassException before an instance is created.
	 */
	private static ObjectInputStream newExceptionInputStream(byte[] bytes) throws IOException {
		return new ObjectInputStream(new ByteArrayInputStream(bytes)) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				// Example: "[[Ljava.lang.StackTraceElement;" becomes
				// "Ljava.lang.StackTraceElement;", which matches the list below.
				while (name.startsWith("[")) {
					name = name.substring(1);
				}
				// A single remaining character is a primitive array element code, as "[B" gives
				// "B". String, StackTraceElement and the listed List classes are admitted by name
				// without the Throwable check.
				if (name.length() == 1 || name.equals("Ljava.lang.String;") || name.equals("Ljava.lang.StackTraceElement;")
						|| name.equals("java.lang.String") || name.equals("java.lang.StackTraceElement")
						|| name.equals("java.util.ArrayList") || name.equals("java.util.Collections$EmptyList")
						|| name.equals("java.util.Collections$UnmodifiableRandomAccessList")
						|| name.equals("java.util.Collections$UnmodifiableList")
						|| name.equals("java.util.Collections$UnmodifiableCollection")) {
					return super.resolveClass(desc);
				}
				// Resolving happens before the check, so the class is loaded even when it is then
				// rejected. Example: java.lang.IllegalStateException passes, while
				// java.util.HashMap throws.
				Class<?> type = super.resolveClass(desc);
				Class<?> component = type;
				while (component.isArray()) {
					component = component.getComponentType();
				}
				if (component.isPrimitive() || Throwable.class.isAssignableFrom(component)) {
					return type;
				}
				throw new InvalidClassException(desc.getName(), "Unexpected class in exception data");
			}
		};
	}
	
	// The transfer key names one folder of the upload directory; a file is in it when its canonical path is.
	private static boolean isInUploadDirectory(String transferKey, File file) throws IOException {
		// The key must be a single plain name: empty, ".", "..", or anything whose File name
		// differs from itself, as "a/b" does, is refused outright.
		if (StringUtil.isEmpty(transferKey) || ".".equals(transferKey) || "..".equals(transferKey) || !new File(transferKey).getName().equals(transferKey)) {
			return false;
		}
		String uploadDirectoryPath = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey)).getCanonicalPath();
		// The separator is appended so a sibling folder sharing the prefix does not match. With
		// key abc resolving to D/abc, D/abc/f.txt passes and D/abcd/f.txt does not. D/abc/../x
		// canonicalizes to D/x and fails.
		return file.getCanonicalPath().startsWith(uploadDirectoryPath + File.separator);
	}

	/**
	 * Rebuilds the caller's request locally and starts it as a new event. The response is later
	 * written by handleOutboundServiceToResponse with the channel event id stored in requestTable.
	 */
	public void handleOutboundServiceFromRequest(SocketChannel socketChannel, ProObjectProtocolHeader header, ProObjectProtocolRequestBody body) throws Throwable {
		ServiceName serviceName = new ServiceName(body.getServiceName());
		// JSON is only the initial type; the header's request and response message types replace
		// it just below.
		ProObjectRequest proobjectRequest = new ProObjectRequest(header.getGlobalDeployVersion(), serviceName.getApplicationName(), ProMapperMessageType.JSON);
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
		
		if(body.getAttatchFiles() != null) {
			for(String fileName : body.getAttatchFiles()) {
				// the caller uploaded its files under the transfer key first; they are named by their paths here
				if(!isInUploadDirectory(body.getTransferKey(), new File(fileName))) {
					// One file outside the upload folder aborts the whole request; the exception
					// reaches onRead's catch and onError, and no event is started.
					throw new IOException("Attached file is outside of the upload directory of its transfer key - " + fileName);
				}
				proobjectRequest.addUploadFile(fileName);
			}
		}
		
		// The caller's session key selects the session the new event runs in.
		ProObjectSession session = ProObjectSessionManager.getSession(body.getSessionKey());
		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
				new ServiceName(body.getServiceName()), 
				body.getInput(), 
				session);
		// message type setting 
		serviceRequestEvent.setRequestMessageType(proobjectRequest.getRequestMessageType());
		
		if(proobjectRequest.getResponseMessageType() != null) {
			serviceRequestEvent.setResponseMessageType(proobjectRequest.getResponseMessageType());
		}
		
		TransactionContext txContext = new TransactionContext();
		// Without transaction data the context is left at its defaults; an unknown scope name
		// makes TransactionScope.valueOf throw.
		if (body.isIncludeTransaction()) {
			txContext.setTransactionId(body.getTransactionId());
			txContext.setScope(TransactionScope.valueOf(body.getTransactionScope()));
			txContext.setBeginer(body.isTransactionBeginer());
			txContext.setDecider(body.isTransactionDecider());
			txContext.setInitiated(true);
		}
		
		serviceRequestEvent.setImageLog(header.isImageLog());
	
		// handleOutboundServiceToResponse removes this entry by the GUID and request of its user
		// context to recover the caller's id.
		requestTable.put(header.getGUID(), proobjectRequest, header.getChannelEventId());
		
		InetSocketAddress socketAddress = (InetSocketAddress)socketChannel.getRemoteAddress();
		
		// The event is started with the caller's address, GUID, parent ids and call sequence, so
		// it runs as a child of the remote call. The final true is passed as the source-system
		// flag.
		UserContext context = ChannelEventManager.startEvent(
				serviceRequestEvent,		/* userevent */
				socketAddress.getAddress().getHostAddress(),					/* ip */
				socketAddress.getPort(),										/* port */
				header.getGUID(),											/* global uid */
				header.getParentEUID(),										/* parent euid */
				header.getParentSequenceID(),								/* parent seq id */
				header.getCallSequence(),									/* call sequence */
				header.getParentEcHashCode(),								/* parent ec hash code */
				proobjectRequest,											/* request */
				session,
				txContext, 
				true);														/* source system */
		 
		// The request context created by startEvent is attached to the event afterwards, since it
		// exists only once the event has started.
		serviceRequestEvent.setRequestContext(context.getRequestContext());
		
	}
	
	/**
	 * Sends the local service's result back to the caller. The event is ended only after the whole
	 * frame has left the socket.
	 */
	public void handleOutboundServiceToResponse(SocketChannel socketChannel, Object data, UserContext userContext) throws Throwable {
		ServiceResponseEvent responseEvent = (ServiceResponseEvent) data;
		
		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_RESPONSE);
		header.setParentEUID(0);
		header.setParentSequenceID(0);
		header.setCallSequence((short)0);
		header.setParentEcHashCode(0);
		
		// Without a user context, the GUID and channel event id are never set in the header.
		if(userContext != null) {
			header.setGUID(userContext.getGUID());
			// remove both reads and drops the mapping, so each inbound request is answered at most
			// once through this table.
			header.setChannelEventId(requestTable.remove(userContext.getGUID(), userContext.getRequestContext().getRequest()));	
		}
		
		header.setResponseMsgType((responseEvent.getProMapperMessageType()));
		
		ProObjectProtocolResponseBody body = new ProObjectProtocolResponseBody();
		body.setServiceName(responseEvent.getServiceName().getFullName());
		body.setWebHeaders(responseEvent.getRequestContext().getRequest().getWebResponseHeader());
		
		// The exception goes as Java-serialized bytes, which the receiving instance reads back
		// through newExceptionInputStream.
		if (responseEvent.hasException()) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = null;
			out = new ObjectOutputStream(bos);   
			out.writeObject(responseEvent.getException());	
			
			body.setException(bos.toByteArray());
			body.setSuccess(false);
		} else {
			body.setOutput((byte[]) responseEvent.getOutput());
			body.setSuccess(true);
		}
		
		List<File> downloadFiles = responseEvent.getRequestContext().getRequest().getDownloadFiles();
		if (downloadFiles != null && downloadFiles.size() > 0) {
			List<String> attatchFiles = new ArrayList<String>();
			for (File file : downloadFiles) {
				// A file whose canonical path cannot be read is left out of the list.
				try {
					attatchFiles.add(file.getCanonicalPath());
				} catch (IOException e) {
					
				}
			}
			body.setAttatchFiles(attatchFiles);
		}
		
		byte[] bodyBytes = new Gson().toJson(body).getBytes("UTF-8");
		header.setBodyLength(bodyBytes.length);
		
		// 64-byte protocol header followed by the body
		this.writeRemainingBytes = 64 + bodyBytes.length;
		// Same framing as a request: a 64-byte header plus the body, sized exactly to the frame.
		this.writeBuffer = ByteBuffer.allocateDirect(this.writeRemainingBytes);		
		
		header.packetize(this.writeBuffer);
		this.writeBuffer.put(bodyBytes);
		this.writeBuffer.flip();

		int writeBytes = socketChannel.write(this.writeBuffer);
		this.writeRemainingBytes -= writeBytes;
		
		// A partial write leaves the event open: its context waits in endEventQueue until
		// onWritable finishes the frame or onClose ends it.
		if(this.writeRemainingBytes > 0) {
			ChannelManager.update(socketChannel, SelectionKey.OP_WRITE);
			this.endEventQueue.add((EventContext) userContext);
		} else {
			// Fully written at once, so the event can end immediately.
			ChannelEventManager.endEvent(userContext);
		}
	}
}
