/*
 * Returns a new RangePartitionerEmp on each call regardless of the PartitionerInfo, the same as
 * JobServiceNormalSample_PART_1; only the service name that refers to it differs.
 */
package com.renmeno.proobject.batch.service.sample;

import com.renmeno.proobject.batch.info.PartitionerInfo;
import com.renmeno.proobject.batch.partitioner.IPartitioner;
import com.renmeno.proobject.batch.partitioner.sample.RangePartitionerEmp;
import com.renmeno.proobject.batch.service.PartitionerWrapperService;

public class JobServiceNormalSample_PART_2 extends PartitionerWrapperService {

	@Override
	protected IPartitioner getPartitioner(PartitionerInfo parInfo) {
		return new RangePartitionerEmp();
	}

}
