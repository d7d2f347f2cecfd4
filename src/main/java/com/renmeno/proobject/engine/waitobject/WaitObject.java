/*
 * Holds one pending result that a waiter can block on or poll, and that other code completes
 * through set. In sync mode the value lives in a POFutureTask; in async mode it is kept in plain
 * fields, and get returns it without blocking. Objects can be chained through parent and child
 * links, so completing one completes its parent with the child object itself as the value, and
 * update pulls that state upward. After the first set, an optional RescheduleInfo makes set push a
 * follow-up event or complex service request at most once.
 */
package com.renmeno.proobject.engine.waitobject;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.imagelog.ImageLogManager;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.waitobject.reschedule.RescheduleInfo;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.lock.POFutureTask;
import com.renmeno.proobject.model.lock.Waitable;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WaitObject implements Waitable {
	/**
	 * Each child's parent link is set before root.update runs, so children completing later report
	 * to the root through set.
	 */
	public static WaitObject And(WaitObject... children) {
		WaitObject root = new WaitObjectAnd(children);
		for (WaitObject child : children) {
			child.setParent(root);
		}
		root.update();

		return root;
	}

	public static WaitObject Or(WaitObject... children) {
		return new WaitObjectOr(children);
	}

	protected WaitObject parent = null;
	protected WaitObject child = null;

	/**
	 * Completion slot for sync mode; set never fills it in async mode.
	 */
	protected POFutureTask future = new POFutureTask();
	protected RescheduleInfo reschedule = null;

	protected boolean async = false;
	protected boolean asyncDone = false;
	protected Object asyncResult = null;
	/**
	 * Set by set when the stored value is a Throwable, so get rethrows it.
	 */
	protected boolean hasException = false;

	/**
	 * Caller-side image log data: get posts one log entry with the result or the thrown value,
	 * then turns the flag off so later get calls do not post again.
	 */
	protected boolean callerImagelogEnable = false;
	protected ServiceRequestEvent callerImagelogRequestEvent = null;
	protected ServiceContext callerImagelogContext = null;

	public WaitObject() {
	}

	@Deprecated
	public WaitObject(UserContext eventContext, Event reschedule) {
		this(eventContext, null, reschedule);
	}

	@Deprecated
	public WaitObject(UserContext eventContext, Event originatingEvent,
			Event reschedule) {
		setRescheduleEvent(eventContext, originatingEvent, reschedule);
	}

	@Deprecated
	public WaitObject(UserContext eventContext, ServiceRequestEvent serviceRequest,
			ComplexServiceRequestEvent reschedule) {
		this(eventContext, serviceRequest, reschedule, null);
	}

	@Deprecated
	public WaitObject(UserContext eventContext, ServiceRequestEvent serviceRequest,
			ComplexServiceRequestEvent reschedule, WaitObject child) {
		setRescheduleService(eventContext, serviceRequest, reschedule);
		if (child != null) {
			this.child = child;
			child.setParent(this);
		}
	}

	public WaitObject(WaitObject child) {
		if (child != null) {
			this.child = child;
			child.setParent(this);
		}
	}

	@Deprecated
	public boolean isCallerImagelogEnable() {
		return this.callerImagelogEnable;
	}

	@Deprecated
	public void setCallerImagelogEnable(boolean enable) {
		this.callerImagelogEnable = enable;
	}

	@Deprecated
	public ServiceRequestEvent getCallerImageRequestEvent() {
		return this.callerImagelogRequestEvent;
	}

	@Deprecated
	public void setCallerImageRequestEvent(ServiceRequestEvent imageLevel) {
		this.callerImagelogRequestEvent = imageLevel;
	}

	@Deprecated
	public ServiceContext getCallerImagelogContext() {
		return callerImagelogContext;
	}

	@Deprecated
	public void setCallerImagelogContext(ServiceContext callerImagelogContext) {
		this.callerImagelogContext = callerImagelogContext;
	}

	public void setAsyncMode() {
		this.async = true;
	}

	public void setSyncMode() {
		this.async = false;
	}

	public void setParent(WaitObject parent) {
		this.parent = parent;
	}

	public void setRescheduleEvent(UserContext eventContext, Event reschedule) {
		this.reschedule = new RescheduleInfo((EventContext) eventContext, null, reschedule);
	}

	public void setRescheduleEvent(UserContext eventContext, Event originatingEvent,
			Event reschedule) {
		this.reschedule = new RescheduleInfo((EventContext) eventContext, originatingEvent, reschedule);
	}

	public void setRescheduleService(UserContext eventContext, ServiceRequestEvent serviceRequest,
			ComplexServiceRequestEvent reschedule) {
		this.reschedule = new RescheduleInfo((EventContext) eventContext, serviceRequest, reschedule);
		this.reschedule.setComplexService(true);
	}

	/**
	 * Sync mode blocks until set runs, and a Throwable value is rethrown rather than returned.
	 * Async mode returns whatever set has stored so far, which is null before completion.
	 */
	public Object get() throws Throwable {
		if (!async) {
			Object result = future.get();
			if (hasException || result instanceof Throwable) {
				if (isCallerImagelogEnable()) {
					ImageLogManager.postImageLogAtCaller(this.callerImagelogRequestEvent, null, (Throwable) result,
							callerImagelogContext);
					setCallerImagelogEnable(false);
				}

				throw (Throwable) result;
			}
			else {
				if (isCallerImagelogEnable()) {
					ImageLogManager.postImageLogAtCaller(this.callerImagelogRequestEvent, result, null,
							callerImagelogContext);
					setCallerImagelogEnable(false);
				}
			}

			return result;
		} else {
			return asyncResult;
		}
	}

	@Override
	public void set(Object result) {
		// The first value wins; later calls, including a parent notified a second time, are
		// ignored.
		if (isSet()) {
			return;
		}

		hasException = (result instanceof Throwable);

		if (!async) {
			future.set(result);
		} else {
			asyncResult = result;
			asyncDone = true;
		}

		if (parent != null) {
			// The parent receives this WaitObject itself as its value, not the raw result.
			parent.set(this);
		}

		if (reschedule != null && !reschedule.isRescheduled()) {
			try {
				// Dispatch depends on the current thread: an event loop schedules the complex
				// service directly, a service worker sends it through the service pipe to the
				// event manager, and any other thread sends nothing. Plain events go out as a
				// response to the originating event when there is one.
				if (reschedule.isComplexService()) {
					ServiceRequestEvent serviceRequest = (ServiceRequestEvent) reschedule.getOriginatingEvent();
					ComplexServiceRequestEvent complexServiceReq = (ComplexServiceRequestEvent) reschedule.getEvent();
					complexServiceReq.setInput(result);

					if (ProObjectThread.isEventLoopThread()) {
						complexServiceReq.getServiceManager().schedule(
								reschedule.getEventContext(), serviceRequest, complexServiceReq);
					} else if (ProObjectThread.isServiceWorkerThread()) {
						EventBuffer eventBuffer = new EventBuffer(
								reschedule.getOriginatingEvent(), reschedule.getEvent(), reschedule.getEventContext());
						PipeBuffer request = new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE, eventBuffer);
						ServiceGroupManager.sendEventToEventManager(request);
					}
				} else if (reschedule.getOriginatingEvent() != null) {
					SystemEventManager.pushResponseEvent(reschedule.getOriginatingEvent(), reschedule.getEvent(),
							reschedule.getEventContext());
				} else {
					SystemEventManager.pushEvent(reschedule.getEvent(), null, reschedule.getEventContext());
				}
			} catch (Exception e) {
				return;
			} finally {
				// A failed dispatch is dropped, but this finally block still marks the reschedule
				// as done, so it is never retried.
				reschedule.setRescheduled(true);
			}
		}
	}

	private boolean isSet() {
		if (!async) {
			return future.isDone();
		} else {
			return asyncDone;
		}
	}

	public boolean isDone() {
		return this.isSet();
	}

	/**
	 * Recurses down the child chain first. If the child is done, this object takes the child as
	 * its value, and a finished object then completes a parent that is still waiting.
	 */
	public void update() {
		if (this.child != null && !this.isDone()) {
			child.update();
			if (child.isDone()) {
				this.set(child);
			}
		}

		if (isDone() && this.parent != null && !this.parent.isDone()) {
			this.parent.set(this);
		}
	}

	/**
	 * Returns this when the future yields a non-null value within the timeout, and null on
	 * timeout, on a null value or on an execution failure. An interrupt is rethrown, except on a
	 * service worker thread that is not terminated, where it is swallowed and null is returned.
	 */
	public WaitObject waitUntilDone(long timeToWaitInMillis) throws InterruptedException {
		WaitObject result = null;
		try {
			result = future.get(timeToWaitInMillis, TimeUnit.MILLISECONDS) == null ? null : this;
		} catch (InterruptedException e) {
			if (ProObjectThread.isServiceWorkerThread() == false) {
				throw e;
			}

			ProObjectThread currentThread = (ProObjectThread) Thread.currentThread();
			if (currentThread.isTerminated()) {
				throw e;
			}
		} catch (TimeoutException e) {
		} catch (ExecutionException e) {
		}
		return result;
	}
}
