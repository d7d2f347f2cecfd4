/*
 * Serves the event-layer end of a duplex pipe bound to one service worker thread. Incoming
 * messages are decoded from a code byte and dispatched to the event manager, a service group
 * manager, a rendezvous matcher or information lookups. Each message gets a reply PipeBuffer
 * holding a reply code, optional contents and any caught error. Outgoing data goes through
 * onWrite, which wraps a bare event in an EventBuffer before passing it to the parent handler.
 * disable updates both event-manager channels with 0 and then writes one marker byte.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.DuplexPipeHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.DelayedServiceCallBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.InformationBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.ParameterBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.RendezvousBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.TransactionBuffer;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.LogEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TransactionResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.EventChainAlreadyEndedException;
import com.renmeno.proobject.engine.network.NodeAddressManager;
import com.renmeno.proobject.engine.sequencer.SequencerManger;
import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.concurrency.ipc.ContentsBuffer;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.Set;
import java.util.logging.LogRecord;

public class ServicePipeHandler extends DuplexPipeHandler {

	/**
	 * The worker this pipe belongs to: it supplies the current user context for log events, the
	 * service manager used to schedule and complete services, and its name for error messages.
	 */
	private ServiceWorkerThread workerThread;

	public ServicePipeHandler(ServiceWorkerThread workerThread) throws IOException {
		this.workerThread = workerThread;
	}

	@Override
	public PipeBuffer getLogPipeBuffer(String loggingName, LogRecord record) {
		// A log record becomes a LogEvent with no originating event. It is sent under the no-reply
		// code, so the event layer pushes it without linking an originating event.
		EventBuffer eventBuffer = new EventBuffer(null, new LogEvent(loggingName, record), this.workerThread.getCurrentUserContext());
		return new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY, eventBuffer);
	}

	@Override
	public PipeBuffer onEventLayerReceived(byte msg, PipeBuffer pipeBuffer) throws Throwable {
		// Each case sets the reply code and, where needed, the reply contents. Errors are caught
		// and carried in the reply built at the end instead of being thrown.
		ServicePipeMessageCode returnMsgCode = null;
		ContentsBuffer returnContentBuffer = null;
		Throwable error = null;
		ServicePipeMessageCode msgCode = ServicePipeMessageCode.valueOf(msg);

		try {
			switch (msgCode) {
			case PARAMETER_REQUEST: {
				returnMsgCode = ServicePipeMessageCode.PARAMETER_REQUEST_ACK;
				// The request buffer is reused as the reply, with the value looked up from its own
				// parameter set by its key.
				ParameterBuffer parameter = (ParameterBuffer) pipeBuffer.getContentsBuffer();
				returnContentBuffer = parameter;
				String value = parameter.getParameter().getProperty(parameter.getKey());
				parameter.setValue(value);
				break;
			}
			case EVENT_REQUEST: {
				returnMsgCode = ServicePipeMessageCode.EVENT_REQUEST_ACK;
				EventBuffer eventData = (EventBuffer) pipeBuffer.getContentsBuffer();
				EventContext eventContext = (EventContext) eventData.getUserContext();
				// The originating event is registered against the new event in the context before
				// the push, unlike EVENT_REQUEST_NO_REPLY, which pushes with the context
				// unchanged.
				eventContext.setOriginatingEvent(eventData.getOriginatingEvent(), eventData.getEvent());
				SystemEventManager.pushEvent(eventData.getEvent(), eventContext);
				break;
			}
			case EVENT_REQUEST_NO_REPLY: {
				returnMsgCode = ServicePipeMessageCode.EVENT_REQUEST_ACK;
				EventBuffer eventData = (EventBuffer) pipeBuffer.getContentsBuffer();
				SystemEventManager.pushEvent(eventData.getEvent(), (EventContext) eventData.getUserContext());
				break;
			}
			case SERVICE_SCHEDULE: {
				returnMsgCode = ServicePipeMessageCode.SERVICE_SCHEDULE_ACK;
				// The scheduler's PipeBuffer is returned as is, so the shared reply at the end is
				// skipped. If the call throws, the catch below still builds a SERVICE_SCHEDULE_ACK
				// reply that carries the error.
				return this.workerThread.getServiceManager().tryScheduleAtThread(this.workerThread);
			}
			case SERVICE_RESPONSE: {
				returnMsgCode = ServicePipeMessageCode.SERVICE_RESPONSE_ACK;
				EventBuffer eventData = (EventBuffer) pipeBuffer.getContentsBuffer();
				// The service is marked complete before its response is pushed. An ended event
				// chain therefore leaves it completed, and that exception is returned as the
				// reply's error.
				this.workerThread.getServiceManager().completeService((ServiceRequestEvent) eventData.getOriginatingEvent());
				try {
					SystemEventManager.pushResponseEvent(eventData.getOriginatingEvent(), eventData.getEvent(), (EventContext) eventData.getUserContext());
				} catch (EventChainAlreadyEndedException e) {
					error = e;
				}
				break;
			}
			case SERVICE_WORKER_FREE: {
				returnMsgCode = ServicePipeMessageCode.SERVICE_WORKER_FREE_ACK;
				DelayedServiceCallBuffer delayedServiceCall = (DelayedServiceCallBuffer) pipeBuffer.getContentsBuffer();
				this.workerThread.getServiceManager().completeService((ServiceRequestEvent) delayedServiceCall.getOriginatingEvent());
				if (delayedServiceCall.getWaitObject() != null) {
					// an rcall on wait objects that were done before the caller paused resumes it now
					delayedServiceCall.getWaitObject().update();
				}

				EventContext eventContext = (EventContext) delayedServiceCall.getUserContext();
				try {
					// The delayed call is pushed only when both the delayed call and the event are
					// present. Otherwise this message only completes the service and updates any
					// wait object.
					if (delayedServiceCall.getDelayedServiceCall() != null && delayedServiceCall.getEvent() != null) {
						ServiceRequestEvent delayedService = (ServiceRequestEvent) delayedServiceCall.getDelayedServiceCall();

						if (delayedServiceCall.getType() == DelayedServiceCallBuffer.DelayedCallType.FORWARD) {
							// For a forward, the caller's entry moves from the finished service to
							// the delayed call, so the delayed service is chained to the original
							// caller. The finished service's global deploy version usage is then
							// decreased.
							Event callerEvent = eventContext.getOriginatingEvent(delayedServiceCall.getOriginatingEvent());
							eventContext.removeOriginatingEvent(delayedServiceCall.getOriginatingEvent());

							eventContext.setOriginatingEvent(callerEvent, delayedServiceCall.getDelayedServiceCall());
							ServiceRequestEvent callerService = (ServiceRequestEvent) delayedServiceCall.getOriginatingEvent();
							ApplicationManager.decreaseGlobalDeployVersionUsage(callerService.getRequestContext().getRequest().getGlobalDeployVersion());

						}
						SystemEventManager.pushEvent(delayedService, eventContext);
					}
				} catch (EventChainAlreadyEndedException e) {
					error = e;
				}
				break;
			}
			case SERVICE_RENDEZVOUS: {
				returnMsgCode = ServicePipeMessageCode.SERVICE_RENDEZVOUS_ACK;
				RendezvousBuffer rendezvousBuffer = (RendezvousBuffer) pipeBuffer.getContentsBuffer();
				returnContentBuffer = rendezvousBuffer;

				// The match uses the service group of the host service named in the buffer, not
				// this worker's own service manager.
				ServiceGroupManager serviceManager = ServiceGroupManager.getInstance(new ServiceName(rendezvousBuffer.getHostService()));
				RendezvousMatcher matcher = serviceManager.getRendezvousMatcher();

				try {
					RendezvousWaitObject waitObject = matcher.rendezvous(rendezvousBuffer);
					rendezvousBuffer.setRendezvousWaitObject(waitObject);
				} catch (Throwable e) {
					// A matcher failure is stored in the rendezvous buffer rather than in the
					// reply's error, so the reply still reports a normal ack.
					rendezvousBuffer.setException(e);
				}
				break;
			}
			case INFORMATION_REQUEST: {
				returnMsgCode = ServicePipeMessageCode.INFORMATION_RESPONSE;
				returnContentBuffer = new InformationBuffer();
				InformationBuffer request = (InformationBuffer) pipeBuffer.getContentsBuffer();
				// handleInformationRequest builds its own INFORMATION_RESPONSE reply, which is
				// returned directly.
				return this.handleInformationRequest(request);
			}
			case TRANSACTION_REQUEST: {
				returnMsgCode = ServicePipeMessageCode.TRANSACTION_RESPONSE;
				TransactionBuffer transaction = (TransactionBuffer) pipeBuffer.getContentsBuffer();
				returnContentBuffer = transaction;
				TransactionResponseEvent response = new TransactionResponseEvent();
				// The transaction buffer is both sent back in the reply and attached to a response
				// event pushed to the requester.
				response.setBuffer(transaction);
				SystemEventManager.pushResponseEvent(transaction.getRequester(), response, transaction.getEventContext());
				break;
			}
			default: {
				// An unhandled code leaves the reply code null. This exception is caught below and
				// returned as the reply's error.
				throw new ProObjectException(ProObjectExceptionCode.RUNTIME_EVENT_LAYER_IPC_INVALID_REQUEST, new String[] { this.getApplication(), this.workerThread.getName(), msgCode.toString() });
			}
			}
		} catch (Throwable e) {
			error = e;
		}

		return new PipeBuffer(returnMsgCode, returnContentBuffer, error);
	}

	/**
	 * Answers a lookup by request type. Any failure is stored as the information value instead of
	 * being thrown, so a reader must check whether the value is a Throwable. An unmatched type
	 * leaves the information unset.
	 */
	public PipeBuffer handleInformationRequest(InformationBuffer request) {
		InformationBuffer information = new InformationBuffer();
		PipeBuffer response = new PipeBuffer(ServicePipeMessageCode.INFORMATION_RESPONSE, information);
		try {
			switch (request.getType()) {
			case SERVICE_REQUEST_CONTEXT: {
				ServiceName serviceName = null;
				// The service may arrive as a plain name string or as a ServiceName.
				if (request.getInformation() instanceof String) {
					serviceName = new ServiceName((String) request.getInformation());
				} else {
					serviceName = (ServiceName) request.getInformation();
				}

				RequestContext caller = (RequestContext) request.getAdditinalInfo();

				// The request context for the target service is resolved against the caller's
				// context, which is passed in the additional info.
				RequestContext requestContext = NodeAddressManager.getInstance().getRequestContext(serviceName, caller);
				information.setInformation(requestContext);
				break;
			}
			case WEB_SOCKET_ACTIVE_SESSION: {
				ServiceName serviceName = (ServiceName) request.getInformation();
				String path = (String) request.getAdditinalInfo();
				Set<String> activeSessions = ApplicationManager.getManager(serviceName).getWebSocketManager().getActiveSessionKeys(path, true);
				information.setInformation(activeSessions);
				break;
			}
			case MEMORY_SEQUENCER_INCREMENT: {
				String id = (String) request.getAdditinalInfo();
				// The additional info holds the sequencer id, and the sequence value obtained for
				// it becomes the answer.
				long sequence = SequencerManger.getInstance().getSequenceAtEventManager(id);
				information.setInformation(sequence);
				break;
			}
			default: {
				break;
			}
			}
		} catch (Throwable e) {
			information.setInformation(e);
		}
		return response;
	}
	@Override
	public void onTimeout(AbstractSelectableChannel channel) {
	}

	@Override
	public void onWrite(AbstractSelectableChannel channel, Object data, UserContext userContext, long requestId) {
		PipeBuffer pipeBuffer = null;
		// Data that is not a PipeBuffer is cast to Event and wrapped with no originating event
		// under EVENT_REQUEST_ACK; any other type fails that cast.
		if (data instanceof PipeBuffer) {
			pipeBuffer = (PipeBuffer) data;
		} else {
			EventBuffer eventBuffer = new EventBuffer(null, (Event) data, userContext);
			pipeBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_ACK, eventBuffer);
		}
		super.onWrite(channel, pipeBuffer, userContext, requestId);
	}

	public void sendToServiceLayer(PipeBuffer pipeBuffer) {
		// The write goes on the event manager's write channel with no user context and a request
		// id of -1.
		this.onWrite(this.getPipe().getEventManagerWriteChannel(), pipeBuffer, null, -1L);

	}

	public PipeBuffer sendToEventLayer(PipeBuffer buffer) throws Throwable {
		// Delegates to the parent's blocking hand-off to the event loop thread, which returns the
		// reply buffer.
		return sendToEventLoopThread(buffer);
	}

	public void disable() throws IOException {
		// Both event-manager channels are updated with 0 before the marker byte is written.
		ChannelManager.update(this.getPipe().getEventManagerReadChannel(), 0);
		ChannelManager.update(this.getPipe().getEventManagerWriteChannel(), 0);
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(1);
		byteBuffer.put((byte) -128);
		// The flip sets the limit to 1 and the position to 0, so the write sends exactly the one
		// byte.
		byteBuffer.flip();
		this.getPipe().getEventManagerWriteChannel().write(byteBuffer);
	}

	
}
