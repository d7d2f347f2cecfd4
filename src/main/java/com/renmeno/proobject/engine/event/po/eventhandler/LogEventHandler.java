/*
 * Writes the log record carried by a LogEvent to the logger named in that event, on the event
 * loop; when no logger is returned for that name, the record is dropped.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

public class LogEventHandler extends EventHandler {
	public LogEventHandler(int eventType) {
		super(eventType);
	}

	@Override
	public void onEvent(Event event, UserContext context) throws Throwable {
		LogEvent log = (LogEvent)event;
		ProObjectLogger logger = ProObjectLogger.getLogger_2(log.getLoggerName());
		if(logger != null) {
			logger.log(log.getLogRecord());
		}
	}
}
