/*
 * Routes channel work for the whole process through one ProviderChannelManager held in static
 * state. boot detects NodeJAVA, boots the session manager, then has ChannelManagerFactory build
 * the provider. The config, registration, update and lookup methods then delegate to that
 * provider, so they assume boot has run. Each register wraps the handler through
 * ChannelHandlerFactory using the detected NodeJAVA flag. The wrappers call
 * setCurrentChannelHandler or setCurrentChannelAccepter around each callback, so code reached from
 * a handler can find it and its application, and release tears the state down so boot can run
 * again.
 */
package com.renmeno.proobject.network.manager;

import com.renmeno.proobject.config.channel.ChannelAcceptHandlerConfig;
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
 * Static facade over one ProviderChannelManager. The current handler is held per thread, the
 * accepter is a plain static field, and setting either also sets ProObjectThread's application.
 */
public class ChannelManager {
    /**
     * Obtained in boot and set back to null by release, so boot fetches it again on each start.
     */
    private static ProObjectLogger logger = null;
    /**
     * Result of the detection in boot; it picks the provider the factory builds, the wrapper type
     * ChannelHandlerFactory returns and the answer of isSelectorControlable.
     */
    private static boolean hasNodeJAVA = false;
    protected static ProviderChannelManager providerChannelManager = null;
    /**
     * Per-thread handler; release removes only the value held by the thread that calls it.
     */
    private static final ThreadLocal<ChannelHandlable> currentChannelHandler = new ThreadLocal<ChannelHandlable>();
    private static ChannelAcceptable currentChannelAccepter = null;

    /**
     * Calling boot again releases the current provider first, so only one provider is live at a
     * time. The session manager is booted before the provider is created; if it fails, the error
     * is logged and rethrown and no new provider is made.
     */
    public static void boot(HttpServlet servlet, String listenerName) throws Throwable {
        if(providerChannelManager != null)
            release();

        logger = ProObjectLogger.getLogger(Module.CHANNEL_EVENT.getLoggerName());

        // NodeJAVA is assumed present when the JEUS context exposes its HTTP listener selectors
        try {
            // Any Throwable here, such as a ClassCastException when the context is not a JEUS
            // Context or a linkage error when the JEUS classes are absent, leaves hasNodeJAVA
            // false and boot goes on.
            Context context = (Context) servlet.getServletConfig().getServletContext();
            context.getHttpListenerSelectors();
            NIOSelector nioSelectorClassIsDefiend = null;

            hasNodeJAVA = true;
            logger.info("[ChannelManager][NodeJAVA] NodeJAVA is detected. Trying to initialize with web-connection \"{0}\"", listenerName);
        } catch (Throwable nioSelectorNodeNotDefined) {
            hasNodeJAVA = false;
        }

        try{
            ProObjectSessionManager.boot(servlet, hasNodeJAVA);
        }catch (Exception e){
            logger.severe( "Booting Session manager is failed!", e);
            throw e;
        }

        // Assigned only after the session manager has booted without error.
        providerChannelManager = ChannelManagerFactory.create(servlet, hasNodeJAVA, listenerName);
    }

    /**
     * Releases the provider before clearing the fields and drops the logger last, because the
     * closing message still needs it. The accepter is a static field and is cleared for all
     * threads, while the handler is cleared only for this thread.
     */
    public static void release(){
        logger.info("[ChannelManager] Releasing...");
        providerChannelManager.release();
        providerChannelManager = null;
        hasNodeJAVA = false;
        currentChannelHandler.remove();
        currentChannelAccepter = null;
        logger.info("[ChannelManager] Released!");
        logger = null;
    }

    /**
     * True only when NodeJAVA was not detected.
     */
    public static boolean isSelectorControlable(){
        return !hasNodeJAVA;
    }

    public static ProviderChannelManager getProviderChannelManager() {
        return providerChannelManager;
    }

    public static void addChannelEventHandlerConfig(String applicationName, ChannelEventHandlerConfig config){
        providerChannelManager.addChannelEventHandlerConfig(applicationName, config);
    }

    public static void removeChannelEventHandlerConfig(String applicationName, String channelEventHandlerName){
        providerChannelManager.removeChannelEventHandlerConfig(applicationName, channelEventHandlerName);
    }

    public static void addChannelAcceptHandlerConfig(String applicationName, ChannelAcceptHandlerConfig config){
        providerChannelManager.addChannelAcceptHandlerConfig(applicationName, config);
    }

    public static void removeChannelAcceptHandlerConfig(String applicationName, String channelEventHandlerName){
        providerChannelManager.removeChannelAcceptHandlerConfig(applicationName, channelEventHandlerName);
    }

    public static ChannelEventHandlerConfig getChannelEventHandlerConfig(String applicationName, String channelEventHandlerName){
        return providerChannelManager.getChannelEventHandlerConfig(applicationName, channelEventHandlerName);
    }

    /**
     * Builds a fresh handler from its config: the class named there is loaded through the
     * application's class loader and created with its no-argument constructor, so each call yields
     * a new object. Missing reconnect settings default to a count of -1 and a period of 30000; for
     * example, a config with no period leads to setReconnectPeriod(30000L).
     */
    public static ChannelHandlable getChannelEventHandlerInstance(String applicationName, String channelEventHandlerName) throws Exception {
        ChannelEventHandlerConfig config = providerChannelManager.getChannelEventHandlerConfig(applicationName, channelEventHandlerName);
        ChannelHandlable handler = (ChannelHandlable) providerChannelManager.getClassLoader(applicationName).loadClass(config.getClassName()).newInstance();

        handler.setKeepAlive(config.isKeepConnection() == Boolean.TRUE);
        handler.setReconnectCount(config.getReconnectCount() == null ? -1 : config.getReconnectCount().intValue());
        handler.setReconnectPeriod(config.getReconnectPeriod() == null ? 30000L : config.getReconnectPeriod().longValue());

        return handler;
    }

    /**
     * Loads the handler the same way as for event handlers, but applies no connection settings.
     */
    public static ChannelAcceptable getChannelAcceptHandlerInstance(String applicationName, String channelAcceptHandlerName) throws Exception {
        ChannelAcceptHandlerConfig config = providerChannelManager.getChannelAcceptHandlerConfig(applicationName, channelAcceptHandlerName);
        ChannelAcceptable handler = (ChannelAcceptable) providerChannelManager.getClassLoader(applicationName).loadClass(config.getClassName()).newInstance();

        return handler;
    }

    public static void registerEventLoopProcessorOnChannelMultiplexer(Runnable eventProcessor) throws IOException {
        providerChannelManager.registerEventLoopProcessor(eventProcessor);
    }

    public static Runnable unregisterEventLoopProcessorOnChannelMultiplexer() {
        return providerChannelManager.unregisterEventLoopProcessor();
    }

    /**
     * Delegates with a timeout of 0L.
     */
    public static int register(AbstractSelectableChannel channel, ChannelEventHandler handler, int ops) throws IOException {
        int channelId = register(channel, handler, ops, 0L);
        return channelId;
    }

    /**
     * The channel is made non-blocking first because java.nio refuses to register a blocking
     * channel with a selector. The id returned by the provider is written back into the handler,
     * so the handler only knows its id once this returns.
     */
    public static int register(AbstractSelectableChannel channel, ChannelEventHandler handler, int ops, long timeout) throws IOException {
        channel.configureBlocking(false);
        ChannelEventHandlerWrapper wrapper = ChannelHandlerFactory.create(hasNodeJAVA, handler);
        int channelId = providerChannelManager.register(channel, wrapper, ops, timeout);
        handler.setChannelID(channelId);

        return channelId;
    }

    /**
     * Accept handlers get no channel id; only the wrapper is registered.
     */
    public static void register(ServerSocketChannel channel, ChannelAcceptHandler handler) throws IOException {
        channel.configureBlocking(false);

        ChannelEventHandlerWrapper wrapper = ChannelHandlerFactory.create(hasNodeJAVA, handler);
        providerChannelManager.register(channel, wrapper);
    }

    public static void update(int channelID, int interestOps) throws IOException {
        providerChannelManager.update(channelID, interestOps);
    }

    public static void update(AbstractSelectableChannel channel, int interestOps) throws IOException {
        providerChannelManager.update(channel, interestOps);
    }

    public static void update(int channelID, long timeout, TimeUnit timeUnit) throws IOException {
        providerChannelManager.update(channelID, timeout, timeUnit);
    }

    public static void update(AbstractSelectableChannel channel, long timeout, TimeUnit timeUnit) throws IOException {
        providerChannelManager.update(channel, timeout, timeUnit);
    }

    /**
     * Looks the channel up by id, then unregisters it as the channel overload does.
     */
    public static void unregister(int channelID, boolean closeChannel) throws IOException {
        unregister(getChannel(channelID), closeChannel);
    }

    public static void unregister(AbstractSelectableChannel channel, boolean closeChannel) throws IOException {
        providerChannelManager.unregister(channel, closeChannel);
    }

    /**
     * For keep-alive handlers, drops the remote address from the provider's keep-alive connecting
     * list for the application currently set on ProObjectThread. It therefore relies on
     * setCurrentChannelHandler having set that application, as the wrappers do around each
     * callback.
     */
    public static void connected(ChannelHandlable handler) {
        if(handler.isKeepAlive()) {
            providerChannelManager.removeKeepAliveConnectingChannel(ProObjectThread.getApplication(), handler.getRemoteAddress());
        }
    }

    public static AbstractSelectableChannel getChannel(int channelID){
        return providerChannelManager.getChannel(channelID);
    }

    public static ChannelHandlable getChannelEventHandler(String ip, int port){
        return providerChannelManager.getChannelEventHandler(ip, port);
    }

    public static List<ChannelHandlable> getServerChannelEventHandler(String ip, int port){
        return providerChannelManager.getServerChannelEventHandler(ip, port);
    }

    public static ChannelHandlable getChannelEventHandler(int channelID){
        return providerChannelManager.getChannelEventHandler(channelID);
    }

    public static ChannelHandlable getCurrentChannelHandler() {
        return currentChannelHandler.get();
    }

    /**
     * Sets ProObjectThread's application before storing the handler; passing null clears both,
     * which the wrappers do after each callback.
     */
    public static void setCurrentChannelHandler(ChannelHandlable channelHandler) {
        if(channelHandler != null)
            ProObjectThread.setApplication(channelHandler.getApplication());
        else
            ProObjectThread.setApplication(null);

        currentChannelHandler.set(channelHandler);
    }

    public static ChannelAcceptable getCurrentChannelAccepter() {
        return currentChannelAccepter;
    }

    /**
     * Mirrors setCurrentChannelHandler; null clears both the application and the accepter.
     */
    public static void setCurrentChannelAccepter(ChannelAcceptable channelAccepter) {
        if(channelAccepter != null)
            ProObjectThread.setApplication(channelAccepter.getApplication());
        else
            ProObjectThread.setApplication(null);

        currentChannelAccepter = channelAccepter;
    }


}
