/*
 * Sample pass-through processor: it logs "process" at info level for each item and returns the
 * same input object. Its init does nothing, so it holds no state between items.
 */
package com.renmeno.proobject.batch.task.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.dataobject.sample.ETLTestDataObject;
import com.renmeno.proobject.batch.task.ItemProcessor;
import com.renmeno.proobject.logger.application.ServiceLogger;

public class ItemProcessorSample implements ItemProcessor<ETLTestDataObject,ETLTestDataObject> {


	@Override
	public ETLTestDataObject process(ETLTestDataObject input, TaskContext taskContext) {

		ServiceLogger.getLogger().info("process");

		return input;
	}


    @Override
    public void init(TaskContext context) {

    }

}
