/*
 * Event that pairs a service name with its input for TcpRequestEventHandler. Both values are set
 * only in the constructor, and getType returns the literal 2 rather than one of the named Event
 * constants.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

/**
 * A request taken in by a TCP gateway, with the service name the gateway recognized and the
 * unmarshalled input; TcpRequestEventHandler turns it into a service request event.
 */
public class TcpRequestEvent extends Event {
	private String serviceName;
	private Object input;

	public TcpRequestEvent(String serviceName, Object input) {
		this.serviceName = serviceName;
		this.input = input;
	}

	@Override
	public int getType() {
		return 2;
	}

	public String getServiceName() {
		return serviceName;
	}

	public Object getInput() {
		return input;
	}
}
