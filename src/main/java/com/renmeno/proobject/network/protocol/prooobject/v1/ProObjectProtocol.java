/*
 * Holds one protocol message as a header plus request and response bodies.
 */
package com.renmeno.proobject.network.protocol.prooobject.v1;

import com.renmeno.proobject.network.protocol.prooobject.ProObjectProtocolHeader;

public class ProObjectProtocol {

	private ProObjectProtocolHeader header;
	private ProObjectProtocolRequestBody request;
	private ProObjectProtocolResponseBody response;

	public ProObjectProtocolHeader getHeader() {
		return header;
	}

	public void setHeader(ProObjectProtocolHeader header) {
		this.header = header;
	}

	/**
	 * The bodies are created on first access, so these getters never return null. getHeader stays
	 * null until setHeader is called. Setting a body to null makes the next get create a new empty
	 * one.
	 */
	public ProObjectProtocolRequestBody getRequest() {
		if (request == null) {
			request = new ProObjectProtocolRequestBody();
		}
		return request;
	}

	public void setRequest(ProObjectProtocolRequestBody request) {
		this.request = request;
	}

	public ProObjectProtocolResponseBody getResponse() {
		if (response == null) {
			response = new ProObjectProtocolResponseBody();
		}
		return response;
	}

	public void setResponse(ProObjectProtocolResponseBody response) {
		this.response = response;
	}

}
