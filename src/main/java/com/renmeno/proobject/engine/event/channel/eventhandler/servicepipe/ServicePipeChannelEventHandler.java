/*
 * Links the event loop to one service worker thread through an NIO pipe and a shared ring buffer.
 * The event loop sends a request by claiming a ring-buffer slot and pushing a PipeBuffer into it.
 * The pipe's read end delivers four-byte indices into the global buffer, and onRead turns each one
 * back into an event. Depending on the event type, onRead resumes the event, pushes a complex
 * response, or frees the worker. A freed worker is handed the next waiting request, or added to
 * the idle queue when none is waiting. setServiceInfo must run before onRead or onWrite, since
 * both use the fields it sets.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.ChannelEventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceWorkerThread;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.servicemanager.schedule.PipeBuffer;
import com.renmeno.proobject.engine.util.datastructure.ringbuffer.RingBuffer;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.Queue;
import java.util.logging.Level;

public class ServicePipeChannelEventHandler extends ChannelEventHandler {
	/**
	 * Each pipe message is one int index, so one read fills at most four bytes.
	 */
	public static final int PIPE_DATA_LENGTH = 4;
	private static ProObjectLogger logger = SystemLogger.getLogger(Module.CHANNEL_EVENT);


	private RingBuffer<PipeBuffer> serviceGroupBuffer;
	private ServiceWorkerThread targetThread;
	private Queue<PipeBuffer> waitingServiceRequest;
	private Queue<ServiceWorkerThread> idleServiceWorkerThread;
	
	/**
	 * The source end becomes this handler's channel and is what init registers.
	 */
	public ServicePipeChannelEventHandler(Pipe.SourceChannel readChannel, Pipe.SinkChannel writeChannel) {
		setChannel(readChannel);
	}

	/**
	 * The two queues are shared state: waiting requests feed this worker, and the idle queue
	 * receives it when it has nothing to do.
	 */
	public void setServiceInfo(RingBuffer<PipeBuffer> serviceGroupBuffer, ServiceWorkerThread targetThread,
			Queue<PipeBuffer> waitingServiceRequest, Queue<ServiceWorkerThread> idleServiceWorkerThread) {
		this.serviceGroupBuffer = serviceGroupBuffer;
		this.targetThread = targetThread;
		this.waitingServiceRequest = waitingServiceRequest;
		this.idleServiceWorkerThread = idleServiceWorkerThread;
	}

	@Override
	public void init(int interestOps) throws IOException {
		try {
			// Registration is always for read readiness. An IOException is only logged, so the
			// channel ID stays unset in that case.
			int channelID = ChannelManager.register(getChannel(), this, SelectionKey.OP_READ);
			setChannelID(channelID);
		} catch (IOException e) {
			logger.severe("Exception is occured!", e);
		}
	}

	@Override
	public void onRead(AbstractSelectableChannel channel) {
		Pipe.SourceChannel sourceChannel = (Pipe.SourceChannel) channel;
		try {
			ByteBuffer byteBuffer = ByteBuffer.allocate(PIPE_DATA_LENGTH);
			
			// A negative count means end of stream on the pipe, so the handler closes and
			// processes nothing more.
			if (sourceChannel.read(byteBuffer) < 0) {
				try {
					this.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}

			/**
			 * 이전에 byteBuffer에 쓰여있던 데이터가 순서대로(FIFO) 읽을 수 있도록 reset
			 */
			byteBuffer.flip();

			int index = byteBuffer.getInt();
			
			/**
			 * 글로벌 버퍼로 부터 해당 index 의 PipeBuffer 를 얻는다.
			 */
			PipeBuffer element = SystemServiceManager.getGlobalBuffer().get(index);
			// A null slot means there is nothing to dispatch for this index.
			if (element == null) {
				return;
			}
			logger.finest("Event Loop Thread got index {0} : {1} ", index, element.getEvent().getClass().getName());

			Event originatingEvent = element.getOriginatingEvent();
			((EventContext) element.getUserContext()).setOriginatingEvent(originatingEvent, element.getEvent());

			Event event = element.getEvent();
			switch (event.getType()) {
			// The request event resumes on the event loop and the method returns, so the worker is
			// not released on this path.
			case Event.EVENT_SERVICE_THREAD_FREE:
				ServiceRequestEvent requestEvent = (ServiceRequestEvent) event;
				ChannelEventManager.resumeEvent(requestEvent, element.getUserContext());
				return;

			// Both response types fall through to the release step below. A plain response needs
			// no further dispatch.
			case Event.EVENT_SERVICE_RESPONSE:
				break;
			case Event.EVENT_COMPLEX_SERVICE_RESPONSE:
				SystemEventManager.getInstance().pushResponseEvent(originatingEvent, event,
						(EventContext) element.getUserContext());
				break;
			// Any other event type is resumed and returns without releasing the worker.
			default:
				ChannelEventManager.resumeEvent(event, element.getUserContext());
				return;
			}

			// The worker thread is free again: hand it the next waiting request or mark it idle
			if (waitingServiceRequest.peek() == null) {
				idleServiceWorkerThread.add(targetThread);
			} else {
				PipeBuffer nextServiceRequest = waitingServiceRequest.poll();
				// The waiting request is dispatched through onWrite with a requestId of -1.
				onWrite(channel, nextServiceRequest, nextServiceRequest.getUserContext(), -1);
			}
		} catch (IOException e) {
			logger.severe("Exception is occured!", e);
		}
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		PipeBuffer element = (PipeBuffer) data;
		// The slot is claimed first and then filled by push, so the service group can read the
		// element at that index.
		int index = serviceGroupBuffer.nextPublish();
		if (logger.isLoggable(Level.FINEST))
			logger.finest("Event Loop Thread wrote index {0} : {1} ", index, 
					element.getEvent().getClass().getName());
		serviceGroupBuffer.push(index, element);
		if (logger.isLoggable(Level.FINEST))
			logger.finest("Event Loop Thread sent index {0} to Service Group.", index);
	}

	@Override
	public void connect(SocketAddress socketAddress, Object additionalInfo) {
	}

	@Override
	public void onConnect(AbstractSelectableChannel channel) {
	}

	@Override
	public void onWritable(AbstractSelectableChannel channel) {
	}

	@Override
	public void onError(AbstractSelectableChannel channel, Throwable exception) {
		
	}

	@Override
	public void onClose(AbstractSelectableChannel channel) throws Exception {
		// The channel is unregistered with the flag false.
		ChannelManager.unregister(channel,false);
	}

}
