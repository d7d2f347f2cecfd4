/*
 * Stand-in for the application server's jeus.io.handler.ParseResult: what a StreamContentReader
 * gives when it returns more than the message: OK with the message, or NEED_MORE with the number
 * of bytes the whole message needs (0 or less if unknown).
 */
package jeus.io.handler;

public class ParseResult {

	public enum Result {
		OK, NEED_MORE
	}

	private final Result result;

	private final Object message;

	private final int value;

	public ParseResult(Result result, Object message, int value) {
		this.result = result;
		this.message = message;
		this.value = value;
	}

	public Result getResult() {
		return result;
	}

	public Object getMessage() {
		return message;
	}

	public int getValue() {
		return value;
	}
}
