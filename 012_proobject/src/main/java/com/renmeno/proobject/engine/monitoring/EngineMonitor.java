/*
 * Records monitoring traces and log lines around service work: the service method run by a
 * ServiceExecutor, the monitoring state a worker thread needs before it runs a request, the
 * posting of a new event, and the response to a service request. workerThreadPrepare stores event
 * and service context info in MonitoringInfoHolder, and serviceExecutor reads those same ids back
 * to start and end its method trace. postEvent gives the event its EUID and opens a service
 * request trace, and handleResponseEvent closes that trace with the same GUID, parent EUID and
 * EUID.
 */
package com.renmeno.proobject.engine.monitoring;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.manager.CurrentEventProcessingInfo;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.engine.servicemanager.schedule.PipeBuffer;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.monitoring.EventContextMInfo;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.MonitoringLevel;
import com.renmeno.proobject.monitoring.MonitoringTrace;
import com.renmeno.proobject.monitoring.ServiceContextMInfo;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.lang.management.ManagementFactory;

public class EngineMonitor {
	/**
	 * Runs executor.execute between a start trace and an end trace. The ids come from the holder
	 * state that workerThreadPrepare set, and all five are passed unchanged to every trace call so
	 * the start and end records line up.
	 */
	public static Object serviceExecutor(ServiceExecutor executor, Object input, String methodName) throws Throwable {
		 
		// Acquire monitoring info
		long guid = ((EventContextMInfo) MonitoringInfoHolder.getEventContextMInfo().get()).getGuid();
		int parentEuid = ((EventContextMInfo) MonitoringInfoHolder.getEventContextMInfo().get()).getParentEUID();
		int euid = ((EventContextMInfo) MonitoringInfoHolder.getEventContextMInfo().get()).getEUID();
		int parentSequenceId = ((ServiceContextMInfo) MonitoringInfoHolder.getServiceContextMInfo().get()).getParentSequenceId();
		// The sequence id read here is also handed to beforeTraceOnServiceContext, which is paired
		// with afterTraceOnServiceContext in the finally block below.
		int sequenceId = ((ServiceContextMInfo) MonitoringInfoHolder.getServiceContextMInfo().get()).getSequenceId();

		// Preserve ServiceContextInfo 
		MonitoringInfoHolder.beforeTraceOnServiceContext(sequenceId);
		
		// The start trace and its log line have their own try block, so a failure inside
		// monitoring becomes a warning and never stops the service call from running.
		try {
			MonitoringTrace.startServiceMethod(guid, parentEuid, euid, parentSequenceId, sequenceId, System.currentTimeMillis(), ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime(), executor.getServiceObject().getClass().getName(), methodName);
			MonitoringLogger.getLogger(MonitoringLogger.Module.M_SERVICE).finer("[EXECUTOR][{0}][{1}][{2}][{3}][{4}][{5}][{6}][START]", 
					new Object[]{guid, parentEuid, euid, parentSequenceId, sequenceId, 
					SystemServiceManager.getServiceContext().getServiceRequestEvent().getServiceName().getServiceName(), methodName});
		} catch(Throwable ignore) {
			// The stack trace is joined one frame per line so the logger gets the message and the
			// trace as two format arguments.
			StringBuilder builder = new StringBuilder();
			for(StackTraceElement el : ignore.getStackTrace()) {
				builder.append(el.toString()).append("\n");
			}
			MonitoringLogger.getLogger(MonitoringLogger.Module.M_SERVICE)
				.warning("{0}\n{1}", new Object[]{ignore.getMessage(), builder.toString()});
		}
		
		Object result;
		try {
			
			result = executor.execute(input, methodName);
			// endSoSuccess is reached only when execute returns normally; the CPU time is the
			// current thread's time from ThreadMXBean.
			MonitoringTrace.endSoSuccess(guid, parentEuid, euid, parentSequenceId, sequenceId, System.currentTimeMillis(), ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime());
		} catch (Throwable e) {
			// Complete the trace due to application exception 
			MonitoringTrace.endSoFail(guid, parentEuid, euid, parentSequenceId, sequenceId, System.currentTimeMillis(), ManagementFactory.getThreadMXBean().getCurrentThreadCpuTime(), e);
			// The same Throwable is rethrown after endSoFail, so the caller still sees the
			// application exception; this is why the method declares throws Throwable.
			throw e;
		} finally {
			// Runs on both the success and the failure path, so the service context step opened
			// before the trace is always closed.
			MonitoringInfoHolder.afterTraceOnServiceContext(parentEuid, euid, parentSequenceId);
			MonitoringLogger.getLogger(MonitoringLogger.Module.M_SERVICE).finer("[EXECUTOR][{0}][{1}][{2}][{3}][{4}][{5}][{6}][END]", new Object[]{guid, parentEuid, euid, parentSequenceId, sequenceId, SystemServiceManager.getServiceContext().getServiceRequestEvent().getServiceName().getServiceName(), methodName});
		}

		// result is assigned only on the success path; the catch always rethrows, so the compiler
		// treats result as assigned here.
		return result;
	}
	
	/**
	 * Prepares the monitoring info of the worker thread from the given PipeBuffer.
	 */
	public static void workerThreadPrepare(PipeBuffer requestElement) {
		// The casts expect the PipeBuffer to hold a ComplexServiceRequestEvent and a
		// ServiceRequestEvent as originating event. Any Throwable, including a ClassCastException,
		// is caught below and only logged, and the holder values already set before the failure
		// stay in place.
		try {
			ComplexServiceRequestEvent req = (ComplexServiceRequestEvent)requestElement.getEvent();
			ServiceRequestEvent originEvent = (ServiceRequestEvent) requestElement.getOriginatingEvent();
			EventContext eventContext = req.getEventContext();
			
			// Update EventContextMInfo
			EventContextMInfo eventContextMInfo;
			// With no originating event, both the parent EUID and the EUID are 0.
			if(originEvent != null) {
				MonitoringLogger.getLogger(MonitoringLogger.Module.M_SERVICE).finer("[ServiceRequest][{0}]", new Object[]{originEvent.getEUID()});
				eventContextMInfo = new EventContextMInfo(eventContext.getGUID(), eventContext.getParentEUID(originEvent), originEvent.getEUID());
			} else {
				eventContextMInfo = new EventContextMInfo(eventContext.getGUID(), 0, 0);
			}
			MonitoringInfoHolder.getEventContextMInfo().set(eventContextMInfo);
			
			// Update ServiceContextMInfo
			int parentSequenceID = 0;
			int startSequenceID = 0;
			// A non-zero caller sequence id of the originating event wins over the context's
			// value. For example, a caller id of 7 gives parent 7, while a null origin or a caller
			// id of 0 falls back to eventContext.getParentSequenceID().
			if(originEvent != null && originEvent.getCallerSequenceID() != 0) {
				parentSequenceID = originEvent.getCallerSequenceID();
			} else {
				parentSequenceID = eventContext.getParentSequenceID();
			}
			// The start sequence id stays 0 unless the originating event carries a non-zero
			// parallel sequence id.
			if(originEvent != null && originEvent.getPallelSequenceID() != 0) {
				startSequenceID = originEvent.getPallelSequenceID();
			}
			
			ServiceContextMInfo  serviceContextMInfo = new ServiceContextMInfo(parentSequenceID, startSequenceID);
			MonitoringInfoHolder.setServiceContextMInfo(serviceContextMInfo);
			
			// Update ServiceContextInfo
			MonitoringInfoHolder.setServiceMeta(req.getServiceMeta());
			MonitoringInfoHolder.setServiceNameAndParameters(req.getServiceName());
			MonitoringInfoHolder.setMonitoringLevel(req.getMonitoringLevel());
		} catch(Throwable ignore) {
			StringBuilder builder = new StringBuilder();
			for(StackTraceElement el : ignore.getStackTrace()) {
				builder.append(el.toString()).append("\n");
			}
			MonitoringLogger.getLogger(MonitoringLogger.Module.M_SERVICE).warning("[ServiceWorkerThread][prepareMonitoringInfo]{0}\n{1}", new Object[]{ignore.getMessage(), builder.toString()});
		}
	}

	/**
	 * Does nothing unless both the event and the context are non-null. Otherwise it always assigns
	 * a fresh EUID from the event context, and opens a service request trace only for a
	 * ServiceRequestEvent whose monitoring level allows SERVICE.
	 */
	public static void postEvent(Event event, long timeout, Event currentEvent, UserContext context, CurrentEventProcessingInfo currentProcessingInfo) {
		EventContext eventContext = (EventContext) context;
		
		if(event != null && eventContext != null) {
			// EUID 할당
			int result = event.setEUID(eventContext.generateEUID());
			
			// ServiceRequestEvent 시 
			if(event.getClass().equals(ServiceRequestEvent.class)) {
				// getClass().equals matches ServiceRequestEvent itself only, not its subclasses.
				ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;
				
				if(serviceRequestEvent.getMonitoringLevel().isValid(MonitoringLevel.ServiceMonitoringLevel.SERVICE)) {
					ServiceName serviceName = serviceRequestEvent.getServiceName();
					ServiceMeta serviceMeta = SystemServiceManager.getInstance(serviceName).getServiceMeta(serviceName);
					
					// The parent EUID is the originating event's EUID, or 0 when there is none.
					// The event's new EUID identifies the trace that handleResponseEvent later
					// closes.
					if(eventContext.getOriginatingEvent(event) != null) {
						MonitoringTrace.postServiceRequest(eventContext.getGUID(), eventContext.getOriginatingEvent(event).getEUID(), event.getEUID(), System.currentTimeMillis(), eventContext.getParentSequenceID(), serviceRequestEvent.getRequestContext().getRequest().getGlobalDeployVersion(), serviceMeta, serviceName);
					} else {
						MonitoringTrace.postServiceRequest(eventContext.getGUID(), 0, event.getEUID(), System.currentTimeMillis(), eventContext.getParentSequenceID(), serviceRequestEvent.getRequestContext().getRequest().getGlobalDeployVersion(), serviceMeta, serviceName);
					}
				}
			}
			
			// The value logged is whatever setEUID returned.
			MonitoringLogger.getLogger(MonitoringLogger.Module.M_EVENT).finer("[EUID][GEN][{0}][{1}]", new Object[]{result, event.getClass().getSimpleName()});
		}
	}
	
	/**
	 * Closes the service request trace opened in postEvent, but only when the response is exactly
	 * a ServiceResponseEvent, the request is a ServiceRequestEvent or a subclass, and its level
	 * allows SERVICE.
	 */
	public static void handleResponseEvent(Event event, Event responseEvent, UserContext context) {
		EventContext eventContext = (EventContext) context;
		
		if(responseEvent.getClass().equals(ServiceResponseEvent.class) && event instanceof ServiceRequestEvent) {
			ServiceRequestEvent serviceRequestEvent = (ServiceRequestEvent) event;			
			if(serviceRequestEvent.getMonitoringLevel().isValid(MonitoringLevel.ServiceMonitoringLevel.SERVICE)) {
				// The parent EUID is worked out the same way as in postEvent, so the closing call
				// uses the ids of the opening one.
				int parentEuid = 0;
				if(eventContext.getOriginatingEvent(event) != null) {
					parentEuid = eventContext.getOriginatingEvent(event).getEUID();
				}
				MonitoringLogger.getLogger(MonitoringLogger.Module.M_EVENT).finer("[HandleResponseEvent][ReqName]{0}[RespName]{1}[{2}][IDs][{3}][{4}][{5}]", new Object[]{event.getTypeToString(), responseEvent.getTypeToString(), responseEvent.getEUID(), eventContext.getGUID(), parentEuid, event.getEUID()});			
		
				// Complete ServiceRequestTrace depending on the result of the service execution 
				ServiceResponseEvent respEvent = (ServiceResponseEvent) responseEvent;
				// A response with no exception is recorded as success; any exception is passed to
				// the fail trace.
				if(respEvent.getException() == null) {
					MonitoringTrace.handleServiceResponseSuccess(eventContext.getGUID(), parentEuid, event.getEUID(), System.currentTimeMillis());
				} else {
					MonitoringTrace.handleServiceResponseFail(eventContext.getGUID(), parentEuid, event.getEUID(), System.currentTimeMillis(), respEvent.getException());
				}
			}
		}
	}
}
