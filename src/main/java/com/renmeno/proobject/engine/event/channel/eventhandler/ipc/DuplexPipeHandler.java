/*
 * Lets a blocking thread hand a PipeBuffer to the event loop and wait for a reply. Only a one-byte
 * message code travels through the DuplexPipe; the objects themselves pass through the two
 * volatile fields. The constructor registers the event-manager read end with ChannelManager.
 * onRead collects the code byte, takes the pending object, calls onEventLayerReceived and writes
 * any reply through onWrite. sendToEventLoopThread publishes the request, writes its code, blocks
 * for the reply byte and returns the reply object. sendLock lets only one request be in flight at
 * a time.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.concurrency.ipc.EventPipeHandler;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe.SinkChannel;
import java.nio.channels.Pipe.SourceChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.logging.Level;

public abstract class DuplexPipeHandler extends ChannelEventHandler implements EventPipeHandler {

	/**
	 * Every message on the pipe is exactly one byte, the message code.
	 */
	public final static int MESSAGE_SIZE = 1; 
	
	private ProObjectLogger logger = ChannelEventLogger.getLogger();
	
	private DuplexPipe pipe = new DuplexPipe();
	private ByteBuffer eventReadBuffer = ByteBuffer.allocateDirect(MESSAGE_SIZE);
	private ByteBuffer eventWriteBuffer = ByteBuffer.allocateDirect(MESSAGE_SIZE);
	/**
	 * Set by the sender before its byte is written and cleared by onRead; while it is non-null,
	 * the next sender waits.
	 */
	private volatile PipeBuffer eventReadObject;
	/**
	 * Set by onWrite before the reply byte is written, so the sender can read it once that byte
	 * arrives.
	 */
	private volatile PipeBuffer eventWriteObject;
	private final Object sendLock = new Object();
	
	public abstract PipeBuffer onEventLayerReceived(byte msgCode, PipeBuffer eventObject) throws Throwable;

	public DuplexPipeHandler() throws IOException {
		init(SelectionKey.OP_READ);
	}
	
	@Override
	public void init(int ops) throws IOException {
		ChannelManager.register(getPipe().getEventManagerReadChannel(), this, ops);
	}
	
	@Override
	public void onRead(AbstractSelectableChannel channel) {
		try {
			if(eventReadBuffer.hasRemaining()) {
				SourceChannel source = (SourceChannel)channel;
				final int size = source.read(eventReadBuffer);

				// A negative count means end of stream; the buffer then still has room, so the
				// block below is skipped.
				if(size < 0) {
					close();
				}
			}
			
			if(!eventReadBuffer.hasRemaining()) {
				eventReadBuffer.flip();
				byte msgCode = eventReadBuffer.get();
				eventReadBuffer.clear();
				
				PipeBuffer receivedBuffer = eventReadObject;
				// Clearing the field before the callback lets the next sender's polling loop go
				// ahead.
				eventReadObject = null; // free read buffer
				
				final PipeBuffer ackBuffer = onEventLayerReceived(msgCode, receivedBuffer);
				// A null reply writes no byte, so the waiting sender stays blocked in its read
				// until some byte is written.
				if(ackBuffer != null) {
					onWrite(getPipe().getEventManagerWriteChannel(), ackBuffer, null, 0);
					// The reply is written first so the sender is released; the exception then
					// reaches onError and is logged.
					if(ackBuffer.getException() != null) {
						throw ackBuffer.getException();
					}
				}
			}
		} catch(Throwable e) {
			onError(channel, e);
		}
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestid) {
		try {
			eventWriteObject = (PipeBuffer)data;
		} catch (Throwable e) {
			onError(channel, e);
		}
		
		try {
			SinkChannel sink = (SinkChannel)channel;
			eventWriteBuffer.put(eventWriteObject.getMsgCode().toByte());
			eventWriteBuffer.flip();
			int wroteSize = 0;
			// The sink is non-blocking, so a write may return 0; the loop repeats until the single
			// byte is written.
			while(wroteSize != DuplexPipeHandler.MESSAGE_SIZE) {
				wroteSize = sink.write(eventWriteBuffer);
				if(wroteSize < 0) {
					close(true);
					break;
				}
			}
			eventWriteBuffer.clear();
		} catch(Throwable e) {
			onError(channel, e);
		}
	}
	
	@Override public void onWritable(AbstractSelectableChannel channel) { }
	@Override public void onConnect(AbstractSelectableChannel channel) { }
	
	@Override
	public void onClose(AbstractSelectableChannel channel) {
		// Both event-manager ends are unregistered, each failure ignored, so the pipe is still
		// released afterwards.
		try {
			AbstractSelectableChannel unreigsterChannel = getPipe().getEventManagerReadChannel();
			if(unreigsterChannel != null) {
				ChannelManager.unregister(unreigsterChannel, false);
			}
		}catch(Throwable t) {}
		
		try {
			AbstractSelectableChannel unreigsterChannel = getPipe().getEventManagerWriteChannel();
			if(unreigsterChannel != null) {
				ChannelManager.unregister(unreigsterChannel, false);
			}
		}catch(Throwable t) {}
		
		DuplexPipe pipe = getPipe();
		if(pipe != null) {
			pipe.release();
		}
	}
	

	
	@Override
	public PipeBuffer sendToEventLoopThread(PipeBuffer data) {
		synchronized(sendLock) {
		try {
			// Polls every millisecond until the previous request object has been taken; if the
			// pipe has been released meanwhile, this ends as a RuntimeException with the interrupt
			// flag set.
			while(eventReadObject != null) {
				if(getPipe().isClosed()) {
					throw new InterruptedException();
				}
				Thread.sleep(1L);
			}
			eventReadObject = data;

			// A new buffer is made per call and reused for the one-byte reply after clear.
			ByteBuffer byteBuffer = ByteBuffer.allocate(MESSAGE_SIZE);
			byteBuffer.put(data.getMsgCode().toByte());
			byteBuffer.flip();
			
			while(true) { 
				if(!byteBuffer.hasRemaining()) { break; }
				final int bytesWritten = getPipe().getBlockingThreadWriteChannel().write(byteBuffer);
				if(bytesWritten < 0) throw new ProObjectException(ProObjectExceptionCode.RUNTIME_EVENT_LAYER_IPC_FAILED , new String[]{"REQUEST"});
			}
			
			byteBuffer.clear();

			// The blocking source makes this read wait until the event loop writes the reply byte.
			while(true) {
				if(!byteBuffer.hasRemaining()) {break;}
				final int bytesRead = getPipe().getBlockingThreadReadChannel().read(byteBuffer);
				if(bytesRead < 0) throw new ProObjectException(ProObjectExceptionCode.RUNTIME_EVENT_LAYER_IPC_FAILED , new String[]{"RESPONSE"});
			}
			
			// Safe to read only now, because onWrite stores the reply object before writing its
			// byte.
			PipeBuffer response = eventWriteObject;
			
			byteBuffer.flip();
			byte responseCode = byteBuffer.get();
			byteBuffer.clear();

			// exit message code
			if(responseCode == -128) {
				// The handler is closed and the caller's interrupt flag is set, but the reply is
				// still returned.
				close();
				Thread.currentThread().interrupt();
			}
			
			return response;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
		}
	}

	public DuplexPipe getPipe() {
		return pipe;
	}
	
	/**
	 * Errors are only logged; the channel is left open.
	 */
	@Override
	public void onError(AbstractSelectableChannel channel, Throwable e) {
		if(logger.isLoggable(Level.SEVERE)) {
			logger.severe("[DuplexPipeHandler][{0}] Exception is occured!", this.getClass().getSimpleName(), e);
		}
	}
}
