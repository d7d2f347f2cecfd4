/*
 * Builds outgoing version-2 frames as big-endian ByteBuffers, flipped and ready to send: a
 * header-only pong and three WebSocket frames that each carry one int attribute holding the client
 * id. In the WebSocket frames the info byte combines a type code with the 0x80 last flag, and
 * message_length counts the attribute block plus any payload bytes.
 */
package jeus.servlet.webtob.v2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jeus.servlet.engine.WJPV2Constants;
import jeus.servlet.webtob.WJPResponse;

public class WJPResponseV2 implements WJPResponse, WJPV2Constants {
    /**
     * Built once at class load and shared by every user of PONG; writePong() gives a fresh buffer.
     */
    public static final ByteBuffer PONG = writePong();

    public static ByteBuffer writePong() {
        ByteBuffer buffer = ByteBuffer.allocate(12);
        buffer.order(ByteOrder.BIG_ENDIAN);

        buffer.putShort((short) 5678);
        buffer.put((byte) 2);
        buffer.put((byte) 3);
        buffer.putInt(0); //message_length
        buffer.putInt(0); //reserved;

        buffer.flip();
        return buffer;
    }

    public static ByteBuffer writeWebSocketPush(int clientId, boolean last, int payloadLength) {
        WJPAttribute attrClientId = WJPAttribute.createIntAttribute((byte) 1, clientId);
        // Twelve header bytes, two for the attribute count and six for the int attribute: 20
        // bytes.
        int headerLen = 12 + 2 + attrClientId.size();
        ByteBuffer buffer = ByteBuffer.allocate(headerLen);
        buffer.order(ByteOrder.BIG_ENDIAN);

        buffer.putShort((short) 5678);
        buffer.put((byte) 2);

        byte info = (byte) 0x00;
        // Subtracting 0x80 from a zero byte wraps to 0x80, the last bit; with type 12 the info
        // byte is 0x8C when last and 0x0C otherwise.
        if (last)
            info -= 0x80;
        info += 12; //type
        buffer.put(info);
        // Payload bytes are counted here but not held in the returned buffer; for payloadLength
        // 100 the field is 108.
        buffer.putInt(2 + attrClientId.size() + payloadLength); //message_length
        buffer.putInt(0); //reserved;

        buffer.putShort((short) 1);
        buffer.put(attrClientId.id());
        buffer.put(attrClientId.type());
        // The same bytes writeTo would emit, written by hand; no end byte follows, unlike the
        // registration message.
        buffer.putInt(attrClientId.<Integer>value());

        buffer.flip();
        return buffer;
    }

    public static ByteBuffer writeWebSocketClose(int clientId, int payloadLength) {
        WJPAttribute attrClientId = WJPAttribute.createIntAttribute((byte) 1, clientId);
        int headerLen = 12 + 2 + attrClientId.size();
        ByteBuffer buffer = ByteBuffer.allocate(headerLen);
        buffer.order(ByteOrder.BIG_ENDIAN);

        buffer.putShort((short) 5678);
        buffer.put((byte) 2);

        byte info = (byte) 0x80; //last
        // 0x80 plus 13 gives info 0x8D, so a close frame always carries the last flag.
        info += 13; //type
        buffer.put(info);
        buffer.putInt(2 + attrClientId.size() + payloadLength); //message_length
        buffer.putInt(0); //reserved;

        buffer.putShort((short) 1);
        buffer.put(attrClientId.id());
        buffer.put(attrClientId.type());
        buffer.putInt(attrClientId.<Integer>value());

        buffer.flip();
        return buffer;
    }

    public static ByteBuffer writeWebSocketRequestDone(int clientId) {
        WJPAttribute attrClientId = WJPAttribute.createIntAttribute((byte) 1, clientId);
        int headerLen = 12 + 2 + attrClientId.size();
        ByteBuffer buffer = ByteBuffer.allocate(headerLen);
        buffer.order(ByteOrder.BIG_ENDIAN);

        buffer.putShort((short) 5678);
        buffer.put((byte) 2);

        byte info = (byte) 0x80; //last
        info += 11; //type
        buffer.put(info);
        // No payload, so message_length is just the 8 attribute bytes.
        buffer.putInt(2 + attrClientId.size()); //message_length
        buffer.putInt(0); //reserved;

        buffer.putShort((short) 1);
        buffer.put(attrClientId.id());
        buffer.put(attrClientId.type());
        buffer.putInt(attrClientId.<Integer>value());

        buffer.flip();
        return buffer;
    }
}
