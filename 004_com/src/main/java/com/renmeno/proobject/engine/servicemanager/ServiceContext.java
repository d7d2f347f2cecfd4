/*
 * Holds the state of one service execution: the originating and current request events, the wait
 * object, a finished flag, the transaction manager, message sessions, deferred requests, a memory
 * basket and at most one buffered delayed call. A context is bound to its group manager with
 * initialize, filled through setServiceContext and the setters, and emptied with clear so the same
 * object can be reused. The ExecutingServiceInfo methods report timing and naming by delegating to
 * the current request event, so one must be set before they are called.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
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

public class ServiceContext implements ExecutingServiceInfo {

	private ServiceGroupManager serviceManager;

	// originating
	private ServiceRequestEvent originatingEvent;

	// event request
	private ComplexServiceRequestEvent requestEvent;

	private WaitObject waitObject;

	/**
	 * Set by finish and by setServiceContext; pause sets it back to false while a delayed call is
	 * buffered.
	 */
	private boolean finished;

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
	 * Records one delayed call from this service to callee. A second pause before clear throws
	 * RUNTIME_SERVICE_INVALID_CALL, naming the call type, the originating service and the callee.
	 * A request event is required, because its event context is captured into the buffer along
	 * with both events.
	 */
	public void pause(DelayedServiceCallBuffer.DelayedCallType type, ServiceRequestEvent callee) {
		if (delayedServiceCallBuffer != null) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_SERVICE_INVALID_CALL, new String[] {type.toString(), originatingEvent.getServiceName().getFullName(), callee.getServiceName().getFullName()});

		}
		this.finished = false;
		delayedServiceCallBuffer = new DelayedServiceCallBuffer(
				type,
				getOriginatingEvent(),
				getServiceRequestEvent(),
				getServiceRequestEvent().getEventContext(),
				callee);
	}

	/**
	 * Resets every field, including the manager and the rendezvous flag, so a reused context
	 * carries nothing from the previous request. Afterwards getClassLoader and the delegating
	 * getters fail until the context is initialized and filled again.
	 */
	public void clear() {
		serviceManager = null;
		originatingEvent = null;
		requestEvent = null;
		waitObject = null;
		finished = false;
		transactionManager = null;
		messageQueueSessionContainer = null;
		deferredServiceRequest = null;
		memoryBasket = null;
		delayedServiceCallBuffer = null;
		rendezvousCalled = false;
	}

	/**
	 * Leaves the manager, transaction manager, message sessions, memory basket, delayed call and
	 * rendezvous flag alone; those keep their earlier values unless set separately or cleared.
	 */
	public void setServiceContext(ServiceRequestEvent originatingEvent, ComplexServiceRequestEvent request, WaitObject waitObject, boolean finished,
			List<DeferredServiceRequest> deferredServiceRequest) {
		this.originatingEvent = originatingEvent;
		this.requestEvent = request;
		this.waitObject = waitObject;
		this.finished = finished;
		this.deferredServiceRequest = deferredServiceRequest;
	}

	public void setRequestEvent(ComplexServiceRequestEvent requestEvent) {
		this.requestEvent = requestEvent;
	}

	public ServiceGroupManager getServiceManager() {
		return this.serviceManager;
	}

    public ServiceRequestEvent getOriginatingEvent() {
    	return originatingEvent;
    }

	/**
	 * Requires initialize to have been called first, since the loader is read from the group
	 * manager.
	 */
	public ClassLoader getClassLoader() {
		return this.serviceManager.getServiceGroupClassLoader();
	}

	public ComplexServiceRequestEvent getServiceRequestEvent() {
		return this.requestEvent;
	}

	public WaitObject getWaitObject() {
		return this.waitObject;
	}

	public RequestContext getServiceRequestContext() {
		// Unlike the ExecutingServiceInfo getters below, this one tolerates a missing request
		// event and returns null.
		if (this.requestEvent == null) {
			return null;
		}
		return this.requestEvent.getRequestContext();
	}


	/**
	 * @return the transactionManager
	 */
	public ProObjectTransactionManager getTransactionManager() {
		return transactionManager;
	}

	/**
	 * @param transactionManager the transactionManager to set
	 */
	public void setTransactionManager(ProObjectTransactionManager transactionManager) {
		this.transactionManager = transactionManager;
	}

	/**
	 * @return the messageQueueSessionContainer
	 */
	public MessageSessionContainer getMessageQueueSessionContainer() {
		return messageQueueSessionContainer;
	}

	/**
	 * @param messageQueueSessionContainer the messageQueueSessionContainer to set
	 */
	public void setMessageQueueSessionContainer(MessageSessionContainer messageQueueSessionContainer) {
		this.messageQueueSessionContainer = messageQueueSessionContainer;
	}

	/**
	 * @return the deferredServiceRequest
	 */
	public List<DeferredServiceRequest> getDeferredServiceRequest() {
		return deferredServiceRequest;
	}

	/**
	 * @param deferredServiceRequest the deferredServiceRequest to set
	 */
	public void setDeferredServiceRequest(List<DeferredServiceRequest> deferredServiceRequest) {
		this.deferredServiceRequest = deferredServiceRequest;
	}

	public void addDeferredServiceRequest(DeferredServiceRequest deferredRequest) {
		// The list is created on the first add, so getDeferredServiceRequest stays null until a
		// request is added or a list is set.
		if (getDeferredServiceRequest() == null) {
			setDeferredServiceRequest(new ArrayList<DeferredServiceRequest>());
		}
		getDeferredServiceRequest().add(deferredRequest);
	}

	@Override
	public long getRequestTime() {
		// Delegates to the request event; a context without one throws NullPointerException here
		// and in the other name and time getters.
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
	 * @return the memoryBasket
	 */
	public MemoryBasket getMemoryBasket() {
		// Created lazily on first access, keyed by the request's full service name with a starting
		// value of 0; a request event must be present at that moment.
		if (memoryBasket == null) {
			memoryBasket = new MemoryBasket(requestEvent.getServiceName().getFullName(), 0L);
		}
		return memoryBasket;
	}

	/**
	 * @param memoryBasket the memoryBasket to set
	 */
	public void setMemoryBasket(MemoryBasket memoryBasket) {
		this.memoryBasket = memoryBasket;
	}

	public DelayedServiceCallBuffer getDelayedServiceCall() {
		return this.delayedServiceCallBuffer;
	}

	/**
	 * @return the isRendezvousCalled
	 */
	public boolean isRendezvousCalled() {
		return rendezvousCalled;
	}

	/**
	 * @param isRendezvousCalled the isRendezvousCalled to set
	 */
	public void setRendezvousCalled(boolean isRendezvousCalled) {
		this.rendezvousCalled = isRendezvousCalled;
	}

}
