/*
 * Queue entry that pairs an event with the context it was posted in. When responseEvent is set,
 * the entry is a response: event is then the originating event that the response is delivered to.
 * Entries order by priority, with the smaller number first.
 */
package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.model.event.Event;

public class PostedEvent implements Comparable<PostedEvent> {
	private Event event;
	private Event responseEvent; // 응답 대상 이벤트
	private EventContext context; // 이벤트 요청 정보 저장
	private int priority;  // 이벤트가 생성될 때 이벤트 우선순위(priority)가 지정되면 해당 값을 사용함.
	
	public EventContext getContext(){
		return context;
	}
	public PostedEvent(Event event, EventContext context)
	{
		// Every constructor without an explicit priority uses 10, so all such entries tie with
		// each other.
		this(event, null, context, 10);
	}
	
	public PostedEvent(Event event, Event responseEvent, EventContext context)
	{
		this(event, responseEvent, context, 10);
	}
	
	public PostedEvent(Event event, Event responseEvent, EventContext context, int priority){
		this.event = event;
		this.context = context;
		this.responseEvent = responseEvent;
		this.priority = priority; // 값이 작을수록 먼저 처리된다
	}
	
	public Event getEvent(){
		return event;
	}
	
	public void setEvent(Event event){
		this.event = event;
	}
	
	public Event getResponseEvent(){
		return responseEvent;
	}
	
	public void setResponseEvent(Event responseEvent){
		this.responseEvent = responseEvent;
	}

	public boolean isResponse() {
		// SystemEventManager.pushResponseEvent is the shown way to build an entry with a response.
		return responseEvent != null;
	}
	
	public EventContext getEventContext(){
		return this.context;
	}
	
	public void setEventContext(EventContext eventContext){
		this.context = eventContext;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public int compareTo(PostedEvent o) {
		// Returns -1, 0 or 1 by priority alone; for example, priority 5 against 10 gives -1, so 5
		// is taken first.
		if (this.priority == o.getPriority())
			return 0;
		else
			return this.priority > o.getPriority() ? 1 : -1; 
	}
}
