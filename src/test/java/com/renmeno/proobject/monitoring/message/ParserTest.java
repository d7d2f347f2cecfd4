/*
 * Builds agent messages byte by byte in the layout Parser.parseWithPluginId reads, then checks the
 * parsed header, both bodies and that every byte was consumed. A message whose leading int differs
 * from the id passed to the parser is refused with IllegalArgumentException.
 */
package com.renmeno.proobject.monitoring.message;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyStatus;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyTraceType;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.HeaderMessageType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ParserTest {
	/**
	 * Written as each message's leading int and passed to the parser as the expected id.
	 */
	private static final int PLUGIN_ID = -776147728;

	/**
	 * Layout: int magic, type byte, long time, short name length, name bytes, int body count;
	 * then, per body, trace-type and status bytes, an int length and the JSON bytes. bodies
	 * alternates the two-byte pair and its payload, so four arrays give a count of 2.
	 */
	private static ByteBuffer agentMessage(int magic, HeaderMessageType type, String server, long time, byte[]... bodies) {
		// 1024 bytes is enough for these short messages; a larger one would overflow the buffer.
		ByteBuffer buffer = ByteBuffer.allocate(1024);
		byte[] name = server.getBytes(StandardCharsets.UTF_8);
		// The length written is the UTF-8 byte count, which is what the parser needs to read the
		// name.
		buffer.putInt(magic).put(type.getValue()).putLong(time).putShort((short) name.length).put(name).putInt(bodies.length / 2);
		for (int i = 0; i < bodies.length; i += 2) {
			buffer.put(bodies[i]).putInt(bodies[i + 1].length).put(bodies[i + 1]);
		}
		// flip sets the limit to what was written and the position to 0, so the parser sees only
		// these bytes.
		buffer.flip();
		return buffer;
	}

	@Test
	void agentMessageIsReadFromBytes() throws Exception {
		byte[] insert = "{\"guid\":1}".getBytes(StandardCharsets.UTF_8);
		byte[] flush = "{\"guid\":2}".getBytes(StandardCharsets.UTF_8);
		ByteBuffer input = agentMessage(PLUGIN_ID, HeaderMessageType.DATA, "server1", 1234L,
				new byte[] {BodyTraceType.SERVICE.getValue(), BodyStatus.INSERT.getValue()}, insert,
				new byte[] {BodyTraceType.DEFERRED.getValue(), BodyStatus.DELETE.getValue()}, flush);

		Message message = Parser.parseWithPluginId(PLUGIN_ID, input);

		Header header = message.getHeader();
		assertEquals(HeaderMessageType.DATA, header.getMsgType());
		assertEquals("server1", header.getServerName());
		assertEquals(1234L, header.getLocalSystemTime());
		assertEquals(2, header.getBodyCount());
		assertEquals(BodyTraceType.SERVICE, message.getBodies().get(0).getTraceType());
		assertEquals(BodyStatus.INSERT, message.getBodies().get(0).getBodyStatus());
		assertArrayEquals(insert, message.getBodies().get(0).getJsonStringBytes());
		assertEquals(BodyTraceType.DEFERRED, message.getBodies().get(1).getTraceType());
		assertEquals(BodyStatus.DELETE, message.getBodies().get(1).getBodyStatus());
		assertArrayEquals(flush, message.getBodies().get(1).getJsonStringBytes());
		// Nothing left over: the parser read exactly the bytes written, including both bodies.
		assertEquals(0, input.remaining());
	}

	@Test
	void agentMessageWithWrongMagicNumberIsRefused() {
		// A FIRST message with no bodies, whose leading int is not PLUGIN_ID.
		ByteBuffer input = agentMessage(2782, HeaderMessageType.FIRST, "server1", 0L);

		assertThrows(IllegalArgumentException.class, () -> Parser.parseWithPluginId(PLUGIN_ID, input));
	}
}
