package com.renmeno.proobject.util.concurrency.ipc;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * 
 * <p>Event Pipe Handler</p>
 *
 */
public interface EventPipeHandler {

	/**
	 * getLogPipeBuffer.
	 * @param logger logger
	 * @param logRecord  log Record
	 * @return PipeBuffer
	 */
	public PipeBuffer getLogPipeBuffer( Logger logger, LogRecord logRecord );

	/**
	 * sendToEventLoopThread.
	 * @param pipeBuffer PipeBuffer
	 * @param msgCode  MsgCode
	 * @return PipeBuffer
	 */
	public PipeBuffer sendToEventLoopThread( PipeBuffer pipeBuffer, MessageCode msgCode );
}
