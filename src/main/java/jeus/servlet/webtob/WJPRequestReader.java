/*
 * Base for WJP request readers. Each instance starts in the HEADER state and keeps the parsing
 * policy given to it. Outcomes are returned as ProcessResult values holding either a message or a
 * number.
 */
package jeus.servlet.webtob;

import jeus.servlet.http.HttpParsingPolicy;
import jeus.util.logging.JeusLogger;

public abstract class WJPRequestReader {
    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(WJPRequestReader.class.getName());
    
    public static enum State {
        HEADER, PAYLOAD
    };
    protected State state;
    protected final HttpParsingPolicy policy;
    
    public WJPRequestReader(HttpParsingPolicy policy) {
        state = State.HEADER;
        this.policy = policy;
    }
    
    /**
     * One shared result meaning done, with no message attached.
     */
    protected static ProcessResult NO_MESSAGE_DONE = ProcessResult.done(null);
    
    public static class ProcessResult {
        /**
         * An underflow result sets only the number, so its message stays null.
         */
        public static ProcessResult underflow(long value) {
            ProcessResult result = new ProcessResult();
            result.value = value;
            return result;
        }

        /**
         * A done result sets only the message, so its value stays zero.
         */
        public static ProcessResult done(WJPMessage message) {
            ProcessResult result = new ProcessResult();
            result.message = message;
            return result;
        }


        public long getValue() {
            return value;
        }

        public WJPMessage getMessage() {
            return message;
        }

        WJPMessage message;
        long value;
    }
}
