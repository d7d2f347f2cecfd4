/*
 * A file handler that moves file writing off the logging threads. Records from ordinary threads go
 * into a ring buffer drained by a dedicated writer thread, and only that thread reaches the parent
 * class's file write. Records from service worker threads are instead wrapped as log events in the
 * system service manager's global buffer and announced through the worker's write pipe. Closing
 * pushes a null record, which makes the writer finish, close the file and stop the ring buffer.
 */
package com.renmeno.proobject.engine.logger.handler;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.engine.exception.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.engine.servicemanager.ServiceWorkerThread;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.servicemanager.schedule.PipeBuffer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.WaitStrategy;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.logging.LogRecord;

public class SystemLoggerFileHandler extends ProObjectFileHandler {

	/**
	 * Drains the ring buffer until it takes a null record; nextConsume waits under the blocking
	 * strategy set in the constructor.
	 */
	private class WriteThread extends Thread {
		@Override
		public void run() {
			while (true) {
				int index = ringBuffer.nextConsume();
				LogRecord record = ringBuffer.get(index);
				// A null record signals shutdown
				if (record == null) {
					break;
				}
				else {
					// Called on this thread, publish takes the branch that writes to the file.
					publish(record);
				}
			}
			
			// Called on this thread, close goes straight to the parent's file close instead of
			// pushing another null.
			close();
			ringBuffer.stop();
		}
	}
	
	private WriteThread writeThread;
	private String loggerName;
	private RingBuffer<LogRecord> ringBuffer;

	public SystemLoggerFileHandler(String loggerName, int bufferSize, String fileNamePattern, IntervalType rotationType, int interval, int limit) {
		super(fileNamePattern, rotationType, interval, limit);
		ringBuffer = new RingBuffer<LogRecord>(bufferSize, true, false);
		ringBuffer.setConsumerWaitStrategy(WaitStrategy.Factory.getInstance(WaitStrategy.Type.BLOCKING));
		// Producers spin while the ring buffer has no free slot, so a full buffer stalls the
		// logging thread rather than dropping records.
		ringBuffer.setProducerWaitStrategy(WaitStrategy.Factory.getInstance(WaitStrategy.Type.SPINLOCK));
		
		writeThread = new WriteThread();
		writeThread.start();
		
		this.loggerName = loggerName;
	}
	
	@Override
	public void close() {
		// From any thread other than the writer, close pushes the null sentinel and waits; the
		// writer's own close call then closes the file.
		if (Thread.currentThread() == writeThread) {
			super.close();
		}
		else {
			int index = ringBuffer.nextPublish();
			ringBuffer.push(index, null);
			// An interrupt during join is printed and the wait repeats, so close returns only
			// after the writer has ended.
			while (writeThread.isAlive()) {
				try {
					writeThread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			writeThread = null;
		}
	}
	
	@Override
	public void publish(LogRecord record) {
		// Filtering happens before queueing, so rejected records never take a buffer slot.
		if (!isLoggable(record)) return;
		
		Thread currentThread = Thread.currentThread();
		if (currentThread == writeThread)  {
			super.publish(record);
		}
		else {
			if (ProObjectThread.isServiceWorkerThread()) {
				ServiceWorkerThread workerThread = (ServiceWorkerThread) (Object) currentThread;
				LogEvent loggingEvent = new LogEvent(loggerName, record);
				PipeBuffer loggingElement = new PipeBuffer(loggingEvent);
				
				// A global buffer slot is reserved here; only its index travels through the pipe.
				int bufferIndex = SystemServiceManager.getGlobalBuffer().nextPublish();
				
				if (workerThread.isTerminated() || !workerThread.getWritePipeSinkChannel().isOpen()) {
					throw new ServiceWorkerThreadTerminatedException();
				}

				SystemServiceManager.getGlobalBuffer().push(bufferIndex, loggingElement);  
				loggingElement.setUserContext(workerThread.getCurrentUserContext());
				
				// The index is sent as four big-endian bytes, so index 5 becomes 00 00 00 05. The
				// flip sets the position to 0 and the limit to 4, so the write sends exactly those
				// bytes.
				ByteBuffer byteBuffer = ByteBuffer.allocate(4);
				byteBuffer.putInt(bufferIndex);
				byteBuffer.flip();											
				try {
					workerThread.getWritePipeSinkChannel().write(byteBuffer);
				} catch (IOException ignore) {
					// When the pipe write fails, the slot at bufferIndex is read back from the
					// global buffer. A terminated worker then gets the termination exception;
					// otherwise a JVM_EXCEPTION runtime exception wraps the IOException.
					SystemServiceManager.getGlobalBuffer().get(bufferIndex);
					if (workerThread.isTerminated()) {
						throw new ServiceWorkerThreadTerminatedException();
					}		
					throw new ProObjectRuntimeException(ProObjectExceptionCode.JVM_EXCEPTION, ignore);
				}
			}
			else {
				// Ordinary threads only enqueue, and the writer thread performs the actual file
				// write.
				int index = ringBuffer.nextPublish();
				ringBuffer.push(index, record);
			}
		}
	}
}
