/*
 * Hands log records from event loop threads to the single writer thread. Each LogInfo goes into a
 * ring buffer slot, and only the slot's int index travels through a java.nio Pipe whose blocking
 * source makes the reader wait for work. send reserves a slot, retries the push until it succeeds
 * and then writes the four index bytes. receive reads four bytes, decodes the index and fetches
 * that slot. close shuts both pipe ends and stops the ring buffer, which ends a blocked receive.
 */
package com.renmeno.proobject.engine.logger.handler;

import com.google.common.base.Throwables;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.util.logging.LogRecord;

/**
 * System 로거가 다른 Thread에 로그작성을 위해 위임하기 위한 Pipe Class 
 */
public class SystemLoggerPipe
{
    public static class LogInfo
    {
        private SystemLoggerFileHandler handler;
        private LogRecord record;
        
        public LogInfo(SystemLoggerFileHandler handler, LogRecord record)
        {
            this.setHandler(handler);
            this.setRecord(record);
        }
        
        public SystemLoggerFileHandler getHandler()
        {
            return this.handler;
        }

        public void setHandler(SystemLoggerFileHandler handler)
        {
            this.handler = handler;
        }

        public LogRecord getRecord()
        {
            return this.record;
        }

        public void setRecord(LogRecord record)
        {
            this.record = record;
        }
    }
    
    private Pipe pipe = null;
    private SystemLoggerAsyncWriterThread thread = null;
    /**
     * Four-byte buffers sized for one int index; writeBuffer is shared by all senders and guarded
     * by its own lock.
     */
    private ByteBuffer writeBuffer = ByteBuffer.allocateDirect(Integer.BYTES);
    private ByteBuffer readBuffer = ByteBuffer.allocateDirect(Integer.BYTES);
    
    private RingBuffer<LogInfo> ringBuffer = null;
    
    public SystemLoggerPipe(int logQueueSize) throws IOException
    {
        this.pipe = Pipe.open();
        // The blocking source lets receive wait until an index arrives. The non-blocking sink
        // means a write may take fewer than four bytes, hence the write loop.
        this.pipe.source().configureBlocking(true);
        this.pipe.sink().configureBlocking(false);
        
        this.ringBuffer = new RingBuffer<LogInfo>(logQueueSize, false, false);
    }
    
    public void close()
    {
        if (this.pipe != null)
        {
            try { this.pipe.sink().close(); } catch (Throwable t) {}
            try { this.pipe.source().close(); } catch (Throwable t) {}
            this.pipe = null;
        }
        

        try { this.ringBuffer.stop(); } catch (Throwable t) {}
    }
    
    public void setWriterThread(SystemLoggerAsyncWriterThread writeThread)
    {
        this.thread = writeThread;
    }
    
    public void send(LogInfo info) throws InterruptedException
    {
        /* ring buffer의 putIndex를 획득한다. */
        int putIndex = this.ringBuffer.nextPublish();
        int maxRetry = 0;
        
        // A failed push is retried. Every 100th failure sleeps 1 ms instead of spinning, and a
        // closed sink ends the send without queuing.
        while (!this.ringBuffer.push(putIndex, info))
        {
            if (!this.pipe.sink().isOpen()) return;
            
            /* 재시도가 반복해서 실패한 경우에는 sleep */
            maxRetry++;
            if (maxRetry == 100) /* sleep 전 최대 Retry 개수 */
            {
                maxRetry = 0;
                try
                {
                    Thread.sleep(1L); // wait 1ms
                }
                catch (InterruptedException e)
                {
                    throw e;
                }
            }
        }
        
        // Several threads may send at once, so the put-flip-write-clear sequence on the shared
        // buffer runs under one lock. For example, index 5 goes out as the four bytes of a
        // big-endian int.
        synchronized (this.writeBuffer)
        {
            try
            {
                this.writeBuffer.putInt(putIndex);

                this.writeBuffer.flip();
                while (this.writeBuffer.hasRemaining())
                {
                    if (this.pipe.sink().write(this.writeBuffer) < 0)
                        throw new RuntimeException();
                }
            }
            catch (Throwable t)
            {
                // Errors while the writer is terminating come from closed channels and are not
                // printed.
                if (!this.thread.isTerminated()) // Ignore the exceptions that occured when SystemLoggerAsyncWriterThread is closing.
                {
                    this.showExceptionOnSystemErrStream(t);
                }
            }
            this.writeBuffer.clear();
        }
    }
    
    public LogInfo receive() throws Throwable
    {
        try
        {
            // Loops until all four bytes arrive, since one read may return only part of the int.
            while (this.readBuffer.hasRemaining())
            {
                if (this.pipe.source().read(this.readBuffer) < 0)
                    throw new RuntimeException();
            }
            
            this.readBuffer.flip();
            final int getIndex = this.readBuffer.getInt();
            this.readBuffer.clear();

            /* 큐에서 get한 logInfo를 return한다 */
            return this.ringBuffer.get(getIndex);
        }
        catch (Throwable t)
        {
            // During shutdown the error is dropped and null is returned, which the writer thread
            // skips.
            if (!this.thread.isTerminated()) // Ignore the exceptions that occured when SystemLoggerAsyncWriterThread is closing.
            {
                this.showExceptionOnSystemErrStream(t);
                throw t;
            }
        }
        return null;
    }
    
    public void showExceptionOnSystemErrStream(Throwable t)
    {
        System.err.println("[SystemLoggerPipe] Failed to send to SystemLoggerWriteThread.\r\n" + Throwables.getStackTraceAsString(t));
    }
}
