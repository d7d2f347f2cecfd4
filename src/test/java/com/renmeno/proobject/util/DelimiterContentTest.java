/*
 * Writes two rows of three typed fields to a file in a fresh temporary folder, then reads them
 * back in the written order. Along the way it checks each value, a null, the error on reading past
 * a row's end, and the end of the file.
 */
package com.renmeno.proobject.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DelimiterContentTest {

	@TempDir
	Path dir;

	@Test
	void writesAndReadsADelimitedFile() throws Exception {
		File file = dir.resolve("rows.txt").toFile();
		DelimiterContentWriter writer = new DelimiterContentWriter(file, "|");
		// The last argument is true for the first two fields of each row and false only on each
		// row's last field.
		writer.write(String.class, "kim", true);
		writer.write(Integer.class, 42, true);
		writer.write(BigDecimal.class, new BigDecimal("10.50"), false);
		// next() closes the row, and it is called after the last row too, before commit and close.
		writer.next();
		writer.write(String.class, "lee", true);
		writer.write(Integer.class, null, true);
		writer.write(BigDecimal.class, new BigDecimal("0"), false);
		writer.next();
		writer.commit();
		writer.close();

		DelimiterContentReader reader = new DelimiterContentReader(file, "|", "UTF-8");
		assertTrue(reader.next());
		assertEquals("kim", reader.read(String.class, null));
		assertEquals(Integer.valueOf(42), reader.read(Integer.class, null));
		assertEquals(new BigDecimal("10.50"), reader.read(BigDecimal.class, null));
		// A fourth read on a three-field row throws EndOfLineException instead of returning a
		// value.
		assertThrows(EndOfLineException.class, () -> reader.read(String.class, null));
		assertTrue(reader.next());
		assertEquals("lee", reader.read(String.class, null));
		// The null Integer written on the second row comes back as null.
		assertNull(reader.read(Integer.class, null));
		// BigDecimal.equals compares scale too, so this passes only if the written "0" is read
		// back with scale 0.
		assertEquals(BigDecimal.ZERO, reader.read(BigDecimal.class, null));
		assertFalse(reader.next());
		reader.close();
	}
}
