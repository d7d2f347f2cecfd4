package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.task.sample.ItemWriterSample;

/** The samples' writer (rows into EMP2 through the data object factory), as a class of the job's group. */
public class EmpWriter extends ItemWriterSample {
}
