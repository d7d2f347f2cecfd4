/*
 * Fills MessageFormat placeholders only when parameters are given and the message contains "{0";
 * e.g. "id {1}" with parameters stays unchanged.
 */
package com.renmeno.proobject.logger.formatter;

import java.text.MessageFormat;

public class ProObjectLogFormat {

    public static String formatLog(String logMessage, Object[] parameters) {
        if (parameters == null || parameters.length == 0) {
            return logMessage;
        }
        else if (logMessage.indexOf("{0") >= 0) {
            return MessageFormat.format(logMessage, parameters);
        }
        else {
            return logMessage;
        }
    }
}
