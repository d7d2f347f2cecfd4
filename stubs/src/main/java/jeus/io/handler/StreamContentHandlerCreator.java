/*
 * Stand-in for the application server's jeus.io.handler.StreamContentHandlerCreator: the protocol
 * of a StreamHandler; it creates the handler's content reader and writer, its buffers and the
 * action run when the handler stays idle.
 */
package jeus.io.handler;

import java.io.IOException;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;

public interface StreamContentHandlerCreator {

	StreamContentReader createContentReader(StreamHandler handler, int selectorType) throws IOException;

	StreamContentWriter createContentWriter(StreamHandler handler, int selectorType) throws IOException;

	ByteBuffer createByteBuffer(int capacity);

	Buffer createBuffer(int capacity);

	TimeoutAction createTimeoutAction();
}
