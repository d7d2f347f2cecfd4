/*
 * Supplies text that ProObjectLogFormatter inserts before each log message.
 */
package com.renmeno.proobject.logger.formatter.appender;

public interface FormatAppender {

    String formatMessage();
}
