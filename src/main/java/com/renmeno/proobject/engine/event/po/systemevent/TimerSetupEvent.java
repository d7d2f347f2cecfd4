/*
 * Holds a timer's times in epoch milliseconds from System.currentTimeMillis: the start time, the
 * duration and the absolute expiry that TimerManager orders and checks. It also holds an optional
 * event to post on expiry, a wait object and free-form extra information.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.Event;

/**
 * Event that sets up a timer with a timeout and, optionally,
 * an event to post when the timer expires.
 */
public class TimerSetupEvent extends Event implements Cloneable
{
	private long baseTime;
    private long timeout;
    private long expireTime;
    
    private WaitObject waitObject;
    private Object additionalInfo;
    
    private Event timeoutEvent;
    
    @Override
    public int getType()
    {
        return EVENT_TIMER_SET;
    }

    /**
     * Leaves every time at 0, so until a setter or init runs, TimerManager treats the timer as
     * already expired.
     */
    public TimerSetupEvent()
    {
        // Do nothing
    }
    
    public TimerSetupEvent(long timeout)
    {
        setTimeout( timeout );
    }
    
    /**
	 * @see com.renmeno.proobject.model.event.Event#clone()
	 */
	@Override
	public Object clone()
	{
        // Copies only the three time fields and additionalInfo into a plain TimerSetupEvent, so
        // waitObject and timeoutEvent stay null and a subclass instance is cloned as its base
        // type.
        TimerSetupEvent clone = new TimerSetupEvent();
        clone.baseTime = this.baseTime;
        clone.timeout = this.timeout;
        clone.expireTime = this.expireTime;
        clone.additionalInfo = this.additionalInfo;
        
        return clone;
	}
	
    /**
     * Stores the three values as given, with no check that expireTime equals baseTime plus
     * timeout.
     */
    public void init(long baseTime, long timeout, long expireTime)
    {
        this.baseTime = baseTime;
        this.timeout = timeout;
        this.expireTime = expireTime;
    }
    
    /**
     * Restarts the timer from now: a timeout of 3000 at clock 10000 gives expireTime 13000, while
     * a timeout of 0 or less sets expireTime 0, which TimerManager treats as already expired.
     */
    public void setTimeout(long timeout)
    {
        this.timeout = timeout;
        
        this.baseTime = System.currentTimeMillis();
    
        if( timeout > 0 )
        {
            this.expireTime = this.baseTime + timeout;
        }
        else
        {
            this.expireTime = 0;
        }
    }
    
    public long getTimeout()
    {
        return timeout;
    }
    
    public long getBaseTime()
    {
        return baseTime;
    }
    
    public long getExpireTime()
    {
        return expireTime;
    }
    
    public WaitObject getWaitObject()
    {
        return waitObject;
    }

    public void setWaitObject(WaitObject waitObject)
    {
        this.waitObject = waitObject;
    }

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
    
    public Event getTimeoutEvent()
    {
        return timeoutEvent;
    }
    
    public void setTimeoutEvent(Event nextEvent)
    {
        this.timeoutEvent = nextEvent;
    }
}
