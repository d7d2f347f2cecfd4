/*
 * Holds one parsed body of an agent message as Parser produces it: the trace type and status
 * decoded from their bytes, and the JSON bytes stored as given, without a copy. Later changes to
 * that array therefore show through getJsonStringBytes.
 */
package com.renmeno.proobject.monitoring.message;

import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyStatus;
import com.renmeno.proobject.monitoring.message.types.AgentMessageTypes.BodyTraceType;

/**
 * One body of an agent message: a trace in JSON (the master's trace MsgJson form), its kind and what happened to it.
 */
public class Body {
	private BodyTraceType traceType;
	private BodyStatus bodyStatus;
	private byte[] jsonStringBytes;

	public Body(BodyTraceType traceType, BodyStatus bodyStatus, byte[] jsonStringBytes) {
		this.traceType = traceType;
		this.bodyStatus = bodyStatus;
		this.jsonStringBytes = jsonStringBytes;
	}

	public BodyTraceType getTraceType() {
		return traceType;
	}

	public BodyStatus getBodyStatus() {
		return bodyStatus;
	}

	public byte[] getJsonStringBytes() {
		return jsonStringBytes;
	}
}
