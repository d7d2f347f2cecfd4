/*
 * Tracks one file during a transfer. It holds the file's bare name, an optional base directory for
 * building a relative path, the bytes still expected and the bytes already moved, and lazily
 * opened streams or a channel on the file. setFileSize sets the remaining count, and
 * addTransferSize moves bytes from remaining to transferred. Readers get a read-only
 * RandomAccessFile, writers get an appending FileOutputStream, and callers can also open a
 * FileChannel with a chosen option. release closes whichever of these are open and is also called
 * from finalize.
 */
package com.renmeno.proobject.engine.filetransfer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.file.OpenOption;
import java.nio.file.Paths;

public class TransferFileInfo {
    private String fileName;
    private String baseDirectory;

    /**
     * Starts at the total given to setFileSize and drops with each addTransferSize.
     */
    private long remainingSize;
    private int transferSize = 0;

    private File transferFile;
    private RandomAccessFile inputStream;
    private FileOutputStream outputStream;

    private FileChannel channel;

    public TransferFileInfo(File file) {
        transferFile = file;
        outputStream = null;

        String pathname = null;
        try {
            // If the canonical path cannot be resolved, fileName stays null, and getRelativePath
            // without a base directory then returns null.
            pathname = file.getCanonicalPath();
        } catch (IOException e) {
        }

        fileName = pathname;
        if (fileName != null) {
            // A trailing slash is removed first, so the last segment is a name and not an empty
            // string.
            if (fileName.endsWith("/")) {
                fileName = pathname.substring(0, pathname.length() - 1);
            }

            int lastDirectoryIndex = fileName.lastIndexOf("/");
            // Only the part after the last slash is kept, so "/data/in/a.txt" becomes "a.txt". A
            // path whose only slash is at index 0 is left as is, so "/a.txt" stays "/a.txt".
            if (lastDirectoryIndex > 0) {
                fileName = fileName.substring(lastDirectoryIndex + 1);
            }
        }
    }

    @Override
    public void finalize() {
        release();
    }

    public String getFileName() {
        return fileName;
    }

    public String getBaseDirectory() {
        return baseDirectory;
    }

    public void setBaseDirectory(String baseDirectory) {
        this.baseDirectory = baseDirectory;
    }

    public String getRelativePath() {
        // Falls back to the bare file name when no base directory is set or the canonical path
        // fails. The base is compared against the canonical form of the file, so it only matches
        // when given in that form.
        if (getBaseDirectory() != null) {
            String pathname = null;
            if (transferFile != null) {
                try {
                    pathname = transferFile.getCanonicalPath();
                } catch (IOException e) {
                }

                if (pathname != null) {
                    // Only a leading base directory text is removed. Then the leading slash is
                    // dropped, e.g. base "/data" with
                    // "/data/in/a.txt" gives "in/a.txt".
                    String relativePath = pathname.startsWith(getBaseDirectory())
                            ? pathname.substring(getBaseDirectory().length()) : pathname;
                    if (relativePath.startsWith("/")) {
                        relativePath = relativePath.substring(1, relativePath.length());
                    }

                    return relativePath;
                }
            }
        }
        return getFileName();
    }

    public void setFileSize(long totalSize) {
        this.remainingSize = totalSize;
    }

    public long getRemainingSize() {
        return remainingSize;
    }

    public int getTransferSize() {
        return transferSize;
    }

    /**
     * Each call moves bytes from remaining to transferred. For example, setFileSize(100) followed
     * by addTransferSize(40) twice leaves remainingSize 20 and transferSize 80.
     */
    public void addTransferSize(int transferedSize) {
        remainingSize -= transferedSize;
        transferSize += transferedSize;
    }

    public File getFile() {
        return transferFile;
    }

    public RandomAccessFile getInputStream() {
        // Opened read-only on first call and reused after that. If the file cannot be opened, the
        // exception is swallowed and null is returned, and the next call tries again.
        if (inputStream == null) {
            try {
                inputStream = new RandomAccessFile(transferFile, "r");
            } catch (FileNotFoundException e) {
            }
        }
        return inputStream;
    }

    public FileOutputStream getOutputStream() {
        if (outputStream == null) {
            try {
                // Opened in append mode, so writes go after any bytes already in the file. If the
                // file cannot be opened, null is returned.
                outputStream = new FileOutputStream(transferFile, true);
            } catch (FileNotFoundException e) {
            }
        }
        return outputStream;
    }

    public FileChannel getChannel() {
        return channel;
    }

    /**
     * Opens the file by its absolute path with a single option such as READ or WRITE, and keeps
     * the channel so release can close it.
     */
    public FileChannel openChannel(OpenOption option) throws IOException {
        this.channel = FileChannel.open(Paths.get(this.getFile().getAbsolutePath()), option);
        return channel;
    }

    /**
     * Closes the input stream, the output stream and the channel in turn, ignoring close errors.
     * Each field is set to null, so a later getter reopens the file and a second release does
     * nothing.
     */
    public void release() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {}
            inputStream = null;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {}
            outputStream = null;
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {}
            channel = null;
        }

    }
}
