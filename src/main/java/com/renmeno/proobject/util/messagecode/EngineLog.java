/*
 * Logs through java.util.logging with a MessageBundleCode, which supplies both the level and the
 * message key, passing the parameters along with the record.
 */
package com.renmeno.proobject.util.messagecode;

import java.util.logging.Logger;

public class EngineLog {

    public static boolean isLoggable(Logger logger, MessageBundleCode logCode) {
        return logger.isLoggable(logCode.getLevel());
    }

    public static void log(Logger logger, MessageBundleCode logCode, String... parameters) {
        logger.log(logCode.getLevel(), logCode.getKey(), parameters);
    }

}
