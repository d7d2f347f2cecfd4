/*
 * Reads an HTTP request body without blocking, straight off the servlet input stream. A plain body
 * goes into one byte array sized by the content length. A multipart body is fed to a non-blocking
 * multipart parser, whose callbacks pass each part to a MultipartRequestHandler and write file
 * parts under a per-request upload directory. read must run first, because it sets up the buffer
 * or parser and only then registers the listener, after which the container drives
 * onDataAvailable. Success and the first error both end in notifyComplete, which closes any parser
 * before calling the base class that was given the pipe sink. Callers then read the results
 * through the getters.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.http.MultipartRequestHandler;
import com.renmeno.proobject.util.FileUtil;
import com.renmeno.proobject.util.StreamUtil;
import com.renmeno.proobject.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.channels.Pipe;
import java.util.List;
import java.util.Map;

import javax.servlet.AsyncContext;
import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;
import org.synchronoss.cloud.nio.multipart.Multipart;
import org.synchronoss.cloud.nio.multipart.MultipartContext;
import org.synchronoss.cloud.nio.multipart.MultipartUtils;
import org.synchronoss.cloud.nio.multipart.NioMultipartParser;
import org.synchronoss.cloud.nio.multipart.NioMultipartParserListener;
import org.synchronoss.cloud.nio.stream.storage.StreamStorage;

public class HttpAsyncReader extends HttpAsyncMessageHandler implements ReadListener {
    /**
     * Static and shared by every instance: the constructor passes it to the base class, so
     * setTransferBufferSize must be called before any reader is built, or the base receives 0.
     */
    private static int BUFFER_SIZE = 0;
    /**
     * 10 MiB, which is 10,485,760 bytes. It is both the parser's per-part memory limit and the
     * cut-off between copying a part's stream and taking it as a stored file.
     */
    private static int TEMP_FILE_THRESHOLD = 1024 * 1024 * 10;

    private ServletInputStream inputStream;
    private boolean multipartRequest;
    private byte[] buffer;
    private Throwable exception;

    private NioMultipartParser multipartParser;
    private MultipartRequestHandler multipartHandler;
    private File tempDir;
    private String uploadFileKey;

    private List<File> uploadFiles;

    public static void setTransferBufferSize(int bufferSize) {
        BUFFER_SIZE = bufferSize;
    }

    public HttpAsyncReader(AsyncContext asyncContext, ServletInputStream inputStream, Pipe.SinkChannel notifyChannel, MultipartRequestHandler multipartHandler) {
        super(asyncContext, BUFFER_SIZE, notifyChannel);
        this.inputStream = inputStream;
        this.multipartRequest = false;
        this.multipartHandler = multipartHandler;
    }

    /**
     * contentBytes goes to the base init and, for a non-multipart body, sets the exact size of the
     * array the body is read into.
     */
    public void read(int contentBytes) throws Exception {
        init(contentBytes);

        String contentType = this.getAsyncContext().getRequest().getContentType();
        if (contentType.toLowerCase().contains("multipart")) {
            this.multipartRequest = true;
            // The key is "Web-" plus 32 random characters and names a subdirectory of the upload
            // path. Only the File object is made here; the directory is created later, on the
            // first file part.
            this.uploadFileKey = new StringBuilder().append("Web-").append(StringUtil.randomString(32)).toString();
            this.tempDir = new File(ProObjectPath.getProObjectFileUploadDirectoryPath(), uploadFileKey);

            HttpServletRequest request = (HttpServletRequest) this.getAsyncContext().getRequest();
            final MultipartContext context = new MultipartContext(request.getContentType(), request.getContentLength(), request.getCharacterEncoding());
            multipartHandler.onStarted(contentType);
            // The parser is built with the request's content type, length and encoding. Each chunk
            // written to it in onDataAvailable can fire the callbacks below on the same thread.
            multipartParser = Multipart.multipart(context).withMaxMemoryUsagePerBodyPart(TEMP_FILE_THRESHOLD).withBufferSize(BUFFER_SIZE)
                    .forNIO(new NioMultipartParserListener() {
                        @Override
                        public void onPartFinished(StreamStorage partBodyStreamStorage, Map<String, List<String>> headersFromPart) {
                            String contentType = MultipartUtils.getContentType(headersFromPart);
                            String fieldName = StringEscapeUtils.unescapeHtml(MultipartUtils.getFieldName(headersFromPart));
                            String fileName = MultipartUtils.getFileName(headersFromPart);
                            File uploadedFile = null;
                            InputStream inputStream = partBodyStreamStorage.getInputStream();
                            try {
                                // A null file name marks a form field; a non-null one marks a file
                                // part.
                                if (fileName != null) {
                                    if (fileName.length() == 0) {
                                        // A file part with an empty name is dropped without any
                                        // handler callback. The finally block still closes its
                                        // stream.
                                        return;
                                    }
                                    // keep only the last path component so the file stays inside tempDir
                                    fileName = new File(StringEscapeUtils.unescapeHtml(fileName)).getName();
                                    uploadedFile = new File(tempDir, fileName);
                                    if (!tempDir.exists()) {
                                        if (!tempDir.mkdirs()) {
                                            throw new IOException("Create directory is failed - " + uploadedFile.getAbsolutePath());
                                        }
                                    }
                                    // The copy loop allocates a fresh array of whatever
                                    // available() reports and stops once it reports 0.
                                    if (inputStream.available() < TEMP_FILE_THRESHOLD) {
                                        if (!uploadedFile.createNewFile()) {
                                            throw new IOException("Create file is failed - " + uploadedFile.getAbsolutePath());
                                        }
                                        FileOutputStream writeStream = new FileOutputStream(uploadedFile);
                                        try {
                                            while (inputStream.available() > 0) {
                                                byte[] fileBuffer = new byte[inputStream.available()];
                                                int readFileBytes = inputStream.read(fileBuffer);
                                                writeStream.write(fileBuffer, 0, readFileBytes);
                                            }
                                        } finally {
                                            StreamUtil.closeStreamIgnoringException(writeStream);
                                        }
                                    } else {
                                        // large parts are already stored in a temp file by the parser; link it instead of copying
                                        Field field = inputStream.getClass().getDeclaredField("file");
                                        field.setAccessible(true);
                                        File path = (File) field.get(inputStream);
                                        FileUtil.hardLink(path, uploadedFile);
                                    }
                                    StreamUtil.closeStreamIgnoringException(inputStream);
                                    // The handler gets a new stream over the written file. The
                                    // finally block closes this stream after the handler returns,
                                    // so the handler must consume it inside the callback.
                                    inputStream = new FileInputStream(uploadedFile);
                                    multipartHandler.onFileUploadParsed(headersFromPart, contentType, fieldName, uploadedFile, inputStream);
                                } else {
                                    byte[] buffer = null;
                                    if (inputStream.available() >= TEMP_FILE_THRESHOLD) {
                                        long declaredLength = MultipartUtils.getContentLength(headersFromPart);
                                        int storedLength = inputStream.available();
                                        // The declared part length is used only when it is
                                        // non-negative and no larger than what is stored. Example:
                                        // declared 100 with 120 stored reads 100 bytes; declared
                                        // -1 or 150 with 120 stored reads 120.
                                        int contentLength = (declaredLength >= 0 && declaredLength <= storedLength) ? (int) declaredLength : storedLength;
                                        byte[] contentBytes = new byte[contentLength];
                                        int totalReadBytes = 0;
                                        int readBytes;
                                        while (totalReadBytes < contentLength) {
                                            readBytes = inputStream.read(contentBytes, totalReadBytes, contentLength - totalReadBytes);
                                            if (readBytes < 0) {
                                                break;
                                            }
                                            totalReadBytes += readBytes;
                                        }
                                        buffer = contentBytes;
                                    } else {
                                        // small parts are held in memory; read them whole
                                        buffer = inputStream.readAllBytes();
                                    }
                                    // The bytes are decoded and then re-encoded with the platform
                                    // default charset, once HTML entities have been unescaped.
                                    String unescaped = StringEscapeUtils.unescapeHtml(new String(buffer));
                                    multipartHandler.onPartParsed(headersFromPart, contentType, fieldName, unescaped.getBytes());
                                }
                            } catch (Exception e) {
                                // Inside the anonymous listener, this.onError is the listener's
                                // two-argument onError. It tells the handler first and then fails
                                // the whole reader.
                                this.onError(e.getMessage(), e);
                            } finally {
                                StreamUtil.closeStreamIgnoringException(inputStream);
                            }
                        }

                        @Override
                        public void onNestedPartStarted(Map<String, List<String>> headersFromParentPart) {
                            String contentType = MultipartUtils.getContentType(headersFromParentPart);
                            String fieldName = StringEscapeUtils.unescapeHtml(MultipartUtils.getFieldName(headersFromParentPart));
                            multipartHandler.onNestedPartStarted(headersFromParentPart, contentType, fieldName);
                        }

                        @Override
                        public void onNestedPartFinished() {
                            multipartHandler.onNestedPartFinished();
                        }

                        @Override
                        public void onError(String message, Throwable cause) {
                            multipartHandler.onError(message, cause);
                            HttpAsyncReader.this.onError(cause);
                        }

                        @Override
                        public void onAllPartsFinished() {
                            try {
                                multipartHandler.onAllPartsHandled();
                                // buffer is swapped for whatever message the handler built from
                                // the parts, so for multipart requests getBuffer never returns raw
                                // body bytes.
                                HttpAsyncReader.this.buffer = multipartHandler.getInputMsg();
                                HttpAsyncReader.this.uploadFiles = multipartHandler.getUploadedFiles();
                                // This is the only success path for multipart. onAllDataRead skips
                                // notifyComplete when a parser exists.
                                HttpAsyncReader.this.notifyComplete();
                            } catch (Throwable e) {
                                this.onError(e.getMessage(), e);
                            }
                        }
                    });
        } else {
            // Plain bodies are read straight into this array at the offset the base class tracks
            // as transferred.
            this.buffer = new byte[contentBytes];
        }

        // Registration comes last because the container may call onDataAvailable at once, and
        // every field above has to be set by then.
        this.inputStream.setReadListener(this);
    }

    @Override
    public void onDataAvailable() throws IOException {
        try {
            // Leaving the loop while isReady is false just returns; the container calls
            // onDataAvailable again when more data arrives.
            while (this.inputStream.isReady() && !isDone()) {
                if (multipartParser == null) {
                    // getNextBufferSize limits each read, and transfered advances the offset used
                    // by the next read.
                    int readSize = this.inputStream.read(buffer, this.getTransferedSize(), this.getNextBufferSize());
                    this.transfered(readSize);
                } else {
                    // Multipart chunks are not kept. Each one gets a new array, is counted, and is
                    // handed to the parser, which keeps its own state between writes.
                    byte[] bytes = new byte[this.getNextBufferSize()];
                    int readBytes = inputStream.read(bytes);
                    this.transfered(readBytes);
                    multipartParser.write(bytes, 0, readBytes);
                }
            }
            // the container calls onAllDataRead only after a read sees the end of the body
            if (isDone()) {
                // onAllDataRead is called here directly as soon as the base class reports done,
                // rather than waiting for the container.
                this.onAllDataRead();
            }
        } catch (Throwable e) {
            this.onError(e);
        }
    }

    @Override
    public void onAllDataRead() throws IOException {
        try {
            if (multipartParser == null) {
                // For multipart requests completion happens in onAllPartsFinished, after the
                // parser has delivered every part.
                this.notifyComplete();
            }
        } catch (Throwable e) {
            this.onError(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the first error is recorded and triggers notifyComplete. Later errors, including
        // ones raised by that notify, are ignored here.
        if (this.exception == null) {
            this.exception = throwable;
            try {
                this.notifyComplete();
            } catch (Throwable e) {
                // A failed notify cannot be reported through the pipe, so it is only logged and
                // printed.
                ChannelEventLogger.getLogger().severe("[HttpAsyncReader] Notify Failed!", e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void notifyComplete() throws Throwable {
        if (multipartParser != null) {
            // The parser is closed before the base notification runs, on both the success and the
            // error paths.
            multipartParser.close();
        }
        super.notifyComplete();
    }

    public ServletInputStream getInputStream() {
        return inputStream;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public String getUploadFileKey() {
        return uploadFileKey;
    }

    public List<File> getUploadFiles() {
        return uploadFiles;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * This becomes true inside read as soon as the content type contains "multipart", whatever its
     * letter case.
     */
    public boolean isMultiPartRequest() {
        return multipartRequest;
    }
}
