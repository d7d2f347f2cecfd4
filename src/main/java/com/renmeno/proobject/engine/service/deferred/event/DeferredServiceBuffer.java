/*
 * Holds a single ServiceRequestEvent as the contents of a pipe message. DeferredPipeHandler casts
 * a REQUEST message's contents to this type and reads the event through getEvent. The event is not
 * checked, so a null passed in reaches the handler, which then calls getServiceName on it.
 */
package com.renmeno.proobject.engine.service.deferred.event;

import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.util.concurrency.ipc.ContentsBuffer;

/**
 * ServiceRequestEvent를 담는 ContentsBuffer의 구현체
 * 이 객체는 단순히 event만을 담는다.
 */
public class DeferredServiceBuffer implements ContentsBuffer {

	//**************************************************************************
	// Member Variables Region
	//**************************************************************************
	private ServiceRequestEvent event;


	//**************************************************************************
	// Constructor Region
	//**************************************************************************
    public DeferredServiceBuffer(ServiceRequestEvent event) {
		// The constructor stores the event through the setter, so the setter is the only path that
		// writes the field.
		setEvent(event);
	}


	//**************************************************************************
	// Method Region
	//**************************************************************************
	/* Getter/Setter Region */
	public ServiceRequestEvent getEvent() {
		return this.event;
	}

	public void setEvent(ServiceRequestEvent event) {
		this.event = event;
	}
}
