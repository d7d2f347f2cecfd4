package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp;

/** The samples' range partitioner, as a class of the job's group. */
public class EmpPartitioner extends RangePartitionerEmp {
}
