/*
 * Sample processor: it logs the range map at warning level and stores "tempwww" = "www" as custom
 * data in the job context. It then always throws NullPointerException, so every call ends in an
 * exception after the data is stored.
 */
package com.renmeno.proobject.batch.task.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.task.IProcessor;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.util.Map;

public class NormalProcessor implements IProcessor {
	@Override
	public void process(TaskContext taskContext, Map<String,String> rangeContext) {
		ServiceLogger.getLogger().warning("rangeContext.toString() : {0}", new Object[]{rangeContext.toString()});

		taskContext.getStepContext().getJobContext().putCustomData("tempwww","www");

		throw new NullPointerException();
	}
}
