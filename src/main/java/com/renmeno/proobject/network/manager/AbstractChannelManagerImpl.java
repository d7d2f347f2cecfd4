/*
 * Shared bookkeeping for channel manager implementations. It keeps handler configs and a class
 * loader for each handler name, lists of server and client channels, the handler registered for
 * each channel, and keep-alive handlers indexed by remote address. Subclasses do the selector work
 * through the abstract methods. The protected add and remove helpers keep the channel registries
 * consistent with one another. All collections are plain HashMaps and ArrayLists, and nothing here
 * locks them.
 */
package com.renmeno.proobject.network.manager;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.channel.ChannelEventHandlerConfig;
import com.renmeno.proobject.config.channel.ClientChannel;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.classloader.ChannelHandlerClassLoader;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.SocketAddress;
import java.net.URL;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class AbstractChannelManagerImpl {
	/**
	 * Set through setChannelConfig. The add-config methods read it, so it must be set before any
	 * handler config is added.
	 */
	protected ChannelConfig channelConfig;
	/**
	 * Parent of every per-handler loader. It is also used directly when separate class loaders are
	 * off.
	 */
	protected ClassLoader channelClassLoader;
	protected Map<String, ChannelAcceptHandlerConfig> channelAccepterMap;
	protected List<ChannelEventHandlerConfig> channelHandlerConfig;
	protected Map<String, ChannelEventHandlerConfig> channelEventHandlerConfigMap;
	/**
	 * Keyed by handler name for both event handlers and accept handlers, so the two kinds share
	 * one namespace and the same name in both overwrites the other's loader.
	 */
	protected Map<String, ClassLoader> channelEventHandlerClassLoader;
	protected List<ClientChannel> clientChannelConfig;
	protected List<ServerSocketChannel> serverChannels;
	protected List<AbstractSelectableChannel> clientChannels;
	/**
	 * Values are ChannelHandlable for client channels, and whatever object the caller passed for
	 * server channels.
	 */
	protected Map<AbstractSelectableChannel, Object> registeredChannels;
	/**
	 * Holds only handlers with keep-alive set and a non-null remote address. A later handler with
	 * the same address replaces the earlier one.
	 */
	protected Map<SocketAddress, ChannelHandlable> keepAliveChannel;
	
	protected AbstractChannelManagerImpl(ClassLoader cl) {
		channelClassLoader = cl;
		channelAccepterMap = new HashMap<String, ChannelAcceptHandlerConfig>();
		channelHandlerConfig = new ArrayList<ChannelEventHandlerConfig>();
		channelEventHandlerConfigMap = new HashMap<String, ChannelEventHandlerConfig>();
		channelEventHandlerClassLoader = new HashMap<String, ClassLoader>();
		clientChannelConfig = new ArrayList<ClientChannel>();
		serverChannels = new ArrayList<ServerSocketChannel>();
		clientChannels = new ArrayList<AbstractSelectableChannel>();
		registeredChannels = new HashMap<AbstractSelectableChannel, Object>();
		keepAliveChannel = new HashMap<SocketAddress, ChannelHandlable>();
	}

	protected ClassLoader getClassLoader() {
		return channelClassLoader;
	}
	
	protected void setChannelConfig(ChannelConfig channelConfig) {
		this.channelConfig = channelConfig;
	}

	protected ClassLoader getClassLoader(String channelEventHandlerName) {
		return channelEventHandlerClassLoader.get(channelEventHandlerName);
	}
	
	protected void addChannelEventHandlerConfig(String channelEventHandlerName, ChannelEventHandlerConfig config) {
		ClassLoader classLoader = this.getClassLoader();
		// A null setting counts as false. When true, each name gets its own
		// ChannelHandlerClassLoader over channel/<name>/ under the event home, with the shared
		// loader as parent; for the name orders that is the home path followed by channel/orders/.
		boolean seperateClassLoader = (channelConfig.isSeperateClassloader() == null ? false : channelConfig.isSeperateClassloader());
		if (seperateClassLoader) {
			String classPath = ProObjectPath.getApplicationEventHomePath() + "channel/" + channelEventHandlerName + "/";
			File classPathRoot = new File(classPath);
			try {
				classLoader = new ChannelHandlerClassLoader(new URL [] { classPathRoot.toURI().toURL() }, classLoader);
			} catch (MalformedURLException e) {
				// The checked MalformedURLException is rethrown unchecked, so callers need not
				// declare it.
				throw new RuntimeException(e);
			}
		}
		
		// A repeated name replaces both the config and the loader.
		channelEventHandlerConfigMap.put(channelEventHandlerName, config);
		channelEventHandlerClassLoader.put(channelEventHandlerName, classLoader);
	}

	protected void removeChannelEventHandlerConfig(String channelEventHandlerName) {
		channelEventHandlerConfigMap.remove(channelEventHandlerName);
		channelEventHandlerClassLoader.remove(channelEventHandlerName);
	}

	protected void addChannelAcceptHandlerConfig(String channelAcceptHandlerName, ChannelAcceptHandlerConfig channelAccepter) {
		ClassLoader classLoader = this.getClassLoader();
		boolean seperateClassLoader = (channelConfig.isSeperateClassloader() == null ? false : channelConfig.isSeperateClassloader());
		if (seperateClassLoader) {
			String classPath = ProObjectPath.getApplicationEventHomePath() + "channel/" + channelAcceptHandlerName + "/";
			File classPathRoot = new File(classPath);
			try {
				classLoader = new ChannelHandlerClassLoader(new URL [] { classPathRoot.toURI().toURL() }, classLoader);
			} catch (MalformedURLException e) {
				throw new RuntimeException(e);
			}
		}

		// Both maps are keyed by channelAccepter.getName(). The name argument only builds the
		// class path.
		channelAccepterMap.put(channelAccepter.getName(), channelAccepter);	
		channelEventHandlerClassLoader.put(channelAccepter.getName(), classLoader);
	}
	
	protected void removeChannelAcceptHandlerConfig(String channelAcceptHandlerName) {
		channelAccepterMap.remove(channelAcceptHandlerName);
		channelEventHandlerClassLoader.remove(channelAcceptHandlerName);
	}

	protected ChannelEventHandlerConfig getChannelEventHandlerConfig(String channelEventHandlerName) {
		return channelEventHandlerConfigMap.get(channelEventHandlerName);
	}
	
	protected ChannelAcceptHandlerConfig getChannelAcceptHandlerConfig(String channelAcceptHandlerName) {
		return channelAccepterMap.get(channelAcceptHandlerName);
	}

	/**
	 * A client channel goes into three places: the handler map, the client list and, for a
	 * keep-alive handler with a known remote address, the address index.
	 */
	protected void addRegisteredChannel(AbstractSelectableChannel channel, ChannelHandlable handler) {
		registeredChannels.put(channel, handler);
		clientChannels.add(channel);
		if (handler.isKeepAlive() && handler.getRemoteAddress() != null) {
			keepAliveChannel.put(handler.getRemoteAddress(), handler);
		}
	}
	
	/**
	 * Server channels are kept out of the keep-alive index because their handler is never
	 * inspected.
	 */
	protected void addRegisteredChannel(ServerSocketChannel channel, Object handler) {
		registeredChannels.put(channel, handler);
		serverChannels.add(channel);
	}
	
	/**
	 * Takes Object so either kind of channel can be passed. ServerSocketChannel is tested first
	 * because it also extends AbstractSelectableChannel.
	 */
	protected void removeRegisteredChannel(Object channel) {
		if (channel instanceof ServerSocketChannel) {
			this.serverChannels.remove(channel);
		} else if (channel instanceof AbstractSelectableChannel) {
			this.clientChannels.remove(channel);
		}
		
		// The handler is read before its map entry is removed, because its remote address is
		// needed to clear the keep-alive index.
		Object handler = this.registeredChannels.get(channel);
		if (handler instanceof ChannelHandlable) {
			ChannelHandlable socketHandler = (ChannelHandlable) handler;
			if (socketHandler.isKeepAlive() && socketHandler.getRemoteAddress() != null) {
				this.keepAliveChannel.remove(socketHandler.getRemoteAddress());
			}
		}

		this.registeredChannels.remove(channel);
	}
	
	protected ChannelHandlable getKeepAliveChannel(InetAddress address) {
		for (Map.Entry<SocketAddress, ChannelHandlable> entry : this.keepAliveChannel.entrySet()) {
			SocketAddress key = entry.getKey();
			if (key instanceof InetSocketAddress) {
				InetAddress keyAddress = ((InetSocketAddress) key).getAddress();
				if (keyAddress != null && keyAddress.equals(address)) {
					return entry.getValue();
				}
			}
		}
		return null;
	}
	
	abstract protected void init(ChannelConfig config) throws Exception;
	
	abstract protected void release();
	
	abstract protected void registerEventLoopProcessor(Runnable eventProcessor) throws IOException;
	
	/**
	 * Receives the wrapper built by ChannelHandlerFactory and returns the channel id, which
	 * ChannelManager passes back to its caller.
	 */
	abstract protected int register(AbstractSelectableChannel channel, ChannelEventHandlerWrapper wrapper, int ops, long timeout) throws IOException;

	abstract protected void register(ServerSocketChannel channel, ChannelEventHandlerWrapper wrapper) throws IOException;
	
	abstract protected void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException;
	
	abstract protected void update(int channelID, int interestOps) throws IOException;
	
	abstract protected void update(AbstractSelectableChannel channel, int interestOps) throws IOException;
	
	abstract protected void update(int channelID, long timeout, TimeUnit timeUnit) throws IOException;
	
	abstract protected void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException;
	
	abstract protected AbstractSelectableChannel getChannel(int channelID);
	
	abstract protected ChannelHandlable getChannelEventHandler(int channelID);
	
	abstract protected ChannelHandlable getChannelEventHandler(String ip, int port);
}
