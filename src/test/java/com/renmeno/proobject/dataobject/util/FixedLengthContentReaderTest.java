/*
 * Reads EUC-KR bytes with FixedLengthContentReader, where field widths count bytes, not
 * characters. The two Hangul syllables take two bytes each, so the six-byte field "주문  " is four
 * characters long.
 */
package com.renmeno.proobject.dataobject.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FixedLengthContentReaderTest {

	@TempDir
	Path dir;

	@Test
	void aRawRecordIsReadInItsCharsetAndAShortLastRecordEndsTheRead() throws Exception {
		File file = Files.write(dir.resolve("raw.dat"), "주문  ITEM".getBytes("EUC-KR")).toFile();
		// With 0 the file is read as raw records. Ten bytes give one full six-byte record and a
		// remainder of four, which read returns as null before next reports the end.
		FixedLengthContentReader reader = new FixedLengthContentReader(file, 0, "EUC-KR");
		assertTrue(reader.next());
		assertEquals("주문  ", reader.read(String.class, 6));
		assertTrue(reader.next());
		assertNull(reader.read(String.class, 6));
		assertFalse(reader.next());
		reader.close();
	}

	@Test
	void aLineIsCutAtTheByteOffsetsOfItsCharset() throws Exception {
		File file = Files.write(dir.resolve("line.dat"), "주문  ITEM\n".getBytes("EUC-KR")).toFile();
		// With 1 the reader takes the file line by line, cutting the line at byte offsets 0 to 6
		// and 6 to 10.
		FixedLengthContentReader reader = new FixedLengthContentReader(file, 1, "EUC-KR");
		assertTrue(reader.next());
		assertEquals("주문  ", reader.read(String.class, 6));
		assertEquals("ITEM", reader.read(String.class, 4));
		reader.close();
	}
}
