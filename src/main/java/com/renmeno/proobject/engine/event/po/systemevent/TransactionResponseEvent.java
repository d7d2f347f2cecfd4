/*
 * An event that carries only a TransactionBuffer and reports type -1 rather than a named event
 * constant.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.TransactionBuffer;
import com.renmeno.proobject.model.event.Event;

public class TransactionResponseEvent extends Event {

	private  TransactionBuffer buffer;
	
	public  TransactionBuffer getBuffer() {
		return buffer;
	}

	public  void setBuffer(TransactionBuffer buffer) {
		this.buffer = buffer;
	}
	
	@Override
	public int getType() {
		return -1;
	}

}
