/*
 * Declares the log message catalog for buffer pooling: each message has an int code, a logging
 * level and a pattern whose {0}, {1} placeholders are filled from the log call's arguments.
 * PooledBufferManager logs pool misses, allocations, gets, returns and shared-count changes with
 * them.
 */
package jeus.io.buffer;

import java.util.logging.Level;

import jeus.util.ErrorMsgManager;
import jeus.util.message.JeusMessage;

public class JeusMessage_BufferPooling extends JeusMessage {
    /**
     * Module name under which these messages are grouped.
     */
    public static final String moduleName = "IO.Buffer";

    /**
     * The codes have no initializer and are not final; the static block passes this class to
     * ErrorMsgManager.init when it loads.
     */
    public static int _10;
    public static final Level _10_LEVEL = Level.FINE;
    public static final String _10_MSG = "{0} was empty, allocating a new buffer.";

    public static int _11;
    public static final Level _11_LEVEL = Level.FINEST;
    public static final String _11_MSG = "Allocating a buffer of size {0}.";

    public static int _12;
    public static final Level _12_LEVEL = Level.FINEST;
    public static final String _12_MSG = "Reallocating a buffer to ensure the free size to be more than {0}.";

    public static int _100;
    public static final Level _100_LEVEL = Level.FINER;
    /**
     * For messages 100 to 103, the FINEST level is checked separately, and when it is enabled the
     * logger is also given a stack trace.
     */
    public static final Level _100_LEVEL_FINEST = Level.FINEST;
    public static final String _100_MSG = "Getting a buffer({0}) from {1}.";

    public static int _101;
    public static final Level _101_LEVEL = Level.FINER;
    public static final Level _101_LEVEL_FINEST = Level.FINEST;
    public static final String _101_MSG = "Returning a buffer({0}) to {1}.";

    public static int _102;
    public static final Level _102_LEVEL = Level.FINER;
    public static final Level _102_LEVEL_FINEST = Level.FINEST;
    public static final String _102_MSG = "Increase the usage of buffer(id={0},usage={1}) from {2}.";

    public static int _103;
    public static final Level _103_LEVEL = Level.FINER;
    public static final Level _103_LEVEL_FINEST = Level.FINEST;
    public static final String _103_MSG = "Decrease the usage of buffer(id={0},usage={1}) from {2}.";

    static {
        ErrorMsgManager.init(JeusMessage_BufferPooling.class);
    }

}
