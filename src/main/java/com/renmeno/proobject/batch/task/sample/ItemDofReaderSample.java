/*
 * Configures the sample factory for ItemDofReader with fixed SQL and condition constants, employee
 * number 1, and a fetch size equal to the partitioner's chunk size.
 */
package com.renmeno.proobject.batch.task.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectTest;
import com.renmeno.proobject.batch.task.ItemDofReader;

import java.util.Map;

public class ItemDofReaderSample extends ItemDofReader<SampleDataObjectTest, SampleDataObjectDBDataObjectFactoryTest> {

	@Override
	public void setCondition(SampleDataObjectDBDataObjectFactoryTest paramDF, TaskContext paramTaskContext, Map<String,String> paramMap) {
		paramDF.setSQL(SampleDataObjectDBDataObjectFactoryTest.SQL.SELECT1);
		paramDF.setCondition(SampleDataObjectDBDataObjectFactoryTest.CONDITION.EMPNO);
		paramDF.setEmpno(1);
                // The fetch size comes from the task's partitioner settings, so it changes with
                // the configured chunk size.
                paramDF.setFetchSize(paramTaskContext.getTaskInfo().getPartitionerInfo().getChunkSize());
	}


}
