/*
 * Picks a NodeJAVA wrapper for a channel event handler or an accept handler. When the flag is
 * true, each create overload returns the matching NodeJAVA wrapper around its argument. When it is
 * false, both overloads return null, so callers get no wrapper in that mode and must handle the
 * null result.
 */
package com.renmeno.proobject.network.eventhandler;

import com.renmeno.proobject.model.channelevent.ChannelAcceptHandler;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.network.eventhandler.wrapper.ChannelEventHandlerWrapper;
import com.renmeno.proobject.network.eventhandler.wrapper.nodejava.NodeJAVAChannelAcceptorWrapper;
import com.renmeno.proobject.network.eventhandler.wrapper.nodejava.NodeJAVAChannelHandlerWrapper;

public class ChannelHandlerFactory {
	public static ChannelEventHandlerWrapper create(boolean isNodeJAVAEnabled,
			ChannelEventHandler channelEventHandler) {
		if (isNodeJAVAEnabled) {
			return new NodeJAVAChannelHandlerWrapper(channelEventHandler);
		} else {
			return null;
		}
	}

	public static ChannelEventHandlerWrapper create(boolean isNodeJAVAEnabled,
			ChannelAcceptHandler acceptHandler) {
		if (isNodeJAVAEnabled) {
			return new NodeJAVAChannelAcceptorWrapper(acceptHandler);
		} else {
			return null;
		}
	}

}
