/*
 * Drains the shared system-logger pipe on its own thread. Each loop blocks in receive for the next
 * queued LogInfo and hands its record to the handler stored with it. Once the loop ends, the pipe
 * is closed.
 */
package com.renmeno.proobject.engine.logger.handler;

import com.google.common.base.Throwables;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

/**
 * System로거의 로그파일을 작성하는 Thread class
 */
class SystemLoggerAsyncWriterThread extends ProObjectThread
{
    private SystemLoggerPipe pipe;

    public SystemLoggerAsyncWriterThread(SystemLoggerPipe pipe)
    {
        super("proobject", "SystemLoggerAsyncWriterThread", Type.ETC);
        this.pipe = pipe;
    }

    @Override
    public void run()
    {
        try
        {
            while (!this.isTerminated())
            {
                SystemLoggerPipe.LogInfo record = this.pipe.receive();
                // receive returns null when it fails after termination, so nothing is published
                // for that pass.
                if (record != null)
                {
                    record.getHandler().publish(record.getRecord());
                }
            }
        }
        catch (Throwable e)
        {
            if (!this.isTerminated())
            {
                System.err.println(this.getName() + " Got Exception while publishing log!\r\n" + Throwables.getStackTraceAsString(e));
            }
        }

        // Cleaning up
        this.pipe.close();
        this.pipe = null;
    }
}
