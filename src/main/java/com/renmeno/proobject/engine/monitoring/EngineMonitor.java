/*
 * Static hooks that the engine calls during event and service processing. They carry monitoring
 * ids (GUID, EUID, parent EUID, call sequence, event-context hash codes and sequence ids) from one
 * event or service call to the next, and they report start, end, deferral and response points to
 * MonitoringTrace and to per-module loggers. Per-thread state lives in MonitoringInfoHolder:
 * workerThreadPrepare fills a worker thread's event-context and service-context info, and
 * serviceExecutor and deferred read that info and issue sequence ids from it, so preparation must
 * come first on that thread. pushEvent and startEvent stamp parent ids onto posted events and
 * MesonEvents, which handleServiceRequestEvent and handleResponseEvent later report. Most hooks
 * return at once when MonitoringInfoHolder reports monitoring methods off.
 */
package com.renmeno.proobject.engine.monitoring;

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
import com.renmeno.proobject.engine.servicemanager.ServiceName;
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
import com.renmeno.proobject.util.consistency.GUID;
import com.renmeno.proobject.util.monitoring.ChannelMonitoringInfo;

import java.util.logging.Level;

/**
 * Holds only static members and keeps no instance state; all per-call state is in the events
 * passed in or in MonitoringInfoHolder's thread-local info.
 */
public class EngineMonitor {

	/**
	 * There is one logger per monitoring module: executor and deferred traces go to slogger, EUID
	 * and response traces to elogger, and channel traces to clogger.
	 */
	private static ProObjectLogger slogger = MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE);
	private static ProObjectLogger elogger = MonitoringLogger.getLogger(MonitoringLogger.Module.EVENT);
	private static ProObjectLogger clogger = MonitoringLogger.getLogger(MonitoringLogger.Module.CHANNEL);
	
	/**
	 * Wraps one service method call in start and end trace records. It reads the thread's
	 * event-context and service-context info, issues a new sequence id, and passes that id to
	 * beforeTraceOnServiceContext. It then records the start, runs the method, and records success
	 * or failure. Finally it passes the parent sequence id to afterTraceOnServiceContext. Unlike
	 * most hooks here, it does not check whether monitoring methods are off.
	 */
	public static Object serviceExecutor(ServiceExecutor executor, Object input, String methodName) throws Throwable {
		Object rtn = null;
		
		// Get Monitoring Info on Holder
		EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
		ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();
		
		// If either context is missing, the method still runs untraced and its result is returned
		// unchanged; a warning is logged on every such call.
		if(currentThreadEventContextInfo == null || currentThreadServiceContextInfo ==  null) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING).warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on ServiceExceutor");
			rtn = executor.execute(input, methodName);
			return rtn;
		}
		
		GUID guid = currentThreadEventContextInfo.getGuid();
		int parentEuid = currentThreadEventContextInfo.getParentEUID();
		int euid = currentThreadEventContextInfo.getEUID();
		short callSequence = currentThreadEventContextInfo.getCallSequence();
		int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();
		int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
		
		int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();	
		// The parent id is read before a fresh id is issued, so the pair describes this call's
		// position under its caller.
		int sequenceId = currentThreadServiceContextInfo.issueSequenceId();
		
		// This is called outside both try blocks. Because the first try swallows its errors, the
		// afterTraceOnServiceContext call in the finally below always runs once
		// beforeTraceOnServiceContext has returned.
		MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId) ;
		// Any Throwable raised while recording the start, including one from the FINER log's
		// lookup of the current service context, is only logged as a warning, so the service
		// method still runs.
		try {
			MonitoringTrace.startServiceMethod(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, parentSequenceId, sequenceId
					, executor.getServiceObject().getClass().getName(), methodName);

			if(slogger.isLoggable(Level.FINER)) {
				slogger.finer("[EXECUTOR][{0}][{1}][{2}][{3}][{4}][{5}][{6}][{7}][{8}][{9}][START]",  
					guid,
					parentEuid,
					euid,
					callSequence,
					parentEcHashCode,
					ecHashCode,
					parentSequenceId,
					sequenceId,
					ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName().getServiceName(),
					methodName);
			}
			
		}catch(Throwable ignore) {
			if(slogger.isLoggable(Level.WARNING)) {
				StringBuilder builder = new StringBuilder();
				// The stack trace is flattened into text, one frame per line, so it fits in a
				// single warning message.
				for(StackTraceElement el : ignore.getStackTrace())
					builder.append(el.toString()).append("\n");
				slogger.warning("{0}\n{1}", ignore.getMessage(), builder.toString());
			}
		}
		
		// Success is recorded only after execute returns. A thrown Throwable is recorded with
		// endSoFail and rethrown unchanged, so callers see the service's own error.
		try {
			rtn = executor.execute(input, methodName);
			MonitoringTrace.endSoSuccess(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, parentSequenceId, sequenceId);	
		}
		catch(Throwable e) {
			MonitoringTrace.endSoFail(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode, parentSequenceId, sequenceId, e);
			throw e;
		}
		finally {
			// This runs on both success and failure, handing the parent sequence id back to the
			// thread's service context.
			MonitoringInfoHolder.afterTraceOnServiceContext(parentSequenceId);
			if(slogger.isLoggable(Level.FINER)) { 
				slogger.finer("[EXECUTOR][{0}][{1}][{2}][{3}][{4}][{5}][{6}][END]",  
					guid,
					parentEuid,
					euid,
					callSequence,
					parentEcHashCode,
					ecHashCode,
					parentSequenceId,
					sequenceId,
					ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName().getServiceName(),
					methodName);
			}
		}
		return rtn;
	}
	
	/**
	 * Stamps an outgoing ServiceRequestEvent with its caller's identity before it is sent on. The
	 * parent EUID is the originating event's EUID, the parent sequence id comes from this thread's
	 * service context, the call sequence is the originating event's next one, and the parent hash
	 * code is the sending context's hash. Other event types are left untouched, and nothing
	 * happens when this thread has no service-context info.
	 */
	public static void serviceManagerSendEventToEventManager(Event originatingEvent, Event event, EventContext eventContext) {
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		if(MonitoringInfoHolder.getServiceContextMInfo().get() == null) return;
		if(event instanceof ServiceRequestEvent) {

			ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;
			
			int parentSequenceId = MonitoringInfoHolder.getServiceContextMInfo().get().getParentSequenceId();
			
			serviceRequestEvent.setParentEuid(originatingEvent.getEUID());
			serviceRequestEvent.setParentSequenceId(parentSequenceId);
			// updateAndGetNextCallSequence advances the originating event's own counter, so
			// separate calls sent from one event get different call sequences.
			serviceRequestEvent.setCallSequence(originatingEvent.updateAndGetNextCallSequence());
			serviceRequestEvent.setParentEcHashCode(eventContext.getEcHashCode());

			if(slogger.isLoggable(Level.FINEST)) {
				slogger.finest("[SERVICECALL][ORIGIN][{0}][CALLEE][{1}][{2}][{3}][{4}][{5}]", 
						((ServiceRequestEvent) originatingEvent).getServiceName(),					// Origin SVC 이름 not Class Name
						serviceRequestEvent.getServiceName(),										// callee SVC 이름
						serviceRequestEvent.getParentEuid(), 
						serviceRequestEvent.getEUID(), 
						serviceRequestEvent.getCallSequence(), 
						serviceRequestEvent.getParentEcHashCode());   	
	        }
		}
	}
	
	/**
	 * Sets the thread-local monitoring info of the worker thread from the request buffer.
	 */
	public static void workerThreadPrepare(PipeBuffer requestElement) {
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		// The buffer is expected to hold an EventBuffer whose event is a
		// ComplexServiceRequestEvent and whose originating event is a ServiceRequestEvent. A
		// failed cast or any other Throwable is logged as a warning rather than propagated, so the
		// worker still proceeds.
		try {
			EventBuffer eventBuffer = (EventBuffer) requestElement.getContentsBuffer();
			ComplexServiceRequestEvent req = (ComplexServiceRequestEvent) eventBuffer.getEvent();
			ServiceRequestEvent originEvent = (ServiceRequestEvent) eventBuffer.getOriginatingEvent();

			EventContext eventContext = req.getEventContext();
			GUID guid = eventContext.getGUID();
			// The GUID and ecHashCode come from the request's event context, while the parent
			// EUID, EUID, call sequence and parent hash code come from the originating event.
			int parentEuid = originEvent.getParentEuid();
			
			int euid = originEvent.getEUID();
			short callSequence = originEvent.getCallSequence();
			int parentEcHashCode = originEvent.getParentEcHashCode();
			int ecHashCode = eventContext.getEcHashCode();

			EventContextMInfo eventContextMInfo = new EventContextMInfo(guid, parentEuid, euid, callSequence, parentEcHashCode, ecHashCode);
			
			// The worker's service context starts with parent sequence id 0 and a start sequence
			// id taken from the originating event's getPallelSequenceId.
			int parentSequenceID = 0;
			int startSequenceID = originEvent.getPallelSequenceId();
			ServiceContextMInfo serviceContextMInfo = new ServiceContextMInfo(parentSequenceID, startSequenceID ,req.getMethodName());

			MonitoringInfoHolder.setEventContextMInfo(eventContextMInfo);
			MonitoringInfoHolder.setServiceContextMInfo(serviceContextMInfo);
			// The request's monitoring level is also copied to the thread, next to the two context
			// infos.
			MonitoringInfoHolder.setMonitoringLevel(req.getMonitoringLevel());
		}
		catch (Throwable ignore) {
			if(slogger.isLoggable(Level.WARNING)) {
				StringBuilder builder = new StringBuilder();
				for(StackTraceElement el : ignore.getStackTrace())
					builder.append(el.toString()).append("\n");
				slogger.warning("[ServiceWorkerThread][prepareMonitoringInfo]{0}\n{1}",  ignore.getMessage(), builder.toString());
			}
		}
		
	}
	
	/**
	 * Assigns the EUID and the parent ids of a posted event.
	 * @param postedEvent
	 */
	public static void pushEvent(PostedEvent postedEvent) {
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		// Both lookups use the posting thread's current state, so the parent ids assigned below
		// depend on which thread calls pushEvent.
		CurrentEventProcessingInfo currentEventProcessingInfo = SystemEventManager.getCurrentProcessingInfo();
		ChannelHandlable currentChannelHandler = ChannelManager.getCurrentChannelHandler();
		
		Event event = postedEvent.getEvent();
		EventContext eventContext = postedEvent.getEventContext();
		
		// When a channel handler is current, only a DuplexPipeHandler is acted on. The event gets
		// an EUID, and a ServiceRequestEvent keeps the parent ids it already carries. Without a
		// handler, the ids are derived from the event that SystemEventManager is currently
		// processing.
		if(currentChannelHandler != null) {
			
			if(ChannelManager.getCurrentChannelHandler() instanceof DuplexPipeHandler) {
				voidMethod();
				// An EUID of 0 means none has been assigned yet. A nonzero EUID is kept, so
				// posting the same event again does not renumber it.
				if(event.getEUID() == 0) event.setEUID(eventContext.generateEUID());
				
				if(event instanceof ServiceRequestEvent) {
					setPostedEventParentIds(postedEvent, ((ServiceRequestEvent)event).getParentEuid(), 
							((ServiceRequestEvent)event).getCallSequence(), 
							eventContext.getEcHashCode() );

				}
			}
			
		} else {
			// If no event is being processed, no ids are set; only an EngineReadyEvent has an
			// effect, which is to trigger MonitoringTrace.engineReady.
			Event currentEvent = currentEventProcessingInfo.getEvent();
			if(currentEvent != null) {
				// For a response, the new EUID goes on the response event, while the parent ids
				// point at the current event and advance its call sequence.
				if(postedEvent.isResponse()) {
					Event respEvent = postedEvent.getResponseEvent();
					if(respEvent.getEUID() == 0) respEvent.setEUID(eventContext.generateEUID());
					
					setPostedEventParentIds(postedEvent, currentEvent.getEUID(), currentEvent.updateAndGetNextCallSequence(), eventContext.getEcHashCode());
				} else {
					if(event.getEUID() == 0) event.setEUID(eventContext.generateEUID());
					
					// When the posted event is the MesonEvent's own request (matched by hashCode),
					// the ids that startEvent stored on the MesonEvent are passed on, including
					// the parent sequence id. A ServiceRequestEvent also has these ids written
					// onto itself so later hooks can read them. Other events posted under a
					// MesonEvent get parent ids only if they are AsyncJDBCEvents.
					if(currentEvent instanceof MesonEvent) {
						MesonEvent mesonEvent = (MesonEvent)currentEvent;
						if(mesonEvent.getRequestEvent().hashCode() == event.hashCode()) {
							setPostedEventParentIds(postedEvent, 
									mesonEvent.getParentEuid(), mesonEvent.getParentSequenceId(), mesonEvent.getCallSequence(), mesonEvent.getParentEcHashCode());
							
							if(event instanceof ServiceRequestEvent) {
								ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;
								serviceRequestEvent.setParentEuid(mesonEvent.getParentEuid());
								serviceRequestEvent.setParentSequenceId(mesonEvent.getParentSequenceId());
								serviceRequestEvent.setCallSequence(mesonEvent.getCallSequence());
								serviceRequestEvent.setParentEcHashCode(mesonEvent.getParentEcHashCode());
							}
						} 
						// An AsyncJDBCEvent takes its own EUID as parent and advances its own call
						// sequence. If it was also the matched request, these values overwrite the
						// earlier ones, but the parent sequence id set above remains.
						if(event instanceof AsyncJDBCEvent) {
							setPostedEventParentIds(postedEvent, event.getEUID(), event.updateAndGetNextCallSequence(),
									eventContext.getEcHashCode());
						}
					} else if(currentEvent instanceof EventServiceRequestEvent) {
						// An AsyncJDBCEvent posted while an EventServiceRequestEvent is current is
						// linked to that event's origin service request. The parent ids then
						// follow the same rule as the default branch.
						if(event instanceof AsyncJDBCEvent) {
							((AsyncJDBCEvent) event).setOriginEventServiceRequestEvent(((EventServiceRequestEvent) currentEvent).getOriginServiceRequestEvent());
						}
						setPostedEventParentIds(postedEvent, currentEvent.getEUID(), currentEvent.updateAndGetNextCallSequence(),eventContext.getEcHashCode() );
					} else {
						setPostedEventParentIds(postedEvent, currentEvent.getEUID(), currentEvent.updateAndGetNextCallSequence(),eventContext.getEcHashCode() );
					}
					
					// Logged after the ids are set, so the line shows the final parent EUID, EUID
					// and call sequence.
					if(elogger.isLoggable(Level.FINER)) { 
						elogger.finer("[EUID][GEN][{0}][{1}][{2}][{3}][{4}][{5}]", eventContext.getGUID(), 
								postedEvent.getParentEuid(),event.getEUID(),postedEvent.getCallSequence(),
								postedEvent.getParentEcHashCode(), event.getClass().getSimpleName());
					}
				}
			} else {
				voidMethod();
				if(event instanceof EngineReadyEvent) MonitoringTrace.engineReady();
			}
		}
	}
	/**
	 * This overload is used only on the MesonEvent path. It sets the three common ids and then
	 * also the parent sequence id.
	 */
	private static void setPostedEventParentIds(PostedEvent postedEvent, int parentEuid, int parentSequenceId, short callSequence, int parentEcHashCode) {
		setPostedEventParentIds(postedEvent, parentEuid, callSequence, parentEcHashCode);
		postedEvent.setParentSequenceId(parentSequenceId);
	}
	/**
	 * This overload leaves the posted event's parent sequence id unchanged.
	 */
	private static void setPostedEventParentIds(PostedEvent postedEvent, int parentEuid, short callSequence, int parentEcHashCode) {
		postedEvent.setParentEuid(parentEuid);
		postedEvent.setCallSequence(callSequence);
		postedEvent.setParentEcHashCode(parentEcHashCode);
	}
	
	/**
	 * Has an empty body, so calls to it have no effect.
	 */
	private static void voidMethod() {
	}

	/**
	 * Records that a service request is being handled, but only when the request's monitoring
	 * level is non-null and valid for SERVICE. The service meta is looked up by global deploy
	 * version and service name. If that lookup throws NoSuchServiceResourceException, it is
	 * swallowed and nothing is recorded. The method name is passed empty and the sequence id as 0.
	 * The context must be an EventContext, since it is cast without a check.
	 */
	public static void handleServiceRequestEvent(ServiceRequestEvent request, UserContext context) {
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		
		try {
			String methodName = "";
			
			EventContext eventContext = (EventContext)context;
			if (request.getMonitoringLevel() != null && request.getMonitoringLevel().isValid(MonitoringLevel.ServiceMonitoringLevel.SERVICE)) {					

				ServiceName serviceName = request.getServiceName();
				ServiceMeta serviceMeta = null;
				String serviceEventName = "ServiceRequestEvent";

				serviceMeta = ServiceGroupManager.getInstance(serviceName).getServiceMeta(request.getRequestContext().getRequest().getGlobalDeployVersion(), serviceName);

				MonitoringTrace.handleServiceRequest(eventContext.getGUID(),serviceEventName ,methodName, request.getParentEuid(), request.getEUID(), request.getCallSequence(),
						request.getParentEcHashCode(), eventContext.getEcHashCode(),request.getParentSequenceId(), 0, 
						request.getRequestContext().getRequest().getGlobalDeployVersion(), serviceMeta, serviceName);
			}
		} catch(NoSuchServiceResourceException ignore) {
		}
	}	

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void handleEvent(PostedEvent postedEvent) {}
	
	
	/**
	 * Records channel information when a channel handler is current on this thread. The channel id
	 * is 0 for HttpServletEventHandler and the handler's own id otherwise. A ChannelMonitoringInfo
	 * is pushed only when the context accepts one. For a MesonEvent, it then stores the given
	 * parent ids, which pushEvent later passes to the MesonEvent's request.
	 */
	public static void startEvent(Event event, EventContext eventContext, int parentEUID, int parentSequenceId, short callSequence, int parentEcHashCode) {	
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		
		ChannelHandlable currentChannelHandler = ChannelManager.getCurrentChannelHandler();
		
		Integer channelID = null;
		if(currentChannelHandler != null) {
			if( currentChannelHandler instanceof HttpServletEventHandler) {
				channelID = 0;
			}
			else {
				channelID = currentChannelHandler.getChannelID();
			}
			
			// The ChannelMonitoringInfo holds the application, the handler class name, the current
			// time in milliseconds and the channel id.
			if(eventContext.pushableChannelMonitoringInfo()) {
				ChannelMonitoringInfo channelMonitoringInfo = new ChannelMonitoringInfo(
						ProObjectThread.getApplication(), 
						currentChannelHandler.getClass().getName(), 
						System.currentTimeMillis(), 
						channelID);
				eventContext.pushChannelMonitoringInfo(channelMonitoringInfo);
			}
			
			if(clogger.isLoggable(Level.FINEST)) {
				clogger.finest("[ChannnelStartEvent][{0}][{1}]", channelID, currentChannelHandler.getClass().getSimpleName());															
			}
		}
		
		// These ids stay on the MesonEvent until pushEvent copies them onto the posted request
		// whose hashCode matches.
		if(event instanceof MesonEvent) {
			MesonEvent mesonEvent = (MesonEvent) event;
			mesonEvent.setParentEuid(parentEUID);
			mesonEvent.setParentSequenceId(parentSequenceId);
			mesonEvent.setCallSequence(callSequence);
			mesonEvent.setParentEcHashCode(parentEcHashCode);
		}
	}
	
	
	/**
	 * Uses the same channel-id rule as startEvent, but reads the handler from the channel event
	 * rather than the thread. The channel event must carry a handler, since the handler's channel
	 * id is read without a null check. Beyond that rule, the visible effect is a FINEST log line.
	 */
	public static void postChannelEvent( ChannelEvent channelEvent ,UserContext userContext) {
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		EventContext eventContext = (EventContext) userContext;
		
		ChannelHandlable currentChannelHandler = channelEvent.getChannelHandlable();
		Integer channelID = null;
		
		if( currentChannelHandler instanceof HttpServletEventHandler ) {
			channelID = 0;
		}
		else {
			channelID = currentChannelHandler.getChannelID();
		}
		
		eventContext.getEventMonitoringLevel().isValid(MonitoringLevel.EventMonitoringLevel.CONTEXT);
		
		if(clogger.isLoggable(Level.FINEST)) {
			clogger.finest("[postChannelEvent][{0}][{1}]", channelID, channelEvent.getChannelHandlable().getClass().getSimpleName()); 
		}
		
	}
	
	/**
	 * Records the end of a service call. This happens only when the response is a
	 * ServiceResponseEvent, the request is a ServiceRequestEvent, and the request's monitoring
	 * level is non-null and valid for SERVICE. It reports the ids stamped on the request earlier,
	 * together with the handling context's hash code and the request's parallel sequence id.
	 */
	public static void handleResponseEvent(PostedEvent postedEvent) {
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		Event event = postedEvent.getEvent();
		Event respEvent = postedEvent.getResponseEvent();
		EventContext eventContext = postedEvent.getEventContext();

		if(respEvent instanceof ServiceResponseEvent) {
			ServiceResponseEvent responseEvent = (ServiceResponseEvent) respEvent;
			if (event instanceof ServiceRequestEvent) {
				ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;
			
				if (serviceRequestEvent.getMonitoringLevel() != null){
					if (serviceRequestEvent.getMonitoringLevel().isValid(MonitoringLevel.ServiceMonitoringLevel.SERVICE)) {
			
						if(elogger.isLoggable(Level.FINEST)) {
							elogger.finest("[HandleResponseEvent][ReqName]{0}[RespName]{1}[{2}][IDs][{3}][{4}][{5}]", event.getTypeToString()
									,responseEvent.getTypeToString(),responseEvent.getEUID(),eventContext.getGUID(),
									serviceRequestEvent.getParentEuid(), serviceRequestEvent.getEUID());
						}
						
						// Whether the response carries an exception decides between the success
						// and failure records; only the failure record includes the exception.
						if(!responseEvent.hasException()) {
							MonitoringTrace.handleServiceResponseSuccess(eventContext.getGUID(), 
									serviceRequestEvent.getParentEuid(), 
									serviceRequestEvent.getEUID(), 
									serviceRequestEvent.getCallSequence(), 
									serviceRequestEvent.getParentEcHashCode(), 
									eventContext.getEcHashCode(), 
									serviceRequestEvent.getParentSequenceId(),
									serviceRequestEvent.getPallelSequenceId());
						}
						else {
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
	
	
	
	
	/**
	 * Records that the current service method defers a call to the named service. It reads the
	 * thread's context info like serviceExecutor does and issues a new sequence id, but makes no
	 * beforeTraceOnServiceContext or afterTraceOnServiceContext calls and runs nothing itself.
	 */
	public static void deferred(String serviceName) {

		// 서비스 이름 필드에 설정
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		ServiceName targetSvcName = new ServiceName();
		targetSvcName.setService(serviceName);
		
		// Getting Monitoring Information from  Thread Local
		EventContextMInfo currentThreadEventContextInfo = MonitoringInfoHolder.getEventContextMInfo().get();
		ServiceContextMInfo currentThreadServiceContextInfo = MonitoringInfoHolder.getServiceContextMInfo().get();
		
		// With missing thread info, it returns after a warning and records no trace.
		if(currentThreadEventContextInfo == null || currentThreadServiceContextInfo ==  null) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING).warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on deferred");
			return;
		}
		
		GUID guid = currentThreadEventContextInfo.getGuid();
		int parentEuid = currentThreadEventContextInfo.getParentEUID();
		int euid = currentThreadEventContextInfo.getEUID();
		short callSequence = currentThreadEventContextInfo.getCallSequence();
		int parentEcHashCode = currentThreadEventContextInfo.getParentEcHashCode();	
		int ecHashCode = currentThreadEventContextInfo.getEcHashCode();
		
		int parentSequenceId = currentThreadServiceContextInfo.getParentSequenceId();
		int sequenceId = currentThreadServiceContextInfo.issueSequenceId();
		String methodName = currentThreadServiceContextInfo.getSvcMethodName();
		
		// This name comes from the current service context's request and is used only to find the
		// service group's physical class name.
		ServiceName svcName = new ServiceName();
		svcName.setService( ServiceGroupManager.getServiceContext().getServiceRequestEvent().getServiceName().getServiceName());
		
		String className = "";
		
		// If the service group lookup fails, a warning is logged and className stays empty, but
		// the deferral is still recorded.
		try {
			className= ServiceGroupManager.getInstance(svcName).getServiceGroupMeta().getPhysicalName();
		} catch (NoSuchServiceResourceException e) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING).warning("currentThreadEventContextInfo or currentThreadServiceContextInfo is null on deferred");
		}

		MonitoringTrace.deferred(guid,className,methodName,parentEuid,euid,callSequence,parentEcHashCode,
				ecHashCode,parentSequenceId,sequenceId, targetSvcName.getApplicationName(), 
				targetSvcName.getServiceGroupName(), targetSvcName.getServiceName());	
	}
		
	/**
	 * Records that a deferred message for the given service is waiting at the given index, after
	 * logging it at FINER.
	 */
	public static void mapMsgToList(int waitingIndex, String svc ) {
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		if(slogger.isLoggable(Level.FINER))
			slogger.finer("[DeferredMessageListener][DeferredMsgToList], [Waiting Index] {0}, [DeferredSVC] {1}", waitingIndex, svc);				
		
		MonitoringTrace.addWaitingDeferredSVC(waitingIndex,svc);
	}
	
	/**
	 * Records a flush of the given number of waiting deferred messages for the given service,
	 * after logging it at FINER.
	 */
	public static void flushDeferredData(int flushSize, String svc) {
		
		if(MonitoringInfoHolder.isMonitoringMethodOFF()) return;
		
		if(slogger.isLoggable(Level.FINER)) 
			slogger.finer("[DeferredMessageListener] [DeferredMsgFlush], [FlushSize] {0}, [DeferredSVC] {1}", flushSize, svc);
		
		MonitoringTrace.flushWaitingDeferredSVC(flushSize,svc);
	}
	
	
}
