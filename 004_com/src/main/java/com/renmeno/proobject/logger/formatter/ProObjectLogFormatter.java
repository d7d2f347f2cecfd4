package com.renmeno.proobject.logger.formatter;

import com.google.common.base.Throwables;
import com.renmeno.proobject.logger.ProObjectLogRecord;
import com.renmeno.proobject.logger.exception.ParameterizedThrowable;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * <pre>
 * The type Pro object log formatter.
 * </pre>
 */
public class ProObjectLogFormatter extends Formatter {
    /**
     * The Date pattern.
     */
    protected String datePattern = "yyyy.MM.dd HH:mm:ss";
    /**
     * The Date format.
     */
    protected SimpleDateFormat dateFormat = null;

    /**
     * Instantiates a new Pro object log formatter.
     */
    public ProObjectLogFormatter() {
        // Built once from the field initializer's pattern, so a subclass that changes datePattern
        // in its own constructor must also rebuild dateFormat. This one instance serves every
        // format call, and SimpleDateFormat keeps mutable state.
        dateFormat = new SimpleDateFormat(datePattern);
    }

    @Override
    public String format(LogRecord record) {
        StringBuilder builder = new StringBuilder();
        Date date = new Date(record.getMillis());

        builder.append('[').append(dateFormat.format(date)).append(']');
        // Only ProObjectLogRecord carries a thread name; a plain LogRecord gives the numeric
        // thread ID.
        if (record instanceof ProObjectLogRecord)
            builder.append(" [Thread : ").append(((ProObjectLogRecord)record).getThreadName()).append("] ");
        else
            builder.append(" [Thread ID : ").append(record.getThreadID()).append("] ");

        builder.append('[').append(record.getLevel()).append(']').append(' ');

        if (record.getMessage() != null) {
            builder.append(formatMessage(record));
        }

        if (record.getSourceClassName() != null) {
            builder.append(" (").append(record.getSourceClassName());
            if (record instanceof ProObjectLogRecord)
                builder.append(":").append(((ProObjectLogRecord) record).getLineNumber());
            builder.append(")");
        }

        // Lines always end in CRLF, whatever the platform.
        builder.append("\r\n");

        if (record.getThrown() != null) {
            Throwable exception = record.getThrown();

            String str = Throwables.getStackTraceAsString(record.getThrown());

            // When parameters exist the whole stack trace text is used as a MessageFormat pattern,
            // so its {n} placeholders get filled; single quotes stay as written.
            if (exception instanceof ParameterizedThrowable) {
                ParameterizedThrowable paramThrowable = (ParameterizedThrowable)record.getThrown();
                if (paramThrowable.getParameters() != null && paramThrowable.getParameters().length > 0) {
                    Object[] exceptionParameter = ((ParameterizedThrowable) exception).getParameters();
                    try {
                        str = MessageFormat.format(str.replace("'", "''"), exceptionParameter);
                    } catch (IllegalArgumentException ex) {
                        // The trace text is kept unformatted when it is not a valid pattern.
                    }
                }
            }

            // Exception text sits between these markers so a reader can find where it starts and
            // ends.
            builder.append("<<__Exception__>>\r\n").append(str).append("<<__!Exception__>>\r\n");
        }
        return builder.toString();
    }

    @Override
    public String formatMessage(LogRecord record) {
        String format = record.getMessage();
        ResourceBundle catalog = record.getResourceBundle();
        if (catalog != null) {
            try {
                // With a throwable attached, the raw message is the format and the catalog is not
                // consulted.
                if (record.getThrown() == null) {
                    format = catalog.getString(record.getMessage());
                }
            } catch (MissingResourceException ex) {
                // Drop through.  Use record message as format
                format = record.getMessage();
            }
        }
        try {
            Object[] parameters = record.getParameters();

            // Do not attempt to format the message if there are no parameters or
            // if they are empty
            if (parameters == null || parameters.length == 0) {
                return format;
            }

            // Only formats as java.text style when the first parameter placeholder is present
            if (format.indexOf("{0") >= 0) {
                return java.text.MessageFormat.format(format, parameters);
            }
            return format;

        } catch (Exception ex) {
            // Formatting failed: use localized format string.
            return format;
        }
    }
}
