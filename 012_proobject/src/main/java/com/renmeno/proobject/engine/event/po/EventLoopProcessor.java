/*
 * Drains a shared queue of posted events on the calling thread, sending plain events to the
 * handler registered for their type and responses back along the chain of events that caused them.
 * Around each dispatch the current processing info on SystemEventManager is set and then cleared,
 * and TimerManager is asked to fire due timers. A throwable from one event is logged and, when the
 * event has a context, written back to that request's channel as a ChannelWriteEvent, so the loop
 * carries on with the next event. After the queue empties, the last computed timeout is handed to
 * TimerManager.setTimeout.
 */
package com.renmeno.proobject.engine.event.po;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.PostedEvent;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.network.event.ChannelWriteEvent;

import java.util.Map;
import java.util.Queue;

public class EventLoopProcessor implements Runnable {

	private Queue<PostedEvent> eventQueue = null;
	private Map<Integer, EventHandler> eventHandlerMap = null;
	private ProObjectLogger logger = null;
	
	public EventLoopProcessor(Queue<PostedEvent> eventQueue, Map<Integer, EventHandler> eventHandlerMap) {
		this.eventQueue = eventQueue;
		this.eventHandlerMap = eventHandlerMap;
		logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
	}
	
	@Override
	public void run() {
		EventContext eventContext = null;
		long nextTimeout = 0;
		// The emptiness check runs before every poll, so events added to this queue while one is
		// being handled are processed in the same run.
		while(!eventQueue.isEmpty()) {
			// Reset so a failure before the context is read does not report to the previous
			// event's channel.
			eventContext = null;
			try {
				PostedEvent postedEvent = eventQueue.poll();
				Event event = postedEvent.getEvent();
				eventContext = postedEvent.getEventContext();
	
				// Skipping here also skips the clean-up and timer handling below for this entry.
				if(event == null) continue;
				
				if(postedEvent.isResponse()) {
					handleResponseEvent(event, postedEvent.getResponseEvent(), eventContext);
					EngineMonitor.handleResponseEvent(event, postedEvent.getResponseEvent(), eventContext);
				} else {
					// A type with no registered handler leaves handler null; the call below then
					// throws, and the catch reports it like any other failure.
					EventHandler handler = eventHandlerMap.get(event.getType());
					SystemEventManager.getInstance().getCurrentProcessingInfo().
					setCurrentProcessingInfo(event, eventContext, handler);
					handler.handleEvent(event, eventContext);
				}
				
				SystemEventManager.getInstance().getCurrentProcessingInfo().clean();
				
				// Holds the value from the last event that completed, and only that value reaches
				// setTimeout.
				nextTimeout = TimerManager.handleTimeout();
			}
			catch(Throwable e) {
				logger.severe("Unhandled exception is occured!", e);
				if(eventContext != null) {
					try {
						ChannelHandlable handler = eventContext.getRequestContext().getResponser().getChannelHandler();
						ChannelWriteEvent channelWrite = new ChannelWriteEvent(handler, e);
						ChannelEventManager.postChannelEvent(channelWrite, eventContext);
					} catch(Throwable t) {
						logger.severe("Failed to write the exception to the channel.", t);
					}
				}
			}
		}
		// Covers runs where no event completed, so no timeout was computed even though timers
		// exist; for example, a queue holding only a null event with two timers pending leaves
		// nextTimeout at 0 and triggers one handleTimeout call here.
		if(nextTimeout == 0 && TimerManager.getTimerEventCount() > 0)
			nextTimeout = TimerManager.handleTimeout(); 
		logger.finest("Next timeout is {0}", new Object[]{nextTimeout});
		TimerManager.setTimeout(nextTimeout);
	}
	
	/**
	 * Walks from the event that got the response up through its originating events, as
	 * EventContext links them: each handler returns true to stop delivery or false to pass the
	 * same response on to the event that created this one. A type with no handler ends the walk.
	 */
	public void handleResponseEvent(Event event, Event responseEvent, EventContext eventContext) throws Throwable {
		boolean isDeliverThroughEventChain = false;
		do {
			EventHandler poEventHandler = eventHandlerMap.get(event.getType());
			if(poEventHandler != null) {
				SystemEventManager.getInstance().getCurrentProcessingInfo().
				setCurrentProcessingInfo(event, eventContext, poEventHandler);
				isDeliverThroughEventChain = poEventHandler.handleResponseEvent(event, responseEvent, eventContext);
				event = eventContext.getOriginatingEvent(event);
			}
			else {
				isDeliverThroughEventChain = true;
			}
		} while(!isDeliverThroughEventChain);
	}
}
