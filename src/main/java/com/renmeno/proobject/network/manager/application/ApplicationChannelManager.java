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
import com.renmeno.proobject.network.manager.util.ApplicationChannelManagerFinder;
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
 * <pre>
 * Application 별 채널 설정 관리
 * </pre>
 */

public class ApplicationChannelManager   
{
    /**
     * Static and null until setApplicationChannelManagerFinder is called. getManager depends on it
     * being set first.
     */
    private static ApplicationChannelManagerFinder finder = null;

    public static ApplicationChannelManagerFinder getApplicationChannelManagerFinder() {
        return finder;
    }

    public static void setApplicationChannelManagerFinder(ApplicationChannelManagerFinder finder) {
        ApplicationChannelManager.finder = finder;
    }

    public static ApplicationChannelManager getManager(String application) {
        return finder.findManager(application);
    }

    protected String                                    application;

    protected ProObjectLogger                    	logger;
    
    /**
     * Channel 설정 파일
     */
    protected ChannelConfig           channelConfig;

    /**
     * Channel Accepter 설정을 보관하는 Map (KEY : name)
     */
    protected Map<String, ChannelAcceptHandlerConfig> channelAccepterMap;
    
    /**
     * Channel EventHandler 설정을 보관하는 Map (KEY : name)
     */
    protected Map<String, ChannelEventHandlerConfig> channelEventHandlerConfigMap;

    /**
     * Channel Class EventHandler 설정을 보관하는 Map (KEY : 클래스)
     */
    protected Map<Class<?>, ChannelEventHandlerConfig> channelClassEventHandlerConfigMap;
    
    /**
     * LoadedClass를 이 ClassLoader로 등록한다.
     */
    protected ClassLoader                               channelEventClassLoader;

    /**
     * Channel EventHandler Class 를 로딩하는데 사용된 ClassLoader
     */
    protected Map<String, ClassLoader>                  channelEventHandlerClassLoader;


    /**
     * Client Channel 정보
     */
    protected List<ClientChannel>                       clientChannelConfig;

    /**
     * Server Channel 관리
     */
    protected List<ServerSocketChannel>                 serverChannels;

    /**
     * Client Channel 관리
     */
    protected List<AbstractSelectableChannel>           clientChannels;

    /**
     * 해당 key로 등록된 응용들의 이벤트 핸들러를 맵핑시킨다.
     */
    protected Map<AbstractSelectableChannel, Object>              registeredChannels;
    
    /**
     * 영구 지속 Remote 의 Channel 관리 - Server Socket에서 Accept 받아 생성된 Channel 들만 해당한다.
     * Key : 동적할당된 원격지 Host의 SocketAddress
     */
    protected Map<SocketAddress, ChannelHandlable>      keepAliveChannel;

    /**
     * 영구 지속 Remote 의 Channel 관리 - Server Socket에서 Accept 받아 생성된 Channel, 혹은 Client Socket 에서 생성된 Channel 들만 해당한다.
     * 정적할당된 SocketAddress 들은 remoteAddress 값을 가지지 않기에, 해당 클래스에서 생성자시 수행한다.
     * Key : 정적할당된 원격지 Host의 SocketAddress
     */
    protected Map<SocketAddress, ChannelHandlable>      keepAliveConnectngChannel;

    /**
     * The maps are created and the logger assigned before init runs, because init fills the maps
     * and logs each loaded entry.
     */
    public ApplicationChannelManager(String application, ChannelConfig channelConfig, ClassLoader channelEventClassLoader)
    {   
        channelAccepterMap = new HashMap<String, ChannelAcceptHandlerConfig>();
        channelEventHandlerConfigMap = new HashMap<String, ChannelEventHandlerConfig>();
        channelClassEventHandlerConfigMap = new HashMap<Class<?>, ChannelEventHandlerConfig>();
        channelEventHandlerClassLoader = new HashMap<String, ClassLoader>();
        clientChannelConfig = new ArrayList<ClientChannel>();
        serverChannels = new ArrayList<ServerSocketChannel>();
        clientChannels = new ArrayList<AbstractSelectableChannel>();
        registeredChannels = new HashMap<AbstractSelectableChannel, Object>();
        keepAliveChannel = new HashMap<SocketAddress, ChannelHandlable>();
        keepAliveConnectngChannel = new HashMap<SocketAddress, ChannelHandlable>();

        this.application = application;
        this.channelConfig = channelConfig;
        this.channelEventClassLoader = channelEventClassLoader;
        this.logger = ChannelEventLogger.getLogger();

        init();
    }

    /**
     * 
     * Channel manager 초기화. (Config 설정 기반)
     *
     */
    public void init()
    {
        if (channelConfig != null)
        {

            // Accept handlers load before event handlers. Both register their names in
            // channelEventHandlerClassLoader, so an event handler with the same name as an
            // accepter fails as a duplicate.
            List<ChannelAcceptHandlerConfig> channelAccepters = channelConfig.getChannelAcceptHandler();
            for (ChannelAcceptHandlerConfig channelAccepter : channelAccepters)
            {
                addChannelAcceptHandlerConfig(channelAccepter);
                logger.info("   -- Channel Configuration is loaded : [ACCEPTER][{0}]", channelAccepter.getName());
            }

            List<ChannelEventHandlerConfig> channelHandlerConfig = channelConfig.getChannelEventHandler();
            for (ChannelEventHandlerConfig channelHandler : channelHandlerConfig)
            {
                addChannelEventHandlerConfig(channelHandler);

                try
                {
                    // The class is resolved through the loader registered just above for this
                    // handler, so the Class key is the one that loader returns.
                    Class<?> eventClass = getClassLoader(channelHandler.getName()).loadClass(channelHandler.getClassName());
                    addChannelClassEventHandlerConfigMap(eventClass, channelHandler);
                }
                catch (ClassNotFoundException e)
                {
                    logger.warning(e.getMessage());
                }

                logger.info("   -- Channel Configuration is loaded : [HANDLER][{0}]", channelHandler.getName());
            }
        }
        else
        {
            // An empty config replaces null so that later add calls can call isSeperateClassloader
            // without a null check.
            channelConfig = new ChannelConfig();
        }
    }

    public void release()
    {
        // Iterates over a copy, so the manager's own lists can change during unregister without
        // disturbing the loop.
        Queue<ServerSocketChannel> deleteServerQueue = new LinkedList<ServerSocketChannel>(serverChannels);
        while (!deleteServerQueue.isEmpty())
        {
            try
            {
                // Failures are swallowed so that one bad channel does not stop the remaining
                // channels from being unregistered and closed.
                ChannelManager.unregister(deleteServerQueue.poll(), true);
            }
            catch (Exception e)
            {
            }
        }

        Queue<AbstractSelectableChannel> deleteClientQueue = new LinkedList<AbstractSelectableChannel>(clientChannels);
        while (!deleteClientQueue.isEmpty())
        {
            try
            {
                ChannelManager.unregister(deleteClientQueue.poll(), true);
            }
            catch (Exception e)
            {
            }
        }
    }
    
    /**
     * Only the shared loader is replaced. Per-handler loaders created earlier keep the previous
     * loader as their parent.
     */
    public void hotDeploy(ClassLoader eventClassLoader) {
        this.channelEventClassLoader = eventClassLoader;
    }

    /**
     * 
     * get channel config
     *
     * @return
     */
    public ChannelConfig getChannelConfig()
    {
        return this.channelConfig;
    }

    /**
     * 
     * channel manager 의 EventHandler ClassLoader 를 가져온다.
     *
     * @return
     */
    public ClassLoader getClassLoader()
    {
        return channelEventClassLoader;
    }

    /**
     * 
     * channel manager 의 특정 ChannelHandler 의 ClassLoader 를 가져온다.
     *
     * @param channelEventHandlerName
     * @return
     */
    public ClassLoader getClassLoader(String channelEventHandlerName)
    {
        return this.channelEventHandlerClassLoader.get(channelEventHandlerName);
    }

    /*
     * CHANNEL EVENT HANDLER MANAGEMENT
     */

    /**
     * 
     * channel manager 에 Channel Config 를 설정한다.
     *
     * @param config
     */
    public void addChannelEventHandlerConfig(ChannelEventHandlerConfig config)
    {
        String channelEventHandlerName = config.getName();

        // Names are unique across accept and event handlers, because both share the class loader
        // map.
        if (channelEventHandlerConfigMap.containsKey(channelEventHandlerName) || channelEventHandlerClassLoader.containsKey(channelEventHandlerName))
        {
            throw new RuntimeException("Duplicated Channel Event Handler!");
        }

        boolean seperateClassLoader = channelConfig.isSeperateClassloader() == Boolean.TRUE;
        ClassLoader classLoader = channelEventClassLoader;

        if (seperateClassLoader)
        {
            // For example, handler "h1" gets the root <event home>channel/h1/. Its loader's parent
            // is the shared loader, so classes missing from that directory resolve through the
            // parent.
            String classPath = ProObjectPath.getApplicationEventHomePath(application) + "channel/" + channelEventHandlerName + "/";
            File classPathRoot = new File(classPath);

            try
            {
                classLoader = new ProObjectClassLoader("[ChannelHandlerClassLoader-" + application + "-" + channelEventHandlerName + "]", new URL[]
                { classPathRoot.toURI().toURL() }, classLoader);
            }
            catch (MalformedURLException e)
            {
                throw new RuntimeException(e);
            }
        }

        // The config and the loader are stored only after both checks pass, so a failed add leaves
        // both maps unchanged.
        channelEventHandlerConfigMap.put(channelEventHandlerName, config);
        channelEventHandlerClassLoader.put(channelEventHandlerName, classLoader);
    }

    /**
     * 
     * channel manager 에 설정된 채널 제거
     *
     * @param channelEventHandlerName
     */
    public void removeChannelEventHandlerConfig(String channelEventHandlerName)
    {
        // Removing an unknown name is a no-op. The config and its loader are always dropped
        // together.
        channelEventHandlerConfigMap.remove(channelEventHandlerName);
        channelEventHandlerClassLoader.remove(channelEventHandlerName);
    }

    /**
     * 
     * channel manager 에 Channel Accepter Config 를 설정한다.
     *
     * @param channelAccepter
     */
    public void addChannelAcceptHandlerConfig(ChannelAcceptHandlerConfig channelAccepter)
    {
        String channelAcceptHandlerName = channelAccepter.getName();

        // The check spans both kinds of handler, as in addChannelEventHandlerConfig.
        if (channelAccepterMap.containsKey(channelAcceptHandlerName) || channelEventHandlerClassLoader.containsKey(channelAcceptHandlerName))
        {
            throw new RuntimeException("Duplicated Channel Accept Handler!");
        }

        boolean seperateClassLoader = channelConfig.isSeperateClassloader() == Boolean.TRUE;
        ClassLoader classLoader = channelEventClassLoader;

        if (seperateClassLoader)
        {
            String classPath = ProObjectPath.getApplicationEventHomePath(application) + "channel/" + channelAcceptHandlerName + "/";
            File classPathRoot = new File(classPath);

            try
            {
                classLoader = new ProObjectClassLoader("[ChannelAccepterClassLoader-" + application + "-" + channelAcceptHandlerName + "]", new URL[]
                { classPathRoot.toURI().toURL() }, classLoader);
            }
            catch (MalformedURLException e)
            {
                throw new RuntimeException(e);
            }
        }

        channelAccepterMap.put(channelAcceptHandlerName, channelAccepter);
        channelEventHandlerClassLoader.put(channelAcceptHandlerName, classLoader);
    }

    /**
     * 
     * channel manager 에 설정된 채널 accepter 를 삭제한다.
     * 
     * @param channelAcceptHandlerName
     */
    public void removeChannelAcceptHandlerConfig(String channelAcceptHandlerName)
    {
        // This also removes the loader entry for the name, which is shared with event handlers.
        channelAccepterMap.remove(channelAcceptHandlerName);
        channelEventHandlerClassLoader.remove(channelAcceptHandlerName);
    }

    /**
     * 
     * channel config
     *
     * @param channelEventHandlerName
     * @return
     */
    public ChannelEventHandlerConfig getChannelEventHandlerConfig(String channelEventHandlerName)
    {
        return this.channelEventHandlerConfigMap.get(channelEventHandlerName);
    }

    /**
     * 
     * channel config
     *
     * @param channelAcceptHandlerConfig
     * @return
     */
    public ChannelAcceptHandlerConfig getChannelAcceptHandlerConfig(String channelAcceptHandlerConfig)
    {
        return this.channelAccepterMap.get(channelAcceptHandlerConfig);
    }

    /*
     * RUNTIME CHANNEL EVENT HANDLER MANAGEMENT
     */

    public Map<Class<?>, ChannelEventHandlerConfig> getChannelClassEventHandlerConfigMap()
    {
        return channelClassEventHandlerConfigMap;
    }

    private void addChannelClassEventHandlerConfigMap(Class<?> clazz, ChannelEventHandlerConfig channelEventConfig)
    {
        this.channelClassEventHandlerConfigMap.put(clazz, channelEventConfig);
    }

    /**
     * Matches only the exact Class key stored by init, not subclasses, and only for classes the
     * handler's loader found.
     */
    public ChannelEventHandlerConfig getChannelEventHandlerConfig(Class<?> channelEventHandlerClass)
    {
        // TODO [question] 부모-자식 관계를 체크해야하나??
        return this.channelClassEventHandlerConfigMap.get(channelEventHandlerClass);
    }

    /**
     * 
     * 등록된 Channel EventHandler 를 등록한다.
     *
     * @param channel
     * @param handler
     */
    public void addRegisteredChannel(AbstractSelectableChannel channel, ChannelHandlable handler)
    {
        // An accepted channel comes twice, from its handler's init and from its accepter, and is
        // listed once, so that removing it takes it out.
        if (this.registeredChannels.put(channel, handler) == null)
        {
            this.clientChannels.add(channel);
        }
        
        registerKeepAliveChannel(channel, handler);
        
        // Keep-alive socket handlers with a known remote address are also tracked as connecting.
        // ChannelManager.connected later removes that entry.
        if (handler.isKeepAlive() && handler.getRemoteAddress() != null && (channel.validOps() | SelectionKey.OP_CONNECT) > 0 && handler instanceof SocketChannelEventHandler)
        {
            SocketChannelEventHandler socketHandler = (SocketChannelEventHandler) handler;
            
            addKeepAliveConnectingChannel(socketHandler.getRemoteAddress(), socketHandler);
        }
    }
    
    /**
     * Keyed by remote address, so a later handler with the same address replaces the earlier one.
     * Handlers without keep-alive or without an address are ignored.
     */
    public void registerKeepAliveChannel(AbstractSelectableChannel channel, ChannelHandlable handler) 
    {
        if (handler.isKeepAlive() && handler.getRemoteAddress() != null)
        {
            keepAliveChannel.put(handler.getRemoteAddress(), handler);
        }        
    }

    /**
     * 
     * 등록된 Channel Accepter 를 등록한다.
     *
     * @param channel
     * @param handler
     */
    public void addRegisteredChannel(ServerSocketChannel channel, ChannelAcceptable handler)
    {
        this.registeredChannels.put(channel, handler);
        this.serverChannels.add(channel);
    }

    /**
     * 
     * 등록된 Channel 을 삭제한다.
     *
     * @param channel
     */
    public void removeRegisteredChannel(Object channel)
    {
        // ServerSocketChannel is itself an AbstractSelectableChannel, so it must be tested first,
        // or server channels would be removed from the wrong list.
        if (channel instanceof ServerSocketChannel)
        {
            this.serverChannels.remove(channel);
        }
        else if (channel instanceof AbstractSelectableChannel)
        {
            this.clientChannels.remove(channel);
        }

        Object handler = this.registeredChannels.remove(channel);

        // Only ChannelHandlable handlers have a keep-alive entry to drop. The connecting entry for
        // the same address is not removed here.
        if (handler instanceof ChannelHandlable)
        {
            ChannelHandlable socketHandler = (ChannelHandlable) handler;
            if (socketHandler.isKeepAlive() && socketHandler.getRemoteAddress() != null)
            {
                keepAliveChannel.remove(socketHandler.getRemoteAddress());
            }
        }
    }

    /**
     * Takes the client channels whose handler is of the given type out of this manager, with
     * their handlers, so that release leaves them open.
     */
    public Map<AbstractSelectableChannel, ChannelHandlable> removeRegisteredChannels(Class<?> handlerType)
    {
        Map<AbstractSelectableChannel, ChannelHandlable> removed = new HashMap<AbstractSelectableChannel, ChannelHandlable>();
        for (AbstractSelectableChannel channel : new ArrayList<AbstractSelectableChannel>(clientChannels))
        {
            if (handlerType.isInstance(registeredChannels.get(channel)))
            {
                removed.put(channel, (ChannelHandlable) registeredChannels.get(channel));
                removeRegisteredChannel(channel);
            }
        }
        return removed;
    }

    /**
     * 
     * Keep Alive 채널을 가져온다.
     *
     * @param address
     * @return
     */
    public ChannelHandlable getKeepAliveChannel(SocketAddress address)
    {
        return keepAliveChannel.get(address);
    }
    
    /**
     * 
     * Keep Alive Connecting 채널을 가져온다.
     *
     * @param address
     * @return
     */
    public ChannelHandlable getKeepAliveConnectingChannel(SocketAddress address)
    {
        return keepAliveConnectngChannel.get(address);
    }

    /**
     * 
     * Keep Alive Connecting 채널을 추가한다.
     *
     * @param address
     * @param handler
     */
    public void addKeepAliveConnectingChannel(SocketAddress address, ChannelHandlable handler)
    {
        keepAliveConnectngChannel.put(address, handler);
    }

    /**
     * 
     * Keep Alive 채널을 제거한다.
     *
     * @param address
     */
    public void removeKeepAliveChannel(SocketAddress address)
    {
        keepAliveChannel.remove(address);
    }

    /**
     * 
     * Keep Alive Connectionting 채널을 제거한다.
     *
     * @param address
     */
    public void removeKeepAliveConnectingChannel(SocketAddress address)
    {
        keepAliveConnectngChannel.remove(address);
    }
}
