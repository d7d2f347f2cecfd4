/*
 * Decodes one agent message from a ByteBuffer into a Message made of a Header and its list of Body
 * objects. Fields are read in a fixed order, and each read advances the buffer's position and
 * follows the buffer's byte order. A buffer that ends early throws BufferUnderflowException
 * partway through.
 */
package com.renmeno.proobject.monitoring.message;

import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyStatus;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyTraceType;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.HeaderMessageType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an agent message, big-endian:
 * int plugin id (the message's magic number), byte message type, long agent time, short length + UTF-8 server name,
 * int body count, then per body: byte trace type, byte body status, int length + JSON bytes.
 */
public class Parser {

	/**
	 * Private, so the class is used only through its static method.
	 */
	private Parser() {
	}

	/**
	 * Refuses a message whose plugin id is not the one this master listens for.
	 */
	public static Message parseWithPluginId(int pluginId, ByteBuffer input) throws Exception {
		int magic = input.getInt();
		if (magic != pluginId) {
			throw new IllegalArgumentException("agent message with wrong magic number " + magic + ", expected " + pluginId);
		}
		HeaderMessageType msgType = HeaderMessageType.fromValue(input.get());
		long localSystemTime = input.getLong();
		// The length is read as unsigned, so a stored short of -1 gives 65535 bytes rather than a
		// negative array size.
		byte[] serverName = new byte[input.getShort() & 0xFFFF];
		input.get(serverName);
		int bodyCount = input.getInt();

		// A negative count makes the ArrayList constructor throw IllegalArgumentException; zero
		// gives an empty body list.
		List<Body> bodies = new ArrayList<Body>(bodyCount);
		for (int i = 0; i < bodyCount; i++) {
			BodyTraceType traceType = BodyTraceType.fromValue(input.get());
			BodyStatus bodyStatus = BodyStatus.fromValue(input.get());
			// The JSON length is a signed int, so a negative value throws
			// NegativeArraySizeException.
			byte[] json = new byte[input.getInt()];
			input.get(json);
			bodies.add(new Body(traceType, bodyStatus, json));
		}
		return new Message(new Header(msgType, new String(serverName, StandardCharsets.UTF_8), localSystemTime, bodyCount), bodies);
	}
}
