/*
 * Builds a two-step job description in which each step holds two NORMAL tasks, and each task
 * carries its own partitioner description. Every task is assembled the same way. A PartitionerInfo
 * gets a chunk size, concurrency, service name and class, and is attached to a TaskInfo. The
 * TaskInfo then gets its service, id, name, sequence number and a NormalTaskInfo naming
 * NormalProcessor. Each step receives its tasks as an array, and the job receives both steps as an
 * array in the order step_1, step_2.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.NormalTaskInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.service.JobServiceObjectWrapper;
import com.renmeno.proobject.model.dataobject.DataObject;

public class JobServiceNormalSample extends JobServiceObjectWrapper {

	@Override
	public JobInfo getJobInfo(DataObject dataObject) {
		JobInfo jobInfo = new JobInfo();
		jobInfo.setJobId("JobServiceNormalSample");
		
		StepInfo step_step_1 = new StepInfo();
		step_step_1.setStepId("step_1");
		step_step_1.setName("stepName_1");
		// One counter runs through steps, partitioners and tasks. step_1 is 1, and its
		// partitioners and tasks take 2 through 5. step_2 is 6, and its entries take 7 through 10.
		step_step_1.setTaskSeq(1L);
		// Only step_1 names a pre/post handle class; step_2 sets none.
		step_step_1.setStepPrePostHandleClz("com.renmeno.proobject.batch.handle.StepPrePostHandleMock");
		{
	    	TaskInfo task_step_1_par_1 = new TaskInfo();
	    	PartitionerInfo partInfo_step_1_par_1 = new PartitionerInfo();
	    	partInfo_step_1_par_1.setChunkSize(10000);
	    	partInfo_step_1_par_1.setConcurrentNum(1);
	    	partInfo_step_1_par_1.setPartitionerSvc("test.svcGrpTest.JobServiceNormalSample_PART_1");
	    	partInfo_step_1_par_1.setName("step_1_par_1NAME");
	    	partInfo_step_1_par_1.setTaskSeq(2L);
	    	
	    	partInfo_step_1_par_1.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp");

	    	task_step_1_par_1.setPartitionerInfo(partInfo_step_1_par_1);
	    	
	    	// Service names end with class names in this package. NORMAL_1 and NORMAL_2 both
	    	// return a new NormalProcessor, so choosing between them does not change the processor
	    	// used.
	    	task_step_1_par_1.setTaskSvc("test.svcGrpTest.JobServiceNormalSample_NORMAL_1");
	    	task_step_1_par_1.setTaskId("step_1_par_1_NORMAL");
	    	task_step_1_par_1.setName("step_1_par_1_NORMALNAME");
	    	task_step_1_par_1.setTaskSeq(3L);

	    	NormalTaskInfo normalTaskInfo = new NormalTaskInfo();
	    	normalTaskInfo.setNormalClass("com.renmeno.proobject.batch.task.sample.NormalProcessor");
	    	
	    	task_step_1_par_1.setNormalTaskInfo(normalTaskInfo);
	    	task_step_1_par_1.setTaskType(BatchInfo.TaskType.NORMAL.toString());

	    	
	    	// The second task in step_1 repeats the first, with its own ids and names and sequence
	    	// numbers 4 and 5.
	    	TaskInfo task_step_1_par_2 = new TaskInfo();
	    	PartitionerInfo partInfo_step_1_par_2 = new PartitionerInfo();
	    	partInfo_step_1_par_2.setChunkSize(10000);
	    	partInfo_step_1_par_2.setConcurrentNum(1);
	    	partInfo_step_1_par_2.setPartitionerSvc("test.svcGrpTest.JobServiceNormalSample_PART_1");
	    	partInfo_step_1_par_2.setName("step_1_par_2NAME");
	    	partInfo_step_1_par_2.setTaskSeq(4L);
	    	
	    	partInfo_step_1_par_2.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp");

	    	task_step_1_par_2.setPartitionerInfo(partInfo_step_1_par_2);
	    	
	    	task_step_1_par_2.setTaskSvc("test.svcGrpTest.JobServiceNormalSample_NORMAL_1");
	    	task_step_1_par_2.setTaskId("step_1_par_2_NORMAL");
	    	task_step_1_par_2.setName("step_1_par_2_NORMALNAME");
	    	task_step_1_par_2.setTaskSeq(5L);

	    	// A new NormalTaskInfo is created rather than reusing the first, so each TaskInfo
	    	// holds its own instance.
	    	normalTaskInfo = new NormalTaskInfo();
	    	normalTaskInfo.setNormalClass("com.renmeno.proobject.batch.task.sample.NormalProcessor");
	    	
	    	task_step_1_par_2.setNormalTaskInfo(normalTaskInfo);
	    	task_step_1_par_2.setTaskType(BatchInfo.TaskType.NORMAL.toString());

	    	// Both tasks are fully configured before they are handed over together as a
	    	// two-element array.
	    	step_step_1.setTaskInfos(new TaskInfo[]{ task_step_1_par_1, task_step_1_par_2 });
		}
		
		StepInfo step_step_2 = new StepInfo();
		step_step_2.setStepId("step_2");
		// step_2 reuses the name stepName_1; only its step id differs from step_1.
		step_step_2.setName("stepName_1");
		step_step_2.setTaskSeq(6L);
		{
	    	TaskInfo task_step_2_par_1 = new TaskInfo();
	    	PartitionerInfo partInfo_step_2_par_1 = new PartitionerInfo();
	    	partInfo_step_2_par_1.setChunkSize(10000);
	    	partInfo_step_2_par_1.setConcurrentNum(1);
	    	partInfo_step_2_par_1.setPartitionerSvc("test.svcGrpTest.JobServiceNormalSample_PART_1");
	    	partInfo_step_2_par_1.setName("step_2_par_1NAME");
	    	partInfo_step_2_par_1.setTaskSeq(7L);
	    	
	    	partInfo_step_2_par_1.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp");

	    	task_step_2_par_1.setPartitionerInfo(partInfo_step_2_par_1);
	    	
	    	task_step_2_par_1.setTaskSvc("test.svcGrpTest.JobServiceNormalSample_NORMAL_1");
	    	task_step_2_par_1.setTaskId("step_2_par_1_NORMAL");
	    	task_step_2_par_1.setName("step_2_par_1_NORMALNAME");
	    	task_step_2_par_1.setTaskSeq(8L);

	    	NormalTaskInfo normalTaskInfo = new NormalTaskInfo();
	    	normalTaskInfo.setNormalClass("com.renmeno.proobject.batch.task.sample.NormalProcessor");
	    	
	    	task_step_2_par_1.setNormalTaskInfo(normalTaskInfo);
	    	task_step_2_par_1.setTaskType(BatchInfo.TaskType.NORMAL.toString());

	    	
	    	TaskInfo task_step_2_par_2 = new TaskInfo();
	    	PartitionerInfo partInfo_step_2_par_2 = new PartitionerInfo();
	    	partInfo_step_2_par_2.setChunkSize(10000);
	    	partInfo_step_2_par_2.setConcurrentNum(1);
	    	// Only this task departs from the pattern, pointing to PART_2 and NORMAL_2. Both of
	    	// those services build the same classes as PART_1 and NORMAL_1.
	    	partInfo_step_2_par_2.setPartitionerSvc("test.svcGrpTest.JobServiceNormalSample_PART_2");
	    	partInfo_step_2_par_2.setName("step_2_par_2NAME");
	    	partInfo_step_2_par_2.setTaskSeq(9L);
	    	
	    	partInfo_step_2_par_2.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp");

	    	task_step_2_par_2.setPartitionerInfo(partInfo_step_2_par_2);
	    	
	    	task_step_2_par_2.setTaskSvc("test.svcGrpTest.JobServiceNormalSample_NORMAL_2");
	    	task_step_2_par_2.setTaskId("step_2_par_2_NORMAL");
	    	task_step_2_par_2.setName("step_2_par_2_NORMALNAME");
	    	task_step_2_par_2.setTaskSeq(10L);

	    	normalTaskInfo = new NormalTaskInfo();
	    	normalTaskInfo.setNormalClass("com.renmeno.proobject.batch.task.sample.NormalProcessor");
	    	task_step_2_par_2.setNormalTaskInfo(normalTaskInfo);
	    	task_step_2_par_2.setTaskType(BatchInfo.TaskType.NORMAL.toString());

	    	step_step_2.setTaskInfos(new TaskInfo[]{ task_step_2_par_1, task_step_2_par_2 });
		}
		
    	// The step array is built last, after both steps have received their tasks.
    	jobInfo.setStepInfos(new StepInfo[]{ step_step_1, step_step_2 });
		
		return jobInfo;
	}

}
