/*
 * Throwing is its only effect, since the context and parameters are not read. BatchJobsTest
 * expects such a job to end with the error status.
 */
package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.processor.IJobPreProcessor;

import java.util.Map;

/** The pre-processor of the job service "CopyEmpJobStopped": it stops the job before its first step. */
public class StopPreProcessor implements IJobPreProcessor {

	@Override
	public void preProcess(JobContext context, Map<String, String> jobParameterMap) {
		throw new IllegalStateException("stopped before the first step");
	}
}
