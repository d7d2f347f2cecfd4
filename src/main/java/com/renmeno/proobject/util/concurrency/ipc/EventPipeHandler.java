/*
 * Contract for handing PipeBuffer messages to an event-loop thread and for wrapping log records as
 * PipeBuffers.
 */
package com.renmeno.proobject.util.concurrency.ipc;

import java.util.logging.LogRecord;

public interface EventPipeHandler
{
	PipeBuffer sendToEventLoopThread(PipeBuffer pipeBuf);
	
	PipeBuffer getLogPipeBuffer(String loggerName, 
										LogRecord logRecord);
}
