package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.di.component.RequestScopeComponent;
import com.renmeno.proobject.engine.calculator.MemoryBasket;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.DelayedServiceCallBuffer;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.concurrency.ExecutingServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * This class manages the context information and execution of a Service in Service Layer.
 * 
 * [class name] 
 * com.renmeno.proobject.engine.servicemanager.ServiceContext
 * 
 * [method]
 * public void initialize(ServiceGroupManager) : ServiceContext initialization
 * public boolean isFinished() : Whether the Service request has finished processing in Service Layer.
 * public void finish() : Change state to 'Finished'.
 * public void clear(): Initialization
 * public ComplexServiceRequestEvent getServiceRequestEvent() : Get Event object of a Service call
 * public ServiceGroupManager getServiceManager() : Get ServiceGroupManager object of a ServiceGroup which a Service belongs to.
 * public ClassLoader getClassLoader() : Get ClassLoader of a ServiceGroup which a Service buelongs to.
 * public void setRequestEvent(ComplexServiceRequestEvent requestEvent): Set Event object of a Service call.
 * public void setServiceContext(ServiceRequestEvent, ComplexServiceRequestEvent, WaitObject, boolean, List deferredServiceRequest) : Set a Service context
 * public long getRequestTime() : Get the request time of the Service call.
 * public long getExpireTime() : Get the expiration time of Event processing.
 * public long getTimeout() : Get the timeout period of Event processing
 * public String getServiceFullName() : Get a full name of a Service.
 * public String getServiceNameOnly() : Get a name of a Service.
 * public String getServiceGroupName() : Get a name of a ServiceGroup which a Service belongs to.
 * public void setTransactionManager(ProObjectTransactionManager): Set DB transaction management interface
 * public RequestScopeComponent getRequestScopeComponent(): Get a interface to manage a Request Scope object.   
 * public ProObjectTransactionManager getTransactionManager() : Get DB transaction management interface
 * public void setMessageQueueSessionContainer(MessageSessionContainer session) : Set a message interface
 * public MessageSessionContainer getMessageQueueSessionContainer(): Get a message interface.
 * public ServiceRequestEvent getOriginatingEvent() : Get a ServiceRequestEvent object.
 * public void setDeferredServiceRequest(List deferredServiceRequest) : Set the requests of deferred Services.
 * public List getDeferredServiceRequest() : Get the requests of deferred Services.
 * </pre>
 */
public class ServiceContext implements ExecutingServiceInfo {

    private ServiceGroupManager serviceManager;

    private ServiceRequestEvent originatingEvent;
    private ComplexServiceRequestEvent requestEvent;
    private WaitObject waitObject;

    /**
     * Set by finish. Reset by pause, clear and setServiceContext.
     */
    private boolean finished;
    private RequestScopeComponent requestScopeComponent;
    private ProObjectTransactionManager transactionManager;
    private MessageSessionContainer messageQueueSessionContainer;
    private List<DeferredServiceRequest> deferredServiceRequest;

    private MemoryBasket memoryBasket;
    private DelayedServiceCallBuffer delayedServiceCallBuffer;
    private boolean rendezvousCalled;

    public void initialize(ServiceGroupManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void finish() {
        this.finished = true;
    }

    /**
     * Only one delayed call may be pending at a time. A second pause before clear throws
     * RUNTIME_SERVICE_INVALID_CALL, naming the call type, the originating service and the callee.
     */
    public void pause(DelayedServiceCallBuffer.DelayedCallType type, ServiceRequestEvent callee) {
        if (delayedServiceCallBuffer != null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_INVALID_CALL,
                    new String[]{type.toString(), originatingEvent.getServiceName().getFullName(),
                    callee.getServiceName().getFullName()});
        }
        // Marks the service as not finished and records the delayed call with the current request
        // event and its event context.
        this.finished = false;
        this.delayedServiceCallBuffer = new DelayedServiceCallBuffer(type, getOriginatingEvent(),
                getServiceRequestEvent(), getServiceRequestEvent().getEventContext(), callee);
    }

    /**
     * Resets the fields below to their defaults. requestScopeComponent is not touched here.
     */
    public void clear() {
        this.serviceManager = null;
        this.originatingEvent = null;
        this.requestEvent = null;
        this.waitObject = null;
        this.finished = false;
        this.transactionManager = null;
        this.messageQueueSessionContainer = null;
        this.deferredServiceRequest = null;
        this.memoryBasket = null;
        this.delayedServiceCallBuffer = null;
        this.rendezvousCalled = false;
    }

    /**
     * Replaces the events, wait object, finished flag and deferred list together. serviceManager
     * and the transaction and message containers keep their values.
     */
    public void setServiceContext(ServiceRequestEvent originatingEvent, ComplexServiceRequestEvent requestEvent,
            WaitObject waitObject, boolean finished, List<DeferredServiceRequest> deferredServiceRequest) {

        this.originatingEvent = originatingEvent;
        this.requestEvent = requestEvent;
        this.waitObject = waitObject;
        this.finished = finished;
        this.deferredServiceRequest = deferredServiceRequest;
    }

    public void setRequestEvent(ComplexServiceRequestEvent requestEvent) {
        this.requestEvent = requestEvent;
    }

    public ServiceGroupManager getServiceManager() {
        return serviceManager;
    }

    public ServiceRequestEvent getOriginatingEvent() {
        return originatingEvent;
    }

    /**
     * Needs initialize to have been called first. After clear, serviceManager is null.
     */
    public ClassLoader getClassLoader() {
        return serviceManager.getServiceGroupClassLoader();
    }

    public ComplexServiceRequestEvent getServiceRequestEvent() {
        return requestEvent;
    }

    public WaitObject getWaitObject() {
        return waitObject;
    }

    /**
     * Returns null when no request event is set. The ExecutingServiceInfo getters below
     * dereference requestEvent without this check.
     */
    public RequestContext getServiceRequestContext() {
        if (requestEvent == null) {
            return null;
        }
        return requestEvent.getRequestContext();
    }

    public ProObjectTransactionManager getTransactionManager() {
        return transactionManager;
    }

    public void setTransactionManager(ProObjectTransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    public MessageSessionContainer getMessageQueueSessionContainer() {
        return messageQueueSessionContainer;
    }

    public void setMessageQueueSessionContainer(MessageSessionContainer messageQueueSessionContainer) {
        this.messageQueueSessionContainer = messageQueueSessionContainer;
    }

    public List<DeferredServiceRequest> getDeferredServiceRequest() {
        return deferredServiceRequest;
    }

    /**
     * The list is stored as given. Later adds go into that same list.
     */
    public void setDeferredServiceRequest(List<DeferredServiceRequest> deferredServiceRequest) {
        this.deferredServiceRequest = deferredServiceRequest;
    }

    /**
     * The list is created on the first add, so null means no deferred request has been added.
     */
    public void addDeferredServiceRequest(DeferredServiceRequest request) {
        if (getDeferredServiceRequest() == null) {
            setDeferredServiceRequest(new ArrayList<DeferredServiceRequest>());
        }
        getDeferredServiceRequest().add(request);
    }

    // **********************************************************************
    // ****************** Implements ExecutingServiceInfo interface. ********************
    // **********************************************************************
    @Override
    public long getRequestTime() {
        // This getter and the other ExecutingServiceInfo getters require requestEvent to be set,
        // which is not the case after clear.
        return this.requestEvent.getRequestTime();
    }

    @Override
    public long getExpireTime() {
        return this.requestEvent.getExpireTime();
    }

    @Override
    public long getTimeout() {
        return this.requestEvent.getTimeout();
    }

    @Override
    public String getServiceFullName() {
        return this.requestEvent.getServiceName().getFullName();
    }

    @Override
    public String getServiceNameOnly() {
        return this.requestEvent.getServiceName().getServiceName();
    }

    @Override
    public String getServiceGroupName() {
        return this.requestEvent.getServiceManager().getGroupName();
    }

    /**
     * Created on first access, named after the current service and started at 0L, so requestEvent
     * must be set by then. clear drops it, and the next access creates a new one.
     */
    public MemoryBasket getMemoryBasket() {
        if (memoryBasket == null) {
            memoryBasket = new MemoryBasket(requestEvent.getServiceName().getFullName(), 0L);
        }
        return memoryBasket;
    }

    public void setMemoryBasket(MemoryBasket memoryBasket) {
        this.memoryBasket = memoryBasket;
    }

    public DelayedServiceCallBuffer getDelayedServiceCall() {
        return delayedServiceCallBuffer;
    }

    public boolean isRendezvousCalled() {
        return rendezvousCalled;
    }

    /**
     * Reset to false by clear.
     */
    public void setRendezvousCalled(boolean isRendezvousCalled) {
        this.rendezvousCalled = isRendezvousCalled;
    }

    public RequestScopeComponent getRequestScopeComponent() {
        return requestScopeComponent;
    }

    public void setRequestScopeComponent(RequestScopeComponent requestScopeComponent) {
        this.requestScopeComponent = requestScopeComponent;
    }
}
