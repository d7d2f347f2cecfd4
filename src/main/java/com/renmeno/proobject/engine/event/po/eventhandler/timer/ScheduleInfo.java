/*
 * Subclasses give the next scheduling time and whether to schedule again; the event is held for
 * reuse.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.timer;

import com.renmeno.proobject.model.event.Event;

public abstract class ScheduleInfo {
	protected Event event;
	
	public abstract long nextSchedulingTime();
	public abstract boolean needNextScheduling();
	
	public void setEvent(Event event){
		this.event = event;
	}
	
	public Event getEvent(){
		return event;
	}
}
