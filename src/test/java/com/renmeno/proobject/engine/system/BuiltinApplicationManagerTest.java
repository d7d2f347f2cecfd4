/*
 * Checks the start-up handling of a DevOps patch zip. A zip with one entry is written into the
 * patch home of a temporary engine home. The engine is started there, and afterwards the zip must
 * be gone and its entry must be readable under a directory named after the zip. The engine is
 * stopped once, after all tests.
 */
package com.renmeno.proobject.engine.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.renmeno.proobject.RunningEngine;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuiltinApplicationManagerTest {

	@TempDir
	static Path home;

	@AfterAll
	static void stop() throws Exception {
		RunningEngine.stop();
	}

	/**
	 * A DevOps patch zip named in five "_" parts, placed in the patch home before the start, is
	 * unpacked into the patch directory of the same name and then deleted.
	 */
	@Test
	void aPatchZipInThePatchHomeIsUnpackedAtTheStart() throws Exception {
		// The patch home must exist before the start, since the engine unpacks only what is
		// already there.
		Path patchHome = Files.createDirectories(home.resolve("system/devops/patch"));
		// The file name has five underscore-separated parts, the form this test says the engine
		// picks up.
		Path zip = patchHome.resolve("proobject_devops_patch_20261215_1.zip");
		try (OutputStream file = Files.newOutputStream(zip); ZipOutputStream out = new ZipOutputStream(file)) {
			// A single text entry whose content can be compared byte for byte after unpacking.
			out.putNextEntry(new ZipEntry("patch-brief.info"));
			out.write("fixes the deploy screen".getBytes(StandardCharsets.UTF_8));
		}

		RunningEngine.start(home);

		assertFalse(Files.exists(zip));
		// The entry lands in a directory named after the zip without ".zip", and its text is
		// unchanged.
		assertEquals("fixes the deploy screen", new String(Files.readAllBytes(
				patchHome.resolve("proobject_devops_patch_20261215_1/patch-brief.info")), StandardCharsets.UTF_8));
	}
}
