/*
 * Moves fixed-length messages over a non-blocking socket. A caller arms a read of N bytes or
 * starts one outgoing message. The selector callbacks onRead and onWritable then move bytes until
 * the remaining count reaches zero, and hand the result to a one-shot listener or, without one, to
 * onMessageReceive or onMessageSent. Read and write state sit side by side in two-slot arrays
 * indexed by MODE_READ and MODE_WRITE, so one read and one write can run at once, and a second
 * call of the same kind replaces the first. Outgoing data comes from a ByteBuffer or is pulled
 * from an InputStream in chunks.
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

/**
 * Message를 주고받는 ChannelEventHandler. 예를 들어서 TCP socket에서 사용할 수 있을 것이다.
 * */
public abstract class MessageChannelEventHandler extends
		SocketChannelEventHandler {
    /**
     * Indexes into the two-slot state arrays below.
     */
    protected final static int MODE_READ = 0;
    protected final static int MODE_WRITE = 1;
    private int initialHeaderLength = 0;
    /**
     * Bytes still to move per mode; when an event arrives while the matching slot is zero, the
     * channel is closed.
     */
    private long[] remainingBytes = new long[2];
    /**
     * Buffer being filled (read) or drained (write); it is set to null once the transfer
     * completes.
     */
    private ByteBuffer[] remainingBuffer = new ByteBuffer[2];
    private InputStream writeStream = null;
    /**
     * Upper bound for each chunk pulled from writeStream; the four-argument stream writeMessage
     * overwrites it and later calls keep the new value.
     */
    private int writeBufferSize = 8192;

    /**
     * Listeners are one-shot: each is cleared just before it is invoked on completion.
     */
    private ReadMessageListener readListener = null;
    private WriteMessageListener writeListener = null;

    public MessageChannelEventHandler(SocketChannel channel) {
    	// A size of -1 arms no read, so a subclass must call readMessage before data arrives, or
    	// onRead closes the channel.
    	this(channel, -1);
    }
    
    public MessageChannelEventHandler(SocketChannel channel, int initialHeaderSize) {
    	setChannel(channel);
    	this.initialHeaderLength = initialHeaderSize;
        if (initialHeaderSize > 0) {
            readMessage(initialHeaderSize);
        }
    }

    
	public int getInitialHeaderLength() {
		return this.initialHeaderLength;
	}

	public void readMessage(int length) {
        readMessage(length, null);
    }

	/**
	 * A positive length allocates a direct buffer of exactly that size, so onRead delivers once it
	 * is full. Zero or a negative length delivers an empty buffer at once on the calling thread,
	 * without waiting for a read event.
	 */
	public void readMessage(int length, ReadMessageListener listener) {
	    if (length > 0) {
	        remainingBytes[MODE_READ] = length;
	        remainingBuffer[MODE_READ] = ByteBuffer.allocateDirect(length);
	        this.readListener = listener;
	    } else {
	    	if(listener != null) {
	    		listener.onComplete(getChannel(), ByteBuffer.allocateDirect(0));
	    	}else{
	    		onMessageReceive(getChannel(), ByteBuffer.allocateDirect(0));
	    	}
	    }
    }
	
	@Override
    public void onRead(AbstractSelectableChannel channel) {
		SocketChannel socket = (SocketChannel)channel;
    	if (remainingBytes[MODE_READ] > 0) {
    		try {
    			// A non-blocking read may return fewer bytes than asked, even 0, so the count runs
    			// down across events: length 10, then a read of 4 leaves 6, then a read of 6
    			// leaves 0 and the message is delivered.
    			long readBytes = socket.read(remainingBuffer[MODE_READ]);
    			// A negative count means end of stream, which is reported through onError.
    			if (readBytes >= 0) {
    				remainingBytes[MODE_READ] = remainingBytes[MODE_READ] - readBytes;
    				if (remainingBytes[MODE_READ] == 0) {
    					// Flip so the consumer sees the bytes received, from position 0 up to that
    					// count.
    					remainingBuffer[MODE_READ].flip();
    					ByteBuffer readBuffer = remainingBuffer[MODE_READ];
						// The slot and listener are cleared before the callback, so a callback
						// that arms the next readMessage does not have its new state erased.
						remainingBuffer[MODE_READ] = null;
						
    					if (readListener != null) {
    						ReadMessageListener listener = readListener;
    						readListener = null;
    						listener.onComplete(channel, readBuffer);
    					} else {
    						onMessageReceive(channel, readBuffer);
    					}
    				}
    			} else {
    				onError(channel, new ChannelIsNotReadableException(getRemoteIp(), getRemotePort()));
    			}
    		} catch (Throwable t) {
    			if (readListener != null) {
    				readListener.onError(channel, t);
    			}
    			onError(channel, t);
    		}
        } else {
            // A read event with no read armed is treated as a protocol error.
            ChannelEventLogger.getLogger().severe("Channel don't want to read message, but message is arrived through channel!");
            close();
        }
    }
	
    
    // 여기서 다 받음
    public abstract void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer buffer);

	/**
	 * 전달하고자 하는 message를 적어줍니다. message를 전달한 후, onMessageSent 이로 이동합니다.
	 * 
	 * @param buffer
	 */
	public void writeMessage(byte[] buffer) {
		this.writeMessage(buffer, null);
	}

	/**
	 * 전달하고자 하는 message를 적어줍니다. message를 전달한 후, onMessageSent 이로 이동합니다.
	 * 
	 * @param buffer
	 */
	public void writeMessage(byte[] buffer, WriteMessageListener listener) {
		// Copy into a direct buffer and flip it so that position is 0 and limit is the array
		// length.
		ByteBuffer writeBuffer = ByteBuffer.allocateDirect(buffer.length);
		writeBuffer.put(buffer);
		writeBuffer.flip();

		writeListener = listener;
		writeMessage(writeBuffer, listener);
	}

	/**
	 * 전달하고자 하는 message를 적어줍니다. message를 전달한 후, onMessageSent 이로 이동합니다.
	 * 
	 * @param buffer
	 */
	public void writeMessage(ByteBuffer buffer) {
		this.writeMessage(buffer, null);
	}

	/**
	 * 전달하고자 하는 message를 적어줍니다. message를 전달한 후, onMessageSent 이로 이동합니다.
	 * 
	 * @param buffer
	 */
	public void writeMessage(ByteBuffer buffer, WriteMessageListener listener) {
		// The byte count is taken from remaining, so only the bytes from the current position
		// to the limit are counted.
		remainingBytes[MODE_WRITE] = buffer.remaining();
		// Clearing writeStream stops onWritable from refilling this write from an earlier stream.
		remainingBuffer[MODE_WRITE] = buffer;
		writeStream = null;

		this.writeListener = listener;
		// The first write is tried right away. If the whole message fits, the listener or
		// onMessageSent fires before writeMessage returns and OP_WRITE is never requested.
		onWritable(getChannel());

		// Only leftover bytes register OP_WRITE; the selector then calls onWritable until they are
		// sent.
		if (remainingBytes[MODE_WRITE] > 0) {
			try {
				ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
			} catch (IOException e) {
				ChannelEventLogger.getLogger().severe("Channel can't be update to writable!", e);
			}
		}
	}

	public void writeMessage(InputStream stream, int length) {
		writeMessage(stream, length, writeBufferSize);
	}
	
	public void writeMessage(InputStream stream, int length, int bufferlength) {
		writeMessage(stream, length, bufferlength, null);
	}

	/**
	 * length is the total to send; the buffer slot is nulled so that onWritable pulls the first
	 * chunk from the stream.
	 */
	public void writeMessage(InputStream stream, int length, int bufferlength, WriteMessageListener listener) {
		writeStream = stream;
		remainingBytes[MODE_WRITE] = length;
		remainingBuffer[MODE_WRITE] = null;
		writeBufferSize = bufferlength;

		this.writeListener = listener;

		onWritable(getChannel());

		if (remainingBytes[MODE_WRITE] > 0) {
			try {
				ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
			} catch (IOException e) {
				ChannelEventLogger.getLogger().severe("Channel can't be update to writable!", e);
			}
		}
	}

	/**
	 * 1) writeMessage를 호출하므로써, interestSet에서 0x04(write)가 설정됩니다. 2) write가 가능한
	 * 상황이 되면 이 함수가 호출됩니다. 3) 나의 경우, write를 write로 호출하므로, onWritable을 호출시키는 것은
	 * reader쪽에서 하면 됩니다.
	 */
	@Override
    public void onWritable(AbstractSelectableChannel channel) {
		SocketChannel socket = (SocketChannel)channel;
		
		if (remainingBytes[MODE_WRITE] > 0) {
			try {
				ByteBuffer buffer = remainingBuffer[MODE_WRITE];

				// A new chunk is pulled only once the current one is fully sent, so a partly
				// written chunk is finished first.
				if (writeStream != null && (buffer == null || !buffer.hasRemaining())) {
					// Chunk size is the smaller of the remaining count and writeBufferSize: 20000
					// bytes with 8192 gives chunks of 8192, 8192 and 3616.
					int bufferLength = (int) (remainingBytes[MODE_WRITE] > writeBufferSize ? writeBufferSize : remainingBytes[MODE_WRITE]);
					byte[] chunk = new byte[bufferLength];
					buffer = ByteBuffer.allocateDirect(bufferLength);

					// readFully blocks until the chunk is full; a stream that ends early throws
					// and reaches the catch below.
					new DataInputStream(writeStream).readFully(chunk);
					buffer.put(chunk);
					buffer.flip();
					remainingBuffer[MODE_WRITE] = buffer;
				}
				
				long writeBytes = socket.write(buffer);
				if (writeBytes >= 0) {
					remainingBytes[MODE_WRITE] = remainingBytes[MODE_WRITE] - writeBytes;
					if (remainingBytes[MODE_WRITE] == 0) {
						remainingBuffer[MODE_WRITE] = null;
						// Once done, interest is updated to OP_READ alone, so no further writable
						// events arrive.
						ChannelManager.update(getChannel(), SelectionKey.OP_READ);
						// 메시지 받는 리스너 되는 부분.
						
						if (writeListener != null) {
							WriteMessageListener listener = writeListener;
							// Cleared before the call, so the listener can start the next write.
							writeListener = null;
							listener.onComplete(channel);
						} else {
							onMessageSent(channel);
						}
					}
				} else {
					onError(channel, new ChannelIsNotWritableException(getRemoteIp(), getRemotePort()));
				}
			} catch (Throwable t) {
				if (writeListener != null) {
					// The listener hears of the failure before the handler's onError, which closes
					// the channel and may reconnect.
					writeListener.onError(channel, t);
				}
				onError(channel, t);
			}
        } else {
            // A writable event with nothing pending is treated as a fault and closes the channel.
            ChannelEventLogger.getLogger().severe("Channel don't want to write message, but writable is called! something wrong!");
            close();
        }
    }
	
	// interestSet에 4(write가 성공) 되거나 1(read가 성공)이 되었다면 이 함수를 호출하면 안됩니다.
	public abstract void onMessageSent(AbstractSelectableChannel channel);
	
	/**
	 * Per-write callback: onComplete after the last byte, onError when the write fails.
	 */
	protected static interface WriteMessageListener {
		public void onComplete(AbstractSelectableChannel channel);
		public void onError(AbstractSelectableChannel channel, Throwable t);
	}

	/**
	 * Per-read callback: onComplete receives the flipped buffer holding exactly the requested
	 * length.
	 */
	protected static interface ReadMessageListener {
		public void onComplete(AbstractSelectableChannel channel, ByteBuffer buffer);
		public void onError(AbstractSelectableChannel channel, Throwable t);
	}
}
