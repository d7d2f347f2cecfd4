/*
 * Reading end of a pipe handler: construction opens a pipe, makes its source end the handler's
 * channel and registers it with ChannelManager for read events, storing the returned id as the
 * channel id.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;

public abstract class ReaderPipeChannelEventHandler extends PipeChannelEventHandler {

	public ReaderPipeChannelEventHandler() throws IOException {
		super();
		setChannel(getPipe().source());
		init(SelectionKey.OP_READ);
	}
	
	@Override
	public void init(int interestOps) throws IOException {
		try {
			Pipe.SourceChannel sourceChannel = (Pipe.SourceChannel) getChannel();
			// A null channel only draws a warning, and an already registered source is left alone,
			// so repeated init calls register it once.
			if(sourceChannel == null) {
				logger.warning("ReaderPipeChannelEventHandler {0} called \"init\" method before calling \"setChannel\" Method. Something wrong can be happend!", this.getClass().getName());
			}else if(!sourceChannel.isRegistered()){
				int eventHandleID = ChannelManager.register(sourceChannel, this, interestOps);
				setChannelID(eventHandleID);
			}
		} catch (Throwable t) {
			// Failures are logged, not rethrown, so the constructor completes even if the source
			// was never registered.
			logger.severe("ReaderPipeChannelEventHandler {0} is failed to initialize!", this.getClass().getName(), t);
		}
	}
}
