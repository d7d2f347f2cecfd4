/*
 * Drains log records from a SystemLoggerPipe on its own thread and passes each one to the owning
 * SystemLoggerFileHandler's publish. It runs until the thread is terminated or until receive
 * throws. On either exit path it closes the pipe itself.
 */
package com.renmeno.proobject.engine.logger.handler;

import com.google.common.base.Throwables;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.logging.LogRecord;

class SystemLoggerAsyncWriterThread extends ProObjectThread {

    private SystemLoggerFileHandler systemLoggerFileHandler;
    private SystemLoggerPipe pipe;

    public SystemLoggerAsyncWriterThread(SystemLoggerFileHandler systemLoggerFileHandler, String loggerName, SystemLoggerPipe pipe) {
        super("proobject", new StringBuilder("SystemLoggerAsyncWriterThread - ").append(loggerName).toString(), ProObjectThread.Type.ETC);
        this.systemLoggerFileHandler = systemLoggerFileHandler;
        this.pipe = pipe;
    }

    @Override
    public void run() {
        try {
            while(!isTerminated()) {
                LogRecord record = pipe.receive();
                // receive returns null once the thread is terminated, so a null record is skipped
                // and the loop condition then ends the run.
                if(record != null)
                    systemLoggerFileHandler.publish(record);
            }
        } catch(Throwable e) {
            // Errors are only reported while the thread has not been terminated.
            if(!isTerminated())
                System.err.println(new StringBuilder(String.valueOf(getName())).append(" Got Exception while publishing log!\r\n").append(Throwables.getStackTraceAsString(e)).toString());
        }

        pipe.close();
        pipe = null;
    }
}
