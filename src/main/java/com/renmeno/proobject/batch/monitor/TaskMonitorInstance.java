/*
 * Pairs a worker thread with the TaskInfo it runs; JobInstance registers these and interrupts each
 * one's thread when the job is terminated.
 */
package com.renmeno.proobject.batch.monitor;

import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

public class TaskMonitorInstance {
	private ProObjectThread thread;
	private TaskInfo taskInfo;
	
	public TaskMonitorInstance(ProObjectThread thread, TaskInfo taskInfo) {
		this.thread = thread;
		this.taskInfo = taskInfo;
	}
	
	public ProObjectThread getThread() {
		return thread;
	}

	public TaskInfo getTaskInfo() {
		return taskInfo;
	}
	

}
