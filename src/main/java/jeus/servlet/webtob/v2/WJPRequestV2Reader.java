/*
 * Decodes incoming version-2 packets from a Buffer in two stages tracked by the inherited state
 * field: a 12-byte header, then, for types that carry one, a payload whose length the header
 * gives. process() drives the stages and can finish both in one call when enough bytes are
 * present; a short buffer yields an underflow result naming the missing byte count. The message
 * built between stages is held in the message field. HTTP request payloads are walked field by
 * field and checked against the HttpParsingPolicy limits, while registration and WebSocket
 * payloads are read as a flat attribute list.
 */
package jeus.servlet.webtob.v2;

import java.io.IOException;
import java.nio.charset.Charset;

import jeus.io.buffer.Buffer;
import jeus.servlet.engine.WJPV2Constants;
import jeus.servlet.engine.WJPV2Header;
import jeus.servlet.http.HttpParsingPolicy;
import jeus.servlet.http.RequestLine;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.util.NotAllowedRequestException;
import jeus.servlet.util2.buf.MessageBytes;
import jeus.servlet.webtob.WJPRequestReader;
import jeus.util.message.JeusMessageBundles;

public class WJPRequestV2Reader extends WJPRequestReader implements WJPV2Constants {
    /**
     * Set only when a header moves state to PAYLOAD; holds the message whose payload is still
     * pending.
     */
    private WJPV2Message message;

    public WJPRequestV2Reader(HttpParsingPolicy policy) {
        super(policy);
    }

    /**
     * An underflow or a finished control or ping message from the header step is returned at once;
     * otherwise the same buffer falls through to the payload step if the header switched state.
     */
    public WJPRequestReader.ProcessResult process(Buffer buffer) throws IOException, NotAllowedRequestException {
        if (state == WJPRequestReader.State.HEADER) {
            WJPRequestReader.ProcessResult result = processHeader(buffer);
            if (result != WJPRequestReader.NO_MESSAGE_DONE)
                return result;
        }

        if (state == WJPRequestReader.State.PAYLOAD)
            return processPayload(buffer);

        // Reached when state is neither HEADER nor PAYLOAD after the header step, which includes a
        // header whose type matches no branch.
        return WJPRequestReader.NO_MESSAGE_DONE;
    }

    /**
     * 1. read wjp header, increase read position in buffer.
     * 2. if message type is control or ping, return a done result
     * 3. if message type is registration/http_request/websocket_request,
     *      keep the message with its payload length and change state to PAYLOAD
     * @param buffer contains wjp packet
     * @return an underflow result if more bytes are needed,
     *         a done result for a header only message,
     *         NO_MESSAGE_DONE otherwise
     * @throws IOException if wjp magic code or version mismatch
     */
    private ProcessResult processHeader(Buffer buffer) throws IOException {
        /* read header */
        if (buffer.remaining() < 12)
            return ProcessResult.underflow(12 - buffer.remaining());

        /* validate wjp magic code */
        int magic = buffer.getShort();
        if (magic != 5678)
            throw new IOException(
                    JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3361, new Object[]{magic}));

        /* validate wjp version */
        byte version = buffer.get();
        if (version != 2)
            throw new IOException(
                    JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3366, new Object[]{version}));

        /* get type and last,closeClient */
        byte info = buffer.get();
        // Low four bits give the type, the top two bits the flags: info 0x84 yields type 4 with
        // last set and closeClient clear.
        byte type = (byte)(info & 0x0f);
        boolean last = (info & (byte) 0x80) == (byte)0x80;
        boolean closeClient = (info & (byte) 0x40) == (byte)0x40;

        if (type == 0) {
            // Control type, one unused byte, a reserved short and an int fill the eight header
            // bytes after the info byte.
            byte controlType = buffer.get();
            buffer.get();
            buffer.getShort(); //reserved
            int reserved = buffer.getInt();
            WJPV2Message message = new WJPV2Message.Control(controlType, reserved);
            /* complete control message */
            return ProcessResult.done(message);

        } else if (type == 1) {
            // The length read here is what processPayload waits for before reading anything.
            int messageLength = buffer.getInt();
            buffer.getInt(); //reserved
            WJPV2Message message = new WJPV2Message.Registration(messageLength);
            state = State.PAYLOAD;
            this.message = message;
        } else if (type == 2) {
            buffer.getLong(); //reserved
            WJPV2Message message = new WJPV2Message.Ping();
            /* complete ping message */
            return ProcessResult.done(message);
        } else if (type == 4) {
            int messageLength = buffer.getInt();
            buffer.getInt(); //reserved
            WJPV2Message message = new WJPV2Message.HttpRequest(type, messageLength);
            state = State.PAYLOAD;
            this.message = message;
        } else if (type == 10) {
            int messageLength = buffer.getInt();
            buffer.getInt(); //reserved
            WJPV2Message message = new WJPV2Message.WebSocketRequest(messageLength);
            state = State.PAYLOAD;
            this.message = message;
        }

        /* mid processing message */
        return NO_MESSAGE_DONE;
    }

    private ProcessResult processPayload(Buffer buffer) throws IOException, NotAllowedRequestException {
        assert message != null;

        // Nothing is consumed until the whole payload is buffered: with a 100-byte payload and 60
        // bytes remaining, the underflow asks for 40 more.
        if (buffer.remaining() < message.getPayloadLength())
            return ProcessResult.underflow(message.getPayloadLength() - buffer.remaining());

        // Only type 4 has the HTTP layout; registration and WebSocket payloads are a plain
        // attribute list without a length prefix.
        if (message.getType() == 4)
            processHttpRequest(buffer, message);
        else
            processAttribute(buffer, message, false);

        return ProcessResult.done(message);
    }

    private void processHttpRequest(Buffer buffer, WJPV2Message message) throws NotAllowedRequestException {
        WJPV2Message.HttpRequest request = (WJPV2Message.HttpRequest)message;

        // Each read advances the buffer, so the order header length, method, protocol, URI,
        // prefixed attributes, header count, headers must match the wire layout exactly.
        int headerLength = buffer.getInt();
        readMethod(buffer);
        readProtocol(buffer);
        String requestUri = readString(buffer);
        processAttribute(buffer, request, true);

        int headerNumber = buffer.getShort();

        if (policy != null) {
            int maxHeaderCount = policy.maxHeaderCount();
            // A limit of zero or less turns the check off; otherwise a count above it is logged
            // and the request rejected before any header is read.
            if (maxHeaderCount > 0 && headerNumber > maxHeaderCount) {
                if (logger.isLoggable(JeusMessage_WebContainer2._3801_LEVEL)) {
                    logger.log(JeusMessage_WebContainer2._3801_LEVEL, JeusMessage_WebContainer2._3801, maxHeaderCount, requestUri);
                }

                //If request header count exceeds limit force close
                throw new NotAllowedRequestException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3802));
            }
        }

        for (int i = 0; i < headerNumber; ++i) {
            String name = readHeaderName(buffer);
            MessageBytes value = readHeaderValue(buffer);

            if (policy != null) {
                int maxHeaderSize = policy.maxHeaderSize();
                if (maxHeaderSize > 0) {
                    // Name bytes plus value length plus one, e.g. "Host" with a 9-byte value gives
                    // 14; a null name from an unknown header id counts as 0.
                    int size = (name == null ? 0 : name.getBytes().length) + value.getLength() + 1;
                    if (size > maxHeaderSize) {
                        if (logger.isLoggable(JeusMessage_WebContainer2._3803_LEVEL)) {
                            logger.log(JeusMessage_WebContainer2._3803_LEVEL, JeusMessage_WebContainer2._3803, headerLength, maxHeaderSize, requestUri);
                        }

                        //If request header size exceeds limit force close
                        throw new NotAllowedRequestException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3804));
                    }
                }
            }
        }
    }

    private void processAttribute(Buffer buffer, WJPV2Message message, boolean readAttributeLength) {
        if (readAttributeLength)
            buffer.getShort(); //attribute length;

        // Each entry is an id byte, a type byte and a value whose width the type sets, mirroring
        // WJPAttribute.writeTo; a repeated id keeps the last value.
        int attributesNumber = buffer.getShort();
        for (int i = 0; i < attributesNumber; ++i) {
            byte attributeId = buffer.get();
            byte attributeType = buffer.get();

            if (attributeType == 4) {
                long value = buffer.getLong();
                message.putAttribute(attributeId, WJPAttribute.createLongAttribute(attributeId, value));
            }
            else if (attributeType == 3) {
                int value = buffer.getInt();
                message.putAttribute(attributeId, WJPAttribute.createIntAttribute(attributeId, value));
            }
            else if (attributeType == 2) {
                // The short is sign-extended and stored as an int attribute, so it comes back with
                // type code 3 and size 6.
                int value = buffer.getShort();
                message.putAttribute(attributeId, WJPAttribute.createIntAttribute(attributeId, value));
            }
            else if (attributeType == 1) {
                byte value = buffer.get();
                message.putAttribute(attributeId, WJPAttribute.createByteAttribute(attributeId, value));
            }
            else if (attributeType == 5) {
                boolean value = buffer.get() == 0x01 ? true : false;
                message.putAttribute(attributeId, WJPAttribute.createBooleanAttribute(attributeId, value));
            }
            else if (attributeType == 0){
                String value = readString(buffer);
                message.putAttribute(attributeId, WJPAttribute.createStringAttribute(attributeId, value));
            }
        }
    }

    private String readMethod(Buffer buffer) {
        byte method = buffer.get();
        // Zero means the method follows as a length-prefixed string; otherwise the byte indexes
        // METHOD_ARRAY, and bytes 0x80 and up are negative and land in the branch that logs and
        // returns null.
        if (method == 0x00) {
            /* String format */
            return readString(buffer);
        } else if (method < 0 || method >= WJPV2Header.METHOD_ARRAY.length) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3374_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3374_LEVEL, JeusMessage_WebContainer2._3374, method);
            }
            return null;
        } else {
            return WJPV2Header.METHOD_ARRAY[method];
        }
    }

    private String readProtocol(Buffer buffer) {
        byte protocol = buffer.get();
        // Same scheme as readMethod, indexing RequestLine.VERSION_ARRAY.
        if (protocol == 0x00) {
            /* String format */
            return readString(buffer);
        } else if (protocol < 0 || protocol >= RequestLine.VERSION_ARRAY.length) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3374_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3374_LEVEL, JeusMessage_WebContainer2._3375, protocol);
            }
            return null;
        } else {
            return RequestLine.VERSION_ARRAY[protocol];
        }
    }

    private String readHeaderName(Buffer buffer) {
        byte headerId = buffer.get();
        // Zero means a literal name string follows; other ids index HTTP_HEADER_ARRAY, and an id
        // outside it yields null.
        if (headerId == (byte)0x00) {
            String name = readString(buffer);
            return name;
        } else if (headerId < 0 || headerId >= WJPV2Header.HTTP_HEADER_ARRAY.length) {
            if (logger.isLoggable(JeusMessage_WebContainer2._3375_LEVEL)) {
                logger.log(JeusMessage_WebContainer2._3375_LEVEL, JeusMessage_WebContainer2._3375, headerId);
            }
            return null;
        } else {
            return  WJPV2Header.HTTP_HEADER_ARRAY[headerId];
        }
    }

    private MessageBytes readHeaderValue(Buffer buffer) {
        buffer.getShort();
        MessageBytes value = new MessageBytes();
        return value;
    }


    private String readString(Buffer buffer) {
        // Masked to 0..65535; if fewer bytes remain a BufferUnderflowException is thrown before
        // anything is read, and the bytes decode one-to-one as ISO-8859-1 characters.
        int length = buffer.getShort() & 0xFFFF;
        if (length > buffer.remaining())
            throw new java.nio.BufferUnderflowException();
        byte[] bytes = new byte[length];
        buffer.get(bytes, 0, length);
        String result = new String(bytes, 0, length, Charset.forName("ISO-8859-1"));
        return result;
    }
}
