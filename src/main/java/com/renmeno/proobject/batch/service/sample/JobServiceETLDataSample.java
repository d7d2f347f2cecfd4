/*
 * Builds a fixed job description with one step, which holds one ETL task, and returns it as a
 * JobInfo. The task pairs a partitioner named by class with a processor and a writer, also named
 * by class. The objects are nested from the bottom up: the partitioner goes into the task, the
 * task into the step's array, and the step into the job's array.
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

public class JobServiceETLDataSample extends JobServiceObjectWrapper {

	@Override
	public JobInfo getJobInfo(DataObject dataObject) {
		JobInfo jobInfo = new JobInfo();
		
		StepInfo step_step_1 = new StepInfo();

    	TaskInfo task_step_1_task_1 = new TaskInfo();
    	// Chunk size 10000 and a concurrency of 20 are set on the partitioner description, not on
    	// the task itself.
    	PartitionerInfo partInfo_step_1_task_1 = new PartitionerInfo();
    	partInfo_step_1_task_1.setChunkSize(10000);
    	partInfo_step_1_task_1.setConcurrentNum(20);
    	partInfo_step_1_task_1.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.PartitionerSample_EMP");
    	task_step_1_task_1.setPartitionerInfo(partInfo_step_1_task_1);
    	
    	ETLTaskInfo etlTaskInfo = new ETLTaskInfo();
    	etlTaskInfo.setProcessorClass("com.renmeno.proobject.batch.task.sample.ItemProcessorSample");
    	etlTaskInfo.setWriterClass("com.renmeno.proobject.batch.task.sample.ItemWriterSample");
    	
    	// The type string comes from the ETL constant, which matches the ETLTaskInfo attached on
    	// the next line.
    	task_step_1_task_1.setTaskType(BatchInfo.TaskType.ETL.toString());
    	task_step_1_task_1.setEtlTaskInfo(etlTaskInfo);

    	step_step_1.setTaskInfos(new TaskInfo[]{ task_step_1_task_1 });

    	jobInfo.setStepInfos(new StepInfo[]{ step_step_1 });

		return jobInfo;
	}

}
