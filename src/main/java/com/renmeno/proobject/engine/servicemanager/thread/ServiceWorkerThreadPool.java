/*
 * Keeps a pool of worker threads for one service group and hands queued service requests to idle
 * threads. Requests arrive through schedule as PipeBuffers and wait in a FIFO queue. execute pairs
 * the oldest waiting buffer with the idle thread at the head of the idle queue through
 * executeAtThread, then sends the buffer down that thread's ServicePipeHandler. completeExecution
 * puts the thread back on the idle queue, and terminateTimeoutService either drops a timed-out
 * request that is still waiting or destroys the thread running it. The pool grows on demand up to
 * maxThreadCount and trims idle threads above coreThreadCount, with every method sharing the same
 * collections and counters without locking.
 */
package com.renmeno.proobject.engine.servicemanager.thread;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeHandler;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.nio.channels.Pipe;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.logging.Level;

public class ServiceWorkerThreadPool {
  private ProObjectLogger logger = null;

  /**
   * Source of thread ids; generateServiceWorkerThreadId resets it to 0 once it overflows.
   */
  private int threadIdxGenerator = 0;
  private ServiceGroupManager groupManager = null;
  /**
   * Stays NORM_PRIORITY unless the configured priority is at least MAX_PRIORITY, in which case 9
   * is used; for example 10 gives 9, while 3 still gives the normal priority.
   */
  private int defaultPriority = Thread.NORM_PRIORITY;

  private Pipe eventManagerConsumePipe = null;
  private ThreadGroup threadGroup = null;

  /**
   * Thread Pool configuration
   */
  private int defaultThreadCount = 0; // DEFAULT THREAD COUNT
  private int coreThreadCount = 0; // CORE COUNT : IDLE THREADS ABOVE THIS ARE REMOVED
  private int maxThreadCount = 0; // MAX COUNT
  /**
   * Goes up only after a thread has started and down in destoryThread, so it can differ from
   * workerThreads.size().
   */
  private int currentThreadCount = 0;

  /**
   * Thread Pool
   */
  private List<ServiceWorkerThread> workerThreads = new ArrayList<ServiceWorkerThread>();
  /**
   * Keyed by the request's originating event, which is the same object that completeExecution and
   * terminateTimeoutService later use for lookup.
   */
  private Map<Event, ServiceWorkerThread> executingServiceThreads = new HashMap<Event, ServiceWorkerThread>();
  /**
   * execute always dispatches to the head of this queue.
   */
  private Queue<ServiceWorkerThread> idleServiceWorkerThread = new LinkedList<ServiceWorkerThread>();
  private Queue<PipeBuffer> waitingServiceRequestEvent = new LinkedList<PipeBuffer>();

  public ServiceWorkerThreadPool(ServiceGroupManager groupManager, ServiceGroupParameter parameter)
      throws Throwable {
    this.logger = SystemLogger.getLogger(Module.EVENT_MANAGER);

    this.groupManager = groupManager;

    // The group parameter takes precedence, and the group meta priority is consulted only when the
    // parameter is null.
    Integer metaPriority = groupManager.getServiceGroupMeta().getWorkerPriority();
    Integer paramPriority = parameter.getWorkerThreadPriority();
    if (paramPriority != null) {
      if (paramPriority >= Thread.MAX_PRIORITY)
        defaultPriority = 9;
    } else if (metaPriority != null) {
      if (metaPriority >= Thread.MAX_PRIORITY)
        defaultPriority = 9;
    }

    this.threadGroup = new ThreadGroup(new StringBuilder("[ServiceWorkerThreadPoolGroup - ")
        .append(groupManager.getApplicationManager().getName()).append(".")
        .append(groupManager.getGroupName()).append("]").toString());
    // A daemon group is destroyed automatically when its last thread ends, and setMaxPriority(9)
    // caps every worker in it at priority 9.
    this.threadGroup.setDaemon(true);
    this.threadGroup.setMaxPriority(9);

    this.defaultThreadCount = parameter.getWorkerThreadCount();
    this.coreThreadCount = parameter.getWorkerThreadCoreCount();
    this.maxThreadCount = parameter.getWorkerThreadMaxCount();

    // All initial threads start out idle, so the first defaultThreadCount requests need no thread
    // creation.
    for (int i = 0; i < defaultThreadCount; i++) {
      createServiceWorkerThread();
    }
  }

  /**
   * Each pipe end is closed in its own try so that a failure on the source end still lets the sink
   * end close; every worker is then terminated, but the lists and counters are left as they are.
   */
  public void destory() {
    if (eventManagerConsumePipe != null) {
      try {
        this.eventManagerConsumePipe.source().close();
      } catch (Throwable e) {
        // ignore
      }

      try {
        this.eventManagerConsumePipe.sink().close();
      } catch (Throwable e) {
        // ignore
      }
      this.eventManagerConsumePipe = null;
    }

    for (ServiceWorkerThread thread : this.workerThreads) {
      thread.terminate();
    }
  }

  /**
   * Returns the value before the increment; at Integer.MAX_VALUE the increment wraps to MIN_VALUE,
   * so the counter is reset to 0 and ids run 0..MAX_VALUE again.
   */
  public int generateServiceWorkerThreadId() {
    int id = this.threadIdxGenerator++;

    if (this.threadIdxGenerator < 0) {
      this.threadIdxGenerator = 0;
    }
    return id;
  }

  /**
   * The thread is registered only after start() returns; on failure it is logged and rethrown
   * without changing currentThreadCount.
   */
  public ServiceWorkerThread createServiceWorkerThread() throws Throwable {
    int threadIdx = generateServiceWorkerThreadId();

    ServiceWorkerThread thread = null;
    try {
      thread = new ServiceWorkerThread(groupManager, this.threadGroup, threadIdx,
          this.defaultPriority);
      thread.start();
      this.workerThreads.add(thread);

      this.idleServiceWorkerThread.add(thread);
    } catch (Throwable e) {
      this.logger.severe(
          new StringBuilder("[ServiceWorkerThreadPool - ").append(this.threadGroup.toString())
              .append("] Failed to ServiceWorkerThread").toString(),
          e);
      throw e;
    }

    this.currentThreadCount++;
    return thread;
  }

  public void terminateTimeoutService(ServiceRequestEvent request, UserContext userContext)
      throws Throwable {
    // Whether the request is found in the executing map decides the case: a miss means it is still
    // waiting or has already completed.
    ServiceWorkerThread executingThread = this.executingServiceThreads.remove(request);

    // not executing yet: remove the request from the waiting queue
    if (executingThread == null) {
      boolean removed = false;
      // Matches by reference on the originating event and removes only the first match, which also
      // ends the loop before the queue is modified again.
      for (PipeBuffer buffer : this.waitingServiceRequestEvent) {
        EventBuffer eventBuffer = (EventBuffer) buffer.getContentsBuffer();
        if (eventBuffer.getOriginatingEvent() == request) {
          removed = this.waitingServiceRequestEvent.remove(buffer);
          break;
        }
      }
      if (!removed) {
        if (this.logger.isLoggable(Level.WARNING))
          this.logger.warning("[ServiceEventHandler][Timeout] Service [{0}] is timeout, so we are trying to remove service request from scheduling queue, but it doesnt exist...",
              request.getServiceName().getFullName());
        return;
      }

      if (this.logger.isLoggable(Level.WARNING))
        this.logger.warning("[ServiceEventHandler][Timeout] Service [{0}] is terminated because of service expire time is exceeded on scheduling watiting queue.",
            request.getServiceName().getFullName());
      return;
    }

    // Destroyed first so the stuck service stops, and the list cleanup that follows only reports
    // bookkeeping that doesn't match.
    destoryThread(executingThread);

    // A running thread should no longer be in the idle queue, and workerThreads is only searched
    // when the idle removal fails.
    if (this.idleServiceWorkerThread.remove(executingThread)) {
      if (this.logger.isLoggable(Level.WARNING))
        this.logger.warning("[ServiceWorkerThreadPool][Timeout] Thread[{0}] is has to be terminated because of timeout, but the thread is registered as idle thread.",
            executingThread.getName());
    } else if (!this.workerThreads.remove(executingThread)) {
      if (this.logger.isLoggable(Level.WARNING))
        this.logger.warning("[ServiceWorkerThreadPool] Thread[{0}] is has to be terminated because of timeout, but the thread is not registered worker thread.",
            executingThread.getName());
    }
    if (this.logger.isLoggable(Level.SEVERE))
      this.logger.severe("[ServiceEventHandler][Timeout][ServiceWorkerThreadPool] Service {0} is terminated because of service expire time is exceeded on Thread {1}.",
          request.getServiceName().getFullName(), executingThread.getName());

    // Having lost a thread, the pool either shrinks to core size if load is low or starts a
    // replacement and dispatches a waiting request to it.
    int destoryThreadCount = getExceedingCoreThreadCount();
    if (destoryThreadCount > 0) {
      if (this.logger.isLoggable(Level.FINE))
        this.logger.fine("[ServiceWorkerThreadPool] Load is not hard, decreasing worker thread to core count {0} (current - {1}, terminateCount - {2})}",
            this.coreThreadCount, currentThreadCount, destoryThreadCount);

      destoryExceedingCoreThread(destoryThreadCount);
    } else {
      createServiceWorkerThread();
      execute();
    }
  }

  /**
   * Trims only when no more services run than the core size; for example core 4, current 7 and
   * executing 3 give 3, while executing 5 gives 0.
   */
  private int getExceedingCoreThreadCount() {
    int destoryCount = 0;
    if (this.executingServiceThreads.size() <= coreThreadCount
        && this.currentThreadCount > this.coreThreadCount) {
      destoryCount = this.currentThreadCount - this.coreThreadCount;
    }
    return destoryCount;
  }

  /**
   * Takes threads from the idle queue only and swallows any failure, so one bad destroy doesn't
   * stop the loop.
   */
  private void destoryExceedingCoreThread(int destoryThreadCount) {
    for (int i = 0; i < destoryThreadCount; i++) {
      ServiceWorkerThread thread = this.idleServiceWorkerThread.poll();
      this.workerThreads.remove(thread);
      try {
        destoryThread(thread);
      } catch (Throwable t) {
        // ignore
      }
    }
  }

  /**
   * Decrements the count, tells the thread to stop, closes its pipe handler, then interrupts it
   * last.
   */
  private void destoryThread(ServiceWorkerThread thread) {
    this.currentThreadCount--;

    thread.terminate();
    ServicePipeHandler pipeHandler = (ServicePipeHandler) thread.getEventPipeHandler();
    pipeHandler.close();
    thread.interrupt();
  }

  /**
   * Every scheduled request goes through the queue, even when an idle thread is free, so order is
   * FIFO.
   */
  public void schedule(PipeBuffer element) {
    this.waitingServiceRequestEvent.add(element);
    execute();
  }

  public void execute() {
    if (!this.waitingServiceRequestEvent.isEmpty()) {
      // New threads are created only when none is idle and the max hasn't been reached; at the
      // max, the request waits for completeExecution to free a thread.
      if (this.idleServiceWorkerThread.isEmpty() && this.currentThreadCount < this.maxThreadCount) {
        try {
          createServiceWorkerThread();
          if (this.logger.isLoggable(Level.FINE))
            this.logger.info("[ServiceWorkerThreadPool] Thread count is increased to {0} (max : {1})",
                this.currentThreadCount, this.maxThreadCount);
        } catch (Throwable e) {
          if (this.logger.isLoggable(Level.SEVERE))
            this.logger.severe("[ServiceWorkerThreadPool] Failed to create thread ... {0}",
                this.currentThreadCount);
          // Wrapped because execute declares no checked exceptions, which means schedule callers
          // see a RuntimeException.
          throw new RuntimeException(e);
        }
      }

      // At most one request is dispatched per call.
      if (!this.idleServiceWorkerThread.isEmpty()) {
        ServiceWorkerThread thread = this.idleServiceWorkerThread.peek();
        PipeBuffer buffer = executeAtThread(thread);
        ServicePipeHandler pipeHandler = (ServicePipeHandler) thread.getEventPipeHandler();
        // The buffer is non-null here because the queue was non-empty and the peeked thread is in
        // the idle queue.
        pipeHandler.sendToServiceLayer(buffer);
      }
    }

    // The trim check runs on every call, including when nothing is waiting.
    int destoryThreadCount = getExceedingCoreThreadCount();
    if (destoryThreadCount > 0) {
      if (this.logger.isLoggable(Level.FINE))
        this.logger.fine("[ServiceWorkerThreadPool] Load is not hard, decreasing worker thread to core count {0} (current - {1}, terminateCount - {2})}",
            this.coreThreadCount, currentThreadCount, destoryThreadCount);
      
      destoryExceedingCoreThread(destoryThreadCount);
    }
  }

  /**
   * Returns null if the thread isn't idle or nothing is waiting; otherwise it moves the thread
   * from idle to executing and returns the request it should run.
   */
  public PipeBuffer executeAtThread(ServiceWorkerThread idleThread) {
    if (!this.idleServiceWorkerThread.contains(idleThread))
      return null;

    if (this.waitingServiceRequestEvent.isEmpty())
      return null;

    PipeBuffer buffer = this.waitingServiceRequestEvent.poll();
    EventBuffer eventBuffer = (EventBuffer) buffer.getContentsBuffer();

    this.idleServiceWorkerThread.remove(idleThread);
    // The originating event is cast to ServiceRequestEvent when logging, so every scheduled buffer
    // is expected to carry one.
    this.executingServiceThreads.put(eventBuffer.getOriginatingEvent(), idleThread);

    if (this.logger.isLoggable(Level.FINE)) {
      ServiceRequestEvent request = ((ServiceRequestEvent) eventBuffer.getOriginatingEvent());
      this.logger.fine("[ServiceWorkerThreadPool] Service {0}@{1} is allocated thread to {2}",
          request.getServiceName().getFullName(), request.hashCode(), idleThread.getName());
    }

    return buffer;
  }

  /**
   * Doesn't call execute, so waiting requests are picked up on the next schedule or timeout
   * handling.
   */
  public void completeExecution(ServiceRequestEvent executedService) {
    ServiceWorkerThread removedThread = this.executingServiceThreads.remove(executedService);
    // a thread that a timeout has already taken out (and destroyed) doesn't come back as idle
    if (removedThread != null)
      this.idleServiceWorkerThread.add(removedThread);
  }

  /* ---------------------------------------------------- */
  /* GET */
  /* ---------------------------------------------------- */
  public int getDelayedServiceCount() {
    return this.waitingServiceRequestEvent.size();
  }

  public int getWorkingThreadCount() {
    return this.executingServiceThreads.size();
  }

  public int getIdleThreadCount() {
    return this.idleServiceWorkerThread.size();
  }

  /**
   * Counts threads started minus threads destroyed, so it includes both idle and busy threads.
   */
  public int getCurrentThreadCount() {
    return this.currentThreadCount;
  }
}
