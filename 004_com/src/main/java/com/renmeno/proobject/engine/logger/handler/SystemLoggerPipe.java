/*
 * Hands LogRecords from producer threads to one SystemLoggerAsyncWriterThread. send stores the
 * record in a RingBuffer and writes its 4-byte slot index to a java.nio Pipe. receive blocks on
 * the pipe's source until a whole index arrives, then fetches the record from that slot.
 * setWriterThread must be called before any send or receive fails, because both check that
 * thread's terminated flag to decide whether to report the error.
 */
package com.renmeno.proobject.engine.logger.handler;

import com.google.common.base.Throwables;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.util.logging.LogRecord;

public class SystemLoggerPipe {
    private Pipe pipe = null;
    private SystemLoggerAsyncWriterThread thread = null;

    /**
     * Each buffer holds exactly one int index; writeBuffer is reused by every send and cleared at
     * its end.
     */
    private ByteBuffer writeBuffer = ByteBuffer.allocateDirect(4);
    private ByteBuffer readBuffer = ByteBuffer.allocateDirect(4);

    private RingBuffer<LogRecord> ringBuffer = null;


    public SystemLoggerPipe(int bufferSize) throws IOException {
        pipe = Pipe.open();
        pipe.source().configureBlocking(true);
        // The source blocks, so the writer thread waits in read until an index arrives; the sink
        // is non-blocking, so a write may move zero bytes and send's loop just writes again.
        pipe.sink().configureBlocking(false);
        ringBuffer = new RingBuffer<LogRecord>(bufferSize, false, false);
    }
    
    public void close() {
        try {
            pipe.sink().close();
        } catch (Throwable e) {
        }

        try {
            pipe.source().close();
        } catch (Throwable e) {
        }
        pipe = null;

        try {
            ringBuffer.stop();
        } catch (Throwable e) {
        }
    }

    public void setWriterThread(SystemLoggerAsyncWriterThread writeThread) {
        this.thread = writeThread;
    }

    /**
     * Send LogRecord and just sleep when the ring buffer is full.
     *
     * @param record the record to send
     */
    public void send(LogRecord record) throws InterruptedException {
        int index = ringBuffer.nextPublish();
        int tryCount = 0;
        boolean success = false;
        while (true) {
            success = ringBuffer.push(index, record);
            if (success) {
                break;
            } else {
                if (!pipe.sink().isOpen()) {
                    // Pipe is closed.
                    return;
                }

                // Failed pushes 1 to 99 retry at once; the 100th resets the count and sleeps 1 ms,
                // so only every hundredth failure pauses.
                if (++tryCount == 100) {
                    tryCount = 0;
                } else {
                    continue;
                }

                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw e;
                }
            }
        }

        try {
            writeBuffer.putInt(index);
            writeBuffer.flip();
            while (writeBuffer.hasRemaining()) {
                if (pipe.sink().write(writeBuffer) < 0) {
                    throw new RuntimeException();
                }
            }
        } catch (Throwable e) {
            // When logger is terminated, all buffer is closed.
            if (!this.thread.isTerminated()) {
                showExceptionOnSystemErrStream(e);
            }
        }
        writeBuffer.clear();
    }

    public LogRecord receive() throws Throwable {
        try {
            // Reads until all 4 bytes are in, since one read may return fewer; a negative count
            // means the sink side has been closed.
            while (readBuffer.hasRemaining()) {
                if (pipe.source().read(readBuffer) < 0) {
                    // writer is closed
                    throw new RuntimeException();
                }
            }

            readBuffer.flip();
            int index = readBuffer.getInt();
            readBuffer.clear();
            return ringBuffer.get(index);
        } catch (Throwable e) {
            // After termination a failed read is the expected result of close(), so null is
            // returned quietly instead of rethrowing.
            if (!this.thread.isTerminated()) {
                showExceptionOnSystemErrStream(e);
                throw e;
            } else {
                // thread is terminated and no more log is written.
                return null;
            }
        }
    }

    public void showExceptionOnSystemErrStream(Throwable e) {
        System.err.println(new StringBuilder("[SystemLoggerPipe] Failed to send to SystemLoggerWriteThread.\r\n").append(Throwables.getStackTraceAsString(e)).toString());
    }
}
