/*
 * Stand-in for the application server's jeus.io.handler.StreamContentWriter: turns what is written
 * through a StreamHandler into the buffers (ByteBuffer[] or Buffer[]) sent on its socket; null
 * means there is nothing to send.
 */
package jeus.io.handler;

import java.io.IOException;

public interface StreamContentWriter {

	Object[] getBufferToBeWrite(byte[] bytes, int offset, int length, byte[] header) throws IOException;

	Object[] getBufferToBeWrite(Object toBeWritten, byte[] header) throws IOException;

	boolean useCustomSerialization(Object toBeWritten);

	PacketIterator getBufferAsByte(Object toBeWritten, byte[] header) throws IOException;
}
