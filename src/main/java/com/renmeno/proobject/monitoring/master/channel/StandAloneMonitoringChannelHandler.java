/*
 * Reads framed monitoring messages from one socket in two phases. A fixed-length TCP header comes
 * first, then a block of headerLength + bodyLength bytes, which is wrapped in a
 * PoStandAloneMonitoringAgentEvent and started as a channel event. tcpHeader is the state between
 * the phases: null means a header is awaited. Every path re-arms a header-sized read. Replies are
 * written as the raw bytes of a MonitoringResponse message, and after a send the channel goes back
 * to read interest.
 */
package com.renmeno.proobject.monitoring.master.channel;

import com.google.common.base.Throwables;
import com.renmeno.promapper.engine.util.FixedLengthUnmarshalField;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.monitoring.master.event.PoStandAloneMonitoringAgentEvent;
import com.renmeno.proobject.monitoring.master.event.enums.MonitoringResponse;
import com.renmeno.proobject.monitoring.master.event.enums.PmMasterEnum;
import com.renmeno.proobject.network.eventhandler.socket.MessageChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.network.protocol.proobject.request.TcpHeader;
import com.renmeno.proobject.network.protocol.proobject.request.TcpHeaderMsgFld;
import com.renmeno.proobject.network.util.NetworkUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class StandAloneMonitoringChannelHandler extends MessageChannelEventHandler {
	/**
	 * Computed once, by the first constructor, as the byte length of TcpHeader plus 4; -1 marks it
	 * as not yet computed, and all handlers share it.
	 */
	private static int TCP_HEADER_LENGTH = -1;
	private TcpHeader tcpHeader;
	/**
	 * Holds headerLength + bodyLength from the accepted header, which is the size requested for
	 * the second read.
	 */
	private int inTcpHeaderBodyLength = 0;
	public static int MAGIC_NUMBER = 2782;
	private ProObjectLogger logger = ChannelEventLogger.getLogger();
	private TcpHeaderMsgFld tcpHeaderFld = new StandAloneTcpHeaderMsgFld();
	
	/**
	 * Parses the header in this fixed order: a 4-byte magic number, a 4-byte header length, an
	 * 8-byte body length, a 32-character message type and 20 reserved single bytes (68 bytes in
	 * all). It returns the offset just past them.
	 */
	class StandAloneTcpHeaderMsgFld extends TcpHeaderMsgFld {

		@Override
		public int unmarshal(byte[] message, int offset, DataObject dataObj) throws Exception {
			TcpHeader header = (TcpHeader) dataObj;
			FixedLengthUnmarshalField flFld = new FixedLengthUnmarshalField(message, offset);
			header.setMagicNumber(flFld.getIntField(this, 4, 0, " ", -1, true, false, 1, 1));
			header.setHeaderLength(flFld.getIntField(this, 4, 0, " ", -1, true, false, 1, 1));
			header.setBodyLength(flFld.getIntField(this, 8, 0,	" ", -1, true, false, 1, 1));
			header.setMsgType(flFld.getStringField(this, 32 , 0, " ", -1, true, false, 1, 1));
			for (int i = 0; i < 20; i++) {
				header.addReserved(i, flFld.getByteField(this, 1, 0, " ", -1, true, false, 1, 1));
			}
			header.clearAllIsModified();
			return flFld.getOffset();
		}
	}
	
	public StandAloneMonitoringChannelHandler(SocketChannel channel) throws Exception {
		super(channel);
		if (TCP_HEADER_LENGTH == -1) {
			TCP_HEADER_LENGTH = NetworkUtil.getDataObjectBytesLength(TcpHeader.class) + 4;
		}
		// Arms the first read so the first onMessageReceive gets exactly one header.
		readMessage(TCP_HEADER_LENGTH);
	}

	@Override
	public void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer buffer) {
		// Phase one: the buffer holds TCP_HEADER_LENGTH bytes, which are parsed as a header.
		if (tcpHeader == null) {
			byte[] bytes = new byte[TCP_HEADER_LENGTH];
			buffer.get(bytes);
			try {
				tcpHeader = (TcpHeader) tcpHeaderFld.unmarshal(bytes);
				// The header is accepted only with the expected magic number and non-negative
				// lengths. For example, a header length of 10 and a body length of 200 request a
				// 210-byte read, and the logged total is TCP_HEADER_LENGTH + 210.
				if (tcpHeader.getMagicNumber() == MAGIC_NUMBER
						&& tcpHeader.getHeaderLength() >= 0
						&& tcpHeader.getBodyLength() >= 0) {
					inTcpHeaderBodyLength = tcpHeader.getHeaderLength() + tcpHeader.getBodyLength();
					int totalLentgh = bytes.length + inTcpHeaderBodyLength;
					logger.info("totalLength is "+totalLentgh);
					readMessage(inTcpHeaderBodyLength);
					return;
				} else {
					tcpHeader = null;
					inTcpHeaderBodyLength = 0;
					buffer.clear();
					readMessage(TCP_HEADER_LENGTH);
					return;
				}
			} catch (Throwable e) {
				tcpHeader = null;
				inTcpHeaderBodyLength = 0;
				buffer.clear();
				readMessage(TCP_HEADER_LENGTH);
				logger.info("ERROR in 1st catch : "+e);
				return;
			}
		}
	//	내용 복사
		try {	// when Body is read from channel
			logger.info("Header Body read");
			logger.info("read bytes : "+inTcpHeaderBodyLength);
			byte[] headerBody = new byte[inTcpHeaderBodyLength]; // inRead length
			buffer.get(headerBody);
			buffer.rewind();
			
			ByteBuffer headerBodyBuffer = ByteBuffer.wrap(headerBody);
			
			PoStandAloneMonitoringAgentEvent event = new PoStandAloneMonitoringAgentEvent();
			event.setBuffer(headerBodyBuffer);
			// Every request is tagged with the standalone application name and the JSON message
			// type.
			ProObjectRequest poRequest = new ProObjectRequest(PmMasterEnum.STANDALONE_APPLICATION_NAME.getValue(),ProMapperMessageType.JSON);
			ChannelEventManager.startEvent(event, poRequest);

		} catch (Throwable e) {
			logger.info("ERROR in 2nd catch "+e);
			return;
		} finally {			
			// full received data on buffer, so clear it.
			readMessage(TCP_HEADER_LENGTH);
			// Whether or not the event started, the handler returns to the header-waiting state.
			tcpHeader = null;
			inTcpHeaderBodyLength = 0;
			buffer.clear();
		}
		
	}

	/**
	 * data must be a MonitoringResponse. Its message string is encoded with the platform default
	 * charset and written with no TCP header in front, and any failure, including a failed cast,
	 * is only printed.
	 */
	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		try {
			MonitoringResponse returnMsg = (MonitoringResponse) data;
			
			byte[] body = returnMsg.getMessage().getBytes();
		
			writeMessage(body);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Once a write finishes, interest goes back to OP_READ so the next request can be read.
	 */
	public void onMessageSent(AbstractSelectableChannel channel) {
		try {
			ChannelManager.update(channel, SelectionKey.OP_READ);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fills an ExceptionInfo and also sets the response code on the given header. A
	 * ProObjectThrowable supplies its own return code and name; any other throwable gets the
	 * JVM_EXCEPTION code and its class name. The stack trace is attached in both cases.
	 */
	public ExceptionInfo handleException(Header header, Throwable exception) {
		ExceptionInfo exceptionInfo = new ExceptionInfo();
		exceptionInfo.setStackTrace(Throwables.getStackTraceAsString(exception));

		if (exception instanceof ProObjectThrowable) {
			header.setResponseCode(((ProObjectThrowable)exception).getReturnCode());
			
			exceptionInfo.setCode(((ProObjectThrowable)exception).getReturnCode());
			exceptionInfo.setName(((ProObjectThrowable)exception).getExceptionName());
			exceptionInfo.setMessage(exception.getMessage());
		} else {
			header.setResponseCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
			
			exceptionInfo.setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
			exceptionInfo.setName(exception.getClass().getName());
			exceptionInfo.setMessage(exception.getMessage());
		}
		
		return exceptionInfo;
	}

	
	
	/**
	 * When the earlier write completes, sends the bytes given at construction.
	 */
	private class MonitoringWriteMeassageListener implements WriteMessageListener {
		
		private byte[] returnBytes;
		
		MonitoringWriteMeassageListener(byte[] returnBytes) {
			this.returnBytes =  returnBytes;
		}
		
		@Override
		public void onComplete(AbstractSelectableChannel channel) {
			writeMessage(returnBytes);
		}

		@Override
		public void onError(AbstractSelectableChannel channel, Throwable throwable) {
			
		}
	}
	
}
