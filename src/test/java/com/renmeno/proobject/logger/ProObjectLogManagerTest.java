/*
 * Exercises ProObjectLogger with ProObjectFileHandler in a fresh temporary directory for each
 * test. The tests check size rotation into numbered backups, level filtering, and numbering past a
 * backup left over from earlier rotations. They also check that a released logger is dropped from
 * ProObjectLogManager and that a message bundle can be loaded from a directory. Files are read
 * only after setThreadOwner(true) and release().
 */
package com.renmeno.proobject.logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renmeno.proobject.core.config.ProObjectHome;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProObjectLogManagerTest {

	/**
	 * Not static, so each test writes into its own directory and the file names cannot collide.
	 */
	@TempDir
	Path logHome;

	@Test
	void writesTheLogFileAndRotatesItBySize() throws Exception {
		ProObjectHome.boot();
		File logFile = logHome.resolve("sample.log").toFile();

		ProObjectLogger logger = new ProObjectLogger("sample", null, "en");
		logger.setLevel(Level.INFO);
		// The assertions below treat the 1 as a 1024-byte rotation limit.
		logger.addHandler(new ProObjectFileHandler(logFile.getAbsolutePath(), 1));
		// Registering with the manager is what lets getLogger("sample") below find this same
		// logger.
		ProObjectLogManager.getLogManager().addLogger(logger);

		ProObjectLogger registered = ProObjectLogger.getLogger("sample");
		// Thirty records exceed 1024 bytes, so rotation happens: record 0 ends up in the .00001
		// backup and record 29 in the live file.
		for (int i = 0; i < 30; i++) {
			registered.log(Level.INFO, "record {0}", i);
		}
		// FINE is below the INFO level set above, so this record must appear in neither file.
		registered.log(Level.FINE, "dropped");
		logger.setThreadOwner(true);
		logger.release();

		String backup = new String(Files.readAllBytes(new File(logFile.getPath() + ".00001").toPath()), StandardCharsets.UTF_8);
		String current = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
		assertTrue(backup.contains("[INFO] record 0\r\n"), backup);
		assertTrue(current.contains("[INFO] record 29\r\n"), current);
		assertTrue(backup.length() <= 1024, "the backup outgrew the 1 KB limit");
		assertEquals(-1, (backup + current).indexOf("dropped"));
		// After release, the manager no longer knows the name "sample".
		assertEquals(null, ProObjectLogManager.getLogManager().getLogger("sample"));
	}

	@Test
	void sizeRotationSkipsTheNumberOfABackupThatIsLeftAfterOlderOnesWereDeleted() throws Exception {
		ProObjectHome.boot();
		File logFile = logHome.resolve("gap.log").toFile();
		// A backup .00002 already exists while .00001 does not, so the first rotation must not
		// overwrite it.
		Files.write(new File(logFile.getPath() + ".00002").toPath(), "kept\r\n".getBytes(StandardCharsets.UTF_8));
		ProObjectLogger logger = new ProObjectLogger("gap", null, "en");
		logger.addHandler(new ProObjectFileHandler(logFile.getAbsolutePath(), 1));

		for (int i = 0; i < 30; i++) {
			logger.info("record {0}", i);
		}
		logger.setThreadOwner(true);
		logger.release();

		assertEquals("kept\r\n", new String(Files.readAllBytes(new File(logFile.getPath() + ".00002").toPath()), StandardCharsets.UTF_8));
		// The rotation skips the taken number: record 0 goes to .00003 and the "kept" file stays
		// as it was.
		assertTrue(new String(Files.readAllBytes(new File(logFile.getPath() + ".00003").toPath()), StandardCharsets.UTF_8).contains("record 0\r\n"));
		assertTrue(logFile.length() <= 1024, "the live log outgrew the 1 KB limit");
	}

	@Test
	void aLoggerWithoutItsOwnLevelLogsAtTheInheritedOne() throws Exception {
		File logFile = logHome.resolve("nolevel.log").toFile();
		// No setLevel is called and the home is not booted, so the logger has only the level it
		// inherits.
		ProObjectLogger logger = new ProObjectLogger("nolevel", null, "en");
		logger.addHandler(new ProObjectFileHandler(logFile.getAbsolutePath()));

		logger.info("kept {0}", 1);
		// The inherited level admits INFO but not FINE, so "kept 1" is written and this record is
		// not.
		logger.fine("dropped");
		logger.setThreadOwner(true);
		logger.release();

		String written = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
		assertTrue(written.contains("[INFO] kept 1"), written);
		assertEquals(-1, written.indexOf("dropped"));
	}

	@Test
	void aMessageBundleIsLoadedFromTheBundleDirectory() throws Exception {
		// The file name is the bundle base name plus the "_en" locale suffix and .properties.
		Files.write(logHome.resolve("dirbundle_en.properties"), "greet=hello\n".getBytes(StandardCharsets.UTF_8));
		ProObjectLogger logger = new ProObjectLogger("dirbundle", "dirbundle", "en");

		// The directory path ends with a separator, and the bundle is then looked up in that
		// directory.
		logger.setResourceBundlePath(logHome.toString() + File.separator);

		assertEquals("hello", logger.getResourceBundle().getString("greet"));
	}
}
