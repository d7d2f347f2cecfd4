/*
 * Sample reader that runs the same factory query as ItemDofReaderSample but sets it up inline. It
 * turns each fetched row into a new ETLTestDataObject, returns at most ten items, and returns null
 * once the rows run out.
 */
package com.renmeno.proobject.batch.task.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.dataobject.sample.ETLTestDataObject;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectTest;
import com.renmeno.proobject.batch.task.ItemReader;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItemReaderSample implements ItemReader<ETLTestDataObject> {

	List<DataObject> list = new ArrayList<DataObject>();

	Iterator<SampleDataObjectTest> iter;

	private int idx= 0;
	public static final String START="START";
	public static final String END="END";
	/**
	 * limit is checked before it is decremented. Calls one to ten see 10 down to 1 and read a row,
	 * and the eleventh call sees 0 and returns null.
	 */
	private int limit = 10;
	

	@Override
	public void init(TaskContext context, Map<String,String> paramMap) {
	       SampleDataObjectDBDataObjectFactoryTest factory = new SampleDataObjectDBDataObjectFactoryTest();

		factory.setSQL(SampleDataObjectDBDataObjectFactoryTest.SQL.SELECT1);
		factory.setCondition(SampleDataObjectDBDataObjectFactoryTest.CONDITION.EMPNO);
		factory.setEmpno(1);
                factory.setFetchSize(context.getTaskInfo().getPartitionerInfo().getChunkSize());

		ForwardList<SampleDataObjectTest> list = factory.getForwardList();
		iter = list.iterator();
	}

	@Override
	public ETLTestDataObject read(TaskContext taskContext) {

		if(limit--==0){
			return null;
		}
		ServiceLogger.getLogger().info("readCall");

		SampleDataObjectTest out = null;
		ETLTestDataObject retObj = null;

		if(iter.hasNext()){
			out = iter.next();
			retObj = new ETLTestDataObject();
			// The test field joins the row's ename with idx, which rises by one per returned item,
			// so the first two items end in 0 and 1.
			retObj.setTestField( String.valueOf(out.getEname()+idx++));
		}

		// retObj stays null when no row remains.
		return retObj;

	}

}
