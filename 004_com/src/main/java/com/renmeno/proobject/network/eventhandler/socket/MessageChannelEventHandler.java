/*
 * Turns a non-blocking socket channel into fixed-length message reads and whole-message writes. A
 * read request switches the channel's interest to OP_READ and allocates a direct buffer of the
 * wanted length; onRead fills it over as many readiness events as needed and delivers it flipped
 * once full. A write request stores a buffer, or an input stream and byte count, and switches
 * interest to OP_WRITE; onWritable sends in pieces until the count reaches zero. Both directions
 * share the remainingBytes and remainingBuffer arrays indexed by MODE_READ and MODE_WRITE, and a
 * per-request listener, when given, replaces the abstract callbacks.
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
	
	/**
	 * Indexes into remainingBytes and remainingBuffer.
	 */
	protected static final int MODE_READ	= 0;
	protected static final int MODE_WRITE	= 1;
	
	/**
	 * The one-argument constructor passes -1, so no read is armed at construction.
	 */
	private int initialHeaderLength	= 0;
	
	/**
	 *	0 : For Reading 
	 *	1 : Writting
	 */
	private long[]			remainingBytes	= new long[2];
	/**
	 * Paired with remainingBytes, where zero means nothing is pending in that direction; this
	 * holds the buffer being filled or drained, null when none and, for stream writes, before the
	 * first chunk.
	 */
	private ByteBuffer[]	remainingBuffer	= new ByteBuffer[2];
	
	// stream 이 있는 경우
	private InputStream	writeStream		= null;
	/**
	 * Chunk size for stream writes, 8192 bytes unless a caller passes another size.
	 */
	private int				writeBufferSize	= (1024 * 8);
	
	// Listener
	private ReadMessageListener readListener 	= null;
	private WriteMessageListener writeListener 	= null;
	
	public MessageChannelEventHandler() {
	}

	public MessageChannelEventHandler(SocketChannel socketChannel) {
		this(socketChannel, -1);
	}
	
	/**
	 * With a positive header length the first read is armed at once, so exactly that many bytes
	 * arrive first through onMessageReceive.
	 */
	public MessageChannelEventHandler(SocketChannel socketChannel, int initialHeaderLength) {
		setChannel(socketChannel);
		this.initialHeaderLength = initialHeaderLength;
		
		if( initialHeaderLength > 0 ) {
			readMessage( initialHeaderLength );
		}
	}
	
	public int getInitialHeaderLength(){
		return this.initialHeaderLength;
	}
	
	public abstract void onMessageReceive(AbstractSelectableChannel channel, ByteBuffer buffer);

	public abstract void onMessageSent(AbstractSelectableChannel channel);
	
	/*
	 * Read Messaging
	 */
	// 1. Fixed Size Read
	public void readMessage(int length) {
		readMessage(length, null);
	}
	
	// 2. Fixed Size Read with Listener
	public void readMessage(int length, final ReadMessageListener listener) {
		
		// Interest is switched before any state is set; if that fails the listener gets the error,
		// the channel is closed and no read is armed.
		try {
			ChannelManager.update(getChannel(), SelectionKey.OP_READ);
		} catch (IOException e) {
			if( listener != null )	listener.onError(getChannel(), e);
			close();
			return;
		}
		
		// A length of zero or less completes at once with an empty buffer and leaves readListener
		// unchanged.
		if( length > 0 ) {
			remainingBytes[MODE_READ] = length;
			// Sized exactly to the request, so the buffer is full when the message is complete.
			remainingBuffer[MODE_READ] = ByteBuffer.allocateDirect(length);
			
			readListener = listener;
		}else {
			if( listener != null )	listener.onComplete(getChannel(), ByteBuffer.allocateDirect(0));
			else					onMessageReceive(getChannel(), ByteBuffer.allocateDirect(0));
		}
	}

	/**
	 * One read may return fewer bytes than asked: for length 10, reads of 4 and then 6 leave 6 and
	 * then 0 remaining, and only at 0 is the buffer flipped and delivered.
	 */
	@Override
	public void onRead(final AbstractSelectableChannel channel) {
		SocketChannel socketChannel = (SocketChannel) channel;
		
		//	길이에 대해 고정으로 읽는 경우
		if( remainingBytes[MODE_READ] > 0 ) {
			try {
				long readBytes = socketChannel.read( remainingBuffer[MODE_READ] );
				
				// A negative count means end of stream and is reported as a not-readable error.
				if( readBytes >= 0 ) {
					remainingBytes[MODE_READ] -= readBytes;
					
					if( remainingBytes[MODE_READ] == 0 ) {
						remainingBuffer[MODE_READ].flip();
						ByteBuffer readBuffer = remainingBuffer[MODE_READ];
						// Cleared before the callback so that a read armed inside the callback
						// keeps its new buffer.
						remainingBuffer[MODE_READ] = null;
						
						// People who request read also can catch errors with their listener
						if( readListener != null )	readListener.onComplete( channel, readBuffer );
						else						onMessageReceive( channel, readBuffer );
					}
				}else {
					onError(channel
						, new ChannelIsNotReadableException( getRemoteIp(), getRemotePort() ) );
				}
			}catch (Throwable t) {
				// Both the listener and the handler's own onError receive the error.
				if( readListener != null )	readListener.onError( channel , t );
				onError( channel , t );
			}
			
		}else {
			// Data arriving while no read is pending closes the channel.
			ChannelEventLogger.getLogger().severe("[{0}] Channel don't want to read message, but message is arrived through channel!" , this.getClass().getSimpleName());
			close();
		}
	}
	
	/*
	 * Write Messaging
	 */
	/*
	 * 1. byte[] message
	 * 2. Message From Stream
	 *
	 */
	
	public void writeMessage( byte[] message ) {
		writeMessage( message, null );
	}
	
	public void writeMessage( byte[] message, WriteMessageListener listener ) {
		// The array is copied into a direct buffer and flipped for reading, then handled like any
		// buffer write.
		ByteBuffer buffer = ByteBuffer.allocateDirect( message.length );
		buffer.put(message);
		buffer.flip();
		writeListener = listener;
		
		//	byte[] 도 ByteBuffer 로 카피해서 처리
		writeMessage(buffer, listener);
	}
	
	public void writeMessage( ByteBuffer buffer ) {
		writeMessage( buffer, null );
	}
	
	/**
	 * Only arms the write; onWritable does the sending. If interest cannot be switched, the
	 * listener gets the error and the channel is closed.
	 */
	public void writeMessage( ByteBuffer buffer, WriteMessageListener listener ) {
		
		try {
			ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
		} catch (IOException e) {
			if( listener != null )	listener.onError(getChannel(), e);
			close();
			return;
		}
		
		// Only the bytes from the buffer's position to its limit are counted.
		remainingBytes[MODE_WRITE] = buffer.remaining();
		remainingBuffer[MODE_WRITE] = buffer;
		// Drops any stream left from an earlier request so onWritable sends only this buffer.
		writeStream = null;
		writeListener = listener;
	}
	
	public void writeMessage( InputStream stream, int size ) {
		writeMessage( stream, size, writeBufferSize );
	}
	
	public void writeMessage( InputStream stream, int size, int bufferSize ) {
		writeMessage( stream, size, bufferSize, null );
	}
	
	/**
	 * Sends exactly size bytes from the stream; with size zero nothing is armed and no completion
	 * callback fires.
	 */
	public void writeMessage( InputStream stream, int size, int bufferSize, WriteMessageListener listener ) {
		writeStream = stream;
		remainingBytes[MODE_WRITE] = size;
		remainingBuffer[MODE_WRITE] = null;
		
		writeBufferSize = bufferSize;
		writeListener = listener;
		
		// A failure to switch interest here is only logged, with no close and no listener call.
		if( remainingBytes[MODE_WRITE] > 0 ) {
			try {
				ChannelManager.update(getChannel(), SelectionKey.OP_WRITE);
			} catch (IOException e) {
				ChannelEventLogger.getLogger().severe("Channel can't be update to writable!" , e);
			}
			
		}
	}
	
	/**
	 * A new chunk is read from the stream only when no buffer exists or the last one is fully
	 * sent, so a partial write finishes first; size 20000 with chunk 8192 sends 8192, 8192, then
	 * 3616.
	 */
	@Override
	public void onWritable(final AbstractSelectableChannel channel) {

		SocketChannel socketChannel = (SocketChannel)channel;
		
		try {
			if( remainingBytes[MODE_WRITE] > 0 ) {
				ByteBuffer sendBuffer = remainingBuffer[MODE_WRITE];
				
				//	Send for Stream
				if( writeStream != null && ( sendBuffer == null || !sendBuffer.hasRemaining() ) ) {
					// The smaller of the remaining count and the chunk size, so the cast to int
					// cannot overflow.
					int bufferLength = (int)(remainingBytes[MODE_WRITE] > writeBufferSize ? writeBufferSize : remainingBytes[MODE_WRITE]);
					byte[] tempBuffer = new byte[ bufferLength ];
					
					sendBuffer = ByteBuffer.allocateDirect( bufferLength );
					
					// readFully blocks until the chunk is filled and throws EOFException if the
					// stream ends first, which lands in the catch below.
					new DataInputStream( writeStream ).readFully( tempBuffer );
					sendBuffer.put( tempBuffer );
					sendBuffer.flip();
					remainingBuffer[MODE_WRITE] = sendBuffer;
				}
				
				// The buffer keeps its position between events, so each call resumes where the
				// last stopped.
				long writeBytes = socketChannel.write( sendBuffer );
				
				if( writeBytes < 0 ) {
					onError(channel
							, new ChannelIsNotWritableException( getRemoteIp(), getRemotePort() ) );
				}else {
					remainingBytes[MODE_WRITE] -= writeBytes;
					
					// Completion fires only at exactly zero, with the buffer cleared before the
					// callback as on the read side.
					if( remainingBytes[MODE_WRITE] == 0 ) {
						remainingBuffer[MODE_WRITE] = null;
						
						// People who request write also can catch errors with their listener
						if( writeListener != null )	writeListener.onComplete( channel );
						else						onMessageSent( channel );
					}
				}
			}else {
				// A writable event with nothing pending closes the channel.
				ChannelEventLogger.getLogger().severe("[{0}] Channel don't want to write message, but writable is called! something wrong!" , this.getClass().getSimpleName());
				close();
			}
		}catch (Throwable t) {
			// People who request write also can catch errors with their listener
			if( writeListener != null )	writeListener.onError( channel , t );
			else 						onError( channel , t );
		}
	}
	
	/**
	 * Callbacks for a single request; when given they take the place of onMessageReceive or
	 * onMessageSent.
	 */
	protected static interface ReadMessageListener {
		public void onComplete(AbstractSelectableChannel channel, ByteBuffer handlerBuffer);
		public void onError(AbstractSelectableChannel channel, Throwable t);
	}
	
	protected static interface WriteMessageListener {
		public void onComplete(AbstractSelectableChannel channel );
		public void onError(AbstractSelectableChannel channel, Throwable t);
	}
}
