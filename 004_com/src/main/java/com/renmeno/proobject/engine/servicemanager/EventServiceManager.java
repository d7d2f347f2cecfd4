/*
 * Acts as a static facade that service code on an event loop thread uses to read its current
 * service name, request context and message bundle, and to call services or post events. Each
 * static method forwards to a replaceable singleton whose protected getActual and execute methods
 * do the work, so a subclass installed through setInstance changes all of them. Every one of these
 * first calls checkValidLayer. acall posts a ServiceRequestEvent with a new WaitObject and returns
 * it. rcall does the same and then records resume and error method names on the current request,
 * links the wait object to the current event and posts a timer event with the timeout.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.core.exception.impl.InvalidLayerOperationException;
import com.renmeno.proobject.engine.event.po.manager.CurrentEventProcessingInfo;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.concurrency.ProObjectLayer;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

public class EventServiceManager {

	/**
	 * Created eagerly. The static methods read this field on every call, so a replacement takes
	 * effect for later calls only.
	 */
	private static EventServiceManager instance = new EventServiceManager();

	protected static void setInstance(EventServiceManager impl) {
		EventServiceManager.instance = impl;
	}

	protected static EventServiceManager getInstance() {
		return EventServiceManager.instance;
	}

	public static com.renmeno.proobject.core.service.ServiceName getCurrentServiceName() {
		return instance.getActualCurrentServiceName();
	}

	public static RequestContext getCurrentRequestContext() {
		return instance.getActualCurrentRequestContext();
	}

	/**
	 * This parameter is the servicemanager ServiceName from this package, unlike the core
	 * ServiceName returned by getCurrentServiceName.
	 */
	public static RequestContext getServiceRequestContext(ServiceName name) throws NoSuchServiceResourceException {
		return getServiceRequestContext(name.getFullName());
	}

	public static RequestContext getServiceRequestContext(String serviceName) throws NoSuchServiceResourceException {
		return instance.getActualServiceRequestContext(serviceName);
	}

	public static MessageBundles getMessageBundle() {
		return instance.getActualMessageBundle();
	}

	public static WaitObject acall(String serviceName, Object data)
	        throws NoSuchServiceResourceException {
		// The context is looked up from the target service's name. This can throw
		// NoSuchServiceResourceException before any event is posted.
		return acall(getServiceRequestContext(serviceName), serviceName, data);
	}

	public static WaitObject acall(RequestContext context, String serviceName,
	        Object data) {
		WaitObject waitObject = new WaitObject();

		ServiceRequestEvent service = new ServiceRequestEvent(new ServiceName(
		        serviceName), data, context);
		service.setWaitObject(waitObject);

		// Both method names are null, so executePostEvent leaves the current request's next and
		// error methods unchanged. The caller goes on and later reads the result from the returned
		// wait object.
		postEvent(service, null, null);

		return waitObject;
	}

	public static void rcall(String serviceName, Object data,
	        String resumeMethod, long timeout)
	        throws NoSuchServiceResourceException {
		// This overload passes resumeMethod twice, so errors resume into the same method. The
		// overloads at 219, 231 and 240 do the same.
		rcall(getServiceRequestContext(serviceName), serviceName, data,
		        resumeMethod, resumeMethod, timeout);
	}

	public static void rcall(String serviceName, Object data,
	        String resumeMethod, String errorMethod, long timeout)
	        throws NoSuchServiceResourceException {
		rcall(getServiceRequestContext(serviceName), serviceName, data,
		        resumeMethod, errorMethod, timeout);
	}

	public static void rcall(RequestContext context, String serviceName,
	        Object data, String resumeMethod, long timeout) {
		rcall(context, serviceName, data, resumeMethod, resumeMethod, timeout);
	}

	public static void rcall(RequestContext context, String serviceName,
	        Object data, String resumeMethod, String errorMethod, long timeout) {
		WaitObject waitObject = acall(context, serviceName, data);

		instance.executeRcall(waitObject, resumeMethod, errorMethod, timeout);
	}

	public static void rcall(WaitObject waitObject, String resumeMethod,
	        long timeout) {
		rcall(waitObject, resumeMethod, resumeMethod, timeout);
	}

	public static void rcall(WaitObject waitObject, String resumeMethod,
	        String errorMethod, long timeout) {
		instance.executeRcall(waitObject, resumeMethod, errorMethod, timeout);
	}

	public static void postEvent(Event eventObj, String method) {
		postEvent(eventObj, method, method);
	}

	public static void postEvent(Event eventObj, String resumeMethod,
	        String errorMethod) {
		instance.executePostEvent(eventObj, resumeMethod, errorMethod);
	}

	/**
	 * Both failed checks throw InvalidLayerOperationException, so the method never returns false.
	 */
	protected boolean checkValidLayer() {
		if (!ProObjectThread.isEventLoopThread()) {
			throw new InvalidLayerOperationException(ProObjectLayer.EVENT_SERIVCE);
		}

		CurrentEventProcessingInfo info = SystemEventManager.getCurrentProcessingInfo();
		// Only events whose type equals 19 pass. The cast in getEventServiceRequestEvent depends
		// on this check having passed.
		if (info.getEvent().getType() != 19) {
			throw new InvalidLayerOperationException(ProObjectLayer.EVENT_SERIVCE);
		}

		return true;
	}

	protected EventServiceRequestEvent getEventServiceRequestEvent() {
		checkValidLayer();
		
		Event event = SystemEventManager.getCurrentProcessingInfo().getEvent();
		// The cast relies on checkValidLayer, called just above, having accepted the event type.
		EventServiceRequestEvent request = (EventServiceRequestEvent)event;

		return request;
	}

	protected com.renmeno.proobject.core.service.ServiceName getActualCurrentServiceName() {
		checkValidLayer();

		// The name comes from the ServiceGroupManager service context, not from the current event.
		ServiceContext serviceContext = ServiceGroupManager.getServiceContext();

		return serviceContext.getServiceRequestEvent().getServiceName();
	}

	protected RequestContext getActualCurrentRequestContext() {
		checkValidLayer();

		EventServiceRequestEvent requestEvent = getEventServiceRequestEvent();
		return requestEvent.getRequestContext();
	}

	protected RequestContext getActualServiceRequestContext(String serviceName) throws NoSuchServiceResourceException{
		checkValidLayer();

		ServiceName name = new ServiceName(serviceName);
		
		// The context is taken from the ServiceGroupManager that owns the named service. For an
		// unknown name this can throw NoSuchServiceResourceException.
		return ServiceGroupManager.getInstance(name).getRequestContext(name);
	}

	protected MessageBundles getActualMessageBundle() {
		checkValidLayer();

		EventServiceRequestEvent request = getEventServiceRequestEvent();
		return request.getServiceGroupManager().getMessageBundle();
	}

	protected void executePostEvent(Event eventObj, String resumeMethod,
	        String errorMethod) {
		checkValidLayer();

		// postEvent with one name passes it twice, so a non-null name sets both. acall passes two
		// nulls, so nothing is set.
		if (resumeMethod != null && errorMethod != null) {
			SystemEventManager.isNeedRescheduling();
			EventServiceRequestEvent request = getEventServiceRequestEvent();

			request.setNextMethod(resumeMethod);
			request.setErrorMethod(errorMethod);
		}

		// The event is posted in every case, whether or not resume methods were recorded.
		EventManager.postEvent(eventObj);
	}

	protected void executeRcall(WaitObject waitObject,
	        String resumeMethod, String errorMethod, long timeout) {
		checkValidLayer();

		SystemEventManager.isNeedRescheduling(); // activate rescheduling

		CurrentEventProcessingInfo info = SystemEventManager.getCurrentProcessingInfo();

		// Stores the current event and its context in the wait object, so it has what it needs to
		// reschedule this event.
		waitObject.setRescheduleEvent(info.getEventContext(), info.getEvent());

		EventServiceRequestEvent request = getEventServiceRequestEvent();
		// Next and error methods are set on the request before the timer is posted, so they are
		// already in place when either the result or the timeout arrives.
		request.setNextMethod(resumeMethod);
		request.setErrorMethod(errorMethod);

		// The timeout value is passed to TimerSetupEvent unchanged.
		TimerSetupEvent timerEvent = new TimerSetupEvent(timeout);
		EventManager.postEvent(timerEvent);
	}
}
