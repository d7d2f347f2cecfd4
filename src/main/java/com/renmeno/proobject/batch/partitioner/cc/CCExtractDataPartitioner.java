/*
 * Base for extract partitioners that hand out CCExtractInputDataObject items and keep running
 * totals of normal counts and amounts. Subclasses supply init and mapping, pullCnt is fed each
 * task result, and postProcess copies the totals into the job parameters.
 */
package com.renmeno.proobject.batch.partitioner.cc;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.context.wrapper.CCExtractInputDataObject;
import com.renmeno.proobject.batch.partitioner.IDataPartitioner;
import com.renmeno.proobject.batch.utill.DataConverter;

import java.util.Map;

public abstract class CCExtractDataPartitioner implements IDataPartitioner<CCExtractInputDataObject> {
    Long nml_cnt_sum =0L;
    Long nml_amt_sum =0L;
    /**
     * NML_CNT and NML_AMT are parsed as int and added to the Long sums; a non-numeric value throws
     * NumberFormatException.
     */
    public void pullCnt(TaskContext retContext) {
        Map<String,String> keyVal 
        = DataConverter.strToMap(retContext.getDataListStr());
        int nml_cnt = Integer.parseInt(keyVal.get("NML_CNT"));
        int nml_amt = Integer.parseInt(keyVal.get("NML_AMT"));
        nml_cnt_sum += nml_cnt;
        nml_amt_sum += nml_amt;
    }
    /**
     * Writes both sums into the given map, replacing earlier values, and returns that same map.
     */
    public Map postProcess(Map<String,String> jobParameter) {
        jobParameter.put("NML_CNT", String.valueOf(nml_cnt_sum));
        jobParameter.put("NML_AMT", String.valueOf(nml_amt_sum));
        return jobParameter;
    }
}
