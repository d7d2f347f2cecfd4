/*
 * Decides when a log file must be rotated and performs the rename. The handler configures it
 * through the chained setters and then calls setFile, which seeds the byte count and the next
 * rotation time from the existing file. isNeedRotation records a pending TIME or SIZE rotation in
 * type, and rotate then acts on it. rotate runs the before-shell command, renames the live file to
 * a dated or numbered backup, clears the pending type, recomputes the next rotation time, deletes
 * files past the retention period and runs the after-shell command. Callers feed the byte count
 * through increaseFileSize after each write.
 */
package com.renmeno.proobject.logger.rotator;

import com.renmeno.proobject.logger.util.LogFileUtil;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.dataobject.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FileRotator {
	/**
	 * Size backups are numbered with five digits; when the next number reaches this value it wraps
	 * back to 1.
	 */
	private static final int MAX_THE_NUMBER_OF_FILE = 100000;
	
	private File file;
	private String pattern;
	private IntervalType intervalType;
	private int interval;
	private int limit;
	private String rotationDir;
	
	/**
	 * Holds the pending rotation kind; isNeedRotation sets it and rotate clears it back to NONE.
	 */
	private enum Type {NONE, TIME, SIZE}
	
	private DecimalFormat fileSizeRotationFormat = new DecimalFormat("00000");
	/**
	 * Starts at the file's length in setFile, grows with each increaseFileSize call and is reset
	 * to 0 when a rotation renames the file.
	 */
	private long fileSize;
	/**
	 * Long.MAX_VALUE when intervalType is NONE; every getNextRotationTime call overwrites it.
	 */
	private long nextRotationTime;
	private Type type = Type.NONE;

	private IntervalType periodType;
	
	private int period;
	private String fileNameFormat;
	private String shellBeforeLog;
	private String shellAfterLog;
	
	/**
	 * The time check comes first and needs a non-empty file. For size, a limit of 10240 with
	 * fileSize 10000 and msgLength 70 gives 10000 + 280 > 10240, so SIZE is chosen. Once set, type
	 * stays set until rotate runs, so repeated calls keep returning true.
	 */
	public boolean isNeedRotation(long logRecordTime, long msgLength) {
		if (interval > 0 && logRecordTime > nextRotationTime && fileSize > 0) {
			this.type = Type.TIME;
		} else if (limit > 0 && (fileSize + (msgLength * 4)) > limit) {
			this.type = Type.SIZE;
		}
		
		return (type != Type.NONE);
	}
	
	/**
	 * Must only follow a true isNeedRotation; with type NONE the switch throws a RuntimeException
	 * before anything is renamed.
	 */
	public File rotate(long logRecordTime) {
		File rotated = null;
		
		execShell(shellBeforeLog);
		
		switch (type) {
		case TIME:
			rotated = rotateByDate();
			break;
		case SIZE:
			rotated = rotateBySize();
			break;
		default:
			throw new RuntimeException();
		}
		
		type = Type.NONE;
		// The live path may no longer exist after the rename, so the next time is computed from
		// the record time.
		nextRotationTime = getNextRotationTime(logRecordTime);
		
		deleteByPeriod(logRecordTime);
		
		execShell(shellAfterLog);
		
		return rotated;
	}
	
	/**
	 * Matches any file in the directory whose name starts with the pattern text before the first
	 * underscore; for example "app_%d{1}.log" gives "app", and "my_app.log" would give "my". With
	 * period type NONE the age is -1, so nothing is deleted.
	 */
	public void deleteByPeriod(long logRecordTime) {
		File dir = new File(rotationDir);
		
		if (dir.isDirectory()) {
			for (File file : dir.listFiles()) {
				// 보관 기간이 지난 log 파일 삭제
				if (file.getName().startsWith(pattern.split("_")[0])) {
					if (period < getRealPeriod(logRecordTime - getCreationTime(file))) {
						file.delete();
					}
				}
			}
		}
	}
	
	/**
	 * Truncates to whole units; for example 36 hours is 1 under DAY. Any period type other than
	 * DAY, HOUR or SECONDS gives -1.
	 */
	private long getRealPeriod(long milliseconds) {
		long result = -1;
		
		switch (periodType) {
		case DAY:
			result = TimeUnit.MILLISECONDS.toDays(milliseconds);
			break;
		case HOUR:
			result = TimeUnit.MILLISECONDS.toHours(milliseconds);
			break;
		case SECONDS:
			result = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
			break;
		}

		return result;
	}

	/**
	 * The whole string is passed as the program name, with no splitting into arguments, and the
	 * started process is not waited for. Any failure is rethrown as a RuntimeException.
	 */
	public static void execShell(String command) {
    	if (StringUtil.isNotEmpty(command)) {
			try {
				String[] commands = {command};
				Runtime runtime = Runtime.getRuntime();
				runtime.exec(commands);
			} catch (Throwable e) {
				throw new RuntimeException(e);
			}
    	}
	}

	protected File rotateBySize() {
		// In the size case handlePrevRotatedFiles replaces this name with the next free backup
		// number.
		String newFileName = file.getName() + fileSizeRotationFormat.format(1);
		File newFile = new File(rotationDir + File.separator + newFileName);
		return rotate(newFile);
	}

	protected File rotateByDate() {
		// The dated name is built by LogFileUtil from the live file's last-modified time.
		File newFile = LogFileUtil.getLogFile(rotationDir, pattern, intervalType, interval, file.lastModified(), fileNameFormat);
		return rotate(newFile);
	}

	protected File rotate(File rotationFile) {
		// Compares the directory string with the live file's parent. When they differ nothing is
		// renamed and fileSize is not reset. When the target already exists, the live file keeps
		// its name.
		if (rotationDir.equals(file.getParent())) {
			File previousLogFile = handlePrevRotatedFiles(file, rotationFile, this.type == Type.TIME);
			
			if (!previousLogFile.exists() && !file.renameTo(previousLogFile)) {
				throw new RuntimeException();
			}
		}
		
		return file;
	}
	
	public long getCreationTime(File file) {
		try {
			// An IOException is printed and rethrown as a RuntimeException without the cause
			// attached.
			BasicFileAttributes atr = Files.readAttributes(Paths.get(file.toURI()), BasicFileAttributes.class);
			return atr.creationTime().toMillis();
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException();
		}
	}
	
	/**
	 * handle the previous rotated files.
	 * 
	 * @param file
	 * @param rotationFile
	 * @param timeExpired
	 * @return the File handled
	 */
	private File handlePrevRotatedFiles(File file, File rotationFile, boolean timeExpired) {
		// For TIME, each backup keeps the last five characters of its own name, so rotation target
		// "X" and backup "app.log00002" give "X.00002", and the returned target is unchanged. For
		// SIZE, a new numbered target is built.
		List<File> sortedFileSet = getBackupFileList();
		
		// 1. time expired. -> rename each backup file to {rotationFile name}.{last 5 chars of backup name}
		if (timeExpired) {
			for (File backupFile : sortedFileSet) {
				File newBackupFile = new File(backupFile.getParent(), rotationFile.getName() + "." 
						+ backupFile.getName().substring(backupFile.getName().length() - 5));
				
				if (!backupFile.renameTo(newBackupFile)) {
					throw new RuntimeException();
				}
			}
		} 
		// 2. size expired. -> add to .{n+1}
		else {
			String fileName = file.getName();
				
			// The index is one past the highest existing backup number, so with backups up to
			// "app.log00003" it is 4, named "app.log00004".
			int backupFileIndex = 1;
			for (File backupFile : sortedFileSet) {
				try {
					backupFileIndex = Math.max(backupFileIndex, Integer.parseInt(backupFile.getName().replace(fileName, "")) + 1);
				} catch (NumberFormatException e) {
					// not a numbered backup of this file
				}
			}
			// With a highest backup of 99999 the index would be 100000, so it wraps to 1 and names
			// "app.log00001".
			backupFileIndex = (backupFileIndex == MAX_THE_NUMBER_OF_FILE) ? 1 : backupFileIndex;
			rotationFile = new File(rotationFile.getParent(), fileName + fileSizeRotationFormat.format(backupFileIndex));
			
			if (backupFileIndex == MAX_THE_NUMBER_OF_FILE && rotationFile.exists() 
					&& sortedFileSet.size() >= (MAX_THE_NUMBER_OF_FILE - 1)) {
				rotationFile.delete();
			}
		}
		
		// The size is reset here, before rotate(File) attempts the rename.
		resetLogFile();
		
		return rotationFile;
	}
	
	/**
	 * For a live file "app.log", files starting with "app" are kept only if the name left after
	 * removing "app.log" counts as digits, for example "app.log00003". For a name without an
	 * extension, every file starting with it is kept.
	 */
	private List<File> getBackupFileList() {
		List<File> fileList = null;
		File dir = new File(rotationDir);

		if (dir.isDirectory()) {
			File[] files = dir.listFiles();
			
			fileList = new ArrayList<File>(files.length);
			
			for (File backupFile : files) {
				// filter log type/day/index
				String backupFileName = backupFile.getName();
				String fileName = file.getName();
				
				String extension = null;
				int extensionIndex = file.getName().lastIndexOf(".");
				if (extensionIndex > 0) {
					extension = fileName.substring(extensionIndex + 1);
					fileName = fileName.substring(0, extensionIndex);
				}
				
				if (backupFileName.startsWith(fileName)) {
					if (extension != null) {
						if (StringUtils.isDigit(backupFile.getName().replace(file.getName(), ""))) {
							fileList.add(backupFile);
						}
					} else {
						fileList.add(backupFile);
					}
				}
				
				// Directories, the live file itself, "app_metainfo" and names shorter than the
				// live file are removed from the list.
				if (backupFile.isDirectory() || backupFile.getName().equals(file.getName()) 
						|| backupFile.getName().equals(fileName + "_metainfo") 
						|| (backupFile.getName().length() < file.getName().length())) {
					fileList.remove(backupFile);
				} else {
					backupFileName = backupFileName.substring(0, fileName.length());
					
					if (!fileName.equals(backupFileName)) {
						fileList.remove(backupFile);
					}
				}
			}
		} else {
			fileList = new ArrayList<File>();
		}
		
		return fileList;
	}

	/**
	 * intervalType and interval must be set before this call, because it computes the next
	 * rotation time from them.
	 */
	public void setFile(File file) {
		this.file = file;
		if (rotationDir == null) {
			rotationDir = file.getParent();
		}
		
		if (file.exists()) {
			this.fileSize = file.length();
			this.nextRotationTime = getNextRotationTime(file.lastModified());
		}
	}
	
	/**
	 * Works like the criteria-time version, but uses the current time as the reference.
	 */
	public long getNextRotationTime() {
		if (intervalType == IntervalType.NONE) {
			return Long.MAX_VALUE;
		}
		
		Calendar currentCal = Calendar.getInstance();
		Calendar intervalCal = (Calendar) currentCal.clone();
		
		if (intervalType == IntervalType.DAY) {
			intervalCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DATE) + interval, 0, 0, 0);
		} else if (intervalType == IntervalType.HOUR) {
			// A whole number of days steps by interval itself. Example: interval 6 at 14:30 gives
			// 12 + 6 = 18:00.
			int hour = interval % 24 == 0 ? interval : interval % 24;
			int previousCreateHourFraction = (currentCal.get(Calendar.HOUR_OF_DAY) / hour) * hour;
			intervalCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DATE), previousCreateHourFraction + hour, 0, 0);
		} else if (intervalType == IntervalType.SECONDS) {
			intervalCal.set(Calendar.SECOND, currentCal.get(Calendar.SECOND) + interval);
		}

		intervalCal.set(Calendar.MILLISECOND, 0);//초 이하 단위 버림
		
		return getNextRotationTime(intervalCal.getTimeInMillis(), currentCal.getTimeInMillis());
	}
	
	public long getNextRotationTime(long criteriaTime) {
		if (intervalType == IntervalType.NONE) {
			return Long.MAX_VALUE;
		}

		Calendar criteriaCal = Calendar.getInstance();
		criteriaCal.setTimeInMillis(criteriaTime);
		
		Calendar intervalCal = (Calendar) criteriaCal.clone();
		
		if (intervalType == IntervalType.DAY) {
			intervalCal.set(criteriaCal.get(Calendar.YEAR), criteriaCal.get(Calendar.MONTH), criteriaCal.get(Calendar.DATE) + interval, 0, 0, 0);
		} else if (intervalType == IntervalType.HOUR) {
			// A whole number of days steps by the full interval, so interval 48 at 14:30 gives
			// hour 48, which the lenient Calendar rolls to 00:00 two days later. Interval 30 steps
			// by 6 hours.
			int hour = interval % 24 == 0 ? interval : interval % 24;
			int previousCreateHourFraction = (criteriaCal.get(Calendar.HOUR_OF_DAY) / hour) * hour;
			intervalCal.set(criteriaCal.get(Calendar.YEAR), criteriaCal.get(Calendar.MONTH), criteriaCal.get(Calendar.DATE), previousCreateHourFraction + hour, 0, 0);
		} else if (intervalType == IntervalType.SECONDS) {
			intervalCal.set(Calendar.SECOND, criteriaCal.get(Calendar.SECOND) + interval);
		}

		intervalCal.set(Calendar.MILLISECOND, 0);//초 이하 단위 버림
		
		return getNextRotationTime(intervalCal.getTimeInMillis(), criteriaTime);
	}
	
	private long getNextRotationTime(long intervalTime, long currentTime) {
		// Returns the later of the computed boundary and the reference time, and stores that value
		// in nextRotationTime.
		if (currentTime < intervalTime) {
			nextRotationTime = intervalTime;
		} else {
			nextRotationTime = currentTime;
		}
		
		return nextRotationTime;
	}
	
	public void increaseFileSize(long writtenByte) {
		fileSize += writtenByte;
	}
	
	/**
	 * Compares the counted bytes with the limit directly, with no allowance for a pending message.
	 */
	public boolean isRotateBySize() {
		// limit이 -1이면 크기 제한 없음
		if(limit==-1){
			return false;
		}else{
			return (fileSize >= limit);	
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
	
	public FileRotator limit(int limit) {
		this.limit = limit;
		return this;
	}
	
	public FileRotator periodType(IntervalType periodType) {
		this.periodType = periodType;
		return this;
	}

	public FileRotator period(int period) {
		this.period = period;
		return this;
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
}
