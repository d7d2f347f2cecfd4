/*
 * Defines the fixed 8-byte CWDP frames and their encoding: two magic bytes, an opcode at byte 2, a
 * one-byte count at byte 3, and a four-byte reserved int at bytes 4 to 7. Each nested subclass
 * sets only its type and, for the scale messages, the count. Register reads reserved as a port.
 * getMessageByte builds the frame once and caches it.
 */
package jeus.servlet.connection.unified.cwdp;

import jeus.util.cnet.NetUtil;

/**
 * This class include classes that define CWDP protocol messages exchanged between
 * web servers and jeus servers.
 */
public abstract class CWDPMessage {
    public static final byte[] MAGIC_CODE = { 0x07, 0x14 };

    public static final byte OPCODE_REGISTER = 0x01;
    public static final byte OPCODE_PING = 0x02;
    public static final byte OPCODE_SCALE_WEB = 0x03;
    public static final byte OPCODE_SCALE_JEUS = 0x04;

    public static final byte OPCODE_UNREGISTER = 0x0b;
    public static final byte OPCODE_PONG = 0x0c;

    public static final int MESSAGE_SIZE = 8;

    /**
     * Each constant carries the opcode that getMessageByte writes at byte 2.
     */
    enum Type {
        REGISTER(OPCODE_REGISTER), UNREGISTER(OPCODE_UNREGISTER), PING(OPCODE_PING), PONG(OPCODE_PONG), SCALE_WEB(OPCODE_SCALE_WEB), SCALE_JEUS(OPCODE_SCALE_JEUS),;

        private byte value;

        Type(byte value) {
            this.value = value;
        }
    }

    protected Type type;
    protected byte count;
    /**
     * Register carries a port here, and the parser fills it in.
     */
    protected int reserved;
    /**
     * The cached encoded frame, created on the first getMessageByte call.
     */
    protected byte[] message;

    protected CWDPMessage() {
        this.count = 0;
        this.reserved = 0;
    }

    public Type getType() {
        return this.type;
    }

    /**
     * The header bytes are written only on the first call, so later changes to type or count are
     * not reflected. reserved is rewritten into bytes 4 to 7 on every call.
     */
    public byte[] getMessageByte() {
        if(message == null) {
            message = new byte[MESSAGE_SIZE];
            message[0] = MAGIC_CODE[0];
            message[1] = MAGIC_CODE[1];
            message[2] = type.value;
            message[3] = this.count;
        }

        NetUtil.writeInt(message, 4, this.reserved);

        return message;
    }

    @Override
    public String toString() {
        return "CWDP Message[type = " + type + ", count = " + count + ", reserved = " + reserved + "]";
    }

    public static class Register extends CWDPMessage {
        public Register() {
            super();
            this.type = CWDPMessage.Type.REGISTER;
        }

        public int getPort() {
            return this.reserved;
        }
    }

    public static class Unregister extends CWDPMessage {
        public Unregister() {
            super();
            this.type = CWDPMessage.Type.UNREGISTER;
        }
    }

    public static class Ping extends CWDPMessage {
        public Ping() {
            super();
            this.type = CWDPMessage.Type.PING;
        }
    }

    public static class Pong extends CWDPMessage {
        public Pong() {
            super();
            this.type = CWDPMessage.Type.PONG;
        }
    }

    public static class ScaleWeb extends CWDPMessage {
        public ScaleWeb(int webCount) {
            super();
            this.type = CWDPMessage.Type.SCALE_WEB;
            // Only the low 8 bits are kept: 300 & 0xff = 44, and 200 is stored as the signed byte
            // -56, which toString shows although the wire byte is 0xc8.
            this.count = (byte)(webCount & 0xff);
        }
    }

    public static class ScaleJeus extends CWDPMessage {
        public ScaleJeus(int jeusCount) {
            super();
            this.type = CWDPMessage.Type.SCALE_JEUS;
            // Same truncation as ScaleWeb.
            this.count = (byte)(jeusCount & 0xff);
        }
    }
}
