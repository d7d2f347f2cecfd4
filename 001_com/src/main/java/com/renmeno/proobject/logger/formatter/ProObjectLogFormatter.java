/*
 * Turns log records into one text line holding the timestamp, thread, level, optional prefix,
 * message and source location, ended by CRLF. When the record carries a throwable, a marked
 * stack-trace block follows the line. The message part goes through formatMessage, which may swap
 * the message for a resource-bundle entry before ProObjectLogFormat fills in the record's
 * parameters. A ProObjectLogRecord supplies a thread name and line number, where a plain record
 * only gives a thread ID.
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
    protected String datePattern = "yyyy.MM.dd HH:mm:ss";
    /**
     * Built once from the initial datePattern, so changing datePattern later does not change this
     * format.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat( datePattern );

    public String format( LogRecord record ) {
        StringBuilder builder = new StringBuilder();

        Date date = new Date( record.getMillis() );
        builder.append( '[' ).append( dateFormat.format( date ) ).append( ']' );

        if( record instanceof ProObjectLogRecord ) {
            builder.append( " [Thread : " ).append( ( (ProObjectLogRecord)record).getThreadName() ).append( "] " );
        } else {
            builder.append( " [Thread ID : " ).append( record.getThreadID() ).append( "] " );
        }

        builder.append( '[' ).append( record.getLevel() ).append( ']' ).append( ' ' );
        // When a prefix appender is set, its text goes between the level tag and the message.
        if( prefix != null ) builder.append( prefix.formatMessage() );
        if( record.getMessage() != null ) builder.append( formatMessage( record ) );

        if( record.getSourceClassName() != null ) {
            builder.append( " (" )
                    .append( record.getSourceClassName() );

            // Only a ProObjectLogRecord adds the method and line, giving for example "
            // (com.x.Foo:run.42)"; plain records show just the class.
            if( record instanceof ProObjectLogRecord ) builder.append( ":" )
                                                                .append( record.getSourceMethodName() )
                                                                .append( "." )
                                                                .append( ((ProObjectLogRecord)record).getLineNumber() );
            builder.append( ")" );
        }
        builder.append( "\r\n" );
        if( record.getThrown() != null ) {

            Throwable exception = record.getThrown();

            String stackTraces = Throwables.getStackTraceAsString( record.getThrown() );

            if( exception instanceof ParameterizedThrowable ) {
                ParameterizedThrowable paramThrowable = (ParameterizedThrowable)record.getThrown();

                if( paramThrowable.getParameters() != null && paramThrowable.getParameters().length > 0 ) {
                    Object[] exceptionParameter = ( (ParameterizedThrowable)exception ).getParameters();
                    try {
                        // The trace becomes a MessageFormat pattern whose {n} placeholders take
                        // the exception's parameters; quotes are doubled first so that an
                        // apostrophe, as in "can't", stays literal text.
                        stackTraces = MessageFormat.format( stackTraces.replace( "'", "''" ), exceptionParameter );
                    } catch( IllegalArgumentException ex ) {
                        // The trace text is kept unformatted when it is not a valid pattern.
                    }
                }

            }
            builder.append( "<<__Exception__>>\r\n" )
                    .append( stackTraces )
                    .append( "<<__!Exception__>>\r\n" );
        }
        return builder.toString();
    }

    public String formatMessage( LogRecord record ) {
        String              format = record.getMessage();
        ResourceBundle      catalog = record.getResourceBundle();

        if( catalog != null ) {
            try {
                // With a throwable attached, the message is used as it is; otherwise the message
                // serves as the bundle key, and the raw message is used when the key is absent.
                if( record.getThrown( ) == null ) format = catalog.getString( record.getMessage() );
            } catch( MissingResourceException ex ) {
                format = record.getMessage();
            }
        }

        try {
            // Any failure while applying the parameters returns the unformatted text, so the
            // record is not lost.
            return ProObjectLogFormat.formatLog( format, record.getParameters() );
        } catch( Exception ex ) {
            return format;
        }
    }

    public void setPrefix( FormatAppender prefix ) {
        this.prefix = prefix;
    }

    public FormatAppender getPrefix( ) {
        return prefix;
    }


}
