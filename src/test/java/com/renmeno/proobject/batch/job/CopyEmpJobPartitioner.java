package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.service.PartitionerWrapperService;

/** The job's partitioner service: loads the partitioner class the job names through the group's class loader. */
public class CopyEmpJobPartitioner extends PartitionerWrapperService {
}
