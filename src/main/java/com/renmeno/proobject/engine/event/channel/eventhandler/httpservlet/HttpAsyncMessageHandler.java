/*
 * Tracks the progress of one async servlet transfer in fixed-size steps and signals its end over a
 * pipe. init sets the total. Each step asks getNextBufferSize for the chunk length and reports the
 * bytes moved through transfered, and isDone turns true when nothing remains. notifyComplete then
 * writes one byte to the pipe sink so that a waiting consumer wakes up.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import java.nio.ByteBuffer;
import java.nio.channels.Pipe;

import javax.servlet.AsyncContext;

public class HttpAsyncMessageHandler {
    private AsyncContext asyncContext;
    private Pipe.SinkChannel notifyChannel;
    private boolean notified = false;

    private volatile int bufferSize = 0;
    private volatile int transferedSize = -1;
    private volatile int remainingSize = -1;

    public HttpAsyncMessageHandler(AsyncContext asyncContext, int bufferSize, Pipe.SinkChannel notifyChannel) {
        this.asyncContext = asyncContext;
        this.bufferSize = bufferSize;
        this.notifyChannel = notifyChannel;
    }

    public int getNextBufferSize() {
        // Returns the smaller of the step size and what remains: with bufferSize 8192 and 3000
        // bytes left it returns 3000. init must run first, because remainingSize starts at -1.
        if (this.bufferSize > this.remainingSize) {
            return this.remainingSize;
        }
        return this.bufferSize;
    }

    public byte[] getNextBuffer() {
        int nextBufferSize = this.getNextBufferSize();
        return new byte[nextBufferSize];
    }

    public void init(int tranfserBytes) {
        // transferedSize doubles as the offset into the caller's array, so it restarts at 0.
        this.transferedSize = 0;
        this.remainingSize = tranfserBytes;
    }

    public boolean transfered(int transferedBytesLength) {
        this.transferedSize += transferedBytesLength;
        this.remainingSize -= transferedBytesLength;
        return isDone();
    }

    public boolean isDone() {
        // Only an exact zero counts as done, so the sizes reported to transfered must add up to
        // the total.
        if (remainingSize == 0) {
            return true;
        }
        return false;
    }

    public void complete() {
        getAsyncContext().complete();
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public int getTransferedSize() {
        return transferedSize;
    }

    public void setTransferedSize(int transferedSize) {
        this.transferedSize = transferedSize;
    }

    public int getRemainingSize() {
        return remainingSize;
    }

    public void setRemainingSize(int remainingSize) {
        this.remainingSize = remainingSize;
    }

    public AsyncContext getAsyncContext() {
        return asyncContext;
    }

    public void notifyComplete() throws Throwable {
        // The flag makes this run once, so several completion paths can call it and the pipe still
        // receives a single byte.
        if (!notified) {
            notified = true;
            ByteBuffer buffer = ByteBuffer.allocateDirect(1);
            buffer.put((byte) 0);
            buffer.flip();
            notifyChannel.write(buffer);
        }
    }
}
