package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

import java.util.logging.Level;

/**
 * Registers timers and reports their expiry. onEvent passes the setup event and its context to
 * TimerManager. On a response, onResponseEvent wraps the setup event in a TimeoutEvent and pushes
 * it as a response to the event that originally requested the timer, which it finds through the
 * event context.
 */
public class TimerEventHandler extends EventHandler{

    private ProObjectLogger logger = EventLogger.getLogger();

    public TimerEventHandler(int requestTypeID, int responseID) {
        super(requestTypeID, responseID);
    }

    @Override
    public void onEvent(Event event, UserContext context) throws Throwable {
        TimerSetupEvent timerSetupEvent = (TimerSetupEvent) event;
        TimerManager.addTimerSetupEvent(timerSetupEvent, context);
        // The level check skips building the event's string form when FINER logging is off.
        if(logger.isLoggable(Level.FINER)) {
            logger.finer("[TimeoutHandler] Timer is registered on : {0}", event.toString());
        }
    }

    @Override
    public boolean onResponseEvent(Event requestEvent, Event postedEvent, UserContext context) throws Throwable {
        TimeoutEvent timeoutEvent;
        
        TimerSetupEvent timerSetupEvent = (TimerSetupEvent) requestEvent;
        EventContext eventContext = (EventContext) context;
        
        timeoutEvent = new TimeoutEvent(timerSetupEvent);
        // The timeout is delivered to the originating event, not to the setup event, so that
        // event's handler receives it as a response.
        Event event = eventContext.getOriginatingEvent(timerSetupEvent);
        
        if(logger.isLoggable(Level.FINER)) {
            logger.finer("[TimeoutHandler] Timeout occured on : {0}", event.toString());
        }
        SystemEventManager.pushResponseEvent(event, timeoutEvent, eventContext);
        return false;
    }
}
