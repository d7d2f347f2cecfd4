/*
 * Round-trips FileSequencerDto records through file data object factories in every record format,
 * plain and gzip-zipped. The DELIMITER format uses the generated FileSequencerDof, and the other
 * formats use SequencerDof, which writes and reads id, range and sequence. It also covers
 * fixed-length records without line ends or in binary, append versus overwrite, and failures on a
 * missing file, on writing while reading, and on a full disk. A factory is closed after writing
 * before the same factory reads the file back.
 */
package com.renmeno.proobject.dataobject.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.DataObjectHome;
import com.renmeno.proobject.engine.system.dto.sequencer.FileSequencerDof;
import com.renmeno.proobject.engine.system.dto.sequencer.FileSequencerDto;
import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileDataObjectFactoryTest {

	@TempDir
	Path dir;

	@BeforeAll
	static void boot() throws Exception {
		DataObjectHome.boot("shop");
	}

	/** A sequencer record file in another record format, written the way the generated factories write theirs. */
	static class SequencerDof extends FileDataObjectFactory<FileSequencerDto> {
		/**
		 * True only for FIXED_LENGTH. It decides what onWrite passes as the third setValue
		 * argument.
		 */
		private final boolean fixed;
		private FileSequencerDto dto;

		/**
		 * Defaults to text records with a line end of length 1.
		 */
		SequencerDof(RecordFormatType format, File file) {
			this(format, false, 1, file);
		}

		SequencerDof(RecordFormatType format, boolean binary, int newLineLength, File file) {
			super(format, binary, newLineLength, file.getPath(), false);
			fixed = format == RecordFormatType.FIXED_LENGTH;
		}

		@Override
		protected void onPrepareDataObject(FileSequencerDto object) {
			// Keeps the object about to be written, so that onWrite, getField and setField all
			// work on it.
			dto = object;
		}

		@Override
		protected void onWrite() {
			// For fixed-length records the third argument is an Integer width: 8, 6 and 10. For
			// other formats it is a boolean that is true for every field but the last.
			setValue(String.class, dto.getId(), fixed ? (Object) 8 : true);
			setValue(Long.class, dto.getRange(), fixed ? (Object) 6 : true);
			setValue(Long.class, dto.getSequence(), fixed ? (Object) 10 : false);
		}

		@Override
		protected FileSequencerDto onRead() {
			// onRead always asks for the widths 8, 6 and 10, whatever the record format.
			FileSequencerDto out = new FileSequencerDto();
			out.setId(read(String.class, 8));
			out.setRange(read(Long.class, 6));
			out.setSequence(read(Long.class, 10));
			return out;
		}

		@Override
		public Object getField(String fieldName) {
			return dto.get(fieldName);
		}

		@Override
		public void setField(String fieldName, Object value) {
			dto.set(fieldName, value);
		}
	}

	private static FileSequencerDto seq(String id, long range, long sequence) {
		FileSequencerDto dto = new FileSequencerDto();
		dto.setId(id);
		dto.setRange(range);
		dto.setSequence(sequence);
		return dto;
	}

	private static String row(FileSequencerDto dto) {
		// Renders a record as id/range/sequence for comparison.
		return dto.getId() + "/" + dto.getRange() + "/" + dto.getSequence();
	}

	private static String readAll(FileDataObjectFactory<FileSequencerDto> dof) {
		StringBuilder rows = new StringBuilder();
		// Reads until get returns null, then closes, so the factory can be used again.
		for (FileSequencerDto dto = dof.get(); dto != null; dto = dof.get()) {
			rows.append(row(dto)).append(';');
		}
		dof.close();
		return rows.toString();
	}

	@Test
	void writesAndReadsEachRecordFormatPlainAndZipped() throws Exception {
		for (RecordFormatType format : RecordFormatType.values()) {
			for (boolean zip : new boolean[] { false, true }) {
				File file = dir.resolve(format + "-" + zip + ".dat").toFile();
				FileDataObjectFactory<FileSequencerDto> dof = format == RecordFormatType.DELIMITER
						? new FileSequencerDof(file.getPath(), false) : new SequencerDof(format, file);
				// Zipping is set before the first add, so the whole file is written through gzip.
				dof.applyZipFile(zip);
				assertEquals(2, dof.add(Arrays.asList(seq("ORDER", 100, 7), seq("ITEM", 50, 123456))));
				dof.close();

				// A zipped file is inflated with GZIPInputStream before its text is checked.
				String text = new String(zip ? new GZIPInputStream(new FileInputStream(file)).readAllBytes()
						: Files.readAllBytes(file.toPath()), "UTF-8");
				if (format == RecordFormatType.DELIMITER) {
					// Carriage returns are removed so the check holds for either line separator.
					assertEquals("ORDER,100,7\nITEM,50,123456\n", text.replace("\r", ""));
				} else if (format == RecordFormatType.FIXED_LENGTH) {
					// "ORDER" is padded to 8 bytes, 100 is right-aligned in 6, and 7 is
					// right-aligned in 10.
					assertEquals("ORDER      100         7", text.split("\r?\n")[0]);
				}
				// fixed-length strings keep their padding
				String expected = format == RecordFormatType.FIXED_LENGTH ? "ORDER   /100/7;ITEM    /50/123456;"
						: "ORDER/100/7;ITEM/50/123456;";
				// The same factory reads the file back after close.
				assertEquals(expected, readAll(dof), format + " zip=" + zip);
			}
		}
	}

	@Test
	void fixedLengthRecordsWithoutLineEndsAndBinaryRecordsReadBackPlainAndZipped() throws Exception {
		for (boolean binary : new boolean[] { false, true }) {
			for (boolean zip : new boolean[] { false, true }) {
				File file = dir.resolve(binary + "-" + zip + ".dat").toFile();
				// A line-end length of 0 writes the fixed-length records back to back. In binary,
				// strings read back without their padding; in text, the padding stays.
				SequencerDof dof = new SequencerDof(RecordFormatType.FIXED_LENGTH, binary, 0, file);
				dof.applyZipFile(zip);
				dof.add(Arrays.asList(seq("ORDER", 100, 7), seq("ITEM", 50, 123456)));
				dof.close();
				String expected = binary ? "ORDER/100/7;ITEM/50/123456;" : "ORDER   /100/7;ITEM    /50/123456;";
				assertEquals(expected, readAll(dof), "binary=" + binary + " zip=" + zip);
			}
		}
	}

	@Test
	void appendKeepsEarlierRecordsAndOverwriteDropsThem() {
		File file = dir.resolve("seq.csv").toFile();
		FileSequencerDof dof = new FileSequencerDof(file.getPath(), false);
		dof.add(Arrays.asList(seq("A", 1, 1)));
		dof.close();
		// true appends, so A stays and B follows it. readAll closes the factory before the
		// overwrite.
		dof.setFile(file, true);
		dof.add(Arrays.asList(seq("B", 2, 2)));
		assertEquals("A/1/1;B/2/2;", readAll(dof));

		// false overwrites, so only C remains.
		dof.setFile(file, false);
		dof.add(Arrays.asList(seq("C", 3, 3)));
		assertEquals("C/3/3;", readAll(dof));
	}

	@Test
	void writingWhileReadingAndReadingAMissingFileFail() {
		File file = dir.resolve("seq.csv").toFile();
		FileSequencerDof dof = new FileSequencerDof(file.getPath(), false);
		// Reading a file that has not been written yet throws.
		assertThrows(ProObjectRuntimeException.class, dof::get);

		dof.add(Arrays.asList(seq("A", 1, 1), seq("B", 2, 2)));
		dof.get();
		// After one get the factory is reading, so a further add throws.
		assertThrows(ProObjectRuntimeException.class, () -> dof.add(seq("C", 3, 3)));
		dof.close();
	}

	@Test
	void aLongMultibyteFixedLengthValueIsCutToItsFieldWidth() throws Exception {
		File file = dir.resolve("cut.dat").toFile();
		SequencerDof dof = new SequencerDof(RecordFormatType.FIXED_LENGTH, file);
		dof.setCharset("UTF-8");
		dof.add(Arrays.asList(seq("주문번호", 100, 7)));
		dof.close();
		// 12 bytes in an 8-byte field: the split third character is dropped and padded
		assertEquals("주문     100         7", new String(Files.readAllBytes(file.toPath()), "UTF-8").split("\r?\n")[0]);
	}

	@Test
	void anEmptyZippedFixedLengthFileHasNoRecords() throws Exception {
		File file = dir.resolve("empty.dat").toFile();
		// Writes a valid gzip stream with no content.
		new GZIPOutputStream(new FileOutputStream(file)).close();
		SequencerDof dof = new SequencerDof(RecordFormatType.FIXED_LENGTH, file);
		dof.applyZipFile(true);
		assertEquals("", readAll(dof));
	}

	@Test
	void recordsThatCannotBeWrittenOnAFullDiskFailTheClose() {
		File full = new File("/dev/full");
		// /dev/full opens but refuses every write. The test is skipped where that device does not
		// exist.
		assumeTrue(full.exists());
		for (RecordFormatType format : RecordFormatType.values()) {
			FileDataObjectFactory<FileSequencerDto> dof = format == RecordFormatType.DELIMITER
					? new FileSequencerDof(full.getPath(), true) : new SequencerDof(format, full);
			dof.add(Arrays.asList(seq("ORDER", 100, 7)));
			// The add succeeds, and the write error is reported by close.
			assertThrows(ProObjectRuntimeException.class, dof::close, format.toString());
		}
	}
}
