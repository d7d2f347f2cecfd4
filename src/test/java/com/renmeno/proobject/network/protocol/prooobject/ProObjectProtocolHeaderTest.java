/*
 * Packs a ProObjectProtocolHeader with every field set, puts a body int after it and parses it
 * back. The test checks each field, that the header takes exactly 64 bytes, and that parsing stops
 * at the body. A zero-filled buffer fails the magic-number check.
 */
package com.renmeno.proobject.network.protocol.prooobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.exception.MagicNumberNotMatchedException;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class ProObjectProtocolHeaderTest {

	@Test
	void headerIsWrittenAsSixtyFourBytesAndReadBack() throws Exception {
		ProObjectProtocolHeader sent = new ProObjectProtocolHeader();
		sent.setType(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_RESPONSE);
		sent.setBodyLength(1234);
		sent.setParentEUID(7);
		sent.setParentSequenceID(8);
		sent.setParentEcHashCode(9);
		sent.setCallSequence((short) 3);
		sent.setImageLog(true);
		sent.setRequestMsgType(ProMapperMessageType.XML);
		sent.setResponseMsgType(ProMapperMessageType.FLD);
		sent.setGlobalDeployVersion(20240101L);
		sent.setChannelEventId(99L);

		// Four spare bytes hold a body int after the header, showing that packetize writes only
		// the header.
		ByteBuffer buffer = sent.packetize(ByteBuffer.allocate(ProObjectProtocolHeader.HEADER_LENGTH + 4));
		// packetize leaves the position right after the 64 header bytes.
		assertEquals(64, buffer.position());
		buffer.putInt(42);
		// flip sets the limit to 68 and the position to 0 so parse starts at the header.
		buffer.flip();
		// An absolute get reads the leading short without moving the position.
		assertEquals((short) 0xcafe, buffer.getShort(0));

		ProObjectProtocolHeader received = new ProObjectProtocolHeader();
		received.parse(buffer);
		// parse leaves the position at the body, so the next getInt reads the 42 written after the
		// header.
		assertEquals(64, buffer.position());
		assertEquals(42, buffer.getInt());
		assertEquals(ProObjectProtocolHeader.ProObjectRequestType.SERVICE_RESPONSE, received.getRequestType());
		assertEquals(1234, received.getBodyLength());
		assertEquals(7, received.getParentEUID());
		assertEquals(8, received.getParentSequenceID());
		assertEquals(9, received.getParentEcHashCode());
		assertEquals(3, received.getCallSequence());
		assertTrue(received.isImageLog());
		assertEquals(ProMapperMessageType.XML, received.getRequestMsgType());
		assertEquals(ProMapperMessageType.FLD, received.getResponseMsgType());
		assertEquals(20240101L, received.getGlobalDeployVersion());
		assertEquals(99L, received.getChannelEventId());
	}

	@Test
	void aBufferWithoutTheMagicNumberIsRefused() {
		// allocate fills with zeros, so the first short is 0 and not the magic number.
		ByteBuffer buffer = ByteBuffer.allocate(ProObjectProtocolHeader.HEADER_LENGTH);
		assertThrows(MagicNumberNotMatchedException.class, () -> new ProObjectProtocolHeader().parse(buffer));
	}
}
