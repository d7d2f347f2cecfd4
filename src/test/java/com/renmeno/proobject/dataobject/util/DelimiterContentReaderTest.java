/*
 * Walks a three-line delimited file through next and prefixCheck. A line that fails the prefix
 * check is returned again by the following next, and that second offer is passed over by the call
 * after it.
 */
package com.renmeno.proobject.dataobject.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DelimiterContentReaderTest {

	@TempDir
	Path dir;

	@Test
	void aLineWithoutThePrefixIsOfferedOnceMoreThenPassed() throws Exception {
		File file = Files.write(dir.resolve("rows.txt"), "H\nBODYkim|\nT\n".getBytes("UTF-8")).toFile();
		DelimiterContentReader reader = new DelimiterContentReader(file, "|", "UTF-8");
		assertTrue(reader.next());
		// The first line is H, so the BODY check fails and the next call to next stays on H.
		assertFalse(reader.prefixCheck("BODY"));
		assertTrue(reader.next());
		assertTrue(reader.prefixCheck("H"));
		assertTrue(reader.next());
		assertTrue(reader.prefixCheck("BODY"));
		// With the BODY prefix matched, the field after it is read up to the delimiter, giving
		// kim.
		assertEquals("kim", reader.read(String.class, null));
		assertTrue(reader.next());
		assertFalse(reader.prefixCheck("BODY"));
		// This second offer of T is left unchecked, and the following next finds no further line.
		assertTrue(reader.next());
		assertFalse(reader.next());
		reader.close();
	}
}
