/*
 * Checks that JSON commands sent through JobCmdService reach a running job's partitioner, using
 * the shared JobMonitor singleton as the meeting point. The first test registers an execution and
 * attaches a partitioner to it under the execution id and the task id. Commands must then change
 * that partitioner's concurrency and chunk size, and move its status through suspend, resume and
 * terminate, in that order. The second test checks that one monitoring key holds only one
 * execution at a time. Each test removes what it puts, so the singleton is left empty for later
 * tests.
 */
package com.renmeno.proobject.batch.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renmeno.proobject.batch.constant.JobConstants;
import com.renmeno.proobject.batch.dataobject.JobCmdDataObject;
import com.renmeno.proobject.batch.exception.JobExecuteException;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.monitor.JobMonitor;
import com.renmeno.proobject.batch.monitor.PartitionerMonitorInstance;
import com.renmeno.proobject.batch.service.PartitionerWrapperService.Status;
import com.renmeno.proobject.batch.service.sample.JobServiceETLRangeSample;

import org.junit.jupiter.api.Test;

/**
 * The batch service group's job command service reaching the partitioner of a running job, as the
 * job service and its partitioner service register them with the job monitor.
 */
class JobCmdServiceTest {

	/**
	 * Builds a command from a name and a JSON value and runs it through a fresh JobCmdService. It
	 * returns the reply object so callers can read getCmdResponse.
	 */
	static JobCmdDataObject command(String name, String value) {
		JobCmdDataObject cmd = new JobCmdDataObject();
		cmd.setCmdName(name);
		cmd.setCmdValue(value);
		return (JobCmdDataObject) new JobCmdService().service(cmd);
	}

	@Test
	void commandsChangeSuspendResumeAndTerminateTheRunningPartitioner() throws Exception {
		// The sample job's first step and first task supply a real task id and the PartitionerInfo
		// that the change commands are expected to modify.
		TaskInfo task = new JobServiceETLRangeSample().getJobInfo(null).getStepInfos(0).getTaskInfos(0);
		PartitionerInfo partitionerInfo = task.getPartitionerInfo();
		// Registers execution EXE-9 and uses the same string as the monitoring key, which is why
		// the cleanup below removes the pair ("EXE-9", "EXE-9").
		JobMonitor.getInstance().put("JobServiceETLRangeSample", "EXE-9", "EXE-9");
		PartitionerMonitorInstance partitioner = new PartitionerMonitorInstance(partitionerInfo, null);
		// Attaching under the execution id and the task id is what lets a command carrying
		// JOB_EXE_ID and TASK_ID find this partitioner.
		partitioner.putTaskInJobMonitor("EXE-9", task.getTaskId());
		// The JSON is left without its closing brace so that each command can append its own
		// field, for example ,"CONCURRENT_NUM":5}.
		String target = "{\"JOB_EXE_ID\":\"EXE-9\",\"TASK_ID\":\"" + task.getTaskId() + "\"";

		command(JobCmdService.CONCURRENT_CHANGE, target + ",\"CONCURRENT_NUM\":5}");
		command(JobCmdService.CHUNKSIZE_CHANGE, target + ",\"CHUNK_SIZE\":50}");
		assertEquals(5, partitionerInfo.getConcurrentNum());
		assertEquals(50, partitionerInfo.getChunkSize());

		// Job-level commands name only the execution, and they act on the partitioner attached to
		// it.
		command(JobCmdService.JOB_SUSPEND, "{\"JOB_EXE_ID\":\"EXE-9\"}");
		assertEquals(Status.SUSPENDED, partitioner.getStatus());
		command(JobCmdService.JOB_RESUME, "{\"JOB_EXE_ID\":\"EXE-9\"}");
		assertEquals(Status.RUNNING, partitioner.getStatus());
		command(JobCmdService.JOB_TERMINATE, "{\"JOB_EXE_ID\":\"EXE-9\"}");
		assertEquals(Status.TERMINATED, partitioner.getStatus());

		JobMonitor.getInstance().remove("EXE-9", "EXE-9");
		// Once EXE-9 is removed, the same command answers with JOB_EXE_ALERT1 instead of throwing,
		// and an empty command value gets JOB_EXE_ALERT2.
		assertEquals(JobConstants.JOB_EXE_ALERT1, command(JobCmdService.JOB_SUSPEND, "{\"JOB_EXE_ID\":\"EXE-9\"}").getCmdResponse());
		assertEquals(JobConstants.JOB_EXE_ALERT2, command(JobCmdService.JOB_SUSPEND, "").getCmdResponse());
	}

	@Test
	void aSecondRunWithTheSameMonitoringKeyIsRefusedUntilTheFirstEnds() throws Exception {
		JobMonitor monitor = JobMonitor.getInstance();
		monitor.put("JOB", "KEY-1", "EXE-1");
		// While EXE-1 holds KEY-1, a second put with that key throws, and EXE-2 must not be left
		// registered.
		assertThrows(JobExecuteException.class, () -> monitor.put("JOB", "KEY-1", "EXE-2"));
		assertNull(monitor.getCmdJobInstance("EXE-2"));
		monitor.remove("EXE-1", "KEY-1");
		// Removing EXE-1 frees the key. The final remove leaves the singleton clean for other
		// tests.
		monitor.put("JOB", "KEY-1", "EXE-2");
		monitor.remove("EXE-2", "KEY-1");
	}
}
