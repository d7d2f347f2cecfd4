/*
 * Sends a 4 MiB message through a loopback socket pair with
 * MessageChannelEventHandler.writeMessage, and checks that the far end reads back every byte in
 * order. The handler is an anonymous subclass whose only working hook is onMessageSent, which sets
 * a flag. The test calls onWritable itself, in place of a selector, until that flag is set. A
 * second thread drains the receiving socket meanwhile.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.renmeno.proobject.model.event.UserContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

/**
 * A message written from a stream over a socket, in chunks, as the selector's writable calls
 * drive it.
 */
class MessageChannelEventHandlerTest {

	@Test
	void aStreamArrivesWholeThoughTheSocketTakesItInPieces() throws Exception {
		// 4 << 20 is 4,194,304 bytes, which is 64 chunks of the 65,536-byte chunk size passed
		// below.
		byte[] data = new byte[4 << 20];
		for (int i = 0; i < data.length; i++) {
			// Values cycle through 0..250. A 64 KiB chunk landing in the wrong place shifts the
			// pattern by 65,536 mod 251 = 25 positions, so assertArrayEquals catches it.
			data[i] = (byte) (i % 251);
		}
		// Port 0 lets the system pick a free port. The client connects before accept is called,
		// and accept then returns that pending connection.
		try (ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress("localhost", 0));
				SocketChannel out = SocketChannel.open(server.getLocalAddress());
				SocketChannel in = server.accept()) {
			// In non-blocking mode a write may take only part of a buffer, so the handler has to
			// carry the rest over to later writable calls.
			out.configureBlocking(false);
			AtomicBoolean sent = new AtomicBoolean();
			MessageChannelEventHandler handler = new MessageChannelEventHandler(out) {
				@Override
				public void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer buffer) {
				}

				@Override
				public void onMessageSent(AbstractSelectableChannel channel) {
					sent.set(true);
				}

				@Override
				public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
				}
			};
			// readFully blocks until all bytes have arrived, so it runs on another thread. With no
			// concurrent reader, the socket buffers fill and the writable loop below cannot
			// finish.
			CompletableFuture<byte[]> received = CompletableFuture.supplyAsync(() -> {
				byte[] bytes = new byte[data.length];
				try {
					new DataInputStream(in.socket().getInputStream()).readFully(bytes);
				} catch (Exception e) {
					// The supplier cannot throw checked exceptions. Wrapping makes received.get()
					// throw an ExecutionException, which fails the test.
					throw new IllegalStateException(e);
				}
				return bytes;
			});
			try {
				handler.writeMessage(new ByteArrayInputStream(data), data.length, 64 * 1024);
			} catch (NullPointerException noChannelManager) {
				// Outside NodeJAVA no channel manager arms the write, so the writable calls are made here.
			}
			// Each call writes whatever the socket accepts now. The loop ends only once the
			// handler reports the whole message sent.
			while (!sent.get()) {
				handler.onWritable(out);
			}
			// get waits until the reader holds all 4,194,304 bytes.
			assertArrayEquals(data, received.get());
		}
	}
}
