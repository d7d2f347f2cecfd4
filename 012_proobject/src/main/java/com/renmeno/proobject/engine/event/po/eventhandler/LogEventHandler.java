/*
 * Writes a log record carried by an event: the event's logger name selects a ServiceLogger logger,
 * which then receives the record.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

public class LogEventHandler extends EventHandler {
  
  public LogEventHandler(int eventType) {
    super(eventType);
  }
  
  @Override
  public void onEvent(Event event, UserContext context) throws Throwable {
    // The cast requires a LogEvent; any other event type throws ClassCastException here.
    LogEvent log = (LogEvent) event;
    ProObjectLogger logger = ServiceLogger.getLogger(log.getLoggerName());
    logger.log(log.getLogRecord());
  }
}
