/*
 * Serves a fixed in-memory list: init builds 100 ETLTestDataObject entries with testField "0 , "
 * through "99 , ", and each mapping call returns the next one in order, then null once all have
 * been used.
 */
package com.renmeno.proobject.batch.partitioner.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.dataobject.sample.ETLTestDataObject;
import com.renmeno.proobject.batch.partitioner.IDataPartitioner;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PartitionerSample implements IDataPartitioner<ETLTestDataObject> {

  List<DataObject>            list = new ArrayList<>();
  Iterator<DataObject>        iter;

  @Override
  public void init(TaskContext context, Map<String, String> jobParamter) {
    for (int listIdx = 0; listIdx < 100; listIdx++) {
      ETLTestDataObject etlTestDataObject = new ETLTestDataObject();
      etlTestDataObject.setTestField(listIdx + " , ");
      list.add(etlTestDataObject);
    }
    // mapping relies on this iterator, so init must run before the first mapping call.
    iter = list.iterator();
  }
  @Override
  public ETLTestDataObject mapping(TaskContext taskContext) {
    if (iter.hasNext()) {
      return (ETLTestDataObject) iter.next();
    }
    return null;
  }
}
