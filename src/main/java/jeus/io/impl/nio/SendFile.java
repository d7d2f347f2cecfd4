/*
 * Sends a region of a file to a channel with FileChannel.transferTo. Each writeTo moves the offset
 * forward and shrinks the length by the bytes written, so repeated calls carry on until
 * hasRemaining is false; free closes the file channel.
 */
package jeus.io.impl.nio;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;

import jeus.io.Writable;
import jeus.util.IOUtil;

public class SendFile implements Writable {
    private FileChannel fileChannel;
    private long offset;
    private long length;

    public SendFile(FileChannel fileChannel, long offset, long length) {
        this.fileChannel = fileChannel;
        this.offset = offset;
        this.length = length;
    }

    public boolean hasRemaining() {
        return length > 0;
    }

    public int remaining() {
        // Clamps to the int range: for example, 3,000,000,000 bytes left reports 2147483647.
        return length > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) length;
    }

    public void free() {
        IOUtil.closeSilently(fileChannel);
        fileChannel = null;
    }

    public long writeTo(GatheringByteChannel channel) throws IOException {
        // transferTo may move fewer bytes than asked. For example, offset 0 and length 100 with 40
        // written leaves offset 40 and length 60 for the next call.
        long written = fileChannel.transferTo(offset, length, channel);
        offset += written;
        length -= written;
        return written;
    }
}
