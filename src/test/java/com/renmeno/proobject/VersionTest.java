/*
 * Checks that the two version mains print what the build recorded. For ProObject, it packs the
 * build's version.mf resource as the manifest of an empty jar, points java.class.path at that jar
 * alone, and captures System.out while Version.main runs. For the cache, it captures what
 * ICacheVersion.main prints. The finally blocks restore System.out, and in the first test the
 * class path too, so later tests see the JVM unchanged.
 */
package com.renmeno.proobject;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import com.renmeno.icache.ICacheVersion;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VersionTest {

	@TempDir
	Path dir;

	/**
	 * The build writes the manifest the jar carries; Version runs from a jar holding it.
	 */
	@Test
	void printsTheVersionTheBuildRecords() throws Exception {
		Manifest manifest;
		try (InputStream in = Version.class.getResourceAsStream("/META-INF/proobject/version.mf")) {
			manifest = new Manifest(in);
		}
		Path jar = dir.resolve("proobject.jar");
		// The jar has no entries besides its manifest.
		new JarOutputStream(new FileOutputStream(jar.toFile()), manifest).close();

		String classPath = System.getProperty("java.class.path");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setProperty("java.class.path", jar.toString());
		System.setOut(new PrintStream(out, true));
		try {
			Version.main(new String[0]);
		} finally {
			System.setOut(stdout);
			System.setProperty("java.class.path", classPath);
		}

		String printed = out.toString();
		assertTrue(printed.startsWith("ProObject\n\nVersion : 7.0.0\n"), printed);
		// Only the start of the build time is checked, since the full value changes with each
		// build.
		assertTrue(printed.contains("build-time : 20"), printed);
	}

	/** The cache's version main prints the version and the build number from the file the build fills. */
	@Test
	void cacheVersionPrintsWhatTheBuildRecords() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			ICacheVersion.main(new String[] {"version", "build"});
		} finally {
			System.setOut(stdout);
		}
		// The version comes first, then a space, then the build number after "b".
		assertTrue(out.toString().startsWith("2.0.0 b20"), out.toString());
	}
}
