package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.task.sample.ItemReaderSample;

/** The samples' reader (EMP rows of EMPNO 1 through the data object factory), as a class of the job's group. */
public class EmpReader extends ItemReaderSample {
}
