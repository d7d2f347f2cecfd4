/*
 * Keeps one process-wide set of pending timers, ordered by expiry time, and turns each timer that
 * has come due into a timeout response. Callers run boot first, then register TimerSetupEvents
 * with their event context through addTimerSetupEvent. They later call handleTimeout, which
 * answers every expired timer through SystemEventManager and returns the earliest one still
 * pending, and pass that result to setTimeout so the channel handler knows when to wake next. The
 * priority queue and the map hold the same PostedEvent objects, so every add and removal touches
 * both. Every static method assumes boot has run and release has not.
 */
package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.TimeoutChannelEventHandler;
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.logging.Level;

public class TimerManager {
	/**
	 * Result of handleTimeout: the milliseconds left until the earliest pending timer expires, and
	 * that timer's setup event.
	 */
	public static class TimeoutInfo {
		private long remaining;
		private TimerSetupEvent requester;
		/**
		 * @return the remaining
		 */
		public long getRemaining() {
			return remaining;
		}
		/**
		 * @param remaining the remaining to set
		 */
		public void setRemaining(long remaining) {
			this.remaining = remaining;
		}
		/**
		 * @return the requester
		 */
		public TimerSetupEvent getRequester() {
			return requester;
		}
		/**
		 * @param requester the requester to set
		 */
		public void setRequester(TimerSetupEvent requester) {
			this.requester = requester;
		}
	}
	
	private static TimerManager instance = null;
	
	private ProObjectLogger logger = EventLogger.getLogger();

	/**
	 * Orders entries by ascending absolute expiry, so peek returns the timer due soonest; for
	 * example, an expiry of 1000 comes before 2000. The casts hold because pushTimerSetupEvent is
	 * the only method here that adds entries. A timer whose expiry is 0 (its timeout was zero or
	 * negative) sorts first and is due at once.
	 */
	private PriorityQueue<PostedEvent> timerQueue = new PriorityQueue<PostedEvent>(10, new Comparator<PostedEvent>(){
		@Override
		public int compare(PostedEvent lhs, PostedEvent rhs) {
			TimerSetupEvent lhsTimerEvent = (TimerSetupEvent) lhs.getEvent();
			TimerSetupEvent rhsTimerEvent = (TimerSetupEvent) rhs.getEvent();
			
			return new Long(lhsTimerEvent.getExpireTime()).compareTo(new Long(rhsTimerEvent.getExpireTime()));
		}
	});
	/**
	 * Keyed by the originating event taken from the context, not by the timer event itself. A
	 * second push with the same originating event replaces the map entry, but both entries stay in
	 * the queue.
	 */
	private Map<Event, PostedEvent> timerQueueMap = new HashMap<Event, PostedEvent>();
	
	private TimeoutChannelEventHandler timeoutHandler;
	
	/**
	 * Does nothing if already booted, so repeated calls keep the existing timers.
	 */
	public static void boot() {
		if (instance == null) {
			instance = new TimerManager();
		}
	}
	
	/**
	 * Needs a prior boot; after this, every static method here fails until boot runs again.
	 */
	public static void release() {
		instance.clear();
		instance = null;
	}
	
	public static int getTimerEventCount() {
		return instance.getTimerQueue().size();
	}
	
	public static void addTimerSetupEvent(TimerSetupEvent timeout, UserContext userContext) {
		instance.pushTimerSetupEvent(timeout, (EventContext) userContext);
	}
	
	/**
	 * Cancels the timer of the event being processed right now; that event must be a
	 * TimerSetupEvent, or the cast fails.
	 */
	public static void cancleTimer() {
		CurrentEventProcessingInfo info = SystemEventManager.getCurrentProcessingInfo();
		instance.popTimerSetupEvent((TimerSetupEvent) info.getEvent(), info.getEventContext());
	}
	
	public static void cancleTimer(Event posterEvent, EventContext eventContext) {
		instance.popTimerSetupEvent(posterEvent, eventContext);
	}
	
	/**
	 * Returns null when the queue empties. Example: at time 5000, with expiries 4000 and 7000, the
	 * first entry is answered and removed, then the loop stops at 7000 and returns remaining 2000
	 * with that timer.
	 */
	public static TimeoutInfo handleTimeout() {
		PriorityQueue<PostedEvent> timerQueue = instance.getTimerQueue();
		TimeoutInfo nextTimeout = null;
		while (!timerQueue.isEmpty()) {
			PostedEvent postedEvent = timerQueue.peek();
			TimerSetupEvent timerEvent = (TimerSetupEvent) postedEvent.getEvent();
			
			// The clock is read again on each pass, so timers that expire while earlier ones are
			// being answered are handled in the same call.
			long currentTime = System.currentTimeMillis();
			if (currentTime < timerEvent.getExpireTime()) {
				nextTimeout = new TimeoutInfo();
				nextTimeout.setRemaining(timerEvent.getExpireTime() - currentTime);
				nextTimeout.setRequester(timerEvent);
				break;
			}
			
			EventContext eventContext = postedEvent.getEventContext();
			TimeoutEvent timeoutEvent = new TimeoutEvent(timerEvent);
			
			// The entry leaves both structures before its response is pushed, so no later pass or
			// cancel finds it again.
			timerQueue.poll();
			// Removes by value, because the map key is the originating event, which is not at hand
			// here.
			instance.getTimerQueueMap().values().remove(postedEvent);
			SystemEventManager.pushResponseEvent(timerEvent, timeoutEvent, eventContext);
		}
		
		return nextTimeout;
	}
	
	/**
	 * Any IOException from the handler is printed and swallowed, so the caller is never told the
	 * wake-up was not set.
	 */
	public static void setTimeout(TimeoutInfo nextTimeout) {
		try {
			instance.timeoutHandler.setNextTimeout(nextTimeout);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean isRegistered(Event posterEvent) {
		return instance.checkTimerRegistered(posterEvent);
	}
	
	/**
	 * If the handler cannot be created, timeoutHandler stays null and setTimeout will then throw a
	 * NullPointerException.
	 */
	private TimerManager() {
		try {
			timeoutHandler = new TimeoutChannelEventHandler();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * After this the queue is null but the map is left empty, so only release should call it.
	 */
	private void clear() {
		if (timerQueue != null) {
			timerQueue.clear();
			timerQueue = null;
		}
		if (timerQueueMap != null) {
			timerQueueMap.clear();
		}
		if (timeoutHandler != null) {
			timeoutHandler.close();
			timeoutHandler = null;
		}
	}
	
	public PriorityQueue<PostedEvent> getTimerQueue() {
		return timerQueue;
	}

	public Map<Event, PostedEvent> getTimerQueueMap() {
		return timerQueueMap;
	}
	
	/**
	 * With no originating event in the context, nothing is queued and the call only logs at
	 * FINEST.
	 */
	public void pushTimerSetupEvent(TimerSetupEvent timeout, EventContext eventContext) {
		Event originatingEvent = eventContext.getOriginatingEvent(timeout);
		if (originatingEvent != null) {
			PostedEvent postedEvent = new PostedEvent(timeout, eventContext);
			if (postedEvent != null) {
				timerQueueMap.put(originatingEvent, postedEvent);
				timerQueue.add(postedEvent);
			}
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("[TimerManager] Timeout registered from event : {0}", originatingEvent.toString());
			}
		} else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("[TimerManager] Timeout registered from channel with No OriginatingEvent");
			}
		}
	}
	
	/**
	 * Looks the timer up by the event it was registered under, unlinks it from the context and
	 * drops it from the queue; an unknown event is a no-op.
	 */
	public void popTimerSetupEvent(Event posterEvent, EventContext eventContext) {
		PostedEvent postedEvent = timerQueueMap.remove(posterEvent);
		if (postedEvent != null) {
			eventContext.removeOriginatingEvent(postedEvent.getEvent());
			timerQueue.remove(postedEvent);

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("[TimerManager] Timeout removed : {0}", posterEvent.toString());
			}
		}
	}
	
	/**
	 * True only while a map entry exists, which push creates and pop or expiry remove.
	 */
	public boolean checkTimerRegistered(Event postEvent) {
		PostedEvent postedEvent = timerQueueMap.get(postEvent);
		if (postedEvent != null) {
			return true;
		} else {
			return false;
		}
	}
}
