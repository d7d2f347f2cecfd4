/*
 * Kinds of channel event; ChannelReadEvent reports READ.
 */
package com.renmeno.proobject.network.event;

public enum ChannelEventType {
	WRITE, READ
}
