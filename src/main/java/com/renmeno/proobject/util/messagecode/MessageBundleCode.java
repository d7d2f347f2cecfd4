/*
 * Describes a log message code by its logging level and message key.
 */
package com.renmeno.proobject.util.messagecode;

import java.util.logging.Level;

public interface MessageBundleCode {
	Level getLevel();
	String getKey();
}
