package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.core.exception.impl.InvalidLayerOperationException;
import com.renmeno.proobject.engine.event.po.manager.CurrentEventProcessingInfo;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.EventServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.network.NodeAddressManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.concurrency.ProObjectLayer;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

/**
 * <pre>
 *  This class provides interfaces for Service in Event Service layer.
 *  In Event Service layer, Service can
 *  access the context data of current Service,
 *  obtain the meta data of other Service, and 
 *  request the execution of other Service asynchronously.
 * 
 * [class name]
 * com.renmeno.proobject.engine.servicemanager.EventServiceManager
 * 
 * [method]
 * public static ServiceName getCurrentServiceName() : Obtain ServiceName of currently running Service
 * public static RequestContext getCurrentRequestContext() : Obtain RequestContext of currently running Service
 * public static RequestContext getServiceRequestContext(String serviceName) : Obtain RequestContext of the specified Service
 * public static MessageBundles getMessageBundle() : Obtain MessageBundles containing currently used ServiceGroup.
 * public static WaitObject acall(String serviceName, Object input) : Executing asynchronous Service call.
 * public static WaitObject acall(RequestContext requestContext, String serviceName, Object input, boolean isCalledInRcall) : Executing asynchronous Service call.
 * public static void rcall(String serviceName, Object input, String resumeMethod, long timeout) : Executing asynchronous Service call. After the end of execution, call the resumeMethod. And wait for timeout.
 * public static void rcall(RequestContext requestContext, String serviceName, Object input, String resumeMethod, long timeout) : Executing asynchronous Service call. After the end of execution, call the resumeMethod. And wait for timeout.
 * public static void rcall(WaitObject waitObject, String resumeMethod, long timeout) : Waiting for the asynchronous Service call at the waitObject is complete. When the asynchronous Service call is complete, resumeMethod is called.
 * public static void postEvent(Event event, String resumeMethod) : Register the specified Event. When the Event is processed in Event layer, call the resumeMethod.
 * </pre>
 */
public class EventServiceManager {

    /**
     * Every static method delegates to this instance, so setInstance replaces the behaviour of the
     * whole static API.
     */
    private static EventServiceManager instance = new EventServiceManager();

    /**
     * Not synchronized. The new instance applies to every later static call from any thread.
     */
    protected static void setInstance(EventServiceManager m) {
        instance = m;
    }

    protected static EventServiceManager getInstance() {
        return instance;
    }

    /**
     * <pre>
     * Obtain ServiceName of currently running Service.
     * </pre>
     * @return ServiceName of currently running Service
     */
    public static com.renmeno.proobject.core.service.ServiceName getCurrentServiceName() {
        return instance.getActualCurrentServiceName();
    }

    /**
     * <pre>
     * Obtain RequestContext of currently running Service.
     * </pre>
     * @return RequestContext of currently running Service
     */
    public static RequestContext getCurrentRequestContext() {
        return instance.getActualCurrentRequestContext();
    }

    /**
     * <pre>
     * Obtain RequestContext of the specified Service.
     * </pre>
     * @param serviceName ServiceName object of the Service to query
     * @return RequestContext of the specified Service
     */
    public static RequestContext getServiceRequestContext(ServiceName serviceName) throws NoSuchServiceResourceException {
        return getServiceRequestContext(serviceName.getFullName());
    }

    /**
     * <pre>
     * Obtain RequestContext of the specified Service.
     * </pre>
     * @param serviceName Service name of the Service to query
     * @return RequestContext of the specified Service
     */
    public static RequestContext getServiceRequestContext(String serviceName) throws NoSuchServiceResourceException {
        return instance.getActualServiceRequestContext(serviceName);
    }

    /**
     * <pre>
     * Obtain MessageBundles contining ServiceGroup of currently running Service.
     * </pre>
     * @return MessageBundles containing used ServiceGroup of currently running Service
     */
    public static MessageBundles getMessageBundle() {
        return instance.getActualMessageBundle();
    }

    /**
     * <pre>
     * Call the specified Service asynchronously.
     * </pre>
     * @param serviceName Service Name of the callee server
     * @param input Input data object of the callee server
     * @return WaitObject WaitObject containing the status data of the asynchronous Service call request
     */
    public static WaitObject acall(String serviceName, Object input) throws NoSuchServiceResourceException {
        // The target's RequestContext is looked up first, and that lookup also runs the layer
        // check.
        return acall(getServiceRequestContext(serviceName), serviceName, input, false);
    }

    /**
     * Posts a ServiceRequestEvent that carries a new WaitObject and returns that WaitObject at
     * once, without waiting for the callee.
     */
    public static WaitObject acall(RequestContext requestContext, String serviceName, Object input, boolean isCalledInRcall) {
        WaitObject waitObject = new WaitObject();

        ServiceRequestEvent requestEvent = new ServiceRequestEvent(new ServiceName(serviceName), input, requestContext);

        Event currentEvent = SystemEventManager.getCurrentProcessingInfo().getEvent();
        // For a plain acall made while a ServiceRequestEvent is being processed, the caller's
        // event is set to ignore the response. rcall passes true and leaves the caller's event as
        // it is.
        if (currentEvent instanceof ServiceRequestEvent && !isCalledInRcall) {
            ServiceRequestEvent acallerEvent = (ServiceRequestEvent) currentEvent;
            acallerEvent.setIgnoreResponse(true);
        }

        requestEvent.setWaitObject(waitObject);
        // Null resume and error methods mean executePostEvent only checks the layer and posts. It
        // does not touch the current event's next or error method.
        postEvent(requestEvent, null, null);

        // Only a plain acall clears the rescheduling flag. rcall leaves it for executeRcall.
        if (!isCalledInRcall) {
            SystemEventManager.setNeedRescheduling(false);
        }
        return waitObject;
    }

    /**
     * <pre>
     * Call the specified Service asynchronously.
     * After the end of execution, call the resumeMethod
     * </pre>
     * @param serviceName Service Name of the callee server
     * @param input Input data object of the callee server
     * @param resumeMethod Service method to call after the end of execution
     * @param timeout Time to wait for the end the Service execution
     */
    public static void rcall(String serviceName, Object input, String resumeMethod, long timeout)
            throws NoSuchServiceResourceException {
        // resumeMethod is passed as the error method too, so a timeout resumes the same method.
        rcall(getServiceRequestContext(serviceName), serviceName, input, resumeMethod, resumeMethod, timeout);
    }

    /**
     * <pre>
     * Call the specified Service asynchronously.
     * After the end of execution, call the resumeMethod
     * If the a call is not responded within the timeout milliseconds, call the errorMethod
     * </pre>
     * @param serviceName Service Name of the callee server
     * @param input Input data object of the callee server
     * @param resumeMethod Service method to call if the response is received within timeout
     * @param errorMethod Service method to call if the response is not received within timeout
     * @param timeout Time to wait for the end the Service execution
     */
    public static void rcall(String serviceName, Object input, String resumeMethod, String errorMethod, long timeout)
            throws NoSuchServiceResourceException {
        rcall(getServiceRequestContext(serviceName), serviceName, input, resumeMethod, errorMethod, timeout);
    }

    /**
     * <pre>
     * Call the specified Service asynchronously.
     * After the end of execution, call the resumeMethod
     * </pre>
     * @param requestContext RequestContext object needed to execute the request
     * @param serviceName Service name of the callee server
     * @param input Input data object of the callee server
     * @param resumeMethod Service method to call after the end of execution
     * @param timeout Time to wait for the end the Service execution
     */
    public static void rcall(RequestContext requestContext, String serviceName, Object input, String resumeMethod,
            long timeout) {
        rcall(requestContext, serviceName, input, resumeMethod, resumeMethod, timeout);
    }

    /**
     * <pre>
     * Call the specified Service asynchronously.
     * After the end of execution, call the resumeMethod
     * If the a call is not responded within the timeout milliseconds, call the errorMethod
     * </pre>
     * @param requestContext RequestContext object needed to execute the request
     * @param serviceName Service name of the callee server
     * @param input Input data object of the callee server
     * @param resumeMethod Service method to call if the response is received within timeout
     * @param errorMethod Service method to call if the response is not received within timeout
     * @param timeout Time to wait for the end the Service execution
     */
    public static void rcall(RequestContext requestContext, String serviceName, Object input, String resumeMethod,
            String errorMethod, long timeout) {
        // The call is posted first. After that, the current event's next and error methods are
        // set, along with the optional timer.
        WaitObject waitObject = acall(requestContext, serviceName, input, true);
        instance.executeRcall(waitObject, resumeMethod, errorMethod, timeout);
    }

    /**
     * <pre>
     * Register the future with asynchronous Service call the specified Service.
     * If the a call is not responded within the timeout milliseconds, call the errorMethod
     * </pre>
     * @param waitObject WaitObject which has a future waiting for asynchronous Service call result
     * @param resumeMethod Service method to call if the response is received within timeout
     * @param timeout Timeout for the future
     */
    public static void rcall(WaitObject waitObject, String resumeMethod, long timeout) {
        // resumeMethod doubles as the error method here as well.
        rcall(waitObject, resumeMethod, resumeMethod, timeout);
    }

    /**
     * <pre>
     * Register the future with asynchronous Service call the specified Service.
     * If the a call is not responded within the timeout milliseconds, call the errorMethod
     * </pre>
     * @param waitObject WaitObject which has a future waiting for asynchronous Service call result
     * @param resumeMethod Service method to call if the response is received within timeout
     * @param errorMethod Service method to call if the response is not received within timeout
     * @param timeout Timeout for the future
     */
    public static void rcall(WaitObject waitObject, String resumeMethod, String errorMethod, long timeout) {
        instance.executeRcall(waitObject, resumeMethod, errorMethod, timeout);
        // No response for the wait object comes back to this event (those to its acalls are
        // ignored), so the event is resumed through the wait object: at once when it is set
        // already, else by a response to itself once it is set.
        CurrentEventProcessingInfo currentProcessingInfo = SystemEventManager.getCurrentProcessingInfo();
        if (waitObject.isDone()) {
            EventManager.postEvent(currentProcessingInfo.getEvent());
        } else {
            waitObject.setRescheduleEvent(currentProcessingInfo.getEventContext(), currentProcessingInfo.getEvent(),
                    currentProcessingInfo.getEvent());
        }
    }

    /**
     * <pre>
     * Register the specified Event.
     * When the Event is processed in Event layer, call the resumeMethod
     * </pre>
     * @param event Event to register
     * @param resumeMethod Service method to call after the end of processing the specified Event
     */
    public static void postEvent(Event event, String resumeMethod) {
        // The same value is used for both methods. A non-null resumeMethod therefore sets both,
        // and null sets neither.
        postEvent(event, resumeMethod, resumeMethod);
    }

    /**
     * <pre>
     * Register the specified Event.
     * </pre>
     * @param event Event to register
     * @param resumeMethod Service method to call after the end of processing the specified Event
     * @param errorMethod exception handling method
     */
    public static void postEvent(Event event, String resumeMethod, String errorMethod) {
        instance.executePostEvent(event, resumeMethod, errorMethod);
    }

    /**
     * Returns true only on the event loop thread while the current event has type 19. In every
     * other case it throws, so it never returns false.
     */
    protected boolean checkValidLayer() {
        if (ProObjectThread.isEventLoopThread()) {
            if (SystemEventManager.getCurrentProcessingInfo().getEvent().getType() == Event.EVENT_EVENT_SERVICE_REQUEST) {
                return true;
            }
        }

        throw new InvalidLayerOperationException(ProObjectLayer.EVENT_SERIVCE);
    }

    protected EventServiceRequestEvent getEventServiceRequestEvent() {
        checkValidLayer();

        Event event = SystemEventManager.getCurrentProcessingInfo().getEvent();
        // The cast relies on checkValidLayer having accepted the current event as type 19.
        return (EventServiceRequestEvent) event;
    }

    protected com.renmeno.proobject.core.service.ServiceName getActualCurrentServiceName() {
        checkValidLayer();

        // The name comes from the ServiceContext held by ServiceGroupManager, not from the current
        // event.
        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        return serviceContext.getServiceRequestEvent().getServiceName();
    }

    protected RequestContext getActualCurrentRequestContext() {
        checkValidLayer();

        EventServiceRequestEvent requestEvent = getEventServiceRequestEvent();
        return requestEvent.getRequestContext();
    }

    protected RequestContext getActualServiceRequestContext(String serviceName) throws NoSuchServiceResourceException {
        checkValidLayer();

        ServiceName serviceNameObject = new ServiceName(serviceName);
        return NodeAddressManager.getInstance().getRequestContext(serviceNameObject);
    }

    protected MessageBundles getActualMessageBundle() {
        checkValidLayer();

        EventServiceRequestEvent request = getEventServiceRequestEvent();
        return request.getServiceGroupManager().getMessageBundle();
    }

    protected void executePostEvent(Event event, String resumeMehod, String errorMethod) {
    	checkValidLayer();
    	
        // Next and error methods are set only when both are non-null. A call with one null
        // argument just posts the event.
        if (resumeMehod != null && errorMethod != null) {
            SystemEventManager.isNeedRescheduling();

            EventServiceRequestEvent request = getEventServiceRequestEvent();
            request.setNextMethod(resumeMehod);
            request.setErrorMethod(errorMethod);
        }

        EventManager.postEvent(event);
    }

    protected void executeRcall(WaitObject waitObject, String resumeMehod, String errorMethod, long timeout) {
    	checkValidLayer();
        SystemEventManager.setNeedRescheduling(true);

        CurrentEventProcessingInfo currentProcessingInfo = SystemEventManager.getCurrentProcessingInfo();
        // The cast relies on checkValidLayer having accepted the current event.
        EventServiceRequestEvent serviceEvent = (EventServiceRequestEvent) currentProcessingInfo.getEvent();
        serviceEvent.setNextMethod(resumeMehod);
        serviceEvent.setErrorMethod(errorMethod);

        // A timer is posted only for a positive timeout. With zero or a negative value, the
        // methods are set but no timer is started.
        if (timeout > 0) {
            TimerSetupEvent timerEvent = new TimerSetupEvent(timeout);
            EventManager.postEvent(timerEvent);
        }
    }
}
