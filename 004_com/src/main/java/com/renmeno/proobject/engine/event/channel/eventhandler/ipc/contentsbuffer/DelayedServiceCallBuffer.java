package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

public class DelayedServiceCallBuffer extends EventBuffer {
    
    public enum DelayedCallType {
        RCALL, 
        FORWARD,
    }

    private Event delayedServiceCall;
    private DelayedCallType type;
	
	public DelayedServiceCallBuffer(DelayedCallType type, Event originatingEvent, Event event, UserContext userContext, Event delayedServiceCall) {
		super(originatingEvent, event, userContext);
		this.setType(type);
		this.setDelayedServiceCall(delayedServiceCall);
	}

	public Event getDelayedServiceCall() {
		return delayedServiceCall;
	}

	public void setDelayedServiceCall(Event delayedServiceCall) {
		this.delayedServiceCall = delayedServiceCall;
	}

	public DelayedCallType getType() {
		return type;
	}

	public void setType(DelayedCallType type) {
		this.type = type;
	}

}
