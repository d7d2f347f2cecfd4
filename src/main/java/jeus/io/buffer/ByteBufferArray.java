package jeus.io.buffer;

import java.nio.ByteBuffer;

/**
 * This Class presents buffer array,
 * use the methods that it provide for correctly using java nio ByteBuffer.
 */
public class ByteBufferArray {
    /**
     * ByteBuffer views handed to an SSLEngine. restore() puts their positions and limit back after
     * the engine has moved them.
     */
    private final ByteBuffer[] buffers;
    private final int footerOriginalLimit;
    private final int[] originalPositions;
    private final boolean needRestore;

    public ByteBufferArray(ByteBuffer buffer) {
        // A single buffer never needs restoring, so restore() does nothing.
        this(new ByteBuffer[]{buffer}, buffer.position(), buffer.limit(), false);
    }

    public ByteBufferArray(ByteBuffer[] buffers, int headerOriginalPosition, int footerOriginalLimit, boolean needRestore) {
        this.buffers = buffers;
        // original position and limit should be saved before using the buffers
        this.originalPositions = new int[buffers.length];
        // The first position comes from the caller rather than from buffers[0]. An empty array
        // throws here. With more than one buffer, the last slot stays 0, so restore() moves that
        // buffer to position 0.
        this.originalPositions[0] = headerOriginalPosition;
        this.footerOriginalLimit = footerOriginalLimit;

        if (buffers.length > 1) {
            // saving positions of the middle buffers, since an SSLEngine moves them
            for (int i = 1; i < buffers.length - 1; i++) {
                // First buffer is original buffer. Inherit position of original buffer.
                // Last buffer is original buffer. Inherit limit of original buffer.
                this.originalPositions[i] = buffers[i].position();
            }
        }
        this.needRestore = needRestore;
    }

    public ByteBuffer[] getBuffers() {
        return buffers;
    }

    public void restore() {
        if (!needRestore) {
            return;
        }

        // the last buffer gets its original limit back
        buffers[buffers.length - 1].limit(footerOriginalLimit);

        // put every buffer back to its saved position
        for (int i = 0; i < originalPositions.length; i++) {
            buffers[i].position(originalPositions[i]);
        }
    }
}
