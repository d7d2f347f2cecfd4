/*
 * Adapts a ChannelHandlable to NodeJAVA's callbacks, including idle timeout. Every callback
 * follows one pattern: mark the handler as current in ChannelManager, delegate to it, route any
 * Throwable into onError, then reset the current handler to null. onError ends that chain: if the
 * handler's own onError throws, the wrapper logs and closes the handler instead of recursing.
 * Because the inner calls also reset to null, the current handler is null after a nested call
 * returns rather than restored to the outer value.
 */
package com.renmeno.proobject.network.eventhandler.wrapper.nodejava;

import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.spi.AbstractSelectableChannel;

import jeus.io.impl.nio.IdleTimeoutListener;

public class NodeJAVAChannelHandlerWrapper implements ChannelEventHandlerWrapper, IdleTimeoutListener {
    private ChannelHandlable channelHandler;

    public NodeJAVAChannelHandlerWrapper(ChannelEventHandler channelHandler) {
        this.channelHandler = channelHandler;
    }

    @Override
    public Object getWrappingPackage() {
        return channelHandler;
    }

    @Override
    public HandlerType getHandlerType(){
        return HandlerType.EVENT_HANDLER;
    }

    /**
     * Has no catch, so an IOException from the handler's init reaches the caller rather than
     * onError.
     */
    public void init(int interestOps) throws IOException{
        ChannelManager.setCurrentChannelHandler(channelHandler);
        channelHandler.init(interestOps);
        ChannelManager.setCurrentChannelHandler(null);
    }

    public int getChannelID(){
        return channelHandler.getChannelID();
    }

    /**
     * Errors are reported against the handler's own channel, since no channel is passed in.
     */
    public void connect(SocketAddress socketAddress, Object additionalInfo) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            channelHandler.connect(socketAddress, additionalInfo);
        } catch (Throwable e) {
            onError(channelHandler.getChannel(), e);
        }
        ChannelManager.setCurrentChannelHandler(null);
    }

    @Override
    public void onConnect(AbstractSelectableChannel channel) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            channelHandler.onConnect(channel);
        } catch (Throwable e) {
            onError(channel, e);
        }
        ChannelManager.setCurrentChannelHandler(null);
    }

    @Override
    public void onRead(AbstractSelectableChannel channel) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            channelHandler.onRead(channel);
        } catch (Throwable e) {
            onError(channel, e);
        }
        ChannelManager.setCurrentChannelHandler(null);
    }

    /**
     * Goes through onWritable, not the handler's data-carrying onWrite; onWritable sets and clears
     * the current handler itself, so the clearing here runs a second time.
     */
    @Override
    public void onWrite(AbstractSelectableChannel channel) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            onWritable(channel);
        } catch (Throwable e) {
            onError(channel, e);
        }
        ChannelManager.setCurrentChannelHandler(null);
    }

    /**
     * Logging and close share one try, so a failure in either lands in the final log; nothing is
     * rethrown.
     */
    @Override
    public void onError(AbstractSelectableChannel channel, Throwable excetpion) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            channelHandler.onError(channel, excetpion);
        } catch (Throwable e) {
            try {
                ChannelEventLogger.getLogger().severe("[ChannelHandlable][{0}] Channel got unhandled exception while processing onError", channelHandler.getClass().getSimpleName(), e);
                channelHandler.close();
            } catch (Throwable ignore) {
                ChannelEventLogger.getLogger().severe("[ChannelHandlable][{0}] Channel got unhandled exception while processing onError, so we tried to close channel, but failed.", channelHandler.getClass().getSimpleName(), ignore);
            }
        }
        ChannelManager.setCurrentChannelHandler(null);
    }

    /**
     * Not a listener callback; it carries the data, user context and request id to the handler's
     * onWrite, with the same error routing.
     */
    public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, int requestId) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            channelHandler.onWrite(channel, data, userContext, requestId);
        } catch (Throwable e) {
            onError(channel, e);
        }
        ChannelManager.setCurrentChannelHandler(null);
    }

    public void onWritable(AbstractSelectableChannel channel) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            channelHandler.onWritable(channel);
        } catch (Throwable e) {
            onError(channel, e);
        }
        ChannelManager.setCurrentChannelHandler(null);
    }

    /**
     * Called by JEUS through IdleTimeoutListener and handled like the other callbacks.
     */
    @Override
    public void onTimeout(AbstractSelectableChannel channel) {
        ChannelManager.setCurrentChannelHandler(channelHandler);
        try {
            channelHandler.onTimeout(channel);
        } catch (Throwable e) {
            onError(channel, e);
        }
        ChannelManager.setCurrentChannelHandler(null);
    }
}
