/*
 * Holds a decoded version-2 message: its type code, the payload length the reader waits for, the
 * last and closeClient flags, and attributes keyed by id. Each nested subclass fixes its type code
 * (0 control, 1 registration, 2 ping, 10 WebSocket), while HttpRequest takes its code from the
 * caller; only the payload-carrying ones set payloadLength.
 */
package jeus.servlet.webtob.v2;

import java.util.HashMap;

import jeus.servlet.http.RequestLine;
import jeus.servlet.webtob.WJPMessage;

public class WJPV2Message extends WJPMessage {
    protected boolean last;
    protected boolean closeClient;
    /**
     * Stays 0 for control and ping messages, which have no payload.
     */
    protected int payloadLength = 0;
    protected HashMap<Byte, WJPAttribute> attributes;

    public WJPV2Message(int type) {
        super((byte)2, type);
        this.attributes = new HashMap<Byte, WJPAttribute>();
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public void putAttribute(byte id, WJPAttribute attribute) {
        // A second attribute with the same id replaces the first.
        attributes.put(id, attribute);
    }

    /**
     * The argument is matched against the ids passed to putAttribute, so it takes an attribute id;
     * null when none was stored.
     */
    public WJPAttribute getAttribute(byte type) {
        return attributes.get(type);
    }

    public static class Control extends WJPV2Message {
        private byte controlType;
        private int reserved;

        public Control(byte controlType, int reserved) {
            super(0);
            this.controlType = controlType;
            this.reserved = reserved;
            // A control message is complete in its header, so it is marked last at construction.
            this.last = true;
        }

        public byte getControlType() {
            return controlType;
        }

        public int getReserved() {
            return reserved;
        }
    }

    public static class Ping extends WJPV2Message {
        public Ping() {
            super(2);
        }
    }

    public static class Registration extends WJPV2Message {
        public Registration(int payloadLength) {
            super(1);
            this.payloadLength = payloadLength;
        }
    }

    public static class HttpRequest extends WJPV2Message {
        private RequestLine requestLine;

        public HttpRequest(byte type, int payloadLength) {
            super(type);
            this.payloadLength = payloadLength;
        }

        public void setRequestLine(RequestLine requestLine) {
            this.requestLine = requestLine;
        }

        public RequestLine getRequestLine() {
            return this.requestLine;
        }
    }

    public static class WebSocketRequest extends WJPV2Message {
        public WebSocketRequest(int payloadLength) {
            super(10);
            this.payloadLength = payloadLength;
        }
    }
}
