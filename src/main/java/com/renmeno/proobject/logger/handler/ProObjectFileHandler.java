/*
 * Writes formatted log records to a file and leaves rotation and cleanup to a FileRotator.
 * initialize splits the path into directory and name, derives the rotation pattern, picks the
 * formatter, creates the file if missing, rotates at once if the rotator asks and opens the file
 * for appending. Before each record makeLoggingAvailable asks the rotator whether to switch files,
 * and write encodes the text, writes it to the file channel and reports the byte count back to the
 * rotator. Setters for interval, limit and delete period update both this handler and the rotator.
 */
package com.renmeno.proobject.logger.handler;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.logger.formatter.ProObjectLogFormatter;
import com.renmeno.proobject.logger.rotator.FileRotator;
import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.logging.ErrorManager;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class ProObjectFileHandler extends ProObjectStreamHandler {

    private String pattern;
    private File file;
    private String fileName;
    private FileRotator rotator;
    private int interval;
    private int limit;
    private int deletePeriod;

    private String fileNameFormat;
    private String shellBeforeLog;
    private String shellAfterLog;

    private boolean closeOnlyFile = false;
    private PropertiesHandler propertiesHandler = null;

    private FileChannel fileChannel;
    private Charset charset;

    /**
     * Callback that sets this handler's properties; it runs when a different handler is installed
     * through setPropertiesHandler.
     */
    public interface PropertiesHandler {
        void setProperties(ProObjectFileHandler fileHandler) throws Exception;
    }

    public ProObjectFileHandler(String fileName, IntervalType rotationType, int interval) {
        initialize(fileName, rotationType, interval, Integer.MAX_VALUE, IntervalType.NONE, -1, null, null, null);
    }

    public ProObjectFileHandler(String fileName, IntervalType rotationType, int interval, int limit) {
        initialize(fileName, rotationType, interval, limit, IntervalType.NONE, -1, null, null, null);
    }

    public ProObjectFileHandler(String fileName, int limit) {
        initialize(fileName, IntervalType.NONE, -1, limit, IntervalType.NONE, -1, null, null, null);
    }

    public ProObjectFileHandler(String fileName, String encoding) {
        super(encoding);
        initialize(fileName, IntervalType.NONE, -1, -1, IntervalType.NONE, -1, null, null, null);
    }

    public ProObjectFileHandler(String fileName) {
        initialize(fileName, IntervalType.NONE, -1, -1, IntervalType.NONE, -1, null, null, null);
    }

    public ProObjectFileHandler(String pattern, IntervalType intervalType, int interval, int limit, IntervalType deletePeriodType,
                                int deletePeriod, String fileNameFormat, String shellBeforeLog, String shellAfterLog) {
        initialize(pattern, intervalType, interval, limit, deletePeriodType, deletePeriod, fileNameFormat, shellBeforeLog, shellAfterLog);
    }

    protected void initialize(String pattern, IntervalType intervalType, int interval, int limit, IntervalType deletePeriodType,
                              int deletePeriod, String fileNameFormat, String shellBeforeLog, String shellAfterLog) {

        this.pattern = pattern;
        // For "/logs/app.log" with separator "/": fileNameIndex is 5 and fileName "app.log"; the
        // rotation pattern becomes "app_%d{1}.log" and rotationDir "/logs".
        int fileNameIndex = this.pattern.lastIndexOf(File.separator);
        this.fileName = this.pattern.substring(fileNameIndex + 1);
        // Clamped only after the substring above, since -1 + 1 already yields the whole name; with
        // no separator the rotation directory becomes the empty string.
        if (fileNameIndex < 0) fileNameIndex = 0;


        int index = fileName.lastIndexOf(".");
        if (index < 0) index = fileName.length();
        String filePattern = fileName.substring(0, index) + "_%d{" + 1 + "}" + fileName.substring(index);

        String rotationDir = this.pattern.substring(0, fileNameIndex);
        this.pattern = filePattern;

        this.interval = interval;
        // limit is given in KB and kept here in bytes; the rotator takes it in KB
        this.limit = limit > 0 ? limit * 1024 : limit;
        // fileName ends up as the full path given, while pattern holds the rotation pattern;
        // getPattern and getFilePattern both return the latter.
        this.fileName = pattern;
        this.deletePeriod = deletePeriod;
        this.fileNameFormat = fileNameFormat;
        this.shellBeforeLog = shellBeforeLog;
        this.shellAfterLog = shellAfterLog;

        // The configured formatter class is loaded by this class's class loader and needs a public
        // no-argument constructor; any failure aborts construction with a RuntimeException.
        if (SystemParameter.getSystemParameter().getLogFormatter() != null) {
            try {
                this.setFormatter((Formatter) ProObjectFileHandler.class.getClassLoader()
                        .loadClass(SystemParameter.getSystemParameter().getLogFormatter()).newInstance());

            } catch (Exception e) {
                throw new RuntimeException("Failed to set LogFormatter - " + SystemParameter.getSystemParameter().getLogFormatter(),
                        e);
            }
        }
        else {
            this.setFormatter(new ProObjectLogFormatter());
        }

        this.rotator = new FileRotator()
                .pattern(filePattern)
                .rotationDir(rotationDir)
                .intervalType(intervalType)
                .interval(interval)
                .limit(limit)
                .deletePeriodType(deletePeriodType)
                .deletePeriod(deletePeriod)
                .fileNameFormat(fileNameFormat)
                .shellBeforeLog(shellBeforeLog)
                .shellAfterLog(shellAfterLog);

        try {
            file = new File(pattern);
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }

                if (!file.createNewFile()) {
                    throw new IOException("Failed to create log file - " + file.getAbsolutePath());
                }
            }
            rotator.setFile(file);

            long logRecordTime = Calendar.getInstance().getTimeInMillis();

            // A message length of 0 is passed, so no pending message counts toward the limit; when
            // no rotation is needed, old files are handed to deleteByPeriod instead.
            if (rotator.isNeedRotation(Calendar.getInstance().getTimeInMillis(), 0)) {
                file = rotator.rotate(logRecordTime);
            }
            else {
                rotator.deleteByPeriod(logRecordTime);
            }

            // Opened in append mode so existing content is kept; setOutputStream also takes its
            // channel for write.
            FileOutputStream stream = new FileOutputStream(file, true);
            this.setOutputStream(stream);

        } catch (Exception e) {
            // The failure is reported to the error manager as OPEN_FAILURE and then rethrown, so
            // construction fails without a file.
            this.reportError(null, e, ErrorManager.OPEN_FAILURE);

            throw new RuntimeException(e);
        }
    }

    @Override
    public void write(String msg) throws IOException {
        // charset must already be set through setEncoding, otherwise encode throws
        // NullPointerException.
        ByteBuffer byteBuffer = charset.encode(msg);
        this.fileChannel.write(byteBuffer);
        // After the channel write the buffer position has reached its end, so limit() rather than
        // remaining() gives the encoded byte count; e.g. "é" in UTF-8 adds 2 bytes.
        rotator.increaseFileSize(byteBuffer.limit());
    }

    @Override
    protected void makeLoggingAvailable(LogRecord record, String msg) throws Exception {
        long logRecordTime = record.getMillis();
        // The next rotation time is captured before the check so that, inside the lock, a thread
        // can see another thread already rotated and skip rotating again.
        long nextTime = rotator.getCurrentNextRotationTime();

        if (rotator.isNeedRotation(logRecordTime, msg.length())) {
            synchronized (rotator) {
                if (rotator.getCurrentNextRotationTime() == nextTime) {
                    rotate(logRecordTime, msg.length());
                }
            }
        }
    }

    private void rotate(long recordTime, long msgLength) throws Exception {
        if (rotator.isNeedRotation(recordTime, msgLength)) {
            // closeOnlyFile is true only during this close(), and subclasses can read it through
            // isCloseOnlyFile.
            closeOnlyFile = true;
            close();
            closeOnlyFile = false;

            file = rotator.rotate(recordTime);
            FileOutputStream stream = new FileOutputStream(file, true);
            this.setOutputStream(stream);

            // The next rotation time is computed from the new file's last-modified time.
            rotator.getNextRotationTime(file.lastModified());
        }
    }

    public void setEncoding(String encoding) throws SecurityException, UnsupportedEncodingException {
        super.setEncoding(encoding);
        charset = Charset.forName(encoding);
    }

    protected void setOutputStream(OutputStream outputStream) {
        super.setOutputStream(outputStream);
        // Any stream other than FileOutputStream fails the cast; the channel is replaced with each
        // new stream so write targets the current file.
        this.fileChannel = ((FileOutputStream) outputStream).getChannel();
    }

    /*****************************************************
     * Properties Wrapping API
     *****************************************************/

    public PropertiesHandler getPropertiesHandler() {
        return propertiesHandler;
    }

    public void setPropertiesHandler(PropertiesHandler propertiesHandler) throws Exception {
        // Installing the same handler again does nothing; a different one runs first and is stored
        // only if setProperties does not throw, so passing null while one is set throws
        // NullPointerException.
        if (this.propertiesHandler != propertiesHandler) {
            propertiesHandler.setProperties(this);
            // setProperties can change interval or limit through the setters, so the next rotation
            // time is recomputed from the current file.
            rotator.updateNextRotationTime(file.lastModified());
        }
        this.propertiesHandler = propertiesHandler;
    }

    public void setInterval(int interval) {
        this.interval = interval;
        // Interval, limit and delete period are mirrored into the rotator so it sees the new
        // value.
        rotator.interval(interval);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        // The value is stored and passed to the rotator as given, without the KB conversion done
        // in initialize.
        rotator.limit(limit);
    }

    public void setDeletePeriod(int period) {
        this.deletePeriod = period;
        rotator.deletePeriod(period);
    }

    /**
     * Older name of setDeletePeriod.
     */
    public void setPeriod(int period) {
        setDeletePeriod(period);
    }

    /**
     * Rotation and writing already run under the handler's lock (see publish), so every handler
     * is safe for several threads and there is nothing left to switch on.
     */
    public void enableSynchronization() {
    }

    public void setFileNameFormat(String fileNameFormat) {
        // Only stored here; the rotator keeps the file name format given at initialize.
        this.fileNameFormat = fileNameFormat;
    }

    public void setShellBeforeLog(String shellBeforeLog) {
        this.shellBeforeLog = shellBeforeLog;
    }

    public int getInterval() {
        return interval;
    }

    public int getLimit() {
        // Bytes when set through initialize with a positive limit, otherwise the value as given.
        return limit;
    }

    public int getDeletePeriod() {
        return deletePeriod;
    }


    public String getFileName() {
        // The full path passed at construction, not the bare name.
        return this.fileName;
    }

    public String getPattern() {
        return pattern;
    }

    public String getFilePattern() {
        return pattern;
    }

    public String getFileNameFormat() {
        return fileNameFormat;
    }

    public String getShellBeforeLog() {
        return shellBeforeLog;
    }

    public String getShellAfterLog() {
        return shellAfterLog;
    }

    protected boolean isCloseOnlyFile() {
        return closeOnlyFile;
    }

    public File getFile() {
        return file;
    }


    public FileRotator getRotator() {
        return rotator;
    }
}
