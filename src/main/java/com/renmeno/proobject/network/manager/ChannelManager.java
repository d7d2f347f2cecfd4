package com.renmeno.proobject.network.manager;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
import com.renmeno.proobject.config.channel.ChannelEventHandlerConfig;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.channelevent.ChannelAcceptHandler;
import com.renmeno.proobject.model.channelevent.ChannelAcceptable;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.network.eventhandler.ChannelHandlerFactory;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.manager.provider.ProviderChannelManager;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;

import jeus.io.impl.nio.NIOSelector;
import jeus.servlet.engine.Context;

/**
 * <pre>
 * 채널을 관리하는 매니저
 * Provider에 따라 적합한 Adaptor를 관리 및 설정한다.
 * </pre>
 */

public class ChannelManager
{
    private static ProObjectLogger                    logger                         = null;

    private static boolean                            hasNodeJAVA                    = false;

    protected static ProviderChannelManager           providerChannelManager         = null;

    private static final ThreadLocal<ChannelHandlable> currentChannelHandler = new ThreadLocal<ChannelHandlable>();

    private static ChannelAcceptable currentChannelAccepter         = null;

    /**
     * 
     * ChannelManager를 동작시킨다. Provider 구분한다.
     *
     * @param listenerName
     * @throws Throwable
     * @throws Exception
     */
    public static void boot(HttpServlet servlet, String listenerName) throws Throwable
    {
        // A second boot first tears down the previous provider manager, so calling boot again
        // re-initialises instead of leaving two managers alive.
        if (providerChannelManager != null)
        {
            release();
        }
        
        // The logger is recreated on every boot because release clears it to null.
        logger = ProObjectLogger.getLogger_2(Module.CHANNEL_EVENT.getLoggerName());
        
        try
        {
            // The cast expects the JEUS servlet context, and getHttpListenerSelectors exists only
            // under NodeJAVA. Any Throwable from this block, including a ClassCastException,
            // counts as "no NodeJAVA".
            Context context = (Context)servlet.getServletConfig().getServletContext();
            // NodeJAVA 환경이 아니면 여기서 예외가 발생한다.
            context.getHttpListenerSelectors();
            NIOSelector nioSelectorClassIsDefiend = null;
            // Reached only when the call above did not throw.
            hasNodeJAVA = true;
                 
            logger.info("[ChannelManager][NodeJAVA] NodeJAVA is detected. Trying to initialize with web-connection \"{0}\"", listenerName);
             
        }
        catch (Throwable nioSelectorNodeNotDefined)
        {
            // Falling back here makes isSelectorControlable return true, so the selector is driven
            // directly.
            hasNodeJAVA = false;
        }   
        
        // hasNodeJAVA must be settled before this point, because the session manager and the
        // provider factory both take it as input.
        try
        {
            ProObjectSessionManager.boot(servlet, hasNodeJAVA);
        }
        catch (Exception e)
        {
            logger.severe("Booting Session manager is failed!", e);
            // Rethrown after logging. providerChannelManager was already released above and is not
            // recreated, so it stays null until a later boot succeeds.
            throw e;
        }
        
        providerChannelManager = ChannelManagerFactory.create(servlet, hasNodeJAVA, listenerName);
    }

    /**
     * 
     * ChannelManager를 내린다.
     *
     */
    public static void release()
    {
        logger.info("[ChannelManager] Releasing...");
        
        providerChannelManager.release();
        providerChannelManager = null;
        // Resetting the flag makes isSelectorControlable report true again until the next boot.
        hasNodeJAVA = false;
        currentChannelHandler.remove();
        currentChannelAccepter = null;
        
        logger.info("[ChannelManager] Released!");
        logger = null;
    }

    /**
     * 
     * Selector를 직접 동작시킬 것인지 여부를 반환한다.
     *
     * @return false면 Server에 달려진 채널 추상해서 구조 사용
     *         true 면 기존 방식대로 Selector를 사용
     */
    public static boolean isSelectorControlable()
    {
        return !hasNodeJAVA;
    }
    
    public static ProviderChannelManager getProviderChannelManager() {
    	return providerChannelManager;
    }
    
    /*
     *  CHANNEL EVENT HANDLER CONFIG
     */
    
    /**
     * 
     * Application 의 Channel Config 정보를 추가한다.
     *
     * @param application
     * @param config
     */
    public static void addChannelEventHandlerConfig(String application, ChannelEventHandlerConfig config)
    {
    	providerChannelManager.addChannelEventHandlerConfig(application, config);
    }

    /**
     * 
     * Application 의 Channel Config 정보를 제거한다.
     *
     * @param application
     * @param channelEventHandlerName
     */
    public static void removeChannelEventHandlerConfig(String application, String channelEventHandlerName)
    {
    	providerChannelManager.removeChannelEventHandlerConfig(application, channelEventHandlerName);
    }

    /*
     * CHANNEL ACCEPT HANDLER CONFIG
     */

    /**
     * 
     * Application 의 Channel Accept Config 정보를 추가한다.
     *
     * @param application
     * @param config
     */
    public static void addChannelAcceptHandlerConfig(String application, ChannelAcceptHandlerConfig config)
    {
    	providerChannelManager.addChannelAcceptHandlerConfig(application, config);
    }

    /**
     * 
     * Application 의 Channel Accept Config 정보를 삭제한다.
     *
     * @param application
     * @param channelEventHandlerName
     */
    public static void removeChannelAcceptHandlerConfig(String application, String channelEventHandlerName)
    {
    	providerChannelManager.removeChannelAcceptHandlerConfig(application, channelEventHandlerName);
    }

    /**
     * 
     * Application 의 Channel Config 정보를 가져온다.
     *
     * @param application
     * @param channelEventHandlerName
     * @return
     */
    public static ChannelEventHandlerConfig getChannelEventHandlerConfig(String application, String channelEventHandlerName)
    {
        return providerChannelManager.getChannelEventHandlerConfig(application, channelEventHandlerName);
    }

    /*
     * NEW INSTANCE 
     */

    /**
     * 
     * Application 별 channel event handler instance 를 가져온다.
     * 
     * @param application
     * @param channelEventHandlerName
     * @return
     * @throws Exception
     */
    public static ChannelHandlable getChannelEventHandlerInstance(String application, String channelEventHandlerName) throws Exception
    {
        ChannelEventHandlerConfig config = providerChannelManager.getChannelEventHandlerConfig(application, channelEventHandlerName);

        if (config == null)
        {
            logger.severe("[ChannelManager][{0}] ChannelEventHandler Config {1} does not exist!", application, channelEventHandlerName);
            throw new ProObjectException(ProObjectExceptionCode.RUNTIME_CHANNELHANDLER_CONFIG_NOT_FOUND, "Channel Config " + channelEventHandlerName + " does not exist!");
        }

        // Loads the class through the application's class loader, so the handler class is resolved
        // per application. The class needs a no-argument constructor for newInstance.
        ChannelHandlable handler = (ChannelHandlable)providerChannelManager.getClassLoader(application).loadClass(config.getClassName()).newInstance();
        
        if (handler == null)
        {
            logger.severe("[ChannelManager][{0}] ChannelEventHandler {1} is failed!", application, channelEventHandlerName);
            throw new ProObjectException(ProObjectExceptionCode.RUNTIME_CHANNELHANDLER_CREATE_FAILED, "Create channel " + channelEventHandlerName + " is failed!");
        }
        
        // Keep-alive is on only when the config reports TRUE. Any other value turns it off.
        handler.setKeepAlive((config.isKeepConnection() == Boolean.TRUE));
        handler.setReconnectCount( config.getReconnectCount() == null ? -1 : config.getReconnectCount() );
        handler.setReconnectPeriod( config.getReconnectPeriod() == null ? 30000L : config.getReconnectPeriod() );
        handler.setConnectDurationPeriod(config.getConnectDurationPeriod() == null ? 0L : config.getConnectDurationPeriod());
        
        return handler;
    }

    /**
     * 
     * Application 별 channel accept handler instance 를 가져온다.
     * 
     * @param application
     * @param channelAcceptHandlerName
     * @return
     * @throws Exception
     */
    public static ChannelAcceptable getChannelAcceptHandlerInstance(String application, String channelAcceptHandlerName) throws Exception
    {
        ChannelAcceptHandlerConfig config = providerChannelManager.getChannelAcceptHandlerConfig(application, channelAcceptHandlerName);
        return (ChannelAcceptable)providerChannelManager.getClassLoader(application, channelAcceptHandlerName).loadClass(config.getClassName()).newInstance();
    }

    /*
     * EVENT LISTENING 
     */
    
    /**
     * 
     * Channel의 EventLoopProcessor를 등록한다.
     *
     * @param eventProcessor EventLoopProcessor가 정의된 Runnable 객체
     */
    public static void registerEventLoopProcessorOnChannelMultiplexer(Runnable eventProcessor) throws IOException
    {
    	providerChannelManager.registerEventLoopProcessor(eventProcessor);
    }
    
    /**
     * 
     * 등록된 EventLoopProcessor를 해지한다.
     *
     * @return 등록되었던 EventLooprProcessor이며, 해지되었는지 반환된 EventLoopProcessor를 통해 확인필요
     */
    public static Runnable unregisterEventLoopProcessorOnChannelMultiplexer()
    {
        return providerChannelManager.unregisterEventLoopProcessor();
    }
    
    /*
     * REGISTER
     */
    
    /**
     * 
     * 채널에 이벤트 핸들러를 등록한다.
     *
     * @param channel
     * @param handler
     */
    public static int register(AbstractSelectableChannel channel, ChannelEventHandler handler, int ops) throws IOException
    {
        return register(channel, handler, ops, 0);
    }
    
    /**
     * 
     * 채널에 이벤트 핸들러를 등록한다.
     *
     * @param channel
     * @param handler
     */
    public static int register(AbstractSelectableChannel channel, ChannelEventHandler handler, int ops, long timeout) throws IOException
    {
        // NIO selector registration requires a non-blocking channel. The standard library throws
        // IllegalBlockingModeException for a blocking one.
        channel.configureBlocking(false);
        
        // The wrapper type depends on hasNodeJAVA, so this needs a completed boot.
        ChannelEventHandlerWrapper wrapper = ChannelHandlerFactory.create(hasNodeJAVA, handler);        
        int channelId = providerChannelManager.register(channel, wrapper, ops, timeout);
        
        handler.setChannelID(channelId);
        

        // The channel is recorded under the application bound to the calling thread. Call this
        // with that thread's application already set, for example through
        // setCurrentChannelHandler.
        providerChannelManager.addRegisteredChannel(ProObjectThread.getApplication(), channel, (ChannelHandlable)wrapper.getWrappingPackage());
        
        return channelId;
    }
    
    /**
     * 
     * 커넥션을 유지하는 채널을 등록한다.
     *
     * @param channel
     * @param handler
     */
    public static void registerKeepAliveChannel(AbstractSelectableChannel channel, ChannelEventHandler handler) throws IOException
    {
        providerChannelManager.registerKeepAliveChannel(ProObjectThread.getApplication(), channel, handler);        
    }

    /**
     * 
     * Server 채널에 Accept 핸들러를 설정한다.
     *
     * @param channel
     * @param handler
     */
    public static void register(ServerSocketChannel channel, ChannelAcceptHandler handler) throws IOException
    {
        // Must be non-blocking before registration, for the same reason as in the other register
        // method.
        channel.configureBlocking(false);
        
        ChannelEventHandlerWrapper wrapper = ChannelHandlerFactory.create(hasNodeJAVA, handler);
        providerChannelManager.register(channel, wrapper);
    }

    /*
     * UPDATE 
     */
    
    /**
     * Channel의 interestOps(CANCEL, READ, WRITE)를 최신 상태로 업데이트한다.
     * 
     * interestOps의 상태는 SelectionKey.OP_CONNECT|SelectionKey.OP_READ|SelectionKey.OP_ACCEPT|SelectionKey.OP_WRITE 와 같이 중첩해서 설정가능하며,
     * 청내부적으로 cancel상태가 설정되면 EventHandler는 Cancel상태만 설정되어있도록 동작한다.
     * 
     * @param channelId 업데이트할 Channel ID
     * @param interestOps 설정할 Interest 상태
     * @throws IOException 채널의 KeepAlive유지시간 설정값이 IO Channel에 설정되던 중 문제가 발생했다면, 발생한 IOException을 전달한다.
     * 
     * @see SelectionKey.OP_CONNECT|SelectionKey.OP_READ|SelectionKey.OP_ACCEPT|SelectionKey.OP_WRITE
     */
    public static void update(int channelID, int interestOps) throws IOException
    {
    	providerChannelManager.update(channelID, interestOps);
    }
    
    /**
     * Channel의 interestOps(CANCEL, READ, WRITE)를 최신 상태로 업데이트한다.
     * 
     * interestOps의 상태는 SelectionKey.OP_CONNECT|SelectionKey.OP_READ|SelectionKey.OP_ACCEPT|SelectionKey.OP_WRITE 와 같이 중첩해서 설정가능하며,
     * 청내부적으로 cancel상태가 설정되면 EventHandler는 Cancel상태만 설정되어있도록 동작한다.
     * 
     * @param channel 업데이트할 Channel
     * @param interestOps 설정할 Interest 상태
     * @throws IOException 채널의 KeepAlive유지시간 설정값이 IO Channel에 설정되던 중 문제가 발생했다면, 발생한 IOException을 전달한다.
     * 
     * @see SelectionKey.OP_CONNECT|SelectionKey.OP_READ|SelectionKey.OP_ACCEPT|SelectionKey.OP_WRITE
     */
    public static void update(AbstractSelectableChannel channel, int interestOps) throws IOException
    {
    	providerChannelManager.update(channel, interestOps);
    }

    /**
     * KeepAlive 채널에대한 지속시간을 명시적으로 갱신한다.
     *
     * @param channelID
     * @param timeout
     * @param timeUnit
     */
    public static void update(int channelID, long timeout, TimeUnit timeUnit) throws IOException
    {
    	providerChannelManager.update(channelID, timeout, timeUnit);
    }
    
    public static void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException
    {
    	providerChannelManager.update(channel, timeout, timeUnit);
    }
    
    /*
     * UNREGISTER
     */
    
    /**
     * 
     * 등록된 채널을 해지한다.
     *
     * @param channelID
     * @param closeChannel
     */
    public static void unregister(int channelID, boolean closeChannel) throws IOException
    {
        // Resolves the ID through the provider manager, then delegates to the channel-based form.
        unregister(getChannel(channelID), closeChannel);
    }
    
    /**
     * 
     * 등록된 채널을 해지한다.
     *
     * @param channel
     * @param closeChannel
     */
    public static void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException
    {
    	providerChannelManager.unregister(channel, closeChannel);
    }
    
    /*
     * FOR STATUS EVENT
     */
    
    /**
     * 
     * 기존에 연결 대기중이던 Channel이 연결이 완료됨을 확인하고, 해당 Channel을 KeepAlive유지리스트에서 제거한다.
     *
     * @param handler
     */
    public static void connected(ChannelHandlable handler)
    {
        // Only keep-alive handlers are tracked as connecting, so this is a no-op for the rest. The
        // entry is keyed by the handler's remote address under the current thread's application.
        if (handler.isKeepAlive())
        {
        	providerChannelManager.removeKeepAliveConnectingChannel(ProObjectThread.getApplication(), handler.getRemoteAddress());
        }
    }

    /*
     * GETTER 
     */
    
    /**
     * 
     * 채널 ID로 채널을 가져온다.
     *
     * @param channelID
     * @return
     */
    public static AbstractSelectableChannel getChannel(int channelID)
    {
        return providerChannelManager.getChannel(channelID);
    }
    
    /**
     * 
     * 채널 SocketAddress로 채널이벤트핸들러를 가져온다.
     *
     * @param ip
     * @param port
     * @return
     */
    public static ChannelHandlable getChannelEventHandler(String ip, int port)
    {
        return providerChannelManager.getChannelEventHandler(ip, port);
    }
    
    /**
     * 
     * 채널 SocketAddress 로 Accept 채널이벤트 핸들러를 가져온다.
     *
     * @param ip
     * @param port
     * @return
     */
    public static List<ChannelHandlable> getServerChannelEventHandler(String ip, int port)
    {
        return providerChannelManager.getServerChannelEventHandler(ip, port);
    }
    
    /**
     * 
     * 채널ID로 chnanel event handler 를 가져온다.
     *
     * @param channelID
     * @return
     */
    public static ChannelHandlable getChannelEventHandler(int channelID)
    {
        return providerChannelManager.getChannelEventHandler(channelID);
    }
    
    /**
     * 
     * 현재 등록된 CHANNEL EVENT HANDLER를 가져온다.
     *
     * @return
     */
    public static ChannelHandlable getCurrentChannelHandler()
    {
        return currentChannelHandler.get();
    }
    
    /**
     * 
     * 현재 등록된 CHANNEL EVENT HANDLER를 설정한다.
     *
     * @param channelHandler
     */
    public static void setCurrentChannelHandler(ChannelHandlable channelHandler)
    {
        if (channelHandler != null)
        {
            ProObjectThread.setApplication(channelHandler.getApplication());
        }
        else
        {
            ProObjectThread.setApplication(null);
        }
        
        currentChannelHandler.set(channelHandler);
    }
    
    /**
     * 
     * 현재 등록된 Accept CHANNEL EVENT HANDLER를 가져온다.
     *
     * @return
     */
    public static ChannelAcceptable getCurrentChannelAccepter()
    {
        return currentChannelAccepter;
    }

    /**
     * 
     * 현재 등록된 Accept CHANNEL EVENT HANDLER를 설정한다.
     *
     * @param channelAccepter
     */
    public static void setCurrentChannelAccepter(ChannelAcceptable channelAccepter)
    {
        if (channelAccepter != null)
        {
            ProObjectThread.setApplication(channelAccepter.getApplication());
        }
        else
        {
            ProObjectThread.setApplication(null);
        }
        
        currentChannelAccepter = channelAccepter;
    }

}
