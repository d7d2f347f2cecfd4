/*
 * Three constants naming the channel event, event and service layers, with no behaviour attached.
 */
package com.renmeno.proobject.util.concurrency;

public enum ProObjectLayer {
	CHANNEL_EVENT,
	EVENT, 
	SERVICE,
}
