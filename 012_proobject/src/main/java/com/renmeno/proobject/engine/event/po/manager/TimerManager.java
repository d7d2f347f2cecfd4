/*
 * Keeps pending timeouts ordered by expiry time. Each one is also indexed by the event that set
 * it, so that a response can cancel its timer. Timer setup events arrive through
 * addTimerSetupEvent. handleTimeout turns expired ones into TimeoutEvent responses on
 * SystemEventManager and returns the delay until the next expiry, which setTimeout passes to the
 * timeout channel handler. Every static method works on the single instance, so boot must run
 * first.
 */
package com.renmeno.proobject.engine.event.po.manager;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.TimeoutChannelEventHandler;
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.PriorityQueue;

public class TimerManager
{
	private static SystemLogger logger = null;
	static
	{
		logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
	}
	
	private static TimerManager instance = null;
	private PriorityQueue<PostedEvent> timerQueue;
	private HashMap<Event, PostedEvent> timerQueueMap;
	private TimeoutChannelEventHandler timeoutHandler;

	/**
	 * 서버 구동 시작시 타임아웃 핸들러 초기화.
	 */
	public static void boot()
	{
		// Repeated calls keep the first instance.
		if (instance == null)
			instance = new TimerManager();
	}
	
	public static int getTimerEventCount(){
		return instance.getTimerQueue().size();
	}
	
	public static void addTimerSetupEvent(TimerSetupEvent timeout, UserContext userContext)
	{
		instance.pushTimerSetupEvent(timeout, (EventContext)userContext);
	}

	public static void removeTimerSetupEvent(Event posterEvent)
	{
		instance.popTimerSetupEvent(posterEvent);
	}
	
	/**
	 * 만료된 타이머에 대해 타임아웃 응답 이벤트를 등록하고, 다음 타임아웃까지 남은 시간을 반환한다.
	 */
	public static long handleTimeout()
	{
		// Timers are examined earliest first; the loop stops at the first one that has not
		// expired. For example, an expiry at 1500 with the time now 1000 returns 500.
		PriorityQueue<PostedEvent> timerQueue = instance.getTimerQueue();
		long nextTimeout = 0;
		
		while(!timerQueue.isEmpty())
		{
			PostedEvent postedEvent = timerQueue.peek();
			TimerSetupEvent timerEvent = (TimerSetupEvent) postedEvent.getEvent();
			long currentTime = System.currentTimeMillis();
			
			if (currentTime < timerEvent.getExpireTime())
			{
				nextTimeout = timerEvent.getExpireTime() - currentTime;
				break;
			}
			else
			{
				EventContext eventContext = postedEvent.getEventContext();
				Event posterEvent = eventContext.getOriginatingEvent(timerEvent);
				TimeoutEvent timeoutEvent = new TimeoutEvent(timerEvent);
				
				logger.finest("[TimerManager] Timeout is handled : {0}", new Object[]{posterEvent.toString()});
			
				timerQueue.poll();
				// Removes the map entry whose value is this entry, so a later popTimerSetupEvent
				// for the same poster finds nothing.
				instance.getTimerQueueMap().values().remove(postedEvent);
				
				// The timeout is delivered as a response to the event that set the timer, through
				// the normal event queue.
				SystemEventManager.getInstance().pushResponseEvent(posterEvent, timeoutEvent, eventContext);
			}
		}
		
		// Stays 0 when the queue is empty or every timer has expired.
		return nextTimeout;
	}

	/**
	 * 다음 타임아웃 시간을 타임아웃 핸들러에 설정한다.
	 * 
	 * @param nextTimeout
	 */
	public static void setTimeout(long nextTimeout)
	{
		try
		{
			logger.finest("[TimerManager] TimerManager - Next Timeout is {0}", new Object[]{Long.valueOf(nextTimeout)});
			// An IOException from the handler is printed and not rethrown.
			instance.timeoutHandler.setNextTimeout(nextTimeout);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private TimerManager()
	{
		// Ascending expiry time, so peek returns the timer that expires soonest.
		timerQueue = new PriorityQueue<PostedEvent>(10 , new Comparator<PostedEvent>(){
			@Override
			public int compare(PostedEvent lhs, PostedEvent rhs){
				TimerSetupEvent lhsTimerEvent = (TimerSetupEvent)lhs.getEvent();
				TimerSetupEvent rhsTimerEvent = (TimerSetupEvent)rhs.getEvent();
				return new Long(lhsTimerEvent.getExpireTime()).compareTo(new Long(rhsTimerEvent.getExpireTime()));
			}			
		});
		timerQueueMap = new HashMap<Event, PostedEvent>();
		try
		{
			// If boot throws IOException, the stack trace is printed and timeoutHandler stays
			// null.
			timeoutHandler = TimeoutChannelEventHandler.boot();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public PriorityQueue<PostedEvent> getTimerQueue()
	{
		return timerQueue;
	}

	public HashMap<Event, PostedEvent> getTimerQueueMap()
	{
		return timerQueueMap;
	}

	public void pushTimerSetupEvent(TimerSetupEvent timeout, EventContext eventContext)
	{
		Event originatingEvent = eventContext.getOriginatingEvent(timeout); 
		// Timers with no originating event are dropped without queuing; a second timer for the
		// same originating event replaces the map entry.
		if (originatingEvent != null){
			PostedEvent postedEvent = new PostedEvent(timeout, eventContext);
			timerQueueMap.put(originatingEvent, postedEvent);
			timerQueue.add(postedEvent);
			if (eventContext.getOriginatingEvent(timeout) != null)
				logger.finest("[TimerManager] Timeout registered from event : {0}", new Object[]{originatingEvent.toString()});
			else
				logger.finest("[TimerManager] Timeout registered from channel with No OriginatingEvent");
		}
	}

	public void popTimerSetupEvent(Event posterEvent)
	{
		// The map lookup finds the timer to take off the queue; the map key is the originating
		// event.
		PostedEvent postedEvent = timerQueueMap.get(posterEvent);
		timerQueueMap.remove(posterEvent);
		timerQueue.remove(postedEvent);
		logger.finest("[TimerManager] Timeout removed : {0}", new Object[]{posterEvent.toString()});
	}
}
