/*
 * Holds one result that a waiting event or service receives later, and links results into trees so
 * a finished node notifies its parent. set stores the value once, either in a future (sync mode)
 * or in plain fields (async mode). It then forwards this object to the parent and, if reschedule
 * data was given, puts the stored event or service request back into the engine. get and
 * waitUntilDone read the result, and update walks child links to pick up completions that were
 * never reported.
 */
package com.renmeno.proobject.engine.waitobject;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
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

public class WaitObject implements Waitable
{
	/**
	 * Each input gets the new AND node as its parent, so later set calls on the inputs reach it;
	 * the AND constructor sets no parents itself.
	 */
	public static WaitObject And(WaitObject... waitObjects) {
		WaitObject and = new WaitObjectAnd(waitObjects);
		for( WaitObject waitobject : waitObjects )
			waitobject.setParent(and);
		
		and.update();  // 다 끝났으면 isDone 상태로 됨.
		return and;
	}
	
	/**
	 * No parents are set here because the OR constructor does that itself.
	 */
	public static WaitObject Or(WaitObject... waitObjects) {
		return new WaitObjectOr(waitObjects);
	}
	
	/**
	 * Receives set(this) when this object completes; it is null for a root, and also for any node
	 * set before setParent was called.
	 */
	protected WaitObject parent = null;
	protected WaitObject child = null;
	/**
	 * Result store for sync mode; once it is done, a second set is a no-op.
	 */
	protected POFutureTask future = new POFutureTask();
	/**
	 * Event or service request to put back into the engine on the first set; its rescheduled flag
	 * stops a second push.
	 */
	protected RescheduleInfo reschedule = null;
	/**
	 * The mode at the time of set decides where the value goes, and get and isDone read the store
	 * of the current mode, so the mode must be fixed before set.
	 */
	protected boolean async = false;
	protected boolean asyncDone = false;
	protected Object asyncResult = null;
	/**
	 * True when the stored value is a Throwable; in sync mode get then throws it instead of
	 * returning it.
	 */
	protected boolean hasException = false;
	
	public WaitObject() {}
	
	@Deprecated
	public WaitObject(UserContext userContext, Event event) {
		this(userContext, null, event);
	}
	
	
	@Deprecated
	public WaitObject(UserContext userContext, Event originatingEvent, Event event) 
	{
		setRescheduleEvent(userContext, originatingEvent, event);
	}
	
	
	@Deprecated
	public WaitObject(UserContext userContext, ServiceRequestEvent request, ComplexServiceRequestEvent complexServiceRequest) {
		this(userContext, request, complexServiceRequest, null);
	}
	
	@Deprecated
	public WaitObject(UserContext userContext, ServiceRequestEvent request, ComplexServiceRequestEvent complexServiceRequest, WaitObject child) {
		setRescheduleService(userContext, request, complexServiceRequest);
		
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
	
	public void setAsyncMode()
	{
		async = true;
	}
	
	public void setSyncMode()
	{
		async = false;
	}

	public void setParent(WaitObject parent)
	{
		this.parent = parent;
	}

	public void setRescheduleEvent(UserContext userContext, Event event)
	{
		this.reschedule = new RescheduleInfo((EventContext)userContext, null, event);
	}
	
	public void setRescheduleEvent(UserContext userContext, Event originating, Event event)
	{
		this.reschedule = new RescheduleInfo((EventContext)userContext, originating, event);
	}
	
	public void setRescheduleService(UserContext userContext, ServiceRequestEvent request, ComplexServiceRequestEvent complexServiceRequest)
	{
		this.reschedule = new RescheduleInfo((EventContext)userContext, request, complexServiceRequest);
		reschedule.setComplexService(true);
	}

	/**
	 * Sync mode blocks until set and rethrows a stored Throwable; async mode returns at once,
	 * giving null if nothing was set yet and returning a Throwable rather than throwing it.
	 */
	public Object get() throws Throwable
	{
		if( !async ) {
			Object obj = future.get();
			if( hasException || obj instanceof Throwable ) throw (Throwable) obj;
			else return obj;
		}
		else {
			return asyncResult;
		}
	}

	//------------------------------------------------------------------------------
	
	@Override
	public void set(Object o)
	{
		// 벌써 setting 이 끝난것은 다시 setting할 필요없음.
		if( isSet() )	return;
		
		hasException = o instanceof Throwable;
		if( !async ) {
			future.set(o);
		}
		else {
			asyncResult = o;
			asyncDone = true;
		}
		// The parent is updated before any rescheduling, so an AND or OR node already reflects
		// this result when the event is pushed.
		if( parent != null )
			parent.set(this);

		// The flag is set in finally, so the push happens at most once, and a failed push is never
		// retried.
		if( reschedule != null && !reschedule.isRescheduled()) { 
			try {
				if( reschedule.isComplexService() ) {
					// setRescheduleService stores exactly these two types; the result becomes the
					// complex request's input.
					ServiceRequestEvent serviceRequest = (ServiceRequestEvent) reschedule.getOriginatingEvent(); 
					ComplexServiceRequestEvent complexServiceReq = (ComplexServiceRequestEvent) reschedule.getEvent();
					complexServiceReq.setInput(o);
					
					// On the event loop the request is scheduled directly, while a service worker
					// wraps it in a SERVICE_SCHEDULE pipe message for the event manager; on any
					// other thread nothing is scheduled, but the flag is still set.
					if (ProObjectThread.isEventLoopThread()) {						
						complexServiceReq.getServiceManager().schedule(
								reschedule.getEventContext(), 
								serviceRequest, 
								complexServiceReq
						);
					} else if (ProObjectThread.isServiceWorkerThread()) {
						
						EventBuffer eventBuffer = new EventBuffer(reschedule.getOriginatingEvent(), reschedule.getEvent(), reschedule.getEventContext());
						PipeBuffer request = new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE, eventBuffer);
						
						ServiceGroupManager.sendEventToEventManager(request);
					}
				}
				else {
					// With an originating event, the event is pushed as its response; otherwise it
					// is pushed as a new event with no originator.
					if (reschedule.getOriginatingEvent() != null) {
						SystemEventManager.pushResponseEvent(
								reschedule.getOriginatingEvent(), 
								reschedule.getEvent(), 
								reschedule.getEventContext()
						);
					} else {
						SystemEventManager.pushEvent(
								reschedule.getEvent(), 
								null, 
								reschedule.getEventContext()
						);
					}
				}
				
			} catch( Exception e ) {
				return;
			} finally {
				reschedule.setRescheduled(true);
			}
		}
	}

	private boolean isSet()
	{
		if( !async ) {
			return future.isDone();
		}
		else {
			return asyncDone;
		}
	}

	//------------------------------------------------------------------------------
	
	public boolean isDone()
	{
		return isSet();
	}

	/**
	 * First recurses into an unfinished child and, if that child is then done, stores the child
	 * itself as this object's value.
	 */
	public void update() {		
		if( child != null && (!isDone()) ) {
			child.update();
			if( child.isDone() ) {
				this.set(child);
			}
		}
		
		// Reaches a parent that was attached after this object was set, since set only notifies
		// the parent present at that moment.
		if( isDone() && parent != null && !parent.isDone() ) 
			parent.set(this);
	}
	
	//-----------------------------------------------------------------------------
	// waitUntilDone
	//
	// throws InterruptedException when the current thread is interrupted
	// and is not a service worker thread, or is a terminated one.
	//
	// when a running service worker thread is interrupted,
	// the interrupt is ignored and null is returned.
	//-----------------------------------------------------------------------------	
	public WaitObject waitUntilDone(long timeOut) throws InterruptedException {
		WaitObject result = null;
		
		try {				
			// A non-null value returns this; a null value, a timeout or an ExecutionException all
			// return null, so null can mean either not done or done with null.
			result = (null == future.get(timeOut, TimeUnit.MILLISECONDS)) ? null : this;		
			
		} catch( InterruptedException e ) {
						
			if (!ProObjectThread.isServiceWorkerThread()) 
				throw e;
			else		
			{
				ProObjectThread thread = (ProObjectThread) Thread.currentThread();
				if( thread.isTerminated() ) throw e;
				else {
					// ignore by service worker not to interrupt
				}
			}
		} catch( TimeoutException e ) {
			result = null;
		} catch( ExecutionException e ) {			
		}
		
		return result;
	}
}
