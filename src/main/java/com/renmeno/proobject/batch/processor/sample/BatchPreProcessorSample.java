/*
 * Implements IJobPreProcessor with an empty preProcess, so neither the context nor the parameter
 * map is touched.
 */
package com.renmeno.proobject.batch.processor.sample;

import com.renmeno.proobject.batch.context.JobContext;
import com.renmeno.proobject.batch.processor.IJobPreProcessor;

import java.util.Map;

public class BatchPreProcessorSample implements IJobPreProcessor {

	@Override
	public void preProcess(JobContext context, Map<String, String> jobParameterMap) {
	}
}
