/*
 * Builds a one-step ONLINE job description like JobServiceOnlineDataSample, but it partitions with
 * RangePartitionerEmp and also names a reader class on the online task info. The application,
 * service group and service name are the same three values, so both samples address the same
 * online service.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.OnlineTaskInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.service.JobServiceObjectWrapper;
import com.renmeno.proobject.model.dataobject.DataObject;

public class JobServiceOnlineRangeSample extends JobServiceObjectWrapper {

	@Override
	public JobInfo getJobInfo(DataObject dataObject) {
		JobInfo jobInfo = new JobInfo();
		
		StepInfo step_step_1 = new StepInfo();

    	TaskInfo task_step_1_task_1 = new TaskInfo();
    	PartitionerInfo partInfo_step_1_task_1 = new PartitionerInfo();
    	partInfo_step_1_task_1.setChunkSize(10000);
    	partInfo_step_1_task_1.setConcurrentNum(20);
    	// Only the partitioner class differs from the data sample; chunk size 10000 and
    	// concurrency 20 stay the same.
    	partInfo_step_1_task_1.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp");
    	task_step_1_task_1.setPartitionerInfo(partInfo_step_1_task_1);
    	
    	OnlineTaskInfo onlineTaskInfo = new OnlineTaskInfo();
    	onlineTaskInfo.setOnlineApplicationName("test");
    	onlineTaskInfo.setOnlineServiceGroup("example");
    	onlineTaskInfo.setOnlineService("TaskWrapperService");
    	// The reader class goes on the OnlineTaskInfo rather than on an ETLTaskInfo, since this
    	// task's type is ONLINE.
    	onlineTaskInfo.setReaderClass("com.renmeno.proobject.batch.task.sample.ItemReaderSample");
    	
    	task_step_1_task_1.setOnlineTaskInfo(onlineTaskInfo);
    	task_step_1_task_1.setTaskType(BatchInfo.TaskType.ONLINE.toString());

    	step_step_1.setTaskInfos(new TaskInfo[]{ task_step_1_task_1 });
    	

    	jobInfo.setStepInfos(new StepInfo[]{ step_step_1 });

		return jobInfo;
	}

}
