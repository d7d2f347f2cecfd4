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
import com.renmeno.proobject.network.manager.util.ApplicationChannelManagerFinder;
import com.renmeno.proobject.network.manager.util.ProObjectApplicationChannelManagerFinder;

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

/**
 * This is the base for provider-specific channel managers. It holds one ApplicationChannelManager
 * per application name and resolves every per-application call through
 * ApplicationChannelManager.getManager, which throws for an unknown application.
 */
public abstract class ProviderChannelManager {

	/**
	 * Keyed by application name. This is set to null by release, after which addApplicationManager
	 * throws NullPointerException.
	 */
	protected Map<String, ApplicationChannelManager> channelManagers = new HashMap<String, ApplicationChannelManager>();

	public static void addApplicationChannelManager(String application, ApplicationChannelManager applicationChannelManager) {
		// This goes through the provider currently held by ChannelManager, not through any
		// particular instance.
		ChannelManager.getProviderChannelManager().addApplicationManager(application, applicationChannelManager);
	}

	protected ProviderChannelManager(){
		// Each construction installs a finder over this instance's map. Because it is a static
		// setting, it replaces the finder of any earlier manager.
		ApplicationChannelManagerFinder finder = new ProObjectApplicationChannelManagerFinder(this.channelManagers);
		ApplicationChannelManager.setApplicationChannelManagerFinder(finder);
	}

	public void release() {
		// This clears the global finder as well as this instance's map.
		ApplicationChannelManager.setApplicationChannelManagerFinder(null);
		this.channelManagers = null;
	}

	/**
	 * Client channels are started before server channels. A failure in a client channel propagates
	 * and stops the rest, while each server channel failure is logged and skipped.
	 */
	public void activeConfiguredChannel(String application) throws Throwable {
		final ProObjectLogger logger = ChannelEventLogger.getLogger();

		// Throws ProObjectRuntimeException when the application has no manager.
		ChannelConfig channelConfig = getApplicationChannelManager(application).getChannelConfig();

		if (channelConfig == null) {
			logger.info("[ChannelManager] Configured channels do not exsit, skip activiation channels");

			return;
		}

		logger.info("[ChannelManager] Activating Configured Channels.");
		List<ClientChannel> clientChannelConfig = channelConfig.getClientChannel();
		for (ClientChannel meta : clientChannelConfig) {
			// The mode string is read by letter: "R" adds OP_READ and "W" adds OP_WRITE, so "RW"
			// gives both. A mode with neither letter leaves ops at 0.
			int ops = 0;
			if (meta.getMode().contains("R")) {
				ops |= SelectionKey.OP_READ;
			}
			if (meta.getMode().contains("W")) {
				ops |= SelectionKey.OP_WRITE;
			}

			InetSocketAddress address = new InetSocketAddress(meta.getIp(), meta.getPort());

			// The configured handler must be a SocketChannelEventHandler.
			SocketChannelEventHandler handler = (SocketChannelEventHandler) ChannelManager.getChannelEventHandlerInstance(application, meta.getChannelHandler());

			// A null keep setting leaves the handler's defaults. Reconnect settings apply only
			// when keep is true, and each one only when it is present.
			Boolean keep = meta.isKeepConnection();
			if (null != keep) {
				handler.setKeepAlive(keep.booleanValue());
				if (keep.booleanValue()) {
					Integer count = meta.getReconnectCount();
					if (null != count) {
						handler.setReconnectCount(count.intValue());
					}

					Long period = meta.getReconnectPeriod();
					if (null != period) {
						handler.setReconnectPeriod(period.longValue());
					}

					Long durationPeriod = meta.getConnectDurationPeriod();
					if (null != durationPeriod) {
						handler.setConnectDurationPeriod(durationPeriod.longValue());
					}

				}
			}

			// init takes the ops built above and is called before connect.
			handler.init(ops);
			handler.connect(address, null);

			logger.info("  -- [{0}] Client Channel {1}:{2} is trying to connect with handler {3}", application, meta.getIp(), meta.getPort(), meta.getChannelHandler());
		}

		List<ServerChannel> serverChannels = channelConfig.getServerChannel();
		for (ServerChannel meta : serverChannels) {
			// Each server channel has its own try block, so one failed bind does not stop the
			// others.
			try {
				ChannelAcceptHandlerConfig acceptHandler = getChannelAcceptHandlerConfig(application, meta.getAcceptHandler());
				if (null == acceptHandler) {
					logger.severe("[ChannelManager][{0}][{1}] AcceptHandler does not exist!", application, meta.getAcceptHandler());
					// Thrown only so that the catch below logs the bind failure for this entry.
					throw new NullPointerException();
				}

				String targetClass = acceptHandler.getClassName();
				SocketChannelAcceptHandler handler = null;
				try {
					// The class is loaded through the handler-specific class loader, and
					// newInstance needs an accessible no-argument constructor.
					handler = (SocketChannelAcceptHandler) getClassLoader(application, meta.getAcceptHandler()).loadClass(targetClass).newInstance();
				} catch (ClassNotFoundException e) {
					// A missing class leaves handler null, so the bind is skipped. Any other
					// failure goes to the outer catch.
					logger.info("  -- [{0}][{1}] Server Channel port {1} is failed bounding with handler {2} because the class does not exist", application, meta.getAcceptHandler(), Integer.toString(meta.getPort()));
				}

				if (null != handler) {
					handler.init();
					handler.accept(meta.getPort(), null);

					logger.info("  -- [{0}][{1}] Server Channel port {1} is successfully bounded.", application, meta.getAcceptHandler(), Integer.toString(meta.getPort()));
				}
			} catch (Throwable e) {
				logger.info("  -- [{0}][{1}] Server Channel is failed to bind port {2}", application, meta.getAcceptHandler(), Integer.toString(meta.getPort()), e);
			}
		}
		logger.info("[ChannelManager] Configured channels are activated.");
	}

	public ApplicationChannelManager getApplicationChannelManager(String application) {
		// This is the single null check behind every per-application method below, so all of them
		// throw for an unknown application.
		ApplicationChannelManager manager = ApplicationChannelManager.getManager(application);
		if (null == manager) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_APPLICATION_NOT_FOUND, 
					new String[] {application});
		}
		return manager;
	}

	public void addApplicationManager(String application, ApplicationChannelManager applicationChannelManager) {
		channelManagers.put(application, applicationChannelManager);
	}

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

	public void addRegisteredChannel(String application, AbstractSelectableChannel channel, ChannelHandlable handler) {
		getApplicationChannelManager(application).addRegisteredChannel(channel, handler);
	}

	public void registerKeepAliveChannel(String application, AbstractSelectableChannel channel, ChannelHandlable handler) {
		getApplicationChannelManager(application).registerKeepAliveChannel(channel, handler);
	}

	protected void addRegisteredChannel(String application, ServerSocketChannel channel, ChannelAcceptable handler) {
		getApplicationChannelManager(application).addRegisteredChannel(channel, handler);
	}

	protected void removeRegisteredChannel(String application, Object channel) {
		getApplicationChannelManager(application).removeRegisteredChannel(channel);
	}

	public ChannelHandlable getKeepAliveChannel(String application, SocketAddress address) {
		return getApplicationChannelManager(application).getKeepAliveChannel(address);
	}

	public ChannelHandlable getKeepAliveConnectingChannel(String application, SocketAddress address) {
		return getApplicationChannelManager(application).getKeepAliveConnectingChannel(address);
	}

	public void removeKeepAliveChannel(String application, SocketAddress address) {
		getApplicationChannelManager(application).removeKeepAliveChannel(address);
	}

	public void removeKeepAliveConnectingChannel(String application, SocketAddress address) {
		getApplicationChannelManager(application).removeKeepAliveConnectingChannel(address);
	}

	/**
	 * 전달받은 {@link Runnable}을 주기적으로 호출하도록 설정한다.
	 *
	 * @param eventLoopProcessor 일정 주기마다 호출할 Runnable 객체
	 */
	public abstract void registerEventLoopProcessor(Runnable eventLoopProcessor) throws IOException;
	/**
	 * 일정 주기마다 호출되도록 설정된 Runnable 객체를 해제한다.
	 * {@link ProviderChannelManager#release()} 호출 시에 Runnable 객체에 대한 해제가 필요한 경우 사용할 수 있다.
	 */
	public abstract Runnable unregisterEventLoopProcessor();

	/**
	 * 서버와 Channel 연결이 이루어진 후에 Channel 등록을 위해 호출된다.<br/>
	 * public으로 선언되어있으며 수동으로 연결 후 channel을 등록하고자 할 때 사용할 수 있다.
	 * 
	 * @param channel 연결된 {@link java.nio.channels.SocketChannel}
	 * @param channelEventHandler 주어진 Channel을 이용할 Channel Event 클래스의 객체 래퍼
	 * @param ops 등록할 channel의 operation
	 * @param timeout 타임아웃을 검사할 시간
	 * @return Channel에 대한 ID
	 * @throws IOException
	 */
	public abstract int register(AbstractSelectableChannel channel, ChannelEventHandlerWrapper channelEventHandler, int ops, long timeout) throws IOException;

	/**
	 * 요청하는 {@link ServerSocketChannel}를 등록한다.
	 * 
	 * @param serverChannel {@link ServerSocketChannel}
	 * @param acceptHandler 요청을 받아들일 Accept Handler의 객체 래퍼
	 * @throws IOException
	 */
	public abstract void register(ServerSocketChannel serverChannel, ChannelEventHandlerWrapper acceptHandler) throws IOException;

	/**
	 * 요청하는 Channel의 등록을 해제하고, 요청된 경우 Channel을 닫는다.
	 * 
	 * @param channel 해제할 Channel
	 * @param closeChannel 인자로 들어온 채널을 닫을 지 여부
	 * @throws IOException
	 */
	public abstract void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException;

	/**
	 * 주어진 channelID를 가지는 Channel의 Operation이 조율되도록 요청한다.<br/>
	 * 일반적으로 OP_READ or OP_WRITE or OP_READ | OP_WRITE로 등록하는 interestOps 파라미터를 받는다.
	 *
	 * @param channelID 업데이트할 Channel를 찾기 위한 channelID
	 * @param interestOps 조율할 interestOps
	 * @throws IOException
	 */
	public abstract void update(int channelID, int interestOps) throws IOException;

	/**
	 * 주어진 channel을 대상으로 Operation이 조율되도록 요청한다.<br/>
	 * 일반적으로 OP_READ or OP_WRITE or OP_READ | OP_WRITE로 등록하는 interestOps 파라미터를 받는다.
	 *
	 * @param channel 업데이트할 Channel
	 * @param interestOps 조율할 interestOps
	 * @throws IOException
	 */
	public abstract void update(AbstractSelectableChannel channel, int interestOps) throws IOException;

	/**
	 * 주어진 channelID를 가지는 Channel의 Idle 여부를 조율할 time을 요청한다.
	 *
	 * @param channelID 업데이트할 Channel를 찾기 위한 channelID
	 * @param timeout 타임아웃 시간
	 * @param timeUnit 타임아웃 시간의 Unit
	 * @throws IOException
	 */
	public abstract void update(int channelID, long timeout, TimeUnit timeUnit) throws IOException;

	/**
	 * 주어진 Channel에 대한 Idle 여부를 조율할 time을 요청한다.
	 *
	 * @param channel 업데이트할 Channel
	 * @param timeout 타임아웃 시간
	 * @param timeUnit 타임아웃 시간의 Unit
	 * @throws IOException
	 */
	public abstract void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException;
	/**
	 * Returns the channel registered under channelID.
	 */
	public abstract AbstractSelectableChannel getChannel(int channelID);

	/**
	 * 전달받은 channelID와 일치되는 Channel Event Handler를 조회한다.
	 * Channel이 이미 종료된 경우에 대해서는 체크하지 않으므로, 개별적으로 별도의 처리가 필요하다.
	 * 
	 * @param channelID 조회할 channelID
	 * @return 조회된 Handler. channelID와 일치하는 Handler가 없는 경우, null 반환.
	 */
	public abstract ChannelHandlable getChannelEventHandler(int channelID);
	/**
	 * Looks up the handler registered for the given remote host and port.
	 */
	public abstract ChannelHandlable getChannelEventHandler(String host, int port);
	/**
	 * Returns the handlers of accepted connections whose local address matches host and port, or
	 * null when none is recorded.
	 */
	public abstract List<ChannelHandlable> getServerChannelEventHandler(String host, int port);
}
