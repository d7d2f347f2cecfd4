/*
 * Event of type EVENT_CONNECTION_TIMEOUT that carries the ip and port of the connection that timed
 * out; both are set only in the constructor and have no setters.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

/**
 * Answers a request that was waiting on a connection which timed out.
 */
public class ConnectionTimeoutEvent extends Event {
	private String ip;
	private int port;

	public ConnectionTimeoutEvent(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	@Override
	public int getType() {
		return EVENT_CONNECTION_TIMEOUT;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}
}
