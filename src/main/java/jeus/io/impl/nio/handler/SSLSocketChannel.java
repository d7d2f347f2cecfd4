/*
 * Runs TLS over a non-blocking socket channel by driving a javax.net.ssl SSLEngine by hand.
 * Encrypted input collects in inNetBuffer and is unwrapped one whole record at a time into
 * readBuffer, then copied into callers' buffers. Outgoing data is wrapped into outNetBuffer under
 * outNetBufferLock and flushed. Reads and writes start doHandshake whenever the handshake is not
 * complete; while it waits, the handler's interest ops are saved in originalEventOps and restored
 * when it finishes. Delegated engine tasks and unwraps started on the selector thread are handed
 * to the executor, and when a protocol list is given, ALPN picks the protocol through a Jetty ALPN
 * provider.
 */
package jeus.io.impl.nio.handler;

import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLEngineResult.HandshakeStatus;
import javax.net.ssl.SSLEngineResult.Status;
import javax.net.ssl.SSLException;

import jeus.io.CloseReason;
import jeus.io.buffer.Buffer;
import jeus.io.buffer.BufferUtils;
import jeus.io.impl.nio.JeusSocketChannel;
import jeus.io.impl.nio.NIOSelector;
import jeus.io.log.DebugTrace;
import jeus.io.log.JeusMessage_IO;
import jeus.transport.unification.WrappedSSLSocket;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;

import org.eclipse.jetty.alpn.ALPN;

public class SSLSocketChannel extends JeusSocketChannel {
    /**
     * Every log call in this class is guarded by isLoggable, so log arguments are only built when
     * that level is enabled.
     */
    private static final JeusLogger secureLogger = (JeusLogger) JeusLogger.getLogger("jeus.io.nio.secure");

    /**
     * Zero-length source for wrap calls that only need to produce handshake or close_notify
     * records.
     */
    private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);
    /**
     * A TLS record header is one content-type byte, two version bytes and two length bytes.
     */
    private static final int HEADER_LENGTH = 5;

    private final SSLEngine sslEngine;
    /**
     * Server-side protocol preference order for ALPN; only the four-argument constructor sets it.
     */
    private List<String> alpnList;
    /**
     * Runs Unwrapper and delegated handshake tasks off the selector thread.
     */
    public final ExecutorService executor;
    /**
     * Interest ops saved when the handshake first takes over the handler's events; -1 means
     * nothing is saved. FINISHED restores them and resets this to -1.
     */
    private int originalEventOps = -1;
    private int appBufferSize;
    private int netBufferSize;
    /**
     * Encrypted bytes read from the socket, kept in write mode (position = bytes held) between
     * calls and flipped only briefly to inspect or unwrap. Not final because resizeInNetBuffer
     * replaces it.
     */
    private ByteBuffer inNetBuffer;
    /**
     * Encrypted bytes waiting to be sent, kept in read mode between calls, so hasRemaining means
     * unsent output.
     */
    private final ByteBuffer outNetBuffer;
    /**
     * Serializes clearing, wrapping into and flushing outNetBuffer between handshake and
     * application writes.
     */
    private final Object outNetBufferLock = new Object();
    // Used only when first Handshake event is read
    ReadSync implicitReadFuture;

    /**
     * Set by the ALPN select callback when a protocol from alpnList was agreed.
     */
    private boolean isAlpnApplied;

    /**
     * Registers ALPN server callbacks for this channel's engine. Whichever callback runs removes
     * the engine's ALPN registration.
     */
    private static class ALPNHolder {
        public static void put(SSLSocketChannel channel) {
            ALPN.put(channel.sslEngine, new ALPN.ServerProvider() {
                @Override
                public void unsupported() {
                    // The peer offered no ALPN extension, so only the registration is dropped and
                    // isAlpnApplied stays false.
                    ALPN.remove(channel.sslEngine);
                }

                @Override
                public String select(List<String> protocols) {
                    // Removed before any return, so the registration does not remain when no
                    // protocol matches.
                    ALPN.remove(channel.sslEngine);
                    List<String> alpnList = channel.alpnList;
                    // A null or empty preference list selects nothing; returning null leaves the
                    // protocol unchosen.
                    if (alpnList == null || alpnList.isEmpty()) {
                        return null;
                    }
                    // Server preference wins: the first entry of alpnList that the client also
                    // offered is chosen. Example: alpnList [h2, http/1.1] with client offer
                    // [http/1.1, h2] selects h2.
                    for (String alpnProtocol : alpnList) {
                        if (protocols.contains(alpnProtocol)) {
                            channel.isAlpnApplied = true;
                            return alpnProtocol;
                        }
                    }
                    return null;
                }
            });
        }
    }

    public SSLSocketChannel(Socket socket, SSLEngine sslEngine, ExecutorService executor) throws IOException {
        super(socket);
        this.sslEngine = sslEngine;
        this.executor = executor;

        // Sizes come from the engine's current session; they are re-read later because the
        // negotiated session can report larger values.
        updateBufferSizes();

        // Both network buffers start at one packet size and are direct buffers.
        inNetBuffer = ByteBuffer.allocateDirect(netBufferSize);
        outNetBuffer = ByteBuffer.allocateDirect(netBufferSize);

        // Limit 0 makes outNetBuffer look empty, so flushWriteBuffer and hasRemainingToWrite see
        // no pending output before the first wrap.
        outNetBuffer.limit(0);
        bufferSize = netBufferSize;
    }

    public SSLSocketChannel(Socket socket, SSLEngine sslEngine, List<String> alpnList, ExecutorService executor) throws IOException {
        this(socket, sslEngine, executor);
        this.alpnList = alpnList;
        // Registered after alpnList is set so the select callback sees the list.
        ALPNHolder.put(this);
    }

    /**
     * Called again on BUFFER_UNDERFLOW and BUFFER_OVERFLOW, because the session can require larger
     * buffers than at construction.
     */
    private void updateBufferSizes() {
        netBufferSize = sslEngine.getSession().getPacketBufferSize();
        appBufferSize = sslEngine.getSession().getApplicationBufferSize();
    }

    /**
     * Initialize the read buffer.
     * This buffer will be used to hold the decrypted application data, which will be used by user
     */
    @Override
    public void initializeReadBuffer() {
        // Allocated once at the application buffer size; overflow handling later reallocates it to
        // a larger size.
        if (readBuffer == null) {
            readBuffer = Buffer.allocate(appBufferSize);
        }
    }

    /**
     * Try to compact the read buffer
     */
    @Override
    public void compactReadBuffer() {
        if (readBuffer != null) {
            readBuffer.compact();
        }
    }

    /**
     * Updates the in net buffer with more data and perform a TLS record unwrap if possible
     *
     * @param nioStreamHandler stream handler from which data should be read
     * @throws IOException Underlying socket errors
     */
    @Override
    public void fillReadBuffer(final NIOStreamHandler nioStreamHandler) throws IOException {
        try {
            // Non-blocking read that appends after whatever encrypted bytes inNetBuffer already
            // holds.
            int read = channel.read(inNetBuffer);

            // End of stream closes the handler with an EOFException and processes nothing else.
            if (read == -1) {
                nioStreamHandler.close(new EOFException());
                return;
            }

            if (secureLogger.isLoggable(JeusMessage_IO._111_LEVEL)) {
                secureLogger.log(JeusMessage_IO._111_LEVEL, JeusMessage_IO._111, Integer.valueOf(read));
            }

            // Bytes just read belong to the handshake, so doHandshake consumes them first; a
            // negative result means it is still waiting, and no application data is handled yet.
            if (!isHandShakeCompleted()) {
                //Implicit read event occurred
                HandshakeResult handShakeResult = doHandshake(null, null, 0, nioStreamHandler);
                if (handShakeResult.getResult() < 0) {
                    return;
                }
            }

            // Buffered encrypted bytes go to tryUnwrap; with none, decrypted data left over from
            // an earlier unwrap is delivered straight to the handler.
            if (inNetBuffer.position() > 0) {
                if (tryUnwrap(nioStreamHandler)) return;
            } else if (readBuffer.position() > 0) {
                nioStreamHandler.onReadEvent();
            }
        } catch (Exception e) {
            // Any failure, SSLException included, closes the handler instead of propagating to the
            // selector.
            nioStreamHandler.close(e);
        }
    }

    /**
     * Tries to unwrap the TLS records.
     * If a complete record exists, decrypts it, on the executor when called from the selector thread.
     *
     * @param nioStreamHandler stream handler
     * @return true if there is not yet enough data for a complete record
     * @throws IOException on I/O errors
     */
    private boolean tryUnwrap(NIOStreamHandler nioStreamHandler) throws IOException {
        // Flipped to read the header; every early return compacts back to write mode so the next
        // socket read appends.
        inNetBuffer.flip();
        if (inNetBuffer.remaining() < HEADER_LENGTH) {
            inNetBuffer.compact();
            return true;
        }

        // Unwrap runs only when a whole record is buffered. Example: 3 bytes buffered waits for
        // the header; a header announcing 1000 bytes (1005 with header) with 600 bytes buffered
        // also waits.
        int recordSize = getTLSRecordSize(inNetBuffer);
        if (inNetBuffer.remaining() < recordSize) {
            inNetBuffer.compact();
            return true;
        }

        Runnable unwrapper = new Unwrapper(nioStreamHandler);
        // On the selector thread, OP_READ is removed so no further reads touch inNetBuffer while
        // the executor decrypts; Unwrapper adds it back. Off the selector thread the unwrap runs
        // inline.
        if (nioStreamHandler.isRunningOnSelectorThread()) {
            nioStreamHandler.removeEventOp(SelectionKey.OP_READ);
            executor.execute(new Unwrapper(nioStreamHandler));
        } else {
            unwrapper.run();
        }

        return false;
    }

    @Override
    public boolean flushWriteBuffer() throws IOException {
        // Stops when the buffer is empty or the socket accepts 0 bytes; returns true only when all
        // pending encrypted bytes were sent.
        while (outNetBuffer.hasRemaining()) {
            int written = channel.write(outNetBuffer);
            if (written == 0) {
                break;
            }
        }
        return !outNetBuffer.hasRemaining();
    }

    private void resizeInNetBuffer() {
        inNetBuffer = expandBuffer(inNetBuffer, netBufferSize);
    }

    /**
     * Copies a write-mode buffer into a new one of expectedSize, keeping direct or heap kind; the
     * copy is left in write mode. Callers only call it when expectedSize exceeds the old capacity,
     * so put cannot overflow.
     */
    private ByteBuffer expandBuffer(ByteBuffer buffer, int expectedSize) {
        ByteBuffer tmp = buffer.isDirect() ? ByteBuffer.allocateDirect(expectedSize) : ByteBuffer.allocate(expectedSize);
        buffer.flip();
        tmp.put(buffer);
        return tmp;
    }

    /**
     * Performs a new handshake.
     * First phase is to do the necessary wrap/unwrap depending on the handshake status recevied.
     * After all wrap/unwrap/run tasks are complete we will return a computed interest op that will be
     * used by the channel to listen for more events.
     *
     * If we get to a state where we cannot wrap/unwrap without knowing if there are pending tasks or not,
     * we will add our self to the waiting write list.
     * If we get to know in future that we have wrap/unwrap data but no tasks, we will update our interest ops.
     * Else the scheduled task will continue afterwards automatically.
     *
     * @param byteBuffers The buffers of the operation that triggered the handshake
     * @param wrappedBuffers The pending write buffers of the operation that triggered the handshake
     * @param eventForImplicitHandshake The event that triggered the handshake (WRITE/READ)
     * @param nioStreamHandler The stream handler that triggered the handshake
     * @return a negative result while the handshake is still in progress,
     * otherwise the event ops to be restored after the handshake
     *
     * @throws IOException Throws exception when underlying socket write/read has any error
     */
    @Override
    public HandshakeResult doHandshake(ByteBuffer[] byteBuffers, Object[] wrappedBuffers, int eventForImplicitHandshake, NIOStreamHandler nioStreamHandler) throws IOException {
        // Each unwrap, wrap or task run yields the next status for the loop; any case that must
        // wait for socket I/O or tasks returns -1.
        HandshakeStatus status = sslEngine.getHandshakeStatus();

        if (secureLogger.isLoggable(JeusMessage_IO._100_LEVEL)) {
            secureLogger.log(JeusMessage_IO._100_LEVEL, JeusMessage_IO._100,
                    nioStreamHandler.getInterestEvents(), toString(), new DebugTrace());
        }

        while (true) {
            SSLEngineResult result;
            Status engineStatus;

            switch (status) {
                case NEED_UNWRAP:
                    if (secureLogger.isLoggable(JeusMessage_IO._103_LEVEL)) {
                        secureLogger.log(JeusMessage_IO._103_LEVEL, JeusMessage_IO._103, toString());
                    }
                    // With no buffered handshake bytes, the buffer goes back to write mode,
                    // interest switches to OP_READ only (saving the original ops), and the
                    // handshake waits for the next read event.
                    inNetBuffer.flip();
                    if (!inNetBuffer.hasRemaining()) {
                        inNetBuffer.compact();

                        getOriginalEventAndSet(eventForImplicitHandshake, SelectionKey.OP_READ, nioStreamHandler);

                        if (secureLogger.isLoggable(JeusMessage_IO._104_LEVEL)) {
                            secureLogger.log(JeusMessage_IO._104_LEVEL, JeusMessage_IO._104, toString(), this.originalEventOps);
                        }

                        return new HandshakeResult(-1);
                    }

                    // Handshake unwraps produce no application data for the caller, so a throwaway
                    // buffer is used; compact keeps unconsumed bytes for the next step.
                    result = sslEngine.unwrap(inNetBuffer, ByteBuffer.allocate(appBufferSize));
                    inNetBuffer.compact();

                    if (secureLogger.isLoggable(JeusMessage_IO._112_LEVEL)) {
                        secureLogger.log(JeusMessage_IO._112_LEVEL, JeusMessage_IO._112,
                                result.getStatus(), result.getHandshakeStatus(),
                                result.bytesConsumed(), result.bytesProduced());
                    }

                    status = result.getHandshakeStatus();
                    engineStatus = result.getStatus();
                    switch (engineStatus) {
                        case OK:
                            break;
                        // A partial record: inNetBuffer grows if the session's packet size now
                        // exceeds its capacity, so a full record can fit, then the handshake waits
                        // for OP_READ.
                        case BUFFER_UNDERFLOW:
                            //Not enough data to make a decision, try for more later
                            netBufferSize = sslEngine.getSession().getPacketBufferSize();
                            if (netBufferSize > inNetBuffer.capacity()) {
                                resizeInNetBuffer();
                            }

                            getOriginalEventAndSet(eventForImplicitHandshake, SelectionKey.OP_READ, nioStreamHandler);

                            if (secureLogger.isLoggable(JeusMessage_IO._104_LEVEL)) {
                                secureLogger.log(JeusMessage_IO._104_LEVEL, JeusMessage_IO._104, toString(), this.originalEventOps);
                            }

                            return new HandshakeResult(-1);
                        // Only the size is updated; the loop continues with the status from this
                        // result, and the next unwrap allocates a buffer of the new size.
                        case BUFFER_OVERFLOW:
                            appBufferSize = sslEngine.getSession().getApplicationBufferSize();
                            break;
                        // Any other status, such as CLOSED, fails the handshake; a pending
                        // implicit read future is cancelled with the same exception before it is
                        // thrown.
                        default:
                            IOException exception = new SSLException(JeusMessageBundles.getMessage(JeusMessage_IO._3, new Object[]{engineStatus}));
                            if (implicitReadFuture != null) {
                                implicitReadFuture.cancel(exception);
                            }
                            throw exception;
                    }
                    break;

                case NEED_WRAP:
                    if (secureLogger.isLoggable(JeusMessage_IO._103_LEVEL)) {
                        secureLogger.log(JeusMessage_IO._103_LEVEL, JeusMessage_IO._103, toString());
                    }

                    // Under the same lock as writeToChannel; earlier unsent bytes must leave
                    // before clear, otherwise they would be lost. If the socket cannot take them
                    // now, the handshake waits.
                    synchronized (outNetBufferLock) {
                        if (outNetBuffer.hasRemaining() && !flushWriteBuffer()) {
                            return new HandshakeResult(-1);
                        }
                        outNetBuffer.clear();
                        // Wrapping the empty source produces the next handshake message; flip puts
                        // it in read mode for flushing.
                        result = sslEngine.wrap(EMPTY_BUFFER, outNetBuffer);
                        outNetBuffer.flip();
                    }

                    if (secureLogger.isLoggable(JeusMessage_IO._114_LEVEL)) {
                        secureLogger.log(JeusMessage_IO._114_LEVEL, JeusMessage_IO._114,
                                result.getStatus(), result.getHandshakeStatus(),
                                result.bytesConsumed(), result.bytesProduced());
                    }

                    status = result.getHandshakeStatus();
                    engineStatus = result.getStatus();
                    switch (engineStatus) {
                        case OK:
                            // If the socket did not accept the whole message, the handshake waits
                            // and the rest stays in outNetBuffer for a later flush.
                            if (!flushWriteBuffer()) {
                                return new HandshakeResult(-1);
                            }
                            break;
                        default:
                            IOException exception = new SSLException(JeusMessageBundles.getMessage(JeusMessage_IO._4, new Object[]{engineStatus}));
                            if (implicitReadFuture != null) {
                                implicitReadFuture.cancel(exception);
                            }
                            throw exception;
                    }
                    break;

                case NEED_TASK:
                    if (secureLogger.isLoggable(JeusMessage_IO._103_LEVEL)) {
                        secureLogger.log(JeusMessage_IO._103_LEVEL, JeusMessage_IO._103, toString());
                    }
                    // doTasks returns null when it handed the tasks to the executor; for a
                    // read-triggered handshake the result carries implicitReadFuture so
                    // readFromChannel can wait on it.
                    status = doTasks(wrappedBuffers, byteBuffers, eventForImplicitHandshake, nioStreamHandler);
                    if (status == null) {
                        //We have scheduled a job to continue doing handshake at a later stage
                        return new HandshakeResult(-1,
                                (eventForImplicitHandshake == SelectionKey.OP_READ) ? implicitReadFuture : null);
                    }

                    break;
                case FINISHED:
                    // Saved interest ops are restored and returned; with nothing saved, 0 is
                    // returned.
                    int onFinishedEventOps = originalEventOps;
                    if (secureLogger.isLoggable(JeusMessage_IO._105_LEVEL)) {
                        secureLogger.log(JeusMessage_IO._105_LEVEL, JeusMessage_IO._105,
                                new Object[]{toString(), nioStreamHandler, Integer.valueOf(onFinishedEventOps),
                                inNetBuffer, readBuffer});
                    }

                    if (onFinishedEventOps >= 0) {
                        nioStreamHandler.setEventOp(onFinishedEventOps);
                        originalEventOps = -1;
                    } else onFinishedEventOps = 0;

                    if (socket instanceof WrappedSSLSocket) {
                        WrappedSSLSocket ws = (WrappedSSLSocket) socket;
                        ws.handshakeComplete();
                    }

                    // Releases any thread waiting in readFromChannel for the delegated tasks, and
                    // clears the future so the next handshake creates a fresh one.
                    ReadSync sync = implicitReadFuture;
                    if (sync != null) {
                        sync.done();
                        implicitReadFuture = null;
                    }

                    return new HandshakeResult(onFinishedEventOps);
                // Any other status, including NOT_HANDSHAKING, is reported as an SSLException.
                default:
                    throw new SSLException(JeusMessageBundles.getMessage(JeusMessage_IO._5, new Object[]{sslEngine.getHandshakeStatus()}));
            }
        }
    }

    /**
     * Created lazily, at most once per handshake, with the socket's SO_TIMEOUT; FINISHED clears
     * it.
     */
    private ReadSync makeImplicitReadFuture() throws SocketException {
        ReadSync future = implicitReadFuture;
        if (future == null) {
            future = new ReadSync(channel.socket().getSoTimeout());
            implicitReadFuture = future;
        }
        return future;
    }

    /**
     * Saves the handler's interest ops only on the first call of a handshake, adding the
     * triggering op so it fires again afterwards; a READ trigger is not added. Example: interest
     * OP_READ (1) and a write trigger OP_WRITE (4) save 5; then interest is set to
     * interestOpToSet.
     */
    private void getOriginalEventAndSet(int eventForImplicitHandshake, int interestOpToSet, NIOStreamHandler nioStreamHandler) throws IOException {
        if (eventForImplicitHandshake == SelectionKey.OP_READ) {
            eventForImplicitHandshake = 0;
        }
        if (originalEventOps < 0) {
            int eventOps = nioStreamHandler.getInterestEvents();
            if (eventForImplicitHandshake > 0) {
                eventOps |= eventForImplicitHandshake;
            }
            originalEventOps = eventOps;
        }

        nioStreamHandler.setEventOp(interestOpToSet);
    }

    @Override
    public boolean isHandShakeCompleted() {
        HandshakeStatus hs = sslEngine.getHandshakeStatus();
        // Either status counts as completed.
        return HandshakeStatus.FINISHED == hs || HandshakeStatus.NOT_HANDSHAKING == hs;
    }

    /**
     * Checks to see if the given write buffers still has some unwritten data.
     *
     * @param writeBufs buffers to write
     * @return true if there is data to flush out
     */
    @Override
    public boolean hasRemainingToWrite(Object[] writeBufs) {
        // Wrapped bytes still in outNetBuffer count as pending even when every user buffer is
        // empty.
        return super.hasRemainingToWrite(writeBufs) ||
                outNetBuffer.hasRemaining();
    }


    /**
     * Reads data from channel to user's buffer. In the normal case, it does the following steps
     *
     *  0. if the buffers have no room, returns immediately; if the handshake is not completed, performs it
     *  1. Checks to see if there are intermediate data maintained by this channel
     *  2. If there are intermediate data, copies them to readBuffers
     *  3. If readBuffers need more data, it will do one read from underlying channel
     *  4. If there is a complete TLS record, will unwrap into readBuffer and copy data to user's buffer
     *
     * @param readBuffers user's buffer where data should be copied to
     * @param nioStreamHandler The nio stream handler
     * @return number of bytes copied to user's buffers
     * @throws IOException if the underlying socket read or unwrap fails
     */
    @Override
    public int readFromChannel(ByteBuffer readBuffers, NIOStreamHandler nioStreamHandler) throws IOException {
        // Delegates with a one-element array.
        return readFromChannel(new ByteBuffer[]{readBuffers}, nioStreamHandler);
    }

    /**
     * @param readBuffers user's buffer where data should be copied / assigned to
     * @param nioStreamHandler The nio stream handler
     * @return Returns the number of bytes copied to user's buffers, or -1 at end of stream
     * @throws IOException Will throw exception if the underlying socket read or unwrap has any exception
     */
    @Override
    public int readFromChannel(ByteBuffer[] readBuffers, NIOStreamHandler nioStreamHandler) throws IOException {
        if (readBuffers == null) {
            throw new NullPointerException();
        }

        // No room in the caller's buffers returns 0 without touching the socket, the engine or the
        // handshake.
        if (!BufferUtils.hasRemaining(readBuffers)) {
            return 0;
        }

        // While a delegated-task handshake is pending, the selector thread returns 0 rather than
        // block; other threads wait on the future, then continue only if the handshake really
        // completed.
        if (!isHandShakeCompleted()) {
            HandshakeResult result = doHandshake(readBuffers, null, SelectionKey.OP_READ, nioStreamHandler);
            if (result.getResult() < 0 && result.getSync() != null) {
                if (nioStreamHandler.isRunningOnSelectorThread()) {
                    return 0;
                }
                result.getSync().waitDone();
                if (!isHandShakeCompleted()) {
                    return 0;
                }
            }
        }

        // Decrypted leftovers are served first; if they fill the caller's buffers, no socket read
        // happens.
        int totalRead = copyBufferFromReadIntermediateToUser(readBuffers);
        if (!BufferUtils.hasRemaining(readBuffers)) {
            return totalRead;
        }

        if (secureLogger.isLoggable(JeusMessage_IO._110_LEVEL)) {
            secureLogger.log(JeusMessage_IO._110_LEVEL, JeusMessage_IO._110, inNetBuffer, readBuffer, toString());
        }

        // One socket read at most, and only when inNetBuffer has room. End of stream returns -1
        // only if nothing was copied in this call.
        if (inNetBuffer.hasRemaining()) {
            int cnt = channel.read(inNetBuffer);
            if (secureLogger.isLoggable(JeusMessage_IO._111_LEVEL)) {
                secureLogger.log(JeusMessage_IO._111_LEVEL, JeusMessage_IO._111, cnt);
            }
            if (cnt == -1) {
                return totalRead > 0 ? totalRead : -1;
            }
        }

        // Same whole-record checks as tryUnwrap; each early return puts the buffer back in write
        // mode.
        inNetBuffer.flip();
        if (!inNetBuffer.hasRemaining()) {
            inNetBuffer.clear();
            return totalRead;
        }

        if (inNetBuffer.remaining() < HEADER_LENGTH) {
            inNetBuffer.compact();
            return totalRead;
        }

        int recordSize = getTLSRecordSize(inNetBuffer);
        if (inNetBuffer.remaining() < recordSize) {
            inNetBuffer.compact();
            return totalRead;
        }

        // Decrypts the buffered record into readBuffer, copies what fits to the caller, and
        // compacts to keep any bytes of the next record.
        SSLEngineResult result = BufferUtils.unwrap(inNetBuffer, readBuffer, sslEngine);

        if (secureLogger.isLoggable(JeusMessage_IO._112_LEVEL)) {
            secureLogger.log(JeusMessage_IO._112_LEVEL, JeusMessage_IO._112, result.getStatus(), result.getHandshakeStatus(), result.bytesConsumed(), result.bytesProduced());
        }

        totalRead += copyBufferFromReadIntermediateToUser(readBuffers);
        inNetBuffer.compact();

        switch (result.getStatus()) {
            case OK:
                break;
            // Underflow and overflow only resize buffers for the next call; bytes already copied
            // are still returned.
            case BUFFER_UNDERFLOW:
                updateBufferSizes();
                if (netBufferSize > inNetBuffer.capacity()) {
                    resizeInNetBuffer();
                }
                break;
            case BUFFER_OVERFLOW:
                updateBufferSizes();
                readBuffer = Buffer.reallocate(readBuffer, appBufferSize);
                break;
            // End of stream is reported as -1 regardless of totalRead.
            case CLOSED:
                return -1;
            default:
                throw new SSLException(JeusMessageBundles.getMessage(JeusMessage_IO._6, new Object[]{result.getStatus()}));
        }
        return totalRead;
    }

    private int getTLSRecordSize(ByteBuffer buffer) {
        // Bytes 3 and 4 of the header hold the big-endian body length. Absolute gets assume the
        // record starts at index 0, which holds after flip. Example: 0x40 then 0x00 gives 16384 +
        // 5 = 16389.
        return ((buffer.get(3) & 0xff) << 8) + (buffer.get(4) & 0xff) + HEADER_LENGTH;
    }

    /**
     * Decrypts one buffered record into readBuffer and delivers it to the handler. Expects
     * inNetBuffer in read mode, as tryUnwrap leaves it.
     */
    private class Unwrapper implements Runnable {
        /**
         * Allows one BUFFER_OVERFLOW retry per Unwrapper instance.
         */
        private boolean bufferExtended = false;
        private NIOStreamHandler handler;

        Unwrapper(NIOStreamHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                SSLEngineResult result = BufferUtils.unwrap(inNetBuffer, readBuffer, sslEngine);
                // Returns inNetBuffer to write mode, keeping unconsumed bytes.
                inNetBuffer.compact();

                if (secureLogger.isLoggable(JeusMessage_IO._112_LEVEL)) {
                    secureLogger.log(JeusMessage_IO._112_LEVEL, JeusMessage_IO._112, result.getStatus(), result.getHandshakeStatus(), result.bytesConsumed(), result.bytesProduced());
                }

                switch (result.getStatus()) {
                    case BUFFER_UNDERFLOW:
                        updateBufferSizes();
                        if (netBufferSize > inNetBuffer.capacity()) {
                            resizeInNetBuffer();
                        }
                        break;
                    case BUFFER_OVERFLOW:
                        // First overflow: refresh sizes, grow readBuffer, flip inNetBuffer back to
                        // read mode and retry once. A second overflow throws, and the catch closes
                        // the handler.
                        if (!bufferExtended) {
                            bufferExtended = true;
                            updateBufferSizes();
                            readBuffer = Buffer.reallocate(readBuffer, appBufferSize);
                            inNetBuffer.flip();
                            run();
                            return;
                        } else {
                            throw new SSLException("Unexpected buffer overflow");
                        }
                    case CLOSED:
                        // The peer closed the TLS session: the channel is closed as remotely
                        // closed, then the handler.
                        SSLSocketChannel.this.close(CloseReason.remotelyClosed(null));
                        handler.close(null);
                        return;
                    default:
                        break;
                }

                // flip then compact keeps the same bytes in write mode with the limit reset to
                // capacity.
                inNetBuffer.flip();
                inNetBuffer.compact();

                // Reading is re-armed unless a message was found and the handler needs sequential
                // processing. An unregistered handler with decrypted data left notifies the
                // selector; a registered one gets back the OP_READ removed by tryUnwrap.
                boolean msgExists = handler.onReadEvent();
                if (!(msgExists && handler.isRequireSequentialProcess())) {
                    if (!handler.isRegistered() && !handler.isClosed() && !isClosed() && readBuffer.position() > 0) {
                        handler.notifySelectorAboutPendingRead();
                    }

                    if (handler.isRegistered()) {
                        handler.addEventOp(SelectionKey.OP_READ);
                    }
                }
            } catch (Exception e) {
                // Any failure, including the second overflow, closes the handler.
                handler.close(e);
            }
        }
    }

    @Override
    public int writeToChannel(ByteBuffer buf, Object[] writeBufs, NIOStreamHandler nioStreamHandler) throws IOException {
        ByteBuffer[] bufs = new ByteBuffer[]{buf};
        // The long result of the array form is cast to int.
        return (int) writeToChannel(bufs, writeBufs, nioStreamHandler);
    }

    @Override
    public long writeToChannel(ByteBuffer[] bufs, Object[] writeBufs, NIOStreamHandler nioStreamHandler) throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
        // A write-triggered handshake that is still pending reports 0 bytes consumed; doTasks may
        // have queued these buffers on the handler's waiting list.
        if (!isHandShakeCompleted()) {
            HandshakeResult result = doHandshake(bufs, writeBufs, SelectionKey.OP_WRITE, nioStreamHandler);
            if (result.getResult() < 0) {
                return 0;
            }
        }

        int bytesConsumed;
        // To prevent interleaving of wrap call on different threads
        synchronized (outNetBufferLock) {
            // Earlier encrypted output leaves first; if it cannot, nothing is wrapped. The null or
            // empty check comes after this, so a call with no buffers still flushes pending
            // output.
            if (outNetBuffer.hasRemaining() && !flushWriteBuffer()) {
                return 0;
            }
            if (bufs == null || bufs.length == 0) {
                return 0;
            }
            outNetBuffer.clear();
            // Returns plaintext bytes consumed, not bytes sent; encrypted bytes the socket did not
            // take stay in outNetBuffer for a later flushWriteBuffer.
            SSLEngineResult result = sslEngine.wrap(bufs, outNetBuffer);
            outNetBuffer.flip();

            if (secureLogger.isLoggable(JeusMessage_IO._114_LEVEL)) {
                secureLogger.log(JeusMessage_IO._114_LEVEL, JeusMessage_IO._114,
                        result.getStatus(), result.getHandshakeStatus(), result.bytesConsumed(), result.bytesProduced());
            }

            bytesConsumed = result.bytesConsumed();
            switch (result.getStatus()) {
                case OK:
                    if (outNetBuffer.hasRemaining()) {
                        flushWriteBuffer();
                    }
                    break;
                default:
                    throw new SSLException(JeusMessageBundles.getMessage(JeusMessage_IO._7, new Object[]{result.getStatus()}));
            }
        }
        return bytesConsumed;
    }

    @Override
    public boolean hasIntermediateReadData() {
        // Buffered encrypted bytes count only while the channel is open; leftover decrypted bytes
        // count either way.
        return (!this.closed && this.inNetBuffer.position() > 0) ||
                (readBuffer != null && readBuffer.position() > 0);
    }

    private HandshakeStatus doTasks(Object[] scratchBuffers, ByteBuffer[] byteBuffers, int eventForImplicitHandshake, NIOStreamHandler nioStreamHandler) throws IOException {
        // Thread-local flag that tells whether this thread is the selector thread.
        boolean runOnSelectorThread = NIOSelector.onSelectorThread.get();

        // On the selector thread the pending work is recorded (write buffers go on the waiting
        // list, or a read future is created), interest ops are saved and set to 0, and
        // DelegatedSSLEngineTaskProcessor runs the tasks. Otherwise every delegated task runs
        // inline and the new status is returned.
        if (runOnSelectorThread) {
            if (eventForImplicitHandshake == SelectionKey.OP_WRITE) {
                nioStreamHandler.addToWaitingListToBeWritten(scratchBuffers, byteBuffers);
            } else if (eventForImplicitHandshake == SelectionKey.OP_READ) {
                makeImplicitReadFuture();
            }
            getOriginalEventAndSet(eventForImplicitHandshake, 0, nioStreamHandler);
            executor.execute(new DelegatedSSLEngineTaskProcessor(this, nioStreamHandler));
        } else {
            Runnable task;
            while ((task = sslEngine.getDelegatedTask()) != null) {
                task.run();
            }
            return sslEngine.getHandshakeStatus();
        }

        return null;
    }

    /**
     * Closes the channel and underlying TCP channel
     */
    @Override
    public void close(CloseReason reason) {
        // Repeated calls return at once.
        if (closed) {
            return;
        }

        try {
            // A close with a cause sends no close_notify; the finally block still cancels the read
            // future and closes the socket.
            if (reason.getCause() != null) {
                return;
            }

            // The close_notify is produced only if earlier output was fully flushed; otherwise
            // this is logged and skipped.
            sslEngine.closeOutbound();
            if (outNetBuffer.hasRemaining() && !flushWriteBuffer()) {
                if (secureLogger.isLoggable(JeusMessage_IO._108_LEVEL)) {
                    secureLogger.log(JeusMessage_IO._108_LEVEL, JeusMessage_IO._108, toString());
                }
                return;
            }
            outNetBuffer.clear();
            // CLOSED means the engine produced close_notify, which gets one flushWriteBuffer
            // attempt; any other status is only logged.
            SSLEngineResult result = sslEngine.wrap(EMPTY_BUFFER, outNetBuffer);
            Status engineStatus = result.getStatus();

            if (engineStatus == Status.CLOSED) {
                outNetBuffer.flip();
                if (outNetBuffer.hasRemaining()) {
                    flushWriteBuffer();
                }
            } else {
                if (secureLogger.isLoggable(JeusMessage_IO._109_LEVEL)) {
                    secureLogger.log(JeusMessage_IO._109_LEVEL, JeusMessage_IO._109, engineStatus, toString());
                }
            }
        } catch (Throwable ignore) {
        } finally {
            if (implicitReadFuture != null) {
                // A reader still waiting on the handshake is released with a null cause.
                implicitReadFuture.cancel(null);
            }
            super.close(reason);
        }
    }

    @Override
    public boolean isSecure() {
        return true;
    }

    @Override
    public ExecutorService getAssociatedExecutor() {
        return executor;
    }

    @Override
    public boolean isAlpnApplied() {
        return isAlpnApplied;
    }

    @Override
    public String toString() {
        // Adds the engine's handshake status to the base description used in log messages.
        return super.toString() + ", status=" + sslEngine.getHandshakeStatus();
    }

    public SSLEngine getSSLEngine() {
        return sslEngine;
    }
}
