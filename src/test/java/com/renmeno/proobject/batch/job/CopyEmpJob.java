/*
 * Builds the job description the engine runs when the CopyEmpJob service is called: one step
 * holding one ETL task, with a partitioner ahead of that task. The task and the partitioner are
 * reached through service names of the batch-test group, CopyEmpJobEtl and CopyEmpJobPartitioner.
 * The reader, processor, writer and partitioner classes are given by class name for those services
 * to load. The task sequences 1, 2 and 3 are the TASK_SEQ values the status rows carry. The input
 * data object is not read.
 */
package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.ETLTaskInfo;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.service.JobServiceObjectWrapper;
import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * A one-step ETL job of the tests' service group "batch-test", deployed as the engine loads a
 * group: compiled with the DI processor into the group's binary folder. Its partitioner, reader,
 * processor and writer are the samples': the partitioner cuts the work into ranges, and for each
 * range the reader reads EMP rows through the data object factory, the processor passes them on
 * and the writer inserts them into EMP2.
 */
public class CopyEmpJob extends JobServiceObjectWrapper {

	@Override
	public JobInfo getJobInfo(DataObject inputDataObject) {
		PartitionerInfo partitioner = new PartitionerInfo();
		partitioner.setChunkSize(10);
		partitioner.setConcurrentNum(1);
		// The service name joins the application proobject, the group batch-test and the service
		// class's simple name, matching this package's executors.
		partitioner.setPartitionerSvc("proobject.batch-test.CopyEmpJobPartitioner");
		partitioner.setPartitionerClass(EmpPartitioner.class.getName());
		partitioner.setName("copy_partitioner");
		partitioner.setTaskSeq(2L);

		ETLTaskInfo etl = new ETLTaskInfo();
		etl.setReaderClass(EmpReader.class.getName());
		etl.setProcessorClass(EmpProcessor.class.getName());
		etl.setWriterClass(EmpWriter.class.getName());

		TaskInfo task = new TaskInfo();
		task.setPartitionerInfo(partitioner);
		task.setTaskSvc("proobject.batch-test.CopyEmpJobEtl");
		task.setTaskId("copy_etl");
		task.setName("copy_etl");
		task.setTaskSeq(3L);
		task.setEtlTaskInfo(etl);
		task.setTaskType(BatchInfo.TaskType.ETL.toString());

		StepInfo step = new StepInfo();
		step.setStepId("step_1");
		step.setName("copy_step");
		step.setTaskSeq(1L);
		// The step holds only the ETL task; the partitioner reaches the job through that task, not
		// as a task of its own.
		step.setTaskInfos(new TaskInfo[] { task });

		JobInfo job = new JobInfo();
		job.setJobId("CopyEmpJob");
		job.setStepInfos(new StepInfo[] { step });
		return job;
	}
}
