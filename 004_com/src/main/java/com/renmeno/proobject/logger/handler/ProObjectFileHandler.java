/*
 * Writes formatted log records to a file and hands every rotation decision to a FileRotator.
 * initialize derives a rotation pattern and directory from the path, builds and configures the
 * rotator, creates the file if missing, rotates once if the existing file already qualifies,
 * deletes expired files and then opens the file for append. makeLoggingAvailable asks the rotator
 * whether the next record needs a rotation; if it does, the stream is closed, the rotator renames
 * the live file and a new append stream is opened on the same path. write adds the encoded byte
 * count to the rotator's size. enableSynchronization makes both rotator updates run while holding
 * the handler's lock.
 */
package com.renmeno.proobject.logger.handler;

import com.renmeno.proobject.logger.formatter.ProObjectLogFormatter;
import com.renmeno.proobject.logger.rotator.FileRotator;
import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.logging.ErrorManager;
import java.util.logging.LogRecord;

/**
 * <pre>
 * log size 및 시간 간격에 따라 새로운 log 파일 생성을 관리하는 Handler
 *
 * 	# 'limit' 값이 해당 로그 파일의 최대 size 정보가 된다. 단위는 kilo size이다.
 * 	# back up 되는 파일의 번호는 5자리 형식이며, 100,000에 도달하면 다시 1부터 생성된다.
 * </pre>
 */
public class ProObjectFileHandler extends ProObjectStreamHandler {
    /**
     * After initialize this holds the derived rotation pattern, not the path passed in; for
     * example "/logs/app.log" becomes "app_%d{1}.log".
     */
    private String pattern;
    // rotationDir/filename
    private File file;
    /**
     * initialize first sets this to the last path segment to build the pattern, then sets it to
     * the full path given, which is what getFileName returns.
     */
    private String fileName;
    
    private FileRotator rotator;
    private int interval;
    /**
     * In bytes once initialize has run; a value of zero or less leaves the rotator with no size
     * limit.
     */
    private int limit;
    
    private int period;
	private String fileNameFormat;
	private String shellBeforeLog;
	private String shellAfterLog; 
    
    /**
     * True only while rotate closes the old stream; isCloseOnlyFile reports it during that close
     * call.
     */
    private boolean closeOnlyFile = false;

    /**
     * When true, the rotator size and rotation updates are made inside synchronized(this).
     */
    private boolean needSynchronization = false;

    /**
     * 로그 파일 경로 pattern과 rotation 간격으로 handler를 생성한다.
     *
     * @param fileNamePattern pattern
     */
    public ProObjectFileHandler(String fileNamePattern, IntervalType rotationType, int interval) {
    	// Integer.MAX_VALUE times 1024 wraps to -1024 in initialize, so this constructor has no
    	// size limit. A period of -1 with period type NONE deletes nothing, because getRealPeriod
    	// returns -1 and -1 < -1 is false.
    	initialize(fileNamePattern, rotationType, interval, Integer.MAX_VALUE, IntervalType.NONE, -1, null, null, null);
    }
    
    public ProObjectFileHandler(String fileNamePattern, IntervalType rotationType, int interval, int limit) {
    	initialize(fileNamePattern, rotationType, interval, limit, IntervalType.NONE, -1, null, null, null);
    }
    
    public ProObjectFileHandler(String fileNamePattern, int limit) {
    	initialize(fileNamePattern, IntervalType.NONE, -1, limit, IntervalType.NONE, -1, null, null, null);
    }
    
    public ProObjectFileHandler(String fileNamePattern) {
    	// Interval -1 and limit -1 meet neither rotation condition, so this file is never rotated.
    	initialize(fileNamePattern, IntervalType.NONE, -1, -1, IntervalType.NONE, -1, null, null, null);
    }
    
    public ProObjectFileHandler(String fileNamePattern, IntervalType rotationType, int interval, int limit,
    		IntervalType periodType, int period, String format, String shellBeforeLog, String shellAfterLog) {
    	initialize(fileNamePattern, rotationType, interval, limit, periodType, period, format, shellBeforeLog, shellAfterLog);
    }


    protected void initialize(String fileNamePattern, IntervalType intervalType,
			int interval, int limit, IntervalType periodType, int period, String format, String shellBeforeLog, String shellAfterLog) {
    	// log 파일 정보 생성
		pattern = fileNamePattern;
		// With no separator this is -1, so fileName becomes the whole path and the rotation
		// directory becomes the empty string.
		int fileNameIndex = pattern.lastIndexOf(File.separator);
		fileName = pattern.substring(fileNameIndex + 1);
		if (fileNameIndex < 0) {
			fileNameIndex = 0;
		}
		// Without a dot the suffix goes at the end: "app" gives "app_%d{1}".
		int index = fileName.lastIndexOf(".");
		if (index < 0) {
			index = fileName.length();
		}
		String filePattern = fileName.substring(0, index) + "_%d{" + 1 + "}" + fileName.substring(index);
		String rotationDir = pattern.substring(0, fileNameIndex);
		pattern = filePattern;
		
		// rotation condition 생성
		this.interval = interval;
		// Converts kilobytes to bytes, for example 10 becomes 10240; zero and negative values pass
		// through unchanged.
		limit = (limit > 0) ? (limit * 1024) : limit;
		this.limit = limit;
		fileName = fileNamePattern;

		this.period = period;
		this.fileNameFormat = format;
		this.shellBeforeLog = shellBeforeLog;
		this.shellAfterLog = shellAfterLog;
		
		// default formatter
		setFormatter(new ProObjectLogFormatter());
    	
		// rotator
		rotator = new FileRotator()
			.pattern(filePattern)
			.rotationDir(rotationDir)
			.intervalType(intervalType)
			.interval(interval)
			.limit(limit)
			.periodType(periodType)
			.period(period)
			.fileNameFormat(format)
			.shellBeforeLog(shellBeforeLog)
			.shellAfterLog(shellAfterLog);
		
		try {
			// The file has to exist before setFile, which reads its length and last-modified time
			// to set the starting size and the next rotation time.
			file = new File(fileNamePattern);
			if (!file.exists()) {
	            if (file.getParentFile() != null)
	                file.getParentFile().mkdirs();

	            file.createNewFile();
	        }
			rotator.setFile(file);
			
			long logRecordTime = Calendar.getInstance().getTimeInMillis();
			// With a message length of 0, only the existing size or an expired interval can
			// trigger this. rotate returns the live path, now renamed away, so the stream below
			// opens a fresh file.
			if (rotator.isNeedRotation(Calendar.getInstance().getTimeInMillis(), 0)) {
				file = rotator.rotate(logRecordTime);
			}

			rotator.deleteByPeriod(logRecordTime);
			
			FileOutputStream stream = new FileOutputStream(file, true);
			setOutputStream(stream);
		} catch (Exception e) {
			// The error is reported and then rethrown, so a handler whose file cannot be opened is
			// never constructed.
			reportError(null, e, ErrorManager.OPEN_FAILURE);
			throw new RuntimeException(e);
		}
	}

	public void enableSynchronization() {
		needSynchronization = true;
	}

	/**
     * message를 기록한 뒤 기록된 byte 수만큼 rotator의 파일 크기를 증가시킨다.
     *
     * @param msg
     * @param record
     * @throws IOException
     */
    public void write(String msg, LogRecord record) throws IOException {
        super.write(msg, record);
        
        // Counts bytes in the handler's encoding rather than characters, so the rotator size
        // follows what was written to disk.
        byte[] bytes = msg.getBytes(getEncoding());

        if (needSynchronization) {
			synchronized(this) {
				rotator.increaseFileSize(bytes.length);
			}
		} else {
        	rotator.increaseFileSize(bytes.length);
        }
    }

    protected void makeLoggingAvailable(LogRecord record) throws IOException {
		long logRecordTime = record.getMillis();
		// Counts characters, not bytes; isNeedRotation multiplies this by 4 to bound the encoded
		// size.
		long msgLength = (record.getMessage() == null) ? 0 : record.getMessage().length();
		
        if (needSynchronization) {
			synchronized(this) {
				rotate(logRecordTime, msgLength);
			}
		} else {
			rotate(logRecordTime, msgLength);
		}
    }

    private void rotate(long recordTime, long msgLength) throws IOException {
    	if (rotator.isNeedRotation(recordTime, msgLength)) {
    		// The old stream is closed before the rotator renames the file, and only then is a new
    		// stream opened.
    		closeOnlyFile = true;
    		close();
    		closeOnlyFile = false;
    		
    		// This is the same live path as before the rename, so opening it in append mode starts
    		// a new, empty file.
    		file = rotator.rotate(recordTime);
    		
    		FileOutputStream stream = new FileOutputStream(file, true);
    		setOutputStream(stream);
    	}
    }

	/**
	 * These setters change only the handler's own fields. The rotator keeps the values it got in
	 * initialize, and setLimit stores its value as given, with no kilobyte conversion.
	 */
	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public void setFileNameFormat(String fileNameFormat) {
		this.fileNameFormat = fileNameFormat;
	}

	
	/**
	 * @param shellBeforeLog the shellBeforeLog to set
	 */
	public void setShellBeforeLog(String shellBeforeLog) {
		this.shellBeforeLog = shellBeforeLog;
	}

	/**
	 * @return the interval
	 */
	public int getInterval() {
		return interval;
	}

	/**
	 * @return the limit
	 */
	public int getLimit() {
		return limit;
	}

	/**
	 * @return the period
	 */
	public int getPeriod() {
		return period;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return the pattern
	 */
	public String getPattern() {
		return pattern;
	}

	/**
	 * Returns the same derived pattern as getPattern.
	 */
	public String getFilePattern() {
		return pattern;
	}

	/**
	 * @return the fileNameFormat
	 */
	public String getFileNameFormat() {
		return fileNameFormat;
	}

	/**
	 * @return the shellBeforeLog
	 */
	public String getShellBeforeLog() {
		return shellBeforeLog;
	}

	/**
	 * @return the shellAfterLog
	 */
	public String getShellAfterLog() {
		return shellAfterLog;
	}

	/**
	 * @return the closeOnlyFile
	 */
	protected boolean isCloseOnlyFile() {
		return closeOnlyFile;
	}

	/**
	 * @return the file
	 */
	protected File getFile() {
		return file;
	}

	/**
	 * @return the rotator
	 */
	public FileRotator getRotator() {
		return rotator;
	}
}
