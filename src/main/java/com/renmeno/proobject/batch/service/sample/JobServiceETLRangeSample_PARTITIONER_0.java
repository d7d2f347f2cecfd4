/*
 * Supplies the partitioner for the ETL range job by returning a new RangePartitionerEmp on each
 * call, whatever PartitionerInfo is passed.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.partitioner.IPartitioner;
import com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp;
import com.renmeno.proobject.batch.service.PartitionerWrapperService;

public class JobServiceETLRangeSample_PARTITIONER_0 extends PartitionerWrapperService {

	@Override
	protected IPartitioner getPartitioner(PartitionerInfo partitionerInfo) {
		return new RangePartitionerEmp();
	}

}
