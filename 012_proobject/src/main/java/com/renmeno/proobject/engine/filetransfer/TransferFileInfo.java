package com.renmeno.proobject.engine.filetransfer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *         <p>
 *         파일 전송을 할때에 사용될 파일 정보를 가진다.
 *         </p>
 */
public class TransferFileInfo {
    /**
     * <p>
     * 파일명.
     * </p>
     */
    private String fileName;
    /**
     * <p>
     * 전송할 파일의 기준 디렉토리.
     * </p>
     */
    private String baseDirectory;
    /**
     * <p>
     * 전송해야할 사이즈.
     * </p>
     */
    private long remainingSize;
    /**
     * <p>
     * 전송된 사이즈.
     * </p>
     */
    private int transferSize = 0;
    /**
     * <p>
     * 전송할 파일.
     * </p>
     */
    private File transferFile;
    /**
     * <p>
     * 입력 스트림.
     * </p>
     */
    private RandomAccessFile inputStream;
    /**
     * <p>
     * 출력 스트림.
     * </p>
     */
    private FileOutputStream outputStream;

    /**
     * <p>
     * 생성자 클래스. 해당 객체는 파일이나 디렉토리가 아닌것이 전달될 수 없다.
     * </p>
     *
     * @param transferFile (File) - 전송할 파일 객체
     */
    public TransferFileInfo(File transferFile) {
        // Takes any File; the name and relative path below come from its canonical path, not from
        // the path as given.
        this.transferFile = transferFile;
        this.outputStream = null;
        String filePath = null;
        try {
            filePath = transferFile.getCanonicalPath();
        } catch (IOException e) {
            // do nothing
        }
        this.fileName = filePath;
        // A trailing '/' is dropped first so a directory path still yields its last element, e.g.
        // "/data/in/" gives "in".
        if (fileName.endsWith("/")) {
            fileName = filePath.substring(0, filePath.length() - 1);
        }
        // Only '/' is treated as a separator. A '/' at index 0 alone does not strip anything, so
        // "/a.txt" keeps its leading slash. "/data/in/a.txt" becomes "a.txt".
        int lastDirectoryIndex = fileName.lastIndexOf("/");
        if (lastDirectoryIndex > 0) {
            fileName = fileName.substring(lastDirectoryIndex + 1);
        }
    }

    /**
     * <p>
     * GC 호출시에 자원 해제를 해주어야 한다.
     * </p>
     */
    @Override
    public void finalize() {
        release();
    }

    /**
     * <p>
     * 파일명을 반환.
     * </p>
     *
     * @return (String) - 파일명
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * <p>
     * 파일의 기준 경로를 반환한다.
     * </p>
     *
     * @return (String) - 기준 경로
     */
    public String getBaseDirectory() {
        return baseDirectory;
    }

    /**
     * <p>
     * 파일의 상대 경로를 반환한다. 기준 경로가 정의되지 않으면 파일명을 반환한다.
     * </p>
     *
     * @return String
     */
    public String getRelativePath() {
        if (getBaseDirectory() != null) {
            String filePath = null;
            try {
                filePath = transferFile.getCanonicalPath();
            } catch (IOException e) {
                // do nothing
            }
            // Only a leading base directory is removed.
            // With base "/data", "/data/in/a.txt" becomes "/in/a.txt" and then "in/a.txt".
            String relativePath = filePath.startsWith(getBaseDirectory())
                    ? filePath.substring(getBaseDirectory().length()) : filePath;
            if (relativePath.startsWith("/")) {
                relativePath = relativePath.substring(1, relativePath.length());
            }
            return relativePath;
        } else {
            return getFileName();
        }
    }

    /**
     * <p>
     * 파일 사이즈를 설정한다.
     * </p>
     *
     * @param totalSize (long) - 전송할 파일 사이즈
     */
    public void setFileSize(long totalSize) {
        // Sets only the remaining count; the transferred count is left as it is.
        this.remainingSize = totalSize;
    }

    /**
     * <p>
     * 전송해야할 파일 사이즈를 반환한다.
     * </p>
     *
     * @return (long) - 전송해야할 파일 사이즈
     */
    public long getRemainingSize() {
        return remainingSize;
    }

    /**
     * <p>
     * 파일 전송량을 반환한다.
     * </p>
     *
     * @return int
     */
    public int getTransferSize() {
        return transferSize;
    }

    /**
     * <p>
     * 파일 전송량을 추가한다.
     * </p>
     *
     * @param transferedSize (int) - 전송된 파일 사이즈
     */
    public void addTransferSize(int transferedSize) {
        // Moves the amount from remaining to transferred, e.g. size 100 then add 40 leaves 60
        // remaining and 40 transferred. Nothing stops remaining from going below zero.
        this.remainingSize -= transferedSize;
        this.transferSize += transferedSize;
    }

    /**
     * <p>
     * 파일 객체를 반환한다.
     * </p>
     *
     * @return (File) - 전송할 파일 객체
     */
    public File getFile() {
        return transferFile;
    }

    /**
     * <p>
     * 파일 전송의 경우 RandomAccessFile을 반환한다.
     * </p>
     *
     * @return RandomAccessFile - 입력 스트림으로 사용할 객체 (파일이 없는 경우 null 반환)
     */
    public RandomAccessFile getInputStream() {
        // Opened once on first use and reused after that. If the file is missing this returns
        // null, and the next call tries to open it again.
        if (inputStream == null) {
            try {
                inputStream = new RandomAccessFile(transferFile, "r");
            } catch (FileNotFoundException e) {
                // do nothing
            }
        }
        return inputStream;
    }

    /**
     * <p>
     * 파일 전송의 경우 FileOutputStream을 반환한다.
     * </p>
     *
     * @return FileOutputStream - 출력 스트림으로 사용할 객체 (경로가 없으면 null 반환)
     */
    public FileOutputStream getOutputStream() {
        if (outputStream == null) {
            try {
                // Append mode keeps any existing content, so repeated chunks of one transfer land
                // after each other.
                this.outputStream = new FileOutputStream(transferFile, true);
            } catch (FileNotFoundException e) {
                // do nothing
            }
        }
        return outputStream;
    }

    /**
     * <p>
     * 할당한 입출력 스트림을 해제한다.
     * </p>
     */
    public void release() {
        // Close errors are ignored. Each field is reset to null so a later getter opens a fresh
        // stream.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // do nothing
            }
            inputStream = null;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                // do nothing
            }
            outputStream = null;
        }
    }
}
