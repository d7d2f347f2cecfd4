package jeus.servlet.webtob;

import jeus.servlet.http.HttpParsingPolicy;
import jeus.util.logging.JeusLogger;

/**
 * An abstract base class that provides a stream-based message parsing
 */
public abstract class WJPRequestReader {
	protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(WJPRequestReader.class.getName());

	protected enum State {
		HEADER, PAYLOAD,
	}

	/**
	 * Every reader starts by expecting a header; subclasses switch between HEADER and PAYLOAD.
	 */
	protected State state = State.HEADER;
	protected final HttpParsingPolicy policy;

	public WJPRequestReader(HttpParsingPolicy policy) {
		this.policy = policy;
	}

	/**
	 * Shared result for a completed process step that produced no message.
	 */
	protected static ProcessResult NO_MESSAGE_DONE = ProcessResult.done(null);

	/**
	 * This class represents either the result of the in-process step.
	 * 
	 * You can create a ProcessResult in the following ways
	 * <ul>
	 * <li><code>ProcessResult.underflow(expect)</code> 
	 * Indicate insufficient input and need <code>expect</code> additional bytes.
	 * <li><code>ProcessResult.done(message)</code> 
	 * Indicate process completion, added a complete message <code>message</code>.
	 * Pass null message to complete process but no message is pushed to the stream.
	 * </ul>
	 */
	public static class ProcessResult {
		WJPMessage message;
		/**
		 * Zero means the step completed. A positive value is the number of further bytes needed.
		 */
		long value = 0;

		/**
		 * Leaves the message null, so callers must check the value before reading the message.
		 */
		public static ProcessResult underflow(long expect) {
			ProcessResult result = new ProcessResult();
			result.value = expect;
			return result;
		}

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
	}
}
