/*
 * Frames socket I/O into fixed-length messages. A caller asks to read N bytes, or to write a byte
 * array, buffer or stream, and the handler registers read or write interest through
 * ChannelManager. The selector callbacks onRead and onWritable then move bytes until the remaining
 * count reaches zero. Each direction has its own slot in the two-element arrays indexed by
 * MODE_READ and MODE_WRITE. On completion the listener given with the request is notified if there
 * is one, otherwise onMessageReceive or onMessageSent is called. A new request overwrites its
 * direction's slot, so only one read and one write can be pending at a time.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.network.exception.ChannelIsNotReadableException;
import com.renmeno.proobject.network.exception.ChannelIsNotWritableException;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;

public abstract class MessageChannelEventHandler extends SocketChannelEventHandler {
	protected static final int MODE_READ = 0;
	protected static final int MODE_WRITE = 1;
	private int initialHeaderLength = 0;
	/**
	 * Bytes still to transfer per direction; zero means nothing is pending, and onRead or
	 * onWritable then treat the event as unexpected and close the channel.
	 */
	private long[] remainingBytes = new long[2];
	/**
	 * Buffer in progress per direction; for a stream write it holds only the current chunk.
	 */
	private ByteBuffer[] remainingBuffer = new ByteBuffer[2];
	private InputStream writeStream = null;
	/**
	 * Chunk size for stream writes; a stream write with an explicit size replaces it for later
	 * calls that use the default.
	 */
	private int writeBufferSize = 8192;

	private ReadMessageListener readListener = null;
	private WriteMessageListener writeListener = null;

	public abstract void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer messageBuffer);

	public abstract void onMessageSent(AbstractSelectableChannel channel);

	public MessageChannelEventHandler() {
		super();
	}

	public MessageChannelEventHandler(SocketChannel channel) {
		this(channel, -1);
	}

	/**
	 * A positive header length starts a read of that many bytes immediately; the one-argument
	 * constructor passes -1, so no read starts.
	 */
	public MessageChannelEventHandler(SocketChannel channel, int initialHeaderLength) {
		super();
		setChannel(channel);
		this.initialHeaderLength = initialHeaderLength;
		if (initialHeaderLength > 0)
			readMessage(initialHeaderLength);
	}

	public int getInitialHeaderLength() {
		return initialHeaderLength;
	}

	public void readMessage(int length) {
		readMessage(length, null);
	}

	/**
	 * A length of zero or less completes at once with an empty buffer, so the callback runs before
	 * this method returns; the listener is stored only for positive lengths.
	 */
	public void readMessage(int length, ReadMessageListener listener) {
		try {
			ChannelManager.update(getChannel(), SelectionKey.OP_READ);
		} catch (IOException e) {
			if (listener != null)
				listener.onError(this.getChannel(), e);
			this.close();
			return;
		}
		if (length > 0) {
			remainingBytes[MODE_READ] = length;
			remainingBuffer[MODE_READ] = ByteBuffer.allocateDirect(length);
			readListener = listener;
		} else {
			if (listener != null) {
				listener.onComplete(getChannel(), ByteBuffer.allocateDirect(0));
			} else {
				onMessageReceive(getChannel(), ByteBuffer.allocateDirect(0));
			}
		}
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {

		SocketChannel socket = (SocketChannel) channel;

		if (remainingBytes[MODE_READ] > 0) {
			try {
				// Fills whatever capacity is left; for a 10-byte request, reads of 4 then 6 bytes
				// bring the count to 0, and the flip then exposes positions 0 to 10.
				long readBytes = socket.read(remainingBuffer[MODE_READ]);
				if (readBytes >= 0) {
					remainingBytes[MODE_READ] -= readBytes;
					if (remainingBytes[MODE_READ] == 0) {
						remainingBuffer[MODE_READ].flip();
						ByteBuffer readBuffer = remainingBuffer[MODE_READ];
						// The slot is cleared before the callback, so a readMessage issued from
						// inside the callback keeps its new buffer.
						remainingBuffer[MODE_READ] = null;

						if (readListener != null)
							readListener.onComplete(channel, readBuffer);
						else
							onMessageReceive(channel, readBuffer);
					}
				} else {
					// A negative count means the peer closed its side of the connection.
					onError(channel, new ChannelIsNotReadableException(this.getRemoteIp(), this.getRemotePort()));
				}
			} catch (Throwable t) {
				// Both the listener and onError receive the failure here.
				if (readListener != null)
					readListener.onError(channel, t);

				onError(channel, t);
			}
		} else {
			// 강제로 종료시킨다.
			ChannelEventLogger.getLogger().severe(
					"[{0}] Channel don't want to read message, but message is arrived through channel!",
					this.getClass().getSimpleName());
			this.close();
		}
	}

	public void writeMessage(byte[] buffer) {
		writeMessage(buffer, null);
	}

	public void writeMessage(byte[] buffer, WriteMessageListener listener) {
		// Copies the array into a direct buffer and flips it, giving position 0 and limit equal to
		// the array length.
		ByteBuffer bb = ByteBuffer.allocateDirect(buffer.length);
		bb.put(buffer);
		bb.flip();
		writeListener = listener;
		writeMessage(bb, listener);
	}

	public void writeMessage(ByteBuffer buffer) {
		writeMessage(buffer, null);
	}

	public void writeMessage(ByteBuffer buffer, WriteMessageListener listener) {
		try {
			ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
		} catch (IOException e) {
			if (listener != null)
				listener.onError(this.getChannel(), e);
			this.close();
			return;
		}
		// The count is taken from position to limit, so the buffer must already be positioned for
		// reading.
		remainingBytes[MODE_WRITE] = buffer.remaining();
		remainingBuffer[MODE_WRITE] = buffer;
		// Clearing the stream makes onWritable send this buffer as is instead of refilling it from
		// a stream.
		writeStream = null;
		writeListener = listener;
	}

	public void writeMessage(InputStream stream, int length) {
		writeMessage(stream, length, writeBufferSize);
	}

	public void writeMessage(InputStream stream, int length, int bufferlength) {
		writeMessage(stream, length, bufferlength, null);
	}

	public void writeMessage(InputStream stream, int length, int bufferlength, WriteMessageListener listener) {
		writeStream = stream;
		remainingBytes[MODE_WRITE] = length;
		remainingBuffer[MODE_WRITE] = null;
		writeBufferSize = bufferlength;
		writeListener = listener;
		// Write interest is registered only for a positive length, and a registration failure is
		// only logged, not passed to the listener.
		if (remainingBytes[MODE_WRITE] > 0) {

			try {
				ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
			} catch (IOException e) {
				ChannelEventLogger.getLogger().severe("Channel can't be update to writable!", e);
			}
		}
	}

	public void onWritable(AbstractSelectableChannel channel) {

		SocketChannel socket = (SocketChannel) channel;

		try {
			if (remainingBytes[MODE_WRITE] > 0) {
				ByteBuffer buffer = remainingBuffer[MODE_WRITE];
				// A new chunk is read only after the previous one is fully written, so partial
				// socket writes finish the same chunk first; 20000 bytes with size 8192 go out as
				// chunks of 8192, 8192 and 3616.
				if (writeStream != null && (buffer == null || !buffer.hasRemaining())) {
					int bufferLength = (int) (remainingBytes[MODE_WRITE] > writeBufferSize ? writeBufferSize
							: remainingBytes[MODE_WRITE]);
					byte[] bytes = new byte[bufferLength];
					buffer = ByteBuffer.allocateDirect(bufferLength);
					// readFully blocks until the chunk is full and throws if the stream ends
					// early; the catch below reports that.
					new DataInputStream(writeStream).readFully(bytes);
					buffer.put(bytes);
					buffer.flip();
					remainingBuffer[MODE_WRITE] = buffer;
				}
				long writeBytes = socket.write(buffer);

				if (writeBytes >= 0) {
					remainingBytes[MODE_WRITE] -= writeBytes;
					if (remainingBytes[MODE_WRITE] == 0) {
						// Cleared before the callback so a write started from the callback is not
						// erased.
						remainingBuffer[MODE_WRITE] = null;

						if (writeListener != null)
							writeListener.onComplete(channel);
						else
							onMessageSent(channel);
					}
				} else {
					onError(channel, new ChannelIsNotWritableException(this.getRemoteIp(), this.getRemotePort()));
				}
			} else {
				// 강제로 종료시킨다.
				ChannelEventLogger.getLogger().severe(
						"[{0}] Channel don't want to write message, but writable is called! something wrong!",
						this.getClass().getSimpleName());
				this.close();
			}
		} catch (Throwable t) {

			// Unlike onRead, a present listener takes the error in place of onError.
			if (writeListener != null)
				writeListener.onError(channel, t);
			else
				onError(channel, t);
		}

	}

	public static interface ReadMessageListener {
		public void onComplete(AbstractSelectableChannel channel, ByteBuffer messageBuffer);

		public void onError(AbstractSelectableChannel channel, Throwable e);
	}

	public static interface WriteMessageListener {
		public void onComplete(AbstractSelectableChannel channel);

		public void onError(AbstractSelectableChannel channel, Throwable e);
	}

}
