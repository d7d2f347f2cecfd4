/*
 * Allocates, grows, wraps and releases Buffer instances; Buffer routes direct allocation through
 * one.
 */
package jeus.io.buffer;

public interface BufferManager {
    Buffer allocate(int capacity);

    Buffer reallocate(Buffer buffer, int additionalCapacity);

    void release(Buffer buffer);

    Buffer wrap(byte[] bytes);

    Buffer wrap(byte[] bytes, int offset, int length);

    void shutdown();
}
