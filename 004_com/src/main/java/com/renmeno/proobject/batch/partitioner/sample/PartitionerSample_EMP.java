/*
 * Sample partitioner that fetches employee records through a test factory and turns each into an
 * ETLTestDataObject. init builds the factory with empno 1, using the task's chunk size as the
 * fetch size, and keeps an iterator over the resulting forward list. mapping advances that
 * iterator once per call, setting the test field to the name plus a running index, and returns
 * null when the iterator is exhausted.
 */
package com.renmeno.proobject.batch.partitioner.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.dataobject.sample.ETLTestDataObject;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectDBDataObjectFactoryTest;
import com.renmeno.proobject.batch.dataobject.test.SampleDataObjectTest;
import com.renmeno.proobject.batch.partitioner.IDataPartitioner;
import com.renmeno.proobject.dataobject.util.ForwardList;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PartitionerSample_EMP implements IDataPartitioner<ETLTestDataObject> {

	List<DataObject> list = new ArrayList<DataObject>();
	Iterator<SampleDataObjectTest> iter;
	/**
	 * Appended after the name and then incremented, so names A and B yield "A0" and "B1".
	 */
	private int idx=0;

	@Override
	public void init(TaskContext context, Map<String, String> jobParamter) {
		
		SampleDataObjectDBDataObjectFactoryTest factory = new SampleDataObjectDBDataObjectFactoryTest();
		factory.setEmpno(1);
		// The fetch size follows the partitioner's chunk size.
		factory.setFetchSize(context.getTaskInfo().getPartitionerInfo().getChunkSize());
		ForwardList<SampleDataObjectTest> list = factory.getForwardList();
		iter = list.iterator();
		
	}

	@Override
	public ETLTestDataObject mapping(TaskContext context) {
		
		if(iter.hasNext()){
			SampleDataObjectTest out = iter.next();
			
			ETLTestDataObject retObj = new ETLTestDataObject();
			retObj.setTestField(
					String.valueOf(out.getEname() + idx++)
					);
			return retObj;
		}else{
			// Null signals the end of the data.
			return null;
		}             
	}

}
