/*
 * Lets a caller thread hand an object to the selector thread and wait until it is acknowledged,
 * using two pipes that carry one-byte codes. syncWrite stores the object in readObject, writes the
 * send code into the handler pipe, then blocks reading the sync pipe's source. The selector thread
 * sees that byte in onRead and passes the code and object to onDataTransferred. It then queues an
 * ack, and onWritable writes the ack code into the sync pipe's sink, which releases the waiting
 * caller. syncRead runs the opposite exchange: it checks the incoming code and answers on the
 * handler pipe.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.syncpipe;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.eventhandler.socket.PipeChannelEventHandler;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.nio.channels.Pipe.SinkChannel;
import java.nio.channels.Pipe.SourceChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class SyncPipe extends PipeChannelEventHandler {
	
	/**
	 * Set by syncWrite before its code byte is sent, then read and cleared by onRead on the
	 * selector thread; volatile, so that thread sees the object stored by the caller.
	 */
	private volatile Object readObject;
	/**
	 * Holds the entry polled from writeQueue in onWritable; syncWrite clears it after taking an
	 * ack, and syncRead returns it and clears it.
	 */
	private volatile Object writeObject;
	/**
	 * Capacity 1, so onRead acts only once the buffer is full, one code byte per message.
	 */
	private ByteBuffer eventReadBuffer;
	private ByteBuffer eventWriteBuffer;
	/**
	 * Default one-byte buffer for the syncWrite and syncRead overloads that take no buffer; every
	 * such call shares this one instance and its position and limit.
	 */
	private ByteBuffer serviceBuffer;
	/**
	 * A concurrent queue, so entries can be added and polled from different threads; its size
	 * decides when the sink is registered and unregistered.
	 */
	private Queue<Object> writeQueue;
	private byte sendMsgCode;
	private byte ackMsgCode;
	private Pipe syncPipe;
	
	/**
	 * Called on the selector thread for each code byte received on the handler pipe, with the
	 * object stored by syncWrite. The ack is queued only after this returns, so the caller blocked
	 * in syncWrite waits for it. A throw goes to onError, and no ack is queued.
	 */
	public abstract void onDataTransferred(byte sendMsgCode, Object readObject) throws Throwable;
	
	public SyncPipe(byte sendMsgCode, byte ackMsgCode) throws IOException {
		this(Pipe.open(), Pipe.open(), sendMsgCode, ackMsgCode);
	}

	public SyncPipe(Pipe pipe, Pipe syncPipe, byte sendMsgCode, byte ackMsgCode) throws IOException {
		super(pipe);
		this.ackMsgCode = ackMsgCode;
		this.eventReadBuffer = ByteBuffer.allocateDirect(1);
		this.eventWriteBuffer = ByteBuffer.allocateDirect(1);
		this.serviceBuffer = ByteBuffer.allocateDirect(1);
		this.writeQueue = new ConcurrentLinkedQueue<Object>();
		this.sendMsgCode = sendMsgCode;
		this.syncPipe = syncPipe;
		// Only the sink is registered with the selector, which requires non-blocking mode; the
		// source keeps its default blocking mode, so syncWrite and syncRead wait for the reply
		// byte.
		syncPipe.sink().configureBlocking(false);
	}
	
	@Override
	public void init(int currentInterestOps) throws IOException {
		// Only the handler pipe's source is watched for reads; currentInterestOps is not used, and
		// the sync pipe's sink is registered later by onWrite.
		ChannelManager.register(getPipe().source(), this, SelectionKey.OP_READ);
	}
	
	@Override
	public void onRead(AbstractSelectableChannel channel) {
		try {
			if(eventReadBuffer.hasRemaining()) {
				SourceChannel source = (SourceChannel)channel;
				// close channel when remote socket closed the channel
				if(source.read(eventReadBuffer)<0) {
					close();
				}
			}

			// If the read returned no byte, the buffer stays empty and a later onRead completes
			// it.
			if (!eventReadBuffer.hasRemaining()) {
				eventReadBuffer.flip();
				byte msgCode = eventReadBuffer.get();
				onDataTransferred(msgCode, readObject);
				readObject = null;
				eventReadBuffer.clear();
				// Queues the ack through onWrite, so onWritable writes it when the sink is
				// writable rather than here on the read path.
				onWrite(syncPipe.sink(), ackMsgCode, null, 0);
			}
		} catch (Throwable e) {
			onError(channel, e);
		}
	}
	
	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		try {
			writeQueue.add(data);
			// register the channel for writing when the first message is queued
			if (writeQueue.size() == 1) {
				// Only the add that takes the queue from empty to one entry registers for write;
				// later adds rely on that registration until onWritable finds the queue empty and
				// unregisters.
				ChannelManager.register(syncPipe.sink(), this, SelectionKey.OP_WRITE);
			}
		} catch (Throwable e) {
			onError(channel, e);
		}
	}
	
	@Override
	public void onWritable(AbstractSelectableChannel channel) {
		try {
			// get message from queue
			if(writeObject==null) {
				// A new entry is taken only after syncWrite or syncRead has cleared writeObject.
				writeObject = writeQueue.poll();
			}
			SinkChannel sink = (SinkChannel)channel;
			// set ack byte to byte buffer
			eventWriteBuffer.put(ackMsgCode);
			eventWriteBuffer.flip();
			// write bytes in buffer into channel
			// close the channel when remote socket closed it
			if(sink.write(eventWriteBuffer)<0){
				close(true);
			}
			// remove ack bytes in buffer and unregister when channel write complete
			if (!eventWriteBuffer.hasRemaining()) {
				eventWriteBuffer.clear();
				// unregister channel when there are no more messages in queue
				if (writeQueue.size() == 0) {
					ChannelManager.unregister(syncPipe.sink(), false);
				}
			}
		} catch (Throwable e) {
			onError(channel, e);
		}
	}
	
	@Override
	public void onClose(AbstractSelectableChannel channel) {
		super.onClose(channel);
		// Each unregister and close is wrapped on its own, so one failure doesn't stop the rest of
		// the cleanup.
		try { ChannelManager.unregister(channel, true); } catch (Throwable ignore) {}
		// its own pipe ends, which are not the handler's channel: nothing stays registered
		try { ChannelManager.unregister(getPipe().source(), true); } catch (Throwable ignore) {}
		try { ChannelManager.unregister(syncPipe.sink(), true); } catch (Throwable ignore) {}
		// Closing the source wakes a thread blocked reading it in syncWrite or syncRead with an
		// AsynchronousCloseException, which those methods pass to their caller.
		try { syncPipe.source().close(); } catch (Throwable ignore) {}
	}
	
	public byte syncWrite(Object writeObject) throws Throwable {
		return syncWrite(writeObject, serviceBuffer);
	}

	public byte syncWrite(Object writeObject, ByteBuffer serviceBuffer) throws Throwable {
		return syncWrite(sendMsgCode, writeObject, serviceBuffer);
	}

	public byte syncWrite(byte sendMsgCode, Object writeObject) throws Throwable {
		return syncWrite(sendMsgCode, writeObject, serviceBuffer);
	}
	
	// byte buffer in parameter must be already allocated
	// byte buffer only to put 1 character
	// get ack message from the channel
	public byte syncWrite(byte sendMsgCode, Object writeObject, ByteBuffer serviceBuffer) throws Throwable {
		// object to read
		this.readObject = writeObject;
		// message code to send
		serviceBuffer.put(sendMsgCode);

		serviceBuffer.flip();
		// one time writing into channel
		// because the size of byte buffer is 1
		getPipe().sink().write(serviceBuffer);
		serviceBuffer.clear();
		
		// one time reading from channel 
		// because the size of byte buffer is 1
		syncPipe.source().read(serviceBuffer);
		serviceBuffer.flip();
		// get message from buffer
		byte ackMsg = serviceBuffer.get();
		serviceBuffer.clear();
		// the ack is taken, so onWritable goes on with the next queued one
		this.writeObject = null;
		return ackMsg;
	}

	public Object syncRead(byte sendMsgCode, byte ackMsgCode) throws Throwable {
		return syncRead(sendMsgCode, ackMsgCode, serviceBuffer);
	}

	public Object syncRead(byte sendMsgCode, byte ackMsgCode, ByteBuffer serviceBuffer) throws Throwable {
		// Blocks until one code byte arrives on the sync pipe; a code other than sendMsgCode
		// throws before any ack is sent.
		syncPipe.source().read(serviceBuffer);
		serviceBuffer.flip();
		byte msgCode = serviceBuffer.get();
		serviceBuffer.clear();
		if(sendMsgCode!=msgCode) {
			throw new ProObjectException(ProObjectExceptionCode.RUNTIME_EVENT_LAYER_IPC_INVALID_REQUEST);
		}

		serviceBuffer.put(ackMsgCode);
		serviceBuffer.flip();
		getPipe().sink().write(serviceBuffer);
		serviceBuffer.clear();
		
		// Returns whatever onWritable last polled from writeQueue and clears it, so a second call
		// without a new poll returns null.
		Object returnObject = writeObject;
		writeObject = null;
		
		return returnObject;
	}
}
