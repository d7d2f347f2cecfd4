/*
 * Checks that a RequestVO whose service name is cut inside a multi-byte character still produces a
 * header of exactly HEADER_LENGTH bytes that parses back to the same session id.
 */
package com.renmeno.proobject.commonbo.multinode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

class RequestVOTest {

	@Test
	void longServiceNameCutInsideACharacterKeepsTheHeaderAt44Bytes() throws Exception {
		// Skipped unless the default charset is UTF-8, where each Hangul syllable takes three
		// bytes.
		Assumptions.assumeTrue(Charset.defaultCharset().equals(StandardCharsets.UTF_8));
		RequestVO req = new RequestVO("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA\uAC00\uB098");
		req.setSessionId(7);

		byte[] header = req.getHeader();
		// The header length must not change even though the cut splits a character.
		assertEquals(RequestVO.HEADER_LENGTH, header.length);
		assertEquals(7, new RequestVO(header).getSessionId());
	}
}
