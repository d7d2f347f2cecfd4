/*
 * Extends EventBuffer with the service call to run later, whether it is an RCALL or a FORWARD, and
 * an optional wait object.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.engine.waitobject.WaitObject;

public class DelayedServiceCallBuffer extends EventBuffer {
    
    public enum DelayedCallType {
        RCALL, 
        FORWARD,
    }

    private Event delayedServiceCall;
    private DelayedCallType type;
    // an rcall on wait objects: checked once the caller's worker is freed
    private WaitObject waitObject;
	
	/**
	 * The three event arguments go to EventBuffer, and delayedServiceCall is kept separately. The
	 * wait object is not taken here; it stays null until setWaitObject is called.
	 */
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

	public WaitObject getWaitObject() {
		return waitObject;
	}

	public void setWaitObject(WaitObject waitObject) {
		this.waitObject = waitObject;
	}

	public DelayedCallType getType() {
		return type;
	}

	public void setType(DelayedCallType type) {
		this.type = type;
	}

}
