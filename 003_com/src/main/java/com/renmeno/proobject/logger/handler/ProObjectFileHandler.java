package com.renmeno.proobject.logger.handler;

import com.renmeno.proobject.logger.formatter.ProObjectLogFormatter;
import com.renmeno.proobject.logger.rotator.FileRotator;
import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.logging.ErrorManager;
import java.util.logging.LogRecord;

/**
 * 파일 기반 핸들러
 */
public class ProObjectFileHandler extends ProObjectStreamHandler {

    private String pattern;
    private File file;
    private FileChannel channel;
    private String fileName;
    private FileRotator rotator;
    private int interval;
    private int limit;
    private boolean needSynchronization = false;

    /**
     * @param fileNamePattern 로그 파일명
     * @param rotationType 로테이션 형태
     * @param interval 로그 생성 주기
     */
    public ProObjectFileHandler(String fileNamePattern, IntervalType rotationType, int interval) {
        initialize(fileNamePattern, rotationType, interval, Integer.MAX_VALUE);
    }

    /**
     * @param fileNamePattern 로그 파일명
     * @param rotationType 로테이션 형태
     * @param interval 로그 생성 주기
     * @param limit 로그 생성 최대 사이즈
     */
    public ProObjectFileHandler(String fileNamePattern, IntervalType rotationType, int interval, int limit) {
        initialize(fileNamePattern, rotationType, interval, limit);
    }

    /**
     * @param fileNamePattern 로그 파일명
     * @param limit 로그 생성 최대 사이즈
     */
    public ProObjectFileHandler(String fileNamePattern, int limit) {
        initialize(fileNamePattern, IntervalType.NONE, -1, limit);
    }

    /**
     * 기본 로테이션 설정({@link IntervalType#NONE})으로 Handler를 초기화한다
     * 
     * @param fileNamePattern 로그 파일명
     */
    public ProObjectFileHandler(String fileNamePattern) {
        initialize(fileNamePattern, IntervalType.NONE, -1, -1);
    }

    /**
     * 핸들러 초기화
     * 
     * @param fileNamePattern 로그 파일명
     * @param intervalType 로그 적재 주기
     * @param interval 로그 생성 주기
     * @param limit 로그 생성 최대 사이즈(KB)
     */
    protected void initialize(String fileNamePattern, IntervalType intervalType, int interval, int limit) {
        pattern = fileNamePattern;
        int lastSeparatorIndex = pattern.lastIndexOf(File.separator);
        if (lastSeparatorIndex < 0) {
            lastSeparatorIndex = 0;
        }
        this.fileName = pattern.substring(pattern.lastIndexOf(File.separator) + 1);
        int dotIndex = this.fileName.lastIndexOf(".");
        if (dotIndex < 0) {
            dotIndex = this.fileName.length();
        }

        // For "logs/app.log" this gives "app_%d{1}.log" with rotation directory "logs". A name
        // without a dot gets the suffix at its end.
        String filePattern = new StringBuilder(this.fileName.substring(0, dotIndex))
                .append("_%d{").append(1)
                .append("}")
                .append(this.fileName.substring(dotIndex)).toString();

        String rotationDir = pattern.substring(0, lastSeparatorIndex);
        pattern = filePattern;
        this.interval = interval;
        // The limit is given in KB and stored in bytes, so 10 becomes 10240. Zero or negative
        // values stay as they are, such as the -1 used when there is no size limit.
        this.limit = limit = (limit > 0 ? limit * 1024 : limit);
        // From here fileName holds the full path given by the caller, and pattern holds the
        // rotation pattern that getPattern and getFilePattern both return.
        this.fileName = fileNamePattern;

        setFormatter(new ProObjectLogFormatter());

        //로그 로테이션 객체 초기화
        rotator = new FileRotator()
                .pattern(filePattern)
                .rotationDir(rotationDir)
                .intervalType(intervalType)
                .interval(interval)
                .limit(limit);

        try {
            file = new File(fileNamePattern);
            if (!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }
            rotator.setFile(file);
            // An existing file is checked once at startup with a message length of 0. A file
            // already over the limit or past its rotation time is rotated before the first write.
            if (rotator.isNeedRotation(Calendar.getInstance().getTimeInMillis(), 0)) {
                file = rotator.rotate();
            }
            // rotate() renames the old file away and returns the same path, so opening it in
            // append mode starts a fresh file.
            FileOutputStream out = new FileOutputStream(file, true);
            setOutputStream(out);
        } catch (Exception ex) {
            reportError(null, ex, ErrorManager.OPEN_FAILURE);
            throw new RuntimeException(ex);
        }
    }

    /**
     * 쓰레드간 동기화 지원
     */
    public void enableSynchronization() {
        needSynchronization = true;
    }

    /**
     * 출력 스트림 설정
     * 
     * @param out 출력 스트림
     */
    @Override
    protected void setOutputStream(OutputStream out) throws SecurityException {
        if (out == null) {
            throw new NullPointerException();
        }
        // Only the channel is kept and every write goes through it, so the stream must be a
        // FileOutputStream or the cast fails.
        channel = ((FileOutputStream) out).getChannel();
    }

    /**
     * 핸들러 종료(채널 종료)
     */
    @Override
    public void close() {
        if (channel == null) {
            return;
        }
        try {
            channel.close();
        } catch (IOException e) {
            reportError(null, e, ErrorManager.CLOSE_FAILURE);
        }
        // A null channel makes isWritable report false after close.
        channel = null;
    }

    @Override
    protected boolean isWritable() {
        if (channel != null && channel.isOpen()) {
            return true;
        }
        return false;
    }

    /**
     * 로그 메시지 출력
     * 
     * @param message 로그 메시지
     */
    @Override
    public void write(String message, LogRecord lr) throws IOException {

        // The size counter adds the encoded bytes written. Rotation checks only estimate size from
        // the character count of the raw message.
        byte[] buf = message.getBytes(getEncoding());
        ByteBuffer bb = ByteBuffer.allocateDirect(buf.length);
        bb.put(buf);
        bb.flip();
        channel.write(bb);
        // Only the size update is guarded; the channel write itself runs outside the lock.
        if (needSynchronization) {
            //write 메서드가 여러 쓰레드에서 동시에 접근할 경우 log size cal이 정확하지 않으므로 synchronization을 지원한다
            synchronized (this) {
                rotator.increaseFileSize(buf.length);
            }
        } else {
            rotator.increaseFileSize(buf.length);
        }
    }

    @Override
    protected void makeLoggingAvailable(LogRecord record) throws IOException {
        long logRecordTime = record.getMillis();
        long msgLength = (record.getMessage() == null) ? 0 : record.getMessage().length();
        if (needSynchronization) {
            synchronized (this) {
                // With synchronization on, the check, close, rename and reopen run as one step,
                // and another thread cannot interleave.
                rotate(logRecordTime, msgLength);
            }
        } else {
            rotate(logRecordTime, msgLength);
        }
    }

    /**
     * 파일 로테이션 수행
     * 
     * @param logRecordTime {@link LogRecord}에 기록된 로그 생성 시간(밀리초)
     * @param msgLength 로깅 메세지의 문자 수
     * @throws IOException 스트림 종료/생성시 IOException
     */
    private void rotate(long logRecordTime, long msgLength) throws IOException {
        if (rotator.isNeedRotation(logRecordTime, msgLength)) {
            // The channel is closed before the rotator renames the file; the new stream then opens
            // the same path.
            close();
            file = rotator.rotate();
            FileOutputStream out = new FileOutputStream(file, true);
            setOutputStream(out);
        }
    }

    /**
     * 로그 파일 생성 주기
     * 
     * @return 생성 주기
     */
    public int getInterval() {
        return interval;
    }

    /**
     * 로그 파일 생성 최대 크기 제한
     * 
     * @return 로그파일의 최대 크기
     */
    public int getLimit() {
        return limit;
    }

    /**
     * 로그파일 이름
     * 
     * @return 파일명
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 로그파일 패턴
     * 
     * @return 로그 파일 패턴
     */
    public String getPattern() {
        return pattern;

    }

    public String getFilePattern() {
        return pattern;
    }

    protected File getFile() {
        return file;
    }

    protected FileRotator getRotator() {
        return rotator;
    }
}
