/*
 * Connection socket layered over a UnifiedTransportSocket. It reuses that socket's underlying
 * socket, channel and stream handler, reads through the buffered stream UnifiedConnector supplies,
 * and writes through an EmulatedBlockingOutputStream once setUnifiedConnectorStreamHandler is
 * called. UnifiedConnector sets the handler and body directory during accept,
 * UnifiedConnectorContentReader raises the exchange flag, and receiveContent reads it. An atomic
 * flag lets threads claim the socket through compareAndSet.
 */
package jeus.servlet.connection.unified;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.SocketChannel;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import jeus.io.handler.StreamHandler;
import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.ApplicationCallTrace;
import jeus.servlet.engine.StreamHandlerSocket;
import jeus.servlet.engine.io.EmulatedBlockingOutputStream;
import jeus.transport.unification.UnifiedTransportSocket;
import jeus.util.logging.JeusLogger;

public class UnifiedConnectorSocket extends UnifiedTransportSocket
        implements StreamHandlerSocket {

    private final static JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.listener");

    /**
     * Main handler for this connection; close dereferences it, so setUnifiedConnectorStreamHandler
     * must have run before close.
     */
    private StreamHandler unifiedConnectorStreamHandler;
    private final UnifiedTransportSocket transportSocket;
    private final UnifiedConnector unifiedConnector;
    private InputStream unifiedInputStream;
    private OutputStream unifiedOutputStream;
    private boolean needStreamHandlerExchange;
    /**
     * Atomic, so concurrent claims go through compareAndSetUsingByWorkerThread and only one caller
     * moving it from false to true succeeds.
     */
    private final AtomicBoolean usingByWorkerThread = new AtomicBoolean();
    private File bodySavingDirectory;

    public UnifiedConnectorSocket(UnifiedTransportSocket transportSocket, UnifiedConnector unifiedConnector, InputStream bufferedInputStream) throws IOException {
        super(transportSocket.getSocket(), transportSocket.getJeusSocketChannel(), transportSocket.getStreamHandler());
        this.transportSocket = transportSocket;
        this.unifiedConnector = unifiedConnector;
        unifiedInputStream = bufferedInputStream;
        try {
            // An IOException leaves the output stream null until setUnifiedConnectorStreamHandler
            // installs one.
            unifiedOutputStream = transportSocket.getOutputStream();
        } catch (IOException ignored) {
            //stream handler가 미설정되어 있는 때문임. 블로킹 모드 애뮬레이션중에 시작.
        }
    }

    @Override
    public StreamHandler getMainStreamHandler() {
        return unifiedConnectorStreamHandler;
    }

    @Override
    public void setInitialized() {
        //noop
    }

    public void setUnifiedConnectorStreamHandler(StreamHandler unifiedConnectorStreamHandler) {
        this.unifiedConnectorStreamHandler = unifiedConnectorStreamHandler;
        // Replaces whatever stream the constructor obtained, so all later writes go through the
        // given handler.
        unifiedOutputStream = new EmulatedBlockingOutputStream(unifiedConnectorStreamHandler);
    }

    public void setBodySavingDirectory(File bodySavingDirectory) {
        this.bodySavingDirectory = bodySavingDirectory;
    }

    public File getBodySavingDirectory() {
        return bodySavingDirectory;
    }
    
    public UnifiedTransportSocket getTransportSocket() {
        return transportSocket;
    }

    @Override
    public SocketChannel getChannel() {
        return transportSocket.getChannel();
    }

    @Override
    public InputStream getInputStream() {
        return unifiedInputStream;
    }

    @Override
    public void setInputStream(InputStream inputStream) {
        this.unifiedInputStream = inputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return unifiedOutputStream;
    }

    /**
     * Read once, when the class loads, from the system property
     * jeus.servlet.connection.leaveCloseTrace; when true, each close logs the call stack at
     * SEVERE.
     */
    private static final boolean leaveCloseTrace = Boolean.getBoolean("jeus.servlet.connection.leaveCloseTrace");

    @Override
    public void close() throws IOException {
        if (leaveCloseTrace) {
            logger.log(Level.SEVERE, toString(), new ApplicationCallTrace());
        }

        // The input stream and the main handler are closed in finally, so they are released even
        // if closing the transport socket throws; input-stream IOExceptions are ignored.
        try {
            super.close();
        } finally {
            try {
                getInputStream().close();
            } catch (IOException ignored) {
            }
            unifiedConnectorStreamHandler.close(null);
        }
    }

    @Override
    public void deregisterBlockingModeEmulationStreamHandler() {
        // Unregisters the transport socket's original handler, not the main handler set by
        // setUnifiedConnectorStreamHandler.
        transportSocket.getStreamHandler().unregister();
    }

    @Override
    public boolean isAvailable() throws IOException {
        // True only when the buffered input stream reports at least one byte readable without
        // blocking.
        return unifiedInputStream.available() > 0;
    }

    public UnifiedConnector getUnifiedConnector() {
        return unifiedConnector;
    }

    @Override
    public void setNeedStreamHandlerExchange(boolean needStreamHandlerExchange) {
        this.needStreamHandlerExchange = needStreamHandlerExchange;
    }

    @Override
    public boolean isNeedStreamHandlerExchange() {
        return needStreamHandlerExchange;
    }

    public boolean isUsingByWorkerThread() {
        return usingByWorkerThread.get();
    }

    public void setUsingByWorkerThread(boolean usingByWorkerThread) {
        this.usingByWorkerThread.set(usingByWorkerThread);
    }

    public boolean compareAndSetUsingByWorkerThread(boolean expect, boolean update) {
        return usingByWorkerThread.compareAndSet(expect, update);
    }

    @Override
    public String toString() {
        return "UnifiedConnectorSocket[" + transportSocket + ']';
    }
}
