/*
 * Log handler that turns records logged on service worker threads into log events in the global
 * system service buffer, and passes every other record straight to a wrapped handler. A routed
 * record becomes a buffer element tagged with the thread's current service name and user context.
 * After the push, the event's type code is written into a pipe sink so that whatever reads the
 * pipe learns a request is waiting. flush and close only delegate to the wrapped handler, so
 * routed records are not affected by them.
 */
package com.renmeno.proobject.engine.logger;

import com.renmeno.proobject.engine.ProObjectThread;
import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.ServiceWorkerThread;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.servicemanager.schedule.ComplexServiceBufferElement;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class AsyncHandler extends Handler
{
	private Pipe.SinkChannel pipeSinkChannel;

	private Handler realHandler;

	public AsyncHandler(Pipe.SinkChannel pipeSinkChannel, Handler realHandler)
	{
		this.pipeSinkChannel = pipeSinkChannel;
		this.realHandler = realHandler;
	}

	@Override
	public void publish(LogRecord record)
	{
		Thread currentThread = Thread.currentThread();
		// Worker threads of type EVENT fall through to the wrapped handler like any other thread.
		if ((currentThread instanceof ServiceWorkerThread) && !(((ServiceWorkerThread) currentThread).getType() == ProObjectThread.Type.EVENT))
		{
			ServiceWorkerThread workerThread = (ServiceWorkerThread) currentThread;
			ServiceName serviceName = workerThread.getCurrentServiceName();
			LogEvent loggingEvent = new LogEvent(serviceName, record);

			ComplexServiceBufferElement loggingElement = new ComplexServiceBufferElement(loggingEvent);
			loggingElement.setUserContext(workerThread.getCurrentUserContext());
			SystemServiceManager.getGlobalBuffer().push(loggingElement);
			// pSinkChannel 에 해당 이벤트에 대한 요청이 들어왔음을 알린다.
			ByteBuffer byteBuffer = ByteBuffer.allocate(4);
			// The type code takes 4 bytes, and flip sets the limit to 4 and the position to 0 so
			// the write sends exactly those bytes.
			byteBuffer.putInt(loggingEvent.getType());
			byteBuffer.flip();
			try
			{
				// If the write fails the error is printed and dropped, and the element already
				// pushed stays in the buffer.
				pipeSinkChannel.write(byteBuffer);
			}
			catch (IOException ignore)
			{
				ignore.printStackTrace();
			}
		}
		else
		{
			realHandler.publish(record);
		}
	}

	@Override
	public void flush()
	{
		realHandler.flush();
	}

	@Override
	public void close() throws SecurityException
	{
		realHandler.close();
	}
	
	public void setSinkChannel(Pipe.SinkChannel pipeSinkChannel)
	{
		// Identity is compared before and inside the lock, so passing the channel already held
		// skips synchronization entirely.
		if(this.pipeSinkChannel != pipeSinkChannel)
		{
			synchronized(this)
			{
				if(this.pipeSinkChannel != pipeSinkChannel)
				{
					this.pipeSinkChannel = pipeSinkChannel;
				}
			}
		}
	}

}
