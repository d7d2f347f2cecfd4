/*
 * Queues groups of jobs from producer threads and hands them in batches to a BatchRunner on one
 * listener thread. put appends a GroupEntry under the lock and signals; the listener wakes every
 * second, drains batches of at most maxJobSize jobs, and blocks on notEmpty when nothing is
 * queued. Jobs are processed only after start; stop makes later put calls throw and interrupts the
 * listener.
 */
package com.renmeno.icache.backingstore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BatchJobExecutor<E, H> {
	private static Logger logger = Logger.getLogger(BatchJobExecutor.class.getName());
	private String name;
	private final BatchRunner batchRunner;
	private int maxJobSize;
	/**
	 * Total number of individual jobs across all queued groups, not the number of groups. It is
	 * changed only under the lock; being volatile, the listener's loop tests can read it without
	 * locking.
	 */
	private volatile int jobSize;
	private final ReentrantLock lock = new ReentrantLock();
	/**
	 * Signalled by put so that a listener blocked in runListener's await wakes when work arrives.
	 */
	private final Condition notEmpty = lock.newCondition();
	// Using LinkedList as double-ended queue with FIFO because of
	// internal functionality is suitable for the continuous adding/removing jobs.
	private LinkedList<GroupEntry<E, H>> jobGroupList = new LinkedList<GroupEntry<E, H>>();
	private volatile Thread listenerThread = null;
	private volatile boolean stopped = false;

	public BatchJobExecutor(String name, BatchRunner batchRunner, int maxJobSize){
		this.name = name;
		this.batchRunner = batchRunner;
		this.maxJobSize = maxJobSize;
	}

	public void start(){
		stopped = false;
		// The identity hash in the thread name lets executors that share a name be told apart.
		listenerThread = new Thread(new Runnable() {
			public void run() {
				runListener();
			}
		}, name + "-" + System.identityHashCode(this));
		listenerThread.start();
	}

	public void stop(){
		stopped = true;
		// listenerThread is cleared before the interrupt so that runListener can tell the
		// interrupt came from stop and exit instead of continuing.
		Thread t = listenerThread;
		listenerThread = null;
		t.interrupt();

		if(logger.isLoggable(Level.INFO)) logger.info("The batch job executor for backing store has been stopped successfully!");
	}

	public void put(String groupKey, E job, H handler){
		put(groupKey, Collections.singletonList(job), handler);
	}

	public void put(String groupKey, Collection<E> jobs, H handler){
		if(stopped) throw new IllegalStateException("Cannot put job (" + groupKey + ") into stopped executor (" + name + ")");
		final ReentrantLock lock = this.lock;
		lock.lock();
		try{
			// A group of 3 jobs adds 3 here. The group is kept whole, so batches are cut only at
			// group boundaries.
			jobSize += jobs.size(); // It is maintained for judging only;
			jobGroupList.add(new GroupEntry<E, H>(groupKey, jobs, handler));
			notEmpty.signal();
		} finally{
			lock.unlock();
		}
	}

	private void runListener(){
		while(true){
			// Each cycle starts with a one-second pause, so small leftovers wait up to a second.
			// An interrupt during this sleep ends the thread whatever its cause.
			try{
				Thread.sleep(1000); // A sec, fixed.
				if(logger.isLoggable(Level.FINEST)) logger.finest("runListener - Job status record. jobSize = " + jobSize);
			}catch(InterruptedException e){
				if(logger.isLoggable(Level.WARNING)) logger.warning("runListener - InterruptedException occurred while periodical sleeping. jobSize = " + jobSize);
				return;
			}

			try{
				while(jobSize > 0){
					doBatchJob();
					// Draining continues without sleeping only while at least a full maxJobSize of
					// jobs remains. With maxJobSize 10, 25 left gives 2 and loops again; 3 left
					// gives 0, and those 3 wait for the next cycle.
					if(jobSize / maxJobSize < 1) break;
				}

				final ReentrantLock lock = this.lock;
				try {
					lock.lock();
					// Awaits only on an empty queue; leftovers go back through the sleep and are
					// flushed next cycle.
					if(jobSize == 0) notEmpty.await(); // Wait continuously again until new job will be added.
				} finally{
					lock.unlock();
				}
			} catch (InterruptedException e){
				// Still the active listener: the interrupt did not come from stop()
				if(Thread.currentThread() == listenerThread){
					continue;
				}
				if(logger.isLoggable(Level.INFO)) logger.info("Batch job listener thread for (" + Thread.currentThread().getName() + ") has been stopped.");
				return;
			} catch (Throwable t){
				// Anything escaping doBatchJob, such as an exception thrown by failed, is logged
				// and the loop carries on.
				if(logger.isLoggable(Level.WARNING)) logger.log(Level.WARNING, "runListener - Throwable occurred!", t);
			}
		}
	}

	private void doBatchJob(){
		Collection<GroupEntry<E, H>> batchJobs = null;

		final ReentrantLock lock = this.lock;
		try{
			lock.lock();
			if(jobSize == 0){
				return;
			}
			// Over the cap, whole groups are taken from the head in FIFO order until the next one
			// would exceed maxJobSize. The first group is always taken even if it alone exceeds
			// the cap. With cap 10 and groups of 4, 5 and 3: 4 then 5 are taken (9), 3 would make
			// 12 so it stays, and jobSize drops to 3.
			if(jobSize > maxJobSize){
				batchJobs = new ArrayList<GroupEntry<E, H>>(jobGroupList.size());

				int batchJobSize = 0;
				for(Iterator<GroupEntry<E, H>> iterator = jobGroupList.iterator(); iterator.hasNext();){
					GroupEntry<E, H> groupJob = iterator.next();
					int groupJobSize = groupJob.getJobs().size();
					if(batchJobSize != 0){ // This is the second or upper item. So should be checked for maxJobSize.
						if(batchJobSize + groupJobSize > maxJobSize) break; // Would be added to jobGroupList for the next batchJobs.
					}
					batchJobs.add(groupJob);
					iterator.remove();
					jobSize -= groupJobSize;
					batchJobSize += groupJobSize; // To limit of batch job size.
				}
			} else {
				// At or under the cap the whole queue is taken at once and both the list and the
				// count are reset.
				batchJobs = new ArrayList<GroupEntry<E, H>>(jobGroupList); // Save as Collection type for external processing.
				jobGroupList.clear();
				jobSize = 0;
			}
		} finally{
			lock.unlock();
		}

		// The runner is called after the lock is released, so producers can keep queuing while a
		// batch runs. Any throwable from run is passed to failed along with the same batch.
		try{
			batchRunner.run(batchJobs);
			if(logger.isLoggable(Level.FINEST)) logger.finest("doBatchJob - The batchJobs has been sent to batchRunner. batchJobs size= " + batchJobs.size());
		}catch (Throwable t){
			batchRunner.failed(batchJobs, t);
		}
	}

	public interface BatchRunner<E, H> {
		void run(Collection<GroupEntry<E, H>> batchJobs) throws Throwable;
		void failed(Collection<GroupEntry<E, H>> batchJobs, Throwable t);
	}

	/**
	 * Jobs from one put call together with their group key and handler, carried through batching
	 * as one unit.
	 */
	public static class GroupEntry<E, H>{
		private String groupKey;
		private Collection<E> jobs;
		private H handler;

		public GroupEntry(String groupKey, Collection<E> jobs, H handler){
			this.groupKey = groupKey;
			this.jobs = jobs;
			this.handler = handler;
		}

		public String getGroupKey() {
			return groupKey;
		}

		public Collection<E> getJobs() {
			return jobs;
		}

		public H getHandler() {
			return handler;
		}

		public String toString() {
			return "GroupEntry(key - " + groupKey + ", jobs - " + jobs + ", handler - " + handler + ")";
		}
	}
}
