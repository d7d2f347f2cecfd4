/*
 * Writes a prepared response body asynchronously through a servlet WriteListener. write sets the
 * status and content type, records the bytes and registers the listener. The container then calls
 * onWritePossible, which pushes chunks sized by the inherited counters while the stream is ready.
 * When all bytes are out, or on the first error, completeResponse runs once. It removes any upload
 * directory tied to the transfer key, completes the async context and signals the notify pipe.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.util.FileUtil;

import java.io.IOException;
import java.nio.channels.Pipe;

import javax.servlet.AsyncContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

public class HttpAsyncWriter extends HttpAsyncMessageHandler implements WriteListener {
    /**
     * Copied into each writer at construction, so setTransferBufferSize must run before writers
     * are created.
     */
    private static int BUFFER_SIZE = 0;

    private boolean responsed;
    private byte[] bytes;
    private HttpServletResponse response;
    private ServletOutputStream outputStream;
    private String transferKeyViaBrowser;

    public static void setTransferBufferSize(int bufferSize) {
        BUFFER_SIZE = bufferSize;
    }

    private boolean writeCompleted = false;
    private Throwable exception;

    public HttpAsyncWriter(AsyncContext asyncContext, HttpServletResponse servletResponse, Pipe.SinkChannel notifyChannel) throws IOException {
        super(asyncContext, BUFFER_SIZE, notifyChannel);
        this.response = servletResponse;
        this.responsed = false;
        this.outputStream = servletResponse.getOutputStream();
    }

    public void setTranserKey(String transferKeyViaBrowser) {
        this.transferKeyViaBrowser = transferKeyViaBrowser;
    }

    public void write(int statusCode, String contentType, byte[] bytes) {
        // A writer sends only one response; a second call throws.
        if (isResponsed()) {
            throw new RuntimeException();
        }
        this.bytes = bytes;
        // A null body counts as zero bytes, so the first onWritePossible finds the transfer done
        // and completes with an empty body.
        this.init(bytes == null ? 0 : bytes.length);

        this.response.setStatus(statusCode);
        this.response.setContentType(contentType);
        // Status and content type are set before registering, because the container may call
        // onWritePossible at once and start committing the response.
        this.outputStream.setWriteListener(this);
        this.setResponsed();
    }

    @Override
    public void onWritePossible() throws IOException {
        int nextWriteSize = 0;
        int writeOffset = 0;

        try {
            while (this.outputStream.isReady() && !isDone()) {
                nextWriteSize = this.getNextBufferSize();
                writeOffset = this.getTransferedSize();
                // The running count is both the offset into bytes and the progress marker: a
                // 20000-byte body with an 8192 step writes at 0, 8192 and 16384, and the last
                // write is 3616 bytes.
                this.outputStream.write(bytes, writeOffset, nextWriteSize);
                this.transfered(nextWriteSize);
            }

            if (isDone()) {
                this.outputStream.flush();
                this.completeResponse();
            }
        } catch (IOException e) {
            // I/O failures are rethrown to the container, while any other failure completes the
            // response here through onError.
            throw e;
        } catch (Throwable e) {
            this.onError(e);
        }
    }

    @Override
    public void onError(Throwable exception) {
        if (this.exception == null) {
            this.exception = exception;
        }
        completeResponse();
    }

    private void completeResponse() {
        // The flag makes completion run once, whether it is reached from a finished write or from
        // one or more errors.
        if (writeCompleted == false) {
            writeCompleted = true;

            if (this.transferKeyViaBrowser != null) {
                // The uploads named by the transfer key are deleted once the response ends,
                // whether it succeeded or failed.
                FileUtil.deleteAllFiles(ProObjectPath.getProObjectFileUploadDirectoryPath(this.transferKeyViaBrowser));
            }
            try {
                complete();
            } catch (Throwable e) {
                // A failure to complete replaces any earlier error, so getException reports this
                // one.
                exception = e;
            }
            try {
                notifyComplete();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isResponsed() {
        return responsed;
    }

    public void setResponsed() {
        this.responsed = true;
    }

    public Throwable getException() {
        return exception;
    }
}
