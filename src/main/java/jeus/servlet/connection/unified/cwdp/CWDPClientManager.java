/*
 * Keeps the stream handlers of connected web servers and the names of the other group members, and
 * pushes count messages to the web servers whenever either set changes. register and unregister
 * change the handler list and then send every handler still in it a ScaleWeb message with the new
 * handler count; register also sends the newcomer the current ScaleJeus count. The membership
 * callbacks add or remove a peer name through updateJeusList, which then sends a ScaleJeus count
 * to every handler. jeusList is guarded by its own monitor, and a write failure on one handler is
 * logged without stopping the sends to the rest.
 */
package jeus.servlet.connection.unified.cwdp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.scf.event.Fail;
import jeus.scf.event.Join;
import jeus.scf.event.Leave;
import jeus.scf.listener.MembershipListener;
import jeus.security.base.SecurityCommonService;
import jeus.server.Server;
import jeus.server.service.internal.ConfigurationManager;
import jeus.server.service.internal.ConfigurationType;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.util.logging.JeusLogger;
import jeus.util.server.config.ConfigurationChange;
import jeus.xml.binding.jeusDD.DomainType;
import jeus.xml.binding.jeusDD.ServerType;
import jeus.xml.binding.jeusDD.ServersType;

/**
 * This class manages registered web server list.
 * When a web server registers or unregisters through CWDP protocol, an instance
 * of this class notifies all registered web servers of the number of web
 * servers. It also notifies them of the number of jeus servers in the group
 * when group membership changes.
 */
public class CWDPClientManager implements MembershipListener {
    private static final JeusLogger logger = (JeusLogger)JeusLogger.getLogger("jeus.servlet.connection.unified.cwdp");

    /**
     * Handlers of web servers that sent REGISTER. register does not check for duplicates, so a
     * handler registered twice appears twice and is counted twice in ScaleWeb.
     */
    private List<NIOStreamHandler> webServerList;
    /**
     * Names of other group members. The local server is never added because every membership
     * callback skips its own name, and SCALE_OUT skips names already present, so each name appears
     * at most once.
     */
    private List<String> jeusList;

    public CWDPClientManager() {
        this.webServerList = new ArrayList<NIOStreamHandler>();
        this.jeusList = new LinkedList<String>();
    }

    /**
     * The count is taken after the add, so the new handler is included and also receives it: with
     * two handlers already registered, all three are sent ScaleWeb(3).
     */
    public void register(NIOStreamHandler webServer) {
        this.webServerList.add(webServer);

        synchronized(this.jeusList) {
            // The current peer count goes only to the newcomer, since the others already have it.
            // Holding the jeusList lock keeps a concurrent membership change from altering the
            // size between reading it and sending it.
            scaleJeus(new CWDPMessage.ScaleJeus(this.jeusList.size()), webServer);
        }

        int size = this.webServerList.size();
        CWDPMessage.ScaleWeb scaleWebMessage = new CWDPMessage.ScaleWeb(size);
        Iterator<NIOStreamHandler> webIterator = this.webServerList.iterator();
        while(webIterator.hasNext()) {
            NIOStreamHandler webServerHandler= webIterator.next();
            try {
                if(logger.isLoggable(JeusMessage_WebContainer0._1779_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1779_LEVEL, JeusMessage_WebContainer0._1779, scaleWebMessage, webServerHandler);
                webServerHandler.write(scaleWebMessage.getMessageByte());
            } catch(IOException e) {
                if(logger.isLoggable(JeusMessage_WebContainer0._1774_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1774_LEVEL, JeusMessage_WebContainer0._1774, scaleWebMessage, webServerHandler, e);
            }
        }
    }

    /**
     * The handler is removed before counting, so it is not sent the message and is not included in
     * the count. Removing a handler that is not in the list leaves the list unchanged, but the
     * current count is still sent to everyone.
     */
    public void unregister(NIOStreamHandler webServer) {
        this.webServerList.remove(webServer);

        int size = this.webServerList.size();
        CWDPMessage.ScaleWeb scaleWebMessage = new CWDPMessage.ScaleWeb(size);
        Iterator<NIOStreamHandler> webIterator = this.webServerList.iterator();
        while(webIterator.hasNext()) {
            NIOStreamHandler webServerHandler = webIterator.next();
            try {
                if(logger.isLoggable(JeusMessage_WebContainer0._1779_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1779_LEVEL, JeusMessage_WebContainer0._1779, scaleWebMessage, webServerHandler);
                webServerHandler.write(scaleWebMessage.getMessageByte());
            } catch(IOException e) {
                if(logger.isLoggable(JeusMessage_WebContainer0._1774_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1774_LEVEL, JeusMessage_WebContainer0._1774, scaleWebMessage, webServerHandler, e);
            }
        }
    }

    /**
     * Used by the listener's exception path, so only handlers that completed REGISTER are
     * unregistered there.
     */
    public boolean isRegistered(NIOStreamHandler webServer) {
        return this.webServerList.contains(webServer);
    }

    /**
     * Sends one message to one handler. An IOException is logged and swallowed, so broadcasting
     * callers continue with the next handler.
     */
    private void scaleJeus(CWDPMessage.ScaleJeus message, NIOStreamHandler webServer) {
        try {
            if(logger.isLoggable(JeusMessage_WebContainer0._1779_LEVEL))
                logger.log(JeusMessage_WebContainer0._1779_LEVEL, JeusMessage_WebContainer0._1779, message, webServer);
            webServer.write(message.getMessageByte());
        } catch(IOException e) {
            if(logger.isLoggable(JeusMessage_WebContainer0._1774_LEVEL))
                logger.log(JeusMessage_WebContainer0._1774_LEVEL, JeusMessage_WebContainer0._1774, message, webServer, e);
        }
    }

    /**
     * Sends one shared ScaleJeus message to every registered handler. Its only caller,
     * updateJeusList, holds the jeusList lock for the whole loop.
     */
    private void scaleJeus(int size) {
        CWDPMessage.ScaleJeus scaleWebMessage = new CWDPMessage.ScaleJeus(size);
        Iterator<NIOStreamHandler> webIterator = this.webServerList.iterator();
        while(webIterator.hasNext()) {
            scaleJeus(scaleWebMessage, webIterator.next());
        }
    }

    /**
     * SCALE_IN removes a peer name and SCALE_OUT adds one.
     */
    enum Update {
        SCALE_IN, SCALE_OUT
    }

    /**
     * With names [a, b], a join of c gives size 3 and every handler is sent ScaleJeus(3). A second
     * join of c returns before sending anything, but SCALE_IN always sends, even when the name was
     * not in the list.
     */
    private void updateJeusList(String server, Update update) {
        synchronized(this.jeusList) {
            if(update == Update.SCALE_IN) {
                this.jeusList.remove(server);
            } else if(update == Update.SCALE_OUT) {
                if(this.jeusList.contains(server))
                    return;
                else
                    this.jeusList.add(server);
            }

            scaleJeus(this.jeusList.size());
        }
    }

    /*
     * listener methods for group membership management
     */
    @Override
    public void memberJoined(Join event) {
        // Events for this server itself are ignored, so jeusList and the ScaleJeus count cover
        // only the other members.
        String server = event.getConcerned().getName();
        if(server.equals(Server.getInstance().getServerName()))
            // skip in case of starting up this server
            return;

        if(logger.isLoggable(JeusMessage_WebContainer0._1778_LEVEL))
            logger.log(JeusMessage_WebContainer0._1778_LEVEL, JeusMessage_WebContainer0._1778, event);
        updateJeusList(server, Update.SCALE_OUT);
    }

    @Override
    public void memberLeft(Leave event) {
        String server = event.getConcerned().getName();
        if(server.equals(Server.getInstance().getServerName()))
            // skip in case of stopping this server
            return;

        if(logger.isLoggable(JeusMessage_WebContainer0._1778_LEVEL))
            logger.log(JeusMessage_WebContainer0._1778_LEVEL, JeusMessage_WebContainer0._1778, event);
        // A voluntary leave and a failure, in memberFailed below, reduce the count in the same
        // way.
        updateJeusList(server, Update.SCALE_IN);
    }

    @Override
    public void memberFailed(Fail event) {
        String server = event.getConcerned().getName();
        if(server.equals(Server.getInstance().getServerName()))
            // skip in case of stopping this server
            return;

        if(logger.isLoggable(JeusMessage_WebContainer0._1778_LEVEL))
            logger.log(JeusMessage_WebContainer0._1778_LEVEL, JeusMessage_WebContainer0._1778, event);
        updateJeusList(server, Update.SCALE_IN);
    }

    // this method is not used at this time.
    @SuppressWarnings("unused")
    private void removeServer(String serverName) {
        // Deletes the named server from the editable domain configuration, saves it and activates
        // the change. It first logs in anonymously, then as the code subject, then takes the
        // configuration lock. If no server has that name, it logs and returns. Every exception is
        // logged rather than thrown.
        ConfigurationManager configManager = ConfigurationManager.getInstance();
        SecurityCommonService.loginAnonymousWithRuntimeException() ;
        SecurityCommonService.loginCodeSubjectPreservingRealSubjectWithRuntimeException() ;
        try {
            // The lock is taken before the domain is read, so the edit, save and activate all
            // happen under it.
            configManager.tryLockForcibly(3000);
            DomainType domainType = (DomainType) configManager.getEditingDomainType();
            ServerType serverType = null;
            for (ServerType server : domainType.getServers().getServer()) {
                if(server.getName().equals(serverName)) {
                    serverType = server;
                    break;
                }
            }

            if(serverType == null) {
                if(logger.isLoggable(JeusMessage_WebContainer0._1783_LEVEL))
                    logger.log(JeusMessage_WebContainer0._1783_LEVEL, JeusMessage_WebContainer0._1783, serverName);
                return;
            }

            ServersType serversType = domainType.getServers();
            serversType.getServer().remove(serverType);
            // Once the last server is removed, the servers element is set to null instead of being
            // left empty.
            if(serversType.getServer().isEmpty())
                domainType.setServers(null);

            configManager.saveDomainType(domainType);

            // An empty result from activate returns without the success log.
            Map<ConfigurationType, ConfigurationChange> activated = configManager.activate();
            if(activated.size() == 0) {
                return;
            }
            ConfigurationChange domainChange = activated.get(ConfigurationType.DOMAIN_TYPE);
            if(logger.isLoggable(JeusMessage_WebContainer0._1782_LEVEL))
                logger.log(JeusMessage_WebContainer0._1782_LEVEL, JeusMessage_WebContainer0._1782, serverName);
        } catch(Exception e) {
            if(logger.isLoggable(JeusMessage_WebContainer0._1784_LEVEL))
                logger.log(JeusMessage_WebContainer0._1784_LEVEL, JeusMessage_WebContainer0._1784, serverName, e);
        } finally {
            // Runs on every exit, including the early returns and exceptions, and cancels only
            // while this user still holds the lock.
            if(configManager != null && configManager.currentUserHasLock())
                configManager.cancel();
            // The two logouts match the two logins made before the try.
            SecurityCommonService.logoutWithRuntimeException() ;
            SecurityCommonService.logoutWithRuntimeException() ;
        }
    }
}
