/*
 * Single-method callback contract that receives a job context and its string parameter map.
 */
package com.renmeno.proobject.batch.processor;

import com.renmeno.proobject.batch.context.JobContext;

import java.util.Map;

public interface IJobPreProcessor {
	public void preProcess(JobContext context, Map<String, String> jobParameterMap);
}
