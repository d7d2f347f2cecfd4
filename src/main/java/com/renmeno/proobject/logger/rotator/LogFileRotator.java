/*
 * Rotates the active log file of a ProObjectFileHandler once its tracked size reaches a kilobyte
 * limit or once a period of hours or days has passed. setFile records the file's length and
 * modification time, increaseFileSize adds written bytes in size mode, and getNextRotationTime
 * computes the next time boundary. generate closes the handler before handing rotation to the base
 * class. initialize must run first, because generate and the time methods use the handler.
 */
package com.renmeno.proobject.logger.rotator;

import com.renmeno.proobject.logger.handler.ProObjectFileHandler;

import java.io.File;
import java.util.Calendar;

public class LogFileRotator extends FileRotator {

    private ProObjectFileHandler fileHandler;

    /**
     * Stays Long.MAX_VALUE until a future boundary is computed, so it never changes in size mode.
     */
    private long nextChangeTime = Long.MAX_VALUE;
    private long logFileLastModifiedTime;

    public LogFileRotator(FileRotatorBuilder builder) {
        super(builder);
        this.isLogFile = true;
    }

    public void initialize(ProObjectFileHandler fileHandler) {
        this.fileHandler = fileHandler;
    }

    public long setFile(File file) {
        this.file = file;

        if (file.exists()) {
            // If the file is missing, the previously recorded timestamp is kept and returned.
            logFileLastModifiedTime = file.lastModified();
            this.fileSize = file.length();
        }

        return logFileLastModifiedTime;
    }

    @Override
    public boolean generate(Calendar currentCal) {
        if (file.exists() == true) {
            fileHandler.close();
            return super.generate(currentCal);
        }

        return false;
    }

    @Override
    protected boolean rotateBySize() {
        // validOption counts kilobytes here, so 1024 means 1,048,576 bytes; without append,
        // rotation happens whatever the size.
        if (fileSize < (this.validOption * 1024) && append == true) {
            return false;
        }

        File newFile = new File(rotationDir + File.separator + this.file.getName() + numberFormat.format(1L));

        return rotate(newFile);

    }

    @Override
    protected boolean rotateByDate(Calendar currentCal) {
        long period;
        if (rotationType == FileRotationType.HOUR) {
            period = ((long) (3600000)) * ((long) (this.validOption));
        } else {
            period = ((long) (86400000)) * ((long) (this.validOption));
        }

        // Keeps the file when appending and it was last modified less than one period before the
        // next boundary, e.g. with a 2-hour period and a modification 30 minutes before it.
        if (append == true && ((nextChangeTime - this.logFileLastModifiedTime) < period)) {
            return false;
        }

        File newFile = fileHandler.getPatternedTime(pattern, currentCal);

        return rotate(newFile);
    }

    /**
     * Computes the next time-based rotation point from the given calendar.
     * For size rotation the previously computed time is returned unchanged.
     * The calendar passed in is modified.
     *
     * @param currentCal the current time
     * @return the next rotation time in milliseconds
     */
    public long getNextRotationTime(Calendar currentCal) {

        long currentTime = currentCal.getTimeInMillis();

        if (this.rotationType == FileRotationType.SIZE) {
            return nextChangeTime;
        }

        int previousCreateHourFraction = -1;

        if (this.rotationType == FileRotationType.HOUR) {
            previousCreateHourFraction = fileHandler.getCurrentTimeFraction(this.validOption % 24);
        }

        if (previousCreateHourFraction >= 0) {
            // Calendar normalizes hours past 23 into the following day.
            currentCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH), currentCal.get(Calendar.DATE),
                    previousCreateHourFraction + this.validOption, 0, 0);

        } else {
            // With validOption 1 this is the next midnight.
            currentCal.set(currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH),
                    currentCal.get(Calendar.DATE) + this.validOption, 0, 0, 0);
        }

        currentCal.set(Calendar.MILLISECOND, 0);

        long changeTime = currentCal.getTime().getTime();

        // A boundary not strictly in the future leaves the previous value in place.
        if (currentTime < changeTime) {
            nextChangeTime = changeTime;
        }

        return nextChangeTime;
    }

    public void increaseFileSize(long writtenByte) {
        if (rotationType == FileRotationType.SIZE) {
            this.fileSize += writtenByte;
        }
    }

    public boolean isRotateBySize() {
        // True at exactly the limit as well.
        return fileSize >= validOption * 1024;
    }

}
