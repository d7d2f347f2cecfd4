/*
 * Log codes of the runtime engine, each paired with the level it is logged at.
 */
package com.renmeno.proobject.engine.locale;

import com.renmeno.proobject.util.messagecode.MessageBundleCode;

import java.util.logging.Level;

/**
 * Log codes of the runtime engine. The key names a message of the engine bundle
 * com.renmeno.proobject.engine.locale.proobject, which the engine's loggers carry.
 */
public enum RuntimeMessageBundleCode implements MessageBundleCode {
	RTE_PROOBJECT_BOOTLOADER_START(Level.INFO),
	RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_INIT(Level.INFO),
	RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_SUCCESS(Level.INFO),
	RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED(Level.SEVERE),
	RTE_PROOBJECT_BOOTLOADER_SUCCESS(Level.INFO);

	private final Level level;

	private RuntimeMessageBundleCode(Level level) {
		this.level = level;
	}

	@Override
	public Level getLevel() {
		return level;
	}

	@Override
	public String getKey() {
		// The key is the constant's own name, so RTE_PROOBJECT_BOOTLOADER_MODULE_BOOT_FAILED looks
		// up that exact key and logs at SEVERE; renaming a constant changes which bundle entry it
		// reads.
		return name();
	}
}
