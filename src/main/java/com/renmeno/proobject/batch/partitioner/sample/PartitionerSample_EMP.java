/*
 * Streams sample employee rows from a factory-built forward list and turns each into an
 * ETLTestDataObject. init sets the factory's empno to 1 and its fetch size to the task's chunk
 * size, then keeps an iterator over the list. mapping reads one row per call and returns null when
 * the iterator ends.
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

  List<DataObject>            list = new ArrayList<>();
  Iterator<DataObject>        iter;
  private int                 idx = 0;

  @Override
  public void init(TaskContext context, Map<String, String> jobParamter) {
    SampleDataObjectDBDataObjectFactoryTest factory = new SampleDataObjectDBDataObjectFactoryTest();
    factory.setEmpno(1);
    factory.setFetchSize(context.getTaskInfo().getPartitionerInfo()
        .getChunkSize());
    ForwardList<DataObject> list = (ForwardList) factory.getForwardList(); 
    iter = list.iterator();
  }

  @Override
  public ETLTestDataObject mapping(TaskContext taskContext) {
    if (iter.hasNext()) {
      SampleDataObjectTest out = (SampleDataObjectTest) iter.next();
      ETLTestDataObject retObj = new ETLTestDataObject();
      // The text is ename followed by a running counter, so a first row with ename X becomes X0
      // and a second row with ename Y becomes Y1.
      retObj.setTestField(String.valueOf(out.getEname()+idx++));
      return retObj;
    }
    return null;
  }
}
