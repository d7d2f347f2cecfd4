package jeus.io.handler;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedByInterruptException;
import java.util.concurrent.atomic.AtomicBoolean;

import jeus.io.Selector;
import jeus.io.buffer.Buffer;
import jeus.io.impl.nio.IdleTimeoutHolder;
import jeus.io.protocol.message.Message;
import jeus.net.log.JeusMessage_Network;
import jeus.util.IOUtil;
import jeus.util.logging.JeusLogger;

/**
 * StreamHandler handles socket operations.
 */
public abstract class StreamHandler extends IdleTimeoutHolder {
    /**
     * This is checked at the start of every write. Once it is set, writes throw closeCause, or a
     * plain "closed" IOException if no cause was recorded.
     */
    protected final AtomicBoolean closed;

    protected final StreamContentReceiver listener;

    protected final StreamContentHandlerCreator creator;

    protected final StreamContentWriter contentWriter;

    protected final StreamContentReader contentReader;

    /**
     * This is volatile because register, unregister and toString read it without holding a lock.
     */
    protected volatile boolean registered;

    protected final Socket socket;

    protected Selector selector;

    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(StreamHandler.class);

    protected IOException closeCause;

    protected boolean continuousMessageRead = true;

    private Object attachment;

    public IOException getCloseCause() {
        return closeCause;
    }

    /**
     * @param socket {@link Socket} to process.
     * @param listener {@link StreamContentReceiver} to pass result to.
     * @param creator {@link StreamContentHandlerCreator} used to create the content reader and writer.
     * @throws IOException any I/O exception occurred while creating the content reader and writer.
     */
    public StreamHandler(Socket socket, StreamContentReceiver listener,
                         StreamContentHandlerCreator creator) throws IOException {
        super(null);
        this.socket = socket;
        // This must come after the socket field is assigned, because setTcpNoDelay reads that
        // field. A refused option is only logged and never thrown.
        setTcpNoDelay(true);
        // The creator runs before closed, listener and creator are assigned, so it must not call
        // isClosed, getListener or the buffer factories on this handler. getSelectorType also runs
        // here, before any subclass field is initialized, so an implementation must not depend on
        // its own fields. A null socket gives no reader, but a writer is still created.
        this.contentReader = (socket == null) ? null : creator.createContentReader(this, getSelectorType());
        this.contentWriter = creator.createContentWriter(this, getSelectorType());

        this.closed = new AtomicBoolean();
        this.listener = listener;
        this.creator = creator;
    }

    public boolean isRunningOnSelectorThread() {
        return false;
    }

    /**
     * Binds a {@link Selector} to handler.
     *
     * @param selector a {@link Selector} to bind.
     */
    public void setSelector(Selector selector) {
        this.selector = selector;
    }

    public Socket getSocket() {
        return socket;
    }

    public void setTcpNoDelay(boolean option) {
        if (socket != null) {
            try {
                socket.setTcpNoDelay(option);
            } catch (SocketException e) {
                if (logger.isLoggable(JeusMessage_Network._131_LEVEL)) {
                    logger.log(JeusMessage_Network._131_LEVEL, JeusMessage_Network._131, this);
                }
            }
        }
    }

    public void setSoTimeout(int option) {
        if (socket != null) {
            try {
                socket.setSoTimeout(option);
            } catch (SocketException e) {
                if (logger.isLoggable(JeusMessage_Network._132_LEVEL)) {
                    logger.log(JeusMessage_Network._132_LEVEL, JeusMessage_Network._132, this);
                }
            }
        }
    }

    public void setSoLinger(int option) {
        // A negative value leaves the linger setting unchanged rather than turning it off.
        if (socket != null && option >= 0) {
            try {
                socket.setSoLinger(true, option);
            } catch (SocketException e) {
                if (logger.isLoggable(JeusMessage_Network._133_LEVEL)) {
                    logger.log(JeusMessage_Network._133_LEVEL, JeusMessage_Network._133, this);
                }
            }
        }
    }

    public void setReuseAddress(boolean option) {
        if (socket != null) {
            try {
                socket.setReuseAddress(option);
            } catch (SocketException e) {
                if (logger.isLoggable(JeusMessage_Network._134_LEVEL)) {
                    logger.log(JeusMessage_Network._134_LEVEL, JeusMessage_Network._134, this);
                }
            }
        }
    }

    public void setKeepAlive(boolean option) {
        if (socket != null) {
            try {
                socket.setKeepAlive(option);
            } catch (SocketException e) {
                if (logger.isLoggable(JeusMessage_Network._135_LEVEL)) {
                    logger.log(JeusMessage_Network._135_LEVEL, JeusMessage_Network._135, this);
                }
            }
        }
    }

    /**
     * It returns a {@link jeus.io.Selector} type.
     *
     * @return a {@link jeus.io.Selector} type.
     */
    protected abstract int getSelectorType();

    public abstract void close(Exception e);

    /**
     * Checks this {@link StreamHandler} is closed already or not.
     *
     * @return true if handler is closed already. otherwise false.
     */
    public boolean isClosed() {
        return closed.get();
    }

    /**
     * returns the {@link StreamContentReceiver} using to listen this {@link StreamHandler}.
     *
     * @return the {@link StreamContentReceiver} using to listen this {@link StreamHandler}.
     */
    public StreamContentReceiver getListener() {
        return listener;
    }

    /**
     * returns a {@link StreamContentReader} to parse bytes from this {@link StreamHandler}.
     *
     * @return the {@link StreamContentReader}.
     */
    public StreamContentReader getContentReader() {
        return contentReader;
    }

    /**
     * Writes the given bytes through this handler.
     *
     * @param bytes the bytes to deliver
     * @return the result of the write.
     * @throws IOException if an I/O error occurs.
     */
    public boolean write(byte[] bytes) throws IOException {
        return write(bytes, 0, bytes.length);
    }

    public boolean write(byte[] bytes, byte[] header) throws IOException {
        return write(bytes, 0, bytes.length, header);
    }

    /**
     * Writes the given bytes through this handler.
     *
     * @param bytes  the bytes to deliver
     * @param offset start offset of bytes
     * @param length length of bytes to deliver.
     * @return the result of the write.
     * @throws IOException if an I/O error occurs.
     */
    public boolean write(byte[] bytes, int offset, int length) throws IOException {
        return write(bytes, offset, length, null);
    }

    /**
     * Writes the given bytes through this handler.
     *
     * @param bytes  the bytes to deliver
     * @param offset start offset of bytes
     * @param length length of bytes to deliver.
     * @return the result of the write; true if there was nothing to write.
     * @throws IOException if an I/O error occurs.
     */
    public boolean write(byte[] bytes, int offset, int length, byte[] header) throws IOException {
        checkClosed();

        if (logger.isLoggable(JeusMessage_Network._102_LEVEL)) {
            logger.log(JeusMessage_Network._102_LEVEL, JeusMessage_Network._102, this);
        }
        // A null result means there is nothing to send, and it counts as a successful write.
        Object[] buffers = contentWriter.getBufferToBeWrite(bytes, offset, length, header);
        if (buffers == null) {
            return true;
        } else {
            return writeInternal(buffers);
        }
    }

    /**
     * Converts the object to buffers and writes them through this handler.
     *
     * @param toBeWritten the object to deliver
     * @return the result of the write.
     * @throws IOException if an I/O error occurs.
     */
    public boolean write(Object toBeWritten) throws IOException {
        // Buffers typed as Object are routed to their own overloads. Anything else goes through
        // the content writer's serialization with no header.
        if (toBeWritten instanceof ByteBuffer) {
            return write((ByteBuffer) toBeWritten);
        } else if (toBeWritten instanceof Buffer) {
            return write((Buffer) toBeWritten);
        } else {
            return write(toBeWritten, null);
        }
    }

    public boolean write(Object toBeWritten, byte[] header) throws IOException {
        return write(toBeWritten, header, true);
    }

    public boolean write(Object toBeWritten, byte[] header, boolean flowControl) throws IOException {
        if (toBeWritten instanceof ByteBuffer) {
            return write((ByteBuffer) toBeWritten, header);
        } else if (toBeWritten instanceof Buffer) {
            return write((Buffer) toBeWritten, header);
        }

        checkClosed();

        if (logger.isLoggable(JeusMessage_Network._102_LEVEL)) {
            logger.log(JeusMessage_Network._102_LEVEL, JeusMessage_Network._102, this);
        }
        // A custom-serialized object may become several packets. When there is more than one, all
        // of them are written while holding the write lock, so another thread's write cannot land
        // between them. A single packet is written without the lock, and an empty iterator returns
        // true.
        if (contentWriter.useCustomSerialization(toBeWritten)) {
            PacketIterator buffers = contentWriter.getBufferAsByte(toBeWritten, header);
            boolean retValue = true;
            buffers.beginIteration();
            try {
                if (buffers.hasOneMore()) {
                    synchronized (getWriteLock()) {
                        while (buffers.hasNext()) {
                            Object[] buffer = (Object[]) buffers.next();
                            // writeInternal is called before the &&, so every remaining packet is
                            // still sent after one returns false. The result is true only if every
                            // packet returned true.
                            retValue = writeInternal(buffer) && retValue;
                        }
                    }
                } else {
                    if (buffers.hasNext()) {
                        Object[] buffer = (Object[]) buffers.next();
                        retValue = writeInternal(buffer);
                    }
                }
            } finally {
                // This runs even when writeInternal throws, so the iteration is always ended.
                buffers.endIteration();
            }
            return retValue;
        } else {
            Object[] buffer = contentWriter.getBufferToBeWrite(toBeWritten, header);

            if (buffer == null) {
                return true;
            } else {
                return writeInternal(buffer);
            }
        }
    }

    /**
     * writes data of the given {@link ByteBuffer} directly to the connected opponent.
     *
     * @param toBeWritten the {@link ByteBuffer} having data to be sent.
     * @return the result of the write.
     * @throws IOException any io exception occurred.
     */
    public boolean write(ByteBuffer toBeWritten) throws IOException {
        return write(toBeWritten, null);
    }

    /**
     * writes data of the given {@link ByteBuffer} directly to the connected opponent.
     *
     * @param toBeWritten the {@link ByteBuffer} having data to be sent.
     * @return the result of the write; true if there was nothing to write.
     * @throws IOException any io exception occurred.
     */
    public boolean write(ByteBuffer toBeWritten, byte[] header) throws IOException {
        checkClosed();

        if (logger.isLoggable(JeusMessage_Network._102_LEVEL)) {
            logger.log(JeusMessage_Network._102_LEVEL, JeusMessage_Network._102, this);
        }
        Object[] buffers = contentWriter.getBufferToBeWrite(toBeWritten, header);
        if (buffers == null) {
            return true;
        } else {
            return writeInternal(buffers);
        }
    }

    /**
     * writes data of the given {@link Buffer} directly to the connected opponent.
     *
     * @param toBeWritten the {@link Buffer} having data to be sent.
     * @return the result of the write.
     * @throws IOException any io exception occurred.
     */
    public boolean write(Buffer toBeWritten) throws IOException {
        return write(toBeWritten, null);
    }

    /**
     * writes data of the given {@link Buffer} directly to the connected opponent.
     *
     * @param toBeWritten the {@link Buffer} having data to be sent.
     * @return the result of the write; true if there was nothing to write.
     * @throws IOException any io exception occurred.
     */
    public boolean write(Buffer toBeWritten, byte[] header) throws IOException {
        checkClosed();

        if (logger.isLoggable(JeusMessage_Network._102_LEVEL)) {
            logger.log(JeusMessage_Network._102_LEVEL, JeusMessage_Network._102, this);
        }
        Object[] buffers = contentWriter.getBufferToBeWrite(toBeWritten, header);
        if (buffers == null) {
            return true;
        } else {
            return writeInternal(buffers);
        }
    }

    /**
     * Allocates a new {@link ByteBuffer} using {@link StreamContentHandlerCreator} used to create this {@link StreamHandler}.
     *
     * @param capacity the capacity of the new buffer
     * @return the new {@link ByteBuffer}.
     */
    public ByteBuffer createByteBuffer(int capacity) {
        return creator.createByteBuffer(capacity);
    }

    /**
     * Allocates a new {@link Buffer} using {@link StreamContentHandlerCreator} used to create this {@link StreamHandler}.
     *
     * @param capacity the capacity of the new buffer
     * @return the new {@link Buffer}.
     */
    public Buffer createBuffer(int capacity) {
        return creator.createBuffer(capacity);
    }

    public abstract boolean writeInternal(Object[] buffers) throws IOException;

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    /**
     * Unregister itself from selector.
     */
    public void unregister() {
        if (registered) {
            if (selector != null) {
                selector.deregisterHandler(this);
            }
        }
    }

    public void removeAllEventOps() {
    }

    public void registerTo(Selector selector) throws IOException {
        setSelector(selector);
        register();
    }

    public void register() throws IOException {
        // A closed or already registered handler is skipped, so repeated calls register it only
        // once per registration flag. Without a bound selector this does nothing.
        if ((!isClosed()) && (!registered)) {
            if (selector != null) {
                selector.registerHandler(this);
            }
        }
    }

    protected void closeSocket() {
        if (socket.isClosed())
            return;

        // Both directions are shut down before the socket is closed. Failures are ignored because
        // a side may already be shut, and some socket types, such as SSL sockets, reject
        // half-close with UnsupportedOperationException.
        try {
            socket.shutdownInput();
        } catch (IOException | UnsupportedOperationException ignore) {
        }
        try {
            socket.shutdownOutput();
        } catch (IOException | UnsupportedOperationException ignore) {
        }
        IOUtil.closeSilently(socket);
    }

    public String toString() {
        return String.format("%s[%s@%d, registered=%s]", this.getClass().getSimpleName(), getSocketInfo(), hashCode(), registered);
    }

    protected String getSocketInfo() {
        String socketString = "no socket information (maybe already closed)";
        // Any failure falls back to the default text, so toString, which is used in log messages,
        // never throws.
        try {
            if (socket != null) {
                socketString = socket.toString();
            }
        } catch (Throwable ignore) {
        }
        return socketString;
    }

    /**
     * Whether this StreamHandler is registered or not.
     *
     * @return true if the StreamHandler is registered, false otherwise.
     */
    public boolean isRegistered() {
        return registered;
    }

    /**
     * Reads and writes reset the same idle timer through access(), so a handler counts as active
     * after either one.
     */
    public void setLastReadTime() {
        access();
    }

    public void setLastWriteTime() {
        access();
    }

    public Selector getSelector() {
        return selector;
    }

    public Object getWriteLock() {
        // The handler itself is the write lock, so it shares a monitor with any synchronized
        // method of this class or its subclasses.
        return this;
    }


    /**
     * When a blocking read is interrupted, the channel is closed and ClosedByInterruptException is
     * thrown. If the interrupt flag stayed set, the next interruptible channel operation on this
     * thread would fail the same way, so the flag is cleared and only the exception carries the
     * event.
     */
    protected Object readMessage() throws Throwable {
        try {
            Object message = contentReader.parseMessage(null);
            if (logger.isLoggable(JeusMessage_Network._101_LEVEL)) {
                logger.log(JeusMessage_Network._101_LEVEL, JeusMessage_Network._101, this);
            }
            return message;
        } catch (ClosedByInterruptException ex) {
            // clears the interrupted status before rethrowing
            Thread.interrupted();
            throw ex;
        }
    }

    protected void dispatchMessage(Object obj) {
        // A Message is unwrapped into its payload and header. Any other object is passed as it is,
        // with a null header.
        if (obj instanceof Message) {
            Message msg = (Message) obj;
            listener.receiveContent(msg.getMessage(), this, msg.getHeader());
        } else {
            listener.receiveContent(obj, this, null);
        }
    }

    protected void checkClosed() throws IOException {
        if (closed.get()) {
            // The recorded cause is rethrown so that callers see why the handler was closed.
            if (closeCause != null) {
                throw closeCause;
            } else {
                throw new IOException("closed");
            }
        }
    }

    public void attach(Object obj) {
        this.attachment = obj;
    }

    public final Object attachment() {
        return attachment;
    }

    public void setContinuousMessageRead(boolean continuousMessageRead) {
        this.continuousMessageRead = continuousMessageRead;
    }

    public StreamContentReader getStreamContentReader() {
        return contentReader;
    }
}
