package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.service.etl.ETLTaskWrapperService;

/** The job's ETL task service: loads the reader, processor and writer the job names through the group's class loader. */
public class CopyEmpJobEtl extends ETLTaskWrapperService {
}
