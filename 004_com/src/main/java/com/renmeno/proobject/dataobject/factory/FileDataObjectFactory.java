/*
 * Reads and writes data objects in a file, using delimiter, fixed-length text, fixed-length binary
 * or XML record formats. Writing goes through add, which lazily builds a ContentWriter. Reading
 * goes through get, next or a ForwardList, which lazily build a ContentReader in loadValues. A
 * factory holds at most one of the two at a time: add throws while a reader is open, and
 * loadValues throws while a writer is open, so close must run between phases. Subclasses move
 * field values in onPrepareDataObject, onWrite and onRead through setValue and read. When the
 * subclass implements HeaderTail, the header's writer or reader is reused and handed to the tail,
 * so the three parts work on one stream in call order.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.session.DBSession;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.dataobject.util.ContentReader;
import com.renmeno.proobject.dataobject.util.ContentWriter;
import com.renmeno.proobject.dataobject.util.DelimiterContentReader;
import com.renmeno.proobject.dataobject.util.DelimiterContentWriter;
import com.renmeno.proobject.dataobject.util.FixedLengthBinaryContentReader;
import com.renmeno.proobject.dataobject.util.FixedLengthBinaryContentWriter;
import com.renmeno.proobject.dataobject.util.FixedLengthContentReader;
import com.renmeno.proobject.dataobject.util.FixedLengthContentWriter;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.dataobject.util.XMLContentReader;
import com.renmeno.proobject.dataobject.util.XMLContentWriter;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.factory.DataObjectFactory;
import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class FileDataObjectFactory<T extends DataObject> extends DataObjectFactory<T> {

    /**
     * Uses the service logger when one is set for the current context, and otherwise the module
     * logger.
     */
    private ProObjectLogger logger = ServiceLogger.getLogger() == null ?
                                    ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) :
                                    ServiceLogger.getLogger();

    /**
     * The constructor overwrites this default with the system parameter, and an explicit
     * constructor argument overrides that in turn.
     */
    private boolean isAppend = true;

    protected String charset;
    private File file;

    protected RecordFormatType recordFormat;

    protected boolean binary;

    /**
     * Always kept at 1 or 2 by the setters. It is passed to the delimiter and fixed-length text
     * writers and to the fixed-length text reader.
     */
    protected int newLineLength = 1;

    /**
     * The result of the last reader advance, made by get or next. getElemet reads it without
     * advancing.
     */
    private boolean hasNext = false;

    private ContentWriter contentWriter;
    private ContentReader contentReader;

    /**
     * False until the first add after a setFile or get. At that point, a non-append factory
     * deletes the existing file once.
     */
    private boolean isWritable = false;

    public FileDataObjectFactory(RecordFormatType recordFormat) {
        this(recordFormat, false);
    }

    public FileDataObjectFactory(RecordFormatType recordFormat, String filePath,
            boolean isAppend) {
        this(recordFormat, false, filePath, isAppend);
    }

    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary) {
        // An empty path leaves the file unset, so setFile must be called before any add or get.
        this(recordFormat, binary, 1, "", false);
    }

    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary,
            String filePath, boolean isAppend) {
        this(recordFormat, binary, 1, filePath, isAppend);
    }

    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary, int newLineLength,
            String filePath, boolean isAppend) {
        // The session is later cast to DBSession in addToSession, so it must be a DBSession for
        // add to work.
        super(SessionContainer.getInstance().getSession());
        // Loads append and charset from the system parameters first, so the arguments below can
        // override them. filePath must not be null because isEmpty is called on it.
        loadDataObjectConfig();

        if (!filePath.isEmpty()) {
            // The caller's isAppend applies only when a path is given. Otherwise the system
            // default stays in force.
            this.isAppend = isAppend;
            setFile(new File(filePath), this.isAppend);
        }

        this.recordFormat = recordFormat;
        this.binary = binary;
        this.newLineLength = newLineLength;
    }

    @Override
    public void init() {
        // Drops the writer and reader references without closing them, which is why cleanUp calls
        // close first. Reloading the config also discards any charset set through setCharset.
        this.newLineLength = 1;
        this.contentWriter = null;
        this.contentReader = null;
        reloadDataObjectConfig();
    }

    public void setNewLine(boolean newline) {
        // true gives length 1 and false gives 2.
        this.newLineLength = newline ? 1:2;

    }

    public void setNewLineLength(int newLineLength) {
        // Clamps any value into 1 or 2. For example, 0 or -3 becomes 1, and 2 or 7 becomes 2.
        if (newLineLength < 2) {
            newLineLength = 1;
        }
        else if (newLineLength >= 2) {
            newLineLength = 2;
        }
        this.newLineLength = newLineLength;
    }

    public File getFile() {
        return file;
    }

    /**
     * Clearing isWritable means that the next add on a non-append factory deletes this new file
     * before writing. The header, when present, is pointed at the same file.
     */
    public void setFile(File file) {
        this.file = file;
        isWritable = false;
        if (getHeader() != null) {
            getHeader().setFile(this.file);
        }
    }

    public void setFile(File file, boolean isAppend) {
        // setFile runs first, and only then is the append flag replaced.
        setFile(file);
        this.isAppend = isAppend;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        // Pushes the charset to the header and tail so all parts encode the file alike. It takes
        // effect only for readers or writers created afterwards.
        this.charset = charset;
        if (getHeader() != null) {
            getHeader().setCharset(charset);
        }
        if (getTail() != null) {
            getTail().setCharset(charset);
        }
    }

    /**
     * Both return null here, so setFile and setCharset propagate nothing unless a subclass
     * overrides them.
     */
    public FileDataObjectFactory<?> getHeader() {
        return null;
    }

    public FileDataObjectFactory<?> getTail() {
        return null;
    }

    protected RecordFormatType getRecordFormat() {
        return this.recordFormat;
    }

    /**
     * Passed as is to the delimiter reader and writer. Delimiter subclasses are expected to
     * override it.
     */
    protected String getDelimiter() {
        return null;
    }

    public void close() {
        // Closes the reader and then the writer. The writer is flushed before it is closed.
        closeContentReader();
        closeContentWriter();
    }

    @Override
    public void cleanUp() {
        // Closes the streams, resets this factory's state and config, then resets the header and
        // tail of a HeaderTail factory so the whole set can be reused.
        close();
        init();

        if (this instanceof HeaderTail) {
            if (((HeaderTail)this).getHeader() != null) {
                ((HeaderTail)this).getHeader().init();
            }
            if (((HeaderTail)this).getTail() != null) {
                ((HeaderTail)this).getTail().init();
            }
        }
    }




    //////////////////////////////////////////////////////////////////////////
    // ADD APIs
    //////////////////////////////////////////////////////////////////////////

    public ContentWriter getContentWriter() {
        return contentWriter;
    }

    public void setContentWriter(ContentWriter contentWriter) {
        this.contentWriter = contentWriter;
    }

    /**
     * Picks the writer in three steps: take over the header's writer if there is one, otherwise
     * build one from recordFormat and binary, then give the result to the tail. An already set
     * writer is kept.
     */
    private void initContentWriter() {
        if ((this.contentWriter == null)
                && (this instanceof HeaderTail)
                && (((HeaderTail) this).getHeader() != null)) {
            this.contentWriter = ((HeaderTail) this).getHeader().getContentWriter();
        }

        if (this.contentWriter == null) {
            try {
                // A binary DELIMITER format gets the same fixed-length binary writer as binary
                // FIXED_LENGTH, so neither the delimiter nor newLineLength is passed on.
                if ((this.recordFormat == RecordFormatType.DELIMITER) && this.binary) {
                    if (charset != null) {
                        this.contentWriter = new FixedLengthBinaryContentWriter(getFile(), charset);
                    } else {
                        this.contentWriter = new FixedLengthBinaryContentWriter(getFile());
                    }
                } else if ((this.recordFormat == RecordFormatType.DELIMITER) && !this.binary) {
                    if (charset != null) {
                        this.contentWriter = new DelimiterContentWriter(
                                getFile(), getDelimiter(),
                                newLineLength, charset);
                    } else {
                        this.contentWriter = new DelimiterContentWriter(
                                getFile(), getDelimiter(),
                                newLineLength);
                    }
                } else if ((this.recordFormat == RecordFormatType.FIXED_LENGTH) && this.binary) {
                    if (charset != null) {
                        this.contentWriter = new FixedLengthBinaryContentWriter(
                                getFile(), charset);
                    } else {
                        this.contentWriter = new FixedLengthBinaryContentWriter(getFile());
                    }
                } else if ((this.recordFormat == RecordFormatType.FIXED_LENGTH) && !this.binary) {
                    if (charset != null) {
                        this.contentWriter = new FixedLengthContentWriter(getFile(), newLineLength,
                                charset);
                    } else {
                        this.contentWriter = new FixedLengthContentWriter(getFile(), newLineLength);
                    }
                } else if (this.recordFormat == RecordFormatType.XML) {
                    // The XML writer takes neither a charset nor a newline length.
                    this.contentWriter = new XMLContentWriter(getFile());
                }
            } catch (IOException e) {
                // Writer construction failures are logged and rethrown unchecked with the
                // content-create-fail code.
                logger.info("failed to make a writer {0}", e);
                throw new ProObjectRuntimeException(
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCode(),
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCodeName(),
                        e);
            }

        }

        // Sharing the writer with the tail lets the tail's records follow the body's on the same
        // output.
        if ((this instanceof HeaderTail) && (((HeaderTail) this).getTail() != null)) {
            ((HeaderTail) this).getTail().setContentWriter(contentWriter);
        }
    }

    /**
     * 오브젝트 리스트를 기반으로 파일에 데이터를 추가한다.
     * @param input 쓰기작업을 수행할 데이터오브젝트 리스트
     * @return 작업이 완료된 건수
     */
    public int add(List<T> input) {
        // Returns how many records the writer accepted. For example, three objects where one
        // next() returns false give 2. An empty list returns 0, but it can still delete the file
        // and open a writer.
        boolean success = false;
        int cnt = 0;

        if (isWritable == false) {
            // The file is deleted only on the first add after a setFile or a read, so later adds
            // in the same phase append to the open writer.
            if ((!isAppend) && getFile().isFile()) {
                getFile().delete();
            }
            isWritable = true;
        }

        // The writer is created once, and the factory is registered with the session when it is.
        // An open reader means the factory is in read mode, so this throws until close releases
        // the reader.
        if ((contentWriter == null) && (contentReader == null)) {
            addToSession();
            initContentWriter();
        } else if (contentReader != null) {
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCodeName());
        }

        for (T data : input) {
            // For each object: onPrepareDataObject loads it, onWrite emits its fields through
            // setValue, and contentWriter.next() ends the record.
            onPrepareDataObject(data);
            onWrite();
            success = contentWriter.next();
            if (success) {
                cnt++;
            }
        }

        return cnt;
    }

    /**
     * 오브젝트를 기반으로 파일에 데이터를 추가한다.
     * @param input 쓰기작업을 수행할 데이터 오브젝트
     * @return 작업이 성공하면 1, 실패하면 0
     */
    public int add(T input) {
        // Same first-write delete rule as the list version.
        if (isWritable == false) {
            if ((!isAppend) && getFile().isFile()) {
                getFile().delete();
            }
            isWritable = true;
        }

        // Same lazy writer set-up and read-mode guard as the list version.
        if ((contentWriter == null) && (contentReader == null)) {
            addToSession();
            initContentWriter();
        } else if (contentReader != null) {
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCodeName());
        }

        onPrepareDataObject(input);
        onWrite();
        // One record is written, so the result maps to 1 on success and 0 otherwise.
        boolean result = contentWriter.next();

        if (result) {
            return 1;
        }

        return 0;
    }


    //////////////////////////////////////////////////////////////////////////
    // GET APIs
    //////////////////////////////////////////////////////////////////////////

    @Override
    public T get() {
        // A null prefix skips the prefix check.
        return get(null);
    }

    /**
     * prefix를 기반으로 읽기작업을 수행하여 하나씩 반환한다.
     * @param prefix prefix값, fixedlength, headtail등은 없음
     * @return T
     */
    public T get(String prefix) {
        // Leaving write mode means a later add, after close, applies the non-append delete again.
        if (isWritable == true) {
            isWritable = false;
        }
        // Throws if a writer is open, and creates or takes over the reader if none exists.
        loadValues();

        hasNext = false;

        if (contentReader != null) {
            // Each get advances the reader by exactly one record.
            hasNext = contentReader.next();
        }

        if (hasNext) {
            // The prefix is checked only by a DelimiterContentReader. On a mismatch the record is
            // still consumed and null is returned, so null means either end of data or a skipped
            // record.
            if (prefix != null) {
                if ((contentReader instanceof DelimiterContentReader) &&
                        (!((DelimiterContentReader) contentReader).prefixCheck(prefix))) {
                    return null;
                }
            }
            return onRead();
        }
        return null;
    }

    /**
     * 기반 파일에 대해 순차적으로 수행 가능한 읽기작업을 위한 인덱스 핸들러 호출함수
     * @return ForwardList(T)
     */
    @Override
    public ForwardList<T> getForwardList() {
        return getForwardList(null);
    }

    /**
     * 기반 파일에 대해 prefix조건을 대입하여 수행 가능한 읽기작업을 위한 인덱스 핸들러 호출함수
     * @param prefix prefix값, fixedlength, headtail등은 없음
     * @return ForwardList(T)
     */
    public ForwardList<T> getForwardList(String prefix) {
        // The list is given this factory and the prefix, and draws its records from them.
        ForwardList<T> output = new ForwardList<T>(this, prefix);
        return output;
    }

    /**
     * 파일 읽기 핸들러에 hasNext값이 true일때 값을 반환하는 함수
     * @param prefix prefix값, 구분자 형식이 아니면 검사하지 않음
     * @return 읽은 데이터 오브젝트, 읽을 데이터가 없거나 prefix가 맞지 않으면 null
     */
    public T getElemet(String prefix) {
        // Does not advance the reader. It relies on hasNext from the last next() or get(), so it
        // must follow a next() that returned true.
        if (hasNext) {
            if (prefix != null && contentReader instanceof DelimiterContentReader
                    && !((DelimiterContentReader) contentReader).prefixCheck(prefix)) {
                return null;
            }
            return onRead();
        }
        return null;
    }

    /**
     * 핸들러를 기반으로 현재까지 읽은 데이터 다음 위치의 존재 유/무를 반환한다.
     *
     * @return boolean 읽을 데이터가 남아있으면 true, 남이있지 않으면 false
     */
    public boolean next() {
        // Same write-mode guard and lazy reader set-up as get, but it only advances. getElemet
        // then builds the object.
        loadValues();

        hasNext = false;

        if (contentReader != null) {
            hasNext = contentReader.next();
        }
        return hasNext;
    }


    //////////////////////////////////////////////////////////////////////////////
    // FLUSH && CLOSE APIS
    //////////////////////////////////////////////////////////////////////////////

    protected void setValue(Class<?> clazz, Object value) {
        // Forwards true as the extra parameter.
        setValue(clazz, value, true);
    }

    protected void setValue(Class<?> clazz, Object value, Object param) {
        // Needs an open writer, so it works only during onWrite inside add.
        contentWriter.write(clazz, value, param);
    }

    /**
     * 파일 작업을 유지하되 일단 작성하고 있던 내용을 파일에 쓰는 함수
     */
    public void flush() {
        if (this.contentWriter != null) {
            // Commits pending output but keeps the writer open. It does nothing when no writer
            // exists.
            this.contentWriter.commit();
        }
    }

    private void closeContentWriter() {
        if (contentWriter != null) {
            // Flushes before closing so buffered records reach the file. Nulling the field lets
            // the next add build a fresh writer.
            flush();
            this.contentWriter.close();
            this.contentWriter = null;
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    // ABSTRACT APIS
    //////////////////////////////////////////////////////////////////////////////

    protected abstract void onWrite();

    protected abstract T onRead();

    protected abstract void onPrepareDataObject(T dataObject);


    //////////////////////////////////////////////////////////////////////////////
    // GETTER/SETTER METHODS
    //////////////////////////////////////////////////////////////////////////////

    public ContentReader getContentReader() {
        return contentReader;
    }

    public void setContentReader(ContentReader contentReader) {
        this.contentReader = contentReader;
    }


    //////////////////////////////////////////////////////////////////////////////
    // GET && CLOSE APIs
    //////////////////////////////////////////////////////////////////////////////

    private void loadValues() {

        // Reading is refused while a writer is open, so a factory must be closed before it
        // switches from add to get.
        if (contentWriter != null) {
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCodeName());
        }

        logger.info("load values: {}", getClass().getName());

        // With no reader yet, a header's reader is taken over, so header, body and tail consume one
        // stream in order.
        if (contentReader == null && (this instanceof HeaderTail) && (((HeaderTail) this).getHeader() != null)) {
            contentReader = ((HeaderTail) this).getHeader().getContentReader();
        }

        // DELIMITER and XML readers ignore the binary flag. FIXED_LENGTH decides between binary
        // and text by sniffing the file's contents.
        if (contentReader == null) {
            // to load values, create a content reader
            try {
                if (recordFormat == RecordFormatType.DELIMITER) {
                    if (charset != null) {
                        contentReader = new DelimiterContentReader(
                                getFile(), getDelimiter(),
                                charset);
                    } else {
                        contentReader = new DelimiterContentReader(
                                getFile(), getDelimiter());
                    }
                } else if (recordFormat == RecordFormatType.FIXED_LENGTH) {
                    // Opens the file to sample it, so a missing file fails here and is wrapped
                    // below.
                    if (isBinary(this.getFile())) {
                        if (charset != null) {
                            contentReader = new FixedLengthBinaryContentReader(
                                    getFile(), charset);
                        } else {
                            contentReader = new FixedLengthBinaryContentReader(getFile());
                        }
                    } else {
                        if (charset != null) {
                            contentReader = new FixedLengthContentReader(
                                    getFile(), this.newLineLength, charset);

                        } else {
                            contentReader = new FixedLengthContentReader(getFile(), this.newLineLength);
                        }
                    }
                } else if (recordFormat == RecordFormatType.XML) {
                    contentReader = new XMLContentReader(getFile());
                }
            } catch (Exception e) {
                logger.info("failed to make a reader {0}", e);
                throw new ProObjectRuntimeException(
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCode(),
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCodeName(),
                        e);
            }
        }

        // The tail reads from the same reader, continuing where the body stops.
        if ((this instanceof HeaderTail) &&
                (((HeaderTail) this).getTail() != null)) {
            ((HeaderTail) this).getTail().setContentReader(contentReader);
        }
    }

    protected <E> E read(Class<E> clazz) {
        return read(clazz, null);
    }

    protected <E> E read(Class<E> clazz, Object param) {
        // Needs an open reader, so it works only during onRead after get or next.
        return contentReader.read(clazz, param);
    }

    private void closeContentReader() {
        if (contentReader != null) {
            // Header and tail readers are closed first, then this factory's own reader.
            if (this instanceof HeaderTail) {
                if (((HeaderTail) this).getHeader() != null) {
                    ((HeaderTail) this).getHeader().closeContentReader();
                }

                if (((HeaderTail) this).getTail() != null) {
                    ((HeaderTail) this).getTail().closeContentReader();
                }
            }
            contentReader.close();
            // Clearing the field makes the next get or next build a new reader.
            contentReader = null;
        }
    }

    /**
     * Checks the first bytes of the file to determine whether it is a binary file.
     *
     * @param file to check
     * @return This is true if the file is binary and false otherwise.
     * @throws IOException if the file cannot be opened or read
     */
    protected boolean isBinary(File file) throws IOException {

        // Samples at most the first 500 bytes. The file counts as binary once 5 control bytes are
        // found, meaning values 0x00 to 0x1F other than newline, carriage return and tab. Example:
        // a 200-byte file with 4 NUL bytes returns false, and with 5 it returns true.
        InputStream in = new FileInputStream(file);

        int cnt = 0;
        // The loop stops at size, so the unused zero bytes of the 500-byte buffer after a short
        // file are never counted.
        int size = (int) (file.length() < 500 ? file.length() : 500);

        byte[] bytes = new byte[500];
        in.read(bytes, 0, size);

        int bin = 0;

        for (byte thisByte : bytes) {

            if (cnt >= size) {
                break;
            }

            // Bytes of 0x80 and above are negative as Java bytes and are not counted, so
            // multi-byte text encodings stay text.
            if (thisByte != '\n' && thisByte != '\r' && thisByte != '\t' &&
                    thisByte < 0x20 && thisByte >= 0) {
                bin++;
            }
            if (bin >= 5) {
                in.close();
                return true;
            }
            cnt++;
        }

        in.close();
        return false;
    }


    private void addToSession() {
        // Throws ClassCastException if the factory's session is not a DBSession.
        DBSession session = (DBSession) getSession();
        session.addUsedDbDataObject((DataObjectFactory<DataObject>) this);
    }

    /**
     * Called by the constructor and again by init through reloadDataObjectConfig, so charset and
     * append return to the system values on every cleanUp.
     */
    private void loadDataObjectConfig() {
        this.logger.config("[DATAOBJECT_FACTORY] setting dataobject factory configurations.");
        SystemParameter params = SystemParameter.getSystemParameter();

        this.isAppend = params.getFileDataObjectFileAppend();
        this.logger.config("[DATAOBJECT_FACTORY] file write enable to append {0}", this.isAppend);

        this.charset = params.getFileDataObjectCharset();
        this.logger.config("[DATAOBJECT_FACTORY] file charset {0}", charset);
    }

    public void reloadDataObjectConfig() {
        this.logger.config("[DATAOBJECT_FACTORY] reload configs.");
        loadDataObjectConfig();
    }
}
