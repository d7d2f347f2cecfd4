/*
 * Holds per-request state for a service run: the pipe and service manager bound once by
 * initialize, the originating and current request events, the wait object, a finished flag, the
 * transaction manager, message queue sessions and scoped object factories. setServiceContext loads
 * a request and records its method name on the event. clear resets the request, wait object,
 * finished flag and transaction manager so the holder can be reused. It leaves the pipe, manager,
 * originating event, object factories and message queue container as they were. finish and pause
 * set the finished flag.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipePair;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSessionContainer;
import com.renmeno.proobject.engine.objectfactory.ApplicationObjectFactory;
import com.renmeno.proobject.engine.objectfactory.ObjectFactories;
import com.renmeno.proobject.engine.objectfactory.ObjectFactoriesRepository;
import com.renmeno.proobject.engine.objectfactory.ObjectFactory;
import com.renmeno.proobject.engine.objectfactory.RequestScopedObjectFactory;
import com.renmeno.proobject.engine.objectfactory.ServiceGroupObjectFactory;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.network.RequestContext;

public class ServiceContext {
    private ServicePipePair pipe;
    private SystemServiceManager serviceManager;
    private ServiceRequestEvent originatingEvent;
    private ComplexServiceRequestEvent requestEvent;
    private WaitObject waitObject;
    /**
     * Set true only by finish or setServiceContext, and false by pause, clear or
     * setServiceContext.
     */
    private boolean finished;
    private ObjectFactories objectFactories;
    private ProObjectTransactionManager transactionManager;
    private MessageQueueSessionContainer messageQueueSessionContainer;

    public void initialize(ServicePipePair pipe, SystemServiceManager serviceManager) {
        this.pipe = pipe;
        this.serviceManager = serviceManager;
    }

    public void clear() {
        this.requestEvent = null;
        this.waitObject = null;
        this.finished = false;
        this.transactionManager = null;
    }

    /**
     * The method name is written onto the request event itself, so request must not be null here.
     */
    public void setServiceContext(ServiceRequestEvent originatingEvent, ComplexServiceRequestEvent request, WaitObject waitObject, boolean finished, String methodName) {
        this.originatingEvent = originatingEvent;
        this.requestEvent = request;
        this.waitObject = waitObject;
        this.finished = finished;
        requestEvent.setMethodName(methodName);
    }

    public void setRequestEvent(ComplexServiceRequestEvent requestEvent){
        this.requestEvent = requestEvent;
    }
    
    public ServicePipePair getServicePipe() {
        return pipe;
    }

    public SystemServiceManager getServiceManager() {
        return serviceManager;
    }

    public ServiceRequestEvent getOriginatingEvent() {
        return originatingEvent;
    }

    /**
     * The class loader comes from the service manager, so initialize must have run first.
     */
    public ClassLoader getClassLoader() {
        return serviceManager.getSerivceGroupClassLoader();
    }
    
    public ComplexServiceRequestEvent getServiceRequestEvent() {
        return requestEvent;
    }

    public WaitObject getWaitObject() {
        return waitObject;
    }

    @SuppressWarnings("deprecation")
    public RequestContext getServiceRequestContext() {
        // No request is loaded before setServiceContext or after clear, and then the context is
        // null too.
        if (requestEvent == null) {
            return null;
        }
        return requestEvent.getRequestContext();
    }

    public boolean isFinished() {
        return finished;
    }

    public void finish() {
        finished = true;
    }
    
    public ProObjectTransactionManager getTransactionManager() {
        return transactionManager;
    }

    public void setTransactionManager(ProObjectTransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }
    
    public MessageQueueSessionContainer getMessageQueueSessionContainer() {
        return messageQueueSessionContainer;
    }

    public void setMessageQueueSessionContainer(MessageQueueSessionContainer messageQueueSessionContainer) {
        this.messageQueueSessionContainer = messageQueueSessionContainer;
    }
    
    /**
     * Resets finished to the same value clear leaves, without touching the request or wait object.
     */
    public void pause() {
        finished = false;
    }

    /**
     * This and the three scoped getters below read objectFactories, which stays null until
     * setObjectFactories has run.
     */
    public ObjectFactory getObjectFactory() {
        return objectFactories.getObjectFactory();
    }

    public RequestScopedObjectFactory getRequestScopedObjectFactory() {
        return objectFactories.getRequestScopedObjectFactory();
    }

    public ServiceGroupObjectFactory getServiceGroupScopedObjectFactory() {
        return objectFactories.getServiceGroupObjectFactory();
    }

    public ApplicationObjectFactory getApplicationScopedObjectFactory() {
        return objectFactories.getApplicationObjectFactory();
    }

    /**
     * The request's global deploy version selects the ObjectFactoriesRepository instance and, with
     * the service name, the class loader. The service group name then picks the factories within
     * that repository.
     */
    public void setObjectFactories(ComplexServiceRequestEvent req) {
        long globalDeployVersion = req.getRequestContext().getRequest().getGlobalDeployVersion();
        this.objectFactories = ObjectFactoriesRepository.getInstance(globalDeployVersion).createObjectFactories(req.getServiceName().getServiceGroupName(), req.getServiceManager().getServiceClassLoader(globalDeployVersion, req.getServiceName().getServiceName()));
    }
}//end of class ServiceContext
