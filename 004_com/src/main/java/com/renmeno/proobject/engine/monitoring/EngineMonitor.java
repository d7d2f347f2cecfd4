/*
 * Static hooks that record engine monitoring: they stamp caller identifiers (parent EUID, parent
 * sequence id, call sequence, parent event-context hash) onto events as they pass between
 * channels, the event manager and service executors, and they emit trace records through
 * MonitoringTrace along with level-gated log lines. MonitoringInfoHolder carries the state between
 * calls: workerThreadPrepare stores event and service context info, and serviceExecutor reads it
 * back around each service method. pushEvent and serviceManagerSendEventToEventManager copy ids
 * from the event being processed onto newly posted or sent events, so that startEvent,
 * handleServiceRequestEvent and handleResponseEvent can report the caller–callee link. Failures
 * while preparing or starting a trace are caught and logged as warnings, so the service call
 * itself still runs.
 */
package com.renmeno.proobject.engine.monitoring;

import com.renmeno.proobject.util.consistency.GUID;
import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet.HttpServletEventHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.DuplexPipeHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.po.manager.CurrentEventProcessingInfo;
import com.renmeno.proobject.engine.event.po.manager.PostedEvent;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.engine.event.po.systemevent.EngineReadyEvent;
import com.renmeno.proobject.engine.event.po.systemevent.MesonEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.monitoring.EventContextMInfo;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.MonitoringTrace;
import com.renmeno.proobject.monitoring.ServiceContextMInfo;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;
import com.renmeno.proobject.network.event.ChannelEvent;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;
import com.renmeno.proobject.util.monitoring.ChannelMonitoringInfo;

import java.util.logging.Level;

/**
 * Holds no instance state; every member is static, and the only fields are the three module
 * loggers.
 */
public class EngineMonitor {

    /**
     * One logger per monitoring module (service, event, channel); each message below is guarded by
     * isLoggable, so its arguments are only gathered when that level is enabled.
     */
    private static ProObjectLogger slogger = MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE);
    private static ProObjectLogger elogger = MonitoringLogger.getLogger(MonitoringLogger.Module.EVENT);
    private static ProObjectLogger clogger = MonitoringLogger.getLogger(MonitoringLogger.Module.CHANNEL);

    /*************************************************************************************************
     * Service
     *************************************************************************************************/

    public static Object serviceExecutor(ServiceExecutor executor, Object input, String methodName) throws Throwable {
        // Reads back the context info that workerThreadPrepare stored through
        // MonitoringInfoHolder; both values are needed before any trace ids can be built.
        EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
        ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();

        // If either value is missing, the method logs a warning and runs the executor with no
        // tracing at all; the result and any exception pass through unchanged.
        if ((currentThreadEventContextInfo == null)
                || (currentThreadServiceContextInfo == null)) {
            MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING)
                    .warning(
                            "currentThreadEventContextInfo or currentThreadServiceContextInfo is null on ServiceExceutor");
            return executor.execute(input, methodName);
        }

        // Snapshots every id once, so the start record, the success or failure record and both log
        // lines carry the same values.
        GUID guid = currentThreadEventContextInfo.getGuid();
        int parentEuid = currentThreadEventContextInfo.getParentEUID();
        int euid = currentThreadEventContextInfo.getEUID();
        short callSequence = currentThreadEventContextInfo.getCallSequence();
        int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();
        int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
        int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();
        int sequenceId = currentThreadServiceContextInfo.getSequenceId();

        // Receives the current sequence id before tracing starts; it is paired with
        // afterTraceOnServiceContext(parentSequenceId) in the finally block, so the holder is
        // moved back to the parent sequence on both success and failure.
        MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);

        // Starting the trace and writing its log are wrapped in their own try, so a failure there
        // is only reported as a warning and the service method still runs below.
        try {
            MonitoringTrace.startServiceMethod(guid,
                    parentEuid,
                    euid,
                    callSequence,
                    parentEcHashCode,
                    ecHashCode,
                    parentSequenceId,
                    sequenceId,
                    executor.getServiceObject().getClass().getName(),
                    methodName);
            // The START log reaches ServiceGroupManager.getServiceContext() for the service name;
            // any exception raised there is caught by the catch below, like a failure in
            // startServiceMethod.
            if (slogger.isLoggable(Level.FINER)) {
                slogger.finer("[EXECUTOR][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][START]", guid,
                        parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, parentSequenceId, sequenceId,
                        ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName()
                                .getServiceName(),
                        methodName);
            }
        } catch (Throwable ignore) {
            if (slogger.isLoggable(Level.WARNING)) {
                StringBuilder builder = new StringBuilder();

                // Builds the stack text by hand, one frame per line, so the warning carries the
                // message followed by the full trace.
                for (StackTraceElement el : ignore.getStackTrace()) {
                    builder.append(el.toString()).append("\n");
                }

                slogger.warning("{0}\n{1}", ignore.getMessage(), builder.toString());
            }
        }

        Object result;
        // Only the outcome of execute decides the trace ending: endSoSuccess is written once it
        // returns normally, while endSoFail records the throwable and then rethrows the same
        // object to the caller.
        try {
            result = executor.execute(input, methodName);

            MonitoringTrace.endSoSuccess(guid,
                    parentEuid,
                    euid,
                    callSequence,
                    parentEcHashCode,
                    ecHashCode,
                    parentSequenceId,
                    sequenceId);
        } catch (Throwable e) {
            MonitoringTrace.endSoFail(guid,
                    parentEuid,
                    euid,
                    callSequence,
                    parentEcHashCode,
                    ecHashCode,
                    parentSequenceId,
                    sequenceId,
                    e);
            throw e;
        } finally {
            // Runs on both paths and restores the holder to the parent sequence, so a nested call
            // returns the sequence to its caller's value.
            MonitoringInfoHolder.afterTraceOnServiceContext(parentSequenceId);
            if (slogger.isLoggable(Level.FINER)) {
                // Writes the END log on both the success and the failure path, using the same
                // snapshot ids as the START log.
                slogger.finer("[EXECUTOR][{0}][{1}][{2}][{3}][{4}][{5}][{6}][END]", guid, parentEuid, euid,
                        callSequence, parentEcHashCode, ecHashCode, parentSequenceId, sequenceId,
                        ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName()
                                .getServiceName(),
                        methodName);
            }
        }

        return result;
    }

    /*************************************************************************************************
     * SERVICE MANAGER
     *************************************************************************************************/

    public static void serviceManagerSendEventToEventManager(Event originatingEvent,
                                                             Event event,
                                                             EventContext eventContext) {
        // Acts only when service context info is present and the outgoing event is a
        // ServiceRequestEvent; every other event is left untouched.
        if (MonitoringInfoHolder.getServiceContextMInfo().get() != null
                && event instanceof ServiceRequestEvent) {
            ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;
            // Links the callee to its caller. For example, an originating event with EUID 7 and
            // current call sequence 2, a holder parent sequence of 3 and a context hash of 99 give
            // the callee parentEuid 7, parentSequenceId 3, callSequence 2 and parentEcHashCode 99.
            int parentSequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getParentSequenceId();

            serviceRequestEvent.setParentEuid(originatingEvent.getEUID());
            serviceRequestEvent.setParentSequenceId(parentSequenceId);
            serviceRequestEvent.setCallSequence(originatingEvent.getCurrentCallSequence());
            serviceRequestEvent.setParentEcHashCode(eventContext.getEcHashCode());
            if (slogger.isLoggable(Level.FINEST)) {
                // Logs the caller's service name next to the callee's name and its newly set ids.
                slogger.finest("[SERVICECALL][ORIGIN][{0}][CALLEE][{1}][{2}][{3}][{4}][{5}]",
                        ((ServiceRequestEvent) originatingEvent).getServiceName(),
                        serviceRequestEvent.getServiceName(),
                        serviceRequestEvent.getParentEuid(),
                        serviceRequestEvent.getEUID(),
                        serviceRequestEvent.getCallSequence(),
                        serviceRequestEvent.getParentEcHashCode());
            }
        }
    }

    /*************************************************************************************************
     * Thread
     *************************************************************************************************/

    public static void workerThreadPrepare(PipeBuffer requestElement) {
        // Expects the pipe element to hold an EventBuffer whose event is a
        // ComplexServiceRequestEvent and whose originating event is a ServiceRequestEvent; a
        // failed cast or a null anywhere is caught and logged, and nothing is stored.
        try {
            EventBuffer eventBuffer = (EventBuffer) requestElement.getContentsBuffer();
            ComplexServiceRequestEvent req = (ComplexServiceRequestEvent) eventBuffer.getEvent();
            ServiceRequestEvent originEvent = (ServiceRequestEvent) eventBuffer.getOriginatingEvent();
            EventContext eventContext = req.getEventContext();

            // Mixes two sources: the GUID and own hash come from the request's event context,
            // while the parent EUID, EUID, call sequence and parent hash come from the originating
            // event.
            EventContextMInfo eventContextMInfo = new EventContextMInfo(eventContext.getGUID(),
                    originEvent.getParentEuid(),
                    originEvent.getEUID(),
                    originEvent.getCallSequence(),
                    originEvent.getParentEcHashCode(),
                    eventContext.getEcHashCode());

            // The worker starts its service context with parent sequence 0; its start sequence is
            // the originating event's getPallelSequenceId value.
            int parentSequenceID = 0;
            int startSequenceID = originEvent.getPallelSequenceId();
            ServiceContextMInfo serviceContextMInfo = new ServiceContextMInfo(parentSequenceID, startSequenceID);

            // The holder is written only after both info objects are built, so a failure while
            // reading the buffer leaves all three values unset by this call.
            MonitoringInfoHolder.setEventContextMInfo(eventContextMInfo);
            MonitoringInfoHolder.setServiceContextMInfo(serviceContextMInfo);
            MonitoringInfoHolder.setMonitoringLevel(req.getMonitoringLevel());
        } catch (Throwable ignore) {
            if (slogger.isLoggable(Level.WARNING)) {
                StringBuilder builder = new StringBuilder();

                for (StackTraceElement el : ignore.getStackTrace()) {
                    builder.append(el.toString()).append("\n");
                }

                slogger.warning("[ServiceWorkerThread][prepareMonitoringInfo]{0}\n{1}", ignore.getMessage(),
                        builder.toString());
            }
        }
    }

    /*************************************************************************************************
     * EVENT
     *************************************************************************************************/
    public static void pushEvent(PostedEvent postedEvent) {

        // Three cases are handled: inside a channel handler, where only a DuplexPipeHandler gets
        // any work; outside a handler while an event is being processed, where responses and
        // posted events are split; and outside a handler with no current event, where only engine
        // readiness is traced.
        CurrentEventProcessingInfo currentEventProcessingInfo = SystemEventManager.getCurrentProcessingInfo();

        ChannelHandlable currentChannelHandler = ChannelManager.getCurrentChannelHandler();

        Event event = postedEvent.getEvent();
        EventContext eventContext = postedEvent.getEventContext();

        if (currentChannelHandler != null) {
            if (ChannelManager.getCurrentChannelHandler() instanceof DuplexPipeHandler) {
                voidMethod();
                // An EUID of 0 means none has been assigned yet, so one is generated from the
                // event context; an existing EUID is kept.
                if (event.getEUID() == 0) {
                    event.setEUID(eventContext.generateEUID());
                }

                // For an event arriving over IPC, the parent ids are taken from the request event
                // itself, since no local current event describes its caller.
                if (event instanceof ServiceRequestEvent) {
                    // DuplexPipeHandler(IPC)로 들어온 Event를 MainEventRepo에서 Pushing할때의 parentIds setting
                    setPostedEventParentIds(postedEvent,
                            ((ServiceRequestEvent) event).getParentEuid(),
                            ((ServiceRequestEvent) event).getCallSequence(),
                            eventContext.getEcHashCode());
                }
            }
        } else {

            Event currentEvent = currentEventProcessingInfo.getEvent();

            if (currentEvent != null) {

                // For a return event, the EUID check applies to the response event rather than the
                // posted event, and the parent ids point at the event being processed now.
                if (postedEvent.isResponse()) { //// RETURN EVENT
                    Event responseEvent = postedEvent.getResponseEvent();
                    if (responseEvent.getEUID() == 0) {
                        responseEvent.setEUID(eventContext.generateEUID());
                    }
                    // Return result event의 parentIds setting
                    setPostedEventParentIds(postedEvent,
                            currentEvent.getEUID(),
                            currentEvent.getCurrentCallSequence(),
                            eventContext.getEcHashCode());

                } else { //// POSTED EVENT

                    // Assigns the EUID before the branches below, so the AsyncJDBCEvent case never
                    // reads 0 as its own EUID.
                    if (event.getEUID() == 0) {
                        event.setEUID(eventContext.generateEUID());
                    }

                    //// PROCESSING EVENT TYPE
                    if (currentEvent instanceof MesonEvent) {
                        MesonEvent mesonEvent = (MesonEvent) currentEvent;
                        if (mesonEvent.getRequestEvent().hashCode() == event.hashCode()) {
                            setPostedEventParentIds(postedEvent,
                                    mesonEvent.getParentEuid(),
                                    mesonEvent.getParentSequenceId(),
                                    mesonEvent.getCallSequence(),
                                    mesonEvent.getParentEcHashCode());

                            if (event instanceof ServiceRequestEvent) {
                                ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;
                                serviceRequestEvent.setParentEuid(mesonEvent.getParentEuid());
                                serviceRequestEvent.setParentSequenceId(mesonEvent.getParentSequenceId());
                                serviceRequestEvent.setCallSequence(mesonEvent.getCallSequence());
                                serviceRequestEvent.setParentEcHashCode(mesonEvent.getParentEcHashCode());
                            }
                        }

                        // Under a meson, an AsyncJDBCEvent uses its own EUID and call sequence as
                        // the parent ids; when the request-event match above also applied, these
                        // values overwrite it.
                        if (event instanceof AsyncJDBCEvent) {
                            setPostedEventParentIds(postedEvent,
                                    event.getEUID(),
                                    event.getCurrentCallSequence(),
                                    eventContext.getEcHashCode());
                        }

                    } else if (currentEvent instanceof EventServiceRequestEvent) {
                        // An AsyncJDBCEvent posted while an EventServiceRequestEvent is processed
                        // is given that request's origin service request event; the parent ids
                        // then come from the current event, as in the default case.
                        if (event instanceof AsyncJDBCEvent) {
                            ((AsyncJDBCEvent) event)
                                    .setOriginEventServiceRequestEvent(
                                            ((EventServiceRequestEvent) currentEvent)
                                                    .getOriginServiceRequestEvent());
                        }
                        setPostedEventParentIds(postedEvent,
                                currentEvent.getEUID(),
                                currentEvent.getCurrentCallSequence(),
                                eventContext.getEcHashCode());

                    } else {
                        setPostedEventParentIds(postedEvent,
                                currentEvent.getEUID(),
                                currentEvent.getCurrentCallSequence(),
                                eventContext.getEcHashCode());
                    }

                    //// POSTED EVENT TYPE (로그만 찍어줌)
                    if (elogger.isLoggable(Level.FINER)) {
                        // Logs the generated EUID together with the parent ids just stored on the
                        // posted event and the event's simple class name.
                        elogger.finer("[EUID][GEN][{0}][{1}][{2}][{3}][{4}][{5}]",
                                eventContext.getGUID(),
                                postedEvent.getParentEuid(),
                                event.getEUID(),
                                postedEvent.getCallSequence(),
                                postedEvent.getParentEcHashCode(),
                                event.getClass().getSimpleName());
                    }
                }

            } else {
                voidMethod();
                // With no event being processed, no ids are set; only an EngineReadyEvent produces
                // a trace record.
                if (event instanceof EngineReadyEvent) {
                    MonitoringTrace.engineReady();
                }
            }
        }
    }

    /**
     * Used only by the meson request case; it sets the three common ids first and then the parent
     * sequence id.
     */
    private static void setPostedEventParentIds(PostedEvent postedEvent,
                                                int parentEuid,
                                                int parentSequenceId,
                                                short callSequence,
                                                int parentEcHashCode) {
        setPostedEventParentIds(postedEvent, parentEuid, callSequence, parentEcHashCode);
        postedEvent.setParentSequenceId(parentSequenceId);
    }

    /**
     * Leaves the posted event's parent sequence id as it was; only the five-argument overload
     * changes it.
     */
    private static void setPostedEventParentIds(PostedEvent postedEvent,
                                                int parentEuid,
                                                short callSequence,
                                                int parentEcHashCode) {
        postedEvent.setParentEuid(parentEuid);
        postedEvent.setCallSequence(callSequence);
        postedEvent.setParentEcHashCode(parentEcHashCode);
    }

    private static void voidMethod() {

    }

    /*************************************************************************************************
     * SystemEventManager
     *************************************************************************************************/

    public static void handleServiceRequestEvent(ServiceRequestEvent request, UserContext context) {
        // Traces only when the request has a monitoring level that accepts SERVICE. The
        // ServiceMeta is looked up by the request's global deploy version and service name; a
        // NoSuchServiceResourceException is absorbed, so an unknown service simply produces no
        // record.
        try {
            String methodName = "";
            EventContext eventContext = (EventContext) context;
            if (request.getMonitoringLevel() != null && request.getMonitoringLevel().isValid(MonitoringLevel.ServiceMonitoringLevel.SERVICE)) {
                ServiceName serviceName = request.getServiceName();
                ServiceMeta serviceMeta = ServiceGroupManager.getInstance(serviceName).getServiceMeta(
                        request.getRequestContext().getRequest().getGlobalDeployVersion(), serviceName);
                String serviceEventName = "ServiceRequestEvent";
                // The method name stays empty, the event name is fixed, and 0 is passed in the
                // sequence position; the other ids come from the request and from the current
                // context's GUID and hash.
                MonitoringTrace.handleServiceRequest(eventContext.getGUID(),
                        serviceEventName,
                        methodName,
                        request.getParentEuid(),
                        request.getEUID(),
                        request.getCallSequence(),
                        request.getParentEcHashCode(),
                        eventContext.getEcHashCode(),
                        request.getParentSequenceId(),
                        0,
                        request.getRequestContext().getRequest().getGlobalDeployVersion(),
                        serviceMeta,
                        serviceName);
            }
        } catch (NoSuchServiceResourceException e) {

        }
    }

    public static void handleEvent(PostedEvent postedEvent) {
    }

    /*************************************************************************************************
     * Channel
     *************************************************************************************************/

    public static void startEvent(Event event,
                                  EventContext eventContext,
                                  int parentEUID,
                                  int parentSequenceId,
                                  short callSequence,
                                  int parentEcHashCode) {
        // Channel data is recorded only when a channel handler is current on this call.
        ChannelHandlable currentChannelHandler = ChannelManager.getCurrentChannelHandler();

        if (currentChannelHandler != null) {
            Integer channelID;
            // An HTTP servlet handler is always reported as channel 0; any other handler reports
            // its own channel id.
            if (currentChannelHandler instanceof HttpServletEventHandler) {
                channelID = 0;
            } else {
                channelID = currentChannelHandler.getChannelID();
            }
            // A snapshot is pushed only when the context allows it; it holds the application, the
            // handler class name, the current time in milliseconds and the channel id.
            if (eventContext.pushableChannelMonitoringInfo()) {
                ChannelMonitoringInfo channelMonitoringInfo = new ChannelMonitoringInfo(
                        ProObjectThread.getApplication(), currentChannelHandler.getClass().getName(),
                        System.currentTimeMillis(),
                        channelID);
                eventContext.pushChannelMonitoringInfo(channelMonitoringInfo);
            }
            if (clogger.isLoggable(Level.FINEST)) {
                clogger.finest("[ChannnelStartEvent][{0}][{1}]", channelID,
                        currentChannelHandler.getClass().getSimpleName());
            }
        }

        // Stores the caller's ids on a MesonEvent, so pushEvent can later copy them onto the
        // meson's own request event.
        if (event instanceof MesonEvent) {
            MesonEvent mesonEvent = (MesonEvent) event;
            mesonEvent.setParentEuid(parentEUID);
            mesonEvent.setParentSequenceId(parentSequenceId);
            mesonEvent.setCallSequence(callSequence);
            mesonEvent.setParentEcHashCode(parentEcHashCode);
        }
    }

    public static void postChannelEvent(ChannelEvent channelEvent, UserContext userContext) {
        // Requires the user context to be an EventContext. The channel id follows the same rule as
        // startEvent: 0 for an HTTP servlet handler, otherwise the handler's id.
        EventContext eventContext = (EventContext) userContext;
        ChannelHandlable ch = channelEvent.getChannelHandlable();
        Integer channelID;
        if (ch instanceof HttpServletEventHandler) {
            channelID = 0;
        } else {
            channelID = ch.getChannelID();
        }

        eventContext.getEventMonitoringLevel()
                .isValid(MonitoringLevel.EventMonitoringLevel.CONTEXT);
        // Logs the channel id and the handler's simple class name at FINEST.
        if (clogger.isLoggable(Level.FINEST)) {
            clogger.finest("[postChannelEvent][{0}][{1}]",
                    channelID,
                    channelEvent.getChannelHandlable().getClass().getSimpleName());
        }
    }

    /*************************************************************************************************
     * common
     *************************************************************************************************/

    public static void handleResponseEvent(PostedEvent postedEvent) {
        // Records a result only when a ServiceResponseEvent answers a ServiceRequestEvent whose
        // monitoring level is set and accepts SERVICE; every other pairing is ignored.
        Event event = postedEvent.getEvent();
        Event respEvent = postedEvent.getResponseEvent();
        EventContext eventContext = postedEvent.getEventContext();

        if (respEvent instanceof ServiceResponseEvent) {
            ServiceResponseEvent responseEvent = (ServiceResponseEvent) respEvent;

            if (event instanceof ServiceRequestEvent) {
                ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;
                if (serviceRequestEvent.getMonitoringLevel() != null) {
                    if (serviceRequestEvent.getMonitoringLevel()
                            .isValid(MonitoringLevel.ServiceMonitoringLevel.SERVICE)) {
                        if (elogger.isLoggable(Level.FINEST)) {
                            elogger.finest(
                                    "[HandleResponseEvent][ReqName]{0}[RespName]{1}" +
                                            "[{2}][IDs][{3}][{4}][{5}]",
                                    event.getTypeToString(), responseEvent.getTypeToString(),
                                    responseEvent.getEUID(), eventContext.getGUID(),
                                    serviceRequestEvent.getParentEuid(),
                                    serviceRequestEvent.getEUID());
                        }

                        // The response's hasException chooses between the success and failure
                        // records. Both use the request's ids, the current context hash and the
                        // request's getPallelSequenceId as the sequence id; the failure record
                        // also carries the exception.
                        if (!responseEvent.hasException()) {
                            MonitoringTrace.handleServiceResponseSuccess(eventContext.getGUID(),
                                    serviceRequestEvent.getParentEuid(),
                                    serviceRequestEvent.getEUID(),
                                    serviceRequestEvent.getCallSequence(),
                                    serviceRequestEvent.getParentEcHashCode(),
                                    eventContext.getEcHashCode(),
                                    serviceRequestEvent.getParentSequenceId(),
                                    serviceRequestEvent.getPallelSequenceId());
                        } else {
                            MonitoringTrace.handleServiceResponseFail(eventContext.getGUID(),
                                    serviceRequestEvent.getParentEuid(),
                                    serviceRequestEvent.getEUID(),
                                    serviceRequestEvent.getCallSequence(),
                                    serviceRequestEvent.getParentEcHashCode(),
                                    eventContext.getEcHashCode(),
                                    serviceRequestEvent.getParentSequenceId(),
                                    serviceRequestEvent.getPallelSequenceId(),
                                    responseEvent.getException());
                        }
                    }
                }

            }
        }
    }
}
