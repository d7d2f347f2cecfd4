/*
 * Accepts CWDP connections that reach this server's unified transport port, turns each one into a
 * stream handler on a dedicated selector, and acts on the decoded messages. The constructor
 * registers as an accept listener, creates the IO component creator and the selector, and then
 * creates the client manager and registers it for domain group membership events. onAccept
 * separates the transport, wraps its socket in a handler bound to this receiver and to a content
 * handler creator built from the client manager, sets the idle timeout and registers the handler
 * with the selector. receiveContent and receiveException report registrations to the web container
 * service MBean and to the client manager.
 */
package jeus.servlet.connection.unified.cwdp;

import java.util.Hashtable;

import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;

import jeus.io.Selector;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.handler.StreamHandler;
import jeus.io.helper.IOComponentCreator;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.management.JMXUtility;
import jeus.management.JeusManagementException;
import jeus.management.enterprise.agent.MBeanServerConnectionManager2;
import jeus.scf.SCFContext;
import jeus.server.Server;
import jeus.server.service.admin.WebContainerServiceMBean;
import jeus.server.service.internal.JEUSGroupManagementService;
import jeus.servlet.engine.ContainerException;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.transport.Transport;
import jeus.transport.TransportServer;
import jeus.transport.unification.UnifiedServerTransport;
import jeus.transport.unification.UnifiedTransportAcceptListener;
import jeus.transport.unification.UnifiedTransportServer;
import jeus.transport.unification.UnifiedTransportSocket;
import jeus.transport.unification.protocol.CWDP;
import jeus.transport.unification.protocol.NetworkProtocol;
import jeus.util.JeusException;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

/**
 * This class detects a connection of web server to jeus server through CWDP
 * protocol. When a connection is made from a web server to unified port of
 * jeus server, this class creates a stream handler for the connection,
 * registers it to its selector and passes received messages to
 * CWDPClientManager.
 */
public class CWDPListener implements UnifiedTransportAcceptListener, StreamContentReceiver {
    private static final JeusLogger logger = (JeusLogger)JeusLogger.getLogger("jeus.servlet.connection.unified.cwdp");

    /**
     * Applied through setTimeout to every accepted handler. It is static, so all listeners share
     * it.
     */
    private static long idleTimeout = 10000;

    private UnifiedTransportServer unifiedTransportServer;
    private IOComponentCreator creator;
    /**
     * The single selector that every accepted CWDP handler is registered with.
     */
    private Selector selector;

    /**
     * Shared by every connection's content handler creator and by the register and unregister
     * paths in this class.
     */
    private CWDPClientManager clientManager;

    /**
     * The listener is registered with the transport server before the selector exists. Any
     * Throwable from selector creation is wrapped in a ContainerException, and the client manager
     * is not created or registered in that case.
     */
    public CWDPListener()
            throws ContainerException {
        this.unifiedTransportServer = Server.getInstance().getBaseUnifiedTransportServer() ;

        this.unifiedTransportServer.register(this);

        creator = unifiedTransportServer.createIOComponentCreator("CWDP");

        try {
            selector = creator.createSelector("CWDP", 1, false);
        } catch(Throwable t) {
            throw new ContainerException(JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1051, new Object[] { "CWDP" }), t);
        }

        this.clientManager = new CWDPClientManager();

        SCFContext context = JEUSGroupManagementService.getDomainSCFContext();
        context.registerListener(this.clientManager);
    }

    /**
     * Registers this listener with the unified transport server, as the constructor also does.
     */
    public void start() {
        this.unifiedTransportServer.register(this);
    }

    @Override
    public void onAccept(TransportServer transportServer, Transport transport) {
        // The casts assume the accepted transport is a UnifiedServerTransport.
        UnifiedTransportSocket unifiedTransportSocket = ((UnifiedServerTransport)transport).getSocket();

        // The steps are to separate, start, create the handler, set the timeout and register with
        // the selector. If any of them throws, the socket is logged and the transport is stopped
        // if it is running, and errors from stop are ignored.
        try {
            ((UnifiedServerTransport)transport).separate();
            transport.start();

            // Passing this as the receiver routes the handler's decoded messages to receiveContent
            // and its errors to receiveException.
            NIOStreamHandler unifiedConnectorStreamHandler = (NIOStreamHandler)creator.createStreamHandler(unifiedTransportSocket, this, new CWDPStreamContentHandlerCreator(this.clientManager), null);
            unifiedConnectorStreamHandler.setTimeout(idleTimeout);
            unifiedConnectorStreamHandler.registerTo(selector);
        } catch(Throwable e) {
            if(logger.isLoggable(JeusMessage_WebContainer0._1770_LEVEL))
                logger.log(JeusMessage_WebContainer0._1770_LEVEL, JeusMessage_WebContainer0._1770, unifiedTransportSocket, e);

            if(transport.isRunning()) {
                try {
                    transport.stop();
                } catch(Throwable ignore) {
                }
            }
        }
    }

    public CWDPClientManager getCWDPClientManager() {
        return this.clientManager;
    }

    @Override
    public NetworkProtocol getProtocol() {
        return CWDP.getInstance();
    }

    @Override
    public String getNameForALPN() {
        return null;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean needDirectDispatch() {
        return false;
    }

    @Override
    public boolean requireSequentialProcess() {
        return false;
    }

    /*
     * StreamContentReceiver interface methods
     */
    @Override
    public void receiveContent(Object obj, StreamHandler reader, byte[] header) {
        CWDPMessage message = (CWDPMessage)obj;
        NIOStreamHandler handler = (NIOStreamHandler)reader;

        CWDPMessage.Type type = message.getType();

        if(logger.isLoggable(JeusMessage_WebContainer0._1771_LEVEL))
            logger.log(JeusMessage_WebContainer0._1771_LEVEL, JeusMessage_WebContainer0._1771, message, handler);

        if(type == CWDPMessage.Type.PONG) {
            // The cast assumes the handler's timeout action is a CWDPTimeoutAction, which is told
            // that the peer replied.
            CWDPTimeoutAction timeoutAction = (CWDPTimeoutAction)handler.getTimeoutAction();
            timeoutAction.pong();
        } else if(type == CWDPMessage.Type.REGISTER) {
            try {
                WebContainerServiceMBean mbean = getWebContainerServiceMBean();
                // The address comes from the connection's socket and the port from the message's
                // reserved field. If the MBean call fails, the error is logged and the handler is
                // still registered on the next line.
                mbean.notifyAutoScale(1, handler.getSocket().getInetAddress().getHostAddress(), ((CWDPMessage.Register)message).getPort());
            } catch(JeusException e) {
                if(logger.isLoggable(JeusMessage_WebContainer0._1781_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1781_LEVEL, JeusMessage_WebContainer0._1781, e);
            }
            this.clientManager.register(handler);
        } else if(type == CWDPMessage.Type.UNREGISTER) {
            try {
                WebContainerServiceMBean mbean = getWebContainerServiceMBean();
                // Unregistration passes 0 and -1 where registration passes 1 and the port. As with
                // register, the client manager is updated even if the MBean call fails.
                mbean.notifyAutoScale(0, handler.getSocket().getInetAddress().getHostAddress(), -1);
            } catch(JeusException e) {
                if(logger.isLoggable(JeusMessage_WebContainer0._1781_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1781_LEVEL, JeusMessage_WebContainer0._1781, e);
            }
            this.clientManager.unregister(handler);
        } else {
            if(logger.isLoggable(JeusMessage_WebContainer0._1772_LEVEL))
                logger.log(JeusMessage_WebContainer0._1772_LEVEL, JeusMessage_WebContainer0._1772, message);
        }
    }

    @Override
    public void receiveException(Exception exception, StreamHandler reader) {
        // Exceptions on connections that never sent REGISTER are ignored here. For registered
        // ones, the effect matches an UNREGISTER message.
        if(this.clientManager.isRegistered((NIOStreamHandler)reader)) {
            if(logger.isLoggable(JeusMessage_WebContainer0._1773_LEVEL))
                logger.log(JeusMessage_WebContainer0._1773_LEVEL, JeusMessage_WebContainer0._1773, reader, exception);

            try {
                WebContainerServiceMBean mbean = getWebContainerServiceMBean();
                mbean.notifyAutoScale(0, reader.getSocket().getInetAddress().getHostAddress(), -1);
            } catch(JeusException e) {
                if(logger.isLoggable(JeusMessage_WebContainer0._1781_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1781_LEVEL, JeusMessage_WebContainer0._1781, e);
            }
            this.clientManager.unregister((NIOStreamHandler)reader);
        }
    }

    /**
     * Looks up the service and builds a new proxy on every call, with no caching.
     */
    private WebContainerServiceMBean getWebContainerServiceMBean()
            throws JeusManagementException {
        MBeanServerConnection conn = MBeanServerConnectionManager2.getInstance().getLocalMBeanServer();
        ObjectName targetObjectName = queryWebContainerService(conn);
        return MBeanServerInvocationHandler.newProxyInstance(conn, targetObjectName, WebContainerServiceMBean.class, false);
    }

    private ObjectName queryWebContainerService(MBeanServerConnection conn)
            throws JeusManagementException {
        // The object name is found by matching these two key properties on the local MBean server.
        Hashtable<String, String> table = new Hashtable<String, String>();
        table.put("j2eeType", "JeusService");
        table.put("jeusType", "WebContainerService");
        return JMXUtility.queryObjectNameWithTable(conn, table);
    }
}
