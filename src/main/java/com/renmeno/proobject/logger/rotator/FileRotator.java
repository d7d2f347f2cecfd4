package com.renmeno.proobject.logger.rotator;

import com.renmeno.proobject.logger.util.LogFileUtil;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.dataobject.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * File rotator, which triggers log file rotation by time span or by file size.
 */
public class FileRotator {
	private static final int MAX_THE_NUMBER_OF_FILE = 100000;

	private File file;

	private String pattern;
	private String rotationDir;
	private IntervalType intervalType;
	private int interval;
	private int limitByte;
	private IntervalType deletePeriodType;
	private int deletePeriod;
	private String fileNameFormat;
	private String shellBeforeLog;
	private String shellAfterLog;

	private long fileSize;

    private DecimalFormat fileSizeRotationFormat = new DecimalFormat("00000");

	/** Next rotation time in ms */
	private volatile long nextRotationTime;

	private Type rotationTriggerType = Type.NONE;

	/**
	 * Decides whether the next record needs a rotation and records why for rotate(). Time is
	 * checked before size. A reason set here stays set until rotate() clears it, so a later call
	 * still returns true even if neither condition holds then.
	 */
	public boolean isNeedRotation(long logRecordTime, long msgLength) {
		if (interval > 0 && (logRecordTime > nextRotationTime) && file.exists()) {
			rotationTriggerType = Type.TIME;
		} else if (limitByte > 0 && (fileSize + 4 * msgLength) > limitByte) {
			rotationTriggerType = Type.SIZE;
		}
		return rotationTriggerType != Type.NONE;
	}

	/**
	 * Rotate the log file
	 *
	 * @param logRecordTime log record time
	 * @return rotated File or changed File
	 */
	public File rotate(long logRecordTime) {
		File rotated = null;

		// The before-hook runs ahead of any rename, and the after-hook runs only after old files
		// are pruned.
		execShell(shellBeforeLog);

		switch (rotationTriggerType) {
			case TIME:
				// The label comes from nextRotationTime, not the record time, so it names the
				// period that just ended.
				rotated = triggerByTime(nextRotationTime);
				// rotate(File) returns the live log file, whose path is empty after a rename, so
				// the file is created again here.
				if (!rotated.exists()) {
					try {
						Files.createFile(rotated.toPath());
					} catch (IOException e) {
						throw new RuntimeException(e);
					}
				}
				break;
			case SIZE:
				rotated = triggerBySize();
				if (!rotated.exists()) {
					try {
						Files.createFile(rotated.toPath());
					} catch (IOException e) {
						throw new RuntimeException(e);
					}
				}
				break;
			default:
				// Reached when rotate is called without a prior isNeedRotation returning true.
				throw new RuntimeException();
		}

		// Cleared only after a successful rotation. An exception above leaves the reason set, so
		// the next isNeedRotation reports rotation again.
		rotationTriggerType =  Type.NONE;

		deleteByPeriod(logRecordTime);
		execShell(shellAfterLog);

		return rotated;
	}

	/**
	 * A deletePeriod of -1 turns pruning off. Otherwise it removes files in rotationDir that share
	 * the pattern's text before its first underscore and whose age since creation exceeds
	 * deletePeriod.
	 */
	public void deleteByPeriod(long logRecordTime) {
		if (deletePeriod == -1) {
			return;
		}

		File dir = new File(rotationDir);
		if (dir.isDirectory()) {
			for (File file : dir.listFiles()) {
				if (file.isFile() && file.exists() && file.getName().startsWith(pattern.split("_")[0])) {
					// Age is truncated to whole units. With DAY and a period of 7, a file 7 days
					// 23 hours old is kept and goes once it is 8 days old.
					if (deletePeriod < getDeleteDuration(logRecordTime - getCreationTime(file))) {
						try {
							Files.delete(file.toPath());
						} catch (NoSuchFileException e) {
							// the file is already gone
						} catch (IOException e) {
							throw new RuntimeException("Failed to delete file - " + file.getAbsolutePath(), e);
						}
					}
				}
			}
		}
	}

	private long getDeleteDuration(long milliseconds) {
		// Any type without a branch yields -1, so no file ever counts as old enough to delete.
		long result = -1;

		switch (deletePeriodType) {
			case DAY:
				result = TimeUnit.MILLISECONDS.toDays(milliseconds);
				break;
			case HOUR:
				result = TimeUnit.MILLISECONDS.toHours(milliseconds);
				break;
			case SECONDS:
				result = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
				break;
			default:
				break;
		}

		return result;
	}

	public static void execShell(String command) {
		if (StringUtil.isNotEmpty(command)) {
			// The whole string is the program to run, with no shell and no argument splitting.
			// Runtime.exec starts the process and does not wait for it.
			String [] commands = new String[1];
			commands[0] = command;

			Runtime runtime = Runtime.getRuntime();
			try {
				runtime.exec(commands);
			} catch (IOException e) {
				throw new RuntimeException();
			}
		}
	}

	protected File triggerBySize(){
		File baseFile = file;

		//  intervalType 인 interval 의 레이블 기반으로 정해진 로그파일명을 가져온다.
		if (intervalType != IntervalType.NONE) {
			// Get the file name labeled with the current file's last modified time
			baseFile = LogFileUtil.getLogFile(
					rotationDir,
					pattern,
					intervalType,
					interval,
					file.lastModified(),
					fileNameFormat);
		}

        // getLogFile 로 정해진 파일의 백업 파일 목록을 가져온다.
		List<File> sortedFileSet = getSizeRotationLogFileList(baseFile);
		
		String fileName = baseFile.getName();
		// The index is one past the highest existing backup number, so with backups 00001 and
		// 00002 app.log becomes app.log.00003. The index goes back to 1 when it reaches
		// MAX_THE_NUMBER_OF_FILE.
		int backupFileIndex = 1;
		for (File backupFile : sortedFileSet) {
			try {
				backupFileIndex = Math.max(backupFileIndex,
						Integer.parseInt(backupFile.getName().replace(fileName + ".", "")) + 1);
			} catch (NumberFormatException e) {
				// not a numbered backup of this file
			}
		}
		if (backupFileIndex == MAX_THE_NUMBER_OF_FILE) {
			backupFileIndex = 1;
		}
		
		File rotationFile = new File(baseFile.getParent(), fileName + "." + fileSizeRotationFormat.format(backupFileIndex));
		
		if (backupFileIndex == MAX_THE_NUMBER_OF_FILE && rotationFile.exists()) {
			if (sortedFileSet.size() >= 99999) {
				rotationFile.delete();
			}
		}

		// Release useless object
		baseFile = null;
		
		// No rename happens if a file with this backup name already exists.
		return rotate(rotationFile);
	}
	
	/**
	 * Return file name based on rotate time
	 *
	 * @param prevRotationTime Previous rotation time
	 * @return Rotation time base file
	 */
	protected File triggerByTime(long prevRotationTime) {
		// Steps back one interval so the name labels the period being closed. With DAY, interval 1
		// and a next rotation at 00:00 on 2 May, the label date is 1 May.
		long previousRotationTime = prevRotationTime;
		if (intervalType != IntervalType.NONE) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(previousRotationTime);
			switch (intervalType) {
			case DAY:
				calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - interval);
				break;
			case HOUR:
				calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) - interval);
				break;
			case SECONDS:
				calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) - interval);
				break;
			default:
				throw new IllegalArgumentException("Invalid intervalType! - " + intervalType);
			}
			previousRotationTime = calendar.getTimeInMillis();
		}

		// Get the file name of the previous rotation period
		File newFile =
				LogFileUtil.getLogFile(
						rotationDir,
						pattern,
						intervalType,
						interval,
						previousRotationTime,
						fileNameFormat);

		return rotate(newFile);
	}
	
	protected File rotate(File rotationFile) {
		// Only a live file directly inside rotationDir is renamed. Otherwise it is returned
		// untouched and the byte count is kept.
		if (!rotationDir.equals(file.getParent())) {
			return file;
		}

		// The count is reset before the rename, so it is zero even if the rename then throws.
		resetLogFile();
		// Rotate the file
		if (!rotationFile.exists()) {
			boolean isRenamed = file.renameTo(rotationFile);
			if (!isRenamed) {
				throw new RuntimeException();
			}
		}
		
		return file;
	}

	public long getCreationTime(File file) {
		try {
			BasicFileAttributes attributes = Files.readAttributes(Paths.get(file.toURI()), BasicFileAttributes.class);
			return attributes.creationTime().toMillis();
		} catch (IOException e) {
			throw new RuntimeException("Failed to get creationTime or lastModified time", e);
		}
	}

	/**
	 * Returns the backup log file list of input rotation file
	 * 
	 * @param rotationFile The rotation file
	 * @return Backup log file list 
	 */
	private List<File> getSizeRotationLogFileList(File rotationFile) {
		// Counts rotationFile's name followed by "." and a suffix that passes StringUtils.isDigit.
		// A name without ".log" after its first character leaves extension null, so nothing is
		// counted and the backup index stays 1.
		List<File> fileList = null;

		File dir = new File(rotationDir);
		if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            fileList = new ArrayList<File>(files.length);

			for (File backupFile : files) {
				String backupFileName = backupFile.getName();
		    	String fileName = rotationFile.getName();
		    	String extension = null;
		    	int extensionIndex = rotationFile.getName().lastIndexOf(".log");
		    	if (extensionIndex > 0) {
		    		extension = fileName.substring(extensionIndex + 1, extensionIndex + ".log".length());
		    		fileName = fileName.substring(0, extensionIndex);
		    	}

				boolean startWithBackupName = backupFileName.startsWith(fileName);
                boolean matchExtension = extension != null;
                boolean isBackupFile = startWithBackupName && matchExtension;
                boolean isExtensionOk = StringUtils.isDigit(backupFile.getName().replace(rotationFile.getName() + ".", ""));
				if (isBackupFile && isExtensionOk) {
					fileList.add(backupFile);
				}
			}
		} else {
			fileList = new ArrayList<File>();
		}

		return fileList;
	}
	
	public void setFile(File file) {
		this.file = file;

		// An explicitly set rotationDir is kept, so it must be set before setFile to take effect.
		if (rotationDir == null) {
			rotationDir = file.getParent();
		}
		
		// For a file that does not exist yet, the byte count and next rotation time keep their
		// previous values.
		if (file.exists()) {
			fileSize = file.length();
			nextRotationTime = getNextRotationTime(file.lastModified());
		}
	}

	/**
	 * 설정한 interval 과 criteriaTime 에 맞는 다음 nextRotationTime 을 반환한다.
	 * @param criteriaTime : 다음 rotationTime 을 계산하는 기준이 되는 시간
	 * @return 다음 rotationTime
	 */
	public long getNextRotationTime(long criteriaTime) {
		// WARN when other rotationType is added
		if (intervalType == IntervalType.NONE) {
			// No record time exceeds Long.MAX_VALUE, so time rotation never fires.
			return Long.MAX_VALUE;
		}

		Calendar criteriaCal = Calendar.getInstance();
		criteriaCal.setTimeInMillis(criteriaTime);
		Calendar intervalCal = (Calendar) criteriaCal.clone();

        if (intervalType == IntervalType.DAY) {
        	// Rotates at midnight interval days ahead. 14:30 on the 10th with interval 2 gives
        	// 00:00 on the 12th.
        	intervalCal.set(criteriaCal.get(Calendar.YEAR),
        			criteriaCal.get(Calendar.MONTH),
        			criteriaCal.get(Calendar.DATE) + interval, 0, 0, 0);
        } else if (intervalType == IntervalType.HOUR) {
            // An interval of 0 passes this check and makes the division below throw
            // ArithmeticException.
            if (interval >= 24) {
                throw new IllegalArgumentException("Log rotation hour interval can not be greater than 23, (Configured : " + interval + ")");
            }

            // 하루에 24시간에 대한 HOUR(interval)의 간격으로 나누었을 때 남는 나머지가 생기는 경우가 처리하기 위함
            int hour = interval % 24;
            // 현재 시간을 rotation 할 hour의 배수로 내림함
            int previousCreateHourFraction = (criteriaCal.get(Calendar.HOUR_OF_DAY) / hour) * hour;
            // 현재 시간의 hour-fraction 에 interval을 더해 다음 rotationFile 명의 레이블을 만들 시간을 설정함
            // e.g.) interval=4인 경우 현재시간이 14시라면, hourInterval=16시로, 현재시간 '14'시는 hour-fraction '12'시에 의해 날림
            intervalCal.set(criteriaCal.get(Calendar.YEAR),
							criteriaCal.get(Calendar.MONTH),
							criteriaCal.get(Calendar.DATE),
							previousCreateHourFraction + hour, 0, 0);
        } else if (intervalType == IntervalType.SECONDS) {
            int second = criteriaCal.get(Calendar.SECOND);
            // Floors the second to a multiple of interval and adds one interval. Second 47 with
            // interval 15 gives 60, which the lenient Calendar rolls into the next minute.
            intervalCal.set(Calendar.SECOND , (second - second % interval) + interval);
        }

		// No branch sets milliseconds, so the criteria time's milliseconds would otherwise remain.
		intervalCal.set(Calendar.MILLISECOND, 0);

		// Stored as well as returned, so merely computing a time moves the rotation boundary.
		nextRotationTime = intervalCal.getTimeInMillis();
		
		return nextRotationTime;
	}

	public long getCurrentNextRotationTime() {
		return nextRotationTime;
	}

	public void updateNextRotationTime(long time) {
		long newNextRotationtime = getNextRotationTime(time);
		nextRotationTime = newNextRotationtime;
	}

	public void increaseFileSize(long writtenByte) {
		fileSize += writtenByte;
	}
	
	public boolean isRotateBySize() {
		if (limitByte == -1) {
			return false;
		} else {
			return fileSize >= limitByte;
		}
	}
	
	private void resetLogFile() {
		fileSize = 0;
	}

	public FileRotator pattern(String pattern) {
		this.pattern = pattern;
		return this;
	}

	public FileRotator rotationDir(String rotationDir) {
		this.rotationDir = rotationDir;
		return this;
	}

	public FileRotator intervalType(IntervalType intervalType) {
		this.intervalType = intervalType;
		return this;
	}

	public FileRotator interval(int interval) {
		this.interval = interval;
		return this;
	}

	public FileRotator limit(int limitKilloByte) {
		// Takes kilobytes, so 10 gives 10240 bytes. Values above 2097151 overflow int.
		this.limitByte = limitKilloByte * 1024;
		return this;
	}

	public FileRotator deletePeriodType(IntervalType periodType) {
		this.deletePeriodType = periodType;
		return this;
	}

	public FileRotator deletePeriod(int period) {
		this.deletePeriod = period;
		return this;
	}

	/**
	 * Older names of deletePeriodType and deletePeriod.
	 */
	public FileRotator periodType(IntervalType periodType) {
		return deletePeriodType(periodType);
	}

	public FileRotator period(int period) {
		return deletePeriod(period);
	}

	public FileRotator fileNameFormat(String fileNameFormat) {
		this.fileNameFormat = fileNameFormat;
		return this;
	}

	public FileRotator shellBeforeLog(String shellBeforeLog) {
		this.shellBeforeLog = shellBeforeLog;
		return this;
	}

	public FileRotator shellAfterLog(String shellAfterLog) {
		this.shellAfterLog = shellAfterLog;
		return this;
	}

	/**
	 * The pending rotation reason, set by isNeedRotation and cleared by rotate.
	 */
	private enum Type {NONE, TIME, SIZE}
}
