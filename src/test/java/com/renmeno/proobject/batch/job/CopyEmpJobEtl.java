package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.service.etl.ETLTaskWrapperService;

public class CopyEmpJobEtl extends ETLTaskWrapperService {
}
