/*
 * Tracks one running partitioner for the job monitor: its status, its node allocator and its live
 * settings. Status moves only through compare-and-set: NEW to RUNNING on registration, RUNNING and
 * SUSPENDED back and forth, either of those to TERMINATED, and NEW or RUNNING to FAILED. suspend
 * takes the single semaphore permit and resume releases it, so while suspended any other
 * lockAcquire caller waits. Changes to concurrency and chunk size are written into the shared
 * PartitionerInfo passed in at construction.
 */
package com.renmeno.proobject.batch.monitor;

import com.renmeno.proobject.batch.exception.JobExecuteException;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.node.INodeAllocator;
import com.renmeno.proobject.batch.node.NodeDynamicAllocator;
import com.renmeno.proobject.batch.service.PartitionerWrapperService;
import com.renmeno.proobject.batch.service.PartitionerWrapperService.Status;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public class PartitionerMonitorInstance {
	private Semaphore lock = new Semaphore(1);
	private AtomicReference<PartitionerWrapperService.Status> taskStatus = new AtomicReference<PartitionerWrapperService.Status>(PartitionerWrapperService.Status.NEW);
	private PartitionerInfo activePartitionerInfo = null;
	/**
	 * Volatile so a swapped allocator is seen by other threads.
	 */
	private volatile INodeAllocator nodeAllocator;
	private boolean isLocalAllocator = false;
	private boolean isNodeDynamicAllocator = false;
	
	/**
	 * A null allocator marks local allocation, and a NodeDynamicAllocator sets the dynamic flag.
	 */
	public PartitionerMonitorInstance(PartitionerInfo activePartitionerInfo, INodeAllocator nodeAllocator) {
		if(nodeAllocator != null) {
			this.isLocalAllocator = false;
			if(nodeAllocator instanceof NodeDynamicAllocator) {
				this.isNodeDynamicAllocator = true;
			}
		} else {
			this.isLocalAllocator = true;
		}
		this.activePartitionerInfo = activePartitionerInfo;
		this.nodeAllocator = nodeAllocator;
	}
	
	public boolean isNodeDynamicAllocator() {
		return this.isNodeDynamicAllocator;
	}
	
	public boolean isLocalAllocator() {
		return this.isLocalAllocator;
	}
	
	public PartitionerWrapperService.Status getStatus() {
		return this.taskStatus.get();
	}
	
	public int getConcurrentNum() {
		return this.activePartitionerInfo.getConcurrentNum();
	}
	
	public INodeAllocator getNodeAllocator() {
		return this.nodeAllocator;
	}
	
	/**
	 * The allocator-type flags keep their constructor values after a swap.
	 */
	public void nodeAllocatorSwap(INodeAllocator inputNodeAllocator) {
		this.nodeAllocator = inputNodeAllocator;
	}
	
	public void concurrentNumUpdate(int inputConcurrentNum) {
		this.activePartitionerInfo.setConcurrentNum(inputConcurrentNum);
	}
	
	public void changeChunkSize(int chunkSize) {
		this.activePartitionerInfo.setChunkSize(chunkSize);
	}
	
	/**
	 * If interrupted while waiting, it returns without holding the permit.
	 */
	public void lockAcquire() {
		try {
			this.lock.acquire();
		} catch (InterruptedException e) {
		}
	}

	public void lockRelease() {
		this.lock.release();
	}

	/**
	 * Only a RUNNING task can be suspended. The status changes before the permit is taken, so this
	 * call itself may wait until the permit is free.
	 */
	public boolean suspend() {
		if (!this.taskStatus.compareAndSet(Status.RUNNING,
				Status.SUSPENDED)) {
			return false;
		}
		lockAcquire();
		return true;
	}

	/**
	 * Only a SUSPENDED task resumes, and only then is the permit released.
	 */
	public boolean resume() {
		if (!this.taskStatus.compareAndSet(Status.SUSPENDED,
				Status.RUNNING)) {
			return false;
		}
		lockRelease();
		return true;
	}

	/**
	 * Works from RUNNING or SUSPENDED and returns false from any other state.
	 */
	public boolean terminate() {
		if (this.taskStatus.compareAndSet(Status.RUNNING,
				Status.TERMINATED)) {
			return true;
		}
		if (this.taskStatus.compareAndSet(Status.SUSPENDED,
				Status.TERMINATED)) {
			return true;
		}
		return false;
	}

	/**
	 * A task that is SUSPENDED, TERMINATED or already FAILED keeps its status.
	 */
	public void fail() {
		if (this.taskStatus
				.compareAndSet(Status.NEW, Status.FAILED)) {
			return;
		}
		if (this.taskStatus.compareAndSet(
				Status.RUNNING, Status.FAILED)) {
			return;
		}
	}
	
	/**
	 * Registration happens first, so if JobMonitor throws, the status stays NEW.
	 */
	public void putTaskInJobMonitor(String jobMonitorKey, String taskId) throws JobExecuteException {
		JobMonitor.getInstance().putTaskParttitioner(jobMonitorKey, taskId, this);
		this.taskStatus.compareAndSet(
				Status.NEW, Status.RUNNING);
	}

}
