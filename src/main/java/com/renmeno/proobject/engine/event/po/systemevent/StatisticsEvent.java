/*
 * Marks an event as a statistics event by returning EVENT_STATISTICS; it carries no data.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

public class StatisticsEvent extends Event {
	@Override
	public int getType() {
		return EVENT_STATISTICS;
	}
}
