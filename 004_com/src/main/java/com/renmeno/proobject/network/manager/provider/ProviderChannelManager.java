/*
 * Keeps a registry of per-application channel managers and opens the client connections and server
 * listeners that an application's channel configuration describes. Applications are added by name
 * through the static entry point, which goes to the shared instance from
 * ChannelManager.getProviderChannelManager. Every other lookup resolves the name through
 * getApplicationChannelManager, which throws when the name is unknown. activeConfiguredChannel
 * reads the application's ChannelConfig, loads each handler class through the application's class
 * loaders, configures the handler and starts it connecting or accepting. Selector registration and
 * the event loop are left to subclasses through the abstract methods.
 */
package com.renmeno.proobject.network.manager.provider;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.channel.ChannelEventHandlerConfig;
import com.renmeno.proobject.config.channel.ClientChannel;
import com.renmeno.proobject.config.channel.ServerChannel;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelAcceptable;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.network.manager.application.ApplicationChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class ProviderChannelManager {

	/**
	 * Keyed by application name; addApplicationManager replaces any manager already held under the
	 * same name, and release discards the whole map.
	 */
	protected Map<String, ApplicationChannelManager> channelManagers = new HashMap<String, ApplicationChannelManager>();

	/**
	 * Registers on the shared instance rather than on a caller-held object, so callers need no
	 * reference to a manager; a second registration under the same name replaces the first.
	 */
	public static void addApplicationChannelManager(String application, ApplicationChannelManager applicationChannelManager) {
		ChannelManager.getProviderChannelManager().addApplicationManager(application, applicationChannelManager);
	}

	protected ProviderChannelManager() {
	}

	/**
	 * Every delegating method below reads channelManagers, so none of them can be used once this
	 * has run.
	 */
	public void release() {
		channelManagers = null;
	}

	/**
	 * Client channels are started first, and any failure among them (a missing handler config, or
	 * a class that cannot be loaded or cast) propagates out and stops the whole activation, server
	 * channels included. Each server channel is wrapped in its own try, so a failure there is only
	 * logged and the next one is tried.
	 */
	public void activeConfiguredChannel(String application) throws Throwable {
		ProObjectLogger logger = ChannelEventLogger.getLogger();

		ApplicationChannelManager applicationChannelManager = getApplicationChannelManager(application);

		ChannelConfig channelConfig = applicationChannelManager.getChannelConfig();

		// A missing config is not an error: the method logs and returns without touching any
		// channel.
		if (channelConfig == null) {
			logger.info("[ChannelManager] Configured channels do not exsit, skip activiation channels");
			return;
		}
		logger.info("[ChannelManager] Activating Configured Channels.");

		// Client Channel
		List<ClientChannel> clientChannelConfig = channelConfig.getClientChannel();
		for (ClientChannel meta : clientChannelConfig) {
			// The mode string is checked for R and W only; for example "RW" gives OP_READ |
			// OP_WRITE = 1 | 4 = 5, while a mode with neither letter leaves ops at 0.
			int ops = 0;
			if (meta.getMode().contains("R")) ops |= SelectionKey.OP_READ;
			if (meta.getMode().contains("W")) ops |= SelectionKey.OP_WRITE;

			ChannelEventHandlerConfig config = getChannelEventHandlerConfig(application, meta.getChannelHandler());

			if (config == null) {
				logger.severe("[ChannelManager][{0}] AcceptHandler {1} does not exist!", application, meta.getChannelHandler());
				throw new NullPointerException();
			}

			InetSocketAddress address = new InetSocketAddress(meta.getIp(), meta.getPort());

			// Create handler
			SocketChannelEventHandler handler = (SocketChannelEventHandler) getClassLoader(application).loadClass(config.getClassName()).newInstance();

			// Set keep connection
			boolean keepAlive = false;
			// These defaults are used when neither the channel entry nor the handler config gives
			// a value; the reconnect values also stay at these defaults whenever keep-alive ends
			// up false.
			int reconnectCount = 0;
			long reconnectPeriod = 30000;

			// Channel-level settings win over handler-level ones. For example, with keepConnection
			// unset on the channel but true in the handler config, reconnectCount 3 only in the
			// handler config and reconnectPeriod 5000 on the channel, the result is keepAlive
			// true, count 3, period 5000.
			Boolean keep = meta.isKeepConnection();
			if(keep == null) {
				keep = config.isKeepConnection();
			}
			if(keep != null) {
				keepAlive = keep.booleanValue();
			}
			if(keepAlive) {
				Integer count = meta.getReconnectCount();
				if(count == null) {
					count = config.getReconnectCount();
				}
				if(count != null) {
					reconnectCount = count;
				}

				Long period = meta.getReconnectPeriod();
				if(period == null) {
					period = config.getReconnectPeriod();
				}
				if(period != null) {
					reconnectPeriod = period;
				}
			}

			// The handler is configured before init and connect are called, so these values are
			// already set when the connect attempt starts.
			handler.setKeepAlive(keepAlive);
			handler.setReconnectCount(reconnectCount);
			handler.setReconnectPeriod(reconnectPeriod);

			handler.init(ops);
			handler.connect(address, null);
			logger.info("  -- [{0}] Client Channel {1}:{2} is trying to connect with handler {3}", application, meta.getIp(), meta.getPort(), meta.getChannelHandler());
		}

		// Server Channel
		List<ServerChannel> serverChannels = channelConfig.getServerChannel();
		for (ServerChannel meta : serverChannels) {
			try {
				// Get Accept Handler
				ChannelAcceptHandlerConfig acceptHandler = getChannelAcceptHandlerConfig(application, meta.getAcceptHandler());
				if (acceptHandler == null) {
					logger.severe("[ChannelManager][{0}][{1}] AcceptHandler does not exist!", application, meta.getAcceptHandler());
					throw new NullPointerException();
				}

				String targetClass = acceptHandler.getClassName();

				// Bind
				SocketChannelAcceptHandler handler = null;
				try {
					// Unlike client handlers, the accept handler is loaded through the class
					// loader tied to its own handler name; Class.newInstance needs an accessible
					// no-argument constructor.
					handler = (SocketChannelAcceptHandler) getClassLoader(application, meta.getAcceptHandler()).loadClass(targetClass).newInstance();
				} catch (ClassNotFoundException e) {
					// A missing class is only logged; handler stays null, so the binding below is
					// skipped and the loop moves on.
					logger.info("  -- [{0}][{1}] Server Channel port {2} is failed bounding with handler {1} because the class does not exist", application, meta.getAcceptHandler(), Integer.toString(meta.getPort()));
				}

				if (handler != null) {
					handler.init();
					handler.accept(meta.getPort(), null);
					logger.info("  -- [{0}][{1}] Server Channel port {2} is successfully bounded.", application, meta.getAcceptHandler(), Integer.toString(meta.getPort()));
				}
			} catch (Throwable e) {
				// Any other failure for this channel, including the missing-config exception
				// above, ends up here and is logged before the loop continues.
				logger.info("  -- [{0}][{1}] Server Channel is failed to bind port {2}", application, meta.getAcceptHandler(), Integer.toString(meta.getPort()), e);

			}
		}

		logger.info("[ChannelManager] Configured channels are activated.");
	}

	/**
	 * Central lookup for every per-application method: an unknown name throws
	 * ProObjectRuntimeException with RUNTIME_APPLICATION_NOT_FOUND instead of returning null.
	 */
	public ApplicationChannelManager getApplicationChannelManager(String application) {
		ApplicationChannelManager manager = channelManagers.get(application);
		if (manager == null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_APPLICATION_NOT_FOUND, new String[] { application });
		}
		return manager;
	}

	public void addApplicationManager(String application, ApplicationChannelManager applicationChannelManager) {
		channelManagers.put(application, applicationChannelManager);
	}

	/**
	 * This method and the ones that follow only resolve the application and forward to its
	 * manager. Each of them throws the not-found exception before the delegate runs when the name
	 * is unregistered.
	 */
	public ChannelConfig getChannelConfig(String application) {
		return getApplicationChannelManager(application).getChannelConfig();
	}

	public ClassLoader getClassLoader(String application) {
		return getApplicationChannelManager(application).getClassLoader();
	}

	public ClassLoader getClassLoader(String application, String channelEventHandlerName) {
		return getApplicationChannelManager(application).getClassLoader(channelEventHandlerName);
	}

	public void addChannelEventHandlerConfig(String application, ChannelEventHandlerConfig config) {
		getApplicationChannelManager(application).addChannelEventHandlerConfig(config);
	}

	public void removeChannelEventHandlerConfig(String application, String channelEventHandlerName) {
		getApplicationChannelManager(application).removeChannelEventHandlerConfig(channelEventHandlerName);
	}

	public void addChannelAcceptHandlerConfig(String application, ChannelAcceptHandlerConfig config) {
		getApplicationChannelManager(application).addChannelAcceptHandlerConfig(config);
	}

	public void removeChannelAcceptHandlerConfig(String application, String channelAcceptHandlerName) {
		getApplicationChannelManager(application).removeChannelAcceptHandlerConfig(channelAcceptHandlerName);
	}

	public ChannelEventHandlerConfig getChannelEventHandlerConfig(String application, String channelEventHandlerName) {
		return getApplicationChannelManager(application).getChannelEventHandlerConfig(channelEventHandlerName);
	}

	public ChannelAcceptHandlerConfig getChannelAcceptHandlerConfig(String application, String channelAcceptHandlerName) {
		return getApplicationChannelManager(application).getChannelAcceptHandlerConfig(channelAcceptHandlerName);
	}

	/**
	 * The two overloads separate ordinary selectable channels with event handlers from server
	 * sockets with accept handlers; the compiler picks one by the static type of the channel
	 * argument.
	 */
	protected void addRegisteredChannel(String application, AbstractSelectableChannel channel, ChannelHandlable handler) {
		getApplicationChannelManager(application).addRegisteredChannel(channel, handler);
	}

	protected void addRegisteredChannel(String application, ServerSocketChannel channel, ChannelAcceptable handler) {
		getApplicationChannelManager(application).addRegisteredChannel(channel, handler);
	}

	protected void removeRegisteredChannel(String application, Object channel) {
		getApplicationChannelManager(application).removeRegisteredChannel(channel);
	}

	public ChannelHandlable getKeepAliveConnectingChannel(String application, SocketAddress address) {
		return getApplicationChannelManager(application).getKeepAliveConnectingChannel(address);
	}

	public void removeKeepAliveConnectingChannel(String application, SocketAddress address) {
		getApplicationChannelManager(application).removeKeepAliveConnectingChannel(address);
	}

	/* methods implemented by extending class */
	public abstract void registerEventLoopProcessor(Runnable processor) throws IOException;

	public abstract Runnable unregisterEventLoopProcessor();

	public abstract int register(AbstractSelectableChannel channel, ChannelEventHandlerWrapper handler, int flags, long timeout) throws IOException;

	public abstract void register(ServerSocketChannel channel, ChannelEventHandlerWrapper handler) throws IOException;

	public abstract void unregister(AbstractSelectableChannel channel, boolean close) throws IOException;

	public abstract void update(int id, int flags) throws IOException;

	public abstract void update(AbstractSelectableChannel channel, int flags) throws IOException;

	public abstract void update(int id, long timeout, TimeUnit unit) throws IOException;

	public abstract void update(AbstractSelectableChannel channel, long timeout, TimeUnit unit) throws IOException;

	public abstract AbstractSelectableChannel getChannel(int id);

	public abstract ChannelHandlable getChannelEventHandler(int id);

	public abstract ChannelHandlable getChannelEventHandler(String application, int id);

	public abstract List<ChannelHandlable> getServerChannelEventHandler(String application, int port);
}
