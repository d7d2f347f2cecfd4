/*
 * Decodes one CWDP frame per call from a buffer. If fewer than eight bytes remain it returns null;
 * otherwise it consumes exactly eight bytes, checks the magic bytes and builds the subclass that
 * matches the opcode at byte 2. Bad magic bytes or an unknown opcode throw the nested Exception,
 * whose message shows the frame in hex.
 */
package jeus.servlet.connection.unified.cwdp;

import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.util.message.JeusMessageBundles;

/**
 * When data of CWDP protocol messages are received in buffer, this class
 * parses the data to construct CWDPMessage instance.
 */
public class CWDPParser {
    public CWDPParser() {
    }

    public CWDPMessage parse(Buffer buffer)
            throws Exception {
        // With 5 bytes remaining, nothing is consumed and null is returned.
        if(buffer.remaining() < CWDPMessage.MESSAGE_SIZE) {
            return null;
        }

        byte[] messageByte = new byte[CWDPMessage.MESSAGE_SIZE];
        // The bytes are consumed before they are checked, so a rejected frame has already been
        // removed from the buffer.
        buffer.get(messageByte);
        if(!checkMagicCode(messageByte)) {
            throw new Exception(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1775), messageByte);
        }

        byte opcode = messageByte[2];
        CWDPMessage message = null;
        switch(opcode) {
        case CWDPMessage.OPCODE_REGISTER:
            message = new CWDPMessage.Register();
            // ByteBuffer reads big-endian by default, so bytes 00 00 1f 90 give the port 8080.
            message.reserved = ByteBuffer.wrap(messageByte).getInt(4);
            break;
        case CWDPMessage.OPCODE_UNREGISTER:
            message = new CWDPMessage.Unregister();
            break;
        case CWDPMessage.OPCODE_PING:
            message = new CWDPMessage.Ping();
            break;
        case CWDPMessage.OPCODE_PONG:
            message = new CWDPMessage.Pong();
            break;
        case CWDPMessage.OPCODE_SCALE_WEB:
            // The signed byte widens to int, and the constructor's mask restores the same byte.
            message = new CWDPMessage.ScaleWeb(messageByte[3]);
            break;
        case CWDPMessage.OPCODE_SCALE_JEUS:
            message = new CWDPMessage.ScaleJeus(messageByte[3]);
            break;
        default:
            throw new Exception(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1775), messageByte);
        }

        return message;
    }

    private boolean checkMagicCode(byte[] messageByte) {
        if(messageByte[0] != CWDPMessage.MAGIC_CODE[0] || messageByte[1] != CWDPMessage.MAGIC_CODE[1]) {
            return false;
        }

        return true;
    }

    /**
     * As a member type, this class shadows java.lang.Exception inside CWDPParser, so parse's
     * throws clause and both throw sites refer to it.
     */
    private static class Exception extends java.lang.Exception {
        private String message;
        private byte[] messageByte;

        public Exception(String message, byte[] messageByte) {
            this.message = message;
            this.messageByte = messageByte;
        }

        /**
         * Each byte is formatted with %2x, so values below 0x10 are padded with a space (0x0b
         * becomes " b") and negative bytes print as two hex digits.
         */
        @Override
        public String getMessage() {
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("%2x", messageByte[0]));
            for(int i = 1;i < this.messageByte.length;i++) {
                sb.append(" ").append(String.format("%2x", messageByte[i]));
            }

            return this.message + "[ " + sb.toString() + " ]";
        }
    }
}
