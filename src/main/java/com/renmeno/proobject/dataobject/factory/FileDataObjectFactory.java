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
 * DataObjectFactory를 상속받아 FileDataObject에 대해서 구현한 FileDataObjectFactory 클래스. <br> <br> FileDataObjectFactory
 * 내부에서 실제 file과 dataobject간의 data write 및 read 기능을 담당한다. DataObject 내부에 정의되어 있는 데이터에 대한 입출력
 * 규칙에 따라 File과 DataObject간의 데이터가 입출력된다. 또한 File에서 값을 read 하거나 write하는 함수들을 정의한다. <br> <br>
 * FileDataObjectFactory를 통해 값을 read하는 것은 현재 위치를 기점으로 rewind없이 순차적으로 적용된다. <br> <br>
 */
public abstract class FileDataObjectFactory<T extends DataObject> extends DataObjectFactory<T> {
    /** DataObjectFactory debug logger */
    private ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();

    /** 파일에 대한 쓰기 요청 시, 기존의 데이터를 지우고 새로 쓰거나 이어서 쓰거나의 여부를 판단하는 변수 */
    private boolean isAppend = true;

    /** 데이터를 읽고 쓸 때 파일의 encoding 설정값 */
    protected String charset;

    /** 실제 데이터가 저장되어 있는 파일 object */
    private File file;

    /** 실제 데이터가 들어 있는 파일의 형태(고정 길이, Delimiter, XML) */
    protected RecordFormatType recordFormat;

    /** 실제 데이터가 바이너리 파일인지 여부 */
    protected boolean binary = false;

    /** 압축 파일의 여부 */
    protected boolean isZipFile = false;

    /** 레코드 끝의 new line 길이 (1 또는 2) */
    protected int newLineLength = 1;

    /** 하나의 다음 레코드를 읽어올 수 있는지에 대한 여부 */
    private boolean hasNext = false;

    /** 실제 Write를 담당하는 ContentWriter 객체 */
    private ContentWriter contentWriter;

    /** 실제 Read를 담당하는 ContentReader 객체 */
    private ContentReader contentReader;

    /** data write시 처음 데이터가 writable 한 지 판단하는 flag 변수 */
    private boolean isWritable = false;

    /**
     * 생성자. <br> <br> 사용방법) <block><code> public UserFileDataObject() { ...
     * super(RecordFormatType.DELIMITER); <br> ... } <br>
     * </code></block> <br> 바이너리가 아닌 파일에 대해 파일 경로 없이 FileDataObjectFactory를 초기화한다. <br>
     *
     * @param recordFormat
     *            파일에 대한 데이터포맷 (Delimiter, FixedLength, XML 등)
     */
    public FileDataObjectFactory(RecordFormatType recordFormat) {
        this(recordFormat, false);
    }

    /**
     * 생성자. <br> <br> 사용방법) <block><code> public UserFileDataObject(boolean append, String
     * path) { ... super(RecordFormatType.DELIMITER, "file path", false); <br> ... } <br>
     * </code></block> <br> FileDataObjectFactory를 초기화하기 위한 구현 클래스 내부 생성자. 해당 Dataobject에 해당하는
     * recordformat 설정 및 파일 경로 설정을 통해 데이터를 읽고 쓸 때 파일 이용이 가능하도록 생성된 객체를 초기화한다. <br>
     *
     * @param recordFormat
     *            파일에 대한 데이터포맷 (Delimiter, FixedLength, XML 등)
     * @param filePath
     *            파일의 경로
     * @param isAppend
     *            쓰기 시 이어쓰기 여부
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, String filePath, boolean isAppend) {
        this(recordFormat, false, filePath, isAppend);
    }

    /**
     * 생성자.<br>
     * <br>
     * 사용방법) <block><code>   public UserFileDataObject(boolean binary) { ...
     *   super(RecordFormatType.DELIMITER, false); <br> ...  } <br> </code></block><br>
     * FileDataFactory를 초기화하기 위한 구현 클래스 내부 생성자. 파일 경로 없이 해당 Dataobject에 해당하는 recordformat을
     * 설정하여 생성된 객체를 초기화한다.<br>
     *
     * @param recordFormat
     *            파일에 대한 데이터포맷 (Delimiter, FixedLength, XML 등)
     * @param binary
     *            바이너리 파일 여부
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary) {
        // With an empty path no file is set and the append mode comes from application parameters.
        this(recordFormat, binary, 1, "", false);
    }

    /**
     * 생성자.<br>
     * <br>
     * 사용방법) <block><code>   public UserFileDataObject(boolean binary) { ...
     *   super(RecordFormatType.DELIMITER, false, "file_path", false); <br> ...  } <br> </code></block><br>
     * FileDataFactory를 초기화하기 위한 구현 클래스 내부 생성자. 해당 Dataobject에 해당하는
     * recordformat 설정 및 파일 경로 설정을 통해 데이터를 읽고 쓰기 위해 파일을 이용하도록 생성된 객체를 초기화한다.<br>
     *
     * @param recordFormat
     *            파일에 대한 데이터포맷 (Delimiter, FixedLength, XML 등)
     * @param binary
     *            바이너리 파일 여부
     * @param filePath
     *            처리대상 파일 이름
     * @param isAppend
     *            쓰기 시 이어쓰기 여부
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary, String filePath, boolean isAppend) {
        this(recordFormat, binary, 1, filePath, isAppend);
    }

    /**
     * 생성자.<br>
     * <br>
     * 사용방법) <block><code>   public UserFileDataObject(boolean binary) { ...
     *   super(RecordFormatType.DELIMITER, false, 1, "file path", false); <br> ...  } <br> </code></block><br>
     * FileDataFactory를 초기화하기 위한 구현 클래스 내부 생성자. 설정값을 불러온 뒤, 파일 경로가 비어있지 않으면 파일을 설정하고
     * recordformat, 바이너리 여부, new line 길이를 설정한다.<br>
     *
     * @param recordFormat
     *            파일에 대한 데이터 포맷 (Delimiter, FixedLength, XML 등)
     * @param binary
     *            바이너리 파일 여부
     * @param newLineLength
     *            라인 끝의 new line 길이
     * @param filePath
     *            처리대상 파일 이름
     * @param isAppend
     *            파일쓰기 시 이어쓰기 여부
     */
    public FileDataObjectFactory(RecordFormatType recordFormat, boolean binary, int newLineLength, String filePath,
            boolean isAppend) {
        super();
        // Configuration is loaded first so application parameters supply isAppend and charset. An
        // explicit isAppend replaces the loaded one only when filePath is non-empty.
        loadDataObjectConfig();

        // filePath must not be null. An empty path leaves no file set, so setFile must be called
        // before any read or write.
        if (!filePath.isEmpty()) {
            this.isAppend = isAppend;
            setFile(new File(filePath), this.isAppend);
        }
        // Assigned after setFile because setFile resets binary to false; assigning earlier would
        // lose the binary argument.
        this.recordFormat = recordFormat;
        this.binary = binary;
        this.newLineLength = newLineLength;
    }

    /**
     * DataObjectFactory를 초기화하기 위한 함수. <br> <br> new line 길이, reader/writer, zip 및 바이너리 여부를
     * 초기화하고 설정값을 다시 불러온다.
     */
    public void init() {
        // References are dropped without closing; cleanUp calls close() before this.
        newLineLength = 1;
        contentWriter = null;
        contentReader = null;
        isZipFile = false;
        binary = false;

        // Reloading replaces charset and isAppend with application parameter values, discarding
        // earlier setCharset or setFile choices.
        reloadDataObjectConfig();
    }

    /**
     * 각 record 마다 new line 여부를 결정하기 위한 함수. <block><code> public
     * UserFileDataObject() { ... super(RecordFormatType.DELIMITER); setNewLine(true); ... } <br>
     * </code></block> new Line을 붙인다면 1, 그렇지 않다면 2의 값이 설정된다.
     *
     * @param newline
     *            new line을 붙일 것인지에 대한 여부
     */
    public void setNewLine(boolean newline) {
        // true gives length 1 and false gives 2.
        newLineLength = newline ? 1 : 2;
    }

    /**
     * Fixed Length 파일 read/write시 new line 길이를 설정하는 함수. <br> <br> 2보다 작은 값은 1로, 2 이상의 값은
     * 2로 처리되어 newLineLength에 적용된다.
     *
     * @param newLineLength
     *            new line 길이
     */
    public void setNewLineLength(int newLineLength) {
        // For example, 0 or -3 become 1, and 2 or 7 become 2.
        if (newLineLength < 2) {
            newLineLength = 1;
        } else if (newLineLength >= 2) {
            newLineLength = 2;
        }

        this.newLineLength = newLineLength;
    }

    /**
     * zip 파일의 여부를 판단하기 위한 함수. <br> <br> 현재 파일이 GZip 파일인지에 대한 여부를 판단하는 함수로 GZip 파일은 File의
     * stream을 Gzip 형태로 읽기/쓰기 때문에 write/read 수행 시 이 함수의 결과에 따라 여부가 결정된다.
     *
     * @return 현재 파일의 GZip 여부
     * @see #applyZipFile(boolean)
     */
    public boolean isZipFile() {
        return isZipFile;
    }

    /**
     * zip 파일의 여부를 설정하는 함수. <br> <br> 현재 설정되어 있는 file 변수의 stream을 GZip 파일으로 처리할지를 설정하며,
     * header와 tail에도 같은 값을 적용한다.
     *
     * @param isZipFile
     *            Gzip 압축 파일의 여부
     * @see #isZipFile()
     */
    public void applyZipFile(boolean isZipFile) {
        // Must follow setFile, which resets isZipFile to false. The value is applied recursively
        // down the header and tail chains.
        this.isZipFile = isZipFile;
        FileDataObjectFactory<T> header = (FileDataObjectFactory<T>) getHeader();
        FileDataObjectFactory<T> tail = (FileDataObjectFactory<T>) getTail();

        if (header != null) {
            header.applyZipFile(isZipFile);
        }
        if (tail != null) {
            tail.applyZipFile(isZipFile);
        }
    }

    /**
     * 바이너리 파일의 여부를 판단하기 위한 함수. <br> <br> 현재 읽을 파일이 바이너리 파일인지에 대한 여부를 판단하는 함수로 바이너리 파일은
     * 읽는 방법이 다르기 때문에 read/write 수행시 이 함수의 결과에 따라 여부가 결정된다.
     *
     * @return 현재 파일의 binary 여부
     * @see #applyBinaryFile(boolean)
     */
    public boolean isBinaryFile() {
        return binary;
    }

    /**
     * binary 파일의 여부를 설정하는 함수. <br> <br> 현재 설정되어 있는 file 변수의 stream을 Binary 파일으로 처리할지를
     * 설정하며, header와 tail에도 같은 값을 적용한다.
     *
     * @param isBinary
     *            바이너리 파일 여부
     * @see #isBinaryFile()
     */
    public void applyBinaryFile(boolean isBinary) {
        // Must follow setFile, which resets binary to false. The value is applied recursively down
        // the header and tail chains.
        this.binary = isBinary;
        FileDataObjectFactory<T> header = (FileDataObjectFactory<T>) getHeader();
        FileDataObjectFactory<T> tail = (FileDataObjectFactory<T>) getTail();

        if (header != null) {
            header.applyBinaryFile(isBinary);
        }
        if (tail != null) {
            tail.applyBinaryFile(isBinary);
        }
    }

    /**
     * 현재 설정된 파일 객체를 가져오는 기능.
     *
     * @return 현재 설정된 file object
     */
    public File getFile() {
        return file;
    }

    /**
     * file path 초기화시 상위 디렉토리가 없어서 에러가 발생할 경우를 대비해서 없는 디렉토리를 생성하기 위함.
     *
     * @param file
     *            대상 file object
     */
    protected void makeFilePath(File file) {
        // 파일의 path가 있는지없는지를 보고
        String filepath = file.getPath();
        // Only File.separator is checked, so a bare name such as "data.txt" has no parent to
        // create.
        int hasPath = filepath.lastIndexOf(File.separator);
        if (hasPath == -1) {
            return;
        }

        // mkdirs를 통해 상위 디렉토리가 없으면 생성한다.
        String dirpath = filepath.substring(0, filepath.lastIndexOf(File.separator));
        // For example, "out/2/data.txt" gives the directory "out/2" when the separator is "/".
        File dir = new File(dirpath);

        try {
            if (!dir.exists()) {
                // mkdirs creates every missing level. Only an exception, not a false result, stops
                // the call here.
                dir.mkdirs();
                logger.fine("[DATAOBJECT_FACTORY] make new directory {0}", new Object[]{dirpath});
            }
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_ACCESS_EXCEPTION, e);
        }
    }

    /**
     * 처리 대상 파일을 설정하는 함수. <block><code> public UserFileDataObject(...) { ... super(...);
     * setFile(file); ... } <br> </code></block><br> 상위 디렉토리가 없으면 생성하고, 쓰기 상태와 zip/바이너리 여부를
     * 초기화한 뒤 header와 tail에도 같은 파일을 설정한다.
     *
     * @param file
     *            처리 대상 파일 object
     */
    public void setFile(File file) {
        makeFilePath(file);
        this.file = file;
        // Reset so the next add(List) repeats the non-append delete for the new file.
        isWritable = false;

        // Zip and binary flags are cleared for every new file, so applyZipFile or applyBinaryFile
        // must come after setFile.
        if (isZipFile) {
            isZipFile = false;
        }
        if (binary) {
            binary = false;
        }
        // Header and tail get the same File and this factory's isAppend.
        if (getHeader() != null) {
            getHeader().setFile(this.file, isAppend);
        }
        if (getTail() != null) {
            getTail().setFile(this.file, isAppend);
        }
    }

    /**
     * 레코드 파일 이름을 설정하기 위한 함수. <br> <br> Block code example) <block><code> public
     * UserFileDataObject() { ... super(...); setFile("filepath"); ... } <br>
     * </code></block><br>
     *
     * @param path
     *            현재 파일객체를 생성할 시스템 경로
     * @see #setFile(File)
     */
    public void setFile(String path) {
        setFile(new File(path));
    }

    /**
     * 파일과 함께 file write시에 이어쓸 것인지를 설정하는 함수. <block><code> public
     * UserFileDataObject(...) { ... super(...); setFile(file, true); ... } <br>
     * </code></block><br>
     *
     * @param file
     *            처리 대상 파일 객체
     * @param isAppend
     *            파일 이어쓰기 여부
     * @see #setFile(File)
     */
    public void setFile(File file, boolean isAppend) {
        // Assigned before setFile so the header and tail receive the new append mode.
        this.isAppend = isAppend;
        setFile(file);
    }

    /**
     * 레코드 파일 이름과 이어쓰기 또는 새로쓰기에 대한 여부를 설정하는 기능. <block><code> public
     * UserFileDataObject(...) { ... super(...); setFile("filepath", true); ... } <br>
     * </code></block><br>
     *
     * @param path
     *            파일 경로
     * @param isAppend
     *            파일쓰기의 이어쓰기 여부
     * @see #setFile(File)
     * @see #setFile(File, boolean)
     */
    public void setFile(String path, boolean isAppend) {
        setFile(new File(path), isAppend);
    }

    /**
     * Dataobject Factory에 설정되어 있는 파일의 charset을 반환한다.
     *
     * @return 현재 설정된 charset
     */
    public String getCharset() {
        return charset;
    }

    /**
     * Dataobject Factory에 설정되어 있는 파일의 charset을 설정하기 위해 필요한 함수. <block><code> public
     * UserFileDataObject() { ... super(...); setFile(filepath, true); setCharset("UTF-8");
     * ... } </code></block> content read/write시 encoding과 decoding을 위해서 설정되며, header와 tail에도
     * 같은 값을 적용한다.
     *
     * @param charset
     *            설정할 encoding 값
     */
    public void setCharset(String charset) {
        // Propagates down header and tail. loadApplicationParameters, run on init or
        // reloadDataObjectConfig, overwrites it.
        this.charset = charset;
        if (getHeader() != null) {
            getHeader().setCharset(charset);
        }
        if (getTail() != null) {
            getTail().setCharset(charset);
        }
    }

    /**
     * Factory에 구현된 header를 반환하는 함수. <br> <br> 기본 구현은 null을 반환한다.
     *
     * @return Header에 해당하는 FileDataObjectFactory
     * @see #getTail()
     */
    public FileDataObjectFactory<?> getHeader() {
        return null;
    }

    /**
     * Factory에 구현된 tail을 반환하는 함수. <br> <br> 기본 구현은 null을 반환한다.
     *
     * @return Tail에 해당하는 FileDataObjectFactory
     * @see #getHeader()
     */
    public FileDataObjectFactory<?> getTail() {
        return null;
    }

    /**
     * 사용 중인 파일의 레코드 형식을 반환함.
     *
     * @return 작업중인 파일의 RecordFormatType
     */
    protected RecordFormatType getRecordFormat() {
        return recordFormat;
    }

    /**
     * 사용중인 파일 입출력 방식이 Delimiter인경우 Delimiter 값을 반환함. <br> <br> 기본 구현은 null을 반환한다.
     *
     * @return 작업중인 Delimiter 값
     */
    protected String getDelimiter() {
        return null;
    }

    /**
     * 현재 설정된 파일과의 연결을 종료한다. <br> <br> read를 위해 생성된 reader를 close하고, writer는 flush 후
     * close한다.
     *
     * @see #cleanUp()
     */
    public void close() {
        // Reader first, then writer. Closing the reader also closes the header and tail readers.
        closeContentReader();
        closeContentWriter();
    }

    /**
     * 생성된 Dataobject Factory, Header, Tail 모두를 초기화시키기 위한 함수. <br> <br> file과 연결된 객체들을 close한
     * 뒤 header/tail/현재 구현 클래스의 variable 들을 초기화하기 위해 init() 함수를 호출한다.
     *
     * @see #init()
     * @see #close()
     */
    public void cleanUp() {
        close();
        init();

        // Header and tail are only reset here, not closed. Their shared reader was already closed
        // by close().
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
     * 현재 설정된 file write를 위해 생성된 ContentWriter를 반환한다.
     * 
     * @return ContentWriter 생성된 Writer 객체
     */
    public ContentWriter getContentWriter() {
        return contentWriter;
    }

    /**
     * main 클래스의 write 기능 수행 시 ContentWriter를 공유해야 할 때 사용한다.
     * 
     * @param contentWriter
     */
    public void setContentWriter(ContentWriter contentWriter) {
        this.contentWriter = contentWriter;
    }

    /** write 전용 내부 함수로 ContentWriter를 준비한다. */
    private void initContentWriter() {
        // content reader가 있을 경우는 close처리를 한다.
        if (contentReader != null) {
            closeContentReader();
        }

        // header가 content writer가 있을 경우 header의 writer을 받아온다.
        if (contentWriter == null && this instanceof HeaderTail) {
            if (((HeaderTail) this).getHeader() != null) {
                contentWriter = ((HeaderTail) this).getHeader().getContentWriter();
            }
        }

        // content writer이 null일 경우 새로 만든다.
        if (contentWriter == null) {
            try {
                // Binary DELIMITER output goes through the fixed-length binary writer. Neither
                // getDelimiter() nor isZipFile is passed in this branch.
                if (recordFormat == RecordFormatType.DELIMITER && binary == true) {
                    // Here an empty charset counts as unset. loadValues tests the charset only for
                    // null.
                    if (StringUtil.isNotEmpty(charset)) {
                        contentWriter = new FixedLengthBinaryContentWriter(getFile(), charset, isAppend);
                    } else {
                        contentWriter = new FixedLengthBinaryContentWriter(getFile(), isAppend);
                    }
                } // end of binary delimiter
                else if (recordFormat == RecordFormatType.DELIMITER && binary == false) {
                    if (StringUtil.isNotEmpty(charset)) {
                        if (isZipFile) {
                            contentWriter = new DelimiterZipContentWriter(getFile(), getDelimiter(), newLineLength,
                                    charset, isAppend);
                        } else {
                            contentWriter = new DelimiterContentWriter(getFile(), getDelimiter(), newLineLength,
                                    charset, isAppend);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new DelimiterZipContentWriter(getFile(), getDelimiter(), newLineLength,
                                    isAppend);
                        } else {
                            contentWriter = new DelimiterContentWriter(getFile(), getDelimiter(), newLineLength,
                                    isAppend);
                        }
                    }
                } // end of non-binary delimiter
                else if (recordFormat == RecordFormatType.FIXED_LENGTH && binary == true) {
                    if (StringUtil.isNotEmpty(charset)) {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipBinaryContentWriter(getFile(), charset, isAppend);
                        } else {
                            contentWriter = new FixedLengthBinaryContentWriter(getFile(), charset, isAppend);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipBinaryContentWriter(getFile(), isAppend);
                        } else {
                            contentWriter = new FixedLengthBinaryContentWriter(getFile(), isAppend);
                        }
                    }
                } // end of binary fixed length
                else if (recordFormat == RecordFormatType.FIXED_LENGTH && binary == false) {
                    if (StringUtil.isNotEmpty(charset)) {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipContentWriter(getFile(), newLineLength, charset, isAppend);
                        } else {
                            contentWriter = new FixedLengthContentWriter(getFile(), newLineLength, charset, isAppend);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new FixedLengthZipContentWriter(getFile(), newLineLength, isAppend);
                        } else {
                            contentWriter = new FixedLengthContentWriter(getFile(), newLineLength, isAppend);
                        }
                    }
                } // end of non-binary fixed length
                else if (recordFormat == RecordFormatType.XML) {

                    if (StringUtil.isNotEmpty(charset)) {
                        if (isZipFile) {
                            contentWriter = new XMLZipContentWriter(getFile(), charset, isAppend);
                        } else {
                            contentWriter = new XMLContentWriter(getFile(), charset, isAppend);
                        }
                    } else {
                        if (isZipFile) {
                            contentWriter = new XMLZipContentWriter(getFile(), isAppend);
                        } else {
                            contentWriter = new XMLContentWriter(getFile(), isAppend);
                        }
                    }
                } // end of not fixed length, delimiter

            } catch (IOException e) {
                logger.severe("failed to make a writer {0}", e);
                throw new ProObjectRuntimeException(
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCode(),
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCodeName(), e);
            }
        }

        // tail이 있을 경우 tail의 contentWriter를 현재 contentWriter로 설정해준다.
        if (this instanceof HeaderTail) {
            // The tail is handed the writer even when this factory created it, so tail records
            // follow the body in the same stream.
            if (((HeaderTail) this).getTail() != null) {
                ((HeaderTail) this).getTail().setContentWriter(contentWriter);
            }
        }
    }

    /**
     * 파라미터 Dataobject List의 데이터를 파일에 입력하는 함수. <br> <br> 구현 클래스에 설정된 내용을 토대로 파일에 데이터를
     * write한다.
     *
     * @param input
     *            기록할 데이터 DataObjectList
     * @return 파일에 기록된 레코드 수
     */
    public int add(List<T> input) {

        boolean success = false;
        int cnt = 0;

        // 이어쓰기가 아니면 처음 write 전에 기존 파일을 삭제한다.
        if (isWritable == false) {
            if (isAppend == false) {
                if (getFile().isFile()) {
                    boolean deleted = false;
                    try {
                        deleted = getFile().delete();
                    } catch (Exception e) {
                        throw new ProObjectRuntimeException(
                                ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCode(),
                                ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCodeName(), e);
                    }
                    if (deleted == false) {
                        throw new ProObjectRuntimeException(
                                ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCode(),
                                ProObjectExceptionCode.DATAOBJECT_FILE_DELETE_EXCEPTION.getCodeName());
                    }
                }
            }
            isWritable = true;
        }

        // If a reader is still open on this factory, writing fails, so close() must come between
        // reading and writing.
        if (contentWriter == null && contentReader == null) {
            initContentWriter();
        } else if (contentReader != null) { 
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCodeName()); 
        }

        // For each record the subclass prepares the object, onWrite issues the setValue calls, and
        // next() ends the record. Only records for which next() returns true are counted. An empty
        // list still deletes the file and opens the writer, then returns 0.
        for (T data : input) {
            onPrepareDataObject(data);
            onWrite();
            success = contentWriter.next();

            if (success) {
                cnt += 1;
            }
        }

        return cnt;
    }

    /**
     * Writes one record and returns 1 if the writer accepted it, otherwise 0.
     */
    public int add(T input) {

        // Unlike add(List), this neither deletes an existing file nor sets isWritable.
        if (contentWriter == null && contentReader == null) {
            initContentWriter();
        } else if (contentReader != null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION.getCodeName());
        }

        onPrepareDataObject(input);
        onWrite();

        boolean result = contentWriter.next();
        if (result) {
            return 1;
        }
        return 0;
    }

    /**
     * 파일의 다음 레코드를 하나의 Dataobject로 가져오는 함수.
     *
     * @return 읽어들인 Dataobject, 더 이상 데이터가 없으면 null
     */
    public T get() {
        return get(null);
    }

    /**
     * 파일의 다음 레코드를 하나의 Dataobject로 가져오는 함수. <br> <br> prefix가 주어지고 Delimiter reader인 경우
     * prefix가 일치하지 않으면 null을 반환한다.
     *
     * @param prefix
     *            파일에서 읽을 데이터의 prefix
     * @return 읽어들인 Dataobject, 더 이상 데이터가 없으면 null
     */
    public T get(String prefix) {
        // Clearing isWritable means that, with append off, the next add(List) after close()
        // deletes the file again before writing.
        if (isWritable) {
            isWritable = false;
        }
        // Opening a reader closes any writer; from then on add throws until close() releases the
        // reader.
        loadValues();

        hasNext = false;

        if (contentReader != null) {
            hasNext = contentReader.next();
        }

        if (hasNext) {
            if (prefix != null) {
                if (contentReader instanceof DelimiterContentReader) {
                    // On a prefix mismatch the record has already been consumed by next(), so null
                    // here does not mean end of file. Callers must keep reading to reach later
                    // records.
                    if (((DelimiterContentReader) contentReader).prefixCheck(prefix) == false) {
                        return null;
                    }
                }
            }
            return onRead();
        } else {
            return null;
        }
    }

    /**
     * 파일의 데이터 중 현재 위치에서 데이터를 하나씩 조회하고자 할때 순차적 데이터를 얻기 위해 Forward list를 반환한다.
     *
     * @return 순차조회를 통해 데이터에 접근할 수 있는 ForwardList 객체
     * @see #getForwardList(String)
     */
    @Override
    public ForwardList<T> getForwardList() {
        return getForwardList(null);
    }

    /**
     * 파일의 데이터 중 현재 위치에서 데이터를 하나씩 조회하고자 할때 순차적 데이터를 얻기 위해 Forward list를 반환한다.
     *
     * @param prefix
     *            파일에서 읽을 데이터의 prefix
     * @return 순차조회를 통해 데이터에 접근할 수 있는 ForwardList 객체
     */
    public ForwardList<T> getForwardList(String prefix) {

        return new ForwardList<T>(this, prefix);
    }

    /**
     * 파일의 데이터 중 현재 위치에서 데이터를 하나씩 조회하고자 할때 사용되는 element 접근 함수. <br> <br> Forward
     * List를 통해서 순차적으로 요청할 때 index 없이 다음 데이터에 참조할 수 있도록 하는 함수이다.
     *
     * @param prefix
     *            현재 참조 데이터의 prefix 문자열
     * @return Forward list를 통해 접근된 일련의 데이터
     */
    public T getElemet(String prefix) {
        // Does not advance. It reads the record positioned by the last next() or get() and relies
        // on the hasNext from that call.
        if (hasNext) {
            if (prefix != null) {
                if (contentReader instanceof DelimiterContentReader) {
                    if (((DelimiterContentReader) contentReader).prefixCheck(prefix) == false) {
                        return null;
                    }
                }
            }
            return onRead();
        } else {
            return null;
        }
    }

    /**
     * 순차적으로 데이터를 요청할 수 있는 ForwardList에 의해 다음 데이터를 요청할 수 있는지를 판단하기 위한 함수. <br> <br> 이
     * 함수를 통해서 다음 조회할 데이터가 존재하는지를 판단한다.
     * 
     * @return 다음 조회할 데이터가 존재하는지의 여부
     */
    public boolean next() {
        // Unlike get, this leaves isWritable unchanged.
        loadValues();

        hasNext = false;

        if (contentReader != null) {
            hasNext = contentReader.next();
        }

        return hasNext;
    }

    /**
     * 필드에 맞는 데이터를 입력하기 위해 각각 클래스별 field에 대한 write 함수 호출을 위한 함수. <br> <br> 현재 설정된 문서의
     * format처리를 해주는 contentwriter 클래스에 대해서 java 기본타입 또는 사용자 클래스의 write 기능을 수행하기 위해
     * 이 함수를 호출하면 된다.
     *
     * @param clazz
     *            클래스 형 정보
     * @param value
     *            기록할 값
     * @see #setValue(Class, Object, Object)
     */
    protected void setValue(Class<?> clazz, Object value) {
        // true is passed as the format parameter when none is given.
        setValue(clazz, value, true);
    }

    /**
     * 필드에 맞는 데이터를 입력하기 위해 각각 클래스별 field에 대한 write 함수 호출을 위한 함수. <br> <br> 현재 설정된 문서의
     * format처리를 해주는 contentwriter 클래스에 대해서 java 기본타입 또는 사용자 클래스의 write 기능을 수행하기 위해
     * 이 함수를 호출하면 된다.
     *
     * @param clazz
     *            기록하고자 하는 field의 클래스
     * @param value
     *            기록할 값 객체
     * @param param
     *            field 데이터를 기록하기 위한 format 메타 정보
     */
    protected void setValue(Class<?> clazz, Object value, Object param) {
        contentWriter.write(clazz, value, param);
    }

    /** 현재 작업 중인 file을 write관점에서 데이터를 flush 한다. */
    public void flush() {
        if (contentWriter != null) {
            contentWriter.commit();
        }
    }

    /** 현재 선언되어 있는 content writer를 flush 후 close한다. */
    private void closeContentWriter() {
        if (contentWriter != null) {
            // Flushed before close so buffered records reach the file. Nulling the field lets the
            // next add build a new writer.
            flush();
            contentWriter.close();
            contentWriter = null;
            // Header and tail drop their references to the shared writer as well.
            if (this instanceof HeaderTail) {
                if (((HeaderTail) this).getHeader() != null) {
                    ((HeaderTail) this).getHeader().setContentWriter(null);
                }
                if (((HeaderTail) this).getTail() != null) {
                    ((HeaderTail) this).getTail().setContentWriter(null);
                }
            }
        }
    }

    /**
     * 파일 입력을 위해 구현된 함수. <br> <br> 작업중인 파일에 Dataobject 정보를 기록하기 위해 setValue() 함수로 하나의
     * 레코드 만큼 write를 수행하는 부분을 구현하는 함수이다.
     *
     * @see #setValue(Class, Object, Object)
     */
    protected abstract void onWrite();

    /**
     * 파일의 데이터를 읽어오기 위한 함수. <br> <br> 현재 레코드의 데이터를 하나의 Dataobject로 만들어 반환하도록 구현한다.
     *
     * @see #read(Class, Object)
     * @see #read(Class)
     */
    protected abstract T onRead();

    /**
     * 현재 설정된 file read를 위해 생성된 ContentReader를 반환한다.
     * 
     * @return ContentReader 생성된 Reader 객체
     */
    public ContentReader getContentReader() {
        return contentReader;
    }

    /**
     * main 클래스의 read 기능 수행 시 ContentReader를 공유해야 할 때 사용한다.
     * 
     * @param contentReader
     */
    public void setContentReader(ContentReader contentReader) {
        this.contentReader = contentReader;
    }

    /** read 전용 내부 함수로 ContentReader를 준비한다. */
    private void loadValues() {
        // content writer가 있을 경우는 close처리를 한다.
        if (contentWriter != null) {
            // A pending writer is flushed and closed first, so records just written to the same
            // file are visible to the reader opened below.
            closeContentWriter();
        }

        // content reader가 없으면 header의 reader를 받아온다.
        if (contentReader == null){ 
            // Reusing the header's reader lets the body continue from where the header's record
            // ended instead of reopening the file at its start.
            if (this instanceof HeaderTail) {
                if (((HeaderTail) this).getHeader() != null) {
                    contentReader = ((HeaderTail) this).getHeader().getContentReader();
                }
            }
        }
        
        if(contentReader == null){
            try {
                // Only FIXED_LENGTH consults binary. DELIMITER and XML readers are chosen by
                // charset and isZipFile alone.
                if (recordFormat == RecordFormatType.DELIMITER) {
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
                    // When binary was not set, fixed-length files are probed with isBinary. The
                    // result stays in binary until setFile, applyBinaryFile or init changes it.
                    if (binary == false) {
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
                    } else if (charset != null) {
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
                logger.info("failed to make a reader {0}", new Object[]{e});
                // Any failure while building the reader is reported as
                // DATAOBJECT_FILE_CONTENT_CREATE_FAIL, including a runtime exception from
                // isBinary.
                throw new ProObjectRuntimeException(
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCode(),
                        ProObjectExceptionCode.DATAOBJECT_FILE_CONTENT_CREATE_FAIL.getCodeName(), e);
            }
            // header와 reader를 공유한다.
            if (this instanceof HeaderTail) {
                // Sharing happens only for a reader created in this call, so header, body and tail
                // all advance one common position in the file.
                if (((HeaderTail) this).getHeader() != null) {
                    ((HeaderTail) this).getHeader().setContentReader(contentReader);
                }
            }
            // tail도 같은 reader를 쓸 수 있도록 한다.
            if (this instanceof HeaderTail) {
                if (((HeaderTail) this).getTail() != null) {
                    ((HeaderTail) this).getTail().setContentReader(contentReader);
                }
            }
        }
    } // end of load file values

    /**
     * 현재 레코드에서 필드 하나의 값을 읽어들이기 위한 함수. <br> <br> 구현된 File Factory 클래스의 onRead 함수에서
     * 각각의 field 변수에 데이터를 넣기 위해 이 함수를 호출한다.
     *
     * @param clazz
     *            read할 필드에 해당하는 클래스타입
     * @return 읽어들이고자 하는 필드의 java 타입 값
     * @see #setValue(Class, Object)
     * @see #read(Class, Object)
     */
    protected <E> E read(Class<E> clazz) {
        return read(clazz, null);
    }

    /**
     * 현재 레코드에서 필드 하나의 값을 읽어들이기 위한 함수. <br> <br> 구현된 File Factory 클래스의 onRead 함수에서
     * 각각의 field 변수에 데이터를 넣기 위해 이 함수를 호출한다.
     *
     * @param clazz
     *            read할 필드에 해당하는 클래스타입
     * @param param
     *            read할 field의 포맷타입과 같은 메타정보
     * @return 읽어들이고자 하는 필드의 java 타입 값
     * @see #setValue(Class, Object)
     * @see #read(Class)
     */
    protected <E> E read(Class<E> clazz, Object param) {
        // Valid only after get or next has opened a reader, normally from within onRead.
        return contentReader.read(clazz, param);
    }

    /** 현재 선언되어 있는 content reader을 close한다. */
    private void closeContentReader() {

        if (contentReader != null) {
            // reader을 close 하기위해 header와 tail의 reader도 reset해 줘야 한다.
            if (this instanceof HeaderTail) {
                // Header and tail drop their references to the shared reader too, so a later read
                // builds a fresh reader instead of reusing a closed one.
                if (((HeaderTail) this).getHeader() != null) {
                    ((HeaderTail) this).getHeader().closeContentReader();
                }
            }
            if (this instanceof HeaderTail) {
                if (((HeaderTail) this).getTail() != null) {
                    ((HeaderTail) this).getTail().closeContentReader();
                }
            }
            contentReader.close();
            contentReader = null;
        }
    }

    /**
     * 현재 상태의 파일이 바이너리 파일인지 여부를 판단하기 위한 함수. <br> <br> 파일 앞부분 최대 500바이트 중 줄바꿈과 탭을 제외한
     * 제어문자가 5개 이상이면 바이너리 파일로 판단한다.<br>
     *
     * @param file
     *            확인하고자 하는 파일
     * @return 바이너리 파일 여부
     * @throws IOException
     *             file을 읽는동안 IOException 발생시
     */
    protected boolean isBinary(File file) throws IOException {
        InputStream in = null;

        try {
            if (isZipFile) {
                in = new GZIPInputStream(new FileInputStream(file));
            } else {
                in = new FileInputStream(file);
            } 

            int cnt = 0;
            int size = 0;
            byte bytes[] = new byte[500];

            // For GZip input the first read only measures how many decompressed bytes are
            // available, up to 500. The stream is then reopened because that read consumed them,
            // and the buffer is cleared before the read below.
            if (isZipFile) {
                size = in.read(bytes, 0, 500);
                if (size < 0) size = 0; // Empty content reads nothing.
                in.close();
                in = new GZIPInputStream(new FileInputStream(file));
                bytes = new byte[500];
            } else {
                // For a plain file the sample size is the file length capped at 500. For example,
                // a 120-byte file is sampled in full, while a 2 MB file is sampled only in its
                // first 500 bytes.
                size = (int)(file.length() < 500 ? file.length() : 500);
            }

            in.read(bytes, 0, size);

            int bin = 0;
            for (byte thisByte : bytes) {
                // Bytes past the sampled size are not inspected, so reaching size with fewer than
                // five control bytes means text.
                if (cnt >= size) {
                    return false;
                }

                // Counts control bytes 0 to 31 other than newline, carriage return and tab. Bytes
                // 128 to 255 are negative as Java bytes, so the >= 0 test leaves them uncounted.
                if ((thisByte != '\n') && (thisByte != '\r') && //
                        (thisByte != '\t') && (thisByte < 32) && (thisByte >= 0)) {
                    bin++;
                }

                // Five such bytes within the sample make the file binary. For example, four NUL
                // bytes in 500 give false and a fifth gives true.
                if (bin >= 5) {
                    in.close();
                    return true;
                }
                cnt++;
            }
            return false;
        } catch (Exception e) {
            // I/O failures are rethrown as ProObjectRuntimeException, not IOException. This
            // includes the error GZIPInputStream raises for a file without a GZip header.
            throw new ProObjectRuntimeException(
                    ProObjectExceptionCode.DATAOBJECT_FILE_READ_WRITE_EXCEPTION, e);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /** application parameter에서 DataObjectFactory 설정 값을 불러와 로그로 남긴다. */
    private void loadDataObjectConfig() {
        logger.config("[DATAOBJECT_FACTORY] setting dataobject factory configurations.");

        // 1. application parameter에서 설정된 값 불러오기
        loadApplicationParameters();

        logger.config("[DATAOBJECT_FACTORY] file write enable to append {0}", new Object[]{Boolean.valueOf(isAppend)});
        logger.config("[DATAOBJECT_FACTORY] file charset {0}", new Object[]{charset});
    }

    /**
     * app parameters에서 DataObjectFactory 설정 값(append 여부, charset)을 load한다. app parameter가 null인
     * 경우 기존 값을 유지한다.
     */
    protected void loadApplicationParameters() {
        ApplicationParameter appparams = ApplicationParameter.getParameter(
                ProObjectThread.getApplication());

        // Without parameters for the current application, the earlier isAppend and charset stay in
        // effect.
        if (appparams == null) {
            logger.severe("[DATAOBJECT_FACTORY] failed to load application parameters.");
            return;
        }

        // These overwrite constructor and setter values each time configuration is loaded.
        isAppend = appparams.getDataObjectFactoryFileAppend();
        charset = appparams.getDataObjectFactoryFileCharset();
    }

    /**
     * dao config reload를 위해 호출하는 함수.
     * 
     * @see #loadDataObjectConfig()
     */
    public void reloadDataObjectConfig() {
        logger.config("[DATAOBJECT_FACTORY] reload configs.");
        loadDataObjectConfig();
    }

    /**
     * DataObject를 파일에 기록하기 직전에 호출되는 함수. <br>
     * onWrite() 호출 전에 기록할 DataObject를 준비하도록 구현한다.
     *
     * @param object
     *            기록될 DataObject 값
     */
    protected abstract void onPrepareDataObject(T object);

}
