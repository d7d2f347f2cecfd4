package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.service.PartitionerWrapperService;

public class CopyEmpJobPartitioner extends PartitionerWrapperService {
}
