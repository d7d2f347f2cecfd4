/*
 * Builds a one-step job description whose single task is of ONLINE type. Partitioning is described
 * by class name, and the work goes to an online service identified by application, service group
 * and service name.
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

public class JobServiceOnlineDataSample extends JobServiceObjectWrapper {

	@Override
	public JobInfo getJobInfo(DataObject dataObject) {
		JobInfo jobInfo = new JobInfo();
		
		StepInfo step_step_1 = new StepInfo();

    	TaskInfo task_step_1_task_1 = new TaskInfo();
    	PartitionerInfo partInfo_step_1_task_1 = new PartitionerInfo();
    	// Partitioning uses a chunk size of 10000 with a concurrency of 20, the same figures as
    	// JobServiceETLDataSample.
    	partInfo_step_1_task_1.setChunkSize(10000);
    	partInfo_step_1_task_1.setConcurrentNum(20);
    	partInfo_step_1_task_1.setPartitionerClass("com.renmeno.proobject.batch.partitioner.sample.PartitionerSample_EMP");
    	task_step_1_task_1.setPartitionerInfo(partInfo_step_1_task_1);
    	
    	// No reader class is named here; the task carries only the three values that locate the
    	// online service.
    	OnlineTaskInfo onlineTaskInfo = new OnlineTaskInfo();
    	onlineTaskInfo.setOnlineApplicationName("test");
    	onlineTaskInfo.setOnlineServiceGroup("example");
    	onlineTaskInfo.setOnlineService("TaskWrapperService");
    	
    	task_step_1_task_1.setOnlineTaskInfo(onlineTaskInfo);
    	task_step_1_task_1.setTaskType(BatchInfo.TaskType.ONLINE.toString());

    	step_step_1.setTaskInfos(new TaskInfo[]{ task_step_1_task_1 });

    	jobInfo.setStepInfos(new StepInfo[]{ step_step_1 });

		return jobInfo;
	}

}
