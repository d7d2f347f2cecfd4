package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.task.sample.ItemProcessorSample;

/** The samples' processor, as a class of the job's group. */
public class EmpProcessor extends ItemProcessorSample {
}
