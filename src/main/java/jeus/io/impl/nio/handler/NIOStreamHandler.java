/*
 * Adapts a non-blocking socket channel to the handler framework: the selector calls waked with
 * ready events, which drives reads into the channel's read buffer and flushes of queued writes.
 * Outgoing data goes through writeInternal, which tries a direct write only when nothing is queued
 * and otherwise appends to writeQueue; flushWriteBuffer drains that queue on write-ready events.
 * The queue's monitor guards the queue, totalBytes and writeBlocked, and writers above writeLimit
 * wait on it until a flush or cancel drops totalBytes below writeRestart. Interest operations live
 * in an atomic bit set that is pushed to the selector whenever the handler is registered.
 */
package jeus.io.impl.nio.handler;

import static jeus.net.log.JeusMessage_Network.*;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import jeus.io.CloseReason;
import jeus.io.buffer.Buffer;
import jeus.io.buffer.BufferUtils;
import jeus.io.buffer.ByteBufferArray;
import jeus.io.handler.ParseResult;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;
import jeus.io.handler.WriteEventListener;
import jeus.io.impl.nio.JeusSocketChannel;
import jeus.io.impl.nio.NIOSelector;
import jeus.util.handler.CompletionHandler;
import jeus.util.logging.JeusLogger;
import jeus.util.properties.JeusNetProperties;

/**
 * NIOStreamHandler deals with pure socket operations (except SelectionKey) such as reading and writing, and
 * operations regarding to socket event such as processing accept, connect, read, write events. In addition, it
 * registers above events to SelectionKey that has a mechanism to select between above socket events.
 */
public class NIOStreamHandler extends StreamHandler {
	private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.io.nio");
	private final Object writeLock = new Object();
	private final JeusSocketChannel channel;
	/**
	 * Interest operations start as read only; addEventOp and removeEventOp change them with
	 * compare-and-set so concurrent threads don't lose each other's bits.
	 */
	private final AtomicInteger eventOps = new AtomicInteger(SelectionKey.OP_READ);
	/**
	 * Pending writes in order; each entry is either a one-element WriteResult array wrapping the
	 * buffers or a raw buffer array. Its monitor also guards totalBytes and writeBlocked, and
	 * blocked writers wait on it.
	 */
	private final Queue<Object[]> writeQueue = new LinkedList<Object[]>();
	/**
	 * Bytes queued but not yet written: raised by afterPutWriteBuffer, lowered by writeResults on
	 * the flush path only, by cancel, and reset by clearWaitingListToBeWritten.
	 */
	private int totalBytes;
	/**
	 * With writeLimit this forms a hysteresis band: above writeLimit a writer off the selector
	 * thread blocks, and it resumes only once a flush or cancel brings totalBytes below
	 * writeRestart.
	 */
	private int writeRestart;
	private int writeLimit;
	/**
	 * Caps the number of byte-writing rounds in one writeResults call; zero or less means no cap.
	 */
	private int writeRepeat;
	/**
	 * Time of the first zero-byte write in the current stall; zero means no stall is in progress.
	 */
	private long firstWriteFailTime;
	private final TimeoutAction timeoutAction;
	private volatile boolean writeBlocked;
	/**
	 * Set from outside to make the selector revisit this handler even when no new socket data
	 * arrives; read through hasPendingRead.
	 */
	private boolean hasPendingRead;
	/**
	 * One-shot listener fired when the write queue drains.
	 */
	private WriteEventListener writeEventListener;
    /**
     * When true, read interest is dropped after each parsed message until notifyMessageProcessDone
     * restores it, so messages are handled one at a time.
     */
    private volatile boolean requireSequentialProcess = false;

	public NIOStreamHandler(Socket socket,
			JeusSocketChannel channel,
			StreamContentReceiver listener,
			StreamContentHandlerCreator creator,
			int writeLimit,
			int writeRestart,
			int writeRepeat) throws IOException {

		super(socket, listener, creator);
		this.channel = channel;
		this.writeRestart = writeRestart;
		this.writeLimit = writeLimit;
		this.writeRepeat = writeRepeat;

		// The creator may supply no timeout action; callback checks for null before using it.
		this.timeoutAction = creator.createTimeoutAction();
	}

	@Override
	public boolean isRunningOnSelectorThread() {
		// Prefers the attached selector; before one is attached it falls back to the thread-local
		// flag NIOSelector keeps for its own threads.
		return selector != null ? selector.isRunningOnSelectorThread() : NIOSelector.onSelectorThread.get();
	}

	public WriteEventListener getWriteEventListener() {
		return writeEventListener;
	}

	public void setWriteEventListener(WriteEventListener writeEventListener) throws IOException {
		this.writeEventListener = writeEventListener;
		if (writeEventListener != null) {
			// Turning on write interest guarantees a later flushWriteBuffer pass, which fires the
			// listener once the queue is empty, even if nothing is queued now.
			addEventOp(getWriteOp());
		}
	}

	/**
	 * @return if any data of write-buffers is not written to channel, return false.
	 */
	boolean isWriteAvailable() {
		synchronized (writeQueue) {
			return writeQueue.isEmpty();
		}
	}

	public boolean waked(int readyEvents) throws IOException {
		// An event is acted on only if it is both ready and still in the interest set, since
		// interest may have been removed after the selector picked the key. Queued data is flushed
		// only when channel.flushWriteBuffer returns true; the method always returns false.
		int interestOps = getInterestEvents();
		if (isWritable(readyEvents) && isWritable(interestOps) && channel.flushWriteBuffer()) {
			flushWriteBuffer();
		}

		if (isReadable(readyEvents) && isReadable(interestOps)) {
			channel.fillReadBuffer(this);
		}
		return false;
	}

	private boolean isHandShakeCompleted() {
		return channel.isHandShakeCompleted();
	}

	public JeusSocketChannel getChannel() {
		return channel;
	}

	public boolean hasOwnBuffer() {
		return contentReader.hasOwnBuffer();
	}

	public void initializeReadBuffer() {
		// The channel's read buffer is set up unless the content reader brings its own buffer;
		// secure channels always get one, even when the reader has its own.
		if (!contentReader.hasOwnBuffer() || isSecure()) {
			channel.initializeReadBuffer();
		}
	}

	/**
	 * This method is executed when channel has incoming message.
	 * When message was successfully parsed, the message will be handled by {@link StreamContentReceiver}
	 * For large message, this method might be invoked more than once and each time it is called, the content reader continuously parses the read buffer.
	 * @return true if the message was successfully parsed, otherwise false.
	 */
	public boolean onReadEvent() {
		Object message = null;
		try {
			if (contentReader.hasOwnBuffer()) {
				if (logger.isLoggable(_103_LEVEL)) {
					logger.log(_103_LEVEL, _103, this, contentReader.getClass().getName());
				}
			} else {
				if (logger.isLoggable(_104_LEVEL)) {
					logger.log(_104_LEVEL, _104, this, channel.getReadBuffer(), contentReader.getClass().getName());
				}
			}

			// The reader parses straight from the channel's read buffer, whose position counts the
			// bytes read so far.
			Object result = contentReader.parseMessage(channel.getReadBuffer());
			// the result may be a ParseResult object,
			// otherwise the result is the message itself
			if (result instanceof ParseResult) {
				ParseResult parseResult = (ParseResult) result;
				if (parseResult.getResult() == ParseResult.Result.OK) {
					if (logger.isLoggable(_101_LEVEL)) {
						logger.log(_101_LEVEL, _101, this);
					}
					message = parseResult.getMessage();
				} else {
					int need = ((ParseResult) result).getValue();
					// position of readBuffer means read data.
					int remain = channel.getReadBuffer().position();
					if (logger.isLoggable(_108_LEVEL)) {
						logger.log(
								_108_LEVEL,
								_108,
								this,
								remain,
								need > 0 ? need : "unknown");
					}

					// grow the read buffer so that at least the missing part of the message fits
					need = Math.max(need - remain, channel.getBufferSize());

					// Example: need 10000 with 4000 read and buffer size 8192 gives max(6000,
					// 8192) = 8192, and the buffer is reallocated only if fewer than 8192 bytes
					// are free. An unknown need of zero or less also yields the buffer size.
					if (need > channel.remaining()) {
						channel.reallocateReadBuffer(need);
					}
				}
			} else {
				message = result;
				if (message != null && logger.isLoggable(_101_LEVEL)) {
					logger.log(_101_LEVEL, _101, this);
				}
			}
		} catch (Throwable t) {
			if (logger.isLoggable(_128_LEVEL)) {
				logger.log(_128_LEVEL, _128, this, t);
			}
			// Any parse failure closes the handler; non-Exception throwables are wrapped because
			// close takes an Exception.
			close(t instanceof Exception ? (Exception) t : new Exception(t));
			return false;
		}

		if (message != null) {

            // Read interest is dropped before dispatch so no further message is parsed until
            // notifyMessageProcessDone re-adds it. removeEventOp throws only when the handler is
            // already closed, and then the message is dropped.
            if ((isRequireSequentialProcess() || listener.requireSequentialProcess())) {
                if (logger.isLoggable(_130_LEVEL)) {
                    logger.log(_130_LEVEL, _130, this);
                }

                try {
                    removeEventOp(SelectionKey.OP_READ);
                } catch (IOException ignore) {
                    return false;
                }
            }

			dispatchMessage(message);

			// Data already buffered in the channel raises no new socket event, so the selector is
			// told to come back for it.
			if (!isClosed() && !channel.isClosed() && hasPendingRead()) {
				notifySelectorAboutPendingRead();
			}

			return true;
		}

		return false;
	}

    public boolean isRequireSequentialProcess() {
        return requireSequentialProcess;
    }

    public void setRequireSequentialProcess(boolean requireSequentialProcess) {
        this.requireSequentialProcess = requireSequentialProcess;
    }

	/**
	 * Counterpart to the read-interest removal in onReadEvent; a failure means the handler is
	 * closed, so it is ignored.
	 */
	public void notifyMessageProcessDone() {
		try {
			addEventOp(SelectionKey.OP_READ);
		} catch (IOException ignore) {
		}
	}

	/**
	 * Clears the field before the call, so the listener fires at most once per setting and may set
	 * itself again from inside the callback.
	 */
	private void callWriteEventListener() throws IOException {
		if (writeEventListener != null) {
			WriteEventListener listener = writeEventListener;
			writeEventListener = null;
			listener.onWriteAvailable(this);
		}
	}

	protected boolean flushWriteBuffer() throws IOException {
		// The handshake is advanced first; until it completes, writeResults may write nothing and
		// return false.
		if (!channel.isHandShakeCompleted()) {
			channel.doHandshake(null, null, 0, this);
		}

		// Drains entries head first, holding the queue monitor for each attempt. Returns true once
		// the queue is empty and false as soon as an entry can't be fully written; that entry
		// stays at the head for the next write-ready event.
		for (;;) {
			WriteResult result = null;
			try {
				synchronized (writeQueue) {
					if (writeQueue.isEmpty()) {
						// An empty queue removes write interest and fires any pending write
						// listener.
						removeEventOp(getWriteOp());
						callWriteEventListener();
						return true;
					}
					Object[] wrappedBuffers = writeQueue.peek();
					Object[] buffers = null;
					if (wrappedBuffers instanceof WriteResult[]) {
						result = ((WriteResult[]) wrappedBuffers)[0];
						buffers = result.getBuffers();
					} else {
						buffers = wrappedBuffers;
					}

					if (logger.isLoggable(_114_LEVEL)) {
						logger.log(_114_LEVEL, _114, this);
					}

					// Passing true makes writeResults subtract the written bytes from totalBytes
					// as it goes.
					if (writeResults(buffers, true, wrappedBuffers)) {
						if (logger.isLoggable(_115_LEVEL)) {
							logger.log(_115_LEVEL, _115, this);
						}
						writeQueue.poll();
						if (writeQueue.isEmpty()) {
							if (logger.isLoggable(_109_LEVEL)) {
								logger.log(_109_LEVEL, _109, this);
							}
							removeEventOp(getWriteOp());
						}

						// Wakes writers blocked in writeInternal once the backlog falls below
						// writeRestart. Example: with a limit of 65536 and a restart of 32768, a
						// writer blocked at 70000 queued bytes resumes only when fewer than 32768
						// remain.
						if (writeBlocked && totalBytes < writeRestart) {
							writeBlocked = false;
							if (logger.isLoggable(_117_LEVEL)) {
								logger.log(_117_LEVEL, _117, this);
							}
							writeQueue.notifyAll();
						}

						if (result != null) {
							result.completed();
						}
					} else {
						if (logger.isLoggable(_118_LEVEL)) {
							logger.log(_118_LEVEL, _118, this);
						}
						return false;
					}
				}
			} catch (IOException ex) {
				// Any IOException, including the stall timeout thrown by writeResults, closes the
				// handler and ends the flush.
				if (logger.isLoggable(_129_LEVEL)) {
					logger.log(_129_LEVEL, _129, ex.toString(), this);
				}
				this.close(ex);
				return false;
			}
		}
	}

	public WriteResult write(byte[] bytes, long timeout) throws IOException {
		return write(bytes, 0, bytes.length, null, timeout, null);
	}

	public WriteResult write(byte[] bytes, byte[] header, long timeout) throws IOException {
		return write(bytes, 0, bytes.length, header, timeout, null);
	}

	public WriteResult write(byte[] bytes, int offset, int length, long timeout) throws IOException {
		return write(bytes, offset, length, null, timeout, null);
	}

	public WriteResult write(byte[] bytes, int offset, int length, byte[] header, long timeout) throws IOException {
		return write(bytes, offset, length, header, timeout, null);
	}

	public WriteResult write(byte[] bytes, long timeout, CompletionHandler<Void> completionHandler)
			throws IOException {
		return write(bytes, 0, bytes.length, null, timeout, completionHandler);
	}

	public WriteResult write(byte[] bytes, byte[] header, long timeout, CompletionHandler<Void> completionHandler)
			throws IOException {
		return write(bytes, 0, bytes.length, header, timeout, completionHandler);
	}

	public WriteResult write(byte[] bytes, int offset, int length, long timeout, CompletionHandler<Void> completionHandler)
			throws IOException {

		return write(bytes, offset, length, null, timeout, completionHandler);
	}

	public WriteResult write(byte[] bytes,
			int offset,
			int length,
			byte[] header,
			long timeout,
			CompletionHandler<Void> completionHandler) throws IOException {
		// contentWriter turns the slice and the optional header into the buffers actually sent;
		// every byte-array overload ends here.
		ByteBuffer[] buffers = (ByteBuffer[]) contentWriter.getBufferToBeWrite(bytes, offset, length, header);
		return write(buffers, timeout, completionHandler);
	}

	public WriteResult<ByteBuffer> write(ByteBuffer buffer, long timeout) throws IOException {
		return write(new ByteBuffer[] { buffer }, timeout, null);
	}

	public WriteResult<ByteBuffer> write(ByteBuffer buffer, byte[] header, long timeout) throws IOException {
		return write(buffer, header, timeout, null);
	}

	public WriteResult<ByteBuffer> write(ByteBuffer[] buffers, long timeout) throws IOException {
		return write(buffers, timeout, null);
	}

	public WriteResult<ByteBuffer> write(ByteBuffer buffer, long timeout, CompletionHandler<Void> completionHandler)
			throws IOException {
		return write(new ByteBuffer[] { buffer }, timeout, completionHandler);
	}

	public WriteResult<ByteBuffer> write(ByteBuffer buffer,
			byte[] header,
			long timeout,
			CompletionHandler<Void> completionHandler) throws IOException {
		ByteBuffer[] buffers = (ByteBuffer[]) contentWriter.getBufferToBeWrite(buffer, header);
		return write(buffers, timeout, completionHandler);
	}

	public WriteResult<ByteBuffer> write(ByteBuffer[] buffers,
			long timeout,
			CompletionHandler<Void> completionHandler) throws IOException {
		// Wrapping lets queued data report completion, failure or timeout; the one-element
		// WriteResult array marks the entry as wrapped for writeInternal and flushWriteBuffer.
		WriteResult<ByteBuffer> result = new WriteResult<ByteBuffer>(buffers, completionHandler, timeout);
		writeInternal(new WriteResult[] { result });
		return result;
	}

	public WriteResult<ByteBuffer> writeAsynchronously(ByteBuffer[] buffers,
			int timeout,
			CompletionHandler<Void> completionHandler) throws IOException {
		WriteResult<ByteBuffer> result = new WriteResult<ByteBuffer>(buffers, completionHandler, timeout);
		try {
			synchronized (writeQueue) {
				// Never writes directly and never blocks: the entry is queued, with write interest
				// turned on if the queue was empty, so a later flushWriteBuffer sends it.
				// totalBytes still grows, but no writeLimit check happens here.
				if (writeQueue.isEmpty())
					addEventOp(getWriteOp());
				if (logger.isLoggable(_122_LEVEL)) {
					logger.log(_122_LEVEL, _122, this);
				}
				writeQueue.add(new WriteResult[] { result });
				afterPutWriteBuffer(buffers);
			}
			return result;
		} catch (IOException ex) {
			// The handler is closed before the exception is rethrown to the caller.
			close(ex);
			throw ex;
		}
	}

	public WriteResult write(Buffer buffer, long timeout) throws IOException {
		return write(new Buffer[] { buffer }, timeout, null);
	}

	public WriteResult write(Buffer buffer, byte[] header, long timeout) throws IOException {
		return write(buffer, header, timeout, null);
	}

	public WriteResult write(Buffer[] buffers, long timeout) throws IOException {
		return write(buffers, timeout, null);
	}

	public WriteResult write(Buffer buffer, long timeout, CompletionHandler<Void> completionHandler)
			throws IOException {
		return write(new Buffer[] { buffer }, timeout, completionHandler);
	}

	public WriteResult write(Buffer buffer,
			byte[] header,
			long timeout,
			CompletionHandler<Void> completionHandler) throws IOException {

		Buffer[] buffers = (Buffer[]) contentWriter.getBufferToBeWrite(buffer, header);
		return write(buffers, timeout, completionHandler);
	}

	public WriteResult write(Buffer[] buffers,
			long timeout,
			CompletionHandler<Void> completionHandler) throws IOException {

		// The Buffer variant follows the ByteBuffer path; the array's runtime type later decides
		// how writeResults sends it.
		WriteResult result = new WriteResult(buffers, completionHandler, timeout);
		writeInternal(new WriteResult[] { result });
		return result;
	}

	public WriteResult writeAsynchronously(Buffer[] buffers,
			int timeout,
			CompletionHandler<Void> completionHandler) throws IOException {
		WriteResult result = new WriteResult(buffers, completionHandler, timeout);
		try {
			synchronized (writeQueue) {
				if (writeQueue.isEmpty()) {
					addEventOp(getWriteOp());
				}
				if (logger.isLoggable(_122_LEVEL)) {
					logger.log(_122_LEVEL, _122, this);
				}
				writeQueue.add(new WriteResult[] { result });
				afterPutWriteBuffer(buffers);
			}
			return result;
		} catch (IOException ex) {
			close(ex);
			throw ex;
		}
	}

	/**
	 * Queues an entry and adds its remaining bytes to totalBytes under the queue monitor, which is
	 * reentrant when called from writeInternal.
	 */
	final void addToWaitingListToBeWritten(Object[] wrappedBuffers, Object[] byteBuffers) {
		synchronized (writeQueue) {
			writeQueue.add(wrappedBuffers);
			afterPutWriteBuffer(byteBuffers);
		}
	}

	@Override
	public boolean writeInternal(Object[] wrappedBuffers) throws IOException {
		Object[] buffers = null;
		boolean needBlock = false;
		boolean needToAddWriteEvent = true;
		int listSize = 0;
		WriteResult result = null;

		// A one-element WriteResult array carries its buffers inside the result; any other array
		// is the buffers themselves.
		if (wrappedBuffers instanceof WriteResult[]) {
			result = ((WriteResult[]) wrappedBuffers)[0];
			buffers = result.getBuffers();
		} else {
			buffers = wrappedBuffers;
		}
		try {
			synchronized (writeQueue) {
				// A direct write is tried only on an empty queue, so this data can't overtake
				// entries queued earlier.
				if (writeQueue.isEmpty()) {
					if (logger.isLoggable(_119_LEVEL)) {
						logger.log(_119_LEVEL, _119, this);
					}
					listSize = writeQueue.size();
					if (writeResults(buffers, false, wrappedBuffers)) {
						if (logger.isLoggable(_120_LEVEL)) {
							logger.log(_120_LEVEL, _120, this);
						}
						if (result != null)
							result.completed();
						return true;
					}
					// If the queue size changed during writeResults, the entry counts as already
					// queued, so it is neither queued again nor given write interest here.
					needToAddWriteEvent = (listSize == writeQueue.size());
					if (needToAddWriteEvent) {
						if (logger.isLoggable(_121_LEVEL)) {
							logger.log(_121_LEVEL, _121, this);
						}
						addEventOp(getWriteOp());
					}
				}
				if (needToAddWriteEvent) {
					if (logger.isLoggable(_122_LEVEL)) {
						logger.log(_122_LEVEL, _122, this);
					}
					addToWaitingListToBeWritten(wrappedBuffers, buffers);
					// Above writeLimit the caller blocks unless it is the selector thread, which
					// must stay free to run flushWriteBuffer. writeBlocked is set either way, so
					// the flush path knows to notify.
					if (writeLimit < getTotalBytes()) {
						needBlock = !isRunningOnSelectorThread();
						writeBlocked = true;
					}
				}

				if (needBlock) {
					try {
						while (writeBlocked) {
							if (logger.isLoggable(_124_LEVEL)) {
								logger.log(_124_LEVEL, _124, writeLimit, this);
							}
							// Waits up to the result's timeout, where zero means no limit for
							// Object.wait; if writeBlocked is still set after waking, the result
							// fails with SocketTimeoutException.
							long timeout = (result != null && !result.isDone() ? result.getTimeout() : 0);
							writeQueue.wait(timeout);
							if (writeBlocked && result != null) {
								result.failed(new SocketTimeoutException());
								return false;
							}
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (IOException ex) {
			if (logger.isLoggable(_129_LEVEL)) {
				logger.log(_129_LEVEL, _129, ex.toString(), this);
			}
			this.close(ex);
			throw ex;
		}
		// Returns false whenever the data wasn't written at once, even when it was queued
		// successfully.
		return false;
	}

	public boolean writeResults(Object[] buffers, boolean writeThread, Object[] wrappedBuffers)
			throws IOException {
		// Returns true once every buffer is drained. Returns false when writeToChannel reports a
		// negative count, the handshake is unfinished during a stall, USE_BUSY_WRITE_REPEAT
		// zero-byte rounds occur in a row, or writeRepeat byte-writing rounds pass. Only the flush
		// path, where writeThread is true, changes totalBytes or throws on a long stall.
		long written = 0;
		long lastWriteTime = -1;
		int loop = 0;
		boolean isByteBuffer = (buffers instanceof ByteBuffer[]);
		int remainingWriterepeatCount = writeRepeat;
		for (;;) {
			written = 0;
			if (isByteBuffer) {
				written = writeToChannel((ByteBuffer[]) buffers, wrappedBuffers);
				if (written < 0)
					return false;
			} else {
				// Buffers are written one at a time; a buffer left partly written ends the round,
				// so later buffers never go out ahead of it.
				for (Buffer buffer : (Buffer[]) buffers) {
					if (hasRemainingToWrite(new Buffer[] { buffer })) {
						// A combined buffer is exposed as a ByteBufferArray view, restored
						// afterwards, and the Buffer's position is advanced by hand; the other
						// branch does not advance the position here.
						if (buffer.isCombined()) {
							ByteBufferArray array = buffer.toByteBufferArray();
							long bytesWritten = writeToChannel(array.getBuffers(),
									wrappedBuffers);
							if (bytesWritten >= 0)
								written += bytesWritten;
							array.restore();
							// On a negative result, bytes already written this round are still
							// taken off totalBytes before returning.
							if (bytesWritten < 0) {
								if (writeThread) {
									synchronized (writeQueue) {
										totalBytes -= written;
									}
								}
								return false;
							}
							buffer.position(buffer.position() + (int) bytesWritten);
						} else {
							long bytesWritten = writeToChannel(buffer.toByteBufferArray().getBuffers(),
									wrappedBuffers);
							if (bytesWritten >= 0)
								written += bytesWritten;
							if (bytesWritten < 0) {
								if (writeThread) {
									synchronized (writeQueue) {
										totalBytes -= written;
									}
								}
								return false;
							}
						}
						if (buffer.hasRemaining()) {
							break;
						}
					}
				}
			}
			lastWriteTime = System.currentTimeMillis();
			if (written > 0) {
				setLastWriteTime();
				// touch activities to prevent from idle check
				updateLastNotifiedTime();
			}

			// A zero-byte round with data left means the socket's send buffer is full.
			if ((written == 0) && hasRemainingToWrite(buffers)) {
				// In the HTTPs case, the status is not finished SSL handshake yet.
				// then it is normal situation that write size is 0.
				if (!isHandShakeCompleted()) {
					return false;
				}

				// firstWriteFailTime is a field, so stall timing spans calls; it is reset only
				// after a round writes some bytes.
				if (firstWriteFailTime == 0)
					firstWriteFailTime = lastWriteTime;

				loop++;
				// After USE_BUSY_WRITE_REPEAT zero-byte rounds the call gives up. On the flush
				// path, a stall that has lasted WRITE_FAIL_TIMEOUT ms becomes an IOException.
				// Example: first failure at 1000, now 31000 and a timeout of 30000 gives an
				// elapsed time of 30000, so it throws.
				if (loop >= JeusNetProperties.USE_BUSY_WRITE_REPEAT) {
					if (writeThread) {
						long elapsedTime = lastWriteTime - firstWriteFailTime;
						if (elapsedTime >= JeusNetProperties.WRITE_FAIL_TIMEOUT) {
							/**
							 * WRITE_FAIL_TIMEOUT (in milliseconds) determines how long writes to a
							 * channel whose receiver doesn't read any data may keep failing.
							 **/
							throw new IOException(
									"failed to write. Sender's tcp write buffer is full, but receiver doesn't read any data for "
											+ elapsedTime + "ms");
						}
					}
					return false;
				} else {
					continue;
				}
			}

			// Otherwise, written some byte.
			loop = 0;
			firstWriteFailTime = 0;

			// Counts only rounds that wrote something. Example: with writeRepeat 3, a large write
			// returns false after three partial rounds, and the rest waits for a write-ready
			// event.
			remainingWriterepeatCount--;

			if (writeThread) {
				synchronized (writeQueue) {
					totalBytes -= written;
				}
			}

			if (!hasRemainingToWrite(buffers)) {
				if (!isByteBuffer) {
					// Buffers marked free-on-write-done are released only after every buffer in
					// the entry is fully sent.
					for (Buffer toFree : (Buffer[]) buffers) {
						if (toFree.isFreeOnWriteDone()) {
							toFree.free();
						}
					}
				}

				return true;
			} else {
				if (writeRepeat > 0 && remainingWriterepeatCount <= 0)
					return false;
			}
		}
	}

	/**
	 * Hex dump of the bytes from offset up to limit-1 as two-digit lowercase pairs, each followed
	 * by a space, with 32 per line; for example, bytes 10 and 255 give "0a ff ".
	 */
	public static String getDump(Buffer buffer, int offset, int limit) {
		StringBuffer buf = new StringBuffer();
		for (int i = offset; i < limit; i++) {
			String str = Integer.toHexString(buffer.get(i) & 0xff);
			buf.append(str.length() == 1 ? "0" : "").append(str).append(' ');
			if (i != limit - 1 && (i - offset) % 32 == 31)
				buf.append("\n");
		}
		return buf.toString();
	}

	private boolean hasRemainingToWrite(Object[] buffers) {
		return channel.hasRemainingToWrite(buffers);
	}

	@Override
	public Object getWriteLock() {
		return writeLock;
	}

	// ============================================================================
	// data write support
	// ============================================================================

	private int getTotalBytes() {
		return totalBytes;
	}

	/**
	 * Counts remaining bytes at queue time; every caller already holds the queue monitor.
	 */
	private void afterPutWriteBuffer(Object[] toBeWrite) {
		if (toBeWrite instanceof ByteBuffer[]) {
			for (Object obj : toBeWrite) {
				totalBytes += ((ByteBuffer) obj).remaining();
			}
		} else {
			for (Object obj : toBeWrite) {
				totalBytes += ((Buffer) obj).remaining();
			}
		}
	}

	public int getInterestEvents() {
		return eventOps.get();
	}

	/**
	 * Overwrites all interest bits without compare-and-set; the selector is told only while this
	 * handler is registered.
	 */
	public void setEventOp(int e) {
		eventOps.set(e);
		if (registered) {
			// selector deals with registered streamhandler only
			selector.updateHandler(this);
		}
	}

	/**
	 * Returns false when all requested bits are already set and true when any were added; throws
	 * if closed, so a closed handler is never given new interest. Example: current READ plus a
	 * WRITE request becomes READ|WRITE.
	 */
	public boolean addEventOp(int e) throws IOException {
		if (e == 0) {
			return false;
		}

		int currentE, newE;

		do {
			currentE = eventOps.get();
			if ((currentE & e) == e) {
				return false;
			}

			if (isClosed()) {
				throw new IOException("This streamhandler is already closed");
			}

			newE = currentE | e;
		} while (!eventOps.compareAndSet(currentE, newE));

		if (registered) {

			// selector deals with registered streamhandler only
			selector.updateHandler(this);
		}

		return true;
	}

	public void removeEventOp(int e) throws IOException {
		if (e == 0) {
			return;
		}

		int currentE, newE;

		// Retries the compare-and-set until the bits are seen clear; after a successful swap, the
		// next pass finds them clear and returns.
		while (true) {
			currentE = eventOps.get();

			if ((currentE & e) == 0) {
				return;
			}

			if (isClosed()) {
				throw new IOException("This streamhandler is already closed");
			}

			newE = currentE & (~e);

			if (eventOps.compareAndSet(currentE, newE) && registered) {
				// selector deals with registered streamhandler only
				selector.updateHandler(this);
			}
		}
	}

	@Override
	public void removeAllEventOps() {
		super.removeAllEventOps();
		setEventOp(0);
	}

	@Override
	public void close(Exception ex) {
		// Only the first call goes on; later calls just log and return.
		if (!closed.compareAndSet(false, true)) {
			if (logger.isLoggable(_126_LEVEL)) {
				logger.log(_126_LEVEL, _126, this);
			}
			return;
		}

		if (logger.isLoggable(_100_LEVEL)) {
			logger.log(_100_LEVEL, _100, this);
		}

		// closeCause is always an IOException: null becomes a generic one and any other
		// non-IOException is wrapped.
		closeCause = (ex == null) ? new IOException("Socket was closed already.") :
				(ex instanceof IOException) ? (IOException) ex : new IOException(ex);

		try {
			if (ex != null) {
				listener.receiveException(ex, this);
			}
		} catch (Throwable e) {
			if (logger.isLoggable(_125_LEVEL)) {
				logger.log(_125_LEVEL, _125, listener, e);
			}
		} finally {
			contentReader.close();
			// An unregistered handler closes its channel and fails pending writes here; a
			// registered one hands cleanup to the selector's closeHandler.
			if (!registered || selector == null) {
				channel.close(CloseReason.locallyClosed(closeCause));
				clearWaitingListToBeWritten(ex);
			} else {
				selector.closeHandler(this);
			}
		}
	}

	public void clearWaitingListToBeWritten(Exception ex) {
		IOException e = (ex instanceof IOException) ?
				(IOException) ex : new IOException(ex);

		synchronized (writeQueue) {
			if (writeQueue.isEmpty()) {
				return;
			}

			if (logger.isLoggable(_107_LEVEL)) {
				logger.log(_107_LEVEL, _107, this);
			}

			// Only wrapped entries are failed; raw buffer arrays are simply dropped.
			for (Object element : writeQueue) {
				if (element instanceof WriteResult[]) {
					((WriteResult[]) element)[0].failed(e);
				}
			}

			if (logger.isLoggable(_117_LEVEL)) {
				logger.log(_117_LEVEL, _117, this);
			}
			// notifyAll takes effect only after the monitor is released, so woken writers see
			// writeBlocked already false and leave their wait loop without a timeout failure.
			writeQueue.notifyAll();
			writeBlocked = false;
			totalBytes = 0;
			writeQueue.clear();
		}
	}

	public boolean cancel(WriteResult result) {
		synchronized (writeQueue) {
			// Removes the entry holding this exact WriteResult and returns false if none is
			// queued. The buffers' current remaining count is subtracted, so a partly written
			// entry takes off only what is left.
			for (Iterator<Object[]> iterator = writeQueue.iterator(); iterator.hasNext();) {
				Object[] element = iterator.next();
				if (element instanceof WriteResult[]) {
					WriteResult writeResult = ((WriteResult[]) element)[0];
					if (writeResult == result) {
						iterator.remove();
						afterCancelWriteBuffer(writeResult.getBuffers());
						if (writeBlocked && totalBytes < writeRestart) {
							writeBlocked = false;
							if (logger.isLoggable(_117_LEVEL)) {
								logger.log(_117_LEVEL, _117, this);
							}
							writeQueue.notifyAll();
						}

						return true;
					}
				}
			}

			return false;
		}
	}

	private void afterCancelWriteBuffer(Object[] toBeWrite) {
		if (toBeWrite instanceof ByteBuffer[]) {
			for (Object obj : toBeWrite) {
				totalBytes -= ((ByteBuffer) obj).remaining();
			}
		} else {
			for (Object obj : toBeWrite) {
				totalBytes -= ((Buffer) obj).remaining();
			}
		}
	}

	@Override
	protected int getSelectorType() {
		return 1;
	}

	private int getWriteOp() {
		return SelectionKey.OP_WRITE;
	}

	private boolean isWritable(int readyEvents) {
		return (readyEvents & SelectionKey.OP_WRITE) != 0;
	}

	private boolean isReadable(int readyEvents) {
		return (readyEvents & SelectionKey.OP_READ) != 0;
	}

	/**
	 * Looks up the key on the underlying java.nio SocketChannel, which returns null if the channel
	 * isn't registered with that selector.
	 */
	public SelectionKey keyFor(Selector selector) {
		return channel.getSocketChannel().keyFor(selector);
	}

    /**
	 * Writes the buffers without an associated wrapped-buffer array.
	 */
	public boolean writeResults(Object[] buffers, boolean writeThread) throws IOException {
		return writeResults(buffers, writeThread, null);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		NIOStreamHandler that = (NIOStreamHandler) o;
		// Identity is the inherited uniqueSequence, which hashCode also returns, so the two agree.
		return uniqueSequence == that.uniqueSequence ? true : false;
	}

	@Override
	public int hashCode() {
		return uniqueSequence;
	}

	@Override
	public void callback() {
		// Idle-timeout hook; it does nothing when the creator supplied no TimeoutAction.
		if (timeoutAction != null) {
			timeoutAction.runTimeout(this);
		}
	}

	public TimeoutAction getTimeoutAction() {
		return timeoutAction;
	}

	@Override
	public long getLastCheckedTime() {
		return lastCheckedTime;
	}

	public void updateLastNotifiedTime() {
		access();
	}

	public void setTimeout(long timeout) {
		this.idleTimeout = timeout;
	}

	public int readFromChannel(ByteBuffer dst) throws IOException {
		return readFromChannel(new ByteBuffer[]{dst});
	}

	public int readFromChannel(ByteBuffer[] dsts) throws IOException {
		//1.copyFromIntermediate
		int copied = channel.copyBufferFromReadIntermediateToUser(dsts);
		// Bytes already held by the channel are served first; the socket is read only if the
		// destinations still have room.
		if(BufferUtils.hasRemaining(dsts) == false) {
			return copied;
		}

		//2.readFromChannel
		int bytesRead = channel.readFromChannel(dsts, this);
		if(bytesRead == -1) {
			// End of stream is reported as -1 only when nothing was copied; for example, 100 bytes
			// copied followed by end of stream returns 100.
			return copied > 0 ? copied : -1;
		}
		copied += bytesRead;
		return copied;
	}

	public int writeToChannel(ByteBuffer src, Object[] wrappedBuffers) throws IOException {
		return channel.writeToChannel(src, wrappedBuffers, this);
	}

	public long writeToChannel(ByteBuffer[] srcs, Object[] wrappedBuffers) throws IOException {
		return channel.writeToChannel(srcs, wrappedBuffers, this);
	}

	public boolean hasPendingRead() {
		// Also true while the channel holds intermediate read data, which no socket event would
		// reveal; always false once closed.
		return !isClosed() && (hasPendingRead || channel.hasIntermediateReadData());
	}

	public void setHasPendingRead(boolean b) {
		hasPendingRead = b;
	}

	public boolean isSecure() {
		return channel.isSecure();
	}

	@Override
	public String toString() {
		return String.format("%s[%s@%d, registered=%s, interestOps=%d]",
				getClass().getSimpleName(),
				channel.toString(),
				hashCode(),
				registered,
				getInterestEvents());
	}
	
	public void notifySelectorAboutPendingRead() {
		// The field is read once into a local, so a concurrent change can't null it between the
		// check and the call.
		final jeus.io.Selector selector = this.selector;
		if(selector != null){
			selector.notifySelectorAboutPendingRead(this);
		}		
	}

	public Executor getAssociatedExecutor(){
		return channel.getAssociatedExecutor();
	}

	public boolean isAlpnApplied() {
		return channel.isAlpnApplied();
	}
}
