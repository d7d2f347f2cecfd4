/*
 * Fixed registration replies whose text is the constant's own name plus a newline, so
 * ENGINE_REGI_FAIL sends "ENGINE_REGI_FAIL\n".
 */
package com.renmeno.proobject.monitoring.master.event.enums;

public enum MonitoringResponse {
	ENGINE_REGI_COMPLETE("ENGINE_REGI_COMPLETE" + "\n"),
	ENGINE_REGI_FAIL("ENGINE_REGI_FAIL" + "\n"),
	ENGINE_NOT_REGI("ENGINE_NOT_REGI" + "\n");

	private String message;

	MonitoringResponse(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}
}
