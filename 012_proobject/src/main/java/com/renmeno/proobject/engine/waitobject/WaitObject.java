/*
 * A single-assignment result cell backed by POFutureTask that can sit in a tree. A child feeds its
 * parent through update, and a completed node reports to its parent by calling parent.set(this),
 * which is how the AND and OR subclasses learn that a member finished. A node built with
 * rescheduling data also acts on its first completion: it cancels timers for the pending complex
 * request, hands that request the result as input and submits it through ServiceGate. Only the
 * first set call takes effect.
 */
package com.renmeno.proobject.engine.waitobject;

import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.schedule.ServiceGate;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.lock.POFutureTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WaitObject {

    /**
     * Static factories; each wait passed in gets the new composite as its parent.
     */
    public static WaitObject And(WaitObject... waitObjects) {
        return new WaitObjectAnd(waitObjects);
    }

    public static WaitObject Or(WaitObject... waitObjects) {
        return new WaitObjectOr(waitObjects);
    }

    /**
     * Node that this one reports to when it completes.
     */
    protected WaitObject parent = null;
    /**
     * Single child polled by update; it is assigned only in the constructors.
     */
    protected WaitObject child = null;
    protected UserContext rescheduleUserContext = null;
    protected ServiceRequestEvent rescheduleOriginator = null;
    protected ComplexServiceRequestEvent reschedule = null;
    /**
     * Keeps the rescheduled request from being submitted twice.
     */
    protected boolean rescheduled = false;
    protected POFutureTask future = new POFutureTask();
    /**
     * Tells get to throw the stored value instead of returning it.
     */
    protected boolean hasException = false;

    public WaitObject() {}

    public WaitObject(UserContext userContext,
                      ServiceRequestEvent request,
                      ComplexServiceRequestEvent complexServiceRequest) {
        this.rescheduleUserContext = userContext;
        this.rescheduleOriginator = request;
        this.reschedule = complexServiceRequest;
    }
    public WaitObject(UserContext userContext,
                      ServiceRequestEvent request,
                      ComplexServiceRequestEvent complexServiceRequest,
                      WaitObject child) {
        this.setReschedulingData(userContext, request, complexServiceRequest);
        this.child = child;
        // Unlike the one-argument constructor, this one throws when the child is null.
        child.setParent(this);
    }

    public WaitObject(WaitObject child) {
        if (child != null) {
            this.child = child;
            child.setParent(this);
        }
    }

    protected void setParent(WaitObject parent) {
        this.parent = parent;
    }

    protected void setReschedulingData(UserContext userContext,
                                       ServiceRequestEvent request,
                                       ComplexServiceRequestEvent complexServiceRequest) {
        this.rescheduleUserContext = userContext;
        this.rescheduleOriginator = request;
        this.reschedule = complexServiceRequest;
    }

    public Object get()
            throws Throwable {
        try {
            // A Throwable stored through set(Throwable) is rethrown to the caller as itself.
            if (hasException)
                throw (Throwable) future.get();
            else
                return future.get();
        } catch (InterruptedException | ExecutionException e) {
            throw e;
        }
    }

    public void set(Object o) {
        // The first value wins; a later set neither overwrites it nor reschedules.
        if (future.isDone())
            return;
        this.future.set(o);
        // The parent is told after the future is set, so it sees this node as done when it checks.
        if (parent != null) {
            parent.set(this);
        }
        if (reschedule != null && !rescheduled) {
            System.out.println("[System][WaitObject] ≪Rescheduling≫  <" + reschedule.getServiceMeta().getName() + " : " + reschedule.getMethodName() + ">");
            // A scheduling failure is swallowed, and finally still marks the node as rescheduled,
            // so it is not tried again.
            try {
                TimerManager.removeTimerSetupEvent(reschedule); // 스케쥴링되어있던(혹은 예정된) 해당 reschedule에 대한 모든 타이머는 무효화 대상임

                // The pending request receives this wait's value as its input before it is
                // scheduled.
                reschedule.setInput(o);
                ServiceGate.requestServiceSchedule(rescheduleUserContext, rescheduleOriginator, reschedule);
            } catch (Exception e) {
            } finally {
                rescheduled = true;
            }
        }
    }

    /**
     * Follows the same path as set(Object) but records the value as an exception; Java picks this
     * overload when the argument's compile-time type is Throwable.
     */
    public void set(Throwable o) {
        if (future.isDone())
            return;
        this.hasException = true;
        this.future.set(o);
        if (parent != null) {
            parent.set(this);
        }
        if (reschedule != null && !rescheduled) {
            System.out.println("[System][WaitObject] ≪Rescheduling≫  <" + reschedule.getServiceMeta().getName() + " : " + reschedule.getMethodName() + ">");
            try {
                TimerManager.removeTimerSetupEvent(reschedule); // 스케쥴링되어있던(혹은 예정된) 해당 reschedule에 대한 모든 타이머는 무효화 대상임

                reschedule.setInput(o);
                ServiceGate.requestServiceSchedule(rescheduleUserContext, rescheduleOriginator, reschedule);
            } catch (Exception e) {
            } finally {
                rescheduled = true;
            }
        }
    }

    public boolean isDone() {
        return this.future.isDone();
    }

    public void update() {
        // Skipped once done, so a child cannot change a finished node.
        if (child != null && !future.isDone()) {
            child.update();
            // The child itself becomes the value, which lets a composite parent find it in its
            // member list.
            if (child.isDone())
                set(child);
        }
    }

    public WaitObject waitUntilDone(long timeOut) throws InterruptedException, ExecutionException {
        try {
            // Returns this only when a non-null value arrived in time; a timeout and a null value
            // both give null.
            return this.future.get(timeOut, TimeUnit.MILLISECONDS) == null ? null : this;
        } catch (InterruptedException | ExecutionException e) {
            throw e;
        } catch (TimeoutException e) {
            return null;
        }
    }
}
