/*
 * Runs network channels on an NIO selector taken from the servlet container's HTTP listeners
 * rather than on a selector of its own. The constructor picks that selector, and init builds
 * client connections and server listeners from the channel configuration. The register, update and
 * unregister methods pass each channel operation to the selector and keep the inherited record of
 * registered channels in step. Channel ids and handler lookups are answered by the selector, so
 * they only see channels registered through it.
 */
package com.renmeno.proobject.network.manager;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.channel.ChannelEventHandlerConfig;
import com.renmeno.proobject.config.channel.ClientChannel;
import com.renmeno.proobject.config.channel.ServerChannel;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.eventhandler.wrapper.nodejava.NodeJAVAChannelHandlerWrapper;
import com.renmeno.proobject.network.exception.NodeJAVAWebConnectionNotFoundException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;

import jeus.io.Selector;
import jeus.io.impl.nio.AcceptListener;
import jeus.io.impl.nio.EventListener;
import jeus.io.impl.nio.NIOSelector;
import jeus.servlet.engine.Context;

public class NodeJAVAChannelManager extends AbstractChannelManagerImpl {

	private static ProObjectLogger logger = ProObjectLogger.getLogger(Module.CHANNEL_EVENT.toString());
	private NIOSelector selector;
	
	public NodeJAVAChannelManager(HttpServlet servlet, ClassLoader classLoader, String listenerName) throws Throwable {
       super(classLoader);
       
       Context context = (Context)servlet.getServletConfig().getServletContext();
       Map<String, Selector> list = context.getHttpListenerSelectors();

       // Which NIO selector counts as the second one depends on the iteration order of the map the
       // context returns.
       if(listenerName == null){
           // without an explicit listener name, the second NIO selector is used
           int order = 0;
           for(String name : list.keySet()){
               Selector selector = list.get(name);
               if(selector instanceof NIOSelector){
                   order++;
                   if(order == 2){
                       this.selector = (NIOSelector)selector;
                       break;
                   }
               }
           }
       }else{
           // A listener name that is absent yields null and the exception below; one whose
           // selector is not an NIOSelector fails here with a ClassCastException.
           this.selector = (NIOSelector)list.get(listenerName);
       }

       if(this.selector == null){
           logger.severe("Failed to get NodeJAVA Listener!");
           throw new NodeJAVAWebConnectionNotFoundException(listenerName);
       }
       
    }

	@Override
    public void init(ChannelConfig channelConfig) throws Exception {
		// A null configuration leaves the manager with no channels. Accept and event handler
		// configs are loaded first because the client and server loops below look them up by name.
		if (channelConfig != null) {
			setChannelConfig(channelConfig);

			List<ChannelAcceptHandlerConfig> channelAccepters = channelConfig.getChannelAcceptHandler();
			for (ChannelAcceptHandlerConfig meta : channelAccepters) {
				addChannelAcceptHandlerConfig(meta.getName(), meta);
				logger.config("  -- Server channel config -{0}- is loaded", new Object[]{meta.getName()});
			}

			this.channelHandlerConfig = channelConfig.getChannelEventHandler(); 
			for (ChannelEventHandlerConfig meta : channelHandlerConfig) {
				addChannelEventHandlerConfig(meta.getName(), meta);
				logger.config("  -- Client channel config -{0}- is loaded", new Object[]{meta.getName()});
			}
			
			clientChannelConfig = channelConfig.getClientChannel();
			for (ClientChannel meta : clientChannelConfig) {
				// Mode letters map to interest bits: R adds OP_READ and W adds OP_WRITE, so RW
				// gives 1 | 4 = 5.
				int ops = 0;
				if (meta.getMode().contains("R"))
					ops = ops | SelectionKey.OP_READ;
				if (meta.getMode().contains("W"))
					ops = ops | SelectionKey.OP_WRITE;
				
				ChannelEventHandlerConfig config = getChannelEventHandlerConfig(meta.getChannelHandler());
				InetSocketAddress address = new InetSocketAddress(meta.getIp(), meta.getPort());
				// The handler class is loaded by name and needs a public no-argument constructor.
				SocketChannelEventHandler handler = (SocketChannelEventHandler)this.getClassLoader().loadClass(config.getClassName()).newInstance();
				

				// Settings on the channel override those of the handler config, and both fall back
				// to false and 0. When the connection is kept alive and neither level gives a
				// reconnect count, reconnect becomes -1 instead of 0.
				boolean keepAlive = meta.isKeepConnection()==null ? (config.isKeepConnection()==null ? false : config.isKeepConnection().booleanValue()) : meta.isKeepConnection().booleanValue();
				int reconnect = meta.getReconnectCount()==null ? (config.getReconnectCount()==null ? 0 : config.getReconnectCount().intValue()) : meta.getReconnectCount().intValue();
				
				if (keepAlive && meta.getReconnectCount()==null && config.getReconnectCount()==null)
					reconnect = -1;
				
				// These defaults are written back into the shared handler config. A later client
				// channel that uses the same handler and keeps its connection without its own
				// count therefore gets 0 rather than -1.
				if (config.getReconnectCount()==null)
					config.setReconnectCount(0);
				if (config.isKeepConnection()==null)
					config.setKeepConnection(false);
				
				handler.init(ops);
				handler.setKeepAlive(keepAlive);
				handler.setReconnectCount(reconnect);
				handler.connect(address, null);
				logger.config("  -- Client Channel {0}:{1} is trying to connect with handler {2}", new Object[]{meta.getIp(), meta.getPort(), meta.getChannelHandler()});
			}
			
			List<ServerChannel> serverChannels = channelConfig.getServerChannel();
			for (ServerChannel meta : serverChannels) {
				// The class loader is chosen per accept handler name, and the class name comes
				// from the accept configs loaded above; a name with no config makes
				// channelAccepterMap.get return null and fails here.
				SocketChannelAcceptHandler handler = 
						(SocketChannelAcceptHandler)this.getClassLoader(meta.getAcceptHandler()).loadClass(channelAccepterMap.get(meta.getAcceptHandler()).getClassName()).newInstance();
				handler.init();
				handler.accept(meta.getPort(), null);
				logger.config("  -- Server Channel port {0} is bounded with handler {1}", new Object[]{meta.getPort(), meta.getAcceptHandler()});
			}
		}
	}

	@Override
	protected void release() {
		// Server channels are released before client channels, and each failure is ignored so that
		// one channel that cannot be closed does not stop the rest.
		for (ServerSocketChannel serverChannel : serverChannels) {
			try {
				unregister(serverChannel, true);
			} catch (Exception e) {

			}
		}

		for (AbstractSelectableChannel channel : clientChannels) {
			try {
				unregister(channel, true);
			} catch (Exception e) {

			}
		}
	}

	@Override
	protected void registerEventLoopProcessor(Runnable eventLoopProcessor) throws IOException {		
		this.getNodeJavaNIOSelector().registerPostProcessor(eventLoopProcessor);
	}

	public NIOSelector getNodeJavaNIOSelector(){
		return this.selector;
	}

	/**
	 * Converts to milliseconds; 30 SECONDS gives 30000, and units other than milliseconds and
	 * seconds go through TimeUnit.toMillis.
	 */
	private long getTimeoutInMilli(long timeout, TimeUnit timeUnit){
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
	protected void update(AbstractSelectableChannel channel, int ops) throws IOException {
		this.getNodeJavaNIOSelector().updateInterestOps(channel, ops);
	}

	@Override
	protected void update(int channelID, int interestOps) throws IOException {
		this.getNodeJavaNIOSelector().updateInterestOps(getChannel(channelID), interestOps);
	}
	
	@Override
	protected void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException {
		long timeoutInMilli = getTimeoutInMilli(timeout, timeUnit);
		
		// A timeout of 0 switches idle timeout handling off for the channel rather than setting a
		// zero timeout.
		if(timeoutInMilli == 0){
			this.getNodeJavaNIOSelector().stopIdleTimeoutProcess(channel);
		}else{
			this.getNodeJavaNIOSelector().updateIdleTimeout(channel, timeoutInMilli);
		}
	}
	
	@Override
	protected void update(int channelID, long timeout, TimeUnit timeUnit) throws IOException {
		update(getChannel(channelID), timeout, timeUnit);
	}

	@Override
	protected int register(AbstractSelectableChannel channel, ChannelEventHandlerWrapper handler, int interestOps,
			long idleTimeout) throws IOException {

		// Non-blocking mode is set before either branch, since NIO selector registration requires
		// a non-blocking channel.
		channel.configureBlocking(false);
		int channelID = -1;
		// An already registered channel only gets new interest ops and, if the value is positive,
		// a new idle timeout. It is not recorded again, and -1 is returned instead of an id.
		if (channel.isRegistered()) {
			update(channel, interestOps);
			if (idleTimeout > 0) {
				update(channel, idleTimeout, TimeUnit.MILLISECONDS);
			}
		} else {
			if (idleTimeout > 0) {
				channelID = selector.register(channel, (EventListener) handler, interestOps, idleTimeout);
			} else {
				channelID = selector.register(channel, (EventListener) handler, interestOps);
			}
			// The channel is recorded with the wrapped handler in the inherited record of
			// registered channels, and the selector's id goes back to the caller.
			addRegisteredChannel(channel, (ChannelHandlable) handler.getWrappingPackage());
		}
		
		return channelID;
	}
	
	@Override
	protected void register(ServerSocketChannel channel, ChannelEventHandlerWrapper handler) throws IOException {
		this.getNodeJavaNIOSelector().register(channel, (AcceptListener)handler);
		addRegisteredChannel(channel, handler.getWrappingPackage());
	}
	
	@Override
	protected void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException {

		// Channels that are not registered are left alone and are not closed. A
		// ClosedChannelException from deregister is ignored, so the idle timeout is still stopped,
		// the channel still closed and its record still removed.
		if (channel.isRegistered()) {
			try {
				this.getNodeJavaNIOSelector().deregister(channel);
			} catch (ClosedChannelException e) {
             
			}
			
			this.getNodeJavaNIOSelector().stopIdleTimeoutProcess(channel);
			if (closeChannel) {
				channel.close();
			}
			removeRegisteredChannel(channel);
		}
	}

	@Override
	protected AbstractSelectableChannel getChannel(int channelID) {
		return selector.getRegisteredChannel(channelID);
	}

	@Override
	protected ChannelHandlable getChannelEventHandler(int channelID) {
		// The attachment stored for the id is cast to NodeJAVAChannelHandlerWrapper and the
		// package it wraps is returned, or null when the id has no attachment.
		NodeJAVAChannelHandlerWrapper handlerWrapper = (NodeJAVAChannelHandlerWrapper) selector.getRegisteredAttachment(channelID);
		if (handlerWrapper == null)
			return null;
		else
			return (ChannelHandlable) handlerWrapper.getWrappingPackage();
	}

	@Override
	protected ChannelHandlable getChannelEventHandler(String ip, int port) {
		// The same lookup, keyed by an InetSocketAddress built from ip and port.
		NodeJAVAChannelHandlerWrapper handlerWrapper = (NodeJAVAChannelHandlerWrapper) selector
				.getRegisteredAttachment(new InetSocketAddress(ip, port));
		if (handlerWrapper == null)
			return null;
		else
			return (ChannelHandlable) handlerWrapper.getWrappingPackage();
	}

	

}
