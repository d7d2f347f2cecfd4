/*
 * Connection event whose type code marks an established connection.
 */
package com.renmeno.proobject.network.event.connection;

public class ConnectionEstablishedEvent extends ConnectionEvent {
	@Override
	public int getType() {
		return EVENT_CONNECTION_ESTABLISHED;
	}
}
