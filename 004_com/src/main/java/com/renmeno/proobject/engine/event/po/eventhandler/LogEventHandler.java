/*
 * Emits a LogEvent's record through the ProObjectLogger named in the event, so that records queued
 * as events are written when the event is handled.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

public class LogEventHandler extends EventHandler {
        public LogEventHandler(int eventTypeID) {
            super(eventTypeID);
        }

        @Override
        public void onEvent(Event event, UserContext context) throws Throwable {
            LogEvent logEvent = (LogEvent)event;
            // The logger is looked up by name on each event rather than cached.
            ProObjectLogger logger = ProObjectLogger.getLogger(logEvent.getLoggerName());
            logger.log(logEvent.getLogRecord());
        }
    }
