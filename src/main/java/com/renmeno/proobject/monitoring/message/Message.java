package com.renmeno.proobject.monitoring.message;

import java.util.List;

/**
 * An agent message as Parser reads it: its header and its bodies in arrival order.
 */
public class Message {
	private Header header;
	private List<Body> bodies;

	public Message(Header header, List<Body> bodies) {
		this.header = header;
		this.bodies = bodies;
	}

	public Header getHeader() {
		return header;
	}

	public List<Body> getBodies() {
		return bodies;
	}
}
