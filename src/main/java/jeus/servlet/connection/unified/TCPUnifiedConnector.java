/*
 * Servlet connector for raw TCP listeners on the unified transport. Its protocol accepts every
 * buffer without reading it and reports itself as exclusive. It leaves the incoming stream
 * unwrapped. Each accepted connection becomes a TCPUnifiedConnectorSocket, whose data is read by
 * readers from a TCPUnifiedConnectorHandlerCreator that is bound to a TCP timeout action and the
 * TCP thread pool manager.
 */
package jeus.servlet.connection.unified;

import java.io.IOException;
import java.io.InputStream;

import jeus.io.buffer.Buffer;
import jeus.servlet.common.WebContainerManager;
import jeus.servlet.engine.ContainerException;
import jeus.servlet.engine.TCPThreadPoolManager;
import jeus.servlet.engine.descriptor.ConnectionDescriptor;
import jeus.transport.TransportException;
import jeus.transport.unification.UnifiedTransportSocket;
import jeus.transport.unification.protocol.NetworkProtocol;

public class TCPUnifiedConnector extends UnifiedConnector {

    // singleton
    private static final NetworkProtocol instance = new TCPServletProtocol();

    public TCPUnifiedConnector(WebContainerManager webContainerMngr, ConnectionDescriptor desc) throws ContainerException {
        super(webContainerMngr, desc, false);

        // The pool manager is assigned after the superclass constructor has run.
        // newUnifiedConnectorHandlerCreator casts it to TCPThreadPoolManager, so it has to stay
        // that type.
        poolManager = new TCPThreadPoolManager(webContainerMngr, desc);
    }

    @Override
    protected UnifiedConnectorHandlerCreator newUnifiedConnectorHandlerCreator() {
        return new TCPUnifiedConnectorHandlerCreator(
                new TCPUnifiedConnectorTimeoutAction(connDesc.getListenerId(), this),
                (TCPThreadPoolManager) poolManager);
    }

    @Override
    protected InputStream makeBufferedInputStream(InputStream originalInputStream) {
        // Returns the stream unchanged, so no extra buffering layer is added before the socket is
        // built.
        return originalInputStream;
    }

    @Override
    public NetworkProtocol getProtocol() {
        return instance;
    }

    // accepts every connection without inspecting the data
    private static class TCPServletProtocol implements NetworkProtocol {

        @Override
        public String getName() {
            return "TCP-Servlet";
        }

        @Override
        public boolean isExclusive() {
            return true;
        }

        @Override
        public NetworkProtocol.Result recognize(final Buffer readBuffer) throws TransportException {
            return NetworkProtocol.Result.OK;
        }

    }

    @Override
    protected UnifiedConnectorSocket makeUnifiedSocket(UnifiedTransportSocket unifiedTransportSocket, InputStream bufferedInputStream) throws IOException {
        return new TCPUnifiedConnectorSocket(unifiedTransportSocket, this, bufferedInputStream);
    }

}
