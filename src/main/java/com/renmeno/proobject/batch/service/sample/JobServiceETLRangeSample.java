/*
 * Returns a one-step, one-task ETL job description with explicit ids, names and sequence numbers.
 * The partitioner and the task each name a service whose last segment is a class in this package,
 * JobServiceETLRangeSample_PARTITIONER_0 and JobServiceETLRangeSample_ETL_1. They also name the
 * partitioner, reader, processor and writer classes directly.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.ETLTaskInfo;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.service.JobServiceObjectWrapper;
import com.renmeno.proobject.model.dataobject.DataObject;

public class JobServiceETLRangeSample extends JobServiceObjectWrapper {

	@Override
	public JobInfo getJobInfo(DataObject dataObject) {
		JobInfo jobInfo = new JobInfo();
		jobInfo.setJobId("JobServiceETLRangeSample");
		
		StepInfo step_step_1 = new StepInfo();
		step_step_1.setStepId("step_1");
		step_step_1.setName("stepName_1");
		// One counter runs through all three levels: the step is 1, its partitioner is 2 and the
		// task is 3.
		step_step_1.setTaskSeq(1L);

    	TaskInfo task_step_1_par_1 = new TaskInfo();
    	PartitionerInfo partInfo_step_1_par_1 = new PartitionerInfo();
    	partInfo_step_1_par_1.setChunkSize(10000);
    	// The concurrency here is 1, against 20 in the data samples, while the chunk size stays at
    	// 10000.
    	partInfo_step_1_par_1.setConcurrentNum(1);
    	partInfo_step_1_par_1.setPartitionerSvc("appTest.svcGrpTest.JobServiceETLRangeSample_PARTITIONER_0");
    	partInfo_step_1_par_1.setName("");
    	partInfo_step_1_par_1.setTaskSeq(2L);
    	partInfo_step_1_par_1.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp");
    	task_step_1_par_1.setPartitionerInfo(partInfo_step_1_par_1);
    	
    	task_step_1_par_1.setTaskSvc("appTest.svcGrpTest.JobServiceETLRangeSample_ETL_1");
    	task_step_1_par_1.setTaskId("step_1_par_1_ETL");
    	task_step_1_par_1.setName("");
    	task_step_1_par_1.setTaskSeq(3L);
    	
    	// Unlike JobServiceETLDataSample, this task names a reader class alongside the processor
    	// and writer.
    	ETLTaskInfo etlTaskInfo = new ETLTaskInfo();
    	etlTaskInfo.setReaderClass("com.renmeno.proobject.batch.task.sample.ItemReaderSample");
    	etlTaskInfo.setProcessorClass("com.renmeno.proobject.batch.task.sample.ItemProcessorSample");
    	etlTaskInfo.setWriterClass("com.renmeno.proobject.batch.task.sample.ItemWriterSample");
    	
    	task_step_1_par_1.setEtlTaskInfo(etlTaskInfo);
    	task_step_1_par_1.setTaskType(BatchInfo.TaskType.ETL.toString());

    	step_step_1.setTaskInfos(new TaskInfo[]{ task_step_1_par_1 });

    	jobInfo.setStepInfos(new StepInfo[]{ step_step_1 });

		return jobInfo;
	}

}
