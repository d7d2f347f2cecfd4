package com.renmeno.proobject.engine.logger.handler;

import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.util.logging.LogRecord;

/**
 * Picks a write path by calling thread: a service worker hands the record to the event loop, an
 * event loop thread queues it for the writer thread, and any other thread writes synchronously.
 */
public class SystemLoggerFileHandler extends ProObjectFileHandler {
    private SystemLoggerAsyncWriterThread writeThread;
    private String loggerName;
    private SystemLoggerPipe pipe;

    public SystemLoggerFileHandler(String loggerName, int bufferSize, String fileNamePattern, IntervalType rotationType, int interval, int limit, IntervalType periodType, int period, String format, String shellBeforeLog, String shellAfterLog) throws Throwable {
        super(fileNamePattern, rotationType, interval, limit, periodType, period, format, shellBeforeLog, shellAfterLog);
        this.pipe = new SystemLoggerPipe(bufferSize);
        writeThread = new SystemLoggerAsyncWriterThread(this, loggerName, pipe);
        writeThread.start();
        // The pipe reads this thread's terminated state to decide whether a failed send or receive
        // is reported.
        pipe.setWriterThread(writeThread);

        this.loggerName = loggerName;
    }
    
    @Override
    public void close(){
        // If isCloseOnlyFile() is true, the writer thread and pipe keep running and only
        // super.close() runs.
        if(!isCloseOnlyFile()){
	        // Stop the writer thread and close its pipe.
	        writeThread.terminate();
	        // Closing the channels wakes the writer from its blocking read; receive then sees
	        // termination and returns null, ending the loop.
	        pipe.close();
	
	        // join is retried until the writer is gone, so super.close() never closes the file
	        // while a record is still being written.
	        while (writeThread.isAlive()) {
	            // Keep joining until the writer thread has exited.
	            try {
	                writeThread.join();
	            } catch (Throwable e) {
	            }
	        }
	        writeThread = null;
        }
        
        super.close();
    }

    @Override
    public void publish(LogRecord record) {
        if (!isLoggable(record)) {
            return;
        }

        Thread currentThread = Thread.currentThread();
        if (currentThread instanceof ServiceWorkerThread) {
            /* If system logger is called in a service, do not write log immediately.
			   Take PipeBuffer from EventPipeHandler and send it to the event loop thread. */
            ProObjectThread thread = (ProObjectThread)currentThread;
            EventPipeHandler eventPipeHandler = thread.getEventPipeHandler();

            // Get a PipeBuffer holding the log record and send it.
            PipeBuffer logBuffer = eventPipeHandler.getLogPipeBuffer(loggerName, record);
            // The record is not written on this thread; the event loop thread receives the buffer
            // and forwards it.
            eventPipeHandler.sendToEventLoopThread(logBuffer);
        } else if (ProObjectThread.isEventLoopThread()) {
            /* In case of using SystemLogger in a EventLoop Thread, send the record directly through the pipe. */
            try {
                // send may loop and sleep while the ring buffer is full; an interrupt there shuts
                // the handler down and restores the interrupt flag.
                pipe.send(record);
            } catch (InterruptedException e) {
                // The writer thread should be shut down.
                close();

                // for exiting this thread
                Thread.currentThread().interrupt();
            }
        } else {
            // Write on the caller's thread.
            super.publish(record);
        }
    }
}
