/*
 * Static entry point for channel registration. boot detects whether the servlet runs on NodeJAVA,
 * boots the session manager to match, and builds the single backing implementation. Most other
 * static methods then delegate to that implementation, so the order is boot, then initialize, then
 * handler configs and channel registration. release tears everything down, and boot calls release
 * itself if an instance already exists. Handlers passed to register are first wrapped by
 * ChannelHandlerFactory for the detected runtime, and a per-thread slot records which handler is
 * currently running an event.
 */
package com.renmeno.proobject.network.manager;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.channel.ChannelEventHandlerConfig;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.channelevent.ChannelAcceptHandler;
import com.renmeno.proobject.model.channelevent.ChannelAcceptable;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.network.eventhandler.ChannelHandlerFactory;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;

import java.io.IOException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;

import jeus.io.impl.nio.NIOSelector;
import jeus.servlet.engine.Context;

public class ChannelManager {
	private static ProObjectLogger logger = null;
	/**
	 * Set by the detection in boot and reset to false by release. It chooses the wrapper type in
	 * register and the implementation the factory builds.
	 */
	private static boolean hasNodeJAVA = false;
	/**
	 * The backing implementation. Only boot assigns it and release nulls it, so the delegating
	 * methods need a completed boot.
	 */
	private static AbstractChannelManagerImpl instance = null;
	/**
	 * Held per thread. The NodeJAVA wrappers set it before each handler call and clear it after.
	 */
	private static final ThreadLocal<ChannelHandlable> currentChannelHandler = new ThreadLocal<ChannelHandlable>();
	
	public static void boot(HttpServlet servlet, ClassLoader eventClassLoader, String listenerName) throws Throwable {
		// On a second boot, the previous implementation's release runs before a new implementation
		// replaces it.
		if (ChannelManager.instance != null) {
			ChannelManager.release();
		}
		
		ChannelManager.logger = ProObjectLogger.getLogger(Module.CHANNEL_EVENT.getLoggerName());

		// NodeJAVA counts as present when the JEUS context offers listener selectors
		try {
			// The cast and the getHttpListenerSelectors call act as a probe. If the context is not
			// the JEUS Context type or lacks that method, the Throwable this raises is caught
			// below and NodeJAVA counts as absent.
			Context context = (Context) servlet.getServletConfig().getServletContext();
			context.getHttpListenerSelectors();
			NIOSelector nioSelectorClassIsDefiend = null;
			
			ChannelManager.hasNodeJAVA = true;

			ChannelManager.logger.info("    -- [ChannelManager] NodeJAVA is detedted. trying to initialize with web-connection \"{0}\"", new Object[] { listenerName });
		} catch(Throwable e) {
			ChannelManager.hasNodeJAVA = false;
		}
		
		// The session manager is booted with a flag equal to hasNodeJAVA. A failure is logged and
		// rethrown, so the implementation below is not created.
		if (ChannelManager.hasNodeJAVA) {
			try {
				ProObjectSessionManager.boot(servlet, true);
			} catch(Exception e) {
				ChannelManager.logger.severe("Booting Session manager is failed!", e);
				throw e;
			}
		} else {
			try {
				ProObjectSessionManager.boot(servlet, false);
			} catch(Exception e) {
				ChannelManager.logger.severe("Booting Session manager is failed!", e);
				throw e;
			}
		}
		
		// When NodeJAVA is absent the factory returns null, so instance stays null in that case.
		ChannelManager.instance = ChannelManagerFactory.create(servlet, eventClassLoader, hasNodeJAVA, listenerName);
	}
	
	public static void initialize(ChannelConfig channelConfig) throws Exception {
		ChannelManager.instance.init(channelConfig);
	}
	
	public static void release() {
		ChannelManager.logger.info("[ChannelManager] Releasing...");

		// The implementation is released first. ThreadLocal.remove clears only the calling
		// thread's current-handler entry.
		ChannelManager.instance.release();
		ChannelManager.currentChannelHandler.remove();
		ChannelManager.instance = null;
		ChannelManager.hasNodeJAVA = false;
		
		ChannelManager.logger.info("[ChannelManager] Released!");
		
		ChannelManager.logger = null;
	}
	
	/**
	 * Returns true exactly when NodeJAVA was not detected.
	 */
	public static boolean isSelectorControlable() {
		return !hasNodeJAVA;
	}
	
	public static void addChannelEventHandlerConfig(String channelEventHandlerName, ChannelEventHandlerConfig config) {
		ChannelManager.instance.addChannelEventHandlerConfig(channelEventHandlerName, config);
	}

	public static void removeChannelEventHandlerConfig(String channelEventHandlerName) {
		ChannelManager.instance.removeChannelEventHandlerConfig(channelEventHandlerName);
	}
	
	public static void addChannelAcceptHandlerConfig(String channelEventHandlerName, ChannelAcceptHandlerConfig config) {
		ChannelManager.instance.addChannelAcceptHandlerConfig(channelEventHandlerName, config);
	}

	public static void removeChannelAcceptHandlerConfig(String channelEventHandlerName) {
		ChannelManager.instance.removeChannelAcceptHandlerConfig(channelEventHandlerName);
	}
	
	/**
	 * Builds a new handler on each call. It looks up the named config, loads its class through the
	 * class loader recorded under the same name, and instantiates it with the no-argument
	 * constructor. It then copies the keep-alive flag and the reconnect count from the config.
	 */
	public static ChannelHandlable getChannelEventHandlerInstance(String channelEventHandlerName) throws Exception {
		ChannelEventHandlerConfig config = ChannelManager.instance.getChannelEventHandlerConfig(channelEventHandlerName);
		ChannelHandlable handler = (ChannelHandlable) ChannelManager.instance.getClassLoader(channelEventHandlerName).loadClass(config.getClassName()).newInstance();
		
		handler.setKeepAlive(config.isKeepConnection());
		handler.setReconnectCount(config.getReconnectCount());
		
		return handler;
	}
	
	/**
	 * Uses the same loading path as getChannelEventHandlerInstance, but sets no keep-alive or
	 * reconnect values.
	 */
	public static ChannelAcceptable getChannelAcceptHandlerInstance(String channelAcceptHandlerName) throws Exception {
		ChannelAcceptHandlerConfig config = ChannelManager.instance.getChannelAcceptHandlerConfig(channelAcceptHandlerName);
		ChannelAcceptable handler = (ChannelAcceptable) ChannelManager.instance.getClassLoader(channelAcceptHandlerName).loadClass(config.getClassName()).newInstance();
		
		return handler;
	}

	public static void registerEventLoopProcessorOnChannelMultiplexer(Runnable eventProcessor) throws IOException {
		ChannelManager.instance.registerEventLoopProcessor(eventProcessor);
	}
	
	public static int register(AbstractSelectableChannel channel, ChannelEventHandler handler, int ops) throws IOException {
		// The short form passes a timeout of 0L to the four-argument register.
		int channelId = ChannelManager.register(channel, handler, ops, 0L);
		return channelId;
	}
	
	public static int register(AbstractSelectableChannel channel, ChannelEventHandler handler, int ops, long timeout) throws IOException {
		// The handler is wrapped for the detected runtime before it reaches the implementation,
		// and the id the implementation returns is passed back unchanged.
		ChannelEventHandlerWrapper wrapper = ChannelHandlerFactory.create(hasNodeJAVA, handler);
		int channelId = ChannelManager.instance.register(channel, wrapper, ops, timeout);
		return channelId;
	}

	public static void register(ServerSocketChannel channel, ChannelAcceptHandler handler) throws IOException {
		ChannelEventHandlerWrapper wrapper = ChannelHandlerFactory.create(hasNodeJAVA, handler);
		ChannelManager.instance.register(channel, wrapper);
	}
	
	public static void update(int channelID, int interestOps) throws IOException {
		ChannelManager.instance.update(channelID, interestOps);
	}
	
	public static void update(AbstractSelectableChannel channel, int interestOps) throws IOException {
		ChannelManager.instance.update(channel, interestOps);
	}
	
	public static void update(int channelID, long timeout, TimeUnit timeUnit) throws IOException {
		ChannelManager.instance.update(channelID, timeout, timeUnit);
	}
	
	public static void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException {
		ChannelManager.instance.update(channel, timeout, timeUnit);
	}
	
	public static void unregister(int channelID, boolean closeChannel) throws IOException {
		// Resolves the id to its channel, then unregisters by channel, so both overloads share one
		// path.
		AbstractSelectableChannel channel = ChannelManager.getChannel(channelID);
		ChannelManager.unregister(channel, closeChannel);
	}
	
	public static void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException {
		ChannelManager.instance.unregister(channel, closeChannel);
	}
	
	public static AbstractSelectableChannel getChannel(int channelID) {
		return ChannelManager.instance.getChannel(channelID);
	}
	
	public static ChannelEventHandlerConfig getChannelEventHandlerConfig(String channelEventHandlerName) {
		return ChannelManager.instance.getChannelEventHandlerConfig(channelEventHandlerName);
	}
	
	public static ChannelHandlable getChannelEventHandler(int channelID) {
		return ChannelManager.instance.getChannelEventHandler(channelID);
	}
	
	public static ChannelHandlable getChannelEventHandler(String ip, int port) {
		return ChannelManager.instance.getChannelEventHandler(ip, port);
	}
	
	/**
	 * Returns the handler a wrapper set on this thread for the event in progress, or null outside
	 * such a call.
	 */
	public static ChannelHandlable getCurrentChannelHandler() {
		return ChannelManager.currentChannelHandler.get();
	}
	
	public static void setCurrentChannelHandler(ChannelHandlable channelHandler) {
		// A null argument removes the entry rather than storing null, so the thread holds no
		// reference to the last handler.
		if (channelHandler == null) {
			ChannelManager.currentChannelHandler.remove();
		} else {
			ChannelManager.currentChannelHandler.set(channelHandler);
		}
	}
}
