/*
 * Binds the channel manager to one NIO selector taken from the servlet container's HTTP listeners,
 * and routes registration, interest-op changes, idle-timeout changes and most lookups through it.
 * The constructor must find that selector, because every other method uses it. Two maps track
 * socket channels whose handler is not a client channel: one is keyed by local address and one by
 * channel. For that reason, register and unregister must be paired to keep the maps consistent.
 * Registrations are also mirrored into the superclass's per-application registry, using the
 * application bound to the calling thread.
 */
package com.renmeno.proobject.network.manager.provider;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelAcceptable;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.eventhandler.wrapper.nodejava.NodeJAVAChannelHandlerWrapper;
import com.renmeno.proobject.network.exception.NodeJAVAWebConnectionNotFoundException;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;

import jeus.io.impl.nio.AcceptListener;
import jeus.io.impl.nio.EventListener;
import jeus.io.impl.nio.NIOSelector;
import jeus.servlet.engine.Context;

/**
 * JEUS 환경에서 실행되는 {@link ProviderChannelManager}의 구현체.
 */
public class JeusNodeJAVAChannelManager extends ProviderChannelManager {

    private ProObjectLogger logger = ChannelEventLogger.getLogger();

    private NIOSelector selector;

    /**
     * Maps a local address to the handlers of non-client (accepted) socket channels on it, so
     * several connections on one listening port share one list; filled in register and pruned in
     * unregister.
     */
    private Map<SocketAddress, List<ChannelHandlable>> serverChannels;
    /**
     * Reverse index from channel to its non-client handler, letting unregister find which handler
     * to drop from serverChannels.
     */
    private Map<AbstractSelectableChannel, ChannelHandlable> serverChannelHandlers = new HashMap<AbstractSelectableChannel, ChannelHandlable>();

    /**
     * Kept so unregisterEventLoopProcessor can deregister and hand back the same Runnable that was
     * registered.
     */
    private Runnable eventLoopProcessor;

    /**
     * Instantiates a new JEUS NodeJAVA channel manager.
     *
     * @param servlet          the servlet
     * @param channelEventPort the HTTP listener name
     * @throws Throwable the throwable
     */
    public JeusNodeJAVAChannelManager(HttpServlet servlet, String channelEventPort) throws Throwable {
        super();
        
		@SuppressWarnings("all")              			
        Context context = (Context) servlet.getServletConfig().getServletContext();
		
		@SuppressWarnings("all")
        Map<String, jeus.io.Selector> list = context.getHttpListenerSelectors();
		 
        // Without a listener name, the second NIOSelector in the map's iteration order is chosen,
        // and non-NIO selectors are not counted. With NIOSelectors A then B, order reaches 1 at A
        // and 2 at B, so B is used.
        if (channelEventPort == null) {
            int order = 0;
            for (String name: list.keySet()) {
                jeus.io.Selector selector = list.get(name);
                if (selector instanceof NIOSelector) {
                    if (++order == 2) { // 이름이 없으면 두 번째 NIOSelector를 사용한다.
                        this.selector = (NIOSelector) selector;
                        break;
                    }
                }
            }
        } else {
            // A name with no selector yields null and fails the check below; a selector that is
            // not an NIOSelector fails this cast.
            this.selector = (NIOSelector) list.get(channelEventPort);
        }

        // Fails construction here so no later method meets a null selector.
        if (this.selector == null) {
            logger.severe("Failed to get NodeJAVA Listener!");
            throw new NodeJAVAWebConnectionNotFoundException(channelEventPort);
        }

        this.serverChannels = new HashMap<SocketAddress, List<ChannelHandlable>>();
    }

    @Override
    public void registerEventLoopProcessor(Runnable eventLoopProcessor) throws IOException {
        this.eventLoopProcessor = eventLoopProcessor;
        getNodeJavaNIOSelector().registerPostProcessor(eventLoopProcessor);
    }

    @Override
    public Runnable unregisterEventLoopProcessor() {
        this.getNodeJavaNIOSelector().deregisterPostProcessor(this.eventLoopProcessor);
        return this.eventLoopProcessor;
    }

    public NIOSelector getNodeJavaNIOSelector() {
        return selector;
    }

    /**
     * For example, 5 SECONDS gives 5000 and 250 MILLISECONDS stays 250, while other units go
     * through TimeUnit.toMillis.
     */
    private long getTimeoutInMilli(long timeout, TimeUnit timeUnit) {
        switch (timeUnit) {
            case MILLISECONDS:
                return timeout;
            case SECONDS:
                return timeout * 1000;
            default:
                return timeUnit.toMillis(timeout);
        }
    }

    @Override
    public void update(AbstractSelectableChannel channel, int ops) throws IOException {
        // Keeps the handler running on this thread in step with the new interest set before the
        // selector itself is updated.
        if (ChannelManager.getCurrentChannelHandler() != null) {
            ChannelManager.getCurrentChannelHandler().setInterestOps(ops);
        }

        getNodeJavaNIOSelector().updateInterestOps(channel, ops);
    }

    @Override
    public void update(int channelID, int interestOps) throws IOException {
        update(getChannel(channelID), interestOps);
    }

    @Override
    public void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException {
        long timeoutInMilli = getTimeoutInMilli(timeout, timeUnit);
        // A timeout that is zero after conversion turns idle checking off. This includes 500
        // MICROSECONDS, which truncates to 0 ms.
        if (timeoutInMilli == 0) {
            getNodeJavaNIOSelector().stopIdleTimeoutProcess(channel);
        } else {
            getNodeJavaNIOSelector().updateIdleTimeout(channel, timeoutInMilli);
        }
    }

    @Override
    public void update(int channelID, long timeout, TimeUnit timeUnit) throws IOException {
        update(getChannel(channelID), timeout, timeUnit);
    }

    @Override
    public int register(AbstractSelectableChannel channel, ChannelEventHandlerWrapper handler, int ops, long timeout)
            throws IOException {
        // Selectors only accept non-blocking channels, so this must precede registration.
        channel.configureBlocking(false);

        // Stays -1 when the channel was already registered, since no new ID is issued in that
        // branch.
        int channelID = -1;

        // Re-registration only changes interest ops and, for a positive timeout, the idle timeout
        // in milliseconds; the handler passed in is not attached again.
        if (channel.isRegistered()) {
            update(channel, ops);
            if (timeout > 0) {
                update(channel, timeout, TimeUnit.MILLISECONDS);
            }
        } else {
            if (timeout > 0) {
                // The wrapper must implement EventListener or this cast throws.
                channelID = selector.register(channel, (EventListener) handler, ops, timeout);
            } else {
                channelID = selector.register(channel, (EventListener) handler, ops);
            }

            // Only handlers of accepted, non-client socket channels are indexed by local address,
            // which lets getServerChannelEventHandler list the connections on a port.
            ChannelHandlable realHandler = (ChannelHandlable) handler.getWrappingPackage();
            if (realHandler instanceof SocketChannelEventHandler) {
                SocketChannelEventHandler socketHandler = (SocketChannelEventHandler) realHandler;
                if (!socketHandler.isClientChannel()) {
                    SocketChannel socket = (SocketChannel) channel;
                    List<ChannelHandlable> handlers = serverChannels.get(socket.getLocalAddress());
                    if (handlers == null) {
                        handlers = new ArrayList<ChannelHandlable>();
                        serverChannels.put(socket.getLocalAddress(), handlers);
                    }
                    handlers.add(realHandler);
                    serverChannelHandlers.put(channel, realHandler);
                }
            }
        }

        return channelID;
    }

    @Override
    public void register(ServerSocketChannel channel, ChannelEventHandlerWrapper handler) throws IOException {
        // The wrapper receives accept events as an AcceptListener; the channel is then recorded in
        // the registry of the calling thread's application.
        getNodeJavaNIOSelector().register(channel, (AcceptListener) handler);
        
        addRegisteredChannel(ProObjectThread.getApplication(),channel, (ChannelAcceptable) handler.getWrappingPackage());
    }

    @Override
    public void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException {

        // An unregistered channel is left untouched, even when closeChannel is true.
        if (channel.isRegistered()) {
            try {
                // Cleanup below still runs when the channel is already closed.
                getNodeJavaNIOSelector().deregister(channel);
            } catch (ClosedChannelException e) {
                // ignore
            }

            if (channel instanceof SocketChannel) {
                SocketChannel socket = (SocketChannel) channel;
                // Removed from the reverse index whether or not the socket is still connected.
                ChannelHandlable serverHandler = serverChannelHandlers.remove(channel);
                if (socket.isConnected() && serverHandler != null) {
                    // This removes only this channel's handler. The list kept for this local
                    // address is dropped once no other handler accepted on the same port remains.
                    List<ChannelHandlable> handlers = serverChannels.get(socket.getLocalAddress());
                    if (handlers != null) {
                        handlers.remove(serverHandler);
                        if (handlers.isEmpty()) {
                            serverChannels.remove(socket.getLocalAddress());
                        }
                    }
                }
            }

            // Idle checking is stopped for the channel once it has left the selector.
            getNodeJavaNIOSelector().stopIdleTimeoutProcess(channel);

            if (closeChannel && channel.isOpen()) {
                channel.close();
            }

            // Threads with no bound application skip the per-application registry cleanup.
            String application = ProObjectThread.getApplication();
            if (application != null) {
                removeRegisteredChannel(application, channel);
            }
        }
    }

    @Override
    public AbstractSelectableChannel getChannel(int channelID) {
        return selector.getRegisteredChannel(channelID);
    }

    @Override
    public ChannelHandlable getChannelEventHandler(int channelID) {
        // The attachment is the wrapper given at registration; the handler it wraps is returned,
        // or null when the ID has no attachment.
        NodeJAVAChannelHandlerWrapper wrapper = (NodeJAVAChannelHandlerWrapper) getNodeJavaNIOSelector()
                .getRegisteredAttachment(channelID);
        if (wrapper == null) {
            return null;
        }

        return (ChannelHandlable) wrapper.getWrappingPackage();
    }

    @Override
    public ChannelHandlable getChannelEventHandler(String ip, int port) {
        InetSocketAddress address = new InetSocketAddress(ip, port);
        NodeJAVAChannelHandlerWrapper wrapper = (NodeJAVAChannelHandlerWrapper) getNodeJavaNIOSelector()
                .getRegisteredAttachment(address);

        if (wrapper == null) {
            // With no selector attachment for the address, falls back to the keep-alive channel
            // recorded for the calling thread's application.
            return getKeepAliveChannel(ProObjectThread.getApplication(), address);
        }

        return (ChannelHandlable) wrapper.getWrappingPackage();
    }

    @Override
    public List<ChannelHandlable> getServerChannelEventHandler(String ip, int port) {
        InetSocketAddress address = new InetSocketAddress(ip, port);
        // Returns the list held in the map itself, or null when no accepted connection is tracked
        // on that address, so changes to the returned list change the index.
        return serverChannels.get(address);
    }

}
