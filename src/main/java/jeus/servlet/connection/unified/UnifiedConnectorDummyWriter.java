/*
 * Stream writer that performs no serialization. Objects yield an empty array or null, while
 * ByteBuffers, Buffers and byte-array slices pass through as one-element arrays, so the caller
 * writes the raw bytes unchanged.
 */
package jeus.servlet.connection.unified;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.PacketIterator;
import jeus.io.handler.StreamContentWriter;

public class UnifiedConnectorDummyWriter implements StreamContentWriter {

    @Override
    public boolean useCustomSerialization(Object toBeWritten) {
        return false;
    }

    @Override
    public PacketIterator getBufferAsByte(Object toBeWritten, byte[] headerName) throws IOException {
        return null;
    }

    @Override
    public Object[] getBufferToBeWrite(Object toBeWritten, byte[] headerName) throws IOException {
        //noinspection ZeroLengthArrayAllocation
        return new Object[0];
    }

    /**
     * Overloads are chosen by static type, so a ByteBuffer passed as Object reaches the
     * empty-array method above instead.
     */
    public Object[] getBufferToBeWrite(ByteBuffer toBeWritten, byte[] headerName) throws IOException {
        return new ByteBuffer[]{toBeWritten};
    }

    @Override
    public Object[] getBufferToBeWrite(byte[] array, int off, int len, byte[] headerName) throws IOException {
        // wrap shares the array without copying; for example, off 4 and len 10 expose bytes 4
        // through 13 of the caller's array.
        return new ByteBuffer[]{ByteBuffer.wrap(array, off, len)};
    }

    public Object[] getBufferToBeWrite(Buffer toBeWritten, byte[] headerName) throws IOException {
        return new Buffer[]{toBeWritten};
    }

    public ObjectOutput makeObjectOutput(OutputStream outputStream) throws IOException {
        return null;
    }

    public ObjectInput makeObjectInput(InputStream inputStream) throws IOException {
        return null;
    }
}
