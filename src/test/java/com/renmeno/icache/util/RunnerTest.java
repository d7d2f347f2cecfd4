/*
 * Checks that Runner's two licence checks each throw a LinkageError, even when a licence file
 * exists under the home folder that the icache.home property names.
 */
package com.renmeno.icache.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cache's licence check stays in force: its native library is not shipped, so even with a
 * licence file in place the checks that the cache start runs (the file check, then the boot check)
 * refuse, and the start goes no further.
 */
class RunnerTest {

    @Test
    void licenceCheckRefusesEvenWithALicenceFile(@TempDir Path home) throws Exception {
        // Builds home/license/license with a single byte, so a licence file is present. The test's
        // temporary folder keeps it out of the working tree.
        Files.createDirectories(home.resolve("license"));
        Files.write(home.resolve("license").resolve("license"), new byte[] {1});
        System.setProperty("icache.home", home.toString());

        // Each check is asserted on its own, in the order the start runs them, so a failure of the
        // second is seen even if the first changes.
        assertThrows(LinkageError.class, Runner::existsLicenseFile);
        assertThrows(LinkageError.class, Runner::checkBoot);
    }
}
