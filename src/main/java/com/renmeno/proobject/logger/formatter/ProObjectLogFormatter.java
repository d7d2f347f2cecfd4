/*
 * Turns a log record into one CRLF-terminated line of the form [date] [Thread ...] [LEVEL] prefix
 * message (source), followed by the stack trace between <<__Exception__>> markers when a throwable
 * is attached. format builds the line and calls formatMessage, which resolves the message through
 * the record's resource bundle and then fills parameters through ProObjectLogFormat. An optional
 * FormatAppender supplies text placed directly before the message.
 */
package com.renmeno.proobject.logger.formatter;

import com.google.common.base.Throwables;
import com.renmeno.proobject.logger.ProObjectLogRecord;
import com.renmeno.proobject.logger.exception.ParameterizedThrowable;
import com.renmeno.proobject.logger.formatter.appender.FormatAppender;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class ProObjectLogFormatter extends Formatter {
    protected FormatAppender prefix = null;

    protected String datePattern = "yyyy.MM.dd HH:mm:ss.SSS";
    /**
     * Built once from the initial datePattern; assigning datePattern later does not change the
     * format used.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);

    public String format(LogRecord record) {
        StringBuilder builder = new StringBuilder();
        Date date = new Date(record.getMillis());

        builder.append('[').append(dateFormat.format(date)).append(']');

        // ProObjectLogRecord carries a thread name; other records only show the numeric thread ID.
        if (record instanceof ProObjectLogRecord) {
            builder.append(" [Thread : ").append(((ProObjectLogRecord) record).getThreadName())
                   .append("] ");
        }
        else {
            builder.append(" [Thread ID : ").append(record.getThreadID())
                   .append("] ");
        }
        builder.append('[').append(record.getLevel()).append(']');
        builder.append(' ');

        // The prefix text is appended with no separator before the message.
        if (prefix != null) {
            builder.append(prefix.formatMessage());
        }

        if (record.getMessage() != null) {
            builder.append(formatMessage(record));
        }

        //Source Location 출력
        if (record.getSourceClassName() != null) {
            builder.append(" (").append(record.getSourceClassName());

            // Method and line appear only for ProObjectLogRecord, e.g. " (com.a.B:run.42)"; plain
            // records show just the class.
            if (record instanceof ProObjectLogRecord) {
                builder.append(":").append(record.getSourceMethodName()).append(".").append(((ProObjectLogRecord) record).getLineNumber());
            }
            builder.append(")");
        }

        builder.append("\r\n");

        if (record.getThrown() != null) {
            Throwable exception = record.getThrown();
            String stackTraces = Throwables.getStackTraceAsString(record.getThrown());

            if (exception instanceof ParameterizedThrowable) {
                ParameterizedThrowable paramThrowable = (ParameterizedThrowable) record.getThrown();

                if (paramThrowable.getParameters() != null && paramThrowable.getParameters().length > 0) {
                    Object[] exceptionParameter = ((ParameterizedThrowable) exception).getParameters();
                    try {
                        // Apostrophes are doubled so MessageFormat keeps them literally, while {n}
                        // placeholders in the trace take the exception's parameters: "can't open
                        // {0}" with "a.txt" becomes "can't open a.txt".
                        stackTraces = MessageFormat.format(stackTraces.replace("'", "''"), exceptionParameter);
                    } catch (IllegalArgumentException ex) {
                        // The trace text is kept unformatted when it is not a valid pattern.
                    }
                }
            }

            builder.append("<<__Exception__>>\r\n")
                    .append(stackTraces)
                    .append("<<__!Exception__>>\r\n");
        }

        return builder.toString();
    }

    public String formatMessage(LogRecord record) {
        String format = record.getMessage();

        ResourceBundle catalog = record.getResourceBundle();
        if (catalog != null) {
            try {
                // The message is used as a bundle key only when no throwable is attached;
                // otherwise the raw message is the format.
                if(record.getThrown() == null) {
                    format = catalog.getString(record.getMessage());
                }

            } catch (MissingResourceException ex) {
                // Drop through.  Use record message as format
                format = record.getMessage();
            }
        }

        try {
            // Any formatting exception, e.g. a malformed pattern, falls back to the
            // unparameterized format string.
            return ProObjectLogFormat.formatLog(format, record.getParameters());

        } catch (Exception ex) {
            // Formatting failed: use format string.
            return format;
        }
    }

    public void setPrefix(FormatAppender prefix) {
        this.prefix = prefix;
    }

    public FormatAppender getPrefix() {
        return prefix;
    }
}
