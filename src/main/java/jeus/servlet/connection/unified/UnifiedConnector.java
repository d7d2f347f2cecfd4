/*
 * Accepts connections handed over by a shared unified transport server and feeds them into the
 * servlet engine's thread pool. The constructor can prepare a per-listener directory for saved
 * request bodies. initParameters binds to the named transport server, or falls back to the base
 * one, and startConnector registers this object so onAccept runs for each connection. onAccept
 * wraps the transport socket, builds a non-blocking stream handler and registers it with the
 * transport server's selector; receiveContent then receives either the socket itself or a
 * Processable and passes the work to poolManager. poolManager is not assigned here, so it must be
 * set before init, startConnector or destroy run.
 */
package jeus.servlet.connection.unified;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;

import jeus.io.Selector;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.handler.StreamHandler;
import jeus.io.helper.IOComponentCreator;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.server.Server;
import jeus.servlet.common.WebContainerManager;
import jeus.servlet.connection.Connector;
import jeus.servlet.engine.ContainerException;
import jeus.servlet.engine.Processable;
import jeus.servlet.engine.Processor;
import jeus.servlet.engine.ThreadPoolManager;
import jeus.servlet.engine.descriptor.ConnectionDescriptor;
import jeus.servlet.engine.io.EmulatedBlockingOutputStream;
import jeus.servlet.engine.io.ExtendedBufferedInputStream;
import jeus.servlet.engine.io.ParsedServletInputStream;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.servlet.logger.message.JeusMessage_WebContainer1;
import jeus.transport.Transport;
import jeus.transport.TransportServer;
import jeus.transport.unification.UnifiedServerTransport;
import jeus.transport.unification.UnifiedTransportAcceptListener;
import jeus.transport.unification.UnifiedTransportServer;
import jeus.transport.unification.UnifiedTransportSocket;
import jeus.util.LeftTime;
import jeus.util.file.FileUtils;
import jeus.util.message.JeusMessageBundles;
import jeus.util.server.JeusEnvironment;

public abstract class UnifiedConnector extends Connector
        implements UnifiedTransportAcceptListener, StreamContentReceiver {
    public static final String CONTENT_LEGNTH_BODY_FILE_EXT = ".tmp";
    /**
     * Per-listener directory, built from the web NIO dir path plus the listener id, and handed to
     * each accepted socket; null when the constructor is told no workspace directory is needed.
     */
    final File bodySavingDirectory;

    protected ThreadPoolManager poolManager;
    protected UnifiedTransportServer unifiedTransportServer;
    protected IOComponentCreator creator;
    /**
     * Handler built by the most recent onAccept; each accept overwrites it, so it only ever refers
     * to the latest connection.
     */
    private StreamHandler unifiedConnectorStreamHandler;

    protected UnifiedConnector(WebContainerManager wcm, ConnectionDescriptor desc,
                               boolean needWorkspaceDirectory) throws ContainerException {
        super(wcm, desc);
        if (needWorkspaceDirectory) {
            String dirpath = JeusEnvironment.currentServerContext().getWebNioDirPath();
            // For example, a web NIO path of /x/nio and listener id http1 give /x/nio/http1.
            dirpath = dirpath + File.separator + desc.getListenerId();
            this.bodySavingDirectory = new File(dirpath);
            boolean nioDirectoryExists = bodySavingDirectory.exists();
            // Creation is attempted only when the directory is missing; if mkdirs fails,
            // construction aborts with a ContainerException.
            if (!nioDirectoryExists && !bodySavingDirectory.mkdirs()) {
                throw new ContainerException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1029, new Object[]{dirpath}));
            }
            // An existing directory is passed to FileUtils.deleteDirectoryRecursively with false
            // to clear what it holds; an IOException aborts construction.
            if (nioDirectoryExists) {
                try {
                    FileUtils.deleteDirectoryRecursively(bodySavingDirectory, false);
                } catch (IOException e) {
                    throw new ContainerException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1049, new Object[]{dirpath}), e);
                }
            }
        } else {
            this.bodySavingDirectory = null;
        }
    }

    @Override
    protected void initParameters(ConnectionDescriptor desc) throws ContainerException {
        this.connDesc = desc;
        String listenerName = connDesc.getServerListenerRefName();
        unifiedTransportServer = UnifiedTransportServer.getUnifiedTransportServer(listenerName);
        UnifiedTransportServer baseUnifiedTransportServer = Server.getInstance().getBaseUnifiedTransportServer();
        if (unifiedTransportServer == null) {
            unifiedTransportServer = baseUnifiedTransportServer;
        }
        // Using the base transport server, or the SSL_WEBADMIN listener, marks the descriptor as
        // admin HTTP; a TCPListener type is rejected first in that case.
        if (baseUnifiedTransportServer == unifiedTransportServer || listenerName.equals("SSL_WEBADMIN")) {
            if ("TCPListener".equals(this.listenerType)) {
                throw new ContainerException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1018, new Object[]{this.listenerId}));
            }
            desc.setAdminHttp(true);
        }

        // Needs the transport server resolved above; getPort, isSecure and getSelector depend on
        // it as well.
        creator = unifiedTransportServer.createIOComponentCreator(connDesc.getListenerId());
    }

    @Override
    public int getPort() {
        return unifiedTransportServer.getConfig().getPort();
    }

    @Override
    public boolean isSecure() {
        return unifiedTransportServer.getConfig().isEnableSSL();
    }

    /**
     * One pool backs this connector, so the array always has exactly one element, which is null if
     * poolManager was never set.
     */
    @Override
    public ThreadPoolManager[] getThreadPoolManager() {
        return new ThreadPoolManager[]{poolManager};
    }

    @Override
    public void init() throws ContainerException {
        poolManager.createPool();
    }

    @Override
    public void startConnector() {
        unifiedTransportServer.register(this);
    }

    /**
     * Empty because connections arrive through onAccept callbacks after startConnector registers
     * this listener.
     */
    @Override
    public void run() {

    }

    @Override
    public void destroy() {
        // Unregistering before the pool is destroyed means no new connections are accepted while
        // workers are torn down.
        unifiedTransportServer.unregister(this);
        poolManager.destroy();
    }

    @Override
    public void waitUntilWorkersDone(LeftTime shutdownLeftTime) {
        poolManager.waitWorkerDestroy(shutdownLeftTime);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean needDirectDispatch() {
        return true;
    }

    @Override
    public void onAccept(TransportServer transportServer, Transport transport) {
        UnifiedTransportSocket unifiedTransportSocket = ((UnifiedServerTransport)transport).getSocket();
        try {
            // The raw input is wrapped in a buffer sized by isSecure before the connector socket
            // is built, so the socket reads through this buffer.
            InputStream bis = makeBufferedInputStream(unifiedTransportSocket.getInputStream());
            UnifiedConnectorSocket socket = makeUnifiedSocket(unifiedTransportSocket, bis);
            socket.setBodySavingDirectory(bodySavingDirectory);

            // This connector is the content receiver, so parsed messages return through
            // receiveContent; a fresh handler creator gives each connection its own timeout
            // action.
            NIOStreamHandler unifiedTransportStreamHandler = creator.createStreamHandler(socket, this,
                    newUnifiedConnectorHandlerCreator(), null);
            // NOTE: in case UnifiedConnector, continuous message read is not supported.
            unifiedTransportStreamHandler.setContinuousMessageRead(false);
            // This also replaces the socket's output stream with an EmulatedBlockingOutputStream
            // over the new handler.
            socket.setUnifiedConnectorStreamHandler(unifiedTransportStreamHandler);

            ((UnifiedServerTransport)transport).separate();
            // The transport is separated and started only after the handler is attached to the
            // socket; registration with the selector comes last.
            transport.start();

            unifiedTransportStreamHandler.registerTo(getSelector());
            this.unifiedConnectorStreamHandler = unifiedTransportStreamHandler;
        } catch (Throwable t) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, JeusMessage_WebContainer0._1050, unifiedTransportSocket, t);
            } else if (logger.isLoggable(JeusMessage_WebContainer0._1050_LEVEL)) {
                logger.log(JeusMessage_WebContainer0._1050_LEVEL, JeusMessage_WebContainer0._1050, unifiedTransportSocket);
            }

            if (transport.isRunning()) {//transport 생성 ~ 블로킹 모드 애뮬레이션 시작 이전에 예외 발생이면 좌측에서 직접 구현 클래스를 close 시켜야 함. 
                try {
                    transport.stop();
                } catch (Throwable ignore) {
                }
            }
        }
    }

    /**
     * Subclasses can return a socket subtype here, for example one implementing SelectorWorking,
     * which receiveContent checks for.
     */
    protected UnifiedConnectorSocket makeUnifiedSocket(UnifiedTransportSocket transportSocket, InputStream bis) throws IOException {
        return new UnifiedConnectorSocket(transportSocket, this, bis);
    }

    StreamHandler getUnifiedConnectorStreamHandler() {
        return unifiedConnectorStreamHandler;
    }

    /**
     * Called once per accepted connection, so each connection gets its own timeout action and its
     * own state.
     */
    protected UnifiedConnectorHandlerCreator newUnifiedConnectorHandlerCreator() {
        return new UnifiedConnectorHandlerCreator(new UnifiedConnectorTimeoutAction(connDesc.getListenerId(), this));
    }

    @Override
    public String getNameForALPN() {
        return null;
    }

    protected InputStream makeBufferedInputStream(InputStream originalInputStream) {
        // Secure connections get ParsedServletInputStream's secure buffer size, others its default
        // size.
        return new ExtendedBufferedInputStream(originalInputStream, (isSecure() ? ParsedServletInputStream.DEFAULT_SECURE_BUFFER_SIZE : ParsedServletInputStream.DEFAULT_BUFFER_SIZE));
    }

    /**
     * if you can handle multiple requests in parallel, override to return false.
     */
    @Override
    public boolean requireSequentialProcess() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void receiveContent(Object message, final StreamHandler streamHandler, byte[] header) {
        // A UnifiedConnectorSocket arrives from UnifiedConnectorContentReader.parseMessage, which
        // sets the exchange flag. When the flag is set, the selector-driven handler is
        // unregistered, the socket's own handler is registered with the transport server's
        // selector, and an emulated output stream is switched to it. A registration failure closes
        // the old handler and drops the message.
        if (message instanceof UnifiedConnectorSocket) {
            UnifiedConnectorSocket socket = (UnifiedConnectorSocket)message;
            if (socket.isNeedStreamHandlerExchange()) {
                streamHandler.unregister();
                NIOStreamHandler ush;
                try {
                    ush = socket.getStreamHandler();
                    ush.registerTo(unifiedTransportServer.getSelector());
                } catch (IOException e) {
                    streamHandler.close(e);
                    return;
                }
                OutputStream outputStream = socket.getOutputStream();
                if (outputStream instanceof EmulatedBlockingOutputStream) {
                    ((EmulatedBlockingOutputStream)outputStream).changeStreamHandler(ush);
                }
            }

            // A socket that reports selector work runs its request processor inline on the calling
            // thread and then clears the flag; any other socket is queued to the pool.
            if (socket instanceof SelectorWorking && ((SelectorWorking) socket).isSelectorWorking()) {
                poolManager.newRequestProcessor(socket).run();
                ((SelectorWorking) socket).setSelectorWorking(false);
            } else {
                poolManager.offerRequestProcessor((Socket)message);
            }
        } else if (message instanceof Processable) {
            Processable processable = (Processable)message;
            Processor processor = processable.getProcessor();

            // prepare after-running callback since UnifiedTransportServer should know when MessageProcessor finished work for the current connection.
            final NIOStreamHandler nioStreamHandler = (NIOStreamHandler)streamHandler;
            processor.setPostCallback(new Processor.PostCallback() {
                @Override
                public void callback() {
                    nioStreamHandler.notifyMessageProcessDone();
                }
            });

            // process request.
            poolManager.offerProcessor(processor);
        }
    }

    @Override
    public void receiveException(Exception e, StreamHandler unifiedTransportStreamHandler) {
        // Only logs; the handler is neither closed nor unregistered here. The detailed form with
        // the handler and exception is used when its level is enabled, otherwise a shorter form
        // with the listener id and the exception text.
        if (logger.isLoggable(JeusMessage_WebContainer1._2209_LEVEL)) {
            logger.log(JeusMessage_WebContainer1._2209_LEVEL, JeusMessage_WebContainer1._2209, unifiedTransportStreamHandler, e);
        } else if (logger.isLoggable(JeusMessage_WebContainer1._2210_LEVEL)) {
            logger.log(JeusMessage_WebContainer1._2210_LEVEL, JeusMessage_WebContainer1._2210, listenerId, unifiedTransportStreamHandler, e.toString());
        }
    }

    public IOComponentCreator getIOComponentCreator() {
        return creator;
    }

    /**
     * The selector onAccept registers new handlers with.
     */
    public Selector getSelector() {
        return unifiedTransportServer.getSelector();
    }
}
