/*
 * Carries service requests and responses between two engine nodes over one socket, each message a
 * 64-byte header followed by a UTF-8 JSON body. Outbound, onWrite turns a request or response
 * event into header plus body, writes what the socket accepts and leaves the rest for onWritable.
 * Inbound, onRead assembles the header and body across as many reads as needed, then decodes the
 * body and either starts a local service event or resumes a waiting one. The channel event id
 * travels in the header: the caller sends it, the callee keeps it in requestTable and echoes it
 * back so the caller can resume the right event.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.google.gson.Gson;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.ConnectionTimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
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
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.ArrayList;
import java.util.List;

public class ProObjectChannelHandler extends SocketChannelEventHandler {
	private static SystemLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);

	/**
	 * Peer address. For an accepted socket it is the string form of the remote address, and it
	 * stays null with port -1 if that lookup fails. Within this class it is only used to build
	 * timeout events.
	 */
	private String			ip			= null;
	private int				port		= -1;

	/**
	 * Channel event id of each incoming request, keyed by GUID and request
	 */
	private Table<Long, ProObjectRequest, Long> requestTable = HashBasedTable.create();
	/**
	 * Body bytes the header announced that have not arrived yet. Above zero means the next onRead
	 * continues the body instead of reading a header.
	 */
	private int				remainingBytes	= 0;
	/**
	 * Accumulates the current message's body. It is flipped and drained once the message is
	 * complete.
	 */
	private ByteBuffer		transferBuffer	= null;
	/**
	 * Parsed header of the message being read. Non-null means the header is done and only body
	 * bytes are awaited.
	 */
	private ProObjectProtocolHeader	readHeader		= null;
	/**
	 * Keeps a partly received header between reads. It is dropped once 64 bytes are in or the peer
	 * closes.
	 */
	private ByteBuffer				headerBuffer	= null;
	/**
	 * Bytes of writeBuffer still to be sent. onWritable counts this down to zero.
	 */
	private int				writeRemainingBytes	= 0;
	private ByteBuffer		writeBuffer		= null;

	/**
	 * Connects to the peer at the given ip address and port
	 */
	public ProObjectChannelHandler(String ip, int port) throws Exception {
		this.ip = ip;
		this.port = port;
		// Initialises the handler before connecting. The value 1 is the same one onWritable passes
		// to ChannelManager.update once a write is done.
		this.init(1);
		this.connect(new InetSocketAddress(ip, port));
	}

	/**
	 * Wraps a socket that is already connected, such as one accepted from a peer, so no connect
	 * call is made.
	 */
	public ProObjectChannelHandler(SocketChannel socketChannel) {
		try {
			this.ip = ((InetSocketAddress) socketChannel.getRemoteAddress()).toString();
			this.port = ((InetSocketAddress) socketChannel.getRemoteAddress()).getPort();
		} catch (IOException e) {
			// A failed address lookup leaves ip null and port -1. The handler is still bound to
			// the channel.
			;
		}

		this.setChannel(socketChannel);
	}

	public void connect(InetSocketAddress socketAddress) {
		super.connect(socketAddress, null);
	}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable throwable) {
		// Any error reported for the channel closes this connection.
		logger.severe("Exception is occured!", throwable);
		this.close();
	}

	@Override
	public void onTimeout(AbstractSelectableChannel channel) {
		// Every write still queued gets its own timeout event, so each event waiting on this peer
		// resumes rather than waiting forever. Only then is the channel closed.
		if (writeQueue != null) {
			while (!writeQueue.isEmpty()) {
				ConnectionTimeoutEvent timeout = new ConnectionTimeoutEvent(ip, port);
				WriteQueueElement element = writeQueue.poll();
				ChannelEventManager.resumeEvent(element.getRequestId(), timeout);
			}
		}

		this.close();
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {
		try {
			SocketChannel socketChannel = (SocketChannel) channel;

			/**
			 * If remaining bytes is larger than 0, Try to read remaining seize for receive total message size
			 */
			if (remainingBytes > 0) {
				// Reads at most 64 bytes per call and never more than is still owed, so bytes of
				// the next message are not pulled into this body. Example: the header announced
				// 100 and the first read got 40, so remainingBytes is 60 and this buffer holds up
				// to 60.
				ByteBuffer remainingBytesBuffer = ByteBuffer.allocateDirect(Math.min(64, remainingBytes));
				int readBytes = socketChannel.read(remainingBytesBuffer);
				if (readBytes < 0) {
					this.close();
					return;
				}
				remainingBytesBuffer.flip();
				byte[] bytes = new byte[readBytes];
				remainingBytesBuffer.get(bytes);

				// the body buffer grows with the bytes that arrive, not to the length the header announces
				if (transferBuffer.remaining() < readBytes) {
					// Doubles the capacity, capped at the current position plus the bytes still
					// owed, and copies the old contents over. Example: a 20 MiB body starts in a
					// 16 MiB buffer; when that is full, min(32 MiB, 16 MiB + 4 MiB) gives exactly
					// 20 MiB.
					transferBuffer = ByteBuffer.allocateDirect((int) Math.min(transferBuffer.capacity() * 2L, (long) transferBuffer.position() + remainingBytes)).put(transferBuffer.flip());
				}
				transferBuffer.put(bytes);

				remainingBytes -= readBytes;

				if (remainingBytes > 0) {
					// Wait for the rest of the body
					return;
				}
			}

			// Reached either at the start of a message or after the body has finished. In the
			// second case readHeader is already set and the code falls through to decoding.
			if (readHeader == null) {
				if (headerBuffer == null) {
					headerBuffer = ByteBuffer.allocateDirect(64);
				}
				ByteBuffer headerByteBuffer = headerBuffer;
				int headerReadBytes = socketChannel.read(headerByteBuffer);
				// Wait until the whole 64-byte header has arrived
				if (headerReadBytes >= 0 && headerByteBuffer.hasRemaining()) {
					return;
				}
				// The header buffer is released whether the header completed or the peer closed,
				// so the next message starts with a fresh one.
				headerBuffer = null;
				readHeader = new ProObjectProtocolHeader();
				// A negative count means end of stream, so the connection is closed and the
				// partial header discarded.
				if (headerReadBytes < 0) {
					this.close();
					return;
				} else {
					headerByteBuffer.flip();

					readHeader.parse(headerByteBuffer);

					if (readHeader.getBodyLength() > 0) {
						// The first buffer is capped at 16 MiB. Larger bodies grow it later in the
						// remainingBytes branch.
						transferBuffer = ByteBuffer.allocateDirect(Math.min(readHeader.getBodyLength(), 16 * 1024 * 1024));
						int readBytes = socketChannel.read(transferBuffer);
						if (readBytes < 0) {
							this.close();
							return;
						} else if (readBytes != readHeader.getBodyLength()) {
							// Example: a body length of 100 with 40 bytes read leaves 60 owed,
							// which the next onRead picks up.
							remainingBytes = readHeader.getBodyLength() - readBytes;
							return;
						} else {
							// proceed
						}
					}
				}
			}

			// At this point the whole body is in transferBuffer, and flip exposes exactly the
			// bytes written.
			transferBuffer.flip();
			byte[] bytesArray = new byte[transferBuffer.limit()];
			transferBuffer.get(bytesArray);
			String receivedMessageAsString = new String(bytesArray, "UTF-8");

			// SERVICE_REQUEST means the peer wants a service run here. SERVICE_RESPONSE answers a
			// request this side sent earlier. Other types are only logged.
			switch (readHeader.getRequestType()) {
				case SERVICE_REQUEST:
					logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Service Request Message Received");
					ProObjectProtocolRequestBody requestBody = new Gson().fromJson(receivedMessageAsString, ProObjectProtocolRequestBody.class);
					this.handleOutboundServiceFromRequest(socketChannel, readHeader, requestBody);
					break;
				case SERVICE_RESPONSE:
					logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Service Response Message Received");
					ProObjectProtocolResponseBody responseBody = new Gson().fromJson(receivedMessageAsString, ProObjectProtocolResponseBody.class);
					this.handleOutboundServiceFromResponse(readHeader, responseBody);
					break;
				default:
					logger.info("[PROOBJECT-CHANNEL-EVENT-HANDLER] Unknown MessageType is arrived (Type : {0})\r\n{1}", new Object[] { ProObjectProtocolHeader.ProObjectRequestType.valueOf(readHeader.getType()).toString(), receivedMessageAsString });
			}

			// Reset all used variables
			transferBuffer = null;
			// Clearing both makes the next onRead start with a new header.
			readHeader = null;
		} catch (Exception e) {
			// Any failure while reading or decoding closes the connection, including an attached
			// file rejected in handleOutboundServiceFromRequest. A failing close is only printed.
			SystemLogger.getLogger(Module.CHANNEL_EVENT).severe("Exception is occured when reading Data on {0}", new Object[] { this.getClass().getName(), e });
			try {
				this.close();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
	}

	/**
	 * Entry point for outgoing data. Request events go out with the channel event id that the
	 * answer must carry back, and response events take their id from requestTable. Other types are
	 * ignored, and errors are only logged.
	 */
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		SocketChannel socketChannel = (SocketChannel) channel;
		try {
			if (data instanceof ServiceRequestEvent) {
				this.handleOutboundServiceToRequest(socketChannel, data, userContext, requestId);
			} else if (data instanceof ServiceResponseEvent) {
				this.handleOutboundServiceToResponse(socketChannel, data, userContext);
			}
		} catch (Throwable e) {
			logger.severe("Exception is occured while writing outbound service handling!", e);
		}
	}

	/**
	 * Called after a write left bytes behind. It sends more of writeBuffer and counts
	 * writeRemainingBytes down.
	 */
	public void onWritable(AbstractSelectableChannel channel) {
		SocketChannel socketChannel = (SocketChannel) channel;
		try {
			int writeBytes = socketChannel.write(this.writeBuffer);
			/**
			 * A negative count means the write failed
			 */
			if (writeBytes < 0) {
				this.close();
				logger.severe("Exception is occured while writing outbound service handling!");
			}

			/**
			 * Calculate position for check sending message is partial or all
			 */
			writeRemainingBytes -= writeBytes;

			/**
			 * If remainingBytes is resets to zero, just read
			 */
			if (writeRemainingBytes == 0) {
				// The whole message is out, so the channel is updated with the value the outbound
				// constructor passes to init.
				ChannelManager.update(socketChannel, 1);
			} else if (writeRemainingBytes < 0) {
				// Check error case, it must not arrived, When remaining bytes value is small to zero, there is sending error
				throw new Exception();
			}

		} catch (Throwable e) {
			logger.severe("Exception is occured while writing outbound service handling!", e);
		}
	}

	/**
	 * Builds a SERVICE_REQUEST header from the user context and the request event, including
	 * channelEventId so the peer can echo it in its response.
	 */
	public void handleOutboundServiceToRequest(SocketChannel socketChannel, Object data, UserContext userContext, long channelEventId) {
		ServiceRequestEvent requestEvent = (ServiceRequestEvent) data;
		ProObjectRequest proobjectRequest = requestEvent.getRequestContext().getRequest();

		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setGUID(userContext.getGUID());
		header.setParentEUID(userContext.getParentEUID(requestEvent));
		header.setParentSequenceID(userContext.getParentSequenceID());
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_REQUEST);
		header.setGlobalDeployVersion(proobjectRequest.getGlobalDeployVersion());
		header.setChannelEventId(channelEventId);

		ProObjectProtocolRequestBody body = new ProObjectProtocolRequestBody();

		if (proobjectRequest != null) {
			// Set ProObject Request Related Information to socket transfer body
			body.setSessionKey(requestEvent.getRequestContext().getSession().getId());
			body.setUri(proobjectRequest.getUri());
			body.setMethodName(proobjectRequest.getMethodName());
			body.setRestArray(proobjectRequest.getRESTArray());
			body.setRestMap(proobjectRequest.getRESTMap());
			body.setQueryString(proobjectRequest.getQueryStringMap());
			body.setTransferKey(proobjectRequest.getTransferKey());

			List<File> uplaodFiles = proobjectRequest.getUploadFiles();
			if (uplaodFiles != null && uplaodFiles.size() > 0) {
				List<String> attatchFiles = new ArrayList<String>();
				for (File file : uplaodFiles) {
					String fileName = null;
					try {
						// An upload file whose canonical path fails still adds a null entry, so
						// the list keeps one entry per file.
						fileName = file.getCanonicalPath();
					} catch (IOException e) {
						// Exception is not occurred, just ignore an exception
					}
					attatchFiles.add(fileName);
				}
				body.setAttatchFiles(attatchFiles);
			}
		}

		// Set ServiceRequest related information to socket transfer body
		body.setServiceName(requestEvent.getServiceName().getFullName());

		// The input must already be a byte array. It is sent as is inside the JSON body.
		byte[] InputData = (byte[]) requestEvent.getInput();
		if (InputData != null) {
			body.setInput(InputData);
		}

		try {
			byte bodyBytes[] = new Gson().toJson(body).getBytes("UTF-8");
			header.setBodyLength(bodyBytes.length);
			// The header takes 64 bytes, matching the reader's header buffer. Example: a 500-byte
			// body gives a 564-byte buffer; if the first write sends 300, then 264 are left for
			// onWritable.
			writeRemainingBytes = 64 + bodyBytes.length;
			writeBuffer = ByteBuffer.allocateDirect(writeRemainingBytes);
			header.packetize(writeBuffer);

			writeBuffer.put(bodyBytes);
			writeBuffer.flip();

			int writeBytes = socketChannel.write(writeBuffer);
			writeRemainingBytes -= writeBytes;
			if (writeRemainingBytes > 0) {
				// Write next remaining message
				ChannelManager.update(socketChannel, 4);
			}
		} catch (IOException e) {
			SystemLogger.getLogger(Module.CHANNEL_EVENT).severe("Exception is occured!", e);
		}
	}

	// Exceptions, their stack traces and suppressed lists, and the java.lang values and arrays that
	// exception parameters hold.
	private static boolean isAllowedExceptionClass(Class<?> cls) {
		// Arrays are judged by their element type, so String[] or StackTraceElement[] passes
		// because their element classes are in java.lang.
		while (cls.isArray()) {
			cls = cls.getComponentType();
		}
		String className = cls.getName();
		return cls.isPrimitive() || "java.lang".equals(cls.getPackageName()) || Throwable.class.isAssignableFrom(cls)
				|| "java.util.ArrayList".equals(className) || "java.util.Collections$EmptyList".equals(className)
				|| "java.util.Collections$UnmodifiableCollection".equals(className)
				|| "java.util.Collections$UnmodifiableList".equals(className)
				|| "java.util.Collections$UnmodifiableRandomAccessList".equals(className);
	}

	/**
	 * Handle service response is arrived by remote peer
	 * 
	 * @param header
	 * @param body
	 * @throws Exception
	 */
	public void handleOutboundServiceFromResponse(ProObjectProtocolHeader header, ProObjectProtocolResponseBody body) throws Exception {
		OutboundServiceResponseEvent response = null;
		// Create outbound service response event
		if (body.getException() == null) {
			response = new OutboundServiceResponseEvent( new ServiceName(body.getServiceName()), body.getOutput(),  ProMapperMessageType.JSON );
		} else {
			byte[] exceptionBytes = (byte[]) body.getException();
			try {
				// resolveClass is called for each class named in the stream before any of its
				// objects is built. A class rejected by isAllowedExceptionClass stops decoding
				// with InvalidClassException.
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
				// A decoded object that is not a Throwable fails the cast and, like any decoding
				// failure, lands in the catch below.
				response = new OutboundServiceResponseEvent(new ServiceName(body.getServiceName()), (Throwable) input.readObject(),  ProMapperMessageType.JSON);
			} catch (Throwable e) {
				// The decoding error itself becomes the response's exception, so the waiting event
				// still resumes.
				response = new OutboundServiceResponseEvent(new ServiceName(body.getServiceName()), e,  ProMapperMessageType.JSON);
			}
		}

		// Copy download files
		if (body.getAttatchFiles() != null) {
			response.setAttatchFiles(body.getAttatchFiles());
		}

		// This is the id this side sent in the request header, echoed back by the peer. It wakes
		// the event waiting on this request.
		ChannelEventManager.resumeEvent(header.getChannelEventId(), response);
	}

	// The transfer key names one folder of the upload directory; a file is in it when its canonical path is.
	private static boolean isInUploadDirectory(String transferKey, File file) throws IOException {
		// Rejects empty keys, '.', '..' and any key with more than one path element. For example,
		// 'a/b' fails because its name is 'b'.
		if (StringUtil.isEmpty(transferKey) || ".".equals(transferKey) || "..".equals(transferKey) || !new File(transferKey).getName().equals(transferKey)) {
			return false;
		}
		String uploadDirectoryPath = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(transferKey)).getCanonicalPath();
		// Both paths are canonical, so '..' steps are resolved before comparing. The trailing
		// separator keeps a sibling folder whose name only starts with the same characters from
		// matching.
		return file.getCanonicalPath().startsWith(uploadDirectoryPath + File.separator);
	}

	/**
	 * Handle service request is arrived by remote peer
	 * 
	 * @param socketChannel
	 * @param header
	 * @param body
	 * @throws Exception
	 */
	public void handleOutboundServiceFromRequest(SocketChannel socketChannel, ProObjectProtocolHeader header, ProObjectProtocolRequestBody body) throws Exception {
		/**
		 * Create request object
		 */
		ProObjectRequest proobjectRequest = new ProObjectRequest(header.getGlobalDeployVersion(), ProMapperMessageType.JSON, ProMapperMessageType.JSON);
		proobjectRequest.setUri(body.getUri());
		proobjectRequest.setMethodName(body.getMethodName());
		proobjectRequest.setRESTArray(body.getRestArray());
		proobjectRequest.setRESTMap(body.getRestMap());
		proobjectRequest.setQueryStringMap(body.getQueryString());
		proobjectRequest.setTransferKey(body.getTransferKey());
		// Each attached path must lie in the upload folder of the body's transfer key. The first
		// one that does not aborts the request before it is recorded or started.
		if (body.getAttatchFiles() != null) {
			for (String fileName : body.getAttatchFiles()) {
				// the caller uploaded its files under the transfer key first; they are named by their paths here
				if (!isInUploadDirectory(body.getTransferKey(), new File(fileName))) {
					throw new IOException("Attached file is outside of the upload directory of its transfer key - " + fileName);
				}
				proobjectRequest.addUploadFile(fileName);
			}
		}
		// The session key sent by the caller selects a session held on this side.
		ProObjectSession session = ProObjectSessionManager.getSession(body.getSessionKey());
		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(new ServiceName(body.getServiceName()) , body.getInput(), session);
		serviceRequestEvent.setRequestMessageType(proobjectRequest.getRequestMessageType());
		if (proobjectRequest.getResponseMessageType() != null) {
			serviceRequestEvent.setResponseMessageType(proobjectRequest.getResponseMessageType());
		}

		// Stores the caller's channel event id under the GUID and request, so
		// handleOutboundServiceToResponse can put it back in the reply header.
		requestTable.put(header.getGUID(), proobjectRequest, header.getChannelEventId());

		InetSocketAddress socketAddress = (InetSocketAddress) socketChannel.getRemoteAddress();
		// Runs the service locally with the caller's GUID, parent EUID and sequence id, plus the
		// peer's host address and port.
		ChannelEventManager.startEvent(
				serviceRequestEvent, 
				socketAddress.getAddress().getHostAddress(),
				socketAddress.getPort(),
				header.getGUID(), 
				header.getParentEUID(),
				header.getParentSequenceID(), 
				proobjectRequest, 
				session
		);
	}

	/**
	 * Send service response to remote peer
	 * 
	 * @param socketChannel
	 * @param data
	 * @param userContext
	 * @throws Throwable
	 */
	public void handleOutboundServiceToResponse(SocketChannel socketChannel, Object data, UserContext userContext) throws Throwable {

		ServiceResponseEvent responseEvent = (ServiceResponseEvent) data;

		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setGUID(userContext.getGUID());
		header.setParentEUID(userContext.getParentEUID(responseEvent));
		header.setParentSequenceID(userContext.getParentSequenceID());
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_RESPONSE);
		// Looks up and then removes the id saved by handleOutboundServiceFromRequest, so each
		// entry serves one response.
		header.setChannelEventId(requestTable.get(userContext.getGUID(), responseEvent.getRequestContext().getRequest()));
		requestTable.remove(userContext.getGUID(), responseEvent.getRequestContext().getRequest());

		ProObjectProtocolResponseBody body = new ProObjectProtocolResponseBody();
		body.setServiceName(responseEvent.getServiceName().getFullName());
		if (responseEvent.hasException()) {
			// The exception goes out with Java serialization. The receiving side decodes it with
			// the restricted class check in handleOutboundServiceFromResponse.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bos);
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
				try {
					// Unlike on the request side, a download file whose canonical path fails is
					// left out of the list.
					attatchFiles.add(file.getCanonicalPath());
				} catch (IOException e) {
					// Exception is not occurred, just ignore an exception
				}
			}
			body.setAttatchFiles(attatchFiles);
		}

		try {
			byte bodyBytes[] = new Gson().toJson(body).getBytes("UTF-8");
			header.setBodyLength(bodyBytes.length);
			// Same layout as for requests: 64 header bytes plus the JSON body, with any unsent
			// remainder finished by onWritable.
			writeRemainingBytes = 64 + bodyBytes.length;
			writeBuffer = ByteBuffer.allocateDirect(writeRemainingBytes);
			header.packetize(writeBuffer);

			writeBuffer.put(bodyBytes);
			writeBuffer.flip();

			int writeBytes = socketChannel.write(writeBuffer);
			writeRemainingBytes -= writeBytes;
			if (writeRemainingBytes > 0) {
				// Write next remaining message
				ChannelManager.update(socketChannel, 4);
			}
		} catch (IOException e) {
			SystemLogger.getLogger(Module.CHANNEL_EVENT).severe("Exception is occured!", e);
		}
	}
}
