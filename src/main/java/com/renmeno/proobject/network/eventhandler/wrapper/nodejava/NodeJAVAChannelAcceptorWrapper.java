/*
 * Adapts a ChannelAcceptable to the JEUS AcceptListener callback so that NodeJAVA can deliver
 * accepted connections to it. onAccept marks the acceptor as current in ChannelManager, which also
 * sets ProObjectThread's application, runs the acceptor, and clears the mark afterwards.
 */
package com.renmeno.proobject.network.eventhandler.wrapper.nodejava;

import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelAcceptable;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

import jeus.io.impl.nio.AcceptListener;

public class NodeJAVAChannelAcceptorWrapper implements ChannelEventHandlerWrapper, AcceptListener {
    private ChannelAcceptable channelAcceptor;
    public NodeJAVAChannelAcceptorWrapper(ChannelAcceptable channelAcceptor) {
        this.channelAcceptor = channelAcceptor;
    }

    @Override
    public Object getWrappingPackage(){
        return channelAcceptor;
    }

    @Override
    public HandlerType getHandlerType(){
        return HandlerType.ACCEPT_HANDLER;
    }

    /**
     * A failure in the acceptor is logged and the acceptor is closed; a failing close is only
     * logged. Both a normal return and a caught failure end by resetting the current accepter to
     * null.
     */
    @Override
    public void onAccept(ServerSocketChannel serverChannel, SocketChannel clientChannel) {
        ChannelManager.setCurrentChannelAccepter(channelAcceptor);
        try{
            channelAcceptor.onAccept(serverChannel, clientChannel);
        } catch (Throwable e) {
            ChannelEventLogger.getLogger().severe("[ChannelAcceptable][{0}] Channel got unhandled exception while processing onAccept, channel is closing...", channelAcceptor.getClass().getSimpleName(), e);
            try {
                channelAcceptor.close();
            }catch (Throwable ignore){
                ChannelEventLogger.getLogger().severe("[ChannelAcceptable][{0}] Channel got unhandled exception while processing onAccept, so we tried to close channel, but failed.", channelAcceptor.getClass().getSimpleName(), ignore);
            }
        }
        ChannelManager.setCurrentChannelAccepter(null);

    }
}
