/*
 * Keeps one process-wide registry of running job runs behind a single synchronized instance. put
 * claims a monitoring key and files a new JobInstance under the run's guid, and remove drops both.
 * The task-partitioner methods find the run by guid and add or drop a partitioner monitor on its
 * JobInstance. Call put before registering partitioners, and pass remove the same guid and key;
 * otherwise the key stays held and later runs using it are refused.
 */
package com.renmeno.proobject.batch.monitor;

import com.renmeno.proobject.batch.exception.JobExecuteException;

import java.util.HashMap;
import java.util.Map;

/**
 * The running jobs of this node. Each run is held by its execution id (guid), which commands and
 * tasks use to reach its JobInstance; its monitoring key (the guid, or a key made from the job id
 * and input for the duplicate check) may be held by one run at a time.
 */
public class JobMonitor {

	/**
	 * Created eagerly, and the constructor is private, so getInstance is the only way to reach it.
	 */
	private static final JobMonitor INSTANCE = new JobMonitor();

	private final Map<String, JobInstance> jobInstances = new HashMap<String, JobInstance>();
	/**
	 * Maps each monitoring key to the guid of the run that holds it, so a refused put can name
	 * that run.
	 */
	private final Map<String, String> runningKeys = new HashMap<String, String>();

	private JobMonitor() {
	}

	public static JobMonitor getInstance() {
		return INSTANCE;
	}

	/**
	 * Registers a run; a monitoring key that a running job already holds is refused.
	 */
	public synchronized void put(String jobId, String monitoringKey, String guid) throws JobExecuteException {
		// Example: a second put with key "J1:in" before the first run is removed throws JOB_EX_01
		// and registers nothing.
		if (runningKeys.containsKey(monitoringKey)) {
			throw new JobExecuteException("JOB_EX_01", "Job is already running",
					"job " + jobId + " runs as " + runningKeys.get(monitoringKey));
		}
		runningKeys.put(monitoringKey, guid);
		// A later put with a different key but the same guid replaces the JobInstance stored under
		// that guid.
		jobInstances.put(guid, new JobInstance(jobId));
	}

	public synchronized void remove(String guid, String monitoringKey) {
		jobInstances.remove(guid);
		runningKeys.remove(monitoringKey);
	}

	public synchronized JobInstance getCmdJobInstance(String guid) {
		// A null guid gives null without touching the map.
		return guid == null ? null : jobInstances.get(guid);
	}

	/**
	 * This method is not synchronized; only the lookup holds the lock, and the JobInstance update
	 * runs outside it.
	 */
	public void putTaskParttitioner(String guid, String taskId, PartitionerMonitorInstance instance) throws JobExecuteException {
		JobInstance jobInstance = getCmdJobInstance(guid);
		if (jobInstance == null) {
			throw new JobExecuteException("JOB_EX_02", "Job is not running", "no running job " + guid + " for task " + taskId);
		}
		jobInstance.putPartitionerMonitor(taskId, instance);
	}

	/**
	 * If no run has this guid, the call does nothing, so it can run after the job's remove.
	 */
	public void removeTaskParttitioner(String guid, String taskId) {
		JobInstance jobInstance = getCmdJobInstance(guid);
		if (jobInstance != null) {
			jobInstance.removePartitionerMonitor(taskId);
		}
	}
}
