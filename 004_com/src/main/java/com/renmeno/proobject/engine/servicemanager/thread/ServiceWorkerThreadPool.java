/*
 * Keeps a pool of worker threads for one service group and hands queued service requests to them.
 * Requests arrive through schedule as pipe buffers and wait in a FIFO queue. execute pairs the
 * head buffer with an idle thread, records the request-to-thread mapping and sends the buffer down
 * that thread's pipe handler, adding one thread when none is idle and the maximum allows.
 * completeExecution returns a thread to the idle queue, and terminateTimeoutService kills the
 * thread of an expired request or drops it from the queue. Once load is at or below the core
 * count, the pool shrinks back toward that count. All of these methods share plain, unsynchronized
 * collections.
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.logging.Level;

/**
 * <pre>
 * 1. 개요 : ServiceWorkerThreadPool 관리주체
 * 2. 처리내용 : ServiceWorkerThreadPool 관리주체
 * </pre>
 */
public class ServiceWorkerThreadPool {

	private ProObjectLogger logger = null;

	private int threadIdxGenerator = 0;

	private ServiceGroupManager groupManager = null;

	private int defaultPriority = Thread.NORM_PRIORITY;

	private Pipe eventManagerConsumePipe = null;

	private ThreadGroup threadGroup = null;

	private int defaultThreadCount = 0;

	private int coreThreadCount = 0;

	private int maxThreadCount = 0;

	/**
	 * Counts live pool threads: it rises after a successful create and falls in destoryThread, and
	 * it is compared against the core and maximum counts.
	 */
	private int currentThreadCount = 0;

	private List<ServiceWorkerThread> workerThreads = new ArrayList<ServiceWorkerThread>();

	/**
	 * Maps each dispatched request's originating event to the thread running it; its size is the
	 * number of busy threads.
	 */
	private Map<Event, ServiceWorkerThread> executingServiceThreads = new HashMap<Event, ServiceWorkerThread>();

	private Queue<ServiceWorkerThread> idleServiceWorkerThread = new LinkedList<ServiceWorkerThread>();

	private Queue<PipeBuffer> waitingServiceRequestEvent = new LinkedList<PipeBuffer>();

	public ServiceWorkerThreadPool(ServiceGroupManager groupManager, ServiceGroupParameter parameter) throws Throwable {
		super();

		this.logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
		this.groupManager = groupManager;

		// 1.1. serviceGroupMeta로부터 받은 priority 설정을 받아온다.
		Integer metaWorkerPiority = groupManager.getServiceGroupMeta().getWorkerPriority();
		Integer paramWorkerPiroirty = parameter.getWorkerThreadPriority();
		// A non-null parameter value takes precedence over the group meta value. Either way the
		// only effect is that a value of 10 or more makes the pool use 9, matching the thread
		// group's maximum priority; otherwise the normal priority stays.
		if (paramWorkerPiroirty != null) {
		    if (paramWorkerPiroirty >= 10) {
	            this.defaultPriority = 9;
	        }
		} else if (metaWorkerPiority != null && metaWorkerPiority >= 10) {
            this.defaultPriority = 9;
        }

		// 1.2 ThreadGRoup 생성
		this.threadGroup = new ThreadGroup("[ServiceWorkerThreadPoolGroup - " + groupManager.getApplicationManager().getName() + "." + groupManager.getGroupName() + "]");
		// A daemon thread group is destroyed automatically once its last thread ends, and its
		// maximum priority caps every thread created in it at 9.
		this.threadGroup.setDaemon(true);
		this.threadGroup.setMaxPriority(9);

		this.defaultThreadCount = parameter.getWorkerThreadCount();

		this.coreThreadCount = parameter.getWorkerThreadCoreCount();
		this.maxThreadCount = parameter.getWorkerThreadMaxCount();

		// 3. create thread
		for (int threadIdx = 0; threadIdx < this.defaultThreadCount; threadIdx++) {
			this.createServiceWorkerThread();
		}
	}

	/**
	 * Closes both ends of the consume pipe, ignoring any failure, then asks each registered worker
	 * to terminate.
	 */
	public void destory() {
		try {
			this.eventManagerConsumePipe.source().close();
		} catch (Throwable ignore) {
		}
		try {
			this.eventManagerConsumePipe.sink().close();
		} catch (Throwable ignore) {
		}
		this.eventManagerConsumePipe = null;

		for (Iterator<ServiceWorkerThread> iterator = this.workerThreads.iterator();iterator.hasNext();) {
			iterator.next().terminate();
		}
	}

	public int generateServiceWorkerThreadId() {
		// Returns the current value and then advances. When the increment passes Integer.MAX_VALUE
		// the counter goes negative and is reset, so MAX_VALUE is handed out once and the next id
		// is 0.
		int threadId = threadIdxGenerator++;
		// wrap around on overflow
		if (threadIdxGenerator < 0) {
			this.threadIdxGenerator = 0;
		}
		return threadId;
	}

	public ServiceWorkerThread createServiceWorkerThread() throws Throwable {

		int threadIdx = this.generateServiceWorkerThreadId();

		ServiceWorkerThread serviceWorkerThread = null;

		try {
			// A thread that fails to construct or start is logged and rethrown, leaving the lists
			// and count unchanged. A started thread joins both the full list and the idle queue
			// before the count rises.
			serviceWorkerThread = new ServiceWorkerThread(this.groupManager, this.threadGroup, threadIdx, this.defaultPriority);
			serviceWorkerThread.start();

			this.workerThreads.add(serviceWorkerThread);
			this.idleServiceWorkerThread.add(serviceWorkerThread);

		} catch (Throwable ignore) {
			this.logger.severe("[ServiceWorkerThreadPool - " + threadGroup.toString() + "] Failed to ServiceWorkerThread", ignore); //$NON-NLS-1$
			throw ignore;
		}

		// increase
		this.currentThreadCount++;

		return serviceWorkerThread;
	}

	public void terminateTimeoutService(ServiceRequestEvent timeoutRequest, UserContext userContext) throws Throwable {
		// 1. Executing Service 목록에서 찾아본다.
		ServiceWorkerThread workerThread = this.executingServiceThreads.remove(timeoutRequest);
		if (workerThread == null) { // schedule 대기중인 event를 찾아본다.
			// 2. LinkedList 형태의 Scheduling Queue로부터 서비스를 찾아서 지운다.
			boolean deleteFlag = false;
			for (Iterator<PipeBuffer> iterator = this.waitingServiceRequestEvent.iterator(); iterator.hasNext();) {
				PipeBuffer pipeBuffer = iterator.next();
				EventBuffer buffer = (EventBuffer)pipeBuffer.getContentsBuffer();
				Event event = buffer.getOriginatingEvent();
				// The originating event stored in each buffer is compared by identity, not equals.
				// The loop stops at the first match, so iteration ends before the remove changes
				// the queue.
				if (event == timeoutRequest) {
					deleteFlag = this.waitingServiceRequestEvent.remove(pipeBuffer);
					break;
				}
			}
			// 3. flag검증
			if (!deleteFlag) { // 4. 목록에 없다면 catastrophe상황
				if (this.logger.isLoggable(Level.WARNING)) {
					this.logger.warning("[ServiceEventHandler][Timeout] Service [{0}] is timeout, so we are trying to remove service request from scheduling queue, but it doesnt exist...", timeoutRequest.getServiceName().getFullName());
				}
			} else {
				if (this.logger.isLoggable(Level.WARNING)) {	// 5. flag검증후 목록에 있다면 service is timeout정도?
					this.logger.warning("[ServiceEventHandler][Timeout] Service [{0}] is terminated because of service expire time is exceeded on scheduling watiting queue.", timeoutRequest.getServiceName().getFullName());
				}
				// A request removed from the queue never received a thread, so no thread needs
				// replacing.
				return;
			}
		} else {
			// 3. destory thread
			this.destoryThread(workerThread);

			// 4. remove in the idle thread list
			if (this.idleServiceWorkerThread.remove(workerThread)) { // 프로그램상 ServiceWorkerThread가 Idle ServiceWorkerThread List에 있어서는 안된다.
				if (this.logger.isLoggable(Level.WARNING)) {
					this.logger.warning("[ServiceWorkerThreadPool][Timeout] Thread[{0}] is has to be terminated because of timeout, but the thread is registered as idle thread.", workerThread.getName());
				}
			} else if (!this.workerThreads.remove(workerThread)) { // 아무데서도 발견되지 않음 현재 메모리에 없는 thread를 remove
				if (this.logger.isLoggable(Level.WARNING)) {
					this.logger.warning("[ServiceWorkerThreadPool] Thread[{0}] is has to be terminated because of timeout, but the thread is not registered worker thread.", workerThread.getName());
				}
			}

			if (this.logger.isLoggable(Level.SEVERE)) {
				this.logger.severe("[ServiceEventHandler][Timeout][ServiceWorkerThreadPool] Service {0} is terminated because of service expire time is exceeded on Thread {1}.", timeoutRequest.getServiceName().getFullName(), workerThread.getName());
			}

			// timeout 때문에 thread를 죽였을 경우, core 수를 넘는 thread는 정리하고 그렇지 않으면 새로 만든다.
			int destoryThreadCount = this.getExceedingCoreThreadCount();
			if (destoryThreadCount > 0) {
				if (this.logger.isLoggable(Level.FINE)) {
					this.logger.fine("[ServiceWorkerThreadPool] Load is not hard, decreasing worker thread to core count {0} (current - {1}, terminateCount - {2})}", this.coreThreadCount, this.currentThreadCount, destoryThreadCount);
		        }
				this.destoryExceedingCoreThread(destoryThreadCount);
			} else {
				// 5. create new worker thread
				this.createServiceWorkerThread();

				// 6. execute
				this.execute();
			}
		}
	}

	/**
	 * Returns currentThreadCount minus coreThreadCount when at most coreThreadCount requests are
	 * running and the pool is larger than core; otherwise 0.
	 */
	private int getExceedingCoreThreadCount() {
		int destoryThreadCount = 0;
		if (this.executingServiceThreads.size() <= this.coreThreadCount && this.currentThreadCount > this.coreThreadCount) {
			destoryThreadCount = this.currentThreadCount - this.coreThreadCount;
		}
		return destoryThreadCount;
	}

	private void destoryExceedingCoreThread(int destoryThreadCount) {
		for (int i = 0; i < destoryThreadCount; i++) {
			// Takes threads from the idle queue only; a failure while destroying one is ignored
			// and the loop moves on.
			ServiceWorkerThread thread = idleServiceWorkerThread.poll();
			this.workerThreads.remove(thread);
			try {
				this.destoryThread(thread);
			} catch (Throwable ignore) {
			}
		}
	}

	/**
	 * Decrements the count first, then stops the thread, closes its pipe handler and interrupts
	 * it, which wakes it from a blocking sleep, wait or interruptible I/O. Callers remove it from
	 * the lists themselves.
	 */
	private void destoryThread(ServiceWorkerThread thread) {

		// 현재 worker thread count--
		this.currentThreadCount--;

		ServicePipeHandler pipeHandler = null;
		thread.terminate();
		pipeHandler = (ServicePipeHandler)thread.getEventPipeHandler();
		pipeHandler.close();
		thread.interrupt();
	}

	/**
	 * Enqueues, then dispatches at most one waiting buffer. A buffer that finds no thread stays
	 * queued until completeExecution or a later schedule calls execute again.
	 */
	public void schedule(PipeBuffer buffer) {
		// 1. schedule buffer
		this.waitingServiceRequestEvent.add(buffer);

		// 2. execute
		this.execute();
	}

	public void execute() {

		// 1. checking scheduled event is exist?
		if (!this.waitingServiceRequestEvent.isEmpty()) {

			// scheduling된 서비스가 존재하면 idle worker thread가 있는지 확인한다.
			if (this.idleServiceWorkerThread.isEmpty() && (this.currentThreadCount < this.maxThreadCount)) {
				// (max)thread count 미달
				try {
					// Grows by exactly one thread per call; a creation failure is wrapped in
					// RuntimeException and the buffer stays queued.
					this.createServiceWorkerThread();
					if (logger.isLoggable(Level.FINE)) {
						this.logger.info("[ServiceWorkerThreadPool] Thread count is increased to {0} (max : {1})", this.currentThreadCount, this.maxThreadCount);
					}
				} catch (Throwable throwable) {
					if (logger.isLoggable(Level.SEVERE)) {
						this.logger.severe("[ServiceWorkerThreadPool] Failed to create thread ... {0}", this.currentThreadCount);
					}
					throw new RuntimeException(throwable);
				}
			}

			// execute
			if (!this.idleServiceWorkerThread.isEmpty()) {
				// One buffer per call: the FIFO head goes to the idle thread that has waited
				// longest.
				PipeBuffer buffer = this.waitingServiceRequestEvent.poll();
				// 4. find registered idle thread
				ServiceWorkerThread foundThread = this.idleServiceWorkerThread.poll();

				// 5. thread is allocated
				EventBuffer eventBuffer = (EventBuffer)buffer.getContentsBuffer();

				// 6. register as executing
				this.executingServiceThreads.put(eventBuffer.getOriginatingEvent(), foundThread);

				if (logger.isLoggable(Level.FINE)) {
					ServiceRequestEvent requestEvent = (ServiceRequestEvent)eventBuffer.getOriginatingEvent();
					this.logger.fine("[ServiceWorkerThreadPool] Service {0}@{1} is allocated thread to {2}", requestEvent.getServiceName().getFullName(), requestEvent.hashCode(), foundThread.getName());
				}

				// 7. send to worker thread
				ServicePipeHandler pipeHandler = (ServicePipeHandler)foundThread.getEventPipeHandler();
				pipeHandler.sendToServiceLayer(buffer);
			}
		}

		// Trimming runs on every call, even with an empty queue, so a call from completeExecution
		// can shrink an idle pool back to core size.
		int destoryThreadCount = this.getExceedingCoreThreadCount();
		if (destoryThreadCount > 0) {
			if (logger.isLoggable(Level.FINE)) {
				this.logger.fine("[ServiceWorkerThreadPool] Load is not hard, decreasing worker thread to core count {0} (current - {1}, terminateCount - {2})}", this.coreThreadCount, this.currentThreadCount, destoryThreadCount);
	        }
			this.destoryExceedingCoreThread(destoryThreadCount);
		}
	}

	public void completeExecution(ServiceWorkerThread workerThread, ServiceRequestEvent requestEvnet) {
		// Only the thread recorded for this request goes back to idle. If the mapping was already
		// removed, as after a timeout kill, or belongs to another thread, nothing is returned to
		// the pool and no dispatch happens.
		ServiceWorkerThread executingThread = this.executingServiceThreads.remove(requestEvnet);

		if (executingThread == workerThread) {
			// remove from executing list
			// add to thread Idle status
			this.idleServiceWorkerThread.add(workerThread);

			// request to execute another service
			this.execute();
		}
	}

	public int getDelayedServiceCount() {
		return this.waitingServiceRequestEvent.size();
	}

	public int getWorkingThreadCount() {
		return this.executingServiceThreads.size();
	}

	public int getIdleThreadCount() {
		return this.idleServiceWorkerThread.size();
	}

	public int getCurrentThreadCount() {
		return this.currentThreadCount;
	}

}
