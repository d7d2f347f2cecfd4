/*
 * Connection event for a failed attempt, carrying the failure cause next to the inherited address
 * and handler.
 */
package com.renmeno.proobject.network.event.connection;

public class ConnectionFailedEvent extends ConnectionEvent {
	private Throwable exception;
	
	@Override
	public int getType() {
		return EVENT_CONNECTION_FAILED;
	}
	
	public Throwable getException() {
		return exception;
	}
	
	public void setException(Throwable exception) {
		this.exception = exception;
	}
}
