package jeus.websocket.server;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

import javax.websocket.CloseReason;
import javax.websocket.MessageHandler;
import javax.websocket.PongMessage;

import jeus.io.buffer.Buffer;
import jeus.util.HexaDump;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;
import jeus.websocket.WebSocketIOException;
import jeus.websocket.WebSocketSession;
import jeus.websocket.logger.WebSocketLoggers;
import jeus.websocket.logger.message.JeusMessage_WebSocketFrame;
import jeus.websocket.util.buf.Utf8Decoder;

/**
 * Incremental parser for client frames, driven by repeated process calls; the state and the
 * current message persist between calls so headers and payloads may arrive split across reads.
 */
public class WebSocketFrameReader
{
	private static final JeusLogger logger = WebSocketLoggers.getLogger("jeus.websocket.frame");

	/**
	 * Read once when the class loads; a non-numeric value makes Integer.parseInt throw. -1 means
	 * every decode happens on the reading thread, including the close reason below.
	 */
	private static final int WORKER_DECODE_THRESHOLD = Integer.parseInt(
			System.getProperty("jeus.websocket.server.workerDecodeThreshold", "0"));

	private enum State
	{
		NEW_FRAME,
		REMAINING_HEADER,
		DATA
	}
    private State state = State.NEW_FRAME;
    private volatile boolean open = true;
    
    private final WebSocketSession webSocketSession;
    private WebSocketMessage message;
    private WebSocketMessage pendingDataMessage;  // 제어 프레임 처리 중 보관되는 진행 중인 데이터 메시지
    private WebSocketFrame frame;
    private int maxBinaryBufferSize ;
    private int maxTextBufferSize;
    
    private ByteBuffer messageBinaryBuffer;  // 바이너리 메시지 수신용 버퍼 
    private CharBuffer messageTextBuffer;   // 텍스트 메시지 수신용 버퍼
    
    /**
     * Holds a decoded close reason; a control payload is at most 125 bytes, so the reason after
     * the two-byte code fits.
     */
    private CharBuffer controlTextBuffer = CharBuffer.allocate(125);
    
	// 제어 프레임에 대한 디코더 
    private final CharsetDecoder utf8DecoderControl = new Utf8Decoder().onMalformedInput(CodingErrorAction.REPORT)
																	   .onUnmappableCharacter(CodingErrorAction.REPORT);
	// 데이터 프레임에 대한 디코더  
    private final CharsetDecoder utf8DecoderMessage = new Utf8Decoder().onMalformedInput(CodingErrorAction.REPORT)
																	   .onUnmappableCharacter(CodingErrorAction.REPORT);

    public WebSocketFrameReader(WebSocketSession webSocketSession)
    {
        this.webSocketSession = webSocketSession;
        maxBinaryBufferSize = webSocketSession.getMaxBinaryMessageBufferSize();

		// WebSocket 세션상에 초기화되어 있으므로 여기서 참조하는 용도로..
		maxTextBufferSize = webSocketSession.getMaxTextMessageBufferSize();
	}

	/**
	 * Read when the next text message starts, not for one in progress.
	 */
	public void setMaxTextMessageBufferSize(int maxTextBufferSize)
    {
        this.maxTextBufferSize = maxTextBufferSize;
    }

    public void setMaxBinaryMessageBufferSize(int maxBinaryBufferSize)
    {
        this.maxBinaryBufferSize = maxBinaryBufferSize;
    }

    /**
     * One call can pass through every state when the input holds a whole frame; any
     * non-NO_MESSAGE_DONE result stops early and leaves the state for the next call.
     */
    public ProcessResult process(Buffer buffer) throws IOException
    {
    	webSocketSession.updateLastActive();

        if (state == State.NEW_FRAME)
        {
            ProcessResult result = processInitialHeader(buffer);
            if (result != NO_MESSAGE_DONE)
            {
                return result;
            }
            // Once a close frame has been read, any further frame header is an error.
            if (!open)
            {
                throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0014));
            }
        }

        if (state == State.REMAINING_HEADER)
        {
            ProcessResult result = processRemainingHeader(buffer);
            if (result != NO_MESSAGE_DONE)
            {
                return result;
            }
        }

        if (state == State.DATA)
        {
            ProcessResult result = processData(buffer);
            // A fragmented message is kept across frames until its final DONE; OVERFLOW and
            // UNDERFLOW results leave it in place. A finished control frame restores the data
            // message it interrupted, if any.
            if (result.type == ProcessResult.Type.DONE && !message.isContinuationExpected())
            {
                message = pendingDataMessage;
                pendingDataMessage = null;
            }
            if (result != NO_MESSAGE_DONE)
            {
                return result;
            }
        }

        return NO_MESSAGE_DONE;
    }


    /*
     *   프레임 헤더의 앞 부분 2바이트를 처리
     *  - 초기 payloadLength 까지 설정
     */
	private ProcessResult processInitialHeader(Buffer buffer) throws IOException
    {
		// Nothing is consumed on underflow, so both header bytes are read together on the next
		// call.
		if (buffer.remaining() < 2)
        {
            return ProcessResult.underflow(2);
        }

		/* 제어 프레임과 일반 프레임에 공통되는 중요 정보 처리 */ 
        int headerByte = buffer.get();
        // For a first byte of 0x81, FIN is set, the reserved bits are 0 and the opcode is 1.
        int reserved = (headerByte & 0x70) >>> 4;
        boolean fin = (headerByte & 0x80) > 0;
        byte opCode = (byte) (headerByte & 0x0F);

        if (reserved != 0)
        {
			// RSV 가 설정되었으므로 서버로서는 프로토콜 에러로 판단. 연결 닫기를 유도함..
            throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                    JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0001,
                                                    new Object[]{Integer.valueOf(reserved)})));
        }

		// High bit is the MASK flag; the low 7 bits are the initial length 0 to 127, where 126 and
		// 127 announce an extended length.
		headerByte = buffer.get();
		// 마스킹 비트가 제대로 셋팅되었는지 확인.. 서버에서 수신한 메시지에는 마스크가 없으면 프로토콜 에러
		// RFC 6455 : 5.2 Base Framing Protocol
        if ((headerByte & 0x80) == 0)
        {
			// 마스킹 비트가 설정되지 않으면 프로토콜 에러 
            throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                    JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0005)));
        }

		// 제어 프레임에서도 쓰일 수 있음 
        frame = new WebSocketFrame(opCode, fin, (byte)(headerByte & 0x7F));

        if (frame.isControl())
        {
			// 제어 프레임에 대한 처리 
            pendingDataMessage = message;
            message = new WebSocketControlMessage(webSocketSession, controlTextBuffer);
            if (!frame.isFin())
            {
				// 제어 프레임은 fin 비트가 설정되어 있지 않으면 안됨 
                throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                        JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0002)));
            }
            if (!frame.isPing() && !frame.isPong() && !frame.isClose())
            {
				// 서버가 수신한 유효한 제어 프레임은 ping, pong, close 타입만 존재
                throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                        JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0003,
                                                        new Object[]{Byte.valueOf(frame.getOpCode())})));
            }
        }
        else
        {
			// 데이터 프레임에 대한 처리
            if (message == null)
            {
				// 데이터 프레임이 바이너리 프레임인 경우 
                if (frame.isBinary())
                {
                    // The buffer is reused across messages while its capacity still equals the
                    // current maximum; a changed maximum allocates a new one at the next message.
                    if (messageBinaryBuffer == null || messageBinaryBuffer.capacity() != maxBinaryBufferSize)
                    {
						// 이전에 사용하던 버퍼가 없거나, 최대 메시지 버퍼 사이즈와 다른 경우
                        messageBinaryBuffer = ByteBuffer.allocate(maxBinaryBufferSize);
                    }
                    else
                    {
                        messageBinaryBuffer.clear();
                    }
                    message = new WebSocketBinaryMessage(webSocketSession, messageBinaryBuffer);
                }
				// 데이터 프레임이 텍스트 프레임인 경우 
				else if (frame.isText())
                {
                    // When the binary maximum is 0 but text is allowed, text bytes are still
                    // staged 8192 at a time before decoding.
                    int binaryBufferSize = maxBinaryBufferSize;
                    if (binaryBufferSize == 0 && maxTextBufferSize > 0)
                    {
						// 0일때는 일정 사이즈 데이터를 읽어들이도록 처리함.
                        binaryBufferSize = 8192;
                    }
                    if (messageBinaryBuffer == null || messageBinaryBuffer.capacity() != binaryBufferSize)
                    {
                        messageBinaryBuffer = ByteBuffer.allocate(binaryBufferSize);
                    }
                    else
                    {
                        messageBinaryBuffer.clear();
                    }

                    if (messageTextBuffer == null || messageTextBuffer.capacity() != webSocketSession.getMaxTextMessageBufferSize())
                    {
                        messageTextBuffer = CharBuffer.allocate(webSocketSession.getMaxTextMessageBufferSize());
                    }
                    else
                    {
                        messageTextBuffer.clear();
                    }
                    message = new WebSocketTextMessage(webSocketSession, messageBinaryBuffer, messageTextBuffer);
                }
                else if (frame.isContinuation())
                {
                    throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                                   JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0003,
                                                                   new Object[]{Byte.valueOf(opCode)})));
                }
            }

            // After a data frame without FIN only a continuation frame may follow; otherwise only
            // a text or binary opcode may start a message.
            if (message.isContinuationExpected())
            {
				// 데이터 프레임에서 fin 이 셋팅되어 있지 않은 경우 CONTINUATION 프레임이 뒤따르지 않았다면 프로토콜 에러  
                if (!frame.isContinuation())
                {
                    throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                            JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0004)));
                }
            }
            else
            {
				// 다음에 CONTINUATION 프레임이 존재하지 않는 경우, 문자열이거나 바이너리 프레임인 경우에만 올바름  
                if (!frame.isBinary() && !frame.isText())
                {
					// 프로토콜 에러
                    throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                                   JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0003,
                                                                   new Object[]{Byte.valueOf(opCode)})));
                }
            }
        }
        // Every frame, control or data, passes through the remaining-header step even when no
        // extended length follows, because the masking key is still to be read.
        message.addFrame(frame);
		// 다음 state 로 진행
        state = State.REMAINING_HEADER;
       
        if (logger.isLoggable(JeusMessage_WebSocketFrame._0021_LEVEL))
        {
            logger.log(JeusMessage_WebSocketFrame._0021_LEVEL, JeusMessage_WebSocketFrame._0021,
                    webSocketSession.getLoggableId(), frame.getInitialPayload());
        }

        return NO_MESSAGE_DONE;
    }


	private ProcessResult processRemainingHeader(Buffer buffer) throws IOException
    {
        assert (frame != null);

        // Four bytes of masking key always follow, plus 2 or 8 extended length bytes, e.g. an
        // initial length of 126 needs 6 bytes. Nothing is read until all are present, so an
        // underflow leaves the buffer untouched.
        int headerLength = 4;

        long payloadLength = frame.getInitialPayload();
        if (payloadLength == 126)
        {
			// payload-length 나머지 2 바이트를 가져와야 함 
            headerLength = headerLength + 2;
        }
        else if (payloadLength == 127)
        {
			// payload-length 나머지 8 바이트를 가져와야 함 
			headerLength = headerLength + 8;
        }

        int remain = buffer.remaining();

        if (remain < headerLength)
        {
			// 프레임 헤더를 모두 수신하지 못한 경우.. 더 데이터가 읽혀지기를 기다림. 
			return ProcessResult.underflow(headerLength - remain);
        }

        // Control frames must not use extended lengths
        if (frame.isControl())
        {
            // Control payloads are limited to 125 bytes, which is also the size of the control
            // text buffer.
            if (payloadLength > 125)
            {
                throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                        JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0007,
                                                        new Object[]{Long.valueOf(payloadLength)})));
            }
            if (!frame.isFin())
            {
				// 제어 프레임은 fin 비트가 셋팅되어 있지 않으면 사용할 수 없음 
                throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                        JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0008)));
            }
        }

		// payloadLength 를 다시 설정. payloadLength 가 126, 127인 경우, 그 만큼의 바이트로 표시되어 있는 유효한 크기로 설정함.
        if (payloadLength == 126)
        {
			// 2 바이트를 가져와서 설정함 
            payloadLength = byteArrayToLong(buffer, 2);
        }
        else if (payloadLength == 127)
        {
			// 8 바이트를 가져와서 설정함
            payloadLength = byteArrayToLong(buffer, 8);
        }
		// 이제 프레임 페이로드의 크기가 설정되었음 
        frame.setPayloadLength(payloadLength);

        byte[] mask = new byte[4];
        buffer.get(mask);
        frame.setMask(mask);

        state = State.DATA;

		if (logger.isLoggable(JeusMessage_WebSocketFrame._0022_LEVEL))
        {
			StringBuilder maskDump = new StringBuilder();
            for (byte maskByte : frame.getMask())
            {
                maskDump.append(Integer.toHexString(maskByte & 0xFF));
                maskDump.append(' ');
            }
            // Drops the trailing space; the mask always has 4 bytes, so the builder is never empty
            // here.
            maskDump.deleteCharAt(maskDump.length() - 1);

            logger.log(JeusMessage_WebSocketFrame._0022_LEVEL, JeusMessage_WebSocketFrame._0022,
                           webSocketSession.getLoggableId(), maskDump.toString(), payloadLength);
        }

        return NO_MESSAGE_DONE;
    }


	private ProcessResult processData(Buffer buffer) throws IOException
    {
        assert (frame != null);

        if (logger.isLoggable(JeusMessage_WebSocketFrame._0023_LEVEL))
        {
            logger.log(JeusMessage_WebSocketFrame._0023_LEVEL, JeusMessage_WebSocketFrame._0023, webSocketSession.getLoggableId());
        }

        ProcessResult result;

		// With no handler or a zero-capacity buffer the payload is skipped rather than stored,
		// keeping the stream aligned on the next frame header.
		if (message.getType() == WebSocketMessage.Type.CONTROL)
        {
            result = processDataControl(buffer);
        }
        else if (message.getType() == WebSocketMessage.Type.TEXT)
        {
			MessageHandler textMsgHandler = webSocketSession.getTextMessageHandler();
            if (textMsgHandler == null)
            {
                // No suitable handler. Swallow the message.
				if (logger.isLoggable(JeusMessage_WebSocketFrame._0030_LEVEL))
                {
					logger.log(JeusMessage_WebSocketFrame._0030_LEVEL, JeusMessage_WebSocketFrame._0030, webSocketSession.getLoggableId());
                }
                result = swallowInput(buffer);
            }
			// 텍스트 메시지 버퍼가 0인 경우, 수신된 텍스트 메시지를 스왈로잉함
            else if (messageTextBuffer.capacity() == 0)
            {
                if (logger.isLoggable(JeusMessage_WebSocketFrame._0031_LEVEL))
                {
                    logger.log(JeusMessage_WebSocketFrame._0031_LEVEL, JeusMessage_WebSocketFrame._0031, webSocketSession.getLoggableId());
                }
                result = swallowInput(buffer);
            }
            else
            {
                result = processDataText(buffer);
            }
        }
        else
        {
			// 바이너리 메시지에 대한 처리
            MessageHandler binaryMsgHandler = webSocketSession.getBinaryMessageHandler();
            if (binaryMsgHandler == null)
            {
                // No suitable handler. Swallow the message.
                if (logger.isLoggable(JeusMessage_WebSocketFrame._0032_LEVEL))
                {
                    logger.log(JeusMessage_WebSocketFrame._0032_LEVEL, JeusMessage_WebSocketFrame._0032, webSocketSession.getLoggableId());
                }
                result = swallowInput(buffer);
            }
            else if (messageBinaryBuffer.capacity() == 0)
            {
                // 바이너리 메시지 버퍼가 0인 경우, 수신된 바이너리 메시지를 스왈로잉함
                if (logger.isLoggable(JeusMessage_WebSocketFrame._0033_LEVEL))
                {
                    logger.log(JeusMessage_WebSocketFrame._0033_LEVEL, JeusMessage_WebSocketFrame._0033, webSocketSession.getLoggableId());
                }
                result = swallowInput(buffer);
            }
            else
            {
                result = processDataBinary(buffer);
            }
        }

        // Only DONE moves to the next frame header; UNDERFLOW and OVERFLOW stay in DATA so the
        // rest of this payload is read by the next call.
        if (result.type == ProcessResult.Type.DONE)
        {
            state = State.NEW_FRAME;
        }

        return result;
    }

	/*
	 *   제어 프레임에 대한 처리 
	 *   buffer 는 소켓에서부터 read 된 데이터가 존재하는 변수로, 제어 프레임인 경우 messageBuffer 에 대한 
	 *   append 를 수행함 
	 */
	private ProcessResult processDataControl(Buffer buffer) throws IOException
    {
        if (logger.isLoggable(JeusMessage_WebSocketFrame._0024_LEVEL))
        {
            logger.log(JeusMessage_WebSocketFrame._0024_LEVEL, JeusMessage_WebSocketFrame._0024,
                    webSocketSession.getLoggableId(), frame.getOpCode());
        }
        ByteBuffer messageBuffer = message.getMessageBuffer();

		if (!appendPayloadToMessage(buffer, messageBuffer))
        {
			return ProcessResult.underflow(frame.getPayloadLength() - frame.getPayloadWritten());
        }

        // The reader is marked closed before the payload is checked, so any frame header after a
        // close is refused even if this frame throws.
        if (frame.isClose())
        {
            open = false;
            // A one-byte close payload cannot hold the two-byte status code; an empty payload is
            // allowed and carries no code.
            if (messageBuffer.position() == 1)
            {
                // No/invalid close code
                messageBuffer.clear();
                throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                        JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0009)));
            }
            else if (messageBuffer.position() > 1)
            {
				// close 메시지 코드에 따라 close code, close reason 문자열을 처리함 
				if (WORKER_DECODE_THRESHOLD == -1)
                {
                    messageBuffer.flip();
                    int code = messageBuffer.getShort();
                    ((WebSocketControlMessage) message).setCloseCode(code);
                    if (logger.isLoggable(JeusMessage_WebSocketFrame._0037_LEVEL))
                    {
                        logger.log(JeusMessage_WebSocketFrame._0037_LEVEL, JeusMessage_WebSocketFrame._0037,
	                        messageBuffer.position(), WORKER_DECODE_THRESHOLD);
                    }

                    // The whole reason is present, so endOfInput is true. Both buffers are cleared
                    // before throwing because they are reused by later control frames.
                    CoderResult cr = utf8DecoderControl.decode(messageBuffer, controlTextBuffer, true);
                    if (cr.isError())
                    {
                        messageBuffer.clear();
                        controlTextBuffer.clear();
                        throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                                                                JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0010)));
                    }

                    messageBuffer.compact();
                }
            }

            return ProcessResult.done(message);
        }
        else if (frame.isPing())
        {
			// 수신한 ping 메시지 처리. 세션이 열려 있을 때에만 메시지를 반환함
            if (webSocketSession.isOpen())
            {
                return ProcessResult.done(message);
            }
        }
		else if (frame.isPong())
        {
            MessageHandler.Whole<PongMessage> msgHandlerPong = webSocketSession.getPongMessageHandler();
            if (msgHandlerPong != null)
            {
                return ProcessResult.done(message);
            }
        }
        else
        {
            messageBuffer.clear();
            throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                    JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0003,
                    new Object[]{Byte.valueOf(frame.getOpCode())})));
        }

        // 세션이 닫혔거나 pong 핸들러가 없는 경우
        return NO_MESSAGE_DONE;
    }

	/*
	 *   텍스트 프레임 데이터 처리 
	 */
	private ProcessResult processDataText(Buffer buffer) throws IOException
    {
        if (logger.isLoggable(JeusMessage_WebSocketFrame._0025_LEVEL))
        {
            logger.log(JeusMessage_WebSocketFrame._0025_LEVEL, JeusMessage_WebSocketFrame._0025,
                    webSocketSession.getLoggableId());
        }
        ByteBuffer messageBuffer = message.getMessageBuffer();

        // A false return means the frame is not finished: either input ran out, which is an
        // underflow, or the staging buffer is full and must be decoded or handed over to free
        // space.
        while (!appendPayloadToMessage(buffer, messageBuffer))
        {
            // This frame contained some of the unmasked payload
            // Write what we have to the CharBuffer
            if (!buffer.hasRemaining())
            {
                // Frame not fully read and no more data available.
                return ProcessResult.underflow(frame.getPayloadLength() - frame.getPayloadWritten());
            }

            // With the default threshold of 0 this test is true on every pass, so a full staging
            // buffer is handed over undecoded as soon as input remains; only -1 turns the hand-off
            // off.
            if (WORKER_DECODE_THRESHOLD != -1 && messageBuffer.position() >= WORKER_DECODE_THRESHOLD)
            {
                return ProcessResult.overflow(message);
            }

            if (logger.isLoggable(JeusMessage_WebSocketFrame._0036_LEVEL))
            {
                logger.log(JeusMessage_WebSocketFrame._0036_LEVEL, JeusMessage_WebSocketFrame._0036,
                        messageBuffer.position(), WORKER_DECODE_THRESHOLD);
            }
            // endOfInput is false, so an incomplete UTF-8 sequence at the end stays unread;
            // compact moves it to the front, e.g. two bytes of a three-byte character wait for the
            // third.
            messageBuffer.flip();
            decodePayload(messageBuffer, messageTextBuffer);
            // Chars consumed, prepare buffer for next batch
            messageBuffer.compact();

            // A partial handler gets each decoded chunk at once; otherwise the loop keeps filling
            // the char buffer until the frame ends.
            if (usePartial())
            {
                // Some of the message has been processed.
                return ProcessResult.overflow(message);
            }
        }

        // Entire frame received
        if (!usePartial() && message.isContinuationExpected())
        {
            /*
			 * If aggregating messages and this is not the final frame in the sequence then don't send the message to the handler yet.
			 */
            return NO_MESSAGE_DONE;
        }
        if (!message.isContinuationExpected())
        {
            message.setLast(true);
        }

        // The tail is decoded on this thread only when the threshold is -1 or the staged bytes are
        // below it; with the default 0 the condition never holds and the bytes stay in the message
        // buffer.
        if (WORKER_DECODE_THRESHOLD == -1 || messageBuffer.position() < WORKER_DECODE_THRESHOLD)
        {
			if (logger.isLoggable(JeusMessage_WebSocketFrame._0036_LEVEL))
            {
                logger.log(JeusMessage_WebSocketFrame._0036_LEVEL, JeusMessage_WebSocketFrame._0036,
                        messageBuffer.position(), WORKER_DECODE_THRESHOLD);
            }
            messageBuffer.flip();
            decodePayload(messageBuffer, messageTextBuffer);
            messageBuffer.compact();
        }
        return ProcessResult.done(message);
    }

	/*
	 *   바이너리 프레임에 대한 처리를 수행함
	 * - 이진 데이터는 문자열과 디코딩이 수행될 필요가 없음 
	 */
	private ProcessResult processDataBinary(Buffer buffer) throws IOException
    {
        if (logger.isLoggable(JeusMessage_WebSocketFrame._0026_LEVEL))
        {
            logger.log(JeusMessage_WebSocketFrame._0026_LEVEL, JeusMessage_WebSocketFrame._0026, webSocketSession.getId());
        }
        // Data just goes to the buffer
        ByteBuffer messageBuffer = message.getMessageBuffer();

        // A full buffer with input still waiting means the frame exceeds the buffer; without a
        // partial handler this closes with TOO_BIG, otherwise the filled part is delivered.
        if (!appendPayloadToMessage(buffer, messageBuffer))
        {
            // This frame contained some of the unmasked payload and ByteBuffer is now full

			// 수신한 데이터가 messageBuffer 로 이동되었을 때, 이동해야할 나머지 페이로드가 존재하는 지 확인 
            if (!buffer.hasRemaining())
            {
                // Frame not fully read and no more data available.
				// 현재 수신한 데이터가 없는 경우 
				return ProcessResult.underflow(frame.getPayloadLength() - frame.getPayloadWritten());
            }

			// 부분 메시지 처리가 없으면 버퍼를 넘는 메시지는 처리할 수 없음
			if (!usePartial())
            {
                CloseReason cr = new CloseReason(CloseReason.CloseCodes.TOO_BIG,
                        JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0013,
                        new Object[]{Integer.valueOf(messageBuffer.capacity()), Long.valueOf(frame.getPayloadLength())}));
                // Close the session because the max payload length may have been exceeded.
                throw new WebSocketIOException(cr);
            }
			// 부분 메시지를 처리할 수 있는 핸들러가 설정된 상태라면 현재까지의 메시지를 반환
			return ProcessResult.overflow(message);
        }

        // Entire frame received
        if (!usePartial() && message.isContinuationExpected())
        {
			// 끝이 아니면, 다음에 이어지는 프레임이 더 있음!
            return NO_MESSAGE_DONE;
        }
        if (!message.isContinuationExpected())
        {
            message.setLast(true);
        }
        return ProcessResult.done(message);
    }


	/*
	 * 수신한 현재 프레임의 페이로드 데이터를 디코딩하여 messageBuffer 에 추가함.
	 * - Return: 현재 프레임에 포함된 바이트들이 모두 처리되었다면, true 를 반환  
	 */
    private boolean appendPayloadToMessage(Buffer inputBuffer, ByteBuffer messageBuffer)
    {
        long payloadLength = frame.getPayloadLength();
        long payloadWritten = frame.getPayloadWritten();
        byte[] mask = frame.getMask();
        int maskIndex = frame.getMaskIndex();   // 마스킹된 index 를 읽음
        int oldPosition = messageBuffer.position();

        // Stops at whichever comes first: frame payload complete, input exhausted or message
        // buffer full, so bytes of the following frame are never consumed here.
        while (payloadWritten < payloadLength && inputBuffer.hasRemaining() && messageBuffer.hasRemaining())
        {
			// 수신한 데이터를 현재 설정된 마스크 데이터와 XOR 해 디코딩함 
            byte b = (byte) ((inputBuffer.get() ^ mask[maskIndex]) & 0xFF);
            maskIndex++;
            if (maskIndex == 4)
            {
                maskIndex = 0;
            }
            payloadWritten++;

			// 디코딩 후 데이터를 messageBuffer 에 삽입
            messageBuffer.put(b);
        }
        // maskIndex 변경 내용 설정. 다음 수신되는 데이터에 대한 시작 인덱스를 변경함 
        frame.setMaskIndex(maskIndex);
       
        if (logger.isLoggable(JeusMessage_WebSocketFrame._0018_LEVEL))
        {
            int len = messageBuffer.position() - oldPosition;
            logger.log(JeusMessage_WebSocketFrame._0018_LEVEL, JeusMessage_WebSocketFrame._0018,
                    len, HexaDump.dump(messageBuffer.array(), oldPosition, len));
        }

        frame.setPayloadWritten(payloadWritten);

		// payloadWritten 이 지금 수신한 프레임에 포함된 데이터 크기와 동일할 때에만 true 를 반환함
        return payloadWritten == payloadLength;
    }

    /**
     * Control messages are never partial.
     */
    private boolean usePartial()
    {
		WebSocketMessage.Type type = message.getType();

        if (type == WebSocketMessage.Type.TEXT)
        {
            return webSocketSession.getTextMessageHandler() instanceof MessageHandler.Partial;
        }
		else if (type == WebSocketMessage.Type.BINARY)
        {
            return webSocketSession.getBinaryMessageHandler() instanceof MessageHandler.Partial;
        }
		
		return false;
    }


	/*
	 *  실제로 사용하지 않는 데이터의 크기를 스왈로잉 처리 
	 */
	private ProcessResult swallowInput(Buffer buffer)
    {
        // Skips payload without unmasking; the skip is bounded by buffer.remaining(), so the int
        // cast cannot overflow.
        long payloadLength = frame.getPayloadLength();
        long payloadWritten = frame.getPayloadWritten();

        long remaining = payloadLength - payloadWritten;
        long toSkip = Math.min(remaining, buffer.remaining());

        payloadWritten += toSkip;

        frame.setPayloadWritten(payloadWritten);

		buffer.position(buffer.position() + (int)toSkip);

		// Returning the shared DONE result lets processData advance to the next frame once the
		// payload is fully skipped.
		if (payloadLength == payloadWritten)
        {
			// 스왈로잉이 완료된 경우 
            return NO_MESSAGE_DONE;
        }
		else
        {
            return ProcessResult.underflow(payloadLength - payloadWritten);
        }
    }

	/*
	 *   데이터 프레임의 페이로드를 디코딩함. 제어 프레임에 대한 디코딩 역할을 하지 않음 
	 */
	private void decodePayload(ByteBuffer byteBuffer, CharBuffer charBuffer) throws WebSocketIOException
    {
		// Invalid UTF-8 closes with NOT_CONSISTENT; a full char buffer is tolerated only when a
		// partial handler can take what was decoded.
		CoderResult cr = utf8DecoderMessage.decode(byteBuffer, charBuffer, false);
        if (cr.isError())
        {
            throw new WebSocketIOException(new CloseReason(
                    CloseReason.CloseCodes.NOT_CONSISTENT, JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0011)));
        }
		if (cr.isOverflow())
        {
            // Partial message with no concept of partial (or buffer not large enough)
            if (!usePartial())
            {
                throw new WebSocketIOException(new CloseReason(
                        CloseReason.CloseCodes.TOO_BIG, JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0012,
                        new Object[]{Integer.valueOf(charBuffer.capacity())})));
            }
        }
    }



    /**
     * Big-endian: for len 2 the bytes 0x01 0x00 give 256. More than 8 bytes cannot fit a long.
     */
    private long byteArrayToLong(Buffer buffer, int len) throws IOException
    {
        if (len > 8)
        {
            throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0006,
                    new Object[]{Integer.valueOf(len)}));
        }

        long result = 0;
        int shift = (len - 1) * 8;
        while (shift >= 0)
        {
            byte b = buffer.get();
            result += ((long) (b & 0xFF) << shift);
            shift -= 8;
        }
        return result;
    }


    /**
     * Encapsulates the result of a single read operation. These results are:
     * <ul>
     * <li><b>UNDERFLOW</b> - more data is needed; <code>value</code> holds the number of bytes still expected</li>
     * <li><b>OVERFLOW</b> - a part of the message has been processed and is handed over</li>
     * <li><b>DONE</b> - the frame has been handled; <code>message</code> holds the message, if any</li>
     * </ul>
     */
	/* package */ static class ProcessResult
    {
        enum Type
        {
            UNDERFLOW, OVERFLOW, DONE
        }

        final Type type;
        WebSocketMessage message;
        long value = 0;

        private ProcessResult(Type type)
        {
            this.type = type;
        }

        static ProcessResult underflow(long value)
        {
			ProcessResult result = new ProcessResult(Type.UNDERFLOW);
			result.value = value;
			return result;
		}

		static ProcessResult overflow(WebSocketMessage message)
        {
            ProcessResult result = new ProcessResult(Type.OVERFLOW);
            result.message = message;
            return result;
        }

		static ProcessResult done(WebSocketMessage message)
        {
            ProcessResult result = new ProcessResult(Type.DONE);
            result.message = message;
            return result;
        }
    }

    /**
     * Shared DONE result with no message; callers compare against it by identity to tell "step
     * finished, nothing to deliver" from a real result.
     */
    static ProcessResult NO_MESSAGE_DONE = ProcessResult.done(null);
}
