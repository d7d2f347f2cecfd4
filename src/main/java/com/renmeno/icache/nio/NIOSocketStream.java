/*
 * Wraps one socket with a thread-safe property map, a close that runs once and records its cause,
 * and a synchronized write that drains a message's buffers to the socket's output stream. An
 * atomic flag tracks closing, so only the first close call records a cause and closes the socket.
 * isClosed also reports a socket that was closed directly.
 */
package com.renmeno.icache.nio;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One connection of an endpoint: its socket, the properties its users attach to it, and why it was closed.
 */
public class NIOSocketStream {
    private final Socket socket;
    /**
     * A ConcurrentHashMap, so a null key or value throws NullPointerException.
     */
    private final Map<String, Object> properties = new ConcurrentHashMap<String, Object>();
    private final AtomicBoolean closed = new AtomicBoolean();
    /**
     * Volatile so that a reader thread sees the cause set by whichever thread closed the stream;
     * it stays null after closeSocket.
     */
    private volatile Throwable closeCause;

    public NIOSocketStream(Socket socket) {
        this.socket = socket;
    }

    public Socket getSocket() {
        return socket;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Object removeProperty(String key) {
        return properties.remove(key);
    }

    public boolean isClosed() {
        // Also checks the socket itself, because closing it directly does not set the flag.
        return closed.get() || socket.isClosed();
    }

    public Throwable getCloseCause() {
        return closeCause;
    }

    public void closeSocket() {
        close(null);
    }

    /**
     * Closes the socket once. Returns true for the call that closed it.
     */
    public boolean close(Throwable cause) {
        // Only the first caller wins the flag, so a later cause never overwrites the first.
        if (!closed.compareAndSet(false, true)) {
            return false;
        }
        closeCause = cause;
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
        return true;
    }

    /**
     * Writes all the buffers of the message, one message at a time on this stream.
     */
    public synchronized void write(NIOMessage2 message) throws IOException {
        OutputStream out = socket.getOutputStream();
        while (!message.isEndOfBuffers()) {
            // getNextBuffers is tried first. A null result falls back to a single buffer, and a
            // null single buffer ends the message even before isEndOfBuffers turns true.
            ByteBuffer[] buffers = message.getNextBuffers();
            if (buffers == null) {
                ByteBuffer buffer = message.getNextBuffer();
                if (buffer == null) {
                    break;
                }
                buffers = new ByteBuffer[] {buffer};
            }
            for (ByteBuffer buffer : buffers) {
                // Each buffer is copied into a new array of its remaining bytes, which moves the
                // buffer's position to its limit.
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                out.write(bytes);
            }
        }
        // One flush per message, after all of its buffers.
        out.flush();
    }

    public String toString() {
        return "NIOSocketStream(" + socket + ", closed - " + isClosed() + ")";
    }
}
