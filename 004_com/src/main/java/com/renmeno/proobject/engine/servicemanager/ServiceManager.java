/*
 * Lets running service code call other services in several ways: synchronously (call),
 * asynchronously (acall), by resuming a later method of itself when a reply arrives (rcall), by
 * handing its reply over to another service (forward), by meeting a partner service (rendezvous),
 * or by queuing deferred work. Each public static method fills in defaults and delegates to a
 * protected method on one replaceable instance, so a subclass installed through setInstance can
 * change the behaviour. The protected methods read the current ServiceContext from
 * ServiceGroupManager and build a ServiceRequestEvent bound to a WaitObject. They set its
 * transaction type and deadline, then either dispatch it to the event manager or hand it to the
 * caller's context through pause. These paths therefore need to run inside an executing service,
 * where ServiceGroupManager can supply a service context.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.core.config.RemoteNodeAddressCache;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.DelayedServiceCallBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.InformationBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.exception.service.callfail.ServiceCallFailedException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.exception.service.rendezvous.RendezvousFailedException;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceUtil;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.model.transaction.TransactionType;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.net.InetSocketAddress;

public class ServiceManager {

    /**
     * Every static method delegates to this object; it is created when the class loads, so the
     * static API works before any replacement is installed.
     */
    private static ServiceManager instance = new ServiceManager();

    /**
     * Swaps the object that every static method delegates to, letting a subclass override the
     * protected execute and getActual methods.
     */
    protected static void setInstance(ServiceManager instance) {
        ServiceManager.instance = instance;
    }

    /**
     * Returns the delegate currently installed, either the one created at class load or the last
     * one passed to setInstance.
     */
    protected static ServiceManager getInstance() {
        return instance;
    }

    /**
     * @param event
     */
    private static void sendEventToEventManager(Event originatingEvent, Event event, EventContext eventContext) {
        // The engine monitor is notified before the event goes to the service group manager for
        // dispatch; both receive the caller's originating event together with the new event.
        EngineMonitor.serviceManagerSendEventToEventManager(originatingEvent, event, eventContext);
        ServiceGroupManager.sendEventToEventManager(originatingEvent, event, eventContext);
    }

    private static void sendServiceRequestToEventManager(ServiceRequestEvent request, EventContext eventContext, RequestContext requestContext) {
        // Copies the message type of the target request context's request onto the event before it
        // is dispatched.
        request.setRequestMessageType(requestContext.getRequest().getRequestMessageType());
        // The originating event of the current service context is passed along, so the dispatch
        // always carries the caller's originating event with the new request.
        sendEventToEventManager(ServiceGroupManager.getServiceContext().getOriginatingEvent(), request, eventContext);
    }

    /**
     * The return type is the core ServiceName class, fully qualified because an unqualified
     * ServiceName in this package resolves to the package's own class.
     */
    public static com.renmeno.proobject.core.service.ServiceName getCurrentServiceName() {
        return instance.getActualCurrentServiceName();
    }

    /**
     * Returns null rather than failing when the current thread has no service context.
     */
    public static RequestContext getCurrentRequestContext() {
        return instance.getActualCurrentRequestContext();
    }

    /**
     * Resolves through the full name, so both overloads share the same string-based lookup.
     */
    public static RequestContext getServiceRequestContext(ServiceName serviceName) throws NoSuchServiceResourceException {
        return getServiceRequestContext(serviceName.getFullName());
    }

    public static RequestContext getServiceRequestContext(String serviceName) throws NoSuchServiceResourceException {
        return instance.getActualServiceRequestContext(serviceName);
    }

    public static MessageBundles getMessageBundle() {
        return instance.getActualMessageBundle();
    }

    /**
     * The overloads that take only a service name resolve the request context from that name
     * first. A lookup failure therefore surfaces as NoSuchServiceResourceException before any
     * request is built. A missing transaction type or call parameter is passed as null and
     * defaulted later.
     */
    public static <InputType, OutputType> OutputType call(String serviceName, InputType input) throws ServiceException {
        return call(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, null, null);
    }

    public static <InputType, OutputType> OutputType call(String serviceName, InputType input, TransactionType transactionType) throws ServiceException {
        return call(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, transactionType, null);
    }

    public static <InputType, OutputType> OutputType call(String serviceName, InputType input, ServiceCallParameter callParameter) throws ServiceException {
        return call(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, null,callParameter);
    }

    public static <InputType, OutputType> OutputType call(String serviceName, InputType input, TransactionType transactionType, ServiceCallParameter callParameter)
            throws ServiceException {

        return call(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, transactionType, callParameter);
    }

    public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName, InputType input) throws ServiceException {
        return call(requestContext, serviceName, input, null, null);
    }

    public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName, InputType input, TransactionType transactionType)
            throws ServiceException {
        return call(requestContext, serviceName, input, transactionType, null);
    }

    public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName, InputType input, ServiceCallParameter callParameter)
            throws ServiceException {
        return call(requestContext, serviceName, input, null, callParameter);
    }

    /**
     * Every call overload ends here. The output type is inferred from the assignment at the call
     * site, so a result of the wrong type only fails there, with a ClassCastException.
     */
    public static <InputType, OutputType> OutputType call(RequestContext requestContext, String serviceName, Object input, TransactionType transactionType,
            ServiceCallParameter callParameter) throws ServiceException {
        return instance.executeCall(requestContext, serviceName, input, transactionType, callParameter);
    }

    /**
     * Returns at once with a WaitObject that the reply later completes; pass it to getReply to
     * block for the result.
     */
    public static WaitObject acall(String serviceName, Object input) throws ServiceException {

        return acall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input);
    }

    public static WaitObject acall(RequestContext requestContext, String serviceName, Object input) throws ServiceException {
        return instance.executeAcall(requestContext, serviceName, input);
    }

    public static void acall_noreply(String serviceName, Object input) throws ServiceException {

        acall_noreply(ServiceManager.getServiceRequestContext(serviceName), serviceName, input);
    }

    /**
     * Runs exactly like acall and discards the returned WaitObject, so the request is still sent
     * but any reply is never read here.
     */
    public static void acall_noreply(RequestContext requestContext, String serviceName, Object input) throws ServiceException {
        acall(requestContext, serviceName, input);
    }

    /**
     * Calls update on the wait object before blocking, then waits at most timeOutInMilli for
     * completion; the catch only rethrows, so an interrupt reaches the caller unchanged.
     */
    public static WaitObject getReply(WaitObject waitObject, long timeOutInMilli) throws InterruptedException {

        try {
            waitObject.update();
            return waitObject.waitUntilDone(timeOutInMilli);
        } catch (InterruptedException e) {
            throw (e);
        }
    }

    // --------------------------------------------------------------------------------------------------------------------------------
    // rcall
    // --------------------------------------------------------------------------------------------------------------------------------
    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut) throws ServiceException {

        // Overloads without an error method name pass nextMethodName in both positions, so the
        // same caller method runs on reply and on error.
        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut);
    }
    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut,TransactionType transactionType) throws ServiceException {

        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, timeOut,transactionType);
    }
    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut, ServiceCallParameter callParameter) throws ServiceException {
        // nextMethodName is passed twice, the second time as the error method, with no transaction
        // type.
        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, nextMethodName, timeOut,null,callParameter);
    }
    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, long timeOut, TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, nextMethodName, timeOut,transactionType,callParameter);
    }

    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod, long timeOut) throws ServiceException {

        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut);
    }
    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod, long timeOut,TransactionType transactionType ) throws ServiceException {

        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut, transactionType);
    }

    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod, long timeOut, ServiceCallParameter callParameter) throws ServiceException {
        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut, callParameter);
    }

    public static WaitObject rcall(String serviceName, Object input, String nextMethodName, String errorMethod, long timeOut, TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
        return rcall(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, nextMethodName, errorMethod, timeOut, transactionType, callParameter);
    }

    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, long timeOut) throws ServiceException {
        return rcall(requestContext, serviceName, input, nextMethodName, timeOut,null, null);
    }
    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, long timeOut, TransactionType transactionType) throws ServiceException {
        return rcall(requestContext, serviceName, input, nextMethodName, timeOut,transactionType, null);
    }

    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, long timeOut, ServiceCallParameter callParameter) throws ServiceException {
        return rcall(requestContext, serviceName, input, nextMethodName, nextMethodName, timeOut, null, callParameter);
    }

    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, long timeOut, TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
        return rcall(requestContext, serviceName, input, nextMethodName, nextMethodName, timeOut,transactionType, callParameter);
    }



    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, String errorMethod, long timeOut) throws ServiceException {
        return rcall(requestContext, serviceName, input, nextMethodName, errorMethod, timeOut,null,null);
    }
    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, String errorMethod, long timeOut,TransactionType transactionType) throws ServiceException {
        return rcall(requestContext, serviceName, input, nextMethodName, errorMethod, timeOut,transactionType,null);
    }

    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, String errorMethodName, long timeOut,
                                   ServiceCallParameter callParameter) throws ServiceException {
        return rcall(requestContext, serviceName, input, nextMethodName, errorMethodName, timeOut,null, callParameter);
    }

    public static WaitObject rcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, String errorMethodName, long timeOut,
                                   TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
        // Every rcall overload that takes a RequestContext and a service name lands here;
        // executeRcall returns without waiting for the reply.
        return instance.executeRcall(requestContext, serviceName, input, nextMethodName, errorMethodName, timeOut,transactionType, callParameter);
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    public static WaitObject rcall(WaitObject rcallWaitObject, String nextMethodName, long timeOut) throws ServiceException {

        // Chains on an earlier rcall's WaitObject instead of calling a new service; nextMethodName
        // also serves as the error method.
        return rcall(rcallWaitObject, nextMethodName, nextMethodName, timeOut);
    }

    public static WaitObject rcall(WaitObject rcallWaitObject, String nextMethodName, String errorMethodName, long timeOut) throws ServiceException {
        // The existing wait object is wrapped rather than sent, so no new service request is
        // created on this path.
        return instance.executeRcall(rcallWaitObject, nextMethodName, errorMethodName, timeOut);
    }

    /**
     * @param serviceName
     * @param input
     * @throws ServiceException
     */
    public static void forward(String serviceName, Object input) throws ServiceException {
        // Passes a null transaction type, which executeForward turns into JOIN when the context
        // has no type yet.
        forward(serviceName, input, null);
    }
    public static void forward(String serviceName, Object input, TransactionType transactionType) throws ServiceException {
        // Resolves the request context from the service name, then has the current service hand
        // its reply duty to the named service.
        instance.executeForward(ServiceManager.getServiceRequestContext(serviceName), serviceName, input, transactionType);
    }

    /**
     * @param serviceName
     * @param matchKey
     * @throws ServiceException
     */
    public static WaitObject rendezvous(String serviceName, Object matchKey) throws Throwable {
        // Whether the caller acts as host or participant is decided in executeRendezvous from the
        // caller's own service metadata, not from serviceName.
        return instance.executeRendezvous(serviceName, matchKey);
    }


    /**
     * @param serviceName
     * @param input
     */
    public static void deferred(String serviceName, Object input) {
        // Stores the deferred request synchronously; deferred_a does the same with syncStore
        // false.
        deferred(serviceName, input, true);
    }

    /**
     * @param serviceName
     * @param input
     */
    public static void deferred_a(String serviceName, Object input) {
        deferred(serviceName, input, false);
    }
    
    /**
     * @param serviceName
     * @param input
     * @param syncStore
     */
    public static void deferred(String serviceName, Object input, boolean syncStore) {
        // The application's deferred service must be activated; otherwise executeDeferred throws a
        // ProObjectRuntimeException.
        instance.executeDeferred(serviceName, input, syncStore);
    }

    /***********************************************************************
     * Actual methods.
     ***********************************************************************/
    protected com.renmeno.proobject.core.service.ServiceName getActualCurrentServiceName() {

        // Precondition: the thread is executing a service, because the service context is
        // dereferenced without a null check.
        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        return serviceContext.getServiceRequestEvent().getServiceName();
    }

    protected RequestContext getActualCurrentRequestContext() {

        // Outside a running service there is no context, so null is returned.
        if (ServiceGroupManager.getServiceContext()== null) return null;
        return ServiceGroupManager.getServiceContext().getServiceRequestContext();
    }

    protected RequestContext getActualServiceRequestContext(String serviceName) throws NoSuchServiceResourceException {
        // The lookup takes one of two paths. Event loop threads resolve the context directly. Any
        // other thread sends the question to the event manager through the service pipe and uses
        // its answer.
        ServiceName serviceNameObject = new ServiceName(serviceName);

        if (ProObjectThread.isEventLoopThread()) {
            try {
                // A locally registered service group supplies the context.
                // ServiceGroupNotFoundException means the group is not registered here, which
                // leads to the remote-node lookup below.
                ServiceGroupManager manager = ServiceGroupManager.getInstance(serviceNameObject);

                return manager.getRequestContext(serviceNameObject);
            } catch (ServiceGroupNotFoundException e) {

                ServiceName serviceNameInstance = new ServiceName(serviceName);
                // When no service is running, this falls back to the request context of the event
                // the system event manager is currently processing.
                RequestContext currentContext = getCurrentRequestContext();
                if (currentContext == null) {
                    currentContext = SystemEventManager.getCurrentProcessingInfo().getEventContext().getRequestContext();
                }

                // Remote node addresses are cached by application name and service group name.
                InetSocketAddress cachedAddress = RemoteNodeAddressCache.getCacheData(serviceNameInstance.getApplicationName(), serviceNameInstance.getServiceGroupName());
                NetworkContext networkContext = null;

                // With no cached node, the original group-not-found exception is rethrown
                // unchanged.
                if (cachedAddress == null) {
                    // no cached address of a remote node for this service group
                    throw e;
                }

                String requestIP = cachedAddress.getAddress().getHostAddress();

                int requestPort = cachedAddress.getPort();
                // Builds a network context that points at the cached node's IP address and port.
                networkContext = new NetworkContextImpl(requestIP, requestPort, null, true);


                // Takes the request through clone() on the current context's request. With no
                // current context, it starts a new request carrying only the application name. The
                // session is likewise taken from the current context or left null.
                ProObjectRequest request = (currentContext == null) ? new ProObjectRequest(serviceNameInstance.getApplicationName()) : currentContext.getRequest().clone();

                ProObjectSession session = (currentContext == null) ? null : currentContext.getSession();

                // The remote node's context goes in the first position and the local network
                // context in the second; executeForward uses the opposite order, with the local
                // context first.
                RequestContext requestContext = new RequestContext(networkContext, NetworkContextImpl.LOCAL_NETWORK_CONTEXT, request, session);
                return requestContext;
            }
        }
        else {
            // The service name and the caller's current request context travel to the event
            // manager in an information request of type SERVICE_REQUEST_CONTEXT.
            InformationBuffer reqInfo = new InformationBuffer(InformationBuffer.InfoType.SERVICE_REQUEST_CONTEXT, serviceNameObject, getCurrentRequestContext());
            PipeBuffer request = new PipeBuffer(ServicePipeMessageCode.INFORMATION_REQUEST, reqInfo );
            PipeBuffer response = ServiceGroupManager.sendEventToEventManager(request);

            InformationBuffer resInfo = (InformationBuffer) response.getContentsBuffer();
            Object resObject = resInfo.getInformation();
            // The answer holds either a RequestContext or a Throwable. A Throwable, including a
            // missing-service error, is rethrown wrapped in an unchecked RuntimeException rather
            // than as NoSuchServiceResourceException.
            if (resObject instanceof Throwable) {
                throw new RuntimeException((Throwable) resObject);
            }
            RequestContext requestContext = (RequestContext) resObject;
            return requestContext;
        }
    }

    /**
     * @return
     */
    protected MessageBundles getActualMessageBundle() {

        // Takes the message bundle from the service manager that owns the current service context.
        return ServiceGroupManager.getServiceContext().getServiceManager().getMessageBundle();
    }

    /**
     * 
     * @param currentServiceRequest
     * @param timeout
     * @return
     */
    protected TimerSetupEvent getServiceCallTimeout(ServiceRequestEvent currentServiceRequest, long timeout) {
        // Computes the deadline for a new call so that it never outlasts the caller's own timer.
        TimerSetupEvent currentTimer = currentServiceRequest.getTimerEvent();

        TimerSetupEvent callTimer = null;

        long baseTime = System.currentTimeMillis();
        // A timeout of zero or less means the call has no deadline of its own, marked as
        // Long.MAX_VALUE.
        long expireTime = timeout > 0 ? baseTime + timeout : Long.MAX_VALUE;

        // If the caller's timer has an earlier positive expiry, that expiry wins and the timeout
        // is cut to the time left. Example: base 1000 and timeout 500 give expiry 1500, and a
        // caller timer expiring at 1200 reduces this to expiry 1200 and timeout 200. Timeout 0
        // with the same caller timer also yields 1200 and 200.
        if (currentTimer != null && currentTimer.getExpireTime() > 0 && expireTime > currentTimer.getExpireTime()) {
            expireTime = currentTimer.getExpireTime();
            timeout = expireTime - baseTime;
        }

        // Returns null when neither this call nor the caller has a deadline, so the callee gets no
        // timer.
        if (expireTime != Long.MAX_VALUE) {
            callTimer = new TimerSetupEvent();
            callTimer.init(baseTime, timeout, expireTime);
        }

        return callTimer;
    }

    /**
     * @param requestContext
     * @param serviceName
     * @param input
     * @return
     * @throws ServiceException
     */
    @SuppressWarnings("unchecked")
    protected <InputType, OutputType> OutputType executeCall(RequestContext requestContext, String serviceName, Object input, TransactionType transactionType,
            ServiceCallParameter callParameter) throws ServiceException {
        // Synchronous call: dispatches the request, then blocks this thread on the WaitObject
        // until the callee answers.
        ServiceName calleeServiceName = new ServiceName(serviceName);

        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

        WaitObject waitObject = new WaitObject();

        ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();

        OutputType result = null;

        // The transaction context of the target request context is modified in place, so the
        // chosen type stays on that object after the call.
        TransactionContext transactionContext = requestContext.getTransaction();
        ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();

        try {
            // An explicit type always wins. Otherwise an unset type becomes SPLIT, and a type
            // already present is kept.
            if (transactionType != null) {
                transactionContext.setType(transactionType);
            } else {
                if (transactionContext.getType() == null) {
                    transactionContext.setType( TransactionType.SPLIT);
                }
            }

            // For JOIN the second and fourth tie arguments are false, and for any other type they
            // are true. The third argument is true here, but false in the rcall path.
            transactionManager.tie(transactionContext, transactionContext.getType() != TransactionType.JOIN, true, transactionContext.getType() != TransactionType.JOIN);

            ServiceLogger.getLogger().info("[CALL][GUID-{0}][{1}->{2}]", eventContext.getGUID(), callerOriginatingEvent.getServiceName(),
                    serviceName);

            // The call passes 0 to getServiceCallTimeout, so it gets no timeout of its own, only
            // whatever remains of the caller's deadline.
            ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject, callParameter);
            requestEvent.setTimerEvent(getServiceCallTimeout(callerOriginatingEvent, 0));

            sendServiceRequestToEventManager(requestEvent, eventContext, requestContext);
        } catch (Throwable e) {
            // Any failure while preparing or dispatching is wrapped as a
            // ServiceCallFailedException tagged CALL with the caller and callee names. The resume
            // in the finally block below is not reached in that case.
            throw new ServiceCallFailedException("CALL", callerOriginatingEvent.getServiceName().getFullName(), serviceName, e);
        }

        try {
            // Blocks until the callee answers. The unchecked cast does not check the type at run
            // time; that only happens where the caller assigns the result.
            result = (OutputType) waitObject.get();
        } catch (Throwable e) {
            throw new ServiceCallFailedException("CALL", callerOriginatingEvent.getServiceName().getFullName(), serviceName, e);
        } finally {
            // Runs whether the wait succeeds or fails, and resumes the caller's transaction
            // whenever the context holds one.
            if (transactionContext.getTransaction() != null) {
                transactionManager.resume(transactionContext.getTransaction());
            }
        }

        return result;
    }

    /**
     * @param serviceName
     * @param input
     * @return
     * @throws ServiceException
     */
    protected WaitObject executeAcall(RequestContext requestContext, String serviceName, Object input) throws ServiceException {

        // Unlike call, no transaction type is set or tied and no timer is attached, so the
        // callee's reply has no deadline.
        ServiceName calleeServiceName = new ServiceName(serviceName);

        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

        WaitObject waitObject = new WaitObject();

        ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();

        ServiceLogger.getLogger().info("[ACALL][GUID-{0}][{1}->{2}]", eventContext.getGUID(), callerOriginatingEvent.getServiceName(), serviceName);

        ServiceRequestEvent requestEvent;
        // No time-out
        requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject);

        // Returns right after dispatch; the caller reads the reply later through getReply or the
        // WaitObject itself.
        sendServiceRequestToEventManager(requestEvent, eventContext, requestContext);
        return waitObject;
    }

    /**
     * @param requestContext
     * @param serviceName
     * @param input
     * @param callParameter
     * @return
     * @throws ServiceException
     */
    protected WaitObject executeRcall(RequestContext requestContext, String serviceName, Object input, String nextMethodName, String errorMethodName, long timeOut,
            TransactionType transactionType, ServiceCallParameter callParameter) throws ServiceException {
        // Asynchronous call whose reply resumes the caller in nextMethodName, or errorMethodName
        // on error, instead of blocking. The request event is not dispatched here; it is handed to
        // the caller's context through pause.
        ServiceName calleeServiceName = new ServiceName(serviceName);

        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
        ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();
        EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

        TransactionContext transactionContext = requestContext.getTransaction();
        // Same defaulting as call: an explicit type wins, otherwise an unset type becomes SPLIT.
        if (transactionType != null) {
            transactionContext.setType(transactionType);
        } else {
            if (transactionContext.getType() == null) {
                transactionContext.setType( TransactionType.SPLIT);
            }
        }

        // Records the current monitoring sequence id on the caller's originating event when
        // monitoring info is present and there is an originating event.
        if ((MonitoringInfoHolder.getServiceContextMInfo().get() != null) && (callerOriginatingEvent != null)) {
            callerOriginatingEvent.setPallelSequenceId(MonitoringInfoHolder.getServiceContextMInfo().get().getCurrentSeuquenceID());
        }

        // Unlike the plain WaitObject used by call and acall, this one carries the caller's event
        // context, originating event and request event.
        WaitObject waitObject = new WaitObject(eventContext, callerOriginatingEvent, callerServiceRequest);

        ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject, callParameter);

        if (callerOriginatingEvent != null) {
            ServiceLogger.getLogger().info("[RCALL][GUID-{0}][{1}->{2}][WAITOBJECT-{3}]", eventContext.getGUID(), callerOriginatingEvent.getServiceName(),
                    serviceName, waitObject);
        }

        // The shared private executeRcall finishes the setup. It ties the callee's transaction,
        // records the method names, pauses the caller and sets the timer.
        return executeRcall(waitObject, requestEvent, nextMethodName, errorMethodName, timeOut);
    }

    /**
     * @param rcallWaitObject
     * @param nextMethodName
     * @return
     * @throws ServiceException
     */
    protected WaitObject executeRcall(WaitObject rcallWaitObject, String nextMethodName, String errorMethodName, long timeOut) throws ServiceException {
        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();
        ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();
        EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

        // A null wait object is rejected with RUNTIME_SERVICE_RCALL_EMPTY_WAITOBJECT, naming the
        // caller's service and its current method.
        if (rcallWaitObject == null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_RCALL_EMPTY_WAITOBJECT, new String[] {
                    callerServiceRequest.getServiceName().getFullName(), callerServiceRequest.getMethodName() });
        }

        ServiceLogger.getLogger().info("[RCALL][GUID-{0}][{1}->WAITOBJECTS]", eventContext.getGUID(), callerOriginatingEvent.getServiceName());

        // Wraps the earlier rcall's wait object in a new one bound to the caller's current
        // context.
        WaitObject waitObject = new WaitObject(eventContext, callerOriginatingEvent, callerServiceRequest, rcallWaitObject);

        // update is called before the object is handed on, as getReply also does before waiting.
        waitObject.update();
        // Passes null as the callee event, so the private method skips the transaction tie and
        // attaches the computed timer to nothing.
        return executeRcall(waitObject, null, nextMethodName, errorMethodName, timeOut);
    }

    private WaitObject executeRcall(WaitObject waitObject, ServiceRequestEvent calleeService, String nextMethodName, String errorMethodName, long timeOut) throws ServiceException {

        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();

        ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();

        // A null callee, as on the wait-object-only path, leaves calleeTxContext null and so skips
        // the tie below.
        TransactionContext calleeTxContext = (calleeService != null) ? calleeService.getRequestContext().getTransaction() : null;

        // 리턴받을 서비스의 트랜잭션 설정
        if (calleeTxContext != null) {
            ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();
            // The third tie argument is false here, where call passes true; the second and fourth
            // are false only for JOIN.
            transactionManager.tie(calleeTxContext, calleeTxContext.getType() != TransactionType.JOIN, false, calleeTxContext.getType() != TransactionType.JOIN);
        }

        // The caller's own request event is changed: it receives the message session container and
        // the names of the methods to run on reply and on error.
        callerServiceRequest.setMessageQueuesessionContainer(MessageSessionContainer.getInstance());
        callerServiceRequest.setMethodName(nextMethodName);
        callerServiceRequest.setErrorMethodName(errorMethodName);
        // Sequence id recording is repeated here, so it also happens on the wait-object-only path.
        if (MonitoringInfoHolder.getServiceContextMInfo().get() != null) {
            callerOriginatingEvent.setPallelSequenceId(MonitoringInfoHolder.getServiceContextMInfo().get().getCurrentSeuquenceID());
        }

        // Caller service를 잠시 중단한다.
        serviceContext.pause(DelayedServiceCallBuffer.DelayedCallType.RCALL, calleeService);

        // The deadline is computed after pause, from timeOut capped by the caller's own timer.
        TimerSetupEvent timer = getServiceCallTimeout(callerOriginatingEvent, timeOut);

        /** 
         * Caller service에서 새로운 서비스를 호출한 경우
         */
        if (calleeService != null) {
            // The timer keeps a reference to the wait object. setTimerEvent runs even when the
            // timer is null, which leaves the callee without a deadline.
            if (timer != null) {
                timer.setWaitObject(waitObject);
            }
            calleeService.setTimerEvent(timer);
        }

        // Returned without waiting; the reply is delivered through this object.
        return waitObject;
    }
    


    /**
     * @param requestContext
     * @param serviceName
     * @param input
     * @param transactionType
     * @throws ServiceException
     */
    protected void executeForward(RequestContext requestContext, String serviceName, Object input, TransactionType transactionType) throws ServiceException {

        // Hands the caller's reply duty to another service. The callee receives the caller's own
        // WaitObject and timer, and the caller is paused with FORWARD.
        ServiceName calleeServiceName = new ServiceName(serviceName);

        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();

        ServiceRequestEvent callerOriginatingEvent = serviceContext.getOriginatingEvent();

        WaitObject waitObject = serviceContext.getWaitObject();

        TransactionContext transactionContext = requestContext.getTransaction();

        ServiceLogger.getLogger().info("[FORWARD][GUID-{0}][{1}->{2}]", eventContext.getGUID(), callerOriginatingEvent.getServiceName(), serviceName);

        RequestContext callerRequestContext = callerOriginatingEvent.getRequestContext();
        // The reply goes to the caller's own responder whenever the given context's responder is
        // local; otherwise the given responder is kept.
        NetworkContext resonseNetworkContext = (requestContext.getResponser().isLocal()) ? callerRequestContext.getResponser() : requestContext.getResponser();

        // Rebuilds the context with the local network context first and the chosen responder
        // second. It keeps the given request and transaction context and takes the session from
        // the caller.
        requestContext = new RequestContext(NetworkContextImpl.LOCAL_NETWORK_CONTEXT, resonseNetworkContext, requestContext.getRequest(),
                callerRequestContext.getSession(), transactionContext);

        ServiceRequestEvent requestEvent = new ServiceRequestEvent(calleeServiceName, input, requestContext, waitObject);
        requestEvent.setRequestContext(requestContext);
        // The response message type and timer are copied from the caller's originating event, so
        // the forwarded request carries the caller's deadline rather than a new one.
        requestEvent.setResponseMessageType(callerOriginatingEvent.getResponseMessageType());
        requestEvent.setTimerEvent(callerOriginatingEvent.getTimerEvent());

        // Defaults an unset type to JOIN here, unlike call and rcall, which default to SPLIT; an
        // explicit type still wins.
        if (transactionType != null) {
            transactionContext.setType(transactionType);
        } else {
            if (transactionContext.getType() == null) {
                transactionContext.setType( TransactionType.JOIN);
            }
        }

        ProObjectTransactionManager transactionManager = serviceContext.getTransactionManager();

        // The second tie argument is always true for forward; the third and fourth are false only
        // for JOIN.
        transactionManager.tie(transactionContext, true, transactionContext.getType() != TransactionType.JOIN, transactionContext.getType() != TransactionType.JOIN);

        // The container is set on the forwarded request event here, whereas rcall sets it on the
        // caller's request event.
        requestEvent.setMessageQueuesessionContainer(MessageSessionContainer.getInstance());
        // The request event is handed to pause instead of being dispatched through
        // sendServiceRequestToEventManager.
        serviceContext.pause(DelayedServiceCallBuffer.DelayedCallType.FORWARD, requestEvent);
    }

    /**
     * @param serviceName
     * @param matchKey
     * @return
     * @throws ServiceException
     */
    protected WaitObject executeRendezvous(String serviceName, Object matchKey) throws ServiceException {

        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        ComplexServiceRequestEvent callerServiceRequest = serviceContext.getServiceRequestEvent();
        ServiceName callerServiceName = callerServiceRequest.getServiceName();
        ServiceName calleeServiceName = new ServiceName(serviceName);
        // The global deploy version from the caller's request is one of the keys passed to the
        // matcher.
        long globalDeployVersion = callerServiceRequest.getRequestContext().getRequest().getGlobalDeployVersion();

        RendezvousMatcher matcher = serviceContext.getServiceManager().getRendezvousMatcher();

        // The caller acts as host when its service metadata lists at least one rendezvous service.
        // Otherwise it participates, and serviceName names the host.
        boolean isCallerHost = callerServiceRequest.getServiceMeta().getRendezvousService().size() > 0;

        ServiceName hostService = null;
        RendezvousMatcher.Type type = null;

        if (isCallerHost) {
            hostService = callerServiceName;
            type = RendezvousMatcher.Type.HOST;
        } else {
            hostService = calleeServiceName;
            type = RendezvousMatcher.Type.PARTICIPATE;
        }

        WaitObject participantWaitObject = null;
        try {
            // The matcher receives the deploy version, host name, caller name, match key and role,
            // and returns a shared rendezvous object or null.
            RendezvousWaitObject rendezvousWaitObject = matcher.rendezvous(globalDeployVersion, hostService.getFullName(), callerServiceName.getFullName(), matchKey,
                    type);

            // A null result is reported as RUNTIME_SERVICE_RENDEZVOUS_NOT_HOST, naming the caller,
            // callee, host and match key.
            if (rendezvousWaitObject == null) {
                throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_NOT_HOST, new String[] { callerServiceName.getFullName(),
                        serviceName, hostService.getFullName(), matchKey.toString() });
            } else {
                if (!isCallerHost) {
                    // A participant must be known to the rendezvous object. If no wait object
                    // exists for the caller's name, the result is WRONG_PARTICIPANTS. If one
                    // exists and is already done, this match key was used before, giving
                    // DUPLICATED_KEY.
                    participantWaitObject = rendezvousWaitObject.getParticipantWaitObject(callerServiceName);
                    if (participantWaitObject == null) {
                        throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_WRONG_PARTICIPANTS, new String[] {
                                callerServiceName.getFullName(), serviceName, hostService.getFullName(), matchKey.toString() });
                    } else {
                        if (participantWaitObject.isDone()) {
                            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_DUPLICATED_KEY, new String[] {
                                    callerServiceName.getFullName(), serviceName, hostService.getFullName(), matchKey.toString() });
                        }
                    }
                } else {
                    // The host marks its own wait object done with true, then logs the rendezvous
                    // object and its isRendezvoused flag.
                    participantWaitObject = rendezvousWaitObject.getHostWaitObject();
                    participantWaitObject.set(true);
                    ServiceLogger.getLogger().info(
                            "[RENDEZVOUS][HOST - {0}] [serviceName - {1}] [matchKey - {2}] [RendezvousSync - {3}] [Rendezvoused - {4}]", hostService, serviceName,
                            matchKey, rendezvousWaitObject, rendezvousWaitObject.isRendezvoused());

                }
            }
            // Both roles store the rendezvous object on the originating event and return it; the
            // participant's wait object is only checked, never returned.
            serviceContext.getOriginatingEvent().setRendezvousHostWaitObject(rendezvousWaitObject);
            return rendezvousWaitObject;
        } catch (ServiceException e) {
            throw (e);
        } catch (Throwable e) {
            throw new RendezvousFailedException(callerServiceName.getFullName(), hostService.getFullName(), matchKey.toString(), type, e);
        }

    }

    /**
     * @param serviceName
     * @param input
     * @param storeSynchorously
     */
    protected void executeDeferred(String serviceName, Object input, boolean storeSynchorously) {

        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
        // Records deferred work on the current service context; nothing is dispatched or executed
        // in this method.
        ApplicationManager applicationManager = serviceContext.getServiceManager().getApplicationManager();
        ServiceName deferredService = new ServiceName(serviceName);
        // The message factory type name comes from the application's parameters; SERIALIZE is
        // passed to valueOf as the fallback argument.
        String messageType = applicationManager.getParameter().getDeferredServiceMessageFactoryType();
        ProMapperMessageType messageFactoryType = null;
        DeferredServiceUtil util = new DeferredServiceUtil();

        // When the deferred service is not activated, nothing is marshalled and the not-enabled
        // exception below is thrown.
        if (applicationManager.getDeferredService().isActivated()) {
            messageFactoryType = ProMapperMessageType.valueOf(messageType,ProMapperMessageType.SERIALIZE);
            // Marshals the input together with the caller's global deploy version and the target
            // service name; the bytes and input type are read back from util afterwards.
            util.marshal(messageFactoryType, serviceContext.getServiceRequestContext().getRequest().getGlobalDeployVersion(), deferredService, input);
            DeferredServiceRequest request = new DeferredServiceRequest();
            // The requester is the full name of the service currently executing, taken from the
            // service context's request event.
            request.setRequesterService(serviceContext.getServiceRequestEvent().getServiceName().getFullName());
            request.setInputBytes(util.getResult());
            request.setInputType(util.getInOutType());
            request.setMessageFactoryType(messageFactoryType.toString());
            request.setDeferredService(deferredService.getFullName());
            // syncStore is true when reached through deferred and false through deferred_a.
            request.setSyncStore(storeSynchorously);
            ServiceLogger.getLogger().info("[DEFERRED][ServiceName-{0}] => {1}", request.getRequesterService(), serviceName);
            // The request is queued on the service context for later handling, after the log line
            // records requester and target.
            serviceContext.addDeferredServiceRequest(request);
        } else {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_DEFERRED_SERVICE_NOT_ENABLED);
        }
    }

}
