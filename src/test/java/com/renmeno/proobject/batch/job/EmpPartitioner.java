package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp;

public class EmpPartitioner extends RangePartitionerEmp {
}
