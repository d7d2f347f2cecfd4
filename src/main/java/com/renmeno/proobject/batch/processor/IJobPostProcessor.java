/*
 * Callback contract for batch jobs: postProcess receives the job context, string parameters and
 * response object, and handleExeption also receives an error flag.
 */
package com.renmeno.proobject.batch.processor;

import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.dataobject.JobResponseDataObject;

import java.util.Map;

public interface IJobPostProcessor {
	public void postProcess(JobContext context, Map<String, String> jobParameterMap, JobResponseDataObject resDataObj);
	public void handleExeption(JobContext context, String errorFlag, Map<String, String> jobParameterMap, JobResponseDataObject resDataObj);	
}
