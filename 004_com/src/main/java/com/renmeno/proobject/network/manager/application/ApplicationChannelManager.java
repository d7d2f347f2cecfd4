package com.renmeno.proobject.network.manager.application;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.config.channel.ChannelEventHandlerConfig;
import com.renmeno.proobject.config.channel.ClientChannel;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelAcceptable;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.SocketAddress;
import java.net.URL;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * {@link ChannelManager} 객체를 관리하기 위한 클래스
 * 
 */
public class ApplicationChannelManager {
	
	protected String application;
	
	protected ProObjectLogger logger;
	protected ClassLoader channelEventClassLoader;
	
	protected ChannelConfig channelConfig;
	
	protected Map<String, ChannelAcceptHandlerConfig> channelAccepterMap = new HashMap<String, ChannelAcceptHandlerConfig>();
	protected Map<String, ChannelEventHandlerConfig> channelEventHandlerConfigMap = new HashMap<String, ChannelEventHandlerConfig>();
	protected Map<Class<?>, ChannelEventHandlerConfig> channelClassEventHandlerConfigMap = new HashMap<Class<?>, ChannelEventHandlerConfig>();
	
	protected Map<String, ClassLoader> channelEventHandlerClassLoader = new HashMap<String, ClassLoader>();
	
	protected List<ClientChannel> clientChannelConfig = new ArrayList<ClientChannel>();
	
	protected List<ServerSocketChannel> serverChannels = new ArrayList<ServerSocketChannel>();
	protected List<AbstractSelectableChannel> clientChannels = new ArrayList<AbstractSelectableChannel>();
	protected Map<AbstractSelectableChannel, Object> registeredChannels = new HashMap<AbstractSelectableChannel, Object>();
	
	protected Map<SocketAddress, ChannelHandlable> keepAliveChannel = new HashMap<SocketAddress, ChannelHandlable>();
	protected Map<SocketAddress, ChannelHandlable> keepAliveConnectngChannel = new HashMap<SocketAddress, ChannelHandlable>();
	
	/**
	 * 생성자
	 * 
	 * @param application  애플리케이션 명 
	 * @param channelConfig <code>Config.xml</code> 파일에서 정의되고 생성된 {@link ChannelConfig} 객체
	 * @param channelEventClassLoader 애플리케이션의 ClassLoader
	 */
	public ApplicationChannelManager(String application, ChannelConfig channelConfig, ClassLoader channelEventClassLoader) {
		this.application = application;
		this.channelConfig = channelConfig;
		this.channelEventClassLoader = channelEventClassLoader;
		this.logger = ChannelEventLogger.getLogger();
		init();
	}
	
	/**
	 * Channel Manager의 초기화를 담당하는 초기화 함수 
	 */
	public void init() {
		// A null config is replaced with an empty ChannelConfig, so the add methods can still call
		// isSeperateClassloader on it later.
		if(this.channelConfig != null) {
			List<ChannelAcceptHandlerConfig> channelAccepters = this.channelConfig.getChannelAcceptHandler();
			// Accepters load before handlers. Both kinds share one name space in
			// channelEventHandlerClassLoader, so a handler named like an accepter throws here and
			// the exception leaves the constructor.
			for (ChannelAcceptHandlerConfig channelAccepter : channelAccepters) {
				addChannelAcceptHandlerConfig(channelAccepter);
				this.logger.info("   -- Channel Configuration is loaded : [ACCEPTER][{0}]", channelAccepter.getName());
			}
			
			List<ChannelEventHandlerConfig> channelHandlerConfig = this.channelConfig.getChannelEventHandler();
			for (ChannelEventHandlerConfig channelHandler : channelHandlerConfig) {
				// The config is registered before its class is loaded. A missing class only logs a
				// warning and leaves the name registered with no Class entry.
				addChannelEventHandlerConfig(channelHandler);

				try {
					// The class is resolved through the loader registered above for this handler,
					// so the Class key is the one that loader returns.
					Class<?> eventClass = getClassLoader(channelHandler.getName()).loadClass(channelHandler.getClassName());
					addChannelClassEventHandlerConfigMap(eventClass, channelHandler);
				} catch( ClassNotFoundException e ) {
					logger.warning(e.getMessage());
				}
				this.logger.info("   -- Channel Configuration is loaded : [HANDLER][{0}]", channelHandler.getName());
			}
		} else {
			this.channelConfig = new ChannelConfig();
		}
	}
	
	/**
	 *	Channel Manager를 종료할 때 등록했던 모든 Channel을 해제해주는 종료 함수
	 */
	public void release() {
		
		// Each loop walks a copy, so removals from serverChannels or clientChannels during
		// unregister do not disturb it. Server channels go first. Each failure is swallowed so the
		// remaining channels are still released.
		Queue<ServerSocketChannel> deleteServerQueue = new LinkedList<ServerSocketChannel>(serverChannels);
		while (!deleteServerQueue.isEmpty())
			try {
				ChannelManager.unregister(deleteServerQueue.poll(), true);
			} catch (Exception e) {
			}
		Queue<AbstractSelectableChannel> deleteClientQueue = new LinkedList<AbstractSelectableChannel>(clientChannels);
		while (!deleteClientQueue.isEmpty())
			try {
				ChannelManager.unregister(deleteClientQueue.poll(), true);
			} catch (Exception e) {
			}
	}

	/**
	 * Channel Manager의 HotDeploy 처리를 담당하는 함수
	 * @param eventClassLoader 재설정될 Channel Event 클래스 로더
	 */
	public void hotDeploy(ClassLoader eventClassLoader) {
		// Change ClassLoader!
		this.channelEventClassLoader = eventClassLoader;
	}
	
	/**
	 * @return <code>Config.xml</code>로부터 생성된 {@link ChannelConfig} 객체 
	 */
	public ChannelConfig getChannelConfig() {
		return this.channelConfig;
	}
	
	/**
	 * Channel Event 클래스 로더를 반환하는 메소드
	 * @return 현재 Channel Event를 위한 클래스 로더
	 */
	public ClassLoader getClassLoader() {
		return this.channelEventClassLoader;
	}
	
	/**
	 * 채널 이벤트핸들러의 이름으로부터 채널이벤트핸들러가 사용하고 있는 클래스로더를 반환하는 메소드
	 * @param channelEventHandlerName 채널 이벤트핸들러의 이름
	 * @return 채널 이벤트핸들러가 사용하고 있는 클래스로더
	 */
	public ClassLoader getClassLoader(String channelEventHandlerName) {
		// Takes either a handler or an accepter name, since both share this map. Returns null for
		// an unknown name.
		return this.channelEventHandlerClassLoader.get(channelEventHandlerName);
	}
	
	// Channel Event Handler Configurations
	/**
	 * 채널이벤트 핸들러의 Configuration을 애플리케이션 Configuration에 등록한다.
	 * @param config
	 */
	public void addChannelEventHandlerConfig(ChannelEventHandlerConfig config) {
		String channelEventHandlerName = config.getName();
		// The loader map is checked too, so the name must be unused by accepters as well.
		if(this.channelEventHandlerConfigMap.containsKey(channelEventHandlerName) || 
				this.channelEventHandlerClassLoader.containsKey(channelEventHandlerName)) {
			throw new RuntimeException("Duplicated Channel Event Handler!");
		}

		boolean seperateClassLoader = (this.channelConfig.isSeperateClassloader() == Boolean.TRUE);
		ClassLoader classLoader = this.channelEventClassLoader;
		if (seperateClassLoader) {
			// With separate loaders each handler gets its own class path under the event home,
			// with the application loader as parent. For example, handler "h1" gets "<event
			// home>channel/h1/".
			String classPath = ProObjectPath.getApplicationEventHomePath(application) + "channel/" + channelEventHandlerName + "/";
			File classPathRoot = new File(classPath);
			try {
				classLoader = new ProObjectClassLoader("[ChannelHandlerClassLoader-" + this.application + "-" + channelEventHandlerName + "]", 
						new URL[] {classPathRoot.toURI().toURL()}, this.channelEventClassLoader);
			} catch (MalformedURLException e) {
				// Both maps are filled only after this point, so a failure leaves no partial
				// registration.
				throw new RuntimeException(e);
			}
		}
		this.channelEventHandlerConfigMap.put(channelEventHandlerName, config);
		this.channelEventHandlerClassLoader.put(channelEventHandlerName, classLoader);
	}
	
	/**
	 * 채널이벤트 핸들러의 Configuration을 애플리케이션 Configuration으로부터 제거한다.
	 * @param channelEventHandlerName
	 */
	public void removeChannelEventHandlerConfig(String channelEventHandlerName) {
		// The Class-keyed entry from init is not removed here.
		this.channelEventHandlerConfigMap.remove(channelEventHandlerName);
		this.channelEventHandlerClassLoader.remove(channelEventHandlerName);
	}
	
	// Channel Accept Handler Configurations
	/**
	 * 채널접락이벤트 핸들러의 Configuration을 애플리케이션 Configuration에 등록한다.
	 * @param channelAccepter
	 */
	public void addChannelAcceptHandlerConfig(ChannelAcceptHandlerConfig channelAccepter) {
		String channelAcceptHandlerName = channelAccepter.getName();
		if(this.channelAccepterMap.containsKey(channelAcceptHandlerName) || 
				this.channelEventHandlerClassLoader.containsKey(channelAcceptHandlerName)) {
			throw new RuntimeException("Duplicated Channel Accept Handler!");
		}

		boolean seperateClassLoader = (this.channelConfig.isSeperateClassloader() == Boolean.TRUE);
		ClassLoader classLoader = this.channelEventClassLoader;
		if (seperateClassLoader) {
			String classPath = ProObjectPath.getApplicationEventHomePath(application) + "channel/" + channelAcceptHandlerName + "/";
			File classPathRoot = new File(classPath);
			try {
				classLoader = new ProObjectClassLoader("[ChannelAccepterClassLoader-" + this.application + "-" + channelAcceptHandlerName + "]", 
						new URL[] {classPathRoot.toURI().toURL()}, this.channelEventClassLoader);
			} catch (MalformedURLException e) {
				throw new RuntimeException(e);
			}
		}
		this.channelAccepterMap.put(channelAcceptHandlerName, channelAccepter);
		this.channelEventHandlerClassLoader.put(channelAcceptHandlerName, classLoader);
	}
	
	/**
	 * 채널접락이벤트 핸들러의 Configuration을 애플리케이션 Configuration으로부터 제거한다.
	 * @param channelAcceptHandlerName
	 */
	public void removeChannelAcceptHandlerConfig(String channelAcceptHandlerName) {
		this.channelAccepterMap.remove(channelAcceptHandlerName);
		// Drops the loader under this name even if it was stored for an event handler of the same
		// name.
		this.channelEventHandlerClassLoader.remove(channelAcceptHandlerName);
	}
	
	/**
	 * 채널이벤트 핸들러 Configuration을 채널이벤트 핸들러의 이름으로부터 찾아서 반환한다.
	 * @param channelEventHandlerName 채널이벤트 핸들러의 이름
	 * @return 주어진 채널이벤트 핸들러 Configuration이 존재하면 해당 {@link ChannelEventHandlerConfig} 객체, 존재하지 않으면 <code>null</code>
	 */
	public ChannelEventHandlerConfig getChannelEventHandlerConfig(String channelEventHandlerName) {
		return this.channelEventHandlerConfigMap.get(channelEventHandlerName);
	}
	
	/**
	 * 채널접락이벤트 핸들러 Configuration을 채널접락이벤트 핸들러의 이름으로부터 찾아서 반환한다.
	 * @param channelAcceptHandlerName 채널접락이벤트 핸들러의 이름
	 * @return 주어진 채널이벤트 핸들러 Configuration이 존재하면 해당 {@link ChannelAcceptHandlerConfig} 객체, 존재하지 않으면 <code>null</code>
	 */
	public ChannelAcceptHandlerConfig getChannelAcceptHandlerConfig(String channelAcceptHandlerName) {
		return this.channelAccepterMap.get(channelAcceptHandlerName);
	}
	
	// Registered Channels
	/**
	 * @param channel 채널이벤트 핸들러 중 클라이언트 채널을 처리하는 클래스의 채널이벤트 핸들러
	 * @param handler 채널에 등록하려는 채널이벤트 핸들러 객체
	 */
	public void addRegisteredChannel(AbstractSelectableChannel channel, ChannelHandlable handler) {
		// Values in registeredChannels are ChannelHandlable for client channels and
		// ChannelAcceptable for server channels. removeRegisteredChannel relies on this.
		registeredChannels.put(channel, handler);
		clientChannels.add(channel);
		// Keep-alive handlers with a remote address are also indexed by that address. A later
		// handler with the same address replaces the earlier one.
		if (handler.isKeepAlive() && (handler.getRemoteAddress() != null)) {
			keepAliveChannel.put(handler.getRemoteAddress(), handler);
			if (((channel.validOps() | SelectionKey.OP_CONNECT) > 0) && (handler instanceof SocketChannelEventHandler)) {
				SocketChannelEventHandler socketHandler = (SocketChannelEventHandler)handler;
				// Socket handlers are also recorded as connecting. This entry is only cleared
				// through removeKeepAliveConnectingChannel.
				addKeepAliveConnectingChannel(socketHandler.getRemoteAddress(), socketHandler);
			}
		}
	}

	/**
	 * @param channel 채널이벤트 핸들러 중 서버 채널을 처리하는 클래스의 채널이벤트 핸들러
	 * @param handler 채널에 등록하려는 채널이벤트 핸들러 객체
	 */
	public void addRegisteredChannel(ServerSocketChannel channel, ChannelAcceptable handler) {
		// Server channels never enter the keep-alive maps.
		registeredChannels.put(channel, handler);
		serverChannels.add(channel);
	}

	/**
	 * @param channel 등록 해제하려는 채널
	 */
	public void removeRegisteredChannel(Object channel) {
		// ServerSocketChannel is itself an AbstractSelectableChannel, so it is checked first
		if (channel instanceof ServerSocketChannel) {
			serverChannels.remove(channel);
		} else if (channel instanceof AbstractSelectableChannel) {
			clientChannels.remove(channel);
		}
		Object handler = registeredChannels.remove(channel);
		
		// The keep-alive entry is dropped only if the handler still reports keep-alive and a
		// remote address at removal time.
		if (handler instanceof ChannelHandlable) {
			ChannelHandlable socketHandler = (ChannelHandlable)handler;
			if (socketHandler.isKeepAlive() && (socketHandler.getRemoteAddress() != null)) {
				keepAliveChannel.remove(socketHandler.getRemoteAddress());
			}
		}
	}

	/**
	 * @param address 찾으려는 채널의 소켓 주소
	 * @return 입력된 주소의 채널을 반환한다.
	 */
	public ChannelHandlable getKeepAliveChannel(SocketAddress address) {
		return keepAliveChannel.get(address);
	}
	
	/**
	 * @param address 해당 주소와 관련된 채널이벤트 핸들러
	 * @return keep alive connecting 채널 반환
	 */
	public ChannelHandlable getKeepAliveConnectingChannel(SocketAddress address) {
		// Returns null when no connecting channel is recorded for the address.
		return keepAliveConnectngChannel.get(address);
	}
	
	/**
	 * @param address
	 * @param handler
	 * keep alive connecting할,주소와 관련된 채널이벤트 핸들러 
	 */
	public void addKeepAliveConnectingChannel(SocketAddress address, ChannelHandlable handler){
		keepAliveConnectngChannel.put(address, handler);
	}
	
	/**
	 * @param address
	 * keep alive connecting 채널의 주소
	 */
	public void removeKeepAliveConnectingChannel(SocketAddress address) {
		keepAliveConnectngChannel.remove(address);
	}
	
	/**
	 * @return 채널이벤트 핸들러 클래스로부터 Configuration화된 채널이벤트핸들러를 조회하기 위한 ChannelEventHandlerClass과 {@link ChannelEventHandlerConfig} 객체 Map 객체 반환
	 */
	public Map<Class<?>, ChannelEventHandlerConfig> getChannelClassEventHandlerConfigMap() {
		// Returns the live map, so changes by callers affect lookups here.
		return channelClassEventHandlerConfigMap;
	}
	
	private void addChannelClassEventHandlerConfigMap(Class<?> clazz, ChannelEventHandlerConfig channelEventConfig) {
		this.channelClassEventHandlerConfigMap.put(clazz, channelEventConfig);
	}
	
	/**
	 * @param channelEventHandlerClass
	 * @return channelEventHandlerClass에 매핑된 configuration 반환
	 */
	public ChannelEventHandlerConfig getChannelEventHandlerConfig(Class<?> channelEventHandlerClass) {
		return this.channelClassEventHandlerConfigMap.get(channelEventHandlerClass);
	}
}
