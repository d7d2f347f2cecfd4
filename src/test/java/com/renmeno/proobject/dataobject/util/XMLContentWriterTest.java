/*
 * Checks that rows written through XMLContentWriter, or its gzip variant XMLZipContentWriter, come
 * back unchanged through the matching reader, including text with & and < that must be escaped and
 * unescaped. Each pass opens a writer, writes one value, calls next to end the row and closes it.
 * An append flag of true adds to the existing file, while false replaces its content. The reader's
 * next returns false once every row has been read.
 */
package com.renmeno.proobject.dataobject.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLContentWriterTest {

	/**
	 * JUnit makes a fresh temporary folder for each test, so rows.xml does not exist when a test
	 * starts.
	 */
	@TempDir
	Path dir;

	@Test
	void rowsAppendedToAContentsFileReadBackAsWritten() throws Exception {
		File file = dir.resolve("rows.xml").toFile();
		for (String value : new String[] { "R&D <first>", "Q&A <second>" }) {
			// With append set to true, the second pass adds its row after the first pass's row
			// instead of overwriting it.
			XMLContentWriter writer = new XMLContentWriter(file, true);
			writer.write(String.class, value, false);
			writer.next();
			writer.commit();
			writer.close();
		}

		XMLContentReader reader = new XMLContentReader(file);
		assertTrue(reader.next());
		assertEquals("R&D <first>", reader.read(String.class, null));
		assertTrue(reader.next());
		assertEquals("Q&A <second>", reader.read(String.class, null));
		assertFalse(reader.next());
		reader.close();
	}

	@Test
	void aContentsFileWrittenWithoutAppendHoldsOnlyTheNewRows() throws Exception {
		File file = dir.resolve("rows.xml").toFile();
		for (String value : new String[] { "old", "new" }) {
			// Only the first pass, "old", appends. The second pass opens with append false, so it
			// drops the earlier row.
			XMLContentWriter writer = new XMLContentWriter(file, value.equals("old"));
			writer.write(String.class, value, false);
			writer.next();
			writer.close();
		}

		XMLContentReader reader = new XMLContentReader(file);
		assertTrue(reader.next());
		assertEquals("new", reader.read(String.class, null));
		// A second next returning false shows that the "old" row is gone.
		assertFalse(reader.next());
		reader.close();
	}

	@Test
	void rowsAppendedToACompressedContentsFileReadBackAsWrittenUntilOneIsWrittenWithoutAppend() throws Exception {
		File file = dir.resolve("rows.xml.gz").toFile();
		for (String value : new String[] { "R&D <first>", "Q&A <second>" }) {
			XMLZipContentWriter writer = new XMLZipContentWriter(file, true);
			writer.write(String.class, value, false);
			writer.next();
			writer.close();
		}
		XMLZipContentReader reader = new XMLZipContentReader(file);
		assertTrue(reader.next());
		assertEquals("R&D <first>", reader.read(String.class, null));
		assertTrue(reader.next());
		assertEquals("Q&A <second>", reader.read(String.class, null));
		assertFalse(reader.next());
		reader.close();

		// This overload takes an explicit charset, and with append false it replaces both earlier
		// rows with the single row "new".
		XMLZipContentWriter writer = new XMLZipContentWriter(file, "UTF-8", false);
		writer.write(String.class, "new", false);
		writer.next();
		writer.close();
		reader = new XMLZipContentReader(file, "UTF-8");
		assertTrue(reader.next());
		assertEquals("new", reader.read(String.class, null));
		assertFalse(reader.next());
		reader.close();
	}
}
