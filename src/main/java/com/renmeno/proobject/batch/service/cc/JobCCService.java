/*
 * Describes a CC job for JobServiceObjectWrapper. The constructor sets the inherited isCCService
 * flag. getJobInfo builds one step with one CC-type task, using chunk size 100 and concurrency 1,
 * and picks the partitioner class from the retry flag.
 */
package com.renmeno.proobject.batch.service.cc;

import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.CCTaskInfo;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.service.JobServiceObjectWrapper;
import com.renmeno.proobject.batch.utill.DataConverter;
import com.renmeno.proobject.model.dataobject.DataObject;

public class JobCCService extends JobServiceObjectWrapper {

    private static final String CC_RANGE_PARTITIONER = "com.renmeno.proobject.batch.partitioner.cc.CCRangePartitioner";
    private static final String CC_RETRY_DATA_PARTITIONER = "com.renmeno.proobject.batch.partitioner.cc.CCDataRetryPartitioner";

    public JobCCService() {
        super();
        isCCService = true;
    }

    @Override
    public JobInfo getJobInfo(DataObject inputDataObject) {
        //region protoType
        JobInfo jobInfo = new JobInfo();
        StepInfo stepInfo = new StepInfo();
        TaskInfo taskInfo = new TaskInfo();

        PartitionerInfo partitionerInfo = new PartitionerInfo();
        partitionerInfo.setChunkSize(100);
        partitionerInfo.setConcurrentNum(1); //병렬도의 default값은 1개입니다.
        taskInfo.setPartitionerInfo(partitionerInfo);
        //endregion

        String cc_id = (String) inputDataObject.get("cc_id");
        // These values are cast directly to String, so a non-String value throws
        // ClassCastException, while a missing key gives null.
        String cc_exe_id = (String) inputDataObject.get("cc_exe_id");
        String cc_retry_yn = (String) inputDataObject.get("retry_yn");
        //retry, n
        if ("n".equalsIgnoreCase(cc_retry_yn)) {
            // Only "n" or "N" selects the range partitioner; null, "y" or any other value selects
            // the retry-data partitioner.
            partitionerInfo.setPartitionerClass(CC_RANGE_PARTITIONER);
        } else {
            //retry
            partitionerInfo.setPartitionerClass(CC_RETRY_DATA_PARTITIONER);
        }

        //need to be placed into TaskContext
        CCTaskInfo ccTaskInfo = new CCTaskInfo();
        ccTaskInfo.setCc_id(cc_id);
        ccTaskInfo.setCc_exe_id(cc_exe_id);
        ccTaskInfo.setCc_retry_yn(cc_retry_yn);

        taskInfo.setCcTaskInfo(ccTaskInfo);
        //서비스 Context 명
        taskInfo.setTaskId(DataConverter.ccJobMonitorKeyGen(cc_id, cc_exe_id));
        taskInfo.setTaskType(BatchInfo.TaskType.CC.toString());

        stepInfo.setTaskInfos(new TaskInfo[]{taskInfo});
        jobInfo.setStepInfos(new StepInfo[]{stepInfo});
        // The job id is cc_id alone, while the task id above also takes cc_exe_id.
        jobInfo.setJobId(cc_id);

        return jobInfo;
    }

}
