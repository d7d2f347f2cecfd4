/*
 * Pairs a request event with its response event so both travel together as one event of type 1,
 * along with a flag telling whether a file transfer has ended.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

public class MesonEvent extends Event {

	private Event requestEvent;
	private Event responseEvent;
	private boolean fileTransferEnd;
	
	public MesonEvent(Event requestEvent, Event responseEvent) {
		this.requestEvent = requestEvent;
		this.responseEvent = responseEvent;
		// The flag starts false and only setFileTransferEnd changes it.
		this.fileTransferEnd = false;
		
	}
	
	@Override
	public int getType() {
		return 1;
	}

	public Event getRequestEvent() {
		return requestEvent;
	}

	public void setRequestEvent(Event requestEvent) {
		this.requestEvent = requestEvent;
	}

	public Event getResponseEvent() {
		return responseEvent;
	}

	public void setResponseEvent(Event responseEvent) {
		this.responseEvent = responseEvent;
	}

	public boolean isFileTransferEnd() {
		return fileTransferEnd;
	}

	public void setFileTransferEnd(boolean fileTransferEnd) {
		this.fileTransferEnd = fileTransferEnd;
	}
	
	
	

}
