/*
 * Minimal content writer for the non-blocking handlers. Only the byte-array overload of
 * getBufferToBeWrite produces output. Every other method returns null, false or an empty array,
 * and no custom serialization is used.
 */
package jeus.servlet.engine.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.PacketIterator;
import jeus.io.handler.StreamContentWriter;

public class NonBlockingContentWriter implements StreamContentWriter {

    @Override
    public boolean useCustomSerialization(Object toBeWritten) {
        return false;
    }

    @Override
    public PacketIterator getBufferAsByte(Object toBeWritten, byte[] header) throws IOException {
        return null;
    }

    @Override
    public Object[] getBufferToBeWrite(Object toBeWritten, byte[] header) throws IOException {
        return new Object[0];
    }

    public Object[] getBufferToBeWrite(ByteBuffer toBeWritten, byte[] header) throws IOException {
        return new Object[0];
    }

    @Override
    public Object[] getBufferToBeWrite(byte[] bytes, int offset, int length, byte[] header) throws IOException {
        // The header is ignored. The slice is wrapped without copying, so offset 4 and length 10
        // give position 4 and limit 14 over the caller's array.
        return new ByteBuffer[] {ByteBuffer.wrap(bytes, offset, length)};
    }

    public Object[] getBufferToBeWrite(Buffer toBeWritten, byte[] header) throws IOException {
        return new Object[0];
    }

    public ObjectOutput makeObjectOutput(OutputStream out) throws IOException {
        return null;
    }

    public ObjectInput makeObjectInput(InputStream in) throws IOException {
        return null;
    }
}
