/*
 * Feeds one ProObjectMessageBuffer through a real loopback socket pair, one write at a time, and
 * checks the state it reports after each read. A 10-byte body sent in two halves goes from
 * RECEIVING_BODY to RECEIVE_FINISHED and comes back joined. A header announcing Integer.MAX_VALUE
 * bytes, read into a 1024-byte buffer, must still only report RECEIVING_BODY.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.proobject;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * A message on the node-to-node port, a 64-byte header and the body it announces, read as it
 * arrives over a socket.
 */
class ProObjectMessageBufferTest {

	/**
	 * Sets only the type and the body length, then flips the buffer so the header can be written
	 * from position 0.
	 */
	static ByteBuffer header(int bodyLength) {
		ProObjectProtocolHeader header = new ProObjectProtocolHeader();
		header.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_REQUEST);
		header.setBodyLength(bodyLength);
		return header.packetize(ByteBuffer.allocate(ProObjectProtocolHeader.HEADER_LENGTH)).flip();
	}

	/** Writes the bytes and reads once they are all there. */
	static ProObjectMessageBuffer.ReadBufferState send(SocketChannel out, SocketChannel in, ProObjectMessageBuffer message, ByteBuffer bytes) throws Exception {
		int length = bytes.remaining();
		while (bytes.hasRemaining()) {
			out.write(bytes);
		}
		// Waits until the receiving socket holds every written byte, so the single read below sees
		// the whole piece.
		while (in.socket().getInputStream().available() < length) {
			Thread.sleep(10);
		}
		return message.read(in);
	}

	@Test
	void aBodyArrivingInPiecesIsReadWholeAndABodyOnlyAnnouncedTakesNoRoom() throws Exception {
		try (ServerSocketChannel server = ServerSocketChannel.open().bind(new InetSocketAddress("localhost", 0));
				SocketChannel out = SocketChannel.open(server.getLocalAddress());
				SocketChannel in = server.accept()) {
			// 1024 bytes hold the 64-byte header and the 10-byte body.
			ProObjectMessageBuffer message = new ProObjectMessageBuffer(ByteBuffer.allocate(1024));
			assertEquals(ProObjectMessageBuffer.ReadBufferState.RECEIVING_BODY, send(out, in, message, header(10)));
			assertEquals(ProObjectMessageBuffer.ReadBufferState.RECEIVING_BODY, send(out, in, message, ByteBuffer.wrap("{\"a\":".getBytes(StandardCharsets.UTF_8))));
			assertEquals(ProObjectMessageBuffer.ReadBufferState.RECEIVE_FINISHED, send(out, in, message, ByteBuffer.wrap("\"bc\"}".getBytes(StandardCharsets.UTF_8))));
			assertEquals("{\"a\":\"bc\"}", new String(message.getBody(), StandardCharsets.UTF_8));

			// the largest length a header can announce, of which a few bytes come
			message = new ProObjectMessageBuffer(ByteBuffer.allocate(1024));
			// The announced length is far beyond the 1024-byte buffer. Reading the header and part
			// of the body must still succeed and report the body as pending.
			assertEquals(ProObjectMessageBuffer.ReadBufferState.RECEIVING_BODY, send(out, in, message, header(Integer.MAX_VALUE)));
			assertEquals(ProObjectMessageBuffer.ReadBufferState.RECEIVING_BODY, send(out, in, message, ByteBuffer.wrap("{\"a\":".getBytes(StandardCharsets.UTF_8))));
		}
	}
}
