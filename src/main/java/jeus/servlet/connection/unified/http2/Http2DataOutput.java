/*
 * One pending DATA write for a stream, sent under HTTP/2 flow control. isWritable only peeks at
 * the windows. getWritableFrame reserves what both the connection and the stream windows allow,
 * cuts the queued buffers at that length, and splits them into frames no larger than the peer's
 * SETTINGS_MAX_FRAME_SIZE, each behind a 9-byte header. Bytes that are not covered stay in datas
 * for a later call, and done is set only when nothing remains. END_STREAM goes only on the final
 * frame, when last is set and no data is left. complete runs the completion handler and, for the
 * last output, advances the stream state.
 */
package jeus.servlet.connection.unified.http2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jeus.io.buffer.Buffer;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.engine.io.ProtocolOutputAdaptor;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.HexaDump;

public class Http2DataOutput extends AbstractHttp2Output {

    /**
     * Buffers still waiting to be sent. After each makeFrames this holds only the leftovers, and
     * null or empty means nothing is queued.
     */
    private List<Buffer> datas;
    private ProtocolOutputAdaptor.AbstractCompletionHandler completionHandler;

    public Http2DataOutput(Http2Context context, NIOStreamHandler streamHandler, int streamId, boolean last, List<Buffer> data) {
        this(context, streamHandler, streamId, last, data, null);
    }
    public Http2DataOutput(Http2Context context, NIOStreamHandler streamHandler, int streamId, boolean last,
                           List<Buffer> data, ProtocolOutputAdaptor.AbstractCompletionHandler completionHandler) {
        super(streamId);
        this.context = context;
        this.streamHandler = streamHandler;
        this.last = last;
        this.datas = data;
        this.completionHandler = completionHandler;
    }

    @Override
    public Buffer[] getWritableFrame() {
        Buffer[] frames;
        if (datas != null && !datas.isEmpty()) {
            frames = makeFrames(datas);
        } else if (last) {
            // 9-byte frame header, flag 1: END_STREAM
            byte[] frameHeader = new byte[9];
            // A zero-length DATA frame with END_STREAM ends the stream when no payload is left.
            FrameUtil.setFrameHeader(frameHeader, 0, 0, Http2Frame.Type.DATA.value, streamId, 1);
            frames = new Buffer[1];
            frames[0] = Buffer.wrap(frameHeader);
            debugInfo = logger.isLoggable(JeusMessage_WebContainer2._3275_LEVEL) ? new StringBuilder() : null;
            if (debugInfo != null) {
                debugInfo.append(new Http2Frame(frameHeader, 0).toString());
                logger.log(JeusMessage_WebContainer2._3275_LEVEL, JeusMessage_WebContainer2._3275, debugInfo.toString());
            }
        } else {
            frames = new Buffer[0];
        }
        // A flow-control-limited send leaves data queued, so done stays false and the output is
        // offered again.
        if (datas == null || datas.isEmpty()) {
            done = true;
        }
        return frames;
    }

    @Override
    public boolean isWritable() {
        if (datas != null && !datas.isEmpty()) {
            int dataLength = 0;
            for (Buffer byteBuffer : datas) {
                dataLength += byteBuffer.remaining();
            }
            Http2Stream stream = context.getStream(streamId);
            //The stream was already closed!! (because reset frame was arrived)
            if (stream == null) {
                // Reports writable so that the output does not wait for window on a stream that no
                // longer exists.
                return true;
            }

            // Any positive window is enough, even one smaller than the data, because makeFrames
            // sends a partial payload.
            int availableWindow = tryTakeWindow(stream, dataLength);
            if (availableWindow <= 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void complete() {
        // The handler is called with null before any stream state change.
        if (completionHandler != null) {
            completionHandler.completed(null);
        }
        if (isLast()) {
            Http2Stream stream = context.getStream(streamId);
            if (stream == null) {
                if (logger.isLoggable(JeusMessage_WebContainer0._1976_LEVEL)) {
                    logger.log(JeusMessage_WebContainer0._1976_LEVEL, JeusMessage_WebContainer0._1976, streamId);
                }
                return;
            }
            stream.changeStateByEndStream(context);
        }
    }

    @Override
    public void clear() {
        if (datas == null) {
            return;
        }
        // Frees only what is still queued, so buffers already handed out as frames are not freed
        // here.
        for (Buffer buffer : datas) {
            buffer.free();
        }
    }

    private Buffer[] makeFrames(List<Buffer> byteBuffers) {
        List<Buffer> dataLeft = new ArrayList<Buffer>();

        int dataLength = 0;
        for (Buffer buffer : byteBuffers) {
            dataLength += buffer.remaining();
        }
        if (dataLength == 0) {
            // Clearing datas lets getWritableFrame mark the output done.
            datas = null;
            return new Buffer[0];
        }

        Http2Stream stream = context.getStream(streamId);
        //The stream was already closed!! (because reset frame was arrived)
        if (stream == null) {
            return new Buffer[0];
        }

        // Reserves min(data, connection window, stream window) and returns any excess inside
        // takeWindow.
        int payloadLength = takeWindow(stream, dataLength);
        Buffer[] buffers;
        if (payloadLength > 0) {
            List<Buffer> dataFrames = null;
            if (payloadLength == dataLength) {
                dataFrames = byteBuffers;
            } else {
                // Example: buffers of 100, 200 and 300 bytes with a payload of 250. The first is
                // taken whole and the threshold becomes 150. The second is limited to 150 bytes,
                // and a slice holding its last 50 goes to dataLeft, followed by the 300-byte
                // buffer.
                int sizeThreshold = payloadLength;
                dataFrames = new ArrayList<Buffer>(byteBuffers.size());
                int i = 0;
                for (; i < byteBuffers.size(); i ++) {
                    Buffer byteBuffer = byteBuffers.get(i);
                    final int remaining = byteBuffer.remaining();
                    dataFrames.add(byteBuffer);
                    if (sizeThreshold == remaining) {
                        break;
                    } else if (sizeThreshold >= remaining) {
                        sizeThreshold -= remaining;
                    } else {
                        // (sizeThreshold < remaining)
                        Buffer slicedBuffer = byteBuffer.slice();
                        slicedBuffer.position(sizeThreshold);
                        dataLeft.add(slicedBuffer);
                        byteBuffer.limit(byteBuffer.position() + sizeThreshold);
                        break;
                    }
                }
                // The i++ first skips the buffer that ended the cut, whether it was taken whole or
                // sliced.
                for (i++; i < byteBuffers.size(); i++) {
                    dataLeft.add(byteBuffers.get(i));
                }
            }

            Http2Settings clientSettings = context.getClientSettings();
            // 5: SETTINGS_MAX_FRAME_SIZE
            int maxFrameSize = clientSettings.getSetting(5);
            // If any bytes are held back, this batch must not carry END_STREAM.
            buffers = convertToDataFrames(dataFrames, streamId, payloadLength, maxFrameSize, last && dataLeft.isEmpty());
        } else {
            buffers = new Buffer[0];
            // With no window at all, every buffer stays queued.
            dataLeft = byteBuffers;
        }
        datas = dataLeft;
        return buffers;
    }

    private Buffer[] convertToDataFrames(List<Buffer> dataBuffers, int streamId, int totalDataLength, int maxFrameSize, boolean last) {
        debugInfo = logger.isLoggable(JeusMessage_WebContainer2._3275_LEVEL) ? new StringBuilder() : null;
        List<Buffer> buffersToSend = new ArrayList<Buffer>(dataBuffers.size() * 2);

        // The loop runs frameCount + 1 times. Example with a maximum of 16384: a total of 40000
        // gives frames of 16384, 16384 and 7232. A total of 32768 marks the second frame as last,
        // and the third pass breaks on a length of 0.
        int frameCount = totalDataLength / maxFrameSize;
        int remainedLength = totalDataLength;

        for (int i = 0; i <= frameCount; i++) {
            boolean isLastFrame = false;
            if (i == frameCount) {
                isLastFrame = true;
            } else if (i == (frameCount - 1) && remainedLength == maxFrameSize) {
                isLastFrame = true;
            }
            int payloadLength = isLastFrame == true ?  remainedLength : maxFrameSize;
            if (payloadLength == 0) {
                break;
            }
            byte[] frameHeader = new byte[9];
            // Flag 1 is END_STREAM.
            FrameUtil.setFrameHeader(frameHeader, 0, payloadLength, Http2Frame.Type.DATA.value, streamId, isLastFrame && last ? 1 : 0);
            buffersToSend.add(Buffer.wrap(frameHeader));

            if(debugInfo != null) {
                debugInfo.append(new Http2Frame(frameHeader, 0).toString()).append('\n');
            }

            Buffer toBeAddedSlice = null;
            int payloadLengthRemained = payloadLength;
            Iterator<Buffer> iterator = dataBuffers.iterator();
            while (iterator.hasNext()) {
                Buffer dataBuffer = iterator.next();

                // A buffer that fits entirely is moved into the frame and removed from the input
                // list.
                if (payloadLengthRemained >= dataBuffer.remaining()) {
                    buffersToSend.add(dataBuffer);
                    iterator.remove();
                    payloadLengthRemained -= dataBuffer.remaining();
                } else {
                    // The buffer is split at the frame boundary: the original is limited to fill
                    // this frame, and a slice with the rest is put back at the head for the next
                    // frame.
                    final Buffer sliced = dataBuffer.slice();
                    dataBuffer.limit(dataBuffer.position() + payloadLengthRemained);
                    buffersToSend.add(dataBuffer);
                    iterator.remove();
                    sliced.position(payloadLengthRemained);
                    toBeAddedSlice = sliced;
                    break;
                }
            }

            if (toBeAddedSlice != null) {
                dataBuffers.add(0, toBeAddedSlice);
            }

            remainedLength -= payloadLength;
        }

        if (debugInfo != null) {
            for (Buffer buffer : buffersToSend) {
                debugInfo.append(HexaDump.dump(buffer.array(), buffer.position(), buffer.limit()));
            }
            logger.log(JeusMessage_WebContainer2._3275_LEVEL, JeusMessage_WebContainer2._3275, debugInfo.toString());
        }

        Buffer[] buffers = new Buffer[buffersToSend.size()];
        for (int i = 0; i < buffersToSend.size(); i++) {
            buffers[i] = buffersToSend.get(i);
        }
        return buffers;
    }

    /**
     * A peek only: neither the connection window nor the stream window is changed.
     */
    private int tryTakeWindow(Http2Stream stream, int dataLength) {
        int connectionWindow = context.tryTakeWindow(dataLength);
        int streamWindow = stream.tryTakeWindow(dataLength);
        int consideringWindow = streamWindow < connectionWindow ? streamWindow : connectionWindow;
        return consideringWindow;
    }

    /**
     * Each window is reserved separately, and the part above the smaller reservation is then given
     * back. Example: with 16384 bytes, the connection yields 10000 and the stream yields 6000, so
     * the payload is 6000, 4000 returns to the connection and nothing returns to the stream.
     */
    private int takeWindow(Http2Stream stream, int dataLength) {
        int payloadLength = 0;

        int connectionWindow = context.takeWindow(dataLength);
        int streamWindow = stream.takeWindow(dataLength);
        if (connectionWindow <= 0 || streamWindow <= 0) {
            if (logger.isLoggable(JeusMessage_WebContainer0._1970_LEVEL)) {
                logger.log(JeusMessage_WebContainer0._1970_LEVEL, JeusMessage_WebContainer0._1970,
                        new Object[]{Integer.valueOf(streamId), Integer.valueOf(connectionWindow),
                                Integer.valueOf(streamWindow)});
            }
        }

        int consideringWindow = streamWindow < connectionWindow ? streamWindow : connectionWindow;

        // If either reservation is zero or less, nothing is sent, and any positive part of the
        // other is returned whole.
        if (consideringWindow <= 0) {
            if (connectionWindow > 0) {
                context.updateWindow(connectionWindow);
            }
            if (streamWindow > 0) {
                stream.updateWindow(streamWindow);
            }
            return 0;
        } else if (dataLength > consideringWindow) {
            if (logger.isLoggable(JeusMessage_WebContainer0._1973_LEVEL)) {
                logger.log(JeusMessage_WebContainer0._1973_LEVEL, JeusMessage_WebContainer0._1973, consideringWindow, streamId);
            }

            payloadLength = consideringWindow;
        } else {
            payloadLength = dataLength;
        }

        // give back the part of the taken windows that is not used by this payload
        int refill = connectionWindow - payloadLength;
        if (refill > 0) {
            context.updateWindow(refill);
        }
        refill = streamWindow - payloadLength;
        if (refill > 0) {
            stream.updateWindow(refill);
        }

        if (logger.isLoggable(JeusMessage_WebContainer0._1971_LEVEL)) {
            logger.log(JeusMessage_WebContainer0._1971_LEVEL, JeusMessage_WebContainer0._1971,
                    new Object[]{Integer.valueOf(streamId), Integer.valueOf(payloadLength)});
        }

        return payloadLength;
    }
}
