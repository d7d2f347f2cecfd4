/*
 * Implements IJobPostProcessor by reading values from the JobContext without acting on them.
 * postProcess reads the execution id and the custom data stored under "key1", and handleExeption
 * reads only the execution id.
 */
package com.renmeno.proobject.batch.processor.sample;

import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.dataobject.JobResponseDataObject;
import com.renmeno.proobject.batch.processor.IJobPostProcessor;

import java.util.Map;

public class BatchPostProcessorSample implements IJobPostProcessor {

	@Override
	public void postProcess(JobContext context, Map<String, String> jobParameterMap, JobResponseDataObject resDataObj) {
		String jExecId = context.getJobExecutionId();
		Object callMap = context.getCustomData("key1");
	}
	
	@Override
	public void handleExeption(JobContext context, String errMsg, Map<String, String> jobParameterMap, JobResponseDataObject resDataObj) {
		String jExecId = context.getJobExecutionId();
	}
}
