/*
 * Stand-in for the application server's jeus.io.handler.StreamContentReader: parses messages out
 * of the bytes read from a StreamHandler's socket. parseMessage gives the message, a ParseResult,
 * or null while the message is incomplete.
 */
package jeus.io.handler;

import jeus.io.buffer.Buffer;

public interface StreamContentReader {

	Object parseMessage(Buffer readBuffer) throws Exception;

	boolean hasOwnBuffer();

	void close();
}
