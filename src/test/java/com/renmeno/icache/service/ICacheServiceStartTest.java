/*
 * Checks that a refused cache start leaves nothing usable behind. main throws the start error, and
 * ICacheManager.getInstance then throws the same error type instead of returning an instance.
 */
package com.renmeno.icache.service;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.exception.ICacheServiceStartError;

/**
 * The cache server start runs the licence check first; it refuses, so the start fails, and a later
 * start is refused again rather than handed the half-started manager.
 */
class ICacheServiceStartTest {

    @Test
    void cacheStartIsRefusedByTheLicenceCheck() {
        // The start reads its home folder from icache.home. The relative folder is made absolute
        // against the working directory, so the value does not depend on how later code resolves
        // paths.
        System.setProperty("icache.home", Paths.get("icache-home").toAbsolutePath().toString());

        assertThrows(ICacheServiceStartError.class, () -> ICacheServiceStart.main(new String[0]));
        assertThrows(ICacheServiceStartError.class, ICacheManager::getInstance);
    }
}
