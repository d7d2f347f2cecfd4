/*
 * Routes system log records by the calling thread. Service worker threads forward them to the
 * event loop through their own event pipe, event loop threads queue them on a pipe shared by every
 * instance, and other threads write the file directly. The shared pipe and its single writer
 * thread are static: the first constructor creates them, and release tears them down, which close
 * does unless only the file is being closed. The writer thread later calls publish on the queued
 * handler again to do the actual write.
 */
package com.renmeno.proobject.engine.logger.handler;

import com.google.common.base.Throwables;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.io.IOException;
import java.util.logging.LogRecord;

/** 
 * SystemLogger를 만들기 위한 FH
 * 
 * 비동기 로그 작성을 하기 위한 로거 구현
 * Singleton Thread로 구현
 */
public class SystemLoggerFileHandler extends ProObjectFileHandler
{
    /**
     * Shared by all instances; null until the first initSystemLogger and again after release.
     */
    private static SystemLoggerAsyncWriterThread writeThread = null;
    private static SystemLoggerPipe pipe;

    private String loggerName; // name은 로그 버퍼 생성을 위해서만 필요하므로 instance마다 가지고 있는다

    /**
     * Terminating first and then closing the pipe unblocks the writer's blocking receive so the
     * join can finish. Nulling the statics lets the next constructor build a fresh pipe and
     * thread.
     */
    public static void release()
    {
        /** Stop async writer thread */
        if (writeThread != null)
        {
            writeThread.terminate();
            if (pipe != null)
                pipe.close();
            while (writeThread.isAlive())
            {
                try { writeThread.join(); } catch (Throwable t) {}
            }
            writeThread = null;
            pipe = null;
        }
    }
    
    public SystemLoggerFileHandler(String name, 
                                   int logQueueSize,
                                   String fileNamePattern, 
                                   IntervalType intervalType,
                                   int interval, 
                                   int limit, 
                                   IntervalType periodType, 
                                   int period, 
                                   String patterns, 
                                   String beforeScriptPath, 
                                   String afterScriptPath) throws Throwable
    { 
        super(fileNamePattern, intervalType, interval, limit, periodType, period, patterns, beforeScriptPath, afterScriptPath);

        this.initSystemLogger(logQueueSize, name);
    }

    public SystemLoggerFileHandler(String name, int logQueueSize, String fileNamePattern) throws IOException
    {
        super(fileNamePattern);

        this.initSystemLogger(logQueueSize, name);
    }

    /**
     * Only the first call creates the pipe, so a later instance's logQueueSize is ignored while
     * the shared pipe exists.
     */
    protected void initSystemLogger(int logQueueSize, String name) throws IOException
    {
        /** Create pipe */
        if (pipe == null)
        {
            pipe = new SystemLoggerPipe(logQueueSize);
        }

        /** Run async handler thread */
        if (writeThread == null)
        {
            writeThread = new SystemLoggerAsyncWriterThread(pipe);
            writeThread.start();

            // The pipe consults this thread's terminated state to decide whether to print I/O
            // errors.
            pipe.setWriterThread(writeThread);
        }

        this.loggerName = name;
    }

    @Override
    public void close()
    {
        // release stops the writer for every instance, not just this one.
        if (!this.isCloseOnlyFile())
            release();

        super.close();
    }

    @Override
    public void publish(LogRecord record)
    {
        if (!isLoggable(record))
        {
            return;
        }

        try
        {
            Thread thread = Thread.currentThread();
            if (thread instanceof ServiceWorkerThread)
            {
                ProObjectThread swt = (ProObjectThread) thread;
                EventPipeHandler eventPipeHandler = swt.getEventPipeHandler();
                // The loggerName is packed with the record into a buffer that the event loop
                // thread receives.
                PipeBuffer pipeBuffer = eventPipeHandler.getLogPipeBuffer(this.loggerName, record);
                eventPipeHandler.sendToEventLoopThread(pipeBuffer);
            }
            else if (ProObjectThread.isEventLoopThread()) // EventLoopThread
            {
                try
                {
                    if(pipe != null)
                        pipe.send(new SystemLoggerPipe.LogInfo(this, record));
                }
                catch (InterruptedException e)
                {
                    // On interrupt the handler is closed and the interrupt flag is restored for
                    // callers.
                    this.close();
                    Thread.currentThread().interrupt();
                }
            }
            else
            {
                super.publish(record);
            }
        }
        catch (Exception e)
        {
            System.err.println(Throwables.getStackTraceAsString(e));
        }
    }
}
