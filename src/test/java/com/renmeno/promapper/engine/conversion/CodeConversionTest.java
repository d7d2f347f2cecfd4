/*
 * Checks the Korean code conversions between EUC-KR bytes and host bytes. UnixCodeConversion
 * produces host bytes, HostCodeConversion turns them back, and IBMHostCodeConversion maps between
 * KSC codes and combination codes. Most tests convert one way and back and expect the original
 * text or code again.
 */
package com.renmeno.promapper.engine.conversion;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CodeConversionTest {

	@Test
	void mixedTextGoesToHostCodeAndBack() throws Exception {
		byte[] unix = "A\uAC00\uD55C 1".getBytes("EUC-KR");
		byte[] host = UnixCodeConversion.CharConversion(unix);
		// 'A', SO, 0x8861 (ga), 0xD065 (han), SI, space, '1' in EBCDIC and the IBM combination code
		assertArrayEquals(new byte[] { (byte) 0xC1, 0x0E, (byte) 0x88, 0x61, (byte) 0xD0, 0x65, 0x0F, 0x40, (byte) 0xF1 },
				host);
		// The host bytes produced above are decoded again, so this checks that both directions
		// agree on mixed single-byte and double-byte text.
		assertEquals("A\uAC00\uD55C 1", new String(HostCodeConversion.CharConversion(host), "EUC-KR"));
	}

	@Test
	void everyKscSyllableSurvivesTheRoundTrip() {
		int count = 0;
		for (int ksc = IBMHostCodeTable.KSC_FIRST_HAN; ksc <= IBMHostCodeTable.KSC_LAST_HAN; ksc++) {
			// Codes whose low byte is outside A1..FE are not syllables, so only real KSC syllables
			// are converted and counted.
			if ((ksc & 0xFF) < 0xA1 || (ksc & 0xFF) > 0xFE) {
				continue;
			}
			assertEquals(ksc, IBMHostCodeConversion.mixToCom(IBMHostCodeConversion.comToMix(ksc)), Integer.toHexString(ksc));
			count++;
		}
		// 2350 is the number of precomposed Hangul syllables in KS X 1001, so a syllable skipped
		// by the loop bounds shows up here.
		assertEquals(2350, count);
	}

	@Test
	void hostBarBecomesTheFullWidthBar() throws Exception {
		// 0x426A is the double-byte form of EBCDIC 0x6A, which the single-byte table reads as '|'
		assertEquals("\uFF5C", new String(HostCodeConversion.KoreanComConversion(new byte[] { 0x42, 0x6A }), "EUC-KR"));
	}

	@Test
	void fullWidthCharactersNarrowToAscii() throws Exception {
		byte[] host = UnixCodeConversion.KoreanConversion("Ab?>".getBytes("EUC-KR"));
		assertEquals("Ab?>", new String(HostCodeConversion.KoreanConversion(host), "EUC-KR"));
	}
}
