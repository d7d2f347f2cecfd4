/*
 * Static helpers that loop on NIO channel reads and writes until a whole buffer is filled or
 * drained, and turn end of stream into ClosedChannelException.
 */
package com.renmeno.proobject.client.util;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public class ChannelUtil {
	/**
	 * Allocates exactly length bytes and reads until all of them have arrived, then flips the
	 * buffer so those bytes can be consumed. A length of 0 returns an empty buffer without
	 * reading.
	 */
	public static ByteBuffer read(ReadableByteChannel socket, int length) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(length);

		int readBytes;
		while (length > 0) {
			if ((readBytes = socket.read(buffer)) < 0) {
				throw new ClosedChannelException();
			}
			length -= readBytes;
		}
		buffer.flip();

		return buffer;
	}

	public static void write(WritableByteChannel socket, ByteBuffer buffer) throws IOException {
		// Counts from limit rather than remaining, so the buffer must be positioned at 0. A
		// negative write count is treated as a closed channel.
		int length = buffer.limit();
		int writeBytes;
		while (length > 0) {
			if ((writeBytes = socket.write(buffer)) < 0) {
				throw new ClosedChannelException();
			}
			length -= writeBytes;
		}
	}
}
