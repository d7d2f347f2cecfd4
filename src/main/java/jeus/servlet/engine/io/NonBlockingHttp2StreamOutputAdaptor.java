/*
 * Writes an HTTP/2 response stream without blocking the writer. Small writes collect in a Buffer,
 * and larger batches go to http2ConnectionOutputStream.writeData with a completion handler. While
 * a batch is pending, delegatedToSelector is set: further writes throw IllegalStateException and
 * non-last flushes return false. A last flush that arrives during a pending write stores a latch
 * under nonBlockingWriteLock and blocks on it, then rethrows any write failure as an IOException.
 * Long strings can be sent chunk by chunk by Http2StringCompletionHandler, which passes itself as
 * the handler for each chunk it sends.
 */
package jeus.servlet.engine.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.List;

import jeus.io.buffer.Buffer;
import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.NIO_EVENT_TYPE;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.HexaDump;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

/**
 * Non-blocking HTTP/2 stream output adaptor.
 * Response data is written asynchronously and completion is reported through completion handlers.
 */
public class NonBlockingHttp2StreamOutputAdaptor extends Http2StreamOutputAdaptor {
    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.engine.response.http2");

    public NonBlockingHttp2StreamOutputAdaptor(OutputStream out, WebServerOutputStream webServerOutputStream, byte[] header,
                                               byte[] body, Buffer buffer) {
        super(out, webServerOutputStream, header, body);
        this.buffer = buffer;
    }

    @Override
    protected void write(int i) throws IOException {
        // Routes the single byte through the array path, so the same limit check and buffering
        // apply.
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    protected void write(byte[] b, int off, int len) throws IOException {
        if (len < 0) {
            throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3450));
        }

        if (delegatedToSelector) {
            throw new IllegalStateException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3747));
        }

        // A result of 0 drops the write. A smaller result truncates it, so len 100 with
        // canBeWritten 40 writes 40 bytes.
        long canBeWritten = beforeWrite(len);
        if (canBeWritten == 0) {
            return;
        }

        int actualLen = len < canBeWritten ? len : (int) canBeWritten;

        int remaining = this.buffer.remaining();

        try {
            // Data that does not fit the free buffer space is wrapped, not copied, and queued
            // after any buffered content in one asynchronous write.
            if (actualLen > remaining) {
                ByteBuffer byteBuffer = ByteBuffer.wrap(b, off, actualLen);
                nonBlockingWrite(true, false, byteBuffer);
            } else {
                this.buffer.put(b, off, actualLen);
                bufferCount += actualLen;
            }
        } finally {
            // Runs even when the send throws, always with the truncated length.
            afterWrite(actualLen);
        }
    }

    /**
     * Flushes the buffered data asynchronously. If a write is still held by the selector when the
     * last flush is requested, waits until the selector has completed the final write.
     * @param forced whether to write even when there is no buffered content
     * @param last whether it is the last or not
     * @return whether it is flushed or not
     * @throws IOException if flush failed
     */
    @Override
    public boolean flush(boolean forced, boolean last) throws IOException {
        if (last) {
            // If the selector already holds a pending write, the final write is done by the selector thread
            // and the current thread only waits for it to finish.
            NioCompletionLatch finalLatch = null;
            // The check and the latch setup happen under the same lock, so a pending write cannot
            // be missed between them.
            synchronized (nonBlockingWriteLock) {
                if (delegatedToSelector) {
                    if (logger.isLoggable(JeusMessage_WebContainer2._3518_LEVEL)) {
                        logger.log(JeusMessage_WebContainer2._3518_LEVEL, JeusMessage_WebContainer2._3518,
                                Integer.toHexString(hashCode()));
                    }
                    // The final write cleanup is left to the completion handler.
                    needFinalCleanupWithLastPacketBySelector = true;
                    // A latch to block current thread (Worker)
                    finalLatch = new NioCompletionLatch();
                    finalCleanupLatch = finalLatch;
                }
            }
            if (finalLatch != null) {
                finalLatch.await();
                Throwable writeCompletionException = finalLatch.getWriteCompletionException();
                // Cleared after the wait so that a later flush does not find a stale latch.
                finalCleanupLatch = null;
                if (writeCompletionException != null) {
                    if (writeCompletionException instanceof IOException) {
                        throw (IOException) writeCompletionException;
                    } else {
                        throw new IOException(writeCompletionException);
                    }
                }
                // Nothing further is written on this thread once the selector has finished the
                // final write.
                return true;
            }
        } else if (delegatedToSelector) {
            // No write is started while one is pending; false tells the caller nothing was
            // flushed.
            return false;
        }
        return nonBlockingWrite(forced, last, null);
    }

    @Override
    protected boolean isNonblocking() {
        return true;
    }

    @Override
    protected void writeStringNonblocking(String s, CharsetEncoder charsetEncoder) throws IOException {
        if (this.delegatedToSelector) {
            throw new IllegalStateException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3747));
        }

        // The estimated byte count is what gets checked against free space and the write limit.
        int maximumLength = scale(s.length(), charsetEncoder.maxBytesPerChar());
        long canBeWritten = beforeWrite(maximumLength);
        if (canBeWritten == 0) {
            return;
        }

        maximumLength = maximumLength < canBeWritten ? maximumLength : (int) canBeWritten;
        // Starts at 1 so that afterWrite still runs if remaining() throws. The direct-send branch
        // sets it to 0 to skip afterWrite there.
        int freeSpace = 1;
        try {
            freeSpace = this.buffer.remaining();
            if (maximumLength <= freeSpace) {
                byte[] bytes = s.getBytes(charsetEncoder.charset());
                // Encoded bytes beyond the permitted length are cut off, so a 30-byte encoding
                // with a limit of 20 stores 20 bytes.
                int dataLength = bytes.length < maximumLength ? bytes.length : maximumLength;
                this.buffer.put(bytes, 0, dataLength);
                bufferCount += dataLength;
            } else {
                // A request attribute can override the threshold, and it must hold an Integer or
                // the cast fails. The default is 262144 characters.
                Object jeusAttribute = webServerOutputStream.getRequest().getAttribute("jeus.servlet.response.characterConversionSizeThreshold");
                int conversionThreshold;
                if (jeusAttribute != null) {
                    conversionThreshold = (int) jeusAttribute;
                } else {
                    conversionThreshold = 256 * 1024;
                }

                // Strings up to the threshold are encoded at once. Longer ones go to the
                // four-argument nonBlockingWrite together with the threshold.
                if (s.length() <= conversionThreshold) {
                    byte[] bytes = s.getBytes(charsetEncoder.charset());
                    int dataLength = bytes.length < maximumLength ? bytes.length : maximumLength;
                    ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, 0, dataLength);
                    nonBlockingWrite(true, false, byteBuffer);
                } else {
                    nonBlockingWrite(s, charsetEncoder, conversionThreshold, maximumLength);
                }
                freeSpace = 0;
            }
        } finally {
            if (freeSpace > 0) {
                afterWrite(maximumLength);
            }
        }
    }


    /**
     * Writes header data and body data that are contained in this adaptor and the byte buffer.
     *
     * @param forced whether to write even when there is no buffered content.
     * @param last   true when we want to write last packet.
     * @param additionalData   extra data to write after the buffered content.
     */
    @Override
    protected boolean nonBlockingWrite(boolean forced, boolean last, ByteBuffer additionalData,
                                       String str, CharsetEncoder charsetEncoder, char[] charArray, int maximumBytesLengthOfString)
            throws IOException {
        // The buffer starts with webServerHeaderSize bytes, so only the excess counts as body.
        int contentLength = bufferCount - webServerHeaderSize;

        // With nothing buffered, no extra data and neither forced nor last, no frame is sent.
        if (!forced && !last && contentLength <= 0 && additionalData == null) {
            return false;
        }

        boolean flushed = false;
        // buffers which will be written
        List<Buffer> buffersToSend = new ArrayList<>();

        try {
            // Headers are written once, before the first data.
            if (!committed) {
                // The list is still empty here, so this equals last.
                boolean lastInHeaders = last && buffersToSend.isEmpty();
                prepareHeader(lastInHeaders);
                http2ConnectionOutputStream.writeHeaders(streamId, headerList, false);
                committed = true;
            }

            if (contentLength > 0) {
                buffer.flip();
                buffersToSend.add(buffer);
                // HACK : Create new one since the previous buffer data is going to be written asynchronously.
                buffer = Buffer.allocateDirect(bufferSize);
            }

            if (additionalData != null) {
                buffersToSend.add(Buffer.wrap(additionalData));
            }

            // A last flush with no data sends an empty end-of-stream DATA frame without a
            // completion handler.
            if (buffersToSend.isEmpty() && last) {
                http2ConnectionOutputStream.writeData(streamId, null, true);
            }

            if (buffersToSend != null && !buffersToSend.isEmpty()) {
                // Set before writeData so that writes arriving while the frame is in flight are
                // rejected.
                delegatedToSelector = true;
                AbstractCompletionHandler completionHandler;

                // A string write needs the string handler to carry on converting; otherwise the
                // byte-buffer handler only reports completion.
                if (str != null) {
                    completionHandler = new Http2StringCompletionHandler(str, charsetEncoder, maximumBytesLengthOfString, charArray, additionalData, timeout, last);
                } else {
                    completionHandler = new Http2ByteBufferCompletionHandler(last);
                }

                StringBuilder dumpString = prepareDumpString(buffersToSend, completionHandler);
                http2ConnectionOutputStream.writeData(streamId, buffersToSend, last, completionHandler);
                flushed = true;

                if (dumpString != null) {
                    dumpDebugTrace(dumpString, flushed, completionHandler);
                }
            }

            return flushed;
        } catch (IOException e) {
            // Headers have to be written again on the next write.
            committed = false;
            // reset() also runs so that the next attempt starts from a fresh state.
            reset();
            throw e;
        }
    }

    /**
     * Builds a hex dump and the request URI for trace logging only when byte dumping is on and the
     * level is loggable. Both are attached to the completion handler. A 70-character query is cut
     * to its first 64 characters followed by "..".
     */
    private StringBuilder prepareDumpString(List<Buffer> buffersToSend, AbstractCompletionHandler completionHandler) {
        StringBuilder dumpString = null;
        if (webServerOutputStream.canDumpBytes() && logger.isLoggable(JeusMessage_WebContainer2._3742_LEVEL)) {
            dumpString = new StringBuilder();
            for (Buffer buffer : buffersToSend) {
                dumpString.append(HexaDump.dump(buffer.array(), 0, buffer.position()));
            }
            completionHandler.setDumpString(dumpString);

            StringBuilder urlWithQuery = new StringBuilder();
            urlWithQuery.append(webServerOutputStream.getRequest().getRequestURI());
            String queryString = webServerOutputStream.getRequest().getQueryString();
            if (queryString != null) {
                urlWithQuery.append('?');
                // only the first 64 characters of the query string are dumped
                for (int i = 0; i < 64 && i < queryString.length(); i++) {
                    urlWithQuery.append(queryString.charAt(i));
                }
                if (queryString.length() > 64) {
                    urlWithQuery.append("..");
                }
            }
            completionHandler.setDumpRequestUriBuilder(urlWithQuery);
        }
        return dumpString;
    }

    /**
     * Two passes over the list: the first counts the ByteBuffers each Buffer exposes, the second
     * copies them in order into an array of exactly that size.
     */
    public ByteBuffer[] listBufferToByteBufferArray(List<Buffer> buffers) {
        int count = 0;
        for (Buffer buffer : buffers) {
            ByteBuffer[] temp = buffer.toByteBufferArray().getBuffers();
            count += temp.length;
        }
        ByteBuffer[] byteBufferArray = new ByteBuffer[count];
        int index = 0;
        for (Buffer buffer : buffers) {
            ByteBuffer[] temp = buffer.toByteBufferArray().getBuffers();
            for (ByteBuffer byteBuffer : temp) {
                byteBufferArray[index++] = byteBuffer;
            }
        }
        return byteBufferArray;
    }

    /**
     * Sends an encoded string in chunks, tracking the size of the chunk in flight so that
     * completion adds the right amount to writtenLength.
     */
    public class Http2StringCompletionHandler extends StringCompletionHandler {
        private int toBeWrittenLength = 0;

        protected Http2StringCompletionHandler(String str, CharsetEncoder charsetEncoder, int maximumBytesLengthOfString, char[] charArray, ByteBuffer byteBuffer, int timeout, boolean last) {
            super(str, charsetEncoder, maximumBytesLengthOfString, charArray, byteBuffer, timeout, last);
            // The initial byteBuffer must be non-null; its remaining bytes count as the first
            // chunk.
            toBeWrittenLength += byteBuffer.remaining();
        }

        @Override
        protected void updateWrittenLength() {
            this.writtenLength += toBeWrittenLength;
        }

        @Override
        protected boolean convertAndWriteString(boolean writeDirectly) {
            // While text is left, this encodes the next chunk, sends it with this handler and
            // returns false because the write is pending. Only the chunk that exhausts the string
            // carries end-of-stream, and only when last is set. On failure it raises an ERROR
            // event, resets the buffer count and returns true.
            if (isLeftToWrite()) {
                try {
                    fillByteBuffer();
                    List<Buffer> datas = new ArrayList<>(1);
                    datas.add(Buffer.wrap(byteBuffer));
                    toBeWrittenLength = byteBuffer.remaining();
                    boolean lastData = last && !isLeftToWrite();
                    http2ConnectionOutputStream.writeData(streamId, datas, lastData, this);
                    return false;
                } catch (Throwable th) {
                    webServerOutputStream.executeEventProcessor(NIO_EVENT_TYPE.ERROR, th);
                    initializeBufferCount();
                    return true;
                }
            }
            return true;
        }

        @Override
        protected void sendLastPacket() throws IOException {
            // Ends the stream with an empty DATA frame whose completion goes to a new
            // LastPacketCompletionHandler.
            AbstractCompletionHandler lastFrameCompletionHandler = new LastPacketCompletionHandler();
            http2ConnectionOutputStream.writeData(streamId, null, true, lastFrameCompletionHandler);
        }
    }

    public class Http2ByteBufferCompletionHandler extends ByteBufferCompletionHandler {
        Http2ByteBufferCompletionHandler(boolean last) {
            // The first argument is passed as 0.
            super(0, last);
        }

        @Override
        public void completed(Void result) {
            // The result is ignored; completion is handled by nonblockingWriteCompleted.
            nonblockingWriteCompleted();
        }

        @Override
        protected void sendLastPacket() throws IOException {
            AbstractCompletionHandler lastFrameCompletionHandler = new LastPacketCompletionHandler();
            http2ConnectionOutputStream.writeData(streamId, null, true, lastFrameCompletionHandler);
        }
    }
}
