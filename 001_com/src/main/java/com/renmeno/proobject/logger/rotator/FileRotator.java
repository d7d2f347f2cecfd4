/*
 * Decides when an active log file must be rotated, either because a time boundary has passed or
 * because the next write would exceed a byte limit, and moves the file aside under a new name. The
 * rotator is configured through chained setters plus setFile, which also seeds the byte count and
 * the next rotation time from the file already on disk. Before each write, callers ask
 * isNeedRotation, which records the trigger in shared state. They then call rotate, which runs
 * optional shell commands around the rename, recreates the active file, recomputes the next
 * boundary and deletes files older than the retention period. Writers report bytes through
 * increaseFileSize so the size check tracks what is actually in the file.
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

public class FileRotator
{
    /**
     * The active log file being written; rotation renames it away and the same path is then
     * recreated.
     */
    private File        file;

    private String      pattern;

    private IntervalType    intervalType;

    /**
     * Holds what isNeedRotation decided, so that rotate knows which naming scheme to apply.
     */
    private enum Type
    {
        NONE, TIME, SIZE
    };

    private int         interval;

    /**
     * Size limit in bytes, derived from the kilobyte value given to limit(); -1 disables the size
     * check in isRotateBySize.
     */
    private int         limit_Byte;

    /**
     * Directory scanned for backups and for expired files; it defaults to the active file's parent
     * when setFile runs before rotationDir().
     */
    private String      rotationDir;

    /**
     * Zero-pads backup indexes to five digits, so index 4 becomes "00004".
     */
    private DecimalFormat   fileSizeRotationFormat  = new DecimalFormat("00000");

    /**
     * Running byte count of the active file; it starts from the file length in setFile, grows
     * through increaseFileSize and is zeroed by resetLogFile.
     */
    private long        fileSize;

    /**
     * Epoch milliseconds after which a record triggers a time rotation; Long.MAX_VALUE when
     * intervalType is NONE.
     */
    private long        nextRotationTime;

    /**
     * Set by isNeedRotation and cleared only after rotate finishes, so a trigger set by one call
     * stays pending until rotation.
     */
    private Type        rotationTriggerType         = Type.NONE;

    private IntervalType    deletePeriodType;

    private int         deletePeriod;

    private String      fileNameFormat;

    private String      shellBeforeLog;

    private String      shellAfterLog;

    /**
     * Ceiling of the five-digit backup suffix; reaching it wraps the index back to 1.
     */
    private static final int  MAX_THE_NUMBER_OF_FILE  = 100000;

    public FileRotator()
    {

    }

    public boolean isNeedRotation(long logRecordTime, long msgLength)
    {

        // Time wins over size when both apply. A non-empty file is required, so an idle empty file
        // is not rotated just because its boundary passed.
        if (interval > 0 && logRecordTime > nextRotationTime && fileSize > 0)
        {
            rotationTriggerType = Type.TIME;
        }
        else if (limit_Byte > 0 && fileSize + (msgLength * 4) > limit_Byte)
        {
            rotationTriggerType = Type.SIZE;
        }

        // A trigger left from an earlier call still returns true here, even if neither condition
        // holds now.
        if (rotationTriggerType != Type.NONE)
        {
            return true;
        }

        return false;
    }

    public File rotate(long logRecordTime)
    {
        File rotated = null;

        execShell(shellBeforeLog);

        switch (rotationTriggerType)
        {
        case TIME:
            rotated = triggerByTime();
            // rotate(File) hands back the active file, which the rename has just moved away, so
            // the path is recreated empty for further writes.
            if(!rotated.exists()) {
                try
                {
                    rotated.createNewFile();
                }
                catch (IOException e)
                {
                    new RuntimeException();
                }
            }
            break;
        case SIZE:
            rotated = triggerBySize();
            if(!rotated.exists()) {
                try
                {
                    rotated.createNewFile();
                }
                catch (IOException e)
                {
                    new RuntimeException();
                }
            }
            break;
        default:
            // Reached when rotate is called without a preceding isNeedRotation that returned true.
            throw new RuntimeException();
        }

        rotationTriggerType = Type.NONE;

        // The returned file's last-modified time anchors the next boundary, and the helper also
        // stores it in nextRotationTime.
        nextRotationTime = getNextRotationTime(rotated.lastModified());

        // Retention runs after the rename, so the file just rotated is already among the
        // candidates.
        deleteByPeriod(logRecordTime);

        execShell(shellAfterLog);
        return rotated;
    }

    public void deleteByPeriod(long logRecordTime)
    {
        File dir = new File(rotationDir);
        if (dir.isDirectory())
        {
            for (File f : dir.listFiles())
            {
                // Only names starting with the pattern text before its first "_" are considered.
                // Ages are truncated to whole units, so with period 7 in DAY units, a file aged 8
                // days 3 hours (8) is deleted and one aged 7 days 23 hours (7) is kept.
                if (deletePeriod != -1 && f.getName().startsWith(pattern.split("_")[0]) && deletePeriod < getDeleteDuration(logRecordTime - getCreationTime(f)))
                {
                    f.delete();
                }
            }
        }
    }

    /**
     * Converts an age into whole units of deletePeriodType. It returns -1 for any other type,
     * which no non-negative period is below, so nothing is deleted.
     */
    private long getDeleteDuration(long milliseconds)
    {
        long result = -1;
        switch (deletePeriodType)
        {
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

    public static void execShell(String command)
    {
        if (StringUtil.isNotEmpty(command))
        {
            // Passed as a one-element array, so the whole string is the program to run with no
            // argument splitting. The process is started but not waited for.
            String[] commands = { command };
            Runtime runtime = Runtime.getRuntime();
            try
            {
                runtime.exec(commands);
            }
            catch (IOException e)
            {
                throw new RuntimeException();
            }
        }
    }

    protected File triggerBySize()
    {
        File baseFile = this.file;

        if (intervalType != IntervalType.NONE)
        {
            // With time rotation enabled, numbered backups hang off the time-based name built from
            // the active file's last-modified time rather than off the active file's own name.
            baseFile = LogFileUtil.getLogFile(rotationDir, this.pattern, intervalType, interval, this.file.lastModified(), fileNameFormat);
        }

        List<File> sortedFileSet = getSizeRotationLogFileList(baseFile);

        String fileName = baseFile.getName();

        // The next index is one past the highest existing backup number. With backups up to
        // ".00003" the new file ends in ".00004". At MAX_THE_NUMBER_OF_FILE it wraps back to 1.
        int backupFileIndex = 1;
        for (File backupFile : sortedFileSet)
        {
            try
            {
                backupFileIndex = Math.max(backupFileIndex, Integer.parseInt(backupFile.getName().replace(fileName + ".", "")) + 1);
            }
            catch (NumberFormatException e)
            {
                // not a numbered backup of this file
            }
        }

        if (backupFileIndex == MAX_THE_NUMBER_OF_FILE)
            backupFileIndex = 1;

        File rotationFile = new File(baseFile.getParent(), fileName + "." + fileSizeRotationFormat.format(backupFileIndex));

        if (backupFileIndex == MAX_THE_NUMBER_OF_FILE && rotationFile.exists() && sortedFileSet.size() >= 99999)
        {
            rotationFile.delete();
        }

        baseFile = null;

        return rotate(rotationFile);
    }

    protected File triggerByTime()
    {
        File newFile = LogFileUtil.getLogFile(rotationDir, pattern, intervalType, interval, file.lastModified(), fileNameFormat);
        // The target name is built from the active file's last-modified time, so the moved file is
        // named after the period in which it was written.
        return rotate(newFile);
    }

    protected File rotate(File rotationFile)
    {
        // This is a plain string comparison with the parent path. On a mismatch the file is not
        // renamed and its byte count is not reset.
        if (!rotationDir.equals(file.getParent()))
        {
            return file;
        }

        resetLogFile();

        // When the target already exists, no rename happens and the active file is returned with
        // its byte count already zeroed.
        if (rotationFile.exists() || file.renameTo(rotationFile))
        {
            return file;
        }

        throw new RuntimeException();
    }

    public long getCreationTime(File file)
    {
        try
        {
            // Reads the file system's creation time, which is what deleteByPeriod ages files by.
            BasicFileAttributes atr = Files.readAttributes(Paths.get(file.toURI()), BasicFileAttributes.class);
            return atr.creationTime().toMillis();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    @Deprecated
    private File handlePrevRotatedFiles(File file, File rotationFile, boolean timeExpired)
    {
        List<File> sortedFileSet = getSizeRotationLogFileList(rotationFile);

        if (!timeExpired)
        {
            String fileName = file.getName();

            // Here the next index is the backup count plus one, unlike triggerBySize, which takes
            // the highest existing number.
            int backupFileIndex = sortedFileSet.size() + 1;

            if (backupFileIndex == MAX_THE_NUMBER_OF_FILE)
                backupFileIndex = 1;

            rotationFile = new File(rotationFile.getParent(), fileName + "." + fileSizeRotationFormat.format(backupFileIndex));

            if (backupFileIndex == MAX_THE_NUMBER_OF_FILE && rotationFile.exists() && sortedFileSet.size() >= 99999)
            {
                rotationFile.delete();
            }
        }
        else
        {
            for (File backupFile : sortedFileSet)
            {
                // Keeps each backup's five-digit suffix and moves it under the new rotation name,
                // so "x.log.00002" becomes the rotation file's name followed by ".00002".
                File newBackupFile = new File(backupFile.getParent(), rotationFile.getName() + "." + backupFile.getName().substring(backupFile.getName().length() - 5));
                if (!backupFile.renameTo(newBackupFile))
                {
                    throw new RuntimeException();
                }
            }
        }

        resetLogFile();

        return rotationFile;
    }

    private List<File> getSizeRotationLogFileList(File rotationFile)
    {
        List<File> fileList = null;
        File dir = new File(rotationDir);
        if (dir.isDirectory())
        {
            File[] files = dir.listFiles();
            fileList = new ArrayList<File>(files.length);

            for (File backupFile : files)
            {
                String backupFileName = backupFile.getName();
                String fileName = rotationFile.getName();

                String extension = null;

                // The prefix is the rotation file's name before its last ".log". A name without
                // ".log", or one beginning with it, leaves extension null, and then nothing is
                // collected.
                int extensionIndex = rotationFile.getName().lastIndexOf(".log");

                if (extensionIndex > 0)
                {
                    extension = fileName.substring(extensionIndex + 1, extensionIndex + ".log".length());
                    fileName = fileName.substring(0, extensionIndex);
                }

                // Removing the rotation file's name plus "." from a candidate leaves the suffix
                // that is checked: for rotation file "app.log", "app.log.00003" leaves "00003".
                if (backupFileName.startsWith(fileName) && (extension != null && StringUtils.isDigit(backupFile.getName().replace(rotationFile.getName() + ".", ""))))
                {
                    fileList.add(backupFile);
                }
            }
        }
        else
        {
            fileList = new ArrayList<File>();
        }

        return fileList;
    }

    public void setFile(File file)
    {
        this.file = file;

        if (rotationDir == null)
        {
            // Call rotationDir() first to override this default. Configure intervalType and
            // interval before this call too, since the next boundary is computed here from them.
            this.rotationDir = file.getParent();
        }

        if (file.exists())
        {
            // Existing content counts toward the size limit. For a missing file, size and boundary
            // keep their previous values.
            this.fileSize = file.length();
            this.nextRotationTime = getNextRotationTime(file.lastModified());
        }
    }

    /**
     * DAY gives midnight, interval days ahead. HOUR rounds down to a multiple of interval % 24
     * (of interval itself when that is a whole number of days) and
     * adds one step: with interval 6 at 14:30 this gives 18:00, and 24 rolls into the next day
     * through lenient Calendar fields. SECONDS adds interval seconds. Milliseconds are cleared.
     */
    public long getNextRotationTime()
    {
        if (intervalType == IntervalType.NONE)
        {
            // No time rotation: isNeedRotation can never see a record later than this.
            return Long.MAX_VALUE;
        }

        Calendar currentCal = Calendar.getInstance();
        Calendar intervalCal = (Calendar) currentCal.clone();
        if (intervalType == IntervalType.DAY)
        {
            intervalCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DAY_OF_MONTH) + interval, 0, 0, 0);
        }
        else if (intervalType == IntervalType.HOUR)
        {
            int hour = interval % 24 == 0 ? interval : interval % 24;
            int previousCreateHourFraction = (currentCal.get(Calendar.HOUR_OF_DAY) / hour) * hour;
            intervalCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DAY_OF_MONTH), previousCreateHourFraction + hour, 0, 0);
        }
        else if (intervalType == IntervalType.SECONDS)
        {
            intervalCal.set(Calendar.SECOND, currentCal.get(Calendar.SECOND) + interval);
        }
        intervalCal.set(Calendar.MILLISECOND, 0);

        // The helper stores the result in nextRotationTime as a side effect.
        return getNextRotationTime(intervalCal.getTimeInMillis(), currentCal.getTimeInMillis());
    }

    /**
     * Same calculation as the no-argument overload, but anchored at a given time such as a file's
     * last-modified stamp instead of the current clock.
     */
    public long getNextRotationTime(long criteriaTime)
    {
        if (intervalType == IntervalType.NONE)
        {
            return Long.MAX_VALUE;
        }

        Calendar criteriaCal = Calendar.getInstance();
        criteriaCal.setTimeInMillis(criteriaTime);
        Calendar intervalCal = (Calendar) criteriaCal.clone();
        if (intervalType == IntervalType.DAY)
        {
            intervalCal.set(criteriaCal.get(Calendar.YEAR), criteriaCal.get(Calendar.MONTH), criteriaCal.get(Calendar.DAY_OF_MONTH) + interval, 0, 0, 0);
        }
        else if (intervalType == IntervalType.HOUR)
        {
            // A multiple of 24 is used whole: with interval 48 the floor is hour 0, and 0 + 48
            // rolls two days ahead to midnight.
            int hour = interval % 24 == 0 ? interval : interval % 24;
            int previousCreateHourFraction = (criteriaCal.get(Calendar.HOUR_OF_DAY) / hour) * hour;
            intervalCal.set(criteriaCal.get(Calendar.YEAR), criteriaCal.get(Calendar.MONTH), criteriaCal.get(Calendar.DAY_OF_MONTH), previousCreateHourFraction + hour, 0, 0);
        }
        else if (intervalType == IntervalType.SECONDS)
        {
            // Lenient Calendar carries overflow: second 50 plus interval 30 becomes 20 seconds
            // into the next minute.
            intervalCal.set(Calendar.SECOND, criteriaCal.get(Calendar.SECOND) + interval);
        }
        intervalCal.set(Calendar.MILLISECOND, 0);

        return getNextRotationTime(intervalCal.getTimeInMillis(), criteriaTime);
    }

    private long getNextRotationTime(long intervalTime, long currentTime)
    {
        // Prevents a boundary in the past. If the computed time is not after the reference (for
        // example SECONDS with interval 0), the reference time itself is used.
        if (currentTime < intervalTime)
        {
            nextRotationTime = intervalTime;
        }
        else
        {
            nextRotationTime = currentTime;
        }

        return nextRotationTime;
    }

    public void updateNextRotationTime(long time)
    {
        long newNextRotationtime = getNextRotationTime(time);
        this.nextRotationTime = newNextRotationtime;
    }

    public void increaseFileSize(long writtenByte)
    {
        // Must be called after each write; otherwise both size checks see a stale count.
        this.fileSize += writtenByte;
    }

    public boolean isRotateBySize()
    {
        // Only -1 disables this check. Unlike isNeedRotation, it compares the current size without
        // projecting the next message.
        if (this.limit_Byte == -1)
        {
            return false;
        }
        else if (this.fileSize >= this.limit_Byte)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private void resetLogFile()
    {
        this.fileSize = 0;
    }

    public FileRotator pattern(String pattern)
    {
        this.pattern = pattern;
        return this;
    }

    public FileRotator rotationDir(String rotationDir)
    {
        this.rotationDir = rotationDir;
        return this;
    }

    public FileRotator intervalType(IntervalType intervalType)
    {
        this.intervalType = intervalType;
        return this;
    }

    public FileRotator interval(int interval)
    {
        this.interval = interval;
        return this;
    }

    public FileRotator limit(int limit_KilloByte)
    {
        // Kilobytes times 1024 in int arithmetic: 1024 gives 1048576, and values above 2097151
        // overflow.
        this.limit_Byte = limit_KilloByte * 1024;
        return this;
    }

    public FileRotator deletePeriodType(IntervalType periodType)
    {
        this.deletePeriodType = periodType;
        return this;
    }

    public FileRotator deletePeriod(int period)
    {
        // -1 turns off retention deletion in deleteByPeriod.
        this.deletePeriod = period;
        return this;
    }

    public FileRotator fileNameFormat(String fileNameFormat)
    {
        this.fileNameFormat = fileNameFormat;
        return this;
    }

    public FileRotator shellBeforeLog(String shellBeforeLog)
    {
        // Run before each rotation through execShell; empty or null skips it.
        this.shellBeforeLog = shellBeforeLog;
        return this;
    }

    public FileRotator shellAfterLog(String shellAfterLog)
    {
        // Run after the rename and retention cleanup, under the same rules as shellBeforeLog.
        this.shellAfterLog = shellAfterLog;
        return this;
    }

}
