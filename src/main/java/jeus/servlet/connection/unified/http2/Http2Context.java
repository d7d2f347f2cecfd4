/*
 * Holds the connection-wide state of one HTTP/2 connection: server and client settings, the HPACK
 * encoder, the streams by id, the concurrent stream count, the send flow-control window and the
 * receive-side accounting. The send window starts at the peer's SETTINGS_INITIAL_WINDOW_SIZE when
 * client settings first arrive. takeWindow deducts from it under windowLock, and updateWindow adds
 * credit back and reports FLOW_CONTROL_ERROR when the window goes negative. On the receive side,
 * updateReceiveWindow collects consumed bytes and releases them as one amount once half the
 * maximum is reached. Client settings must be set before putStream, because new streams are seeded
 * with initialWindow, which is 0 until then.
 */
package jeus.servlet.connection.unified.http2;

import com.twitter.hpack.Encoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import jeus.servlet.engine.ErrorCodeAndMessage;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.util.JeusProperties;
import jeus.util.message.JeusMessageBundles;

public class Http2Context {

    /**
     * Overridable by system property, with a default of 8 MiB. It sets the starting
     * maxReceiveWindow, half of which is the release threshold in updateReceiveWindow.
     */
    public static final int CONNECTION_LEVEL_MAX_RECEIVE_WINDOW_SIZE = JeusProperties.getIntSystemProperty("jeus.servlet.http2.connectionLevelWindowSize", 8 * 1024 * 1024);    // 8M byte

    private Http2Settings serverSettings;
    private Http2Settings clientSettings;
    private int initialWindow;
    private int connectionWindow;
    /**
     * Guards connectionWindow in updateWindow and takeWindow. tryTakeWindow reads the window
     * without it.
     */
    private Object windowLock;
    private int maxReceiveWindow;
    /**
     * Bytes received but not yet returned through updateReceiveWindow.
     */
    private int receiveWindow;
    private AtomicInteger concurrentStreamCount = new AtomicInteger(0);
    private Encoder encoder;
    private final Map<Integer, Http2Stream> streamMap = new ConcurrentHashMap<>(128);

    private boolean endHeaders = true;
    private int openedLastStreamId = 0;

    public Http2Context(Http2Settings settings) {
        serverSettings = settings;
        this.maxReceiveWindow = CONNECTION_LEVEL_MAX_RECEIVE_WINDOW_SIZE;
        windowLock = new Object();
        // 1: SETTINGS_HEADER_TABLE_SIZE
        encoder = new Encoder(settings.getSetting(1));
    }

    public Http2Stream getStream(int id) {
        return streamMap.get(id);
    }

    public void putStream(int id, Http2Stream stream) {
        // Seeds the new stream's send window with the peer's current initial window size.
        stream.updateWindow(initialWindow);
        streamMap.put(id, stream);
    }



    /**
     * Marks the stream as reset and lowers the concurrent count but leaves it in the map;
     * removeStream removes it. An unknown id returns null and leaves the count unchanged.
     */
    public Http2Stream resetStream(int id) {
        Http2Stream stream = streamMap.get(id);
        if (stream == null) {
            return null;
        } else {
            stream.setState(Http2Stream.State.CLOSED_BY_RST_STREAM);
            decConcurrentStreamCount();
            return stream;
        }
    }

    public Http2Stream removeStream(int id) {
        return streamMap.remove(id);
    }

    public void setMaxReceiveWindow(int size) {
        this.maxReceiveWindow = size;
    }

    public Http2Settings getClientSettings() {
        return clientSettings;
    }

    public void setClientSettings(Http2Settings settings) {
        // 4: SETTINGS_INITIAL_WINDOW_SIZE
        if (clientSettings == null) {
            // Only the first settings seed the connection window. Later changes to the initial
            // size adjust open streams only, because in HTTP/2 SETTINGS_INITIAL_WINDOW_SIZE does
            // not affect the connection window.
            initialWindow = settings.getSetting(4);
            connectionWindow = initialWindow;
            clientSettings = settings;
        } else {
            int newInitialWindow = settings.getSetting(4);
            if (newInitialWindow != initialWindow) {
                // Example: a change from 65535 to 32768 gives a delta of -32767 for each stream
                // that is not closed, which can push a stream's window below zero.
                int delta = newInitialWindow - initialWindow;
                for (Http2Stream stream : streamMap.values()) {
                    if (!stream.isStateClosed()) {
                        stream.updateWindow(delta);
                    }
                }
                initialWindow = newInitialWindow;
            }
        }
    }

    public Encoder getEncoder() {
        return encoder;
    }

    /**
     * Example with the 8388608 default: the threshold is 4194304. Adding 3000000 returns 0, and
     * adding 1500000 more reaches 4500000, returns 4500000 and resets the counter to 0.
     */
    public int updateReceiveWindow(int size) {
        int windowToSend = 0;

        receiveWindow += size;

        if (receiveWindow >= maxReceiveWindow / 2) {
            windowToSend = receiveWindow;
            receiveWindow = 0;
        }

        return windowToSend;
    }

    /**
     * The sum is made under the lock, and the snapshot is checked outside it. A negative result
     * returns error code 3 (FLOW_CONTROL_ERROR) but keeps the new value. Http2DataOutput also
     * calls this to give back window it reserved but did not use.
     */
    public ErrorCodeAndMessage updateWindow(int size) {
        int currentWindow;
        synchronized (windowLock) {
            connectionWindow += size;
            currentWindow = connectionWindow;
        }

        if (currentWindow < 0) {
            // 3: FLOW_CONTROL_ERROR
            return new ErrorCodeAndMessage(0, 3,
                    JeusMessageBundles.getMessage(JeusMessage_WebContainer0._1917,
                            new Object[]{Integer.valueOf(currentWindow), Integer.valueOf(size)}));
        } else {
            return ErrorCodeAndMessage.OK;
        }
    }

    /**
     * Just get my window but it did not change variable to hold the remaining window.
     */
    public int tryTakeWindow(int size) {
        // The result is min(size, window), and it is negative if the window is negative.
        final int currentWindow = connectionWindow;
        if (currentWindow >= size) {
            return size;
        } else {
            return currentWindow;
        }
    }

    /**
     * Reserves min(size, window) under the lock. Example: with a window of 10000 and a size of
     * 16384, it returns 10000 and leaves the window at 0.
     */
    public int takeWindow(int size) {
        int takenWindow = 0;

        synchronized (windowLock) {
            if (connectionWindow >= size) {
                takenWindow = size;
            } else {
                takenWindow = connectionWindow;
            }
            connectionWindow -= takenWindow;
        }

        return takenWindow;
    }

    public int incConcurrentStreamCount() {
        return concurrentStreamCount.incrementAndGet();
    }

    public int getConcurrentStreamCount() {
        return concurrentStreamCount.get();
    }

    public int decConcurrentStreamCount() {
        return concurrentStreamCount.decrementAndGet();
    }

    public boolean isEndHeaders() {
        return endHeaders;
    }

    public void endHeaders(boolean endHeaders) {
        this.endHeaders = endHeaders;
    }

    public int getOpenedLastStreamId() {
        return openedLastStreamId;
    }

    public void setOpenedLastStreamId(int streamId) {
        openedLastStreamId = streamId;
    }

    /**
     * Closes every stream with this context but does not clear the map.
     */
    public void cleanup() {
        for (Http2Stream stream : streamMap.values()) {
            stream.closeStream(this);
        }
    }
}
