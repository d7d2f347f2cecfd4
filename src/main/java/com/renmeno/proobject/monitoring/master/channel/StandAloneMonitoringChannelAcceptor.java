/*
 * Accepts monitoring client sockets and gives each one its own StandAloneMonitoringChannelHandler.
 * The handler is armed to read and registered with the ChannelManager, which hands back the id the
 * handler keeps.
 */
package com.renmeno.proobject.monitoring.master.channel;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.network.eventhandler.socket.SocketChannelAcceptHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public class StandAloneMonitoringChannelAcceptor extends SocketChannelAcceptHandler {
	private static ProObjectLogger logger = ChannelEventLogger.getLogger();
	
	@Override
	public void onAccept(AbstractSelectableChannel serverChannel, AbstractSelectableChannel clientChannel) {
		try {
			// A selectable channel must be non-blocking before it is registered with a selector.
			clientChannel.configureBlocking(false);
			
			StandAloneMonitoringChannelHandler channelHandler = new StandAloneMonitoringChannelHandler((SocketChannel) clientChannel);
			channelHandler.init(SelectionKey.OP_READ);
			
			// The id exists only after registration, so it is set on the handler as the last step.
			int channelId = ChannelManager.register(clientChannel, channelHandler, SelectionKey.OP_READ);
			channelHandler.setChannelID(channelId);
		} catch (Exception e) {
			logger.info("[MonitoringMasterChannelAcceptor] ");
		}
	}
}
