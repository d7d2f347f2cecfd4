/*
 * Binds channel handling to a NIOSelector taken from the HTTP listener selectors of a JEUS servlet
 * context. The constructor picks that selector once, and every register, update, unregister and
 * lookup call is passed to it. Alongside the selector, the class keeps two maps for socket
 * channels whose handler is not a client channel: local address to handlers, and channel to
 * handler. register fills both maps and unregister clears them. Registration and removal are also
 * recorded against the application returned by ProObjectThread.getApplication() on the calling
 * thread.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;

import jeus.io.Selector;
import jeus.io.impl.nio.AcceptListener;
import jeus.io.impl.nio.EventListener;
import jeus.io.impl.nio.NIOSelector;
import jeus.servlet.engine.Context;

/**
 * <code>JEUS</code>에서 제공되는 Channel 기능을 통한 구현체로서 <code>NodeJAVA</code>의 전송기능을 담당한다.<br>
 * <code>NodeJAVA</code> 설정된 <code>NIOSelector</code>를 사용하여 채널을 등록하거나 등록 해제, 
 * 접속이나 전송을 수행하게 되며 이를 통해서 실질적인 채널에 대한 처리를 구현한다.<br>
 * 등록된 <code>NIOSelector</code>는 <code>EventLoop</code>를 가지며 등록된 수 많은 채널에 대한 처리를 비동기로 처리할 수 있도록 지원한다.<br>
 * 본 클래스도 이를 위해서 등록된 {@link ChannelHandlable}을 비롯한 각종 채널 객체를 관리하는 기능을 가지고 있다.<br><br>
 * 
 */
public class JeusNodeJAVAChannelManager extends ProviderChannelManager {
	private ProObjectLogger logger;
	
	private NIOSelector selector;
	/**
	 * Maps a local address to the handlers of every non-client socket channel registered on it, so
	 * that several connections accepted on one port share one list.
	 */
	private Map<SocketAddress, List<ChannelHandlable>> serverChannels;
	/**
	 * Reverse index from a channel to its handler. unregister uses it to find which entry to take
	 * out of the list for the channel's local address.
	 */
	private Map<AbstractSelectableChannel, ChannelHandlable> serverChannelHandlers = new HashMap<AbstractSelectableChannel, ChannelHandlable>();
	/**
	 * Kept so that unregisterEventLoopProcessor can deregister the same Runnable that
	 * registerEventLoopProcessor gave the selector, and return it.
	 */
	private Runnable eventLoopProcessor;

	/**
	 * <code>JEUS</code> 플랫폼에서 제공하는 HttpServlet를 파라미터로 하며 NodeJAVA 서버의 리스너 명칭을 통해 
	 * {@link NIOSelector}의 인스턴스를 생성한다.
	 * 
	 * @param httpServlet
	 * @param listenerName
	 * @throws Throwable
	 */
	public JeusNodeJAVAChannelManager(HttpServlet httpServlet, String listenerName) throws Throwable {
		logger = ChannelEventLogger.getLogger();
		Context web = (Context) httpServlet.getServletConfig().getServletContext();
		Map<String, Selector> list = web.getHttpListenerSelectors();
		if (listenerName == null) {
			// without a listener name, the second NIOSelector listener is used
			int order = 0;
			for (Iterator<String> iterator = list.keySet().iterator(); iterator.hasNext();) {
				String name = iterator.next();
				Selector selector = list.get(name);
				if (selector instanceof NIOSelector) {
					// The pre-increment counts only NIOSelector entries. The first one makes order
					// 1 and is skipped, and the second makes order 2 and is taken. With fewer than
					// two, selector stays null and the check below throws.
					if (++order == 2) {
						this.selector = (NIOSelector)selector;
						break;
					}
				}
			}
		} else {
			// A named listener whose selector is not an NIOSelector fails with ClassCastException
			// here. A name with no entry gives null, which the check below catches.
			this.selector = (NIOSelector)list.get(listenerName);
		}
	    // This one null check covers both the search by order and the lookup by name.
	    if (selector == null) {
			logger.severe("Failed to get NodeJAVA Listener!");
	    	throw new NodeJAVAWebConnectionNotFoundException(listenerName);
	    }
	    serverChannels = new HashMap<SocketAddress, List<ChannelHandlable>>();
	}

	@Override
	public void registerEventLoopProcessor(Runnable eventLoopProcessor) throws IOException {
		this.eventLoopProcessor = eventLoopProcessor;
		NIOSelector selector = getNodeJavaNIOSelector();
		selector.registerPostProcessor(eventLoopProcessor);
	}

	@Override
	public Runnable unregisterEventLoopProcessor() {
		NIOSelector selector = getNodeJavaNIOSelector();
		selector.deregisterPostProcessor(eventLoopProcessor);
		return eventLoopProcessor;
	}

	/**
	 * <code>JEUS</code> 플랫폼의 <code>NodeJAVA</code> 구현을 위해 설정된 {@link NIOSelector}의 인스턴스를 반환한다. 
	 * 
	 * @return {@link NIOSelector} 인스턴스
	 */
	public NIOSelector getNodeJavaNIOSelector() {
		return this.selector;
	}

	private long getTimeoutInMilli(long timeout, TimeUnit timeUnit) {
		// Every unit is converted to milliseconds, for example 3 SECONDS -> 3000.
		switch (timeUnit) {
			case MILLISECONDS: return timeout;
			case SECONDS: return timeout * 1000;
			default: return timeUnit.toMillis(timeout);
		}
	}
	
	@Override
	public void update(AbstractSelectableChannel channel, int interestedOps) throws IOException {
		// When a current channel handler is set, its recorded interest ops are updated before the
		// selector's, so the two stay in step.
		if (ChannelManager.getCurrentChannelHandler() != null) {
			ChannelManager.getCurrentChannelHandler().setInterestOps(interestedOps);
		}
		getNodeJavaNIOSelector().updateInterestOps(channel, interestedOps);
	}

	@Override
	public void update(int channelID, int interestedOps) throws IOException {
		// The id is resolved through the selector's registry by getChannel.
		update(getChannel(channelID), interestedOps);
	}

	@Override
	public void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException {
		long timeoutInMilli = getTimeoutInMilli(timeout, timeUnit);
		// A timeout that converts to 0 ms stops idle-timeout processing and does not arm a zero
		// timeout. For example, 500 MICROSECONDS truncates to 0 in toMillis and so stops the
		// timer.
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
	public int register(AbstractSelectableChannel channel, ChannelEventHandlerWrapper eventHandler, int interestedOps,
			long timeout) throws IOException {
		// The channel is made non-blocking before any selector call, in both the update path and
		// the register path.
		channel.configureBlocking(false);
		int channelID = -1;

		// An already registered channel only gets its interest ops updated, plus its idle timeout
		// when it is positive. The method then returns -1, because no new id is assigned.
		if (channel.isRegistered()) {
			update(channel, interestedOps);
			if (timeout > 0) {
				update(channel, timeout, TimeUnit.MILLISECONDS);
			}
		} else {
			if (timeout > 0) {
				channelID = selector.register(channel, (EventListener)eventHandler, interestedOps, timeout);
			} else {
				channelID = selector.register(channel, (EventListener)eventHandler, interestedOps);
			}
			
			// The wrapper's wrapped package is the actual handler. The cast to EventListener above
			// and to ChannelHandlable here both assume the wrapper came from this NodeJAVA setup.
			ChannelHandlable realHandler = (ChannelHandlable)eventHandler.getWrappingPackage();
			if (realHandler instanceof SocketChannelEventHandler) {
				SocketChannelEventHandler socketHandler = (SocketChannelEventHandler)realHandler;
				// Only accepted, server-side socket channels are indexed by local address, which
				// lets getServerChannelEventHandler(ip, port) return every connection on that
				// port.
				if (!socketHandler.isClientChannel()) {
					SocketChannel socket = (SocketChannel)channel;
					List<ChannelHandlable> handlers = serverChannels.get(socket.getLocalAddress());
					if (handlers == null) {
						handlers = new ArrayList<ChannelHandlable>();
						serverChannels.put(socket.getLocalAddress(), handlers);
					}
					handlers.add(realHandler);
					serverChannelHandlers.put(channel, realHandler);
				}
			}
			
			/// Mapping Channel and registeredApplication
			addRegisteredChannel(ProObjectThread.getApplication(), channel, (ChannelHandlable)eventHandler.getWrappingPackage());
		}
		
		return channelID;
	}

	@Override
	public void register(ServerSocketChannel channel, ChannelEventHandlerWrapper channelAccepter) throws IOException {
		getNodeJavaNIOSelector().register(channel, (AcceptListener)channelAccepter);
		// The server socket is registered with the accept listener, and is then recorded for the
		// calling thread's application like a client channel.
		addRegisteredChannel(ProObjectThread.getApplication(), channel, (ChannelAcceptable)channelAccepter.getWrappingPackage());
	}

	@Override
	public void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException {
		// Unregistering a channel that is not registered does nothing at all, including no close.
		if (channel.isRegistered()) {
			try {
				// A ClosedChannelException is ignored so that the map cleanup, timeout stop and
				// close below still run.
				getNodeJavaNIOSelector().deregister(channel);
			} catch (ClosedChannelException e) {
				
			}
			
			if (channel instanceof SocketChannel) {
				SocketChannel socket = (SocketChannel)channel;
				// The reverse entry is always removed. The per-address list is pruned only while
				// the socket is still connected, because its local address is the list's key.
				ChannelHandlable serverHandler = serverChannelHandlers.remove(channel);
				if (socket.isConnected() && serverHandler != null) {
					// Removes only this channel's handler. The list for the local address is
					// dropped once no other handler accepted on the same port remains.
					List<ChannelHandlable> handlers = serverChannels.get(socket.getLocalAddress());
					if (handlers != null) {
						handlers.remove(serverHandler);
						if (handlers.isEmpty()) {
							serverChannels.remove(socket.getLocalAddress());
						}
					}
				}
			}
			
			// Idle-timeout processing is stopped before the channel is closed.
			getNodeJavaNIOSelector().stopIdleTimeoutProcess(channel);
			if (closeChannel && channel.isOpen()) {
				channel.close();							
			}
			
			// Unmapping Channel and registeredApplication
			String application = ProObjectThread.getApplication();
			// The application mapping is removed only when the calling thread carries an
			// application name.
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
		// Returns null when the selector holds no attachment for the id. Otherwise the attachment
		// is assumed to be a NodeJAVA wrapper.
		NodeJAVAChannelHandlerWrapper wrapper = (NodeJAVAChannelHandlerWrapper)getNodeJavaNIOSelector().getRegisteredAttachment(channelID);
		if (wrapper == null) {
			return null;
		}
		return (ChannelHandlable) wrapper.getWrappingPackage();
	}
	
	@Override
	public ChannelHandlable getChannelEventHandler(String ip, int port) {
		InetSocketAddress address = new InetSocketAddress(ip, port);
		// The lookup key is a new InetSocketAddress built from ip and port, so the match depends
		// on InetSocketAddress equality with the address the selector stored.
		NodeJAVAChannelHandlerWrapper wrapper = (NodeJAVAChannelHandlerWrapper)getNodeJavaNIOSelector().getRegisteredAttachment(address);
		if (wrapper == null) {
			return getKeepAliveConnectingChannel(ProObjectThread.getApplication(), address); // keep alive 상황에서 연결중인 client object 리턴.
		}
		return (ChannelHandlable) wrapper.getWrappingPackage();
	}
	
	@Override
	public List<ChannelHandlable> getServerChannelEventHandler(String ip, int port) {
		InetSocketAddress address = new InetSocketAddress(ip, port);
		// Returns the map's own list and not a copy, or null when nothing was accepted on that
		// address.
		List<ChannelHandlable> handlers = serverChannels.get(address);
		return handlers;
	}
	
}
