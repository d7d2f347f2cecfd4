/*
 * An event with no payload that only reports the ready type code.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

public class ProObjectReadyEvent extends Event {
	@Override
	public int getType() {
		return EVENT_PROOBJECT_READY;
	}
}
