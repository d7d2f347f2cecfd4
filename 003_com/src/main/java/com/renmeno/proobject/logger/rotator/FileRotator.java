package com.renmeno.proobject.logger.rotator;

import com.renmeno.proobject.logger.util.LogFileUtil;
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

/**
 * 로그 파일 로테이션을 위한 클래스
 */

public class FileRotator {

    /**
     * Size backup numbering wraps before this value, so suffixes stay within five digits.
     */
    private static final int MAX_THE_NUMBER_OF_FILE = 100000;

    private File file;
    private String pattern;
    private IntervalType intervalType;
    private int interval;
    private int limit;
    private String rotationDir;
    private DecimalFormat fileSizeRotationFormat = new DecimalFormat("00000");
    private long fileSize;
    private long nextRotationTime;
    private Type type = Type.NONE;

    /**
     * 파일 로테이션이 필요한지 체크
     * 
     * @param logRecordTime 로그 생성 시간
     * @param msgLength 메세지 길이
     * @return 로테이션이 필요하면 true, 그렇지 않으면 false
     */
    public boolean isNeedRotation(long logRecordTime, long msgLength) {
        // Time rotation needs at least one byte written, so an empty file is never rotated by
        // time. Time takes precedence over size when both apply.
        if (interval > 0 && logRecordTime > nextRotationTime && fileSize > 0) {
            type = Type.TIME;
        } else if (limit > 0 && fileSize + (msgLength * 4) > limit) {
            // 메세지 문자 수의 4배를 기록될 바이트 수로 가정하여 비교
            type = Type.SIZE;
        }
        // The chosen type persists until rotate() resets it, so a later call returns true even if
        // neither condition still holds.
        if (type != Type.NONE) {
            return true;
        }
        return false;
    }

    /**
     * 파일 로테이션 수행
     * 
     * @return 로테이션 후의 로그파일
     */
    public File rotate() {
        File logFile = null;

        switch (type) {
            case TIME:
                logFile = rotateByDate();
                break;

            case SIZE:
                logFile = rotateBySize();
                break;

            default:
                // rotate() is only valid after isNeedRotation returned true; otherwise type is
                // NONE and this throws.
                throw new RuntimeException();
        }
        type = Type.NONE;
        // The next deadline is computed from the current clock, not from the record time.
        nextRotationTime = getNextRotationTime();

        return logFile;
    }

    /**
     * 사이즈 로테이션 수행(파일사이즈에 따라 백업로그 생성)
     * 
     * @return 로테이션 후의 로그파일
     */
    protected File rotateBySize() {
        // The number 00001 here is replaced in handlePrevRotatedFiles by one more than the backup
        // count.
        String rotationFileName = new StringBuilder(file.getName()).append(fileSizeRotationFormat.format(1)).toString();
        File rotationFile = new File(new StringBuilder(rotationDir).append(File.separator).append(rotationFileName)
                .toString());

        return rotate(rotationFile);
    }

    /**
     * 날짜별 로테이션 수행
     * 
     * @return 로테이션 후의 로그파일
     */
    protected File rotateByDate() {
        File rotationFile = LogFileUtil.getLogFile(rotationDir, pattern, intervalType, interval, file.lastModified());

        return rotate(rotationFile);
    }

    /**
     * 타겟 로그 파일에 대해 로테이션 시 파일 처리
     * 
     * @param rotationFile 타겟(로테이션) 파일
     * @return 로테이션 후의 로그파일
     */
    protected File rotate(File rotationFile) {
        // Files are renamed and the size count reset only when the active file lies in the
        // rotation directory. Otherwise nothing is renamed and the count is kept.
        if (rotationDir.equals(file.getParent())) {
            File logFile = handlePrevRotatedFiles(file, rotationFile, (type == Type.TIME ? true : false));
            // If the target already exists, the rename is skipped and writing continues in the
            // current file.
            if (!logFile.exists() && !file.renameTo(logFile)) {
                throw new RuntimeException();
            }
        }
        // The returned file is always the active path. The handler reopens it, which creates a new
        // empty file after a rename.
        return file;
    }

    public long getCreationTime() {
        try {

            BasicFileAttributes atr = Files.readAttributes(Paths.get(file.toURI()),
                    BasicFileAttributes.class);
            return atr.creationTime().toMillis();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    /**
     * 기존의 파일 로테이션
     * 
     * @param file 파일
     * @param rotatedFile 로테이션할 타겟 파일
     * @param byDate 날짜 기반 로테이션 플래그
     * @return 로그파일
     */
    private File handlePrevRotatedFiles(File file, File rotatedFile, boolean byDate) {
        List<File> rotatedFiles = getBackupFileList();
        if (byDate) {
            for (File f : rotatedFiles) {
                // Date rotation keeps the five-digit suffix of earlier size backups, so
                // "app.log00002" becomes "<dated name>.00002".
                File newFile = new File(f.getParent(), new StringBuilder(rotatedFile.getName()).append(".")
                        .append(f.getName().substring(f.getName().length() - 5)).toString());
                if (!f.renameTo(newFile)) {
                    throw new RuntimeException();
                }
            }
            resetLogFile();
            return rotatedFile;
        }
        String file_name = file.getName();

        // With three backups the next one is "app.log00004". When the count would reach 100000,
        // numbering restarts at 00001.
        int num = rotatedFiles.size() + 1;
        if (num == MAX_THE_NUMBER_OF_FILE) {
            num = 1;
        }
        rotatedFile = new File(rotatedFile.getParent(),
                new StringBuilder(file_name).append(fileSizeRotationFormat.format(num)).toString());
        if (num == MAX_THE_NUMBER_OF_FILE && rotatedFile.exists()
                && rotatedFiles.size() >= (MAX_THE_NUMBER_OF_FILE - 1)) {
            rotatedFile.delete();
        }

        resetLogFile();

        return rotatedFile;
    }

    /**
     * 로테이션될 백업 로그파일 List 반환
     * 
     * @return 백업 로그 파일 리스트
     */
    private List<File> getBackupFileList() {
        List<File> fileList = null;
        File dir = new File(rotationDir);
        if (dir.isDirectory()) {
            File[] temps = dir.listFiles();
            fileList = new ArrayList<File>(temps.length);
            for (File temp : temps) {
                String b_name = temp.getName();
                String f_name = file.getName();
                String extentsion = null;
                int index = file.getName().lastIndexOf(".");
                if (index > 0) {
                    extentsion = f_name.substring(index + 1);
                    f_name = f_name.substring(0, index);
                }
                // A backup is a file whose name starts with the base name. When the active file
                // has an extension, the text left after removing the full name must be digits,
                // e.g. "00003" from "app.log00003".
                if (b_name.startsWith(f_name)) {
                    if (extentsion != null) {
                        String postFileName = temp.getName().replace(file.getName(), "");
                        if (StringUtils.isDigit(postFileName)) {
                            fileList.add(temp);
                        }
                    } else {
                        fileList.add(temp);
                    }
                }
                // Directories, the active file itself, the "<base>_metainfo" file and names
                // shorter than the active file's are dropped again.
                if (!temp.isDirectory() && !temp.getName().equals(file.getName())
                        && !temp.getName().equals(new StringBuilder(f_name).append("_metainfo").toString())
                        && temp.getName().length() >= file.getName().length()) {
                    b_name = b_name.substring(0, f_name.length());
                    if (!f_name.equals(b_name)) {
                        fileList.remove(temp);
                    }
                } else {
                    fileList.remove(temp);
                }
            }
        } else {
            fileList = new ArrayList<File>();
        }

        return fileList;
    }

    /**
     * 기존 로그 파일에 대해 최종 수정 시간을 기반으로 사이즈 및 다음 생성 시간 계산
     * 
     * @param file 로그 파일
     */
    public void setFile(File file) {
        this.file = file;
        if (rotationDir == null) {
            rotationDir = file.getParent();
        }
        // For an existing file, the size and deadline come from the file itself, so a restart
        // continues counting where the previous run stopped.
        if (file.exists()) {
            fileSize = file.length();
            nextRotationTime = getNextRotationTime(file.lastModified());
        }
    }

    /**
     * 다음 로테이션이 발생하는 시간 반환
     * 
     * @return 다음 로테이션 발생 시간(밀리초)
     */
    public long getNextRotationTime() {

        if (intervalType == IntervalType.NONE) {
            return Long.MAX_VALUE;
        }

        Calendar cal = Calendar.getInstance();
        Calendar userCal = (Calendar) cal.clone();

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int second = cal.get(Calendar.SECOND);

        if (intervalType == IntervalType.DAY) {
            // 월을 넘어가는 날짜는 Calendar의 wrap-around 처리를 이용함
            userCal.set(year, month, day + interval, 0, 0, 0);
        } else if (intervalType == IntervalType.HOUR) {
            // For interval 6 at 14:xx, the block start is 12:00 and the next rotation is at 18:00.
            // Hours past the end of the day wrap through Calendar.
            int savedHour = interval % 24 == 0 ? 24 : interval % 24;
            int createFlagHour = (hour / savedHour) * savedHour;
            userCal.set(year, month, day, createFlagHour + interval, 0, 0);

        } else if (intervalType == IntervalType.SECONDS) {
            userCal.set(Calendar.SECOND, second + interval);
        }
        userCal.set(Calendar.MILLISECOND, 0);

        // The result is never earlier than the reference time and is also stored in
        // nextRotationTime.
        return getNextRotationTime(userCal.getTimeInMillis(), cal.getTimeInMillis());
    }

    /**
     * 다음 로테이션이 발생하는 시간 반환
     * 
     * @param criteriaTime 기준 시간(밀리초)
     * @return 다음 로테이션 발생 시간(밀리초)
     */
    public long getNextRotationTime(long criteriaTime) {

        if (intervalType == IntervalType.NONE) {
            return Long.MAX_VALUE;
        }

        Calendar cal = Calendar.getInstance();
        // For DAY with interval 1, a file last modified at 23:10 gets a deadline at the following
        // midnight.
        cal.setTimeInMillis(criteriaTime);
        Calendar userCal = (Calendar) cal.clone();

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int second = cal.get(Calendar.SECOND);

        if (intervalType == IntervalType.DAY) {
            // 월을 넘어가는 날짜는 Calendar의 wrap-around 처리를 이용함
            userCal.set(year, month, day + interval, 0, 0, 0);
        } else if (intervalType == IntervalType.HOUR) {
            int savedHour = interval % 24 == 0 ? 24 : interval % 24;
            int createFlagHour = (hour / savedHour) * savedHour;
            userCal.set(year, month, day, createFlagHour + interval, 0, 0);

        } else if (intervalType == IntervalType.SECONDS) {
            userCal.set(Calendar.SECOND, second + interval);
        }
        userCal.set(Calendar.MILLISECOND, 0);

        return getNextRotationTime(userCal.getTimeInMillis(), criteriaTime);
    }

    /**
     * 로그파일에 대해 다음 로테이션 생성 시간 계산
     * 
     * @param userCalTime interval 만큼 증가된 시간
     * @param cur_calTime 기준 시간
     * @return 두 시간 중 늦은 시간을 다음 로테이션 시간으로 설정하여 반환
     */
    private long getNextRotationTime(long userCalTime, long cur_calTime) {
        if (cur_calTime < userCalTime) {
            nextRotationTime = userCalTime;
        } else {
            nextRotationTime = cur_calTime;
        }
        return nextRotationTime;
    }

    /**
     * 파일 사이즈 추가(write 호출시마다 기록한 바이트 수만큼 추가함)
     * 
     * @param writtenByte 기록한 바이트 수
     */
    public void increaseFileSize(long writtenByte) {
        this.fileSize += writtenByte;
    }

    /**
     * 사이즈 기반 로테이션 필요 여부
     * 
     * @return 로테이션 필요하면 true, 그렇지 않으면 false
     */
    public boolean isRotateBySize() {
        //case: 파일 사이즈 기반 로테이션이 아닌 경우, 사이즈 로테이션을 안함
        if (limit == -1) {
            // Only -1 disables this check; other non-positive limits are compared as numbers.
            return false;
        }
        if (fileSize >= limit) {
            return true;
        }
        return false;
    }

    /**
     * 로그파일에 기록된 로그 size reset
     */
    private void resetLogFile() {
        fileSize = 0;
    }

    /**
     * 로그 파일 패턴 설정
     */
    public FileRotator pattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * 로테이션 파일이 생성될 디렉토리 설정
     */
    public FileRotator rotationDir(String rotationDir) {
        this.rotationDir = rotationDir;
        return this;
    }

    /**
     * 파일 로테이션 주기 유형 설정
     */
    public FileRotator intervalType(IntervalType intervalType) {
        this.intervalType = intervalType;
        return this;
    }

    /**
     * 파일 로테이션 주기 설정
     */
    public FileRotator interval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * 파일 로테이션 최대 사이즈 설정
     */
    public FileRotator limit(int limit) {
        this.limit = limit;
        return this;
    }

    private enum Type {
        NONE, TIME, SIZE
    }

}
