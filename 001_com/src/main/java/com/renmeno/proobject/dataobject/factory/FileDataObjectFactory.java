package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.dataobject.util.ContentReader;
import com.renmeno.proobject.dataobject.util.ContentWriter;
import com.renmeno.proobject.dataobject.util.DelimiterContentReader;
import com.renmeno.proobject.dataobject.util.DelimiterContentWriter;
import com.renmeno.proobject.dataobject.util.DelimiterZipContentReader;
import com.renmeno.proobject.dataobject.util.DelimiterZipContentWriter;
import com.renmeno.proobject.dataobject.util.FixedLengthBinaryContentReader;
import com.renmeno.proobject.dataobject.util.FixedLengthBinaryContentWriter;
import com.renmeno.proobject.dataobject.util.FixedLengthContentReader;
import com.renmeno.proobject.dataobject.util.FixedLengthContentWriter;
import com.renmeno.proobject.dataobject.util.FixedLengthZipBinaryContentReader;
import com.renmeno.proobject.dataobject.util.FixedLengthZipBinaryContentWriter;
import com.renmeno.proobject.dataobject.util.FixedLengthZipContentReader;
import com.renmeno.proobject.dataobject.util.FixedLengthZipContentWriter;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.dataobject.util.XMLContentReader;
import com.renmeno.proobject.dataobject.util.XMLContentWriter;
import com.renmeno.proobject.dataobject.util.XMLZipContentReader;
import com.renmeno.proobject.dataobject.util.XMLZipContentWriter;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.factory.DataObjectFactory;
import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Define a file in the File I/O based DataObjectFactory.
 * @param <T> - A data object to deal with
 */
public abstract class FileDataObjectFactory<T extends DataObject> extends DataObjectFactory<T> {

    /**
     * Logger
     */
    private ProObjectLogger logger = 
            (ServiceLogger.getLogger() == null) ? ProObjectLogger.getLogger_2(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

    /**
     * The option whether append to the file.
     */
    private boolean isAppend = true;
    /**
     * The character set name of the file.
     */
    protected String charset;
    /**
     * It exhibits a logical document path.
     */
    private File file;
    /**
     * The way a record deals with
     */
    protected RecordFormatType recordFormat;
    /**
     * The option deal with the file binarily.
     */
    protected boolean binary = false;
    /**
     * The option deal with zip file.
     */
    protected boolean isZipFile = false;
    /**
     * Specifies the length of newline characters.
     */
    protected int newLineLength = 1;
    /**
     * Whether the last read moved to a record.
     */
    private boolean hasNext = false;

    /**
     * Writes raw text data in file.
     */
    private ContentWriter contentWriter;
    /**
     * Reads raw text data in file.
     */
    private ContentReader contentReader;
    /**
     * Indicate whether contents of the file are writable or not.
     */
    private boolean isWritable = false;

    /**
     * Constructor
     * @param recordFormat - The way a record deals with.
     */
    public FileDataObjectFactory(RecordFormatType recordFormat) {
        this(recordFormat, false);
    }

    /**
     * Constructor
     * @param recordFormat - The way a record deals with.
     * @param filePath - The destination file path
     * @param isAppend - Indicate whether the file is appended or not.
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, String filePath, boolean isAppend) {
        this(recordFormat, false, filePath, isAppend);
    }

    /**
     * Constructor
     * @param recordFormat - The way a record deals with.
     * @param binary - The option deal with the file binarily.
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary) {
        // An empty path skips setFile, so no file is bound and the configured append option is
        // kept; setFile must be called before add or get.
        this(recordFormat, binary, 1, "", false);
    }

    /**
     * Constructor
     * @param recordFormat - The way a record deals with.
     * @param binary - The option deal with the file binarily.
     * @param filePath - The destination file path.
     * @param isAppend - The option whether append to the file.
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary, String filePath, boolean isAppend) {
        this(recordFormat, binary, 1, filePath, isAppend);
    }
    
    /**
     * Constructor
     * @param recordFormat - The way a record deals with.
     * @param binary - The option deal with the file binarily.
     * @param newLineLength - Specifies the length of newline characters
     * @param filePath - The destination file path.
     * @param isAppend - The option whether append to the file.
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary, int newLineLength, String filePath, boolean isAppend) {
        // Loads dataobject factory configurations.
        loadDataObjectConfig();

        // Configuration is loaded first so an explicit isAppend can override the application
        // parameter, but only when a path is given. A null path throws NullPointerException here.
        if (!filePath.isEmpty()) {
            this.isAppend = isAppend;
            this.setFile(new File(filePath), this.isAppend);
        }
        this.recordFormat = recordFormat;
        // Assigned after setFile because setFile resets binary to false; swapping the order would
        // drop the binary argument.
        this.binary = binary;
        this.newLineLength = newLineLength;
    }

    /**
     * Initialize the event of file I/O
     */
    @Override
    public void init() {
        // References are dropped without closing; cleanUp closes them before calling this. The
        // bound file is kept, while append and charset come back from the application parameters.
        this.newLineLength = 1;
        this.contentWriter = null;
        this.contentReader = null;
        this.isZipFile = false;
        this.binary = false;

        // Reload dataobject factory configurations.
        reloadDataObjectConfig();
    }

    /**
     * @param newline - Sets single byte end of line where newline is true, and sets double byte end-of-line where newline is false
     */
    public void setNewLine(boolean newline) {
        this.newLineLength = (newline) ? 1 : 2;
    }

    /**
     * Sets the length of newline characters, limited to 1 or 2.
     * @param newLineLength - Specifies the length of newline characters
     */
    public void setNewLineLength(int newLineLength){
        // Any value below 2 becomes 1 and anything above becomes 2: 0 and -3 give 1, 3 gives 2.
        if (newLineLength < 2) {
            newLineLength = 1;
        } else if( newLineLength >= 2){
            newLineLength = 2;
        }

        this.newLineLength = newLineLength;
    }

    /**
     * @return Returns a return value of a confirmation whether isZipFile is true or false
     */
    public boolean isZipFile() {
        return isZipFile;
    }

    /**
     * @param isZipFile - A parameter which sets the zip file
     */
    public void applyZipFile(boolean isZipFile) {
        // Propagates to header and tail so all parts use the same compression. setFile resets this
        // flag, so call this after setFile.
        this.isZipFile = isZipFile;
        FileDataObjectFactory<T> header = (FileDataObjectFactory<T>) getHeader();
        FileDataObjectFactory<T> tail = (FileDataObjectFactory<T>) getTail();
        if (header != null) header.applyZipFile(isZipFile);
        if (tail != null) tail.applyZipFile(isZipFile);
    }

    /**
     * @return Returns a return value of confirmation that an override file is binary or not.
     */
    public boolean isBinaryFile() {
        return binary;
    }

    /**
     * @param isBinary - A parameter about a file which identifies whether binary file or not.
     */
    public void applyBinaryFile(boolean isBinary) {
        // Propagates to header and tail; setFile resets this flag, so call this after setFile.
        this.binary = isBinary;
        FileDataObjectFactory<T> header = (FileDataObjectFactory<T>) getHeader();
        FileDataObjectFactory<T> tail = (FileDataObjectFactory<T>) getTail();
        if (header != null) header.applyBinaryFile(isBinary);
        if (tail != null) tail.applyBinaryFile(isBinary);
    }

    /**
     * @return Returns a return value of logical path of file.
     */
    public File getFile() {
        return file;
    }

    /**
     * Creates the parent directory of the file if it does not exist.
     * @param file - a variable of a file path
     */
    protected void makeFilePath(File file) {
        String filepath = file.getPath();
        // Splits on the last File.separator: for "out/a.txt" with '/' as separator the directory
        // is "out".
        int separatorIndex = filepath.lastIndexOf(File.separator);
        // No directory part, nothing to create.
        if (separatorIndex < 0) {
            return;
        }
        String dirpath = filepath.substring(0, separatorIndex);

        File dir = new File(dirpath);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
                logger.fine("[DATAOBJECT_FACTORY] make new directory {0}", dirpath);
            }
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_ACCESS_EXCEPTION, e);
        }
    }

    /**
     * @param file - a variable of a file path
     */
    public void setFile(File file) {
        // The directory is created when the file is bound, before any read or write.
        makeFilePath(file);
        this.file = file;
        // Cleared so the next add decides again whether to delete an existing file.
        this.isWritable = false;
        // Zip and binary flags reset with each new file.
        if (isZipFile) isZipFile = false;
        if (binary) binary = false;
        // Header and tail are bound to the same file.
        if (getHeader() != null) {
            getHeader().setFile(this.file);
        }
        if (getTail() != null) {
            getTail().setFile(this.file);
        }
    }

    /**
     * @param path - Input a path of a file.
     */
    public void setFile(String path) {
        setFile(new File(path));
    }

    /**
     * @param file - the file to use
     * @param isAppend - true appends to the file, false overwrites it
     */
    public void setFile(File file, boolean isAppend) {
        setFile(file);
        // Set after setFile; header and tail keep their own append option.
        this.isAppend = isAppend;
    }


    /**
     * @param path - a variable of a file path
     * @param isAppend - true appends to the file, false overwrites it
     */
    public void setFile(String path, boolean isAppend) {
        setFile(new File(path), isAppend);
    }

    /**
     * @return Returns charset
     */
    public String getCharset() {
        return charset;
    }

    /**
     * @param charset - A charset of file
     */
    public void setCharset(String charset) {
        this.charset = charset;
        if (getHeader() != null) {
            getHeader().setCharset(charset);
        }
        if (getTail() != null) {
            getTail().setCharset(charset);
        }
    }

    /**
     * @return Returns a dataobject factory.
     */
    public FileDataObjectFactory<?> getHeader() {
        // The base factory has no header or tail; subclasses override these, and every propagation
        // step skips null.
        return null;
    }

    /**
     * @return Returns a dataobject factory.
     */
    public FileDataObjectFactory<?> getTail() {
        return null;
    }

    /**
     * @return Returns the type of a record format.
     */
    protected RecordFormatType getRecordFormat() {
        return recordFormat;
    }

    /**
     * @return Returns the delimiter.
     */
    protected String getDelimiter() {
        // Delimiter readers and writers receive whatever this returns, null unless a subclass
        // supplies one.
        return null;
    }

    /**
     * Closes a object which can read or write content.
     */
    public void close() {
        closeContentReader();
        closeContentWriter();
    }

    /**
     * Removes a object which can read or write content.
     */
    @Override
    public void cleanUp() {
        // Streams are closed before init drops the references. Header and tail get init, not
        // cleanUp.
        close();
        this.init();
        if (this instanceof HeaderTail) {
            if (((HeaderTail) this).getHeader() != null) {
                ((HeaderTail) this).getHeader().init();
            }
            if (((HeaderTail) this).getTail() != null) {
                ((HeaderTail) this).getTail().init();
            }
        }
    }

    /**
     * @return Returns contentWriter which can write content.
     */
    public ContentWriter getContentWriter() {
        return this.contentWriter;
    }

    /**
     * @param contentWriter - content writer which can write content.
     */
    public void setContentWriter(ContentWriter contentWriter) {
        this.contentWriter = contentWriter;
    }

    /**
     * Initializes the content writer for the record format.
     * @throws ProObjectRuntimeException <ul>
     *         <li>DATAOBJECT_FILE_CONTENT_CREATE_FAIL: Creating the writer failed.</li>
     *         <ul> 
     */
    private void initContentWriter() {
        // Closing the reader first keeps this factory from holding a reader and a writer at once.
        if (this.contentReader != null) closeContentReader();
        if (this.contentWriter == null) {
            // Reuses the header's writer so header, body and tail records go into one stream
            // instead of reopening the file.
            if (this instanceof HeaderTail) {
                if (((HeaderTail) this).getHeader() != null) {
                    this.contentWriter = ((HeaderTail) this).getHeader().getContentWriter();
                }
            }
        }
        if (contentWriter == null) {
            try {
                // Writer choice depends on format, binary, zip and charset; here an empty charset
                // counts as unset. A binary delimiter factory writes through the fixed-length
                // binary writer, which takes no delimiter, newline length or zip variant.
                if (recordFormat == RecordFormatType.DELIMITER && binary == true) {
                    if (StringUtil.isNotEmpty(charset))
                        contentWriter = new FixedLengthBinaryContentWriter(getFile(), charset);
                    else
                        contentWriter = new FixedLengthBinaryContentWriter(getFile());
                } else if (recordFormat == RecordFormatType.DELIMITER && binary == false) {
                    if (StringUtil.isNotEmpty(charset)) {
                        if(isZipFile) {
                            contentWriter = new DelimiterZipContentWriter(getFile(), getDelimiter(), newLineLength, charset);
                        } else {
                            contentWriter = new DelimiterContentWriter(getFile(), getDelimiter(), newLineLength, charset);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new DelimiterZipContentWriter(getFile(), getDelimiter(), newLineLength);
                        } else {
                            contentWriter = new DelimiterContentWriter(getFile(), getDelimiter(), newLineLength);
                        }
                    }
                } else if (recordFormat == RecordFormatType.FIXED_LENGTH && binary == true) {
                    if (StringUtil.isNotEmpty(charset)) {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipBinaryContentWriter(getFile(), charset);
                        } else {
                            contentWriter = new FixedLengthBinaryContentWriter(getFile(), charset);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipBinaryContentWriter(getFile());
                        } else {
                            contentWriter = new FixedLengthBinaryContentWriter(getFile());
                        }
                    }
                } else if (recordFormat == RecordFormatType.FIXED_LENGTH && binary == false) {
                    if (StringUtil.isNotEmpty(charset)) {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipContentWriter(getFile(), newLineLength, charset);
                        } else {
                            contentWriter = new FixedLengthContentWriter(getFile(), newLineLength, charset);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipContentWriter(getFile(), newLineLength);
                        } else {
                            contentWriter = new FixedLengthContentWriter(getFile(), newLineLength);
                        }
                    }
                } else if (recordFormat == RecordFormatType.XML) {
                    if (StringUtil.isNotEmpty(charset)) {
                        if(isZipFile){
                            contentWriter = new XMLZipContentWriter(getFile(), charset);
                        }else{
                            contentWriter = new XMLContentWriter(getFile(), charset);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new XMLZipContentWriter(getFile());
                        } else {
                            contentWriter = new XMLContentWriter(getFile());
                        }
                    }
                }
            } catch (IOException e) {
                logger.severe("failed to make a writer {0}", e);
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCode(),
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCodeName(), e);
            }
        }
        // The tail gets this writer so its records follow the body in the same stream.
        if (this instanceof HeaderTail) {
            if (((HeaderTail) this).getTail() != null) {
                ((HeaderTail) this).getTail().setContentWriter(contentWriter);
            }
        }
    }

    /**
     * @param input - The object which holds insert target
     * @return Return insert result counter.
     * @throws ProObjectRuntimeException <ul>
     *         <li>DATAOBJECT_FILE_DELETE_EXCEPTION: Deleting the existing file failed.</li>
     *         <li>DATAOBJECT_FILE_READ_WRITE_EXCEPTION: The file is being read.</li>
     *         <ul> 
     */
    public int add(List<T> input) {
        boolean success = false;
        int cnt = 0;

        // Only the first add after setFile or a read deletes an existing file when not appending;
        // later adds in the same write phase go to the open writer.
        if (!isWritable) {
            // Delete the existing file before the first write when not appending.
            if (!isAppend && getFile().isFile()) {
                boolean deleted = false;
                try {
                    deleted = getFile().delete();
                } catch (Exception e) {
                    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCode(),
                            ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCodeName(), e);
                }
                // A delete that returns false also throws, so writing never continues onto the old
                // content.
                if (!deleted) {
                    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCode(),
                            ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCodeName());
                }
            }
            isWritable = true;
        }

        // A writer is created only when neither stream is open; with a reader open this throws, so
        // close() must come first.
        if (contentWriter == null && contentReader == null) {
            initContentWriter();
        } else if (contentReader != null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCodeName());
        }

        // An empty list writes nothing and returns 0, though the writer is still opened and an
        // overwritten file already deleted.
        for (T data : input) {
            // Preparation must come before onWrite, which works on the prepared object.
            onPrepareDataObject(data);

            // Sets attribute value from dataobject to writer
            onWrite();

            // Write the record.
            success = contentWriter.next();
            // Counts only records the writer accepted: three inputs with one rejected return 2.
            if (success) {
                cnt++;
            }
        }

        return cnt;
    }

    /**
     * @param input - The object which holds insert target.
     * @return Return insert result counter
     * @throws ProObjectRuntimeException <ul>
     *         <li>DATAOBJECT_FILE_DELETE_EXCEPTION: Deleting the existing file failed.</li>
     *         <li>DATAOBJECT_FILE_READ_WRITE_EXCEPTION: The file is being read.</li>
     *         <ul> 
     */
    public int add(T input) {
        if (!isWritable) {
            // Delete the existing file before the first write when not appending.
            if (!isAppend && getFile().isFile()) {
                boolean deleted = false;
                try {
                    deleted = getFile().delete();
                } catch (Exception e) {
                    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCode(),
                            ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCodeName(), e);
                }
                if (!deleted) {
                    throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCode(),
                            ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCodeName());
                }
            }
            isWritable = true;
        }

        if (contentWriter == null && contentReader == null) {
            initContentWriter();
        } else if (contentReader != null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCodeName());
        }

        onPrepareDataObject(input);

        // Sets attribute value from dataobject to writer
        onWrite();

        // Write the record.
        boolean result = contentWriter.next();
        // 1 when the writer accepted the record, otherwise 0.
        if (result) {
            return 1;
        }

        return 0;
    }

    /**
     * @return Returns out variable
     */
    @Override
    public T get() {
        return get(null);
    }

    /**
     * @param prefix - A prefix string will be checked from input string
     * @return Returns out variable
     */
    public T get(String prefix) {
        // Leaving write mode: the next add checks the append option again and may delete the file.
        if (isWritable)
            isWritable = false;

        // Closes and flushes any writer first, so records added before this read are visible to
        // it.
        loadValues();

        // Reset before reading so a missing reader yields null rather than a stale record.
        hasNext = false;
        if (contentReader != null) {
            hasNext = contentReader.next();
        }
        
        if (hasNext) {
            // The prefix applies only to delimiter readers; other formats ignore it. On a mismatch
            // the record is still consumed and null is returned, the same result as end of data.
            if (prefix != null && contentReader instanceof DelimiterContentReader) {
                if (!((DelimiterContentReader) contentReader).prefixCheck(prefix)) {
                    return null;
                }
            }
            return onRead();
        }

        return null;
    }

    /**
     * @return Returns a type T list
     */
    @Override
    public ForwardList<T> getForwardList() {
        return getForwardList(null);
    }

    /**
     * @param prefix - A prefix string will be checked from input string
     * @return Returns a type T list
     */
    public ForwardList<T> getForwardList(String prefix) {
        ForwardList<T> output = new ForwardList<T>(this, prefix);
        return output;
    }

    /**
     * @param prefix - A prefix string will be checked from input string
     * @return Returns a element
     */
    public T getElemet(String prefix) {
        // Reads the record already reached by next() without advancing.
        if (hasNext) {
            if (prefix != null && contentReader instanceof DelimiterContentReader) {
                if (!((DelimiterContentReader) contentReader).prefixCheck(prefix)) {
                    return null;
                }
            }
            return onRead();
        }

        return null;
    }

    /**
     * @return returns true if read record is next otherwise false
     */
    public boolean next() {
        // Advances without building an object; pair with getElemet. Unlike get, this does not
        // clear isWritable.
        loadValues();
        hasNext = false;
        if (contentReader != null) {
            hasNext = contentReader.next();
        }

        return hasNext;
    }

    /**
     * @param clazz - A class type of value
     * @param value - an input for storing
     */
    protected void setValue(Class<?> clazz, Object value) {
        setValue(clazz, value, true);
    }

    /**
     * @param clazz - A class type of value
     * @param value - An input for storing
     * @param param - A parameter to be inputted
     */
    @SuppressWarnings("unchecked")
    protected void setValue(Class<?> clazz, Object value, Object param) {
        // Needs an open writer, so this is only usable from onWrite during add.
        contentWriter.write(clazz, value, param);
    }

    /**
     * Apply an effect immediately in the midst of insert job.
     */
    public void flush() {
        if (contentWriter != null) {
            contentWriter.commit();
        }
    }

    /**
     * Close an accumulator which stores data.
     */
    private void closeContentWriter() {
        if (contentWriter != null) {
            // Commit before close so buffered records reach the file; the reference is nulled so
            // the next add opens a new writer.
            flush();
            contentWriter.close();
            contentWriter = null;
        }
    }

    /**
     * Writes the prepared data object's values to the content writer.
     */
    protected abstract void onWrite();

    /**
     * @return Returns an object to retrieve.
     */
    protected abstract T onRead();

    /**
     * @return Returns a contentReader by members
     */
    public ContentReader getContentReader() {
        return this.contentReader;
    }

    /**
     * @param contentReader - content reader which can read content.
     */
    public void setContentReader(ContentReader contentReader) {
        this.contentReader = contentReader;
    }

    /**
     * Opens a content reader for the file if none is open.
     * @throws ProObjectRuntimeException <ul>
     *         <li>DATAOBJECT_FILE_CONTENT_CREATE_FAIL: Creating the reader failed.</li>
     *         <ul> 
     */
    private void loadValues() {
        // Switching from writing to reading closes the writer, flushing pending records first.
        if (contentWriter != null) {
            closeContentWriter();
        }

        logger.info("load values: {}", this.getClass().getName());

        // The header's reader is taken over so all parts read one stream in order.
        if (this instanceof HeaderTail) {
            if (contentReader == null && ((HeaderTail) this).getHeader() != null) {
                contentReader = ((HeaderTail) this).getHeader().getContentReader();
            }
        }

        // A reader is created only when none exists, so repeated get or next calls keep advancing
        // the same stream.
        if (contentReader == null) {
            try {
                if (recordFormat == RecordFormatType.DELIMITER) {
                    // Only a null charset selects the constructors without a charset here.
                    if (charset != null) {
                        if (isZipFile) {
                            contentReader = new DelimiterZipContentReader(getFile(), getDelimiter(), charset);
                        } else {
                            contentReader = new DelimiterContentReader(getFile(), getDelimiter(), charset);
                        }
                    } else {
                        if (isZipFile) {
                            contentReader = new DelimiterZipContentReader(getFile(), getDelimiter());
                        } else {
                            contentReader = new DelimiterContentReader(getFile(), getDelimiter());
                        }
                    }
                } else if (recordFormat == RecordFormatType.FIXED_LENGTH) {
                    // Binary is detected from file content only when not already set; a detected
                    // true stays until init or setFile resets it.
                    if (!binary) {
                        binary = isBinary(getFile());
                    }

                    if (binary) {
                        if (charset != null) {
                            if (isZipFile) {
                                contentReader = new FixedLengthZipBinaryContentReader(getFile(), charset);
                            } else {
                                contentReader = new FixedLengthBinaryContentReader(getFile(), charset);
                            }
                        } else {
                            if (isZipFile) {
                                contentReader = new FixedLengthZipBinaryContentReader(getFile());
                            } else {
                                contentReader = new FixedLengthBinaryContentReader(getFile());
                            }
                        }
                    } else {
                        if (charset != null) {
                            if (isZipFile) {
                                contentReader = new FixedLengthZipContentReader(getFile(), newLineLength, charset);
                            } else {
                                contentReader = new FixedLengthContentReader(getFile(), newLineLength, charset);
                            }
                        } else {
                            if (isZipFile) {
                                contentReader = new FixedLengthZipContentReader(getFile(), newLineLength);
                            } else {
                                contentReader = new FixedLengthContentReader(getFile(), newLineLength);
                            }
                        }
                    }
                } else if (recordFormat == RecordFormatType.XML) {
                    if (charset != null) {
                        if (isZipFile) {
                            contentReader = new XMLZipContentReader(getFile(), charset);
                        } else {
                            contentReader = new XMLContentReader(getFile(), charset);
                        }
                    } else {
                        if (isZipFile) {
                            contentReader = new XMLZipContentReader(getFile());
                        } else {
                            contentReader = new XMLContentReader(getFile());
                        }
                    }
                }
            } catch (Exception e) {
                logger.info("failed to make a reader {0}", e);
                // Catches Exception, so failures inside isBinary are also rethrown as
                // DATAOBJECT_FILE_CONTENT_CREATE_FAIL.
                throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCode(),
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCodeName(), e);
            }
        }

        // The tail reads from the same reader, continuing after the body records.
        if (this instanceof HeaderTail) {
            if (((HeaderTail) this).getTail() != null) {
                ((HeaderTail) this).getTail().setContentReader(contentReader);
            }
        }
    }

    /**
     * @param clazz - A type of class
     * @return Returns the value read
     */
    protected <E> E read(Class<E> clazz) {
        return read(clazz, null);
    }

    /**
     * @param clazz - A type of class
     * @param param - A parameter to be done.
     * @return Returns the value read
     */
    protected <E> E read(Class<E> clazz, Object param) {
        return contentReader.read(clazz, param);
    }

    /**
     * Close resources matched header and tail.
     */
    private void closeContentReader() {
        if (contentReader != null) {
            // Header and tail readers are closed too, but only when this factory holds a reader.
            if (this instanceof HeaderTail) {
                if (((HeaderTail) this).getHeader() != null) {
                    ((HeaderTail) this).getHeader().closeContentReader();
                }
                if (((HeaderTail) this).getTail() != null) {
                    ((HeaderTail) this).getTail().closeContentReader();
                }
            }
            contentReader.close();
            contentReader = null;
        }
    }

    /**
     * Open inputstream in order to know data is binary stream or not.
     * Finding 5 or more control characters, make input stream close.
     * @param  file a file information, use when make inputStream
     * @return true when control character is 5 or more
     * @throws ProObjectRuntimeException <ul>
     *            <li>DATAOBJECT_FILE_READ_WRITE_EXCEPTION: Reading the file failed.</li>
     *         <ul> 
     */
    protected boolean isBinary(File file) throws IOException {
        InputStream in = null;
        try {
            // Zip files are sampled after decompression, so the test sees the content rather than
            // compressed bytes.
            if (isZipFile) {
                in = new GZIPInputStream(new FileInputStream(file));
            } else {
                in = new FileInputStream(file);
            }
            int cnt = 0; // for loop counter.
            int size = 0;
            byte[] bytes = new byte[500];

            if (isZipFile) {
                size = in.read(bytes, 0, 500); // Number of unzipped bytes read, at most 500.
                if (size < 0) size = 0; // Empty content reads nothing.
                in.close(); // Close and open input stream once again from position 0. reset skip dont work from GZIP steam.
                in = new GZIPInputStream(new FileInputStream(file));
                bytes = new byte[500]; // re-initialize bytes array.
            } else {
                // Samples min(length, 500) bytes: a 120-byte file gives 120, a 4 KB file gives
                // 500. An empty file gives 0 and returns false.
                size = (int) ((file.length() < 500) ? file.length() : 500);
            }
            
            in.read(bytes, 0, size);

            // A sample with four NUL bytes counts as text, one with five as binary.
            int bin = 0;
            for (byte thisByte : bytes) {
                // out of byte size.
                if (cnt >= size) {
                    break;
                }

                // Count control characters other than newline, carriage return and tab.
                if (thisByte != '\n' && thisByte != '\r' && thisByte != '\t' && thisByte < 32 && thisByte >= 0) {
                    ++bin;
                }

                // Five or more control characters mean a binary file.
                if (bin >= 5) {
                    in.close(); // Close inputStream reference.
                    return true;
                }
                ++cnt;
            }
        } catch (Exception e) {
            // Any failure, including a missing file, becomes DATAOBJECT_FILE_READ_WRITE_EXCEPTION.
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION, e);
        } finally {
            if (in != null) {
                in.close(); // Close inputStream reference.
            }
        }
        
        return false;
    }
    
    /**
     * Loads dataobject factory configurations.
     */
    private void loadDataObjectConfig() {
        logger.config("[DATAOBJECT_FACTORY] setting dataobject factory configurations.");

        // Overwrites isAppend and charset, so values set through setFile or setCharset are lost on
        // each reload.
        loadApplicationParameters();

        logger.config("[DATAOBJECT_FACTORY] file write enable to append {0}", isAppend);
        logger.config("[DATAOBJECT_FACTORY] file charset {0}", charset);
    }
    
    /**
     * Loads application parameters.
     */
    protected void loadApplicationParameters(){
        // Called from the constructor, so a subclass override runs before that subclass's field
        // initializers.
        ApplicationParameter appparams = ApplicationParameter.getParameter(ProObjectThread.getApplication());
        // Without parameters the current values stay: true and null on the first load.
        if (appparams == null) {
            logger.severe("[DATAOBJECT_FACTORY] failed to load application parameters.");
            return;
        }
        
        isAppend = appparams.getDataObjectFactoryFileAppend();
        charset = appparams.getDataObjectFactoryFileCharset();
    }
    
    /**
     * Reloads dataobject factory configurations.
     */
    public void reloadDataObjectConfig() {
        logger.config("[DATAOBJECT_FACTORY] reload configs.");

        // init calls this, so cleanUp restores append and charset from the application parameters.
        loadDataObjectConfig();
    }
    
    /**
     * @param dataObject prepared data object.
     */
    protected abstract void onPrepareDataObject(final T dataObject);
}
