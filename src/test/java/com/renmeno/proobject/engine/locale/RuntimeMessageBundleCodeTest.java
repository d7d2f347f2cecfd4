/*
 * Checks that one message code is rendered in the logger's locale. logBootInit builds a fresh
 * logger for each locale and attaches a handler that keeps records in a list. It logs the
 * boot-init code with the argument "EventManager" through EngineLog, then formats the single
 * captured record. The test compares the English and Korean results.
 */
package com.renmeno.proobject.engine.locale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.formatter.ProObjectLogFormatter;
import com.renmeno.proobject.util.messagecode.EngineLog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class RuntimeMessageBundleCodeTest {

	private static String logBootInit(String locale) {
		// The locale is part of the logger name, so each call gets its own logger and its own
		// captured records.
		ProObjectLogger logger = new ProObjectLogger("bundle-test-" + locale, "com.renmeno.proobject.engine.locale.proobject", locale);
		// the engine's loggers (SystemLogger) always carry the level of their module
		logger.setLevel(Level.INFO);
		// Parent handlers are cut off so the record reaches only the list handler below.
		logger.setUseParentHandlers(false);
		final List<LogRecord> records = new ArrayList<LogRecord>();
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// Guarded as engine code logs; if the level check failed, nothing would be recorded and
		// the size assertion would fail.
		if (EngineLog.isLoggable(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT)) {
			EngineLog.log(logger, RuntimeMessageBundleCode.RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT, "EventManager");
		}
		assertEquals(1, records.size());
		// formatMessage puts the "EventManager" argument into the localized pattern of the
		// captured record.
		return new ProObjectLogFormatter().formatMessage(records.get(0));
	}

	@Test
	void bootMessageIsGivenInTheEngineLocale() {
		assertEquals("Initializing EventManager.", logBootInit("en"));
		assertEquals("EventManager 초기화를 시작합니다.", logBootInit("ko"));
	}
}
