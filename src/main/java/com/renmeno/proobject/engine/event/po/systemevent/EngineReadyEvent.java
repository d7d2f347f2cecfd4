/*
 * Marks engine readiness with an event type chosen by the caller instead of a fixed number.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

public class EngineReadyEvent extends Event {
	private int type;

	public EngineReadyEvent(int type) {
		this.type = type;
	}

	@Override
	public int getType() {
		return type;
	}
}
