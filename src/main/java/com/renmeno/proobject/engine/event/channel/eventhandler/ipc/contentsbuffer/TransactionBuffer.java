/*
 * Carries a transaction control request, BEGIN, COMMIT or ROLLBACK, together with its
 * TransactionContext. The first constructor builds a BEGIN request from the requester, its
 * EventContext and the TransactionConfig, and creates a fresh TransactionContext. The second wraps
 * an existing context with any control and leaves every event field null.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.meta.servicegroup.TransactionConfig;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.transaction.TransactionContext;

public class TransactionBuffer extends EventBuffer { 

	public static enum Control {
		BEGIN,
		COMMIT,
		ROLLBACK,
	}
	
	private Event requester;
	private EventContext eventContext;
	private TransactionConfig config; 
	private Control control; 
	private TransactionContext context;
	
	public TransactionBuffer(Event requester, EventContext eventContext, TransactionConfig config) {
		// The requester also serves as the originating event and the EventContext as the user
		// context, while no event is set. setRequester and setEventContext later change only this
		// class's copies, not what getOriginatingEvent and getUserContext return.
		super(requester, null, eventContext);
		this.requester = requester;
		this.eventContext = eventContext;
		this.config = config;
		context = new TransactionContext();
		control = Control.BEGIN;
	}
	
	public TransactionBuffer(TransactionContext context, Control control) {
		// requester, eventContext and config stay null here, so only control and context carry
		// data in buffers built this way.
		super(null, null, null);
		this.context = context;
		this.control = control;
	}
	
	public Event getRequester() {
		return requester;
	}

	public void setRequester(Event requester) {
		this.requester = requester;
	}

	public EventContext getEventContext() {
		return eventContext;
	}

	public void setEventContext(EventContext eventContext) {
		this.eventContext = eventContext;
	}	
	
	public TransactionConfig getConfig() {
		return config;
	}

	public void setConfig(TransactionConfig config) {
		this.config = config;
	}	
	
	public Control getControl() {
		return control;
	}

	public void setControl(Control control) {
		this.control = control;
	}

	public TransactionContext getContext() {
		return context;
	}

	public void setContext(TransactionContext context) {
		this.context = context;
	}

}
