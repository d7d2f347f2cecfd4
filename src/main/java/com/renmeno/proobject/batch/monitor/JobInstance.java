/*
 * Tracks one running job's monitors so they can be controlled as a group: partitioner monitors
 * keyed by task id, and task monitors holding worker threads. Per-task updates go straight to one
 * partitioner. suspendAll, resumeAll and terminateAll walk every registered partitioner under a
 * lock on taskPartMap, the same lock that put and remove take.
 */
package com.renmeno.proobject.batch.monitor;

import com.google.common.collect.Sets;
import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.node.INodeAllocator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JobInstance {

	public JobInstance(String jobId) {
		this.jobId = jobId;
	}

	/**
	 * Starts at PROCESSING and becomes TERMINATED only in terminateAll; volatile so that write is
	 * visible to threads calling getStatusCode.
	 */
	private volatile int statusCode = CCConstants.PROCESSING;
	private String jobId;

	public int getStatusCode() {
		return statusCode;
	}
	
	public String getJobId() {
		return jobId;
	}
	
	private final Map<String, PartitionerMonitorInstance> taskPartMap = new HashMap<String, PartitionerMonitorInstance>();
	/**
	 * A concurrent set, so terminateAll can iterate it while tasks are added or removed without a
	 * ConcurrentModificationException.
	 */
	private final Set<TaskMonitorInstance> taskSet = Sets.newConcurrentHashSet();

	/**
	 * The taskId must already be registered through putPartitionerMonitor; otherwise the lookup
	 * yields null and the call throws NullPointerException.
	 */
	public void concurrentNumUpdate(String taskId, int conNum) {
		PartitionerMonitorInstance instance = taskPartMap.get(taskId);
		instance.concurrentNumUpdate(conNum);
	}
	
	public void changeChunkSize(String taskId, int chunkSize) {
		PartitionerMonitorInstance instance = taskPartMap.get(taskId);
		instance.changeChunkSize(chunkSize);
	}
	
	public void nodeAllocatorSwap(String taskId, INodeAllocator nodeAllocator) {
		PartitionerMonitorInstance instance = taskPartMap.get(taskId);
		instance.nodeAllocatorSwap(nodeAllocator);		
	}
	
	public void suspendAll() {
		synchronized(taskPartMap) {
			for(PartitionerMonitorInstance monitor : taskPartMap.values()) {
				monitor.suspend();
			}		
		}
	}
	
	public void resumeAll() {
		synchronized(taskPartMap) {
			for(PartitionerMonitorInstance monitor : taskPartMap.values()) {
				monitor.resume();
			}		
		}
	}
	
	public void terminateAll() {
		// Set before any partitioner is stopped or thread interrupted, so getStatusCode already
		// reports TERMINATED while the loops run.
		statusCode = CCConstants.TERMINATED;
		synchronized(taskPartMap) {
			for(PartitionerMonitorInstance monitor : taskPartMap.values()) {
				// Each terminate is wrapped so that one failing partitioner does not keep the rest
				// from being terminated or the task threads from being interrupted.
				try {
					monitor.terminate();
				}
				catch(Exception e) {
					//ignore
				}
			}
		}
		
		for(TaskMonitorInstance taskMonitorInstance : taskSet) {
			try {
				taskMonitorInstance.getThread().interrupt();
			}
			catch(Exception e) {
				//ignore
			}
		}
	}
	
	public void putPartitionerMonitor(String taskId, PartitionerMonitorInstance partInstance) {
		synchronized(taskPartMap) {		
			taskPartMap.put(taskId, partInstance);
		}
	}

	
	public void removePartitionerMonitor(String taskId) {
		synchronized(taskPartMap) {
			taskPartMap.remove(taskId);
		}
	}
	
	public void putTask(TaskMonitorInstance taskMonitorInstance) {
		taskSet.add(taskMonitorInstance);
	}

	public void removeTask(TaskMonitorInstance taskMonitorInstance) {
		taskSet.remove(taskMonitorInstance);
	}
}
