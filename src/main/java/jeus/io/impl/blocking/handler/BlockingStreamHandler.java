/*
 * Runs one connection per thread: runThread submits the handler to the executor, and run then
 * reads messages on that pool thread and dispatches each non-null one until the handler is closed.
 * Writes go straight to the socket's output stream, and that stream is also the write lock, so
 * concurrent writers are serialized. close lets only its first caller proceed: that call records
 * the cause, tells the listener, then unregisters, closes the content reader and closes the
 * socket. While run is active, the pool thread's name carries the socket, and the old name is
 * restored on exit.
 */
package jeus.io.impl.blocking.handler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

import jeus.io.handler.RunnableStreamHandler;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.handler.StreamHandler;
import jeus.net.log.JeusMessage_Network;
import jeus.util.ByteArray;
import jeus.util.IOUtil;

public class BlockingStreamHandler extends StreamHandler implements RunnableStreamHandler {
    private OutputStream out;
    private ExecutorService executorService;

    public BlockingStreamHandler(Socket socket, StreamContentReceiver contentReceiver, StreamContentHandlerCreator creator, ExecutorService executorService) throws IOException {
        super(socket, contentReceiver, creator);

        out = socket.getOutputStream();

        assert executorService != null;
        this.executorService = executorService;
    }

    protected int getSelectorType() {
        return 2;
    }

    public void close(Exception ex) {
        // compareAndSet makes close idempotent: only the first caller does the cleanup, and later
        // calls just log and return.
        if (!closed.compareAndSet(false, true)) {
            if (logger.isLoggable(JeusMessage_Network._126_LEVEL)) {
                logger.log(JeusMessage_Network._126_LEVEL, JeusMessage_Network._126, this);
            }
            return;
        }

        if (logger.isLoggable(JeusMessage_Network._100_LEVEL)) {
            logger.log(JeusMessage_Network._100_LEVEL, JeusMessage_Network._100, this);
        }

        // closeCause is always an IOException: a null cause becomes a generic one, an IOException
        // is kept as is, and any other exception is wrapped.
        closeCause = ex == null ? new IOException("Socket was closed already.")
                : ex instanceof IOException ? (IOException) ex : new IOException(ex);

        // The listener is told only when there is a real exception. Anything it throws is logged
        // and swallowed, so the cleanup in finally always runs.
        try {
            if (ex != null) {
                listener.receiveException(ex, this);
            }
        } catch (Throwable e) {
            if (logger.isLoggable(JeusMessage_Network._125_LEVEL)) {
                logger.log(JeusMessage_Network._125_LEVEL, JeusMessage_Network._125, listener, e);
            }
        } finally {
            unregister();
            contentReader.close();
            IOUtil.closeSilently(socket);

            if (logger.isLoggable(JeusMessage_Network._127_LEVEL)) {
                logger.log(JeusMessage_Network._127_LEVEL, JeusMessage_Network._127, this);
            }
        }
    }

    public void run() {
        // The count is raised here and lowered in finally, so it tracks exactly the read loops
        // that are running.
        getSelector().increaseRegisteredSocketNum();

        Thread t = Thread.currentThread();
        String name = t.getName();
        t.setName(name + "[" + socket + "]");

        try {
            while (!isClosed()) {
                if (logger.isLoggable(JeusMessage_Network._103_LEVEL)) {
                    logger.log(JeusMessage_Network._103_LEVEL, JeusMessage_Network._103, this);
                }

                try {
                    Object obj = readMessage();

                    if (obj != null) {
                        dispatchMessage(obj);
                    }
                } catch (Throwable ex) {
                    // Any Throwable, including Errors, closes the handler. That sets the closed
                    // flag, so the loop ends after this pass.
                    close(ex instanceof Exception ? (Exception) ex : new Exception(ex));
                }
            }
        } finally {
            t.setName(name);
            getSelector().decreaseRegisteredSocketNum();
        }
    }

    public boolean writeInternal(Object[] buffers) throws IOException {
        // Holding the stream's monitor keeps the buffers of one call together, so output from
        // concurrent writers does not interleave.
        synchronized (getWriteLock()) {
            for (Object buffer : buffers) {
                if (buffer instanceof ByteArray) {
                    ByteArray array = (ByteArray) buffer;
                    out.write(array.getArray(), array.getOffset(), array.getLength());
                } else {
                    byte[] msg = (byte[]) buffer;
                    out.write(msg);
                }

                setLastWriteTime();
            }
        }

        // A blocking write either completes or throws, so reaching this line means every buffer
        // was fully written.
        return true;
    }

    public Object getWriteLock() {
        // Returns the same object writeInternal locks on, so outside callers can hold it to keep
        // several writes together.
        return out;
    }

    public void runThread() {
        if (logger.isLoggable(JeusMessage_Network._106_LEVEL)) {
            logger.log(JeusMessage_Network._106_LEVEL, JeusMessage_Network._106, this);
        }

        executorService.execute(this);
    }

    public void callback() {
        // Do nothing
    }
}
