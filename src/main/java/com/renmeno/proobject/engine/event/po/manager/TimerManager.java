/*
 * Keeps pending timers for the event engine in one static instance. Timers sit in a queue ordered
 * by expiry time and are also indexed by their originating event, so they can be cancelled or
 * checked. A driver loop calls handleTimeout, which fires each expired timer through
 * SystemEventManager by pushing either the timer's own timeout event or a TimeoutEvent response.
 * It then passes the returned next deadline to setTimeout, which arms the timeout channel. boot
 * must run before any other static method, since they all dereference the instance, and release
 * clears the queue, the map and the channel handler.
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
	 * Result of handleTimeout: the milliseconds until the earliest pending timer expires and the
	 * timer setup event that owns that deadline.
	 */
	public static class TimeoutInfo {
		private long remaining;
		private TimerSetupEvent requester;

		public long getRemaining() {
			return remaining;
		}

		public void setRemaining(long remaining) {
			this.remaining = remaining;
		}

		public TimerSetupEvent getRequester() {
			return requester;
		}

		public void setRequester(TimerSetupEvent requester) {
			this.requester = requester;
		}
	}

	private static TimerManager instance = null;
	private ProObjectLogger logger = EventLogger.getLogger();

	/**
	 * Min-heap on expireTime, so peek returns the timer due soonest; timers with expireTime 0 sort
	 * ahead of all others. The comparator's cast holds because pushTimerSetupEvent, the only
	 * method here that adds entries, adds only TimerSetupEvent timers.
	 */
	private PriorityQueue<PostedEvent> timerQueue = new PriorityQueue<PostedEvent>(
			10, new Comparator<PostedEvent>() {
				@Override
				public int compare(PostedEvent lhs, PostedEvent rhs) {
					TimerSetupEvent lhsTimerEvent = (TimerSetupEvent) lhs
							.getEvent();
					TimerSetupEvent rhsTimerEvent = (TimerSetupEvent) rhs
							.getEvent();

					return new Long(lhsTimerEvent.getExpireTime())
							.compareTo(new Long(rhsTimerEvent.getExpireTime()));
				}
			});
	// originating event -> registered timer, used to cancel a timer
	private Map<Event, PostedEvent> timerQueueMap = new HashMap<Event, PostedEvent>();
	/**
	 * Channel that setTimeout uses to arm the next wake-up; it stays null if its construction
	 * threw.
	 */
	private TimeoutChannelEventHandler timeoutHandler;

	public static void boot() {
		if (instance == null) {
			instance = new TimerManager();
		}
	}

	public static void release() {
		instance.clear();
		instance = null;
	}

	/**
	 * Counts queued timers, including ones whose map entry was replaced by a later timer.
	 */
	public static int getTimerEventCount() {
		return instance.getTimerQueue().size();
	}

	public static void addTimerSetupEvent(TimerSetupEvent timeout,
			UserContext userContext) {
		instance.pushTimerSetupEvent(timeout, (EventContext) userContext);
	}

	/**
	 * Cancels the timer keyed by the event that SystemEventManager reports as currently being
	 * processed, using that event's context.
	 */
	public static void cancleTimer() {
		CurrentEventProcessingInfo info = SystemEventManager
				.getCurrentProcessingInfo();
		instance.popTimerSetupEvent((TimerSetupEvent) info.getEvent(),
				info.getEventContext());
	}

	public static void cancleTimer(Event posterEvent, EventContext eventContext) {
		instance.popTimerSetupEvent(posterEvent, eventContext);
	}

	/**
	 * Fires expired timers in deadline order. For example, with now at 4200 and queued expiries
	 * 4000 and 5000, the first is fired and removed, then the loop stops at the second and returns
	 * remaining 800. It returns null when the queue is empty or when every timer had expired.
	 */
	public static TimeoutInfo handleTimeout() {
		PriorityQueue<PostedEvent> timerQueue = instance.getTimerQueue();
		TimeoutInfo nextTimeout = null;
		long currentTime = 0;

		if (!timerQueue.isEmpty()) {
			currentTime = System.currentTimeMillis();
			while (!timerQueue.isEmpty()) {
				PostedEvent postedEvent = timerQueue.peek();
				TimerSetupEvent timerEvent = (TimerSetupEvent) postedEvent
						.getEvent();

				// Because the test is strictly earlier, a timer whose expireTime equals the
				// current time is treated as expired, and expireTime 0 is always expired here.
				if (currentTime < timerEvent.getExpireTime()) {
					nextTimeout = new TimeoutInfo();
					nextTimeout.setRemaining(timerEvent.getExpireTime()
							- currentTime);
					nextTimeout.setRequester(timerEvent);
					break;
				}

				// Timeout 이벤트에 pro object event가 존재하면 해당 이벤트를 호출시키고,
				// 비어있는 경우에만 원래 등록된 이벤트에 대한 응답 이벤트를 생성하도록 한다.
				if (timerEvent.getTimeoutEvent() != null) {
					Event postEvent = timerEvent.getTimeoutEvent();
					timerQueue.poll();

					EventContext eventContext = postedEvent.getEventContext();

					// The custom event is pushed as an ordinary event, not a response, under the
					// context saved when the timer was registered.
					SystemEventManager.pushEvent(postEvent, eventContext);
					continue;
				}

				// The map is keyed by originating event, which is not at hand here, so the entry
				// is removed through the values view by matching the PostedEvent itself.
				instance.getTimerQueueMap().values().remove(postedEvent);

				TimeoutEvent timeoutEvent;
				EventContext eventContext = postedEvent.getEventContext();
				timeoutEvent = new TimeoutEvent(timerEvent);
				timerQueue.poll();

				// Delivers the TimeoutEvent as the response to the expired TimerSetupEvent, using
				// the context saved when the timer was registered.
				SystemEventManager.pushResponseEvent(timerEvent, timeoutEvent,
						eventContext);
			}
		}

		return nextTimeout;
	}

	/**
	 * Arms the timeout channel with the deadline from handleTimeout; an IOException is printed and
	 * otherwise swallowed.
	 */
	public static void setTimeout(TimeoutInfo nextTimeout)
	{
		try
		{
			instance.timeoutHandler.setNextTimeout(nextTimeout);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static boolean isRegistered(Event posterEvent)
	{
		return instance.checkTimerRegistered(posterEvent);
	}

	/**
	 * The constructor is private, so an instance comes only from boot; a failure opening the
	 * timeout channel is printed and leaves timeoutHandler null.
	 */
	private TimerManager()
	{
		try
		{
			timeoutHandler = new TimeoutChannelEventHandler();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private void clear()
	{
		if (timerQueue != null)
		{
			timerQueue.clear();
			timerQueue = null;
		}

		if (timerQueueMap != null)
		{
			timerQueueMap.clear();
		}

		if (timeoutHandler != null)
		{
			timeoutHandler.close();
			timeoutHandler = null;
		}
	}

	public PriorityQueue<PostedEvent> getTimerQueue()
	{
		return timerQueue;
	}

	public Map<Event, PostedEvent> getTimerQueueMap()
	{
		return timerQueueMap;
	}

	/**
	 * Only timers whose context can name an originating event are queued and indexed; others are
	 * just logged. A later timer for the same originating event replaces the map entry while the
	 * earlier one stays queued.
	 */
	public void pushTimerSetupEvent(TimerSetupEvent timeout, EventContext eventContext)
	{
		Event originatingEvent =
				eventContext.getOriginatingEvent(timeout);

		if (originatingEvent != null)
		{
			PostedEvent postedEvent =
					new PostedEvent(timeout, eventContext);

			if (postedEvent != null)
			{
				timerQueueMap.put(originatingEvent, postedEvent);
				timerQueue.add(postedEvent);
			}
		
			// The isLoggable guard avoids building the message when FINEST logging is off.
			if (logger.isLoggable(Level.FINEST))
			{
				logger.finest("[TimerManager] Timeout registered from event"
						+ " : {0}", originatingEvent.toString());
			}
		}
		else
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.finest("[TimerManager] Timeout registered from channel"
						+ " with No OriginatingEvent");
			}
		}
	}

	/**
	 * Removes a timer by its originating event from both the map and the queue, and drops the
	 * originating-event link from the context. An unknown event does nothing. Removal from the
	 * queue is a linear scan.
	 */
	public void popTimerSetupEvent(Event posterEvent, EventContext eventContext)
	{
		PostedEvent postedEvent = timerQueueMap.remove(posterEvent);

		if (postedEvent != null)
		{
			eventContext.removeOriginatingEvent(postedEvent.getEvent());
			timerQueue.remove(postedEvent);
			
			if (logger.isLoggable(Level.FINEST))
			{
				logger.finest("[TimerManager] Timeout removed : {0}",
						posterEvent.toString());
			}
		}
	}

	public boolean checkTimerRegistered(Event postEvent)
	{
		PostedEvent postedEvent = timerQueueMap.get(postEvent);
		if (postedEvent != null)
			return true;
		else
			return false;
	}
}
