/*
 * Carries one parameter lookup between a worker and the event loop. The request and its answer
 * share this single object, which only the value field changes.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.util.concurrency.ipc.ContentsBuffer;

/**
 * A PARAMETER_REQUEST from a service worker: the event loop reads the key from the parameter and
 * answers with the same buffer, its value set.
 */
public class ParameterBuffer implements ContentsBuffer {

	private ServiceParameter parameter;
	private String key;
	/**
	 * Starts null and stays null until setValue, so a read before the answer sees null.
	 */
	private String value;

	/**
	 * parameter and key are fixed here; no setter changes them.
	 */
	public ParameterBuffer(ServiceParameter parameter, String key) {
		this.parameter = parameter;
		this.key = key;
	}

	public ServiceParameter getParameter() {
		return parameter;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
