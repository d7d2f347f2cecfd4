package alveria.agent.jni;

import java.nio.ByteBuffer;

public class NativeSender {

	static final int NativeSenderHeaderSize;

	private static ByteBuffer HeaderSizeQueryByteBufferOnBoot;
	private static ByteBuffer PackHeaderSizeOnBoot;
	private static int packHeaderSize;

	static {
		HeaderSizeQueryByteBufferOnBoot = ByteBuffer.allocate(50);
		// 'JM' plus a skipped 4-byte size field gives 6.
		NativeSenderHeaderSize = fillHeaderInit(HeaderSizeQueryByteBufferOnBoot, (byte) 0);
		
		PackHeaderSizeOnBoot = ByteBuffer.allocate(50);
		// message size = 0 인 경우의 pack buffer크기를 얻는다.
		NativeSender.packMessage(PackHeaderSizeOnBoot, new byte[0]);
		// Packing an empty body writes 'JM' and an int 0, so after the flip the limit is 6.
		packHeaderSize = PackHeaderSizeOnBoot.limit();
	}
	
	public static native int sendMessage(byte[] message);

	public static native int sendMessage(ByteBuffer message);

	public static native int sendMessageToServer(byte[] message);

	public static native int sendMessageToServer(ByteBuffer message);

	public static native int sendPluginMessage(int pluginId, byte[] message);

	public static native int sendPluginMessage(int pluginId, ByteBuffer message);
	
	/**
     * 헤더('JM' + 4바이트 크기 필드)를 쓰고, 크기 필드는 비워둔 채 본문 시작 위치를 반환한다.
     */
	@Deprecated
    public static int fillHeaderInit(java.nio.ByteBuffer buffer,  byte target) {
		buffer.put(new byte[] { 'J', 'M' });
		buffer.position(buffer.position() + 4);

		return buffer.position();
	}

    /**
     * 현재 위치에 (limit - position) 값을 쓰고 버퍼 위치를 0 으로 되돌린다.
     */
	@Deprecated
    public static void fillHeaderFinal(java.nio.ByteBuffer buffer, int position) {
		buffer.putInt(buffer.limit() - position);
		buffer.position(0);
	}
	
	/**
	 * 메시지를 담기위한 request pack 의 사이즈
	 */
	public static int packSize(byte[] message) {
		if (message == null) {
			return packHeaderSize;
		}

		// Example: a 10-byte message needs 6 + 10 = 16 bytes.
		return packHeaderSize + message.length;
	}

    /**
     * writeBuffer <- header + message
     * (sendMessage 전 writeBuffer 구성)
     */
	public static ByteBuffer packMessage(ByteBuffer writeBuffer, byte[] message) {
		// A null message writes nothing and leaves the buffer unflipped.
		if (message == null) {
			return writeBuffer;
		}

		if (message == null || message.length == 0) {
			writeBuffer.put(new byte[] { 'J', 'M' });// javamessage
			writeBuffer.putInt(0);
			writeBuffer.flip();
			return writeBuffer;
		}

		writeBuffer.put(new byte[] { 'J', 'M' });// javamessage
		writeBuffer.putInt(message.length);// total body message length
		writeBuffer.put(message, 0, message.length);
		writeBuffer.flip();

		return writeBuffer;
	}

    /**
     * writeBuffer <- header + message
     * writeBuffer 가 가득 찰 때마다 나누어 전송
     */
	public static int sendMessage(ByteBuffer writeBuffer, byte[] message) {
		// The header is written first, so writeBuffer needs at least 6 free bytes or putInt
		// overflows.
		if (message != null && message.length != 0) {
            byte[] body = message;
            int totalMessageSize = body.length;

            writeBuffer.put(new byte[]{'J', 'M'});
            writeBuffer.putInt(totalMessageSize);

            // write data into buffer
            int byteSize = body.length;
            int nextBytePosition = 0;
            for (;;) {
                // Only the first chunk carries the header; its length field holds the whole body
                // size, not the chunk size.
                int currWriteLength = Math.min(byteSize - nextBytePosition, writeBuffer.remaining());
                writeBuffer.put(body, nextBytePosition, currWriteLength);
                nextBytePosition += currWriteLength;

                if (nextBytePosition >= byteSize) {
                    break;
                }

                // 버퍼 크기만큼 전송하고 반복문 처음으로
                writeBuffer.flip(); // limit : position, position : 0
                sendMessage(writeBuffer);

                // The next chunk starts at position 0 with no header.
                writeBuffer.clear();
            }

            // 잔여분을 flush 하여 마무리
            writeBuffer.flip(); // limit : position, position : 0
            sendMessage(writeBuffer);

            return writeBuffer.position();
		}

		// 메시지가 없거나 크기가 0 이라면
		writeBuffer.put(new byte[] { 'J', 'M' });
		writeBuffer.putInt(0);
		writeBuffer.flip();
		// An empty or null message still sends a 6-byte header with length 0.
		return sendMessage(writeBuffer);
	}
	
    /**
     * Big-endian: 258 becomes {0, 0, 1, 2}.
     */
    public final static byte[] intToByteArray(int value) {
        return new byte[] {
            (byte)(value >>> 24),
            (byte)(value >>> 16),
            (byte)(value >>> 8),
            (byte)value
        };
    }
	
}
