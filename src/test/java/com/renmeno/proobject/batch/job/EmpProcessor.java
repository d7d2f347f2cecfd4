package com.renmeno.proobject.batch.job;

import com.renmeno.proobject.batch.task.sample.ItemProcessorSample;

public class EmpProcessor extends ItemProcessorSample {
}
