package com.renmeno.proobject.batch.task.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.dataobject.sample.ETLTestDataObject;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectTest;
import com.renmeno.proobject.batch.task.ItemWriter;

import java.util.List;

/**
 * init must run before write, because it creates the insert factory and sets its INSERT1 SQL;
 * without it, insertDataObject is null.
 */
public class ItemWriterSample implements ItemWriter<ETLTestDataObject> {

	SampleDataObjectDBDataObjectFactoryTest insertDataObject;
	@Override
	public void write(List<ETLTestDataObject> items, TaskContext taskContext) {
		// Each item becomes one row with fixed empno 1, job "jobTe", sal 12 and deptno 13; only
		// ename comes from the item's test field.
		for(ETLTestDataObject data : items)
		{
			SampleDataObjectTest testObj = new SampleDataObjectTest();

			testObj.setEmpno(1);
			testObj.setEname(data.getTestField());
			testObj.setJob("jobTe");
			testObj.setSal(12L);
			testObj.setDeptno(13);

			insertDataObject.add(testObj);
		}

		// Rows are queued for the whole list and executed in one call, and then the list size is
		// printed.
		insertDataObject.executeAll();
		System.out.println("items.size() : "+items.size());
	}


	@Override
	public void init(TaskContext context) {
		insertDataObject = new SampleDataObjectDBDataObjectFactoryTest();
		insertDataObject.setSQL(SampleDataObjectDBDataObjectFactoryTest.SQL.INSERT1);
	}

}
