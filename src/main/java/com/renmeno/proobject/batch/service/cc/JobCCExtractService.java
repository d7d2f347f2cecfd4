/*
 * Builds and runs an extract job for one CC execution. The input parameter's property map is
 * copied into a String map, and getJobInfo builds a job with one step and one ETL task. A
 * TaskContext is linked to a new StepContext and JobContext around that task. A summary row is
 * inserted with EXTRACTING status before PartitionerWrapperService runs. If the partitioner
 * returns a ParameterInput, its NML_CNT and NML_AMT values update the summary totals.
 */
package com.renmeno.proobject.batch.service.cc;

import com.renmeno.proobject.batch.constant.CCConstants;
import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.context.StepContext;
import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.ParameterInput;
import com.renmeno.proobject.batch.dataobject.CCExtractParameter;
import com.renmeno.proobject.batch.dataobject.JobResponseDataObject;
import com.renmeno.proobject.batch.info.BatchInfo;
import com.renmeno.proobject.batch.info.CCTaskInfo;
import com.renmeno.proobject.batch.info.ETLTaskInfo;
import com.renmeno.proobject.batch.info.JobInfo;
import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.info.StepInfo;
import com.renmeno.proobject.batch.info.TaskInfo;
import com.renmeno.proobject.batch.repo.cc.CCSumrRepository;
import com.renmeno.proobject.batch.service.JobServiceObject;
import com.renmeno.proobject.batch.service.PartitionerWrapperService;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 이 서비스는 Job을 만들기위한 서비스의 일종이다.
 */
public class JobCCExtractService implements JobServiceObject {

    @Override
    public Object service(Object input) throws Throwable {
        JobResponseDataObject data = new JobResponseDataObject();
        CCExtractParameter param = null;
        //잡 설정 객체
        Map<String, String> jobParamterMap = null;

        if (input instanceof CCExtractParameter) {
            param = (CCExtractParameter) input;
        }

        //JSON을 매핑시킬떄 사용한다. param-> String type Map으로 변경함(from Properties)
        jobParamterMap = new HashMap<String, String>();
        // If the input was not a CCExtractParameter, param is still null here and this call throws
        // NullPointerException.
        Set<Map.Entry<Object, Object>> entrySet = param.getFieldPropertyMap().entrySet();

        for (Map.Entry<Object, Object> entry : entrySet) {
            // Keys and values go through String.valueOf, so a null property value is stored as the
            // string "null".
            jobParamterMap.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }

        //출력을 위한 JobContext
        JobContext jobContext = new JobContext();

        //여기 Job이니까 이미 Job Info는 있어야한다 TaskContext 만든다 필요한 수준으로만
        JobInfo jobInfo = getJobInfo(param);
        // Index 0 is always present because getJobInfo builds exactly one step holding exactly one
        // task.
        StepInfo stepInfo = jobInfo.getStepInfos()[0];
        TaskInfo taskInfo = stepInfo.getTaskInfos()[0];

        //region Task context set
        StepContext stepContext = new StepContext();
        stepContext.setJobContext(jobContext);
        stepContext.setStepInfo(stepInfo);

        TaskContext taskContext = new TaskContext();
        taskContext.setStepContext(stepContext);
        taskContext.setTaskInfo(taskInfo);
        //endregion

        ParameterInput paramInput = new ParameterInput(taskContext, jobParamterMap);

        //0. Summary 테이블에 저장한다.
        insertSumr(taskContext);

        PartitionerWrapperService partitionerWrapperService = new PartitionerWrapperService();
        // The summary row is inserted before the partitioner runs, so the total update below has a
        // row to change.
        Object retObj = partitionerWrapperService.service(paramInput);

        //1. 결과 추출
        Map<String, String> jobParameter = null;

        // Any other return value leaves the summary totals as they were inserted.
        if (retObj instanceof ParameterInput) {
            ParameterInput retParam = (ParameterInput) retObj;
            // A missing NML_CNT or NML_AMT makes Long.valueOf throw NumberFormatException after
            // partitioning has already run.
            jobParameter = retParam.getJobParatmer();
            //Summary를 업데이트한다.
            updateSumr(taskContext, Long.valueOf(jobParameter.get("NML_CNT")), Long.valueOf(jobParameter.get("NML_AMT")));
        }

        return data;
    }

    public void insertSumr(TaskContext taskContext) {
        CCSumrRepository.getInstance().sendccSumrInsert(taskContext, CCConstants.EXTRACTING);

    }

    public void updateSumr(TaskContext taskContext, Long totDsNnt, Long totDsAmt) {
        CCSumrRepository.getInstance().sendccSumrUpdateForTotCnt(taskContext, totDsNnt, totDsAmt);
    }

    /**
     * Translates the extract parameters into a job description with one step and one task. The CC
     * ids, partitioner class, chunk size and concurrency come from the input, and the ETL
     * processor and writer classes are fixed.
     */
    public JobInfo getJobInfo(DataObject inputDataObject) {
        //region protoType
        JobInfo jobInfo = new JobInfo();
        StepInfo stepInfo = new StepInfo();
        PartitionerInfo partitionerInfo = new PartitionerInfo();
        final int CHUNK_SIZE_DEFAULT = 10;//default
        final int CON_NUM_DEFAULT = 1;//default
        //endregion
        String cc_id = String.valueOf((Object) inputDataObject.get("in_cc_id"));
        String cc_ex_id = String.valueOf((Object) inputDataObject.get("in_cc_exe_id"));

        int chunkSize = CHUNK_SIZE_DEFAULT;
        int concurrentNum = CON_NUM_DEFAULT;

        Object conObj = inputDataObject.get("concurrent_num");
        Object chunkObj = inputDataObject.get("chunk_size");
        if (conObj != null) {
            // A non-numeric value throws NumberFormatException. A value below 1 becomes 1: for
            // example, concurrent_num 0 gives 1.
            concurrentNum = Integer.valueOf(String.valueOf(conObj));
            if (concurrentNum < 1) {
                concurrentNum = 1;
            }
        }
        if (chunkObj != null) {
            // A chunk_size below 1 falls back to the default: for example, -5 gives 10.
            chunkSize = Integer.valueOf(String.valueOf(chunkObj));
            if (chunkSize < 1) {
                chunkSize = CHUNK_SIZE_DEFAULT;
            }
        }
        partitionerInfo.setChunkSize(chunkSize);
        partitionerInfo.setConcurrentNum(concurrentNum);

        String partitionerClass = String.valueOf((Object) inputDataObject.get("extract_data_partitioner_clz"));

        TaskInfo taskInfo = new TaskInfo();
        partitionerInfo.setPartitionerClass(partitionerClass);

        ETLTaskInfo etlTaskInfo = new ETLTaskInfo();
        // The processor and writer are the same for every extract job; only the partitioner class
        // comes from the input.
        etlTaskInfo.setProcessorClass("com.renmeno.proobject.batch.task.CCExtractItemProcessor");
        etlTaskInfo.setWriterClass("com.renmeno.proobject.batch.task.CCExtractItemWriter");

        CCTaskInfo ccTaskInfo = new CCTaskInfo();
        ccTaskInfo.setCc_id(cc_id);
        ccTaskInfo.setCc_exe_id(cc_ex_id);

        taskInfo.setPartitionerInfo(partitionerInfo);
        taskInfo.setTaskType(BatchInfo.TaskType.ETL.toString());
        taskInfo.setEtlTaskInfo(etlTaskInfo);

        taskInfo.setCcTaskInfo(ccTaskInfo);
        stepInfo.setTaskInfos(new TaskInfo[]{taskInfo});
        jobInfo.setStepInfos(new StepInfo[]{stepInfo});

        return jobInfo;
    }

}
