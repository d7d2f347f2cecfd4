/*
 * Common view of any wrapped handler: the wrapped object and whether it handles events or accepts.
 */
package com.renmeno.proobject.network.eventhandler.wrapper;

public interface ChannelEventHandlerWrapper {
	public enum HandlerType { EVENT_HANDLER, ACCEPT_HANDLER };
	
	public Object getWrappingPackage();
	
	public HandlerType getHandlerType();
}
