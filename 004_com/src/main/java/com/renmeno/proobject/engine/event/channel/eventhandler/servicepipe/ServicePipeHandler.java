/*
 * Handles the messages that cross the duplex pipe between one service worker thread and the event
 * layer. onEventLayerReceived turns the message byte into a ServicePipeMessageCode, casts the
 * contents buffer to the type that code carries, and acts on it: pushing events or responses to
 * SystemEventManager, scheduling services, matching rendezvous, answering information lookups or
 * returning transactions. It then returns an acknowledgement PipeBuffer, or null when no reply is
 * to be sent. Outgoing traffic goes through onWrite, which wraps plain events in an EventBuffer
 * before the superclass writes them. The worker thread supplies the user context for log messages,
 * its name for errors and its service manager for rescheduling after responses and freed workers.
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
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.io.IOException;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.Set;
import java.util.logging.LogRecord;

public class ServicePipeHandler extends DuplexPipeHandler {
    /**
     * Worker this handler serves; read for its current user context, its name in error messages
     * and its service manager when it is handed back for idle scheduling.
     */
    private ServiceWorkerThread workerThread;

    public ServicePipeHandler(ServiceWorkerThread workerThread) throws IOException {
        this.workerThread = workerThread;
    }

    @Override
    public PipeBuffer getLogPipeBuffer(String loggerName, LogRecord record) {
        // A log record travels as a LogEvent with no originating event, tagged with the worker's
        // current user context, and is sent as EVENT_REQUEST_NO_REPLY so the receiving case pushes
        // it without linking it to a caller.
        EventBuffer eventBuffer = new EventBuffer(null, new LogEvent(loggerName, record),
                workerThread.getCurrentUserContext());
        PipeBuffer pipeBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY, eventBuffer);
        return pipeBuffer;
    }

    @Override
    public PipeBuffer onEventLayerReceived(byte msg, PipeBuffer pipeBuffer) throws Throwable {
        ServicePipeMessageCode msgCode = ServicePipeMessageCode.valueOf(msg);
        switch (msgCode) {
        case PARAMETER_REQUEST: {
            ParameterBuffer parameter = (ParameterBuffer) pipeBuffer.getContentsBuffer();
            String value = parameter.getParameter().getProperty(parameter.getKey());
            // The looked-up value is written into the request's own ParameterBuffer, and that same
            // object goes back in the ack.
            parameter.setValue(value);
            return new PipeBuffer(ServicePipeMessageCode.PARAMETER_REQUEST_ACK, parameter);
        }
        case EVENT_REQUEST: {
            EventBuffer eventData = (EventBuffer) pipeBuffer.getContentsBuffer();
            EventContext eventContext = (EventContext) eventData.getUserContext();
            // Unlike EVENT_REQUEST_NO_REPLY, this records the originating event against the new
            // event in the context before the push.
            eventContext.setOriginatingEvent(eventData.getOriginatingEvent(), eventData.getEvent());
            SystemEventManager.pushEvent(eventData.getEvent(), eventContext);
            return new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_ACK);
        }
        case EVENT_REQUEST_NO_REPLY: {
            EventBuffer eventData = (EventBuffer) pipeBuffer.getContentsBuffer();
            SystemEventManager.pushEvent(eventData.getEvent(), (EventContext) eventData.getUserContext());
            // The no-reply variant still returns an EVENT_REQUEST_ACK buffer.
            return new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_ACK);
        }
        case SERVICE_SCHEDULE: {
            EventBuffer eventBuffer = (EventBuffer) pipeBuffer.getContentsBuffer();
            // A SERVICE_SCHEDULE without a buffer yields null, meaning no reply message is
            // produced.
            if (eventBuffer != null) {
                ComplexServiceRequestEvent request = (ComplexServiceRequestEvent) eventBuffer.getEvent();
                // this is done in sync : does not use asynchronous queue
                request.getServiceManager().schedule(eventBuffer.getUserContext(),
                        (ServiceRequestEvent) eventBuffer.getOriginatingEvent(), request);
                return new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE_ACK);
            } else {
                return null; // does not have a return msg
            }
        }
        case SERVICE_RESPONSE: {
            EventBuffer eventData = (EventBuffer) pipeBuffer.getContentsBuffer();
            // The response is pushed paired with its originating request, and the worker is then
            // offered back to the service manager together with that request.
            SystemEventManager.pushResponseEvent(eventData.getOriginatingEvent(), eventData.getEvent(),
                    (EventContext) eventData.getUserContext());
            workerThread.getServiceManager().schedulAtIdleThread(
                    (ServiceRequestEvent) eventData.getOriginatingEvent(), workerThread);
            return new PipeBuffer(ServicePipeMessageCode.SERVICE_RESPONSE_ACK);
        }
        case SERVICE_WORKER_FREE: {
            DelayedServiceCallBuffer delayedServiceCall = (DelayedServiceCallBuffer) pipeBuffer.getContentsBuffer();
            EventContext eventContext = (EventContext) delayedServiceCall.getUserContext();
            // A delayed call is pushed only when both the call and its event are present; the
            // worker is rescheduled afterwards either way.
            if (delayedServiceCall.getDelayedServiceCall() != null && delayedServiceCall.getEvent() != null) {
                ServiceRequestEvent delayedService = (ServiceRequestEvent) delayedServiceCall.getDelayedServiceCall();
                // For FORWARD the forwarding service leaves the chain: if A called B and B
                // forwards to C, the context afterwards links C to A and no longer holds B, and
                // B's global deploy version usage is decreased.
                if (delayedServiceCall.getType() == DelayedServiceCallBuffer.DelayedCallType.FORWARD) {
                    Event callerEvent = eventContext.getOriginatingEvent(delayedServiceCall.getOriginatingEvent());
                    eventContext.removeOriginatingEvent(delayedServiceCall.getOriginatingEvent());
                    eventContext.setOriginatingEvent(callerEvent, delayedServiceCall.getDelayedServiceCall());
                    ServiceRequestEvent callerService = (ServiceRequestEvent) delayedServiceCall.getOriginatingEvent();
                    ApplicationManager.decreaseGlobalDeployVersionUsage(callerService.getRequestContext().getRequest()
                            .getGlobalDeployVersion());
                }
                SystemEventManager.pushEvent(delayedService, eventContext);
            }
            // Runs even when there was no delayed call, so every SERVICE_WORKER_FREE returns the
            // worker to idle scheduling.
            workerThread.getServiceManager().schedulAtIdleThread(
                    (ServiceRequestEvent) delayedServiceCall.getOriginatingEvent(), workerThread);
            return new PipeBuffer(ServicePipeMessageCode.SERVICE_WORKER_FREE_ACK);
        }
        case SERVICE_RENDEZVOUS: {
            RendezvousBuffer rendezvousBuffer = (RendezvousBuffer) pipeBuffer.getContentsBuffer();
            // The matcher belongs to the service group of the buffer's host service.
            ServiceGroupManager serviceManager = ServiceGroupManager.getInstance(new ServiceName(rendezvousBuffer
                    .getHostService()));
            RendezvousMatcher matcher = serviceManager.getRendezvousMatcher();
            try {
                RendezvousWaitObject waitObject = matcher.rendezvous(rendezvousBuffer);
                rendezvousBuffer.setRendezvousWaitObject(waitObject);
            } catch (Throwable e) {
                rendezvousBuffer.setException(e);
            }
            return new PipeBuffer(ServicePipeMessageCode.SERVICE_RENDEZVOUS_ACK, rendezvousBuffer);
        }
        case INFORMATION_REQUEST: {
            InformationBuffer request = (InformationBuffer) pipeBuffer.getContentsBuffer();
            return handleInformationRequest(request);
        }
        case TRANSACTION_REQUEST: {
            TransactionBuffer transaction = (TransactionBuffer) pipeBuffer.getContentsBuffer();
            // The transaction buffer is both pushed as a TransactionResponseEvent to its requester
            // and echoed back directly as TRANSACTION_RESPONSE.
            TransactionResponseEvent response = new TransactionResponseEvent();
            response.setBuffer(transaction);
            SystemEventManager.pushResponseEvent(transaction.getRequester(), response, transaction.getEventContext());
            return new PipeBuffer(ServicePipeMessageCode.TRANSACTION_RESPONSE, transaction);
        }
        default: {
            // Codes with no case here, such as INVALID and every ACK or response code, end in this
            // exception naming the application, the worker thread and the code.
            throw new ProObjectException(ProObjectExceptionCode.RUNTIME_EVENT_LAYER_IPC_INVALID_REQUEST, new String[] {
                    getApplication(), workerThread.getName(), msgCode.toString() });
        }
        }
    }

    /**
     * Always returns an INFORMATION_RESPONSE holding a new InformationBuffer; an unknown type
     * leaves it empty, and any Throwable during lookup becomes the information itself, so callers
     * must check its type.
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
                // The additional info is the caller's RequestContext, handed to the service group
                // when building the new request context.
                RequestContext caller = (RequestContext) request.getAdditinalInfo();
                ServiceGroupManager serviceManager = ServiceGroupManager.getInstance(serviceName);
                RequestContext requestContext = serviceManager.getRequestContext(serviceName, caller);
                information.setInformation(requestContext);
                break;
            }
            case WEB_SOCKET_ACTIVE_SESSION: {
                ServiceName serviceName = (ServiceName) request.getInformation();
                // For this type the additional info is the websocket path whose active session
                // keys are returned.
                String path = (String) request.getAdditinalInfo();
                Set<String> activeSessions = ApplicationManager.getManager(serviceName).getWebSocketManager()
                        .getActiveSessionKeys(path, true);
                information.setInformation(activeSessions);
                break;
            }
            default:
                break;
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
        // Anything that is not already a PipeBuffer is cast to Event, so other objects fail with a
        // ClassCastException.
        if (data instanceof PipeBuffer) {
            pipeBuffer = (PipeBuffer) data;
        } else { // wrap a plain event into a pipe buffer
            EventBuffer eventBuffer = new EventBuffer(null, (Event) data, userContext);
            // Plain events are tagged EVENT_REQUEST_ACK when wrapped.
            pipeBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_ACK, eventBuffer);
        }
        super.onWrite(channel, pipeBuffer, userContext, requestId);
    }

    public void sendToServiceLayer(PipeBuffer pipeBuffer) {
        // Writes to the pipe's event manager write channel with no user context and a request id
        // of -1.
        onWrite(getPipe().getEventManagerWriteChannel(), pipeBuffer, null, -1L);
    }

    public PipeBuffer sendToEventLayer(PipeBuffer buffer) throws Throwable {
        // Blocks on the event loop thread's reply, which is returned to the caller.
        return sendToEventLoopThread(buffer);
    }
}
